/*
 * Tests what a tap on Home's photo-frames card opens for a user who has not paid. start resets the
 * ad singletons and holders, fetches the configuration from StandInServer the way the splash
 * screen does, waits for it to arrive and then builds HomePageActivity. The tests install
 * InterstitialAd or RewardedAd subclasses in AdsHolder, which count show calls and keep the
 * FullScreenContentCallback so a test can dismiss the ad itself. A tap then yields either the next
 * started activity's class name or null while an ad or the offer dialog holds it.
 * startOnTheSecondVariant runs the same start with the ads_new_variant flag set, and the After
 * method clears purchases so none carry into the next test.
 */
package com.rallabex.photoframe.AdController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.android.billingclient.api.BillingClient;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdClass;
import com.rallabex.photoframe.NewInAppActivity;
import com.rallabex.photoframe.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubs.server.StandInServer;

/**
 * The ad gate between a free user's tap on Home and what the tap opens, with the configuration the
 * start loads from the stand-in server. The ads stand-in fills nothing; an ad that a test holds
 * stands for one the network filled.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {

    /**
     * Class name that the tests expect the gate to start once it lets the tap through to the
     * frames screen.
     */
    private static final String FRAMES = "com.NortaNex.frames.NewFramesCategoryActivity";
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<HomePageActivity> controller;
    private HomePageActivity home;

    /** An ad the network filled: records its showing, and is closed by the test. */
    static class FilledAd {
        /**
         * Captured from setFullScreenContentCallback so that the test can later fire the dismissal
         * that lets the app move on.
         */
        FullScreenContentCallback callback;
        /**
         * Counts show calls, so a test can tell whether the gate showed this ad and how many
         * times.
         */
        int shown;
    }

    private final FilledAd interstitial = new FilledAd();
    private final FilledAd rewarded = new FilledAd();

    /** What the splash screen does at the start, then Home. */
    private void start() throws Exception {
        StandInServer.ensureRunning();
        for (Class<?> single : new Class<?>[]{DynamicAd.class, MainAdsController.class}) {
            // getInstance keeps its object in a static instance field; nulling it makes the next
            // call build a new one, so neither configuration nor state from an earlier test
            // carries over.
            java.lang.reflect.Field f = single.getDeclaredField("instance"); // one per process, each test is a new start
            f.setAccessible(true);
            f.set(null, null);
        }
        AdsHolder.interstitialAd = null;
        AdsHolder.rewardedAd = null;
        HomePageActivity.fromPersonalizedAd = false;
        // what the splash screen does at the start
        boolean[] loaded = {false};
        // The splash screen's fetch; onSuccess only sets a flag, so the loop below does the
        // waiting.
        MainAdsController.getInstance(context).fetchConfiguration(new MainAdsController.ConfigurationCallback() {
            @Override public void onError(Exception e) { }
            @Override public void onSuccess() { loaded[0] = true; }
        });
        // Waits up to 900 rounds of 10 ms, idling the main looper each time, until the fetch has
        // reported success and the variant list is non-empty.
        for (int i = 0; i < 900 && !(loaded[0] && !MainAdsController.getInstance(context).getVariantList().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
    }

    /** A new start with Remote Config serving true for the ad config's A/B test key: the second variant. */
    private void startOnTheSecondVariant() throws Exception {
        // A temp copy of the bundled remote_config.json with ads_new_variant set true. Its path
        // goes into the photoframe.remoteconfig property only for the duration of start, and the
        // finally block clears it so later tests load the bundled values.
        File served = File.createTempFile("remote_config", ".json");
        served.deleteOnExit();
        try (InputStream in = getClass().getResourceAsStream("/firebase/remote_config.json")) {
            JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Files.write(served.toPath(), values.put("ads_new_variant", true).toString().getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("photoframe.remoteconfig", served.getPath());
        try {
            start();
        } finally {
            System.clearProperty("photoframe.remoteconfig");
        }
    }

    /** A button of the offer dialog, once it is laid out: it has to be seen to be tapped. */
    private static View shownInOffer(int id) {
        // Idling first lets the dialog's show and layout run, so that the checks below see it as
        // it would be on screen.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View button = dialog.findViewById(id);
        // A button that is hidden or has zero size counts as a failure, even though performClick
        // would still fire on it.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        return button;
    }

    @After
    public void storeAnswersUnpaidAgain() {
        // Runs after every test so that a purchase recorded by one test does not leave the next
        // user paid.
        BillingClient.testPurchasedProducts.clear();
    }

    private void holdInterstitial() {
        AdsHolder.interstitialAd = new InterstitialAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { interstitial.callback = c; }
            // Like a filled ad, show reports onAdShowedFullScreenContent at once; the dismissal
            // waits for the test.
            @Override public void show(Activity activity) { interstitial.shown++; interstitial.callback.onAdShowedFullScreenContent(); }
        };
    }

    private void holdRewarded() {
        AdsHolder.rewardedAd = new RewardedAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { rewarded.callback = c; }
            // Only counts the showing: neither the shown callback nor the reward listener is
            // called.
            @Override public void show(Activity activity, OnUserEarnedRewardListener l) { rewarded.shown++; }
        };
    }

    /**
     * Returns null when nothing was started, which means an ad or the offer dialog is holding the
     * tap.
     */
    private String tapPhotoFrames() {
        home.findViewById(R.id.card_photo_frames).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads and removes one started activity, so each call sees only what has started since the
     * last call.
     */
    private String next() {
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void configurationComesFromTheServer() throws Exception {
        start();
        MainAdsController ads = MainAdsController.getInstance(context);
        assertTrue(ads.isConfigLoaded());
        // Two ad unit IDs, in the order the served configuration lists them.
        assertArrayEquals(new String[]{"ca-app-pub-3940256099942544/5224354917", "ca-app-pub-3940256099942544/1033173712"}, ads.getAdIds());
        assertEquals("Interstitial", ads.shouldShowAd("Homepage_Photoframes_Button").getAdtype());
        assertTrue(ads.shouldShowAd("Homepage_Templates_Button").isInapp());
        assertEquals(3, ads.getVariantList().size());
    }

    @Test
    public void interstitialComesFirstAndTheFramesOpenWhenItIsClosed() throws Exception {
        start();
        holdInterstitial();
        // The held interstitial is shown in place of starting anything; the frames open only after
        // onAdDismissedFullScreenContent is called.
        assertNull(tapPhotoFrames());
        assertEquals(1, interstitial.shown);
        interstitial.callback.onAdDismissedFullScreenContent();
        assertEquals(FRAMES, next());
        assertNull(AdsHolder.interstitialAd); // the stand-in fills no new one
    }

    @Test
    public void withNoAdFilledTheInHouseAdComesFirstThenTheFramesOnReturn() throws Exception {
        start();
        assertEquals(AdClass.class.getName(), tapPhotoFrames());
        // Pausing and resuming Home acts as the return from AdClass, and that return is what
        // starts the frames.
        controller.pause().resume(); // back from the in-house ad
        assertEquals(FRAMES, next());
        assertEquals(FRAMES, tapPhotoFrames()); // one in-house ad per start (no_of_times_inhousead_display)
    }

    @Test
    public void rewardedVariantOffersPremiumOrARewardedAdBeforeTheFrames() throws Exception {
        startOnTheSecondVariant();
        // The second variant answers the tap with an offer dialog; removeAds leads to
        // NewInAppActivity and no ad is shown.
        assertNull(tapPhotoFrames());
        shownInOffer(R.id.removeAds).performClick();
        assertEquals(NewInAppActivity.class.getName(), next());

        // A second of main-looper time passes before the second tap, after the visit to the
        // purchase screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        holdRewarded();
        assertNull(tapPhotoFrames());
        shownInOffer(R.id.watchAdView).performClick();
        assertEquals(1, rewarded.shown);
        // After the rewarded ad is shown, nothing starts until the test dismisses it.
        assertNull(next());
        rewarded.callback.onAdDismissedFullScreenContent();
        assertEquals(FRAMES, next());
    }

    @Test
    public void rewardedVariantWithNoAdFilledGoesThroughTheInHouseAdToTheFrames() throws Exception {
        startOnTheSecondVariant();
        assertNull(tapPhotoFrames());
        // With no rewarded ad held, watchAdView falls back to AdClass, and the frames start on the
        // return to Home.
        shownInOffer(R.id.watchAdView).performClick();
        assertEquals(AdClass.class.getName(), next());
        controller.pause().resume(); // back from the in-house ad
        assertEquals(FRAMES, next());
    }

    @Test
    public void rewardedVariantOfferClosedByItsCrossLeavesHome() throws Exception {
        startOnTheSecondVariant();
        assertNull(tapPhotoFrames());
        // The cross closes the dialog without starting anything, and Home stays open.
        shownInOffer(R.id.cross_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aPaidPurchaseStopsTheGates() throws Exception {
        start();
        // The billing client reports this product as bought; continuing on NewInAppActivity after
        // three seconds of looper time lets it record the purchase.
        BillingClient.testPurchasedProducts.add("adfree_in_app_photoframesunlimited");
        NewInAppActivity offer = Robolectric.buildActivity(NewInAppActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        offer.findViewById(R.id.cl_continueBtn).performClick();
        shadowOf(getMainLooper()).idle();
        holdInterstitial();
        // Although an interstitial is held, it is never shown and the tap goes straight to the
        // frames.
        assertEquals(FRAMES, tapPhotoFrames());
        assertEquals(0, interstitial.shown);
    }
}
