/*
 * Decodes a local image file at a reduced size and shows it with rounded corners. A file that
 * cannot be read shows the placeholder resource instead.
 */
package com.cydadex.library.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Loads local images into views.
 */
public class ImageLoader {
    /**
     * Sampling stops once both sides are below about twice this value.
     */
    private static final int MAX_SIDE = 400;

    /** Shows the image file with rounded corners, scaled down; the placeholder if it can't be read. */
    public static void displayFilletImage(ImageView view, String path, int placeholderId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // This call reads only the size into opts and allocates no pixels. If the file cannot be
        // read, outWidth and outHeight are -1 and the loop below leaves sample at 1.
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // The sample size doubles while halving again still leaves either side at 400 or more. For
        // a 1600x1200 image, the sample goes 1, 2, 4 and then stops, since 1600/8 is 200 and
        // 1200/8 is 150. The result decodes at 400x300.
        while (opts.outWidth / (sample * 2) >= MAX_SIDE || opts.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            view.setImageResource(placeholderId);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        // The radius is one twelfth of the shorter decoded side. For example, 400x300 gives 25px.
        drawable.setCornerRadius(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 12f);
        view.setImageDrawable(drawable);
    }
}
