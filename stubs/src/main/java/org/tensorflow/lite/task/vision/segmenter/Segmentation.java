// Stand-in for org.tensorflow:tensorflow-lite-task-vision (Segmentation).
package org.tensorflow.lite.task.vision.segmenter;

import org.tensorflow.lite.support.image.TensorImage;

import java.util.Collections;
import java.util.List;

public class Segmentation {
    private final OutputType outputType;
    private final List<TensorImage> masks;

    Segmentation(OutputType outputType, List<TensorImage> masks) {
        this.outputType = outputType;
        // Wraps the caller's list without copying it; the library's factory copies it first.
        this.masks = Collections.unmodifiableList(masks);
    }

    public OutputType getOutputType() {
        return outputType;
    }

    public List<TensorImage> getMasks() {
        return masks;
    }

    @Override
    public String toString() {
        return "Segmentation{outputType=" + outputType + ", masks=" + masks.size() + "}";
    }
}
