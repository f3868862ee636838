/*
 * Provides the editor's adjustment panel: nine tonal and colour adjustments, picked from a
 * horizontal list and set with a seek bar. The bar's progress is offset by 100, so progress 100
 * means no change. callReset loads the image and fits the frame to it. onClickItem selects an
 * adjustment and rebuilds currentBitmap from the original with every other non-zero value applied;
 * seek changes then apply the selected value to currentBitmap on a single worker thread and show
 * the result. filterBitmap keeps the latest result and is what the apply button hands to the host,
 * which must be an Activity and, for the two buttons, a BasicActivity.
 */
package com.bramerel.basic.tool.adjust;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.bramerel.basic.tl.ad.ter.AdjustAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdjustLayout extends FrameLayout implements AdjustAdapter.ItemClickListener {
  /**
   * Unmodified mutable copy of the image passed to callReset; every rebuild starts from it.
   */
  private Bitmap bitmap;
  private ImageView iv_adjust;
  private ImageView iv_reset;
  private ImageView iv_user;
  private ImageView iv_user_back;
  private TextView txt_seek;
  /**
   * Measured size of rl_parent, recorded by the pre-draw listener; both values stay 0 until the
   * first measurement.
   */
  private int viewHeight;
  private int viewWidth;
  private final Context context;
  private Activity activity;
  private ImageView userblur;


  private RecyclerView adjust_recycler;
  private SeekBar seekBar;
  private int thumbPos;
  private View cl_seek;
  private int lastProgress = 0;
  private AdjustAdapter adapter;
  private LinearLayoutManager layoutManager;
  private RelativeLayout rl_parent;

  private int brightProgress = 0;
  private int contrastProgress = 0;
  private int exposureProgress = 0;
  private int warmthProgress = 0;
  private int saturationProgress = 0;
  private int redProgress = 0;
  private int greenProgress = 0;
  private int blueProgress = 0;
  private int tintProgress = 0;

  /**
   * Latest rendered result, written on the worker thread and read when changes are applied.
   */
  private Bitmap filterBitmap;
  /**
   * Input for seek renders: the original with every adjustment except the selected one.
   */
  private Bitmap currentBitmap;

  SpinKitView dialog;

  // Index mapping: 0=bright, 1=contrast, 2=exposure, 3=warmth, 4=saturation,
  //                5=red, 6=green, 7=blue, 8=tint
  private int[] progressList = {
          brightProgress, contrastProgress, exposureProgress, warmthProgress,
          saturationProgress, redProgress, greenProgress, blueProgress, tintProgress
  };

  /**
   * Index into progressList that seek changes and reset write to. It starts at 0, so brightness is
   * the target before any item is tapped.
   */
  private int selectedAdjust = 0;  // 0=bright, 1=contrast, etc.

  private Bitmap nightBitmap;
  /**
   * Gates rendering from seek changes. It starts true, so programmatic progress changes before the
   * first touch also render. After a touch ends it is false, so setSeekPosition and the reset's
   * setProgress(100) only move the thumb and label.
   */
  private boolean valueChanged = true;

  /**
   * All three constructors inflate the layout into this view and cast the context to Activity, so
   * the panel cannot be created from a non-Activity context.
   */
  public AdjustLayout(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.b_layout_adjust,this,true);
    this.context = context;
    this.activity = (Activity)context;
    init();
  }

  public AdjustLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.b_layout_adjust,this,true);
    this.context = context;
    this.activity = (Activity)context;
    init();
  }

  public AdjustLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.b_layout_adjust,this,true);
    this.context = context;
    this.activity = (Activity)context;
    init();
  }

  private void init() {
    rl_parent = findViewById(R.id.rl_parent);
    iv_user = findViewById(R.id.iv_user);
    userblur = findViewById(R.id.userblur);
    iv_user_back = findViewById(R.id.iv_user_back);
    iv_user_back.setImageBitmap(TransferData.backData);
    iv_adjust = findViewById(R.id.iv_adjust);
    iv_reset = findViewById(R.id.iv_reset);
    txt_seek = findViewById(R.id.txt_seek);
    cl_seek = findViewById(R.id.cl_seek);
    seekBar = findViewById(R.id.seekBar);
    dialog = (SpinKitView) findViewById(R.id.spin_kit);
    adjust_recycler = findViewById(R.id.rv_adjust);
    layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
    adjust_recycler.setLayoutManager(layoutManager);
    adapter = new AdjustAdapter(context, this);
    adjust_recycler.setAdapter(adapter);

    // The library is initialised once per process. An unauthorised app is only logged, and setup
    // of the panel continues.
    if (!BasicImageEditing.isInitialized()) {
      try {
        BasicImageEditing.init(activity);
      } catch (UnauthorizedAppException e) {
        Log.e("SDK", "Unauthorized: " + e.getMessage());
      }
    }

    // One worker thread per panel runs renders in submission order, so the last queued job decides
    // filterBitmap and the final image shown.
    ExecutorService filterExecutor = Executors.newSingleThreadExecutor();

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        txt_seek.setText("" + (progress - 100));

        // Maps progress onto the usable track (width minus 16 dp minus twice the thumb offset) to
        // place the label over the thumb. For example, progress 100 of a max of 200 on a 900 px
        // usable track gives 450.
        thumbPos = (progress * (seekBar.getWidth() - convertDpToPixel(16,context) -
                2 * seekBar.getThumbOffset())) / seekBar.getMax();
        txt_seek.setX(seekBar.getX() + thumbPos + (seekBar.getThumbOffset() / 2));

        // Apply adjustment in real-time while tracking
        if (valueChanged) {
          // Values are copied into locals before queueing, so a later tap that changes
          // selectedAdjust or currentBitmap does not alter this render.
          final int adjustValue = progress - 100;
          final int adjustIndex = selectedAdjust;
          final Bitmap sourceBitmap = currentBitmap;
          // Stored at once on the UI thread, so hasAnyFilter and the next rebuild see the value
          // before the render finishes.
          progressList[adjustIndex] = adjustValue;

          filterExecutor.execute(() -> {
            // Apply adjustment using library
            Bitmap result = applyLibraryAdjustment(sourceBitmap, adjustIndex, adjustValue);
            // A mutable copy is kept for applying, while the uncopied result is shown.
            filterBitmap = result.copy(Bitmap.Config.ARGB_8888, true);

            activity.runOnUiThread(() -> {
              iv_adjust.setImageBitmap(result);
              iv_adjust.invalidate();  // Force repaint
            });
          });
        }

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        txt_seek.setVisibility(VISIBLE);
        valueChanged = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        txt_seek.setVisibility(GONE);
        valueChanged = false;

        // Update adapter flag based on current progress value
        if (adapter != null) {
          // The list item is flagged as adjusted whenever the bar is away from its neutral
          // progress of 100.
          adapter.setIsFlag(seekBar.getProgress() != 100, selectedAdjust);
        }
      }
    });

    ImageView iv_seek_cross = findViewById(R.id.iv_seek_cross);
    ImageView iv_seek_apply = findViewById(R.id.iv_seek_apply);

    // Cancel returns control to the host without passing filterBitmap on.
    iv_seek_cross.setOnClickListener(view -> {
      callBack();
      ((BasicActivity) context).onBackClick();
    });

    // Hands the latest rendered bitmap to the host; before any render, this is the copy set by
    // callReset.
    iv_seek_apply.setOnClickListener(view -> {
      ((BasicActivity) context).applyChanges(filterBitmap);
    });

    iv_reset.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reset the current selectedAdjust and its progress value only
        if (selectedAdjust != -1) {
          // Only the selected adjustment is cleared. The others stay in progressList and remain
          // baked into currentBitmap.
          progressList[selectedAdjust] = 0;
          // Queued after pending renders so the applied and the shown bitmap end without this
          // adjustment.
          final Bitmap resetBitmap = currentBitmap;
          filterExecutor.execute(() -> {
            filterBitmap = resetBitmap;
            activity.runOnUiThread(() -> iv_adjust.setImageBitmap(resetBitmap));
          });

          // Returns the thumb to neutral. Because valueChanged is false after a touch, this does
          // not queue a render.
          seekBar.setProgress(100);

          // When nothing remains adjusted, the original is shown at once, before the queued job
          // shows resetBitmap.
          if (!hasAnyFilter()){
            iv_adjust.setImageBitmap(bitmap);
            iv_adjust.invalidate();  // Force repaint
          }

          if (adapter != null){
            // Update the flag for the reset adjustment item
            adapter.setIsFlag(seekBar.getProgress()!=100, selectedAdjust);
          }
        }
      }
    });
  }


  /**
   * Scales by densityDpi over the 160 dpi baseline and truncates; 16 dp at 480 dpi gives 48 px.
   */
  private int convertDpToPixel(float dp, Context context){
    return (int)(dp * ((float) context.getResources().getDisplayMetrics().densityDpi /
            DisplayMetrics.DENSITY_DEFAULT));
  }

  /**
   * Returns a snapshot of the on-screen frame rather than filterBitmap itself, so it holds
   * whatever rl_parent draws, including the layered image views.
   */
  public Bitmap clickDone() {
    callBack();
    return getBitmap();
  }

  private Bitmap getBitmap() {
    rl_parent.setDrawingCacheEnabled(true);
    rl_parent.buildDrawingCache();
    Bitmap bmap = rl_parent.getDrawingCache();
    // Copied before the cache is disabled, so the returned bitmap does not depend on the view's
    // cache afterwards.
    bmap = bmap.copy(Bitmap.Config.ARGB_8888, true);
    rl_parent.setDrawingCacheEnabled(false);
    return bmap;
  }

  /**
   * Called by the adapter with the position first. It selects that adjustment, shows the combined
   * result so far and moves the seek bar to the stored value.
   */
  @Override
  public void onClickItem(int position, String adjustmentName) {
    selectedAdjust = position;

    cl_seek.setVisibility(VISIBLE);

    lastProgress = progressList[selectedAdjust];

    Bitmap baseBitmap;
    // When anything is adjusted this shows the latest result.
    if (hasAnyFilter()){
        // filterBitmap already includes the selected item's value, so the picture does not change
        // on selection.
        baseBitmap = filterBitmap;
    }else {
        baseBitmap = bitmap;
    }

    // A separate copy for the worker to read, distinct from the bitmap on screen, built from the
    // original with every other item's value so the selected item's own value is not applied twice.
    currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    // Applied in index order on the UI thread, so the work grows with the number of other non-zero
    // adjustments. For example, with brightness 20 and tint -10 set and contrast selected,
    // currentBitmap gets brightness and then tint.
    for (int i = 0; i < progressList.length; i++) {
      if (i != position && progressList[i] != 0) {
        currentBitmap = applyLibraryAdjustment(currentBitmap, i, progressList[i]);
      }
    }
    iv_adjust.setImageBitmap(baseBitmap);
    iv_adjust.invalidate();

    // Passes the stored value, so progress becomes value + 100; a stored -30 shows progress 70.
    setSeekPosition(lastProgress);

    autoMoveRecyclerItem(position);

  }

  /**
   * Maps a progressList index to the matching library call; any index outside 0 to 8 returns the
   * input unchanged.
   */
  private Bitmap applyLibraryAdjustment(Bitmap original, int adjustmentIndex, int value) {
    return switch (adjustmentIndex) {
      case 0 -> // Brightness
              BasicImageEditing.adjustBrightness(original, value);
      case 1 -> // Contrast
              BasicImageEditing.adjustContrast(original, value);
      case 2 -> // Exposure
              BasicImageEditing.adjustExposure(original, value);
      case 3 -> // Warmth
              BasicImageEditing.adjustWarmth(original, value);
      case 4 -> // Saturation
              BasicImageEditing.adjustSaturation(original, value);
      case 5 -> // Red
              BasicImageEditing.adjustRedChannel(original, value);
      case 6 -> // Green
              BasicImageEditing.adjustGreenChannel(original, value);
      case 7 -> // Blue
              BasicImageEditing.adjustBlueChannel(original, value);
      case 8 -> // Tint
              BasicImageEditing.applyTint(original, value);
      default -> original;
    };
  }

  /**
   * True as soon as any stored value is non-zero, and false when all are 0, as after construction.
   */
  private boolean hasAnyFilter(){
      for (int progress : progressList) {
          if (progress != 0){
              return true;
          }
      }
      return false;
  }

  private void setSeekPosition(int progressValue) {
    // Set seekBar to the actual adjustment value + 100 (due to offset)
    int seekbarValue = 100 + progressValue;
    seekBar.setProgress(seekbarValue);
    // This label uses the degree sign, whereas live seek changes show the plain number.
    txt_seek.setText(progressValue + "\u00B0");

    thumbPos = (seekbarValue * (seekBar.getWidth() - convertDpToPixel(16, context) -
            2 * seekBar.getThumbOffset())) / seekBar.getMax();
    txt_seek.setX(seekBar.getX() + thumbPos + (seekBar.getThumbOffset() / 2));
  }

  /**
   * Scrolls one item past the tapped one when it sits at either visible edge, revealing its
   * neighbour. With items 2 to 5 visible out of 9, tapping 5 scrolls to 6 and tapping 2 scrolls to
   * 1. The first and last items never cause a scroll past the ends.
   */
  private void autoMoveRecyclerItem(int position) {
    if (layoutManager != null) {
      int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
      int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
      int itemCount = layoutManager.getItemCount() - 1;

      if (position == lastVisibleItem && position < itemCount) {
        layoutManager.smoothScrollToPosition(adjust_recycler, null, position + 1);
      } else if (position == firstVisibleItem && position > 0) {
        layoutManager.smoothScrollToPosition(adjust_recycler, null, position - 1);
      }
    }
  }

  public void callReset(Bitmap inputImage) {
    // Restores the frame to the last measured full size, so the next measurement reads the whole
    // area instead of the size fitted to the previous image.
    if (viewWidth != 0 || viewHeight != 0) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
      layoutParams.width = viewWidth;
      layoutParams.height = viewHeight;
      rl_parent.setLayoutParams(layoutParams);
    }
    // A mutable copy, so later changes to the caller's bitmap do not reach this panel.
    // currentBitmap and filterBitmap share this same object until a tap or render replaces them.
    bitmap = inputImage.copy(Bitmap.Config.ARGB_8888, true);
    currentBitmap = bitmap;
    filterBitmap = bitmap;
    iv_user.setImageBitmap(bitmap);
    iv_adjust.setImageBitmap(bitmap);
    // start resize
    new TaskCreateWidthHeight(rl_parent, bitmap.getWidth(), bitmap.getHeight()).execute();
  }

  /**
   * Scales the bitmap by a single factor so it fits the view with its aspect ratio kept; the
   * larger relative overshoot decides. For a 1000x800 view and a 2000x1000 bitmap the overshoots
   * are 0.5 and 0.2, giving 1000x500. A 500x500 bitmap gives -1 and -0.6, so it is enlarged by 1.6
   * to 800x800.
   */
  public int[] increaseRatioWidthAndHeight(float viewWidth, float viewHeight, float bmpWidth, float bmpHeight) {
    float widthDiff = bmpWidth - viewWidth;
    float heightDiff = bmpHeight - viewHeight;
    float maxRatio;
    float diffWed = widthDiff / bmpWidth;
    float dffHet = heightDiff / bmpHeight;
    if (diffWed > dffHet) {
      maxRatio = diffWed;
    } else {
      maxRatio = dffHet;
    }
    return new int[]{(int) (bmpWidth * (-1 * maxRatio + 1)), (int) (bmpHeight * (-1 * maxRatio + 1))};
  }

  /**
   * Resizes the frame to the fitted size; the image views inside follow the frame's layout.
   */
  public void callAfterGetWH(int width, int height) {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    rl_parent.setLayoutParams(layoutParams);
  }

  public boolean callBack() {
    return true;
  }

  /**
   * The background step does nothing; the task only orders the spinner, a one-shot size
   * measurement and the fit on the UI thread.
   */
  class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
    RelativeLayout baseLayout;
    int posterWidth, posterHeight;
    /**
     * Set when onPostExecute runs before the view has been measured, so the pre-draw listener
     * performs the fit instead.
     */
    boolean fitPending;

    public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight) {
      this.baseLayout = baseLayout;
      this.posterWidth = posterWidth;
      this.posterHeight = posterHeight;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      dialog.setVisibility(VISIBLE);
      baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // Removed first, so it runs only once per task.
          baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
          // A size left over from an earlier task stays in these fields, so onPostExecute may fit
          // to it before this listener runs.
          viewWidth = baseLayout.getMeasuredWidth();
          viewHeight = baseLayout.getMeasuredHeight();
          if (fitPending) {
            fitPending = false;
            fitToView();
          }
          return true;
        }
      });
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // Uses the size stored by the pre-draw listener, waiting for it when none is stored yet.
      if (viewWidth == 0 && viewHeight == 0) {
        fitPending = true;
        return;
      }
      fitToView();
    }

    private void fitToView() {
      int[] actualXY = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
      callAfterGetWH(actualXY[0], actualXY[1]);
      // Hides the spinner shown in onPreExecute.
      if (dialog.isShown()) dialog.setVisibility(INVISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
      return null;
    }
  }
}
