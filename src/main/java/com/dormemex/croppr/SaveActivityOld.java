/*
 * Shows a finished frame or collage image and lets the user pick an output aspect ratio, apply a
 * filter, fade a blurred backdrop, then save or share the result. onCreate loads the image from
 * FrameTransferData, builds the blurred copy and the two horizontal pickers, and starts
 * TaskCreateWidthHeight, which reads the measured size of rlParent and resizes clRatio to the
 * largest box of the chosen ratio that fits. isOrignal, set by the ratio picker, decides whether
 * save and share use the raw bitmap or a render of clRatio. SaveImage upscales that bitmap on the
 * main thread, writes it to Pictures through saveImageQ in the background, then reports the
 * outcome and may ask for a review.
 */
package com.dormemex.croppr;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.adapter.FilterAdapter;
import com.dormemex.croppr.adapter.FitImageAdapter;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the listener for ratio clicks from FitImageAdapter, for the blur seek bar and for filter
 * picks from FilterAdapter; the filter seek bar gets its own anonymous listener in onCreate.
 */
public class SaveActivityOld extends AppCompatActivity implements FitImageAdapter.OnFitImageItemClick, SeekBar.OnSeekBarChangeListener, FilterAdapter.FilterItemClick {
    private RecyclerView rvFit;
    private RecyclerView rvFilter;
    /**
     * Receives the image and target size from callAfterGetWH, the filtered bitmap from filterItem
     * and its alpha from seekBarFilter.
     */
    private BorderMoveView ivUserBorder;
    private ImageView ivUser;
    /**
     * Blurred copy of the image shown behind the framed view; its alpha follows seekBarBlur as
     * progress divided by 100.
     */
    private ImageView ivUserBlur;
    /**
     * Container resized to the chosen ratio; when not in original mode it is rendered to a bitmap
     * for saving and sharing.
     */
    private RelativeLayout clRatio;
    private ConstraintLayout clFilterOption;
    private SeekBar seekBarBlur;
    private ImageView iconCross;
    private TextView tvApply;
    private SeekBar seekBarFilter;
    private RelativeLayout rlParent;
    /**
     * File named by the FILE_NAME extra; it is deleted when the user leaves through the back
     * button.
     */
    private File image;
    /**
     * Ends up as a copy of FrameTransferData.frameMultiCollageBitmap or the logo fallback, so the
     * bitmap decoded from the file is replaced in onCreate.
     */
    private Bitmap userBitmap;
    private String value;
    public static Boolean isnew = false;
    TextView innercolor, radius, mainid, opacity, outerdesign, inner, outer, id_2;
    LinearLayout details;
    public static Bitmap amagazinebit = null;
    public static HashMap<String, String> data = new HashMap<String, String>();
    /**
     * Wait dialog shared by both AsyncTasks; each task stores its dialog here in onPreExecute and
     * dismisses whatever pd holds when its onPostExecute runs.
     */
    Dialog pd;
    /**
     * Width and height pairs for the ratio picker; picker position p above 0 reads row p-1, and
     * each value is multiplied by 10 to form the poster size, so position 2 reads {16, 9} and
     * gives 160x90. Row 0 is also used for the original choice, giving a 10x10 square.
     */
    int fitRatioList[][] = {
            {1, 1},//orignal
            {16, 9},
            {2, 1},
            {1, 1},
            {9, 16},
            {2, 1},
            {3, 1},
            {1, 1},
            {1, 1},
            {2, 3},
            {1, 1},
            {16, 9},
            {7, 10},
            {5, 8},
            {1, 2},
            {5, 4},
            {3, 4},
            {4, 3},
    };
    /**
     * Read from the "blend" extra; when true onCreate hides the blur and plain image views, though
     * later visibility calls in onCreate and in onFitImageRatioClick set them again.
     */
    boolean isblend = false;
    /**
     * True while the original ratio is selected; clickShare and SaveImage use userBitmap directly
     * then, otherwise a render of clRatio.
     */
    private boolean isOrignal = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save_old);

        ivUser = findViewById(R.id.ivUser);
        ivUserBorder = findViewById(R.id.ivUserBorder);
        ivUserBlur = findViewById(R.id.ivUserBlur);
        rvFit = findViewById(R.id.rvFit);
        rvFilter = findViewById(R.id.rvFilter);
        seekBarFilter = findViewById(R.id.seekBarFilter);
        seekBarBlur = findViewById(R.id.seekBarBlur);
        rlParent = findViewById(R.id.rlParent);
        clRatio = findViewById(R.id.clRatio);
        clFilterOption = findViewById(R.id.clFilterOption);
        iconCross = findViewById(R.id.iconCross);
        tvApply = findViewById(R.id.tvApply);

        // A missing extras bundle throws here and is caught, leaving image null and isblend false.
        try {
            value = getIntent().getExtras().getString("FILE_NAME");
            image = new File(value);

            BitmapFactory.Options options = new BitmapFactory.Options();
            userBitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);

            isblend = getIntent().getExtras().getBoolean("blend");

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isblend) {
            ivUserBlur.setVisibility(View.GONE);
            ivUser.setVisibility(View.GONE);
        }

        // The shared collage bitmap is copied as a mutable ARGB_8888 bitmap so later work does not
        // touch the shared instance; without it the logo is shown and a toast reports the problem.
        if (FrameTransferData.frameMultiCollageBitmap != null) {
            userBitmap = FrameTransferData.frameMultiCollageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            userBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.logo);
            Toast.makeText(this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }
        //User bitmap

        if (userBitmap != null)
            ivUser.setImageBitmap(userBitmap);
        // Fallback in case neither source produced a bitmap, so the copy calls below have
        // something to work on.
        if (userBitmap == null) {
            userBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.logo);
        }
        ivUser.setImageBitmap(userBitmap);
        //Blur
        BlurBuilder blurBuilder = new BlurBuilder();
        // The blur receives a separate copy, so userBitmap itself is never passed to it.
        ivUserBlur.setImageBitmap(blurBuilder.blur(this, userBitmap.copy(Bitmap.Config.ARGB_8888, true)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvFit.setLayoutManager(linearLayoutManager);
        FitImageAdapter fitImageAdapter = new FitImageAdapter(this);
        rvFit.setAdapter(fitImageAdapter);

        rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The filter adapter builds its previews from its own copy; a chosen filter comes back
        // through filterItem.
        FilterAdapter filterAdapter = new FilterAdapter(this, userBitmap.copy(Bitmap.Config.ARGB_8888, true));
        rvFilter.setAdapter(filterAdapter);

        seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The progress value goes to setAlpha unscaled, unlike the blur bar, which divides
                // by 100.
                ivUserBorder.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarBlur.setOnSeekBarChangeListener(this);

        //first time create view depend on position
        isOrignal = true;
        // Starts in original mode: row 0 times 10 gives a 10x10 poster, so clRatio becomes the
        // largest square that fits rlParent, and the blur, plain image and blur bar are hidden.
        new TaskCreateWidthHeight(rlParent, fitRatioList[0][0] * 10, fitRatioList[0][0] * 10, this).execute();
        ivUserBlur.setVisibility(View.INVISIBLE);
        ivUser.setVisibility(View.INVISIBLE);
        seekBarBlur.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks the Play review library for review info and launches the review flow only when that
     * request succeeds; the flow result and any exception are ignored, and the library decides
     * whether a dialog actually appears.
     */
    public void showRateApp() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(SaveActivityOld.this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                    });
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network yields null and therefore false.
     */
    public boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        // Stores the source path under "mCameraFileName"; onCreate reads the path from the intent
        // extras, not from this bundle.
        outstate.putString("mCameraFileName", value);
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onFitImageRatioClick(int position) {
        // Position 0 is original mode; every other position shifts down by one row. Example:
        // position 5 reads {9, 16}, a 90x160 poster, which in a 1080x1500 view scales by min(12,
        // 9.375) to 843x1500.
        if (position == 0) {
            isOrignal = true;
            new TaskCreateWidthHeight(rlParent, fitRatioList[0][0] * 10, fitRatioList[0][0] * 10, this).execute();
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            seekBarBlur.setVisibility(View.INVISIBLE);
        } else {
            isOrignal = false;
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            seekBarBlur.setVisibility(View.VISIBLE);
            int fitRatio[] = fitRatioList[position - 1];
            new TaskCreateWidthHeight(rlParent, fitRatio[0] * 10, fitRatio[1] * 10, this).execute();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Dividing by 100 turns progress 40 into alpha 0.4.
        ivUserBlur.setAlpha((float) progress / 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void filterItem(int position, Bitmap filterBitmap) {
        // Only the border view gets the filtered bitmap; userBitmap is not changed here.
        ivUserBorder.setFilterBitmap(filterBitmap);
    }

    /**
     * Copies the view's drawing cache into a separate ARGB_8888 bitmap before disabling the cache,
     * because disabling it destroys the cached bitmap that getDrawingCache returned.
     */
    public Bitmap getCache(View view1) {
        view1.setDrawingCacheEnabled(true);
        view1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        final Bitmap screenshot = view1.getDrawingCache().copy(
                Bitmap.Config.ARGB_8888, true);

        view1.setDrawingCacheEnabled(false);
        return screenshot;
    }

    /**
     * Does no work in the background; onPreExecute shows the wait dialog and registers a one-shot
     * pre-draw listener that records rlParent's measured size, and onPostExecute fits the poster
     * size into that size and applies it. The context argument is not stored.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        int posterWidth, posterHeight;
        private int viewWidth, viewHeight;
        RelativeLayout baseLayout;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight, Context mContext) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = WaitDialogue_x.show(SaveActivityOld.this);
            baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes it fire for a single pre-draw only.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);

            // Uses whatever size the pre-draw listener has recorded by now; the fields stay zero
            // if it has not run.
            int[] updatedWH = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);

            callAfterGetWH(updatedWH[0], updatedWH[1]);
            if (pd != null && pd.isShowing())
                pd.dismiss();
        }
    }

    /**
     * The cast requires clRatio's layout params to be RelativeLayout.LayoutParams, that is, a
     * RelativeLayout parent; otherwise it throws ClassCastException. The border view then gets
     * userBitmap together with the same target size.
     */
    public void callAfterGetWH(int WIDTH, int HEIGHT) {
        RelativeLayout.LayoutParams ivUserLayoutParam = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
        ivUserLayoutParam.width = WIDTH;
        ivUserLayoutParam.height = HEIGHT;
        clRatio.setLayoutParams(ivUserLayoutParam);
        ivUserBorder.setBitmap(userBitmap, WIDTH, HEIGHT);
    }

    public void clickBack(View view) {
        // Clears the shared collage bitmap before leaving so a later screen does not pick up this
        // image.
        FrameTransferData.frameMultiCollageBitmap = null;
        onBackPressed();
    }

    public void clickShare(View view) {
        // Original mode shares the full-resolution userBitmap; other ratios share a snapshot of
        // clRatio at its on-screen size.
        if (isOrignal)
            toShare(userBitmap);
        else
            toShare(getCache(clRatio));
    }

    public void clickSave(View view) {
        // SaveImage prepares and scales the bitmap in its onPreExecute, so this call does that
        // work on the main thread before the write starts.
        new SaveImage(this).execute();
    }

    public void clickHome(View view) {
        Intent i = new Intent();
        // setClassName with a Context resolves the class inside this app's package, and
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of it.
        i.setClassName(this, "com.rallabex.photoframe.NewCode.NewHomeActivity");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("TYPE", "Category");
        startActivity(i);
    }

    public void clickFilter(View view) {
        clFilterOption.setVisibility(View.VISIBLE);
        iconCross.setVisibility(View.VISIBLE);
        findViewById(R.id.tvCrossLabel).setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the filter panel; only when the panel is not visible does the
        // screen exit.
        if (clFilterOption.getVisibility() == View.VISIBLE) {
            clFilterOption.setVisibility(View.INVISIBLE);
            iconCross.setVisibility(View.INVISIBLE);
            findViewById(R.id.tvCrossLabel).setVisibility(View.INVISIBLE);
            tvApply.setVisibility(View.INVISIBLE);
        } else {
            // The file named by FILE_NAME is deleted on exit, so a later launch needs a freshly
            // written file.
            if (image != null)
                image.delete();
            FrameTransferData.frameMultiCollageBitmap = null;
            super.onBackPressed();
            finish();
        }
    }


    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; a view with zero width or
     * height makes createBitmap throw IllegalArgumentException, which SaveImage catches.
     */
    public static Bitmap getFinalBitmap(View myView) {

        Bitmap returnedBitmap = Bitmap.createBitmap(myView.getWidth(),
                myView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        myView.draw(canvas);

        return returnedBitmap;
    }


    /**
     * Writes the bitmap as a PNG named by a timestamp into Pictures/folderName. From Android Q on
     * it goes through a MediaStore record and returns its content URI; on older versions it writes
     * the file directly, runs a media scan and returns a file URI.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        OutputStream fos;
        Uri imageUri = null;
        File image = null;
        String timeStamp = null;

        try {
            // The name has no extension; on the MediaStore path the MIME type is given separately.
            timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        } catch (Exception e) {

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // With the folder name SaveImage passes, the image lands under Pictures/Photo Frames.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUri == null) throw new IOException("Failed to create new MediaStore record.");
            fos = resolver.openOutputStream(imageUri);
        }else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

            File file = new File(imagesDir);

            // mkdir creates only the last directory, so the public Pictures directory must already
            // exist.
            if (!file.exists()) {
                file.mkdir();
            }

            image = new File(imagesDir, timeStamp);
            fos = new FileOutputStream(image);

        }

        try {
            if (bitmap != null) {
                // PNG is lossless, so the quality of 100 has no effect; a null bitmap skips
                // compression and the stream is flushed and closed with nothing written.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
            fos.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (imageUri != null) context.getContentResolver().delete(imageUri, null, null);
            throw e;
        } finally {
            // Closing in finally releases the stream on success and on failure alike.
            if (fos != null) fos.close();
        }

        // image is set only on the pre-Q path, so only that path scans the file and swaps in a
        // file URI.
        if (image != null) {
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            imageUri = Uri.fromFile(image);
        }
        return  imageUri;
    }

    /**
     * Chooses and upscales the output bitmap in onPreExecute on the main thread, writes it in
     * doInBackground and reports the outcome in onPostExecute.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {

        Context context;
        /**
         * Set in onPreExecute and read by doInBackground; it stays null if nothing could be
         * prepared.
         */
        Bitmap savepicbmp = null;
        String fileName = null;
        /**
         * Becomes true only after saveImageQ returns without throwing.
         */
        boolean isSaved = false;

        public SaveImage(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = WaitDialogue_x.show(SaveActivityOld.this);
            try{
                if (isOrignal) {
                    savepicbmp = userBitmap;

                    // The scale factor depends on the bitmap size and on the stored user image
                    // size. Example: a 600x600 bitmap with a stored size of 700x700 takes the 1.5
                    // branch and becomes 900x900. This work runs on the main thread before the
                    // background write.
                    if (savepicbmp.getHeight() <= 800
                            && savepicbmp.getWidth() <= 800) {

                        if (FrameTransferData.userimageheight >= 0 && FrameTransferData.userimageheight <= 2000
                                && FrameTransferData.userimagewidth >= 0 && FrameTransferData.userimagewidth <= 2000) {
                            if (FrameTransferData.userimageheight <= 720 && FrameTransferData.userimagewidth <= 720) {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 1.5f),
                                        (int) (savepicbmp.getHeight() * 1.5f),
                                        true);
                            } else {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        savepicbmp.getWidth() * 3,
                                        savepicbmp.getHeight() * 3,
                                        true);
                            }

                        } else if (FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500
                                && FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 4f),
                                    (int) (savepicbmp.getHeight() * 4f),
                                    true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 4.2f),
                                    (int) (savepicbmp.getHeight() * 4.2f),
                                    true);
                        }

                    } else {
                        // Bitmaps over 800 on either side use the same bands of stored user size
                        // with smaller factors 1.5, 2.5, 3.5 and 3.8. Example: a 1080x1080 bitmap
                        // with a stored size of 1500x1200 falls in the second band and becomes
                        // 2700x2700.
                        if (FrameTransferData.userimageheight >= 0 && FrameTransferData.userimageheight <= 2000
                                && FrameTransferData.userimagewidth >= 0 && FrameTransferData.userimagewidth <= 2000) {
                            if (FrameTransferData.userimageheight <= 720 && FrameTransferData.userimagewidth <= 720) {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 1.5f),
                                        (int) (savepicbmp.getHeight() * 1.5f),
                                        true);
                            } else {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 2.5f),
                                        (int) (savepicbmp.getHeight() * 2.5f),
                                        true);
                            }

                        } else if (FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500
                                && FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500) {
                            // This band tests only the stored height, from 2001 to 2500; every
                            // other size that fails the first test, such as a negative value, a
                            // height above 2500, or a width above 2000 with the height outside
                            // this band, takes the 3.8 factor.
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 3.5f),
                                    (int) (savepicbmp.getHeight() * 3.5f),
                                    true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 3.8f),
                                    (int) (savepicbmp.getHeight() * 3.8f),
                                    true);
                        }
                    }

                } else {
                    // Renders clRatio at its on-screen size, then applies the same scaling bands
                    // as the original branch.
                    savepicbmp = getFinalBitmap(clRatio);

                    if (savepicbmp.getHeight() <= 800
                            && savepicbmp.getWidth() <= 800) {

                        if (FrameTransferData.userimageheight >= 0 && FrameTransferData.userimageheight <= 2000
                                && FrameTransferData.userimagewidth >= 0 && FrameTransferData.userimagewidth <= 2000) {
                            if (FrameTransferData.userimageheight <= 720 && FrameTransferData.userimagewidth <= 720) {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 1.5f),
                                        (int) (savepicbmp.getHeight() * 1.5f),
                                        true);
                            } else {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        savepicbmp.getWidth() * 3,
                                        savepicbmp.getHeight() * 3,
                                        true);
                            }

                        } else if (FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500
                                && FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 4f),
                                    (int) (savepicbmp.getHeight() * 4f),
                                    true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 4.2f),
                                    (int) (savepicbmp.getHeight() * 4.2f),
                                    true);
                        }

                    } else {
                        if (FrameTransferData.userimageheight >= 0 && FrameTransferData.userimageheight <= 2000
                                && FrameTransferData.userimagewidth >= 0 && FrameTransferData.userimagewidth <= 2000) {
                            if (FrameTransferData.userimageheight <= 720 && FrameTransferData.userimagewidth <= 720) {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 1.5f),
                                        (int) (savepicbmp.getHeight() * 1.5f),
                                        true);
                            } else {
                                savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                        (int) (savepicbmp.getWidth() * 2.5f),
                                        (int) (savepicbmp.getHeight() * 2.5f),
                                        true);
                            }

                        } else if (FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500
                                && FrameTransferData.userimageheight > 2000 && FrameTransferData.userimageheight <= 2500) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 3.5f),
                                    (int) (savepicbmp.getHeight() * 3.5f),
                                    true);
                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp,
                                    (int) (savepicbmp.getWidth() * 3.8f),
                                    (int) (savepicbmp.getHeight() * 3.8f),
                                    true);
                        }
                    }
                }
            }
            catch (Exception e){
                // Any failure leaves savepicbmp at its last value; if rendering failed it is null,
                // so doInBackground skips the write and isSaved stays false.
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (savepicbmp != null) {
                    // Saves under the "Photo Frames" folder inside Pictures.
                    saveImageQ(SaveActivityOld.this,savepicbmp,"Photo Frames");
                    isSaved = true;
                }
            } catch (IOException e) {
                // Only IOException is caught here; isSaved keeps its false value in that case.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isSaved)
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.image_saved),
                        Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getApplicationContext(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            if(pd != null && pd.isShowing())
                pd.dismiss();
            // The review prompt appears once per time the shared flag is set, since the flag is
            // cleared before showRateApp runs.
            if(FrameTransferData.isShowCount) {
                FrameTransferData.isShowCount = false;
                showRateApp();
            }
        }

        /**
         * Asks the media scanner to index the given path so gallery apps can see it.
         */
        void updateMedia(String filePath) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        }
    }

    /**
     * Inserts a MediaStore image record, writes the bitmap into it as PNG from an immutable copy,
     * then offers that content URI with a share text through a chooser. Any exception, including a
     * null URI from the insert, is printed and the method returns without showing the chooser.
     */
    public void toShare(Bitmap bmp) {
        Intent sharingIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        sharingIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "I love Photo Frames Unlimited App. Try it \nhttp://play.google.com/store/apps/details?id="
                                + getPackageName());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outstream = getContentResolver()
                    .openOutputStream(uri);
            Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, false);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                    outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e);
            return;
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    /**
     * Since 1 - (posterWidth - viewWidth) / posterWidth equals viewWidth / posterWidth, keeping
     * the larger reduction means scaling by the smaller of the two view-to-poster ratios, which
     * gives the largest box of the poster's ratio that fits the view. Example: a 1080x1500 view
     * and a 160x90 poster give -5.75 and about -15.67, keep -5.75, scale by 6.75 and return
     * 1080x607. A zero poster side would divide by zero; callers here pass sides of at least 10.
     */
    public int[] increaseRatioWidthAndHeight(float viewWidth, float viewHeight, float posterWidth, float posterHeight) {
        float wPercentage = (posterWidth - viewWidth) / posterWidth;
        float hPercentage = (posterHeight - viewHeight) / posterHeight;
        float decreasedPercentage = wPercentage > hPercentage ? wPercentage : hPercentage;
        decreasedPercentage *= -1;
        decreasedPercentage += 1;
        float updatedHeight = posterHeight * decreasedPercentage;
        int[] wh = new int[2];
        wh[0] = (int) (posterWidth * decreasedPercentage);
        wh[1] = (int) (updatedHeight);
        return wh;
    }
}
