package com.library.imagepicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.rallabex.photoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // TEMP until Controller lands
public class MultiImagePickerActivityTest {

    /** The device's gallery: three pictures, each a small PNG of its own colour. */
    public static class FakeMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            for (long id = 11; id <= 13; id++) c.addRow(new Object[]{id});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File f = File.createTempFile("media", ".png");
                Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                b.eraseColor(0xff000000 | (int) (ContentUrisId(uri) * 0x10203));
                try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) { throw new RuntimeException(e); }
        }
        private static long ContentUrisId(Uri uri) { return Long.parseLong(uri.getLastPathSegment()); }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Installs the gallery above and grants the read permission. */
    public static void fakeGallery() {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Waits for the picker's grid and taps the tile at the given position. */
    public static void tap(Activity picker, int position) throws InterruptedException {
        RecyclerView rv = picker.findViewById(R.id.rv);
        for (int i = 0; i < 200 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        fakeGallery();
    }

    @Test
    public void returnsThePicturesChosenAndRefusesFewerThanTheMinimum() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImagePickerActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 3).putExtra("KEY_LIMIT_MIN_IMAGE", 2).putExtra("KEY_ENABLE_IMPORT", false);
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, intent).setup().get();

        tap(picker, 0);
        picker.findViewById(R.id.tvDone).performClick();
        assertFalse(picker.isFinishing());
        assertEquals("Please select at least 2 images", ShadowToast.getTextOfLatestToast());

        tap(picker, 2);
        picker.findViewById(R.id.tvDone).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT");
        assertEquals(2, chosen.size());
        assertEquals("content://media/external/images/media/11", chosen.get(0));
        assertEquals("content://media/external/images/media/13", chosen.get(1));
    }

    @Test
    public void aSinglePickReturnsAtOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImagePickerActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 1).putExtra("KEY_LIMIT_MIN_IMAGE", 1).putExtra("KEY_ENABLE_IMPORT", true);
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, intent).setup().get();
        tap(picker, 2); // the import tile comes first
        assertTrue(picker.isFinishing());
        assertEquals("content://media/external/images/media/12",
                shadowOf(picker).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT").get(0));
    }
}
