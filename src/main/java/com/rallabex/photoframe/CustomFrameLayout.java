/*
 * Displays and edits one photo slot of a multi-frame layout: an add button, a background layer
 * shown in IV_backgrond, a foreground layer shown in IV_user and a comparison image, with
 * zoomLayout as a child the user can drag, pinch-scale and twist. The set and update methods
 * receive bitmaps, hide the add button and keep mutable copies in bmp_back (background),
 * cropbmp_user (foreground) and feather_bmp (unfeathered foreground), fill-scaling against the
 * width and height given earlier through setLayoutPostion. Edit methods such as flipImage,
 * rotateImage, setFeather, setAutocolor and SetBackground replace those layers and refresh
 * finalBmp and modificationbitmap, several of them recomposing through getFinalBmp. Their results
 * are also written into per-frame lists on the activity and BitmapWork, indexed by
 * PhotoFrameActivity.selected_frame_id rather than by this view's frame_id. refreshView returns
 * the slot to its empty state.
 */
package com.rallabex.photoframe;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.Frame_Module.snapseed_vintage_effects;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.BitmapCollection;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Util;

/**
 * Implements SendframeId only to forward a frame id to the activity's top bar; sendValues passes
 * it on only after a bitmap has been placed (isTouch).
 */
public class CustomFrameLayout extends FrameLayout implements ZoomLayout.SendframeId{
    private FrameLayout add_photo_layout;
    private ImageView IV_addbtn;
    private PhotoFrameActivity activity;
    private Context context;
    private ImageView IV_backgrond;
    private ImageView IV_user;
    /**
     * Measured size of IV_backgrond, captured once after the next layout pass by the global-layout
     * listeners in the setter methods.
     */
    int width1, height1;
    private int frame_id;

    /**
     * Source image that flipImage and rotateImage transform and from which they rebuild finalBmp;
     * set through origbitmap(Bitmap).
     */
    public Bitmap orignalbmp;
    /**
     * Fill-scaled copy of the incoming bitmap; rotateImage reads its size, so one of the setters
     * that assigns it must run before rotating.
     */
    public Bitmap scaled_bitmap;
    /**
     * Composite of the current edit; getBitmapforEdit returns a scaled copy of it, so it must be
     * set before that call.
     */
    public Bitmap finalBmp;
    /**
     * Background layer; getFinalBmp uses its size as the output size and draws it first.
     */
    public Bitmap bmp_back;
    /**
     * Separate copy of the latest composite, also pushed into PhotoFrameActivity.allBitmaps by
     * setAutocolor.
     */
    public Bitmap modificationbitmap;
    /**
     * Foreground layer drawn over the background; when null, getFinalBmp draws the background
     * twice instead.
     */
    public Bitmap cropbmp_user;
    /**
     * Unfeathered foreground kept apart from cropbmp_user so setFeather always blurs from the same
     * source and repeated slider moves do not stack.
     */
    public Bitmap feather_bmp;
    /**
     * Stay -1 until the first onMeasure records this view's measured size.
     */
    int firstWidth = -1, firstHeight = -1;
    public float angle;
    /**
     * Box from setLayoutPostion; width and height are the target of every fill-scale computation
     * and stay 0 until that call.
     */
    private float pos_x, pos_y, width, height;
    /**
     * Set on ACTION_UP (through fall-through) and ACTION_OUTSIDE, cleared on ACTION_DOWN; while
     * set, ACTION_MOVE moves nothing.
     */
    private boolean isOutSide;
    private boolean isZoomAndRotate;
    /**
     * True once a bitmap has been placed in this slot; gates sendValues and is cleared by
     * refreshView.
     */
    public boolean isTouch = false;
    /**
     * Quarter-turn counter for rotateImage, cycling 90, 180, 270, 360, then back to 90.
     */
    private int rotation = 0;
    /**
     * Whether an image occupies the slot; while false, clicking the add area opens the picker.
     */
    private boolean ImageAttach = false;
    /**
     * Per-axis ratios of the box to the last incoming bitmap; the larger one becomes the uniform
     * scale.
     */
    float scaleX, scaleY;
    public static float smoothR = 296.0f, lastSValue;


    private ImageView iv_originalimage;

    /**
     * Input shared with the activity for setAutocolor; pos picks which of its four branches runs.
     */
    public static Bitmap filetrbit;
    public static int pos;
    /**
     * When false, the before/after preview also hides and restores the foreground view.
     */
    private Boolean checktool = true;
    /**
     * Copy of the unprocessed foreground from the update methods; flipImage falls back to it when
     * the background view has no image.
     */
    private Bitmap DetectedBit;
    snapseed_vintage_effects filtercopy = new snapseed_vintage_effects();
    private PointF start = new PointF();
    /**
     * Pointer coordinates saved at ACTION_POINTER_DOWN; non-null marks a two-finger gesture, which
     * the rotation step requires.
     */
    float[] lastEvent = null;
    float startRotation = 0.0f, newRot = 0;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Gesture state: DRAG after the first finger, ZOOM once a second finger lands more than 10 px
     * away, NONE after any finger lifts.
     */
    private int mode = NONE;
    private PointF mid = new PointF();
    /**
     * Finger distance at the start of the pinch; scale ratios during ACTION_MOVE are taken against
     * it.
     */
    float oldDist = 1f;
    private Bitmap previousbitmap;
    /**
     * Background bitmap handed in by setImportimage and used by SetBackground("import").
     */
    private Bitmap improtuser;

    private RelativeLayout zoomLayout;

