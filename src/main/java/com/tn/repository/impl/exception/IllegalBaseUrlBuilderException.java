/*
 * Unchecked IllegalStateException subtype that only passes its message upward.
 */
package com.tn.repository.impl.exception;

public class IllegalBaseUrlBuilderException extends IllegalStateException {

    public IllegalBaseUrlBuilderException(String message) {
        super(message);
    }
}
