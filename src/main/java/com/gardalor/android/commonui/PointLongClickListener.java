package com.gardalor.android.commonui;

import android.view.View;

class PointLongClickListener implements View.OnLongClickListener {
    final PointViewHolder holder;

    PointLongClickListener(PointViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so for a locked point Android also
        // delivers the ordinary click on release. Unlocked points are consumed and go straight to
        // editing.
        if(holder.getPoint().isPasswordLocked()) {
            holder.listener.onPointLongPress(holder.getPoint());
            return false;
        }else{
            holder.listener.onPointEdit(holder.getPoint());
            return true;
        }
    }
}
