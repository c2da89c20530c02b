/*
 * Pairs a fragment class with an optional argument bundle and builds a new instance of that class
 * with those arguments on request.
 */
package com.gardalor.android.framework;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Holds info for a fragment.
 */
public class FragmentInfo {

    /** The class of the fragment. */
    public final Class<? extends Fragment> fragmentClass;

    /** Optional. The arguments passed to the fragment once instantiated. */
    public final Bundle args;

    /**
     * Leaves args null, so the fragment is built without arguments.
     */
    public FragmentInfo(Class<? extends Fragment> fragmentClass) {
        this(fragmentClass, null);
    }

    public FragmentInfo(Class<? extends Fragment> fragmentClass, Bundle args) {
        this.fragmentClass = fragmentClass;
        this.args = args;
    }

    /**
     * Instantiates through the class name, so the fragment class needs a public no-argument
     * constructor.
     */
    public Fragment instantiateFragment(Context context) {
        return Fragment.instantiate(context, fragmentClass.getName(), args);
    }

}
