/*
 * Robolectric tests cover the older catalogue screens, the gallery picker they open
 * (MultiCustomGalleryUI) and several older editors reached from it, using a local server from
 * StandInServer and pictures from FakeMediaStore. Static helpers carry the common path: open
 * builds an activity for an intent, firstRow and tapAt wait for a catalogue's rows and click an
 * item, picker and next check the intent a click started, and tap lays out a grid before clicking
 * a holder. idle and waitFor advance the paused main looper in 20 ms steps with a real sleep, so
 * both delayed posts and work on other threads move on. Several cases set or clear shared static
 * state, such as FakeMediaStore.files, CreativeRandom_Fragment.colllageList and
 * FrameTransferData.frameMultiCollageBitmap, before they read it.
 */
package com.rallabex.photoframe.classes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.collage.CollageCategoryWiseActivity;
import com.NortaNex.collage.seeAll.freeStyle.FreeStyleSeeAllActivity;
import com.NortaNex.collage.seeAll.shapecollage.ShapeCollageSeeAllActivity;
import com.NortaNex.collage.shapeCollageEditActivity.ShapeCollageActivity;
import com.NortaNex.frames.FramesCategoryActivity;
import com.NortaNex.homePage.NewUiHomeActivity;
import com.NortaNex.imageborder.ImageBorderCategoryActivity;
import com.NortaNex.layout.LayoutActivity;
import com.NortaNex.pfp.PfpFXCategoryWiseActivity;
import com.NortaNex.pfp.seeAllActivity.PfpFxSeeAllActivity;
import com.NortaNex.removeBackground.RemoveBackgroundActivity;
import com.NortaNex.removeBackground.seeAllActivity.SeeAllRemoveBackgroundActivity;
import com.bramerel.basic.TransferData;
import com.dormemex.croppr.FrameTransferData;
import com.garverio.BorderCollection;
import com.rallabex.photoframe.BgChanger;
import com.rallabex.photoframe.CustomShapeGalleryActivity;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.drip_art.EditorActivity;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** The older catalogue screens, the old gallery picker they open, and the older freestyle editor. */
@RunWith(RobolectricTestRunner.class)
public class OldCatalogueTest {

    @Before
    public void setUp() throws Exception {
        // Before each case: FakeMediaStore for the picker's pictures and the server that the
        // catalogue feeds come from.
        FakeMediaStore.install();
        StandInServer.ensureRunning();
    }

    static void idle(int ms) throws InterruptedException {
        // Each step advances the looper clock 20 ms and also sleeps 20 ms, so delayed posts and
        // real threads both progress; ms is rounded up to whole steps, e.g. idle(100) runs 5 and
        // idle(30) runs 2.
        for (int t = 0; t < ms; t += 20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 steps of 20 ms, about 30 s, before the final assert fails the case.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) idle(20);
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces whatever component the intent named, so an intent captured from
        // getNextStartedActivity can be opened here; setup runs create through resume and visible.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Item 0 of the first row of a catalogue screen, once the stand-in's answer is shown. */
    static View firstRow(Activity screen) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.category_wise_recycler_view);
        // Waits for laid-out children rather than an item count, because the caller needs a view
        // to click.
        waitFor(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    static void tapFirst(View list) throws InterruptedException {
        tapAt(list, 0);
    }

    static void tapAt(View list, int at) throws InterruptedException {
        // Takes either a list itself or a row that holds an innerRecyclerView.
        RecyclerView items = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.innerRecyclerView);
        waitFor(() -> items.getChildCount() > at);
        View item = items.getChildAt(at);
        // Some items put the click listener on an inner image rather than on the item, so an image
        // with a listener replaces the item as the click target.
        for (int id : new int[]{R.id.imageView, R.id.image_view}) {
            View image = item.findViewById(id);
            if (image != null && image.hasOnClickListeners()) item = image;
        }
        item.performClick();
        // 100 ms for work posted by the click to run before the caller reads the started intent.
        idle(100);
    }

