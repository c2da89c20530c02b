/*
 * Receives the result of a row's point lookup and applies it only if that lookup is still the
 * holder's pending one. A recycled holder may have started a newer lookup, so each listener keeps
 * its own request and compares it by reference. A matching success binds the point, and a matching
 * failure shows an error state.
 */
package com.gardalor.android.linkifi.visits;

import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.linkifi.R;
import com.octo.android.robospice.exception.RequestCancelledException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import timber.log.Timber;

class PointRequestListener implements RequestListener<AccessPoint>
{
    final VisitViewHolder holder;
    final EditStatusRequest lookup;

    PointRequestListener(VisitViewHolder holder, EditStatusRequest lookup)
    {
        this.holder = holder;
        this.lookup = lookup;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException)
    {
        // A stale failure must neither clear a newer pending lookup nor overwrite the row.
        if (lookup != holder.pendingLookup)
        {
            return;
        }

        holder.pendingLookup = null;

        // Cancelled requests leave the row as it is. Any other failure shows an empty image and
        // a network error message.
        if (!(spiceException instanceof RequestCancelledException))
        {
            Timber.e(spiceException, "onRequestFailure");

            holder.imageView.setImageDrawable(null);
            holder.showImage();
            holder.textView.setText(holder.textView.getResources().getString(R.string.networkError));
        }
    }

    @Override
    public void onRequestSuccess(AccessPoint point)
    {
        if (holder.pendingLookup != lookup)
        {
            Timber.d("onRequestSuccess - unmatching result ignored");
            return;
        }
        else
        {
            // Clearing the pending lookup means a later bindVisit for the same key starts a new
            // request instead of returning early.
            holder.pendingLookup = null;
        }

        holder.bindPoint(point);
    }
}
