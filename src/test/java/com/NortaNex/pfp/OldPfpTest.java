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

    @Test
    public void dripArtTabsListTheTemplatesOfEachCategoryAndATapOpensThePicker() throws Exception {
        Activity dripArt = start(ART + "DripArtActivity", new Intent());
        ViewPager pager = dripArt.findViewById(R.id.simple_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.drip_data_recycler) != null);
        assertEquals(8, pager.getAdapter().getCount());
        RecyclerView grid = pager.findViewById(R.id.drip_data_recycler);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageItem).performClick();
        assertEquals(MultiImagePickerActivity.class.getName(),
                shadowOf(dripArt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smokeFragmentListsTheApiThumbnailsAndATapOffersCameraGalleryRecent() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment smoke = (Fragment) Class.forName(ART + "fragment.SmokeFragment").newInstance();
        Bundle args = new Bundle();
        args.putInt("CategeoryId", 7);
        smoke.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, smoke).commitNow();
        RecyclerView grid = smoke.getView().findViewById(R.id.drip_data_recycler);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageItem).performClick();
        assertEquals("SmokeAdapter", Class.forName(ART + "fragment.LabArtFragment").getField("adapterName").get(null));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.llgalley).getVisibility());
    }

    @Test
    public void olderEditorLaysTheTemplateOverThePhotoAndAsksAFreeUserToBuyAPaidOne() throws Exception {
        Transfer.capturedBmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        setStatic(ART + "DripArtActivity", "tabName", RuntimeEnvironment.getApplication().getString(R.string.lab_art));
        setStatic(ART + "fragment.LabArtFragment", "dataList", new Gson().toJson(new SingledripItem("1",
                base + "/images/thumbpfp_gold_300x300.png", base + "/images/frame_gold_1080x1080_240-240-840-840.png",
                base + "/images/sticker_gold_1080x1080.png", base + "/images/background_gold_1080x1080.png", "paid")));
        Activity editor = start(ART + "EditorActivity", new Intent());
        View back = editor.findViewById(R.id.ivBackgroundImage), front = editor.findViewById(R.id.ivFront2Image);
        waitFor(() -> ((android.widget.ImageView) back).getDrawable() != null && ((android.widget.ImageView) front).getDrawable() != null);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_layout).getVisibility());
        assertEquals(View.GONE, ((View) bound(editor, "saveButton")).getVisibility());
    }
}