    /** The old picker this screen opened, with the destination tag and the most pictures it asks for. */
    static Intent picker(Activity from, String tag, int max) {
        Intent intent = next(from, MultiCustomGalleryUI.class);
        assertEquals(tag, intent.getStringExtra("tagvalue"));
        // getIntExtra defaults to 0, so a picker intent without a limit fails this check for any
        // positive max.
        assertEquals(max, intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        return intent;
    }

    static void tap(RecyclerView rv, int position) throws InterruptedException {
        // Laid out 3000 x 6000 px so that every position these tests tap has a bound holder; the
        // click goes to imageView_recycler when the item has one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 3000, 6000);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (item.findViewById(R.id.imageView_recycler) != null ? item.findViewById(R.id.imageView_recycler) : item).performClick();
        idle(100);
    }

    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts, and a second check of the same start finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen a card of the old home opens; a free user sees the ad screen first and comes back. */
    static Intent fromOldHome(String card) throws InterruptedException {
        // Built fresh per call; the older home starts screens of its own at launch, which the loop
        // below drains so the card's start comes next.
        ActivityController<NewUiHomeActivity> home = Robolectric.buildActivity(NewUiHomeActivity.class).setup();
        idle(200);
        while (shadowOf(home.get()).getNextStartedActivity() != null) ;
        // Cards are found by view tag from the decor view, e.g. Frame for Photo Frames.
        home.get().getWindow().getDecorView().findViewWithTag(card).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // A free user's first start is AdClass; pausing and resuming home, as on return from the
        // ad, is what makes home start the card's screen.
        if (next.getComponent().getClassName().endsWith(".AdClass")) {
            home.pause().resume();
            next = shadowOf(home.get()).getNextStartedActivity();
        }
        return next;
    }

    static void drag(View view, float dx) {
        // Down at (10, 10), a move dx px along x 50 ms later, and up there 50 ms after that: a
        // one-finger horizontal drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
    }

    /** Old home, Photo Frames, the first frame (one hole, 140:140:940:940 of 1080), picture 11 in the old picker: the older frame editor. */
    static Activity oldFrameEditor() throws Exception {
        Activity catalogue = open(FramesCategoryActivity.class, fromOldHome("Frame"));
        View row = firstRow(catalogue);
        Intent toPicker;
        int at = 0;
        do { // the row is shuffled: its first frame with one hole
            // at++ tries the next item of the row on each pass, and each pass takes one start from
            // the catalogue through next.
            tapAt(row, at++);
            toPicker = next(catalogue, MultiCustomGalleryUI.class);
        } while (toPicker.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0) != 1);
        assertEquals("FrameActivity", toPicker.getStringExtra("tagvalue"));
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, toPicker);
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        tap(grid, 1); // picture 11
        // peek waits for the start without removing it, so next can still take and check it.
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Activity editor = open(PhotoFrameActivity.class, next(picker, PhotoFrameActivity.class));
        ViewGroup frame = editor.findViewById(R.id.baseLayout);
        waitFor(() -> frame.getChildCount() == 2); // the hole under the frame layer
        idle(200);
        return editor;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoFrames_thePickedPhotoStandsInTheHole_movesAndIsSaved() throws Exception {
        Activity editor = oldFrameEditor();
        ViewGroup frame = editor.findViewById(R.id.baseLayout);
        View photo = frame.getChildAt(0).findViewById(R.id.zoomLayout);
        // Drags the photo right by a quarter of the frame's width.
        drag(photo, frame.getWidth() / 4f);
        idle(200);
        editor.findViewById(R.id.btn_save).performClick();
        next(editor, com.rallabex.photoframe.SaveActivity.class);
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        // Both checks sit on the middle row y = w / 2 and scale x from the 1080-wide frame to the
        // saved width, so they hold at any saved size.
        int w = saved.getWidth();
        assertEquals(0xff203040 + 11, saved.getPixel(w * 800 / 1080, w / 2)); // the photo, moved right
        assertEquals(0xffdddddd, saved.getPixel(w * 200 / 1080, w / 2));       // the hole it left
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoFrames_aiEnhance_putsTheEnhancedPhotoInTheHole() throws Exception {
        // 110 x 55 px; clipRect limits the second drawColor to the left 55 x 55 square, so the
        // left half is white and the right half the base colour.
        Bitmap edged = Bitmap.createBitmap(110, 55, Bitmap.Config.ARGB_8888); // picture 11 with an edge to sharpen
        Canvas half = new Canvas(edged);
        half.drawColor(0xff203040);
        half.clipRect(0, 0, 55, 55);
        half.drawColor(Color.WHITE);
        // Overwrites the file behind picture 11, which the frame editor loads below.
        try (FileOutputStream out = new FileOutputStream(FakeMediaStore.files.get(11L))) {
            edged.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BgChanger.server(null); // the start from the launcher keeps the server key and the enhancer's link
        // Waits until the server call has stored a non-empty locked_string_AiEnhancer value in
        // MainSharedPrefsForApiData.
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("MainSharedPrefsForApiData", 0)
                .getString("locked_string_AiEnhancer", "").isEmpty());
        Activity editor = oldFrameEditor();
        ImageView shown = ((ViewGroup) editor.findViewById(R.id.baseLayout)).getChildAt(0).findViewById(R.id.iv_background);
        // The bitmap shown before enhancing, kept to prove the result replaced it.
        Bitmap before = ((BitmapDrawable) shown.getDrawable()).getBitmap();

        View button = editor.findViewById(R.id.imgbtn_enhanceai);
        assertTrue(button.isShown());
        button.performClick();
        Intent intent = next(editor, EnhnaceAiActivity.class);
        Activity enhance = open(EnhnaceAiActivity.class, intent);
        // The container is checked with isShown, so it and every parent must be visible, which
        // happens once the enhancer has its answer.
        waitFor(() -> enhance.findViewById(R.id.composeContainer).isShown()); // the stand-in's answer
        enhance.findViewById(R.id.ll_save).performClick();
        // The enhancer's result code is delivered to the editor as a finished activity's would be,
        // with no data; the editor is expected to take the picture from the static
        // PhotoFrameActivity.enhanceBitmap.
        shadowOf(editor).receiveResult(intent, shadowOf(enhance).getResultCode(), null);

        Bitmap now = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertTrue(now.sameAs(PhotoFrameActivity.enhanceBitmap));
        assertFalse(now.sameAs(before));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoFrames_aiEnhanceWithNoEnhancerLinkKept_closesItsWaitDialog() throws Exception {
        Activity editor = oldFrameEditor(); // the old home keeps no enhancer link
        editor.findViewById(R.id.imgbtn_enhanceai).performClick();
        open(EnhnaceAiActivity.class, next(editor, EnhnaceAiActivity.class));
        idle(100);
        // The toast alone is not enough: the wait dialog that was opened before the call must also
        // be dismissed.
        assertEquals("Please try after some time.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // its wait dialog is gone: back can leave the screen
    }

    @Test
    public void olderFreestyleEditor_scattersThePhotos_takesAColour_andSaves() throws Exception {
        // colllageList is static and is what the editor scatters, so it is cleared to leave only
        // the two solid 320 x 320 bitmaps added below.
        CreativeRandom_Fragment.colllageList.clear();
        for (int c : new int[]{0xffd04040, 0xff40a040}) {
            Bitmap b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
            b.eraseColor(c);
            CreativeRandom_Fragment.colllageList.add(b);
        }
        // The value extra 4 is the layout asked for; getSize is called through reflection on
        // whatever class collagerandom is, so no cast is needed.
        Activity editor = Robolectric.buildActivity(com.rallabex.photoframe.Custom.Blend_Activity.class,
                new Intent().putExtra("value", 4)).setup().get();
        idle(800);
        View scattered = editor.findViewById(R.id.collagerandom);
        assertEquals(16, scattered.getClass().getMethod("getSize").invoke(scattered)); // 4 x 4 of the two photos

        editor.findViewById(R.id.color_ll).performClick();
        // Color and Style both fill the same horizontal_recyclerView; here item 3 of the colour
        // list must give the container a ColorDrawable background.
        tap(editor.findViewById(R.id.horizontal_recyclerView), 3);
        FrameLayout frame = editor.findViewById(R.id.container);
        assertTrue(frame.getBackground() instanceof ColorDrawable);

        editor.findViewById(R.id.style_ll).performClick();
        tap(editor.findViewById(R.id.horizontal_recyclerView), 1); // the second poster: 5 x 5
        idle(800);
        // Looked up again after the 800 ms rebuild rather than reusing the earlier reference.
        scattered = editor.findViewById(R.id.collagerandom);
        assertEquals(25, scattered.getClass().getMethod("getSize").invoke(scattered));

        editor.findViewById(R.id.save).performClick();
        // 1500 ms lets the save finish before its start is checked; only the FILE_NAME extra being
        // present is asserted.
        idle(1500);
        assertNotNull(next(editor, com.dormemex.croppr.SaveActivity.class).getStringExtra("FILE_NAME"));
    }

    @Test
    public void oldPicker_handsThePickedPictureToTheEditorItsTagNames() throws Exception {
        Activity catalogue = open(PfpFXCategoryWiseActivity.class, new Intent());
        tapFirst(firstRow(catalogue));
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, picker(catalogue, "Unique", 1));
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() > 1); // the import tile, then the gallery's pictures
        // Cleared so that the assertion below can only pass if this pick writes the bitmap.
        TransferData.inputData = null;
        tap(grid, 1); // picture 11: one is all it asks for, so it goes on at once
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        next(picker, EditorActivity.class);
        assertEquals(0xff203040 + 11, TransferData.inputData.getPixel(5, 5)); // picture 11, resized for the editor
        // With a limit of one, the picker starts the editor and finishes itself without a Done
        // tap.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void oldHome_aTapOnTheVideoBanner_opensTheBackgroundRemover() throws Exception {
        NewUiHomeActivity home = Robolectric.buildActivity(NewUiHomeActivity.class).setup().get();
        idle(200);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The click target sits inside the home's view pager; it must be shown with a real size
        // for a touch at its centre to land on it.
        View banner = home.findViewById(R.id.viewPager).findViewById(R.id.view_for_click_listener);
        assertTrue(banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        // The touch goes through the decor view at window coordinates, so it is routed by
        // hit-testing like a finger instead of calling a click method.
        View decor = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        float x = at[0] + banner.getWidth() / 2f, y = at[1] + banner.getHeight() / 2f; // the middle of the video
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
        next(home, RemoveBackgroundActivity.class);
    }

    @Test
    public void oldPicker_openedWithoutThePermission_staysOpenAndShowsTheGalleryOnceItIsGranted() throws Exception {
        Activity catalogue = open(PfpFXCategoryWiseActivity.class, new Intent());
        tapFirst(firstRow(catalogue));
        Intent toPicker = picker(catalogue, "Unique", 1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Both image permissions are denied: READ_MEDIA_IMAGES and the older
        // READ_EXTERNAL_STORAGE.
        app.denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, toPicker);
        idle(200);
        // A picker that closed itself on the denial would be finishing here.
        assertFalse(picker.isFinishing()); // the system's question is on screen
        // Robolectric shows no system dialog, so the picker's last request is granted and its
        // result handed back by hand with GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        app.grantPermissions(asked.requestedPermissions);
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() == 4); // the import tile, then pictures 11, 12 and 13
    }

    @Test
    public void pfpEffects_rowAndSeeAll_openThePicker() throws Exception {
        Activity catalogue = open(PfpFXCategoryWiseActivity.class, new Intent());
        View row = firstRow(catalogue);
        row.findViewById(R.id.seeAllTextView).performClick();
        Activity all = open(PfpFxSeeAllActivity.class, next(catalogue, PfpFxSeeAllActivity.class));
        tapFirst(all.findViewById(R.id.see_all_remove_background_recycler_view));
        picker(all, "Unique", 1);
        // The See All screen's data must have reached the static LabArtFragment.allListdata, with
        // more than one entry.
        assertTrue(LabArtFragment.allListdata.size() > 1);
    }

    @Test
    public void backgrounds_rowAndSeeAll_openThePicker() throws Exception {
        Activity catalogue = open(RemoveBackgroundActivity.class, new Intent());
        View row = firstRow(catalogue);
        tapFirst(row);
        // The picker's intent carries the category's list as a serializable ArrayList under
        // catList.
        assertTrue(((ArrayList<?>) picker(catalogue, "replace", 1).getSerializableExtra("catList")).size() > 1);
        row.findViewById(R.id.seeAllTextView).performClick();
        Activity all = open(SeeAllRemoveBackgroundActivity.class, next(catalogue, SeeAllRemoveBackgroundActivity.class));
        tapFirst(all.findViewById(R.id.see_all_remove_background_recycler_view));
        picker(all, "replace", 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgrounds_pickedPictureWithNoRemoverLinkKept_theEditorClosesItsWaitDialogs() throws Exception {
        Activity catalogue = open(RemoveBackgroundActivity.class, new Intent()); // the old home keeps no remover link
        tapFirst(firstRow(catalogue));
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, picker(catalogue, "replace", 1));
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        tap(grid, 1); // picture 11
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        open(com.rallabex.photoframe.CreativActivity.class, next(picker, com.rallabex.photoframe.CreativActivity.class));
        idle(500);
        assertEquals("Please try after some time.", ShadowToast.getTextOfLatestToast());
        // Every dialog shown must be dismissed, not only the latest one.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }

    @Test
    public void framesAndLayouts_pickAFrame_thePickerAsksForOnePicturePerHole() throws Exception {
        // The same check runs on both catalogues: the picker's limit must equal the number of
        // comma-separated parts of the static PhotoFrameActivity.coordinates, which the tap sets.
        for (Class<? extends Activity> screen : Arrays.asList(FramesCategoryActivity.class, LayoutActivity.class)) {
            Activity catalogue = open(screen, new Intent());
            tapFirst(firstRow(catalogue));
            picker(catalogue, "FrameActivity", PhotoFrameActivity.coordinates.split(",").length);
        }
    }

    @Test
    public void imageBorders_rowAndCollection_openThePicker() throws Exception {
        Activity catalogue = open(ImageBorderCategoryActivity.class, new Intent());
        View row = firstRow(catalogue);
        tapFirst(row);
        picker(catalogue, "border", 1);
        row.findViewById(R.id.seeAllTextView).performClick();
        Activity collection = open(BorderCollection.class, next(catalogue, BorderCollection.class));
        tapFirst(collection.findViewById(R.id.pic_recylerview));
        picker(collection, "border", 1);
    }

    @Test
    public void collageHub_freestyleAndShapes_openThePicker() throws Exception {
        CollageCategoryWiseActivity hub = open(CollageCategoryWiseActivity.class, new Intent());
        tapFirst(hub.findViewById(R.id.free_style_recycler_view));
        picker(hub, "freestyle", 16);
        // Tapping the first freestyle item also sets the static Blend_Activity.value to 4.
        assertEquals(4, Blend_Activity.value);

        RecyclerView shapes = hub.findViewById(R.id.shape_collage_recycler_view);
        waitFor(() -> shapes.getAdapter().getItemCount() > 0); // from the stand-in's shape feeds
        // The See All handlers are called directly with a null View argument instead of tapping a
        // button.
        hub.shapeCollageSeeAll(null);
        Activity all = open(ShapeCollageSeeAllActivity.class, next(hub, ShapeCollageSeeAllActivity.class));
        tapFirst(all.findViewById(R.id.see_all_remove_background_recycler_view));
        Intent toPicker = picker(all, "shape_collage", 16);
        // The chosen shape is kept in the static ShapeCollageActivity.selected and must be item 0
        // of the See All list.
        assertEquals(ShapeCollageSeeAllActivity.all.get(0), ShapeCollageActivity.selected);

        // The old picker: four pictures (it asks for four at least), done, the old shape editor.
        FakeMediaStore.files.put(14L, FakeMediaStore.files.get(11L));
        // Picture 14 reuses picture 11's file, giving four pictures, so the grid holds 5 items
        // with the import tile.
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, toPicker);
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() == 5); // the import tile, then page after page
        // Positions 1 to 4 are the four pictures; position 0 is the import tile.
        for (int tile = 1; tile <= 4; tile++) tap(grid, tile);
        // The wait covers the four bitmaps reaching the static colllageList before Done is tapped.
        waitFor(() -> CreativeRandom_Fragment.colllageList.size() == 4);
        picker.findViewById(R.id.tvDone).performClick();
        Activity editor = open(ShapeCollageActivity.class, next(picker, ShapeCollageActivity.class));
        ViewGroup frame = editor.findViewById(R.id.container);
        waitFor(() -> frame.getChildCount() > 0); // the four pictures in the shape
        // Cleared so the width check reads the bitmap this save produced.
        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.btn_next).performClick();
        next(editor, com.dormemex.croppr.SaveActivity.class);
        // The saved collage must be as wide as the shape's container.
        assertEquals(frame.getWidth(), FrameTransferData.frameMultiCollageBitmap.getWidth());

        hub.freeStyleSeeAll(null);
        Activity free = open(FreeStyleSeeAllActivity.class, next(hub, FreeStyleSeeAllActivity.class));
        tapFirst(free.findViewById(R.id.see_all_remove_background_recycler_view));
        picker(free, "freestyle", 16);
    }

