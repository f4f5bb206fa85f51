/*
 * Lists the action labels MediaStickyEvent sends, plus marker annotations for them.
 */
package com.tn.presentation.tracking.type.event.sticky;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MediaStickyEventParams {

    public static final String COLLAPSE = "collapse";
    public static final String EXPAND = "expand";
    public static final String VIDEO = "video";
    public static final String CLOSE = "close";
    public static final String OPEN = "open";
    /**
     * The constant name and its value differ; vivo is the text that is sent.
     */
    public static final String LIVE = "vivo";

    /**
     * Both annotations have source retention and no members, so they only mark intent and enforce
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Value {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
