package com.library.imagepicker

/**
 * UnauthorizedAppException - Thrown when an unauthorized app attempts to use the SDK
 */
class UnauthorizedAppException : RuntimeException {

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
