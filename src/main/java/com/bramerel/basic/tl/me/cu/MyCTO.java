package com.bramerel.basic.tl.me.cu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class MyCTO extends TextView {
    private float mTextSize;

    public MyCTO(Context context) {
        super(context);
    }

    public MyCTO(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyCTO(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Draws the text twice: first as a black stroke outline, then filled in the current color.
    @Override
    protected void onDraw(Canvas canvas) {
        int currentTextColor = getCurrentTextColor();
        TextPaint paint = getPaint();
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // Color.BLACK is 0xFF000000, opaque black, so the first pass draws a black outline
        // whatever the text color is.
        setTextColor(Color.BLACK);
        float textSize = getTextSize();
        this.mTextSize = textSize;
        // The outline width scales with the text. At 40px text it is 2.86px wide. The fill pass
        // drawn afterwards covers the inner half of the stroke.
        paint.setStrokeWidth(0.0715f * textSize);
        super.onDraw(canvas);
        setTextColor(currentTextColor);
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
