/*
 * Built with a context, then started by startConnection. The setup callback runs queryPurchases,
 * whose callback reduces the in-app purchase list to one owned flag, writes it to the preferences
 * and to AppDetails, and closes the client. The BillingClient is the only state, so each instance
 * does a single check.
 */
package com.NortaNex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.rallabex.photoframe.util.AppDetails;

import java.util.List;

/**
 * Asks the store, at start, whether the one in-app product is owned, and keeps the premium flag
 * (MainSharedPrefsForBillingData / global_billing_lock_bool) in line with that answer. Nothing is
 * changed when the store cannot be reached.
 */
public class CheckSubscription implements PurchasesUpdatedListener {

    private static final String TAG = "CheckSubscription";

    private final SharedPreferences billingPref;
    private final BillingClient billingClient;

    public CheckSubscription(Context context) {
        billingPref = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // The listener is this object, which ignores updates. Pending one-time purchases must be
        // enabled for the billing library to build the client.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build();
    }

    public void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "billing service disconnected");
            }
        });
    }

    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        // The answer arrives in this callback, so queryPurchases returns before the flag is
        // written.
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // One PURCHASED entry is enough. Pending entries and an empty list leave owned
                // false, so the user is stored as Free.
                boolean owned = false;
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        owned = true;
                    }
                }
                // The same value goes to the preference and to AppDetails ("Paid" or "Free"), so
                // both stay in step.
                billingPref.edit().putBoolean("global_billing_lock_bool", owned).apply();
                AppDetails.setIsPaidUser(owned ? "Paid" : "Free");
            }
            // Runs whether or not the query succeeded, so the client is closed after every
            // answered query.
            billingClient.endConnection();
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // No purchase flow is started from here.
    }
}
