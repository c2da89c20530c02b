/*
 * Routes a plain click on a card view of a visit row to its holder, which opens the row's loaded
 * point.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class CardClickListener implements View.OnClickListener
{
    final VisitViewHolder holder;

    CardClickListener(VisitViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        holder.openPoint();
    }
}
