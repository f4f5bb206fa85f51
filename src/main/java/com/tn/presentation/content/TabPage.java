package com.tn.presentation.content;

import android.support.annotation.ColorInt;

import com.tn.presentation.content.interfaces.SectionStyle;
import com.tn.repository.model.section.TNSection;

public class TabPage {


    private TNSection section;
    private SectionStyle sectionStyle;

    /**
     * Create the {@link TabPage} object
     * @param section - to be used in internal tab
     */
    @SuppressWarnings("unused")
    public TabPage(TNSection section) {
        this(section, null);
    }

    /**
     * Create the {@link TabPage} object
     * @param section - to be used in internal tab
     */
    @SuppressWarnings("WeakerAccess")
    public TabPage(TNSection section, SectionStyle sectionStyle) {
        this.section = section;
        this.sectionStyle = sectionStyle;
    }

    /**
     * @return the current to view in the tab
     */
    public TNSection getSection() {
        return section;
    }

    @ColorInt
    public int getBackground() {
        // Needs a style; a page made with the one-argument constructor has none and fails here.
        return sectionStyle.getPrimaryColor();
    }

    public SectionStyle getSectionStyle() {
        return sectionStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof TabPage){
            // Pages are equal when they hold the same section instance, not merely an equal one.
            return ((TabPage) obj).section == this.section;
        }
        return super.equals(obj);
    }
}
