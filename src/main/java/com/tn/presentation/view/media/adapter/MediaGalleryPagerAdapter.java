/*
 * Generic pager adapter that hands page creation to an ItemGalleryAdapter, passing each list item
 * and one shared CoverStyle. Pages use their own view as the key object, so the item adapter must
 * add its view to the container and return it; destroyItem later removes that same view.
 */
package com.tn.presentation.view.media.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tn.repository.model.coverblock.CoverStyle;

import java.util.List;

import timber.log.Timber;

public class MediaGalleryPagerAdapter extends PagerAdapter{

    private final CoverStyle coverStyle;
    private List<?> list;
    private ItemGalleryAdapter itemGalleryAdapter;

    public MediaGalleryPagerAdapter(List<?> list, ItemGalleryAdapter itemGalleryAdapter, CoverStyle coverStyle) {
        this.list = list;
        this.itemGalleryAdapter = itemGalleryAdapter;
        this.coverStyle = coverStyle;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean equal = view == object;
        Timber.d("MediaGalleryAdapter - isViewFromObject: %s", equal);
        return equal;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The returned view becomes the page key that isViewFromObject compares against.
        return itemGalleryAdapter.instantiateItem(container, list.get(position), coverStyle);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Timber.d("MediaGalleryAdapter - destroyItem: %d", position);
        // The cast requires the page to be a ViewGroup, such as the LinearLayout that
        // CoverVideoItemGallery returns.
        container.removeView((ViewGroup) object);
    }
}
