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
        assumeTrue("the background changer is not in the build yet", inBuild());
        server("/ai/bgremove");
    }

    private static boolean cutOut(Bitmap b) {
        return b != null && b.getPixel(2, 2) >>> 24 == 0 && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFDC2828;
    }





    @Test
    public void olderCatalogueAndSeeAll_openTheOldGalleryWithTheChosenBackground() throws Exception {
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
