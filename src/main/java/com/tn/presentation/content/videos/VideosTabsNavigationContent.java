/*
 * Configures the videos area of tabbed navigation. It sets two tab pages in a fixed order and the
 * menu slot, and it supplies the fragment, colours and title that the base class asks for.
 */
package com.tn.presentation.content.videos;

import android.support.annotation.StringRes;

import com.tn.R;
import com.tn.presentation.content.ContentFragment;
import com.tn.presentation.content.TabPage;
import com.tn.presentation.content.TabsNavigationContent;
import com.tn.repository.model.section.VideoSection;

import java.util.ArrayList;

public class VideosTabsNavigationContent extends TabsNavigationContent {

    public VideosTabsNavigationContent() {
        // Tabs appear in insertion order: PROGRAMAS first, then LAST_VIDEOS.
        tabSections = new ArrayList<>();
        tabSections.add(new TabPage(VideoSection.PROGRAMAS));
        tabSections.add(new TabPage(VideoSection.LAST_VIDEOS));
    }

    @Override
    public int getMenuIndex() {
        return ContentMenuIndex.VIDEOS.ordinal();
    }

    @Override
    protected ContentFragment getFragment() {
        return new VideosFragment();
    }

    @Override
    public int getBackgroundSection(int position) {
        // Every tab position gets the same colour, because the position argument is not used.
        return R.color.tn_blue;
    }

    @Override
    public int getHeaderBackgroundId() {
        return R.color.white;
    }

    @Override
    public @StringRes int getTitleContentId() {
        return R.string.video_content;
    }
}
