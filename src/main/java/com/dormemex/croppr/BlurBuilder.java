/*
 * Produces blurred or desaturated copies of a bitmap. blur shrinks the input to 40% of each side,
 * runs the RenderScript intrinsic Gaussian blur over it twice at radius 20, and returns the
 * smaller, doubly blurred bitmap. grayImage draws the source through a zero-saturation color
 * matrix into a new ARGB_8888 bitmap of the same size. The only state shared between calls is the
 * two constants.
 */
package com.dormemex.croppr;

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
	final float BLUR_RADIUS = 20f;

	public BlurBuilder() {
		super();
	}

	public Bitmap blur(Context context, Bitmap image) {
		// Sides are rounded after scaling, and the result keeps the reduced size. For example, a
		// 1000x500 image is blurred and returned at 400x200.
		int width = Math.round(image.getWidth() * BITMAP_SCALE);
		int height = Math.round(image.getHeight() * BITMAP_SCALE);

		Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height,
				false);
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

		RenderScript renderScript = RenderScript.create(context);
		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(
				renderScript, Element.U8_4(renderScript));
		Allocation tmpIn = Allocation.createFromBitmap(renderScript,
				inputBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(renderScript,
				outputBitmap);

		// set
		theIntrinsic.setRadius(BLUR_RADIUS);
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);

		// output
		tmpOut.copyTo(outputBitmap);

		// second blur pass for a stronger effect
		Bitmap mBitmap = Bitmap.createScaledBitmap(outputBitmap, width, height,
				false);
		Bitmap outputBitmap1 = Bitmap.createBitmap(mBitmap);
		Allocation tmpIn1 = Allocation.createFromBitmap(renderScript,
				mBitmap);
		Allocation tmpOut1 = Allocation.createFromBitmap(renderScript,
				outputBitmap1);

		// set
		theIntrinsic.setRadius(BLUR_RADIUS);
		theIntrinsic.setInput(tmpIn1);
		theIntrinsic.forEach(tmpOut1);

		// output
		tmpOut1.copyTo(outputBitmap1);

		// Every allocation, the script and the context are released here, because each call
		// creates its own RenderScript context.
		tmpIn.destroy();
		tmpOut.destroy();
		tmpIn1.destroy();
		tmpOut1.destroy();
		theIntrinsic.destroy();
		renderScript.destroy();

		return outputBitmap1;
	}

	public Bitmap grayImage(Bitmap src) {

		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = getColorMatrix();
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(src, 0, 0, paint);
		return bmpGrayscale;
	}

	private ColorMatrix getColorMatrix() {
		ColorMatrix cMatrix = new ColorMatrix();
		// Saturation 0 turns each color into its weighted gray and leaves alpha unchanged.
		cMatrix.setSaturation(0);
		return cMatrix;
	}

}
