/*
 * Checks under Robolectric that the ad gate shown after the splash covers itself with an app-open
 * ad when one loads, and starts the onboarding only once that ad is dismissed. The Filled shadow
 * replaces AppOpenAd.load. It posts a successful load to the main looper, and the ad it delivers
 * keeps the gate's full-screen callback in the static field and reports itself shown when shown.
 * The test clears that field, idles the looper, checks the gate, then closes the ad through the
 * stored callback.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

/** The app-open ad on the gate after the splash, when the network fills one (the stand-in fills none). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppOpenAdTest.Filled.class, instrumentedPackages = "com.google.android.gms.ads.appopen")
public class AppOpenAdTest {

    /**
     * Null until the gate registers a callback; show calls through it, so the gate must set the
     * callback before it shows the ad.
     */
    static FullScreenContentCallback callback;

    @Implements(AppOpenAd.class)
    public static class Filled {
        @Implementation
        protected static void load(Context context, String id, AdRequest request, AppOpenAd.AppOpenAdLoadCallback done) {
            // Posted rather than called at once, so the gate gets the loaded ad only when the test
            // idles the main looper, as after a real network load.
            new Handler(Looper.getMainLooper()).post(() -> done.onAdLoaded(new AppOpenAd() {
                @Override public ResponseInfo getResponseInfo() { return null; }
                @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
                @Override public void show(Activity activity) { callback.onAdShowedFullScreenContent(); }
            }));
        }
    }

    @Test
    public void theAdCoversTheGateUntilClosedThenTheUserGoesOn() {
        callback = null;
        AdsActivity gate = Robolectric.buildActivity(AdsActivity.class).setup().get(); // as the splash starts it
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10)); // longer than the gate waits for an ad
        assertEquals(View.GONE, gate.findViewById(R.id.adsLoadingLayout).getVisibility());
        assertEquals(0xffffffff, ((ColorDrawable) ((ViewGroup) gate.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor());
        assertNull(shadowOf(gate).getNextStartedActivity());

        callback.onAdDismissedFullScreenContent();
        assertEquals(com.NortaNex.onBoarding.NewOnBoardingActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }
}
