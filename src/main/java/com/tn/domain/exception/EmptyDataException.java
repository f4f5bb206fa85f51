/*
 * Unchecked exception that signals requested data came back with nothing in it.
 */
package com.tn.domain.exception;

public class EmptyDataException extends IllegalStateException {

    public EmptyDataException(String s) {
        super(s);
    }
}
