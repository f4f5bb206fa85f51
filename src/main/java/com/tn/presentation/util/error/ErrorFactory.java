/*
 * Maps a throwable to an Error that carries an ErrorType, the throwable's message and, only for
 * EllebexResponseException, its attached response. The instanceof checks run in order and the
 * first match wins, so a throwable that matches more than one of these types gets the earliest
 * type in the chain. Anything that matches none of them becomes UNKNOWN.
 */
package com.tn.presentation.util.error;

import com.tn.domain.exception.EmptyDataException;
import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.impl.exception.NoInternetConnectionException;
import com.tn.repository.impl.exception.response.EllebexResponse;
import com.tn.repository.impl.exception.response.EllebexResponseException;

public class ErrorFactory {
    /**
     * The throwable must not be null, because getMessage is called on it before any type check.
     */
    public static Error newError(Throwable throwable) {
        ErrorType errorType;
        EllebexResponse ellebexResponse = null;
        String message = throwable.getMessage();

        if (throwable instanceof NoInternetConnectionException) {
            errorType = ErrorType.CONNECTION;
        } else if (throwable instanceof BadResponseException) {
            errorType = ErrorType.SERVER;
        } else if (throwable instanceof EmptyDataException) {
            errorType = ErrorType.NO_CONTENT;
        } else if (throwable instanceof EllebexResponseException) {
            errorType = ErrorType.ELLEBEX;
            // Any failure while reading the response is swallowed, leaving ellebexResponse null
            // while the type stays ELLEBEX.
            try {
                ellebexResponse = ((EllebexResponseException) throwable).getResponse();
                message = throwable.getMessage();
            } catch (Exception e) {/* silentium */}
        } else {
            errorType = ErrorType.UNKNOWN;
        }

        // ellebexResponse stays null for every type except ELLEBEX.
        return new Error(errorType, message, ellebexResponse);
    }
}
