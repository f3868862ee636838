/*
 * Strokes a set of polygon outlines in white, mapped into the view by a matrix that fits a
 * resource bitmap to the view's size. setPathArray decodes that bitmap and appends the polygons to
 * one shared path; onSizeChanged uses Recompute to derive the fit matrix into userMatrix; onDraw
 * applies the matrix and strokes the path. The path is created only in setPathArray, so that call
 * must come before drawing.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

class CollageViewCustom extends View {

    private Path path;
    private Paint drawPaint;
    private Context context;
    private Bitmap collageBitmap;
    private Matrix userMatrix = new Matrix();

    public CollageViewCustom(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CollageViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CollageViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {

        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setStrokeWidth(16);
        drawPaint.setStrokeWidth(16);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setAlpha(255);
        drawPaint.setColor(Color.WHITE);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (collageBitmap != null) {
            // Recompute does its work and calls back inside its constructor, so the instance is
            // not kept; with no bitmap set yet, userMatrix stays identity.
            new Recompute(collageBitmap, true, getWidth(), getHeight()) {
                @Override
                void onUpdateMatrix(Matrix matrix) {
                    userMatrix = matrix;
                }
            };
        }

    }

    /**
     * Each pathArray[i] is one polygon of {x, y} points in bitmap coordinates; repeated calls add
     * to the existing path rather than replace it.
     */
    public void setPathArray(int photoId, float[][][] pathArray) {

        collageBitmap = BitmapFactory.decodeResource(context.getResources(), photoId);

        if (path == null)
            path = new Path();

        for (int i = 0; i < pathArray.length; i++) {
            for (int j = 0; j < pathArray[i].length; j++) {

                if (j == 0) {
                    path.moveTo(pathArray[i][j][0], pathArray[i][j][1]);
                } else {
                    path.lineTo(pathArray[i][j][0], pathArray[i][j][1]);
                    // After the last point a line back to the first closes the polygon:
                    // {0,0},{10,0},{10,10} gives moveTo(0,0), lineTo(10,0), lineTo(10,10),
                    // lineTo(0,0). A one-point polygon gets only the moveTo.
                    if (j == pathArray[i].length - 1) {
                        path.lineTo(pathArray[i][0][0], pathArray[i][0][1]);
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        canvas.drawPath(path, drawPaint);
    }

}
