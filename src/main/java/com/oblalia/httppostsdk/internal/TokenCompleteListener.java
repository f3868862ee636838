/*
 * Completion handler for an App Check token request. On success it caches the token and a new
 * expiry on the shared AppCheckManager. It then hands the token, or null on failure, to the
 * TokenWaiter and releases its latch.
 */
package com.oblalia.httppostsdk.internal;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.oblalia.httppostsdk.TokenWaiter;
import com.rallabex.photoframe.appcheck.AppCheckManager.TokenCallback;

public final class TokenCompleteListener implements OnCompleteListener {
    public final AppCheckManager manager;
    public final TokenCallback owner;

    @Override
    public final void onComplete(Task task) {
        String t;
        TokenWaiter waiter;
        boolean isSuccessful = task.isSuccessful();
        TokenCallback ownerRef = this.owner;
        if (isSuccessful && task.getResult() != null) {
            String token = ((AppCheckToken) task.getResult()).getToken();
            manager.token = token;
            // Token is cached for 55 minutes
            manager.expiryTime = System.currentTimeMillis() + 3300000;
            t = manager.token;
        } else {
            Log.w("AppCheckManager", "Failed to get App Check token, proceeding without it", task.getException());
            // A failure leaves the manager's earlier token and expiry untouched; only the waiter
            // gets null.
            t = null;
        }
        waiter = (TokenWaiter) ownerRef;
        // The token is set before countDown so the released thread sees this call's value.
        waiter.tokenRef.set(t);
        waiter.latch.countDown();
    }

    public TokenCompleteListener(AppCheckManager manager, TokenWaiter owner) {
        this.manager = manager;
        this.owner = owner;
    }
}
