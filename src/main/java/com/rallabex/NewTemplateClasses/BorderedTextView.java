/*
 * Builds a framed text sticker: the constructor insets a GradientTextView by the border width plus
 * padding, hangs five handle icons half outside the frame, and starts with frame and handles
 * hidden. onDraw paints an optional background and the rounded frame behind the children, and
 * showBorder/hideBorder switch the frame and handles together. To drag a handle, the editor finds
 * it with getTouchedIcon, which maps each handle's centre to the screen through toScreen, then
 * passes each event of that drag to handleIconTouch. The ACTION_DOWN call must come first, because
 * it records the centre, distance, angle and sizes that every later MOVE works from.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.GradientTextView;

/**
 * Text sticker of the template and magazine editors: a GradientTextView inside a rounded border,
 * with five handles on the border (delete top-left, rotate top-right, scale bottom-right, stretch
 * right and stretch bottom). The handles hang half outside the sticker, so touches on them reach
 * the canvas behind; the editor asks getTouchedIcon and hands the gesture to handleIconTouch.
 */
public class BorderedTextView extends FrameLayout {

    /**
     * Handle side in dp; the constructor multiplies it by the display density, so at density 2
     * each handle is 44 px square.
     */
    private static final int ICON_SIZE_DP = 22;

    public GradientTextView gradientTextView;
    public ImageView scaleIcon, deleteIcon, rotateIcon, stretchHorizontalIcon, stretchVerticalIcon;
    /** Set once the user has edited the text; a stretched width is then kept on release. */
    public boolean isEdited = false;

    /**
     * Pixel values. The constructor reads them once to set the text's margins, and the stretch and
     * minimum-size code adds them again, so with the defaults each side carries 2 + 10 = 12 px.
     */
    public int mBorderWidth = 2;
    public int mBorderPaddingLeft = 10;
    public int mBorderPaddingTop = 10;
    public int mBorderPaddingRight = 10;
    public int mBorderPaddingBottom = 10;
    private int mBorderColor = Color.parseColor("#FE7B07");
    private float mBorderRadius;
    private int mBackgroundColor = Color.TRANSPARENT;
    private boolean borderVisible = false;
    /** Handles answer touches only after the sticker has been selected once. */
    private boolean selectedOnce = false;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Start-of-drag state, written on ACTION_DOWN and read on every MOVE of the same drag.
     */
    private float centerX, centerY, downX, downY;
    private float preLength, preScale, preAngle, preRotation;
    private int startWidth, startHeight;
    private float startTextScaleY;

