// Stand-in for com.google.mlkit:face-detection (FaceDetection), which no reachable registry serves (and whose
// native detector would not run on the JVM). The detector it hands out does the work in plain Java: it samples the
// upright image on a grid of at most 160 cells a side, marks skin-toned cells (YCbCr skin range, red channel
// leading, not too dark), groups them into connected regions, and reports as a face each region of face-like
// shape (taller than wide within limits, well filled, not the whole picture) that has holes inside it (eyes, mouth:
// non-skin cells enclosed by skin). Faces come largest first; a picture without such a region gives no face.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {
    private static final int GRID = 160;

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> {
            try {
                return Tasks.forResult(detect(upright(image)));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    static List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, (Math.max(width, height) + GRID - 1) / GRID);
        int gw = (width + step - 1) / step;
        int gh = (height + step - 1) / step;

        boolean[] skin = new boolean[gw * gh];
        int[] row = new int[width];
        for (int gy = 0; gy < gh; gy++) {
            bitmap.getPixels(row, 0, width, 0, gy * step, width, 1);
            for (int gx = 0; gx < gw; gx++) {
                skin[gy * gw + gx] = isSkin(row[gx * step]);
            }
        }

        List<int[]> regions = new ArrayList<>();
        int[] label = new int[gw * gh];
        int next = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            next++;
            int minX = gw, minY = gh, maxX = -1, maxY = -1, count = 0;
            label[start] = next;
            queue.add(start);
            while (!queue.isEmpty()) {
                int cell = queue.poll();
                int x = cell % gw;
                int y = cell / gw;
                count++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                if (x > 0) visit(cell - 1, skin, label, next, queue);
                if (x < gw - 1) visit(cell + 1, skin, label, next, queue);
                if (y > 0) visit(cell - gw, skin, label, next, queue);
                if (y < gh - 1) visit(cell + gw, skin, label, next, queue);
            }
            if (isFaceLike(label, next, gw, gh, minX, minY, maxX, maxY, count)) {
                regions.add(new int[]{minX, minY, maxX, maxY, count});
            }
        }

        regions.sort((a, b) -> Integer.compare(b[4], a[4]));
        List<Face> faces = new ArrayList<>();
        for (int[] r : regions) {
            faces.add(new Face(new Rect(r[0] * step, r[1] * step,
                    Math.min(width, (r[2] + 1) * step), Math.min(height, (r[3] + 1) * step))));
        }
        return faces;
    }

    private static void visit(int cell, boolean[] skin, int[] label, int id, ArrayDeque<Integer> queue) {
        if (skin[cell] && label[cell] == 0) {
            label[cell] = id;
            queue.add(cell);
        }
    }

    private static boolean isSkin(int argb) {
        if ((argb >>> 24) < 128) {
            return false;
        }
        int r = (argb >> 16) & 0xff;
        int g = (argb >> 8) & 0xff;
        int b = argb & 0xff;
        double y = 0.299 * r + 0.587 * g + 0.114 * b;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173 && r > g && r > b;
    }

    /** Shape, fill and holes of one region (cells labelled id inside the box minX..maxX, minY..maxY). */
    private static boolean isFaceLike(int[] label, int id, int gw, int gh,
                                      int minX, int minY, int maxX, int maxY, int count) {
        int bw = maxX - minX + 1;
        int bh = maxY - minY + 1;
        int boxArea = bw * bh;
        if (count < Math.max(12, gw * gh / 400)) {
            return false;
        }
        if (boxArea > gw * gh * 0.9) {
            return false;
        }
        double aspect = (double) bh / bw;
        if (aspect < 0.8 || aspect > 2.2) {
            return false;
        }
        if ((double) count / boxArea < 0.4) {
            return false;
        }
        // Non-region cells of the box that the box border cannot reach through non-region cells are holes.
        boolean[] outside = new boolean[boxArea];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int y = 0; y < bh; y++) {
            for (int x = 0; x < bw; x++) {
                boolean border = x == 0 || y == 0 || x == bw - 1 || y == bh - 1;
                int local = y * bw + x;
                if (border && label[(minY + y) * gw + minX + x] != id) {
                    outside[local] = true;
                    queue.add(local);
                }
            }
        }
        while (!queue.isEmpty()) {
            int local = queue.poll();
            int x = local % bw;
            int y = local / bw;
            int[][] around = {{x - 1, y}, {x + 1, y}, {x, y - 1}, {x, y + 1}};
            for (int[] p : around) {
                if (p[0] < 0 || p[1] < 0 || p[0] >= bw || p[1] >= bh) {
                    continue;
                }
                int n = p[1] * bw + p[0];
                if (!outside[n] && label[(minY + p[1]) * gw + minX + p[0]] != id) {
                    outside[n] = true;
                    queue.add(n);
                }
            }
        }
        int holes = 0;
        for (int local = 0; local < boxArea; local++) {
            if (!outside[local] && label[(minY + local / bw) * gw + minX + local % bw] != id) {
                holes++;
            }
        }
        return holes >= 2 && holes >= boxArea * 0.005;
    }
}
