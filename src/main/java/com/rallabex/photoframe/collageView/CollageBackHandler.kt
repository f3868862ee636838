/*
 * Forwards to collageFragment's chooseback; nothing happens while collageFragment is null.
 */
package com.rallabex.photoframe.collageView

internal fun DynamicCollageFragment.chooseCollageBack() {
    collageFragment?.chooseback()
}
