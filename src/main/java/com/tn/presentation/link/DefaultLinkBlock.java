/*
 * Link result that carries only a type; LinkManager uses it for LIVE and EXTERNAL links.
 */
package com.tn.presentation.link;

import android.support.annotation.NonNull;

public class DefaultLinkBlock implements LinkBlock {

    @NonNull
    private int type;

    DefaultLinkBlock(@LinkType final int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public Integer getType() {
        return type;
    }
}
