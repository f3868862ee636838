/*
 * Both end-of-save callbacks dismiss the loading dialog; success marks the video as saved and
 * opens the share dialog, and failure shows a toast.
 */
package com.rallabex.photoframe

import android.widget.Toast
import com.rallabex.photoframe.util.WaitDialogue_x

internal fun SaveActivity.onVideoSavedToGallery(sourcePath: String) {
    WaitDialogue_x.dismiss(dialogLoader)
    isVideoAlreadySaved = true
    showSavedShareDialog(sourcePath, true)
}

internal fun SaveActivity.onVideoSaveFailed() {
    WaitDialogue_x.dismiss(dialogLoader)
    Toast.makeText(this, "Failed to save video", Toast.LENGTH_SHORT).show()
}
