/*
 * Backs a tabbed screen with a list of TabPage entries that subclasses fill in. It answers the
 * pager's questions about count, section, style and fragment by position, while subclasses supply
 * the fragment type and the menu, title and header resources.
 */
package com.tn.presentation.content;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;

import com.tn.presentation.content.interfaces.SectionStyle;
import com.tn.presentation.content.interfaces.TabsNavigation;
import com.tn.repository.model.section.TNSection;

import java.util.ArrayList;
import java.util.List;

public abstract class TabsNavigationContent implements TabsNavigation {

    /**
     * The section of the tabs
     */
    protected List<TabPage> tabSections = new ArrayList<>();

    @Override
    public int getSectionsSize() {
        return tabSections.size();
    }

    @Override
    public TNSection getSection(int position) {
        // A position past the end throws here, with the size in the message; a negative one is
        // left to List.get, which also throws.
        valid(position);
        return tabSections.get(position).getSection();
    }

    @Override
    public ContentFragment getFragmentSection(int position) {
        // A new fragment is built on every call and receives the section under the "section" key
        // of its arguments.
        ContentFragment fragment = getFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("section", getSection(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getSectionPosition(TNSection tnSection) {
        for (TabPage tabPage
                : tabSections) {
            // Sections are matched by reference, so -1 means no tab holds that exact section
            // object.
            if(tabPage.getSection() == tnSection){
                return tabSections.indexOf(tabPage);
            }
        }
        return -1;
    }

    @Override
    public SectionStyle getSectionStyle(int position) {
        valid(position);
        TabPage tabPage = tabSections.get(position);
        return tabPage.getSectionStyle();
    }

    /**
     * Only the upper bound is checked, against the current list size.
     */
    protected void valid(int idx) {
        if (idx > tabSections.size() - 1) {
            throw new IndexOutOfBoundsException("The tabSections size is " + tabSections.size() + " and the position: " + idx + " can not be access");
        }
    }

    protected abstract ContentFragment getFragment();

    public abstract int getMenuIndex();

    @LayoutRes
    protected abstract int getTitleContentId();

    @DrawableRes
    protected abstract int getHeaderBackgroundId();

    public enum ContentMenuIndex {
        COVER, VIDEOS, AUTHOR
    }

}
