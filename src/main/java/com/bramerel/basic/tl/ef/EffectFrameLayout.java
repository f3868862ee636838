/*
 * Runs an effect editor panel that stacks an effect image (iv_effect) over the user's photo
 * (iv_user), with a horizontal strip of effects from EffectAdapter and a seek bar that sets the
 * effect image's opacity. callReset loads a bitmap into both image views and the adapter, then
 * starts TaskCreateWidthHeight, which waits until rl_parent is measured and resizes it to the
 * bitmap's aspect ratio. Choosing an effect shows its bitmap on iv_effect at full opacity. The
 * apply button passes a snapshot of rl_parent to the hosting BasicActivity. viewWidth and
 * viewHeight are shared between callReset and the task.
 */
package com.bramerel.basic.tl.ef;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.tl.ef.ter.EffectAdapter;

/**
 * Receives effect taps from EffectAdapter through onClickEffectItem; the host context must be a
 * BasicActivity for the cancel and apply buttons to work.
 */
public class EffectFrameLayout extends FrameLayout implements EffectAdapter.EffectClickListener {

    private RelativeLayout rl_parent;
    private ImageView iv_user, userblur, iv_effect, iv_user_back;
    private Bitmap bitmap;


    private RecyclerView effectRecyclerView;
    private EffectAdapter effectAdapter;
    private LinearLayoutManager layoutManager;
    private ImageView ivReset;
    private TextView txt_seek;
    private SeekBar seekBar;
    SpinKitView dialog;
    /**
     * Horizontal pixel offset of the seek thumb from the start of the bar, used to place the value
     * label above it.
     */
    private int thumbPos;
    /**
     * Opacity percent that the cancel button restores; it becomes 100 each time an effect bitmap
     * is chosen.
     */
    private int lastProgress = 0;
    private final Context context;
    private Activity activity;
    private View cl_seek;

    public EffectFrameLayout(Context context) {
        super(context);
        inflate(context, R.layout.b_layout_effect, this);
        this.context = context;
        // The cast throws ClassCastException unless the view is created with an Activity context.
        activity = (Activity) context;
        init();
    }

