package com.oblalia.shapecollagesdk;

/**
 * Exception thrown when an unauthorized app tries to use the ShapeCollageSDK.
 * This is thrown during SDK initialization if the app's package name or
 * signature hash is not in the allowed list.
 * 
 * <p>This exception should be caught during SDK initialization in your
 * consuming app's Application class or main Activity.</p>
 * 
 * <pre>
 * try {
 *     ShapeCollageSDK.init(this);
 * } catch (UnauthorizedException e) {
 *     // Handle unauthorized access
 *     Log.e("Auth", "Unauthorized: " + e.getMessage());
 * }
 * </pre>
 */
public class UnauthorizedException extends Exception {
    
    /**
     * Creates a new UnauthorizedException with the specified error message.
     * 
     * @param message The error message describing why authorization failed
     */
    public UnauthorizedException(String message) {
        // Messages from SDKValidator name the rejected package or describe the signature failure.
        super(message);
    }
    
    /**
     * Creates a new UnauthorizedException with the specified error message and cause.
     * 
     * @param message The error message
     * @param cause The underlying cause of this exception
     */
    public UnauthorizedException(String message, Throwable cause) {
        // A checked exception, so callers of init must catch it or declare it.
        super(message, cause);
    }
}
