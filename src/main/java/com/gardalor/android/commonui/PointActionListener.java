/*
 * Callbacks that a row's tap and long-press handlers call with the point under that row.
 */
package com.gardalor.android.commonui;

import com.gardalor.android.framework.model.AccessPoint;

public interface PointActionListener {
    void onPointEdit(AccessPoint point);
    void onLockedPointClick(AccessPoint point);
    void onPointLongPress(AccessPoint point);
}
