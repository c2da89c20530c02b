/*
 * Holds integer identifiers for fade and slide animations as public static fields, which are not
 * final, so they are not compile-time constants.
 */
package com.gardalor.android.framework;

public final class AnimRes {
	public static int abc_fade_in = 2130968576;
	public static int abc_fade_out = 2130968577;
	public static int abc_slide_in_bottom = 2130968578;
	public static int abc_slide_in_top = 2130968579;
	public static int abc_slide_out_bottom = 2130968580;
	public static int abc_slide_out_top = 2130968581;
	public static int fade_in = 2130968582;
	public static int fade_out = 2130968583;
}
