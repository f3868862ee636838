package com.rallabex.photoframe.magzine_module.Utils;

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
 * Composites a mask, a glossy layer and a front image across the whole view.
 */
public class MultiMaskImageView extends View {
    private Bitmap mIconGlossy;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap bgImages;
    private Bitmap mIconMask;
    public DisplayMetrics display = this.getResources().getDisplayMetrics();
    private Bitmap mIcon, bitmap_mask;
    Bitmap front_Image_png,bm;
    int animal_index = 0;
    boolean maskFlag = false;
    int HEIGHT = 0, WIDTH;
    public MultiMaskImageView(Context context, Bitmap mask, Bitmap front,Bitmap bm) {
        super(context);
        bitmap_mask=mask;
        this.front_Image_png = front;
        this.bm=bm;
        init();
        }

    private void init() {
        // DST_IN keeps already drawn pixels only where the mask is opaque. DST_ATOP then lets the
        // glossy layer show where those pixels were cleared, and clips the kept pixels to the
        // glossy layer's alpha.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint1.setXfermode((new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)));

        // Every layer is stretched to the screen size, ignoring aspect ratio. bgImages is an
        // unfiltered screen-sized copy of the mask.
        mIconMask = scaleBitmap(bitmap_mask, display.widthPixels, display.heightPixels);
        mIconGlossy = scaleBitmap(bm, display.widthPixels, display.heightPixels);
        front_Image_png = scaleBitmap(front_Image_png, display.widthPixels, display.heightPixels);
        bgImages = Bitmap.createScaledBitmap(mIconMask, display.widthPixels, display.heightPixels, false);
        Log.d("Width", "" + display.widthPixels);
        Log.d("Height", "" + display.heightPixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is taken from the first draw only, so later size changes keep the original
        // WIDTH and HEIGHT.
        if (WIDTH == 0) {
            WIDTH = canvas.getWidth();
            HEIGHT = canvas.getHeight();
        }
        if (maskFlag) {
            drawMask1(canvas);
        } else {
            drawMask2(canvas);
        }

    }

    /**
     * mIcon must be non-null. Shifting right by one halves the leftover space to centre it, for
     * example (1080 - 800) >> 1 = 140.
     */
    private void drawMask1(final Canvas canvas) {
        canvas.save();
        canvas.translate(
                (getWidth()-mIcon.getWidth())>>1,( getHeight()-mIcon.getHeight())>>1);
        canvas.drawBitmap(mIcon, 0, 0, null);
        canvas.drawBitmap(mIconMask, 0, 0, mPaint);
        canvas.drawBitmap(mIconGlossy, 0, 0, mPaint1);
        canvas.restore();
    }

    /**
     * Order matters: the mask trims what is already on the canvas, the glossy layer fills the
     * cleared areas, and the front image is drawn plainly on top.
     */
    private void drawMask2(final Canvas canvas) {
        Log.i("gggkk", getHeight() + "," + display.widthPixels);
        canvas.drawBitmap(mIconMask, null, new RectF(0, 0, WIDTH, HEIGHT), mPaint);
        canvas.drawBitmap(mIconGlossy, null, new RectF(0, 0, WIDTH, HEIGHT), mPaint1);
        canvas.drawBitmap(front_Image_png, null, new RectF(0, 0, WIDTH, HEIGHT), null);
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        bitmap = Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedHeight, true);

        Log.e("BitmapWidth", "" + bitmap.getWidth());
        Log.e("BitmapHeight", "" + bitmap.getHeight());
        return bitmap;
    }

    /**
     * Parameters are height first, then width. Example: a 400x200 source into 100x100 gives xScale
     * 0.25 and yScale 0.5. The scale 0.5 makes it 200x100 at left -50, so 50 px is cropped from
     * each side.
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

        // The target rectangle for the new, scaled version of the source bitmap will now
        // be
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * Uses the same cover scale as scaleCenterCrop but keeps the bottom-right corner. With the
     * same example, left is -100, so all 100 px of overflow are cut from the left.
     */
    public Bitmap scaleFitXY(Bitmap source, int newHeight, int newWidth) {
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

        // Upper left coordinates so the scaled bitmap is aligned to the
        // bottom right of the new size
        float left = (newWidth - scaledWidth);
        float top = (newHeight - scaledHeight);

        // The target rectangle for the new, scaled version of the source bitmap will now
        // be
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    public void changeBgImage(Bitmap image) {


        // Cropping to the screen size gives a layer that drawMask2 stretches to WIDTH x HEIGHT
        // without changing its proportions.
        mIconGlossy = scaleCenterCrop(image, display.heightPixels, display.widthPixels);
        invalidate();
    }

}
