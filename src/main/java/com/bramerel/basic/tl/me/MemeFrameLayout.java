/*
 * Hosts the meme editor panel: the user's image sits in rl_parent under top and bottom caption
 * overlays, and Done renders that whole container to a bitmap for the hosting BasicActivity.
 * Captions are typed into EditText fields; each field's text watcher copies the text into a plain
 * TextView and a MyCTO overlay and shows or hides a clear button and its label. Touching a caption
 * view focuses its field and opens the keyboard, and currentEditText remembers that field so
 * hideKeyboard can close it. callReset shows the image, then a TaskCreateWidthHeight run waits for
 * rl_parent to be measured, fits the container to the image's aspect ratio and sizes the overlay
 * text from the fitted height.
 */
package com.bramerel.basic.tl.me;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.tl.me.cu.MyCTO;

public class MemeFrameLayout extends FrameLayout {

    private RelativeLayout rl_parent;
    private ImageView iv_user;
    private Bitmap bitmap;
    /**
     * Last measured size of rl_parent, recorded by the task's pre-draw listener; both stay 0 until
     * the first measurement.
     */
    private int viewHeight;
    private int viewWidth;
    private MyCTO atv_top, atv_bottom;
    /**
     * Field that last got focus through focusOnTextView; while it is null, hideKeyboard does
     * nothing.
     */
    private EditText currentEditText;
    private ProgressBar progress_bar;
    private final Context context;
    private Activity activity;

    private ImageView userblur;

