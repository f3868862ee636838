package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.rallabex.photoframe.poster.utils.BitmapWork;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** The background changer's test fixtures: a photo with a subject, the start from the launcher, screens by class name. */
public final class BgChanger {
    private BgChanger() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A red disc (the subject) on a blue ground, 200x160. */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 160, 220));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(220, 40, 40));
        new Canvas(photo).drawCircle(100, 80, 50, paint);
        return photo;
    }

    /** The photo as a picture file, as the gallery picker hands it back. */
    static String photoUri() throws Exception {
        File file = new File(context().getCacheDir(), "gallery_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Home as the last start left it. */
    static ActivityController<? extends Activity> home;

    /**
     * The stand-in server, and the program started from its launcher as a user starts it: the splash keeps the server
     * key that Remote Config serves, Home the links of its credentials feed (the remover's is to end in removerPath).
     */
    public static String server(String removerPath) throws Exception {
        newProcess();
        String base = StandInServer.ensureRunning();
        home = start(null);
        SharedPreferences links = context().getSharedPreferences("MainSharedPrefsForApiData", 0);
        if (!waitFor(() -> links.getString("locked_string_backgroundRemoverApiLink", "")
                .matches(".+" + (removerPath == null ? "" : removerPath)), 15000)) {
            throw new AssertionError("Home kept no remover link ending in " + removerPath);
        }
        waitFor(() -> false, 2000);
        while (shadowOf(home.get()).getNextStartedActivity() != null) ;   // what Home starts on its own (first-run offer)
        return base;
    }

    /** From the launcher: the splash video, the ad gate, on the first run the onboarding (where atOnboarding runs), Home. */
    static ActivityController<? extends Activity> start(Runnable atOnboarding) throws Exception {
        Activity splash = Start.launch();
        Start.playVideo(splash);
        Activity gate = Start.next(splash);
        Start.waitMs(200);
        ActivityController<? extends Activity> screen = next(gate);
        if (screen.get().getClass().getSimpleName().equals("NewOnBoardingActivity")) {
            if (atOnboarding != null) atOnboarding.run();
            for (int tab = 1; tab <= 4; tab++) screen.get().findViewById(R.id.btnNext).performClick();
            screen = next(screen.get());
        }
        return screen;
    }

    /** The next screen of the app the activity started (requests to the system set aside), shown. */
    private static ActivityController<? extends Activity> next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return show(intent);
    }

    /** Each test starts the app anew: the statics a new process would have (they outlive a Robolectric test). */
    static void newProcess() throws Exception {
        java.lang.reflect.Field initialized = com.oblalia.httppostsdk.HTTPPostSDK.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        set("com.rallabex.photoframe.AiGeneratedBgActivity", "isAiGeneratedBg", false);
        set("com.rallabex.photoframe.AiGeneratedBgActivity", "serverResponseBitmap", null);
        BitmapWork.ServerResponseBitmap.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.localserver.clear();
        BitmapWork.BitForErase = BitmapWork.takeBitmap = null;
    }

    static ActivityController<? extends Activity> show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    static ActivityController<? extends Activity> show(String className) throws ClassNotFoundException {
        return show(new Intent().setClassName(context(), className));
    }

    /** The next screen, past the gate a free user meets (an in-house ad or the in-app offer; closing it goes on). */
    static Intent pastGate(ActivityController<? extends Activity> from) {
        Intent next = shadowOf(from.get()).getNextStartedActivity();
        while (next != null && next.getComponent().getClassName().matches(".*\\.(AdClass|NewInAppActivity)")) {
            from.pause().resume();
            next = shadowOf(from.get()).getNextStartedActivity();
        }
        return next;
    }

    /** Lets the main thread and real time pass until the condition holds (at most ms). */
    static boolean waitFor(BooleanSupplier done, int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    static Object get(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    static void set(String className, String field, Object value) throws Exception {
        Class.forName(className).getField(field).set(null, value);
    }
}
