/*
 * Drives the older editors under Robolectric by setting the static fields or intent extras each
 * caller would set, building the activity and calling save() to tap its done control. save()
 * returns the bitmap the editor left in FrameTransferData.frameMultiCollageBitmap. Pixel checks
 * then map a point in the design's own coordinates onto the saved bitmap's size. Input and output
 * travel through static fields (Transfer.capturedBmp, the activities' template fields,
 * FrameTransferData), so each test sets every field it relies on. The design and mask images come
 * from the base URL fetched once in server(); the last two tests draw a FloatingTextView directly
 * and walk from onboarding through home and the picker to a magazine cover.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.onBoarding.OnBoarding;
import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.magzine_module.MagzineActivity;
import com.rallabex.photoframe.parser.CollectionOfImages;
import com.rallabex.photoframe.pip_module.PIPActivity;
import com.rallabex.photoframe.poster.PosterActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.templatemodule.Template_Activity;
import com.rallabex.photoframe.templatemodule.views.FloatingTextView;
import com.rallabex.photoframe.util.Transfer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.stream.IntStream;

import stubs.server.StandInServer;

/**
 * The old PIP, PIP-magazine, creative-frame, poster and template editors, each started by the intent its
 * caller sends, to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldEditorsTest {

    /**
     * Fill colour of every test photo, so a sampled pixel equal to it proves the photo, not the
     * design, is drawn at that point.
     */
    private static final int PHOTO = 0xff2266cc;
    /**
     * Set once by server() before any test runs; tests build image URLs by appending paths to it.
     */
    private static String base;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // ensureRunning returns the server's base URL; the method is static because JUnit requires
        // @BeforeClass methods to be static.
        base = StandInServer.ensureRunning();
    }

    /**
     * Builds a solid 300x200 bitmap of PHOTO, so a pixel inside a photo window keeps that colour
     * however the editor scales or crops it.
     */
    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        return b;
    }

    /** Waits for the screen's downloads, taps done and returns the picture handed to the save screen. */
    private static Bitmap save(Activity editor, View done) throws Exception {
        // Fixed 1.5 s pause so the editor's asynchronous downloads of frame and mask finish before
        // the tap.
        Start.waitMs(1500);
        done.performClick();
        // getNextStartedActivity pops the queued intent; checking it targets SaveActivity proves
        // the editor navigated before the static bitmap is read.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        return FrameTransferData.frameMultiCollageBitmap;
    }

    @Test
    public void pipFromTheFeedShowsThePhotoInTheWindow() throws Exception {
        Transfer.capturedBmp = photo(); // tag "pip"
        // The window rectangle in this file's name matches tempcordinate below, both in the
        // 1080x1080 design's coordinates.
        PIPActivity.templink = base + "/images/frame_blue_1080x1080_140-140-940-940.png";
        PIPActivity.tempmaskImage = base + "/images/mask_circle_1080x1080.png";
        PIPActivity.tempcordinate = "140:140:940:940";
        // "free" keeps the done button visible; the next test uses "paid" to show the locked
        // state.
        PIPActivity.inapp = "free";
        Activity pip = Robolectric.buildActivity(PIPActivity.class, new Intent(context, PIPActivity.class)).setup().get();
        Bitmap saved = save(pip, pip.findViewById(R.id.iv_done));
        // The centre maps to design x 540, inside the 140..940 window, so the photo must show
        // there.
        assertEquals(PHOTO, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // Design x 70 lies left of the window's 140 edge, so the frame shows there; on a 1080-wide
        // result this is pixel 70.
        assertEquals(0xff1e88e5, saved.getPixel(saved.getWidth() * 70 / 1080, saved.getHeight() / 2)); // the blue design
    }

    @Test
    public void paidDesignLocksDoneAndScreenshotsForAFreeUser() {
        Transfer.capturedBmp = photo();
        // No design URL, so nothing is downloaded; this test checks only the lock UI and needs no
        // save().
        PIPActivity.templink = null;
        PIPActivity.inapp = "paid";
        Activity pip = Robolectric.buildActivity(PIPActivity.class, new Intent(context, PIPActivity.class)).setup().get();
        assertEquals(View.VISIBLE, pip.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, pip.findViewById(R.id.iv_done).getVisibility());
        // A non-zero FLAG_SECURE bit in the window flags blocks screenshots while the paid design
        // is shown.
        assertNotEquals(0, pip.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        pip.findViewById(R.id.premium_layout).performClick();
        assertEquals(NewInAppActivity.class.getName(), shadowOf(pip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void magazinePipWithABundledDesign() throws Exception {
        Transfer.capturedBmp = photo(); // tag "magazinepip"
        // With both fields null the activity falls back to its bundled design, m4 in the comment
        // below.
        MagzineActivity.templink = null;
        MagzineActivity.inapp = null;
        Activity mag = Robolectric.buildActivity(MagzineActivity.class, new Intent(context, MagzineActivity.class)).setup().get();
        Bitmap saved = save(mag, mag.findViewById(R.id.iv_done));
        // design m4: window 219:352..637:880 of 720x1080
        assertEquals(PHOTO, saved.getPixel(saved.getWidth() * 428 / 720, saved.getHeight() * 616 / 1080));
        // Design point (100,100) is above and left of the window's (219,352) corner, so the
        // design's own colour shows there.
        assertEquals(0xffd81b60, saved.getPixel(saved.getWidth() * 100 / 720, saved.getHeight() * 100 / 1080));
    }

    @Test
    public void creativeFramePutsEachPickedPhotoInAWindow() throws Exception {
        // Installs the fake media store, whose files map is keyed by id; ids 11 and 12 are picked
        // below.
        FakeMediaStore.install();
        Bitmap back = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
        back.eraseColor(0xffffffff);
        // A white 1080x1080 back bitmap, so any pixel outside both windows reads white.
        FrameActivity.Seleted_backBitmap = back;
        FrameActivity.Seleted_frontBitmap = null;
        // Two comma-separated windows; the assertions expect the first picked photo in the first
        // window and the second in the second.
        FrameActivity.Seleted_coordinate = "100:100:500:500,580:580:980:980";
        FrameActivity.inapp = "free";
        ArrayList<String> picked = new ArrayList<>();
        picked.add(FakeMediaStore.files.get(11L).getPath()); // the old picker (tag "creativeframe") hands file paths
        picked.add(FakeMediaStore.files.get(12L).getPath());
        // The picked paths travel as the string list extra "selected_image_url_name".
        Activity frame = Robolectric.buildActivity(FrameActivity.class, new Intent(context, FrameActivity.class)
                .putExtra("selected_image_url_name", picked)).setup().get();
        Bitmap saved = save(frame, frame.findViewById(R.id.ll_save));
        int w = saved.getWidth();
        // 300 is the centre of 100..500 and 780 of 580..980; y is scaled by w because the design
        // is square. The assertions expect the fake files painted 0xff203040 plus their id.
        assertEquals(0xff203040 + 11, saved.getPixel(w * 300 / 1080, w * 300 / 1080));
        assertEquals(0xff203040 + 12, saved.getPixel(w * 780 / 1080, w * 780 / 1080));
        // Design point (540,60) is above both windows (y 60 < 100), so the white back shows.
        assertEquals(0xffffffff, saved.getPixel(w * 540 / 1080, w * 60 / 1080));
    }

    @Test
    public void posterFromTheEraserToTheSaveScreen() throws Exception {
        BitmapWork.takeBitmap = photo(); // the erased cut-out
        Activity poster = Robolectric.buildActivity(PosterActivity.class, new Intent(context, PosterActivity.class)).setup().get();
        ((SeekBar) poster.findViewById(R.id.seek_brightness)).setProgress(150);
        Bitmap saved = save(poster, poster.findViewById(R.id.next_ll));
        // The saved width equals the on-screen width of backfrontcontainer, so the poster is saved
        // at the container's laid-out size.
        assertEquals(poster.findViewById(R.id.backfrontcontainer).getWidth(), saved.getWidth());
    }

    @Test
    public void templateFromTheGridWithItsBackgroundAndPhoto() throws Exception {
        // Index 0 in CollectionOfImages matches CLICK_POSITION 0 in the intent, which is how the
        // activity finds these URLs.
        CollectionOfImages.setImageBackground(base + "/images/background_navy_1080x1350.png", 0);
        CollectionOfImages.setImageUserPhoto(base + "/images/photo_orange_800x800.png", 0);
        // The "JsonURL" extra carries this JSON text itself, not a URL; it declares one photo slot
        // and one text box on a 1080x1350 design.
        String json = "{\"resType\":\"t\",\"id\":1,\"imageCount\":1,\"textCount\":1,\"width\":1080,\"height\":1350,"
                + "\"defaultTextfont\":\"\",\"defauktTextColor\":\"#000000\",\"photoArray\":[{\"PhotoRect\":\"140:150:800:800\"}],"
                + "\"TextArray\":[{\"text\":\"Hello\",\"fontfamily\":\"none.ttf\",\"textsize\":60,\"textrect\":\"100:1100:880:150\","
                + "\"textcolor\":\"#FFFFFF\",\"backgroundcolor\":\"#00000000\",\"gravity\":\"center\",\"maxLines\":1,"
                + "\"shadowcolor\":\"#000000\",\"isMovable\":true,\"isEditable\":true}]}";
        Activity template = Robolectric.buildActivity(Template_Activity.class, new Intent(context, Template_Activity.class)
                .putExtra("ID", "7").putExtra("JsonURL", json).putExtra("CLICK_POSITION", 0)).setup().get();
        Bitmap saved = save(template, template.findViewById(R.id.btn_save));
        int w = saved.getWidth();
        // Read as left:top:width:height, the slot 140:150:800:800 has its centre at (540,550); y
        // is scaled by w because one factor serves both axes.
        assertEquals(0xfffb8c00, saved.getPixel(w * 540 / 1080, w * 550 / 1080)); // the orange photo in its slot
    }

    /** The next screen of that class the activity started (others, like the old home's in-app offer, passed by). */
    private static Intent started(Activity from, String screen) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it polls, since lambdas capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll pops one intent, so intents for other screens are discarded until one whose
        // class name ends with screen; after 5 s the test fails with that name.
        assertTrue(screen, BgChanger.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().endsWith(screen), 5000));
        return next[0];
    }

    /** The old home (as the old onboarding's arrow reaches it), its Magazine card, picture 11 in the old picker. */
    @Test
    public void templateTextInColumns_drawsTheStrokeItWasGiven() {
        // The RelativeLayout parent gives the text view wrap-content params (-2 is WRAP_CONTENT)
        // so it sizes itself to its text.
        android.widget.RelativeLayout box = new android.widget.RelativeLayout(context);
        FloatingTextView text = new FloatingTextView(context);
        box.addView(text, new android.widget.RelativeLayout.LayoutParams(-2, -2));
        text.setOrientationType(FloatingTextView.ORIENTATION_VERTICAL);
        text.setMaxWidth(300);
        text.setMaxHeight(300);
        text.setTextColor(0xffffffff);
        text.setText("H");
        text.setStroke(10, 0xffff0000);
        // The views are never attached to a window, so an exact 300x300 measure and layout are
        // needed before draw produces anything.
        box.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 300, 300);
        Bitmap drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(drawn));
        int[] pixels = new int[300 * 300];
        drawn.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // The letter is white, so exact red pixels can come only from the 10 px stroke; the count
        // over 20 allows for anti-aliased edges.
        assertTrue("red stroke pixels", IntStream.of(pixels).filter(p -> p == 0xffff0000).count() > 20);
    }

    @Test
    public void oldHomeMagazineCard_thePickedPhotoIsCutOutAndShownOnTheCover() throws Exception {
        BgChanger.server("/ai/bgremove"); // the start from the launcher
        FakeMediaStore.install();
        // Overwrites fake file 11 with BgChanger's photo as PNG, so the picker's picture 11
        // carries a known subject.
        try (FileOutputStream out = new FileOutputStream(FakeMediaStore.files.get(11L))) {
            BgChanger.photo().compress(Bitmap.CompressFormat.PNG, 100, out); // the red subject on its blue ground
        }
        Activity onboarding = Start.show(new Intent(context, OnBoarding.class));
        Start.waitMs(5100);
        onboarding.findViewById(R.id.arrowButton).performClick();
        Activity home = Start.next(onboarding);
        ArrayList<View> card = new ArrayList<>();
        // findViewsWithText collects views whose text is "Magazine"; the clickable card is the
        // label's grandparent, so the click goes there.
        home.getWindow().getDecorView().findViewsWithText(card, "Magazine", View.FIND_VIEWS_WITH_TEXT);
        ((View) card.get(0).getParent().getParent()).performClick();
        Activity picker = Start.show(started(home, ".MultiCustomGalleryUI"));
        RecyclerView grid = picker.findViewById(R.id.rv);
        // Position 1 is tapped below, so the grid needs at least two items.
        assertTrue(BgChanger.waitFor(() -> grid.getAdapter().getItemCount() > 1, 5000));
        // The picker's grid is measured and laid out by hand at 720x1280 so its view holders exist
        // for findViewHolderForAdapterPosition.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // picture 11
        Activity cover = Start.show(started(picker, ".AMagazineActivity"));

        ImageView photo = cover.findViewById(R.id.userimage);
        // Waits up to 16 s for a bitmap whose corner pixel (2,2) is fully transparent, which shows
        // the background was removed.
        assertTrue("the cut-out came", BgChanger.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(2, 2) == 0, 16000));
        View shown = cover.findViewById(R.id.baseLayout);
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        // The cover is drawn into a bitmap of baseLayout's size; any pixel exactly ErasersTest.RED
        // shows the cut-out subject on it.
        assertTrue("the subject shows on the cover", IntStream.of(pixels).anyMatch(p -> p == ErasersTest.RED));
    }
}
