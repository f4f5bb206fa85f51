/*
 * Link result for a URL on the site's own host that is neither live nor an article; it holds the
 * CoverSection that LinkManager matched from the last path segment.
 */
package com.tn.presentation.link;

import android.support.annotation.NonNull;

import com.tn.repository.model.section.CoverSection;

public class CoverLinkBlock implements LinkBlock {

    @NonNull
    private final CoverSection section;

    CoverLinkBlock(@NonNull final CoverSection section) {
        this.section = section;
    }

    public CoverSection getSection() {
        return section;
    }

    @NonNull
    @Override
    public Integer getType() {
        return LinkType.COVER;
    }
}
