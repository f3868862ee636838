/*
 * Hosts a focus editing panel made of a FocusView over the user's image, tiles that choose radial,
 * linear or no focus, and done and cancel buttons that report to the hosting BasicActivity. Every
 * constructor inflates the same layout and runs init, which binds the views, initializes the
 * imaging library if needed and wires the clicks. callReset loads a bitmap into the FocusView and
 * starts TaskCreateWidthHeight. That task shows a spinner, waits until rl_vision has been
 * measured, and then resizes rl_vision to the bitmap's aspect ratio fitted inside the measured
 * box. The measured size is stored in viewWidth and viewHeight, which every task shares and which
 * keep their first values.
 */
package com.bramerel.basic.tl.fo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.oblalia.basicimageeditingsdk.views.FocusView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;

public class FocusFrameLayout extends FrameLayout {
    private FocusView focusView;
    private View rl_vision;
    /**
     * Size of rl_vision from its first measurement; zero means the size is not known yet.
     */
    private int viewWidth, viewHeight;
    private Bitmap bitmap;
    private Activity activity;
    SpinKitView dialog;
    private final Context context;
    ImageView image_user_back, iv_done, iv_cross, userblur;

    public FocusFrameLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_focus, this, true);
        this.context=context;
        // Throws ClassCastException unless the context is an Activity.
        activity = (Activity) context;
        init();
    }

    public FocusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_focus, this, true);
        this.context=context;
        activity = (Activity) context;
        init();
    }

    public FocusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_focus, this, true);
        this.context=context;
        activity = (Activity) context;
        init();
    }


    private void init() {
        rl_vision = findViewById(R.id.rl_vision);
        focusView = findViewById(R.id.focusView);
        image_user_back = findViewById(R.id.image_user_back);
        userblur = findViewById(R.id.userblur);
        iv_cross = findViewById(R.id.iv_seek_cross);
        iv_done = findViewById(R.id.iv_seek_apply);

        // The background image is read from TransferData.backData once, when the view is built.
        image_user_back.setImageBitmap(TransferData.backData);

        View rl_cl_radialFocus = findViewById(R.id.cl_radialFocus);
        View rl_cl_linearFocus = findViewById(R.id.cl_linearFocus);
        View rl_no_focus = findViewById(R.id.no_focus);
        dialog = findViewById(R.id.spin_kit);

        // An UnauthorizedAppException is only logged, so construction continues after the failure.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException e) {
                Log.d("UnAuthorized", e.toString());
            }
        }

        // Done asks clickDone for the FocusView's final bitmap and passes it to the host's
        // applyChanges; this cast needs the context to be a BasicActivity.
        iv_done.setOnClickListener(v -> ((BasicActivity)context).applyChanges(clickDone()));

        iv_cross.setOnClickListener(v -> ((BasicActivity)context).onBackClick());

        rl_cl_radialFocus.setOnClickListener(v -> {
            focusView.setVisibility(View.VISIBLE);
            rl_cl_radialFocus.setBackground(getResources().getDrawable(R.drawable.new_selection_corner_border));
            rl_cl_linearFocus.setBackground(null);
            focusView.setFocusType(FocusView.FocusType.RADIAL);
        });

        rl_cl_linearFocus.setOnClickListener(v -> {
            focusView.setVisibility(View.VISIBLE);
            rl_cl_radialFocus.setBackground(null);
            rl_cl_linearFocus.setBackground(getResources().getDrawable(R.drawable.new_selection_corner_border));
            focusView.setFocusType(FocusView.FocusType.LINEAR);
        });

        // No focus only hides the FocusView and clears both highlights; the focus type set last is
        // kept.
        rl_no_focus.setOnClickListener(v -> {
            rl_cl_radialFocus.setBackground(null);
            rl_cl_linearFocus.setBackground(null);
            focusView.setVisibility(INVISIBLE);
        });

    }


    private Bitmap getBitmap() {
        return focusView.getFinalBitmap();
    }

    private Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public void callReset(Bitmap bitmap) {
        // Keeps one copy here and gives FocusView a separate copy, so the two are distinct bitmap
        // objects.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        focusView.setBitmap(this.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // The bitmap's own width and height give the aspect ratio that rl_vision is fitted to.
        new TaskCreateWidthHeight(rl_vision, this.bitmap.getWidth(), this.bitmap.getHeight()).execute();
    }

    @Override
    public boolean callOnClick() {
        return true;
    }

    public boolean callBack() {
        // Always true; clickDone ignores this value.
        return true;
    }

    // Scales the poster size down to fit inside the view while keeping its aspect ratio
    public int[] increaseRatioWidthAndHeight(float viewW, float viewH, float posterW, float posterH) {
        // ratio equals 1 minus the smaller of viewW/posterW and viewH/posterH, so both sides scale
        // by that smaller factor. A 1000x800 view with a 2000x1000 poster gives ratioW 0.5, ratioH
        // 0.2, ratio 0.5 and a result of 1000x500. A 500x500 poster gives ratioW -1, ratioH -0.6,
        // ratio -0.6 and 800x800, so smaller posters are enlarged.
        float ratioW, ratioH;
        ratioW = (posterW - viewW) / posterW;
        ratioH = (posterH - viewH) / posterH;
        float ratio;
        if (ratioW > ratioH) {
            ratio = ratioW;
        } else {
            ratio = ratioH;
        }
        // The int casts truncate, so a side can come out one pixel short.
        int newWidth = (int) (((-1 * ratio) + 1) * posterW);
        int newHeight = (int) (((-1 * ratio) + 1) * posterH);
        return new int[]{newWidth, newHeight};
    }

    public void callAfterGetWH(int w, int h) {
        // This cast requires rl_vision to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) rl_vision.getLayoutParams();
        relativeLayout.width = w;
        relativeLayout.height = h;
        rl_vision.setLayoutParams(relativeLayout);
    }

    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        View v;
        int width, height;
        /**
         * Set when onPostExecute runs before the pre-draw listener has recorded a size, so that
         * the listener completes the resize once it has one.
         */
        boolean pending;

        public TaskCreateWidthHeight(View v, int width, int height) {
            this.v = v;
            this.width = width;
            this.height = height;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner stays visible until a size has been applied.
            dialog.setVisibility(VISIBLE);
            // The listener removes itself on its first call, and the size is recorded only until
            // it is known, so later fits use the view's original box. Returning true lets that
            // frame draw.
            v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    v.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (viewWidth == 0 || viewHeight == 0) {
                        viewWidth = v.getMeasuredWidth();
                        viewHeight = v.getMeasuredHeight();
                    }
                    if (pending) {
                        pending = false;
                        // Called directly on the main thread from the listener, which completes
                        // the deferred resize.
                        onPostExecute(null);
                    }
                    return true;
                }
            });
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Uses the view size recorded by the pre-draw listener, and waits for it when none is
            // recorded yet.
            if (viewWidth == 0 || viewHeight == 0) {
                pending = true;
                return;
            }
            int[] newH_W = increaseRatioWidthAndHeight(viewWidth, viewHeight, width, height);
            callAfterGetWH(newH_W[0], newH_W[1]);
            // Hides the spinner only after the layout size has been set.
            if (dialog.isShown())
                dialog.setVisibility(INVISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // No work happens here; the task only orders onPreExecute, which registers the
            // listener, ahead of onPostExecute.
            return null;
        }
    }

}
