/*
 * Sends a PhotoFrameUnlimited analytics event to Firebase, carrying the given message under the
 * dash_option parameter.
 */
package com;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class RegisterLogs {
    FirebaseAnalytics analytics;
    FirebaseAnalytics.Event event;
    public RegisterLogs(Context context){
        // getInstance returns the shared per-app analytics instance.
        analytics =FirebaseAnalytics.getInstance(context);
    }

    public void createLog(String msg){
        Bundle bundle = new Bundle();
        bundle.putString("dash_option", msg);
        analytics.logEvent("PhotoFrameUnlimited", bundle);
    }
}
