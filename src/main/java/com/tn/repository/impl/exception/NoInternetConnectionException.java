/*
 * Unchecked exception that serverCall throws before executing when no connection is reported.
 */
package com.tn.repository.impl.exception;

public class NoInternetConnectionException  extends RuntimeException {
    public NoInternetConnectionException(String m) {
        super(m);
    }
}
