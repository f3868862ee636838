package com.oblalia.httppostsdk;

/**
 * Thrown when the app may not use the SDK. Unchecked, like the exceptions of the other bundled
 * SDKs, so callers catch it only where they choose to.
 */
public class UnauthorizedAppException extends RuntimeException {

    public UnauthorizedAppException(String message) {
        super(message);
    }

    public UnauthorizedAppException(String message, Throwable cause) {
        super(message, cause);
    }
}
