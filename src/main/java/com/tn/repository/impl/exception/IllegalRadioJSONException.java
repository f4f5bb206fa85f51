/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.tn.repository.impl.exception;

public class IllegalRadioJSONException extends RuntimeException {
    public IllegalRadioJSONException(String m) {
        super(m);
    }
}
