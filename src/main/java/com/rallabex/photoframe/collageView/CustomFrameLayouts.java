/*
 * A photo-collage cell. It starts with a placeholder that opens a dialog for choosing a camera
 * shot, a gallery image or a recent image. Once it is given a bitmap, it shows that image in a
 * touch view, scaled to cover the cell, and mirrors it into two hidden image views that serve as
 * swap and edit copies. Tapping the image toggles selection through the owning
 * DynamicCollageFragment. A long-press dragged onto another cell swaps the images of both cells
 * through static fields on CollageImageDetails. Flip, rotate, blur and feather rebuild bitmaps and
 * publish them through static fields on BitmapWork. setLayoutPostion must run before any image is
 * loaded, because every scaling step divides by the stored width and height.
 */
package com.rallabex.photoframe.collageView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.easyanimation.ScaleInAnimation;
import com.smart.room.mywork.ListviewItem;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.RecentImageAdapter;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.dormemex.croppr.Snippet;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import com.rallabex.photoframe.util.Util;

public class CustomFrameLayouts extends FrameLayout {

    /**
     * Cell geometry filled by setLayoutPostion. width and height are the target size that every
     * cover-scaling method divides by, so they must be positive before an image is loaded.
     */
    private float pos_x, pos_y, width, height;
    public float angle;
    private int frame_id;
    private boolean ImageAttach = false;
    /**
     * scaled_bitmap and scaledCopy hold the currently displayed image and a second bitmap of the
     * same size. firstset keeps the first bitmap ever loaded, for getReset. frontcroped and
     * backedited are the foreground and background layers used by setBlur and setFeather.
     */
    private Bitmap scaledCopy, scaled_bitmap, backedited, firstset, selectedOrign,frontcroped;
    float scaleX, scaleY;
    ImageView imageView;
    CollageTouchView imageViewTouch;
    Context context;
    /**
     * Static, so it refers to the most recently opened import dialog across all cells.
     */
    public static Dialog dialog;

    /**
     * Updated on every measure pass with this view's measured size.
     */
    int firstWidth = -1, firstHeight = -1;
    /**
     * Raw slider values. setBlur divides blurvalue by 8 and setFeather divides feathervalue by 7
     * to get pixel radii. Both start at 2, which gives radius 0 and is clamped to 1.
     */
    int blurvalue = 2;
    int feathervalue = 2;
    private String previousback = "";

    Activity activity;
    DynamicCollageFragment fragment;
    ImageView duplicateImage;
    ImageView temporaryimage;

    /**
     * Selection state flipped by each ACTION_DOWN on the image. setBitmapInCollageView sets it to
     * true.
     */
    public boolean isTouch = false;
    public boolean firstload = false;
    private Bitmap finalbmp;
    private String image_path;
    private int rotation = 0;
    int REQUESTED_CODE_AVIARY = 10005;

    boolean isfilterClicked = false;
    ImageView selectorimage;

    public CustomFrameLayouts(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_custom_framelayouts, this, true);

