/*
 * Runs the same DeepLabV3 person segmentation as a background task but without feathering, storing
 * the masked cut-out in bitmapforeground and in the static BitmapWork.finalfore. Before starting
 * the task, the constructor clears finalfore and, unless the context is a BgRemover, resets
 * BitmapWork.finalback to a copy of the photo. On the UI thread the task then hands finalfore to
 * whichever listed activity type the context is. A PhotoFrameActivity receives the unmasked photo
 * copy instead.
 */
package com.rallabex.photoframe.RemoveBgWork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.util.Log;

import com.example.matchblur.MatchBlur;
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity;
import com.rallabex.photoframe.BgNormalRemover;
import com.rallabex.photoframe.BgRemover;
import com.rallabex.photoframe.CreativActivity;
import com.rallabex.photoframe.EraseActivity2;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.drip_art.EditorActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.vision.segmenter.ImageSegmenter;
import org.tensorflow.lite.task.vision.segmenter.OutputType;
import org.tensorflow.lite.task.vision.segmenter.Segmentation;

public class AutoBgSelection2 {
    Activity context;
    /**
     * Set only after a successful mask; stays null if cropBitmapWithMask returns early.
     */
    public Bitmap bitmapforeground;
    private final Bitmap mSelectedImage;

    public AutoBgSelection2(Activity context, Bitmap mainbitmap) {
        this.context = context;
        mSelectedImage =
                mainbitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Cleared so that a cut-out from an earlier run is never delivered; if cropBitmapWithMask
        // returns early, the activities receive null.
        BitmapWork.finalfore = null;
        // A BgRemover keeps its existing finalback; every other context gets a fresh copy of the
        // photo as the background.
        if (!(context instanceof BgRemover)) {
            BitmapWork.finalback = null;
            BitmapWork.finalback = mSelectedImage.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Started last, so finalfore and finalback are already reset when the worker thread
        // begins.
        new DetactionBackground().execute();
    }


    public void cropPersonFromPhoto(Bitmap image) {
        ImageSegmenter.ImageSegmenterOptions options =
                ImageSegmenter.ImageSegmenterOptions.builder()
                        .setOutputType(OutputType.CATEGORY_MASK)
                        .build();
        ImageSegmenter segmenter = null;
        try {
            segmenter =
                    ImageSegmenter.createFromFileAndOptions(
                            context, "lite-model_deeplabv3_1_metadata_2.tflite", options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<Segmentation> results =
                segmenter.segment(TensorImage.fromBitmap(image));
        // Only the first segmentation and its first mask are used.
        Log.i("LIST", "" + results.get(0).toString());
        Segmentation segmentation = results.get(0);
        TensorImage mask = segmentation.getMasks().get(0);

        int[] shape = mask.getTensorBuffer().getIntArray();
        segmenter.close();
        MatchBlur matchBlur = new MatchBlur();
        Bitmap maskBitmap = matchBlur.getRawPixelToBmp(shape, mask.getHeight(), mask.getWidth());
        // Scaled to the photo's exact size so the DST_IN draw at (0,0) lines up pixel for pixel.
        Bitmap resizeMaskBitmap = Bitmap.createScaledBitmap(maskBitmap, image.getWidth(), image.getHeight(), true);
        Log.e("autoStart", "" + "Stop");

        cropBitmapWithMask(image, resizeMaskBitmap);

    }

    /**
     * Keeps the photo's pixels only where the mask has alpha; a null mask or empty size returns
     * with finalfore still null from the constructor.
     */
    public void cropBitmapWithMask(Bitmap original, Bitmap mask) {
        if (mask == null) {
            return;
        }

        int width = original.getWidth();
        int height = original.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }


        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawBitmap(original, 0, 0, null); // Draw original image on the canvas
        canvas.drawBitmap(mask, 0, 0, paint); // Draw the mask with DST_IN mode

        paint.setXfermode(null);
        // Two separate copies: the field belongs to this object, while finalfore is the static one
        // read by the callbacks.
        bitmapforeground = result.copy(Bitmap.Config.ARGB_8888, true);
        BitmapWork.finalfore = bitmapforeground.copy(Bitmap.Config.ARGB_8888, true);

    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so the activity
     * is updated only after finalfore has been written.
     */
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The first matching instanceof branch wins and the rest are skipped; a context of
            // none of these types gets no callback. Collage_MainActivity receives the cut-out
            // through saveCroped rather than updateView.
            try {
                if (context instanceof Collage_MainActivity) {
                    ((Collage_MainActivity) context).saveCroped(BitmapWork.finalfore);
                } else if (context instanceof BgNormalRemover) {
                    ((BgNormalRemover) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof EditorActivity) {
                    ((EditorActivity) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof AMagazineActivity) {
                    ((AMagazineActivity) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof CreativActivity) {
                    ((CreativActivity) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof EraseActivity2) {
                    ((EraseActivity2) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof BgRemover) {
                    ((BgRemover) context).updateView(BitmapWork.finalfore);
                } else if (context instanceof PhotoFrameActivity) {
                    ((PhotoFrameActivity) context).updateview(mSelectedImage);
                }
            } catch (Exception e) {
                // If the dispatch throws, the cut-out is sent again to a Collage_MainActivity; any
                // other context is handled as a BgRemover.
                if (context instanceof Collage_MainActivity) {
                    ((Collage_MainActivity) context).saveCroped(BitmapWork.finalfore);
                } else {
                    ((BgRemover) context).updateView(BitmapWork.finalfore);

                }
            }
        }
    }
}
