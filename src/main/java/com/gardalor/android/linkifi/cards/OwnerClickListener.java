/*
 * Click handler for the owner nickname. It reads the holder's card at click time, so it follows
 * whichever card is bound, and passes the owner to the UserOpener; without a card or owner it does
 * nothing.
 */
package com.gardalor.android.linkifi.cards;

import android.view.View;

import com.gardalor.android.linkifi.userlink.UserOpener;

class OwnerClickListener implements View.OnClickListener {

    final VisitViewHolder holder;
    final UserOpener listener;
    
    OwnerClickListener(VisitViewHolder holder, UserOpener listener) {
        this.holder = holder;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View v) {
        if (holder.card != null && holder.card.owner != null) {
            listener.openUser(holder.card.owner);
        }
    }
    
}
