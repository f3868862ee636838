/*
 * Hosts a vignette editing panel: callReset copies a bitmap and waits for the container to be
 * measured, then callAfterGetWH sizes the container to the bitmap's aspect ratio and shows the
 * image in a VignetteView with a seek bar. Moving the bar sets the vignette intensity and moves a
 * label that follows the thumb. Measurement and task completion can arrive in either order, so
 * TaskCreateWidthHeight joins them through two flags. The apply and cross buttons hand control
 * back to the context, which must be a BasicActivity, passing the rendered bitmap on apply.
 */
package com.bramerel.basic.tl.vi;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblalia.basicimageeditingsdk.views.VignetteView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class VignetteFrameLayout extends FrameLayout {

    private final Context context;
    private Activity activity;

    private VignetteView vignetteView;

    private SeekBar seekBar;

    private RelativeLayout rl_parent;

    private TextView txt_seek;

    private Bitmap bitmap;
    /**
     * Last measured size of rl_parent, written by the pre-draw listener; both stay zero until the
     * first measurement.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Pixel offset of the thumb from the bar's left edge, used to place the label.
     */
    private int thumbPos;

    ImageView userblur, image_user_back;

    /**
     * Each constructor inflates the layout into this view before init looks up its children, and
     * casts the context to Activity, so it must be created with an Activity context.
     */
    public VignetteFrameLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_vignette, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public VignetteFrameLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_vignette, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public VignetteFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_vignette, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        rl_parent = findViewById(R.id.rl_parent);
        vignetteView = findViewById(R.id.vignetteView);
        vignetteView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        txt_seek = findViewById(R.id.tipTextView);
        seekBar = findViewById(R.id.rotate_seekbar);

        userblur = findViewById(R.id.userblur);
        image_user_back = findViewById(R.id.image_user_back);
        image_user_back.setImageBitmap(TransferData.backData);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress is shown and applied as an offset from 100, so progress 100 means 0 and
                // progress 150 gives an intensity of 50.
                int ivalue = i - 100;
                txt_seek.setText("" + ivalue);
                // Integer math maps progress onto the track width less 16dp and both thumb
                // offsets; with a 1000px bar, 32px for 16dp, a thumb offset of 20 and a max of
                // 200, progress 150 gives 150 * 928 / 200 = 696.
                thumbPos = i * (seekBar.getWidth() - convertDpToPixel(16, context) - 2 * seekBar.getThumbOffset()) / seekBar.getMax();
                txt_seek.setX(seekBar.getX() + thumbPos + seekBar.getThumbOffset() / 2);
                vignetteView.setVignetteIntensity(ivalue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                txt_seek.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                txt_seek.setVisibility(View.GONE);
            }
        });

        // Both handlers cast the context to BasicActivity; apply passes the rendered bitmap from
        // clickDone.
        findViewById(R.id.iv_seek_apply).setOnClickListener(view -> ((BasicActivity)context).applyChanges(clickDone()));
        findViewById(R.id.iv_seek_cross).setOnClickListener(view -> ((BasicActivity)context).onBackClick());
    }

    private int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160 dpi, so 16dp on a 480dpi screen is 16 * 3 = 48px; the cast
        // truncates any fraction.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    /**
     * The callBack result is not used; the returned bitmap comes from the VignetteView.
     */
    public Bitmap clickDone() {
        callBack();
        return vignetteView.getFinalBitmap();
    }

    public void callReset(Bitmap bitmap) {

        // callAfterGetWH shrinks rl_parent to the image size, so after a first measurement the
        // container is set back to its full measured size; otherwise the next pre-draw would
        // measure the shrunken layout.
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            parms.width = viewWidth;
            parms.height = viewHeight;
            rl_parent.setLayoutParams(parms);
        }

        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is not changed by the view.
        this.bitmap = bitmap.copy((Bitmap.Config.ARGB_8888), true);
        new TaskCreateWidthHeight(rl_parent, this.bitmap.getWidth(), this.bitmap.getHeight()).execute();
    }

    // Scales the image size to fit inside the measured view size, keeping its aspect ratio
    public int[] increaseRatioWidthAndHeight(float fx, float fy, float max1, float max2) {
        // Each value is the fraction by which the image must shrink to match the view on that
        // axis; a negative value means the image is smaller and would grow.
        float value1 = (max1 - fx) / max1;
        float value2 = (max2 - fy) / max2;
        float ratio = value1;
        // Taking the larger shrink fraction gives the smaller scale, so both axes fit. For a
        // 1000x800 view and a 2000x1000 image the fractions are 0.5 and 0.2, so the scale is 0.5
        // and the result 1000x500; for a 500x200 image they are -1 and -3, so the scale is 2 and
        // the result 1000x400.
        if (value1 > value2) {
            ratio = value1;
        } else {
            ratio = value2;
        }

        int[] arr = new int[2];
        float ratio_inv = ((-1 * ratio) + 1);
        arr[0] = (int) (max1 * ratio_inv);
        arr[1] = (int) (max2 * ratio_inv);

        return arr;
    }

    public void callAfterGetWH(int pos_x, int pos_y) {

        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        parms.width = pos_x;
        parms.height = pos_y;
        rl_parent.setLayoutParams(parms);

        // The vignette rect covers the whole container, which now has the image's aspect ratio up
        // to rounding, so FIT_XY fills it without visible stretching.
        RectF rf = new RectF(0, 0, pos_x, pos_y);
        vignetteView.setVignetteRect(rf);

        vignetteView.setImageBitmap(bitmap);
        vignetteView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Starts at progress 150, shown as 50, and places the label with the same formula as the
        // listener.
        seekBar.setProgress(150);

        txt_seek.setText(150 - 100 + "");
        thumbPos = 150 * (seekBar.getWidth() - convertDpToPixel(16, context) - 2 * seekBar.getThumbOffset()) / seekBar.getMax();
        txt_seek.setX(seekBar.getX() + thumbPos + seekBar.getThumbOffset() / 2);

        txt_seek.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Every callback this task uses runs on the main thread, so the measured and executed flags
     * need no locking.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        int posterWidth, posterHeight;
        boolean measured, executed;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ViewTreeObserver vto = baseLayout.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it stores the size only once per task;
                    // returning true lets the current draw proceed.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Writes the outer fields, so callReset can restore this size on the next
                    // reset.
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    measured = true;
                    if (executed) {
                        applySize();
                    }

                    return true;
                }
            });
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        /**
         * onPostExecute reads the size stored by the pre-draw listener. If that listener has not
         * run yet, the listener applies the size once it has stored it.
         */
        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            executed = true;
            if (measured) {
                applySize();
            }
        }

        /**
         * Whichever of the listener or onPostExecute runs second calls this, so it runs once per
         * task.
         */
        private void applySize() {
            final int[] arr = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(arr[0], arr[1]);
        }
    }

    public boolean callBack() {
        return true;
    }

    /**
     * Reports the click as handled without invoking any click listener.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }
}
