/*
 * Cuts the person out of a photo on a background thread and leaves a feathered result in the
 * shared static BitmapWork.finalCropbitmap. The constructor copies the input and starts
 * DetactionBackground. Its worker step runs a DeepLabV3 TensorFlow Lite segmenter, turns the
 * category mask into a bitmap, scales it to the photo and keeps the photo's pixels under it with
 * DST_IN. processingFeather then blurs and insets that alpha and fills it with
 * BitmapWork.takeBitmap, which must already be set. Back on the UI thread the task shows a toast
 * and calls EraseActivity.updateView, so the context must be an EraseActivity.
 */
package com.rallabex.photoframe.RemoveBgWork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.example.matchblur.MatchBlur;
import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.vision.segmenter.ImageSegmenter;
import org.tensorflow.lite.task.vision.segmenter.OutputType;
import org.tensorflow.lite.task.vision.segmenter.Segmentation;

public class AutoBgSelection {
    Activity context;
    public Bitmap bitmap;
    /**
     * Mutable ARGB_8888 copy that the background task segments.
     */
    private final Bitmap mSelectedImage;

    public AutoBgSelection(Activity context, Bitmap mainbitmap) {
        this.context = context;
        bitmap = mainbitmap;
        mSelectedImage =
                bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Work starts inside the constructor; results arrive only through
        // BitmapWork.finalCropbitmap and the activity callback, not through this object's fields.
        new DetactionBackground().execute();
    }


    /**
     * Works on a mutable copy; if feathering returns null, finalCropbitmap keeps whatever it held
     * before.
     */
    public void processingFeather(Bitmap mainbitmap, int feather) {
        mainbitmap = mainbitmap.copy(mainbitmap.getConfig(), true);
        Bitmap finl = getFeaterBitmap(mainbitmap, feather);

        if (finl != null) {
            BitmapWork.finalCropbitmap = finl.copy(Bitmap.Config.ARGB_8888, true);
        }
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

        // Only the first segmentation and its first mask are read; the mask's int buffer is passed
        // to MatchBlur with height before width.
        List<Segmentation> results =
                segmenter.segment(TensorImage.fromBitmap(image));
        Log.i("LIST",""+results.get(0).toString());
        Segmentation segmentation = results.get(0);
        TensorImage mask = segmentation.getMasks().get(0);

        int[] shape = mask.getTensorBuffer().getIntArray();
        // Closed once the int array has been read; the remaining steps use only shape and the
        // mask's dimensions.
        segmenter.close();
        MatchBlur matchBlur = new MatchBlur();
        Bitmap maskBitmap = matchBlur.getRawPixelToBmp(shape, mask.getHeight(), mask.getWidth());
        // The mask is scaled with filtering to the photo's exact size so that both bitmaps, drawn
        // at (0,0), line up pixel for pixel.
        Bitmap resizeMaskBitmap = Bitmap.createScaledBitmap(maskBitmap, image.getWidth(), image.getHeight(), true);
        cropBitmapWithMask(image, resizeMaskBitmap);

    }

