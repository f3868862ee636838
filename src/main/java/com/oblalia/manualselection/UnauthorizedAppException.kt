/*
 * Unchecked exception that SDKValidator throws when a package or signature check fails.
 */
package com.oblalia.manualselection

class UnauthorizedAppException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
