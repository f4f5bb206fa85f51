// Stand-in for Facebook Shimmer (com.facebook.shimmer:shimmer): the settings of a shimmer effect;
// only the blend mode, which the app sets.
package com.facebook.shimmer;

import android.graphics.PorterDuff;

public class Shimmer {

    PorterDuff.Mode porterDuffMode = PorterDuff.Mode.DST_IN;

    Shimmer() {
    }

    public static class ColorHighlightBuilder {

        private final Shimmer shimmer = new Shimmer();

        public ColorHighlightBuilder setPorterDuff(PorterDuff.Mode mode) {
            shimmer.porterDuffMode = mode;
            return this;
        }

        public Shimmer build() {
            return shimmer;
        }
    }
}
