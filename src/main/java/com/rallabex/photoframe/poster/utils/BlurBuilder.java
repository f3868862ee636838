/*
 * Makes two derived bitmaps from a source image: a downscaled, blurred copy produced by
 * RenderScript's intrinsic blur, and a same-size grayscale copy drawn through a zero-saturation
 * color matrix. Each blur call creates and destroys its own RenderScript context and allocations,
 * so an instance holds only its two constants and keeps no state between calls.
 */
package com.rallabex.photoframe.poster.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {

    final float BITMAP_SCALE = 0.4f;
    final float BLUR_RADIUS = 7.5f;

    public BlurBuilder() {
        super();
    }

    public Bitmap blur(Context context, Bitmap image1) {
        // Scaling first means the blur runs on fewer pixels: a 1000x500 source becomes 400x200,
        // and the result stays at that reduced size.
        int width = Math.round(image1.getWidth() * this.BITMAP_SCALE);
        int height = Math.round(image1.getHeight() * this.BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image1, width, height, false);
        // Starts as a copy of the scaled input; copyTo below overwrites it with the blurred
        // pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 7.5 lies within the range the intrinsic blur accepts, which is above 0 and at most 25.
        theIntrinsic.setRadius(this.BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // Each call made its own allocations, script and context, so all four are released once
        // the pixels are copied back.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outputBitmap;
    }

    public Bitmap grayImage(Bitmap bmp) {
        int width, height;
        height = bmp.getHeight();
        width = bmp.getWidth();
        // The output is always ARGB_8888 at the source's size, whatever the source's config.
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();

        paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));
        c.drawBitmap(bmp, 0, 0, paint);

        return bmpGrayscale;
    }

    private ColorMatrix getColorMatrix() {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns each pixel's colour into a gray level and leaves alpha unchanged.
        colorMatrix.setSaturation(0);
        return colorMatrix;
    }

}
