/*
 * Shows the photo fitted to its container, lets the user pick an overlay from a horizontal
 * thumbnail list, and returns the overlaid bitmap to the hosting BasicActivity. callReset stores a
 * copy of the new photo, clears any earlier overlay and starts TaskCreateWidthHeight. That task's
 * pre-draw listeners capture the container's measured size into viewWidth and viewHeight. Its
 * onPostExecute then computes a fitted size with increaseRatioWidthAndHeight, and callAfterGetWH
 * resizes the container and sets a scaled preview. Thumbnail taps go through onClickThumbnail,
 * which keeps the latest result in currentOverlayBitmap for clickDone.
 */
package com.bramerel.basic.tl.ov;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.overlay.thumbnail.OverlayAdapter;

/**
 * Panel that lays overlay thumbnails from OverlayAdapter over the photo. The container is sized to fit the
 * photo's aspect ratio. Overlays are composed on the full-size bitmap, not on the scaled preview.
 */
public class OverlayFrameLayout extends FrameLayout implements OverlayAdapter.OverlayClickListener {
    private RelativeLayout rl_parent;
    private ImageView iv_user, iv_overlay;
    private RecyclerView overlayRecyclerView;
    private LinearLayoutManager layoutManager;
    private final Context context;
    private ImageView iv_user_back;
    ImageView iv_overlay_back;
    private int viewHeight, viewWidth;
    private Bitmap bitmap;
    private Bitmap currentOverlayBitmap;
    private Activity activity;

    public OverlayFrameLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_overlay, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public OverlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_overlay, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public OverlayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_overlay, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);
        iv_user = (ImageView) findViewById(R.id.iv_user);
        iv_user_back = findViewById(R.id.iv_user_back);
        iv_user_back.setImageBitmap(TransferData.backData);
        iv_overlay = (ImageView) findViewById(R.id.iv_overlay);
        iv_overlay_back = findViewById(R.id.iv_overlay_back);
        iv_overlay_back.setImageBitmap(TransferData.backData);

        overlayRecyclerView = findViewById(R.id.rv_overlay);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        overlayRecyclerView.setLayoutManager(layoutManager);
        overlayRecyclerView.setAdapter(new OverlayAdapter(context, this));

        // The overlay library is initialised only when it is not already. If it rejects the app,
        // the error is only logged and setup continues.
        if (!BasicImageEditing.isInitialized()) {
            try {
                BasicImageEditing.init(activity);
            } catch (UnauthorizedAppException e) {
                Log.d("UnAuthorized", e.toString());
            }
        }

        ((ImageView) findViewById(R.id.iv_seek_apply)).setOnClickListener(v -> {
            ((BasicActivity) context).applyChanges(clickDone());
        });

        ((ImageView) findViewById(R.id.iv_seek_cross)).setOnClickListener(v -> {
            ((BasicActivity) context).onBackClick();
        });
    }

    public Bitmap clickDone() {
        callBack();
        // Returns the last overlaid result if a thumbnail was applied, else the plain copy from
        // callReset. callReset clears currentOverlayBitmap.
        return (currentOverlayBitmap != null) ? currentOverlayBitmap : bitmap;
    }

    @Override
    public boolean callOnClick() {
        return true;
    }

    @Override
    public void onClickThumbnail(int position, Bitmap overlay) {
        if (bitmap != null && overlay != null) {
            // Each tap composes on the stored full-size copy, so picking another thumbnail
            // replaces the previous overlay instead of stacking on it.
            currentOverlayBitmap = BasicImageEditing.applyOverlay(bitmap, overlay, 100);
            iv_overlay.setImageBitmap(currentOverlayBitmap);
        }
        // Scrolling happens even when no overlay was applied.
        autoMoveRecyclerItem(position);
    }

    public void callReset(Bitmap userbitmap) {
        // After an earlier fit, the container was shrunk to the previous photo's shape. Restoring
        // the last measured size first lets the new measurement see the full space instead of that
        // fitted size.
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            params.width = viewWidth;
            params.height = viewHeight;
            rl_parent.setLayoutParams(params);
        }
        currentOverlayBitmap = null;
        iv_overlay.setImageBitmap(null);
        bitmap = userbitmap.copy(Bitmap.Config.ARGB_8888, true);
        // doInBackground does nothing; the task only orders the onPreExecute listener before the
        // fitting in onPostExecute.
        new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();
    }


    /**
     * Takes the larger of the two relative shrink amounts, which is the same as scaling the poster
     * by the smaller of viewWidth/posterWidth and viewHeight/posterHeight, so the aspect ratio is
     * kept. For a 1000x800 view and a 2000x1000 poster, ratioW is 0.5, ratioH is 0.2, ratio is
     * 0.5, and the result is 1000x500. For a smaller poster the ratios are negative and it scales
     * up: 500x500 in 1000x800 gives ratio -0.6 and 800x800. Results are truncated to int.
     */
    public int[] increaseRatioWidthAndHeight(float viewWidth, float viewHeight, float posterWidth, float posterHeight) {

        float ratioW = (posterWidth - viewWidth) / posterWidth;

        float ratioH = (posterHeight - viewHeight) / posterHeight;

        float ratio = (ratioW > ratioH) ? ratioW : ratioH;
        int[] ints = new int[2];
        ints[0] = (int) (((-1 * ratio) + 1) * posterWidth);
        ints[1] = (int) (((-1 * ratio) + 1) * posterHeight);

        return ints;
    }

    public void callAfterGetWH(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        params.width = width;
        params.height = height;
        rl_parent.setLayoutParams(params);
        // The preview is a scaled copy at the container size, while bitmap stays full-size for
        // composing overlays.
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, width, height, true);
        iv_user.setImageBitmap(bitmap1);
    }


    /**
     * Keeps a neighbour in view. When the tapped item is the last visible one and not the final
     * item, the list scrolls to the next item. When it is the first visible one and not item 0,
     * the list scrolls to the previous item.
     */
    private void autoMoveRecyclerItem(int position) {
        if (layoutManager != null) {
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            int count = layoutManager.getItemCount() - 1;

            if (position == end && position < count) {
                layoutManager.smoothScrollToPosition(overlayRecyclerView, null, position + 1);
            } else if (position == start && position > 0) {
                layoutManager.smoothScrollToPosition(overlayRecyclerView, null, position - 1);
            }
        }
    }

    public boolean callBack() {
        return true;
    }

    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        RelativeLayout baseLayout;
        int posterWidth;
        int posterHeight;


        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Remove after the first run so it doesn't fire forever
                            baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                            // The container's measured size at the first draw after the task
                            // starts; onPostExecute reads these values.
                            viewWidth = baseLayout.getMeasuredWidth();
                            viewHeight = baseLayout.getMeasuredHeight();

                            return true;
                        }
                    });


        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A zero in either dimension means no measurement yet. In that case the method arms a
            // one-shot listener and calls itself again on the next draw, repeating until both
            // values are non-zero.
            if (viewWidth == 0 || viewHeight == 0) {
                // Waits for the container to be measured before fitting the photo.
                baseLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {

                            @Override
                            public boolean onPreDraw() {
                                baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                onPostExecute(aVoid);
                                return true;
                            }
                        });
                return;
            }
            // Passes the container size together with the photo's full pixel size.
            int[] ints = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(ints[0], ints[1]);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
