package com.NortaNex.pfp;

import static com.NortaNex.pfp.PfpTest.bound;
import static com.NortaNex.pfp.PfpTest.start;
import static com.NortaNex.pfp.PfpTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.util.Transfer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The older PFP screens, each started by intent (skipped until the part is in the build). */
@RunWith(RobolectricTestRunner.class)
public class OldPfpTest {
    static final String ART = "com.rallabex.photoframe.drip_art.";

    private String base;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the PFP screens wait for the image router, the ad gate and Home", PfpTest.inBuild());
        base = StandInServer.ensureRunning();
    }

    static void setStatic(String type, String field, Object value) throws Exception {
        Class.forName(type).getField(field).set(null, value);
    }

    @Test
    public void oldCatalogueOpensTheOldPickerForTheUniqueTag() throws Exception {
        Activity catalogue = start("com.NortaNex.pfp.PfpFXCategoryWiseActivity", new Intent());
        RecyclerView rows = catalogue.findViewById(R.id.category_wise_recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        RecyclerView row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.innerRecyclerView);
        waitFor(() -> row.findViewHolderForAdapterPosition(0) != null);
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        assertEquals("com.rallabex.photoframe.classes.MultiCustomGalleryUI", next.getComponent().getClassName());
        assertEquals("Unique", next.getStringExtra("tagvalue"));
    }



}
