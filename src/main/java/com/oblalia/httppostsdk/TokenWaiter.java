package com.oblalia.httppostsdk;

import com.rallabex.photoframe.appcheck.AppCheckManager.TokenCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns one App Check token request into a blocking wait: the token (or null) is put in tokenRef
 * before the latch opens, so the thread released by the latch reads it.
 */
public final class TokenWaiter implements TokenCallback {
    public final AtomicReference<String> tokenRef = new AtomicReference<>(null);
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onTokenReceived(String token) {
        tokenRef.set(token);
        latch.countDown();
    }

    @Override
    public void onError(Exception e) {
        latch.countDown();
    }
}
