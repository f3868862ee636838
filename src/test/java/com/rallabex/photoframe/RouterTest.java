/*
 * Calls ImageCompression.INSTANCE.init with each routing tag and checks which activity it starts
 * and what it leaves for that screen. That handoff is either intent extras or static fields such
 * as Collage_MainActivity.ImageList, Blend_Activity's list and Transfer.capturedBmp. route builds
 * a bare host activity, fills paths with content URIs numbered from 11 and polls both the caller
 * and the application for a started intent, because decoding may finish off the main thread; opens
 * adds the checks on the target class. FakeMediaStore.install runs first so those URIs give
 * pictures, and the single test walks the tags in order, so static state checked later can come
 * from earlier tags.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;
import com.rallabex.photoframe.freeStyle.CustomFreeStyleActivity;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Transfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The image router: what each tag of its callers opens, and what it hands the editor. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Package prefix of the app's own screens; editors outside this package are written out in
     * full.
     */
    private static final String P = "com.rallabex.photoframe.";
    /**
     * Read by the assertions: after route returns it holds exactly the URIs handed to the router
     * for the last tag.
     */
    private final List<String> paths = new ArrayList<>();

    /** Routes gallery pictures 11.. with the tag; returns the screen started (by the caller or the app). */
    private Intent route(String tag, int count) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared on each call so comparisons see only this routing's URIs; a count of 2 gives
        // media/11 and media/12.
        paths.clear();
        for (int i = 0; i < count; i++) paths.add("content://media/external/images/media/" + (11 + i));
        // new ArrayList gives the router its own list, so the expected paths stay as built here.
        ImageCompression.INSTANCE.init(caller, tag, count, 1, new ArrayList<>(paths));
        Intent next = null;
        // Up to 900 rounds of idling plus a 10 ms sleep, about nine seconds; the loop ends at the
        // first started intent, and returns null only after the full wait, which the tags that
        // open nothing rely on.
        for (int i = 0; i < 900 && next == null; i++) {
            shadowOf(getMainLooper()).idle();
            next = shadowOf(caller).getNextStartedActivity();
            // Some routes start the screen from the application context instead of the caller, so
            // both shadows are checked.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        return next;
    }

    private Intent opens(String tag, int count, String editor) throws InterruptedException {
        Intent next = route(tag, count);
        assertNotNull(tag + " opened nothing", next);
        // The tag is the failure message, so a wrong target names the tag that caused it.
        assertEquals(tag, editor, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachTagOpensItsEditorWithWhatTheEditorReads() throws Exception {
        FakeMediaStore.install();
        // several pictures: the paths (or the decoded pictures) go to the list the editor reads
        opens("Collage", 2, P + "collageView.Collage_MainActivity");
        // gridValue follows the picture count passed to route, here 2.
        assertEquals(2, Collage_MainActivity.gridValue);
        assertEquals(paths, Collage_MainActivity.ImageList);
        opens("creativeCollage", 2, "com.custom.frame.collage.FrameCollageMainActivity");
        assertEquals(paths, Collage_MainActivity.ImageList);
        assertEquals(paths, opens("creativeframe", 2, P + "FrameActivity").getStringArrayListExtra("selected_image_url_name"));
        // At this point userimagewidth is still 0, unlike after replace below, where it takes the
        // decoded bitmap's width.
        assertEquals(0, FrameTransferData.userimagewidth);
        assertEquals(3, opens("FrameActivity", 3, P + "newAbTestingClasses.NewFrameEditActivity").getIntExtra("gridvalue", 0));
        opens("AiFrameActivity", 1, "com.rallabex.AiGeneratedFrames.NewAiGeneratedFrameListActivity");
        Intent newFlow = opens("FrameActivityNewFlow", 1, "com.rallabex.newAbTestingClasses.FramesTestingActivity");
        // The bit test passes whatever other flags the route sets, as long as
        // FLAG_ACTIVITY_NEW_TASK is among them.
        assertTrue((newFlow.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(paths, Collage_MainActivity.ImageList);

        opens("shape_collage", 3, "com.NortaNex.collage.shapeCollageEditActivity.NewShapeCollageActivity");
        // shape_collage decodes all three URIs into colllageList, and the first one comes out 360
        // wide.
        assertEquals(3, CreativeRandom_Fragment.colllageList.size());
        assertEquals(360, CreativeRandom_Fragment.colllageList.get(0).getWidth());
        // The list is static and is emptied first, so get(0) below reads the bitmap this route
        // added rather than one left from before.
        Blend_Activity.Companion.getCalArraylist().clear();
        opens("freestyle", 2, P + "custom.Blend_Activity");
        assertEquals(320, Blend_Activity.Companion.getCalArraylist().get(0).getWidth());
        assertEquals(2, opens("custom_collage", 2, P + "freeStyle.CustomFreeStyleActivity").getIntExtra("gridvalue", 0));
        Bitmap big = CustomFreeStyleActivity.Companion.getUserImages().get(0);
        // Taking the larger side makes the check hold for a portrait or a landscape source alike.
        assertEquals(2000, Math.max(big.getWidth(), big.getHeight())); // fitted into 2000x2000

        // one picture, decoded into the slot the editor reads
        assertTrue(opens("replace", 1, P + "CreativActivity").hasExtra("catList"));
        // replace decodes its picture into BitmapWork.takeBitmap and records that same width in
        // FrameTransferData.userimagewidth.
        assertEquals(BitmapWork.takeBitmap.getWidth(), FrameTransferData.userimagewidth);
        assertEquals("edit", opens("edit", 1, P + "ChangeActivity").getStringExtra("type"));
        assertNotNull(TransferData.inputData);
        assertEquals("border", opens("border", 1, P + "ChangeActivity").getStringExtra("type"));
        assertTrue(opens("Unique", 1, P + "drip_art.NewEditorActivity").getBooleanExtra("From", false));
        assertNotNull(Transfer.capturedBmp);
        opens("magazinepip", 1, P + "magzine_module.MagzineActivity");
        assertNotNull(Transfer.capturedBmp);
        opens("magazine", 1, P + "Amagzine_module.AMagazineActivity");
        assertNotNull(BitmapWork.takeBitmap);
        opens("pip", 1, P + "pip_module.PIPActivity");
        assertNotNull(Transfer.capturedBmp);
        // magazine had just filled takeBitmap, so pip must clear it while setting capturedBmp.
        assertNull(BitmapWork.takeBitmap);

        // tags that open nothing: the picture is kept for the screen that asked, or its callback runs
        FrameTransferData.galleryimport = null;
        // null means route waited its whole loop and no screen started.
        assertNull(route("saveactivity", 1));
        assertNotNull(FrameTransferData.galleryimport);
        boolean[] called = {false};
        // The lambda flips a one-element array because it can only capture an effectively final
        // local.
        ImageCompression.INSTANCE.setCallback(() -> called[0] = true);
        assertNull(route("improt", 1));
        assertTrue(called[0]);
        // improt also leaves the routed paths in AppConstant.ImageList.
        assertEquals(paths, AppConstant.ImageList);
    }
}
