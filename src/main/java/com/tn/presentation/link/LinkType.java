/*
 * Integer link kinds returned by LinkBlock.getType; the source-retained IntDef lets lint flag ints
 * outside these four values.
 */
package com.tn.presentation.link;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({LinkType.COVER, LinkType.LIVE, LinkType.ARTICLE, LinkType.EXTERNAL})
public @interface LinkType {
    int COVER = 1;
    int LIVE = 2;
    int ARTICLE = 3;
    int EXTERNAL = 4;
}
