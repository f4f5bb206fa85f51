/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.tn.repository.impl.exception;

public class IllegalMamJSONException extends RuntimeException {
    public IllegalMamJSONException(String m) {
        super(m);
    }
}
