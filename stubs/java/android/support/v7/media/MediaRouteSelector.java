// Stand-in for the support library's mediarouter-v7 28.0.0 (com.android.support:mediarouter-v7):
// the control categories a route must offer to be shown.
package android.support.v7.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {

    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(Collections.<String>emptyList());

    private final List<String> controlCategories;

    MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public boolean isEmpty() {
        return controlCategories.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaRouteSelector
                && controlCategories.equals(((MediaRouteSelector) other).controlCategories);
    }

    @Override
    public int hashCode() {
        return controlCategories.hashCode();
    }

    public static final class Builder {

        private final List<String> controlCategories = new ArrayList<>();

        /**
         * A null category is stored here, unlike the library's builder, which throws
         * IllegalArgumentException for a null category.
         */
        public Builder addControlCategory(String category) {
            if (!controlCategories.contains(category)) {
                controlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(new ArrayList<>(controlCategories));
        }
    }
}
