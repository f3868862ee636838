/*
 * Runs MultiImagePickerActivity under Robolectric against FakeMediaStore, which setUp installs
 * before each test. Each test builds the picker from an Intent carrying the max and min counts and
 * whether the import tile is shown, picks grid tiles through tap, and reads what the activity
 * hands back. The result is a string list under KEY_DATA_RESULT, checked in the order the tiles
 * were tapped. tap is public and static so that other tests can drive a picker they have opened.
 */
package com.library.imagepicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MultiImagePickerActivityTest {

    /** Waits for the picker's grid and taps the tile at the given position. */
    public static void tap(Activity picker, int position) throws InterruptedException {
        RecyclerView rv = picker.findViewById(R.id.rv);
        // Polls up to 600 times with a 10 ms sleep, about six seconds in all, until the adapter
        // holds more than position items, idling the main looper each pass so that work posted
        // back to it from the media load can run.
        for (int i = 0; i < 600 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // No frame is drawn here, so the grid is measured and laid out by hand at 1080x1920;
        // without a layout the RecyclerView binds no holders and findViewHolderForAdapterPosition
        // finds nothing to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted to the main looper before the caller checks the picker's
        // state.
        shadowOf(getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
    }

    @Test
    public void returnsThePicturesChosenAndRefusesFewerThanTheMinimum() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MultiImagePickerActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 3).putExtra("KEY_LIMIT_MIN_IMAGE", 2).putExtra("KEY_ENABLE_IMPORT", false);
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, intent).setup().get();

        // One tile against a minimum of 2: Done is refused with a toast and the picker stays open.
        tap(picker, 0);
        picker.findViewById(R.id.tvDone).performClick();
        assertFalse(picker.isFinishing());
        assertEquals("Please select at least 2 images", ShadowToast.getTextOfLatestToast());

        // A second pick reaches the minimum, so Done now finishes with RESULT_OK and both URIs,
        // first tap first.
        tap(picker, 2);
        picker.findViewById(R.id.tvDone).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT");
        assertEquals(2, chosen.size());
        assertEquals("content://media/external/images/media/11", chosen.get(0));
        assertEquals("content://media/external/images/media/13", chosen.get(1));
    }

    @Test
    public void aSinglePickReturnsAtOnce() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MultiImagePickerActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 1).putExtra("KEY_LIMIT_MIN_IMAGE", 1).putExtra("KEY_ENABLE_IMPORT", true);
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, intent).setup().get();
        // With a maximum of 1, one tap finishes the picker with no Done. Because the import tile
        // sits at 0, tile 2 returns the URI ending in 12, where tiles 0 and 2 of the plain grid
        // returned 11 and 13.
        tap(picker, 2); // the import tile comes first
        assertTrue(picker.isFinishing());
        assertEquals("content://media/external/images/media/12",
                shadowOf(picker).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT").get(0));
    }
}
