/*
 * Drives the image-border screens end to end under Robolectric. It opens the catalogue by class
 * name and follows each screen to the next through the intents the previous one started. Helpers
 * lay lists out at a fixed 720x1280 pixel size so view holders exist, walk the gallery picker and
 * the ChangeActivity router into the editor, and read back drawn pixels or background drawables to
 * see that a tool changed something. Static fields such as HomeActivity.patternData and
 * FrameTransferData.frameMultiCollageBitmap carry data between screens, so tests fill or clear
 * them before the screen that reads them opens.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.garverio.RoundedImageView;
import com.library.imagepicker.MultiImagePickerActivityTest;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.StandInServer;

/**
 * The image-border part as Home opens it: catalogue, see-all, picker, router, editor, save. The
 * screens are named by class name, as the part waits in build-tools/out-of-build.txt until Home and
 * the router are compiled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BorderTest {

    @Before
    public void setUp() throws Exception {
        // on a device Retrofit answers on the main thread; it looks for this to know it runs there
        System.setProperty("java.vm.name", "Dalvik");
        // Both run before each test, ahead of the first Api call or screen, so every test body can
        // rely on them being in place.
        StandInServer.ensureRunning();
        FakeMediaStore.install();
    }

    /**
     * Resolves the screen by its fully qualified class name in the application's package through
     * setClassName, then waits 2000 ms before handing it back so whatever the screen loads at
     * start has time to arrive.
     */
    private static Activity open(String screen) throws Exception {
        Activity a = Start.show(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen));
        Start.waitMs(2000);
        return a;
    }

    /**
     * Measures and lays the view out at exactly 720x1280 pixels, which at the config's xhdpi
     * density of 2 pixels per dp is the 360x640 dp screen. Without this a RecyclerView has no size
     * and binds no holders. It returns the same view so calls can be chained.
     */
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v;
    }

    /**
     * Lays the list out first because findViewHolderForAdapterPosition only finds holders that
     * layout has bound; a position outside the 720x1280 area gives null and the itemView access
     * throws.
     */
    private static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        laidOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first cell of the see-all grid whose crown is shown (paid) or hidden. */
    private static View cell(Activity grid, boolean crowned) {
        RecyclerView rv = (RecyclerView) laidOut(grid.findViewById(R.id.pic_recylerview));
        // The loop has no upper bound and ends only on a match, so the grid must show a cell of
        // the asked kind within its laid-out area; otherwise it reaches a position with no holder
        // and the test fails on null.
        for (int i = 0; ; i++) {
            View c = rv.findViewHolderForAdapterPosition(i).itemView;
            if ((c.findViewById(R.id.crown).getVisibility() == View.VISIBLE) == crowned) return c;
        }
    }

    /** Picks gallery picture 12 in the picker the screen opened and hands it back. */
    private static void pickPicture(Activity from) throws Exception {
        // The screen must already have started the picker, since the next started intent is taken
        // to be its request.
        Intent request = shadowOf(from).getNextStartedActivity();
        Activity picker = Start.show(request);
        MultiImagePickerActivityTest.tap(picker, 2);
        // Handing back the same request intent lets Robolectric match its request code and deliver
        // the picker's result code and data to the screen's onActivityResult.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Start.waitMs(1500);
    }

    /** Picker, then the router ChangeActivity, which opens the editor and closes. */
    private static ActivityController<? extends Activity> editorAfterPicking(Activity from) throws Exception {
        pickPicture(from);
        Activity change = Start.next(from);
        assertEquals("border", change.getIntent().getStringExtra("type"));
        assertTrue(change.isFinishing());
        Intent intent = shadowOf(change).getNextStartedActivity();
        // The editor class is read by name from the router's intent and built with setup(), which
        // runs create, start and resume; the controller is returned so a caller can drive pause
        // and resume later, as the premium test does.
        ActivityController<? extends Activity> editor = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Start.waitMs(2500);
        return editor;
    }

    private static Object background(Activity editor) {
        return editor.findViewById(R.id.main_layout).getBackground();
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its own size and reads one pixel; the view
     * must already be laid out, as Bitmap.createBitmap rejects a zero width or height.
     */
    private static int drawnAt(View v, int x, int y) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void catalogueSeeAllEditorWithEveryToolThenSave() throws Exception {
        // Home loads the patterns at its start (anew, as an earlier Home of this run left them); the border presets name them
        HomeActivity.patternData.clear();
        // execute() runs the call synchronously, so the list is filled before the catalogue opens;
        // each category adds all of its subcategories in feed order.
        for (PatternResponse.PatternCategory c : Api.getPattern(Api.Base_Url_GoDaddy).getPattern().execute().body().getPatternCategory())
            HomeActivity.patternData.addAll(c.getPatternSubcategory());
        Activity catalogue = open("com.NortaNex.imageborder.NewImageBorderCategoryActivity");
        // the categories are the letters of the presets' patterns in BorderVideo.json
        assertEquals(Arrays.asList("Back", "Image Border", "Explore", "See All", "marble", "See All", "wood", "See All"), Start.texts(catalogue));
        // Adapter positions count rows, not texts: position 0 is the Explore row, 1 marble and 2
        // wood, which the grid's title then confirms.
        item(catalogue, R.id.category_wise_recycler_view, 2).findViewById(R.id.seeAllTextView).performClick();
        Activity grid = Start.next(catalogue);
        Start.waitMs(1000);
        assertEquals("wood", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        // Takes the first cell without a crown, a free preset, so the editor later shows Save.
        cell(grid, false).performClick();
        Activity editor = editorAfterPicking(grid).get();

        // the preset: size 30, border 12, its wood pattern round the photo; a free preset saves
        assertEquals(30, ((SeekBar) editor.findViewById(R.id.seekOuter)).getProgress());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_save).getVisibility());
        // Kept by reference: each later step is checked with assertNotEquals on background
        // drawables, which with Object's identity equals means a new drawable object was set.
        Object pattern = background(editor);
        assertTrue(pattern instanceof android.graphics.drawable.BitmapDrawable);

        // border colour from the colour picker (inner border)
        editor.findViewById(R.id.ivcolor).performClick();
        editor.findViewById(R.id.innerColor).performClick();
        // Confirming with the positive button applies the dialog's colour; the 100 ms wait lets it
        // reach the photo's border before it is read, and the expected value has alpha 0xff, fully
        // opaque.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Start.waitMs(100);
        assertEquals(0xff545454, ((RoundedImageView) editor.findViewById(R.id.userImage)).getBorderColor());

        // gradient from the colour row, round the photo
        editor.findViewById(R.id.outer1).performClick();
        AdapterView<?> colours = editor.findViewById(R.id.rvcolorApi);
        // performItemClick passes no view, only position 3 and id 3, so the list's click handling
        // must work from the position alone.
        colours.performItemClick(null, 3, 3);
        Object gradient = background(editor);
        assertNotEquals(pattern, gradient);

        // pattern from Pattern.json, then blurred through its settings
        editor.findViewById(R.id.ivPatter).performClick();
        Start.waitMs(1500);
        // Position 2 is the first pattern of the feed, after the no-pattern and add-picture tiles
        // at 0 and 1.
        item(editor, R.id.rvpatternApi, 2).findViewById(R.id.backgrounds).performClick();
        Start.waitMs(1500);
        Object chosen = background(editor);
        assertNotEquals(gradient, chosen);
        // The settings control of the same tile opens the blur bar; a blur of 10 must put yet
        // another drawable on the frame.
        item(editor, R.id.rvpatternApi, 2).findViewById(R.id.settingview).performClick();
        ((SeekBar) editor.findViewById(R.id.seekblur)).setProgress(10);
        assertNotEquals(chosen, background(editor));

        // radius: a corner of the photo's frame turns see-through
        editor.findViewById(R.id.ivborder).performClick();
        View photo = editor.findViewById(R.id.userImageOuter);
        // An eighth of the height in from the top-left corner lies inside the frame while its
        // corners are square, so that pixel is opaque (alpha 255) at first and must turn
        // see-through (alpha 0) once the radius reaches 100.
        int corner = photo.getHeight() / 8;
        assertEquals(255, Color.alpha(drawnAt(photo, corner, corner)));
        ((SeekBar) editor.findViewById(R.id.seekRadius)).setProgress(100);
        assertEquals(0, Color.alpha(drawnAt(photo, corner, corner)));

        // ratio 1:1 (Square)
        editor.findViewById(R.id.ivRatio).performClick();
        // Position 4 is the square ratio; the check reads layout params rather than measured size,
        // so it holds before the next layout pass.
        item(editor, R.id.ratio_recycler, 4).performClick();
        Start.waitMs(500);
        ViewGroup.LayoutParams frame = editor.findViewById(R.id.main_layout).getLayoutParams();
        assertEquals(frame.width, frame.height);

        // a picture of the gallery in place of the pattern (the add-picture tile)
        editor.findViewById(R.id.ivPatter).performClick();
        Start.waitMs(500);
        Object before = background(editor);
        // Position 1 of the pattern list is the add-picture tile; its image starts the gallery
        // picker, which pickPicture then answers.
        item(editor, R.id.rvpatternApi, 1).findViewById(R.id.img_loading).performClick();
        pickPicture(editor);
        assertNotEquals(before, background(editor));

        // Cleared first so the size check below reads a bitmap written by this save, not one left
        // by an earlier test.
        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.ll_save).performClick();
        Activity save = Start.next(editor);
        assertEquals(SaveActivity.class, save.getClass());
        View framed = editor.findViewById(R.id.main_layout);
        // Point equality compares width and height together, so after the square ratio the saved
        // bitmap must be square with the frame's exact size.
        assertEquals(new Point(framed.getWidth(), framed.getHeight()), new Point(
                FrameTransferData.frameMultiCollageBitmap.getWidth(), FrameTransferData.frameMultiCollageBitmap.getHeight()));
    }

    @Test
    public void thePatternListHasATileForEveryPatternOfTheFeed() throws Exception {
        // Counts the feed's patterns over all categories; the list shows one tile for each plus
        // the two fixed tiles, so its last position is patterns + 1, e.g. 40 patterns give
        // positions 0 to 41.
        int patterns = 0;
        for (PatternResponse.PatternCategory c : Api.getPattern(Api.Base_Url_GoDaddy).getPattern().execute().body().getPatternCategory())
            patterns += c.getPatternSubcategory().size();
        Activity catalogue = open("com.NortaNex.imageborder.NewImageBorderCategoryActivity");
        item(catalogue, R.id.category_wise_recycler_view, 2).findViewById(R.id.seeAllTextView).performClick();
        Activity grid = Start.next(catalogue);
        Start.waitMs(1000);
        cell(grid, false).performClick();
        Activity editor = editorAfterPicking(grid).get();
        editor.findViewById(R.id.ivPatter).performClick();
        Start.waitMs(1500);
        RecyclerView list = editor.findViewById(R.id.rvpatternApi);
        list.scrollToPosition(patterns + 1);                                     // after the no-pattern and add-picture tiles
        // Scrolling only records the target; the layout pass binds that holder, which stays null
        // if the list holds fewer than patterns + 2 items.
        laidOut(list);
        assertNotNull(list.findViewHolderForAdapterPosition(patterns + 1));
    }

    @Test
    public void aPaidBorderShowsThePremiumButtonToAFreeUserOnly() throws Exception {
        Activity catalogue = open("com.NortaNex.imageborder.NewImageBorderCategoryActivity");
        // Position 1 is the marble category, whose grid is searched for a crowned, paid cell.
        item(catalogue, R.id.category_wise_recycler_view, 1).findViewById(R.id.seeAllTextView).performClick();
        Activity grid = Start.next(catalogue);
        Start.waitMs(1000);
        cell(grid, true).performClick();
        ActivityController<? extends Activity> controller = editorAfterPicking(grid);
        Activity editor = controller.get();
        // A paid preset's editor hides Save and offers the premium button, which starts
        // NewInAppActivity.
        assertEquals(View.GONE, editor.findViewById(R.id.ll_save).getVisibility());
        editor.findViewById(R.id.premium_layout).performClick();
        assertEquals("com.rallabex.photoframe.NewInAppActivity", shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // bought: back in the editor, Save is there
        editor.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit();
        // commit() writes synchronously, so the purchase flag is stored before pause and resume;
        // the editor must re-read it on resume to bring Save back and hide the premium button.
        controller.pause().resume();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_save).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.premium_layout).getVisibility());
    }

    @Test
    public void aLowOpacityThenAnInnerColourKeepsTheOpacityBarWorking() throws Exception {
        Activity catalogue = open("com.NortaNex.imageborder.NewImageBorderCategoryActivity");
        item(catalogue, R.id.category_wise_recycler_view, 2).findViewById(R.id.seeAllTextView).performClick();
        Activity grid = Start.next(catalogue);
        Start.waitMs(1000);
        cell(grid, false).performClick();
        Activity editor = editorAfterPicking(grid).get();
        // Sets the inner border's opacity low, then picks a colour, then raises the opacity: the
        // later setting must still act on the newly chosen colour.
        editor.findViewById(R.id.ivborder).performClick();
        editor.findViewById(R.id.inner).performClick();
        SeekBar opacity = editor.findViewById(R.id.seekopacity);
        opacity.setProgress(5);
        editor.findViewById(R.id.ivcolor).performClick();
        editor.findViewById(R.id.innerColor).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Start.waitMs(100);
        editor.findViewById(R.id.ivborder).performClick();
        opacity.setProgress(50);
        // 0x7f545454 keeps the picked colour's 545454 channels with alpha 0x7f (127), the value
        // expected for progress 50, so after the pick the opacity bar must still set the border's
        // alpha.
        assertEquals(0x7f545454, ((RoundedImageView) editor.findViewById(R.id.userImage)).getBorderColor());
    }

    @Test
    public void aBorderWithSquareCornersOpensWithoutTheLoadingDialogStaying() throws Exception {
        HomeActivity.patternData.clear();
        for (PatternResponse.PatternCategory c : Api.getPattern(Api.Base_Url_GoDaddy).getPattern().execute().body().getPatternCategory())
            HomeActivity.patternData.addAll(c.getPatternSubcategory());
        Activity catalogue = open("com.NortaNex.imageborder.NewImageBorderCategoryActivity");
        item(catalogue, R.id.category_wise_recycler_view, 1).findViewById(R.id.seeAllTextView).performClick();
        Activity grid = Start.next(catalogue);
        Start.waitMs(1000);
        int white = 0; // the white border, marble2 with corner radius 0
        while (!AppConstant.BorederData.get(white).getId().equals("border4_250")) white++;
        // The index found in AppConstant.BorederData is used as the grid's adapter position, so
        // the test relies on this grid listing presets in that list's order; without border4_250
        // the search would run past the end and throw.
        RecyclerView cells = (RecyclerView) laidOut(grid.findViewById(R.id.pic_recylerview));
        cells.findViewHolderForAdapterPosition(white).itemView.performClick();
        Activity editor = editorAfterPicking(grid).get();
        // Square corners mean the radius bar opens at 0, and the latest dialog must be closed once
        // the editor has settled.
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.seekRadius)).getProgress());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editGoesThroughTheBasicEditorToSaveAndBackLeaves() throws Exception {
        // A blank 200x120 picture is enough, as only routing is checked; it is set again on each
        // pass before the router opens.
        Bitmap picture = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        // Pass 0 saves from the basic editor and pass 1 backs out, so one loop checks both ways
        // through the same router.
        for (int pass = 0; pass < 2; pass++) {
            TransferData.inputData = picture;
            Intent router = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.rallabex.photoframe.ChangeActivity").putExtra("type", "edit");
            Activity change = Start.show(router);
            // The router's first started activity is the basic editor; its result is fed back
            // below as if that editor had returned.
            Intent request = shadowOf(change).getNextStartedActivity();
            Activity basic = Start.show(request);
            Start.waitMs(500);
            if (pass == 0) basic.findViewById(com.bramerel.basic.R.id.save_btn_frame).performClick();
            else basic.onBackPressed();
            shadowOf(change).receiveResult(request, shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
            Start.waitMs(300);
            // Pass 0 expects SaveActivity next with the collage bitmap set, pass 1 no next
            // activity at all; the router is finishing either way.
            Intent next = shadowOf(change).getNextStartedActivity();
            if (pass == 0) {
                assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
                assertNotNull(FrameTransferData.frameMultiCollageBitmap);
            } else {
                assertNull(next);
            }
            assertTrue(change.isFinishing());
        }
    }

    @Test
    public void aSecondPictureInTheMovableBorderViewShowsThatPicture() {
        // Built without an activity; two bitmaps are set in turn and the second must replace the
        // first.
        com.rallabex.photoframe.widget.BorderMoveView view = new com.rallabex.photoframe.widget.BorderMoveView(RuntimeEnvironment.getApplication());
        // blue is a mutable copy taken before either is painted, so the bitmaps are separate and
        // erasing one leaves the other red.
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), blue = red.copy(Bitmap.Config.ARGB_8888, true);
        red.eraseColor(Color.RED);
        blue.eraseColor(Color.BLUE);
        view.setBitmap(red, 100, 100);
        view.setBitmap(blue, 100, 100);
        // A direct layout gives the 100x100 size without measuring, enough for drawnAt to render
        // the middle pixel, which must be blue.
        view.layout(0, 0, 100, 100);
        assertEquals(Color.BLUE, drawnAt(view, 50, 50));
    }

}
