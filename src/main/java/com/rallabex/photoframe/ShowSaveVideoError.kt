/*
 * Closes the activity's loading dialog and shows the exception message in a short toast.
 */
package com.rallabex.photoframe

import android.widget.Toast
import com.rallabex.photoframe.util.WaitDialogue_x

internal fun showSaveVideoError(
    activity: SaveActivity,
    e: Exception
) {
    WaitDialogue_x.dismiss(activity.dialogLoader)
    Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
}
