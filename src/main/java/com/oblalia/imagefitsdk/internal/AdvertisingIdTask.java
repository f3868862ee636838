/*
 * Reads the device's advertising ID through Play Services on the calling thread, trying at most
 * twice with a one-second pause when the read throws. SignatureValidator submits it to a
 * single-thread executor and waits up to 30 seconds for the result.
 */
package com.oblalia.imagefitsdk.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

/**
 * Fetches the advertising ID, retrying once after a failure. Returns null when
 * ad tracking is limited or the ID could not be read.
 */
public final class AdvertisingIdTask implements Callable<String> {

    public final Context context;

    public AdvertisingIdTask(Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        int attempts = 2;
        Throwable lastError = null;
        for (int i = 1; i <= attempts; i++) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                // A result with limited tracking returns null at once; only a thrown error leads
                // to the second attempt.
                if (info != null && !info.isLimitAdTrackingEnabled()) {
                    return info.getId();
                }
                return null;
            } catch (Throwable t) {
                lastError = t;
                if (i < attempts) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag, which shutdownNow in the caller may have
                        // set, and gives up without another attempt.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        if (lastError != null) {
            lastError.getMessage();
        }
        return null;
    }
}
