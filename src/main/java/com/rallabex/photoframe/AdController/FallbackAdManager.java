/*
 * Counts fallback interstitials dismissed without remote configuration, capping them at three for
 * the life of the process.
 */
package com.rallabex.photoframe.AdController;

public class FallbackAdManager {

    private static int fallbackCount = 0;
    private static final int MAX_FALLBACK_LIMIT = 3;

    public static boolean canShowFallback() {
        return fallbackCount < MAX_FALLBACK_LIMIT;
    }

    public static void incrementFallbackCount() {
        fallbackCount++;
    }
}
