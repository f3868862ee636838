package com.rallabex.photoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

/**
 * Draws front_CustomImage centred in the view; the bm constructor argument is not kept.
 */
public class MultiMaskImageView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Bitmap mIcon;
	private Bitmap mIconMask;
	private Bitmap mIconGlossy;

	private Bitmap bitmap_mask;
	private Bitmap bitmap_anim_face;

	Bitmap bgImages;
	public DisplayMetrics display = getResources().getDisplayMetrics();
	int animal_index = 0;

	Bitmap front_Image_png;
	boolean maskFlag = false;

	@SuppressLint("NewApi")
	public MultiMaskImageView(Context context, Bitmap bitmap_mask,
			Bitmap front_CustomImage, Bitmap bm) {
		super(context);

		this.bitmap_mask = bitmap_mask;

		this.front_Image_png = front_CustomImage;

		init();
	}

	private void init() {
		// DST_IN keeps the already drawn icon only where the mask has alpha. DST_ATOP limits the
		// result to the glossy bitmap's alpha, keeping drawn pixels there and filling the rest
		// from the glossy bitmap.
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		mPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// maskFlag selects the three-layer icon path; when false, only front_Image_png is drawn.
		if (maskFlag) {
			drawMask1(canvas);
		} else {
			drawMask2(canvas);
		}
	}

	private void drawMask1(Canvas canvas) {

		canvas.save();
		// Shifting right by 1 halves the spare space to centre the bitmap. Example: a 1080 px view
		// and an 800 px bitmap give 140. When the bitmap is larger, the offset is negative and
		// both sides are clipped equally.
		canvas.translate((getWidth() - mIcon.getWidth()) >> 1,
				(getHeight() - mIcon.getHeight()) >> 1);

		canvas.drawBitmap(mIcon, 0, 0, null);
		canvas.drawBitmap(mIconMask, 0, 0, mPaint);
		canvas.drawBitmap(mIconGlossy, 0, 0, (mPaint1));

		canvas.restore();

	}

	private void drawMask2(Canvas canvas) {

		canvas.save();
		Log.i("gggkk", getHeight() + "," + display.widthPixels);
		canvas.translate((getWidth() - front_Image_png.getWidth()) >> 1,
				(getHeight() - front_Image_png.getHeight()) >> 1);

		canvas.drawBitmap(front_Image_png, 0, 0, null);
		canvas.restore();

	}

	/**
	 * Scales to cover newWidth x newHeight with the aspect ratio kept, then centres so any
	 * overflow is cropped evenly. Note that height comes before width. Example: 400x200 into
	 * 100x100 takes max(0.25, 0.5) = 0.5, giving 200x100 at left -50.
	 */
	public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
	    int sourceWidth = source.getWidth();
	    int sourceHeight = source.getHeight();

	    // Compute the scaling factors to fit the new height and width, respectively.
	    // To cover the final image, the final scaling will be the bigger 
	    // of these two.
	    float xScale = (float) newWidth / sourceWidth;
	    float yScale = (float) newHeight / sourceHeight;
	    float scale = Math.max(xScale, yScale);

	    // Now get the size of the source bitmap when scaled
	    float scaledWidth = scale * sourceWidth;
	    float scaledHeight = scale * sourceHeight;

	    // Let's find out the upper left coordinates if the scaled bitmap
	    // should be centered in the new size give by the parameters
	    float left = (newWidth - scaledWidth) / 2;
	    float top = (newHeight - scaledHeight) / 2;

	    // The target rectangle for the new, scaled version of the source bitmap
	    RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

	    // Finally, we create a new bitmap of the specified size and draw our new,
	    // scaled bitmap onto it.
	    Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
	    Canvas canvas = new Canvas(dest);
	    canvas.drawBitmap(source, null, targetRect, null);

	    return dest;
	}

}
