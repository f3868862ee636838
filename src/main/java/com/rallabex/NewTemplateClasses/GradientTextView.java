/*
 * Draws its text up to three times per frame (an optional shadow, an optional outline, then the
 * fill) by restyling the view's text paint between calls to TextView's own onDraw. Setters store
 * colors, widths, offsets, a blur filter and an optional gradient shader in fields, then call
 * invalidate, so each change shows on the next draw. All paint fields hold the same TextPaint, so
 * each pass resets style, shader and shadow layer before drawing. The shadow, stroke, fill order
 * leaves the fill on top.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    private boolean shadowstrokavialable = false;
    private int strokecolor = 0;
    private int fillcolror = 0;
    private int shadowcolor = 0;
    private int fillstrok = 0;
    private int shadowStrok = 0;

    private Shader sahder;
    private float dx = 0, dy = 0, radius = 0;
    private TextPaint fillpaitn;
    private TextPaint shadowpaint;
    private TextPaint shadowstrokAv;
    private TextPaint strokpaint;
    private float stroksize = 0;
    private Typeface typeface;

    private final float DEFAULT_SCALE = 1;

    private Path curvedPath;
    private Matrix matrix;
    private boolean haveGradient = false;
    private float minTextSize = 10;
    private float maxTextSize = 100;
    private int shadowOpacity = 0;
    private double textAlpha = 100;
    private BlurMaskFilter sahdowBlur ;

    /**
     * Ascent is negative, so an ascent of -28 and a descent of 7 give a height of 35.
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * The TextPaint objects created first are replaced by getPaint(), so only that one paint is
     * styled and used by the draw passes.
     */
    private void init(Context context) {
        fillpaitn = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        shadowpaint = new TextPaint(Paint.SUBPIXEL_TEXT_FLAG);

        // All paints share the view's own text paint
        strokpaint = getPaint();
        fillpaitn = getPaint();
        shadowstrokAv = getPaint();
        shadowpaint = getPaint();
        matrix = new Matrix();
        curvedPath = new Path();
    }

    public GradientTextView(Context context) {
        // Each constructor runs init after super, so getPaint() already returns the view's paint.
        super(context, null, -1);
        init(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        init(context);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("GradientTextView","onDraw called");
        // Draw passes: shadow, then stroke, then fill
        if (shadowstrokavialable) {
            shadowpaint.clearShadowLayer();
            if (sahdowBlur != null) {
                shadowpaint.setMaskFilter(sahdowBlur);
            }
            shadowpaint.setStyle(Paint.Style.FILL);

            shadowpaint.setShadowLayer(1, dx, dy, shadowcolor);
            shadowpaint.setStrokeWidth(shadowStrok);
            // A shader takes precedence over the paint color, so a two-stop gradient with equal
            // end colors paints this pass in one solid color from the top down to the view height.
            Shader shadowshader = new LinearGradient(0, 0, 0, getHeight(), shadowcolor, shadowcolor, Shader.TileMode.CLAMP);
            shadowpaint.setShader(shadowshader);
            super.onDraw(canvas);
            // The blur has to be removed here, because the same paint would otherwise blur the
            // stroke and fill passes too.
            shadowpaint.setMaskFilter(null);
        }

        // The stroke pass is skipped while the stroke color is fully transparent, as with the
        // default 0; a color with alpha 128 is drawn.
        if (Color.alpha(strokecolor)>0){
            strokpaint.clearShadowLayer();
            strokpaint.setStyle(Paint.Style.STROKE);
            strokpaint.setStrokeWidth(stroksize);
            Shader strshader = new LinearGradient(0, 0, 0, getHeight(), strokecolor, strokecolor, Shader.TileMode.CLAMP);
            strokpaint.setShader(strshader);

            super.onDraw(canvas);
        }

        fillpaitn.clearShadowLayer();
        fillpaitn.setStyle(Paint.Style.FILL);
        fillpaitn.setColor(fillcolror);
        fillpaitn.setStrokeWidth(fillstrok);
        // The supplied gradient is used only when it is enabled and non-null; otherwise the fill
        // color is applied through a flat shader.
        if (haveGradient && sahder != null) {
            fillpaitn.setShader(sahder);
        } else {
            Shader fillshader = new LinearGradient(0, 0, 0, getHeight(), fillcolror, fillcolror, Shader.TileMode.CLAMP);
            fillpaitn.setShader(fillshader);
        }
        super.onDraw(canvas);


    }

    public void setStrokColor(int color) {
        strokecolor = color;
        invalidate();
    }

    public void setStrokAvaible(boolean available) {
        shadowstrokavialable = available;
        invalidate();

    }

    public void settextstroke(float stroke) {
        stroksize = stroke;
        invalidate();
    }

    public void setShadowparametrs(float radii, float dxs, float dys) {
        radius = radii;
        dx = dxs;
        dy = dys;
        invalidate();
    }

    /**
     * Takes an int size, which setTextSize reads in sp units.
     */
    public void SetTextSize(int size) {
        super.setTextSize(size);
        invalidate();
    }

    /**
     * Letter spacing is in ems, so 0.1 adds a tenth of the text size between characters.
     */
    public void setTextSpacing(float spacing) {
        super.setLetterSpacing(spacing);
        invalidate();
    }


    public void setShadowStrok(int strok) {
        shadowStrok = strok;
        invalidate();
    }

    /**
     * Passing false keeps the shader stored, but the fill pass ignores it until gradient is true
     * again.
     */
    public void haveGradient(boolean gradient, Shader gradientShader) {
        haveGradient = gradient;
        sahder = gradientShader;
        invalidate();
    }


    public void setfillcolor(int color) {

        fillcolror = color;
        invalidate();
    }

    public int getFillColor() {
        return fillcolror;
    }

    public void setshadowcolor(int scolor) {
        shadowcolor = scolor;
        invalidate();
    }

    /**
     * The typeface is also kept in a field so that getFontStyle can return it.
     */
    public void setfontstyle(Typeface type) {
        typeface = type;
        if (strokpaint != null && fillpaitn != null) {
            strokpaint.setTypeface(type);
            fillpaitn.setTypeface(type);
        }
        invalidate();
    }

    public Typeface getFontStyle() {
        return typeface;
    }

    public void setTextAlpha(double xx) {
        textAlpha = xx;
        invalidate();
    }

    public void setMaxTextSize(float defaultTextSize) {
        this.maxTextSize = defaultTextSize;
        invalidate();
    }

    public void setShadowOpacity(int opacity) {
        shadowOpacity = opacity;
        invalidate();
    }

    public void setShadowBlur(BlurMaskFilter blur) {
        sahdowBlur = blur;
        invalidate();
    }

    public float getMaxSize() {
        return maxTextSize;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        invalidate();
    }
}
