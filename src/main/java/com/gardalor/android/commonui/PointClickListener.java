/*
 * Routes a tap on a row: a point whose hasPassword is true goes to onLockedPointClick, and any
 * other point goes to onPointEdit.
 */
package com.gardalor.android.commonui;

import android.view.View;

class PointClickListener implements View.OnClickListener {
    final PointViewHolder holder;

    PointClickListener(PointViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(holder.getPoint().hasPassword()) {
            holder.listener.onLockedPointClick(holder.getPoint());
        }else {
            holder.listener.onPointEdit(holder.getPoint());
        }
    }
}
