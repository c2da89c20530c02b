/*
 * Holds the views of one visit row and binds it in two stages. bindVisit fills the SSID, MAC
 * address and time at once, clears the card, and starts an EditStatusRequest for the access point.
 * bindPoint later fills the card, link, state icon and password row from the returned AccessPoint.
 * pendingLookup records the one request the row waits for, so PointRequestListener can drop
 * results the recycled row no longer wants. The listeners made in the constructor read point and
 * visit when the event fires, so they act on the current binding.
 */
package com.gardalor.android.linkifi.visits;

import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardalor.android.commonui.PointProvider;
import com.gardalor.android.commonui.PointViewHolder;
import com.gardalor.android.framework.image.ImageLoader;
import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.framework.model.DateFormatter;
import com.gardalor.android.framework.model.MacAddresses;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.octo.android.robospice.request.listener.RequestListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;

/**
 * As a PointProvider it gives the password row the bound point, which is null while a lookup is
 * pending.
 */
public class VisitViewHolder implements PointProvider
{
    private final ImageView stateIcon;
    private final TextView ssidView;
    private final TextView macView;
    private final TextView timeView;
    /**
     * Left package-visible, like textView, so PointRequestListener can show the error state.
     */
    final ImageView imageView;
    private final ProgressBar progressBar;
    private final TextView titleView;
    final TextView textView;
    private final TextView urlView;
    private final View cardContainer;
    private final View passwordContainer;
    private PointViewHolder passwordRow;

    final VisitsAdapter adapter;

    /**
     * Null from the start of each bindVisit until its lookup succeeds; click handlers check it
     * before acting.
     */
    AccessPoint point;
    AccessPointKey visit;

    /**
     * The request this row waits on, or null when none is in flight.
     */
    EditStatusRequest pendingLookup;

    public VisitViewHolder(VisitsAdapter adapter, View view)
    {
        this.adapter = adapter;

        this.stateIcon = (ImageView) view.findViewById(R.id.state);
        this.ssidView = (TextView) view.findViewById(R.id.ssid);
        this.macView = (TextView) view.findViewById(R.id.macAddress);
        this.timeView = (TextView) view.findViewById(R.id.time);

        this.imageView = (ImageView) view.findViewById(R.id.image);
        this.progressBar = (ProgressBar) view.findViewById(R.id.imageProgress);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.textView = (TextView) view.findViewById(R.id.text);
        this.urlView = (TextView) view.findViewById(R.id.url);
        this.cardContainer = view.findViewById(R.id.cardContainer);

        // Each listener holds this holder rather than row data, so one instance serves several
        // views across every rebinding.
        CardClickListener clickListener = new CardClickListener(this);
        CardLongClickListener longClickListener = new CardLongClickListener(this);
        PointLongClickListener pointLongClickListener = new PointLongClickListener(this);

        stateIcon.setOnClickListener(clickListener);
        stateIcon.setOnLongClickListener(longClickListener);
        urlView.setOnClickListener(clickListener);
        urlView.setOnLongClickListener(longClickListener);

        View container = view.findViewById(R.id.pointContainer);
        container.setOnClickListener(new PointClickListener(this));
        container.setOnLongClickListener(pointLongClickListener);
        ssidView.setOnClickListener(new SsidClickListener(this));
        ssidView.setOnLongClickListener(pointLongClickListener);

        this.passwordContainer = view.findViewById(R.id.passwordContainer);
        // The holder passes itself as the provider, so the password row always sees the current
        // point.
        passwordRow = new PointViewHolder(this, passwordContainer, adapter.getActionListener());
    }

    /**
     * A row whose point has not loaded has nothing to open.
     */
    final void openPoint()
    {
        if (point != null)
        {
            adapter.openPoint(point);
        }
    }

    private RequestListener<AccessPoint> createRequestListener(EditStatusRequest lookup)
    {
        return new PointRequestListener(this, lookup);
    }

