/*
 * A frame cell for a photo collage: a FrameLayout that inflates a fixed set of child views and
 * shows a placeholder add button until a picture is placed. Callers first give the cell its size
 * with setLayoutPostion, then place a background picture and, optionally, a cut-out foreground
 * through the set and update methods, which keep several bitmap copies in shared fields. The user
 * can drag, pinch-zoom and twist the inner zoom layout, and a double tap moves it back to its
 * untranslated position. getFinalBmp and the feathering helpers build new bitmaps from the stored
 * copies, and refreshView returns the cell to the empty state.
 */
package com.rallabex.NewTemplateClasses;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.ZoomLayout;

public class CustomTemplateLayout extends FrameLayout implements ZoomLayout.SendframeId {
    /**
     * Filled in by onMeasure after each measure pass; -1 means the cell has not been measured yet.
     */
    int firstWidth = -1;
    int firstHeight = -1;
    /**
     * Set to true whenever a picture is placed and to false by refreshView, so outside code can
     * tell whether the cell holds an image.
     */
    public boolean isTouch = false;
    private int rotation = 0;
    private boolean ImageAttach = false;
    public Bitmap bmp_back;
    public Bitmap cropbmp_user;
    public Bitmap feather_bmp;
    private Bitmap DetectedBit,improtuser;
    private Boolean checktool = true;
    private FrameLayout add_photo_layout;
    private ImageView IV_backgrond, IV_user, iv_originalimage;
    private RelativeLayout zoomLayout;
    private Activity activity;
    private int frame_id;
    /**
     * Only width and height are read here: every scale computation divides them by a bitmap's
     * size, so setLayoutPostion must run before any picture is placed.
     */
    private float pos_x, pos_y, width, height;
    public Bitmap finalBmp;
    /**
     * Measured size of the background view, recorded once after the next layout by the one-shot
     * listeners in the placing methods.
     */
    int width1;
    int height1;
    public Bitmap scaled_bitmap;
    public Bitmap modificationbitmap;
    public Bitmap orignalbmp;
    float scaleX, scaleY;
    public float angle;
    private boolean isZoomAndRotate;
    private boolean isOutSide;
    private float xCoOrdinate;
    private float yCoOrdinate;
    private Context context;
    private ZoomLayout.SendframeId sendframeId;
    public ImageView IV_addbtn;
    public static float lastSValue = 0;

