/*
 * Hosts the crop tool: a CropView over a backdrop image, a horizontal strip of aspect ratios, and
 * apply and cancel buttons wired to the BasicActivity that must own this layout. callReset copies
 * the incoming bitmap and starts TaskCreateWidthHeight, which waits until the container rl_parent
 * has been measured in a pre-draw pass and the task's post step has run, then fits the bitmap
 * inside that measured area while keeping its aspect ratio. callAfterGetWH resizes rl_parent to
 * the fitted size and gives CropView a bitmap scaled to match. Tapping a ratio sets CropView's
 * aspect ratio and may nudge the strip so a neighbouring option comes into view; apply returns
 * CropView's cropped bitmap.
 */
package com.bramerel.basic.tl.cr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.oblalia.basicimageeditingsdk.views.crop.CropView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.tl.cr.ter.CropRatioAdapter;
import com.bramerel.basic.tl.cr.v.CropImageView;

public class CropFrameLayout extends FrameLayout implements CropRatioAdapter.CropRatioClickListener {
    private CropView cropImageView;
    private CropImageView cropImageView_back;
    private Bitmap bitmap;
    private RelativeLayout rl_parent;
    private RecyclerView cropRatioRecyclerView;
    LinearLayoutManager layoutManager;
    SpinKitView dialog;
    private final Context context;
    private Activity activity;
    /**
     * Last measured size of rl_parent, written by the pre-draw listener; both stay 0 until the
     * first measurement, and callReset uses them to restore the full area before measuring again.
     */
    private int viewWidth, viewHeight;
    ImageView userblur;

    public CropFrameLayout(final Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.b_layout_crop, this, true);

        this.context = context;
        // Every constructor casts context to Activity, so a non-Activity context throws
        // ClassCastException here.
        this.activity = (Activity) context;

