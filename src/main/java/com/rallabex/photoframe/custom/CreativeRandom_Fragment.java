/*
 * Builds a square grid collage from the shared static bitmap list. onCreateView sizes the collage
 * view to the display width, resets state and starts processCollageData. That method runs on one
 * background thread: runHeavyProcessing fills totalImage with value×value cells, each image gets a
 * white border, and the results go back to the main thread to load into the collage by cell index.
 * changeRatio animates the collage toward the container size recorded by the one-shot layout
 * listener, then reloads the images through MyTask. cleanupResources stops the executor and
 * releases the collage.
 */
package com.rallabex.photoframe.custom;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dormemex.croppr.adapter.RatioAdapter;
import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreativeRandom_Fragment extends Fragment implements RatioAdapter.ClickRatio {

    public CollageViewRandom collage;
    public ArrayList<Bitmap> totalImage = new ArrayList<Bitmap>();
    /**
     * Static, so every instance shares it as the source set; runHeavyProcessing only reads it, and
     * a null or empty list leaves the grid with no cells.
     */
    public static ArrayList<Bitmap> colllageList = new ArrayList<>();

    Bundle bundle;

    /**
     * Overwritten with the current display width in onCreateView; 1080 holds only until then.
     */
    public static int mywidth = 1080;

    ImageView show;

    boolean randomrunnig = false;
    int coparevalue = 0;
    private int displayWidth, displayHeight;
    RelativeLayout layoutCollage;
    private int pOriginalWidth;
    private int pOriginalHeight;
    ExecutorService executor;

    public int getRandomNumber(int min, int max) {
        // Math.random is in [0, 1), so the result runs from min to max - 1; for example (0, 4)
        // yields 0 to 3, so a list size can be passed as an exclusive bound.
        return (int) ((Math.random() * (max - min)) + min);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_creativerandom, container, false);
        collage = view.findViewById(R.id.collagerandom);

        // Get the display size
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mywidth = display.getWidth();

        // Get actual display resolution
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;

        // Set layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(display.getWidth(), display.getWidth());
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        collage.setLayoutParams(layoutParams);

        // Initialize layout variables
        layoutCollage = view.findViewById(R.id.layoutCollage);
        show = view.findViewById(R.id.imageshow);

        if (Blend_Activity.randomTutorial) {
            show.setVisibility(View.VISIBLE);
        }

        // Touching the overlay hides it and clears the shared flag, so later views do not show it
        // again; returning false leaves the event unconsumed.
        show.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                show.setVisibility(View.GONE);
                Blend_Activity.randomTutorial = false;
                return false;
            }
        });

        randomrunnig = false;
        coparevalue = 0;
        // Stops any earlier fill job and empties the list before refilling, so a recreated view
        // does not append cells to the previous grid.
        if (executor != null) {
            executor.shutdownNow();
        }
        synchronized (totalImage) {
            totalImage.clear();
        }

        // Set up layout listener to get original dimensions
        ViewTreeObserver vto = layoutCollage.getViewTreeObserver();
        // Reads the container's measured size after its first layout, then removes itself so it
        // runs once; changeRatio uses these values, which stay 0 until this fires.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pOriginalWidth = layoutCollage.getMeasuredWidth();
                pOriginalHeight = layoutCollage.getMeasuredHeight();
                layoutCollage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        processCollageData();
        return view;
    }

    private void processCollageData() {
        // Clean up any existing executor
        if (executor != null) {
            // shutdownNow interrupts a running job; runHeavyProcessing checks that flag before it
            // publishes, so a stopped job adds nothing.
            executor.shutdownNow();
        }

        executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // 1. Heavy background processing
                runHeavyProcessing();

                // 2. Create borders on background thread
                final ArrayList<Bitmap> processedBitmaps = new ArrayList<>();
                for (Bitmap bitmap : totalImage) {
                    processedBitmaps.add(getBorderBitmap(bitmap));
                }

                // 3. Update UI with processed data
                mainHandler.post(() -> {
                    if (collage != null) {
                        for (int i = 0; i < processedBitmaps.size(); i++) {
                            collage.loadImages(getActivity(), processedBitmaps.get(i), i);
                        }
                    }
                });

            } catch (Exception e) {
                Log.e("CollageError", "Processing failed", e);
            } finally {
                // Clean up dialog
                mainHandler.post(() -> BlendDialog.dismissActive());
            }
        });
    }

    private void runHeavyProcessing() {
        Activity frm = getActivity();
        if (frm != null) {
            boolean check = false;
            int k = 0;
            ArrayList<Bitmap> filled = new ArrayList<>();

            // Fill the grid with the collage images in order, then with random picks
            for (int i = 0; i < Blend_Activity.value; i++) {
                for (int j = 0; j < Blend_Activity.value; j++) {
                    if (!check) {
                        if (colllageList != null && !colllageList.isEmpty()) {
                            if (colllageList.size() == k + 1) {
                                check = true;
                            }
                            filled.add(colllageList.get(k));
                        }
                    } else {
                        if (colllageList != null && !colllageList.isEmpty()) {
                            filled.add(colllageList.get(getRandomNumber(0, colllageList.size())));
                        }
                    }
                    k++;
                }
            }
            synchronized (totalImage) {
                // Nothing is added if the executor was shut down while filling.
                if (!Thread.currentThread().isInterrupted()) {
                    totalImage.addAll(filled);
                }
            }
        }
    }

    /**
     * Trace for 1000×800: the image is scaled to 900×720 and drawn at (50, 40), leaving a white
     * margin of 50 px left and right and 40 px top and bottom. Integer division rounds down, so a
     * 1005 px width still scales to 900 with offset 50, giving 55 px on the right.
     */
    private Bitmap getBorderBitmap(Bitmap originalBitmap) {
        // Create a new bitmap of the same size for the bordered result
        Bitmap bitmap = Bitmap.createBitmap(
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // Draw original bitmap scaled to 90% with white border
        Canvas canvas = new Canvas(bitmap);
        // Sides under 10 px give a scaled size of 0, which createScaledBitmap rejects; in
        // processCollageData that exception is caught and logged.
        Bitmap scaled = Bitmap.createScaledBitmap(
                originalBitmap,
                originalBitmap.getWidth() / 10 * 9,
                originalBitmap.getHeight() / 10 * 9,
                true
        );

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(
                scaled,
                canvas.getWidth() / 10 / 2,
                canvas.getHeight() / 10 / 2,
                null
        );

        return bitmap;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRationClick(int position, float RatioX, float RatioY) {
    }

    /**
     * Fits x:y inside the container. For a 1080×1500 container, 16:9 gives 1080×607. 9:16 needs
     * 1920 height, so it is capped at 1500 and the width becomes 1500 × 0.5625 = 843.
     */
    public synchronized void changeRatio(float x, float y) {
        float ratio = x / y;
        // calculate max height and max width for container
        int candidateWidth = (int) (pOriginalWidth);
        int candidateHeight = (int) (pOriginalWidth * y / x);
        if (candidateHeight > pOriginalHeight) {
            candidateHeight = pOriginalHeight;
            candidateWidth = (int) (pOriginalHeight * ratio);
        }

        // Both animations start from the collage's current size, so they run from the present
        // shape to the new one over 300 ms.
        int[] containerValues = new int[]{collage.getWidth(), candidateWidth};
        int[] containerValuesVertical = new int[]{collage.getHeight(), candidateHeight};

        ValueAnimator cropAnimator = ValueAnimator.ofInt(containerValues);
        ValueAnimator containerAnimator = ValueAnimator.ofInt(containerValuesVertical);

        cropAnimator.setDuration(300);
        containerAnimator.setDuration(300);

        cropAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collage.getLayoutParams();
                params.width = value;
                collage.setLayoutParams(params);
            }
        });

        containerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collage.getLayoutParams();
                params.height = value;
                collage.setLayoutParams(params);
            }
        });

        cropAnimator.start();
        containerAnimator.start();

        // Reloads the bordered images into the collage after the resize starts.
        MyTask task = new MyTask();
        task.execute();
    }

    /**
     * Only doInBackground does work: it posts one main-thread job per cell, and each job builds
     * that cell's border on the main thread.
     */
    public class MyTask extends AsyncTask<Void, Void, Void> {
        Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
        }

        @Override
        protected Void doInBackground(Void... params) {

            for (int i = 0; i < totalImage.size(); i++) {
                final int finalI = i;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The list may be cleared between posting and running, so the index is
                        // checked again before use.
                        if (collage != null && finalI < totalImage.size()) {
                            collage.loadImages(getActivity(), getBorderBitmap(totalImage.get(finalI)), finalI);
                        }

                    }
                });
            }

            return null;
        }
    }

    /**
     * After this, collage is null and the executor is gone; a new processCollageData call creates
     * a fresh executor.
     */
    public void cleanupResources() {
        // Shut down executor
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }

        // Clear collections
        totalImage.clear();

        // Release other resources
        if (collage != null) {
            collage.deleteAll();
            collage.clear();
            collage = null;
        }
    }
}
