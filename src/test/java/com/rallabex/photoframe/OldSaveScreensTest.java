/*
 * Opens the two older save screens the way the editor does, with the picture in FrameTransferData
 * and a null FILE_NAME, then taps their save, share, size, fit and filter controls. written()
 * takes the first row FakeMediaStore recorded, checks its mime type and its Pictures/Photo Frames
 * path, and decodes the stored bytes so tests can check size and pixels. The screens finish work
 * asynchronously, so tests poll by sleeping 10 ms and idling the main looper until a toast appears
 * or the latest dialog closes.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.SaveActivityOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;

import stubs.server.StandInServer;

/** The older save screens, started as Editor_Activity starts them: the picture in FrameTransferData, FILE_NAME null. */
@RunWith(RobolectricTestRunner.class)
public class OldSaveScreensTest {

    /**
     * Runs before each test: reinstalls the fake store and resets the static picture and
     * user-image sizes, so state from one test cannot carry into the next.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.ensureRunning(); // the newer one loads its backgrounds
        FakeMediaStore.install();
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        FrameTransferData.frameMultiCollageBitmap = picture;
        FrameTransferData.userimagewidth = 0;
        FrameTransferData.userimageheight = 0;
    }

    private <T extends Activity> T open(Class<T> screen) {
        // The cast picks the putExtra(String, String) overload; a bare null would be ambiguous
        // between overloads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FILE_NAME", (String) null);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs main-thread tasks posted during creation before the test touches any view.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Bitmap written(String mime) throws Exception {
        // Takes the first inserted id; tests that save more than once clear the map first so this
        // is the row just written.
        long id = FakeMediaStore.inserted.keySet().iterator().next();
        assertEquals(mime, FakeMediaStore.inserted.get(id).getAsString("mime_type"));
        assertEquals("Pictures/Photo Frames", FakeMediaStore.inserted.get(id).getAsString("relative_path"));
        byte[] bytes = Files.readAllBytes(FakeMediaStore.files.get(id).toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void oldSaveWritesThePictureAsPngOneAndAHalfTimesLargerAndShares() throws Exception {
        SaveActivityOld save = open(SaveActivityOld.class);
        save.findViewById(R.id.tvSave).performClick();
        // Polls up to 900 times at 10 ms, about 9 s, until any toast appears.
        for (int i = 0; i < 900 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        Bitmap saved = written("image/png");
        // The 200x100 picture comes out 300x150, both sides times 1.5.
        assertEquals(300, saved.getWidth()); // small picture of a small photo: x1.5
        assertEquals(150, saved.getHeight());

        save.findViewById(R.id.tvShare).performClick();
        // Share starts a chooser, and the ACTION_SEND intent is its EXTRA_INTENT.
        Intent send = shadowOf(save).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing inserts a second row, so the store now holds the saved file and the shared one.
        assertEquals(2, FakeMediaStore.inserted.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels
    public void saveWritesTheFramedPictureAsJpgOfTheSizeTyped() throws Exception {
        Bitmap picture = Bitmap.createBitmap(688, 688, Bitmap.Config.ARGB_8888); // fills the square frame
        picture.eraseColor(0xff3366cc);
        Paint red = new Paint();
        red.setColor(0xffdc2828);
        // Left half 0..344 red, right half blue, so the edges of the output show whether the
        // picture reaches the border.
        new Canvas(picture).drawRect(0, 0, 344, 688, red); // red left half, blue right half
        FrameTransferData.frameMultiCollageBitmap = picture;
        com.dormemex.croppr.SaveActivity save = open(com.dormemex.croppr.SaveActivity.class);
        // Waits up to 300 x 10 ms, about 3 s, while the latest dialog is still showing.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog().isShowing(); i++) { // the frame is sized
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        save.findViewById(R.id.tvSave).performClick();
        // Choosing JPG in the save dialog opens the size dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        ((EditText) sizes.findViewById(R.id.et_width)).setText("200");
        // A typed width of 200 on the square frame gives a 200x200 output.
        sizes.findViewById(R.id.ll_saveButton).performClick();
        Bitmap saved = written("image/jpeg");
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // x 1 must be strongly red and x 198 blue, so the picture fills the width on both sides.
        assertTrue(Color.red(saved.getPixel(1, 100)) > 200); // the picture's red edge, no dark band
        assertTrue(Color.blue(saved.getPixel(198, 100)) > 180 && Color.red(saved.getPixel(198, 100)) < 80);

        save.findViewById(R.id.tvFit).performClick(); // a 2:3 frame, 142x214 here, keeps a typed width too
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) save.findViewById(R.id.rvFit)).findViewHolderForAdapterPosition(1).itemView.performClick();
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Gives the frame a second to resize to the chosen ratio before applying it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the frame's resize
        save.findViewById(R.id.iconApply).performClick();
        // Each pair is a typed width and the height expected for the 142x214 frame: 101*214/142 =
        // 152.2 gives 152, 130*214/142 = 195.9 gives 196.
        for (int[] size : new int[][]{{101, 152}, {130, 196}}) { // each came out a pixel short: 101 by the truncated width, 130 by the height
            // Clears the store so written() reads only this round's file.
            FakeMediaStore.inserted.clear();
            save.findViewById(R.id.tvSave).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
            sizes = ShadowDialog.getLatestDialog();
            ((EditText) sizes.findViewById(R.id.et_width)).setText(String.valueOf(size[0]));
            sizes.findViewById(R.id.ll_saveButton).performClick();
            saved = written("image/jpeg");
            assertEquals(size[0], saved.getWidth());
            assertEquals(size[1], saved.getHeight());
        }
        // Checks the last 130x196 output: red at x 1, blue at x 128 near the right edge.
        assertTrue(Color.red(saved.getPixel(1, 98)) > 200);
        assertTrue(Color.blue(saved.getPixel(128, 98)) > 180 && Color.red(saved.getPixel(128, 98)) < 80);
    }

    @Test
    public void saveWithTheWidthClearedAsksForASizeAndWritesNothing() throws Exception {
        com.dormemex.croppr.SaveActivity save = open(com.dormemex.croppr.SaveActivity.class);
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog().isShowing(); i++) { // the frame is sized
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        save.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        ((EditText) sizes.findViewById(R.id.et_width)).setText("");
        sizes.findViewById(R.id.ll_saveButton).performClick();
        // An empty width stops the save with this toast, and the store stays empty.
        assertEquals("Please enter a width and a height", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeMediaStore.inserted.isEmpty());
    }

    @Test
    public void aFilterTileMapsThePicturesColoursThroughItsLut() throws Exception {
        com.dormemex.croppr.SaveActivity save = open(com.dormemex.croppr.SaveActivity.class);
        androidx.recyclerview.widget.RecyclerView filters = save.findViewById(R.id.rvFilter);
        // measure(0, 0) passes unspecified specs; the layout at 1080x200 then creates view holders
        // for the filter tiles.
        filters.measure(0, 0);
        filters.layout(0, 0, 1080, 200);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Reads the view's private filterBitmap through reflection to inspect the filtered picture
        // directly.
        java.lang.reflect.Field shown = com.oblalia.imagefitsdk.BorderMoveView.class.getDeclaredField("filterBitmap");
        shown.setAccessible(true);
        Bitmap filtered = (Bitmap) shown.get(save.findViewById(R.id.ivUserBorder));
        // The filtered bitmap keeps the 200 px width of the source, and its pixel no longer equals
        // the source colour 0xff3366cc.
        assertEquals(200, filtered.getWidth());
        org.junit.Assert.assertNotEquals(0xff3366cc, filtered.getPixel(100, 50));
    }
}