        imageView = (ImageView) findViewById(R.id.image_add_photo);
        imageViewTouch = (CollageTouchView) findViewById(R.id.image);
    }

    /**
     * Only this constructor sets context, activity and fragment and finds the duplicate, temporary
     * and selector views. Code that needs those views relies on cells built through this
     * constructor.
     */
    public CustomFrameLayouts(final Context context, final DynamicCollageFragment activity) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_custom_framelayouts, this, true);
        this.context = context;
        blurvalue = 2;
        feathervalue = 2;
        imageView = (ImageView) findViewById(R.id.image_add_photo);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment records this cell's id before the dialog opens, so it holds this
                // frame's id when the camera or gallery result arrives. The listener reads the
                // activity field at click time, after the assignment below has run.
                activity.setCurrentFrameId(frame_id);
                OpenImportDialog(CustomFrameLayouts.this.activity);
            }
        });

        this.activity = activity.getActivity();
        this.fragment = activity;
        imageViewTouch = (CollageTouchView) findViewById(R.id.imagee);
        duplicateImage = (ImageView) findViewById(R.id.duplicateimage);
        temporaryimage = (ImageView) findViewById(R.id.temporaryimage);
        selectorimage = (ImageView) findViewById(R.id.selectorimage);
        // Software layering lets the BlurMaskFilter and PorterDuff drawing used for feathering
        // render on this view.
        setLayerType(FrameLayout.LAYER_TYPE_SOFTWARE, null);

        imageViewTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each ACTION_DOWN alternates between selecting the cell (clearing other layouts
                // and showing the top bar) and deselecting it (removing the bar and hiding the
                // tick). Returning false leaves the event unconsumed, so the view's own handling,
                // including long-click detection, still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isTouch) {
                        activity.removealllayout();
                        activity.showTopBar(frame_id);
                        isTouch = true;
                    } else {
                        isTouch = false;
                        activity.removeTopBar();
                        selectorimage.setVisibility(View.INVISIBLE);
                    }
                }

                return false;
            }
        });

        imageViewTouch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Stores this cell's views and bitmaps in static fields so the cell that receives
                // the drop can swap them. The BitmapDrawable casts need duplicateImage and
                // temporaryimage to already hold bitmaps, as setBitmapInCollageView leaves them.
                CollageImageDetails.currentImageView = imageViewTouch;
                CollageImageDetails.currentDrawable = imageViewTouch.getDrawable();
                CollageImageDetails.duplicateImageView = duplicateImage;
                CollageImageDetails.duplicateBitmap = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();
                CollageImageDetails.temporaryimage = temporaryimage;
                CollageImageDetails.temporaryimageb = ((BitmapDrawable) temporaryimage.getDrawable()).getBitmap();
                view.startDrag(null, new View.DragShadowBuilder(imageViewTouch), view, 0);
                return false;
            }
        });
        imageViewTouch.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                switch (dragEvent.getAction()) {

                    case DragEvent.ACTION_DRAG_STARTED:
                        Log.e("abcd", "Drag event started");
                        break;

                    case DragEvent.ACTION_DRAG_ENTERED:
                        Log.e("abcd", "Drag event entered into " + view.toString());
                        break;

                    case DragEvent.ACTION_DRAG_EXITED:
                        Log.e("abcd", "Drag event exited from " + view.toString());
                        break;

                    // The drag source gets this cell's drawable and bitmaps, and this cell gets
                    // the ones saved at long-press. Both touch views switch to CENTER_CROP, so the
                    // swapped images fill their cells whatever the sizes differ by.
                    case DragEvent.ACTION_DROP:
                        Log.e("abcd", "Dropped");
                        dragEvent.getX();
                        dragEvent.getY();

                        // swap images between the dragged view and this one
                        CollageImageDetails.currentImageView.setImageDrawable(imageViewTouch.getDrawable());
                        imageViewTouch.setImageDrawable(CollageImageDetails.currentDrawable);

                        CollageImageDetails.duplicateImageView.setImageBitmap(((BitmapDrawable) duplicateImage.getDrawable()).getBitmap());
                        duplicateImage.setImageBitmap(CollageImageDetails.duplicateBitmap);
                        CollageImageDetails.temporaryimage.setImageBitmap(((BitmapDrawable) temporaryimage.getDrawable()).getBitmap());
                        temporaryimage.setImageBitmap(CollageImageDetails.temporaryimageb);
                        CollageImageDetails.currentImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        CollageImageDetails.currentImageView.invalidate();
                        imageViewTouch.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageViewTouch.invalidate();
                        // a drop is also logged as the end of the drag

                    case DragEvent.ACTION_DRAG_ENDED:
                        Log.e("abcd", "Drag ended");
                    default:
                        break;
                }
                return true;
            }
        });

    }

    public boolean getFirstSet() {

        return firstload;
    }

    public void setFirstSet(boolean fs) {

        firstload = fs;

    }

    /**
     * Builds a fresh dialog on each call and stores it in the static field, so the button
     * listeners dismiss this instance. It uses the context field rather than the argument.
     * recentLayout and recentRec are assigned before getAllRecentImage runs, which needs both.
     */
    public void OpenImportDialog(final Activity mContext) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        ScaleInAnimation in = new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout));
        in.animate();
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        LinearLayout llGalley = (LinearLayout) dialog.findViewById(R.id.llgalley);
        LinearLayout llCamera = (LinearLayout) dialog.findViewById(R.id.llcamera);
        recentLayout = (LinearLayout) dialog.findViewById(R.id.recent_layout);
        recentRec = (RecyclerView) dialog.findViewById(R.id.recent_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recentRec.setLayoutManager(manager);

        getAllRecentImage();

        llCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Collage_MainActivity.callCamera();
            }
        });

        llGalley.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Collage_MainActivity.callGallery();
            }
        });
        dialog.show();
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
     * The first two arguments are stored in pos_x and pos_y, and the third and fourth in width and
     * height. The scaling methods therefore use the third and fourth arguments as the cell size.
     */
    public void setLayoutPostion(int width2, int height2, float pos_x,
                                 float pos_y, float angle2) {
        this.pos_x = width2;
        this.pos_y = height2;
        this.width = pos_x;
        this.height = pos_y;
        this.angle = angle2;
    }

    /**
     * Stores the four corner points A to D in the public fields declared near the end of the
     * class.
     */
    public void setPoligonPostion(float Ax, float Ay, float Bx, float By,
                                  float Cx, float Cy, float Dx, float Dy) {
        this.Ax = Ax;
        this.Ay = Ay;
        this.Bx = Bx;
        this.By = By;
        this.Cx = Cx;
        this.Cy = Cy;
        this.Dx = Dx;
        this.Dy = Dy;
    }

    /**
     * Scales bm by the larger of the two axis ratios so it covers the cell. For a 300x200 cell and
     * a 600x600 image, scaleX is 0.5 and scaleY is 0.333, so maxScale is 0.5 and the result is
     * 300x300, cropped visually by the view. Null or empty input, an unset cell size, or a failed
     * allocation returns early and leaves the current state unchanged.
     */
    public void setBitmapInCollageView(Bitmap bm, int DWidth, int DHeight) {

        if (bm == null || bm.getWidth() <= 0 || bm.getHeight() <= 0) {
            return;
        }

        if (width <= 0.0F || height <= 0.0F) {
            android.util.Log.e("Error", "Invalid target dimensions: width=" + width + ", height=" + height);
            return;
        }

        imageView.setVisibility(View.GONE);
        imageViewTouch.setVisibility(View.VISIBLE);

        // Only the first bitmap loaded into this cell is kept, so getReset always returns the
        // original image even after later loads.
        if(firstset==null){
            firstset = bm;
        }

        scaleX = width / bm.getWidth();
        scaleY = height / bm.getHeight();
        float maxScale = Math.max(scaleX, scaleY);

        if (maxScale <= 0.0F) {
            android.util.Log.e("Error", "Invalid scale: " + maxScale);
            return;
        }

        int scaledWidth = Math.round(bm.getWidth() * maxScale);
        int scaledHeight = Math.round(bm.getHeight() * maxScale);

        if (scaledWidth <= 0 || scaledHeight <= 0) {
            android.util.Log.e("Error", "Invalid scaled dimensions: " + scaledWidth + "x" + scaledHeight);
            return;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(maxScale, maxScale);

        try {
            // Two separate but identical bitmaps: scaled_bitmap is shown, and scaledCopy later
            // sets the canvas size in combineImages.
            scaled_bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            scaledCopy = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            android.util.Log.e("BitmapError", "Failed to create scaled bitmap: " + e.getMessage());
            return;
        }

        imageViewTouch.setImageBitmap(scaled_bitmap);
        duplicateImage.setImageBitmap(scaled_bitmap);
        temporaryimage.setImageBitmap(scaled_bitmap);
        isTouch = true;
    }

    /**
     * Uses the same cover scaling as setBitmapInCollageView but updates only the touch view.
     * duplicateImage and temporaryimage keep their previous bitmaps, and there are no guards for a
     * null bitmap or zero sizes.
     */
    public void suffle_BitmapInCollageView(Bitmap bm, int DWidth, int DHeight) {

        getBitmapOffset(this,true);
        imageViewTouch.setVisibility(View.VISIBLE);
        scaleX = width / bm.getWidth();
        scaleY = height / bm.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        scaledCopy = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        imageViewTouch.setImageBitmap(scaled_bitmap);

    }

    /**
     * With a fresh identity matrix, values[5] and values[2] are both 0. The offset is therefore
     * only padding plus margin, top in slot 0 and left in slot 1. The layout params must be
     * MarginLayoutParams for the cast to succeed.
     */
    public static int[] getBitmapOffset(View img, Boolean includeLayout) {
        Matrix m = new Matrix();
        float[] values = new float[9];
        int[] offset = new int[2];

        m.getValues(values);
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

    public void hideTick() {
        selectorimage.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns a new cover-scaled copy of duplicateImage's bitmap. For a 300x200 cell and a 150x150
     * bitmap, the scales are 2 and 1.33, so the copy is 300x300.
     */
    public Bitmap getBitmapforEdit() {
        Bitmap bit = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();
        float scaleW = width / bit.getWidth();
        float scaleH = height / bit.getHeight();
        Matrix matrix = new Matrix();
        if (scaleW > scaleH) {
            matrix.setScale(scaleW, scaleW);
        } else {
            matrix.setScale(scaleH, scaleH);
        }
        return Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
    }

    public void flipImage() {
        // Both references start from the same displayed bitmap. Each is flipped horizontally and
        // then rescaled to cover the cell, so repeated flips also re-apply cover scaling.
        scaled_bitmap = ((BitmapDrawable) imageViewTouch.getDrawable()).getBitmap();
        scaledCopy = ((BitmapDrawable) imageViewTouch.getDrawable()).getBitmap();

        float scaleW = width / scaled_bitmap.getWidth();
        float scaleH = height / scaled_bitmap.getHeight();

        float s1 = width / scaledCopy.getWidth();
        float s2 = height / scaledCopy.getHeight();

        Matrix matrix = new Matrix();
        if (scaleW > scaleH) {
            matrix.setScale(scaleW, scaleW);
        } else {
            matrix.setScale(scaleH, scaleH);
        }
        scaled_bitmap = Util.flip(scaled_bitmap, Util.FLIP_HORIZONTAL);
        scaled_bitmap = Bitmap.createBitmap(scaled_bitmap, 0, 0, scaled_bitmap.getWidth(), scaled_bitmap.getHeight(), matrix, true);

        if (s1 > s2) {
            matrix.setScale(s1, s1);
        } else {
            matrix.setScale(s2, s2);
        }
        scaledCopy = Util.flip(scaledCopy, Util.FLIP_HORIZONTAL);
        scaledCopy = Bitmap.createBitmap(scaledCopy, 0, 0, scaledCopy.getWidth(), scaledCopy.getHeight(), matrix, true);

        // Publishes the flipped image to BitmapWork, where code outside this class reads it.
        // duplicateImage is updated too, so a later drag swap carries the flipped version.
        BitmapWork.finalBitmap = scaled_bitmap;
        imageViewTouch.setImageBitmap(scaled_bitmap);
        duplicateImage.setImageBitmap(scaled_bitmap);
        temporaryimage.setImageBitmap(scaledCopy);
        imageViewTouch.invalidate();
    }

    public void rotateImage() {
        scaled_bitmap = ((BitmapDrawable) imageViewTouch.getDrawable()).getBitmap();
        scaledCopy = ((BitmapDrawable) imageViewTouch.getDrawable()).getBitmap();
        // rotation steps through 90, 180, 270 and 360. The next call resets 360 to 0 before
        // adding, giving 90 again.
        if (rotation == 360) {
            rotation = 0;
        }
        rotation = rotation + 90;
        float scaleW = width / scaled_bitmap.getWidth();
        float scaleH = height / scaled_bitmap.getHeight();
        float s1 = width / scaledCopy.getWidth();
        float s2 = height / scaledCopy.getHeight();
        Matrix matrix = new Matrix();

        if (scaleW > scaleH) {
            matrix.setScale(scaleW, scaleW);
        } else {
            matrix.setScale(scaleH, scaleH);
        }

        if (s1 > s2) {
            matrix.setScale(s1, s1);
        } else {
            matrix.setScale(s2, s2);
        }

        // setRotate resets the matrix, so each call turns the displayed bitmap by a quarter turn
        // clockwise. A non-square image swaps its width and height.
        matrix.setRotate(90.0F);
        scaled_bitmap = Bitmap.createBitmap(scaled_bitmap, 0, 0, scaled_bitmap.getWidth(), scaled_bitmap.getHeight(), matrix, true);
        scaledCopy = Bitmap.createBitmap(scaledCopy, 0, 0, scaledCopy.getWidth(), scaledCopy.getHeight(), matrix, true);

        BitmapWork.finalBitmap = scaled_bitmap;
        imageViewTouch.setImageBitmap(scaled_bitmap);
        duplicateImage.setImageBitmap(scaled_bitmap);
        temporaryimage.setImageBitmap(scaledCopy);
    }

    /**
     * Blurs the background layer by value/8 pixels and feathers the foreground by the current
     * feathervalue/7, each clamped to at least 1. For value 20 the radius is 2, and for value 5 it
     * is 0, clamped to 1. It needs frontcroped, backedited and scaledCopy to be set. If either
     * layer comes back null, nothing is shown or published.
     */
    public void setBlur(int value) {
        this.blurvalue = value;
        int width = value / 8;
        int f_width = feathervalue / 7;

        Bitmap foreground = getFeaterBitmap(frontcroped, Math.max(f_width, 1));

        final Bitmap background;
        if (width < 1) {
            background = Snippet.GetBlurredBitmap(backedited, 1);
        } else {
            background = Snippet.GetBlurredBitmap(backedited, width);
        }

        if (background != null && foreground != null) {
            final Bitmap combinedBitmap = combineImages(background, foreground);

            // The separate layers and the composite go to BitmapWork so later steps can reuse the
            // exact blur and feather shown here.
            BitmapWork.finalback = background;
            BitmapWork.finalfore = foreground;
            BitmapWork.finalBitmap = combinedBitmap;

            imageViewTouch.setImageBitmap(combinedBitmap);
        }
    }

    /**
     * The mirror of setBlur. The new value sets the feather radius (value/7, at least 1), and the
     * stored blurvalue/8 sets the background blur. For feathervalue 14 the foreground edge fades
     * over 2 pixels.
     */
    public void setFeather(int feathervalue) {
        this.feathervalue = feathervalue;
        int width = feathervalue / 7;
        int f_width = blurvalue / 8;

        final Bitmap background = Snippet.GetBlurredBitmap(backedited, Math.max(f_width, 1));
        Log.e("setFeather","setFeather");
        final Bitmap foreground;
        if (width < 1) {
            foreground = getFeaterBitmap(frontcroped, 1);
        } else {
            foreground = getFeaterBitmap(frontcroped, width);
        }

        if (background != null && foreground != null) {
            final Bitmap combinedBitmap = combineImages(background, foreground);

            BitmapWork.finalback = background;
            BitmapWork.finalfore = foreground;
            BitmapWork.finalBitmap = combinedBitmap;

            imageViewTouch.setImageBitmap(combinedBitmap);
        }
    }

    /**
     * Both layers are stretched to the size of scaledCopy, so scaledCopy must have been set by
     * loading, flipping or rotating first. The foreground is drawn last, over the background.
     */
    public Bitmap combineImages(Bitmap background, Bitmap foreground) {

        Log.d("saveCroped", "Images");
        background = Bitmap.createScaledBitmap(background, scaledCopy.getWidth(), scaledCopy.getHeight(), true);
        foreground = Bitmap.createScaledBitmap(foreground, scaledCopy.getWidth(), scaledCopy.getHeight(), true);

        Bitmap combinedBitmap = Bitmap.createBitmap(scaledCopy.getWidth(), scaledCopy.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        canvas.drawBitmap(background, 0f, 0f, null);
        canvas.drawBitmap(foreground, 0f, 0f, null);

        return combinedBitmap;
    }

    /**
     * Negative values are reported as 1. Zero is returned as it stands.
     */
    public int getBlurvalue() {

        return blurvalue < 0 ? 1 : blurvalue;
    }

    public int getFeathervalue() {

        return feathervalue < 0 ? 1 : feathervalue;
    }

    public void setBackground(Bitmap newbitmap) {
        imageViewTouch.setImageBitmap(newbitmap);
    }

    /**
     * Softens the edge of image's alpha. First, image pixels are kept only where the grown,
     * cropped blurred alpha (alphaio[1]) is opaque, using SRC_IN. That result is then kept only
     * where the shrunk blurred alpha (alphaio[0]) is opaque. The second mask leaves a transparent
     * rim of XferTransparency pixels and fades inward from it. Any exception or OutOfMemoryError
     * returns null, which callers treat as "do not update".
     */
    public Bitmap getFeaterBitmap(Bitmap image, int XferTransparency) {
        Bitmap originalmask = null;
        Bitmap transparent = null;
        try {

            transparent = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
            final Bitmap scaleBitmap = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), false);
            Bitmap[] alphaio = getBlurAlphaOI(image, XferTransparency);
            //Outer mask
            Canvas canvasforTransuper = new Canvas();
            canvasforTransuper.setBitmap(transparent);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvasforTransuper.drawBitmap(alphaio[1], 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasforTransuper.drawBitmap(scaleBitmap, 0, 0, paint);
            //inner mask
            originalmask = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
            Canvas canvasforTransInnr = new Canvas();
            canvasforTransInnr.setBitmap(originalmask);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            canvasforTransInnr.drawBitmap(alphaio[0], 0, 0, paint2);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasforTransInnr.drawBitmap(transparent, 0, 0, paint2);
            // Both masks are recycled here because only this method uses them. The returned bitmap
            // owns its own pixels.
            alphaio[0].recycle();
            alphaio[1].recycle();
            return originalmask;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    //calculate outer and inner mask
    public Bitmap[] getBlurAlphaOI(Bitmap bitmap, int scale) {
        int width, height;
        height = bitmap.getHeight();
        width = bitmap.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Bitmap alpha = bitmap.extractAlpha();
        Canvas c = new Canvas();
        c.setBitmap(bmpGrayscale);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(scale, BlurMaskFilter.Blur.NORMAL));
        c.drawBitmap(alpha, 0, 0, paint);
        return new Bitmap[]{getresizedAlphaOuter(bmpGrayscale, scale), getresizedAlphaInner(bmpGrayscale, scale)};
    }

    /**
     * Shrinks the mask by scale on each side and centres it. For a 400x300 mask and scale 2, it is
     * resized to 396x296 and drawn at (2,2), leaving a 2-pixel transparent border. A scale of half
     * the smaller side or more gives a non-positive size, which createScaledBitmap rejects.
     */
    public Bitmap getresizedAlphaOuter(Bitmap alpha, int scale) {
        Bitmap mask;
        mask = Bitmap.createBitmap(alpha.getWidth(), alpha.getHeight(), alpha.getConfig());
        int width = alpha.getWidth() - 2 * scale;
        int height = alpha.getHeight() - 2 * scale;
        Bitmap scaled = Bitmap.createScaledBitmap(alpha, width, height, true);
        Canvas c = new Canvas();
        c.setBitmap(mask);
        c.drawBitmap(scaled, scale, scale, null);
        return mask;
    }

    /**
     * Enlarges the mask by trnasScal on each side and draws it at negative offsets, so the edges
     * are cropped back to the original size. For 400x300 and 2, it is resized to 404x304 and drawn
     * at (-2,-2).
     */
    public Bitmap getresizedAlphaInner(Bitmap src, int trnasScal) {

        Bitmap mask;

        mask = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        int width = src.getWidth() + 2 * trnasScal;
        int height = src.getHeight() + 2 * trnasScal;

        Bitmap alpha = Bitmap
                .createScaledBitmap(src, width, height, true);

        Canvas c = new Canvas();
        c.setBitmap(mask);
        c.drawBitmap(alpha, -trnasScal, -trnasScal, null);
        return mask;

    }

    public void setBitmapFromAviaryPath() {
        new AviaryImageCompression().execute();
    }

    public String getPreviousBack() {
        return previousback;
    }

    public void setPreviousBack(String previous) {
        this.previousback = previous;
    }

    /**
     * Decodes the file named by CollageState off the UI thread. onPostExecute then cover-scales
     * the result into the touch view and deletes the source file. The file is deleted only when
     * decoding produced a bitmap.
     */
    class AviaryImageCompression extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            Log.i("I am", "true" + image_path);
            image_path = CollageState.getFileLocation();
            return compressImage(image_path);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {

                scaled_bitmap = bitmap;
                float scaleW = width / scaled_bitmap.getWidth();
                float scaleH = height / scaled_bitmap.getHeight();
                Matrix matrix = new Matrix();
                if (scaleW > scaleH) {
                    matrix.setScale(scaleW, scaleW);
                } else {
                    matrix.setScale(scaleH, scaleH);
                }
                scaled_bitmap = Bitmap.createBitmap(scaled_bitmap, 0, 0, scaled_bitmap.getWidth(), scaled_bitmap.getHeight(), matrix, true);
                imageViewTouch.setImageBitmap(scaled_bitmap);
                deleteFileNoThrow(image_path);
            }

        }
    }

    /**
     * Resolves a content URI to a file path when the resolver can, then decodes the whole file at
     * full size. An OutOfMemoryError while decoding returns null.
     */
    public Bitmap compressImage(String path) {
        String realPath = getRealPathFromURI(path);
        if (realPath != null)
            path = realPath;
        Bitmap bitmap = null;
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        try {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * When the resolver returns no cursor, the URI's path part is used as it stands, which covers
     * plain file paths. Otherwise the DATA column of the first row is returned, and the cursor is
     * closed in every case.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Hands out the bitmap of the hidden temporary view, which holds scaledCopy after a flip or
     * rotate, and marks that a filter was requested.
     */
    public Bitmap getBitmap() {
        isfilterClicked = true;
        return ((BitmapDrawable) temporaryimage.getDrawable()).getBitmap();

    }

    public Bitmap getReset() {

        return firstset;

    }

    public Bitmap getSelectedOrign() {

        return selectedOrign;
    }

    public void setSelectedOrign(Bitmap or) {

        selectedOrign= or;

    }

    public Bitmap getSelectedFront() {

        return frontcroped;
    }

    public void setSelectedFront(Bitmap front) {

        frontcroped = front;

    }

    public Bitmap getSelectedBack() {

        return backedited;
    }

    public void setSelectedBack(Bitmap back) {

        backedited = back;

    }

    /**
     * Returns false for a missing file, and for a null name, since the File constructor throws
     * NullPointerException on null.
     */
    private boolean deleteFileNoThrow(String file_name) {
        try {
            File file = new File(file_name);
            if (file.exists())
                return file.delete();
            else
                return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Keeps the size chosen by FrameLayout and records it in firstWidth and firstHeight on each
     * pass. The setMeasuredDimension call re-applies the same values.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
        setMeasuredDimension(firstWidth, firstHeight);
    }

    /**
     * Each view gets its own mutable ARGB_8888 copy, so later edits to one bitmap do not show in
     * the other or in the caller's bitmap.
     */
    public void changeSelectedImageWithEffect(Bitmap bm) {
        imageViewTouch.setImageBitmap(bm.copy(Bitmap.Config.ARGB_8888, true));
        duplicateImage.setImageBitmap(bm.copy(Bitmap.Config.ARGB_8888, true));
    }


    /**
     * Static, so they are shared by every cell and point at the list and adapter from the most
     * recently opened import dialog.
     */
    public static RecentImageAdapter adapter;
    public static RecyclerView recentRec;
    public static ArrayList<ListviewItem> out;
    public LinearLayout recentLayout;


    /**
     * Does nothing unless the file at tempPath has content; File.length is 0 for a missing file.
     * The copy is named by the current time to the second, so two saves in the same second produce
     * the same name and the later one replaces the earlier. Any failure while decoding or writing
     * is only printed.
     */
    public void saveRecentImage(String tempPath) {

        if (new File(tempPath).length() > 0) {

            String storage = Environment.getExternalStorageDirectory().toString();
            File dir = new File(storage + "/RecentImages");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            try {
                String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                String mCurrentPhotoPath = "/" + timeStamp + ".png";

                File giffile = new File(dir, mCurrentPhotoPath);
                Log.i(Controller.TAG, "" + giffile);
                if (giffile.exists()) {
                    giffile.delete();
                }


                FileOutputStream out = new FileOutputStream(giffile);
                Bitmap resultBitmap = BitmapFactory.decodeFile(tempPath);
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Lists every file in the RecentImages folder and then reverses the order returned by
     * listFiles, which Java does not define. The recent row is hidden only when the folder exists
     * but is empty. If the folder is missing, the row stays visible with an empty list.
     * recentLayout and recentRec must already be set, as OpenImportDialog does.
     */
    public void getAllRecentImage() {

        out = new ArrayList<ListviewItem>();
        String path = Environment.getExternalStorageDirectory().toString() + "/RecentImages";
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    ListviewItem item = new ListviewItem();
                    item.setBitmap(f.getAbsolutePath());
                    item.setOriginalImagePath(f.getAbsolutePath());
                    out.add(item);
                }
            } else {
                recentLayout.setVisibility(GONE);
            }
        }
        Collections.reverse(out);
        adapter = new RecentImageAdapter(context, out);
        recentRec.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setClickListener(Collage_MainActivity.activity);
    }

    /**
     * The polygon corners stored by setPoligonPostion, plus the original image size set by the two
     * setters below.
     */
    public float Ax, Ay, Bx, By, Cx, Cy, Dx, Dy;
    int x, y;
    public int orignalWidth;
    public int originalHeight;
    int height1;
    int width1;
    private String mCurrentPhoto;

    public void setOriginalWidth(int width) {

        orignalWidth = width;

    }

    public void setOriginalHeight(int height) {

        originalHeight = height;

    }

}
