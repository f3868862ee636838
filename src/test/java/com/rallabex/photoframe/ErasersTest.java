/*
 * Runs each background-eraser screen as its caller does: static fields of BitmapWork,
 * EraseActivity and AppConstant are seeded, the screen is shown by class name, and the test waits
 * for the eraser view it adds to its manual area. Strokes from BgChangerTest.stroke erase or
 * restore through that view. Results are read back from the view's getFinalBitmap or from the
 * static output fields a screen fills as it finishes. Pixels are sampled at fractions of the
 * bitmap size: the middle must stay red, and a point near the corner must turn see-through.
 * Helpers such as show, waitFor, photo and context come from BgChanger by static import.
 */
package com.rallabex.photoframe;

import static com.rallabex.photoframe.BgChanger.*;
import static com.rallabex.photoframe.BgChangerTest.stroke;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey.data_model_class;
import com.rallabex.photoframe.databinding.ActivityErase2Binding;
import com.rallabex.photoframe.databinding.ActivityEraseBinding;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older erasers, each started as its caller starts it, with a red disc on a blue ground. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ErasersTest {
    /**
     * Expected full ARGB value at the disc's middle; compared as one int, so alpha and every
     * channel must match.
     */
    static final int RED = 0xFFDC2828;

    @Before
    public void photoTaken() throws Exception {
        // Resets the static state the screens read before each test, so a flag, data entry or
        // bitmap left by an earlier test cannot steer the next; takeBitmap gets a fresh photo.
        newProcess();
        EraseActivity.isedit = false;
        AppConstant.dataList.clear();
        BitmapWork.takeBitmap = photo();
    }

    private static int alpha(Bitmap b, double fx, double fy) {
        // The unsigned shift keeps the top byte as 0 to 255: for RED, 0xFFDC2828 >>> 24 is 255,
        // where a signed shift would give -1.
        return BgChangerTest.at(b, fx, fy) >>> 24;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(Activity a) {
        // The content frame's first child is the activity's layout root; getBinding returns its
        // data binding, and the caller's declared type fixes T, so a mismatched type fails with a
        // ClassCastException at the assignment.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The eraser view the screen put in its manual area. */
    private static View eraser(ViewGroup manual) throws InterruptedException {
        // Waits up to 24 s for the screen to add a view, then takes the last child as the eraser,
        // which sits above the photo at index 0.
        assertTrue(waitFor(() -> manual.getChildCount() > 0, 24000));
        return manual.getChildAt(manual.getChildCount() - 1);
    }

    private static Bitmap finalBitmap(View eraser) throws Exception {
        // Called by reflection, so any eraser view class with a public no-argument getFinalBitmap
        // works here.
        return (Bitmap) eraser.getClass().getMethod("getFinalBitmap").invoke(eraser);
    }

    @Test
    public void eraseActivity_manual_strokeErases_drawRestores_nextKeepsTheCutOut() throws Exception {
        Activity erase = show("com.rallabex.photoframe.EraseActivity").get();   // as the home page starts it
        ActivityEraseBinding b = binding(erase);
        b.tvManualErase.performClick();
        View eraser = eraser(b.rlManual);
        // Before any stroke the detected cut-out already keeps the disc and clears the ground.
        Bitmap detected = finalBitmap(eraser);
        assertEquals(RED, BgChangerTest.at(detected, 0.5, 0.5));
        assertEquals(0, alpha(detected, 0.02, 0.02));
        // Eraser mode, then draw mode, are each checked by a stroke over the middle, which turns
        // see-through and then red again.
        b.tvEraser.performClick();
        stroke(eraser);
        assertEquals(0, alpha(finalBitmap(eraser), 0.5, 0.5));
        b.tvDraw.performClick();
        stroke(eraser);
        assertEquals(RED, BgChangerTest.at(finalBitmap(eraser), 0.5, 0.5));
        // Done, then Next; the test waits up to 15 s for the screen to finish and reads the result
        // from BitmapWork.finalCropbitmap.
        b.iconDone.performClick();
        b.tvNext.performClick();
        assertTrue(waitFor(erase::isFinishing, 15000));
        assertEquals(RED, BgChangerTest.at(BitmapWork.finalCropbitmap, 0.5, 0.5));
    }

    @Test
    public void eraseActivity_manual_thePhotoUnderTheOverlayIsCentredWithIt() throws Exception {
        Activity erase = show("com.rallabex.photoframe.EraseActivity").get();
        ActivityEraseBinding b = binding(erase);
        b.tvManualErase.performClick();
        eraser(b.rlManual);
        View photo = b.rlManual.getChildAt(0);                                  // drawn under the half-clear eraser
        // The photo view gets its size from layout after the eraser appears, so its width is
        // awaited before drawing it.
        assertTrue(waitFor(() -> photo.getWidth() > 0, 5000));
        Bitmap drawn = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new android.graphics.Canvas(drawn));
        assertEquals(RED, BgChangerTest.at(drawn, 0.5, 0.5));                  // the disc at the middle, as in the overlay
    }

    @Test
    public void eraseActivity_editFlag_nextHandsTheTrimmedCutOutBack() throws Exception {
        EraseActivity.isedit = true;                                             // the drip editor's refine flag
        Activity erase = show("com.rallabex.photoframe.EraseActivity").get();
        ActivityEraseBinding b = binding(erase);
        b.tvAutoErase.performClick();
        // Auto erase fills BitmapWork.userDetected from background work; Next is only tapped once
        // that is set.
        assertTrue(waitFor(() -> BitmapWork.userDetected != null, 24000));
        // With the flag set, Next must return RESULT_OK, clear the flag and leave the result in
        // TransferData.outputData.
        b.tvNext.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        assertFalse(EraseActivity.isedit);
        Bitmap out = com.bramerel.basic.TransferData.outputData;
        assertTrue(Math.abs(out.getWidth() - out.getHeight()) <= 2);            // trimmed to the disc
        assertEquals(0, alpha(out, 0.02, 0.02));
        assertEquals(RED, BgChangerTest.at(out, 0.5, 0.5));
    }

    @Test
    public void eraseActivity2_auto_nextHandsTheCutOutBack() throws Exception {
        Activity erase = show("com.rallabex.photoframe.EraseActivity2").get();
        ActivityErase2Binding b = binding(erase);
        // EraseActivity2 returns the result code 234 with the cut-out in BitmapWork.finalfore.
        b.tvAutoErase.performClick();
        assertTrue(waitFor(() -> BitmapWork.userDetected != null, 24000));
        b.tvNext.performClick();
        assertEquals(234, shadowOf(erase).getResultCode());
        assertEquals(0, alpha(BitmapWork.finalfore, 0.02, 0.02));
        assertEquals(RED, BgChangerTest.at(BitmapWork.finalfore, 0.5, 0.5));
    }

    @Test
    public void bgNormalRemover_asTheDripEditorStartsIt_eraseRestoreApplyHandsItBack() throws Exception {
        BitmapWork.BgLastEditBitmap.add(0, null);                               // the drip editor's slot
        // BitForErase and ORIGINALIMAGE point at the same bitmap object as takeBitmap.
        BitmapWork.BitForErase = BgNormalRemover.ORIGINALIMAGE = BitmapWork.takeBitmap;
        EraseActivity.isedit = true;
        Activity remover = show("com.rallabex.photoframe.BgNormalRemover").get();
        View eraser = eraser(remover.findViewById(R.id.rlManual));
        // On this screen draw_layout is the mode whose stroke clears the middle, and
        // restore_layout brings it back.
        remover.findViewById(R.id.draw_layout).performClick();
        stroke(eraser);
        assertEquals(0, alpha(finalBitmap(eraser), 0.5, 0.5));
        remover.findViewById(R.id.restore_layout).performClick();
        stroke(eraser);
        assertEquals(RED, BgChangerTest.at(finalBitmap(eraser), 0.5, 0.5));
        remover.findViewById(R.id.iconApply).performClick();
        // Apply must finish the screen within 9 s with code 234 and the cut-out in
        // BitmapWork.finalfore.
        assertTrue(waitFor(remover::isFinishing, 9000));
        assertEquals(234, shadowOf(remover).getResultCode());
        assertEquals(0, alpha(BitmapWork.finalfore, 0.02, 0.02));
    }

    @Test
    public void bgNormalRemover_applyTappedWhileTheAutoSelectionRuns_theLaterApplyHandsItBack() throws Exception {
        BitmapWork.BgLastEditBitmap.add(0, null);                               // the drip editor's slot
        BitmapWork.BitForErase = BgNormalRemover.ORIGINALIMAGE = BitmapWork.takeBitmap;
        EraseActivity.isedit = true;
        Activity remover = show("com.rallabex.photoframe.BgNormalRemover").get();
        // Apply before the eraser exists must neither finish the screen nor stop the later Apply
        // from handing the result back.
        remover.findViewById(R.id.iconApply).performClick();                    // no eraser yet
        eraser(remover.findViewById(R.id.rlManual));
        remover.findViewById(R.id.iconApply).performClick();
        assertTrue(waitFor(remover::isFinishing, 9000));
        assertEquals(234, shadowOf(remover).getResultCode());
    }

    @Test
    public void bgNormalRemover_aiOption_opensTheStandInCutOutInTheEraser() throws Exception {
        FakeMediaStore.install();
        // The AI option's link is the local server's /ai/bgremove/ path, entered in
        // AppConstant.dataList under the model name.
        String link = stubs.server.StandInServer.ensureRunning() + "/ai/bgremove/";
        AppConstant.dataList.add(new data_model_class("Cre_Aws_Background_Remover_Model", link));   // as the old home keeps it
        // Slot 0 of ServerResponseBitmap receives the returned cut-out, read back after the eraser
        // is swapped.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.BitForErase = BgNormalRemover.ORIGINALIMAGE = BitmapWork.takeBitmap;
        Activity remover = show("com.rallabex.photoframe.BgNormalRemover").get();
        ViewGroup manual = remover.findViewById(R.id.rlManual);
        View auto = eraser(manual);
        remover.findViewById(R.id.autopro_layout).performClick();
        // The option's result appears as a new first child of the manual area; the test waits up
        // to 30 s for that swap.
        assertTrue(waitFor(() -> manual.getChildAt(0) != auto, 30000));
        Bitmap cut = BitmapWork.ServerResponseBitmap.get(0);
        assertEquals(0, alpha(cut, 0.02, 0.02));
        assertEquals(RED, BgChangerTest.at(cut, 0.5, 0.5));
    }

    @Test
    public void humanSegmentation_givenNoImageList_asksForAnImage() throws Exception {
        // With a null image list the call must post a toast; idling the main looper runs it before
        // its text is read.
        new HumanSegmentation(context(), null, photo()).uploadImagesToServer("http://127.0.0.1:9/");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Please Select Image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bgRemover_autoSelection_applyHandsItBack() throws Exception {
        // The screen's inputs are seeded before it opens: the original image, one local copy, and
        // a null slot each in ServerResponseBitmap and BgLastEditBitmap.
        BgRemover.ORIGINALIMAGE = photo();
        BitmapWork.localserver.add(photo());
        BitmapWork.ServerResponseBitmap.add(null);
        BitmapWork.BgLastEditBitmap.add(null);
        Activity remover = show("com.rallabex.photoframe.BgRemover").get();
        ViewGroup manual = remover.findViewById(R.id.rlManual);
        View local = eraser(manual);                                            // the local copy first
        remover.findViewById(R.id.autolayout).performClick();
        assertTrue(waitFor(() -> manual.getChildAt(0) != local, 24000));         // then the auto selection
        // The auto selection's eraser is fetched again, as the local one has been replaced.
        View eraser = eraser(manual);
        assertEquals(0, alpha(finalBitmap(eraser), 0.02, 0.02));
        remover.findViewById(R.id.drawlayout).performClick();
        stroke(eraser);
        remover.findViewById(R.id.iconApply).performClick();
        assertTrue(waitFor(remover::isFinishing, 9000));
        assertEquals(234, shadowOf(remover).getResultCode());
        assertEquals(0, alpha(BitmapWork.finalfore, 0.02, 0.02));
        // A quarter of 255 is 63.75, read back as 64; the point at 0.3 of the height keeps the
        // full red.
        assertEquals(64, alpha(BitmapWork.finalfore, 0.5, 0.5));                  // one pass of the 75% brush leaves a quarter
        assertEquals(RED, BgChangerTest.at(BitmapWork.finalfore, 0.5, 0.3));
    }

    @Test
    public void bgRemover_aiOptionWithTheServerDown_theWaitDialogCloses() throws Exception {
        FakeMediaStore.install();
        AppConstant.dataList.add(new data_model_class("Cre_Aws_Background_Remover_Model", "http://127.0.0.1:9/"));   // no server answers there
        BgRemover.ORIGINALIMAGE = photo();
        BitmapWork.localserver.add(photo());
        BitmapWork.ServerResponseBitmap.add(null);
        BitmapWork.BgLastEditBitmap.add(null);
        Activity remover = show("com.rallabex.photoframe.BgRemover").get();
        // Waiting for the eraser first gets the screen past its start, so the dialog read next is
        // the one the AI option opens.
        eraser(remover.findViewById(R.id.rlManual));
        remover.findViewById(R.id.autoprolayout).performClick();
        // The wait dialog must show right after the click and close within 30 s once the
        // connection fails.
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertTrue(waitFor(() -> !wait.isShowing(), 30000));
    }

    @Test
    public void posterEraser_touchStrokeErases_undoBringsItBack_doneKeepsThePicture() throws Exception {
        // Done writes the current picture into BitmapWork.takeBitmap each time, so the second
        // Done, after Undo, shows the stroke undone.
        Activity eraser = show("com.rallabex.photoframe.poster.EraserActivity").get();
        View view = eraser.findViewById(R.id.someView);
        eraser.findViewById(R.id.touch_Option).performClick();
        // Drawing a frame before and after the stroke runs the view's drawing as the screen would
        // between touches.
        frame(view);
        stroke(view);
        frame(view);
        eraser.findViewById(R.id.btn_done).performClick();
        assertTrue(alpha(BitmapWork.takeBitmap, 0.5, 0.5) < 8);                // the soft brush leaves a trace
        assertEquals(RED, BgChangerTest.at(BitmapWork.takeBitmap, 0.5, 0.3));
        eraser.findViewById(R.id.btn_undo).performClick();
        frame(view);
        eraser.findViewById(R.id.btn_done).performClick();
        assertEquals(RED, BgChangerTest.at(BitmapWork.takeBitmap, 0.5, 0.5));
    }

    /** The screen draws a frame. */
    private static void frame(View view) {
        // The view must already have a nonzero size, as createBitmap rejects zero dimensions; the
        // bitmap drawn into is discarded.
        view.draw(new android.graphics.Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
