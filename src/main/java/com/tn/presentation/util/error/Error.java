package com.tn.presentation.util.error;

import com.tn.repository.impl.exception.response.EllebexResponse;

/**
 * What a failed request gives its view: the kind of failure, its message (may be null) and, for
 * ELLEBEX errors, the server's response (else null).
 */
public class Error {

    private ErrorType type;
    private String message;
    private EllebexResponse data;

    public Error(ErrorType type, String message, EllebexResponse data) {
        this.type = type;
        this.message = message;
        this.data = data;
    }

    public ErrorType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public EllebexResponse getData() {
        return data;
    }
}
