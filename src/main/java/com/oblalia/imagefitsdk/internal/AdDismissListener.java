package com.oblalia.imagefitsdk.internal;

/**
 * Callback for ad dismissal events.
 */
public interface AdDismissListener {
    /**
     * Called when an ad is dismissed. No arguments are passed.
     */
    void onAdDismissed();
}
