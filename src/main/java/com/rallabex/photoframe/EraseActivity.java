/*
 * Removes the background from the shared bitmap BitmapWork.takeBitmap, either automatically
 * through AutoBgSelection or manually with an EraserView stacked over a ZoomView. State passes
 * through static BitmapWork fields: takeBitmap is the input, userDetected caches a detection
 * result, and finalCropbitmap holds the result. callAfterDetection (also reached from updateView)
 * sends a detected bitmap to the auto or manual path according to isAutoDetection. Next crops the
 * transparent border from the displayed image. It then hands the result back through TransferData
 * when isedit is set, or saves it as a PNG in the background before opening PosterActivity or
 * finishing.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.NewCode.NewPhotoFragment;
import com.rallabex.photoframe.RemoveBgWork.AutoBgSelection;
import com.rallabex.photoframe.RemoveBgWork.EraserView;
import com.rallabex.photoframe.RemoveBgWork.ZoomView;
import com.rallabex.photoframe.databinding.ActivityEraseBinding;
import com.rallabex.photoframe.drip_art.EditorActivity;
import com.rallabex.photoframe.fragment.HomePageFragment;
import com.rallabex.photoframe.poster.PosterActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EraseActivity extends AppCompatActivity implements EraserView.TouchListener {
    boolean identify=false;
    private ActivityEraseBinding binding;

    /**
     * Static flag read and cleared by clickNext; when true, Next returns the cropped bitmap
     * through TransferData.outputData with RESULT_OK instead of saving it.
     */
    public static Boolean isedit = false;
    /**
     * Static switch set by clickAuto (true) and clickManual (false); callAfterDetection reads it
     * to choose the auto preview or the manual eraser.
     */
    public static boolean isAutoDetection = false;
    /**
     * Null until callManualDetectUser runs; each entry into manual mode replaces it with a new
     * EraserView.
     */
    private EraserView eraserView;
    /**
     * Rebuilt together with eraserView; onTouchMoveListener keeps its matrix in step with the
     * eraser's.
     */
    private ZoomView zoomView;
    SharedPreferences sharedPreferences;
    /**
     * Loaded from the "TutorialShow" preference, which defaults to true, so the tutorial opens on
     * the first launch.
     */
    boolean firsttime;

    /**
     * Clears userDetected so that this screen's first Auto or Manual tap runs a fresh detection.
     * It then shows takeBitmap and stores a mutable ARGB_8888 copy in EditorActivity.userblur.
     */
    @Override
    protected void onCreate ( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erase);
        binding.setClick(new ClickHandler(this));
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        firsttime = sharedPreferences.getBoolean("TutorialShow", true);
        BitmapWork.userDetected = null;
        binding.ivUserImage.setImageBitmap(BitmapWork.takeBitmap);
        EditorActivity.userblur = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.ivUserImage.invalidate();

        /*
        * set Seekbar for Erase*/
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw SeekBar progress becomes the eraser brush size.
                eraserView.setEraseSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /**
         * set Tutorial screen
         * */
        if (firsttime) {
            tutorial();

        }
    }

    /**
     * This method is to called multiple time,
     * hence done by this method.
     * when Tutorial is clicked or while using the screen first time
     */
    public void tutorial() {
        // The flag is written false before the dialog opens, so it opens automatically only once;
        // clickHelp can still reopen it.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("TutorialShow", false);
        editor.apply();
        final Dialog alert = new Dialog(this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help);
        /**
         * Dialog to work with breif description of whole screen doing
         * */
        WebView webView = (WebView) alert.findViewById(R.id.help2_webView);

        webView.loadUrl("file:///android_asset/responsive/tutorial.html");
        // A touch anywhere on the web content, or a click on the root layout, closes the dialog.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
                alert.dismiss();
                return true;
            }
        });
        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
                alert.dismiss();

            }
        });
        // A transparent window background leaves only the dialog layout visible.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        alert.show();
    }

    /***
     * To call when something change in EraserView
     *  matrix: matrix
     */
    @Override
    public void onTouchMoveListener(Matrix matrix) {
        // Forwards the eraser's current transformation so the zoom view underneath follows pans
        // and zooms.
        zoomView.setUserMatrix(matrix);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * To call when detection completed
     * autoDetectedBitmap: Bitmap
     */
    public void callAfterDetection(final Bitmap autoDetectedBitmap) {
        // A null result is ignored and no view changes.
        if (autoDetectedBitmap != null) {
            // This copy is the cache that clickAuto and clickManual test to skip running detection
            // again.
            BitmapWork.userDetected = autoDetectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (isAutoDetection) {
                callAutoDetectUser(autoDetectedBitmap);
            } else {
                callManualDetectUser(autoDetectedBitmap);
            }
            binding.tvAutoErase.setClickable(true);
            binding.tvManualErase.setClickable(true);
        }
    }

    /**
     * If auto detection
     * autoDetectedBitmap: Bitmap
     */
    private void callAutoDetectUser(Bitmap autoDetectedBitmap) {
        binding.ivUserImage.setImageBitmap(autoDetectedBitmap);
        binding.ivbackground.setVisibility(View.VISIBLE);
        // The preview uses finalCropbitmap drawn over the capture drawable, not the bitmap passed
        // in.
        binding.ivbackground.setImageBitmap(getPreviewBitmap(BitmapWork.finalCropbitmap));

    }

    /**
     * call its manual detection to remove background
     * manualUserDetectedBitmap:Bitmap
     */
    private void callManualDetectUser(Bitmap manualUserDetectedBitmap) {

        // EraserView receives fresh copies of the original image and the detected bitmap, so its
        // edits never touch the shared BitmapWork bitmaps.
        eraserView = new EraserView(EraseActivity.this, BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true), manualUserDetectedBitmap.copy(Bitmap.Config.ARGB_8888, true));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        eraserView.setLayoutParams(params);
        // Because it is added after the zoom view it sits on top, and half alpha lets the full
        // image beneath show through.
        eraserView.setAlpha(0.5f);
        // Clears any earlier zoom/eraser pair so repeated manual entries do not stack views.
        binding.rlManual.removeAllViews();
        zoomView = new ZoomView(this);
        zoomView.setLayoutParams(params);
        zoomView.setUserImage(BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true));
        zoomView.invalidate();
        binding.rlManual.addView(zoomView);
        binding.rlManual.addView(eraserView);
        binding.ivUserImage.setVisibility(View.INVISIBLE);
        binding.rlManual.setVisibility(View.VISIBLE);
        /*Make option Manual view visible*/
        binding.clManualOption.setVisibility(View.VISIBLE);
        // Highlights Draw with the same styling that clickDraw applies.
        binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
        binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
        binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
        binding.tvDraw.setTextColor(getResources().getColor(R.color.white));


        // Swaps the footer and Next for the cross and done icons; onBackPressed and clickDone
        // reverse these changes.
        binding.clFooter.setVisibility(View.INVISIBLE);
        binding.iconCross.setVisibility(View.VISIBLE);
        binding.iconDone.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.GONE);
    }

    /**
     * called after update user bitmap
     */
    public void updateView() {
        // Passes finalCropbitmap to callAfterDetection, so the current isAutoDetection value
        // decides which mode it opens in.
        BitmapWork.isFromRecent = false;
        callAfterDetection(BitmapWork.finalCropbitmap);
        binding.tvAutoErase.setClickable(true);
        binding.tvManualErase.setClickable(true);
    }

    /**
     * check if Relative Layout for background removal is visible ,
     * make it invisible and show the image again
     */
    @Override
    public void onBackPressed() {
        // While manual mode is shown, Back only leaves it without applying the edits, and
        // ivUserImage keeps its earlier bitmap. Both mode buttons also return to the unselected
        // style.
        if (binding.rlManual.getVisibility() == View.VISIBLE) {
            binding.rlManual.setVisibility(View.INVISIBLE);
            binding.ivUserImage.setVisibility(View.VISIBLE);
            binding.clManualOption.setVisibility(View.INVISIBLE);
            binding.clFooter.setVisibility(View.VISIBLE);
            binding.iconCross.setVisibility(View.INVISIBLE);
            binding.iconDone.setVisibility(View.INVISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);

            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));

        } else {
            // Drops the cached detection before the activity closes.
            BitmapWork.userDetected = null;
            super.onBackPressed();
        }
    }

    /**
     * call back after completion of saving image
     */
    private void callNextActivity() {
        BitmapWork.userDetected = null;
        // For posters the cropped result becomes takeBitmap and PosterActivity is opened with
        // request 999. This activity stays open until onActivityResult receives 999. Every other
        // case finishes right away.
        if (HomePageFragment.clickOnPoster) {
            // The poster shows takeBitmap, where poster/EraserActivity also leaves its result.
            BitmapWork.takeBitmap = BitmapWork.finalCropbitmap;
            Intent intent = new Intent(this, PosterActivity.class);
            startActivityForResult(intent, 999);
            return;
        } else if (HomePageFragment.iscreative || HomePageFragment.isMagclicked || NewPhotoFragment.isMagclicked ) {
        } else {
        }
        finish();
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 999 result for request 999 closes this screen; any other result leaves the user
        // here.
        if (requestCode == 999 && resultCode == 999) {
            finish();

        }
    }

    /**
     * Bound to the layout through binding.setClick in onCreate; the layout's click attributes call
     * these methods.
     */
    public class ClickHandler {
        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        /**
         * For Auto Switch
         * argument: the view to react
         */
        public void clickAuto(View view) {
            // Both mode buttons stay disabled until callAfterDetection re-enables them after a
            // non-null result.
            binding.tvAutoErase.setClickable(false);
            binding.tvManualErase.setClickable(false);
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
            isAutoDetection = true;
            // With no cached detection, AutoBgSelection is started on takeBitmap; otherwise
            // finalCropbitmap is reused without another detection run.
            if (BitmapWork.userDetected == null) {
                new AutoBgSelection(EraseActivity.this, BitmapWork.takeBitmap);
            } else {
                callAfterDetection(BitmapWork.finalCropbitmap);
            }
        }

        /**
         * For Manual Switch
         * argument: the view to react
         */
        public void clickManual(View view) {

            // Hides the auto-mode preview background before the manual views are built.
            binding.ivbackground.setVisibility(View.GONE);
            binding.tvAutoErase.setClickable(false);
            binding.tvManualErase.setClickable(false);
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            isAutoDetection = false;
            if (BitmapWork.userDetected == null) {
                new AutoBgSelection(EraseActivity.this, BitmapWork.takeBitmap);
            } else {
                callAfterDetection(BitmapWork.finalCropbitmap);
            }
        }

        public void clickHelp(View view) {
            tutorial();

        }

        /**
         * For Back option
         * argument: the view to react
         */
        public void clickBack(View view) {
            onBackPressed();
        }

        /**
         * For Next option
         * argument: the view to react
         */
        public void clickNext(View view) {
            binding.tvNext.setClickable(false);

            // Takes the image view's current bitmap and crops a mutable copy of it to its
            // non-transparent bounds.
            Bitmap finalBitmap = Util.getFinalBitmap(binding.ivUserImage);
            BitmapWork.finalCropbitmap = cropTransparentArea(finalBitmap.copy(Bitmap.Config.ARGB_8888, true));

            // Any non-empty extras only record the "From" value and re-enable Next, so the screen
            // does not advance.
            if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty()) {
                identify = getIntent().getExtras().getBoolean("From");
                binding.tvNext.setClickable(true);
            } else {
                if (isedit) {
                    isedit = false;
                    // The caller receives a copy, so later changes to finalCropbitmap do not
                    // affect it.
                    TransferData.outputData = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    setResult(Activity.RESULT_OK);
                    finish();

                } else {
                    // Next stays disabled until SaveImage.onPostExecute re-enables it.
                    new SaveImage(BitmapWork.finalCropbitmap).execute();

                }
            }
        }

        /**
         * For Done option
         * argument: the view to react
         */
        public void clickDone(View view) {
            // Does nothing unless manual mode is visible and an eraser exists. The eraser's result
            // replaces the displayed image and its preview, and the normal footer returns.
            if (binding.rlManual.getVisibility() == View.VISIBLE && eraserView != null) {
                binding.ivUserImage.setImageBitmap(eraserView.getFinalBitmap());
                binding.ivbackground.setVisibility(View.VISIBLE);
                binding.ivbackground.setImageBitmap(getPreviewBitmap(eraserView.getFinalBitmap()));
                binding.rlManual.setVisibility(View.INVISIBLE);
                binding.ivUserImage.setVisibility(View.VISIBLE);

                binding.clManualOption.setVisibility(View.INVISIBLE);
                binding.clFooter.setVisibility(View.VISIBLE);
                binding.iconCross.setVisibility(View.INVISIBLE);
                binding.iconDone.setVisibility(View.INVISIBLE);
                binding.tvNext.setVisibility(View.VISIBLE);

            }

        }

        /**
         * For Draw option
         * argument: the view to react
         */
        public void clickDraw(View view) {
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.white));

            // eraserView is set only by callManualDetectUser, so this runs correctly only after
            // manual mode has been opened.
            eraserView.setDrawMode();

        }

        /**
         * For Erase option
         * argument: the view to react
         */
        public void clickErase(View view) {
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.greyTextColor));

            eraserView.setEraseMode();
        }

    }

    /**
        Task which saves the bitmap as a PNG to a hidden temporary folder
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        /**
         * Remains null if building the timestamped path fails.
         */
        String fileName = null;
        Bitmap saveBmp;

        public SaveImage ( Bitmap bmp) {

            this.saveBmp = bmp;

        }


        @Override
        protected void onPreExecute () {

            super.onPreExecute();

        }

        @Override
        protected Void doInBackground (Void...paramses){

            // The folder sits under the external storage root, and its leading dot marks it as
            // hidden.
            String path = Environment.getExternalStorageDirectory().toString();

            File file = new File(path + "/.tempCarMaker");

            if (!file.exists()) {

                file.mkdirs();

            }


            try {

                // Names have one-second resolution, so two saves within the same second use the
                // same file name.
                SimpleDateFormat mDate = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date curDateTime = new Date();
                String current = mDate.format(curDateTime);

                fileName = file.getAbsolutePath() + "/" + current + ".png";

            } catch (Exception e) {
            }


            // If the stream never opened, out is still null here, and the Throwable catch in
            // finally swallows the failed close.
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fileName);
                saveBmp.compress(Bitmap.CompressFormat.PNG, 100, out);

            } catch (Exception e) {

                e.printStackTrace();

            } finally {

                try {
                    out.close();

                } catch (Throwable ignore) {

                }
            }


            return null;
        }

        @Override
        protected void onPostExecute (Void aVoid){

            super.onPostExecute(aVoid);
            // Runs on the main thread after the write, then continues to callNextActivity.
            callNextActivity();
            binding.tvNext.setClickable(true);

        }

    }

    /**
     * Trim transparent area
     *
     *argument: bitmap
     */
    public Bitmap cropTransparentArea ( final Bitmap bitmap){
        // The bounds start inverted, with top and left at the far edge and bottom and right at 0,
        // so the first counted pixel sets all four.
        final int firstX = 0;
        final int firstY = 0;
        int lastX = bitmap.getWidth();
        int lastY = bitmap.getHeight();
        int topY = lastY;
        int bottomY = firstX;
        int leftX = lastX;
        int rightX = firstY;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Color.TRANSPARENT is 0, so any pixel with nonzero bits counts as content,
                // including one whose alpha is 0 but whose color bits are not.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (y < topY)
                        topY = y;
                    if (y > bottomY)
                        bottomY = y;
                    if (x < leftX)
                        leftX = x;
                    if (x > rightX)
                        rightX = x;
                }
            }
        }

        // For example, content spanning x 10 to 49 gives leftX 10, rightX 49 and width 40. The
        // height is computed the same way from topY and bottomY.
        int width = rightX - leftX + 1;
        int heigth = bottomY - topY + 1;
        Bitmap bmp = null;
        // A fully transparent bitmap leaves topY at the height and bottomY at 0, so heigth is
        // not positive. In that case the input bitmap is
        // returned uncropped.
        if (width > 0 && heigth > 0) {
            /**
             * Bitmap bitmap, int x, int y, int width, int height
             */
            bmp = Bitmap.createBitmap(bitmap, leftX, topY, width, heigth);
        } else {
            bmp = bitmap;
        }
        return bmp;
    }

    /**
     * make preview view
     * argument: bitmap
     */
    public Bitmap getPreviewBitmap ( Bitmap bitmapTemp){
        // The capture drawable is decoded on each call and scaled to the exact size of bitmapTemp.
        // bitmapTemp is then drawn at the origin, so its transparent areas show the drawable.
        Bitmap mutableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
        mutableBitmap = Bitmap.createScaledBitmap(mutableBitmap, bitmapTemp.getWidth(), bitmapTemp.getHeight(), true);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(bitmapTemp, 0, 0, new Paint());
        return mutableBitmap;
    }
}
