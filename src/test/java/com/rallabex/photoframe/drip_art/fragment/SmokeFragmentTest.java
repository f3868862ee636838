/*
 * Robolectric test that hosts SmokeFragment for category 7 in a bare AppCompatActivity and follows
 * one template from the server-filled grid, through the import dialog and the gallery chooser, to
 * the eraser screen. It waits for the grid by sleeping and advancing the main looper, then checks
 * the static LabArtFragment state the tap leaves. It hands a media-store photo back by calling
 * onActivityResult directly, then checks the intent to EraseActivity and the bitmap left in
 * Transfer.capturedBmp.
 */
package com.rallabex.photoframe.drip_art.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.cameraorgallery.ImagePickerUpdt;
import com.rallabex.photoframe.util.Transfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StandInServer;

/** A tab of the older drip-art screens: the sub-category grid, a template, a gallery photo, the eraser. */
@RunWith(RobolectricTestRunner.class)
public class SmokeFragmentTest {

    @Test
    public void aTemplateAndAGalleryPhotoGoToTheEraser() throws Exception {
        StandInServer.ensureRunning();
        FakeMediaStore.install();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SmokeFragment tab = new SmokeFragment();
        Bundle args = new Bundle();
        args.putInt("CategeoryId", 7);
        tab.setArguments(args);
        // commitNow makes the fragment's view exist before the next line looks up the grid.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView grid = tab.getView().findViewById(R.id.drip_data_recycler);
        // Up to 1500 rounds of 10 ms sleep and 20 ms of looper time, stopping once the first row
        // is bound; if it never is, the click below fails with a null pointer.
        for (int i = 0; i < 1500 && grid.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageItem).performClick();
        Dialog importDialog = ShadowDialog.getLatestDialog();
        assertTrue(importDialog.isShowing());
        assertEquals(0, LabArtFragment.position);
        assertTrue(LabArtFragment.dataList.contains("Smoke red"));

        importDialog.findViewById(R.id.llgalley).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The result goes straight to the fragment, so the chooser's activity never runs; the URI
        // names an entry of the fake media store.
        tab.onActivityResult(ImagePickerUpdt.PICK_IMAGE_REQUEST, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/11")));
        Intent toEraser = shadowOf(host).getNextStartedActivity();
        assertEquals(EraseActivity.class.getName(), toEraser.getComponent().getClassName());
        assertTrue(toEraser.getBooleanExtra("From", false));
        // Pins the width of the bitmap the fragment hands to the eraser through Transfer.
        assertEquals(110, Transfer.capturedBmp.getWidth());
    }
}
