/*
 * Walks the program from its launcher through at most eight screens, saving a PNG and printing the
 * shown texts of each through Start and report. It is skipped unless the start system property is
 * true. When a gallery directory is given, its PNG, JPEG and WebP files are sorted and registered
 * in FakeMediaStore under ids from 1. The splash screen has its video played to the end and other
 * screens get 2.5 seconds; onboarding is clicked through its tabs, and a missing or failing next
 * screen ends the walk.
 */
package com.rallabex.photoframe;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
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

    @Test
    public void start() throws Exception {
        assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        System.out.println("stand-in server: " + StandInServer.ensureRunning());
        String dir = System.getProperty("gallery");
        if (dir != null && !dir.isEmpty()) {
            FakeMediaStore.install();
            FakeMediaStore.files.clear();
            // (?i) matches the extension in any case, and jpe?g takes both jpg and jpeg.
            File[] pictures = new File(dir).listFiles(f -> f.getName().matches("(?i).*\\.(png|jpe?g|webp)"));
            Arrays.sort(pictures);
            // Ids start at 1 in sorted order, so the first file by name becomes id 1.
            for (int i = 0; i < pictures.length; i++) FakeMediaStore.files.put(i + 1L, pictures[i]);
            System.out.println("gallery: " + Arrays.toString(pictures));
        }
        Activity screen = null;
        try {
            screen = Start.launch();
        } catch (ClassNotFoundException e) {
            System.out.println("the launcher is not in the build yet: " + e.getMessage());
        }
        for (int n = 1; screen != null && n <= 8; n++) {
            if (screen.getClass().getSimpleName().equals("SplashActivity")) {
                Start.playVideo(screen);
            } else {
                Start.waitMs(2500);
            }
            report(n, screen);
            // Reports inside onboarding share the number n; the title text in the file name keeps
            // them apart when it differs.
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
        // \W+ strips all but letters, digits and underscores, so a title "Get Started!" adds
        // -GetStarted.
        if (title != null) name += "-" + title.getText().toString().replaceAll("\\W+", "");
        File png = Start.png(screen, new File(String.format("target/start/%02d-%s.png", n, name)));
        System.out.println("== " + screen.getClass().getName() + "  " + png.getPath());
        for (String text : Start.texts(screen)) System.out.println("   " + text);
    }
}
