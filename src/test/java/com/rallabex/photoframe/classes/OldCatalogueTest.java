package com.rallabex.photoframe.classes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.FakeMediaStore;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.StandInServer;

/** The older catalogue screens, the old gallery picker they open, and the older freestyle editor. */
@RunWith(RobolectricTestRunner.class)
public class OldCatalogueTest {

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
        StandInServer.ensureRunning();
    }

    static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 20) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static void tap(RecyclerView rv, int position) throws InterruptedException {
        rv.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 3000, 6000);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (item.findViewById(R.id.imageView_recycler) != null ? item.findViewById(R.id.imageView_recycler) : item).performClick();
        idle(100);
    }

    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void olderFreestyleEditor_scattersThePhotos_takesAColour_andSaves() throws Exception {
        CreativeRandom_Fragment.colllageList.clear();
        for (int c : new int[]{0xffd04040, 0xff40a040}) {
            Bitmap b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
            b.eraseColor(c);
            CreativeRandom_Fragment.colllageList.add(b);
        }
        Activity editor = Robolectric.buildActivity(com.rallabex.photoframe.Custom.Blend_Activity.class,
                new Intent().putExtra("value", 4)).setup().get();
        idle(800);
        View scattered = editor.findViewById(R.id.collagerandom);
        assertEquals(16, scattered.getClass().getMethod("getSize").invoke(scattered)); // 4 x 4 of the two photos

        editor.findViewById(R.id.color_ll).performClick();
        tap(editor.findViewById(R.id.horizontal_recyclerView), 3);
        FrameLayout frame = editor.findViewById(R.id.container);
        assertTrue(frame.getBackground() instanceof ColorDrawable);

        editor.findViewById(R.id.style_ll).performClick();
        tap(editor.findViewById(R.id.horizontal_recyclerView), 1); // the second poster: 5 x 5
        idle(800);
        scattered = editor.findViewById(R.id.collagerandom);
        assertEquals(25, scattered.getClass().getMethod("getSize").invoke(scattered));

        editor.findViewById(R.id.save).performClick();
        idle(1500);
        assertNotNull(next(editor, com.dormemex.croppr.SaveActivity.class).getStringExtra("FILE_NAME"));
    }
}
