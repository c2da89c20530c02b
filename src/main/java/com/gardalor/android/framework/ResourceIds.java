/*
 * Empty final class with no members or behaviour.
 */
package com.gardalor.android.framework;

public final class ResourceIds {}
