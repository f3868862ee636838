/*
 * Runs the background-removal screen for the shared bitmap in BitmapWork.takeBitmap, either
 * through an automatic pass or by hand with an EraserView layered over an EraserZoomView. The auto
 * and manual buttons start AutoBgSelection2 when no detected bitmap is cached, or reuse
 * BitmapWork.finalfore when one is. The detected bitmap reaches updateView or callAfterDetection,
 * and the static isAutoDetection flag then picks the preview path or the manual editing path.
 * clickDone copies the eraser result back into ivUserImage. clickNext snapshots that view into
 * BitmapWork.finalfore and finishes with result 234. BitmapWork's static fields carry state
 * between these steps, so the order of their writes matters.
 */
package com.custom.frame;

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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.custom.frame.RemoveBgWork.AutoBgSelection2;
import com.custom.frame.RemoveBgWork.BitmapWork;
import com.rallabex.photoframe.EraserZoomView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RemoveBgWork.EraserView;
import com.rallabex.photoframe.databinding.ActivityErase22Binding;

public class EraseActivity22 extends AppCompatActivity implements EraserView.TouchListener {
   int width = 0;
   int height = 0;
   ActivityErase22Binding binding;
   /**
    * Static, so the value set by the last clickAuto or clickManual is what callAfterDetection
    * reads when a detected bitmap arrives.
    */
   public static boolean isAutoDetection;

