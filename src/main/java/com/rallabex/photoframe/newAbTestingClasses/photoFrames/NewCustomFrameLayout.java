/*
 * Shows one photo cell of a frame editor: a background image with the user's cut-out photo drawn
 * over it, inside a container the user can drag, pinch-zoom and twist. The set and update methods
 * store bitmaps in shared fields (bmp_back, cropbmp_user, feather_bmp, finalBmp,
 * modificationbitmap) and show them in two stacked ImageViews. Later edits (background swap,
 * Util.flip, rotation, blur, feathering) rebuild those fields and often store a merged result in
 * the activity's list at NewFrameEditActivity.selected_frame_id. getFinalBmp draws the background
 * and then the foreground, so bmp_back must exist before any edit that calls it. Much of the state
 * is static in NewFrameEditActivity, BitmapWork and PhotoFrameActivity.
 */
package com.rallabex.photoframe.newAbTestingClasses.photoFrames;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.ZoomLayout;
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.BitmapCollection;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.Util;

/**
 * Implements ZoomLayout.SendframeId so a position can be passed on to the activity's top bar, but
 * only once an image has been loaded into the cell.
 */
public class NewCustomFrameLayout extends FrameLayout implements ZoomLayout.SendframeId {
    /**
     * IV_addbtn is the add-photo button shown while the cell is empty, IV_backgrond shows the
     * background layer, and IV_user shows the foreground layer stacked above it.
     */
    private ImageView IV_addbtn, IV_backgrond;
    private ImageView IV_user;
    /**
     * Set together by setLayoutPostion; width and height are the target cell size that every scale
     * factor in this class divides by a bitmap dimension.
     */
    public float pos_x, pos_y;
    public float height, width;
    /**
     * Current background layer; getFinalBmp sizes its merged output by this bitmap, so it must be
     * non-null there.
     */
    public Bitmap bmp_back;
    /**
     * Current foreground layer drawn over bmp_back by getFinalBmp and returned by getFrontBmp;
     * when null, the background is drawn in its place.
     */
    public Bitmap cropbmp_user;
    private Context context;
    /**
     * feather_bmp is the unfeathered source that setFeather always starts from; finalBmp is the
     * last merged result, which getBitmapforEdit returns; orignalbmp is the user's base image from
     * origbitmap(Bitmap).
     */
    public Bitmap feather_bmp, finalBmp, orignalbmp;
    /**
     * While false, a click on the add button asks the activity to open its picker for this frame.
     */
    private boolean ImageAttach = false;
    /**
     * originalUserBitmap and originalBackgroundBitmap are the bases that rotateImage always starts
     * from, so rotations do not add up.
     */
    public Bitmap scaled_bitmap, originalUserBitmap, originalBackgroundBitmap;
    private int frame_id;
    public float angle;
    float scaleX, scaleY;
    public static int pos;
    public static Bitmap filetrbit;
    /**
     * Kept as a separate copy each time finalBmp is rebuilt, or as the same bitmap in some
     * SetBackground branches.
     */
    public Bitmap modificationbitmap;
    /**
     * Becomes true once any image is loaded and is cleared by refreshView; sendValues forwards
     * events only while it is true.
     */
    public boolean isTouch = false;
    /**
     * Holds the unedited image shown in place of the layers while a before/after comparison is
     * held down.
     */
    private ImageView iv_originalimage;
    private FrameLayout add_photo_layout;

    /**
     * Gets picker requests, top-bar events and the per-frame BitmapCollection results, and saves
     * images to the cache for flipImage.
     */
    private NewFrameEditActivity activity;
    private RelativeLayout zoomLayout;

