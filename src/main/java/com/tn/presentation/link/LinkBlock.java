/*
 * Common result type of LinkManager.builder; callers branch on the LinkType value from getType.
 */
package com.tn.presentation.link;

import android.support.annotation.NonNull;

public interface LinkBlock {
    @NonNull Integer getType();
}
