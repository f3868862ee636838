package com.oblalia.manualselection

import android.content.Context
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Fetches the user's Google Advertising ID (GAID) on a worker thread with an
 * explicit timeout, so the caller never hangs indefinitely.
 */
internal object GaidBypassChecker {

    private const val TAG = "GaidBypassChecker"

    /** Maximum time to wait for the GAID lookup. */
    private const val TIMEOUT_SECONDS = 30L

    /** Number of lookup attempts. */
    private const val MAX_ATTEMPTS = 2

    /** Delay between attempts. */
    private const val RETRY_DELAY_MS = 1_000L

    /**
     * Fetches the raw GAID for this user, or `null` if GAID is unavailable or
     * the user has opted out of ad tracking. Blocks the calling thread up to
     * [TIMEOUT_SECONDS]; returns `null` right away when called on the main thread.
     */
    fun fetchGaidOrNull(context: Context): String? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(
                TAG,
                "Skipping GAID bypass check: called from the main thread. " +
                    "Waiting here would deadlock, since Play Services delivers " +
                    "its connection callback on the main thread too. Call init() " +
                    "from a background thread if you need GAID bypass matching to work."
            )
            return null
        }
        val executor = Executors.newSingleThreadExecutor()
        return try {
            val future = executor.submit(Callable { fetchGaidBlocking(context) })
            future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } catch (e: Throwable) {
            Log.d(TAG, "GAID unavailable: ${e.javaClass.simpleName} - ${e.message}")
            null
        } finally {
            executor.shutdownNow()
        }
    }

    private fun fetchGaidBlocking(context: Context): String? {
        var lastError: Throwable? = null
        for (attempt in 1..MAX_ATTEMPTS) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                return info.id.takeIf { !info.isLimitAdTrackingEnabled }
            } catch (e: Throwable) {
                lastError = e
                if (attempt < MAX_ATTEMPTS) {
                    try {
                        Thread.sleep(RETRY_DELAY_MS)
                    } catch (interrupted: InterruptedException) {
                        Thread.currentThread().interrupt()
                        break
                    }
                }
            }
        }
        lastError?.let {
            Log.d(TAG, "GAID fetch failed after $MAX_ATTEMPTS attempt(s): ${it.javaClass.simpleName} - ${it.message}")
        }
        return null
    }
}
