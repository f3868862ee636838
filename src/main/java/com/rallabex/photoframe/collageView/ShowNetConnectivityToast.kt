/*
 * Shows a short toast reporting a network connectivity problem and asking the user to retry.
 */
package com.rallabex.photoframe.collageView

import android.widget.Toast

internal suspend fun CollageFragment.showNetConnectivityToast() {
    Toast.makeText(context, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show()
}
