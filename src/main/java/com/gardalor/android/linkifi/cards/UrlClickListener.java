/*
 * Click handler for the thumbnail. It reads the holder's current card when clicked and starts the
 * activity built by IntentUtils.createViewIntent from its url, doing nothing if there is no card
 * or the url is blank.
 */
package com.gardalor.android.linkifi.cards;

import android.view.View;

import com.gardalor.android.framework.IntentUtils;

import org.apache.commons.lang3.StringUtils;

class UrlClickListener implements View.OnClickListener {

    final VisitViewHolder holder;

    UrlClickListener(VisitViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        if (holder.card != null && StringUtils.isNotBlank(holder.card.url)) {
            v.getContext().startActivity(IntentUtils.createViewIntent(holder.card.url));
        }
    }
    
}
