package com.tn.presentation.content.interfaces;

import android.support.annotation.ColorInt;

/**
 * The UI style associated to a section.
 */
public interface SectionStyle {


    /**
     * get the background gradient section
     *
     * @return the background gradient
     */
    @ColorInt
    int getGradientBackground();

    /**
     * get primary color
     *
     * @return the primary color for the view of the feed card
     */
    @ColorInt
    int getPrimaryColor();

    /**
     * get accent color
     *
     * @return the accent color for the view of the feed card
     */
    @ColorInt
    int getAccentColor();

}