    /**
     * Each constructor inflates b_layout_meme before init looks up its children. The context is
     * cast to Activity, which the task's progress dialog is later built on.
     */
    public MemeFrameLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_meme, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    public MemeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_meme, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    public MemeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_meme, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    private void init() {
        progress_bar = findViewById(R.id.progress_bar);
        rl_parent = findViewById(R.id.rl_parent);
        iv_user = findViewById(R.id.iv_user);
        userblur=(ImageView) findViewById(R.id.userblur);
        // Tapping the image dismisses the keyboard.
        iv_user.setOnClickListener(view -> hideKeyboard());


        context.getApplicationContext().getResources().getDisplayMetrics();
        // The font asset is applied only to the two MyCTO overlays, not to the plain TextViews.
        Typeface typefaceLights = Typeface.createFromAsset(context.getAssets(), "LeagueGothic-Regular.otf");


        TextView tv_top = findViewById(R.id.tv_top);
        TextView tv_bottom = findViewById(R.id.tv_bottom);

        ImageView iv_cross_top = findViewById(R.id.iv_cross_top);
        ImageView iv_cross_bottom = findViewById(R.id.iv_cross_bottom);

        EditText et_top = findViewById(R.id.et_top);
        EditText et_bottom = findViewById(R.id.et_bottom);

        atv_top = findViewById(R.id.atv_top);
        atv_bottom = findViewById(R.id.atv_bottom);
        atv_top.setTypeface(typefaceLights);
        atv_bottom.setTypeface(typefaceLights);

        // Each of the four touch listeners returns false, so the touched view still handles the
        // event normally after focus moves to its field.
        atv_top.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                focusOnTextView(et_top);
                return false;
            }
        });
        atv_bottom.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                focusOnTextView(et_bottom);
                return false;
            }
        });

        tv_top.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                focusOnTextView(et_top);
                return false;
            }
        });

        tv_bottom.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                focusOnTextView(et_bottom);
                return false;
            }
        });


        // Clearing the field also fires the text watcher, which hides the clear button and its
        // label as well.
        iv_cross_top.setOnClickListener(view -> {
            et_top.setText("");
            iv_cross_top.setVisibility(View.INVISIBLE);
        });

        iv_cross_bottom.setOnClickListener(view -> {
            et_bottom.setText("");
            iv_cross_bottom.setVisibility(View.INVISIBLE);
        });


        et_top.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The plain TextView and the MyCTO overlay both get the same text, so each always
                // shows what the field holds.
                if (s.toString().length() > 0) {
                    iv_cross_top.setVisibility(VISIBLE);
                } else {
                    iv_cross_top.setVisibility(INVISIBLE);
                }
                // The label follows the clear button's visibility, so both show only while the
                // field has text.
                findViewById(R.id.tv_cross_top_label).setVisibility(iv_cross_top.getVisibility());

                tv_top.setText(s.toString());
                atv_top.setText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        et_bottom.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same mirroring as the top watcher, applied to the bottom caption.
                if (s.toString().length() > 0) {
                    iv_cross_bottom.setVisibility(VISIBLE);
                } else {
                    iv_cross_bottom.setVisibility(INVISIBLE);
                }
                findViewById(R.id.tv_cross_bottom_label).setVisibility(iv_cross_bottom.getVisibility());

                tv_bottom.setText(s.toString());
                atv_bottom.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        ImageView iv_done = findViewById(R.id.iv_apply);
        // The context is cast to BasicActivity, so the host activity must be that type or the
        // click throws ClassCastException.
        iv_done.setOnClickListener(v -> ((BasicActivity)context).applyChanges(clickDone()));
    }

    /**
     * Puts the cursor after the current text, focuses the field, sets the Done IME action and asks
     * for the soft keyboard. The field is stored in currentEditText for hideKeyboard.
     */
    private void focusOnTextView(EditText editText) {
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        currentEditText = editText;
    }

    // user Click Back
    public boolean callBack() {
        hideKeyboard();
        return true;
    }


    /**
     * Renders rl_parent, image and caption overlays included, through the drawing cache. The copy
     * is taken before the cache is disabled, since disabling it destroys the cached bitmap.
     */
    private Bitmap getBitmap() {
        rl_parent.setDrawingCacheEnabled(true);
        rl_parent.buildDrawingCache();
        Bitmap memeBitmap = rl_parent.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        rl_parent.setDrawingCacheEnabled(false);
        return memeBitmap;
    }

    // user Click Done
    public Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    /**
     * Async Task for user image
     **/
    public void callReset(Bitmap bitmap) {

        // Restores rl_parent to its last recorded full size so the coming measurement sees the
        // whole area rather than the shape fitted to the previous image; skipped until a size has
        // been recorded.
        if (!(viewWidth == 0 && viewHeight == 0)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            rl_parent.setLayoutParams(layoutParams);
        }
        // The image is shown at once as a mutable ARGB_8888 copy, before the container is
        // refitted.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        iv_user.setImageBitmap(this.bitmap);

        new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();

    }

    /**
     * Same fit as in the frame panel: the scale is 1 minus the larger relative overshoot, so the
     * result fits inside the view with the bitmap's aspect. Example: view 1080x1200, bitmap
     * 3000x2000 gives ratioW 0.64, ratioH 0.4, scale 0.36, result about 1080x720. The int casts
     * truncate, so a float just under a whole number loses a pixel.
     */
    public int[] increaseRatioWidthAndHeight(float viewWidth, float viewHeight, float bitmapWidth, float bitmapHeight) {

        float ratioW = (bitmapWidth - viewWidth) / bitmapWidth;
        float ratioH = (bitmapHeight - viewHeight) / bitmapHeight;

        float ratio = ratioW > ratioH ? ratioW : ratioH;

        int[] widthHeightArr = new int[2];

        float diff = 1 - ratio;

        float userWidth = diff * bitmapWidth;
        float userHeight = diff * bitmapHeight;
        widthHeightArr[0] = (int) userWidth;
        widthHeightArr[1] = (int) userHeight;

        return widthHeightArr;
    }

    /**
     * Text size comes from the fitted height: height / 2.5 / 3, which is height / 7.5. Example: a
     * container 720 pixels tall gives 96 for both captions.
     */
    public void callAfterGetWH(int userWidth, int userHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        layoutParams.width = userWidth;
        layoutParams.height = userHeight;
        rl_parent.setLayoutParams(layoutParams);
        atv_top.setTextSize((userHeight / 2.5f) / 3f);
        atv_bottom.setTextSize((userHeight / 2.5f) / 3f);
    }

    /**
     * Shows a loading dialog while it waits. doInBackground does nothing, so onPostExecute runs as
     * a later main-thread message, giving the pre-draw listener a chance to record the layout size
     * first. onPostExecute then uses viewWidth and viewHeight as they stand.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        int posterWidth;
        int posterHeight;
        RelativeLayout baseLayout;
        private ProgressDialog dialog;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
            // The dialog is built on the host Activity that the constructors cast from the
            // context.
            dialog = new ProgressDialog(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Loading...");
            dialog.show();

            // record the measured size of the layout before it is drawn
            ViewTreeObserver vto = baseLayout.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on its first call, so each task records the size once; returning
                    // true lets that draw proceed.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    return true;
                }
            });
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            int width_height[] = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(width_height[0], width_height[1]);
            // The dialog is dismissed only after the container and caption text have been resized.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    /**
     * Does nothing until a field has been focused through focusOnTextView.
     */
    private void hideKeyboard() {
        if (currentEditText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentEditText.getWindowToken(), 0);
        }
    }

    /**
     * Returns true without calling super, so callOnClick does not run any click listener attached
     * to this view.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }
}
