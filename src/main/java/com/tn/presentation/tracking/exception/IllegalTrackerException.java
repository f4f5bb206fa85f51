/*
 * Unchecked exception, a subtype of ClassCastException, that carries only the message its caller
 * passes in.
 */
package com.tn.presentation.tracking.exception;

public class IllegalTrackerException extends ClassCastException{

    public IllegalTrackerException(String s) {
        super(s);
    }
}
