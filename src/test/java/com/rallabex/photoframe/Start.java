package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program as the device would: the launcher intent of the manifest, the videos played to
 * their end, each screen the program starts next. Screens are found by the class names in the
 * intents, so a screen that is not in the build yet shows as a ClassNotFoundException.
 */
final class Start {

    static final int VIDEO_MS = 3000;

    private Start() {
    }

    /** The launcher activity, created and shown. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return show(launcher);
    }

    /** The activity the intent names, created and shown. */
    static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen of the app the activity started, shown; null when it started none. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            System.out.println("   (asks the system: " + intent.getAction() + ")");
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent == null ? null : show(intent);
    }

    /** Lets time pass on the main thread and in real time, so that downloads can answer. */
    static void waitMs(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Plays the first video of the screen to its end: the host's media player, prepared and started. */
    static void playVideo(Activity activity) throws Exception {
        VideoView view = find(activity.getWindow().getDecorView(), VideoView.class);
        ShadowVideoView shadow = Shadow.extract(view);
        Uri uri = Uri.parse(shadow.getVideoURIString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(activity, uri);
        player.prepare();
        player.setOnCompletionListener(shadow.getOnCompletionListener());
        shadow.getOnPreparedListener().onPrepared(player);
        waitMs(VIDEO_MS + 200);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the screen into a PNG. */
    static File png(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
