/*
 * Shows the wait dialog and puts it into the shared holder, so the later display step can dismiss
 * it.
 */
package com.custom.frame.collage

import android.app.Dialog

import com.rallabex.photoframe.util.WaitDialogue_x

import kotlin.jvm.internal.Ref

internal class SaveOutputLoader(
    private val progress: Ref.ObjectRef<Dialog>,
    private val activity: FrameCollageMainActivity,
) {
    fun execute() {
        progress.element = WaitDialogue_x.show(activity, "Loading..")
    }
}
