/*
 * Shows a short connectivity-error toast after a failed background data download.
 */
package com.rallabex.photoframe.custom

import android.widget.Toast

internal suspend fun downloadBgDataError(activity: Blend_Activity) {
    Toast.makeText(activity, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show()
}
