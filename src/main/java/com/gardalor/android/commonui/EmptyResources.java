/*
 * A final class with no fields or methods; it holds no resource ids.
 */
package com.gardalor.android.commonui;

public final class EmptyResources {
}
