package com.NortaNex.pfp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.pfp.dataModels.Data;
import com.dormemex.croppr.FrameTransferData;
import com.library.imagepicker.MultiImagePickerActivity;
import com.library.imagepicker.MultiImagePickerActivityTest;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Home "Pfp": the catalogue (or its "See All"), the picker, the editor with the stand-in's cut-out
 * of the photo over the template, a colour, save. Screens are named, not imported: the part enters
 * the build with the image router, the ad gate and Home, and until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PfpTest {
    static final String EDITOR = "com.rallabex.photoframe.drip_art.NewEditorActivity";

    private final Context app = RuntimeEnvironment.getApplication();

    static boolean inBuild() {
        try {
            Class.forName("com.rallabex.photoframe.newNetworkFiles.ImageCompression");
            Class.forName(EDITOR);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The screen named, started by the intent given (its own class is set when it names none). */
    static Activity start(String screen, Intent intent) throws Exception {
        if (intent.getComponent() == null) intent.setClassName(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A view of the editor's data binding, by its field name. */
    static <T> T bound(Activity editor, String field) throws Exception {
        Object binding = DataBindingUtil.findBinding(editor.findViewById(R.id.userimageblur));
        return (T) binding.getClass().getField(field).get(binding);
    }

    @Before
    public void setUp() throws Exception {
        assumeTrue("the PFP screens wait for the image router, the ad gate and Home", inBuild());
        String base = StandInServer.ensureRunning();
        FakeMediaStore.install();
        // Gallery picture 11: a red disc (the person) on a blue ground.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff2890dc);
        Paint red = new Paint();
        red.setColor(0xffdc2828);
        new Canvas(photo).drawCircle(200, 200, 120, red);
        try (FileOutputStream out = new FileOutputStream(FakeMediaStore.files.get(11L))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // What the start stores: the bg-remover link Home reads from the credentials feed, the key
        // Splash reads from Remote Config.
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putString("locked_string_backgroundRemoverApiLink", base + "/ai/bgremove").commit();
        app.getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE).edit().putString("secretKey", "key").commit();
    }

    /**
     * Opens the editor on a template of the first row (Explore) whose inapp is the one given,
     * tapped in the row or in the row's "See All" screen.
     */
    private Activity openEditor(String inapp, boolean seeAll) throws Exception {
        Activity from = start("com.NortaNex.pfp.NewPfpFXCategoryWiseActivity", new Intent()); // as Home sends it
        RecyclerView rows = from.findViewById(R.id.category_wise_recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row0 = rows.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView list = row0.findViewById(R.id.innerRecyclerView);
        if (seeAll) {
            row0.findViewById(R.id.seeAllTextView).performClick();
            from = start("com.NortaNex.pfp.seeAllActivity.NewPfpFxSeeAllActivity", shadowOf(from).getNextStartedActivity());
            list = from.findViewById(R.id.see_all_remove_background_recycler_view);
        }
        ListAdapter<Data, ?> items = (ListAdapter<Data, ?>) list.getAdapter();
        int at = 0;
        while (!items.getCurrentList().get(at).inapp.equals(inapp)) at++;
        list.scrollToPosition(at);
        RecyclerView shown = list;
        int item = at;
        waitFor(() -> shown.findViewHolderForAdapterPosition(item) != null);
        View tile = list.findViewHolderForAdapterPosition(at).itemView;
        (seeAll ? tile : tile.findViewById(R.id.imageView)).performClick();
        shadowOf(getMainLooper()).idle();

        Activity screen = from;
        Intent toPicker = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, toPicker).setup().get();
        MultiImagePickerActivityTest.tap(picker, 1); // after the import tile: picture 11
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EDITOR, toEditor.getComponent().getClassName());
        return start(EDITOR, toEditor);
    }

    private static Bitmap shown(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    @Test
    public void thePhotoCutOutOverATemplateTakesAColourAndGoesToSave() throws Exception {
        Activity editor = openEditor("free", false);
        ImageView cutOutView = bound(editor, "ivZoomView");
        // The stand-in's cut-out: the disc kept, the blue ground made transparent.
        waitFor(() -> shown(cutOutView) != null && shown(cutOutView).getPixel(2, 2) == 0);
        Bitmap cutOut = shown(cutOutView);
        assertEquals(0xff, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2) >>> 24);
        ImageView back = editor.findViewById(R.id.ivBackgroundImage);
        ImageView front = editor.findViewById(R.id.ivFront1Image);
        waitFor(() -> back.getDrawable() != null && front.getDrawable() != null);
        View save = bound(editor, "saveButton");
        assertEquals(View.VISIBLE, save.getVisibility());

        Bitmap before = Util.getFinalBitmap(editor.findViewById(R.id.clArtWork));
        editor.findViewById(R.id.btn_color_bg).performClick();
        RecyclerView colours = editor.findViewById(R.id.rvColor);
        waitFor(() -> colours.findViewHolderForAdapterPosition(3) != null);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        save.performClick();
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        assertNotEquals(before.getPixel(2, 2), saved.getPixel(2, 2)); // the colour filter changed the picture
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidTemplateShowsThePremiumButtonToAFreeUser() throws Exception {
        Activity editor = openEditor("paid", true);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, ((View) bound(editor, "saveButton")).getVisibility());
    }
}
