package com.rallabex.photoframe.drip_art;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.SaveActivity;
import com.google.gson.Gson;
import com.rallabex.photoframe.BgNormalRemover;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ActivityDripArtEditLayoutBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Transfer;
import com.rallabex.photoframe.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;

import stubs.server.StandInServer;

/** The older drip-art editor, started as the gallery (MultiCustomGalleryUI, tag "Unique") starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StandInServer.ensureRunning();
        FakeMediaStore.install();
    }

    /**
     * Polls up to 3000 times, each round sleeping 10 ms of real time and advancing the main looper
     * 20 ms, so it waits about 30 s at most; the final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The template the catalogue hands over (as PfpFXCategoryWiseActivity does) and the photo the gallery hands over. */
    private ActivityDripArtEditLayoutBinding open(String inapp) throws Exception {
        SingledripItem item = new SingledripItem("1", base + "/images/thumbpfp_red_300x300.png",
                base + "/images/frame_red_1080x1080_240-240-840-840.png", null,
                base + "/images/background_white_1080x1080.png", inapp);
        // Set before the build, since setup() runs the creation callbacks at once and anything
        // read there must already be in place.
        LabArtFragment.dataList = new Gson().toJson(item);
        LabArtFragment.position = 0;
        LabArtFragment.allListdata = new ArrayList<>();
        LabArtFragment.allListdata.add(item);
        // A 400x400 blue photo with a red disc of radius 120 at its centre. After the cut-out,
        // corner (2,2) lies on the blue ground and (200,200) inside the disc, which is what the
        // colour test checks.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff2890dc);
        Paint red = new Paint();
        red.setColor(0xffdc2828);
        new Canvas(photo).drawCircle(200, 200, 120, red);
        Transfer.capturedBmp = photo;

        Intent intent = new Intent(app, EditorActivity.class).putExtra("From", true);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The binding is looked up from a view in the inflated layout, so the test reaches the
        // same views the activity uses.
        ActivityDripArtEditLayoutBinding b = DataBindingUtil.findBinding(editor.findViewById(R.id.userimageblur));
        waitFor(() -> b.ivBackgroundImage.getDrawable() != null && b.ivFront1Image.getDrawable() != null);
        return b;
    }

    /** Lab art's refine button opens the cut-out screen, shown. */
    private static Activity refine(EditorActivity editor) {
        View refine = editor.findViewById(R.id.ivrefine);
        assertTrue(refine.isShown());
        refine.performClick();
        // The request must go to BgNormalRemover, and that screen is built from the very intent
        // sent, as a real launch would build it.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(BgNormalRemover.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BgNormalRemover.class, intent).setup().get();
    }

    @Test
    public void refineApplied_refineAgainOpensOnThatEdit() throws Exception {
        EditorActivity editor = (EditorActivity) open("free").getRoot().getContext();
        editor.findViewById(R.id.btn_labart).performClick();
        Activity first = refine(editor);
        ViewGroup manual = first.findViewById(R.id.rlManual);
        // Children in rlManual mean the cut-out screen has set up its manual area before Apply is
        // tapped.
        waitFor(() -> manual.getChildCount() > 0);
        first.findViewById(R.id.iconApply).performClick();
        waitFor(first::isFinishing);
        // The result is fed back by hand, using the refine screen's own intent and result code
        // with no data, because Robolectric does not pass results between the two activities on
        // its own.
        shadowOf(editor).receiveResult(first.getIntent(), shadowOf(first).getResultCode(), null);
        Activity again = refine(editor);
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.rlManual)).getChildCount());   // the eraser on the edit, no new detection
    }

    @Test
    public void refineAfterTheFrameEditorRefinedItsThirdPhoto_opensTheEraser() throws Exception {
        // With the list empty and the position left at 2, the test passes only if the eraser still
        // fills its manual area.
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.Selectedposition = 2;                                          // as the frame editor's refine leaves them
        EditorActivity editor = (EditorActivity) open("free").getRoot().getContext();
        editor.findViewById(R.id.btn_labart).performClick();
        ViewGroup manual = refine(editor).findViewById(R.id.rlManual);
        waitFor(() -> manual.getChildCount() > 0);
    }

    @Test
    public void thePhotoOverATemplateTakesAColourAndGoesToSave() throws Exception {
        ActivityDripArtEditLayoutBinding b = open("free");
        EditorActivity editor = (EditorActivity) b.getRoot().getContext();
        // No server result within ten seconds: the on-device cut-out is shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitFor(() -> b.ivZoomView.getDrawable() != null);
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
        // The disc kept, the blue ground made transparent.
        Bitmap cut = ((BitmapDrawable) b.ivZoomView.getDrawable()).getBitmap();
        // 0 is a fully transparent pixel; the disc colour comes back unchanged at the centre.
        assertEquals(0, cut.getPixel(2, 2));
        assertEquals(0xffdc2828, cut.getPixel(200, 200));

        // The corner pixel is taken before and after the fourth swatch (adapter position 3) is
        // applied. That corner is transparent in the cut-out, so any difference there comes from
        // what shows beneath it.
        Bitmap before = Util.getFinalBitmap(b.clArtWork);
        editor.findViewById(R.id.btn_color_bg).performClick();
        waitFor(() -> b.rvColor.findViewHolderForAdapterPosition(3) != null);
        b.rvColor.findViewHolderForAdapterPosition(3).itemView.performClick();
        b.saveButton.performClick();
        // Read with no wait, so save has to set this static within the click itself.
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        assertNotEquals(before.getPixel(2, 2), saved.getPixel(2, 2));
        // receiveResult below needs the intent that started the save screen, so it is taken from
        // the queue here.
        Intent toSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), toSave.getComponent().getClassName());
        // Done on the save screen: the editor closes and hands 999 back.
        shadowOf(editor).receiveResult(toSave, 999, null);
        assertTrue(editor.isFinishing());
        assertEquals(999, shadowOf(editor).getResultCode());
    }

    @Test
    public void withTheBackgroundChosenTheFirstSwatchLeavesThePersonUntinted() throws Exception {
        ActivityDripArtEditLayoutBinding b = open("free");
        EditorActivity editor = (EditorActivity) b.getRoot().getContext();
        editor.findViewById(R.id.btn_color_bg).performClick();
        // The row holding inner1 has to be showing after the colour button is tapped; the swatch
        // list is then awaited because its holders are bound later.
        assertTrue(b.inner1.isShown());
        b.inner1.performClick(); // "Background"
        waitFor(() -> b.rvColor.findViewHolderForAdapterPosition(0) != null);
        b.rvColor.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With the background chosen, swatch 0 must leave both front layers with no colour filter
        // at all.
        assertNull(b.ivFront1Image.getColorFilter());
        assertNull(b.ivFront2Image.getColorFilter());
    }

    @Test
    public void aPaidTemplateShowsThePremiumButtonToAFreeUser() throws Exception {
        ActivityDripArtEditLayoutBinding b = open("paid");
        // With a paid template the premium layout is visible and save is GONE, not merely
        // invisible.
        assertEquals(View.VISIBLE, b.premiumLayout.getVisibility());
        assertEquals(View.GONE, b.saveButton.getVisibility());
    }

    @Test
    public void offlineAPatternTapSaysSoAndOkClosesTheMessage() throws Exception {
        EditorActivity editor = (EditorActivity) open("free").getRoot().getContext();
        // A null active network is how the shadowed ConnectivityManager reports being offline; it
        // is set after open so that the template loads first.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View pattern = editor.findViewById(R.id.btn_pattern);
        assertTrue(pattern.isShown());
        pattern.performClick();
        // Idled so any work the tap posted runs before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View text = dialog.findViewById(R.id.nonetworktext);
        View ok = dialog.findViewById(R.id.okButton);
        // at is reused: first for the text's screen position, which gives its bottom edge, then
        // for the OK button's. OK's top must be at or below that edge so the two don't overlap,
        // and the text must have a real size.
        int[] at = new int[2];
        text.getLocationOnScreen(at);
        int textBottom = at[1] + text.getHeight();
        ok.getLocationOnScreen(at);
        assertTrue(text.getWidth() > 0 && text.getHeight() > 0 && at[1] >= textBottom);
        assertTrue(ok.isShown());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }
}
