/*
 * Lets the user cut the person out of the photo held in BitmapWork.takeBitmap, either by showing a
 * detected foreground as it is (auto) or by stacking an EraserView over an EraserZoomView for hand
 * erasing and drawing (manual). The first Auto or Manual tap starts AutoBgSelection2. A result
 * arriving through updateView or callAfterDetection is cached in BitmapWork.userDetected, and the
 * static isAutoDetection flag chooses the branch. EraserView's move callback passes its matrix to
 * the zoom view so the photo beneath follows the erase layer. Next captures the on-screen image
 * into BitmapWork.finalfore and finishes with result code 234, while Back first leaves manual mode
 * before closing the screen.
 */
package com.rallabex.photoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2;
import com.rallabex.photoframe.RemoveBgWork.EraserView;
import com.rallabex.photoframe.databinding.ActivityErase2Binding;
import com.rallabex.photoframe.poster.utils.BitmapWork;

public class EraseActivity2 extends AppCompatActivity implements EraserView.TouchListener {

    private ActivityErase2Binding binding;
    /**
     * Static, so it is shared by every instance; clickAuto and clickManual set it before
     * detection, and callAfterDetection reads it to choose the branch.
     */
    public static boolean isAutoDetection = false;
    private EraserView eraserView;
    /**
     * Size of BitmapWork.takeBitmap, recorded by calculateRatio in onCreate.
     */
    private int heightOrig, widthOrig;
    private EraserZoomView zoomView;
    private int position,catPosition;
    SharedPreferences sharedPreferences;
    /**
     * True until the tutorial has been shown; the preference defaults to true when the key has
     * never been written.
     */
    boolean firsttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_erase2);
        binding.setClick(new ClickHandler2(this));

        // Clears the shared crop result before the screen starts; clickNext sets it again and then
        // nulls it.
        BitmapWork.finalCropbitmap =null;
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        firsttime=sharedPreferences.getBoolean("TutorialShow",true);

        // Without a source image, the image view, seek bar listener and automatic tutorial are all
        // skipped.
        if (BitmapWork.takeBitmap != null) {
            binding.ivUserImage.setImageBitmap(BitmapWork.takeBitmap);
            // Dropping any earlier detection makes the first Auto or Manual tap start a new
            // AutoBgSelection2 instead of reusing it.
            BitmapWork.userDetected = null;

            calculateRatio(BitmapWork.takeBitmap);

            binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // The raw progress value becomes the eraser size of whichever EraserView
                    // callManualDetectUser created last.
                    eraserView.setEraseSize(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            if(firsttime){
                tutorial();
            }
        }
    }

    /**
     * Inner class, so its handlers can reach binding and the activity's methods; onCreate installs
     * it as the layout's click variable.
     */
    public class ClickHandler2 {
        private Context context;

        public ClickHandler2(Context context) {
            this.context = context;
        }

        public void clickAuto(View view) {
            // Both mode buttons stay unclickable until callAfterDetection or updateView turns them
            // back on, so a second detection cannot start while one is pending.
            binding.tvAutoErase.setClickable(false);
            binding.tvManualErase.setClickable(false);
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
            isAutoDetection = true;

            // Detection runs only while userDetected is null; after that, taps reuse
            // BitmapWork.finalfore.
            if (BitmapWork.userDetected == null) {
                new AutoBgSelection2(EraseActivity2.this, BitmapWork.takeBitmap);
            } else {
                callAfterDetection(BitmapWork.finalfore);
            }

        }

        public void clickManual(View view) {
            binding.tvAutoErase.setClickable(false);
            binding.tvManualErase.setClickable(false);
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));
            // Same path as clickAuto, but with the flag false, callAfterDetection builds the
            // manual eraser layers instead of just showing the bitmap.
            isAutoDetection = false;

            if (BitmapWork.userDetected == null) {
                new AutoBgSelection2(EraseActivity2.this, BitmapWork.takeBitmap);
            } else {
                callAfterDetection(BitmapWork.finalfore);
            }
        }

        public void clickBack(View view) {
            onBackPressed();
        }

        public void clickHelp(View view) {
            tutorial();
        }


        public void clickNext(View view) {
            binding.tvNext.setClickable(false);
            // The drawing cache holds what the image view renders at the view's own size, not the
            // bitmap's size; the copy is taken before the cache is turned off again.
            binding.ivUserImage.setDrawingCacheEnabled(true);
            binding.ivUserImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bm = binding.ivUserImage.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
            binding.ivUserImage.setDrawingCacheEnabled(false);
            BitmapWork.finalCropbitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
            Log.d("erase_debug",BitmapWork.finalCropbitmap.getWidth()+"co");
            // Only finalfore carries the result onward; finalCropbitmap is an intermediate and is
            // nulled straight after.
            BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
            Log.d("erase_debug",BitmapWork.finalCropbitmap.getWidth()+"ca");
            BitmapWork.finalCropbitmap = null;
            callNextActivity();
        }

        public void clickDone(View view) {
            // Acts only in manual mode; unlike onBackPressed, it keeps the edit by moving
            // EraserView's final bitmap into the image view before restoring the footer and Next.
            if (binding.rlManual.getVisibility() == View.VISIBLE && eraserView != null) {
                binding.ivUserImage.setImageBitmap(eraserView.getFinalBitmap());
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
         * Highlights Draw, greys out Eraser and switches the EraserView into draw mode.
         */
        public void clickDraw(View view) {
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
            eraserView.setDrawMode();
        }

        /**
         * Mirror of clickDraw: highlights Eraser and switches the EraserView into erase mode.
         */
        public void clickErase(View view) {
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvDraw.setTextColor(getResources().getColor(R.color.greyTextColor));
            eraserView.setEraseMode();
        }
    }
    public void tutorial(){
        // The flag is stored before the dialog opens, so the tutorial does not reopen
        // automatically even if the dialog is closed without a tap.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("TutorialShow", false);
        editor.apply();

        final Dialog alert = new Dialog(EraseActivity2.this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help);
        WebView webView = (WebView) alert.findViewById(R.id.help2_webView);
        webView.loadUrl("file:///android_asset/responsive/tutorial.html");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // firsttime receives commit()'s return value.
                firsttime=sharedPreferences.edit().putBoolean("TutorialShow",false).commit();
                alert.dismiss();
                // Returning true consumes the touch, so touching the page closes the dialog
                // instead of scrolling it.
                return true;
            }
        });
        View relativeLayout=alert.findViewById(R.id.main_ralative);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firsttime=sharedPreferences.edit().putBoolean("TutorialShow",false).commit();
                alert.dismiss();
            }
        });
        // A transparent window background leaves only the layout's own content visible around the
        // help page.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());

        window.setAttributes(wmlp);

        alert.show();
    }

    @Override
    public void onTouchMoveListener(Matrix matrix) {
        zoomView.setUserMatrix(matrix);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void callAfterDetection(Bitmap bitmap) {
        // A null bitmap is ignored, and the mode buttons then stay unclickable.
        if (bitmap != null) {
            // A mutable copy is cached, so later Auto or Manual taps skip detection.
            BitmapWork.userDetected = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (isAutoDetection) {
                callAutoDetectUser(bitmap);
            } else {
                callManualDetectUser(bitmap);
            }
            binding.tvAutoErase.setClickable(true);
            binding.tvManualErase.setClickable(true);
        }
    }

    private void callAutoDetectUser(Bitmap bitmap) {
        // Auto mode simply shows the detected bitmap; tvNext then captures it as it appears.
        binding.ivUserImage.setImageBitmap(bitmap);
    }


    private void callManualDetectUser(Bitmap bitmap) {

        // EraserView gets its own mutable copies of the source photo and the detected bitmap, so
        // edits leave both shared bitmaps unchanged.
        eraserView = new EraserView(this, BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true), bitmap.copy(Bitmap.Config.ARGB_8888, true));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        eraserView.setLayoutParams(params);
        // At half opacity, the photo in the zoom view below shows through the erase layer.
        eraserView.setAlpha(0.5f);

        // Removes the layers left by an earlier manual session before fresh ones are added.
        binding.rlManual.removeAllViews();
        zoomView = new EraserZoomView(this);
        zoomView.setLayoutParams(params);
        zoomView.setUserImage(BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true));

        binding.rlManual.addView(zoomView);
        // Added after zoomView, so the erase layer is drawn on top of the photo.
        binding.rlManual.addView(eraserView);

        binding.ivUserImage.setVisibility(View.INVISIBLE);
        binding.rlManual.setVisibility(View.VISIBLE);
        binding.clManualOption.setVisibility(View.VISIBLE);
        // Draw is highlighted at first; the EraserView's mode is not set here.
        binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
        binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
        binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.basicMainFooterColor));
        binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
        binding.clFooter.setVisibility(View.INVISIBLE);
        binding.iconCross.setVisibility(View.VISIBLE);
        binding.iconDone.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.GONE);

    }

    private void calculateRatio(Bitmap bitmap) {
        widthOrig = bitmap.getWidth();
        heightOrig = bitmap.getHeight();
    }

    /**
     * Scales takeBitmap to exactly newWidth by newHeight, with separate factors for each axis, so
     * the aspect ratio is not kept; for example, 1000x500 to 500x500 gives factors 0.5 and 1.
     * Filtering is off.
     */
    private Bitmap createBitmap(int newWidth, int newHeight) {
        int width = BitmapWork.takeBitmap.getWidth();
        int height = BitmapWork.takeBitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(BitmapWork.takeBitmap, 0, 0, width, height, matrix, false);
    }

    int width = 0, height = 0;

    /**
     * Records the result's size, clears isFromRecent and sends the bitmap through
     * callAfterDetection, then turns both mode buttons on even when no routing happened.
     */
    public void updateView(Bitmap b1) {
        width = b1.getWidth();
        height = b1.getHeight();
        BitmapWork.isFromRecent = false;
        callAfterDetection(b1);
        binding.tvAutoErase.setClickable(true);
        binding.tvManualErase.setClickable(true);
    }

    @Override
    public void onBackPressed() {
        // In manual mode, Back throws away the erase work (the image view keeps its old bitmap),
        // restores the footer and leaves both mode buttons unhighlighted.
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
            // Leaving clears the cached detection, so the next visit runs detection again.
            BitmapWork.userDetected = null;
            super.onBackPressed();
        }

    }

    private void callNextActivity() {
        // No Intent is attached; the image is passed on through BitmapWork.finalfore.
        setResult(234);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when both the request code and the result code are 999.
        if (requestCode == 999 && resultCode == 999) {
            finish();
        }
    }

    // crops the bitmap to the bounds of its non-transparent pixels
    public Bitmap cropTransparentArea(Bitmap sourceBitmap) {
        // The minimums start at the full size and the maximums at 0, so a bitmap with no non-zero
        // pixel gives negative differences and is returned unchanged.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                // Any non-zero ARGB value counts as content, including a pixel whose alpha is 0
                // but whose colour bits are set.
                if (sourceBitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int diffX = maxX - minX;
        int diffY = maxY - minY;
        // Content only one pixel wide or tall gives a difference of 0, and the source is then
        // returned whole.
        if (diffX > 0 && diffY > 0) {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, minX, minY, diffX, diffY);
        }
        return sourceBitmap;
    }

    /**
     * Scales the cartoon to the mask's size and draws it, then draws the mask over it with DST_IN,
     * which keeps the cartoon's pixels only where the mask has alpha: a mask alpha of 255 keeps a
     * pixel, 0 clears it, and 128 leaves it about half transparent.
     */
    public Bitmap getUpdatedCartoonFace(Bitmap cartoon, Bitmap faceMask) {
        Bitmap resizedCartoon = Bitmap.createScaledBitmap(cartoon, faceMask.getWidth(), faceMask.getHeight(), true);

        Bitmap finalBitmap = null;
        finalBitmap = Bitmap.createBitmap(faceMask.getWidth(), faceMask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(resizedCartoon, 0, 0, null);
        canvas.drawBitmap(faceMask, 0, 0, paint);
        paint.setXfermode(null);
        return finalBitmap;
    }
}
