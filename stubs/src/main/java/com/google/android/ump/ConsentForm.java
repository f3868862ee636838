// Stand-in for com.google.android.ump:user-messaging-platform (ConsentForm): only its dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
