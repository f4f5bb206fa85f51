/*
 * Rescales bitmaps for Glide, either straight to the requested output size or, when a reference
 * width and height are set, to that size divided by its smaller ratio to the reference. Every
 * instance compares equal and feeds the same fixed ID bytes into the disk cache key, so width and
 * height never affect caching.
 */
package com.tn.presentation.util.media.image.transformations;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class FillSpace extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.transformations.FillSpace";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private int width = 0;
    private int height = 0;

    public FillSpace() {

    }

    public FillSpace(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A bitmap already at the requested size is returned unchanged, with no scaled copy made.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }

        int scaledWidth = outWidth;
        int scaledHeight = outHeight;

        // A zero width or height, as left by the no-argument constructor, skips the reference
        // ratio, so the bitmap is scaled straight to outWidth by outHeight.
        if (width != 0 && height != 0) {
            float widthRatio = (float) outWidth / (float) width;
            float heightRatio = (float) outHeight / (float) height;

            // Example: output 400x300 and reference 200x100 give ratios 2 and 3; the smaller, 2,
            // is inverted to 0.5, so the result is 200x150.
            float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
            ratio = 1 / ratio;

            scaledWidth = (int) (outWidth * ratio);
            scaledHeight = (int) (outHeight * ratio);
        }

        //creates a bitmap scaled to the computed width and height.
        return Bitmap.createScaledBitmap(toTransform, scaledWidth, scaledHeight, true);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode ignore width and height, matching the shared cache key.
        return o instanceof FillSpace;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
