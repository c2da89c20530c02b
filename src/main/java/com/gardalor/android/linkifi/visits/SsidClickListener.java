/*
 * Selects the row's visit when its SSID is tapped, unless the tap is part of a text selection.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;
import android.widget.TextView;

class SsidClickListener implements View.OnClickListener
{
    final VisitViewHolder holder;

    SsidClickListener(VisitViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        TextView tv = (TextView) v;
        // only react when the user is not selecting text
        if ((tv.getSelectionStart() == -1) && (tv.getSelectionEnd() == -1))
        {
            holder.adapter.selectVisit(holder.visit);
        }
    }
}
