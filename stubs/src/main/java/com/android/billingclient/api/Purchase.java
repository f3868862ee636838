// Stand-in for com.android.billingclient:billing (Purchase): a purchase the stand-in store reports (only for products a test has set purchased).
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;
    private final int purchaseState;
    private final boolean acknowledged;

    Purchase(String productId, int purchaseState, boolean acknowledged) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Made from the product id here, whereas the library returns the order id the store assigned.
     */
    public String getOrderId() {
        return "GPA.STANDIN-" + productId;
    }

    public String getPurchaseToken() {
        return BillingClient.tokenFor(productId);
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + ", state=" + purchaseState + ", acknowledged=" + acknowledged + "}";
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
