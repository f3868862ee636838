/*
 * Reports the premium flag kept in the billing preferences file; a missing value reads as false,
 * so users count as non-premium by default.
 */
package com.NortaNex;

import android.content.Context;
import android.content.SharedPreferences;

public class PremiumUserUtil {

    public static boolean getStatus(Context activity){
        SharedPreferences preferences=activity.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        return preferences.getBoolean("global_billing_lock_bool", false);
    }
}
