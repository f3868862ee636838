package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.NewTemplateClasses.BorderedTextView;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * Home "Template": the template catalogue, a template opened in the editor (photo slot, styled
 * text, fonts, colours) and saved. The screens come in with the home screen; until then these
 * tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi") // a 1080 x 2400 phone: the templates are 1080 wide
public class TemplatesTest {

    private static final String LIST = "com.rallabex.NewTemplateClasses.NewTemplateListActivity";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        boolean inBuild;
        try {
            Class.forName(LIST);
            inBuild = true;
        } catch (ClassNotFoundException e) {
            inBuild = false;
        }
        Assume.assumeTrue(inBuild);
        StandInServer.ensureRunning();
    }

    private void setPremium(boolean paid) {
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", paid).commit();
    }

    /** Waits for the list to fill and lays it out. */
    private static RecyclerView laidOut(RecyclerView list, int height) throws Exception {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) Start.waitMs(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The shown template whose crown (paid mark) shows as wanted. */
    private static View template(RecyclerView list, int crownId, boolean paid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View crown = list.getChildAt(i).findViewById(crownId);
            if (crown != null && (crown.getVisibility() == View.VISIBLE) == paid) return list.getChildAt(i);
        }
        throw new AssertionError("no " + (paid ? "paid" : "free") + " template");
    }

    /** Home "Template" -> the catalogue, on its Square tab; returns the first category row. */
    private Activity squareTab() throws Exception {
        Activity list = Start.show(new Intent().setClassName(context, LIST));
        RecyclerView all = list.findViewById(R.id.template_data_recycler);
        for (int i = 0; i < 100 && (all.getAdapter() == null || all.getAdapter().getItemCount() == 0); i++) Start.waitMs(100);
        Start.waitMs(300); // the "All" list has come
        list.findViewById(R.id.square_img).performClick();
        return list;
    }

    /** The first category row of the tab, once its list has come (the feed answers on its own thread). */
    private static View firstRow(Activity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.template_data_recycler);
        for (int i = 0; i < 100 && !(rows.getAdapter() != null && rows.getAdapter().getClass().getSimpleName().equals("TemplateAdapter")
                && rows.getAdapter().getItemCount() > 1); i++) Start.waitMs(100);
        Start.waitMs(300);
        return laidOut(rows, 2000).getChildAt(0);
    }

    private static Activity editor(Activity from) throws Exception {
        Activity editor = Start.next(from);
        assertEquals("com.rallabex.NewTemplateClasses.NewTemplateMainActivity", editor.getClass().getName());
        Start.waitMs(2500); // the template picture and its fonts
        return editor;
    }

    /** A template of the first row, opened in the editor. */
    private Activity openTemplate(boolean paid) throws Exception {
        Activity list = squareTab();
        RecyclerView row = laidOut(firstRow(list).findViewById(R.id.innerRecyclerView), 400);
        template(row, R.id.crown, paid).findViewById(R.id.imageView).performClick();
        return editor(list);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(getMainLooper()).idle();
    }

    private static void choose(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void freeTemplateFromSeeAllIsEditedAndSaved() throws Exception {
        setPremium(false);
        Activity list = squareTab();
        firstRow(list).findViewById(R.id.seeAllTextView).performClick();
        Activity seeAll = Start.next(list);
        template(laidOut(seeAll.findViewById(R.id.photo_rv), 2000), R.id.premium_item, false).performClick();
        Activity editor = editor(seeAll);
        assertTrue(((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildCount() > 0);
        assertTrue(((ViewGroup) editor.findViewById(R.id.addImageFront)).getChildCount() > 0);
        assertEquals(View.GONE, editor.findViewById(R.id.premium_layout).getVisibility());
        editor.findViewById(R.id.iv_done).performClick(); // the ad gate of a free user lets it through
        shadowOf(getMainLooper()).idle();
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        assertNotNull(FrameTransferData.frameMultiCollageBitmap);
    }

    @Test
    public void paidTemplateShowsPremiumAndBlocksScreenshotsForAFreeUser() throws Exception {
        setPremium(false);
        Activity editor = openTemplate(true);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.iv_done).getVisibility());
        assertNotEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void textKeepsItsFontAndColourInTheSavedPicture() throws Exception {
        setPremium(true); // test only: no ad gate between the taps
        Activity editor = openTemplate(false);
        BorderedTextView text = (BorderedTextView) ((ViewGroup) editor.findViewById(R.id.text_sticker_container)).getChildAt(0);
        tap(text); // select it

        editor.findViewById(R.id.font_layout).performClick();
        choose(editor.findViewById(R.id.font_recyclerView1), 3);
        editor.findViewById(R.id.color_layout).performClick();
        choose(editor.findViewById(R.id.color_recyclerview), 14); // #aa00ff

        editor.findViewById(R.id.iv_done).performClick();
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap;
        Object fonts = Class.forName(LIST).getField("fontList").get(null);
        assertEquals(((java.util.List<?>) fonts).get(3), text.gradientTextView.getFontStyle());
        int purple = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int c = saved.getPixel(x, y); // #aa00ff drawn at the text's alpha: far more blue than green
                if (android.graphics.Color.blue(c) - android.graphics.Color.green(c) > 150) purple++;
            }
        }
        assertTrue("text pixels in the chosen colour: " + purple, purple > 50);
    }
}