    public NewCustomFrameLayout(Context context1, NewFrameEditActivity activity1, int pixelcolor) {
        super(context1);
        LayoutInflater inflater1 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view itself, so the findViewById calls below look up its
        // children.
        inflater1.inflate(R.layout.collage_custom_framelayout, this, true);

        add_photo_layout = findViewById(R.id.add_photo_layout);
        this.context = context1;
        this.activity = activity1;
        IV_addbtn = findViewById(R.id.image_add_photo);
        IV_addbtn.setColorFilter(Color.BLACK);
        IV_backgrond = findViewById(R.id.iv_background);
        IV_user = findViewById(R.id.iv_user);
        zoomLayout = (RelativeLayout) findViewById(R.id.zoomLayout);
        iv_originalimage = findViewById(R.id.iv_originalimage);
        // The listener returns false, so the container's own onTouchEvent still runs after it.
        zoomLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                viewTransformation(zoomLayout, event);
                return false;
            }
        });
        // Setting a long-click listener makes the container long-clickable. Its onTouchEvent then
        // claims ACTION_DOWN, so the MOVE and UP events of the same gesture keep reaching the
        // touch listener above, even though it returns false.
        zoomLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        IV_addbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The picker is requested with this cell's frame id, so the activity knows which
                // cell to fill.
                if (!isImageAttach())
                    activity1.showDialog1(getFrame_id());
            }
        });
        // Every touch on the add-photo area is consumed by returning true, so it never reaches
        // parent views. The detector acts only on a double tap, which puts the zoom container back
        // at its untranslated position.
        add_photo_layout.setOnTouchListener(new OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    alignRelativeLayoutAtCenter();
                    Log.e("TOUCH", "c");
                    return true;
                }
            });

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
        // Hides the add button once an image is attached and shows it again when the cell is
        // emptied, then redraws.
        if (imageAttach) {
            IV_addbtn.setVisibility(GONE);
        } else {
            IV_addbtn.setVisibility(VISIBLE);

        }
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
     * Must run before any bitmap is loaded, because the scale factors below divide width and
     * height by bitmap sizes; until then both are 0.
     */
    public void setLayoutPostion(int x, int y, float width1, float height1, float angle1) {
        pos_x = x;
        pos_y = y;
        width = width1;
        height = height1;
        angle = angle1;

    }

    /**
     * Hold the size from the last onMeasure, and stay -1 until the first measure pass.
     */
    int firstWidth = -1;
    int firstHeight = -1;

    /**
     * Puts a bitmap into the background layer and makes the zoom container visible. shape_id and
     * front_id are not read.
     */
    public void setBitmapInCollageView(Bitmap bmp1, int shape_id, int front_id) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bmp1.getWidth();
        scaleY = height / bmp1.getHeight();
        Matrix m = new Matrix();
        // The larger factor is used for both axes, so the scaled bitmap covers the whole cell and
        // may spill over one side. Example: cell 600x400, bitmap 300x400 gives scaleX 2 and scaleY
        // 1, so scale 2 and a 600x800 result.
        if (scaleX > scaleY) {
            m.setScale(scaleX, scaleX);
        } else {
            m.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), m, true);
        IV_user.setVisibility(View.INVISIBLE);
        // The copy gives a mutable ARGB_8888 background. originalBackgroundBitmap points at the
        // same object, so rotateImage later starts from this background.
        bmp_back = bmp1.copy(Bitmap.Config.ARGB_8888, true);
        originalBackgroundBitmap = bmp_back;
        zoomLayout.setVisibility(VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        isTouch = true;
        // The listener removes itself at once, so it runs only after the next layout pass, and
        // stores the background view's measured size in width1 and height1.
        IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width1 = IV_backgrond.getMeasuredWidth();
                height1 = IV_backgrond.getMeasuredHeight();
            }
        });
    }

    /**
     * Same as setBitmapInCollageView, but finalBmp is also set to a copy of the input, and
     * originalBackgroundBitmap is left unchanged.
     */
    public void setImageoNFrameInCollageView(Bitmap bmp1, int shape_id, int front_id) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bmp1.getWidth();
        scaleY = height / bmp1.getHeight();
        Matrix m = new Matrix();
        if (scaleX > scaleY) {
            m.setScale(scaleX, scaleX);
        } else {
            m.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), m, true);
        IV_user.setVisibility(View.INVISIBLE);
        bmp_back = bmp1.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        finalBmp = bmp1.copy(Bitmap.Config.ARGB_8888, true);
        isTouch = true;
        IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width1 = IV_backgrond.getMeasuredWidth();
                height1 = IV_backgrond.getMeasuredHeight();

            }
        });

    }

    /**
     * Puts the user photo into the foreground layer. A null or empty bitmap returns at once and
     * leaves every field unchanged.
     */
    public void updateCollageView(Bitmap finalBmp, int num, int rotateImage, Bitmap bmpuser) {

        if (bmpuser == null) return;
        if (bmpuser.getWidth() <= 0 || bmpuser.getHeight() <= 0) return;

        IV_addbtn.setVisibility(GONE);
        scaleX = width / bmpuser.getWidth();
        scaleY = height / bmpuser.getHeight();
        Matrix m = new Matrix();
        if (scaleX > scaleY) {
            m.setScale(scaleX, scaleX);
        } else {
            m.setScale(scaleY, scaleY);
        }
        IV_user.setVisibility(View.VISIBLE);
        // All three foreground fields are cleared first, so none keeps a bitmap from an earlier
        // photo while the new copies are made.
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        // During a session the displayed foreground is copied from BitmapWork.sessionBitmap
        // instead of bmpuser. feather_bmp and DetectedBit are still copied from bmpuser.
        if (PhotoFrameActivity.issession == true) {
            cropbmp_user = BitmapWork.sessionBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            cropbmp_user = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        }
        // feather_bmp is the base for setFeather, and DetectedBit is the fallback that flipImage
        // uses when the background view has no bitmap.
        feather_bmp = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(VISIBLE);
        IV_user.setImageBitmap(cropbmp_user);
        IV_user.invalidate();
        isTouch = true;
    }

    /**
     * Same as updateCollageView, except bmpuser is not checked and must be non-null. It also
     * empties the background view and ends the session flag.
     */
    public void updateCollageViewAfterBGRemove(Bitmap finalBmp, int num, int rotateImage, Bitmap bmpuser) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bmpuser.getWidth();
        scaleY = height / bmpuser.getHeight();
        Matrix m = new Matrix();
        if (scaleX > scaleY) {
            m.setScale(scaleX, scaleX);
        } else {
            m.setScale(scaleY, scaleY);
        }
        IV_user.setVisibility(View.VISIBLE);
        cropbmp_user = null;
        feather_bmp = null;
        DetectedBit = null;
        if (PhotoFrameActivity.issession == true) {
            cropbmp_user = BitmapWork.sessionBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            cropbmp_user = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        }
        feather_bmp = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        DetectedBit = bmpuser.copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setVisibility(View.VISIBLE);

        zoomLayout.setVisibility(VISIBLE);
        IV_user.setImageBitmap(cropbmp_user);
        // Clearing the background view leaves only the cut-out foreground visible.
        IV_backgrond.setImageBitmap(null);
        IV_backgrond.invalidate();
        // Resetting the session flag makes later foreground updates copy bmpuser instead of the
        // session bitmap.
        PhotoFrameActivity.issession = false;
        isTouch = true;

    }

    /**
     * url chooses the mode: the keywords no_back, userimage, original and import (case ignored),
     * any string containing a hash parsed as a colour, or otherwise a source that Glide loads.
     * Every branch dismisses load; the Glide branch does so only from its callbacks, while isTouch
     * and invalidate at the end run at once.
     */
    public void SetBackground(String url, Dialog load) {
        // Shows the frame's original bitmap as the background and hides the foreground. If
        // BitmapWork.frameOriginal is null, only the visibilities change.
        if (url.equalsIgnoreCase("no_back")) {
            if (null != NewFrameEditActivity.iv_refine && null != this.IV_user) {
                NewFrameEditActivity.iv_refine.setVisibility(VISIBLE);
                this.IV_user.setVisibility(GONE);
            }
            if (null != BitmapWork.frameOriginal) {
                Bitmap frameBitmap = BitmapWork.frameOriginal.get(NewFrameEditActivity.selected_frame_id);
                IV_backgrond.setImageBitmap(frameBitmap);
                IV_backgrond.invalidate();

                // getFrontBmp is read here before cropbmp_user is cleared, so the stored entry
                // still carries the previous foreground.
                final BitmapCollection bitmapCollectiontest = new BitmapCollection(frameBitmap, NewFrameEditActivity.selected_frame_id, getFrontBmp());
                activity.arrayList_bitmap.set(NewFrameEditActivity.selected_frame_id, bitmapCollectiontest);
                finalBmp = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bmp_back = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);
                modificationbitmap = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);
                cropbmp_user = null;
            }
            load.dismiss();

        } else if (url.equalsIgnoreCase("userimage")) {
            if (null != NewFrameEditActivity.iv_refine && null != this.IV_user && null != IV_backgrond) {
                NewFrameEditActivity.iv_refine.setVisibility(VISIBLE);
                this.IV_user.setVisibility(VISIBLE);
                this.IV_user.setImageBitmap(BitmapWork.BgArraylist.get(NewFrameEditActivity.selected_frame_id));
                this.IV_user.setVisibility(VISIBLE);
                this.IV_backgrond.setImageBitmap(null);
            }
            if (NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id) != null) {
                finalBmp = NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id);
                bmp_back = NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id);
                modificationbitmap = NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id);
            } else {
                finalBmp = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
                bmp_back = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
                modificationbitmap = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
            }

            load.dismiss();

        } else if (url.equalsIgnoreCase("original")) {
            if (null != NewFrameEditActivity.iv_refine && null != this.IV_user && null != IV_backgrond) {
                NewFrameEditActivity.iv_refine.setVisibility(VISIBLE);
                this.IV_user.setVisibility(VISIBLE);
                this.IV_user.setImageBitmap(NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id));
                this.IV_user.setVisibility(VISIBLE);
                this.IV_backgrond.setImageBitmap(null);
            }
            finalBmp = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
            bmp_back = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
            modificationbitmap = NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id);
            load.dismiss();

        } else if (url.equalsIgnoreCase("import")) {
            if (null != NewFrameEditActivity.iv_refine && null != this.IV_user) {
                NewFrameEditActivity.iv_refine.setVisibility(View.VISIBLE);
                IV_user.setVisibility(View.VISIBLE);
            }
            if (null != improtuser) {
                if (cropbmp_user != null)
                    if (cropbmp_user.getWidth() > 0 && cropbmp_user.getHeight() > 0) {
                        bmp_back = Bitmap.createScaledBitmap(improtuser, cropbmp_user.getWidth(), cropbmp_user.getHeight(), true);
                        IV_backgrond.setImageBitmap(bmp_back);
                        NewBgRemover.background = bmp_back;
                        IV_backgrond.invalidate();

                        final BitmapCollection bitmapCollectiontest3 = new BitmapCollection(getFinalBmp(), NewFrameEditActivity.selected_frame_id, getFrontBmp());
                        activity.arrayList_bitmap.set(NewFrameEditActivity.selected_frame_id, bitmapCollectiontest3);
                        finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                        modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                    }
            }
            load.dismiss();
        } else if (url.contains("#")) {
            if (null != IV_user) {
                IV_user.setVisibility(View.VISIBLE);
            }
            if (cropbmp_user != null)
                if (cropbmp_user.getWidth() > 0 && cropbmp_user.getHeight() > 0) {
                    int col = Color.parseColor(url);
                    Bitmap bmp1 = Bitmap.createBitmap(cropbmp_user.getWidth(), cropbmp_user.getHeight(), Bitmap.Config.ARGB_8888);
                    bmp1.eraseColor(col);
                    bmp_back = Bitmap.createScaledBitmap(bmp1, cropbmp_user.getWidth(), cropbmp_user.getHeight(), true);
                    IV_backgrond.setImageBitmap(bmp_back);
                    NewBgRemover.background = bmp_back;
                    IV_backgrond.invalidate();
                }

            // Unlike the import branch, this runs even when cropbmp_user is null, so getFinalBmp
            // then relies on bmp_back from an earlier call.
            final BitmapCollection bitmapCollectiontest3 = new BitmapCollection(getFinalBmp(), NewFrameEditActivity.selected_frame_id, getFrontBmp());
            activity.arrayList_bitmap.set(NewFrameEditActivity.selected_frame_id, bitmapCollectiontest3);
            finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
            modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
            load.dismiss();
        } else {
            if (null != NewFrameEditActivity.iv_refine) {
                NewFrameEditActivity.iv_refine.setVisibility(VISIBLE);
            }
            // The loaded bitmap is scaled to the foreground's size in the same way as the import
            // branch. The cleared and failed callbacks only dismiss the dialog.
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (null != IV_user) {
                        IV_user.setVisibility(VISIBLE);
                    }
                    if (cropbmp_user != null)
                        if (cropbmp_user.getWidth() > 0 && cropbmp_user.getHeight() > 0) {
                            bmp_back = Bitmap.createScaledBitmap(resource, cropbmp_user.getWidth(), cropbmp_user.getHeight(), true);
                            IV_backgrond.setImageBitmap(bmp_back);
                            NewBgRemover.background = bmp_back;
                            IV_backgrond.invalidate();
                        }

                    final BitmapCollection bitmapCollectiontest3 = new BitmapCollection(getFinalBmp(), NewFrameEditActivity.selected_frame_id, getFrontBmp());
                    activity.arrayList_bitmap.set(NewFrameEditActivity.selected_frame_id, bitmapCollectiontest3);
                    finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                    modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
                    load.dismiss();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    load.dismiss();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    load.dismiss();
                }
            });
        }

        // Runs at once, even for the Glide branch, before its image has arrived.
        isTouch = true;
        invalidate();
    }


    /**
     * Returns the cell to its empty state. finalBmp, orignalbmp, modificationbitmap and the two
     * base bitmaps are left as they are.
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
     * Passes the background, the foreground, the session bitmap and each non-null per-frame copy
     * for this frame through Util.flip with argument 2, then rebuilds the base and merged bitmaps.
     * Any exception is printed, and the steps not yet reached are skipped.
     */
    public void flipImage() {
        Bitmap bmp1 = null;
        try {
            // Source order: a copy of BitmapWork.takeBitmap when there is no background view,
            // otherwise the background view's bitmap, falling back to DetectedBit. The
            // BitmapDrawable cast throws if the view holds another kind of drawable.
            if (IV_backgrond == null) {
                if (BitmapWork.takeBitmap != null) {
                    bmp1 = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
            } else {
                bmp1 = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
                if (bmp1 == null)
                    bmp1 = getDetectedBit();
            }
            float scaleX = width / bmp1.getWidth();
            float scaleY = height / bmp1.getHeight();
            Matrix m = new Matrix();
            if (scaleX > scaleY) {
                m.setScale(scaleX, scaleX);
            } else {
                m.setScale(scaleY, scaleY);
            }
            bmp1 = Util.flip(bmp1, 2);
            // The session bitmap gets the same flip and scale matrix as the background, so both
            // stay aligned.
            if (PhotoFrameActivity.issession)
                BitmapWork.sessionBitmap = Util.flip(BitmapWork.sessionBitmap, 2);
            Bitmap scaled_bitmap_back = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), m, true);
            if (PhotoFrameActivity.issession)
                BitmapWork.sessionBitmap = Bitmap.createBitmap(BitmapWork.sessionBitmap, 0, 0, BitmapWork.sessionBitmap.getWidth(), BitmapWork.sessionBitmap.getHeight(), m, true).copy(Bitmap.Config.ARGB_8888, true);

            bmp_back = scaled_bitmap_back.copy(Bitmap.Config.ARGB_8888, true);
            IV_backgrond.setImageBitmap(scaled_bitmap_back);

            // The foreground source is the user view's bitmap when it has one, otherwise the
            // background view's bitmap; the cover scale is computed separately from that source.
            Bitmap cropmp1 = null;
            if (IV_user.getDrawable() != null)
                cropmp1 = ((BitmapDrawable) IV_user.getDrawable()).getBitmap();
            else
                cropmp1 = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
            float scaleX1 = width / cropmp1.getWidth();
            float scaleY1 = height / cropmp1.getHeight();
            Matrix m1 = new Matrix();
            if (scaleX1 > scaleY1) {
                m1.setScale(scaleX1, scaleX1);
            } else {
                m1.setScale(scaleY1, scaleY1);
            }
            cropmp1 = Util.flip(cropmp1, 2);
            feather_bmp = Bitmap.createBitmap(cropmp1, 0, 0, cropmp1.getWidth(), cropmp1.getHeight(), m1, true);

            IV_user.setImageBitmap(feather_bmp);

            // The field is typed as NewFrameEditActivity, so this block is skipped only when
            // activity is null.
            if (activity instanceof NewFrameEditActivity) {
                NewFrameEditActivity.calarrayList.set(NewFrameEditActivity.selected_frame_id, Util.flip(NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id), 2));
                // The flipped calarrayList entry is passed to Util.scaleBitmap with 800, 800 and
                // saved to the cache. Its Uri replaces the uriarrayList entry only if one already
                // exists.
                Bitmap uribmp = Util.scaleBitmap(NewFrameEditActivity.calarrayList.get(NewFrameEditActivity.selected_frame_id), 800, 800);
                Uri uri = activity.saveImageToCache(context, uribmp, "PhotoBgRemover");
                if (NewFrameEditActivity.uriarrayList.get(NewFrameEditActivity.selected_frame_id) != null)
                    NewFrameEditActivity.uriarrayList.set(NewFrameEditActivity.selected_frame_id, uri);
                if (NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id) != null)
                    NewFrameEditActivity.serverrespone.set(NewFrameEditActivity.selected_frame_id, Util.flip(NewFrameEditActivity.serverrespone.get(NewFrameEditActivity.selected_frame_id), 2));
                // frameOriginal is flipped whatever its entry holds, while the other per-frame
                // lists are updated only where their entry is non-null.
                BitmapWork.frameOriginal.set(NewFrameEditActivity.selected_frame_id, Util.flip(BitmapWork.frameOriginal.get(NewFrameEditActivity.selected_frame_id), 2));

                if (BitmapWork.BgLastEditBitmap.get(NewFrameEditActivity.selected_frame_id) != null)
                    BitmapWork.BgLastEditBitmap.set(NewFrameEditActivity.selected_frame_id, Util.flip(BitmapWork.BgLastEditBitmap.get(NewFrameEditActivity.selected_frame_id), 2));
                if (NewFrameEditActivity.enhanceArray.get(NewFrameEditActivity.selected_frame_id) != null)
                    NewFrameEditActivity.enhanceArray.set(NewFrameEditActivity.selected_frame_id, Util.flip(NewFrameEditActivity.enhanceArray.get(NewFrameEditActivity.selected_frame_id), 2));
                if (BitmapWork.ServerResponseBitmap.get(NewFrameEditActivity.selected_frame_id) != null)
                    BitmapWork.ServerResponseBitmap.set(NewFrameEditActivity.selected_frame_id, Util.flip(BitmapWork.ServerResponseBitmap.get(NewFrameEditActivity.selected_frame_id), 2));

            }

            // The flipped original becomes the new base for rotation, the foreground and finalBmp.
            // modificationbitmap is then merged again from the new bmp_back and cropbmp_user.
            orignalbmp = Util.flip(orignalbmp, 2);
            originalUserBitmap = orignalbmp;
            originalBackgroundBitmap = bmp_back;
            finalBmp = orignalbmp.copy(Bitmap.Config.ARGB_8888, true);
            cropbmp_user = orignalbmp;
            modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every result from originalUserBitmap and originalBackgroundBitmap, so the angle is
     * measured from the originals and does not add up: rotateImage(90) called twice still gives
     * 90. The session bitmap is replaced on each call, so its transforms do add up. Does nothing
     * until origbitmap(Bitmap) or flipImage has set originalUserBitmap.
     */
    public void rotateImage(int rotation) {
        try {
            if (originalUserBitmap != null) {
                Bitmap bmp1,tempOriginal;
                if (originalBackgroundBitmap != null) {
                    bmp1 = originalBackgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    bmp1 = originalUserBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                tempOriginal = originalUserBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The cover scale comes from the background, or from the user bitmap when there is
                // no background, and is applied to both layers. The rotation is applied after
                // scaling.
                float scaleX = width / bmp1.getWidth();
                float scaleY = height / bmp1.getHeight();
                Matrix m = new Matrix();

                if (scaleX > scaleY) {
                    m.setScale(scaleX, scaleX);
                } else {
                    m.setScale(scaleY, scaleY);
                }
                m.postRotate(rotation);
                Bitmap scaled_bitmap_back = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), m, true);
                IV_backgrond.setImageBitmap(scaled_bitmap_back);
                bmp_back = scaled_bitmap_back.copy(Bitmap.Config.ARGB_8888, true);
                if (PhotoFrameActivity.issession) {
                    if (null != BitmapWork.sessionBitmap) {
                        BitmapWork.sessionBitmap = Bitmap.createBitmap(BitmapWork.sessionBitmap, 0, 0, BitmapWork.sessionBitmap.getWidth(), BitmapWork.sessionBitmap.getHeight(), m, true);
                    }
                }
                Bitmap cropmp1 = tempOriginal;
                Bitmap s = Bitmap.createBitmap(cropmp1, 0, 0, cropmp1.getWidth(), cropmp1.getHeight(), m, true);
                // cropbmp_user and feather_bmp point at the same rotated bitmap, so later
                // feathering starts from the rotated image.
                cropbmp_user = s;
                feather_bmp = s;
                IV_user.setImageBitmap(s);
                IV_user.invalidate();
                if (originalUserBitmap != null) {
                    Bitmap rotateImage = Bitmap.createBitmap(originalUserBitmap, 0, 0, originalUserBitmap.getWidth(), originalUserBitmap.getHeight(), m, true);
                    // orignalbmp takes the rotated bitmap, but originalUserBitmap keeps the
                    // unrotated one for the next call.
                    orignalbmp = rotateImage;
                    finalBmp = rotateImage.copy(Bitmap.Config.ARGB_8888, true);
                    modificationbitmap = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Output size always equals bmp_back. The foreground is stretched to that size without keeping
     * its proportions and drawn on top, so its transparent pixels show the background. Example: a
     * 400x400 foreground over an 800x600 background is stretched 2x wide and 1.5x tall. Each call
     * creates a new bitmap.
     */
    public Bitmap getFinalBmp() {
        Bitmap bmp_merge = Bitmap.createBitmap(bmp_back.getWidth(), bmp_back.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap cropbmp_Scaled1 = null;
        if (cropbmp_user != null)
            cropbmp_Scaled1 = Bitmap.createScaledBitmap(cropbmp_user, bmp_back.getWidth(), bmp_back.getHeight(), true);
        else
            cropbmp_Scaled1 = Bitmap.createScaledBitmap(bmp_back, bmp_back.getWidth(), bmp_back.getHeight(), true);
        Canvas canvas = new Canvas(bmp_merge);
        canvas.drawBitmap(bmp_back, 0, 0, null);
        canvas.drawBitmap(cropbmp_Scaled1, 0, 0, null);
        return bmp_merge;
    }

    public Bitmap getFrontBmp() {
        return cropbmp_user;
    }

    public Bitmap getBackBmp() {
        return bmp_back;
    }

    /**
     * Returns a copy of finalBmp scaled to cover the cell, or null when finalBmp is missing or
     * empty. Example: finalBmp 1000x500 in a 400x400 cell gives sx 0.4 and sy 0.8, so scale 0.8
     * and an 800x400 result.
     */
    public Bitmap getBitmapforEdit() {
        if (finalBmp == null)
            return null;
        else {
            Bitmap cbp = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
            if (cbp == null || cbp.getWidth() == 0 || cbp.getHeight() == 0)
                return null;

            float sx = width / cbp.getWidth();
            float sy = height / cbp.getHeight();
            Matrix m = new Matrix();
            if (sx > sy) {
                m.setScale(sx, sx);
            } else {
                m.setScale(sy, sy);
            }
            return Bitmap.createBitmap(cbp, 0, 0, cbp.getWidth(), cbp.getHeight(), m, true);
        }
    }


    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the size from the latest measure pass in firstWidth and firstHeight.
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
    }

    /**
     * Each call blurs bmp_back from scratch, so values do not add up, and progress below 1 is
     * raised to 1. Only the view changes; bmp_back is not reassigned, so getFinalBmp does not
     * include the blur.
     */
    public void setBlur(int pro) {
        if (pro < 1) {
            IV_backgrond.setImageBitmap(Snippet.GetBlurredBitmap(bmp_back, 1));

        } else {
            IV_backgrond.setImageBitmap(Snippet.GetBlurredBitmap(bmp_back, pro));

        }
    }

    /**
     * Always starts from feather_bmp, so repeated calls do not add up, and progress below 1 is
     * raised to 1 because the blur radius must be positive. If getFeaterBitmap fails, cropbmp_user
     * becomes null and the merged results show only the background.
     */
    public void setFeather(int pro) {
        Log.e("setFeather", "setFeather");
        NewFrameEditActivity.lastFeatherProgress = pro;
        if (pro < 1) {
            cropbmp_user = getFeaterBitmap(feather_bmp, 1);
        } else {
            cropbmp_user = getFeaterBitmap(feather_bmp, pro);
        }
        NewFrameEditActivity.feather_applied = false;

        // getFinalBmp is called three times here, so the stored entry, finalBmp and
        // modificationbitmap are three separately merged bitmaps.
        final BitmapCollection bitmapCollectiontest2 = new BitmapCollection(getFinalBmp(), NewFrameEditActivity.selected_frame_id, getFrontBmp());
        activity.arrayList_bitmap.set(NewFrameEditActivity.selected_frame_id, bitmapCollectiontest2);
        finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
        modificationbitmap = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);
        IV_user.setImageBitmap(cropbmp_user);
        IV_user.invalidate();
    }

    /**
     * Softens the image's edges in two SRC_IN passes: first through the enlarged blurred mask,
     * then through the shrunk one. The final alpha is about the original alpha times both mask
     * alphas. Example: r 10 on 500x400 puts the shrunk mask at 480x380 offset (10,10). Any
     * exception or out-of-memory error returns null, including when 2r is at least the width or
     * height.
     */
    public Bitmap getFeaterBitmap(Bitmap bitmap, int radius) {
        Bitmap imageWithFeather;
        try {
            Bitmap inputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            Bitmap alphaOI[] = getBlurAlphaOI(bitmap, radius);
            Canvas redCanvas = new Canvas();
            redCanvas.setBitmap(inputBitmap);
            Paint redPaint = new Paint();
            redPaint.setAntiAlias(true);
            redCanvas.drawBitmap(alphaOI[1], 0, 0, redPaint);
            redPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            redCanvas.drawBitmap(bitmap1, 0, 0, redPaint);
            imageWithFeather = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas cnv = new Canvas();
            cnv.setBitmap(imageWithFeather);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            cnv.drawBitmap(alphaOI[0], 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            cnv.drawBitmap(inputBitmap, 0, 0, paint);
            alphaOI[0].recycle();
            alphaOI[1].recycle();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        return imageWithFeather;
    }

    public Bitmap[] getBlurAlphaOI(Bitmap bmpOriginal, int r) {
        Bitmap finalBitmap = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), bmpOriginal.getConfig());
        // extractAlpha gives an alpha-only bitmap. Drawing it with a paint colours it with the
        // paint's colour (black by default), so finalBitmap holds the shape only in its alpha,
        // softened by a blur of radius r.
        Bitmap bmpAlpha = bmpOriginal.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(finalBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(r, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(bmpAlpha, 0, 0, paint);
        // Index 0 is the mask shrunk by r on each side, index 1 the mask grown by r on each side.
        // getFeaterBitmap depends on this order.
        return new Bitmap[]{getresizedAlphaOuter(finalBitmap, r), getresizedAlphaInner(finalBitmap, r)};
    }

    /**
     * Scales the mask down by 2r in each dimension and draws it at (r, r), so it stays centred and
     * its edges move r pixels inward with an empty border.
     */
    public Bitmap getresizedAlphaOuter(Bitmap originalBitmap, int r) {
        Bitmap femptyBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Bitmap fbitmapImage = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth() - r * 2, originalBitmap.getHeight() - r * 2, true);
        Canvas outerCanvas = new Canvas();
        outerCanvas.setBitmap(femptyBitmap);
        outerCanvas.drawBitmap(fbitmapImage, r, r, null);
        return femptyBitmap;
    }

    /**
     * Scales the mask up by 2r and draws it at (-r, -r), so it stays centred, its edges move r
     * pixels outward and the overflow is cut off.
     */
    public Bitmap getresizedAlphaInner(Bitmap originalBitmap, int r) {
        Bitmap femptyBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Bitmap fbitmapImage = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth() + r * 2, originalBitmap.getHeight() + r * 2, true);
        Canvas outerCanvas = new Canvas();
        outerCanvas.setBitmap(femptyBitmap);
        outerCanvas.drawBitmap(fbitmapImage, -r, -r, null);
        return femptyBitmap;
    }

    @Override
    public void sendValues(int pos) {
        // Before any image is loaded, events are ignored, so an empty cell never opens the top
        // bar.
        if (isTouch) {
            activity.showTopBar(pos);
        }
    }

    /**
     * Measured size of the background view, filled in by the one-time layout listeners.
     */
    int width1, height1;

    //=============== "Photo Move Rotate Zoom Start"  =========================
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Gesture state: DRAG after the first finger goes down, ZOOM after a second finger at least 10
     * pixels away, NONE after any finger lifts.
     */
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing when the second finger went down; the zoom ratio is measured against it.
     */
    float oldDist = 1f;
    /**
     * Offset between the container's position and the raw touch point, so the grabbed spot stays
     * under the finger while dragging.
     */
    private float xCoOrdinate, yCoOrdinate;
    /**
     * Non-null only after a second finger has gone down; rotation is applied only while it is set.
     */
    float[] lastEvent = null;
    /**
     * Angle of the line between the two fingers when the second one went down.
     */
    float d = 0f;
    float newRot = 0f;
    /**
     * Once set by UP or OUTSIDE, MOVE events are ignored until the next ACTION_DOWN clears it.
     */
    private boolean isOutSide;
    private boolean isZoomAndRotate;

    private void viewTransformation(View view, MotionEvent event) {
        // ACTION_MASK removes the pointer-index bits, so POINTER_DOWN and POINTER_UP match
        // whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (context != null) {
                    // The activity's bottom item holder is hidden while a finger is down and shown
                    // again on ACTION_UP.
                    activity.bottomSubItemHolder.setVisibility(View.INVISIBLE);
                }
                activity.showTopBar(frame_id);
                // Raw screen coordinates are used because the container moves under the finger, so
                // its local coordinates would shift during the drag.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Fingers 10 pixels apart or less stay in drag mode, which avoids a zoom ratio
                // built on a tiny spacing. The rotation baseline is recorded either way.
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
                d = rotation(event);
                break;

            case MotionEvent.ACTION_UP:
                if (context != null) {
                    activity.bottomSubItemHolder.setVisibility(View.VISIBLE);
                }
                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the finger left down does nothing
                // until a new ACTION_DOWN.
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A duration of 0 moves the container at once to the raw touch point plus
                        // the stored offset.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    // Zoom and rotation need exactly two pointers; with three or more down, MOVE
                    // changes nothing.
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist1 = spacing(event);
                        if (newDist1 > 10f) {
                            float scale = (newDist1 / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            view.setRotation(view.getRotation() + (newRot - d));
                        }
                    }
                }
        }
    }

    /**
     * Returns the angle, in degrees from -180 to 180, of the line from pointer 1 to pointer 0.
     * Example: dx 0 and dy 10 give 90.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between pointers 0 and 1, cut to whole pixels by the int cast. Example: dx 3 and dy
     * 4 give 5.
     */
    private float spacing(MotionEvent event1) {
        float x1 = event1.getX(0) - event1.getX(1);
        float y1 = event1.getY(0) - event1.getY(1);
        return (int) Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * Stores the point halfway between pointers 0 and 1 in the given PointF.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
    //=============== "Photo Move Rotate Zoom End"  =========================

    public void origbitmap(Bitmap cropBitmap1) {
        // Both fields point at the same bitmap; originalUserBitmap is the base that rotateImage
        // starts from.
        orignalbmp = cropBitmap1;
        originalUserBitmap = cropBitmap1;

    }

    /**
     * Without a stored original, the add_photo drawable is decoded again on every call.
     */
    public Bitmap origbitmap() {
        if (orignalbmp != null) {
            return orignalbmp;
        } else {
            return BitmapFactory.decodeResource(getResources(), R.drawable.add_photo);
        }
    }

    public void mywholebitmap(Bitmap finalBmp) {
        // Replaces finalBmp with the given bitmap as is; no copy is made.
        this.finalBmp = finalBmp;
    }

    /**
     * Makes the foreground view visible and snapshots it through its drawing cache. The copy is
     * taken before the cache is disabled, because disabling it discards the cache bitmap.
     */
    public Bitmap gettempbitmap() {
        IV_user.setVisibility(View.VISIBLE);
        Bitmap tempbitmap = null;
        IV_user.setDrawingCacheEnabled(true);
        IV_user.setDrawingCacheEnabled(true);
        tempbitmap = IV_user.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
        IV_user.setDrawingCacheEnabled(false);
        if (tempbitmap != null) {
            return tempbitmap;
        } else {
            return null;
        }
    }

    /**
     * improtuser is set by setImportimage and used by the import branch of SetBackground.
     */
    private Bitmap improtuser;
    /**
     * A copy of the latest foreground input, used by flipImage when the background view has no
     * bitmap.
     */
    private Bitmap DetectedBit;

    public Bitmap getDetectedBit() {
        return DetectedBit;
    }

    public void setDownAbEffect() {
        // While a comparison is held, the unedited image replaces the background; when checktool
        // is false, the foreground is hidden too. setUpAbEffect undoes exactly these changes.
        if (checktool) {
            iv_originalimage.setVisibility(VISIBLE);
            IV_backgrond.setVisibility(GONE);
        } else {
            iv_originalimage.setVisibility(View.VISIBLE);
            IV_backgrond.setVisibility(View.GONE);
            IV_user.setVisibility(View.GONE);
        }
    }

    public void setUpAbEffect() {
        if (checktool) {
            iv_originalimage.setVisibility(GONE);
            IV_backgrond.setVisibility(VISIBLE);
        } else {
            iv_originalimage.setVisibility(View.GONE);
            IV_backgrond.setVisibility(View.VISIBLE);
            IV_user.setVisibility(View.VISIBLE);
        }
    }


    public void setBitForAb(Bitmap bmpOriginal) {
        iv_originalimage.setImageBitmap(bmpOriginal);
    }

    /**
     * Chooses whether the foreground stays visible during the before/after comparison; true keeps
     * it.
     */
    private Boolean checktool = true;

    public void setChecktool(Boolean checktool) {
        this.checktool = checktool;
    }

    /**
     * Resets the translation of the four child images only; the zoom container keeps its own
     * translation, scale and rotation.
     */
    public void setCenterView() {
        iv_originalimage.setTranslationX(0f);
        iv_originalimage.setTranslationY(0f);
        IV_addbtn.setTranslationX(0f);
        IV_addbtn.setTranslationY(0f);
        IV_backgrond.setTranslationX(0f);
        IV_backgrond.setTranslationY(0f);
        IV_user.setTranslationX(0f);
        IV_user.setTranslationY(0f);
        IV_user.invalidate();
        iv_originalimage.invalidate();
        IV_addbtn.invalidate();
        IV_backgrond.invalidate();
    }

    /**
     * The difference works out to minus the current translation, so the container ends with about
     * zero translation while its scale and rotation stay. Example: width 400 and translationX 50
     * give centre 200 against 250, so a shift of -50 leaves 0.
     */
    private void alignRelativeLayoutAtCenter() {
        float parentCenterX = zoomLayout.getWidth() / 2f;
        float parentCenterY = zoomLayout.getHeight() / 2f;
        float translatedX = zoomLayout.getWidth() / 2 + zoomLayout.getTranslationX();
        float translatedY = zoomLayout.getHeight() / 2 + zoomLayout.getTranslationY();
        float translations[] = {parentCenterX - translatedX, parentCenterY - translatedY};
        zoomLayout.setTranslationX(zoomLayout.getTranslationX() + translations[0]);
        zoomLayout.setTranslationY(zoomLayout.getTranslationY() + translations[1]);
        zoomLayout.invalidate();
    }

    /**
     * Only stores the bitmap; it is shown when SetBackground runs with import.
     */
    public void setImportimage(Bitmap bitmap) {
        improtuser = bitmap;
    }


}
