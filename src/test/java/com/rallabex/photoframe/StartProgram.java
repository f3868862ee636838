package com.rallabex.photoframe;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import stubs.server.StandInServer;

/**
 * The start command (README): starts the program from its launcher and follows it screen by
 * screen, writing target/start/NN-Screen.png and printing the texts of each screen.
 * Runs only with -Dstart=true; -Dgallery=DIR puts the pictures of DIR in the device's gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    private static File gallery;

    @Test
    public void start() throws Exception {
        assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        System.out.println("stand-in server: " + StandInServer.ensureRunning());
        String dir = System.getProperty("gallery");
        if (dir != null && !dir.isEmpty()) {
            gallery = new File(dir);
            Robolectric.setupContentProvider(Gallery.class, "media");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
            System.out.println("gallery: " + Arrays.toString(gallery.list()));
        }
        Activity screen = Start.launch();
        for (int n = 1; screen != null && n <= 8; n++) {
            if (screen.getClass().getSimpleName().equals("SplashActivity")) {
                Start.playVideo(screen);
            } else {
                Start.waitMs(1500);
            }
            report(n, screen);
            if (screen.getClass().getSimpleName().equals("NewOnBoardingActivity")) {
                for (int tab = 2; tab <= 4; tab++) {
                    screen.findViewById(R.id.btnNext).performClick();
                    report(n, screen);
                }
                screen.findViewById(R.id.btnNext).performClick();
            }
            try {
                screen = Start.next(screen);
            } catch (ClassNotFoundException e) {
                System.out.println("next screen not in the build yet: " + e.getMessage());
                screen = null;
            } catch (RuntimeException e) {
                System.out.println("next screen failed to start: " + e);
                screen = null;
            }
        }
    }

    private static void report(int n, Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        TextView title = screen.findViewById(R.id.tvTitle2);
        if (title != null) name += "-" + title.getText().toString().replaceAll("\\W+", "");
        File png = Start.png(screen, new File(String.format("target/start/%02d-%s.png", n, name)));
        System.out.println("== " + screen.getClass().getName() + "  " + png.getPath());
        for (String text : Start.texts(screen)) System.out.println("   " + text);
    }

    /** The device's gallery: the pictures of the folder given with -Dgallery. */
    public static class Gallery extends ContentProvider {
        private File[] pictures() {
            File[] files = gallery.listFiles(f -> f.getName().matches("(?i).*\\.(png|jpe?g|webp)"));
            Arrays.sort(files);
            return files;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name"});
            File[] files = pictures();
            for (int i = 0; i < files.length; i++) cursor.addRow(new Object[]{i + 1, files[i].getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = pictures()[Integer.parseInt(uri.getLastPathSegment()) - 1];
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