    public BorderedTextView(Context context) {
        super(context);
        // A FrameLayout skips onDraw unless told otherwise, so without this the frame and
        // background would not appear. Turning off child clipping keeps the handles, which sit
        // half outside the bounds, from being cut.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        float density = context.getResources().getDisplayMetrics().density;
        mBorderRadius = 4 * density;
        int iconSize = (int) (ICON_SIZE_DP * density);

        gradientTextView = new GradientTextView(context);
        gradientTextView.setfillcolor(Color.BLACK);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The text fills the sticker minus these margins, so the frame and its padding never
        // overlap the text.
        textParams.setMargins(mBorderWidth + mBorderPaddingLeft, mBorderWidth + mBorderPaddingTop,
                mBorderWidth + mBorderPaddingRight, mBorderWidth + mBorderPaddingBottom);
        addView(gradientTextView, textParams);

        // A dx or dy of -1 pushes the icon left or up, 1 pushes it right or down, and 0 leaves it
        // centred on that axis. The delete icon at density 2 moves by -22, -22 px.
        deleteIcon = addIcon(context, R.drawable.cross, iconSize, Gravity.LEFT | Gravity.TOP, -1, -1);
        rotateIcon = addIcon(context, R.drawable.rotate, iconSize, Gravity.RIGHT | Gravity.TOP, 1, -1);
        scaleIcon = addIcon(context, R.drawable.basic_icon_scale, iconSize, Gravity.RIGHT | Gravity.BOTTOM, 1, 1);
        stretchHorizontalIcon = addIcon(context, R.drawable.horizontal_stretch_ic, iconSize, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 1, 0);
        stretchVerticalIcon = addIcon(context, R.drawable.dot_ic, iconSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 1);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(mBorderWidth);
        borderPaint.setColor(mBorderColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Starting hidden leaves selectedOnce false, so getTouchedIcon reports no handle until
        // showBorder is first called.
        hideBorder();
    }

    /** The icon is centred on the border: shifted out by half its size on the sides named by dx, dy. */
    private ImageView addIcon(Context context, int drawable, int size, int gravity, int dx, int dy) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawable);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = gravity;
        icon.setTranslationX(dx * size / 2f);
        icon.setTranslationY(dy * size / 2f);
        addView(icon, params);
        return icon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles its path, so the rectangle is inset by half the stroke to keep it
        // inside the view. With width 2 it runs from 1 to width - 1.
        float half = mBorderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The background is drawn only when it is not fully transparent. It goes before the frame,
        // so the frame lies on top, and the children are drawn after this method returns.
        if (Color.alpha(mBackgroundColor) > 0) {
            backgroundPaint.setColor(mBackgroundColor);
            canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, backgroundPaint);
        }
        if (borderVisible) {
            canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, borderPaint);
        }
        super.onDraw(canvas);
    }

    /** Fills the area inside the border; the handles stay uncovered. */
    @Override
    public void setBackgroundColor(int color) {
        // The superclass is not called, so the view's own background drawable stays as it was and
        // only the rounded fill changes.
        mBackgroundColor = color;
        invalidate();
    }

    public void setTextViewGravity(int gravity) {
        gradientTextView.setGravity(gravity);
    }

    public void showBorder() {
        borderVisible = true;
        // Only this method sets the flag, and hideBorder does not clear it, so handles stay
        // hit-testable after the first selection.
        selectedOnce = true;
        setIconsVisibility(View.VISIBLE);
        invalidate();
    }

    public void hideBorder() {
        borderVisible = false;
        // INVISIBLE rather than GONE keeps the handles laid out, so their sizes and positions
        // remain valid for hit-testing.
        setIconsVisibility(View.INVISIBLE);
        invalidate();
    }

    private void setIconsVisibility(int visibility) {
        deleteIcon.setVisibility(visibility);
        rotateIcon.setVisibility(visibility);
        scaleIcon.setVisibility(visibility);
        stretchHorizontalIcon.setVisibility(visibility);
        stretchVerticalIcon.setVisibility(visibility);
    }

    public boolean hasIcon(View icon) {
        return icon == deleteIcon || icon == rotateIcon || icon == scaleIcon
                || icon == stretchHorizontalIcon || icon == stretchVerticalIcon;
    }

    /**
     * The handle under the screen point (rawX, rawY), or null. Positions include the sticker's
     * move, scale and rotation.
     */
    public ImageView getTouchedIcon(float rawX, float rawY) {
        // toScreen ends in getLocationOnScreen, which needs an attached view.
        if (!selectedOnce || !isAttachedToWindow()) return null;
        ImageView[] icons = {deleteIcon, rotateIcon, scaleIcon, stretchHorizontalIcon, stretchVerticalIcon};
        // The first hit in this order wins where hit boxes overlap, so delete takes precedence
        // over rotate, and so on.
        for (ImageView icon : icons) {
            float[] c = toScreen(icon, icon.getWidth() / 2f, icon.getHeight() / 2f);
            // The hit box is a square reaching 0.75 of the icon's laid-out width from its centre
            // on each axis. For a 44 px icon that is 33 px, larger than the icon itself.
            float radius = icon.getWidth() * 0.75f;
            if (Math.abs(rawX - c[0]) <= radius && Math.abs(rawY - c[1]) <= radius) {
                return icon;
            }
        }
        return null;
    }

    /** Maps a point of the view into screen coordinates through every parent's transform. */
    private static float[] toScreen(View view, float x, float y) {
        float[] point = {x, y};
        View current = view;
        while (true) {
            // Each view's own transform (translation, scale and rotation about its pivot) is
            // applied before its left/top offset. This places the point in the parent's
            // coordinates the way layout does.
            if (!current.getMatrix().isIdentity()) current.getMatrix().mapPoints(point);
            point[0] += current.getLeft();
            point[1] += current.getTop();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) break;
            current = (View) parent;
            // Children are positioned in the parent's scrolled content, so the parent's scroll is
            // taken off.
            point[0] -= current.getScrollX();
            point[1] -= current.getScrollY();
        }
        // The loop stops at the root. Its screen location already includes its left/top, which
        // were added in the last pass, so they are subtracted once here.
        int[] rootOnScreen = new int[2];
        current.getLocationOnScreen(rootOnScreen);
        point[0] += rootOnScreen[0] - current.getLeft();
        point[1] += rootOnScreen[1] - current.getTop();
        return point;
    }

    /**
     * Drag on a handle, in screen coordinates. Scale follows the finger's distance from the
     * sticker's centre, rotate its angle around it; the stretch handles change the width (the text
     * wraps again) or the height (the text is stretched); delete removes the sticker on release.
     */
    public boolean handleIconTouch(View icon, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The sticker's screen centre is fixed for the whole drag, and scale and rotate
                // measure the finger against it.
                float[] c = toScreen(this, getWidth() / 2f, getHeight() / 2f);
                centerX = c[0];
                centerY = c[1];
                downX = x;
                downY = y;
                preLength = (float) Math.hypot(x - centerX, y - centerY);
                preScale = getScaleX();
                // Screen y grows downward, so this angle rises clockwise, the same direction as
                // View rotation. The change in angle can therefore be added to the rotation
                // directly.
                preAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                preRotation = getRotation();
                startWidth = getWidth();
                startHeight = getHeight();
                startTextScaleY = gradientTextView.getScaleY();
                icon.setPressed(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // A touch exactly on the centre gives a preLength of 0, which would make the ratio
                // divide by zero. Moving from 100 px to 150 px from the centre multiplies preScale
                // by 1.5.
                if (icon == scaleIcon && preLength > 0) {
                    float scale = preScale * (float) Math.hypot(x - centerX, y - centerY) / preLength;
                    scale = Math.max(TestSticker.minScale, Math.min(TestSticker.maxScale, scale));
                    setScaleX(scale);
                    setScaleY(scale);
                    // The handles are scaled inversely so they keep their screen size: at sticker
                    // scale 2 they are set to 0.5.
                    setIconsScale(1f / scale);
                } else if (icon == rotateIcon) {
                    float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    setRotation(preRotation + angle - preAngle);
                } else if (icon == stretchHorizontalIcon) {
                    // The finger's movement is projected onto the sticker's rotated x axis and
                    // divided by its scale to get layout pixels. At rotation 0 and scale 2, a 40
                    // px drag to the right adds 20 px of width.
                    int newWidth = (int) (startWidth + ((x - downX) * Math.cos(Math.toRadians(getRotation())) + (y - downY) * Math.sin(Math.toRadians(getRotation()))) / Math.max(getScaleX(), 0.01f));
                    newWidth = Math.max(newWidth, minimumWidth());
                    // The text is wrapped again at the new inner width to learn its height. The 1
                    // px floor keeps StaticLayout from getting a non-positive width.
                    int textWidth = newWidth - (mBorderWidth * 2 + mBorderPaddingLeft + mBorderPaddingRight);
                    String text = gradientTextView.getText().toString();
                    StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), gradientTextView.getPaint(), Math.max(textWidth, 1))
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setIncludePad(true)
                            .build();
                    // The wrapped height is multiplied by the current vertical stretch of the
                    // text, so a stretched sticker stays stretched. The max below keeps the
                    // sticker from getting shorter than it started.
                    int newHeight = (int) (layout.getHeight() * gradientTextView.getScaleY())
                            + mBorderWidth * 2 + mBorderPaddingTop + mBorderPaddingBottom;
                    resize(newWidth, Math.max(newHeight, startHeight));
                } else if (icon == stretchVerticalIcon) {
                    // This projects the movement onto the rotated y axis; at rotation 0 it is
                    // simply the vertical distance dragged.
                    int newHeight = (int) (startHeight + ((y - downY) * Math.cos(Math.toRadians(getRotation())) - (x - downX) * Math.sin(Math.toRadians(getRotation()))) / Math.max(getScaleY(), 0.01f));
                    newHeight = Math.max(newHeight, minimumHeight());
                    // Stretching from the top edge keeps the text aligned with the frame, which
                    // grows downward. Starting at height 100 with text scale 1, a new height of
                    // 150 gives text scale 1.5.
                    gradientTextView.setPivotY(0);
                    gradientTextView.setScaleY(startTextScaleY * newHeight / (float) startHeight);
                    resize(getWidth(), newHeight);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                icon.setPressed(false);
                // Deletion happens only on release, so a cancelled drag leaves the sticker in
                // place.
                if (icon == deleteIcon) {
                    if (getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                } else {
                    // For unedited text a widened frame snaps back to its starting width, while
                    // the height that wrapping gave it is kept.
                    if (icon == stretchHorizontalIcon && !isEdited && getWidth() > startWidth && startWidth > 0) {
                        resize(startWidth, getHeight());
                    }
                    showBorder();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                icon.setPressed(false);
                return true;
        }
        return false;
    }

    private void setIconsScale(float scale) {
        ImageView[] icons = {deleteIcon, rotateIcon, scaleIcon, stretchHorizontalIcon, stretchVerticalIcon};
        for (ImageView icon : icons) {
            icon.setScaleX(scale);
            icon.setScaleY(scale);
        }
    }

    private void resize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Layout params exist only once the sticker has a parent, so before that resize does
        // nothing.
        if (params == null) return;
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        requestLayout();
        invalidate();
    }

    /** Widest single character plus the border and its padding. */
    private int minimumWidth() {
        // Each character is measured on its own. Empty text gives only the frame and padding, 24
        // px with the defaults.
        TextPaint paint = gradientTextView.getPaint();
        float widest = 0;
        for (char c : gradientTextView.getText().toString().toCharArray()) {
            widest = Math.max(widest, paint.measureText(String.valueOf(c)));
        }
        return (int) widest + mBorderWidth * 2 + mBorderPaddingLeft + mBorderPaddingRight;
    }

    private int minimumHeight() {
        Paint.FontMetrics fm = gradientTextView.getPaint().getFontMetrics();
        // The cast applies before the halving, so integer division follows: a line height of 41.6
        // becomes 41, then 20, giving 44 with the default frame.
        return (int) (fm.descent - fm.ascent) / 2 + mBorderWidth * 2 + mBorderPaddingTop + mBorderPaddingBottom;
    }
}
