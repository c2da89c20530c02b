/*
 * Receives the outcome of a bitmap request and updates an image view. On either outcome the
 * progress bar, if present, is hidden and the image view made visible. Success sets the bitmap,
 * and failure clears the image and passes the exception to DialogHelper.showError.
 */
package com.gardalor.android.framework.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gardalor.android.framework.ui.DialogHelper;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ImageCallback implements RequestListener<Bitmap> {
    private final ImageView imageView;
    private final ProgressBar progressBar;

    public ImageCallback(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        revealImage();
        // The view stays visible but empty after a failure.
        imageView.setImageDrawable(null);
        DialogHelper.showError(imageView.getContext(), spiceException);
    }

    @Override
    public void onRequestSuccess(Bitmap bitmap) {
        revealImage();
        imageView.setImageBitmap(bitmap);
    }

    private void revealImage() {
        // The progress bar is optional, so a null one is skipped.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
