/*
 * Segments a copy of the given bitmap on a background thread with a TensorFlow Lite ImageSegmenter
 * and keeps the image's pixels weighted by the resulting category mask, publishing the cut-out in
 * BitmapWork.finalfore. The constructor resets that shared static, sets BitmapWork.finalback to a
 * copy of the image unless the host is EraseActivity22, and starts the task at once. When the task
 * finishes on the main thread it calls back the host activity.
 */
package com.custom.frame.RemoveBgWork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.util.Log;

import com.custom.frame.EraseActivity22;
import com.custom.frame.collage.FrameCollageMainActivity;
import com.example.matchblur.MatchBlur;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.vision.segmenter.ImageSegmenter;
import org.tensorflow.lite.task.vision.segmenter.OutputType;
import org.tensorflow.lite.task.vision.segmenter.Segmentation;

public class AutoBgSelection2 {

    private final Bitmap mSelectedImage;
    Activity context;
    public Bitmap bitmapforeground;

    public AutoBgSelection2(Activity context, Bitmap bitmap1) {
        this.context = context;
        // Work on a mutable ARGB_8888 copy of the given bitmap
        mSelectedImage = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        // Cleared first so a reader never sees the foreground of an earlier image; it stays null
        // if cropBitmapWithMask returns early.
        BitmapWork.finalfore = null;
        // An EraseActivity22 host keeps whatever background it already stored.
        if (!(context instanceof EraseActivity22)) {
            BitmapWork.finalback = null;
            BitmapWork.finalback = mSelectedImage.copy(Bitmap.Config.ARGB_8888, true);
        }

        // The result is ready only after onPostExecute, not when the constructor returns.
        new DetactionBackground().execute();
    }

    public class DetactionBackground extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            cropPersonFromPhoto(mSelectedImage);

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // For a host that is not a FrameCollageMainActivity the cast throws, and the catch
            // treats the host as EraseActivity22 and hands it the new foreground; an exception
            // from saveCroped also lands there.
            try {
                ((FrameCollageMainActivity) context).saveCroped();

            } catch (Exception ec) {

                ((EraseActivity22) context).updateView(BitmapWork.finalfore);
                Log.d("RemoveBg", "Msg=" + ec.getLocalizedMessage());

            }


        }
    }

    public void cropPersonFromPhoto(Bitmap inputBitmap) {
        // Set up options for the ImageSegmenter
        ImageSegmenter.ImageSegmenterOptions options =
                ImageSegmenter.ImageSegmenterOptions.builder()
                        .setOutputType(OutputType.CATEGORY_MASK)
                        .build();
        // Initialize the ImageSegmenter
        ImageSegmenter segmenter = null;
        try {
            segmenter = ImageSegmenter.createFromFileAndOptions(context, "lite-model_deeplabv3_1_metadata_2.tflite", options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With CATEGORY_MASK output the first result holds a single mask giving one category index
        // per pixel, at the model's own resolution.
        List<Segmentation> results = segmenter.segment(TensorImage.fromBitmap(inputBitmap));
        Log.i("LIST", "" + results.get(0).toString());
        // Get the category mask
        TensorImage mask = results.get(0).getMasks().get(0);

        // Extract the pixel data from the mask
        int[] pixelData = mask.getTensorBuffer().getIntArray();
        // Closed after the mask values have been read into pixelData; nothing later uses the
        // segmenter.
        segmenter.close();

        // Convert the pixel data to a bitmap
        int maskWidth = mask.getWidth();
        int maskHeight = mask.getHeight();
        // Height is passed before width here.
        Bitmap maskBitmap = new MatchBlur().getRawPixelToBmp(pixelData, maskHeight, maskWidth);

        // Scale the mask to the same size as the input bitmap
        maskBitmap = Bitmap.createScaledBitmap(maskBitmap, inputBitmap.getWidth(), inputBitmap.getHeight(), true);


        Log.e("autoStart", "Stop");
        cropBitmapWithMask(inputBitmap, maskBitmap);
    }


    /**
     * Returns without output for a null mask or an empty bitmap.
     */
    public void cropBitmapWithMask(Bitmap bitmap, Bitmap mask) {
        if (mask == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Draw original bitmap
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The original is drawn first with no paint so it becomes the destination; the DST_IN
        // paint on the next draw then keeps each destination pixel scaled by the mask's alpha, so
        // the order matters.
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Keep only the pixels of the original covered by the mask
        canvas.drawBitmap(mask, 0, 0, paint);

        // Reset paint mode
        paint.setXfermode(null);
        // The instance field and the shared static get separate copies, so changing one does not
        // affect the other.
        bitmapforeground = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        BitmapWork.finalfore = bitmapforeground.copy(Bitmap.Config.ARGB_8888, true);


    }
}
