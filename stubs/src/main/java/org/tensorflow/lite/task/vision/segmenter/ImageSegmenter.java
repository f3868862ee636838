// Stand-in for org.tensorflow:tensorflow-lite-task-vision (ImageSegmenter). The real segmenter runs
// a TFLite model through its JNI library, which exists only for Android devices; this one reads no
// model file and computes a category mask in plain Java: label 15 ("person" in the DeepLab v3
// label map the app's model uses) for every pixel whose colour stands apart from the picture's
// border colour (per-channel median of the outermost pixels), 0 (background) elsewhere.
package org.tensorflow.lite.task.vision.segmenter;

import android.content.Context;
import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.TensorImage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImageSegmenter {
    static final int PERSON = 15;
    /** Colour distance from the border colour above which a pixel counts as subject. */
    static final double THRESHOLD = 70;

    private final ImageSegmenterOptions options;

    private ImageSegmenter(ImageSegmenterOptions options) {
        this.options = options;
    }

    public static ImageSegmenter createFromFileAndOptions(Context context, String modelPath,
                                                          ImageSegmenterOptions options) throws IOException {
        return new ImageSegmenter(options);
    }

    // No native interpreter is held here, so closing releases nothing.
    public void close() {
    }

    public List<Segmentation> segment(TensorImage image) {
        Bitmap bitmap = image.getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] border = borderColour(pixels, w, h);
        int[] labels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            double dr = ((p >> 16) & 0xFF) - border[0];
            double dg = ((p >> 8) & 0xFF) - border[1];
            double db = (p & 0xFF) - border[2];
            labels[i] = Math.sqrt(dr * dr + dg * dg + db * db) > THRESHOLD ? PERSON : 0;
        }
        TensorImage mask = TensorImage.fromLabels(labels, w, h);
        return Collections.singletonList(new Segmentation(options.getOutputType(), Collections.singletonList(mask)));
    }

    private static int[] borderColour(int[] pixels, int w, int h) {
        int[][] channels = new int[3][2 * w + 2 * h];
        int n = 0;
        for (int x = 0; x < w; x++) {
            n = put(channels, n, pixels[x]);
            n = put(channels, n, pixels[(h - 1) * w + x]);
        }
        for (int y = 0; y < h; y++) {
            n = put(channels, n, pixels[y * w]);
            n = put(channels, n, pixels[y * w + w - 1]);
        }
        int[] median = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] values = Arrays.copyOf(channels[c], n);
            Arrays.sort(values);
            median[c] = n == 0 ? 0 : values[n / 2];
        }
        return median;
    }

    private static int put(int[][] channels, int n, int rgb) {
        channels[0][n] = (rgb >> 16) & 0xFF;
        channels[1][n] = (rgb >> 8) & 0xFF;
        channels[2][n] = rgb & 0xFF;
        return n + 1;
    }

    public static class ImageSegmenterOptions {
        private final OutputType outputType;

        private ImageSegmenterOptions(OutputType outputType) {
            this.outputType = outputType;
        }

        public OutputType getOutputType() {
            return outputType;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private OutputType outputType = OutputType.CATEGORY_MASK;

            public Builder setOutputType(OutputType outputType) {
                this.outputType = outputType;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(outputType);
            }
        }
    }
}
