/*
 * Exercises SaveActivity through its sheets under Robolectric. The picture is placed in
 * FrameTransferData.frameMultiCollageBitmap before the activity is built, tvSave opens the format
 * sheet, a format row opens the size sheet, and ll_saveButton starts a save whose closing toast
 * the tests poll for. FakeMediaStore records each insert's ContentValues and the file written,
 * which the tests decode to check format and size. Other tests cover the proportional height, an
 * empty width, two saves in a row, tvFit after FitImageSDK.init was refused, and a before-after
 * video that fails to encode.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;

import com.dormemex.croppr.FrameTransferData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {

    @Test
    public void savesTheEditedPictureAsJpgOfTheChosenSizeAndSharesIt() throws Exception {
        FakeMediaStore.install();
        Bitmap edited = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        edited.eraseColor(0xffcc3300);
        // Must be in place before setup() runs the activity's lifecycle.
        FrameTransferData.frameMultiCollageBitmap = edited; // as every editor hands it over
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("FILE_NAME", (String) null)).setup().get();

        save.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog sizeSheet = ShadowDialog.getLatestDialog();
        ((EditText) sizeSheet.findViewById(R.id.et_width)).setText("200");
        assertEquals("150", ((EditText) sizeSheet.findViewById(R.id.et_height)).getText().toString());
        sizeSheet.findViewById(R.id.ll_saveButton).performClick();
        // Saving finishes off the main thread; this waits up to about nine seconds for the first
        // toast, idling the looper so posted results can run.
        for (int i = 0; i < 900 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        // This test inserts once, so the first key is the saved picture's id.
        long id = FakeMediaStore.inserted.keySet().iterator().next();
        ContentValues values = FakeMediaStore.inserted.get(id);
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        assertEquals("Pictures/Photo Frames", values.getAsString("relative_path"));
        byte[] written = Files.readAllBytes(FakeMediaStore.files.get(id).toPath());
        // A JPEG stream begins with bytes 0xFF 0xD8, so this shows the file is JPEG whatever its
        // name says.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, Arrays.copyOf(written, 2));
        Bitmap saved = BitmapFactory.decodeByteArray(written, 0, written.length);
        assertEquals(200, saved.getWidth());
        assertEquals(150, saved.getHeight());

        save.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(save).getNextStartedActivity();
        // Sharing goes through a chooser, and the ACTION_SEND intent travels as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.rallabex.photoframe.provider", shared.getAuthority());
        // Opening the provider URI through the activity's resolver reads the shared file itself.
        try (InputStream in = save.getContentResolver().openInputStream(shared)) {
            assertEquals(400, BitmapFactory.decodeStream(in).getWidth()); // the whole picture, not the saved copy
        }
    }

    @Test
    public void aClearedHeightKeepsTheSizesInProportion() {
        FrameTransferData.frameMultiCollageBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        save.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog sizeSheet = ShadowDialog.getLatestDialog();
        EditText width = sizeSheet.findViewById(R.id.et_width), height = sizeSheet.findViewById(R.id.et_height);
        height.setText(""); // the height deleted, then a width typed
        width.setText("200");
        // The height is recomputed from the width alone, 200*300/400 = 150, although the field was
        // empty when the width changed.
        assertEquals("150", height.getText().toString());
    }

    @Test
    public void saveWithTheWidthDeletedSavesNothingAndKeepsTheSheetOpen() throws Exception {
        FakeMediaStore.install();
        FrameTransferData.frameMultiCollageBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        save.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog sizeSheet = ShadowDialog.getLatestDialog();
        ((EditText) sizeSheet.findViewById(R.id.et_width)).setText("");
        // With no width the click must stop before anything is written.
        sizeSheet.findViewById(R.id.ll_saveButton).performClick();
        shadowOf(getMainLooper()).idle();
        // The sheet still showing and no insert recorded together show the save was refused.
        assertTrue(sizeSheet.isShowing());
        assertTrue(FakeMediaStore.inserted.isEmpty());
    }

    /** Saves through the sheets at the typed width, the sheet offering the whole portrait picture; the saved picture. */
    private static Bitmap saveAt(SaveActivity save, int type, String width) throws Exception {
        save.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(type).performClick();
        Dialog sizeSheet = ShadowDialog.getLatestDialog();
        EditText widthField = sizeSheet.findViewById(R.id.et_width);
        // 720 is the whole picture's width; on the helper's second call this shows the sheet does
        // not offer the size of the previous save.
        assertEquals("720", widthField.getText().toString());
        widthField.setText(width);
        // Counting toasts instead of testing for null lets the wait work on a second save, when an
        // earlier toast already exists.
        int toasts = ShadowToast.shownToastCount();
        sizeSheet.findViewById(R.id.ll_saveButton).performClick();
        for (int i = 0; i < 900 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        // The largest id is read as this call's insert, so a second call decodes its own file.
        long id = FakeMediaStore.inserted.keySet().stream().max(Long::compare).get();
        return BitmapFactory.decodeFile(FakeMediaStore.files.get(id).getPath());
    }

    @Test
    public void aSecondSaveOffersTheWholePicture_andAPortraitPictureKeepsTheTypedWidth() throws Exception {
        FakeMediaStore.install();
        FrameTransferData.frameMultiCollageBitmap = Bitmap.createBitmap(720, 770, Bitmap.Config.ARGB_8888); // 600 wide: 641.7 high
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        assertEquals(360, saveAt(save, R.id.ll_save_png, "360").getWidth());
        // The second save must keep the typed 600 even though its height, 600*770/720, is not a
        // whole number.
        assertEquals(600, saveAt(save, R.id.ll_save_jpg, "600").getWidth());
    }

    @Test
    public void fitShowsTheFitSdkLicenceRefusal() {
        String refusal = null;
        try {
            // Here init is expected to throw UnauthorizedAppException, and its message is kept for
            // the check below.
            com.oblalia.imagefitsdk.FitImageSDK.init(RuntimeEnvironment.getApplication()); // as the splash screen does
        } catch (com.oblalia.imagefitsdk.UnauthorizedAppException e) {
            refusal = e.getMessage();
        }
        FrameTransferData.frameMultiCollageBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        // Since init was refused above, tvFit only shows the not-initialized toast and starts no
        // activity.
        save.findViewById(R.id.tvFit).performClick();
        assertEquals("Unable to verify app signature. Ensure the app is properly signed.", refusal);
        assertEquals("SDK not initialized. Call FitImageSDK.init(context) first.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(save).getNextStartedActivity());
    }

    @Test
    public void aBeforeAfterVideoThatCannotBeEncodedEndsInItsErrorAndSavesNothing() throws Exception {
        FakeMediaStore.install();
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        FrameTransferData.frameMultiCollageBitmap = picture;
        SaveActivity.Companion.setActualBitmap(picture); // as the AI editors set the picture before editing
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        save.findViewById(R.id.tvSave).performClick();
        // The video row starts encoding straight away, so the wait goes directly to the toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_video).performClick();
        for (int i = 0; i < 900 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: ")); // Robolectric's codec gives no input image
        // The failed encode must leave no MediaStore insert.
        assertTrue(FakeMediaStore.inserted.isEmpty());
    }
}
