/*
 * Calls checkFirstLoad(true) on mImageObject when it is non-null, then suspends on
 * uploadImageSuspending(uri) and returns its File.
 */
package com.custom.frame.collage

import android.net.Uri

import java.io.File

internal class ExtractBackgroundFileLoader(
    private val activity: FrameCollageMainActivity,
    private val uri: Uri,
) {
    suspend operator fun invoke(): File {
        activity.mImageObject?.checkFirstLoad(true)
        return activity.uploadImageSuspending(uri)
    }
}
