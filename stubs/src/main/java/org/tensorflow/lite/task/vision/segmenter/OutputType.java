// Stand-in for org.tensorflow:tensorflow-lite-task-vision (OutputType).
package org.tensorflow.lite.task.vision.segmenter;

public enum OutputType {
    CATEGORY_MASK(0),
    CONFIDENCE_MASK(1);

    private final int value;

    OutputType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
