// Stand-in for org.tensorflow:tensorflow-lite-support-api (TensorBuffer): int values and a shape.
package org.tensorflow.lite.support.tensorbuffer;

public class TensorBuffer {
    private final int[] values;
    private final int[] shape;

    public TensorBuffer(int[] values, int[] shape) {
        this.values = values;
        this.shape = shape;
    }

    public int[] getIntArray() {
        return values.clone();
    }

    public int[] getShape() {
        return shape.clone();
    }
}