   /**
    * Built only on the manual path in callManualDetectUser; the seek bar, draw and erase handlers
    * call it directly.
    */
   private EraserView eraserView;
   private EraserZoomView zoomView;
   SharedPreferences sharedPreferences;
   boolean firsttime;
   private int position;
   private int catPosition ;


   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_erase22);
      binding.setClick(new EraseActivity22.ClickHandler2(this));

      // Clears any crop left from an earlier visit so clickNext starts from nothing.
      BitmapWork.finalCropbitmap = null;

      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(EraseActivity22.this);
      // Defaults to true, so the tutorial dialog opens on the first launch before the key has ever
      // been written.
      firsttime = sharedPreferences.getBoolean("TutorialShow", true);

       // Clearing the cached detection makes the first auto or manual click run AutoBgSelection2
       // again instead of reusing an old result.
       BitmapWork.userDetected = null;
       binding.ivUserImage.setImageBitmap(BitmapWork.takeBitmap);


      binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Seek bar progress is passed unchanged as the erase size of the current eraser view.
            eraserView.setEraseSize(i);
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {

         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {

         }
      });


       if (firsttime) {
           tutorial();
       }
   }


   public void tutorial() {
       // The flag is written before the dialog is built, so the tutorial shows only once even if
       // the dialog is closed some other way.
       SharedPreferences.Editor editor = sharedPreferences.edit();
       editor.putBoolean("TutorialShow", false);
       editor.apply();

       final Dialog alert = new Dialog(EraseActivity22.this);
       alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
       alert.setContentView(R.layout.dialog_help);

       WebView loadHome_WebView = (WebView) alert.findViewById(R.id.help2_webView);
       loadHome_WebView.loadUrl("file:///android_asset/responsive/tutorial.html");
       loadHome_WebView.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View view, MotionEvent motionEvent) {
               // Any touch on the web content closes the dialog and consumes the event.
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



       Window window = alert.getWindow();
       // A transparent window background lets the dialog layout's own shape show instead of the
       // default frame.
       window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

       // Window attributes are copied and applied back without changes.
       wlp.copyFrom(window.getAttributes());

       window.setAttributes(wlp);

       alert.show();

   }

   @Override
   public void onTouchMoveListener(Matrix userMat) {
      // Passes the eraser's current transform to the zoom view so both views stay aligned.
      zoomView.setUserMatrix(userMat);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   /**
    * A null bitmap is ignored and leaves both mode buttons unclickable. Otherwise a mutable
    * ARGB_8888 copy is cached in userDetected, so later mode clicks take the reuse branch instead
    * of detecting again.
    */
   public void callAfterDetection(Bitmap userimage) {
      if (userimage != null) {
          BitmapWork.userDetected = userimage.copy(Bitmap.Config.ARGB_8888, true);
         if (isAutoDetection) {
            callAutoDetectUser(userimage);
         } else {
            callManualDetectUser(userimage);
         }
         binding.tvAutoErase.setClickable(true);
         binding.tvManualErase.setClickable(true);
      }
   }

   /**
    * Auto path: the detected bitmap replaces the original in ivUserImage, and ivbackground shows
    * it composited over the preview pattern.
    */
   private void callAutoDetectUser(Bitmap bitmap) {
      binding.ivUserImage.setImageBitmap(bitmap);
      binding.ivbackground.setVisibility(View.VISIBLE);
      binding.ivbackground.setImageBitmap(getPreviewBitmap(bitmap));
   }

   private void callManualDetectUser(Bitmap bitmap) {
      // The eraser gets its own copies of the original and the detected bitmap, so edits never
      // touch the shared BitmapWork bitmaps. Half alpha lets the zoom view underneath show
      // through.
      eraserView = new EraserView(this, BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true), bitmap.copy(Bitmap.Config.ARGB_8888, true));
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
      eraserView.setLayoutParams(params);
      eraserView.setAlpha(0.5f);
      // Removing earlier children keeps repeated manual clicks from stacking old eraser and zoom
      // views.
      binding.rlManual.removeAllViews();
      zoomView = new EraserZoomView(this);
      zoomView.setLayoutParams(params);
      zoomView.setUserImage(BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true));
      // The zoom view is added first and the eraser second, so the eraser draws on top and gets
      // touches first.
      binding.rlManual.addView(zoomView);
      binding.rlManual.addView(eraserView);

      binding.ivUserImage.setVisibility(View.INVISIBLE);
      binding.rlManual.setVisibility(View.VISIBLE);
      binding.clManualOption.setVisibility(View.VISIBLE);
      // Draw mode is highlighted as the starting tool. The footer is swapped for the cross and
      // done icons until clickDone or back.
      binding.tvEraser.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
      binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
      binding.tvDraw.setBackgroundColor(getResources().getColor(com.bramerel.basic.R.color.basicMainFooterColor));
      binding.tvDraw.setTextColor(getResources().getColor(com.dormemex.croppr.R.color.white));
      binding.clFooter.setVisibility(View.INVISIBLE);
      binding.iconCross.setVisibility(View.VISIBLE);
      binding.iconDone.setVisibility(View.VISIBLE);
      binding.tvNext.setVisibility(View.GONE);
   }


   /**
    * Stores the detected bitmap's size, clears the recent-image flag, then follows the normal
    * detection path.
    */
   public void updateView(Bitmap bitmap) {
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      BitmapWork.isFromRecent = false;
      callAfterDetection(bitmap);
      binding.tvAutoErase.setClickable(true);
      binding.tvManualErase.setClickable(true);
   }


   /**
    * Bound to the layout through binding.setClick in onCreate, so each public method handles one
    * view's click.
    */
   public class ClickHandler2 {
      private Context context;

      public ClickHandler2(Context context) {
         this.context = context;
      }

      public void clickAuto(View view) {
         // Both mode buttons stay disabled until callAfterDetection re-enables them, which blocks
         // a second detection while one is running.
         binding.tvAutoErase.setClickable(false);
         binding.tvManualErase.setClickable(false);
         binding.tvManualErase.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
         binding.tvAutoErase.setBackgroundColor(getResources().getColor(com.bramerel.basic.R.color.basicMainFooterColor));
         binding.tvAutoErase.setTextColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         isAutoDetection = true;
          if (BitmapWork.userDetected == null){
              new AutoBgSelection2(EraseActivity22.this, BitmapWork.takeBitmap);
          }else {
              // Reuses BitmapWork.finalfore, not the userDetected copy, as the detected image.
              callAfterDetection(BitmapWork.finalfore);
          }
      }

      public void clickManual(View view) {
          binding.ivbackground.setVisibility(View.GONE);
          binding.tvAutoErase.setClickable(false);
          binding.tvManualErase.setClickable(false);
          binding.tvManualErase.setBackgroundColor(getResources().getColor(com.bramerel.basic.R.color.basicMainFooterColor));
          binding.tvManualErase.setTextColor(getResources().getColor(com.dormemex.croppr.R.color.white));
          binding.tvAutoErase.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
          binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));
          isAutoDetection = false;
          if (BitmapWork.userDetected == null){
              new AutoBgSelection2(EraseActivity22.this, BitmapWork.takeBitmap);
          }else {
              callAfterDetection(BitmapWork.finalfore);
          }
      }

      public void clickHelp(View view) {
         tutorial();
      }

      public void clickBack(View view) {
         onBackPressed();
      }

      /**
       * The bitmap is read from ivUserImage's drawing cache, so it holds the view's rendered
       * pixels at view size, not the source bitmap's size. It is copied before the cache is
       * disabled because disabling drops the cache. The result ends up in finalfore, while
       * finalCropbitmap is set back to null.
       */
      public void clickNext(View view) {
         binding.tvNext.setClickable(false);
          binding.ivUserImage.setDrawingCacheEnabled(true);
          binding.ivUserImage.setDrawingCacheQuality(ImageView.DRAWING_CACHE_QUALITY_HIGH);
          Bitmap imageBitmap = binding.ivUserImage.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
          binding.ivUserImage.setDrawingCacheEnabled(false);
          BitmapWork.finalCropbitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
          Log.d("FrameDebug", BitmapWork.finalCropbitmap.getWidth()+ "co");
         BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
          Log.d("FrameDebug", BitmapWork.finalCropbitmap.getWidth()+ "ca");
         BitmapWork.finalCropbitmap = null;
          callNextActivity();

      }

      public void clickDone(View view) {
          // Acts only while the manual panel is shown and an eraser exists. It applies the
          // eraser's final bitmap to the main view and the preview, then restores the footer and
          // Next.
          if (binding.rlManual.getVisibility()==View.VISIBLE){
              if (eraserView != null){
                  binding.ivUserImage.setImageBitmap(eraserView.getFinalBitmap());
                  binding.rlManual.setVisibility(View.INVISIBLE);
                  binding.ivUserImage.setVisibility(View.VISIBLE);
                  binding.ivbackground.setVisibility(View.VISIBLE);
                  binding.ivbackground.setImageBitmap(getPreviewBitmap(eraserView.getFinalBitmap()));
                  binding.clManualOption.setVisibility(View.INVISIBLE);
                  binding.clFooter.setVisibility(View.VISIBLE);
                  binding.iconCross.setVisibility(View.INVISIBLE);
                  binding.iconDone.setVisibility(View.INVISIBLE);
                  binding.tvNext.setVisibility(View.VISIBLE);
              }

          }
      }

      public void clickDraw(View view) {
         binding.tvEraser.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         binding.tvEraser.setTextColor(getResources().getColor(R.color.greyTextColor));
         binding.tvDraw.setBackgroundColor(getResources().getColor(com.bramerel.basic.R.color.basicMainFooterColor));
         binding.tvDraw.setTextColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         // Switches the eraser to drawing after highlighting the Draw tab.
         eraserView.setDrawMode();
      }

      public void clickErase(View view) {
         binding.tvEraser.setBackgroundColor(getResources().getColor(com.bramerel.basic.R.color.basicMainFooterColor));
         binding.tvEraser.setTextColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         binding.tvDraw.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
         binding.tvDraw.setTextColor(getResources().getColor(R.color.greyTextColor));
         // Switches the eraser to erasing after highlighting the Eraser tab.
         eraserView.setEraseMode();
      }
   }

   @Override
   public void onBackPressed() {
       // Back works in two levels: in manual mode it only closes the panel and clears both mode
       // highlights, with edits left unapplied. Otherwise it drops the cached detection and leaves
       // the screen.
       if(binding.rlManual.getVisibility() == View.VISIBLE) {
           binding.rlManual.setVisibility(View.INVISIBLE);
           binding.ivUserImage.setVisibility(View.VISIBLE);
           binding.clManualOption.setVisibility(View.INVISIBLE);

           binding.clFooter.setVisibility(View.VISIBLE);
           binding.iconCross.setVisibility(View.INVISIBLE);
           binding.iconDone.setVisibility(View.INVISIBLE);
           binding.tvNext.setVisibility(View.VISIBLE);
           binding.tvManualErase.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
           binding.tvManualErase.setTextColor(getResources().getColor(R.color.greyTextColor));
           binding.tvAutoErase.setBackgroundColor(getResources().getColor(com.dormemex.croppr.R.color.white));
           binding.tvAutoErase.setTextColor(getResources().getColor(R.color.greyTextColor));
       } else{
           BitmapWork.userDetected = null;
           super.onBackPressed();
       }


   }

   private void callNextActivity() {
      // Result code 234 is how the caller learns that a finished image is in BitmapWork.finalfore.
      setResult(234);
      finish();
   }


   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Finishes only when both the request code and the result code equal 999.
      if (requestCode == 999 && resultCode == 999) {
         finish();
      }

   }

   /**
    * Scans every pixel and keeps the bounds of pixels whose ARGB value is nonzero, so opaque black
    * counts as content. Width is maxX - minX: content spanning x = 2 to 10 gives width 8, covering
    * columns 2 through 9. A single content pixel, or none at all (minX stays at the width and maxX
    * at 0), gives a size of zero or less, and the original bitmap is returned.
    */
   public Bitmap cropTransparentArea(Bitmap bitmap) {
      int minX = bitmap.getWidth();
      int minY = bitmap.getHeight();
      int maxX = 0, maxY = 0;
      for (int x = 0; x < bitmap.getWidth(); x++) {
         for (int y = 0; y < bitmap.getHeight(); y++) {
            if (bitmap.getPixel(x, y) != 0) { //only non-empty pixels extend the bounds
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
      int cropWidth = maxX - minX;
      int cropHeight = maxY - minY;
      //nothing to crop to, keep the original
      return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight) : bitmap;
   }

   /**
    * Scales cartoon to the mask's size and draws the mask over it with DST_IN. Cartoon pixels
    * survive only where the mask is opaque, scaled by the mask's alpha.
    */
   public Bitmap getUpdatedCartoonFace(Bitmap cartoon, Bitmap mask) {

      cartoon = Bitmap.createScaledBitmap(cartoon, mask.getWidth(),mask.getHeight(), true);
      Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas mCanvas = new Canvas(result);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      mCanvas.drawBitmap(cartoon, 0, 0, null);
      mCanvas.drawBitmap(mask, 0, 0, paint);
      paint.setXfermode(null);
      return result;
   }

   /**
    * Stretches the capture drawable to the bitmap's size and draws the bitmap over it, so
    * transparent areas show the drawable's pattern.
    */
   public Bitmap getPreviewBitmap(Bitmap bitmap){
      Bitmap bms = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
      Bitmap cropBmp = Bitmap.createScaledBitmap(bms, bitmap.getWidth(), bitmap.getHeight(), true);
      Canvas sCanvas = new Canvas(cropBmp);
      sCanvas.drawBitmap(bitmap, 0, 0, new Paint());
      return cropBmp;
   }
}
