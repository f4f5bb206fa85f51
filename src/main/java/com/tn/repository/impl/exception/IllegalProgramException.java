/*
 * Unchecked IllegalStateException subtype that only passes its message upward.
 */
package com.tn.repository.impl.exception;

public class IllegalProgramException extends IllegalStateException {

    public IllegalProgramException(String message) {
        super(message);
    }
}
