/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.tn.repository.impl.exception;

public class IllegalLiveJSONException extends RuntimeException {
    public IllegalLiveJSONException(String m) {
        super(m);
    }
}
