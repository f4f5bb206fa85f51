/*
 * Pager adapter that shows one square image page per MediaImage. instantiateItem builds a new
 * MediaSquareImageView for each position, loads the image URL, and gives every page the same click
 * listener. Each page serves as its own key object. getPageTitle supplies the image's text.
 */
package com.tn.presentation.view.media.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tn.presentation.view.media.MediaSquareImageView;
import com.tn.repository.model.media.MediaImage;

import java.util.List;

import timber.log.Timber;

public class GalleryPageAdapter extends PagerAdapter{

    Context mContext;
    List<MediaImage> images;
    ViewGroup.LayoutParams params;
    View.OnClickListener onClickListener;

    public GalleryPageAdapter(Context context,
                              List<MediaImage> images,
                              ViewGroup.LayoutParams params,
                              View.OnClickListener onClickListener) {
        this.mContext = context;
        this.images = images;
        this.params = params;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, so the list must be non-null.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match a
        // view to its key.
        boolean equal = view == object ;
        Timber.d("MediaGalleryAdapter - isViewFromObject: %s", equal);
        return equal;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // A new view is built for every position; destroyed pages are not reused.
        MediaSquareImageView square_view = new MediaSquareImageView(mContext);
        square_view.loadSquareImage(images.get(position).getUrl());
        Timber.d("MediaGalleryAdapter - position: %d", position);
        Timber.d("MediaGalleryAdapter - images.get(position).getId(): %s", images.get(position).getUrl());

        square_view.setClickable(true);
        // Every page shares one listener, which receives the clicked page view.
        square_view.setOnClickListener(onClickListener);

        container.addView(square_view);
        return square_view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Timber.d("MediaGalleryAdapter - destroyItem: %d", position);
        // The cast holds because each page key is a MediaSquareImageView, which is a FrameLayout.
        container.removeView((ViewGroup) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The image's text is converted with String.valueOf.
        CharSequence title = String.valueOf(images.get(position).getText());
        Timber.d("MediaGalleryAdapter - title - text: %s", title);
        return title;
    }


}
