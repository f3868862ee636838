package com.rallabex.photoframe;

import static com.rallabex.photoframe.BgChanger.*;
import static com.rallabex.photoframe.BgChangerTest.bitmap;
import static com.rallabex.photoframe.BgChangerTest.stroke;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older background screens, each started by the intent its caller sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldErasersTest {

    @Before
    public void partInBuild() throws Exception {
        server("/ai/bgremove");
    }

    private static boolean cutOut(Bitmap b) {
        return b != null && b.getPixel(2, 2) >>> 24 == 0 && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == BgChangerTest.RED;
    }

    @Test
    public void eraseScreens_autoSelectionCutsTheSubjectOut() throws Exception {
        String[] screens = {"com.rallabex.photoframe.EraseActivity", "com.rallabex.photoframe.EraseActivity2", "com.custom.frame.EraseActivity22"};
        assumeTrue(inBuild(screens) && inBuild(MAPPER));
        for (String screen : screens) {
            BitmapWork.takeBitmap = com.custom.frame.RemoveBgWork.BitmapWork.takeBitmap = photo();
            Activity erase = show(screen).get();
            Object binding = DataBindingUtil.getBinding(((ViewGroup) erase.findViewById(android.R.id.content)).getChildAt(0));
            ((View) binding.getClass().getField("tvAutoErase").get(binding)).performClick();
            ImageView user = erase.findViewById(R.id.ivUserImage);
            assertTrue(screen, waitFor(() -> cutOut(bitmap(user)), 8000));
        }
    }

    @Test
    public void bgNormalRemover_selectsTheSubjectOnOpen_applyHandsItBack() throws Exception {
        assumeTrue(inBuild("com.rallabex.photoframe.BgNormalRemover", MAPPER));
        BitmapWork.takeBitmap = BitmapWork.BitForErase = photo();
        set("com.rallabex.photoframe.BgNormalRemover", "ORIGINALIMAGE", photo());
        Activity remover = show("com.rallabex.photoframe.BgNormalRemover").get();
        assertTrue(waitFor(() -> ((ViewGroup) remover.findViewById(R.id.rlManual)).getChildCount() > 0, 8000));
        remover.findViewById(R.id.iconApply).performClick();
        assertTrue(waitFor(remover::isFinishing, 3000));
        assertEquals(234, shadowOf(remover).getResultCode());
        assertTrue(cutOut(BitmapWork.finalfore));
    }

    @Test
    public void bgRemover_autoSelection_applyHandsItBack() throws Exception {
        assumeTrue(inBuild("com.rallabex.photoframe.BgRemover", MAPPER));
        BitmapWork.takeBitmap = photo();
        BitmapWork.localserver.add(photo());
        BitmapWork.ServerResponseBitmap.add(null);
        BitmapWork.BgLastEditBitmap.add(null);
        set("com.rallabex.photoframe.BgRemover", "ORIGINALIMAGE", photo());
        Activity remover = show("com.rallabex.photoframe.BgRemover").get();
        remover.findViewById(R.id.autolayout).performClick();
        assertTrue(waitFor(() -> cutOut(BitmapWork.finalfore), 8000));
        assertTrue(waitFor(() -> ((ViewGroup) remover.findViewById(R.id.rlManual)).getChildCount() > 0, 3000));
        remover.findViewById(R.id.iconApply).performClick();
        assertTrue(waitFor(remover::isFinishing, 3000));
        assertEquals(234, shadowOf(remover).getResultCode());
    }

    @Test
    public void eraserActivity_eraseStroke_doneKeepsTheErasedPicture() throws Exception {
        assumeTrue(inBuild("com.rallabex.photoframe.poster.EraserActivity"));
        BitmapWork.takeBitmap = photo();
        Activity eraser = show("com.rallabex.photoframe.poster.EraserActivity").get();
        stroke(eraser.findViewById(R.id.someView));
        eraser.findViewById(R.id.btn_done).performClick();
        assertNotEquals(BgChangerTest.RED, BitmapWork.takeBitmap.getPixel(100, 80));
    }

    @Test
    public void olderCatalogueAndSeeAll_openTheOldGalleryWithTheChosenBackground() throws Exception {
        assumeTrue(inBuild("com.NortaNex.removeBackground.RemoveBackgroundActivity"));
        Activity catalogue = show("com.NortaNex.removeBackground.RemoveBackgroundActivity").get();
        RecyclerView rows = catalogue.findViewById(R.id.category_wise_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 5000));
        View row = rows.getChildAt(0);
        ((RecyclerView) row.findViewById(R.id.innerRecyclerView)).getChildAt(0).performClick();
        Intent gallery = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("com.rallabex.photoframe.classes.MultiCustomGalleryUI", gallery.getComponent().getClassName());
        assertEquals("replace", gallery.getStringExtra("tagvalue"));

        row.findViewById(R.id.seeAllTextView).performClick();
        Activity seeAll = show(shadowOf(catalogue).getNextStartedActivity()).get();
        RecyclerView grid = seeAll.findViewById(R.id.see_all_remove_background_recycler_view);
        assertTrue(waitFor(() -> grid.getChildCount() > 1, 3000));
        grid.getChildAt(1).performClick();
        gallery = shadowOf(seeAll).getNextStartedActivity();
        assertEquals("com.rallabex.photoframe.classes.MultiCustomGalleryUI", gallery.getComponent().getClassName());
        ArrayList<?> chosenFirst = (ArrayList<?>) gallery.getSerializableExtra("catList");
        assertEquals(((ArrayList<?>) seeAll.getIntent().getSerializableExtra("catList")).size(), chosenFirst.size());
    }
}
