package com.oblalia.manualselection

import android.util.Log
import java.util.concurrent.TimeUnit

object AppCheckManager {

    private const val TAG = "AppCheckManager"

    private var cachedToken: String? = null
    private var tokenExpiryTime: Long = 0

    /**
     * Get App Check token from Firebase if available.
     * Uses reflection so the library does not need the Firebase dependency at compile time.
     * Returns null if Firebase is not configured or App Check is not set up.
     */
    fun getAppCheckToken(): String?{
        // Check cache first
        if (cachedToken != null && System.currentTimeMillis() < tokenExpiryTime) {
            return cachedToken
        }

        return try {
            fetchAppCheckToken()
        } catch (e: Exception) {
            Log.d(TAG, "Firebase App Check not available or failed to fetch token: ${e.message}")
            null
        }
    }

    private fun fetchAppCheckToken(): String?{
        return try {
            // Dynamically load Firebase classes at runtime if they exist
            val firebaseAppClass = Class.forName("com.google.firebase.FirebaseApp")
            val appCheckClass = Class.forName("com.google.firebase.appcheck.FirebaseAppCheck")

            // Get FirebaseAppCheck instance
            val getInstanceMethod = firebaseAppClass.getMethod("getInstance")
            val firebaseApp = getInstanceMethod.invoke(null)
            val getAppCheckMethod = appCheckClass.getMethod("getInstance", firebaseAppClass)
            val appCheckInstance = getAppCheckMethod.invoke(null, firebaseApp)

            // Get token - use synchronous fetch with timeout
            val getTokenMethod = appCheckClass.getMethod("getAppCheckToken", Boolean::class.java)
            val tokenTask = getTokenMethod.invoke(appCheckInstance, false)

            // Wait for task completion (with timeout)
            val tasksClass = Class.forName("com.google.android.gms.tasks.Tasks")
            val awaitMethod = tasksClass.getMethod("await", Class.forName("com.google.android.gms.tasks.Task"),
                Long::class.java, TimeUnit::class.java)
            val tokenResult = awaitMethod.invoke(null, tokenTask, 5L, TimeUnit.SECONDS)

            // Extract token string from result
            val getTokenStringMethod = Class.forName("com.google.firebase.appcheck.AppCheckToken")
                .getMethod("getToken")
            val token = getTokenStringMethod.invoke(tokenResult) as? String

            token?.also {
                cachedToken = it
                tokenExpiryTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(50)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Failed to fetch App Check token: ${e.message}")
            null
        }
    }

    /**
     * Clear cached token
     */
    fun clearCache() {
        cachedToken = null
        tokenExpiryTime = 0
    }
}
