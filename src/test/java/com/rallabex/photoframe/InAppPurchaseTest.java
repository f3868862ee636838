/*
 * Runs the premium screens' purchase and restore paths against
 * BillingClient.testPurchasedProducts, a set the tests fill to make a product count as bought and
 * that the After method empties. Each test builds a screen, lets three seconds of main-looper time
 * pass, and taps views by id, idling the looper after each tap. It then reads the latest toast,
 * the premium status from PremiumUserUtil and whether the screen is finishing. A purchase that
 * goes through leaves the user premium and the screen finishing, while a refused one keeps the
 * screen open and the user free.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.inapp.InAppMainActivity;
import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The premium screens, started as DynamicAd.callInAppActivity and the old callers start them. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {

    /**
     * Product id that the paid tests add to the purchased set.
     */
    private static final String PRODUCT = "adfree_in_app_photoframesunlimited";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void storeAnswersUnpaidAgain() {
        BillingClient.testPurchasedProducts.clear();
    }

    /**
     * setup drives the activity until it is resumed; idleFor moves the looper's clock ahead three
     * seconds, so delayed tasks run before the test reads the screen.
     */
    private <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Idles after the click, so the steps and toasts the click posted happen before the
     * assertions.
     */
    private void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void purchaseTheStoreRefusesLeavesUserFree() {
        NewInAppActivity screen = open(NewInAppActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rootLayout).getVisibility());
        // With nothing bought, the price still shows; continue and restore each fail with their
        // own toast.
        assertEquals("\u20B9249.00", ((TextView) screen.findViewById(R.id.price)).getText().toString());
        tap(screen, R.id.cl_continueBtn);
        assertEquals("Purchase Cancelled", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.tvPurchaseRestore);
        assertEquals("No previous purchases found.", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumUserUtil.getStatus(context));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paidPurchaseUnlocksPremium() {
        BillingClient.testPurchasedProducts.add(PRODUCT);
        NewInAppActivity screen = open(NewInAppActivity.class);
        tap(screen, R.id.cl_continueBtn);
        assertTrue(PremiumUserUtil.getStatus(context));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void restoreFindsAnEarlierPurchase() {
        BillingClient.testPurchasedProducts.add(PRODUCT);
        tap(open(NewInAppActivity.class), R.id.cl_continueBtn);
        // Clearing the billing preferences drops the stored paid flag, so the premium state after
        // restore can only come from the purchase set.
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().clear().commit();
        NewInAppActivity again = open(NewInAppActivity.class);
        tap(again, R.id.tvPurchaseRestore);
        assertTrue(PremiumUserUtil.getStatus(context));
        assertTrue(again.isFinishing());
    }

    @Test
    public void oldScreenShowsPriceAndBuys() {
        InAppMainActivity screen = open(InAppMainActivity.class);
        assertEquals("\u20B9249.00", ((TextView) screen.findViewById(R.id.textView10)).getText().toString());
        // The first tap, with nothing bought, leaves the user free; the same screen succeeds once
        // the product has been added.
        tap(screen, R.id.constraintLayout3);
        assertFalse(PremiumUserUtil.getStatus(context));
        BillingClient.testPurchasedProducts.add(PRODUCT);
        tap(screen, R.id.constraintLayout3);
        assertTrue(PremiumUserUtil.getStatus(context));
        assertTrue(screen.isFinishing());
    }
}
