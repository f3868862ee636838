/*
 * Suspending wrapper that hands the JSON text unchanged to readBgJsonFile.
 */
package com.rallabex.photoframe.collageView

internal suspend fun CollageFragment.readBackgroundJson(jsonStr: String) {
    readBgJsonFile(jsonStr)
}
