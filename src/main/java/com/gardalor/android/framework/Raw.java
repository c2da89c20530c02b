/*
 * Holds a single non-final integer identifier, changelog, valued 0x7f060000.
 */
package com.gardalor.android.framework;

public final class Raw {
  public static int changelog = 0x7f060000;
}
