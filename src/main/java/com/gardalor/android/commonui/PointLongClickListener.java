package com.gardalor.android.commonui;

import android.view.View;

class PointLongClickListener implements View.OnLongClickListener {
    final PointViewHolder holder;

    PointLongClickListener(PointViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both branches consume the long press, so Android delivers no ordinary click on release.
        // Unlocked points go straight to editing.
        if(holder.getPoint().isPasswordLocked()) {
            holder.listener.onPointLongPress(holder.getPoint());
            return true;
        }else{
            holder.listener.onPointEdit(holder.getPoint());
            return true;
        }
    }
}
