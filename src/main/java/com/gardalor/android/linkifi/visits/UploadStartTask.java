/*
 * Starts the upload service through a wakeful work request, using the fragment's activity as the
 * context.
 */
package com.gardalor.android.linkifi.visits;

import com.gardalor.android.linkifi.scanning.UploadService;

class UploadStartTask implements Runnable
{
    final VisitsFragment fragment;

    UploadStartTask(VisitsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        UploadService.sendWakefulWork(fragment.getActivity(), UploadService.class);
    }
}
