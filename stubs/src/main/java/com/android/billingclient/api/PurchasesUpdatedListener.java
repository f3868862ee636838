// Stand-in for com.android.billingclient:billing (PurchasesUpdatedListener): told how a purchase flow ended (purchases is null unless it went through).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
