/*
 * Hosts the blur tool: a BlurView that edits the image, a horizontal strip of brush thumbnails, a
 * lens button toggling zoom mode, and apply and cancel buttons. The context must be a
 * BasicActivity, since every constructor casts it to Activity and the button handlers cast it to
 * BasicActivity. callReset loads the image to edit; apply hands the BlurView's final bitmap to
 * BasicActivity.applyChanges, and cancel calls onBackClick. Picking a thumbnail sets the brush
 * size and also forces zoom mode off, keeping the lens button and count in step.
 */
package com.bramerel.basic.tl.bl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.oblalia.basicimageeditingsdk.views.BlurView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.tl.bl.ter.BlurAdapter;

public class BlurFrameLayout extends FrameLayout implements BlurAdapter.BlurClickListener {
    private Bitmap bitmap;
    private BlurView blurView;
    private TextView txt_title;
    private RecyclerView blurRecyclerView;
    ImageView userblur;
    private final Context context;
    private Activity activity;

    /**
     * Zoom toggle state: 0 means zoom off, 1 means on; only the lens handler and onClickThumbnail
     * write it.
     */
    private int count = 0;

    public BlurFrameLayout(final Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.b_layout_blur, this, true);

        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    public BlurFrameLayout(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.b_layout_blur, this, true);

        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    public BlurFrameLayout(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        LayoutInflater.from(context).inflate(R.layout.b_layout_blur, this, true);

        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    private void init() {
        blurView = findViewById(R.id.blurView);
        blurRecyclerView = findViewById(R.id.rv_blur);
        userblur = findViewById(R.id.userblur);
        blurRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        blurRecyclerView.setAdapter(new BlurAdapter(context, this));
        ImageView iv_seek_apply = findViewById(R.id.iv_seek_apply);
        ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);
        ImageView iv_lens = findViewById(R.id.iv_lens);

        // The SDK is initialized only when it reports not yet initialized; an
        // UnauthorizedAppException is logged and swallowed, so construction continues either way.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException e) {
                Log.d("UnAuthorized", e.toString());
            }
        }

        iv_seek_apply.setOnClickListener(v -> ((BasicActivity) context).applyChanges(clickDone()));
        iv_seek_cross.setOnClickListener(v -> ((BasicActivity) context).onBackClick());
        // Each tap flips zoom mode and swaps the lens background; count goes 0 to 1 and back, so
        // taps alternate between on and off.
        iv_lens.setOnClickListener(v -> {
            if (count == 0) {
                blurView.setZoomMode(true);

                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_zoom_ic_selected));

                count++;
            } else {
                blurView.setZoomMode(false);
                iv_lens.setBackground(getResources().getDrawable(R.drawable.new_black_circle));

                count--;
            }
        });
    }

    private Bitmap getBitmap() {
        return blurView.getFinalBitmap();
    }

    public boolean callBack() {
        return true;
    }

    @Override
    public boolean callOnClick() {
        return true;
    }

    /**
     * callBack has no effect here; the result is the BlurView's final bitmap at the moment apply
     * is tapped.
     */
    private Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public void callReset(Bitmap data) {
        // Keeps one mutable ARGB_8888 copy in the field and gives BlurView a second, separate
        // copy, so edits made in the view leave the stored bitmap untouched.
        bitmap = data.copy(Bitmap.Config.ARGB_8888, true);

        blurView.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    @Override
    public void onClickThumbnail(int pos) {
        // Zoom is turned off and count reset before the brush changes, so the next lens tap turns
        // zoom on again instead of off.
        blurView.setZoomMode(false);
        count = 0;
        findViewById(R.id.iv_lens).setBackground(getResources().getDrawable(R.drawable.new_black_circle));
        // Brush size is pos + 1, so thumbnails at positions 0 to 5 give sizes 1 to 6.
        blurView.setBrushSize(pos + 1);
    }
}
