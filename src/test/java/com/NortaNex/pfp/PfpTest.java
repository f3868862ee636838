/*
 * Robolectric tests that drive the Pfp flow through real activities. A catalogue is opened from
 * Home or by intent, then the image picker runs, then the editor, and the tests check pixels in
 * the editor's views and in the bitmap handed to the save screen. setUp sets the
 * background-removal path and installs a fake media store holding a generated photo. openEditor
 * chains the screens by taking each started intent and building the next activity from it. waitFor
 * pumps the main looper until asynchronous loads finish. Native graphics mode and a fixed screen
 * size make the captured bitmaps hold real, repeatable pixels.
 */
package com.NortaNex.pfp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.NortaNex.pfp.dataModels.Data;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.BasicActivityTest;
import com.rallabex.HomePageActivity;
import com.NortaNex.pfp.seeAllActivity.NewPfpFxSeeAllActivity;
import com.dormemex.croppr.FrameTransferData;
import com.library.imagepicker.MultiImagePickerActivity;
import com.library.imagepicker.MultiImagePickerActivityTest;
import com.rallabex.photoframe.BgChanger;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.databinding.NewActivityDripArtEditLayoutBinding;
import com.rallabex.photoframe.drip_art.DripArtActivity;
import com.rallabex.photoframe.drip_art.NewEditorActivity;
import com.rallabex.photoframe.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Home "Pfp": the catalogue, the picker, the editor with the stand-in's cut-out, a colour, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PfpTest {

    /**
     * Application context used to build the intents for the screens.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test starts with the same server path and the same picture
     * 11.
     */
    @Before
    public void setUp() throws Exception {
        BgChanger.server("/ai/bgremove"); // the start from the launcher keeps the server key and Home's links
        FakeMediaStore.install();
        // Gallery picture 11: a red disc (the person) on a blue ground.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // A 400 by 400 picture with a radius 120 disc centred at 200, 200: pixel (2, 2) is ground,
        // the centre is disc; the editor tests check exactly these two places.
        photo.eraseColor(0xff2890dc);
        Paint red = new Paint();
        red.setColor(0xffdc2828);
        new Canvas(photo).drawCircle(200, 200, 120, red);
        // The file behind picture 11 is overwritten with a PNG, which is lossless, so the colours
        // stay exact.
        try (FileOutputStream out = new FileOutputStream(FakeMediaStore.files.get(11L))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Each round sleeps 10 ms so worker threads can run, then runs 20 ms of main-looper time so
     * their posted results land; after at most 3000 rounds the final assert fails the test if the
     * condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the editor on a template of the first row (Explore) whose inapp is the one given,
     * tapped in the row or in the row's "See All" screen; the catalogue is opened from Home's "Pfp"
     * button (a premium user: no ad in between) or by the intent Home sends.
     */
    private NewEditorActivity openEditor(String inapp, boolean fromHome, boolean seeAll) throws Exception {
        // The default route, used when the test does not go through Home.
        Intent toCatalogue = new Intent(app, NewPfpFXCategoryWiseActivity.class); // as Home sends it
        if (fromHome) {
            Activity home = Robolectric.buildActivity(HomePageActivity.class, new Intent(app, HomePageActivity.class)).setup().get();
            home.getWindow().getDecorView().findViewWithTag("Pfp").performClick();
            // The intent Home really started replaces the built one, so the test follows what Home
            // sends.
            toCatalogue = shadowOf(home).getNextStartedActivity();
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(NewPfpFXCategoryWiseActivity.class, toCatalogue).setup();
        Activity catalogue = screen.get();
        RecyclerView rows = catalogue.findViewById(R.id.category_wise_recycler_view);
        // Rows load asynchronously; the first row's holder exists only once its data has arrived
        // and been laid out.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row0 = rows.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView row = row0.findViewById(R.id.innerRecyclerView);
        if (seeAll) {
            row0.findViewById(R.id.seeAllTextView).performClick();
            // The See All screen is built from the intent the row started, and its grid then takes
            // the row's place.
            screen = Robolectric.buildActivity(NewPfpFxSeeAllActivity.class, shadowOf(catalogue).getNextStartedActivity()).setup();
            catalogue = screen.get();
            row = catalogue.findViewById(R.id.see_all_remove_background_recycler_view);
        }
        RecyclerView list = row;
        // The loop below stops at the first item with the wanted inapp value; if there is none,
        // get throws and the test fails.
        ListAdapter<Data, ?> items = (ListAdapter<Data, ?>) list.getAdapter();
        int at = 0;
        while (!items.getCurrentList().get(at).inapp.equals(inapp)) at++;
        list.scrollToPosition(at);
        // A final copy of at, because the lambda cannot capture a variable that the loop changes.
        int item = at;
        waitFor(() -> list.findViewHolderForAdapterPosition(item) != null);
        // In the See All grid the whole tile takes the click; in the row, only its image does.
        View tile = list.findViewHolderForAdapterPosition(at).itemView;
        (seeAll ? tile : tile.findViewById(R.id.imageView)).performClick();
        // Running posted tasks lets the tap's start of the picker be recorded.
        shadowOf(getMainLooper()).idle();
        Activity from = catalogue;

        Intent toPicker = shadowOf(from).getNextStartedActivity();
        assertEquals(MultiImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, toPicker).setup().get();
        // Position 1 is picture 11, because the import tile comes first.
        MultiImagePickerActivityTest.tap(picker, 1); // after the import tile: picture 11
        // The picker's result is handed to the screen that started it, as onActivityResult would
        // get it.
        shadowOf(from).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The editor starts only after asynchronous work, so the test waits for any started
        // intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(from).getNextStartedActivity();
        // Each pass cycles the catalogue through pause and resume and takes its next started
        // intent; the loop ends at the first one that is not the offer screen.
        while (toEditor.getComponent().getClassName().endsWith(".NewInAppActivity")) { // a free user's offer: closed
            screen.pause().resume();
            toEditor = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(NewEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        return Robolectric.buildActivity(NewEditorActivity.class, toEditor).setup().get();
    }

    /**
     * findBinding walks up from a view inside the editor's layout to the binding of that layout.
     */
    private static NewActivityDripArtEditLayoutBinding binding(Activity editor) {
        return DataBindingUtil.findBinding(editor.findViewById(R.id.userimageblur));
    }

    /**
     * Null when there is no drawable or it is not a bitmap, so the waits treat both as not ready.
     */
    private static Bitmap shown(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    @Test
    public void thePhotoCutOutOverATemplateTakesAColourAndGoesToSave() throws Exception {
        NewEditorActivity editor = openEditor("free", true, false);
        NewActivityDripArtEditLayoutBinding b = binding(editor);
        // The stand-in's cut-out: the disc kept, the blue ground made transparent.
        waitFor(() -> shown(b.ivZoomView) != null && shown(b.ivZoomView).getPixel(2, 2) == 0);
        // Once corner pixel (2, 2) is fully transparent, the ground has been removed.
        Bitmap cutOut = shown(b.ivZoomView);
        // The alpha byte (>>> 24) at the centre must be 0xff: the disc is kept opaque.
        assertEquals(0xff, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2) >>> 24);
        waitFor(() -> b.ivBackgroundImage.getDrawable() != null && b.ivFront1Image.getDrawable() != null);
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());

        // Captured before the colour, so the change can be seen in the saved bitmap.
        Bitmap before = Util.getFinalBitmap(b.clArtWork);
        editor.findViewById(R.id.btn_color_bg).performClick();
        waitFor(() -> b.rvColor.findViewHolderForAdapterPosition(3) != null);
        // The fourth swatch of the colour list.
        b.rvColor.findViewHolderForAdapterPosition(3).itemView.performClick();
        b.saveButton.performClick();
        // The save button leaves the finished bitmap in this static field for the save screen.
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        assertNotEquals(before.getPixel(2, 2), saved.getPixel(2, 2));
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBackgroundThumbnailTappedGoesBehindTheCutOutInTheSavedArtwork() throws Exception {
        NewEditorActivity editor = openEditor("free", true, false);
        NewActivityDripArtEditLayoutBinding b = binding(editor);
        waitFor(() -> shown(b.ivZoomView) != null && shown(b.ivZoomView).getPixel(2, 2) == 0);
        waitFor(() -> b.ivBackgroundImage.getDrawable() != null);
        Bitmap before = Util.getFinalBitmap(b.clArtWork);
        editor.findViewById(R.id.btn_grid_bg).performClick();
        // after the clear and add-photo tiles: the first background thumbnail, shown in place of its loader
        waitFor(() -> b.rvBackGround.findViewHolderForAdapterPosition(2) != null
                && b.rvBackGround.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.backgrounds).isShown());
        // A width above 0 shows the thumbnail is laid out and not only bound.
        ImageView thumbnail = b.rvBackGround.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.backgrounds);
        assertTrue(thumbnail.getWidth() > 0 && thumbnail.getDrawable() != null);
        // Kept so a change is found by identity: any new drawable means the tap took effect.
        Drawable template = b.ivBackgroundImage.getDrawable();
        thumbnail.performClick();
        waitFor(() -> b.ivBackgroundImage.getDrawable() != template);
        b.saveButton.performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // A quarter in from the top-left corner lies inside the frame but off the disc, where the
        // new background shows.
        int x = before.getWidth() / 4, y = before.getHeight() / 4;                // inside the frame, beside the cut-out
        assertNotEquals(before.getPixel(x, y), FrameTransferData.frameMultiCollageBitmap.getPixel(x, y));
    }

    @Test
    public void editTypesATextInTheBasicEditorThatComesBackIntoTheSavedArtwork() throws Exception {
        NewEditorActivity editor = openEditor("free", true, false);
        NewActivityDripArtEditLayoutBinding b = binding(editor);
        waitFor(() -> shown(b.ivZoomView) != null && shown(b.ivZoomView).getPixel(2, 2) == 0);
        // The redText figure before any text is typed; the check at the end compares the saved
        // artwork against it.
        int before = BasicActivityTest.redText(Util.getFinalBitmap(b.clArtWork))[0];
        b.tvEdit.performClick();
        Intent toBasic = shadowOf(editor).getNextStartedActivity();
        BasicActivity basic = Robolectric.buildActivity(BasicActivity.class, toBasic).setup().get();
        BasicActivityTest.typeText(basic, "HI", 0, 0);
        basic.findViewById(com.bramerel.basic.R.id.save_btn_frame).performClick();
        // The basic editor's result code and intent are handed to the editor by hand, as
        // onActivityResult would get them.
        shadowOf(editor).receiveResult(toBasic, shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        b.saveButton.performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The typed text must raise the figure by more than 30 over the starting value.
        assertTrue(BasicActivityTest.redText(FrameTransferData.frameMultiCollageBitmap)[0] > before + 30);
    }

    @Test
    public void aPaidTemplateShowsThePremiumButtonToAFreeUser() throws Exception {
        // A paid template reached through See All, without Home; a free user should see the
        // premium button in place of save.
        NewActivityDripArtEditLayoutBinding b = binding(openEditor("paid", false, true));
        assertEquals(View.VISIBLE, b.premiumLayout.getVisibility());
        assertEquals(View.GONE, b.saveButton.getVisibility());
    }

    @Test
    public void olderDripArtScreenListsEachCategorysTemplatesAndATapOpensThePicker() throws Exception {
        DripArtActivity dripArt = Robolectric.buildActivity(DripArtActivity.class, new Intent(app, DripArtActivity.class)).setup().get();
        ViewPager pager = dripArt.findViewById(R.id.simple_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.drip_data_recycler) != null);
        // The older screen is expected to have eight category pages.
        assertEquals(8, pager.getAdapter().getCount());
        RecyclerView grid = pager.findViewById(R.id.drip_data_recycler);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // A tap on the first template of the visible page must start the picker.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageItem).performClick();
        assertEquals(MultiImagePickerActivity.class.getName(), shadowOf(dripArt).getNextStartedActivity().getComponent().getClassName());
    }
}
