/*
 * Bridges an ApiCallback to a suspended coroutine: success resumes it with the file, and any error
 * resumes it with null, dropping the code and message.
 */
package com.custom.frame.collage

import com.rallabex.photoframe.newNetworkFiles.ApiCallback

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class UploadImageCallback(
    private val continuation: CancellableContinuation<File?>,
) : ApiCallback<File> {

    override fun onSuccess(file: File) {
        // Skips resuming once the continuation is cancelled or already completed.
        if (continuation.isActive)
            continuation.resume(file)
    }

    override fun onError(code: Int, message: String) {
        if (continuation.isActive)
            continuation.resume(null)
    }
}
