package com.rallabex

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Listener for the ads SDK initialization; the result is not used.
 */

private class OnInitCompleteListener : OnInitializationCompleteListener {
    /**
     * The status is ignored; nothing here reacts to initialization success or failure.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
