/*
 * Screen that sells one one-time in-app product through the Play Billing library, showing its
 * price and recording the purchase in shared preferences. onCreate builds the UI and calls
 * setPriceText, which creates the BillingClient and connects. Once connected, showProductsForPrice
 * queries the product and shows and caches its formatted price. Tapping the offer or Restore
 * Purchase reconnects through establishConnection, whose success path queries again in
 * showProducts and starts the purchase in launchPurchaseFlow. Purchases from the listener or the
 * follow-up purchases query go to handlePurchase, which sets the lock flag, logs analytics once,
 * acknowledges and closes the screen.
 */
package com.NortaNex.inapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.InappNewBinding;
import com.rallabex.photoframe.util.WaitDialogue_x;

public class InAppMainActivity extends AppCompatActivity {
    /**
     * Created once in setPriceText and used by every connection, query, launch and acknowledge
     * call, so setPriceText must run before any of them.
     */
    BillingClient billingClient;
    /**
     * Holds the result of the last launchBillingFlow call; lambda parameters with the same name
     * shadow it inside the callbacks.
     */
    BillingResult billingResult;
    TextView priceTextImage;
    TextView restorePurchaseTxt;

    /**
     * Store named MainSharedPrefsForBillingData; handlePurchase writes its
     * global_billing_lock_bool key, setting it true only for a PURCHASED state.
     */
    SharedPreferences global_billing_lock_bool_pref;

    /**
     * Store named PricePrefs that caches the last formatted price under inAppPriceString, with
     * inAppPriceBool marking that one was saved.
     */
    SharedPreferences inAppPricePref;
    private InappNewBinding binding;
    Dialog waitDialog_x;
    /**
     * Static, so the last formatted price read by any instance's product query outlives that
     * instance.
     */
    public static String temp;

    private VideoView videoView;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Boxed copy of the isFirstTime flag read in handlePurchase; the read's default of true keeps
     * it non-null when it is unboxed in the if.
     */
    Boolean isFirstTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = InappNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Opened before the delayed runnable and the price query, both of which read or write it.
        inAppPricePref = getSharedPreferences("PricePrefs", MODE_PRIVATE);
        // The wait dialog covers the two-second delay below; tapping the offer shows it again, and
        // launchPurchaseFlow dismisses it.
        waitDialog_x = WaitDialogue_x.show(this, "Loading...");
        waitDialog_x.show();
        videoView = binding.inAppVideo;
        // Starts playback once the clip is prepared and loops it, so the video repeats for as long
        // as the screen is open.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        });
        // Builds an android.resource URI to the bundled raw clip so VideoView can load it from the
        // app package.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.border_inapp;
        videoView.setVideoURI(Uri.parse(path));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        priceTextImage = binding.textView10;