    /**
     * Early returns on a null mask or an empty photo leave finalCropbitmap untouched.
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
        // DST_IN keeps the already drawn photo and multiplies its alpha by the mask's alpha,
        // ignoring the mask's colours, so pixels outside the mask become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawBitmap(original, 0, 0, null); // Draw original image on the canvas
        canvas.drawBitmap(mask, 0, 0, paint); // Draw the mask with DST_IN mode

        paint.setXfermode(null);
        // Feather width is fixed at 3 pixels here.
        processingFeather(result, 3);
    }

    /**
     * Uses src only for its alpha: the colours come from BitmapWork.takeBitmap scaled to src's
     * size. The enlarged blurred mask clips takeBitmap into dest, then the shrunk one clips dest
     * into dest_temp, so the output alpha is the product of both. Any exception or
     * OutOfMemoryError, such as a src no wider than 2 × width, gives null.
     */
    public Bitmap getFeaterBitmap(Bitmap src, int width) {
        try {
            Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
            Bitmap newBgbitmap = Bitmap.createScaledBitmap(BitmapWork.takeBitmap
                    , src.getWidth(), src.getHeight(), false);
            Bitmap[] sources = getBlurAlphaOI(src, width);
            Canvas canvas = new Canvas();
            canvas.setBitmap(dest);
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            canvas.drawBitmap(sources[1], 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(newBgbitmap, 0, 0, paint);

            Bitmap sources2[] = sources;


            Bitmap dest_temp = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                    src.getConfig());
            Canvas c = new Canvas();
            c.setBitmap(dest_temp);
            Paint p1 = new Paint();
            p1.setAntiAlias(true);

            c.drawBitmap(sources2[0], 0, 0, p1);
            p1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            c.drawBitmap(dest, 0, 0, p1);

            sources2[0].recycle();
            sources2[1].recycle();
            return dest_temp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * extractAlpha gives an alpha-only copy, which is blurred with radius widthFeather into layer;
     * element 0 is that layer shrunk inward and element 1 it enlarged outward, both by
     * widthFeather pixels per side.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap selBitmap, int widthFeather) {
        Bitmap layer = Bitmap.createBitmap(selBitmap.getWidth(), selBitmap.getHeight(), selBitmap.getConfig());
        Bitmap dest = selBitmap.extractAlpha();

        Canvas canvas = new Canvas();
        canvas.setBitmap(layer);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(widthFeather, BlurMaskFilter.Blur.NORMAL));

        canvas.drawBitmap(dest, 0, 0, paint);

        return new Bitmap[]{getresizedAlphaOuter(layer, widthFeather), getresizedAlphaInner(layer, widthFeather)};
    }

    /**
     * Shrinks src by i on every side and draws it centred, leaving an i-pixel transparent border;
     * for a 100×80 layer and i = 3 the copy is 94×74 drawn at (3,3).
     */
    public Bitmap getresizedAlphaOuter(Bitmap src, int i) {
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(src, src.getWidth() - i * 2,
                src.getHeight() - i * 2, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(dest);

        canvas.drawBitmap(resizedBitmap, i, i, null);

        return dest;
    }

    /**
     * Enlarges src by i on every side and draws it at (-i,-i), cropping the overflow; for 100×80
     * and i = 3 it is scaled to 106×86, so the shape grows by about 3 pixels outward.
     */
    public Bitmap getresizedAlphaInner(Bitmap src, int i) {
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(src,
                src.getWidth() + i * 2, src.getHeight() + i * 2, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(dest);

        canvas.drawBitmap(resizedBitmap, -i, -i, null);

        return dest;
    }

    /**
     * Returns the tight bounding box of every pixel not equal to Color.TRANSPARENT, scanning all
     * pixels with getPixel. A pixel with zero alpha but non-zero colour bits counts as content.
     * Bounds are inclusive: content at x 2 to 5 gives width 5 - 2 + 1 = 4.
     */
    public Bitmap cropTransparentArea(Bitmap source) {
        int startX = source.getWidth();
        int startY = source.getHeight();
        int endX = 0;
        int endY = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    if (startY > y)
                        startY = y;
                    if (endY < y)
                        endY = y;

                    if (startX > x)
                        startX = x;
                    if (endX < x)
                        endX = x;
                }
            }
        }
        int width = endX - startX + 1;
        int height = endY - startY + 1;

        // If no pixel is opaque, startX stays at the width and endX at 0, so width is not positive
        // and the source is returned.
        if (width > 0 && height > 0)
            return Bitmap.createBitmap(source, startX, startY, width, height);
        else
            return source;
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so the toast and
     * view update come only after cropPersonFromPhoto returns.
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
            // Shown on the UI thread once segmentation finishes; the next line then requires the
            // constructor's context to be an EraseActivity.
            Toast.makeText(context, context.getResources().getString(R.string.detection_complete), Toast.LENGTH_SHORT).show();
            ((EraseActivity) context).updateView();
        }
    }
}
