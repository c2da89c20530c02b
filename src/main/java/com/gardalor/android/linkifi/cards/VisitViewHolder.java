/*
 * Holds the views of one card row and fills them from a Card. The constructor looks the child
 * views up once and wires the thumbnail to UrlClickListener, and setOwnerClickListener optionally
 * wires the nickname. bind calls setCard, which stores the card in the package-visible card field
 * read by both click listeners and then refreshes every view; bind then loads or clears the
 * thumbnail image. A null card blanks the views, and the listeners then ignore clicks.
 */
package com.gardalor.android.linkifi.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardalor.android.framework.model.Card;
import com.gardalor.android.framework.model.DateFormatter;
import com.gardalor.android.framework.image.ImageLoader;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.userlink.HtmlUtils;
import com.gardalor.android.linkifi.userlink.UserOpener;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

import org.apache.commons.lang3.StringUtils;

public class VisitViewHolder {
    
    final public ImageView thumbnail;

    private final IndicatorSource indicators;
    private final TextView ownerNickname;
    private final TextView title;
    private final TextView postCount;
    private final TextView text;
    private final TextView url;
    private final TextView updatedAt;
    private final ImageView hotspotIndicator;
    private final ImageView traceIndicator;
    private final ImageView favoriteIndicator;
    private final ImageView lockedIndicator;
    private final ImageView linkIndicator;
    
    /**
     * Current card, read at click time by UrlClickListener and OwnerClickListener; null until
     * setCard runs and after setCard(null).
     */
    Card card;
    
    private final View itemView;
    
    /**
     * indicatorSource decides the trace and hotspot indicators; passing
     * NoOpIndicatorSource.INSTANCE keeps both hidden.
     */
    public VisitViewHolder(View itemView, IndicatorSource indicatorSource) {
        this.indicators = indicatorSource;
        this.itemView = itemView;
        
        thumbnail = (ImageView)itemView.findViewById(R.id.image);
        ownerNickname = (TextView) itemView.findViewById(R.id.ownerNickname);
        title = (TextView)itemView.findViewById(R.id.title);
        postCount = (TextView)itemView.findViewById(R.id.postCount);
        text = (TextView)itemView.findViewById(R.id.text);
        url = (TextView)itemView.findViewById(R.id.url);
        updatedAt = (TextView)itemView.findViewById(R.id.updatedAt);
        
        thumbnail.setOnClickListener(new UrlClickListener(this));
        hotspotIndicator = (ImageView)itemView.findViewById(R.id.indicator_hotspot);
        traceIndicator = (ImageView)itemView.findViewById(R.id.indicator_trace);
        favoriteIndicator = (ImageView)itemView.findViewById(R.id.indicator_favorite);
        lockedIndicator = (ImageView)itemView.findViewById(R.id.indicator_locked);
        linkIndicator = (ImageView)itemView.findViewById(R.id.indicator_link);
    }

    /**
     * Needed for nickname clicks to open the owner, since updateViews only toggles clickability.
     */
    public void setOwnerClickListener(UserOpener opener) {
        ownerNickname.setOnClickListener(new OwnerClickListener(this, opener));
    }

    public void setCard(Card card) {
        this.card = card;
        updateViews(card);
    }

    private void updateViews(Card card) {
        if (card != null) {
            title.setText(card.title);
            // Unread cards show the count with a trailing star in the unread colour, e.g. 12 posts
            // becomes "12*". postCount is null-checked because the layout may lack it, as
            // showPostCount also does.
            if (card.unread != 0 && postCount != null) {
                postCount.setText(Integer.toString(card.postCount) + "*");
                postCount.setTextColor(postCount.getResources().getColor(R.color.post_count_unread));
                postCount.setBackgroundResource(R.drawable.post_count_unread_background);
            } else {
                showPostCount(card.postCount);
            }
            
            // Anonymous cards show a fixed label and cannot be clicked; otherwise owner must be
            // non-null, since its nickname is read here.
            if (card.anonymous) {
                ownerNickname.setText(R.string.user_anonymous);
                ownerNickname.setClickable(false);
            } else {
                HtmlUtils.linkifyNickname(ownerNickname, card.owner.nickname);
                ownerNickname.setClickable(true);
            }
            
            text.setText(card.text);
            url.setText(card.url);
            updatedAt.setText(DateFormatter.formatTimestamp(card.updatedAt.getTime()));
            
            // Uses this.card, which setCard has just set to the same card.
            setIndicatorVisible(traceIndicator,  indicators.isTrace(this.card.id));
            setIndicatorVisible(hotspotIndicator, indicators.isHotspot(this.card.id));
            // favorite is numeric, and any non-zero value shows the indicator.
            setIndicatorVisible(favoriteIndicator, card.favorite != 0);
            setIndicatorVisible(lockedIndicator, card.locked);
            setUrl(card.url);
        } else {
            title.setText(null);
            showPostCount(0);
            text.setText(null);
            url.setText(null);
            updatedAt.setText(null);
            ownerNickname.setText(null);
            setIndicatorVisible(traceIndicator, false);
            setIndicatorVisible(hotspotIndicator, false);
            setIndicatorVisible(favoriteIndicator, false);
            setIndicatorVisible(lockedIndicator, false);
            setUrl(null);
        }
    }
    
    /**
     * Shows the count with the read colour and background, undoing the unread styling of an
     * earlier card.
     */
    private void showPostCount(int count) {
        if (postCount != null) {
            postCount.setText(Integer.toString(count));
            postCount.setTextColor(postCount.getResources().getColor(R.color.post_count_read));
            postCount.setBackgroundResource(R.drawable.post_count_background);
        }
    }

    /**
     * An absent card or empty image clears the drawable so the previous picture does not linger;
     * otherwise ImageLoader fetches card.image into thumbnail through spiceManager and the
     * MowiApiClient for this context.
     */
    public void bind(Card card, BitmapSpiceManager spiceManager) {
        setCard(card);
        if (card == null || StringUtils.isEmpty(card.image)) {
            thumbnail.setImageDrawable(null);
        } else {
            ImageLoader.loadImage(
                    spiceManager,
                    MowiApiClient.get(thumbnail.getContext()),
                    card.image,
                    thumbnail, null);
        }
    }    
    
    /**
     * Hidden indicators use GONE, so they take no space; views absent from the layout (null) are
     * skipped.
     */
    private void setIndicatorVisible(ImageView indicator, boolean visible) {
        if (indicator != null) {
            indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    
    /**
     * A non-blank url shows the link marker and makes the thumbnail clickable for
     * UrlClickListener; a blank or null url clears both.
     */
    public void setUrl(String url) {
        if (StringUtils.isNotBlank(url)) {
            linkIndicator.setImageResource(R.drawable.has_url);
            thumbnail.setClickable(true);
        } else {
            linkIndicator.setImageDrawable(null);
            thumbnail.setClickable(false);
        }
    }

}
