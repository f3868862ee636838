package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.NewTemplateClasses.TemplateResponseData;
import com.rallabex.NewTemplateClasses.TemplateRetrofit;
import com.rallabex.NewTemplateClasses.TemplateSubCatDetails;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import stubs.server.StandInServer;

/**
 * The magazine screens: a magazine template (photo import, cut-out refine, text), the magazine
 * cover of a trending "mainFront" frame, and the older magazine editor, each to the save screen.
 * They come in with the home screen; until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class MagazinesTest {

    private static final String PKG = "com.rallabex.photoframe.";
    private static final String LIST = "com.rallabex.NewTemplateClasses.NewTemplateListActivity";
    private final Context context = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void setUp() throws Exception {
        boolean inBuild;
        try {
            Class.forName(LIST);
            Class.forName(PKG + "Amagzine_module.AMagazineActivity");
            inBuild = true;
        } catch (ClassNotFoundException e) {
            inBuild = false;
        }
        Assume.assumeTrue(inBuild);
        base = StandInServer.ensureRunning();
        FakeMediaStore.install();
        // test only: no ad gate between the taps
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit();
    }

    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff2266cc);
        return b;
    }

    private static void savesTo(Activity editor, int done) throws Exception {
        editor.findViewById(done).performClick();
        Start.waitMs(500);
        Intent next;
        do {
            next = shadowOf(editor).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(SaveActivity.class.getName()));
        assertTrue("the save screen opened", next != null);
    }

    @Test
    public void magazineTemplateWithImportedPhotoRefinedCutOutAndText() throws Exception {
        Activity list = Start.show(new Intent().setClassName(context, LIST));
        Start.waitMs(1000);
        list.findViewById(R.id.portrait_img).performClick(); // the portrait tab holds the magazine covers
        RecyclerView rows = list.findViewById(R.id.template_data_recycler);
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2
                || !rows.getAdapter().getClass().getSimpleName().equals("TemplateAdapter")); i++) Start.waitMs(100);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View magazineRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.categoryTextView);
            if (name != null && name.getText().toString().equals("Magazine")) magazineRow = rows.getChildAt(i);
        }
        RecyclerView covers = magazineRow.findViewById(R.id.innerRecyclerView);
        covers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1080, 400);
        covers.getChildAt(0).findViewById(R.id.imageView).performClick();

        Activity editor = Start.next(list);
        assertEquals(PKG + "magzine_module.NewTestingMaagzineActivity", editor.getClass().getName());
        Start.waitMs(2500);
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);

        editor.findViewById(R.id.import_layout).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/11")));
        Start.waitMs(500);
        editor.findViewById(R.id.btn_refine).performClick();
        assertEquals(PKG + "NewBgRemover", shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        savesTo(editor, R.id.iv_done);
    }

    @Test
    public void magazineCoverOfATrendingFrame() throws Exception {
        BitmapWork.takeBitmap = photo(); // the picker's tag "magazine"
        Class<?> cover = Class.forName(PKG + "Amagzine_module.AMagazineActivity");
        cover.getField("backlink").set(null, base + "/images/background_red_1080x1350.png");
        cover.getField("frontlink").set(null, base + "/images/frame_red_1080x1350_120-150-960-1200.png");
        cover.getField("thumblink").set(null, base + "/images/thumbcover_red_300x375.png");
        cover.getField("inapp").set(null, "free");
        Activity editor = Start.show(new Intent().setClassName(context, cover.getName()));
        Start.waitMs(2500);
        savesTo(editor, R.id.btn_next);
    }

    @Test
    public void olderMagazineEditor() throws Exception {
        ArrayList<TemplateResponseData> feed = TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(context)
                .getPortraitTemplates().execute().body();
        TemplateSubCatDetails magazine = null;
        for (TemplateResponseData d : feed)
            for (TemplateResponseData.TemplateSubCategories s : d.getData())
                for (TemplateSubCatDetails t : s.getData())
                    if (t.getMainImage().contains("Magazine") && t.getInApp().equals("free")) magazine = t;
        Class.forName(LIST).getField("model").set(null, magazine); // as the template list hands it on
        com.rallabex.photoframe.util.Transfer.capturedBmp = photo(); // Home's picker result
        Activity editor = Start.show(new Intent().setClassName(context, PKG + "magzine_module.NewMagazineActivity"));
        Start.waitMs(2500);
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);
        savesTo(editor, R.id.iv_done);
    }
}
