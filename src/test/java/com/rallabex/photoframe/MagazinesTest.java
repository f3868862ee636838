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

}
