/*
 * Builds the page view for one gallery item with a cover style; pagers remove what it returns.
 */
package com.tn.presentation.view.media.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tn.repository.model.coverblock.CoverStyle;

public interface ItemGalleryAdapter {
    View instantiateItem(ViewGroup container, final Object item, CoverStyle coverStyle);
}
