package com.oblalia.basicimageeditingsdk;

/**
 * Thrown when the app is not authorized to use the SDK.
 */
public class UnauthorizedAppException extends RuntimeException {

    public UnauthorizedAppException(String message) {
        super(message);
    }

    public UnauthorizedAppException(String message, Throwable cause) {
        super(message, cause);
    }
}
