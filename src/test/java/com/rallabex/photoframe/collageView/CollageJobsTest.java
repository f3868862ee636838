/*
 * Drives each collage editor of the app end to end under Robolectric: a layout list or see-all
 * screen is started, the image picker it opens is answered with gallery tiles, the editor that
 * result launches is built from the started intent, and its save button is pressed until the save
 * screen opens. Screens outside the imports are reached by class name through reflection, with the
 * prefix P, and their public static fields are read or set the same way. The tests share
 * process-wide state: the fake media store and server prepared before each test, the premium flag
 * in shared preferences, and static fields such as the collage bitmap that saving fills. Time
 * moves only through idle, which runs the main looper and also sleeps so background threads can
 * post back.
 */
package com.rallabex.photoframe.collageView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.NortaNex.collage.retrofitClasses.RetrofitClient;
import com.custom.frame.collage.CustomPathImageView;
import com.custom.frame.collage.PathObjectImg;
import com.dormemex.croppr.FrameTransferData;
import com.google.android.material.tabs.TabLayout;
import com.library.imagepicker.MultiImagePickerActivity;
import com.library.imagepicker.MultiImagePickerActivityTest;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StandInServer;

/**
 * The collage jobs, each from the screen the collage hub opens to the save screen. Screens are
 * named, not imported: the part enters the build with the image router, and until then these
 * tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageJobsTest {
    /**
     * Prefix added to short class names: field and setStatic always add it, while start skips it
     * for names that already begin with "com.".
     */
    static final String P = "com.rallabex.photoframe.";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with the fake gallery in place and the
        // shared server running before any screen asks for media or network data.
        FakeMediaStore.install();
        StandInServer.ensureRunning();
        premium(true); // no ad between the taps; the premium rule has its own test
    }


    /**
     * Uses commit rather than apply so the flag is written before the next screen reads it; true
     * means a paid user, and the free-user test turns it off later.
     */
    static void premium(boolean paid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MainSharedPrefsForBillingData", 0).edit()
                .putBoolean("global_billing_lock_bool", paid).commit();
    }

    /**
     * Runs the main looper and real time together in 20 ms steps: idle(100) makes 5 steps, while
     * any ms from 1 to 20 makes one step and 0 or less makes none. The sleep lets work on other
     * threads finish and post its results to the looper, which the next step then runs.
     */
    static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * A String owner names a class under P, and its field is read as static with a null receiver;
     * any other owner is read as an instance field of its own class. getField sees only public
     * fields, so any other name throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws Exception {
        Class<?> c = owner instanceof String ? Class.forName(P + owner) : owner.getClass();
        Field f = c.getField(name);
        return f.get(owner instanceof String ? null : owner);
    }

    /**
     * Sets a public static field of a class under P, so a screen can be primed before it is
     * started directly.
     */
    static void setStatic(String cls, String name, Object value) throws Exception {
        Class.forName(P + cls).getField(name).set(null, value);
    }

    /**
     * setup takes the activity through creation to resumed and returns it, so its views can be
     * found at once.
     */
    static Activity start(String cls) throws Exception {
        return Robolectric.buildActivity(Class.forName(cls.startsWith("com.") ? cls : P + cls).asSubclass(Activity.class)).setup().get();
    }

    /**
     * Forces a 3000 by 6000 layout so the item at the position has a bound view holder; a position
     * outside that layout gives a null holder and the next line throws. A viewId of 0 clicks the
     * whole item row instead of a child view.
     */
    static void tapItem(RecyclerView rv, int position, int viewId) throws InterruptedException {
        rv.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 3000, 6000);
        // The clicked view's handler runs at once, and the idle afterwards lets anything it posts
        // complete.
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        idle(100);
    }

    /** Answers the picker the activity opened with the gallery pictures at the given tiles. */
    static void pick(Activity from, int... tiles) throws InterruptedException {
        // Both started-activity queues are read here: next() reads the plain queue, and without
        // emptying it of the picker, the following next() would return the picker rather than the
        // editor.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity(); // the same picker, in the list of started screens
        assertEquals(MultiImagePickerActivity.class.getName(), request.getComponent().getClassName());
        // The picker is built from the request itself, so it receives the limit extras the opener
        // set.
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, request).setup().get();
        for (int tile : tiles) MultiImagePickerActivityTest.tap(picker, tile);
        picker.findViewById(R.id.tvDone).performClick();
        // Delivers the picker's own result intent to the opener as RESULT_OK, the way the platform
        // hands it to onActivityResult.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle(200);
    }

    /** What the hub does with the picker's answer: the image router with the hub's tag. */
    static Activity routed(String tag, int max, int... tiles) throws Exception {
        // A bare activity opens the picker, so the picker gets the limits that routed() receives,
        // 12 photos at most and 1 at least in every test, without starting the hub screen.
        Activity hubStandIn = Robolectric.buildActivity(Activity.class).setup().get();
        hubStandIn.startActivityForResult(new Intent(hubStandIn, MultiImagePickerActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", max).putExtra("KEY_LIMIT_MIN_IMAGE", 1), 1001);
        pick(hubStandIn, tiles);
        ArrayList<String> paths = new ArrayList<>();
        // Builds the content URIs of the picked tiles: tile 0 becomes media id 11 and tile 2
        // becomes media id 13.
        for (int tile : tiles) paths.add("content://media/external/images/media/" + (11 + tile));
        // Fetches the router's public static INSTANCE and calls its init with the activity, the
        // tag, the number of paths, 1 and the paths; the tests then read the next started screen
        // from the returned activity.
        Object router = field("newNetworkFiles.ImageCompression", "INSTANCE");
        router.getClass().getMethod("init", Activity.class, String.class, int.class, int.class, ArrayList.class)
                .invoke(router, hubStandIn, tag, paths.size(), 1, paths);
        idle(1000);
        return hubStandIn;
    }

    /**
     * Each call consumes one started intent, so calls must follow the order the screens were
     * started. The class is matched by simple-name suffix, and the screen is built from that same
     * intent so its extras reach it.
     */
    static Activity next(Activity from, String simpleName) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith("." + simpleName));
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * A static list, so it always holds the cells of the most recently built layout, across
     * activities and tests.
     */
    static List<?> cells() throws Exception {
        return (List<?>) field("collageView.DynamicCollageFragment", "customFrameLayouts");
    }

    @Test
    public void gridCollage_layoutListToPickerToEditorToSave() throws Exception {
        Activity layouts = start("collageView.Simple_Activity");
        idle(100);
        tapItem(layouts.findViewById(R.id.pic_recylerview), 1, R.id.iv_colageitem); // the second two-photo grid
        // Two tiles, to fill the two cells of the chosen grid.
        pick(layouts, 0, 1);

        Activity editor = next(layouts, "Collage_MainActivity");
        // Gives the editor time to load both photos into the cells before they are checked.
        idle(1500);
        assertEquals(2, cells().size());
        for (Object cell : cells()) assertTrue((Boolean) cell.getClass().getMethod("isImageAttach").invoke(cell));

        // Cleared first so the later assertion proves that this save produced the bitmap, not an
        // earlier test.
        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.fl_save).performClick();
        next(editor, "SaveActivity");
        assertNotNull(FrameTransferData.frameMultiCollageBitmap);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photos' pixels
    public void gridCollage_aSelectedCellTakesThePhotoPickedForIt() throws Exception {
        // A one-element array because the handler lambda can only write into an effectively final
        // variable.
        Throwable[] crash = new Throwable[1];
        // The default handler is shared by the whole process, so it is kept here and restored in
        // finally.
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e); // on a device: the app closes
        try {
            Activity layouts = start("collageView.Simple_Activity");
            idle(100);
            tapItem(layouts.findViewById(R.id.pic_recylerview), 1, R.id.iv_colageitem);
            pick(layouts, 0, 1);
            Activity editor = next(layouts, "Collage_MainActivity");
            idle(1500);
            while (shadowOf(editor).getNextStartedActivityForResult() != null) ; // the screens started so far
            View photo = ((CustomFrameLayouts) cells().get(0)).imageViewTouch;
            for (int tap = 0; tap < 2; tap++) // a cell given a photo takes its first tap as "hide the bar", the second selects it
                photo.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            // With the first cell selected, the effect button opens the picker for that cell.
            editor.findViewById(R.id.imgbtn_effect).performClick();
            pick(editor, 2);
            idle(500);
            android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) photo).getDrawable()).getBitmap();
            assertEquals(0xff20304d, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // gallery picture 13
            // Checked last, so an exception on any thread during the steps above fails the test.
            assertEquals(null, crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photos' pixels
    public void gridCollage_aReplacedPhotoStaysInItsCellWhenTheLayoutChanges() throws Exception {
        Activity layouts = start("collageView.Simple_Activity");
        idle(100);
        tapItem(layouts.findViewById(R.id.pic_recylerview), 1, R.id.iv_colageitem);
        pick(layouts, 0, 1);
        Activity editor = next(layouts, "Collage_MainActivity");
        idle(1500);
        while (shadowOf(editor).getNextStartedActivityForResult() != null) ;
        View photo = ((CustomFrameLayouts) cells().get(0)).imageViewTouch;
        for (int tap = 0; tap < 2; tap++)
            photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.findViewById(R.id.imgbtn_effect).performClick();
        pick(editor, 2);
        editor.findViewById(R.id.btn_grid_styles).performClick();
        AdapterView<?> strip = editor.findViewById(R.id.styleListView);
        assertTrue(strip.isShown());
        // Position 2 with id 2 switches the grid to the third layout of the strip.
        strip.performItemClick(null, 2, 2);
        idle(200);
        // cells() is read again rather than reusing the first view, so the check is on whatever
        // now fills the first cell.
        Bitmap shown = ((BitmapDrawable) ((CustomFrameLayouts) cells().get(0)).imageViewTouch.getDrawable()).getBitmap();
        assertEquals(0xff20304d, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // gallery picture 13
    }

    @Test
    public void gridCollage_theSquareRatioKeepsTheCellsOfTheNextLayout() throws Exception {
        Activity layouts = start("collageView.Simple_Activity");
        idle(100);
        tapItem(layouts.findViewById(R.id.pic_recylerview), 1, R.id.iv_colageitem);
        pick(layouts, 0, 1);
        Activity editor = next(layouts, "Collage_MainActivity");
        idle(1500);
        // Opens the ratio list, whose first item is chosen next.
        editor.findViewById(R.id.btn_ratio).performClick();
        tapItem(editor.findViewById(R.id.ratio_recycler), 0, 0); // "Orignal", 1:1
        idle(500);
        editor.findViewById(R.id.btn_grid_styles).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.styleListView)).performItemClick(null, 2, 2);
        idle(200);
        assertEquals(2, cells().size());
        // Each cell must have been laid out with a nonzero size under the new ratio.
        for (Object cell : cells()) assertTrue(((View) cell).getWidth() > 0 && ((View) cell).getHeight() > 0);
    }

    @Test
    public void gridFitsTheNumberOfPhotos_inEveryLayoutOfTheStrip() throws Exception {
        // Primes the editor directly for each photo count from 2 to 6, skipping the layout list
        // and the picker.
        for (int n = 2; n <= 6; n++) {
            setStatic("collageView.Collage_MainActivity", "gridValue", n);
            setStatic("collageView.Collage_MainActivity", "gridPosition", 0);
            ArrayList<String> photos = new ArrayList<>();
            // The URIs cycle through three media ids: for n of 5 they are 11, 12, 13, 11, 12.
            for (int i = 0; i < n; i++) photos.add("content://media/external/images/media/" + (11 + i % 3));
            setStatic("collageView.Collage_MainActivity", "ImageList", photos);
            Activity editor = start("collageView.Collage_MainActivity");
            idle(200);
            AdapterView<?> strip = editor.findViewById(R.id.styleListView);
            // The strip must offer more than 5 layouts for every count before each one is tried.
            assertTrue(strip.getAdapter().getCount() > 5);
            for (int k = 0; k < strip.getAdapter().getCount(); k++) {
                // Every layout of the strip is clicked in turn, and each must build exactly as
                // many cells as photos.
                strip.performItemClick(null, k, k);
                assertEquals("layout " + k + " for " + n, n, cells().size());
            }
        }
    }

    @Test
    public void frameCollage_layoutListToPickerToEditorToSave() throws Exception {
        Activity layouts = start("collageView.Simple_Activity");
        idle(100);
        // The two-photo list shows the 6 grids first, then the frames.
        tapItem(layouts.findViewById(R.id.pic_recylerview), 6, R.id.iv_colageitem);
        // Tiles 0 and 2, that is media ids 11 and 13.
        pick(layouts, 0, 2);

        Activity editor = next(layouts, "FrameCollageMainActivity");
        idle(1500);
        // The sticker view holds one image object per photo placed in the frame.
        CustomPathImageView photos = editor.findViewById(R.id.sticker);
        assertEquals(2, photos.getImages().size()); // one photo per opening of the frame

        FrameTransferData.frameMultiCollageBitmap = null;
        editor.findViewById(R.id.imageViewSave).performClick();
        // The save screen is checked only after this wait, so the save has time to start it.
        idle(1000);
        next(editor, "SaveActivity");
        assertNotNull(FrameTransferData.frameMultiCollageBitmap);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the frame's pixels
    public void frameCollage_backgroundAndPatternFillTheFrame_theirSettingBlursIt() throws Exception {
        Activity layouts = start("collageView.Simple_Activity");
        ((TabLayout) layouts.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick(); // 3 Pics
        idle(100);
        ViewPager pages = layouts.findViewById(R.id.simple_viewpager);
        // The second page of the pager holds the three-photo list, read from its fragment's view.
        RecyclerView threes = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.pic_recylerview);
        threes.scrollToPosition(11); // down to the first poster frame, after the 11 grids
        tapItem(threes, 11, R.id.iv_colageitem);
        pick(layouts, 0, 1, 2);
        Activity editor = next(layouts, "FrameCollageMainActivity");
        idle(1500);
        ImageView frame = editor.findViewById(R.id.mainImage);
        List<Object> photos = ((CustomPathImageView) editor.findViewById(R.id.sticker)).getImages();
        // The background and the pattern tools go through the same checks, each with its own list.
        for (int tool : new int[]{R.id.btn_bg, R.id.btn_patter}) {
            editor.findViewById(tool).performClick();
            idle(1500);
            RecyclerView list = editor.findViewById(tool == R.id.btn_bg ? R.id.rvBackApi : R.id.patternHlv);
            assertTrue(list.getChildCount() > 3 && list.getChildAt(2).getWidth() * 4 < list.getWidth()); // side by side
            // Kept to show that choosing an item changes the frame's picture.
            Bitmap before = ((BitmapDrawable) frame.getDrawable()).getBitmap();
            list.getChildAt(3).performClick();
            idle(1500);
            Bitmap chosen = ((BitmapDrawable) frame.getDrawable()).getBitmap();
            assertFalse(chosen.sameAs(before));
            assertEquals(3, photos.size());
            for (Object photo : photos) { // each opening still shows its photo
                RectF box = ((PathObjectImg) photo).getOriginalRect();
                // The chosen fill must leave the centre of each photo's rect fully transparent
                // (alpha 0), so the photo behind still shows through.
                assertEquals(0, Color.alpha(chosen.getPixel((int) box.centerX(), (int) box.centerY())));
            }
            // The list starts at its first item, so child 3 and adapter position 3 are the same
            // item, the one just chosen.
            list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.settingview).performClick();
            idle(200);
            SeekBar blur = editor.findViewById(R.id.blur);
            assertTrue(blur.isShown());
            float x = blur.getWidth() * (blur.getProgress() > 12 ? 0.4f : 0.8f); // a finger on the bar, away from where it is
            // A press and a release 50 ms later at the same point moves the bar; for a progress of
            // 20, x is 0.4 of its width.
            blur.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, blur.getHeight() / 2f, 0));
            blur.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, blur.getHeight() / 2f, 0));
            idle(1000);
            // After the blur the frame's bitmap must differ from the one just chosen.
            assertFalse(((BitmapDrawable) frame.getDrawable()).getBitmap().sameAs(chosen));
        }
        Bitmap shown = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        editor.findViewById(R.id.imageViewSave).performClick();
        idle(1000);
        next(editor, "SaveActivity");
        // Pixel (3, 3) of the shown frame and of the saved bitmap must match, so the save keeps
        // the blur.
        assertEquals(shown.getPixel(3, 3), FrameTransferData.frameMultiCollageBitmap.getPixel(3, 3)); // the blurred pattern
    }

    @Test
    public void freestyle_seeAllToPickerToEditorToSave() throws Exception {
        FakeMediaStore.files.put(14L, FakeMediaStore.files.get(11L)); // the picker asks for four at least
        Activity all = start("com.NortaNex.collage.seeAll.freeStyle.NewFreeStyleSeeAllActivity");
        // Item 0 of the see-all list opens the picker.
        tapItem(all.findViewById(R.id.see_all_remove_background_recycler_view), 0, R.id.image_view);
        // Four tiles; tile 3 is media id 14, which the first line of this test makes a copy of
        // picture 11.
        pick(all, 0, 1, 2, 3);
        idle(1000);

        Activity editor = next(all, "Blend_Activity");
        idle(1500);
        View scattered = editor.findViewById(R.id.collagerandom);
        assertEquals(16, scattered.getClass().getMethod("getSize").invoke(scattered)); // 4 x 4 of the four photos
        editor.findViewById(R.id.btn_poster).performClick(); // Style: several tiles side by side, the chosen one marked
        // After a style is tapped, more than 3 tiles must still be on screen, only the chosen one
        // marked.
        RecyclerView styles = editor.findViewById(R.id.horizontal_recyclerView);
        tapItem(styles, 2, R.id.imageView_recycler);
        assertTrue(styles.getChildCount() > 3);
        assertEquals(View.VISIBLE, styles.getChildAt(2).findViewById(R.id.selectorview).getVisibility());
        assertEquals(View.GONE, styles.getChildAt(1).findViewById(R.id.selectorview).getVisibility());
        editor.findViewById(R.id.btn_grid_bg).performClick(); // Background: its tiles in one row, the chosen one marked
        idle(1500);
        RecyclerView backgrounds = editor.findViewById(R.id.rv_bg);
        assertEquals(4, backgrounds.getChildCount()); // every tile on the screen
        // The first and fourth tiles share a top edge, so they sit in one row.
        assertEquals(backgrounds.getChildAt(0).getTop(), backgrounds.getChildAt(3).getTop());
        backgrounds.getChildAt(2).findViewById(R.id.imageView_recycler).performClick();
        idle(1500);
        // The tapped background tile must show its selection mark.
        assertEquals(View.VISIBLE, backgrounds.getChildAt(2).findViewById(R.id.selectorview).getVisibility());

        editor.findViewById(R.id.save).performClick();
        idle(600);
        next(editor, "SaveActivity");
    }

    @Test
    public void customCollage_pickerToEditorToSave() throws Exception {
        // Tag "custom_collage", at most 12 photos, tiles 0, 1 and 2.
        Activity editor = next(routed("custom_collage", 12, 0, 1, 2), "CustomFreeStyleActivity");
        idle(1000);
        assertEquals(3, ((ViewGroup) editor.findViewById(R.id.child_container)).getChildCount()); // one movable photo each
        // Pressing next on the editor must lead to the save screen.
        editor.findViewById(R.id.next_Button).performClick();
        idle(1000);
        next(editor, "SaveActivity");
    }

    @Test
    public void customCollage_aPhotoFollowsAChangeOfFingers() throws Exception {
        Activity editor = next(routed("custom_collage", 12, 0, 1), "CustomFreeStyleActivity");
        idle(1000);
        View photo = ((ViewGroup) editor.findViewById(R.id.child_container)).getChildAt(0);
        // A finger sequence that changes which pointers are down; the photo must follow it without
        // ending the screen.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 0));
        // Shifting 1 by 8 puts pointer index 1 into the action: ACTION_POINTER_DOWN, which is 5,
        // becomes 261.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 0, 1));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP, 0, 1)); // the first finger lifts
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN, 0, 1)); // another finger takes its place
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | 1 << 8, 0, 1)); // the second finger lifts
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 0));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 0));
        // Both photos are still in the container once the sequence ends.
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.child_container)).getChildCount());
    }

    @Test
    public void customCollage_aPhotoLeftAfterADeletionKeepsItsSideWhenTheRatioChanges() throws Exception {
        Activity editor = next(routed("custom_collage", 12, 0, 1), "CustomFreeStyleActivity");
        idle(1000);
        ViewGroup photos = editor.findViewById(R.id.child_container);
        ViewGroup left = (ViewGroup) photos.getChildAt(0), right = (ViewGroup) photos.getChildAt(1);
        // A press and release with one finger selects the left photo.
        left.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 0)); // selects it: its handles show
        left.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 0));
        // Child 3 of the photo's group is its delete handle, which is tapped next.
        left.getChildAt(3).performClick(); // its delete handle
        editor.findViewById(R.id.btn_ratio).performClick();
        idle(200);
        tapItem(editor.findViewById(R.id.rvFit), 4, 0); // "Square"
        idle(1500);
        // Only the right photo remains after the delete.
        assertEquals(1, photos.getChildCount());
        assertTrue(right.getX() + right.getWidth() / 2f > photos.getWidth() / 2f); // still right of the middle
    }

    @Test
    public void customCollage_patternServersDown_eachIsAskedOnce() throws Exception {
        Activity hub = routed("custom_collage", 12, 0, 1);
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system choose a free port, on the loopback address only.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request gets status 500 and no body (length -1), but only paths ending in
        // "/Pattern.json" are counted.
        failing.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().endsWith("/Pattern.json")) asked.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        // The old address is saved and put back in finally, since the system property is shared by
        // later tests.
        String base = System.getProperty(StandInServer.PROPERTY);
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            // The editor is built only once the failing server is in place, so it reads the new
            // address.
            next(hub, "CustomFreeStyleActivity"); // the editor loads its patterns as it opens
            idle(3000);
            assertEquals(2, asked.get()); // the first server, then the second once
        } finally {
            System.setProperty(StandInServer.PROPERTY, base);
            failing.stop(0);
        }
    }

    /** Fingers with the given pointer ids, side by side inside a photo. */
    static MotionEvent fingers(int action, int... ids) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Positions follow the index in the array, not the id: with ids 0 and 1 the fingers
            // sit at (40, 40) and (55, 55).
            coords[i].x = 40 + 15 * i;
            coords[i].y = 40 + 15 * i;
        }
        // Zero down and event times, pointer count, no meta or button state, precision 1, device
        // 0, no edge flags, touchscreen source, flags 0.
        return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void paidBackground_showsThePremiumButtonToAFreeUser() throws Exception {
        Controller.bgImagedetailList.clear(); // the custom collage then reads its backgrounds from the store
        Activity editor = next(routed("custom_collage", 12, 0, 1), "CustomFreeStyleActivity");
        // Turned free only after the editor has been built, before the background taps.
        premium(false);
        idle(1000);
        RecyclerView backgrounds = editor.findViewById(R.id.rv_mybackground);
        // A free background keeps the next button visible.
        tapItem(backgrounds, 1, R.id.img_loading); // bg01, free
        idle(1500);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.next_Button).getVisibility());
        tapItem(backgrounds, 4, R.id.img_loading); // bg04, paid
        idle(1500);
        // A paid background shows the premium layout and hides next.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.next_Button).getVisibility());
    }

    @Test
    public void shapeCollage_seeAllToEditor_theSdkRefusesToMakeTheCollage() throws Exception {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        // The first shape URL from the service's list is fetched, and then the data at that URL.
        String url = RetrofitClient.getRetrofitInstanceGodaddy(any).getAllShapeUrls().execute().body().Shapes.get(0);
        ArrayList<?> shapes = RetrofitClient.getRetrofitInstanceGodaddy(any).getData(url).execute().body();
        // The see-all screen's public static list is primed with those shapes before it starts.
        Class.forName("com.NortaNex.collage.seeAll.shapecollage.NewShapeCollageSeeAllActivity").getField("all").set(null, shapes);
        Activity all = start("com.NortaNex.collage.seeAll.shapecollage.NewShapeCollageSeeAllActivity");
        tapItem(all.findViewById(R.id.see_all_remove_background_recycler_view), 0, 0);
        // Adds media id 14 as a copy of picture 11 before the picker is answered, since four tiles
        // are picked.
        FakeMediaStore.files.put(14L, FakeMediaStore.files.get(11L));
        pick(all, 0, 1, 2, 3);
        idle(1000);

        Activity editor = next(all, "NewShapeCollageActivity");
        idle(1500);
        // The editor's static selection is the first shape.
        assertEquals(shapes.get(0), editor.getClass().getField("selected").get(null));
        // Not licensed here: the SDK makes no collage, so no picture is put in the frame.
        assertEquals(0, ((ViewGroup) editor.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void hub_isRefusedByTheShapeCollageLicenceCheck() throws Exception {
        // The hub initialises the shape collage SDK first; its signature check finds no signing
        // certificate here, and the hub lets the failure end the screen.
        RuntimeException refusal = assertThrows(RuntimeException.class,
                () -> start("com.NortaNex.collage.shapeCollageEditActivity.NewCollageCategoryWiseActivity"));
        // One of the exception's stack frames must come from a class whose name ends in
        // "shapecollagesdk.SDKValidator".
        assertTrue(Arrays.stream(refusal.getStackTrace()).anyMatch(f -> f.getClassName().endsWith("shapecollagesdk.SDKValidator")));
    }
}
