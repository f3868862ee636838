/*
 * Draws an image view clipped to a rounded or oval outline. The drawing path depends on whether
 * setImage2Bitmap has supplied a photo. XML attributes seed the radii, border width, colour and
 * oval mode, and each setter changes one of them and invalidates. onDraw rebuilds the outline in
 * the shared path and reuses one paint and one rect on every frame.
 */
package com.garverio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallabex.photoframe.R;

/**
 * The bordered photo of the border screen. Its outline has rounded corners (or is an oval with
 * app:riv_oval). Once setImage2Bitmap has given it a photo and a border picture, it fills the
 * outline with the border picture, tinted by colorFiltertemp and as opaque as borderColor's
 * alpha, and draws the photo inside, inset by the border width. Without a border picture the
 * border is borderColor; without a photo it shows its ordinary image inside the outline with a
 * borderColor edge of the border width.
 */
public class RoundedImageView extends AppCompatImageView {

    /** Applied to the border picture; set by the hue control. */
    public ColorFilter colorFiltertemp;

    private final float[] cornerRadii = new float[4]; // top left, top right, bottom left, bottom right
    private float borderWidth;
    private int borderColor = Color.WHITE;
    private boolean oval;
    private Bitmap photo;
    private Bitmap borderPicture;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        // riv_corner_radius is only the default; each per-corner attribute that is present
        // overrides it for that corner.
        float radius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        cornerRadii[0] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_left, radius);
        cornerRadii[1] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_right, radius);
        cornerRadii[2] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, radius);
        cornerRadii[3] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, radius);
        borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0);
        borderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.WHITE);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    public void setImage2Bitmap(Bitmap photo, Bitmap borderPicture) {
        this.photo = photo;
        this.borderPicture = borderPicture;
        invalidate();
    }

    public void setBorderWidth1(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomLeft;
        cornerRadii[3] = bottomRight;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    private void outline(RectF bounds, float inset) {
        path.reset();
        if (oval) {
            path.addOval(bounds, Path.Direction.CW);
            return;
        }
        // Inner corners shrink by the inset so the inner outline runs parallel to the outer one.
        // For example, a radius of 20 with a 6 px border gives 14 inside, and a border wider than
        // the radius leaves a square corner (0).
        float tl = Math.max(0, cornerRadii[0] - inset);
        float tr = Math.max(0, cornerRadii[1] - inset);
        float bl = Math.max(0, cornerRadii[2] - inset);
        float br = Math.max(0, cornerRadii[3] - inset);
        // Path expects x/y radius pairs clockwise from the top left, so bottom right comes before
        // bottom left here.
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // rect is inset later in this method, so it is reset to the full view on every frame.
        rect.set(0, 0, getWidth(), getHeight());
        outline(rect, 0);
        canvas.save();
        canvas.clipPath(path);
        // Without a photo, the normal image is drawn inside the clip, and the clip is restored
        // before the edge is stroked.
        if (photo == null) {
            super.onDraw(canvas);
            canvas.restore();
            if (borderWidth > 0) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                // A stroke is centred on its path, so the path moves in by half the width to keep
                // the whole stroke inside the view. For example, a width of 8 puts the path 4 px
                // in and shrinks its radii by 4.
                rect.inset(borderWidth / 2, borderWidth / 2);
                outline(rect, borderWidth / 2);
                canvas.drawPath(path, paint);
            }
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        if (borderPicture != null) {
            // Only the alpha of borderColor applies here; the colours come from the picture
            // through colorFiltertemp, and a null filter means no tint.
            paint.setAlpha(Color.alpha(borderColor));
            paint.setColorFilter(colorFiltertemp);
            canvas.drawBitmap(borderPicture, null, rect, paint);
        } else {
            paint.setColor(borderColor);
            canvas.drawRect(rect, paint);
        }
        // The photo sits one border width in on every side; if the border takes the whole width or
        // height, nothing is left and the photo is skipped.
        rect.inset(borderWidth, borderWidth);
        if (rect.width() > 0 && rect.height() > 0) {
            outline(rect, borderWidth);
            // This clip intersects with the outer outline, so the photo is bounded by the inner
            // rounded shape.
            canvas.clipPath(path);
            paint.reset();
            paint.setFilterBitmap(true);
            canvas.drawBitmap(photo, null, rect, paint);
        }
        canvas.restore();
    }
}