        restorePurchaseTxt = binding.restorePurchaseTxt;
        // Underlines the whole text, with a span from 0 to its length, so it reads as a link.
        SpannableString spannableString = new SpannableString("Restore Purchase");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        restorePurchaseTxt.setText(spannableString);

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        //Cross button
        binding.crossBtnEnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        //Button Click Listener on Restore Purchase
        restorePurchaseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same connect, query and purchase flow as the offer tap, but without
                // first showing the wait dialog.
                InAppMainActivity.this.establishConnection();

            }
        });

        //Button Click Listener on Removing Ads Constraint
        binding.constraintLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows the wait dialog until launchPurchaseFlow dismisses it once the product
                // query succeeds.
                InAppMainActivity.this.waitDialog_x.show();
                InAppMainActivity.this.establishConnection();
            }
        });
        binding.privacyPolicyTextView.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example/"));
            startActivity(browserIntent);
        });

        // Creates the billing client and starts the price query; every later billing call depends
        // on this client.
        setPriceText();

        // After two seconds, reveals the content and drops the wait dialog. It then shows the
        // cached price only if both the flag and the string were saved; otherwise the text keeps
        // whatever the live query set or its layout default.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.getRoot().setVisibility(View.VISIBLE);
                waitDialog_x.dismiss();
                if (inAppPricePref.getBoolean("inAppPriceBool", false)) {
                    if (inAppPricePref.getString("inAppPriceString", null) != null) {
                        priceTextImage.setText(inAppPricePref.getString("inAppPriceString", "N.A."));
                    }
                }
            }
        }, 2000);


    }

    /**
     * Builds the single BillingClient with a listener that passes each purchase from an OK update
     * to handlePurchase, then connects for the price query. Updates with a non-OK code or a null
     * list are ignored.
     */
    public void setPriceText() {
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        };

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();
        establishConnection_for_price();
    }

    /**
     * Connects and, on an OK setup, queries the price; a non-OK setup leaves the text unchanged. A
     * disconnect reconnects through establishConnection, whose success path runs showProducts and
     * so continues into the purchase flow rather than the price query.
     */
    public void establishConnection_for_price() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProductsForPrice();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                InAppMainActivity.this.establishConnection();
            }
        });
    }

    /**
     * Asks for details of the one INAPP product and shows its formatted one-time price, caching it
     * in PricePrefs for the delayed runnable and handlePurchase. A failed query or an empty result
     * shows N.A. instead.
     */
    public void showProductsForPrice() {
        // query the details (price) of the one-time-purchase item
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("adfree_in_app_photoframesunlimited")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, prodDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && (prodDetailsList != null)) {
                        if (!prodDetailsList.isEmpty()) {
                            // Only the first entry is read; the request names a single product.
                            temp = prodDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                            // The cache is written only for a non-null price, and both keys are
                            // set together, so the flag implies a string was saved.
                            if (temp != null) {
                                SharedPreferences.Editor editor = inAppPricePref.edit();
                                editor.putString("inAppPriceString", temp);
                                editor.putBoolean("inAppPriceBool", true);
                                editor.apply();
                            }
                            priceTextImage.setText(temp);
                        } else {
                            priceTextImage.setText("N.A.");
                        }
                    } else {
                        priceTextImage.setText("N.A.");
                    }
                }
        );
    }

    /**
     * Connects and, on an OK setup, starts the purchase path in showProducts; each disconnect
     * calls this method again for a new attempt.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                establishConnection();
            }
        });

    }

    /**
     * Same product query as showProductsForPrice, but it hands the first result to
     * launchPurchaseFlow; a failed or empty query shows N.A. in the price text instead of
     * launching.
     */
    void showProducts() {
        // query the details of the one-time-purchase item and start the purchase
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("adfree_in_app_photoframesunlimited")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, prodDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && (prodDetailsList != null)) {
                        if (!prodDetailsList.isEmpty()) {
                            launchPurchaseFlow(prodDetailsList.get(0));
                        } else {
                            priceTextImage.setText("N.A.");
                        }
                    } else {
                        priceTextImage.setText("N.A.");
                    }
                }
        );

    }

    /**
     * Dismisses the wait dialog and opens the billing sheet for the one product. The launch result
     * only says whether the sheet opened; the user's choice arrives later through the listener set
     * in setPriceText.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        waitDialog_x.dismiss();
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the Google Play Billing flow
        billingResult = billingClient.launchBillingFlow(this, billingFlowParams);

        // Runs as soon as the sheet opens, so it returns the purchases already owned at that
        // moment; each one goes through handlePurchase, which finishes the activity.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    (billingResult, purchases) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && purchases != null) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }
                    }
            );
        } else {
            Toast.makeText(this, "Failedddddddddddddd", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records one purchase. PURCHASED sets the lock flag true, logs the analytics purchase event
     * once and acknowledges if needed; PENDING, UNSPECIFIED_STATE or any other state sets the flag
     * false and shows a toast.
     */
    void handlePurchase(Purchase purchase) {
        Boolean isAcknowledged = purchase.isAcknowledged();
        int purchaseState = purchase.getPurchaseState();

        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            SharedPreferences.Editor editor_global_bool = global_billing_lock_bool_pref.edit();
            editor_global_bool.putBoolean("global_billing_lock_bool", true);
            editor_global_bool.apply();

            // The isFirstTime flag lives in the default preferences, apart from PricePrefs, and
            // turns false only after the event is logged, so the event is sent at most once while
            // those preferences last.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            isFirstTime = preferences.getBoolean("isFirstTime", true);
            if (isFirstTime) {
                // Logging also needs a cached price; with none saved, nothing is logged and
                // isFirstTime stays true, so a later call can still log.
                if (inAppPricePref.getBoolean("inAppPriceBool", false)) {
                    if (inAppPricePref.getString("inAppPriceString", null) != null) {
                        String originalPrice = inAppPricePref.getString("inAppPriceString", "0");
                        double newPrice = 0;

                        try {
                            // Strips everything except digits and dots before parsing, so a cached
                            // price of $4.99 becomes 4.99 and 1,299.00 becomes 1299.00. If parsing
                            // still fails, the exception is printed and a value of 0 is logged.
                            newPrice = Double.parseDouble(originalPrice.replaceAll("[^\\d.]", ""));
                        } catch (Exception e) {
                            System.out.println("Exception---------------> " + e);
                        }

                        String orderId = purchase.getOrderId();

                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, orderId);
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Enhance_In_App_Purchase");
                        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                        params.putDouble(FirebaseAnalytics.Param.VALUE, newPrice);
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

                        editor.putBoolean("isFirstTime", false);
                        // commit writes synchronously, so the flag is stored before finish runs
                        // below.
                        editor.commit();
                    }
                }
            }
            // An unacknowledged purchase is acknowledged with its token; the result only picks a
            // toast, since the lock flag is already set either way.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Toast.makeText(InAppMainActivity.this, "Purchase Acknowledged..", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(InAppMainActivity.this, "Purchase is not Acknowledged..", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (purchaseState == Purchase.PurchaseState.PENDING) {
            // A pending purchase leaves the flag false; only a PURCHASED state sets it true.
            SharedPreferences.Editor editor_global_bool = global_billing_lock_bool_pref.edit();
            editor_global_bool.putBoolean("global_billing_lock_bool", false);
            editor_global_bool.apply();
            Toast.makeText(InAppMainActivity.this, "Purchase Pending...", Toast.LENGTH_SHORT).show();
        } else if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            SharedPreferences.Editor editor_global_bool = global_billing_lock_bool_pref.edit();
            editor_global_bool.putBoolean("global_billing_lock_bool", false);
            editor_global_bool.apply();
            Toast.makeText(InAppMainActivity.this, "Purchase Unspecified...", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences.Editor editor_global_bool = global_billing_lock_bool_pref.edit();
            editor_global_bool.putBoolean("global_billing_lock_bool", false);
            editor_global_bool.apply();
            Toast.makeText(InAppMainActivity.this, "Purchase Failed...", Toast.LENGTH_SHORT).show();
        }
        // Reached for every state; when a callback delivers several purchases, it is called once
        // for each.
        finish();
    }

}