    private ZoomLayout.SendframeId sendframeId;
    public CustomFrameLayout(Context context, PhotoFrameActivity activity, int theme_color) {
        super(context);
        // Inflating with attachToRoot true adds the layout's views as children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.collage_custom_framelayout, this, true);

        this.context = context;
        this.activity = activity;
        add_photo_layout = findViewById(R.id.add_photo_layout);
        IV_addbtn = findViewById(R.id.image_add_photo);
        // Tints the add icon with the theme color passed by the caller.
        IV_addbtn.setColorFilter(theme_color);
        IV_backgrond = findViewById(R.id.iv_background);
        IV_user = findViewById(R.id.iv_user);
        zoomLayout = (RelativeLayout) findViewById(R.id.zoomLayout);


        iv_originalimage = findViewById(R.id.iv_originalimage);
        sendframeId = this;


        // Returning false lets zoomLayout's own touch handling run too; because the long-click
        // listener below makes it long-clickable, that handling consumes ACTION_DOWN, so later
        // events of the gesture keep reaching viewTransformation.
        zoomLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewTransformation(zoomLayout, event);
                return false;
            }
        });


        zoomLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The picker only opens for an empty slot; the activity receives this view's frame_id to
        // know which slot to fill.
        add_photo_layout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (!isImageAttach()) {
                    activity.showDialog1(frame_id);

                }
            }
        });

        add_photo_layout.setOnTouchListener(new View.OnTouchListener() {
            // The detector is created once per listener so it keeps state between taps, which
            // double-tap recognition needs.
            private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Align RelativeLayout at center
                    alignRelativeLayoutAtCenter();
                    Log.e("TOUCH", "c");

                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // The gesture detector sees every event, and leaving it unconsumed lets the click
                // listener still run.
                return false;
            }
        });
    }

    public boolean isImageAttach() {
        return ImageAttach;
    }

    public void setImageAttach(boolean imagerotate) {
        ImageAttach = imagerotate;

        invalidate();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    // stores the position, size and angle of this frame
    public void setLayoutPostion(int posx, int posy, float imagewidth, float imgheight, float ang) {
        // Call before any setter: width and height stored here are what the fill scale in each
        // setter is computed from.
        pos_x = posx;
        pos_y = posy;
        width = imagewidth;
        height = imgheight;
        angle = ang;
    }

    /**
     * Places a single bitmap as the background only; the foreground view is made invisible and
     * cropbmp_user is left as it was.
     */
    public void setBitmapInCollageView(Bitmap bitmap_user, int top_columns, int bottom_columns) {



        float w = bitmap_user.getWidth();
        float h = bitmap_user.getHeight();
        IV_addbtn.setVisibility(View.GONE);

        // Fill scale: the larger ratio makes the bitmap cover the box on both axes. E.g. box
        // 600x400 and a 1200x1200 bitmap give scaleX 0.5 and scaleY 0.333, so 0.5 is used and the
        // result is 600x600, overflowing the box vertically.
        scaleX = width / w;
        scaleY = height / h;


        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        // Keeps the scaled version for rotateImage; the view itself shows the unscaled copy.
        scaled_bitmap = Bitmap.createBitmap(bitmap_user, 0, 0, bitmap_user.getWidth(), bitmap_user.getHeight(), matrix, true);


            IV_user.setVisibility(View.INVISIBLE);
            // Mutable copy, so later edits draw into a new bitmap and not into the caller's.
            bmp_back = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
            zoomLayout.setVisibility(View.VISIBLE);
            IV_backgrond.setImageBitmap(bmp_back);

        isTouch = true;
        // The listener removes itself on its first call, so the measured size is read once, after
        // the next layout pass has applied the new image.
        IV_backgrond.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        width1 = IV_backgrond.getMeasuredWidth();
                        height1 = IV_backgrond.getMeasuredHeight();
                    }
                });

    }

    /**
     * Same as the single-bitmap setBitmapInCollageView, but also seeds finalBmp with a copy of the
     * input, so getBitmapforEdit has a source right away.
     */
    public void setImageoNFrameInCollageView(Bitmap bitmap_user, int top_columns, int bottom_columns) {

        float w = bitmap_user.getWidth();
        float h = bitmap_user.getHeight();
        IV_addbtn.setVisibility(View.GONE);
        scaleX = width / w;
        scaleY = height / h;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(bitmap_user, 0, 0, bitmap_user.getWidth(), bitmap_user.getHeight(), matrix, true);

        IV_user.setVisibility(View.INVISIBLE);
        bmp_back = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        finalBmp = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        isTouch = true;
        IV_backgrond.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        width1 = IV_backgrond.getMeasuredWidth();
                        height1 = IV_backgrond.getMeasuredHeight();
                    }
                });

    }

    /**
     * Two-layer placement: bitmap_back fills IV_backgrond and bitmap_user is shown in IV_user; the
     * fill scale is computed from the background bitmap.
     */
    public void setBitmapInCollageView(Bitmap bitmap_back, int top_columns, int bottom_columns, Bitmap bitmap_user) {

        float w = bitmap_back.getWidth();
        float h = bitmap_back.getHeight();
        IV_addbtn.setVisibility(View.GONE);
        scaleX = width / w;
        scaleY = height / h;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(bitmap_back, 0, 0, bitmap_back.getWidth(), bitmap_back.getHeight(), matrix, true);

        IV_user.setVisibility(View.VISIBLE);
        // Two independent copies of the foreground: cropbmp_user is what feathering overwrites,
        // feather_bmp stays the untouched source.
        cropbmp_user = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        feather_bmp = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        bmp_back = bitmap_back.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        IV_user.setImageBitmap(cropbmp_user);

        isTouch = true;
        IV_backgrond.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        width1 = IV_backgrond.getMeasuredWidth();
                        height1 = IV_backgrond.getMeasuredHeight();
                    }
                });

    }

    /**
     * Replaces only the foreground layer; bmp_back, scaled_bitmap and IV_backgrond are left as
     * they were.
     */
    public void updateCollageView(Bitmap bitmap_back, int top_columns, int bottom_columns, Bitmap bitmap_user) {

        float w = bitmap_user.getWidth();
        float h = bitmap_user.getHeight();

        IV_addbtn.setVisibility(View.GONE);
        scaleX = width / w;
        scaleY = height / h;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        IV_user.setVisibility(View.VISIBLE);
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        // In a session the shown foreground comes from BitmapWork.sessionBitmap, which must then
        // be non-null; feather_bmp and DetectedBit still copy bitmap_user.
        if (PhotoFrameActivity.issession) {
            cropbmp_user = BitmapWork.sessionBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            cropbmp_user = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        }
        feather_bmp = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_user.setImageBitmap(cropbmp_user);
        isTouch = true;


    }

    /**
     * Like updateCollageView, but also clears the background view's image so only the foreground
     * is visible; bmp_back itself keeps its old bitmap.
     */
    public void updateCollageViewAfterBGRemove(Bitmap bitmap_back, int top_columns, int bottom_columns, Bitmap bitmap_user) {

        float w = bitmap_user.getWidth();
        float h = bitmap_user.getHeight();

        IV_addbtn.setVisibility(View.GONE);
        scaleX = width / w;
        scaleY = height / h;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        IV_user.setVisibility(View.VISIBLE);
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        if (PhotoFrameActivity.issession) {
            cropbmp_user = BitmapWork.sessionBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            cropbmp_user = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        }
        feather_bmp = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bitmap_user.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_user.setImageBitmap(cropbmp_user);
        IV_backgrond.setImageBitmap(null);
        IV_backgrond.invalidate();
        isTouch = true;


    }

    /**
     * Uses one bitmap for both layers: cropbmp_user, feather_bmp and bmp_back are separate copies
     * of it, while IV_backgrond displays the passed bitmap itself.
     */
    public void setBitmapInCollageView1(Bitmap bitmap_back, int top_columns, int bottom_columns) {


        float w = bitmap_back.getWidth();
        float h = bitmap_back.getHeight();
        IV_addbtn.setVisibility(View.GONE);
        scaleX = width / w;
        scaleY = height / h;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);

        } else {
            matrix.setScale(scaleY, scaleY);

        }

        scaled_bitmap = Bitmap.createBitmap(bitmap_back, 0, 0, bitmap_back.getWidth(), bitmap_back.getHeight(), matrix, true);
        cropbmp_user = bitmap_back.copy(Bitmap.Config.ARGB_8888, true);
        feather_bmp = bitmap_back.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(View.VISIBLE);
        IV_user.setVisibility(VISIBLE);

        bmp_back = bitmap_back.copy(Bitmap.Config.ARGB_8888, true);

        IV_backgrond.setImageBitmap(bitmap_back);
        isTouch = true;


    }

    // this function set the background for selected frame...
    public void SetBackground(String name, final Dialog dialog1) {
        // name is matched case-insensitively against three keywords; anything else is handed to
        // Glide as a load source. Every path acts on PhotoFrameActivity.selected_frame_id, not on
        // this view's frame_id.
        if (name.equalsIgnoreCase("no_back")) {

            if (PhotoFrameActivity.iv_refine != null && IV_user != null) {
                PhotoFrameActivity.iv_refine.setVisibility(View.VISIBLE);
                IV_user.setVisibility(View.GONE);
            }
            // Restores the frame's stored original as the whole image; clearing cropbmp_user below
            // means later getFinalBmp calls draw only this background.
            Bitmap finalbmp = BitmapWork.frameOriginal.get(PhotoFrameActivity.selected_frame_id);
            IV_backgrond.setImageBitmap(finalbmp);
            IV_backgrond.invalidate();
            // The list entry is built before cropbmp_user is cleared, so it still carries the
            // previous foreground as its front bitmap.
            BitmapCollection map = new BitmapCollection(finalbmp, PhotoFrameActivity.selected_frame_id, getFrontBmp());
            activity.arrayList_bitmap.set(PhotoFrameActivity.selected_frame_id, map);

            finalBmp = finalbmp.copy(Bitmap.Config.ARGB_8888, true);

            bmp_back = finalbmp.copy(Bitmap.Config.ARGB_8888, true);
            modificationbitmap = finalbmp.copy(Bitmap.Config.ARGB_8888, true);


            cropbmp_user = null;
            dialog1.dismiss();
        } else if (name.equalsIgnoreCase("userimage")) {

            if (PhotoFrameActivity.iv_refine != null && IV_user != null && IV_backgrond != null) {
                PhotoFrameActivity.iv_refine.setVisibility(View.VISIBLE);
                IV_user.setVisibility(View.VISIBLE);
                // Shows the stored foreground alone, with an empty background view.
                IV_user.setImageBitmap(BitmapWork.BgArraylist.get(PhotoFrameActivity.selected_frame_id));
                IV_user.setVisibility(VISIBLE);
                IV_backgrond.setImageBitmap(null);

            }

            // Prefers the server result for this frame and otherwise the calarrayList entry; all
            // three fields then refer to the same bitmap object rather than to copies.
            if (PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id) != null) {
                finalBmp = PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id);
                bmp_back = PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id);
                modificationbitmap = PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id);

            } else {
                finalBmp = PhotoFrameActivity.calarrayList.get(PhotoFrameActivity.selected_frame_id);
                bmp_back = PhotoFrameActivity.calarrayList.get(PhotoFrameActivity.selected_frame_id);
                modificationbitmap = PhotoFrameActivity.calarrayList.get(PhotoFrameActivity.selected_frame_id);
            }

            dialog1.dismiss();


        } else if (name.equalsIgnoreCase("import")) {

            if (PhotoFrameActivity.iv_refine != null && IV_user != null) {
                PhotoFrameActivity.iv_refine.setVisibility(View.VISIBLE);

                IV_user.setVisibility(View.VISIBLE);
            }
            // Requires setImportimage to have been called and cropbmp_user to be non-null; the
            // imported image is stretched to the foreground's exact size so the two layers line up
            // in getFinalBmp.
            bmp_back = Bitmap.createScaledBitmap(improtuser, cropbmp_user.getWidth(), cropbmp_user.getHeight(), true);
            IV_backgrond.setImageBitmap(bmp_back);
            // Shares the new background with BgRemover and keeps it as previousbitmap.
            BgRemover.background = bmp_back;
            previousbitmap = bmp_back;
            IV_backgrond.invalidate();


            // Each getFinalBmp call composes a new bitmap, so the list entry, finalBmp and
            // modificationbitmap are three separate composites.
            BitmapCollection map = new BitmapCollection(getFinalBmp(), PhotoFrameActivity.selected_frame_id, getFrontBmp());
            activity.arrayList_bitmap.set(PhotoFrameActivity.selected_frame_id, map);

            finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
            modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
            dialog1.dismiss();



        } else {
            if (PhotoFrameActivity.iv_refine != null) {
                PhotoFrameActivity.iv_refine.setVisibility(View.VISIBLE);
            }
            // Asynchronous: the code after this if-chain runs before the image arrives, and the
            // dialog is dismissed only from one of the two callbacks.
            Glide.with(this).asBitmap().load(name).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (IV_user != null)
                        IV_user.setVisibility(View.VISIBLE);
                    // With no usable foreground size the downloaded image is not applied and
                    // bmp_back keeps its previous value, but the composite below is still rebuilt
                    // from it.
                    if (cropbmp_user != null && (cropbmp_user.getWidth() > 0 && cropbmp_user.getHeight() > 0)) {
                        bmp_back = Bitmap.createScaledBitmap(resource, cropbmp_user.getWidth(), cropbmp_user.getHeight(), true);
                        IV_backgrond.setImageBitmap(bmp_back);
                        BgRemover.background = bmp_back;
                        previousbitmap = bmp_back;
                        IV_backgrond.invalidate();
                    }

                    BitmapCollection map = new BitmapCollection(getFinalBmp(), PhotoFrameActivity.selected_frame_id, getFrontBmp());
                    activity.arrayList_bitmap.set(PhotoFrameActivity.selected_frame_id, map);


                    finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                    modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                    dialog1.dismiss();


                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    dialog1.dismiss();
                }
            });
        }
        // Runs at once for every branch, including before a Glide load completes.
        isTouch = true;

        invalidate();


    }


    /**
     * Reads the translation part of an ImageView's image matrix: index 5 is the Y translation and
     * index 2 the X translation, so the result is {top, left}, not {x, y}. For any other view both
     * stay 0.
     */
    public static int[] getBitmapOffset(View imageWrapper, Boolean includeLayout) {
        // offsets start at zero; padding and margins are added when requested
        int[] ret = new int[2];
        float[] values = new float[9];
        if (imageWrapper instanceof ImageView) {
            ((ImageView) imageWrapper).getImageMatrix().getValues(values);
        }
        ret[0] = (int) values[5];
        ret[1] = (int) values[2];
        if (includeLayout) {
            // Requires MarginLayoutParams; other layout params make this cast throw
            // ClassCastException.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) imageWrapper.getLayoutParams();
            int paddingTop = imageWrapper.getPaddingTop();
            int paddingLeft = imageWrapper.getPaddingLeft();

            // E.g. a matrix translation of 12 with paddingTop 4 and topMargin 8 gives a top offset
            // of 24.
            ret[0] += paddingTop + marginParams.topMargin;
            ret[1] += paddingLeft + marginParams.leftMargin;
        }
        return ret;
    }

    /**
     * Returns the slot to its empty look and clears the layer bitmaps; finalBmp, orignalbmp and
     * modificationbitmap keep their values.
     */
    public void refreshView() {
        IV_addbtn.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.GONE);
        isTouch = false;
        ImageAttach = false;
        cropbmp_user = null;
        feather_bmp = null;
        bmp_back = null;
        invalidate();

    }

    /**
     * Flips the background, the foreground, the session bitmap and the stored per-frame copies for
     * the selected frame with Util.flip(..., 2); everything runs in one try, so steps done before
     * an exception stay applied.
     */
    public void flipImage() {

        try {

            // Source order: the bitmap shown in IV_backgrond, else DetectedBit;
            // BitmapWork.takeBitmap is used only when IV_backgrond itself is null. If all are
            // null, the width read below throws and the catch ends the flip before anything is
            // changed.
            Bitmap bitmap = null;
            if (IV_backgrond != null) {
                if (IV_backgrond.getDrawable() != null)
                    bitmap = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
                if (bitmap == null) {
                    bitmap = getDetectedBit();
                }
            } else if (BitmapWork.takeBitmap != null) {
                bitmap = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);

            }
            // Same fill scale as the setters, computed from the background source and reused for
            // the session bitmap below.
            float xscale = width / bitmap.getWidth();
            float yscale = height / bitmap.getHeight();

            Matrix matrix = new Matrix();
            if (xscale > yscale) {
                matrix.setScale(xscale, xscale);
            } else {
                matrix.setScale(yscale, yscale);
            }


            Bitmap flippedbitmap1 = Util.flip(bitmap, 2);

            if (PhotoFrameActivity.issession) {
                Bitmap alt = Util.flip(BitmapWork.sessionBitmap, 2);
                // The session copy gets this background's scale, then a mutable copy of it
                // replaces it.
                BitmapWork.sessionBitmap = Bitmap.createBitmap(alt, 0, 0, alt.getWidth(), alt.getHeight(), matrix, true);
                BitmapWork.sessionBitmap = BitmapWork.sessionBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Bitmap alt = Bitmap.createBitmap(flippedbitmap1, 0, 0, flippedbitmap1.getWidth(), flippedbitmap1.getHeight(), matrix, true);

            // bmp_back keeps a copy; the view shows alt itself.
            bmp_back = alt.copy(Bitmap.Config.ARGB_8888, true);
            IV_backgrond.setImageBitmap(alt);

            Bitmap bitmap1 = null;
            // The foreground source is IV_user's bitmap, else the background just set on
            // IV_backgrond; both drawables must be BitmapDrawable.
            if (IV_user.getDrawable() != null) {
                bitmap1 = ((BitmapDrawable) IV_user.getDrawable()).getBitmap();
            } else {
                bitmap1 = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
            }

            xscale = width / bitmap1.getWidth();
            yscale = height / bitmap1.getHeight();

            matrix = new Matrix();
            if (xscale > yscale) {
                matrix.setScale(xscale, xscale);
            } else {
                matrix.setScale(yscale, yscale);
            }
            Bitmap flippedbitmap = Util.flip(bitmap1, 2);
            // The flipped foreground is scaled into feather_bmp and shown; cropbmp_user is
            // reassigned further down from orignalbmp.
            feather_bmp = Bitmap.createBitmap(flippedbitmap, 0, 0, flippedbitmap.getWidth(), flippedbitmap.getHeight(), matrix, true);
            IV_user.setImageBitmap(feather_bmp);

            // activity is declared as PhotoFrameActivity, so this holds whenever activity is
            // non-null.
            if (activity instanceof PhotoFrameActivity) {
                // calarrayList and frameOriginal are flipped unconditionally and need an entry at
                // the selected index; the other lists are flipped only where their entry is
                // non-null.
                Bitmap calarraybit = Util.flip(PhotoFrameActivity.calarrayList.get(PhotoFrameActivity.selected_frame_id), 2);
                PhotoFrameActivity.calarrayList.set(PhotoFrameActivity.selected_frame_id, calarraybit);

                // A version scaled by Util.scaleBitmap with 800, 800 is saved through the
                // activity; the returned Uri replaces the stored one only if a Uri was already
                // there.
                Bitmap bitmap2 = Util.scaleBitmap(PhotoFrameActivity.calarrayList.get(PhotoFrameActivity.selected_frame_id), 800, 800);
                Uri uri = this.activity.saveImageQ(context, bitmap2, "PhotoBgRemover");


                if (PhotoFrameActivity.uriarrayList.get(PhotoFrameActivity.selected_frame_id) != null) {
                    PhotoFrameActivity.uriarrayList.set(PhotoFrameActivity.selected_frame_id, uri);
                }


                if (PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id) != null) {
                    Bitmap serverbit = Util.flip(PhotoFrameActivity.serverrespone.get(PhotoFrameActivity.selected_frame_id), 2);
                    PhotoFrameActivity.serverrespone.set(PhotoFrameActivity.selected_frame_id, serverbit);
                }


                Bitmap bitmap5 = Util.flip(BitmapWork.frameOriginal.get(PhotoFrameActivity.selected_frame_id), 2);
                BitmapWork.frameOriginal.set(PhotoFrameActivity.selected_frame_id, bitmap5);

                if (BitmapWork.BgLastEditBitmap.get(PhotoFrameActivity.selected_frame_id) != null) {

                    Bitmap bitmap6 = Util.flip(BitmapWork.BgLastEditBitmap.get(PhotoFrameActivity.selected_frame_id), 2);
                    BitmapWork.BgLastEditBitmap.set(PhotoFrameActivity.selected_frame_id, bitmap6);
                }


                if (PhotoFrameActivity.enhanceArray.get(PhotoFrameActivity.selected_frame_id) != null) {

                    Bitmap bitmap7 = Util.flip(PhotoFrameActivity.enhanceArray.get(PhotoFrameActivity.selected_frame_id), 2);
                    PhotoFrameActivity.enhanceArray.set(PhotoFrameActivity.selected_frame_id, bitmap7);
                }


                if (BitmapWork.ServerResponseBitmap.get(PhotoFrameActivity.selected_frame_id) != null) {

                    Bitmap bitmap8 = Util.flip(BitmapWork.ServerResponseBitmap.get(PhotoFrameActivity.selected_frame_id), 2);
                    BitmapWork.ServerResponseBitmap.set(PhotoFrameActivity.selected_frame_id, bitmap8);
                }
            }

            // orignalbmp must be set; it is flipped without the fill scale, becomes the foreground
            // layer by reference, and a copy becomes finalBmp.
            orignalbmp = Util.flip(orignalbmp, 2);
            finalBmp = orignalbmp.copy(Bitmap.Config.ARGB_8888, true);
            cropbmp_user = orignalbmp;
            // Recomposes from bmp_back and the new cropbmp_user, stretched to the background's
            // size.
            modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // this function is rotate image...
    public void rotateImage() {
        try {


            // Background source is the displayed bitmap, falling back to bmp_back.
            Bitmap bitmap_back = IV_backgrond.getDrawable() != null ? ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap() : null;
            if (bitmap_back == null)
                bitmap_back = getBackBmp();


            // Wraps before adding, so the counter reads 360 after the fourth turn and 90 after the
            // fifth.
            if (rotation == 360) {
                rotation = 0;
            }
            rotation += 90;

            // Needs scaled_bitmap, which only the setBitmapInCollageView variants and
            // setImageoNFrameInCollageView assign; without it this line throws and the catch ends
            // the rotation.
            float xscale = width / scaled_bitmap.getWidth();
            float yscale = height / scaled_bitmap.getHeight();

            Matrix matrix = new Matrix();
            if (xscale > yscale) {
                matrix.setScale(xscale, xscale);
            } else {
                matrix.setScale(yscale, yscale);
            }
            // setRotate replaces the whole matrix, so each bitmap below is turned 90 degrees
            // clockwise at its own pixel size with width and height swapped, e.g. 800x600 becomes
            // 600x800.
            matrix.setRotate(90f);
            Bitmap rotatebitmap = Bitmap.createBitmap(bitmap_back, 0, 0, bitmap_back.getWidth(), bitmap_back.getHeight(), matrix, true);

            // The session bitmap receives the same quarter turn.
            if (PhotoFrameActivity.issession) {

                BitmapWork.sessionBitmap = Bitmap.createBitmap(BitmapWork.sessionBitmap, 0, 0, BitmapWork.sessionBitmap.getWidth(), BitmapWork.sessionBitmap.getHeight(), matrix, true);

            }


            // A missing or non-bitmap foreground throws here and is ignored, so the background
            // still rotates while the foreground stays as it was.
            try {
                Bitmap bitmap = ((BitmapDrawable) IV_user.getDrawable()).getBitmap();
                Bitmap rotatebitmap_front = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // cropbmp_user and feather_bmp now refer to the same rotated bitmap.
                cropbmp_user = rotatebitmap_front;
                feather_bmp = rotatebitmap_front;
                IV_user.setImageBitmap(rotatebitmap_front);

            } catch (Exception e) {
            }


            bmp_back = rotatebitmap.copy(Bitmap.Config.ARGB_8888, true);
            IV_backgrond.setImageBitmap(rotatebitmap);

            // orignalbmp is rotated too, and finalBmp and modificationbitmap are rebuilt from it
            // rather than from getFinalBmp.
            orignalbmp = Bitmap.createBitmap(orignalbmp, 0, 0, orignalbmp.getWidth(), orignalbmp.getHeight(), matrix, true);
            finalBmp = orignalbmp.copy(Bitmap.Config.ARGB_8888, true);
            modificationbitmap = finalBmp.copy(Bitmap.Config.ARGB_8888, true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Composes the two layers at the background's size: the foreground, or the background again
     * when there is no foreground, is stretched to exactly that size and drawn over it at the
     * origin. E.g. a 1000x800 background with a 500x500 foreground stretches the foreground to
     * 1000x800, ignoring its aspect ratio. bmp_back must be non-null; each call allocates new
     * bitmaps.
     */
    public Bitmap getFinalBmp() {
        Bitmap back = Bitmap.createBitmap(bmp_back.getWidth(), bmp_back.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap mid = null;
        if (cropbmp_user != null)
            mid = Bitmap.createScaledBitmap(cropbmp_user, bmp_back.getWidth(), bmp_back.getHeight(), true);
        else {
            mid = Bitmap.createScaledBitmap(bmp_back, bmp_back.getWidth(), bmp_back.getHeight(), true);
        }
        Bitmap front = mid;

        Canvas canvas = new Canvas(back);
        canvas.drawBitmap(bmp_back, 0f, 0f, null);
        canvas.drawBitmap(front, 0f, 0f, null);
        return back;
    }

    public Bitmap getFrontBmp() {
        return cropbmp_user;
    }

    public Bitmap getBackBmp() {
        return bmp_back;
    }

    /**
     * Returns a fill-scaled copy of finalBmp sized for the layout box; e.g. box 300x300 and a
     * 600x400 finalBmp give ratios 0.5 and 0.75, so 0.75 is used and the result is 450x300.
     */
    public Bitmap getBitmapforEdit(){
        Bitmap finalbmp = finalBmp.copy(Bitmap.Config.ARGB_8888,true);
        float w = finalbmp.getWidth();
        float h = finalbmp.getHeight();

        float xscale = width / w;
        float yscale = height / h;
        Matrix matrix = new Matrix();
        if (xscale>yscale){
            matrix.setScale(xscale,xscale);
        }else{
            matrix.setScale(yscale,yscale);
        }
        Bitmap bitmap = Bitmap.createBitmap(finalbmp, 0, 0,finalbmp.getWidth(),finalbmp.getHeight(), matrix, true);

        return bitmap;

    }

    /**
     * Records the measured size in firstWidth and firstHeight; the size passed back is the one
     * super just measured, so layout is unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
        setMeasuredDimension(firstWidth, firstHeight);
    }

    /**
     * Always blurs from bmp_back and only changes what IV_backgrond shows, so successive slider
     * values do not stack and bmp_back stays sharp. Values below 1 are raised to 1 before
     * blurring.
     */
    public void setBlur(int progress) {

        if (progress < 1) {
            progress = 1;
            Bitmap blurBitmap = Snippet.GetBlurredBitmap(bmp_back, progress);
            IV_backgrond.setImageBitmap(blurBitmap);

        } else {
            Bitmap blurBitmap = Snippet.GetBlurredBitmap(bmp_back, progress);
            IV_backgrond.setImageBitmap(blurBitmap);
        }


    }

    /**
     * Feathers the foreground's edges by the given radius, recomputing from feather_bmp each time,
     * then stores the composite for the selected frame.
     */
    public void setFeather(int progress) {
        Log.e("setFeather","setFeather");
        // Saved on the activity before clamping, so a value below 1 is recorded as given.
        PhotoFrameActivity.lastFeatherProgress = progress;
        Bitmap featbit = null;
        if (progress < 1) {
            progress = 1;
            featbit = getFeaterBitmap(feather_bmp, progress);
        } else {
            featbit = getFeaterBitmap(feather_bmp, progress);
        }

        // getFeaterBitmap returns null on failure, which leaves cropbmp_user null, so the
        // composites below contain only the background.
        cropbmp_user = featbit;
        PhotoFrameActivity.feather_applied = false;

        BitmapCollection map = new BitmapCollection(getFinalBmp(), PhotoFrameActivity.selected_frame_id, getFrontBmp());
        activity.arrayList_bitmap.set(PhotoFrameActivity.selected_frame_id, map);

        finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
        modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setImageBitmap(featbit);
        IV_user.invalidate();
    }

    /**
     * Applies the shared filetrbit result to this slot as a single background image, hiding the
     * foreground view. pos 1 uses it as is; pos 2, 3 and 4 first pass it through Util.enhanceImage
     * with 1.5 and a second argument of -30, -10 or 10; any other pos does nothing.
     */
    public void setAutocolor() {
        if (filetrbit != null) {

            if (pos == 1) {
                finalBmp = filetrbit.copy(Bitmap.Config.ARGB_8888, true);
                bmp_back = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
                modificationbitmap = filetrbit.copy(Bitmap.Config.ARGB_8888, true);

                // allBitmaps is updated only when a frame is selected (an id other than -1).
                if (PhotoFrameActivity.selected_frame_id != -1) {
                    PhotoFrameActivity.allBitmaps.set(PhotoFrameActivity.selected_frame_id, modificationbitmap);
                }

                IV_user.setVisibility(View.GONE);
                IV_backgrond.setVisibility(View.VISIBLE);
                IV_backgrond.setImageBitmap(filetrbit);
                IV_backgrond.invalidate();
            }
            else if (pos == 2) {

                Bitmap src = Util.enhanceImage(filetrbit, 1.5f, -30);
                finalBmp = src.copy(Bitmap.Config.ARGB_8888, true);
                bmp_back = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
                modificationbitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                if (PhotoFrameActivity.selected_frame_id != -1) {
                    PhotoFrameActivity.allBitmaps.set(PhotoFrameActivity.selected_frame_id, modificationbitmap);
                }

                // filetrbit is replaced by the enhanced result, so calling again with pos 2, 3 or
                // 4 enhances the already enhanced image once more.
                filetrbit = null;
                filetrbit = src.copy(Bitmap.Config.ARGB_8888, true);
                IV_user.setVisibility(View.GONE);
                IV_backgrond.setVisibility(View.VISIBLE);
                IV_backgrond.setImageBitmap(src);
                IV_backgrond.invalidate();

            } else if (pos == 3) {
                Bitmap src = Util.enhanceImage(filetrbit, 1.5f, -10);
                finalBmp = src.copy(Bitmap.Config.ARGB_8888, true);
                bmp_back = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
                modificationbitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                if (PhotoFrameActivity.selected_frame_id != -1) {
                    PhotoFrameActivity.allBitmaps.set(PhotoFrameActivity.selected_frame_id, modificationbitmap);
                }

                filetrbit = null;
                filetrbit = src.copy(Bitmap.Config.ARGB_8888, true);

                IV_user.setVisibility(View.GONE);
                IV_backgrond.setVisibility(View.VISIBLE);
                IV_backgrond.setImageBitmap(src);
                IV_backgrond.invalidate();


            } else if (pos == 4) {
                Bitmap src = Util.enhanceImage(filetrbit, 1.5f, 10);
                finalBmp = src.copy(Bitmap.Config.ARGB_8888, true);
                bmp_back = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
                modificationbitmap = src.copy(Bitmap.Config.ARGB_8888, true);
                if (PhotoFrameActivity.selected_frame_id != -1) {
                    PhotoFrameActivity.allBitmaps.set(PhotoFrameActivity.selected_frame_id, modificationbitmap);
                }

                filetrbit = null;
                filetrbit = src.copy(Bitmap.Config.ARGB_8888, true);

                IV_user.setVisibility(View.GONE);
                IV_backgrond.setVisibility(View.VISIBLE);
                IV_backgrond.setImageBitmap(src);
                IV_backgrond.invalidate();
            }


        } else {
            // A null filetrbit only shows a toast; no state changes.
            Toast.makeText(context, "Somethings went wrong", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a feathered copy: the image's alpha is blurred, one mask is grown and one shrunk by
     * the radius, and the image is masked by both in turn with SRC_IN, so its alpha becomes its
     * own alpha times both masks and fades near the edges. Returns null on any exception or
     * out-of-memory error.
     */
    public Bitmap getFeaterBitmap(Bitmap bitmap, int radiusBlurPX) {

        try {

            Bitmap inAlphaBase = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

            // Same-size copy without filtering, used as the source drawn into the mask.
            Bitmap inScledB = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);

            Bitmap[] alphai = getBlurAlphaOI(bitmap, radiusBlurPX);

            Canvas result = new Canvas();
            result.setBitmap(inAlphaBase);

            Paint paintI = new Paint();
            paintI.setAntiAlias(true);

            // Inner mask first, then SRC_IN keeps the image only where that mask has alpha.
            result.drawBitmap(alphai[1], 0, 0, paintI);
            paintI.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
            result.drawBitmap(inScledB, 0, 0, paintI);


            Bitmap inCoverImgBase = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

            Canvas resultI = new Canvas();
            resultI.setBitmap(inCoverImgBase);

            Paint paintes = new Paint();
            paintes.setAntiAlias(true);

            // Outer mask, then SRC_IN with the first result multiplies in its alpha as well.
            resultI.drawBitmap(alphai[0], 0, 0, paintes);
            paintes.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
            resultI.drawBitmap(inAlphaBase, 0, 0, paintes);
            // The masks are recycled after use; only the returned bitmap survives.
            alphai[0].recycle();
            alphai[1].recycle();
            return inCoverImgBase;

        } catch (Exception | OutOfMemoryError e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * Returns {outer, inner} masks: extractAlpha gives the alpha channel, which is drawn with a
     * NORMAL BlurMaskFilter of the given radius into a bitmap of the input's size and config, then
     * shrunk by getresizedAlphaOuter and grown by getresizedAlphaInner.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap resultbitmap, int radiusBlurPX) {

        Bitmap bitmap = Bitmap.createBitmap(resultbitmap.getWidth(), resultbitmap.getHeight(), resultbitmap.getConfig());

        Bitmap bitmapB = resultbitmap.extractAlpha();

        Canvas result = new Canvas();
        result.setBitmap(bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radiusBlurPX, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurMaskFilter);
        result.drawBitmap(bitmapB, 0, 0, paint);

        Bitmap[] returnBmp = new Bitmap[2];

        returnBmp[0] = getresizedAlphaOuter(bitmap, radiusBlurPX);
        returnBmp[1] = getresizedAlphaInner(bitmap, radiusBlurPX);
        return returnBmp;
    }

    /**
     * Shrinks the mask by radiusBlurPX on every side and centers it, leaving a transparent border
     * of that width; e.g. 500x400 with radius 20 becomes 460x360 drawn at (20, 20). Twice the
     * radius must be smaller than both dimensions, since createScaledBitmap rejects sizes of 0 or
     * less.
     */
    public Bitmap getresizedAlphaOuter(Bitmap bitmap, int radiusBlurPX) {
        Bitmap bitmapB = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap bitmapS = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - (radiusBlurPX * 2), bitmap.getHeight() - (radiusBlurPX * 2), true);

        Canvas result = new Canvas();
        result.setBitmap(bitmapB);

        result.drawBitmap(bitmapS, radiusBlurPX, radiusBlurPX, null);

        return bitmapB;
    }

    /**
     * Enlarges the mask by radiusBlurPX on every side and draws it shifted back by that amount, so
     * the centered part is kept at the original size; e.g. 500x400 with radius 20 is scaled to
     * 540x440 and drawn at (-20, -20).
     */
    public Bitmap getresizedAlphaInner(Bitmap bitmap, int radiusBlurPX) {
        Bitmap bitmapB = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap bitmapS = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + (radiusBlurPX * 2), bitmap.getHeight() + (radiusBlurPX * 2), true);

        Canvas result = new Canvas();
        result.setBitmap(bitmapB);

        result.drawBitmap(bitmapS, -radiusBlurPX, -radiusBlurPX, null);

        return bitmapB;
    }

    @Override
    public void sendValues(int value) {
        if (isTouch) {
            activity.showTopBar(value);

        }


    }



    /**
     * Drives zoomLayout directly: one finger drags it, two fingers scale and rotate it about its
     * pivot. ACTION_UP has no break and falls through to ACTION_OUTSIDE and ACTION_POINTER_UP, so
     * lifting the last finger also sets isOutSide and resets mode.
     */
    private void viewTransformation( View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Every new touch passes this view's frame_id to activity.showTopBar.
                activity.showTopBar(frame_id);
                // Offset between the view's position and the finger in screen coordinates; adding
                // it back during moves keeps the grabbed point under the finger.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pointers closer than 10 px do not start zooming, but their positions and angle
                // are still recorded.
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
                startRotation = rotation(event);
                break;
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
            // Lifting one of two fingers sets mode NONE, so the remaining finger does not drag
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation sets x and y at once, which moves the view by
                        // changing its translation.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist1 = spacing(event);
                        if (newDist1 > 10f) {
                            // The new scale is the current scale times the ratio of the current
                            // finger distance to oldDist; e.g. fingers 100 px apart at the start
                            // and 150 px now, on a view at scale 1, give 1.5.
                            float scale = (newDist1 / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the difference between the current finger angle and
                            // startRotation to the view's rotation.
                            view.setRotation((float) (view.getRotation() + (newRot - startRotation)));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Angle of the line from the second pointer to the first, in degrees from atan2 (-180 to 180);
     * e.g. pointers at (200, 100) and (100, 100) give 0.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, truncated to a whole number; e.g. (0, 0) and (30,
     * 40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Midpoint of the first two pointers, written into the given point.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Screen-space offsets set on ACTION_DOWN and used by each drag move.
     */
    private float xCoOrdinate, yCoOrdinate;


    public void origbitmap(Bitmap originalbmp) {

        orignalbmp = originalbmp;

    }

    /**
     * Without a stored source, decodes the add_photo drawable as a fresh bitmap on every call.
     */
    public Bitmap origbitmap() {

        if (orignalbmp != null) {
            return orignalbmp;
        } else return BitmapFactory.decodeResource(getResources(), R.drawable.add_photo);
    }

    /**
     * Stores the reference, not a copy, so later changes to that bitmap show in finalBmp.
     */
    public void mywholebitmap(Bitmap bitmap) {
        finalBmp = bitmap;
    }


    /**
     * Makes the foreground visible and snapshots it from the drawing cache; the immutable
     * ARGB_8888 copy is made before the cache is disabled, since disabling discards the cached
     * bitmap.
     */
    public Bitmap gettempbitmap() {

        IV_user.setVisibility(View.VISIBLE);


        IV_user.setDrawingCacheEnabled(true);
        IV_user.setDrawingCacheEnabled(true);
        Bitmap DB = IV_user.getDrawingCache(true);
        Bitmap b1 = DB.copy(Bitmap.Config.ARGB_8888, false);
        IV_user.setDrawingCacheEnabled(false);
        if (b1 != null) {
            return b1;
        } else return null;
    }

    public Bitmap getDetectedBit() {
        return DetectedBit;
    }

    /**
     * Press half of the before/after preview: shows the comparison image from setBitForAb in place
     * of the background, and also hides the foreground when checktool is false; setUpAbEffect
     * undoes it.
     */
    public void setDownAbEffect() {
        if (checktool) {
            iv_originalimage.setVisibility(View.VISIBLE);
            IV_backgrond.setVisibility(View.GONE);
        } else {
            iv_originalimage.setVisibility(View.VISIBLE);
            IV_backgrond.setVisibility(View.GONE);
            IV_user.setVisibility(View.GONE);
        }
    }

    public void setUpAbEffect() {
        if (checktool) {
            iv_originalimage.setVisibility(View.GONE);
            IV_backgrond.setVisibility(View.VISIBLE);
        } else {

            iv_originalimage.setVisibility(View.GONE);
            IV_backgrond.setVisibility(View.VISIBLE);
            IV_user.setVisibility(View.VISIBLE);
        }
    }

    public void setBitForAb(Bitmap bitforab) {

        iv_originalimage.setImageBitmap(bitforab);

    }

    public void setChecktool(Boolean checktool) {

        this.checktool = checktool;
    }
    /**
     * Clears the translation of the four image views; zoomLayout's own translation, set by
     * dragging, is reset only by alignRelativeLayoutAtCenter.
     */
    public void setCenterView(){
        iv_originalimage.setTranslationX(0);
        iv_originalimage.setTranslationY(0);

        IV_addbtn.setTranslationX(0);
        IV_addbtn.setTranslationY(0);

        IV_backgrond.setTranslationX(0);
        IV_backgrond.setTranslationY(0);

        IV_user.setTranslationX(0);
        IV_user.setTranslationY(0);

        IV_user.invalidate();
        iv_originalimage.invalidate();
        IV_addbtn.invalidate();
        IV_backgrond.invalidate();
    }
    /**
     * Called on a double-tap in the add area; brings zoomLayout's translation back to the center.
     * centerX is a float half-width while the subtracted half uses integer division, so the
     * translation ends at 0 for even widths and 0.5 for odd ones (e.g. width 301: 150.5 - 150 =
     * 0.5). Scale and rotation are left as they are.
     */
    private void alignRelativeLayoutAtCenter() {
        float centerX = zoomLayout.getWidth() / 2f;
        float centerY = zoomLayout.getHeight() / 2f;

        float translateX = centerX - (zoomLayout.getWidth() / 2 + zoomLayout.getTranslationX());
        float translateY = centerY - (zoomLayout.getHeight() / 2 + zoomLayout.getTranslationY());

        zoomLayout.setTranslationX(zoomLayout.getTranslationX() + translateX);
        zoomLayout.setTranslationY(zoomLayout.getTranslationY() + translateY);
        zoomLayout.invalidate();
    }


    /**
     * Must precede SetBackground("import"), which scales this bitmap to the foreground size.
     */
    public void setImportimage(Bitmap bitmap) {

        improtuser = bitmap;

    }
}
