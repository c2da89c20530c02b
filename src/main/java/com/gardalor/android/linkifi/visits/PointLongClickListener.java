/*
 * Treats a long click on the point area or SSID like a click, selecting the row's visit, and
 * always consumes it.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class PointLongClickListener implements View.OnLongClickListener
{
    final VisitViewHolder holder;

    PointLongClickListener(VisitViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v)
    {
        holder.adapter.selectVisit(holder.visit);
        return true;
    }
}
