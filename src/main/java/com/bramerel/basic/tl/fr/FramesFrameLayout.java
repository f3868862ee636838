/*
 * Hosts the frame-picking editor panel: callReset takes the user's image, then a
 * TaskCreateWidthHeight run waits for rl_parent to be measured, fits that container to the image's
 * aspect ratio and shows a scaled copy in iv_user. Tapping a thumbnail in the horizontal
 * FrameAdapter list calls onClickThumbnail, which puts the chosen frame over the stored image with
 * BasicImageEditing.applyFrame and shows the result in iv_frame. The done button hands clickDone's
 * bitmap to the hosting BasicActivity, and the cross button calls its onBackClick. viewWidth and
 * viewHeight are shared between callReset and the task, whose pre-draw listener writes them.
 */
package com.bramerel.basic.tl.fr;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalia.basicimageeditingsdk.BasicImageEditing;
import com.oblalia.basicimageeditingsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;
import com.bramerel.basic.TransferData;
import com.bramerel.basic.tl.fr.ter.FrameAdapter;

public class FramesFrameLayout extends FrameLayout implements FrameAdapter.FrameClickListener {

    /**
     * Mutable ARGB_8888 copy of the image given to callReset. Frames are always applied to this
     * bitmap, never to the last framed result, so picking a new frame replaces the old one instead
     * of stacking on it.
     */
    private Bitmap bitmap;
    /**
     * What clickDone returns: the same object as bitmap right after callReset, then the latest
     * framed result once a frame is tapped.
     */
    private Bitmap currentFrameBitmap;
    private RelativeLayout rl_parent;
    private ImageView iv_user, iv_frame, iv_cross, iv_done;
    private RecyclerView frameRecyclerView;
    /**
     * Last measured size of rl_parent, written by the task's pre-draw listener; both stay 0 until
     * the first measurement.
     */
    private int viewHeight;
    private int viewWidth;
    private LinearLayoutManager layoutManager;

    private final Context context;
    private Activity activity;

    ImageView iv_user_back,userblur;

