package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

/** The background changer's test fixtures: a photo with a subject, the server links Home stores, screens by class name. */
final class BgChanger {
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

    /** The stand-in server, with the links Home keeps from its credentials feed and the key the splash keeps. */
    static String server(String removerPath) throws Exception {
        newProcess();
        String base = StandInServer.ensureRunning();
        if (removerPath != null) context().getSharedPreferences("MainSharedPrefsForApiData", 0).edit()
                .putString("locked_string_backgroundRemoverApiLink", base + removerPath).commit();
        context().getSharedPreferences("secretKeyPref", 0).edit().putString("secretKey", "test-key").commit();
        return base;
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
