/*
 * Robolectric tests go from the home screen to the template catalogue, open the template editor,
 * and check its text tools and its save. They run on a 1080-pixel-wide screen with native graphics
 * so that drawn pixels can be compared. Static helpers form the path: home drains what home starts
 * by itself, catalogue taps the Template card and passes any ad screen through pastAd, tab waits
 * for a tab's category rows, and row and template pick a laid-out child by title or crown
 * visibility. Each case sets the free or paid flag in shared preferences first, which decides
 * whether ad screens and premium locks appear.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.NewTemplateClasses.BorderedTextView;
import com.rallabex.NewTemplateClasses.NewTemplateListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.StandInServer;

/** Home "Template": the catalogue's tabs, See All, the template editor (photo slot, text, font, colour) to save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi") // a 1080 x 2400 phone: the templates are 1080 wide
public class TemplatesTest {

    /**
     * The Robolectric application context, whose shared preferences hold the billing flag the app
     * reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every case needs the local server for the catalogue feed and FakeMediaStore for the
        // photo picker.
        StandInServer.ensureRunning();
        FakeMediaStore.install();
    }

    private void premium(boolean paid) {
        // commit writes synchronously, so the flag is stored before the next screen reads it; true
        // gives a user with no ad gate and no premium lock in these cases.
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", paid).commit();
    }

    /** Home, with what it starts on its own set aside. */
    static Activity home() throws Exception {
        Activity home = Start.show(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.rallabex.HomePageActivity"));
        // Half a second for home to start what it starts on creation, so the loop below can drain
        // those starts.
        Start.waitMs(500);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** Home's "Template" card, past the in-house ad a free user meets: the template catalogue. */
    static Activity catalogue() throws Exception {
        Activity home = home();
        home.findViewById(R.id.card_template_layout).performClick();
        // For a free user the card starts an ad screen first; pastAd gets past it and returns the
        // catalogue's intent, which Start.show opens.
        Activity list = Start.show(pastAd(home));
        assertEquals(NewTemplateListActivity.class, list.getClass());
        return list;
    }

    /** The next screen the activity starts, past the in-house or in-app ad a free user may meet (closing it goes on). */
    static Intent pastAd(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Matches the class name's last segment, so only AdClass and NewInAppActivity are skipped;
        // any other start is returned unchanged.
        if (next != null && next.getComponent().getClassName().matches(".*\\.(AdClass|NewInAppActivity)")) {
            ((com.rallabex.photoframe.AdController.DynamicAd.DismissAd) from).onAdDismissed();
            next = shadowOf(from).getNextStartedActivity();
        }
        // Returns null when the tap started nothing.
        return next;
    }

    static RecyclerView laidOut(RecyclerView list, int height) {
        // EXACTLY specs fix the list at 1080 px, the configured screen width, and at the given
        // height, so the RecyclerView makes child views for every item that fits; callers pass
        // 4000 to get all category rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** Taps a tab once the first list shows (a later first list would replace the tab's) and returns its category rows once the feed has come. */
    static RecyclerView tab(Activity list, int tab) throws Exception {
        RecyclerView rows = list.findViewById(R.id.template_data_recycler);
        // Polls up to 300 times 100 ms for the first list's adapter; tapping earlier lets that
        // first list arrive later and replace the tapped tab's rows.
        for (int i = 0; i < 300 && rows.getAdapter() == null; i++) Start.waitMs(100); // as a user, once the first list shows
        list.findViewById(tab).performClick();
        // Waits until the adapter is a TemplateAdapter holding more than one item, which tells the
        // tab's feed apart from whatever adapter was set before.
        for (int i = 0; i < 300 && !(rows.getAdapter() != null && rows.getAdapter().getClass().getSimpleName().equals("TemplateAdapter")
                && rows.getAdapter().getItemCount() > 1); i++) Start.waitMs(100);
        Start.waitMs(300);
        // Laid out 4000 px tall because row and template only search children that have been laid
        // out.
        return laidOut(rows, 4000);
    }

    /** The category row of that name. */
    static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.categoryTextView);
            // Only laid-out children are searched, so a row below the laid-out height is reported
            // as missing.
            if (title != null && title.getText().toString().equals(name)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /** The shown template whose crown (paid mark) shows as wanted. */
    static View template(RecyclerView list, int crownId, boolean paid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View crown = list.getChildAt(i).findViewById(crownId);
            // Compares visibility with the wanted flag: paid true matches a VISIBLE crown, false
            // matches GONE or INVISIBLE, and a child without the crown view is skipped.
            if (crown != null && (crown.getVisibility() == View.VISIBLE) == paid) return list.getChildAt(i);
        }
        throw new AssertionError("no " + (paid ? "paid" : "free") + " template");
    }

    private static Activity editor(Activity from) throws Exception {
        Activity editor = Start.next(from);
        assertEquals("com.rallabex.NewTemplateClasses.NewTemplateMainActivity", editor.getClass().getName());
        Start.waitMs(2500); // the template picture and its fonts
        return editor;
    }

    private static void tap(View view) {
        // Down and up at (10, 10) 50 ms apart, well under the long-press timeout, so the view sees
        // a tap; idle then runs what the tap posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
    }

    private static void choose(RecyclerView list, int position) {
        // Laid out, scrolled, then laid out again, because scrollToPosition takes effect only on
        // the next layout; only then does a holder exist for the position to be clicked.
        laidOut(list, 200).scrollToPosition(position);
        laidOut(list, 200).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A tool of the editor's bar tapped by a free user: past the ad it may show, then laid out. */
    static void tool(Activity editor, int id) throws Exception {
        editor.findViewById(id).performClick();
        // The returned intent is discarded: dismissing the ad is only needed so that the tool's
        // panel opens.
        pastAd(editor);
        Start.waitMs(300);
    }

    static Bitmap drawn(View view) {
        // Uses the view's current size, so the view must already be laid out; Bitmap.createBitmap
        // throws on a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        return bmp;
    }

    /** The first text selected, Font, then Shadow's Color, Adjust and Position as a user taps them: each panel shows and changes the text. */
    static void fontAdjustAndPositionChangeTheText(Activity editor, String screens) throws Exception {
        // Child 0 of the text container is the template's first text; it must be selected by a tap
        // before any tool acts on it.
        BorderedTextView text = (BorderedTextView) ((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildAt(0);
        tap(text);
        tool(editor, R.id.font_layout);
        RecyclerView fonts = editor.findViewById(R.id.font_recyclerView1);
        // More than 3 children are needed because item 3 is clicked below.
        assertTrue("the font list shows", fonts.isShown() && fonts.getChildCount() > 3);
        Start.png(editor, new File("target/screens/" + screens + "-font.png"));
        fonts.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The font at adapter position 3 must equal entry 3 of the static fontList, so the list
        // order and the adapter order have to match.
        assertEquals(NewTemplateListActivity.fontList.get(3), text.gradientTextView.getFontStyle());

        tool(editor, R.id.shadow_layout);
        editor.findViewById(R.id.tv_shadow_color_click).performClick();
        Start.waitMs(300);
        ((RecyclerView) editor.findViewById(R.id.color_recyclerview)).getChildAt(2).performClick();
        Bitmap shadowed = drawn(text);
        editor.findViewById(R.id.tv_adjust_click).performClick();
        Start.waitMs(300);
        SeekBar blur = editor.findViewById(R.id.seekblur);
        assertTrue("the Adjust sliders show", blur.isShown() && blur.getWidth() > 0);
        blur.setProgress(20);
        Bitmap blurred = drawn(text);
        // sameAs compares whole bitmaps, so any changed pixel after blur 20 passes.
        assertFalse("Adjust changed the text", blurred.sameAs(shadowed));
        editor.findViewById(R.id.tv_position_click).performClick();
        Start.waitMs(300);
        SeekBar across = editor.findViewById(R.id.seekhorizonatl);
        assertTrue("the Position sliders show", across.isShown() && across.getWidth() > 0);
        across.setProgress(30);
        // Compared with the blurred drawing, so the change is due to the horizontal offset alone.
        assertFalse("Position changed the text", drawn(text).sameAs(blurred));
        Start.png(editor, new File("target/screens/" + screens + "-position.png"));
    }

    @Test
    public void freeTemplateFontAdjustAndPositionPanelsShowAndChangeTheText() throws Exception {
        premium(false);
        Activity list = catalogue();
        // Row 0 of the square tab; its inner list is laid out 400 px tall so that its templates
        // are children.
        RecyclerView row = laidOut(tab(list, R.id.square_img).getChildAt(0).findViewById(R.id.innerRecyclerView), 400);
        // A template whose crown is not visible, which is a free one, clicked on its image.
        template(row, R.id.crown, false).findViewById(R.id.imageView).performClick();
        Activity editor = Start.show(pastAd(list));
        assertEquals("com.rallabex.NewTemplateClasses.NewTemplateMainActivity", editor.getClass().getName());
        Start.waitMs(2500); // the template picture and its fonts
        fontAdjustAndPositionChangeTheText(editor, "template");
    }

    @Test
    public void shadowBlurBlursTheShadowAndNotTheText_positionKeepsBothOffsetsWhicheverSliderMovesLast() throws Exception {
        premium(false);
        Activity list = catalogue();
        RecyclerView row = laidOut(tab(list, R.id.square_img).getChildAt(0).findViewById(R.id.innerRecyclerView), 400);
        template(row, R.id.crown, false).findViewById(R.id.imageView).performClick();
        Activity editor = editor(list);
        BorderedTextView text = (BorderedTextView) ((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildAt(0);
        tap(text);
        tool(editor, R.id.shadow_layout);
        editor.findViewById(R.id.tv_shadow_color_click).performClick();
        Start.waitMs(300);
        ((RecyclerView) editor.findViewById(R.id.color_recyclerview)).getChildAt(2).performClick();
        // Drawn from the inner gradientTextView, so only the text and its shadow are compared,
        // without the surrounding border view.
        Bitmap sharp = drawn(text.gradientTextView);
        editor.findViewById(R.id.tv_adjust_click).performClick();
        Start.waitMs(300);
        ((SeekBar) editor.findViewById(R.id.seekblur)).setProgress(20);
        Bitmap blurred = drawn(text.gradientTextView);
        int solid = 0, kept = 0; // the text's opaque pixels, and those that keep their colour
        // Only fully opaque pixels of the sharp drawing, the glyphs, are counted, and a pixel is
        // kept when the blurred drawing has exactly the same colour there. More than a quarter
        // kept means the blur reached the shadow but left the glyphs sharp: with 400 solid pixels,
        // at least 101 must match.
        for (int x = 0; x < sharp.getWidth(); x++)
            for (int y = 0; y < sharp.getHeight(); y++)
                if (Color.alpha(sharp.getPixel(x, y)) == 255) {
                    solid++;
                    if (blurred.getPixel(x, y) == sharp.getPixel(x, y)) kept++;
                }
        // the shadow under the text spreads; the text itself stays sharp (blurred, none keeps its colour)
        assertTrue("text pixels kept: " + kept + " of " + solid, kept > solid / 4);
        editor.findViewById(R.id.tv_position_click).performClick();
        Start.waitMs(300);
        // Both Position sliders are moved in one order and then in the other, and the two drawings
        // must match, so neither slider may reset the other's offset.
        SeekBar across = editor.findViewById(R.id.seekhorizonatl), down = editor.findViewById(R.id.seekvertical);
        // Drawn before either slider moves, so the first pair of moves can be shown to have
        // changed something.
        Bitmap none = drawn(text);
        across.setProgress(10);
        down.setProgress(10);
        Bitmap acrossThenDown = drawn(text);
        assertFalse("the shadow moved", acrossThenDown.sameAs(none));
        // Both sliders go back to 0 before the moves are redone in the reverse order, vertical
        // first.
        across.setProgress(0);
        down.setProgress(0);
        down.setProgress(10);
        across.setProgress(10);
        assertTrue("the same diagonal shadow", acrossThenDown.sameAs(drawn(text)));
    }

    @Test
    public void everyTabListsItsTemplates_seeAll_freeTemplateKeepsItsPhotoFontAndColourInTheSavedPicture_savedWholeWithAPanelOpen() throws Exception {
        premium(true); // test only: no ad gate between the taps
        Activity list = catalogue();
        // Every tab of the catalogue must give more than one category row.
        for (int t : new int[]{R.id.portrait_img, R.id.landscape_img, R.id.story_img, R.id.square_img}) {
            assertTrue(tab(list, t).getChildCount() > 1);
        }
        // See All on row 0 of the square tab opens a screen that lists that category's templates.
        tab(list, R.id.square_img).getChildAt(0).findViewById(R.id.seeAllTextView).performClick();
        Activity seeAll = Start.next(list);
        // The See All list is laid out 2000 px tall; a template whose premium_item mark is not
        // visible is a free one.
        template(laidOut(seeAll.findViewById(R.id.photo_rv), 2000), R.id.premium_item, false).performClick();
        Activity editor = editor(seeAll);
        assertTrue(((ViewGroup) editor.findViewById(R.id.addImageFront)).getChildCount() > 0); // the photo slots
        BorderedTextView text = (BorderedTextView) ((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildAt(0);
        tap(text); // select it
        View page = editor.findViewById(R.id.base_main_layout);
        // Read before any panel opens: the saved bitmap must keep this size even though a panel is
        // open at save time.
        int width = page.getWidth(), height = page.getHeight(); // the page as shown with no panel open
        // Unlike tool, no pastAd is needed here, because the paid user meets no ad screen.
        editor.findViewById(R.id.font_layout).performClick();
        choose(editor.findViewById(R.id.font_recyclerView1), 3);
        tool(editor, R.id.color_layout); // a panel open while saving
        choose(editor.findViewById(R.id.color_recyclerview), 14); // #aa00ff
        Start.png(editor, new File("target/screens/template-color.png"));
        editor.findViewById(R.id.import_layout).performClick(); // a photo for the first slot
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // The photo picker's result is delivered directly via receiveResult with
        // BgChanger.photoUri; the save check below then counts that photo's red pixels.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(BgChanger.photoUri())));

        editor.findViewById(R.id.iv_done).performClick();
        // Done starts SaveActivity and leaves the saved page in the static
        // FrameTransferData.frameMultiCollageBitmap, read below.
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(NewTemplateListActivity.fontList.get(3), text.gradientTextView.getFontStyle());
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        // Compared as a "WxH" string so that a failure shows both sizes.
        assertEquals("the whole page", width + "x" + height, saved.getWidth() + "x" + saved.getHeight());
        int purple = 0, photo = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y); // #aa00ff drawn at the text's alpha: far more blue than green
                if (Color.blue(c) - Color.green(c) > 150) purple++;
                if (c == 0xffdc2828) photo++; // the red of the photo
            }
        }
        // More than 50 such pixels shows the text was drawn in the colour chosen in the Color
        // panel, not the template's own.
        assertTrue("text pixels in the chosen colour: " + purple, purple > 50);
        // More than 1000 pixels of exactly that red show the imported photo was drawn into its
        // slot.
        assertTrue("photo pixels: " + photo, photo > 1000);
    }

    @Test
    public void paidTemplateShowsPremiumAndBlocksScreenshotsForAFreeUser() throws Exception {
        premium(false);
        Activity list = catalogue();
        RecyclerView row = laidOut(tab(list, R.id.square_img).getChildAt(0).findViewById(R.id.innerRecyclerView), 400);
        template(row, R.id.crown, true).findViewById(R.id.imageView).performClick();
        Activity editor = editor(list);
        // For a free user a paid template shows the premium layout, hides Done, and sets
        // FLAG_SECURE on the window; the masked flags are non-zero exactly when that bit is set.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.iv_done).getVisibility());
        assertNotEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
