/*
 * Rotates and mirrors a photo in 90-degree steps and hands the result to the hosting
 * BasicActivity. The view_value view holds the edit state: its rotation and the signs of its X/Y
 * scale record the pending turns and flips. Each button changes that state and then rebuilds the
 * preview from the untouched bitmap stored by callReset. callReset must therefore run before any
 * button press, since performRotateFlip reads that bitmap.
 */
package com.bramerel.basic.tl.or;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;

public class OrientationFrameLayout extends FrameLayout {
    private Matrix matrix = new Matrix();
    private Matrix matrix2 = new Matrix();
    private Bitmap bitmap;
    private ImageView iv_user, userblur;
    ImageView iv_user_back;
    private ProgressBar progress_bar;
    private View view_value;
    private final Context context;
    private Activity activity;

    public OrientationFrameLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_orientation, this, true);
        this.context = context;
        // The context is cast to Activity here and to BasicActivity on apply, so this view only
        // works when hosted in such an activity.
        activity = (Activity) context;
        init();
    }

    public OrientationFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_orientation, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public OrientationFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_orientation, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        view_value = findViewById(R.id.view_value);
        iv_user = (ImageView) findViewById(R.id.iv_user);
        userblur = (ImageView) findViewById(R.id.userblur);

        iv_user_back = findViewById(R.id.iv_user_back);
        // The backdrop image is read from the shared TransferData.backData once, when the view is
        // built.
        iv_user_back.setImageBitmap(TransferData.backData);

        ImageView iv_apply = findViewById(R.id.iv_apply);
        ImageView iv_left = findViewById(R.id.iv_left);
        ImageView iv_right = findViewById(R.id.iv_right);
        ImageView iv_horizontal = findViewById(R.id.iv_horizontal);
        ImageView iv_vertical = findViewById(R.id.iv_vertical);

        iv_apply.setOnClickListener(v ->
                ((BasicActivity) context).applyChanges(clickDone()));

        iv_left.setOnClickListener(view -> {
            // Rotation accumulates without wrapping, so three left presses give -270; the matrix
            // accepts any angle.
            view_value.setRotation(view_value.getRotation() - 90);
            iv_user.setImageBitmap(performRotateFlip());
        });
        iv_right.setOnClickListener(view -> {
            view_value.setRotation(view_value.getRotation() + 90);
            iv_user.setImageBitmap(performRotateFlip());
        });
        iv_horizontal.setOnClickListener(view -> {
            // Multiplying by -1 toggles the flip, so pressing twice returns scaleX to 1.
            view_value.setScaleX(view_value.getScaleX() * -1);
            iv_user.setImageBitmap(performRotateFlip());
        });
        iv_vertical.setOnClickListener(view -> {
            view_value.setScaleY(view_value.getScaleY() * -1);
            iv_user.setImageBitmap(performRotateFlip());
        });
    }

    private Bitmap performRotateFlip() {
        // The matrix field is reused, so it is reset and the whole transform is rebuilt from
        // view_value. A left turn then a horizontal flip gives rotation -90 and scaleX -1, applied
        // to the original bitmap rather than to the previous preview.
        matrix.reset();
        // preScale places the flip before the rotation, so flips act along the source image's own
        // axes; a negative scale mirrors.
        matrix.preScale(view_value.getScaleX(), view_value.getScaleY());
        matrix.postRotate(view_value.getRotation());
        // With 90-degree steps, the output has the source's size, with width and height swapped
        // after an odd number of turns.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap performRotateFlip2() {
        matrix2.reset();
        matrix2.preScale(view_value.getScaleX(), view_value.getScaleY());
        matrix2.postRotate(view_value.getRotation());
        return Bitmap.createBitmap(TransferData.backData, 0, 0, TransferData.backData.getWidth(), TransferData.backData.getHeight(), matrix2, true);
    }

    private Bitmap getBitmap() {
        Bitmap bitmap1 = performRotateFlip();
        // copy gives a mutable ARGB_8888 bitmap that is separate from the one shown in iv_user.
        return bitmap1.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    @Override
    public boolean callOnClick() {
        return true;
    }

    /**
     * Replaces the bitmap and preview, and clears view_value's rotation and flips so the preview
     * and the applied result both start from the untransformed new image.
     */
    public void callReset(Bitmap userbitmap) {
        view_value.setRotation(0);
        view_value.setScaleX(1);
        view_value.setScaleY(1);
        bitmap = userbitmap.copy(Bitmap.Config.ARGB_8888, true);
        iv_user.setImageBitmap(bitmap);
    }

    public boolean callBack() {
        return true;
    }
}
