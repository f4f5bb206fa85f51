package com.tn.repository.impl.exception;

/**
 * Thrown by serverCall for a failed response whose error text is not an EllebexResponse.
 */
public class BadResponseException extends RuntimeException {
    public BadResponseException(String m) {
        super(m);
    }
}
