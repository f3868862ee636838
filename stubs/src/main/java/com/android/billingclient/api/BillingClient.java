// Stand-in for com.android.billingclient:billing (BillingClient), which no reachable registry serves. It serves
// both API generations the app calls (enablePendingPurchases() and enablePendingPurchases(PendingPurchasesParams);
// queryProductDetailsAsync answering a list and a result object, see QueryProductDetailsResult).
//
// It answers as a store where the user has bought nothing: the connection is set up (OK), every one-time product
// asked for exists with a price, queryPurchasesAsync finds no purchase, and a purchase flow, once launched (OK),
// ends with USER_CANCELED and no purchase. Only a test can change that, through testPurchasedProducts: a product id
// put there is bought by the next purchase flow (PURCHASED, not yet acknowledged; ITEM_ALREADY_OWNED once it is
// acknowledged) and is then listed by queryPurchasesAsync. No app code touches that field.
// Callbacks run on the main thread, as the library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BillingClient {
    /** Test hook only: ids of the one-time products the store treats as bought by the user. */
    public static final Set<String> testPurchasedProducts = Collections.synchronizedSet(new HashSet<>());

    /** Price the stand-in store shows for every one-time product. */
    static final String STORE_PRICE = "\u20B9249.00";

    private static final Set<String> acknowledged = Collections.synchronizedSet(new HashSet<>());

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    /**
     * Tokens here are built from the product id, so acknowledgePurchase can match one back to its
     * product; the library's tokens are opaque strings issued by Google Play.
     */
    static String tokenFor(String productId) {
        return "standin-purchase-token." + productId;
    }

    /**
     * Only five of the library's response codes are defined in this stub; others the library has,
     * such as ERROR (6) and ITEM_NOT_OWNED (8), do not exist here.
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
    }

    /**
     * Only INAPP is defined here; the library also has SUBS ("subs"), and this stub's product
     * query skips any non-INAPP product.
     */
    public interface ProductType {
        String INAPP = "inapp";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This build() never requires enablePendingPurchases, unlike the library's, which throws
         * IllegalArgumentException when pending purchases were not enabled.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInBillingClient(listener);
        }
    }

    /** A product a test has taken out of testPurchasedProducts is no longer owned, nor acknowledged. */
    private static void forgetAcknowledgementsOfUnsetProducts() {
        synchronized (testPurchasedProducts) {
            acknowledged.retainAll(testPurchasedProducts);
        }
    }

    private static final class StandInBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean ready;

        StandInBillingClient(PurchasesUpdatedListener listener) {
            purchasesUpdatedListener = listener;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                BillingResult r = disconnected();
                main.post(() -> listener.onProductDetailsResponse(r, new QueryProductDetailsResult(new ArrayList<>())));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList()) {
                if (ProductType.INAPP.equals(product.productType())) {
                    found.add(new ProductDetails(product.productId(),
                            new ProductDetails.OneTimePurchaseOfferDetails(STORE_PRICE)));
                }
            }
            BillingResult r = result(BillingResponseCode.OK, "");
            main.post(() -> listener.onProductDetailsResponse(r, new QueryProductDetailsResult(found)));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return disconnected();
            }
            forgetAcknowledgementsOfUnsetProducts();
            String productId = params.productDetailsParamsList().get(0).productDetails().productId();
            BillingResult outcome;
            List<Purchase> purchases = null;
            if (!testPurchasedProducts.contains(productId)) {
                outcome = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
            } else if (acknowledged.contains(productId)) {
                outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            } else {
                outcome = result(BillingResponseCode.OK, "");
                purchases = Collections.singletonList(new Purchase(productId, Purchase.PurchaseState.PURCHASED, false));
            }
            Log.i("BillingClient", "purchase flow for " + productId + ": " + outcome);
            List<Purchase> bought = purchases;
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, bought));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                BillingResult r = disconnected();
                main.post(() -> listener.onQueryPurchasesResponse(r, new ArrayList<>()));
                return;
            }
            forgetAcknowledgementsOfUnsetProducts();
            List<Purchase> owned = new ArrayList<>();
            if (ProductType.INAPP.equals(params.productType())) {
                synchronized (testPurchasedProducts) {
                    for (String productId : testPurchasedProducts) {
                        owned.add(new Purchase(productId, Purchase.PurchaseState.PURCHASED, acknowledged.contains(productId)));
                    }
                }
            }
            BillingResult r = result(BillingResponseCode.OK, "");
            main.post(() -> listener.onQueryPurchasesResponse(r, owned));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            BillingResult r;
            if (!ready) {
                r = disconnected();
            } else {
                r = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
                synchronized (testPurchasedProducts) {
                    for (String productId : testPurchasedProducts) {
                        if (tokenFor(productId).equals(params.purchaseToken())) {
                            acknowledged.add(productId);
                            r = result(BillingResponseCode.OK, "");
                        }
                    }
                }
            }
            BillingResult answer = r;
            main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
        }
    }
}
