/*
 * Lists the action labels VoiceArticleEvent sends as its label.
 */
package com.tn.presentation.tracking.type.event.voice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoiceArticleEventParams {

    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String ERROR = "error";
    public static final String FINISHED = "finished";

    /**
     * Kept only in source, so labels are not checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Value {}
}
