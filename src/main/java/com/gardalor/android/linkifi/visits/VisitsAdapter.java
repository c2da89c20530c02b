/*
 * Cursor adapter for the visits list. Each row view keeps one VisitViewHolder in its tag, and
 * bindView turns the current cursor row into an AccessPointVisit for it. The adapter also passes
 * row actions and services through to VisitsFragment: spice managers for lookups and images, the
 * user session, and the dialogs or activities for selected points and visits.
 */
package com.gardalor.android.linkifi.visits;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;

import com.gardalor.android.commonui.PointActionListener;
import com.gardalor.android.framework.IntentUtils;
import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.scanning.ScanBatch;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

public class VisitsAdapter extends ResourceCursorAdapter
{
    private final VisitsFragment fragment;
    private final UserSession login;

    private ScanBatch scanResult;

    public VisitsAdapter(VisitsFragment fragment)
    {
        // Starts with no cursor and no flags; VisitsLoaderCallbacks swaps cursors in and out.
        super(fragment.getActivity(), R.layout.visit, null, 0);
        this.fragment = fragment;

        this.login = UserSession.getInstance(fragment.getActivity());
    }

    public void setScanResult(ScanBatch result)
    {
        this.scanResult = result;
        // Rebinds the visible rows; for a row whose lookup for the same key is still pending,
        // bindVisit returns early.
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        VisitViewHolder holder = (VisitViewHolder) view.getTag();

        // The holder is made once per inflated view and reused each time the view is recycled.
        if (holder == null)
        {
            holder = new VisitViewHolder(this, view);
            view.setTag(holder);
        }

        holder.bindVisit(readVisit(cursor));
    }

    public static AccessPointVisit readVisit(Cursor cursor)
    {
        return new AccessPointVisit(readPointInfo(cursor), readTimestamp(cursor));
    }

    public static long readTimestamp(Cursor cursor)
    {
        // Column 3 holds seconds and is read as an int before scaling; for example, 1500000000
        // becomes 1500000000000 ms.
        return 1000L * cursor.getInt(3);
    }

    public static AccessPointKey readPointInfo(Cursor cursor)
    {
        // Column 1 is read as a string and column 2 as a long to build the key.
        return new AccessPointKey(cursor.getString(1), cursor.getLong(2));
    }

    public SpiceManager getSpiceManager()
    {
        return fragment.getSpiceManager();
    }

    public BitmapSpiceManager getSpiceListManager()
    {
        return fragment.getSpiceListManager();
    }

    public UserSession getLogin()
    {
        return this.login;
    }

    public void selectPoint(AccessPoint point)
    {
        fragment.showEditLinkDialog(point);
    }

    /**
     * A point with a card URL opens a view intent; a point without one, or a null point, opens the
     * edit-link dialog instead.
     */
    public void openPoint(AccessPoint point)
    {
        Intent intent = buildPointIntent(point);
        if (intent != null)
        {
            fragment.startActivity(intent);
        }
        else
        {
            fragment.showEditLinkDialog(point);
        }
    }

    public static Intent buildPointIntent(AccessPoint point)
    {

        if (point != null)
        {
            String cardUrl = point.getCardUrl();
            // Only null is checked, so an empty URL still goes to createViewIntent.
            if (cardUrl != null)
            {
                return IntentUtils.createViewIntent(cardUrl);
            }
        }

        return null;
    }

    public void selectVisit(AccessPointKey visit)
    {
        // A row not yet bound has no visit, and its clicks are ignored.
        if (visit != null)
        {
            fragment.showAccessPointDetails(visit);
        }
    }

    public PointActionListener getActionListener()
    {
        return fragment.getActionListener();
    }

    public Context getContext()
    {
        return fragment.getActivity();
    }
}