    @Test
    public void oldShapeEditor_leftAfterItsCollage_keepsNoThreadOfItsPoolAlive() throws Exception {
        CollageCategoryWiseActivity hub = open(CollageCategoryWiseActivity.class, new Intent());
        RecyclerView shapes = hub.findViewById(R.id.shape_collage_recycler_view);
        waitFor(() -> shapes.getAdapter().getItemCount() > 0);
        hub.shapeCollageSeeAll(null);
        Activity all = open(ShapeCollageSeeAllActivity.class, next(hub, ShapeCollageSeeAllActivity.class));
        tapFirst(all.findViewById(R.id.see_all_remove_background_recycler_view));
        FakeMediaStore.files.put(14L, FakeMediaStore.files.get(11L));
        MultiCustomGalleryUI picker = open(MultiCustomGalleryUI.class, picker(all, "shape_collage", 16));
        RecyclerView grid = picker.findViewById(R.id.rv);
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        for (int tile = 1; tile <= 4; tile++) tap(grid, tile);
        waitFor(() -> CreativeRandom_Fragment.colllageList.size() == 4);
        picker.findViewById(R.id.tvDone).performClick();
        Intent toEditor = next(picker, ShapeCollageActivity.class).setClass(RuntimeEnvironment.getApplication(), ShapeCollageActivity.class);
        // Threads alive before the editor starts; only threads that appear after this and are
        // still alive 1.5 s after destroy can be reported.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ShapeCollageActivity> editor = Robolectric.buildActivity(ShapeCollageActivity.class, toEditor).setup();
        ViewGroup frame = editor.get().findViewById(R.id.container);
        waitFor(() -> frame.getChildCount() > 0); // the collage is made
        editor.pause().stop().destroy(); // back out of the editor
        idle(1500);
        Set<Thread> left = new HashSet<>(Thread.getAllStackTraces().keySet());
        left.removeAll(before);
        // Only names starting with pool-, the prefix of threads from the default thread factory of
        // Executors, are kept.
        left.removeIf(t -> !t.getName().startsWith("pool-"));
        // Compared as a string so that a failure lists the leftover threads by name.
        assertEquals("[]", left.toString());
    }

