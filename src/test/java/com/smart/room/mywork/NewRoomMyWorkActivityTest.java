/*
 * Drives the two saved-work screens, NewRoomMyWorkActivity and RoomMyWorkActivity, on JPEGs
 * written into Pictures/Photo Frames before each activity is started. One test deletes a picture
 * through the bottom sheet and a confirm dialog, one checks that a file that is no picture still
 * leaves rows drawn, and one shares from the older screen. settle() runs after each step so queued
 * main-thread work lands before the asserts, and the share test must point external storage and
 * reset FileProvider's cache before its activity starts.
 */
package com.smart.room.mywork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.room.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewRoomMyWorkActivityTest {
    /**
     * Twenty rounds of idling the main looper and sleeping 50 ms, about a second, giving work on
     * other threads time to post its results and then running them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) { shadowOf(getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void listsSavedPictureAndDeletesItFromTheSheet() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames");
        dir.mkdirs();
        File saved = new File(dir, "frame1.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // A blank 40x20 bitmap saved as JPEG at quality 90 is enough for the listing to find a
            // file.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        NewRoomMyWorkActivity activity = Robolectric.buildActivity(NewRoomMyWorkActivity.class).setup().get();
        settle();
        RecyclerView rv = activity.findViewById(R.id.rvMyWork);
        // Exactly one entry: the one file written above.
        assertEquals(1, rv.getAdapter().getItemCount());

        ((NewRoomMyWorkAdapter) rv.getAdapter()).deleteShareAlertDialog(0);
        // The sheet is the newest dialog; its delete button opens a confirm dialog, fetched after
        // settling.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.delete).performClick();
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming must remove the file from disk and the entry from the adapter.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(saved.exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)                                      // pictures decode as on a device
    public void aFileThatIsNoPictureInTheFolderLeavesTheListShowing() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "frame3.jpg"))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A one-byte .nomedia file sits beside the picture and cannot decode as an image.
        try (FileOutputStream out = new FileOutputStream(new File(dir, ".nomedia"))) {
            out.write(0);
        }
        NewRoomMyWorkActivity activity = Robolectric.buildActivity(NewRoomMyWorkActivity.class).setup().get();
        settle();
        RecyclerView rv = activity.findViewById(R.id.rvMyWork);
        // Children exist only after measure and layout, so the list is laid out at 1080x1920
        // before counting.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);                                             // the rows are drawn
        // Two rows must be drawn, so the stray file does not leave the list empty.
        assertEquals(2, rv.getChildCount());
    }

    @Test
    public void olderScreenListsSavedPictureAndSharesItFromTheSheet() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames");
        dir.mkdirs();
        File saved = new File(dir, "frame2.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as on a device, Pictures lies in the external storage (FileProvider's external-path root)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        // FileProvider keeps the folders of the first app that shared; this test's app is another
        ((java.util.Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache")).clear();
        RoomMyWorkActivity activity = Robolectric.buildActivity(RoomMyWorkActivity.class).setup().get();
        settle();
        RecyclerView rv = activity.findViewById(R.id.rvMyWork);
        assertEquals(1, rv.getAdapter().getItemCount());
        ((RoomMyWorkAdapter) rv.getAdapter()).deleteShareAlertDialog(0);
        // The share button of the sheet opened for position 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, the way Intent.createChooser
        // wraps one.
        android.content.Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        // The shared stream Uri must end with the saved file's name.
        assertTrue(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString().endsWith("frame2.jpg"));
    }

    /**
     * Passing null to get() works only for a static field; for an instance field it throws
     * NullPointerException.
     */
    private static Object field(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
