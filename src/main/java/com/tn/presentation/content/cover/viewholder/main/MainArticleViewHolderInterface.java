package com.tn.presentation.content.cover.viewholder.main;

import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import com.tn.presentation.view.FontTextView;

/**
 * The view holder interface for the MAIN block of the COVER
 */
public interface MainArticleViewHolderInterface {
    /**
     * Main-block holders return their bound views here, so callers can fill the drop line, title
     * and author the same way.
     */
    AppCompatTextView getDropLineTextView();

    AppCompatTextView getTitleTextView();

    LinearLayout getAuthorLayout();

    FontTextView getAuthorName();

    FontTextView getPreAuthorName();
}
