/*
 * Checked exception carrying an error type and a reason. The message is the type and reason joined
 * by a colon. A null reason is stored as empty but still reads "null" in the message.
 */
package com.ellebex.youtubemediaapi.exception;

import com.ellebex.youtubemediaapi.YoutubeErrorType;

/**
 * Why a metadata request failed; the reason is never null.
 */
public class YoutubeMediaApiException extends Exception {

    private final YoutubeErrorType errorType;
    private final String reason;

    public YoutubeMediaApiException(YoutubeErrorType errorType, String reason) {
        super(errorType + ": " + reason);
        this.errorType = errorType;
        this.reason = reason == null ? "" : reason;
    }

    public YoutubeErrorType getErrorType() {
        return errorType;
    }

    public String getReason() {
        return reason;
    }
}
