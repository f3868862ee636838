/*
 * Handles a downloaded background data string. One fixed failure text, matched ignoring case,
 * shows a connectivity toast. Any other text is trimmed and passed to readBgJsonFile.
 */
package com.rallabex.photoframe.custom

import android.widget.Toast

internal suspend fun downloadBgDataResult(result: String, activity: Blend_Activity) {
    if (result.equals("This didn't work yo.", ignoreCase = true)) {
        Toast.makeText(activity, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show()
    } else {
        try {
            activity.readBgJsonFile(result.trim())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
