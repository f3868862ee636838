/*
 * Hosts the color-splash tool: it inflates its layout, connects the toolbar buttons to a
 * ColorSplashView and hands the edited bitmap back to the hosting activity. callReset supplies the
 * image to edit. The apply button passes the view's final bitmap to BasicActivity.applyChanges,
 * and the cross button calls onBackClick. The count field holds the zoom toggle's state, and both
 * mode tabs turn zoom off and reset it to zero, so the lens button's next tap always turns zoom
 * on. The context must be an Activity, and the apply and cross buttons further require a
 * BasicActivity.
 */
package com.bramerel.basic.tool.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.oblalia.basicimageeditingsdk.views.ColorSplashView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;

public class SplashFrameLayout extends FrameLayout {

    ImageView iv_lens_checked_back, userblur;
    private Activity activity;
    private ColorSplashView splashView;
    private final Context context;
    private Bitmap bitmap;
    private RelativeLayout rl_parent;
    private int count = 0;

    /**
     * Each constructor inflates the layout into this view before calling init, because init looks
     * up the inflated children with findViewById.
     */
    public SplashFrameLayout(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.b_layout_splash, this, true);
        this.context = context;
        // The cast throws ClassCastException unless the context is an Activity, which
        // BasicImageEditing.init below receives.
        this.activity = (Activity) context;

        init();
    }

    public SplashFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.b_layout_splash, this, true);
        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    public SplashFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.b_layout_splash, this, true);
        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    private void init() {

        rl_parent = findViewById(R.id.rl_parent);
        splashView = findViewById(R.id.splashView);
        iv_lens_checked_back = findViewById(R.id.iv_lens_checked_back);
        // Shows the static TransferData.backData bitmap as the backdrop behind the editor. It is
        // read only here, so a later reassignment of that field does not reach this view.
        iv_lens_checked_back.setImageBitmap(TransferData.backData);
        userblur = findViewById(R.id.userblur);
        ImageView iv_seek_apply = findViewById(R.id.iv_seek_apply);
        ImageView iv_lens = findViewById(R.id.iv_lens);
        ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);
        View cl_freeColor = findViewById(R.id.cl_freeColor);
        View cl_eraser = findViewById(R.id.cl_eraser);
        ImageView iv_free_bg = findViewById(R.id.iv_free_bg);
        ImageView iv_eraser_bg = findViewById(R.id.iv_eraser_bg);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView_layouts = findViewById(R.id.textView_layouts);

        // The SDK is initialized only when it reports that it is not initialized yet; an
        // UnauthorizedAppException is logged and setup continues.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException ex) {
                Log.d("UnAuthorized", ex.toString());
            }
        }

        iv_seek_apply.setOnClickListener(v -> {

            ((BasicActivity) context).applyChanges(clickDone());

        });

        iv_seek_cross.setOnClickListener(v -> {

            ((BasicActivity) context).onBackClick();

        });

        iv_lens.setOnClickListener(v -> {


            // count toggles between 0 and 1. A tap at 0 enables zoom and shows the selected lens
            // background, and a tap at 1 disables zoom and restores the plain circle.
            if (count == 0) {
                splashView.setZoomMode(true);
                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_zoom_ic_selected));
                count++;
            } else {
                splashView.setZoomMode(false);
                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_black_circle));
                count--;
            }

        });

        cl_freeColor.setOnClickListener(v -> {

            // Highlights the color tab and dims the eraser tab, then leaves zoom so that the next
            // touch paints rather than pans.
            iv_free_bg.setColorFilter(getResources().getColor(R.color.new_hover_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
            textView3.setTextColor(getResources().getColor(R.color.new_hover_color));
            iv_eraser_bg.setColorFilter(getResources().getColor(R.color.Black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            textView_layouts.setTextColor(getResources().getColor(R.color.new_text_color));
            splashView.setZoomMode(false);
            iv_lens.setBackground(getResources().getDrawable(R.drawable.new_black_circle));
            count = 0;
            splashView.setColorMode();

        });


        cl_eraser.setOnClickListener(v -> {

            // Mirror of the color tab: it highlights the eraser, dims the color tab, leaves zoom
            // and switches the view to eraser mode.
            iv_eraser_bg.setColorFilter(getResources().getColor(R.color.new_hover_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
            textView_layouts.setTextColor(getResources().getColor(R.color.new_hover_color));
            iv_free_bg.setColorFilter(getResources().getColor(R.color.Black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            textView3.setTextColor(getResources().getColor(R.color.new_text_color));
            splashView.setZoomMode(false);
            iv_lens.setBackground(getResources().getDrawable(R.drawable.new_black_circle));
            count = 0;
            splashView.setEraserMode();

        });

    }

    private Bitmap getBitmap() {
        return splashView.getFinalBitmap();
    }

    /**
     * Returns true without running any click listener attached to this view.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }

    /**
     * The result of callBack is ignored, so this always returns the view's current final bitmap.
     */
    private Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public void callReset(Bitmap bitmap) {
        // The field keeps its own mutable ARGB_8888 copy and the view receives a second copy, so
        // edits made in the view never reach this.bitmap or the caller's bitmap.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        splashView.setBitmap(this.bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public boolean callBack() {
        return true;
    }

}
