// Stand-in for org.tensorflow:tensorflow-lite-support-api (TensorImage): an image as a bitmap or,
// for a segmentation mask, as one int per pixel.
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class TensorImage {
    private final Bitmap bitmap;
    private final TensorBuffer buffer;
    private final int width, height;

    private TensorImage(Bitmap bitmap, TensorBuffer buffer, int width, int height) {
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public static TensorImage fromBitmap(Bitmap bitmap) {
        return new TensorImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight());
    }

    /** A one-channel image of labels, row by row (what the segmenter stand-in returns). */
    public static TensorImage fromLabels(int[] labels, int width, int height) {
        return new TensorImage(null, new TensorBuffer(labels, new int[]{height, width, 1}), width, height);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public TensorBuffer getTensorBuffer() {
        if (buffer != null) return buffer;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb = new int[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[3 * i] = (pixels[i] >> 16) & 0xFF;
            rgb[3 * i + 1] = (pixels[i] >> 8) & 0xFF;
            rgb[3 * i + 2] = pixels[i] & 0xFF;
        }
        return new TensorBuffer(rgb, new int[]{height, width, 3});
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
