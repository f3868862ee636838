/*
 * Follows three magazine editors to the save screen: one reached from the templates catalogue, one
 * from Home's trending row and the older editor. Drawing uses real pixels on a fixed 360 by 800 dp
 * xxhdpi screen. setUp gives BgChanger the background-removal path, installs FakeMediaStore and
 * clears any photo picked on Home. Photos go in as results of the pickers the editors start. A
 * cut-out counts as done when its corner is transparent and its middle holds the subject colour.
 * After a save, FrameTransferData.frameMultiCollageBitmap is read as the saved picture and checked
 * against the page shown on screen.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.NewTemplateClasses.BorderedTextView;
import com.rallabex.NewTemplateClasses.NewTemplateListActivity;
import com.rallabex.NewTemplateClasses.TemplateSubCatDetails;
import com.rallabex.photoframe.magzine_module.NewMagazineActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Transfer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The magazine screens from Home: a magazine template (photo import, cut-out, refine, text), the magazine cover of
 * a trending "mainFront" frame, and the older magazine editor, each to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class MagazinesTest {

    /**
     * Package prefix that is joined to class names to check which screen opened.
     */
    private static final String PKG = "com.rallabex.photoframe.";

    @Before
    public void setUp() throws Exception {
        BgChanger.server("/ai/bgremove");
        FakeMediaStore.install();
        Transfer.capturedBmp = null; // no photo picked on Home yet
    }

    /**
     * Taps the done view, waits half a second, then pops started intents until one names
     * SaveActivity, skipping any others ahead of it. The assertion fails if the queue runs out
     * first.
     */
    private static void savesTo(Activity editor, int done) throws Exception {
        editor.findViewById(done).performClick();
        Start.waitMs(500);
        Intent next;
        do {
            next = shadowOf(editor).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(SaveActivity.class.getName()));
        assertTrue("the save screen opened", next != null);
    }

    /** Waits until the photo view shows the stand-in's cut-out: the red subject kept, its blue ground gone. */
    private static void showsCutOut(ImageView photo) throws Exception {
        // A pixel value of 0 at (2, 2) is fully transparent, so the ground around the corner is
        // gone. The wait allows up to 15 seconds, after which the centre pixel must still be the
        // subject colour.
        assertTrue("the cut-out came", BgChanger.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(2, 2) == 0, 15000));
        Bitmap cut = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(0xffdc2828, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    }

    /** The pixels of the cut-out person (the stand-in photo's red subject). */
    private static int person(Bitmap saved) {
        // Counts exact colour matches only, so blended edge pixels are left out; callers ask only
        // for more than 1000.
        int person = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                if (saved.getPixel(x, y) == 0xffdc2828) person++;
            }
        }
        return person;
    }

    @Test
    public void magazineTemplateFromHome_importedPhotoCutOutRefinedWithText_savedWholeWithAPanelOpen() throws Exception {
        Activity editor = freeMagazineTemplate(); // a free one: its Save shows
        Start.waitMs(2500);
        // The template page's text stickers must be present after 2.5 seconds.
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);

        editor.findViewById(R.id.import_layout).performClick();
        // TemplatesTest.pastAd returns the picker intent that the import tap started, and the
        // photo comes back as that intent's data URI.
        Intent picker = TemplatesTest.pastAd(editor);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(BgChanger.photoUri())));
        showsCutOut(editor.findViewById(R.id.userimage));
        editor.findViewById(R.id.btn_refine).performClick();
        Intent refine = shadowOf(editor).getNextStartedActivity();
        assertEquals(PKG + "NewBgRemover", refine.getComponent().getClassName());
        Activity remover = Start.show(refine);
        remover.findViewById(R.id.iconApply).performClick(); // the refined cut-out goes back
        // Apply must finish the remover with result code 234, and that same code, with no data, is
        // handed to the editor.
        assertEquals(234, shadowOf(remover).getResultCode());
        shadowOf(editor).receiveResult(refine, 234, null);

        View page = editor.findViewById(R.id.base_main_layout);
        // The size is taken before any panel opens, and the saved bitmap must match it exactly as
        // "WxH", so an open panel at save time may not shrink or crop the page.
        int width = page.getWidth(), height = page.getHeight(); // the page as shown with no panel open
        TemplatesTest.tool(editor, R.id.color_layout); // a panel open while saving
        Start.png(editor, new java.io.File("target/screens/magazine-color.png"));
        savesTo(editor, R.id.iv_done);
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        assertEquals("the whole page", width + "x" + height, saved.getWidth() + "x" + saved.getHeight());
        assertTrue("the cut-out person", person(saved) > 1000);
    }

    /** Templates -> Portrait -> the Magazine row's free template ("mag1"; the row is shuffled), as a free user. */
    private static Activity freeMagazineTemplate() throws Exception {
        BgChanger.set(PKG + "Amagzine_module.AMagazineActivity", "inapp", ""); // as a new process has it
        BgChanger.home.get().findViewById(R.id.card_template_layout).performClick();   // Home as the start left it
        ActivityController<? extends Activity> catalogue = BgChanger.show(BgChanger.pastGate(BgChanger.home));
        // The Portrait tab is opened and the "Magazine" row found by its title. The free cover is
        // picked through template with the crown view and false, not by position, because the row
        // is shuffled.
        RecyclerView rows = TemplatesTest.tab(catalogue.get(), R.id.portrait_img);
        RecyclerView covers = TemplatesTest.laidOut(TemplatesTest.row(rows, "Magazine").findViewById(R.id.innerRecyclerView), 400);
        TemplatesTest.template(covers, R.id.crown, false).findViewById(R.id.imageView).performClick();

        // The gate after the tap is passed first, and the editor shown must be
        // NewTestingMaagzineActivity.
        Activity editor = Start.show(BgChanger.pastGate(catalogue));
        assertEquals(PKG + "magzine_module.NewTestingMaagzineActivity", editor.getClass().getName());
        return editor;
    }

    @Test
    public void freeMagazineTemplateOffersDoneToAFreeUser() throws Exception {
        Activity editor = freeMagazineTemplate();
        // A free template hides the premium panel and shows done.
        assertEquals(View.GONE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_done).getVisibility());
    }

    @Test
    public void magazineTemplateFontAdjustAndPositionPanelsShowAndChangeTheText() throws Exception {
        Activity editor = freeMagazineTemplate();
        Start.waitMs(2500); // the page and its fonts
        // Runs the check shared with the other template editors, naming this one "magazine".
        TemplatesTest.fontAdjustAndPositionChangeTheText(editor, "magazine");
    }

    @Test
    public void magazineTemplateTextPinchedLarger_itsHandlesKeepTheirSizeOnScreen() throws Exception {
        Activity editor = freeMagazineTemplate();
        Start.waitMs(2500); // the page and its fonts
        // The first text sticker, which is pinched about its own centre.
        BorderedTextView text = (BorderedTextView) ((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildAt(0);
        float x = text.getWidth() / 2f, y = text.getHeight() / 2f;
        // The first finger goes down alone, then pointer index 1 joins. ACTION_POINTER_DOWN is 5,
        // and the index shifted by 8 adds 0x100, giving 0x105. The move then spreads the fingers
        // from 40 px apart to 80 px.
        text.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, x, y, 20));
        text.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 20));
        text.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, x, y, 40)); // the fingers twice as far apart
        text.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 40));
        text.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 1, x, y, 40));
        // Besides growing past 1.5, the handle's own scale times the text's scale must stay 1
        // within 0.05. For example, a text scale of 2 needs a handle scale near 0.5.
        assertTrue("the text grew", text.getScaleX() > 1.5f);
        assertEquals(1, text.scaleIcon.getScaleX() * text.getScaleX(), 0.05);
    }

    /** Fingers pressed on a line through x,y, each half apart from it. */
    private static MotionEvent fingers(int action, int count, float x, float y, float half) {
        // Pointer i gets id i. Pointer 0 sits half to the left of x and every other pointer half
        // to the right, all on y, so a count of 2 leaves a gap of twice half; with a count of 1
        // only the left finger is given.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = i == 0 ? x - half : x + half;
            at[i].y = y;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        // Down time and event time are both the current uptime. The remaining arguments are meta
        // state 0, button state 0, precision 1 on both axes, device 0, no edge flags, a
        // touchscreen source and no flags.
        long t = android.os.SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, count, ids, at, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Home's trending "Magazine" row as a free user: its free frame, the picked photo, the cover screen. */
    private static Activity trendingCover() throws Exception {
        Activity home = TemplatesTest.home();
        RecyclerView rows = home.findViewById(R.id.category_recycler_view);
        // Waits up to 5 seconds for more than one trending row and lays them out before looking
        // for "Magazine".
        assertTrue(BgChanger.waitFor(() -> rows.getChildCount() > 1, 5000));
        TemplatesTest.laidOut(rows, 4000);
        RecyclerView frames = TemplatesTest.row(rows, "Magazine").findViewById(R.id.innerRecyclerView);
        assertTrue(BgChanger.waitFor(() -> frames.getChildCount() > 0, 3000));
        TemplatesTest.template(frames, R.id.crown, false).findViewById(R.id.imageView).performClick(); // a free frame

        Intent picker = TemplatesTest.pastAd(home);
        assertEquals("com.library.imagepicker.MultiImagePickerActivity", picker.getComponent().getClassName());
        // The picker answers with a one-item list of URIs under "KEY_DATA_RESULT".
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<>(Collections.singletonList(BgChanger.photoUri()))));
        // A one-element array, because a lambda can capture only effectively final locals; the
        // wait stores the started intent in it.
        Intent[] started = new Intent[1];
        assertTrue(BgChanger.waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null, 5000));
        Activity cover = Start.show(started[0]);
        assertEquals(PKG + "Amagzine_module.AMagazineActivity", cover.getClass().getName());
        showsCutOut(cover.findViewById(R.id.userimage));
        return cover;
    }

    @Test
    public void trendingMagazineFrameOnHome_pickerTagMagazine_coverWithTheCutOut_aPaidCoverLockedForAFreeUser() throws Exception {
        Activity cover = trendingCover();
        Start.png(cover, new java.io.File("target/screens/cover.png"));
        savesTo(cover, R.id.btn_next);
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap; // the cover alone: its 4:5 layers with the cut-out, no band or button
        // The height must be 5/4 of the width within 2 px: a width of 1080 needs a height from
        // 1348 to 1352.
        assertEquals(saved.getWidth() * 5 / 4.0, saved.getHeight(), 2);
        // sameAs compares both size and pixels with baseLayout as TemplatesTest.drawn returns it.
        assertTrue("the cover's layers and nothing else", saved.sameAs(TemplatesTest.drawn(cover.findViewById(R.id.baseLayout))));
        assertTrue("the cut-out person", person(saved) > 1000);

        android.widget.GridView others = cover.findViewById(R.id.photoGrid); // the category's other covers: the paid one
        // After tapping grid position 1, the premium panel must show within 10 seconds and the
        // next button must be hidden.
        others.performItemClick(null, 1, 1);
        View premium = cover.findViewById(R.id.premium_layout); // shown once its layers have come
        assertTrue(BgChanger.waitFor(() -> premium.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, cover.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void trendingCoverPhotoButton_theNewPhotoIsCutOutAndShown() throws Exception {
        Activity cover = trendingCover();
        Bitmap second = BgChanger.photo(); // the subject now green
        android.graphics.Paint green = new android.graphics.Paint();
        green.setColor(0xff28dc28);
        // A green disc of radius 50 at (100, 80) is drawn over the photo and saved as a PNG in the
        // cache directory; PNG ignores the quality value.
        new android.graphics.Canvas(second).drawCircle(100, 80, 50, green);
        java.io.File file = new java.io.File(BgChanger.context().getCacheDir(), "second_photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            second.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        cover.findViewById(R.id.linear_change_pic).performClick();
        Intent picker = shadowOf(cover).getNextStartedActivity();
        // The new file's URI comes back as the picker's data.
        shadowOf(cover).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView photo = cover.findViewById(R.id.userimage);
        // The wait ends when the corner is transparent and the centre is green, which means the
        // second photo's cut-out is the one on screen.
        assertTrue("the new cut-out is shown", BgChanger.waitFor(() -> {
            Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            return shown.getPixel(2, 2) == 0 && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == 0xff28dc28;
        }, 15000));
    }

    @Test
    public void olderMagazineEditorWithAMagazineTemplateOfTheList() throws Exception {
        // test only: no ad gate between the taps
        BgChanger.context().getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit();
        Activity list = TemplatesTest.catalogue();
        RecyclerView rows = TemplatesTest.tab(list, R.id.portrait_img);
        RecyclerView covers = TemplatesTest.laidOut(TemplatesTest.row(rows, "Magazine").findViewById(R.id.innerRecyclerView), 400);
        // The first laid-out cover is tapped, since the paid flag set above means no ad gate has
        // to be passed; the choice is then read from NewTemplateListActivity.model.
        covers.getChildAt(0).findViewById(R.id.imageView).performClick();
        TemplateSubCatDetails magazine = NewTemplateListActivity.model; // as the template list hands it on
        assertTrue(magazine.getMainImage().contains("Magazine"));
        Transfer.capturedBmp = BgChanger.photo(); // Home's picker result
        // The editor is started by class name with the photo in Transfer.capturedBmp, and its text
        // stickers must appear within 2.5 seconds before it saves.
        Activity editor = Start.show(new Intent().setClassName(BgChanger.context(), PKG + "magzine_module.NewMagazineActivity"));
        Start.waitMs(2500);
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);
        savesTo(editor, R.id.iv_done);
    }

    @Test
    public void olderMagazineEditor_textInAnotherScriptIsFittedToItsBoxLikeLatinText() {
        // get() builds the instance without running its lifecycle, which is enough to call
        // calculateOptimalTextSize directly.
        NewMagazineActivity editor = Robolectric.buildActivity(NewMagazineActivity.class).get();
        // Both calls use the same 600 by 200 box, the same typeface and the same 80, with a phrase
        // repeated 12 times; only the script differs, and both results must fall below 80.
        float latin = editor.calculateOptimalTextSize(600, 200, "Hello world ".repeat(12), 80, Typeface.DEFAULT);
        float cyrillic = editor.calculateOptimalTextSize(600, 200, "Привет мир ".repeat(12), 80, Typeface.DEFAULT);
        assertTrue("the Latin text is made smaller", latin < 80);
        assertTrue("so is the Cyrillic text, " + cyrillic, cyrillic < 80);
    }

    @Test
    public void olderMagazineEditor_aTextureTappedBeforeAnyTextIsChosen_theEditorStaysOpen() throws Exception {
        // No paid flag is set in this test, so after the free cover is tapped, the list's ad gate
        // is passed before the editor opens.
        Activity list = TemplatesTest.catalogue();
        RecyclerView rows = TemplatesTest.tab(list, R.id.portrait_img);
        RecyclerView covers = TemplatesTest.laidOut(TemplatesTest.row(rows, "Magazine").findViewById(R.id.innerRecyclerView), 400);
        TemplatesTest.template(covers, R.id.crown, false).findViewById(R.id.imageView).performClick();
        TemplatesTest.pastAd(list);
        Transfer.capturedBmp = BgChanger.photo(); // Home's picker result
        Activity editor = Start.show(new Intent().setClassName(BgChanger.context(), PKG + "magzine_module.NewMagazineActivity"));
        Start.waitMs(2500);
        // Opens the colour panel, switches to textures and taps the first texture while no text is
        // chosen; the editor must keep its stickers and stay open.
        TemplatesTest.tool(editor, R.id.color_layout);
        editor.findViewById(R.id.tv_texture_click).performClick();
        RecyclerView textures = TemplatesTest.laidOut(editor.findViewById(R.id.color_recyclerview), 200);
        textures.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);
        assertEquals(false, editor.isFinishing());
    }
}
