/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.tn.repository.impl.exception;

public class IllegalCoverException extends RuntimeException {
    public IllegalCoverException(String m) {
        super(m);
    }
}
