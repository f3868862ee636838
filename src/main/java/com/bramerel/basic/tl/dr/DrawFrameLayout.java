/*
 * Builds the drawing panel. It shows the shared background image under a DrawingView and wires up
 * a horizontal color strip, a stroke-size seek bar, and apply, cancel, reset and zoom buttons.
 * Color taps come back from DrawColorAdapter through onColorClickItem: the first item opens a
 * color picker dialog, and any other item sets the draw color directly. The count field and the
 * lens button's background together hold the zoom state, and every stroke-size change or color tap
 * turns zoom off through disableZoom. On apply, the drawing view's final bitmap goes to the host
 * BasicActivity, which must be the context passed in.
 */
package com.bramerel.basic.tl.dr;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.oblalia.basicimageeditingsdk.views.DrawingView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.tl.dr.ter.DrawColorAdapter;

/**
 * Drawing tool panel: a drawing view over the background image, a color strip and a stroke-size
 * seek bar. It receives color taps from DrawColorAdapter.
 */
public class DrawFrameLayout extends FrameLayout implements DrawColorAdapter.ColorClickListener {

    /**
     * Kept so autoMoveRecyclerItem can read which color items are visible and scroll the strip.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView colorRecyclerView;
    private DrawingView drawView;
    /**
     * Holds the mutable copy made in callReset, separate from the copy handed to the drawing view.
     */
    private Bitmap bitmap;
    private SeekBar sizeSeekbar;
    private TextView txt_seek;
    private final Context context;
    /**
     * Zoom flag: 0 when zoom is off, 1 when it is on; the lens button toggles it and disableZoom
     * sets it back to 0.
     */
    private int count = 0;

    private Activity activity;

    ImageView iv_lens_checked_back, userblur;

    /**
     * Each constructor inflates the layout into this view before init, because init looks up the
     * inflated children; the context must be an Activity or the cast throws ClassCastException.
     */
    public DrawFrameLayout(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.b_layout_draw, this, true);

