/*
 * Unchecked exception that both weather converters throw for unparsable or incomplete bodies.
 */
package com.tn.repository.impl.exception;

public class IllegalWeatherException extends RuntimeException {
    public IllegalWeatherException(String m) {
        super(m);
    }
}
