package com.rallabex.photoframe;

import static com.rallabex.photoframe.BgChanger.*;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The background changer: AI background catalogue, the editor over the cut-out subject, manual refine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BgChangerTest {

    @Before
    public void partInBuild() {
        assumeTrue("the background changer is not in the build yet", inBuild());
    }

    /** From the catalogue (a free or a paid background), through the gallery pick, to the editor with the cut-out shown. */
    private static Activity editor(boolean paid) throws Exception {
        server("/ai/bgremove");
        Activity catalogue = show("com.NortaNex.removeBackground.NewRemoveBackgroundActivity").get();
        RecyclerView rows = catalogue.findViewById(R.id.category_wise_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 5000));
        RecyclerView row = rows.getChildAt(0).findViewById(R.id.innerRecyclerView);
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            if ((item.findViewById(R.id.crown).getVisibility() == View.VISIBLE) == paid) {
                item.performClick();
                break;
            }
        }
        Intent picker = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("com.library.imagepicker.MultiImagePickerActivity", picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoUri());
        shadowOf(catalogue).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", picked));
        Activity editor = show(shadowOf(catalogue).getNextStartedActivity()).get();
        ImageView subject = editor.findViewById(R.id.mainimg), background = editor.findViewById(R.id.backimg);
        assertTrue(waitFor(() -> bitmap(subject) != null && bitmap(subject).getPixel(5, 5) == 0, 20000));
        assertTrue(waitFor(() -> bitmap(background) != null, 10000));
        return editor;
    }


    @Test
    public void paidBackgroundShowsThePremiumButtonInsteadOfNext() throws Exception {
        Activity editor = editor(true);
        assertTrue(waitFor(() -> editor.findViewById(R.id.premium_layout).isShown(), 5000));
        assertFalse(editor.findViewById(R.id.btn_next).isShown());
        editor.findViewById(R.id.premium_layout).performClick();
        assertEquals("com.rallabex.photoframe.NewInAppActivity", shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }




    @Test
    public void aiGeneratedBackgrounds_fromTheCroppedPhoto_pickOne_editorShowsTheCutOutOverIt() throws Exception {
        server("/ai/bgremove");
        BitmapWork.takeBitmap = photo();                                         // Home's crop result
        TrendingRetrofitDataModel feed = com.NortaNex.homePage.retrofitClasses.RetrofitClient
                .getRetrofitInstanceGoDaddyBgRemove(context()).getBGRemover().execute().body();
        @SuppressWarnings("unchecked") ArrayList<TrendingRetrofitDataModel.Data> aiList =
                (ArrayList<TrendingRetrofitDataModel.Data>) get("com.rallabex.photoframe.AiGeneratedBgActivity", "aiFramesList");
        aiList.clear();
        for (TrendingRetrofitDataModel.TrendingCategoryWiseDataModel category : feed.Categories) {
            if (category.catName.equals("Ai Generated Backgrounds")) aiList.addAll(category.Data);   // as Home keeps them
        }
        Activity list = show("com.rallabex.photoframe.AiGeneratedBgActivity").get();
        RecyclerView grid = list.findViewById(R.id.photo_rv);
        assertTrue(waitFor(() -> grid.getChildCount() > 0, 30000));             // upload, then the grid after 10 s
        assertTrue(list.findViewById(R.id.iv_toggle).isShown());                 // the cut-out came back
        grid.getChildAt(0).findViewById(R.id.iv_colageitem).performClick();
        Activity editor = show(shadowOf(list).getNextStartedActivity()).get();
        ImageView subject = editor.findViewById(R.id.mainimg), background = editor.findViewById(R.id.backimg);
        assertEquals(0, bitmap(subject).getPixel(5, 5));
        assertEquals(0xFFDC2828, bitmap(subject).getPixel(100, 80));
        assertTrue(waitFor(() -> bitmap(background) != null, 10000));
        assertEquals(aiList.get(0).MainBack, ((ArrayList<BackgroundsDataModel.Data>) editor.getIntent().getSerializableExtra("catList")).get(0).mainurl);
    }

    @Test
    public void seeAllOfACategory_pickABackground_opensThePicker() throws Exception {
        server("/ai/bgremove");
        Activity catalogue = show("com.NortaNex.removeBackground.NewRemoveBackgroundActivity").get();
        RecyclerView rows = catalogue.findViewById(R.id.category_wise_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 5000));
        rows.getChildAt(0).findViewById(R.id.seeAllTextView).performClick();
        Intent seeAllIntent = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("com.NortaNex.removeBackground.seeAllActivity.NewSeeAllRemoveBackgroundActivity", seeAllIntent.getComponent().getClassName());
        Activity seeAll = show(seeAllIntent).get();
        RecyclerView grid = seeAll.findViewById(R.id.see_all_remove_background_recycler_view);
        assertTrue(waitFor(() -> grid.getChildCount() > 1, 3000));
        grid.getChildAt(1).performClick();
        Intent picker = shadowOf(seeAll).getNextStartedActivity();
        assertEquals("com.library.imagepicker.MultiImagePickerActivity", picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
    }

    /** A horizontal stroke through the middle of the view. */
    static void stroke(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int x = 10; x <= view.getWidth(); x += 10) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 999, android.view.MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    static Bitmap bitmap(ImageView view) {
        Drawable d = view.getDrawable();
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    static BackgroundsDataModel.Data background(String id, String inapp) throws Exception {
        BackgroundsDataModel.Data data = new BackgroundsDataModel.Data();
        data.id = id;
        data.inapp = inapp;
        data.thumburl = data.mainurl = stubs.server.StandInServer.ensureRunning() + "/images/bg_" + id + "_300x300.png";
        return data;
    }
}
