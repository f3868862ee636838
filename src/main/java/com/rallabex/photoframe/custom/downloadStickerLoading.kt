/*
 * Shows a BlendDialog with a loading message over the given activity.
 */
package com.rallabex.photoframe.custom

internal suspend fun downloadStickerLoading(activity: Blend_Activity) {
    BlendDialog.show(activity, "Loading..")
}
