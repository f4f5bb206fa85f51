package com.tn.presentation.content.interfaces;

import android.support.annotation.DrawableRes;

import com.tn.presentation.content.ContentFragment;
import com.tn.repository.model.section.TNSection;

/**
 * Interface used to load all the tabs
 */
public interface TabsNavigation {

    /**
     * Get the number of items in tab
     *
     * @return number of items
     */
    int getSectionsSize();

    /**
     * Get the background for this section
     *
     * @param position section position in the tab
     * @return resource id of background
     */
    @DrawableRes
    int getBackgroundSection(int position);

    /**
     * Get the Fragment for this section
     *
     * @param position section position in the tab
     * @return the Fragment
     */
    ContentFragment getFragmentSection(int position);

    /**
     * Get the section associated to the position
     *
     * @param position position in tab
     * @return the Section
     */
    TNSection getSection(int position);

    /**
     * Get the position associated to a section
     *
     * @param section section
     * @return position in the tab
     */
    int getSectionPosition(TNSection section);

    /**
     * Get the UI Style of this section.
     *
     * @param position position in tab
     * @return the UI Style
     */
    SectionStyle getSectionStyle(int position);

}
