/*
 * Checks three shared UI helpers under Robolectric: the colour matrix of the hue filter, the show
 * and dismiss of a wait dialog, and which position HorizontalListView reports for a tap. Each test
 * builds its own matrix or Activity, so the tests share no state and can run in any order.
 */
package com.rallabex.photoframe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallabex.photoframe.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedHelpersTest {

    /** Red (1,0,0) through the hue filter. */
    private static float[] red(int hue) {
        // Reads back the 4x5 colour matrix of the filter that ApplyHue.adjustColor(7, hue)
        // returns; the cast holds only while that call gives a ColorMatrixColorFilter.
        ColorMatrix cm = new ColorMatrix();
        ((ColorMatrixColorFilter) ApplyHue.adjustColor(7, hue)).getColorMatrix(cm);
        float[] m = cm.getArray();
        // The array is row-major, five entries a row, so indices 0, 5 and 10 are the red-input
        // coefficients of the red, green and blue outputs, which is the colour pure red (1,0,0)
        // becomes when the offsets are left aside.
        return new float[]{m[0], m[5], m[10]};
    }

    @Test
    public void hueSliderTurnsRedGreenAndZeroIsNeutral() {
        float[] turned = red(120);
        // At hue 120 red must end mostly green: green above 0.4 while red and blue fall below
        // zero; the printed array is the failure message.
        assertTrue(Arrays.toString(turned), turned[1] > 0.4f && turned[0] < 0 && turned[2] < 0);
        float[] neutral = red(0);
        // Hue 0 must leave red as it was, within 1e-4: red stays 1 and gains no green.
        assertEquals(1f, neutral[0], 1e-4);
        assertEquals(0f, neutral[1], 1e-4);
    }

    @Test
    public void waitDialogShowsThenHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog comes from the static show call and is closed through the static dismiss;
        // only isShowing is checked before and after.
        Dialog dialog = WaitDialogue_x.show(activity, "Loading...");
        assertTrue(dialog.isShowing());
        WaitDialogue_x.dismiss(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void horizontalListTapReportsTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalListView list = new HorizontalListView(activity);
        // Every child is fixed at 100x50 px, whatever the row layout says, and both the child
        // count and the tap position below rest on that width.
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[]{"a", "b", "c", "d"}) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView view = new TextView(activity);
                view.setLayoutParams(new android.view.ViewGroup.LayoutParams(100, 50));
                view.setText(getItem(position));
                return view;
            }
        });
        // A one-element array lets the lambda write the result; -1 stays if no click is reported.
        int[] tapped = {-1};
        list.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        // Exactly 250x50 px, so with 100 px children only positions 0 to 2 start inside the view.
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 250, 50);
        // Items 0..2 fit in 250px side by side; the fourth starts beyond the edge.
        assertEquals(3, list.getChildCount());
        long t = SystemClock.uptimeMillis();
        // x=150 lies in the second child (100 to 200 px), so position 1 is expected; down and up
        // come 50 ms apart at the same point, a tap and not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150, 20, 0));
        // Runs what is queued on the main looper for up to a second, so a click posted rather than
        // delivered at once still reaches the listener before the assert.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, tapped[0]);
    }
}