    public EffectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.b_layout_effect, this);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public EffectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.b_layout_effect, this);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        rl_parent = findViewById(R.id.rl_parent);
        iv_user = findViewById(R.id.iv_user);
        userblur = findViewById(R.id.userblur);
        iv_effect = findViewById(R.id.iv_effect);
        ivReset = findViewById(R.id.iv_reset);
        iv_user_back = findViewById(R.id.iv_user_back);
        // TransferData.backData is read once here, so it has to be set before this view is built.
        iv_user_back.setImageBitmap(TransferData.backData);
        txt_seek = findViewById(R.id.txt_seek);
        cl_seek = findViewById(R.id.cl_seek);
        seekBar = findViewById(R.id.seekBar);
        dialog = findViewById(R.id.spin_kit);

        //effect recyclerview
        effectRecyclerView = findViewById(R.id.rv_effect);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        effectRecyclerView.setLayoutManager(layoutManager);
        effectAdapter = new EffectAdapter(context, this);
        effectRecyclerView.setAdapter(effectAdapter);

        // A failed SDK init is only logged, and construction goes on.
        try {
            BasicImageEditing.init(activity);
        } catch (UnauthorizedAppException e) {
            Log.e("SDK", "Unauthorized: " + e.getMessage());
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar sb, int progress, boolean b) {
                txt_seek.setText(progress + "");
                // Integer math: width 600, 16dp at 48px, thumb offset 24 and max 100 give at
                // progress 50 (600 - 48 - 48) * 50 / 100 = 252.
                thumbPos = ((sb.getWidth() - convertDpToPixel(16, context) - (2 * sb.getThumbOffset())) * progress) / sb.getMax();
                txt_seek.setX(sb.getX() + thumbPos + sb.getThumbOffset() / 2);
                // Progress 40 gives alpha 0.4 and progress 100 gives a fully opaque effect image.
                iv_effect.setAlpha((float) progress / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {
                txt_seek.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                txt_seek.setVisibility(View.GONE);
            }
        });


        ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);
        ImageView iv_seek_apply = findViewById(R.id.iv_seek_apply);

        iv_seek_cross.setOnClickListener(v -> {
            // Sets opacity back to the last chosen level before the activity handles going back.
            resetSeekBar(lastProgress);
            ((BasicActivity) context).onBackClick();
        });

        // clickDone snapshots rl_parent after the current opacity has been applied, so the result
        // shows the blend as seen on screen.
        iv_seek_apply.setOnClickListener(v -> ((BasicActivity) context).applyChanges(clickDone()));


        ivReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The seek bar reads 100 but the effect image is then hidden, because the alpha is
                // set to 0 after resetSeekBar has set it to 1.
                resetSeekBar(100);
                iv_effect.setAlpha(0f);
            }
        });


    }

    private int convertDpToPixel(float dp, Context ctx) {
        // Scales by densityDpi / 160, so 16dp at 480 dpi gives 16 * 3 = 48 px, truncated to an
        // int.
        float px = dp * ((float) ctx.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        return (int) px;
    }

    /**
     * Scrolls the strip by one item when the tapped item is at either visible edge, so the next or
     * previous effect comes into view.
     */
    private void autoMoveRecyclerItem(int position) {
        if (layoutManager != null) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int totalItem = layoutManager.getItemCount();
            // Scrolls forward only when a later item exists and back only when an earlier one
            // exists, so neither end goes out of range.
            if (position == lastVisibleItem && position < totalItem - 1) {
                layoutManager.smoothScrollToPosition(effectRecyclerView, null, position + 1);
            } else if (position == firstVisibleItem && position > 0) {
                layoutManager.smoothScrollToPosition(effectRecyclerView, null, position - 1);
            }
        }
    }

    private Bitmap getBitmap() {
        // The drawing cache holds the composed image of the base and effect views together.
        rl_parent.setDrawingCacheEnabled(true);
        rl_parent.buildDrawingCache();
        // The copy is made before the cache is disabled, giving a mutable ARGB_8888 bitmap apart
        // from the cache.
        Bitmap bitmap1 = rl_parent.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        rl_parent.setDrawingCacheEnabled(false);
        return bitmap1;
    }

    public Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public void callReset(Bitmap bitmap) {

        // set view size
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            params.width = viewWidth;
            params.height = viewHeight;
            rl_parent.setLayoutParams(params);
        }

        // Each holder gets its own copy: the base view, the effect view and the adapter never
        // share a bitmap object.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        iv_user.setImageBitmap(this.bitmap);

        iv_effect.setImageBitmap(this.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        if (effectAdapter != null) {
            effectAdapter.setUserBitmap(this.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }

        // Resizing waits for layout, which runs in the task's pre-draw listener and not here.
        new TaskCreateWidthHeight(rl_parent, this.bitmap.getWidth(), this.bitmap.getHeight()).execute();

    }


    @Override
    public void onClickEffectItem(int position, Bitmap bitmap, boolean isOriginal) {
        // A real effect bitmap replaces the effect image and starts fully opaque.
        if (!isOriginal && bitmap != null) {
            iv_effect.setImageBitmap(bitmap);

            lastProgress = 100;
            resetSeekBar(100);
        } else {
            // Other taps only reveal the seek panel, and position 0 does not.
            if (position != 0) {
                cl_seek.setVisibility(View.VISIBLE);
            }

        }
        autoMoveRecyclerItem(position);
    }

    private void resetSeekBar(int progr) {
        iv_effect.setAlpha((float) progr / 100);
        seekBar.setProgress(progr);
        txt_seek.setText(progr + "");
        // Same thumb math as the listener, with the multiplication done first, which gives the
        // same integer result.
        thumbPos = (progr * (seekBar.getWidth() - convertDpToPixel(16, context) - (2 * seekBar.getThumbOffset()))) / seekBar.getMax();
        txt_seek.setX(seekBar.getX() + thumbPos + seekBar.getThumbOffset() / 2);
    }

    /**
     * Measured container size before fitting; 0 until the first pre-draw after a callReset.
     */
    private int viewWidth, viewHeight;

    /**
     * Returns the largest width and height with the poster's ratio that fit in w by h: view
     * 1000x800 and poster 2000x1000 give ratios 0.5 and 0.2, the larger 0.5 becomes 1 - 0.5 = 0.5,
     * result 1000x500.
     */
    public int[] increaseRatioWidthAndHeight(float w, float h, float endW, float endH) {
        float ratioWidth = (endW - w) / endW;
        float ratioHeight = (endH - h) / endH;
        float ratio;
        if (ratioWidth > ratioHeight) {
            ratio = ratioWidth;
        } else {
            ratio = ratioHeight;
        }
        ratio = ratio * -1;
        ratio += 1;
        int resultW = (int) (endW * ratio);
        int resultH = (int) (endH * ratio);
        int[] arr = {resultW, resultH};
        return arr;
    }

    public void callAfterGetWH(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        params.width = width;
        params.height = height;
        rl_parent.setLayoutParams(params);
    }

    public boolean callBack() {
        return true;
    }


    /**
     * Uses AsyncTask only for its main-thread callbacks; the work happens in onPreExecute's
     * pre-draw listener and onPostExecute.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        int posterWidth, posterHeight;
        boolean pending;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner stays up until a size is applied in onPostExecute.
            dialog.setVisibility(View.VISIBLE);
            //get width height of view
            baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the size is read just one time for each task.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    // If onPostExecute ran before measuring, it is called again now that a size is
                    // known.
                    if (pending) {
                        pending = false;
                        onPostExecute(null);
                    }

                    return true;
                }
            });

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Nothing is done in the background; this just moves the task on to onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Waits for the pre-draw listener when no size has been measured yet.
            if (viewWidth == 0 || viewHeight == 0) {
                pending = true;
                return;
            }
            // Fits the bitmap's ratio inside the measured area, shrinking or enlarging it to touch
            // the nearer edge.
            int[] pair = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);

            // set view size
            callAfterGetWH(pair[0], pair[1]);
            // Hides the spinner only if it is still on screen.
            if (dialog.isShown()) {
                dialog.setVisibility(View.INVISIBLE);
            }


        }
    }

}
