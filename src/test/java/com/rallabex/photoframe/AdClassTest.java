/*
 * Opens AdClass with Robolectric and checks that its skip control stays GONE until five seconds of
 * main-looper time have run, while the details text is already filled in. It then taps skip and
 * close in that order, and expects the activity to finish.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The in-house ad: skippable once its countdown ends, then closed from its last page. */
@RunWith(RobolectricTestRunner.class)
public class AdClassTest {

    @Test
    public void skipAfterCountdownThenClose() {
        AdClass ad = Robolectric.buildActivity(AdClass.class).setup().get();
        assertEquals(View.GONE, ad.findViewById(R.id.skip_ad_layout).getVisibility());
        assertTrue(((TextView) ad.findViewById(R.id.details_textview)).getText().length() > 0);
        // Advancing the paused main looper by five seconds runs the countdown's posted callbacks;
        // no real time passes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.skip_ad_layout).getVisibility());
        // Skip moves the ad on; close is tapped after it and is what finishes the activity.
        ad.findViewById(R.id.skip_ad).performClick();
        ad.findViewById(R.id.close_ad).performClick();
        assertTrue(ad.isFinishing());
    }
}
