/*
 * Menu ids are kept as static, non-final int fields, so callers read each id at run time and not
 * as an inlined constant.
 */
package com.gardalor.android.framework;

/**
 * This class holds four menu ids, 0x7f100000 to 0x7f100003. Layout.visit is a separate value.
 */
public final class Menus {
  public static int my_profile_menu = 0x7f100000;
  public static int refresh_only_menu = 0x7f100001;
  public static int save_cancel_menu = 0x7f100002;
  public static int visit = 0x7f100003;
}
