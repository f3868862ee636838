/*
 * Draws text in up to three passes on top of AppCompatTextView. An optional shadow pass comes
 * first, then an outline pass when the stroke colour has non-zero alpha, then a final fill pass
 * using either a caller-supplied shader or a solid colour. Each pass reconfigures the view's own
 * TextPaint and calls super.onDraw, so the framework draws the same laid-out text again with the
 * new settings. Setters only store values and call invalidate, and onDraw applies all paint
 * changes.
 */
package com.rallabex.photoframe.classes;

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
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Shader sahder;
    private BlurMaskFilter sahdowBlur;
    private Path curvedPath;
    private TextPaint shadowpaint;
    private TextPaint strokpaint;
    private TextPaint fillpaitn;
    private Matrix matrix;
    private boolean shadowstrokavialable = false;
    private int strokecolor = 0;
    private Typeface typeface;
    private int fillcolror = 0;
    private int shadowcolor = 0;
    private int fillstrok = 0;
    private int shadowStrok = 0;
    private float dx = 0;
    private float dy = 0;
    private float radius = 0;
    private float stroksize = 0;
    private final float DEFAULT_SCALE = 1.0f;
    private boolean haveGradient = false;
    private TextPaint shadowstrokAv;

    private float minTextSize = 10f,maxTextSize = 100f;
    private int shadowOpacity = 0;
    private double textAlpha = 100;
    private int align = View.TEXT_ALIGNMENT_CENTER;

    public GradientTextView(Context context) {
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

    /**
     * Ascent is negative above the baseline, so for example an ascent of -30 and a descent of 8
     * give a height of 38 pixels.
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void init(Context context) {
        fillpaitn = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        strokpaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        shadowpaint = new TextPaint(TextPaint.DITHER_FLAG);
        // All four paint fields end up referring to the single TextPaint returned by getPaint(),
        // so the objects created just above are dropped. Every pass in onDraw edits this one
        // paint, and a setting left by one pass carries into the next unless it is reset.
        strokpaint = getPaint();
        fillpaitn = getPaint();
        shadowstrokAv = getPaint();
        shadowpaint = getPaint();
        matrix = new Matrix();
        curvedPath = new Path();
    }

    protected void onDraw(Canvas canvas) {
        Log.e("GradientTextView","onDraw called");
        // Alignment is applied again on every draw, so a value set through setAlign takes effect
        // on the next frame.
        setTextAlignment(align);
        if (shadowstrokavialable) {
            shadowpaint.clearShadowLayer();
            if(sahdowBlur != null){
                shadowpaint.setMaskFilter(sahdowBlur);
            }
            shadowpaint.setStyle(Paint.Style.FILL);
            // A radius of 0 or less is raised to 1.0, so this pass always has a shadow layer. For
            // example, setShadowparametrs(0, 4, 4) draws with radius 1 at offset (4, 4).
            shadowpaint.setShadowLayer(this.radius > 0 ? this.radius : 1.0F, this.dx, this.dy, this.shadowcolor);
            shadowpaint.setStrokeWidth((float) this.shadowStrok);
            // A LinearGradient with the same colour at both stops paints a solid colour. A shader
            // takes precedence over the paint colour, and each pass sets its colour this way.
            shadowpaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getHeight(), shadowcolor, shadowcolor, Shader.TileMode.CLAMP));
            super.onDraw(canvas);
            // The mask filter is removed after this pass because the paint is shared, and the
            // stroke and fill passes would otherwise inherit the blur.
            shadowpaint.setMaskFilter(null);

        }

        // The default stroke colour 0 has alpha 0, so the outline pass is skipped until
        // setStrokColor supplies a visible colour.
        if (Color.alpha(strokecolor) > 0) {
            strokpaint.clearShadowLayer();
            strokpaint.setStyle(Paint.Style.STROKE);
            strokpaint.setStrokeWidth(stroksize);
            strokpaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getHeight(), this.strokecolor, this.strokecolor, Shader.TileMode.CLAMP));
            super.onDraw(canvas);
        }

        // Clearing the shadow layer and replacing the shader keep the fill pass from inheriting
        // shadow settings left on the shared paint.
        fillpaitn.clearShadowLayer();
        fillpaitn.setStyle(Paint.Style.FILL);
        fillpaitn.setColor(this.fillcolror);
        fillpaitn.setStrokeWidth((float) this.fillstrok);
        // The custom shader is used only when haveGradient is true and a shader was given.
        // Otherwise the fill uses fillcolror, whose default 0 has alpha 0 and draws nothing
        // visible.
        if (this.haveGradient && sahder != null) {
            fillpaitn.setShader(sahder);
        } else {
            fillpaitn.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getHeight(), this.fillcolror, this.fillcolror, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);


    }


    public void setStrokColor(int strokeColor) {
        strokecolor = strokeColor;
        invalidate();
    }

    /**
     * This flag turns on the shadow pass in onDraw, not the outline pass.
     */
    public void setStrokAvaible(boolean status) {
        shadowstrokavialable = status;
        invalidate();
    }

    public void settextstroke(float size) {
        stroksize = size;
        invalidate();
    }

    public void setShadowparametrs(float size, float dx, float dy) {
        radius = size;
        this.dx = dx;
        this.dy = dy;
        invalidate();
    }

    /**
     * The int is passed to TextView.setTextSize(float), which interprets it in scaled sp units.
     */
    public void SetTextSize(int size) {
        setTextSize(size);
        invalidate();
    }

    public void setTextSpacing(float textSpacing) {
        setLetterSpacing(textSpacing);
        invalidate();
    }

    public void setShadowStrok(int strok) {
        shadowStrok = strok;
        invalidate();
    }

    public void haveGradient(boolean haveGradient, Shader shader) {
        this.haveGradient = haveGradient;
        sahder = shader;
        invalidate();
    }

    public void setfillcolor(int color) {
        fillcolror = color;
        invalidate();
    }

    public int getFillColor() {
        return fillcolror;
    }

    public void setshadowcolor(int color) {
        shadowcolor = color;
        invalidate();
    }

    /**
     * Setting the typeface on the shared paint affects every pass. getFontStyle returns this
     * stored value rather than reading it from the paint.
     */
    public void setfontstyle(Typeface tf) {
        typeface = tf;
        if (strokpaint != null && fillpaitn != null) {
            strokpaint.setTypeface(tf);
            fillpaitn.setTypeface(tf);
        }
        invalidate();
    }


    public Typeface getFontStyle() {
        return typeface;
    }

    public void setTextAlpha(double textAlpha) {
        this.textAlpha = textAlpha;
        invalidate();
    }

    public void setMaxTextSize(float maxSize) {
        maxTextSize = maxSize;
        invalidate();
    }


    public void setShadowOpacity(int opacity) {
        shadowOpacity = opacity;
        invalidate();
    }

    public void setShadowBlur(BlurMaskFilter sahdowBlur) {
        this.sahdowBlur = sahdowBlur;
        invalidate();
    }

    public float getMaxSize() {
        return maxTextSize;
    }

    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        invalidate();
    }

    public void setAlign(int align) {
        this.align = align;
        invalidate();
    }
}