    public CustomTemplateLayout(Context context, Activity activty, int addbtncolor) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.template_custom_layout, this, true);
        this.context = context;
        // activity stays null unless the passed activity is a NewTemplateMainActivity, and the
        // touch callbacks below skip their activity work in that case.
        if (activty instanceof NewTemplateMainActivity)
            activity = (NewTemplateMainActivity) context;
        add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);
        IV_addbtn = (ImageView) findViewById(R.id.image_add_photo);
        // Tints the placeholder button with the colour passed by the caller.
        IV_addbtn.setColorFilter(addbtncolor);
        IV_backgrond = (ImageView) findViewById(R.id.iv_background);
        IV_user = (ImageView) findViewById(R.id.iv_user);
        zoomLayout = (RelativeLayout) findViewById(R.id.zoomLayout);
        iv_originalimage = (ImageView) findViewById(R.id.iv_originalimage);
        sendframeId = this;


        // Every touch on the zoom layout moves, scales or rotates it, marks this cell's frame_id
        // as selected in the activity and shows the add button above the picture.
        zoomLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewTransformation(zoomLayout, event);
                if (activity != null) {
                    if (activity instanceof NewTemplateMainActivity) {
                        ((NewTemplateMainActivity) activity).hidePlusIcon();
                        ((NewTemplateMainActivity) activity).selectedFrameId = frame_id;

                    }
                    IV_addbtn.setVisibility(VISIBLE);
                    IV_addbtn.bringToFront();

                }

                // Returning false lets the zoom layout's own touch handling run; because a
                // long-click listener is set, the view is long-clickable, so it takes the down
                // event and the rest of the gesture keeps reaching this listener.
                return false;
            }
        });
        zoomLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);




        IV_addbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (activity instanceof NewTemplateMainActivity) {
                    ((NewTemplateMainActivity) activity).showDialog1(frame_id);
                }
            }

        });

        // The gesture detector has to see every event of a gesture to recognise a double tap,
        // which is why this listener always returns true.
        add_photo_layout.setOnTouchListener(new OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    alignRelativeLayoutAtCenter();
                    Log.e("TOUCH","c");
                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });


    }

    public boolean isImageAttach() {
        return ImageAttach;
    }

    public void setImageAttach(boolean imageAttach) {
        ImageAttach = imageAttach;
        invalidate();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    /**
     * Stores the frame rectangle and angle; width and height become the target size for the cover
     * scaling in the placing methods and in getBitmapforEdit.
     */
    public void setLayoutPostion(int x, int y, float width, float height, float angle) {
        this.pos_x = x;
        this.pos_y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;

    }

    /**
     * Places a background picture. Pictures with a zero width or height are ignored. The larger of
     * the two axis ratios is applied to both axes, so the scaled copy covers the frame with
     * overflow on one side: for a 300x200 frame and a 600x200 bitmap, scaleX is 0.5 and scaleY is
     * 1.0, so 1.0 is used and the copy stays 600x200.
     */
    public void setBitmapInCollageView(Bitmap bitmap, int imageNumber, int frameNumber) {
        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            IV_addbtn.setVisibility(GONE);
            scaleX = (width / bitmap.getWidth());
            scaleY = height / bitmap.getHeight();
            Matrix matrix = new Matrix();
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
            } else {
                matrix.setScale(scaleY, scaleY);
            }

            scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            IV_user.setVisibility(View.INVISIBLE);
            // The view shows a separate mutable copy, so later edits to bmp_back leave the
            // caller's bitmap alone.
            bmp_back = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            zoomLayout.setVisibility(View.VISIBLE);
            IV_backgrond.setImageBitmap(bmp_back);
            IV_backgrond.setScaleType(ImageView.ScaleType.CENTER_CROP);
            isTouch = true;
            // The listener removes itself on its first call, so the measured size is recorded only
            // once, after the view has been laid out with the new image.
            IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    width1 = IV_backgrond.getMeasuredWidth();
                    height1 = IV_backgrond.getMeasuredHeight();
                }
            });

        }
    }

    /**
     * Works like setBitmapInCollageView but with no size check and no scale-type change, and it
     * also keeps finalBmp as another copy, which getBitmapforEdit reads later.
     */
    public void setImageoNFrameInCollageView(Bitmap bitmap, int imageNumber, int frameNumber) {
        IV_addbtn.setVisibility(GONE);
        scaleX = (width / bitmap.getWidth());
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        IV_user.setVisibility(View.INVISIBLE);
        bmp_back = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        finalBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        isTouch = true;

        IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width1 = IV_backgrond.getMeasuredWidth();
                height1 = IV_backgrond.getMeasuredHeight();
            }
        });


    }

    /**
     * Places a foreground cut-out over the current background. feather_bmp, DetectedBit and
     * cropbmp_user each get their own copy of bmp_user, so changing one of them leaves the other
     * two as they were.
     */
    public void updateCollageView(Bitmap totalBitmap, int imageNumber, int frameNumber, Bitmap bmp_user) {
        IV_addbtn.setVisibility(GONE);
        scaleX = (width / bmp_user.getWidth());
        scaleY = height / bmp_user.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        IV_user.setVisibility(VISIBLE);
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        feather_bmp = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.VISIBLE);
        cropbmp_user = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setImageBitmap(cropbmp_user);
        isTouch = true;
    }

    /**
     * Same as updateCollageView, except that the background image is also cleared, leaving only
     * the cut-out visible.
     */
    public void updateCollageViewAfterBGRemove(Bitmap totalBitmap, int imageNumber, int frameNumber, Bitmap bmp_user) {
        IV_addbtn.setVisibility(GONE);
        scaleX = (width / bmp_user.getWidth());
        scaleY = height / bmp_user.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        IV_user.setVisibility(VISIBLE);
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        feather_bmp = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.VISIBLE);
        cropbmp_user = bmp_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setImageBitmap(cropbmp_user);
        IV_backgrond.setImageBitmap(null);
        IV_backgrond.invalidate();
        isTouch = true;

    }

    /**
     * Returns the image matrix translation as {vertical, horizontal}: index 5 of the matrix values
     * is the y translation and index 2 is the x translation. When includeLayout is true, top
     * padding and margin are added to the first entry and left padding and margin to the second;
     * the layout params must then be MarginLayoutParams, or the cast fails. For a view that is not
     * an ImageView, both offsets start at zero.
     */
    public static int[] getBitmapOffset(View img, Boolean includeLayout) {
        int[] offset = new int[2];
        float[] values = new float[9];
        if (img instanceof ImageView) {
            ((ImageView) img).getImageMatrix().getValues(values);
        }

        offset[0] = (int) values[5];
        offset[1] = (int) values[2];

        if (includeLayout) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            int paddingTop = img.getPaddingTop();
            int paddingLeft = img.getPaddingLeft();

            offset[0] += paddingTop + lp.topMargin;
            offset[1] += paddingLeft + lp.leftMargin;
        }
        return offset;
    }

    /**
     * Resets the cell to its empty state; finalBmp and DetectedBit are not cleared here.
     */
    public void refreshView() {
        IV_addbtn.setVisibility(VISIBLE);
        zoomLayout.setVisibility(GONE);
        isTouch = false;
        ImageAttach = false;
        cropbmp_user = null;
        feather_bmp = null;
        bmp_back = null;
        invalidate();
    }

    /**
     * Draws the background and then the foreground, stretched to the background's size, onto a new
     * bitmap of that size. bmp_back must be non-null, so this cannot be used after refreshView
     * until a new picture is placed. With no foreground, a stretched copy of the background is
     * drawn over itself.
     */
    public Bitmap getFinalBmp() {
        Bitmap result = Bitmap.createBitmap(bmp_back.getWidth(), bmp_back.getHeight(), Bitmap.Config.ARGB_8888);

        Bitmap bmp1 = bmp_back;
        Bitmap bmp2 = cropbmp_user;
        Bitmap scaledbmp2;

        if (bmp2 != null) {
            scaledbmp2 = Bitmap.createScaledBitmap(bmp2, bmp1.getWidth(), bmp1.getHeight(), true);
        } else {
            scaledbmp2 = Bitmap.createScaledBitmap(bmp1, bmp1.getWidth(), bmp1.getHeight(), true);
        }
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bmp_back, 0f, 0f, null);
        canvas.drawBitmap(scaledbmp2, 0f, 0f, null);
        return result;
    }

    public Bitmap getFrontBmp() {
        return this.cropbmp_user;
    }

    public Bitmap getBackBmp() {
        return this.bmp_back;
    }

    /**
     * Returns a cover-scaled copy of finalBmp using the same larger-ratio rule as the placing
     * methods. The local scaleX, scaleY and scaled_bitmap hide the fields of the same names, so
     * the fields keep their values. finalBmp must have been set by setImageoNFrameInCollageView or
     * mywholebitmap.
     */
    public Bitmap getBitmapforEdit() {
        Bitmap scaled_bitmap;
        Bitmap bb = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
        float scaleX = (width / bb.getWidth());
        float scaleY = height / bb.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(bb, 0, 0, bb.getWidth(),
                bb.getHeight(), matrix, true);

        return scaled_bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the size from the normal measure pass and reports the same values back
        // unchanged.
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
        setMeasuredDimension(this.firstWidth, firstHeight);
    }

    /**
     * The cell registers itself as its own SendframeId, and this callback does nothing here.
     */
    @Override
    public void sendValues(int id) {

    }


    /**
     * Softens the edges of the picture's alpha. The source is first drawn SRC_IN over the enlarged
     * blurred mask, so it keeps its colours and takes on that mask's alpha. That result is then
     * drawn SRC_IN over the shrunk mask, so the final alpha is the source alpha multiplied by both
     * masks. Both masks are recycled before returning, and any exception or out-of-memory error
     * leads to null.
     */
    public Bitmap getFeaterBitmap(Bitmap srcbitmap, int blurRadius) {
        try {

            Bitmap blurredout = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(),
                    srcbitmap.getConfig());
            int outerx = srcbitmap.getWidth();
            int outery = srcbitmap.getHeight();
            // The target size equals the source size, so this is a plain unfiltered copy of the
            // source.
            Bitmap resizedin = Bitmap.createScaledBitmap(srcbitmap, outerx, outery, false);
            Bitmap[] bitarr = getBlurAlphaOI(srcbitmap, blurRadius);

            Canvas blurout = new Canvas();
            blurout.setBitmap(blurredout);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            blurout.drawBitmap(bitarr[1], 0, 0, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            blurout.drawBitmap(resizedin, 0, 0, paint);

            Bitmap blurredin = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(),
                    srcbitmap.getConfig());

            Canvas blurin = new Canvas();
            blurin.setBitmap(blurredin);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);

            blurin.drawBitmap(bitarr[0], 0, 0, paint2);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            blurin.drawBitmap(blurredout, 0, 0, paint2);
            bitarr[0].recycle();
            bitarr[1].recycle();
            return blurredin;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError oo) {
            oo.printStackTrace();
            return null;
        }
    }

    /**
     * extractAlpha gives an alpha-only bitmap, and drawing it with a NORMAL BlurMaskFilter spreads
     * its edges by blurRadius. BlurMaskFilter requires a radius above zero. Element 0 is the
     * shrunk mask and element 1 the enlarged one.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap bmp, int blurRadius) {
        Bitmap tBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                bmp.getConfig());
        Bitmap alpha = bmp.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(tBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        BlurMaskFilter bmf = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(bmf);

        canvas.drawBitmap(alpha, 0, 0, paint);

        Bitmap resizedout = getresizedAlphaOuter(tBitmap, blurRadius);
        Bitmap resizedin = getresizedAlphaInner(tBitmap, blurRadius);
        Bitmap[] btarr = {resizedout, resizedin};
        return btarr;
    }

    /**
     * Shrinks the mask by blurRadius on every side and draws it centred, so the blurred edge moves
     * inward: a 100x100 mask with radius 10 becomes 80x80 drawn at (10,10). Each side must be
     * longer than twice the radius, or the scaled size is not positive and bitmap creation throws;
     * getFeaterBitmap catches that and returns null.
     */
    public Bitmap getresizedAlphaOuter(Bitmap bitmap, int blurRadius) {
        Bitmap resizedccbmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        int outerx = (bitmap.getWidth() - blurRadius - blurRadius);
        int outery = (bitmap.getHeight() - blurRadius - blurRadius);
        Bitmap resizedout = Bitmap.createScaledBitmap(bitmap, outerx, outery,
                true);

        Canvas canvas2 = new Canvas();
        canvas2.setBitmap(resizedccbmp);
        canvas2.drawBitmap(resizedout, blurRadius, blurRadius, null);
        return resizedccbmp;
    }

    /**
     * Enlarges the mask by blurRadius on every side and draws it at minus the radius, so only the
     * centre stays inside the canvas: a 100x100 mask with radius 10 becomes 120x120 drawn at
     * (-10,-10), moving the blurred edge outward.
     */
    public Bitmap getresizedAlphaInner(Bitmap bitmap, int blurRadius) {

        Bitmap resizedccbmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        int innerx = (bitmap.getWidth() + blurRadius + blurRadius);
        int innery = (bitmap.getHeight() + blurRadius + blurRadius);
        Bitmap resizedin = Bitmap.createScaledBitmap(bitmap, innerx, innery,
                true);

        Canvas canvas2 = new Canvas();
        canvas2.setBitmap(resizedccbmp);
        canvas2.drawBitmap(resizedin, -blurRadius, -blurRadius, null);
        return resizedccbmp;
    }

    /**
     * Turns touches on the zoom layout into drag, pinch-zoom and rotation, using mode to track
     * which gesture is active.
     */
    private void viewTransformation(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Stores the gap between the view's position and the raw finger position, so the
                // view follows the finger without jumping to it while dragging.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();

                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts zoom mode only when the two fingers are more than 10 px
                // apart; the starting distance and angle are the baseline for later moves.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }

                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                initialRotation = rotation(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Dropping one finger clears the mode, so the remaining finger does not drag until
                // a new down event arrives.
                mode = NONE;
                lastEvent = null;
                break;
            // Execution continues into the ACTION_OUTSIDE case; isOutSide stays true, so move
            // events are ignored until the next down event.
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation moves the view at once to the finger position
                        // plus the stored gap.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            // Multiplies the current scale by the ratio of the new distance to the
                            // starting distance: starting at 100 px, a distance of 150 px and a
                            // scale of 1 give a scale of 1.5.
                            float scale = (newDist / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the change in finger angle since the second finger went down to
                            // the view's current rotation.
                            view.setRotation((float) (view.getRotation() + (newRot - initialRotation)));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, found with atan2, in the range
     * -180 to 180.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, cut to whole pixels: offsets of 3 and 4 give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Coordinates of the first two pointers, stored when the second finger goes down; a non-null
     * value allows rotation during zoom moves.
     */
    float[] lastEvent = null;
    float newRot = 0;
    float initialRotation = 0;
    private int mode = NONE;

    // these PointF objects are used to record the point(s) the user is touching
    private PointF start = new PointF();
    private PointF mid = new PointF();
    float oldDist = 1f;

    public void origbitmap(Bitmap orignal) {
        this.orignalbmp = orignal;
    }

    /**
     * When no original was stored, a fresh bitmap is decoded from the add-photo drawable on every
     * call.
     */
    public Bitmap origbitmap() {
        if (orignalbmp != null) {
            return orignalbmp;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo);
            return bitmap;
        }

    }

    public void mywholebitmap(Bitmap finalBmp) {
        this.finalBmp = finalBmp;
    }


    /**
     * Captures the foreground view as it is drawn on screen. The drawing cache is copied before
     * the cache is turned off, so the returned bitmap stays usable after that; null is returned
     * when no cache could be made.
     */
    public Bitmap gettempbitmap() {
        IV_user.setVisibility(View.VISIBLE);
        IV_user.setDrawingCacheEnabled(true);
        IV_user.setDrawingCacheEnabled(true);
        Bitmap drawingCache = IV_user.getDrawingCache(true);
        Bitmap cropmodificatiobitmap = drawingCache != null ? drawingCache.copy(Bitmap.Config.ARGB_8888, false) : null;
        IV_user.setDrawingCacheEnabled(false);
        if (cropmodificatiobitmap != null) {
            return cropmodificatiobitmap;
        }
        return null;
    }

    public Bitmap getDetectedBit() {
        return this.DetectedBit;
    }

    /**
     * Called while a compare control is pressed: shows the image set by setBitForAb in place of
     * the background, and also hides the foreground when checktool is false. setUpAbEffect undoes
     * it.
     */
    public void setDownAbEffect() {
        if (checktool) {
            iv_originalimage.setVisibility(VISIBLE);
            IV_backgrond.setVisibility(GONE);
        } else {
            iv_originalimage.setVisibility(VISIBLE);
            IV_backgrond.setVisibility(GONE);
            IV_user.setVisibility(GONE);
        }

    }

    public void setUpAbEffect() {
        if (checktool) {
            iv_originalimage.setVisibility(GONE);
            IV_backgrond.setVisibility(VISIBLE);
        } else {
            iv_originalimage.setVisibility(GONE);
            IV_backgrond.setVisibility(VISIBLE);
            IV_user.setVisibility(VISIBLE);
        }

    }

    public void setBitForAb(Bitmap bitmap) {
        iv_originalimage.setImageBitmap(bitmap);
    }

    public void setChecktool(Boolean checktool) {
        this.checktool = checktool;
    }

    /**
     * Clears the translation of the four child image views; the zoom layout's own translation,
     * scale and rotation are not changed.
     */
    public void setCenterView() {
        iv_originalimage.setTranslationX(0.0f);
        iv_originalimage.setTranslationY(0.0f);
        IV_addbtn.setTranslationX(0.0f);
        IV_addbtn.setTranslationY(0.0f);
        IV_backgrond.setTranslationX(0.0f);
        IV_backgrond.setTranslationY(0.0f);
        IV_user.setTranslationX(0.0f);
        IV_user.setTranslationY(0.0f);
        IV_user.invalidate();
        iv_originalimage.invalidate();
        IV_addbtn.invalidate();
        IV_backgrond.invalidate();
    }

    /**
     * centerX equals half the width, so dx works out to minus the current translationX, and the
     * sum sets the translation to zero: a translation of 40 gives dx -40 and a new translation of
     * 0. Scale and rotation are kept.
     */
    private void alignRelativeLayoutAtCenter() {
        float centerX = zoomLayout.getWidth() / 2f;
        float centerY = zoomLayout.getHeight() / 2f;
        float dx = centerX - (zoomLayout.getWidth() / 2 + zoomLayout.getTranslationX());
        float dy = centerY - (zoomLayout.getHeight() / 2 + zoomLayout.getTranslationY());
        zoomLayout.setTranslationX(zoomLayout.getTranslationX() + dx);
        zoomLayout.setTranslationY(zoomLayout.getTranslationY() + dy);
        zoomLayout.invalidate();
    }

    public void setImportimage(Bitmap bitmap) {
        improtuser=bitmap;
    }
}
