/*
 * Decides, on each button tap, whether to show an interstitial ad, a rewarded-ad choice dialog, an
 * in-house ad activity or the in-app purchase screen, or just to report dismissal. When the remote
 * configuration has loaded, MainAdsController's per-button AdModel and its per-type display limits
 * drive the choice. When it has not, a fixed button whitelist and a static fallback counter gate
 * interstitials instead. One shared instance serves all activities, and getInstance rebinds the
 * current activity and listener on every call. Ads are preloaded after each show or skip where the
 * limits allow.
 */
package com.rallabex.photoframe.AdController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdClass;
import com.rallabex.photoframe.NewInAppActivity;
import com.rallabex.photoframe.R;

/**
 * Implements ConfigurationCallback so that fetchConfiguration can report back through onSuccess
 * and onError.
 */
public class DynamicAd implements MainAdsController.ConfigurationCallback {

    private Activity mContext;
    private static DynamicAd instance;
    private MainAdsController mainAdsController;
    /**
     * Receives every "no ad / ad finished" signal and is replaced on each getInstance call, so
     * only the latest caller is notified.
     */
    public DismissAd dismissAd;
    /**
     * Set to true only when a non-empty variant list was already present or onSuccess fired; while
     * false, checkAndShowAd uses the fallback path.
     */
    private boolean isAdManagedThroughJson = false;

    /**
     * Starts the configuration check immediately, so rewarded ads may begin preloading during
     * construction.
     */
    public DynamicAd(Activity activity, DismissAd dismissAd) {
        mContext = activity;
        this.dismissAd = dismissAd;
        initializeAdController();
    }

    /**
     * If variants are already cached, the controller switches to JSON mode and preloads at once;
     * otherwise the fetch is asynchronous and the outcome arrives later in onSuccess or onError.
     */
    private void initializeAdController() {
        if (mainAdsController == null) {
            mainAdsController = MainAdsController.getInstance(mContext);
        }

        if (mainAdsController.getVariantList() != null && !mainAdsController.getVariantList().isEmpty()) {
            // Config is already loaded successfully
            isAdManagedThroughJson = true;
            loadAds();
        } else {
            // Fetch config
            mainAdsController.fetchConfiguration(this);
        }
    }

    /**
     * The activity and listener from the first call reach the constructor, and later calls only
     * overwrite them.
     */
    public static DynamicAd getInstance(Activity activity, DismissAd dismissAd) {
        if (instance == null) {
            synchronized (DynamicAd.class) {
                if (instance == null) {
                    instance = new DynamicAd(activity, dismissAd);
                }
            }
        }
        // Rebinding is needed so that ads show on the current activity and callbacks reach the
        // current screen rather than the one that created the instance.
        instance.mContext = activity;
        instance.setDismissAdListener(dismissAd);
        return instance;
    }

    /**
     * Preloads using the rewarded id (index 0) and interstitial id (index 1), the same order
     * checkAndShowAd passes to showAdDialog.
     */
    private void loadAds() {
        if (mainAdsController == null || !isAdManagedThroughJson) return;

        String[] adIds = mainAdsController.getAdIds();
        if (!mainAdsController.hasReachedMaxGoogleAdDisplays()) {
            AdsHolder.loadRewardedAds(mContext, adIds[0], adIds[1]);
        }
    }

