/*
 * Sends a click on the row's point area to the adapter as a selection of the row's access point
 * key.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class PointClickListener implements View.OnClickListener
{
    final VisitViewHolder holder;

    PointClickListener(VisitViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        holder.adapter.selectVisit(holder.visit);
    }
}