    /**
     * Every constructor inflates b_layout_frame before init, because init looks up the inflated
     * children. The context is cast to Activity, so the view must be created with an Activity
     * context.
     */
    public FramesFrameLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.b_layout_frame, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    public FramesFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.b_layout_frame, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    public FramesFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.b_layout_frame, this, true);
        this.context = context;
        activity           = (Activity) context;
        init();
    }

    private void init() {
        rl_parent = findViewById(R.id.rl_parent);
        iv_user = findViewById(R.id.iv_user);
        iv_frame = findViewById(R.id.iv_frame);
        iv_cross = findViewById(R.id.iv_seek_cross);
        iv_done = findViewById(R.id.iv_seek_apply);
        frameRecyclerView = findViewById(R.id.rv_frame);
        iv_user_back=findViewById(R.id.iv_user_back);
        userblur=findViewById(R.id.userblur);
        // Shows whatever the static TransferData.backData holds when this view is constructed as
        // the backdrop.
        iv_user_back.setImageBitmap(TransferData.backData);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        frameRecyclerView.setLayoutManager(layoutManager);

        // Passes this view as the adapter's click listener, so thumbnail taps arrive in
        // onClickThumbnail.
        FrameAdapter frameAdapter = new FrameAdapter(context, this);
        frameRecyclerView.setAdapter(frameAdapter);

        // An UnauthorizedAppException is only logged, so construction continues either way.
        try {
            BasicImageEditing.init(activity);
        } catch (UnauthorizedAppException e) {
            Log.d("Unauthorized", e.toString());
        }

        // Both buttons cast the context to BasicActivity, so the host activity must be that type
        // or a click throws ClassCastException.
        iv_done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BasicActivity) context).applyChanges(clickDone());
            }
        });
        iv_cross.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BasicActivity) context).onBackClick();
            }
        });
    }

    /**
     * callBack has no side effects here, so this just returns currentFrameBitmap: the unframed
     * copy if no frame was chosen, or null if callReset never ran.
     */
    public Bitmap clickDone() {
        callBack();
        return currentFrameBitmap;
    }

    @Override
    public void onClickThumbnail(int position, Bitmap frameBitmap) {
        // Nothing is composed until callReset has stored an image, or when the frame asset failed
        // to decode; the list still scrolls in either case.
        if (bitmap != null) {
            if (frameBitmap != null) {
                currentFrameBitmap = BasicImageEditing.applyFrame(bitmap, frameBitmap);
                iv_frame.setImageBitmap(currentFrameBitmap);
            }
        }
        autoMoveRecyclerItem(position);
    }

    /**
     * Async Task for user image
     **/
    public void callReset(Bitmap bitmap) {

        // Puts rl_parent back to its last recorded full size before the new image is measured,
        // because callAfterGetWH shrank it to the previous image's shape and measuring that would
        // carry the old aspect into the new fit. Skipped on the first call, when no size has been
        // recorded.
        if (!(viewWidth == 0 && viewHeight == 0)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            rl_parent.setLayoutParams(layoutParams);
        }
        // The copy is a mutable ARGB_8888 bitmap owned by this view, so later edits don't touch
        // the caller's bitmap.
        this.currentFrameBitmap = this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
          // scale to Width Height
        new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();
    }

    // Move item smoothly as left & right side
    private void autoMoveRecyclerItem(int position) {
        // Example: with items 3 to 6 visible out of 10, tapping 6 scrolls to 7 and tapping 3
        // scrolls to 2, revealing the neighbour. Taps on middle items, or on the list's own first
        // or last item, don't scroll.
        if (layoutManager != null) {
            int first_val = layoutManager.findFirstVisibleItemPosition();
            int last_val = layoutManager.findLastVisibleItemPosition();
            int itemCount  = layoutManager.getItemCount();

            if( position == last_val && position < itemCount-1  ){
                layoutManager.smoothScrollToPosition(frameRecyclerView, null, position + 1);
            }else if(  position == first_val && position > 0 ){
                layoutManager.smoothScrollToPosition(frameRecyclerView, null, position - 1);
            }
        }
    }

    /**
     * Scales the bitmap by one factor so it fits inside the view and touches at least one edge,
     * keeping its aspect ratio: ratio is the larger relative overshoot and 1 - ratio the scale.
     * Example: view 1000x800, bitmap 2000x1000 gives ratioW 0.5, ratioH 0.2, scale 0.5, result
     * 1000x500. A smaller bitmap gives negative ratios and a scale above 1: bitmap 500x500 in the
     * same view gives ratioW -1, ratioH -0.6, scale 1.6, result 800x800.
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
     * Resizes rl_parent to the fitted size and shows a copy of the stored image scaled exactly to
     * it in iv_user.
     */
    public void callAfterGetWH(int userWidth, int userHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
        layoutParams.width = userWidth;
        layoutParams.height = userHeight;
        rl_parent.setLayoutParams(layoutParams);

        // mini bitmap
        Bitmap miniBitmap = Bitmap.createScaledBitmap(bitmap, userWidth, userHeight, true);
        iv_user.setImageBitmap(miniBitmap);
    }

    /**
     * doInBackground does nothing, so the task only delays onPostExecute to a later main-thread
     * message. That gives the pre-draw listener a chance to record rl_parent's measured size
     * first. Nothing enforces this order, and if onPostExecute runs first it uses the previous
     * viewWidth and viewHeight, or waits for the listener when no size has been recorded yet.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        /**
         * Image size in pixels, captured by callReset, to be fitted into the measured layout.
         */
        int posterWidth;
        int posterHeight;
        RelativeLayout baseLayout;
        /**
         * Set when onPostExecute ran before any size was recorded, so the pre-draw listener has to
         * call applySize itself.
         */
        boolean waitingForSize;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // record the measured size of the layout before it is drawn
            ViewTreeObserver vto = baseLayout.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                   // Removed on its first call, so each task records the size once; returning true
                   // lets that draw go ahead.
                   baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    if (waitingForSize && viewWidth != 0 && viewHeight != 0) {
                        waitingForSize = false;
                        applySize();
                    }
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

            if (viewWidth == 0 || viewHeight == 0) {
                waitingForSize = true;
                return;
            }
            applySize();
        }

        private void applySize() {
            int width_height[] = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(width_height[0], width_height[1]);
        }
    }

    /**
     * Always returns true and does nothing else; clickDone calls it before reading the result.
     */
    public boolean callBack() {
        return true;
    }

    /**
     * Returns true without calling super, so calling callOnClick on this view does not run any
     * attached click listener.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }
}