    /**
     * isConfigReady is captured once, so the callbacks below count this ad under the mode in
     * effect when it was shown. In fallback mode the Google limit is ignored, and only the
     * fallback counter gates reloads.
     */
    private void showInterAd(String interAdId) {
        // Determine if we are in "JSON control" mode
        boolean isConfigReady = isAdManagedThroughJson
                && mainAdsController != null
                && mainAdsController.isConfigLoaded();

        // Only show if loaded AND (config not ready OR config allows it)
        if (AdsHolder.interstitialAd != null && (!isConfigReady || !mainAdsController.hasReachedMaxGoogleAdDisplays())) {
            // The callback is set before show() so that the dismiss, failure and shown events are
            // all observed.
            AdsHolder.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the reference stops the same ad object from being shown twice; a
                    // fresh load replaces it.
                    AdsHolder.interstitialAd = null;
                    postAdDismissal(isConfigReady, interAdId);
                    dismissAd.onAdDismissed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Log the error details
                    Log.e("AdMediationLog", "Interstitial Ad Failed to Show. Code: " + adError.getCode() +
                            ", Message: " + adError.getMessage() + ", Domain: " + adError.getDomain());

                    // This handles blocked ads or errors
                    AdsHolder.interstitialAd = null;
                    // A failed show still tries a reload but does not advance the fallback
                    // counter; only postAdDismissal does that.
                    attemptToLoadNextAd(isConfigReady, interAdId);
                    dismissAd.onAdDismissed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AdMediationLog", "Interstitial Ad Showed FullScreen Content!");
                    // Google displays are counted only in JSON mode; in fallback mode the count
                    // rises on dismissal instead.
                    if (isConfigReady) mainAdsController.onGoogleAdAdDisplayed();
                }
            });
            AdsHolder.interstitialAd.show(mContext);

        } else {
            // STATE: Not available -> Check Inhouse or Dismiss
            if (canShowInHouseAd(isConfigReady)) {
                showInHouseAd();
            } else {
                dismissAd.onAdDismissed();
            }
            // Even when nothing was shown, an interstitial load is attempted so that a later tap
            // may have one ready.
            attemptToLoadNextAd(isConfigReady, interAdId);
        }
    }

    /**
     * The fallback counter advances only for interstitials dismissed outside JSON mode.
     */
    private void postAdDismissal(boolean isConfigReady, String interAdId) {
        if (!isConfigReady) FallbackAdManager.incrementFallbackCount();

        attemptToLoadNextAd(isConfigReady, interAdId);
    }

    /**
     * In fallback mode this is gated by FallbackAdManager. For example, after three fallback
     * dismissals the count is 3, canShowFallback returns false, and no further interstitials are
     * loaded.
     */
    private void attemptToLoadNextAd(boolean isConfigReady, String interAdId) {
        boolean allowLoad = isConfigReady
                ? !mainAdsController.hasReachedMaxGoogleAdDisplays()
                : FallbackAdManager.canShowFallback();

        if (allowLoad) {
            AdsHolder.loadInterAds(mContext, interAdId);
        }
    }

    /**
     * In fallback mode, in-house ads share the same counter as fallback interstitials.
     */
    private boolean canShowInHouseAd(boolean isConfigReady) {
        return isConfigReady
                ? !mainAdsController.hasReachedMaxInhouseAdDisplays()
                : FallbackAdManager.canShowFallback();
    }

    /**
     * Records the display in MainAdsController before launching AdClass, as the other in-house
     * paths do.
     */
    private void showInHouseAd() {
        HomePageActivity.fromPersonalizedAd = true;
        mainAdsController.onInhouseDisplayed();
        mContext.startActivity(new Intent(mContext, AdClass.class));
    }

    /**
     * Preference order is rewarded ad, then interstitial, then in-house activity, then dismissal.
     * Note the parameter order (interstitial first), which is the reverse of showAdDialog.
     */
    private void showRewardedAd(String interAdId, String rewardedAdId) {
        if (AdsHolder.rewardedAd != null && !mainAdsController.hasReachedMaxGoogleAdDisplays()) {

            AdsHolder.rewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });

            AdsHolder.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdsHolder.rewardedAd = null;
                    // Preloads the next rewarded ad only while the Google limit allows.
                    if (!mainAdsController.hasReachedMaxGoogleAdDisplays()) {
                        AdsHolder.loadRewardedAds(mContext, rewardedAdId, interAdId);
                    }
                    dismissAd.onAdDismissed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Log the error details
                    Log.e("AdMediationLog", "Rewarded Ad Failed to Show. Code: " + adError.getCode() +
                            ", Message: " + adError.getMessage() + ", Domain: " + adError.getDomain());

                    // This handles blocked ads or errors
                    AdsHolder.rewardedAd = null;
                    dismissAd.onAdDismissed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AdMediationLog", "Rewarded Ad Showed FullScreen Content!");
                    // Unlike showInterAd, this counts the display whether or not the configuration
                    // is ready.
                    mainAdsController.onGoogleAdAdDisplayed();
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("AdMediationLog", "Rewarded Ad Impression recorded!");
                }

                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                }
            });
            // Returning skips the trailing preload at the end, because this path reloads in the
            // dismissal callback instead.
            return;

        } else if (AdsHolder.interstitialAd != null && !mainAdsController.hasReachedMaxGoogleAdDisplays()) {
            // showInterAd applies its own gating and reloads the interstitial itself.
            showInterAd(interAdId);

        } else {
            if (!mainAdsController.hasReachedMaxInhouseAdDisplays()) {
                HomePageActivity.fromPersonalizedAd = true;
                mainAdsController.onInhouseDisplayed();
                Intent intent = new Intent(mContext, AdClass.class);
                mContext.startActivity(intent);
            } else {
                dismissAd.onAdDismissed();
            }
        }

        // Reached only by the interstitial, in-house and dismiss branches, so that a rewarded ad
        // can be ready for the next tap.
        if (!mainAdsController.hasReachedMaxGoogleAdDisplays()) {
            AdsHolder.loadRewardedAds(mContext, rewardedAdId, interAdId);
        }
    }

    /**
     * Offers three choices: remove ads opens the in-app screen, watch ad runs showRewardedAd, and
     * cancel only closes the dialog without notifying dismissAd.
     */
    public void showAdDialog(String rewardedAdId, String interstitialAdId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomAlertDialog);
        ViewGroup parent = mContext.findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false gives proper layout params
        // without adding the view to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.server_custom_dialog, parent, false);

        CardView removeAdsBtn = view.findViewById(R.id.removeAds);
        ConstraintLayout watchAdView = view.findViewById(R.id.watchAdView);
        ConstraintLayout cancel = view.findViewById(R.id.cross_btn);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        removeAdsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                HomePageActivity.fromPersonalizedAd = true;
                callInAppActivity(mContext);

            }
        });
        watchAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the cancel control before the ad takes over the screen.
                cancel.setVisibility(View.GONE);
                showRewardedAd(interstitialAdId, rewardedAdId);
                alertDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    // Implementation of ConfigurationCallback interface methods
    @Override
    public void onSuccess() {
        isAdManagedThroughJson = true;
        loadAds();
    }

    @Override
    public void onError(Exception e) {
        // Leaves the instance in fallback mode; no retry is made here.
        isAdManagedThroughJson = false;
    }

    /**
     * Example in JSON mode: an adtype of "Interstitial" with the Google limit reached but the
     * in-house limit not reached opens AdClass. The in-app screen is chosen only when adtype is
     * null or empty and the model is marked in-app.
     */
    public void checkAndShowAd(String buttonName) {

        // Scenario 1: JSON is managing ads
        if (isAdManagedThroughJson && mainAdsController != null && mainAdsController.isConfigLoaded()) {
            String[] adIDs = mainAdsController.getAdIds();
            AdModel model = mainAdsController.shouldShowAd(buttonName);

            if (model != null && model.isFound()) {
                // --- Google Ads 
                if (!mainAdsController.hasReachedMaxGoogleAdDisplays() && model.getAdtype() != null && !model.getAdtype().equalsIgnoreCase("")) {
                    // contains is case-sensitive, unlike the equalsIgnoreCase emptiness checks
                    // around it.
                    if (model.getAdtype().contains("Rewarded")) {
                        showAdDialog(adIDs[0], adIDs[1]);
                    } else {
                        showInterAd(adIDs[1]);
                    }

                }

                // --- Inhouse Ads 
                else if (!mainAdsController.hasReachedMaxInhouseAdDisplays() && model.getAdtype() != null && !model.getAdtype().equalsIgnoreCase("")) {
                    HomePageActivity.fromPersonalizedAd = true;
                    mainAdsController.onInhouseDisplayed();
                    mContext.startActivity(new Intent(mContext, AdClass.class));
                }

                // --- In-App Ads 
                else if (model.isInapp() && !mainAdsController.hasReachedMaxInappDisplays() && (model.getAdtype() == null || model.getAdtype().equalsIgnoreCase(""))) {
                    mainAdsController.onInappDisplayed();
                    HomePageActivity.fromPersonalizedAd = true;
                    callInAppActivity(mContext);
                } else {
                    dismissAd.onAdDismissed();
                }
            } else {
                dismissAd.onAdDismissed();
            }
        }
        // Scenario 2: Fallback for whitelisted buttons
        else if (FallbackRegistry.isAllowed(buttonName)) {
            handleFallbackAd();
        }
        // Scenario 3: Dismiss
        else {
            dismissAd.onAdDismissed();
        }
    }

    private void setDismissAdListener(DismissAd dismissAd) {
        this.dismissAd = dismissAd;
    }

    /**
     * Static, so the dialog and checkAndShowAd can both launch the in-app screen from any Context.
     */
    public static void callInAppActivity(Context c) {
        c.getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);

        c.startActivity(new Intent(c, NewInAppActivity.class));

    }

    /**
     * Uses the interstitial id from string resources rather than from the configuration, which may
     * be unavailable here.
     */
    private void handleFallbackAd() {

        if (FallbackAdManager.canShowFallback()) {
            showInterAd(mContext.getString(R.string.interAds));
        } else {
            dismissAd.onAdDismissed();
        }
    }

    /**
     * Implemented by screens to continue their flow once no ad will show, or once a shown ad has
     * closed or failed.
     */
    public interface DismissAd {
        void onAdDismissed();
    }

}
