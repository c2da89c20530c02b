package com.gardalor.android.commonui;

import com.gardalor.android.framework.model.AccessPoint;

/**
 * Supplies the point that a row's click handlers act on when they fire.
 */
public interface PointProvider {
    AccessPoint getPoint();
}