        init();
    }

    public CropFrameLayout(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.b_layout_crop, this, true);

        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    public CropFrameLayout(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        LayoutInflater.from(context).inflate(R.layout.b_layout_crop, this, true);

        this.context = context;
        this.activity = (Activity) context;

        init();
    }

    private void init() {
        rl_parent = findViewById(R.id.rl_parent);
        cropImageView = findViewById(R.id.cropImageView);
        userblur = findViewById(R.id.userblur);

        cropImageView_back = findViewById(R.id.cropImageView_back);
        // TransferData.backData is read once at construction, so it must be set before this layout
        // is built; reassigning it later does not change the backdrop.
        cropImageView_back.setImageBitmap(TransferData.backData);

        cropRatioRecyclerView = findViewById(R.id.rv_crop_ratio);
        dialog = findViewById(R.id.spin_kit);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        cropRatioRecyclerView.setLayoutManager(layoutManager);
        cropRatioRecyclerView.setAdapter(new CropRatioAdapter(context, this));

        ImageView iv_seek_apply = findViewById(R.id.iv_seek_apply);
        ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);

        iv_seek_apply.setOnClickListener(v -> ((BasicActivity) context).applyChanges(clickDone()));
        iv_seek_cross.setOnClickListener(v -> ((BasicActivity) context).onBackClick());
    }

    /**
     * Scrolls one step past an edge item so the next option is revealed: with items 3 to 6 visible
     * out of 24, tapping 6 scrolls to 7 and tapping 3 scrolls to 2. Nothing moves for the very
     * first or last item, or for taps between the visible edges.
     */
    private void autoMoveRecyclerItem(int pos) {
        if (layoutManager != null) {
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            if (pos == lastItemPosition && pos < (itemCount - 1)) {
                layoutManager.smoothScrollToPosition(cropRatioRecyclerView, null, pos + 1);
            } else if (pos == firstItemPosition && pos > 0) {
                layoutManager.smoothScrollToPosition(cropRatioRecyclerView, null, pos - 1);
            }
        }
    }

    private Bitmap getBitmap() {
        return cropImageView.getCroppedBitmap();
    }

    public boolean callBack() {
        return true;
    }

    @Override
    public boolean callOnClick() {
        return true;
    }

    /**
     * callBack has no effect here; the result is CropView's cropped bitmap at the moment of the
     * call.
     */
    public Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    public void callReset(Bitmap data) {
        // After an earlier fit has shrunk rl_parent, this restores it to the last full measurement
        // so the coming pre-draw pass measures the whole available area rather than the previous
        // fitted size; it is skipped on the first call, when nothing has been measured yet.
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams filterParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            filterParams.width = viewWidth;
            filterParams.height = viewHeight;
            rl_parent.setLayoutParams(filterParams);
        }
        bitmap = data.copy(Bitmap.Config.ARGB_8888, true);
        // The task does no background work. The size is applied once both onPostExecute has run
        // and the pre-draw listener has stored the new measurement.
        new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();
    }


    @Override
    public void onClickThumbnail(int pos, float crop_width, float crop_height, String ratio) {
        // Positions 0 to 2 are fixed presets (original, square, free); every later position is
        // resolved by its ratio label, so the adapter must keep those three first.
        if (pos == 0) {
            cropImageView.setAspectRatio(CropView.AspectRatio.ORIGINAL);
        } else if (pos == 1) {
            cropImageView.setAspectRatio(CropView.AspectRatio.SQUARE);
        } else if (pos == 2) {
            cropImageView.setAspectRatio(CropView.AspectRatio.FREE);
        } else {
            handleRatio(ratio);
        }

        autoMoveRecyclerItem(pos);
    }

    /**
     * A label must match a case exactly; an unknown label matches nothing and leaves the current
     * aspect ratio in place, and a null label throws NullPointerException at the switch.
     */
    void handleRatio(String ratio) {
        switch (ratio) {
            // 2:3
            case "2:3":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_2_3);
                break;

            // 3:2
            case "3:2":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_3_2);
                break;

            // 3:4
            case "3:4":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_3_4);
                break;

            // 3:5
            case "3:5":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_3_5);
                break;

            // 4:3
            case "4:3":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_4_3);
                break;

            // 4:5
            case "4:5":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_4_5);
                break;

            // 4:6
            case "4:6":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_4_6);
                break;

            // 5:3
            case "5:3":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_5_3);
                break;

            // 5:4
            case "5:4":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_5_4);
                break;

            // 5:6
            case "5:6":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_5_6);
                break;

            // 5:7
            case "5:7":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_5_7);
                break;

            // 6:4
            case "6:4":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_6_4);
                break;

            // 6:5
            case "6:5":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_6_5);
                break;

            // 7:5
            case "7:5":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_7_5);
                break;

            // 16:9
            case "16:9":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_16_9);
                break;

            // 9:16
            case "9:16":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_9_16);
                break;

            // 10:16
            case "10:16":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_10_16);
                break;

            // 11:14
            case "11:14":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_11_14);
                break;

            // 14:11
            case "14:11":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_14_11);
                break;

            // 16:10
            case "16:10":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_16_10);
                break;

            // 1:2.35
            case "1:2.35":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_1_2_35);
                break;

            // 2.35:1
            case "2.35:1":
                cropImageView.setAspectRatio(CropView.AspectRatio.RATIO_2_35_1);
                break;
        }
    }

    /**
     * Returns the largest size with the original's aspect ratio that fits in the layout. temp and
     * temp2 are how far each side exceeds the layout, as a fraction of itself; the larger one is
     * the tighter limit and scales both sides. Example: layout 1080x1200 and bitmap 2160x1800 give
     * 0.5 and 0.333, so 0.5 wins and the result is 1080x900. A smaller bitmap gives negative
     * fractions and grows: layout 1000x1000 and bitmap 500x250 give -1 and -3, so -1 wins and the
     * result is 1000x500.
     */
    public int[] increaseRatioWidthAndHeight(float width_base_layout,
                                             float height_base_layout,

                                             float width_origin,
                                             float height_origin) {

        float temp = (width_origin - width_base_layout) / width_origin;
        float temp2 = (height_origin - height_base_layout) / height_origin;
        float temp3 = temp2;

        if (temp > temp2) {
            temp3 = temp;
        }
        // The int cast truncates, so each side can come out up to one pixel under the exact scaled
        // value.
        int[] arrWH = {(int) ((1f - temp3) * width_origin), (int) ((1f - temp3) * height_origin)};

        return arrWH;
    }

    /**
     * Runs the fit on the UI thread through AsyncTask's callbacks: onPreExecute registers the
     * measurement listener and onPostExecute marks the post step done.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        /**
         * The bitmap's original dimensions, to be fitted into the measured area.
         */
        int width;
        int height;
        /**
         * These record which of the two UI-thread events has happened; because both run in
         * sequence on the main thread, only the later one finds both flags set, so applySize runs
         * once per task, and not at all if no pre-draw pass occurs.
         */
        boolean measured, posted;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int width, int height) {
            this.baseLayout = baseLayout;
            this.width = width;
            this.height = height;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Remove after the first run so it doesn't fire forever
                            baseLayout
                                    .getViewTreeObserver()
                                    .removeOnPreDrawListener(this);

                            // These write the outer class's fields, so the measurement also serves
                            // the next callReset.
                            viewWidth = baseLayout.getMeasuredWidth();
                            viewHeight = baseLayout.getMeasuredHeight();
                            measured = true;
                            if (posted) {
                                applySize();
                            }

                            // Returning true lets the current draw go ahead.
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
            posted = true;
            if (measured) {
                applySize();
            }
        }

        private void applySize() {
            int[] wh = increaseRatioWidthAndHeight(viewWidth, viewHeight, width, height);

            // These locals shadow the task's fields: the fields hold the bitmap size, the locals
            // the fitted size.
            int width = wh[0];
            int height = wh[1];

            callAfterGetWH(width, height);
        }
    }

    /**
     * The cast requires rl_parent to sit inside a RelativeLayout. Resizing the container first and
     * then scaling the bitmap to the same pixel size makes the CropView show the image at exactly
     * the container's size.
     */
    public void callAfterGetWH(int width, int height) {
        RelativeLayout.LayoutParams filterParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        filterParams.width = width;
        filterParams.height = height;
        rl_parent.setLayoutParams(filterParams);

        // Replaces the field with the scaled bitmap, so later reads of bitmap see the fitted size
        // rather than the copy made in callReset.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        cropImageView.setShowGuidelines(true);
        cropImageView.setImageBitmap(bitmap);
    }
}
