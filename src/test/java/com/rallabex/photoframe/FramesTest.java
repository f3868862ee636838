package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity;
import com.rallabex.photoframe.collageView.CollageViewMaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** The photo frame part: its catalogue screens, the frame editor and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    static {
        // on a device Retrofit answers on the main thread; it looks for this to know it runs there
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Application context used both for preference writes and as the package for the intents the
     * tests build.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private String base;

    /**
     * The editor is named as a string: it is compared against started intents and read
     * reflectively through staticOf.
     */
    private static final String EDITOR = "com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity";

    /** A class of the app by name: the frame screens come into the build with the screens they open. */
    static Class<?> app(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unknown class gives null here, so staticOf on it fails with a
            // NullPointerException.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T staticOf(String type, String field) throws Exception {
        // getField finds only public fields, and get(null) reads a static one; the cast is
        // unchecked, so a wrong T shows up only where the caller uses the value.
        return (T) app(type).getField(field).get(null);
    }

    @Before
    public void setUp() throws Exception {
        // ensureRunning returns the server's base URL, which frame links and expected link
        // prefixes are built on.
        base = StandInServer.ensureRunning();
        // A fresh gallery for each test, with both maps emptied.
        FakeMediaStore.install();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1800 rounds of idle plus a 20 ms sleep, so roughly 36 s before giving up; the
        // sleep lets background work post its results to the main looper.
        for (int i = 0; i < 1800 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle, then one last check, so a condition met during the final round still
        // passes.
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private void premium(boolean paid) {
        // commit writes synchronously, so a screen opened right after reads the new value.
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit()
                .putBoolean("global_billing_lock_bool", paid).commit();
    }

    /** The frame a catalogue screen hands over: one hole at 140:140:940:940 of a 1080 square. */
    private void chooseFrame(String inapp) throws Exception {
        PhotoFrameActivity.link = base + "/images/frame_pink_1080x1080_140-140-940-940.png";
        PhotoFrameActivity.linkback = base + "/images/back_white_1080x1080.png";
        // Left:top:right:bottom of one hole in 1080-pixel space; tests count holes by splitting on
        // commas, so one hole means one picture.
        PhotoFrameActivity.coordinates = "140:140:940:940";
        PhotoFrameActivity.inapp = inapp;
        PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
        // The editor takes its photos from this public static list; clearing it drops picks left
        // over from an earlier test.
        ArrayList<String> picked = staticOf("com.rallabex.photoframe.collageView.Collage_MainActivity", "ImageList");
        picked.clear();
        // Picture 12 is 120 pixels wide, the width the editor test then checks.
        picked.add("content://media/external/images/media/12");
    }

    /** The photo holes of the editor, under its frame layer. */
    private static ArrayList<View> holes(Activity editor) {
        ArrayList<View> found = new ArrayList<>();
        ViewGroup base = editor.findViewById(R.id.baseLayout);
        for (int i = 0; i < base.getChildCount(); i++) {
            // Matched by simple name, since the test does not reference that class; the result
            // keeps the layout's child order.
            if (base.getChildAt(i).getClass().getSimpleName().equals("NewCustomFrameLayout")) found.add(base.getChildAt(i));
        }
        return found;
    }

    private Activity openEditor() throws Exception {
        Activity editor = Start.show(new Intent().setClassName(context, EDITOR).putExtra("gridvalue", 1));
        // Holes are added only after the frame has loaded, so the editor is returned once at least
        // one exists.
        waitFor(() -> !holes(editor).isEmpty());
        return editor;
    }

    @Test
    public void editorPutsThePhotoInTheFrameHoleAndHandsThePictureToSave() throws Exception {
        premium(true);
        chooseFrame("free");
        Activity editor = openEditor();

        View frame = editor.findViewById(R.id.baseLayout);
        // The hole is laid out in frame pixels times this scale; e.g. a 720-wide frame gives
        // 0.667, so the left margin is round(140*0.667) = 93 and the width round(800*0.667) = 533.
        float scale = frame.getWidth() / 1080f;
        View hole = holes(editor).get(0);
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) hole.getLayoutParams();
        assertEquals(Math.round(140 * scale), at.leftMargin);
        assertEquals(Math.round(140 * scale), at.topMargin);
        // 800 is 940 minus 140, the hole's width in the 1080 frame.
        assertEquals(Math.round(800 * scale), at.width);
        // calarrayList holds the loaded photos; width 120 shows picture 12 arrived at its gallery
        // size.
        ArrayList<android.graphics.Bitmap> photos = staticOf(EDITOR, "calarrayList");
        assertEquals(120, photos.get(0).getWidth());

        // Cleared first, so the check after the click proves that this Next produced the bitmap.
        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.save_btn_frame).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        // The saved picture has the frame view's on-screen width, not the 1080 of the frame image.
        assertEquals(frame.getWidth(), FrameTransferData.frameMultiCollageBitmap.getWidth());
    }

    /** The first item of the first row of a catalogue screen. */
    private static View firstItem(Activity screen, int listId) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(listId);
        // Rows and their inner item lists fill at different times, so each level is waited for in
        // turn.
        waitFor(() -> rows.getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView items = rows.getChildAt(0).findViewById(R.id.innerRecyclerView);
        waitFor(() -> items.getChildCount() > 0);
        return items.getChildAt(0);
    }

    private static Intent pickerOf(Activity screen, int holes) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.library.imagepicker.MultiImagePickerActivity", picker.getComponent().getClassName());
        // The picker's limit must equal the hole count; a missing extra reads as 0 and fails.
        assertEquals(holes, picker.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        return picker;
    }

    /**
     * Answers the picker the screen opened with gallery pictures 11, 12, ...; the router opens the
     * editor, which is returned once its holes are placed.
     */
    private Activity throughPickerToEditor(Activity screen, int holes) throws Exception {
        Intent picker = pickerOf(screen, holes);
        ArrayList<String> picked = new ArrayList<>();
        // E.g. 2 holes give pictures 11 and 12, in that order, so picture 11 always fills the
        // first hole.
        for (int i = 0; i < holes; i++) picked.add("content://media/external/images/media/" + (11 + i));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", picked));
        // The result is routed through the screen's handler; the idle lets it start the editor
        // before the intent is read.
        shadowOf(getMainLooper()).idle();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EDITOR, editor.getComponent().getClassName());
        Activity opened = Start.show(editor);
        // The editor is ready only once it has one hole for each picture handed over.
        waitFor(() -> holes(opened).size() == holes);
        return opened;
    }

    /** Home as the user reaches it, with the intents it starts on its own set aside. */
    private Activity home() throws Exception {
        Activity home = Start.show(new Intent().setClassName(context, "com.rallabex.HomePageActivity"));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The screen a card of Home opens. */
    private Activity fromHome(int card) throws Exception {
        Activity home = home();
        home.findViewById(card).performClick();
        return Start.next(home);
    }

    @Test
    public void framesCatalogueToPickerToEditorToSave() throws Exception {
        premium(true);
        Activity frames = fromHome(R.id.card_photo_frames);
        assertEquals("NewFramesCategoryActivity", frames.getClass().getSimpleName());
        firstItem(frames, R.id.category_wise_recycler_view).performClick();
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/frame_"));
        assertTrue(PhotoFrameActivity.frameImagedetailListCopy.size() > 0);
        // The hole count comes from the frame the tap chose, e.g. "a,b" gives 2 pictures.
        Activity editor = throughPickerToEditor(frames, PhotoFrameActivity.coordinates.split(",").length);
        editor.findViewById(R.id.save_btn_frame).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void layoutsCatalogueToPickerToEditorWithBothPhotos() throws Exception {
        premium(true);
        Activity layouts = fromHome(R.id.card_photo_layouts);
        assertEquals("NewLayoutActivity", layouts.getClass().getSimpleName());
        firstItem(layouts, R.id.category_wise_recycler_view).performClick();
        // The first layout takes two pictures.
        throughPickerToEditor(layouts, 2);
    }

    @Test
    public void layoutsSeeAll_backReturnsToTheCatalogue() throws Exception {
        premium(true);
        Activity layouts = fromHome(R.id.card_photo_layouts);
        androidx.recyclerview.widget.RecyclerView rows = layouts.findViewById(R.id.category_wise_recycler_view);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.seeAllTextView).performClick();
        androidx.fragment.app.FragmentManager shown = ((androidx.appcompat.app.AppCompatActivity) layouts).getSupportFragmentManager();
        // Back must pop this entry rather than finish the screen, as the checks below assert.
        assertEquals(1, shown.getBackStackEntryCount()); // the category's see-all list
        layouts.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(layouts.isFinishing());
        assertEquals(0, shown.getBackStackEntryCount());
    }

    @Test
    public void newFramesFlow_photoFirstThenFramesShownWithItThenTheEditor() throws Exception {
        premium(true);
        chooseFrame("free");
        // Cleared so the later startsWith check shows that the frame tap set the link anew.
        PhotoFrameActivity.link = null;
        // This preference switches Home's frames card to asking for the photo first.
        new com.rallabex.photoframe.util.MySharedPref(context).setPreferenceValue("NewVsOldFramesFlow", true);
        Activity home = home();
        home.findViewById(R.id.card_photo_frames).performClick();
        Intent picker = pickerOf(home, 1);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT",
                new ArrayList<>(java.util.List.of("content://media/external/images/media/12"))));
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The next screen is looked for among the application's started intents; once found it is
        // kept in started[0], so polling stops reading the queue.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Activity frames = Start.show(started[0]);
        assertEquals("FramesTestingActivity", frames.getClass().getSimpleName());
        androidx.viewpager2.widget.ViewPager2 pager = frames.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        // A ViewPager2's first child is its internal RecyclerView, whose children are the pages.
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView grid = pages.getChildAt(0).findViewById(R.id.category_wise_recycler_view);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent editor = shadowOf(frames).getNextStartedActivity();
        assertEquals(EDITOR, editor.getComponent().getClassName());
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/frame_"));
        Activity opened = Start.show(editor);
        // the Explore tab lists every frame in a shuffled order: the first may have two holes
        waitFor(() -> holes(opened).size() == PhotoFrameActivity.coordinates.split(",").length);
    }

    @Test
    public void aiFramesToPickerToEditor_theCardOpensTextToFrame() throws Exception {
        premium(true);
        // AI frame tiles go through the same picker and editor path as the catalogue; the card
        // below then opens the text-to-frame screen.
        Activity ai = fromHome(R.id.card_ai_photo_frames);
        assertEquals("NewAiGeneratedFrameListActivity", ai.getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView grid = ai.findViewById(R.id.template_data_recycler);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        throughPickerToEditor(ai, PhotoFrameActivity.coordinates.split(",").length);

        ai.findViewById(R.id.ai_video_frame_card).performClick();
        Activity text = Start.next(ai);
        assertEquals("TextToAIFrameActivity", text.getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView prompts = text.findViewById(R.id.prompt_holder_recycler);
        waitFor(() -> prompts.getChildCount() > 0);
        prompts.getChildAt(0).performClick();
        text.findViewById(R.id.generate_btn).performClick();
        androidx.recyclerview.widget.RecyclerView results = text.findViewById(R.id.data_holder_recycler);
        waitFor(() -> results.getChildCount() > 0);
        results.getChildAt(0).findViewById(R.id.iv_item_view1).performClick();
        throughPickerToEditor(text, PhotoFrameActivity.coordinates.split(",").length);
    }

    @Test
    public void textToFrame_portraitListsItsOwnPromptsAndATapFillsInThatPrompt() throws Exception {
        premium(true); // the portrait ratio is a paid one
        Activity ai = fromHome(R.id.card_ai_photo_frames);
        ai.findViewById(R.id.ai_video_frame_card).performClick();
        Activity text = Start.next(ai);
        androidx.recyclerview.widget.RecyclerView prompts = text.findViewById(R.id.prompt_holder_recycler);
        waitFor(() -> prompts.getChildCount() > 0);
        text.findViewById(R.id.ratio_click).performClick();
        // Pauses between taps so the ratio list can show and the prompts can reload.
        Start.waitMs(300);
        ((androidx.recyclerview.widget.RecyclerView) text.findViewById(R.id.ratio_recycler)).getChildAt(1).performClick(); // Portrait
        Start.waitMs(300);
        // After Portrait is picked, the first prompt is the portrait list's own.
        assertEquals("Party balloons and confetti", ((android.widget.TextView) prompts.getChildAt(0).findViewById(R.id.tv_prompt)).getText().toString());
        prompts.getChildAt(0).performClick();
        assertEquals("Party balloons and confetti", ((android.widget.TextView) text.findViewById(R.id.edittext_content)).getText().toString());
    }

    @Test
    public void frameKeptAsFavouriteOpensFromTheFavouritesTabInTheEditor() throws Exception {
        premium(true);
        chooseFrame("free");
        Activity editor = openEditor();
        editor.findViewById(R.id.iv_fav_frame_activity).performClick();
        // The filled heart shows once the frame is saved as a favourite.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_fav_frame_activity_s).getVisibility());

        Activity home = home();
        home.findViewById(R.id.cl_favourite).performClick();
        shadowOf(getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(R.id.favGrid);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // A favourite opens from its saved file rather than a link, so link is null and
        // favImagePath points to a PNG.
        assertEquals(null, PhotoFrameActivity.link);
        assertTrue(PhotoFrameActivity.favImagePath.endsWith(".png"));
        throughPickerToEditor(home, 1);
    }

    /** A button of the dialog last shown, once it is laid out: it has to be seen to be tapped. */
    private static View shownInLatestDialog(int id) {
        // The idle lets the dialog lay out; a button with no size or not shown could not be tapped
        // by a user.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog.findViewById(id);
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        return button;
    }

    @Test
    public void longPressedFavouriteIsDeletedOnceConfirmed() throws Exception {
        // No premium here, so editorFromHome must pick a frame without a crown.
        Activity editor = editorFromHome(home());
        editor.findViewById(R.id.iv_fav_frame_activity).performClick();

        Activity home = home();
        home.findViewById(R.id.cl_favourite).performClick();
        shadowOf(getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(R.id.favGrid);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performLongClick();
        // Only asserts that Cancel is shown; Delete is then tapped.
        shownInLatestDialog(R.id.btnCancelDialog);
        shownInLatestDialog(R.id.btnConfirmDelete).performClick();
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getAdapter().getItemCount());
        // Deleting removes the favourite's file from the app's Favourites directory too.
        assertEquals(0, new File(context.getFilesDir(), "Favourites").listFiles().length);
    }

    @Test
    public void paidFrameShowsThePremiumButtonInsteadOfNextForAFreeUser() throws Exception {
        premium(false);
        chooseFrame("paid");
        // The editor reads the billing flag and the frame's inapp value when it opens, so both are
        // set before each openEditor.
        Activity editor = openEditor();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.save_btn_frame).getVisibility());

        premium(true);
        // chooseFrame runs again to refill the picked list for the second editor.
        chooseFrame("paid");
        Activity paidUp = openEditor();
        assertEquals(View.GONE, paidUp.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.VISIBLE, paidUp.findViewById(R.id.save_btn_frame).getVisibility());
    }

    /** The program from its launcher to Home as a first run goes: splash, the ad gate, the onboarding. */
    private Activity homeFromLauncher() throws Exception {
        Activity splash = Start.launch();
        Start.playVideo(splash);
        Activity gate = Start.next(splash);
        Start.waitMs(200);
        Activity onboarding = Start.next(gate);
        // Four taps on Next go through the onboarding pages to Home.
        for (int tab = 1; tab <= 4; tab++) onboarding.findViewById(R.id.btnNext).performClick();
        Activity home = Start.next(onboarding);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** Home's Photo Frames card (past the in-house ad a free user may meet), the first frame without a crown, the picker, the editor. */
    private Activity editorFromHome(Activity home) throws Exception {
        home.findViewById(R.id.card_photo_frames).performClick();
        Activity frames = Start.show(TemplatesTest.pastAd(home));
        ViewGroup items = (ViewGroup) firstItem(frames, R.id.category_wise_recycler_view).getParent();
        int free = 0;
        while (items.getChildAt(free).findViewById(R.id.crown).isShown()) free++;
        items.getChildAt(free).performClick();
        return throughPickerToEditor(frames, PhotoFrameActivity.coordinates.split(",").length);
    }

    /** A finger put down at (x, y) of the view, moved by (dx, dy) and lifted. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // All four events share down time t and come 50 ms apart; with dx and dy of 0 the gesture
        // is a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A halfway move before the last one, e.g. a (30, 20) drag goes to (+15, +10), then to
        // (+30, +20).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The picture Next hands to the save screen. */
    private static Bitmap saved(Activity editor) {
        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.save_btn_frame).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        return FrameTransferData.frameMultiCollageBitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void enhanceButtonPutsTheEnhancedPhotoInItsHoleAndInTheSavedPicture() throws Exception {
        // Picture 11 is the first uri the picker is answered with, so this photo fills the first
        // hole.
        try (FileOutputStream out = new FileOutputStream(FakeMediaStore.files.get(11L))) {
            BgChanger.photo().compress(Bitmap.CompressFormat.PNG, 100, out);   // a photo with an edge in the gallery
        }
        Activity home = homeFromLauncher();
        // Waits for Home's API data to set the enhancer's preference; the empty default means it
        // has not arrived yet.
        waitFor(() -> !context.getSharedPreferences("MainSharedPrefsForApiData", 0).getString("locked_string_AiEnhancer", "").isEmpty());
        Activity editor = editorFromHome(home);
        // The picture as saved before enhancing, compared against the one saved after.
        Bitmap before = saved(editor);

        View hole = holes(editor).get(0);
        // A zero-length drag is a tap on the photo.
        drag(hole, hole.getWidth() / 2f, hole.getHeight() / 2f, 0, 0);         // a tap on the photo shows its tools
        assertTrue(editor.findViewById(R.id.iv_enhancer).isShown());
        editor.findViewById(R.id.iv_enhancer).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(EnhnaceAiActivity.class.getName(), intent.getComponent().getClassName());
        Activity enhance = Start.show(intent);
        waitFor(() -> enhance.findViewById(R.id.composeContainer).isShown());
        enhance.findViewById(R.id.ll_save).performClick();
        // The enhance screen's result code is delivered to the editor by hand, as the editor would
        // receive it on return.
        shadowOf(editor).receiveResult(intent, shadowOf(enhance).getResultCode(), null);

        Bitmap enhanced = PhotoFrameActivity.enhanceBitmap;
        // The editor keeps the enhanced photo as the first entry of its enhanceArray.
        assertEquals(enhanced, FramesTest.<ArrayList<Bitmap>>staticOf(EDITOR, "enhanceArray").get(0));
        Bitmap shown = ((BitmapDrawable) ((ImageView) hole.findViewById(R.id.iv_background)).getDrawable()).getBitmap();
        // sameAs compares pixels, so the hole must show exactly the enhanced photo.
        assertTrue(shown.sameAs(enhanced));
        assertFalse(before.sameAs(saved(editor)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void enhanceDiscardedFromItsExitDialogLeavesThePhotoAsItWas() throws Exception {
        Activity home = homeFromLauncher();
        waitFor(() -> !context.getSharedPreferences("MainSharedPrefsForApiData", 0).getString("locked_string_AiEnhancer", "").isEmpty());
        Activity editor = editorFromHome(home);
        View hole = holes(editor).get(0);
        ImageView photo = hole.findViewById(R.id.iv_background);
        Bitmap before = ((BitmapDrawable) photo.getDrawable()).getBitmap();

        drag(hole, hole.getWidth() / 2f, hole.getHeight() / 2f, 0, 0);
        editor.findViewById(R.id.iv_enhancer).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        Activity enhance = Start.show(intent);
        waitFor(() -> enhance.findViewById(R.id.composeContainer).isShown());   // the enhanced photo is ready
        enhance.findViewById(R.id.ll_back).performClick();
        // Cancel keeps the enhance screen open; only Discard then finishes it.
        shownInLatestDialog(R.id.cv_cancel).performClick();
        assertFalse(enhance.isFinishing());
        enhance.findViewById(R.id.ll_back).performClick();
        shownInLatestDialog(R.id.cv_discard).performClick();
        assertTrue(enhance.isFinishing());
        shadowOf(editor).receiveResult(intent, shadowOf(enhance).getResultCode(), null);

        // After a discard, the hole still shows the photo's original pixels.
        assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(before));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stickerFromTheStandInGoesOnThePictureMovesWithAFingerAndIsSaved() throws Exception {
        Activity editor = editorFromHome(home());
        editor.findViewById(R.id.cl_sticker).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(StickerAWSApiCall.class.getName(), intent.getComponent().getClassName());
        Activity stickers = Start.show(intent);
        androidx.recyclerview.widget.RecyclerView grid = stickers.findViewById(R.id.gridView_bckgrndChsr);
        waitFor(() -> grid.getChildCount() > 0);
        // Tapping a sticker tile ends the sticker screen with its result, which is then handed to
        // the editor.
        grid.getChildAt(0).findViewById(R.id.backgrounds).performClick();
        shadowOf(editor).receiveResult(intent, shadowOf(stickers).getResultCode(), null);

        CollageViewMaker layer = editor.findViewById(R.id.mCollage);
        // mImages is the layer's list of placed pictures; the sticker is added asynchronously, so
        // the test waits for it.
        waitFor(() -> layer.mImages.size() == 1);
        CollageViewMaker.Img sticker = layer.mImages.get(0);
        assertTrue(sticker.getMinX() >= 0 && sticker.getMaxX() <= layer.getWidth());    // on the picture
        assertTrue(sticker.getMinY() >= 0 && sticker.getMaxY() <= layer.getHeight());
        float x = sticker.getCenterX(), y = sticker.getCenterY();
        drag(layer, x, y, 30, 20);
        // Within half a pixel, the sticker's centre moved by exactly the drag distance.
        assertEquals(x + 30, sticker.getCenterX(), 0.5f);
        assertEquals(y + 20, sticker.getCenterY(), 0.5f);

        Bitmap star = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        int colour = star.getPixel(star.getWidth() / 2, star.getHeight() / 2);
        // The sticker's centre colour is looked up in the saved picture at its moved centre, in
        // the layer's coordinates.
        assertEquals(colour, saved(editor).getPixel(Math.round(x + 30), Math.round(y + 20)));
    }

    @Test
    public void aPictureNotFromTheGalleryStartsOnTheLayerInTheMiddleOfTheScreen() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        CollageViewMaker layer = new CollageViewMaker(any);
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // loadImages returns the list size after adding, so size minus 1 is the picture just
        // loaded.
        CollageViewMaker.Img loaded = layer.mImages.get(layer.loadImages(any, picture, false) - 1);
        // The new picture's centre sits at half the display height.
        assertEquals(any.getResources().getDisplayMetrics().heightPixels / 2f, loaded.getCenterY(), 0.5f);
    }

    @Test
    public void filledHeartAnswersThatTheFrameIsAlreadyAFavourite() throws Exception {
        Activity editor = editorFromHome(home());
        editor.findViewById(R.id.iv_fav_frame_activity).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.iv_fav_frame_activity_s).performClick();
        // Tapping the filled heart only reports the frame as a favourite; it does not add it
        // again.
        assertEquals("Already in favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subCategoryListShowsEveryItemAfterItsRowZeroAndRowZeroShowsNoItemsPicture() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<java.util.HashMap<String, String>> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            items.add(new java.util.HashMap<>());
            items.get(i).put(com.rallabex.photoframe.fragment.FrameCatFragment.KEY_SUB_CATEGORY_IMAGE, base + "/images/back_white_1080x1080.png");
        }
        android.widget.ListView list = new android.widget.ListView(screen);
        // Two items with the adapter's int argument of 1 give three rows: row 0, then both items.
        list.setAdapter(new com.rallabex.photoframe.adapter.FrameSubCatAdapter(screen, items, 1));
        // An exact 720x1280 measure and layout let the ListView create its rows without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(3, list.getChildCount());                                   // row 0, then both items
        View last = list.getChildAt(2);
        // Waits for the item's image to load from the server before its view is reused.
        waitFor(() -> ((ImageView) last.findViewById(R.id.msubCategoryimage)).getDrawable() != null);
        // The loaded item view is passed back as the convertView for row 0, so row 0 must clear
        // the picture that view carried.
        View recycled = list.getAdapter().getView(0, last, list);
        assertEquals(null, ((ImageView) recycled.findViewById(R.id.msubCategoryimage)).getDrawable());
    }
}
