// Stand-in for com.google.firebase:firebase-appcheck (FirebaseAppCheck), which no reachable registry serves.
// getAppCheckToken answers with a token the stand-in makes itself: "standin-appcheck." + the app's package + "." +
// a random id, valid for one hour; the same token is handed back until it expires or a refresh is forced. The app
// only passes the token on (to the stand-in server), which does not check it.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public abstract class FirebaseAppCheck {
    private static final long VALIDITY_MILLIS = 60 * 60 * 1000L;
    private static FirebaseAppCheck instance;

    public static FirebaseAppCheck getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAppCheck getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new StandInAppCheck(app.getApplicationContext().getPackageName());
        }
        return instance;
    }

    public abstract Task<AppCheckToken> getAppCheckToken(boolean forceRefresh);

    private static final class StandInAppCheck extends FirebaseAppCheck {
        private final String packageName;
        private Token current;

        StandInAppCheck(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
            long now = System.currentTimeMillis();
            if (forceRefresh || current == null || current.expireTimeMillis <= now) {
                current = new Token("standin-appcheck." + packageName + "." + UUID.randomUUID(), now + VALIDITY_MILLIS);
            }
            return Tasks.forResult(current);
        }
    }

    private static final class Token extends AppCheckToken {
        private final String token;
        private final long expireTimeMillis;

        Token(String token, long expireTimeMillis) {
            this.token = token;
            this.expireTimeMillis = expireTimeMillis;
        }

        @Override
        public String getToken() {
            return token;
        }
    }
}
