package com.rallabex.photoframe.collageView;

import static com.rallabex.photoframe.collageView.CollageJobsTest.idle;
import static com.rallabex.photoframe.collageView.CollageJobsTest.next;
import static com.rallabex.photoframe.collageView.CollageJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The older collage screens, each started by the intent its starter sends (or would send). */
@RunWith(RobolectricTestRunner.class)
public class OldCollageScreensTest {

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
        StandInServer.ensureRunning();
        CollageJobsTest.premium(true);
    }

    /**
     * Counts the adapter items of the RecyclerView found by id; a view of another type, or one
     * with no adapter, ends in an exception rather than a zero.
     */
    static int items(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call uses up one intent;
     * with nothing queued the call throws.
     */
    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }


    @Test
    public void oldGridAndPosterLists_openThePickerForTheChosenLayout() throws Exception {
        Activity grids = start("collageView.Grid_style");
        AdapterView<?> list = grids.findViewById(R.id.gridGallery);
        assertEquals(54, list.getAdapter().getCount());
        list.performItemClick(null, 25, 25); // the third four-photo grid
        Intent picker = shadowOf(grids).getNextStartedActivityForResult().intent;
        // Position 25 must give a grid of 4 photos at index 2 among the four-photo grids; the
        // defaults (0 and -1) can never pass these checks.
        assertEquals(4, picker.getIntExtra("gridvalue", 0));
        assertEquals(2, picker.getIntExtra("positionValue", -1));

        Activity posters = start("com.custom.frame.MultiCollagePosterActivity");
        assertTrue(items(posters, R.id.rv_poster) > 0);

        Activity taper = start("com.custom.frame.collage.TaperShape_Activity");
        assertTrue(((ViewPager) taper.findViewById(R.id.simple_viewpager)).getAdapter().getCount() > 1);
    }

    @Test
    public void oldPhotoEditors_showThePhotoAndSave() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        for (String editor : new String[]{"custom.DynamicMatrix", "custom.Editor_Activity"}) {
            TransferData.inputData = photo;
            Activity a = Robolectric.buildActivity(Class.forName(CollageJobsTest.P + editor).asSubclass(Activity.class),
                    new Intent().putExtra("colorname", "#FFFFFF")).setup().get();
            idle(200);
            // Cleared before each click so the assertNotNull below can only pass on this editor's
            // own output, not on one left by the previous loop pass.
            FrameTransferData.frameMultiCollageBitmap = null;
            a.findViewById(R.id.next_ll).performClick();
            idle(500);
            assertNotNull(editor, FrameTransferData.frameMultiCollageBitmap);
            assertTrue(editor, started(a).contains("SaveActivity"));
        }
        // Only the start of this screen is checked: the test fails if building it throws.
        start("custom.DataDown");
    }
}
