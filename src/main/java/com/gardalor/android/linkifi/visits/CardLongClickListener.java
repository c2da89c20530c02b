/*
 * Turns a long click on a card view into a point selection, but only once the row's point has
 * loaded.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class CardLongClickListener implements View.OnLongClickListener
{
    final VisitViewHolder holder;

    CardLongClickListener(VisitViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (holder.point != null)
        {
            holder.adapter.selectPoint(holder.point);
            return true;
        }
        else
        {
            // With no point yet, the long click is left unconsumed.
            return false;
        }
    }
}
