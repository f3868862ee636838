package com.oblalia.imagefitsdk;

/**
 * Thrown when the app is not authorized to use the SDK.
 */
public class UnauthorizedAppException extends RuntimeException {

    /**
     * This is unchecked, so callers need not declare or catch it.
     */
    public UnauthorizedAppException(String message) {
        super(message);
    }

    /**
     * @param message human-readable description of why the app is unauthorized
     * @param cause   the underlying exception, or {@code null}
     */
    public UnauthorizedAppException(String message, Throwable cause) {
        super(message, cause);
    }
}
