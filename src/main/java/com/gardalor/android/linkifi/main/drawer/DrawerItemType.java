/*
 * Kinds of drawer row; each ordinal is one ListView view type in DrawerAdapter.
 */
package com.gardalor.android.linkifi.main.drawer;

public enum DrawerItemType {
	HEADER,
	SINGLE_TEXT,
	DOUBLE_TEXT;

}
