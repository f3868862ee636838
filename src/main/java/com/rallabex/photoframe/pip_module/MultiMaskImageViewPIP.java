package com.rallabex.photoframe.pip_module;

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

public class MultiMaskImageViewPIP extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap_mask;
    public DisplayMetrics display = this.getResources().getDisplayMetrics();
    int animal_index = 0;

    private Bitmap mIcon;
    private Bitmap mIconMask;
    private Bitmap mIconGlossy;
    boolean maskFlag = false;
    Bitmap bgImages,bm,front_Image_png;


    public MultiMaskImageViewPIP(final Context context, Bitmap bitmap, Bitmap front_CustomImage,Bitmap bm) {
        super(context);
        bitmap_mask=bitmap;
        front_Image_png=front_CustomImage;
        this.bm=bm;
        init();
    }

    private void init() {
        // DST_IN keeps what is already on the canvas only where the drawn bitmap is opaque, so
        // drawing the mask with mPaint trims earlier content to the mask's alpha.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_ATOP keeps existing pixels on top and shows the drawn bitmap only where that bitmap
        // is opaque, so the glossy image fills in behind what the mask left.
        mPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        // Mask, glossy and front images are cropped to a square as wide as the display, e.g. 1080
        // px wide gives 1080x1080.
        mIconMask = scaleCenterCrop(bitmap_mask, display.widthPixels, display.widthPixels);
        mIconGlossy = scaleCenterCrop(bm, display.widthPixels, display.widthPixels);

        front_Image_png=scaleCenterCrop(front_Image_png, display.widthPixels, display.widthPixels);


        bgImages=Bitmap.createScaledBitmap(mIconMask, display.widthPixels,display.heightPixels, false);

        Log.d("Width",""+display.widthPixels);
        Log.d("Height",""+display.heightPixels);
    }

    int WIDTH;
    int HEIGHT=0;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // WIDTH and HEIGHT are taken from the first canvas only; a later size change does not
        // update them.
        if(WIDTH==0)
        {
            WIDTH=canvas.getWidth();
            HEIGHT=canvas.getHeight();
        }
        if (maskFlag) {
            drawMask1(canvas);
        }
        else
        {
            drawMask2(canvas);
        }
    }

    private void drawMask1(Canvas canvas) {
        canvas.save();
        // The shift right by one halves the leftover space to center mIcon, e.g. (1080 - 800) >> 1
        // = 140.
        canvas.translate((getWidth() - mIcon.getWidth()) >> 1,
                (getHeight() - mIcon.getHeight()) >> 1);
        canvas.drawBitmap(mIcon, 0, 0, null);
        canvas.drawBitmap(mIconMask, 0, 0, mPaint);
        canvas.drawBitmap(mIconGlossy, 0, 0, mPaint1);
        canvas.restore();
    }

    private void drawMask2(Canvas canvas) {
        Log.i("gggkk",getHeight()+","+display.widthPixels);
        // Order matters: mask first, then glossy, then the front image with no xfermode on top.
        // Each is stretched to the full WIDTH x HEIGHT rect, so these square bitmaps are distorted
        // when the view is not square.
        canvas.drawBitmap(mIconMask, null, new RectF(0, 0, WIDTH, HEIGHT), mPaint);
        canvas.drawBitmap(mIconGlossy, null, new RectF(0, 0, WIDTH, HEIGHT), mPaint1);
        canvas.drawBitmap(front_Image_png, null, new RectF(0, 0, WIDTH, HEIGHT), null);
    }

    /**
     * Stretches to the exact size with filtering; aspect ratio is not kept.
     */
    public Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {

        Bitmap bitmap = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);

        Log.e("BitmapWidth",
                "" + bitmap.getWidth());
        Log.e("BitmapHeight",
                "" + bitmap.getHeight());
        return bitmap;

    }

    /**
     * Note the height-then-width parameter order. The larger scale factor is used so the output is
     * fully covered, and overflow is cut equally from both sides. Example: 400x200 into 1080x1080
     * gives scale 5.4, a 2160x1080 image and left = -540.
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
        Log.e("BitmapWidth",
                "" + dest.getWidth());
        Log.e("BitmapHeight",
                "" + dest.getHeight());

        return dest;
    }

    /**
     * Uses the same covering scale but anchors to the bottom-right, so all overflow is cut from
     * the left or top. Example: 400x200 into 1080x1080 gives left = -1080, dropping the left half.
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

        // Upper left coordinates so that the scaled bitmap's right and bottom
        // edges line up with those of the new size
        float left = (newWidth - scaledWidth) ;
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

    /**
     * Only the glossy layer is replaced, cropped to the same square; invalidate schedules a
     * redraw.
     */
    public void changeBgImage(Bitmap bimapGlossy) {
        mIconGlossy = scaleCenterCrop(bimapGlossy, display.widthPixels, display.widthPixels);
        this.invalidate();

    }
}
