/*
 * Shows a photo with stickers on top of it, lets the user add stickers from a horizontal thumbnail
 * strip, and returns a flattened bitmap of the result. callReset starts the sizing path:
 * TaskCreateWidthHeight measures rl_parent from a pre-draw listener, increaseRatioWidthAndHeight
 * fits the photo to that size, and callAfterGetWH resizes rl_parent and clears all stickers.
 * Thumbnail taps go through onClickThumbnail to addNewSticker, which adds a StickerImageView to
 * fl_base. The apply button hides the sticker controls, then passes the snapshot from clickDone to
 * the hosting BasicActivity.
 */
package com.bramerel.basic.tl.st;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.tl.st.ter.StickerAdapter;
import com.bramerel.basic.tl.st.v.StickerImageView;

import java.util.ArrayList;

public class StickerFrameLayout extends FrameLayout implements StickerAdapter.StickerClickListener {

    private RecyclerView stickerRecyclerView;
    private RelativeLayout rl_parent;
    /**
     * Sticker views looked up by setDeletedView; the index found here is also used to remove from
     * selectedStickerImageView, so both lists need matching positions.
     */
    public ArrayList<View> selectedSView = new ArrayList<>();
    private ArrayList<StickerImageView> selectedStickerImageView = new ArrayList<>();
    private FrameLayout fl_base;
    private ImageView iv_user, iv_user_back;
    /**
     * The most recently added sticker, or null after a delete or reset.
     */
    private StickerImageView iv_sticker;
    private final Context context;
    private Activity activity;
    private LinearLayoutManager layoutManager;
    /**
     * Measured size of rl_parent; 0 for both means it has not been measured yet.
     */
    private int viewHeight = 0, viewWidth = 0;
    /**
     * Mutable copy of the photo, shown in iv_user and shown again after each resize.
     */
    private Bitmap bitmap;
    private ImageView userblur;

