package com.bramerel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.Consumer;

/**
 * The basic editor as its callers use it: the picture goes in through TransferData.inputData, a tool
 * is picked from the menu, applied, and "done" hands the edited picture back in TransferData.outputData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasicActivityTest {

    // menu positions (MenuAdapter)
    private static final int ADJUST = 0, EFFECTS = 1, FRAME = 2, FOCUS = 3, OVERLAY = 4, STICKER = 5,
            SPLASH = 6, DRAW = 7, TEXT = 8, BLUR = 9, VIGNETTE = 10, CROP = 11;
    private BasicActivity activity;

    /** 200x120: red left half, blue right half, a white band across the middle. */
    private static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++)
            for (int x = 0; x < 200; x++)
                b.setPixel(x, y, y >= 50 && y < 70 ? Color.WHITE : x < 100 ? Color.rgb(200, 40, 40) : Color.rgb(40, 60, 200));
        return b;
    }

    /** Runs the main looper, lets the tools' background work finish and draws frames, as a device would. */
    private void settle() {
        Bitmap frame = Bitmap.createBitmap(400, 700, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
    }

    private void tap(View v) {
        v.performClick();
        settle();
    }

    private void tapItem(int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        rv.scrollToPosition(position);
        settle();
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger drawn left to right across the view's upper half. */
    private void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() * 0.4f;
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, v.getWidth() * (0.2f + 0.06f * i), y, 0));
        }
        settle();
    }

    private void open() {
        TransferData.inputData = picture();
        TransferData.outputData = null;
        activity = Robolectric.buildActivity(BasicActivity.class, new Intent()).setup().get();
        settle();
    }

    /** Opens the editor, runs the tool from the menu, applies it and taps done. */
    private Bitmap edit(int menuPosition, Consumer<View> inTool) {
        open();
        tapItem(R.id.main_recycler, menuPosition);
        View tool = ((ViewGroup) activity.findViewById(R.id.toolLayout)).getChildAt(0);
        inTool.accept(tool);
        tap(tool.findViewById(R.id.iv_seek_apply));
        tap(activity.findViewById(R.id.save_btn_frame));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return TransferData.outputData;
    }

    /** Pixels that differ from the picture (scaled to the result's size) by more than a little. */
    private static int changed(Bitmap out) {
        Bitmap in = Bitmap.createScaledBitmap(picture(), out.getWidth(), out.getHeight(), true);
        int n = 0;
        for (int y = 0; y < out.getHeight(); y++)
            for (int x = 0; x < out.getWidth(); x++) {
                int a = in.getPixel(x, y), b = out.getPixel(x, y);
                if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 30) n++;
            }
        return n;
    }

    @Test
    public void toolsPickedFromAListChangeThePicture() {
        // effect 1 is a sepia grade, over the whole picture
        assertTrue(changed(edit(EFFECTS, t -> tapItem(R.id.rv_effect, 1))) > 30000);
        // the frame lies round the edge; the middle stays
        Bitmap framed = edit(FRAME, t -> tapItem(R.id.rv_frame, 0));
        assertEquals(Color.rgb(40, 60, 200), framed.getPixel(180, 20));
        assertTrue(framed.getPixel(197, 2) != Color.rgb(40, 60, 200));
        assertTrue(changed(edit(OVERLAY, t -> tapItem(R.id.rv_overlay, 0))) > 5000);
        assertTrue(changed(edit(STICKER, t -> tapItem(R.id.rv_sticker, 0))) > 5000);
        // square crop of the picture as shown (fitted to the screen), full height
        Bitmap square = edit(CROP, t -> tapItem(R.id.rv_crop_ratio, 1));
        assertEquals(square.getWidth(), square.getHeight());
        // turned 16:10 ratio: tapping 10:16 twice
        Bitmap wide = edit(CROP, t -> { tapItem(R.id.rv_crop_ratio, 11); tapItem(R.id.rv_crop_ratio, 11); });
        assertEquals(1.6f, wide.getWidth() / (float) wide.getHeight(), 0.02f);
    }

    @Test
    public void brushesPaintWhereTheFingerGoes() {
        Bitmap drawn = edit(DRAW, t -> stroke(t.findViewById(R.id.drawView)));
        int black = 0;
        for (int x = 0; x < 200; x++) if (drawn.getPixel(x, 44) == Color.BLACK) black++;
        assertTrue(black > 60);
        assertTrue(changed(edit(BLUR, t -> stroke(t.findViewById(R.id.blurView)))) > 100);
    }

    @Test
    public void drawsInTheSwatchPickedAndNotWhileTheLensIsOn() {
        Bitmap yellow = edit(DRAW, t -> { tapItem(R.id.rv_color, 5); stroke(t.findViewById(R.id.drawView)); });
        int n = 0;
        for (int x = 0; x < 200; x++) if (yellow.getPixel(x, 44) == Color.rgb(0xFE, 0xFF, 0)) n++;
        assertTrue(n > 60);
        assertEquals(0, changed(edit(DRAW, t -> { tap(t.findViewById(R.id.iv_lens)); stroke(t.findViewById(R.id.drawView)); })));
    }

    @Test
    public void slidersAndOptions() {
        Bitmap brighter = edit(ADJUST, t -> {
            tapItem(R.id.rv_adjust, 0);
            ((SeekBar) t.findViewById(R.id.seekBar)).setProgress(180);
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            settle();
        });
        assertEquals(Color.rgb(255, 120, 120), brighter.getPixel(10, 10));
        // the vignette starts at 50: corners darker, middle as it was
        Bitmap vignette = edit(VIGNETTE, t -> { });
        assertTrue(Color.red(vignette.getPixel(2, 2)) < 150);
        assertEquals(Color.WHITE, vignette.getPixel(100, 60));
        // splash starts grey; nothing painted back
        int grey = edit(SPLASH, t -> { }).getPixel(10, 10);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        // radial focus: blurred where red meets blue away from the centre, sharp in it
        Bitmap focus = edit(FOCUS, t -> tap(t.findViewById(R.id.cl_radialFocus)));
        assertTrue(Color.blue(focus.getPixel(99, 5)) > 60);
        assertEquals(picture().getPixel(99, 60), focus.getPixel(99, 60));
    }

    @Test
    public void anAdjustmentPickedAgainIsNotAppliedTwice() {
        Bitmap out = edit(ADJUST, t -> {
            SeekBar bar = t.findViewById(R.id.seekBar);
            tapItem(R.id.rv_adjust, 0);
            bar.setProgress(180);
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            tapItem(R.id.rv_adjust, 1);
            tapItem(R.id.rv_adjust, 0);
            bar.setProgress(190);
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            settle();
        });
        assertEquals(Color.rgb(255, 130, 130), out.getPixel(10, 10));
    }

    /** Lets the main looper and the tools' background work run; the host draws no frame. */
    private static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
    }

    private static void touch(View root, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; (dx != 0 || dy != 0) && i <= 12; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 12, y + dy * i / 12, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /**
     * In the open editor: the text tool, "New text", a tap on that text, the text typed on the
     * keyboard, a drag by (dx, dy) screen pixels, apply.
     */
    public static void typeText(Activity editor, String text, float dx, float dy) {
        writeText(editor, text, dx, dy).findViewById(R.id.iv_seek_apply).performClick();
        idle();
    }

    /** As typeText, with the text tool left open; returns the tool. */
    private static View writeText(Activity editor, String text, float dx, float dy) {
        RecyclerView menu = editor.findViewById(R.id.main_recycler);
        menu.scrollToPosition(TEXT);
        idle();
        menu.findViewHolderForAdapterPosition(TEXT).itemView.performClick();
        idle();
        View tool = ((ViewGroup) editor.findViewById(R.id.toolLayout)).getChildAt(0);
        tool.findViewById(R.id.tv_addtext).performClick();
        idle();
        View sticker = ((ViewGroup) tool.findViewById(R.id.text_container)).getChildAt(0);
        int[] at = new int[2];
        sticker.getLocationInWindow(at);
        float x = at[0] + sticker.getWidth() * sticker.getScaleX() / 2, y = at[1] + sticker.getHeight() * sticker.getScaleY() / 2;
        View root = editor.getWindow().getDecorView();
        touch(root, x, y, 0, 0);
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()))
            editor.dispatchKeyEvent(key);
        idle();
        touch(root, x, y, dx, dy);
        return tool;
    }

    /** Pure red pixels (the text's colour): their count, mean x and mean y. */
    public static int[] redText(Bitmap b) {
        int n = 0;
        long sx = 0, sy = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                if (Color.red(p) > 235 && Color.green(p) < 30 && Color.blue(p) < 30) { n++; sx += x; sy += y; }
            }
        return new int[]{n, n == 0 ? -1 : (int) (sx / n), n == 0 ? -1 : (int) (sy / n)};
    }

    @Test
    public void textTypedAndMovedIsInThePictureDoneHandsBack() {
        open();
        typeText(activity, "HI", 48, 24);
        tap(activity.findViewById(R.id.save_btn_frame));
        // "HI", not the placeholder, at the left of its box (as wide as the hint "Enter text here",
        // centred at 100, 60), dragged by 48 x 24 screen pixels: 30 x 15 of the picture
        int[] text = redText(TransferData.outputData);
        assertTrue(text[0] > 30 && text[0] < 250);
        assertEquals(64, text[1], 10);
        assertEquals(75, text[2], 8);
    }

    @Test
    public void aCellOfTheTextColourRowShowsItsColourAndColoursTheText() {
        open();
        View tool = writeText(activity, "HI", 0, 0);
        View cell = ((RecyclerView) tool.findViewById(R.id.rv_color)).findViewHolderForAdapterPosition(4).itemView;   // #39FF14
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        assertEquals(0xFF39FF14, screen.getPixel(at[0] + cell.getWidth() / 2, at[1] + cell.getHeight() / 2));
        tap(cell);
        tap(tool.findViewById(R.id.iv_seek_apply));
        tap(activity.findViewById(R.id.save_btn_frame));
        Bitmap out = TransferData.outputData;
        int green = 0;
        for (int y = 0; y < out.getHeight(); y++)
            for (int x = 0; x < out.getWidth(); x++)
                if (Color.green(out.getPixel(x, y)) > 200 && Color.red(out.getPixel(x, y)) < 100) green++;
        assertTrue(green > 30);
        assertEquals(0, redText(out)[0]);
    }

    @Test
    public void aDeletedTextLeavesTheTextToolWorking() {
        open();
        View tool = writeText(activity, "HI", 0, 0);
        tap(tool.findViewWithTag("iv_delete"));
        tap(tool.findViewById(R.id.iv_seek_apply));
        tap(activity.findViewById(R.id.save_btn_frame));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, redText(TransferData.outputData)[0]);
    }

    @Test
    public void backClosesAnOpenToolWithoutApplyingThenLeavesWithBasicError() {
        open();
        tapItem(R.id.main_recycler, DRAW);
        stroke(activity.findViewById(R.id.drawView));
        activity.onBackPressed();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.toolLayout)).getChildCount());
        tap(activity.findViewById(R.id.save_btn_frame));
        assertEquals(0, changed(TransferData.outputData));

        open();
        activity.onBackPressed();
        assertEquals(BasicActivity.BASIC_ERROR, shadowOf(activity).getResultCode());
        assertNull(TransferData.outputData);
    }

    @Test
    public void backRightAfterOpeningFramesLeavesThePictureUncovered() {
        open();
        RecyclerView menu = activity.findViewById(R.id.main_recycler);
        menu.findViewHolderForAdapterPosition(FRAME).itemView.performClick();
        activity.onBackPressed();
        settle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.toolLayout).getVisibility());
    }
}
