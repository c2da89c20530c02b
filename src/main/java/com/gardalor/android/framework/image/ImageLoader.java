package com.gardalor.android.framework.image;

import org.apache.commons.io.FilenameUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gardalor.android.framework.net.UrlBuilder;
import com.octo.android.robospice.request.simple.BitmapRequest;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

import java.io.File;

public class ImageLoader {
    public static void loadImage(BitmapSpiceManager spiceManager, UrlBuilder urlBuilder,
                                 String imagePath, ImageView imageView, ProgressBar progress) {
        // The key is built from the same transformed path as the cache file name in buildRequest.
        // Change both together.
        spiceManager.execute(buildRequest(imageView.getContext(), urlBuilder, imagePath, -1, -1),
                FilenameUtils.getName(imagePath.replace('?', '_')), 0L, new ImageCallback(imageView, progress));
    }

    /**
     * Builds a bitmap request for the provided path, stored in the image cache directory.
     * @param context  Required to retrieve the cache directory location
     * @param urlBuilder  Required to build the full image URL
     * @param imagePath  The image path
     * @param maxWidth  The maximum width of the returned image
     * @param maxHeight  The maximum height of the returned image
     * @return a bitmap request for the provided path
     */
    public static BitmapRequest buildRequest(Context context, UrlBuilder urlBuilder,
                                                                  String imagePath, int maxWidth, int maxHeight) {
        File cacheDir = getImageCacheDir(context);
        // The return value is ignored. A directory that already exists gives false.
        cacheDir.mkdirs();
        // '?' becomes '_' before FilenameUtils.getName. For example, "a/b.png?v=2" becomes "a/b.png_v=2".
        return new BitmapRequest(urlBuilder.buildUrl(imagePath).toString(), maxWidth, maxHeight,
                new File(cacheDir, FilenameUtils.getName(imagePath.replace('?', '_'))));
    }

    public static File getImageCacheDir(Context context) {
        // Under the app cache directory, which Android may clear, so cached images can disappear.
        return new File(context.getCacheDir(), "images");
    }
}
