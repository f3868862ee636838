/*
 * Attaches a Firebase App Check token to each request passing through this OkHttp chain, as the
 * X-Firebase-AppCheck header. It first reads AppCheckManager's cached token. Only when that is
 * null does it call getValidToken and block the calling thread on a one-count latch until either
 * callback fires. The token crosses from the callback's thread through an AtomicReference. Both
 * callbacks release the latch, so a failed fetch still lets the request go ahead, just without the
 * header.
 */
package com.rallabex.photoframe.appcheck;

import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppCheckInterceptor implements Interceptor {
    private static final String TAG = "AppCheckInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // 1. Get cached token
        String token = AppCheckManager.getInstance().getCachedToken();

        // 2. If null, fetch synchronously (blocking)
        if (token == null) {
            Log.d(TAG, "No cached token, fetching new one...");
            // A single countDown from either callback releases the await below. The
            // AtomicReference makes a value set on the callback's thread visible here after await
            // returns.
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicReference<String> tokenRef = new AtomicReference<>(null);

            AppCheckManager.getInstance().getValidToken(new AppCheckManager.TokenCallback() {
                @Override
                public void onTokenReceived(String t) {
                    tokenRef.set(t);
                    latch.countDown();
                }

                @Override
                public void onError(Exception e) {
                    Log.e(TAG, "Error fetching App Check token", e);
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                Log.e(TAG, "Token fetch interrupted", e);
                // The interrupt flag is set again so callers can still see it. The interruption is
                // rethrown as InterruptedIOException because intercept may only throw IOException,
                // and the request is never sent.
                Thread.currentThread().interrupt();
                InterruptedIOException ioe = new InterruptedIOException("Token fetch interrupted");
                ioe.initCause(e);
                throw ioe;
            }

            // This stays null after an error, so the request is sent without the
            // header.
            token = tokenRef.get();
        }

        // 3. Build request with token header if available
        Request.Builder builder = original.newBuilder();
        if (token != null) {
            // header() replaces any X-Firebase-AppCheck value already on the request rather than
            // adding a second one.
            builder.header("X-Firebase-AppCheck", token);
        } else {
            Log.w(TAG, "Proceeding without App Check token");
        }

        return chain.proceed(builder.build());
    }
}
