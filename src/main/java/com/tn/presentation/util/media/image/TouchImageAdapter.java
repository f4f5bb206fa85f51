/*
 * Supplies a ViewPager with one zoomable image page per URL. setImages must be called before the
 * pager asks for a count, because getCount reads the array; it rewrites each entry in place to the
 * full CDN URL. instantiateItem creates a new TouchImageView for each page and adds it to the
 * container, destroyItem removes it, and isViewFromObject compares by identity because the page
 * view itself is returned as the key.
 */
package com.tn.presentation.util.media.image;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tn.R;
import com.tn.presentation.view.media.TouchImageView;

public class TouchImageAdapter extends PagerAdapter {

    private String[] images;

    public void setImages(String[] images) {
        // The caller's array is kept rather than copied, so the URL rewrite below changes it too.
        this.images = images;


        for (int i = 0; i < images.length; i++) {
            this.images[i] = ImageUtil.getImageFullUrl(images[i]);
        }
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    @NonNull
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        TouchImageView img = new TouchImageView(container.getContext());

        // The same color resource serves as both placeholder and error image.
        ImageUtil.loadImageIntoZoomView(img, images[position], R.color.article_placeholder, R.color.article_placeholder);
        container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return img;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