    @Test
    public void olderShapeGallery_pickFour_toTheFreestyleEditor() throws Exception {
        Random noise = new Random(1); // it leaves out files under 1 KB
        for (long id = 11; id <= 14; id++) {
            Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // Random opaque pixels keep each PNG from compressing below 1 KB; the fixed seed 1
            // gives the same files on every run.
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) b.setPixel(x, y, 0xff000000 | noise.nextInt());
            File f = File.createTempFile("media", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            FakeMediaStore.files.put(id, f);
        }
        // The value extra 5 is expected to be handed on unchanged to Blend_Activity, as the last
        // checks show.
        Activity gallery = open(CustomShapeGalleryActivity.class, new Intent().putExtra("value", 5));
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // Here positions 0 to 3 are the pictures: this gallery's grid has no import tile.
        for (int i = 0; i < 4; i++) tap(grid, i);
        gallery.findViewById(R.id.next_btn).performClick();
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        assertEquals(5, next(gallery, Blend_Activity.class).getIntExtra("value", 0));
        assertEquals(4, CreativeRandom_Fragment.colllageList.size());
    }
    @Test
    public void oldPicker_eachPageOfPicturesIsReportedWhereItLandsInTheGrid() throws Exception {
        // Ids 14 to 40 all reuse picture 11's file, adding 27 to pictures 11, 12 and 13.
        for (long id = 14; id <= 40; id++) FakeMediaStore.files.put(id, FakeMediaStore.files.get(11L)); // 30 pictures
        Activity catalogue = open(PfpFXCategoryWiseActivity.class, new Intent());
        tapFirst(firstRow(catalogue));
        Intent toPicker = picker(catalogue, "Unique", 1);
        // Only create runs here, so the observer below is attached before the later lifecycle
        // steps of start, resume and visible.
        ActivityController<MultiCustomGalleryUI> picker = Robolectric.buildActivity(MultiCustomGalleryUI.class,
                toPicker.setClass(RuntimeEnvironment.getApplication(), MultiCustomGalleryUI.class)).create();
        RecyclerView grid = picker.get().findViewById(R.id.rv);
        ArrayList<String> outside = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // A range is recorded when start + count passes the adapter's count at the moment
                // of the notice; e.g. with 21 items, 10 reported at start 11 end at 21 and pass,
                // but at start 21 they end at 31 and are recorded.
                if (start + count > grid.getAdapter().getItemCount()) outside.add(start + "+" + count);
            }
        });
        picker.start().resume().visible();
        // 31 is the import tile plus the 30 pictures.
        waitFor(() -> grid.getAdapter().getItemCount() == 31); // the import tile, then page after page
        assertEquals("pages reported past the end of the grid", "[]", outside.toString());
    }
}