    public void bindPoint(AccessPoint point)
    {
        this.point = point;
        Integer userId = UserSession.getInstance(adapter.getContext()).getUserId();
        // A missing URL shows a placeholder: the owner is invited to add a link, and anyone else
        // is told the domain is registered by someone else. A URL of only spaces is not empty here
        // and is shown as it is, but cardIconFor treats it as blank.
        if (StringUtils.isEmpty(point.getCardUrl()))
        {
            if (userId != null && point.isOwnedBy(userId))
            {
                urlView.setText(R.string.text_yourLinkCouldBeHere);
            }
            else
            {
                urlView.setText(R.string.text_domainRegisteredBySomeoneElse);
            }
        }
        else
        {
            urlView.setText(point.getCardUrl());
        }

        // The card is hidden only when title, text and custom image are all missing; the display
        // name alone does not keep it visible.
        if (StringUtils.isBlank(point.getCardTitle()) &&
            StringUtils.isBlank(point.getCardText()) &&
            !point.hasCustomImage())
        {
            cardContainer.setVisibility(View.GONE);
        }
        else
        {
            cardContainer.setVisibility(View.VISIBLE);
        }

        titleView.setText(point.getDisplayName());
        textView.setText(point.getCardText());

        // Without an image URL a built-in drawable is shown at once; otherwise the progress bar
        // stays up and is handed to ImageLoader together with the image view.
        String imageUrl = point.getCardImage();
        if (StringUtils.isEmpty(imageUrl))
        {
            imageView.setImageResource(R.drawable.mowi_point_without_card);
            showImage();
        }
        else
        {
            showProgress();
            ImageLoader.loadImage(adapter.getSpiceListManager(), MowiApiClient.get(imageView.getContext()),
                    imageUrl, imageView, progressBar);
        }

        stateIcon.setImageResource(cardIconFor(point));

        passwordRow.bind(point);
    }

    /**
     * Locked for anyone but the owner; for the owner, edit-link if the card URL has non-blank
     * text, else add-link.
     */
    private int cardIconFor(AccessPoint point)
    {
        if (!isOwnedByUser(point))
        {
            return R.drawable.access_point_locked;
        }

        if (StringUtils.isNotBlank(point.getCardUrl()))
        {
            return R.drawable.access_point_edit_link;
        }
        else
        {
            return R.drawable.access_point_add_link;
        }
    }

    private boolean isOwnedByUser(AccessPoint point)
    {
        Integer userId = adapter.getLogin().getUserId();
        // A user with no id owns no point.
        return userId != null && point.isOwnedBy(userId);
    }

    public void bindVisit(AccessPointVisit visit)
    {
        this.visit = visit.accessPoint;

        // Rebinding to the key whose lookup is still running leaves the row and its request as
        // they are; a different key cancels the old request first.
        if (pendingLookup != null)
        {
            if (pendingLookup.accessPoint.equals(visit.accessPoint))
            {
                return;
            }
            else
            {
                adapter.getSpiceManager().cancel(pendingLookup);
                pendingLookup = null;
            }
        }

        // Puts the row into its loading state: spinner shown, icon and card cleared.
        showProgress();
        stateIcon.setImageDrawable(null);
        cardContainer.setVisibility(View.GONE);
        // The previous visit's point is dropped, and its password row hidden until bindPoint.
        point = null;
        passwordContainer.setVisibility(View.GONE);
        // SPANNABLE makes getText return a Spannable, which the cast below relies on.
        ssidView.setText(visit.accessPoint.ssid, TextView.BufferType.SPANNABLE);
        boolean linkified = false;
        Spannable editable = (Spannable) ssidView.getText();
        // A search link over the whole SSID is added only if the text has no URL span yet. For
        // example, an SSID of Cafe Wifi is encoded as Cafe+Wifi in the query.
        if (editable.getSpans(0, editable.length(), URLSpan.class).length == 0)
        {
            try
            {
                String url = "http://www.google.com/search?q=" + URLEncoder.encode(editable.toString(), "UTF-8");
                editable.setSpan(new URLSpan(url), 0, editable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                linkified = true;
            }
            catch (UnsupportedEncodingException ignored)
            {
                // cannot create a Google search if this happens
            }
        }

        if (linkified)
        {
            // The movement method makes the span clickable; rows where no link was added keep
            // whatever method they already had.
            ssidView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        macView.setText(MacAddresses.formatMac(visit.accessPoint.macAddress));
        // lastVisitedAt is in milliseconds, as VisitsAdapter.readTimestamp produces it.
        timeView.setText(DateFormatter.formatTimestamp(visit.lastVisitedAt));
        titleView.setText(null);
        textView.setText(null);
        urlView.setText(null);

        // The request is stored before execute, so the listener compares any result it gets
        // against this same object.
        pendingLookup = new EditStatusRequest(visit.accessPoint);
        pendingLookup.execute(adapter.getSpiceManager(), createRequestListener(pendingLookup));
    }

    private void showProgress()
    {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    final void showImage()
    {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Null while the row's lookup is pending or after it failed.
     */
    @Override
    public AccessPoint getPoint()
    {
        return point;
    }
}
