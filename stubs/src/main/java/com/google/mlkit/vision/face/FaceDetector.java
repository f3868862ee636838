// Stand-in for com.google.mlkit:face-detection (FaceDetector).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);

    // The stand-in holds no native detector, so there is nothing to release.
    default void close() {
    }
}
