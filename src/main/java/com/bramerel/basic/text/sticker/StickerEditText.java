/*
 * Provides a text sticker whose main view is a TextView that can draw its text either in one solid
 * color or with a two-color linear gradient. The gradient is built inside the TextView's onDraw as
 * a shader sized from the measured width and height, so it always spans the current bounds. The
 * setters pass text, size, gravity, font and colors on to that TextView, and most do nothing until
 * it exists. The mode flag and the colors are read at draw time, so the setters only need to store
 * the values and invalidate the view.
 */
package com.bramerel.basic.text.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class StickerEditText extends StickerView {
    /**
     * StickerView's constructor calls init, which calls getMainView, before this class's field
     * initializers run.
     */
    public StickerEditText(Context context, int width, int height, Activity activity) {
        super(context, width, height, activity);

    }

    private int gradientStartColor = Color.BLACK;
    private int gradientEndColor = Color.RED;
    private int solidTextColor = Color.RED;
    private int gradientDirection = 0;  // 0 = vertical, 1 = horizontal
    private boolean isGradient = false; // Flag to track whether gradient is enabled

    /**
     * This field has no initializer, so the TextView created by getMainView during the super
     * constructor is kept. Adding "= null" here would discard it after construction.
     */
    public TextView tv_main;

    public StickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getMainView() {
        // Returning the existing view keeps every caller working on one TextView, including init,
        // the delete handler and the drag code in StickerView.
        if (tv_main != null) return tv_main;

        tv_main = new TextView(getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                // A color of -1 is opaque white as an ARGB int, and it is treated here like an
                // unset value, so the text falls back to the solid color.
                if (isGradient && gradientStartColor != -1 && gradientEndColor != -1) {
                    // The shader is rebuilt on each draw from the measured size; for example, a
                    // height of 120 gives a vertical gradient from y 0 to y 120.
                    int height = getMeasuredHeight();
                    int width = getMeasuredWidth();

                    LinearGradient gradient;
                    // Only direction 0 is vertical; any other value gives a horizontal gradient.
                    if (gradientDirection == 0) {
                        // Vertical gradient
                        gradient = new LinearGradient(
                                0, 0, 0, height,
                                gradientStartColor, gradientEndColor,
                                Shader.TileMode.CLAMP
                        );
                    } else {
                        // Horizontal gradient
                        gradient = new LinearGradient(
                                0, 0, width, 0,
                                gradientStartColor, gradientEndColor,
                                Shader.TileMode.CLAMP
                        );
                    }

                    getPaint().setShader(gradient);
                } else {
                    // Solid text color if gradient is not enabled
                    getPaint().setShader(null);
                    // The solid color is reapplied on every draw, so a color set through
                    // setTextColor is replaced by solidTextColor at the next draw.
                    setTextColor(solidTextColor);
                }
                // The superclass draws the text with the paint prepared above.
                super.onDraw(canvas);
            }
        };

        tv_main.setCursorVisible(true);
        tv_main.setHint("Enter text here");
        tv_main.setHintTextColor(Color.parseColor("#88000000"));
        tv_main.setBackgroundColor(Color.TRANSPARENT);
        tv_main.setPadding(10, 8, 10, 8);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_main.setLayoutParams(layoutParams);

        return tv_main;
    }

    @Override
    public void setControlItemsHidden(boolean isHidden) {
        super.setControlItemsHidden(isHidden);
    }

    public void setText(String text) {
        if (tv_main != null) {
            tv_main.setText(text);
        }
        // This invalidates the sticker frame rather than the TextView.
        invalidate();
    }

    public String getText() {
        return tv_main != null ? tv_main.getText().toString() : null;
    }

    /**
     * The unit is one of the TypedValue unit constants, such as sp or px.
     */
    public void setTextSize(int unit, float size) {
        if (tv_main != null) tv_main.setTextSize(unit, size);
    }

    @Override
    protected void onScaling(boolean scaleUp) {
        super.onScaling(scaleUp);
    }

    public void setGravity(int gravity) {
        if (tv_main != null) tv_main.setGravity(gravity);
    }

    /**
     * In either mode onDraw overrides this color, as described above; use setTextSolidColor to
     * keep a color.
     */
    public void setTextColor(int color) {
        if (tv_main != null) tv_main.setTextColor(color);
    }

    public void setTypeface(Typeface tf) {
        if (tv_main != null) tv_main.setTypeface(tf);
    }

    public void setMaxLines(int maxLines) {
        if (tv_main != null) tv_main.setMaxLines(maxLines);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (tv_main != null) tv_main.setBackgroundColor(color);
    }

    // Set gradient with direction
    public void setTextGradient(int startColor, int endColor, int direction) {
        isGradient = true;  // Enable gradient
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        this.gradientDirection = direction;

        if (tv_main != null) {
            tv_main.invalidate();
        }
    }

    // Set solid text color
    public void setTextSolidColor(int textColor) {
        // Turning the flag off makes onDraw remove the shader and draw with solidTextColor.
        isGradient = false; // Disable gradient
        this.solidTextColor = textColor;

        if (tv_main != null) {
            tv_main.setTextColor(textColor);
            tv_main.invalidate();
        }
    }

}