        this.context = context;
        activity = (Activity) context;
        init();
    }

    public DrawFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.b_layout_draw, this, true);

        this.context = context;
        activity = (Activity) context;
        init();
    }

    public DrawFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.b_layout_draw, this, true);

        this.context = context;
        activity = (Activity) context;

        init();
    }


    private void init() {
        drawView = findViewById(R.id.drawView);
        iv_lens_checked_back = findViewById(R.id.iv_lens_checked_back);
        userblur = findViewById(R.id.userblur);
        sizeSeekbar = findViewById(R.id.seekBar_size);
        txt_seek = findViewById(R.id.txt_seek);

        // The shared background bitmap is read once, when the panel is built, and later changes to
        // TransferData do not reach it.
        iv_lens_checked_back.setImageBitmap(TransferData.backData);

        colorRecyclerView = findViewById(R.id.rv_color);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        colorRecyclerView.setLayoutManager(layoutManager);
        DrawColorAdapter colorAdapter = new DrawColorAdapter(context, DrawFrameLayout.this);
        colorRecyclerView.setAdapter(colorAdapter);

        // The SDK is initialized only if it is not already; a refusal is logged and the rest of
        // setup still runs.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException e) {
                Log.d("UnAuthorized", e.toString());
            }
        }

        ImageView iv_done = findViewById(R.id.iv_seek_apply);
        ImageView iv_undo = findViewById(R.id.iv_reset);
        ImageView iv_cancel = findViewById(R.id.iv_seek_cross);
        ImageView iv_lens = findViewById(R.id.iv_lens);

        // Both buttons cast the context to BasicActivity, so the panel only works inside that
        // activity.
        iv_done.setOnClickListener(v -> ((BasicActivity) context).applyChanges(clickDone()));

        iv_cancel.setOnClickListener(v -> ((BasicActivity) context).onBackClick());
        // Reset goes through the seek bar listener, which fires only when the value changes:
        // stroke width becomes 5 and the label text 20.
        iv_undo.setOnClickListener(v -> sizeSeekbar.setProgress(5));

        // Toggles zoom mode on the drawing view
        iv_lens.setOnClickListener(v -> {
            // The first tap turns zoom on and marks the button selected; the next tap turns it off
            // and restores the plain circle.
            if (count == 0) {
                drawView.setZoomMode(true);
                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_zoom_ic_selected));
                count++;
            } else {
                drawView.setZoomMode(false);
                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_black_circle));
                count--;
            }
        });

        sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The label shows four times the progress while the stroke gets the raw value,
                // e.g. progress 5 shows "20" and sets width 5.
                txt_seek.setText(progress * 4 + "");
                // Keeps the value label above the seek bar thumb
                int val = (progress * (seekBar.getWidth() - convertDpToPixel(16, context) - 2 * seekBar.getThumbOffset())) / seekBar.getMax();
                // Example: with a 400-pixel bar, a 16 dp margin of 32 pixels, thumb offset 20 and
                // max 100, progress 50 gives 50*(400-32-40)/100 = 164, so the label sits at the
                // bar's x plus 174.
                txt_seek.setX(seekBar.getX() + val + seekBar.getThumbOffset() / 2);


                if (drawView != null) {
                    // Zoom is turned off before the raw progress is applied as the stroke width.
                    disableZoom();
                    drawView.setStrokeWidth(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The label is visible only while the user drags; a programmatic reset updates its
                // text but leaves it hidden.
                txt_seek.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                txt_seek.setVisibility(View.GONE);
            }
        });


    }

    /**
     * When the tapped item is the last visible one and not the final item, the strip scrolls one
     * item further; the first visible item scrolls one back. Example: items 3 to 8 visible, tap 8
     * of 21, scroll to 9.
     */
    private void autoMoveRecyclerItem(int position) {
        if (layoutManager != null) {
            int firstVisibleitem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleitem = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            if (position == lastVisibleitem && position < (totalItemCount - 1)) {
                layoutManager.smoothScrollToPosition(colorRecyclerView, null, position + 1);
            } else if (position == firstVisibleitem && position > 0) {
                layoutManager.smoothScrollToPosition(colorRecyclerView, null, position - 1);
            }
        }
    }

    /**
     * Scales by densityDpi/160 and truncates, e.g. 16 dp at 480 dpi gives 48 pixels.
     */
    private int convertDpToPixel(float dp, Context context) {
        return (int) ((dp * (context.getResources().getDisplayMetrics().densityDpi / 160f)));
    }

    private Bitmap getBitmap() {
        return drawView.getFinalBitmap();
    }

    /**
     * Clears both the mode and the lens background, so the next lens tap turns zoom on again.
     */
    private void disableZoom() {
        drawView.setZoomMode(false);
        count = 0;
        findViewById(R.id.iv_lens).setBackground(getResources().getDrawable(R.drawable.new_black_circle));
    }

    /**
     * The callBack result is ignored; the returned bitmap comes straight from the drawing view.
     */
    private Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public boolean callBack() {
        return true;
    }

    /**
     * bmp must be non-null. Two mutable ARGB_8888 copies are made, one kept in the field and one
     * given to the drawing view, so drawing never changes the caller's bitmap.
     */
    public void callReset(Bitmap bmp) {
        bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawView.setBitmap(bmp);
    }

    /**
     * Reports the click as handled without running any attached click listener.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }

    @Override
    public void onColorClickItem(int position, int color) {
        disableZoom();
        if (position == 0) {
            showColorDialog(color);
        } else {
            drawView.setDrawColor(color);
        }
        autoMoveRecyclerItem(position);
    }

    /**
     * Only the OK button changes the draw color; live selection and Cancel leave it as it was.
     */
    private void showColorDialog(int color) {
        ColorPickerDialogBuilder
                .with(activity)
                .initialColor(color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        drawView.setDrawColor(selectedColor);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }
}
