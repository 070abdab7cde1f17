package com.common.lib.exception;

/**
 * An answer of the server that carries an error code.
 */
public class APIException extends RuntimeException {
    public int code;
    public String message;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