    public StickerFrameLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_sticker, this, true);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        init();
    }

    public StickerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_sticker, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    public StickerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_sticker, this, true);
        this.context = context;
        activity = (Activity) context;
        init();
    }

    private void init() {
        rl_parent = findViewById(R.id.rl_parent);
        fl_base = findViewById(R.id.fl_base);
        iv_user = findViewById(R.id.iv_user);
        userblur = findViewById(R.id.userblur);
        iv_user_back = findViewById(R.id.iv_user_back);

        // The background image comes from the static TransferData.backData.
        iv_user_back.setImageBitmap(TransferData.backData);

        stickerRecyclerView = findViewById(R.id.rv_sticker);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        stickerRecyclerView.setLayoutManager(layoutManager);
        stickerRecyclerView.setAdapter(new StickerAdapter(context, this));

        // Returning true consumes every touch on the photo; a press on the photo hides sticker
        // controls, which deselects them.
        iv_user.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideBorder();
            }
            return true;
        });

        // Controls are hidden before clickDone so the snapshot shows no sticker handles; the
        // context must be a BasicActivity.
        findViewById(R.id.iv_seek_apply).setOnClickListener(view -> {
            hideBorder();
            ((BasicActivity) context).applyChanges(clickDone());
        });

        findViewById(R.id.iv_seek_cross).setOnClickListener(view -> {
            hideBorder();
            ((BasicActivity) context).onBackClick();
        });

    }

    public void hideBorder() {
        // Loops over the count of selectedSView but hides controls on the matching entries of
        // selectedStickerImageView.
        for (int i = 0; i < selectedSView.size(); i++) {
            selectedStickerImageView.get(i).setControlItemsHidden(true);
        }
    }

    private void autoMoveRecyclerItem(int position) {
        if (layoutManager != null) {
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();
            int total = layoutManager.getItemCount();
            // If the tapped thumbnail is the last visible one and more follow, scrolls one further
            // to reveal the next; at the first visible one, scrolls one back. Example: visible
            // 3..7 of 10, tap 7 scrolls to 8.
            if (position == lastItem && position < (total - 1)) {
                layoutManager.smoothScrollToPosition(stickerRecyclerView, null, position + 1);
            } else if (position == firstItem && position > 0) {
                layoutManager.smoothScrollToPosition(stickerRecyclerView, null, position - 1);
            }
        }
    }

    public void setDeletedView(View deletedSticker) {
        // A view not in the list gives index -1, and remove(-1) throws IndexOutOfBoundsException.
        int index = selectedSView.indexOf(deletedSticker);
        selectedSView.remove(index);
        selectedStickerImageView.remove(index);
        iv_sticker = null;
    }

    public void addNewSticker(Bitmap bitmapSticker) {
        // Hides the previous sticker's controls so only the new one shows its handles.
        if (iv_sticker != null)
            iv_sticker.setControlItemsHidden(true);

        // Adds a 200x200 frame with no margins; gravity centers it in fl_base.
        addBubbleSticker(bitmapSticker, 200, 200, 0, 0);
    }

    public void addBubbleSticker(Bitmap bitmapSticker, float width, float height, float leftMargin, float topMargin) {
        iv_sticker = new StickerImageView(context, (int) width, (int) height, activity);
        // iv_main must be non-null right after construction for this call to work.
        iv_sticker.iv_main.setImageBitmap(bitmapSticker);
        FrameLayout.LayoutParams bubbleParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        bubbleParam.leftMargin = (int) leftMargin;
        bubbleParam.topMargin = (int) topMargin;
        bubbleParam.gravity = Gravity.CENTER;
        fl_base.addView(iv_sticker, bubbleParam);
        // The new sticker becomes iv_sticker and is appended here, but not to selectedSView.
        selectedStickerImageView.add(iv_sticker);
        iv_sticker.setControlItemsHidden(false);
    }

    private Bitmap getBitmap() {
        rl_parent.setDrawingCacheEnabled(true);
        rl_parent.buildDrawingCache();
        // The cached bitmap is copied because disabling the cache below frees it; the copy is a
        // mutable ARGB_8888 bitmap.
        Bitmap b = (rl_parent.getDrawingCache()).copy(
                Bitmap.Config.ARGB_8888, true);
        rl_parent.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public void onClickThumbnail(int position, Bitmap bitmap) {
        addNewSticker(bitmap);
        autoMoveRecyclerItem(position);
    }

    public void callReset(Bitmap bitmap) {
        // Puts rl_parent back to its last measured size first, so the new photo is fitted against
        // the full area and not against the size chosen for the previous photo.
        if (viewWidth != 0 || viewHeight != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            rl_parent.setLayoutParams(layoutParams);
        }
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        iv_user.setImageBitmap(this.bitmap);
        // The sizing finishes later, on the main thread, in callAfterGetWH.
        new TaskCreateWidthHeight(rl_parent, this.bitmap.getWidth(), this.bitmap.getHeight()).execute();
    }

    /**
     * Hides all sticker controls the same way hideBorder does; the sticker argument is not read.
     */
    public void selectedStickerView(View sticker) {
        for (int i = 0; i < selectedSView.size(); i++) {
            selectedStickerImageView.get(i).setControlItemsHidden(true);
        }
    }

    // Scales the poster size by the larger relative difference to the layout size
    public int[] increaseRatioWidthAndHeight(float layoutWidth, float layoutHeight, float posterWidth, float posterHeight) {
        int[] bound = new int[2];
        int width;
        int height;
        float widthRatio = (posterWidth - layoutWidth) / posterWidth;
        float heightRatio = (posterHeight - layoutHeight) / posterHeight;

        // Picks the ratio that shrinks the poster more (or enlarges it less), so both sides fit.
        // Example: layout 1000x800, poster 2000x1000 gives ratios 0.5 and 0.2; with 0.5 the result
        // is 1000x500. A 500x400 poster gives -1 for both, so it doubles to 1000x800.
        float bestRatio = widthRatio > heightRatio ? widthRatio : heightRatio;

        width = (int) (posterWidth * (-1 * bestRatio + 1));
        height = (int) (posterHeight * (-1 * bestRatio + 1));

        bound[0] = width;
        bound[1] = height;
        return bound;
    }

    /**
     * doInBackground is empty. The task only delays onPostExecute to a later main-thread pass, by
     * which time the pre-draw listener may have stored the measured size. With no size stored yet,
     * onPostExecute waits for the next pre-draw pass.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        int posterWidth, posterHeight;
        RelativeLayout baseLayout;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int width, int height) {
            this.baseLayout = baseLayout;
            posterWidth = width;
            posterHeight = height;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // One-shot listener: it removes itself and records the measured size at the next draw
            // pass.
            baseLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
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
            // Waits only when both sides are 0; if just one is 0, the stored values are used as
            // they are.
            if (viewWidth == 0 && viewHeight == 0) {
                baseLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                viewWidth = baseLayout.getMeasuredWidth();
                                viewHeight = baseLayout.getMeasuredHeight();
                                final int[] bound = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
                                callAfterGetWH(bound[0], bound[1]);
                                return true;
                            }
                        });
                return;
            }
            final int[] bound = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(bound[0], bound[1]);
        }
    }

    public void callAfterGetWH(int mWidth, int mHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        rl_parent.setLayoutParams(layoutParams);
        // Resizing discards every sticker: both lists are replaced and all views in fl_base are
        // removed.
        selectedSView = new ArrayList<>();
        selectedStickerImageView = new ArrayList<>();
        iv_sticker = null;
        fl_base.removeAllViews();
        iv_user.setImageBitmap(bitmap);

    }

    /**
     * Runs callBack, then returns a snapshot of rl_parent.
     */
    public Bitmap clickDone() {
        callBack();
        return getBitmap();
    }

    @Override
    public boolean callOnClick() {
        // Returns true without calling any click listener.
        return true;
    }

    public boolean callBack() {
        return true;
    }

}
