package com.tn.presentation.util.error;

/**
 * ErrorFactory picks the constant; UNKNOWN covers every unmatched throwable.
 */
public enum ErrorType {
    CONNECTION, // No Internet Connection
    SERVER, // Internal Server Error
    NO_CONTENT, // Empty Data from endpoint
    UNKNOWN, // Not available
    ELLEBEX // Specific Error
}
