// Stands in for cwac-endless's com.commonsware.cwac.endless.EndlessAdapter: while it keeps on
// appending, one pending row follows the wrapped rows; showing that row fetches more data.
package com.commonsware.cwac.endless;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.commonsware.cwac.adapter.AdapterWrapper;

public abstract class EndlessAdapter extends AdapterWrapper {

    private boolean keepOnAppending;
    private boolean runInBackground = true;
    private boolean loading;

    public EndlessAdapter(ListAdapter wrapped, boolean keepOnAppending) {
        super(wrapped);
        this.keepOnAppending = keepOnAppending;
    }

    /**
     * Fetches more data; false means there is no more. In the background it runs off the main
     * thread; otherwise it runs on the main thread when the pending row is shown, and the caller
     * calls onDataReady() once the data has arrived.
     */
    protected abstract boolean cacheInBackground() throws Exception;

    /**
     * Adds the fetched data to the wrapped adapter, on the main thread.
     */
    protected abstract void appendCachedData();

    /**
     * The row shown while more data is fetched.
     */
    protected abstract View getPendingView(ViewGroup parent);

    public void setRunInBackground(boolean runInBackground) {
        this.runInBackground = runInBackground;
    }

    public void stopAppending() {
        keepOnAppending = false;
    }

    public void restartAppending() {
        keepOnAppending = true;
    }

    public void onDataReady() {
        loading = false;
        appendCachedData();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return super.getCount() + (keepOnAppending ? 1 : 0);
    }

    private boolean isPending(int position) {
        return keepOnAppending && position == super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return isPending(position) ? null : super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return isPending(position) ? -1 : super.getItemId(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isPending(position) && super.isEnabled(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isPending(position) ? IGNORE_ITEM_VIEW_TYPE : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isPending(position)) {
            return super.getView(position, convertView, parent);
        }
        if (!loading) {
            loading = true;
            if (runInBackground) {
                new AppendTask().execute();
            } else if (!fetch()) {
                stopAppending();
                onDataReady();
            }
        }
        return getPendingView(parent);
    }

    /**
     * A failed fetch ends the appending, as "no more data" does.
     */
    private boolean fetch() {
        // cwac-endless hands the exception to onException, whose answer decides whether to keep
        // appending; this stub has no such hook and drops the exception.
        try {
            return cacheInBackground();
        } catch (Exception e) {
            return false;
        }
    }

    private class AppendTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            return fetch();
        }

        @Override
        protected void onPostExecute(Boolean more) {
            if (!more) {
                stopAppending();
            }
            onDataReady();
        }
    }
}
