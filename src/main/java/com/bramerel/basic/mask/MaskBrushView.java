/*
 * Displays a bitmap scaled to fit the view, with an editable mask bitmap of the same size drawn
 * over it, and lets the user paint or erase that mask with finger strokes or, in zoom mode, pan
 * and pinch-zoom instead. Touches are mapped through the inverse of transformMatrix into image
 * pixels, collected in circlePath, previewed with tPaint while the finger is down and drawn onto
 * the mask with mPaint when it lifts. recompute, run from onSizeChanged, fits the image, resets
 * zoom and brush width and builds the shader bitmaps that setDrawColor and the preview rely on, so
 * setBitmap must come before the view is sized and setDrawColor after. getFinalBitmap flattens
 * image and mask at the image's own resolution.
 */
package com.bramerel.basic.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bramerel.basic.R;

public class MaskBrushView extends View {

    /**
     * bitmap is the source image from setBitmap; maskBitmap is an ARGB_8888 layer of the same
     * pixel size that finished strokes are drawn onto and that getFinalBitmap merges on top.
     */
    private Bitmap bitmap, maskBitmap;

    //浮点型的画笔尺寸
    private float CIRCLE_SIZE = 7.5f;
    //真实尺寸
    private float actualSize = 7.5f;

    private boolean isDown = false;
    private boolean isMove = false;
    private Path circlePath;
    private Paint mDraw,mPaint,outerPaint,tPaint;
    private Canvas maskCanvas;
    Canvas colorCanvas;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private boolean isZoom;


    private Bitmap shaderBmp;
    Bitmap tempBitmap;
    private Bitmap colorBitmap;

    private final float DEFAULT_SCALE = 1.0f;
    private float preScale = DEFAULT_SCALE, //预设缩放值
            scaleFactor = DEFAULT_SCALE,   //最终的缩放值
            translateX = 0f,  //该图片在X方向的移动值
            translateY = 0f;  //该图片在Y方向的移动值
    private Matrix transformMatrix = new Matrix();  //记录图片变换的Matrix
    /**
     * Pinch zoom applied on top of the fitted scale; onScale keeps it in (1, 5], recompute resets
     * it to 1, and the brush width is divided by it.
     */
    private float currScale = 1.0f;
    private float minScaleValue = 1.0f;
    private float maxScaleValue = 5.0f;

    private Context context;

    public MaskBrushView(Context context,AttributeSet set) {
        super(context,set);
        this.context=context;
        init();
    }

    public MaskBrushView(Context context,AttributeSet set,int defStyle) {
        super(context,set,defStyle);
        this.context=context;
        init();
    }

    public MaskBrushView(Context context) {
        super(context);
        this.context=context;
        init();
    }


    /**
     * mDraw filters scaled bitmaps; mPaint commits strokes to the mask while tPaint draws the same
     * stroke as a shader-filled preview, so their widths are always set together; both start at
     * CIRCLE_SIZE converted from dp.
     */
    private void init() {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        circlePath=new Path();
        mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF000000);
        mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        tPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        tPaint.setAntiAlias(true);
        tPaint.setStyle(Paint.Style.STROKE);
        tPaint.setColor(0xFF000000);
        tPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        tPaint.setStrokeCap(Paint.Cap.ROUND);
        tPaint.setStrokeJoin(Paint.Join.ROUND);

        outerPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        outerPaint.setColor(getResources().getColor(R.color.basicBackgroundColor));
        outerPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        outerPaint.setStrokeCap(Paint.Cap.ROUND);
        outerPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //初始化操作
        if (maskBitmap == null || maskBitmap.getWidth() != bitmap.getWidth() || maskBitmap.getHeight() != bitmap.getHeight()) {
            // The mask is rebuilt only when the image size differs, so strokes survive a resize of
            // the view itself; bitmap must already be set here because its size is read
            // unconditionally.
            maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas= new Canvas(maskBitmap);
        }
        // Every size change refits the image and discards pan and zoom.
        recompute(bitmap, true);
    }

    public void setZoomMode(boolean isZoom){
        this.isZoom= isZoom;
    }

    public void setDrawColor(int color){
        // Transparent white selects eraser mode: CLEAR wipes mask pixels under the stroke and the
        // preview shows the image itself; any other colour paints and previews in that colour.
        // Both branches use bitmaps built by recompute, so this must follow the first layout.
        if(color == Color.parseColor("#00FFFFFF")){
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            tPaint.setShader(new BitmapShader(shaderBmp, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
        }else {
            mPaint.setXfermode(null);
            mPaint.setColor(color);
            setShaderColor(color);
            tPaint.setShader(new BitmapShader(colorBitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));

        }
    }

    public void setStrokeWidth(int width){
        // Maps a width step to dp: 0 gives 2.5, 2 gives 7.5; dividing by currScale offsets the
        // pinch zoom, e.g. 7.5 at zoom 1.5 becomes 5 dp in image space.
        actualSize=(width+1)*2.5f;
        CIRCLE_SIZE=actualSize/currScale;
        mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));
        tPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));
        this.invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isZoom){
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
        }else {
            // In draw mode the touch point is mapped from view pixels back to image pixels by
            // inverting transformMatrix, so the path lines up with maskBitmap at any pan or zoom.
            float[] pointArr = new float[2];
            Matrix invert = new Matrix();
            transformMatrix.invert(invert);
            pointArr[0] = event.getX();
            pointArr[1] = event.getY();
            invert.mapPoints(pointArr);
            float x = pointArr[0];
            float y = pointArr[1];
            float eventX = x;
            float eventY = y;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(eventX,eventY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(eventX, eventY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps the move and up events coming to
        // this view.
        return true;
    }



    private void touch_start(float x, float y) {
        isDown = true;
        isMove=false;
        // 将当前的笔迹添加到Path中
        circlePath.moveTo(x, y);
    }
    private void touch_move(float x, float y) {
        isDown=false;
        isMove = true;
        // 将当前的笔迹添加到Path中
        circlePath.lineTo(x, y);

    }
    private void touch_up() {
        isDown=false;
        isMove=false;
        // 将笔迹绘制到蒙版上
        maskCanvas.drawPath(circlePath,mPaint);
        // The path is cleared only after it is committed to the mask, so the preview disappears
        // and the next touch_start begins a fresh stroke.
        circlePath.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything after concat is in image pixels, so image, mask and the uncommitted live
        // stroke share one coordinate space.
        canvas.concat(transformMatrix);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0,mDraw);
            canvas.drawBitmap(maskBitmap, 0, 0, mDraw);
            canvas.drawPath(circlePath,tPaint);
        }
    }

    public Bitmap getFinalBitmap(){
        Bitmap resultBitmap = null;
        if (bitmap != null) {
            // Merges image and mask at the image's native size, ignoring pan and zoom; the result
            // is null when no image is set.
            resultBitmap= Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas newCanvas=new Canvas(resultBitmap);
            newCanvas.drawBitmap(bitmap,0,0,mDraw);
            newCanvas.drawBitmap(maskBitmap,0,0,mDraw);
        }
        return resultBitmap;
    }


    // 重新计算图片的位置
    private void recompute(Bitmap bitmap, boolean isInit)
    {
        if (isInit)
        {
            // The fit scale is the inverse of the larger image-to-view ratio: a 2000x1000 image in
            // a 1000x1000 view gives ratios 2 and 1, so 0.5.
            preScale =  1/Math.max((float) bitmap.getWidth() / getWidth()
                    , (float) bitmap.getHeight() / getHeight());
            scaleFactor = preScale;
        }

        // 换算成缩放前的偏移值
        var oldX = translateX / scaleFactor;
        var oldY = translateY / scaleFactor;

        // 横向长度长于控件宽度
        if (bitmap.getWidth() * scaleFactor > getWidth())
        {
            // 左边不会出现空白
            var minX = -(bitmap.getWidth() * scaleFactor - getWidth());
            // When the scaled image is wider than the view, translateX is clamped to [-(scaled
            // width - view width), 0] so no gap shows at either side.
            if (translateX < minX)
            {
                translateX = minX;
                oldX = minX / scaleFactor;
            }
            // 右边不会出现空白
            if (translateX > 0)
            {
                translateX = 0f;
                oldX = translateX / scaleFactor;
            }
        }
        else // 横向宽度小于控件宽度 则 X轴居中显示
        {
            // Centring, with the example above: the scaled width 1000 equals the view, so oldX is
            // 0; on Y, (1000 - 500) / 2 / 0.5 = 500 image pixels, which postScale turns into 250
            // view pixels.
            oldX = (getWidth() - bitmap.getWidth() * scaleFactor) / 2 / scaleFactor;
        }

        // 纵向长度长于控件长度
        if (bitmap.getHeight() * scaleFactor > getHeight())
        {
            // 上边不会出现空白
            var minY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minY)
            {
                translateY = minY;
                oldY = translateY / scaleFactor;
            }
            // 下边不会出现空白
            if (translateY > 0)
            {
                translateY = 0f;
                oldY = translateY / scaleFactor;
            }
        }
        else
        {
            // 纵向高度小于控件高度 则 Y轴居中显示
            oldY = (getHeight() - bitmap.getHeight() * scaleFactor) / 2 / scaleFactor;
        }

        // 图片新的变换矩阵
        transformMatrix =new Matrix();
        // Translate before scale, so the stored offsets are in image pixels and get multiplied by
        // scaleFactor; building a new matrix drops any earlier pan or pinch.
        transformMatrix.postTranslate(oldX, oldY);
        transformMatrix.postScale(scaleFactor,scaleFactor);
        // The zoom is reset with the matrix, so the brush returns to its unzoomed width.
        currScale = 1.0f;
        CIRCLE_SIZE=actualSize/currScale;
        mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));
        tPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));

        //根据图片生成画笔着色模板
        tempBitmap= Bitmap.createBitmap(
                bitmap.getWidth()-2,
                bitmap.getHeight()-2,
                Bitmap.Config.ARGB_8888);
        // tempBitmap is the image cropped by one pixel on each side; drawn back at (1,1) into
        // shaderBmp it yields the image with a transparent one-pixel border, so CLAMP tiling
        // repeats transparency beyond the image edges.
        Canvas tempCanvas = new Canvas(tempBitmap);
        tempCanvas.drawBitmap(bitmap, -1, -1,mDraw);

        shaderBmp= Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas shaderCanvas=new Canvas(shaderBmp);
        shaderCanvas.drawBitmap(tempBitmap,1,1,mDraw);

        colorBitmap= Bitmap.createBitmap(bitmap.getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_8888);
        colorCanvas= new Canvas(colorBitmap);
        // shaderBmp must be filled before this erase, since eraseColor overwrites the image copy
        // in tempBitmap; the colour block then gets the same one-pixel inset.
        tempBitmap.eraseColor(mPaint.getColor());
        colorCanvas.drawBitmap(tempBitmap,1,1,mDraw);
        // Keeps the preview shader matching the current mode, where a non-null xfermode means
        // eraser mode.
        tPaint.setShader(new BitmapShader(mPaint.getXfermode() != null ? shaderBmp : colorBitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
    }

    private void setShaderColor(int color){
        // Refills colorBitmap through the tempBitmap and colorCanvas kept from recompute.
        tempBitmap.eraseColor(color);
        colorCanvas.drawBitmap(tempBitmap,1,1,mDraw);
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceX and distanceY are previous minus current position, so negating them moves
            // the image with the finger; the pan is not clamped.
            transformMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            final float detectorScaleFactor = scaleGestureDetector.getScaleFactor();
            float newScale=currScale*detectorScaleFactor;
            // Only zooms inside (1, 5] of the fitted size are applied: at 4.8 a factor of 1.1
            // gives 5.28 and that frame is skipped, and shrinking below the fit is refused.
            // Returning true even then marks the event handled, so the next factor is measured
            // from this event.
            if (newScale>minScaleValue&&newScale<=maxScaleValue){
                currScale*=scaleGestureDetector.getScaleFactor();
                Matrix tempMatrix=new Matrix();
                float scalePositionX=scaleGestureDetector.getFocusX();
                float scalePositionY=scaleGestureDetector.getFocusY();
                // Translate the focus to the origin, scale, translate back, then postConcat, so
                // the zoom happens around the fingers in view coordinates.
                tempMatrix.postTranslate(-scalePositionX,-scalePositionY);
                tempMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                tempMatrix.postTranslate(scalePositionX,scalePositionY);

                transformMatrix.postConcat(tempMatrix);
                invalidate();
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The brush width is recomputed only when the pinch ends, not on each frame.
            CIRCLE_SIZE=actualSize/currScale;
            mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));
            tPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE,context));

        }
    }

    private int convertDpToPixel(float dp, Context context){
        // Adding 0.5 before truncating rounds to the nearest pixel: 7.5 dp at density 3 is 22.5 +
        // 0.5, giving 23 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
