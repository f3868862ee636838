/*
 * Stands in for the media content provider under the "media" authority. install writes three PNG
 * pictures for ids 11 to 13 into the shared static map, registers the provider and grants both
 * image-read permissions. query lists the gallery from that map, insert adds an empty temp file
 * under a fresh id and records the values it came with, and openFile opens whatever file an id
 * maps to. The maps are public and static, so tests can read what was inserted or overwrite a
 * gallery picture before a screen loads it, and install clears them so each test starts from the
 * same three pictures.
 */
package com.rallabex.photoframe;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's MediaStore for tests: pictures 11, 12, 13 (small PNGs of different sizes) in the
 * gallery, and every insert kept as a file with its ContentValues.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Id to backing file, for both gallery pictures and inserted entries; insertion order is kept,
     * so query rows come out 11, 12, 13.
     */
    public static final Map<Long, File> files = new LinkedHashMap<>();
    /**
     * Ids added through insert, with their values; query leaves these ids out of the gallery
     * listing.
     */
    public static final Map<Long, ContentValues> inserted = new LinkedHashMap<>();
    /**
     * Starts at 100 so inserted ids stay clear of gallery ids 11 to 13; install does not reset it,
     * so ids keep rising across tests.
     */
    private static long nextId = 100;

    public static void install() throws IOException {
        files.clear();
        inserted.clear();
        for (long id = 11; id <= 13; id++) {
            File f = File.createTempFile("media", ".png");
            // Each picture is id*10 by id*5 pixels: 110x55, 120x60 and 130x65, so a test can tell
            // which one was loaded by its width.
            Bitmap b = Bitmap.createBitmap((int) id * 10, (int) id * 5, Bitmap.Config.ARGB_8888);
            // The fill differs by id, so no two pictures compare equal pixel for pixel.
            b.eraseColor(0xff203040 + (int) id);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.put(id, f);
        }
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override public boolean onCreate() { return true; }

    /**
     * A uri ending in digits gives only that id's row, e.g. .../images/media/12 gives one row (12,
     * its path); any other uri gives every gallery row.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data"});
        // String.valueOf turns a null last segment into "null", which is not digits, so a uri with
        // no path lists the whole gallery.
        String one = String.valueOf(uri.getLastPathSegment()); // a picture's own uri ends with its id
        for (long id : files.keySet())
            if (!inserted.containsKey(id) && (!one.matches("\\d+") || one.equals("" + id)))
                c.addRow(new Object[]{id, files.get(id).getPath()});
        return c;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        try {
            long id = nextId++;
            // The new entry starts as an empty file; whatever the app writes through openFile
            // lands in it.
            files.put(id, File.createTempFile("inserted", ".bin"));
            inserted.put(id, values);
            return ContentUris.withAppendedId(uri, id);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseId throws NumberFormatException when the last segment is not a number; an unknown
        // numeric id falls through to the FileNotFoundException below.
        File f = files.get(ContentUris.parseId(uri));
        if (f == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Every uri reports image/png, including inserted .bin entries.
     */
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
