/*
 * Draws its text either as normal horizontal TextView text or as vertical columns of single
 * characters. Horizontal mode leaves text, measuring and drawing to TextView and adds shadow
 * settings before super.onDraw. Vertical mode keeps the text in mText. GetTextInfo derives the
 * column width, row height and total size, shrinking the font until the text fits the stored max
 * width and height. drawVerticalText then paints each character column by column from right to
 * left, stroke first and fill second. Orientation must change through setOrientationType, which
 * swaps the paint objects each mode relies on.
 */
package com.rallabex.photoframe.templatemodule.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.Util;

public class FloatingTextView extends TextView {
    /**
     * 正常横版
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    /**
     * 竖版
     */
    public static final int ORIENTATION_VERTICAL = 2;

    /**
     * 文本宽度
     */
    private int mMaxWidth;
    /**
     * 文本高度
     */
    private int mMaxHeight;
    /**
     * 竖版画笔
     */
    private Paint verticalTextPaint, verticalStrokePaint;
    /**
     * 横版画笔
     */
    private Paint horizontalTextPaint, horizontalStrokePaint;
    /**
     * 文本显示方向
     */
    private int mOrientationType = ORIENTATION_HORIZONTAL;
    /**
     * 笔画的宽度大小 default value is -1
     */
    float strokeWidth = -1;
    /**
     * stroke color
     */
    Integer strokeColor;
    /**
     * shadow radius
     */
    float shadowRadius;
    /**
     * shadow dx
     */
    float shadowDx;
    /**
     * shadow dy
     */
    float shadowDy;
    /**
     * shadow color
     */
    int shadowColor;
    /**
     * 竖版下的文字x坐标
     */
    private int mTextPosx = 0;
    /**
     * 竖版下的文字y坐标
     */
    private int mTextPosy = 0;
    /**
     * Full width of the vertical layout: the column count times mLineWidth. It stays zero until
     * GetTextInfo first runs, which onMeasure triggers in vertical mode.
     */
    private int mTextWidth = 0;
    /**
     * Column height in vertical mode: the longest line's character count times mFontHeight. Once
     * it is positive, the text, size and typeface setters recompute the layout right away.
     */
    private int mTextHeight = 0;
    /**
     * 竖版下的行字高
     */
    private int mFontHeight = 0;
    /**
     * 总行数
     */
    private int mRealLine = 0;
    /**
     * 竖版下的行宽
     */
    private int mLineWidth = 0;
    /**
     * Number of characters drawVerticalText walks; only the vertical branch of setText updates it.
     */
    private int TextLength = 0;
    /**
     * 旧的宽度
     */
    private int oldwidth = 0;
    /**
     * Text as last passed to setText. In vertical mode it is the only copy, since TextView's own
     * text is not updated there.
     */
    private String mText = "";
    /**
     * Recorded by the setTextColor override and used as the fill color for vertical glyphs.
     */
    int textColor;
    /**
     * 缩放因子
     */
    private float mSaveScale = 1;
    /**
     * 默认字体大小
     */
    float defaultTextSize = 0;

    /**
     * @param context 上下文
     */
    public FloatingTextView(Context context) {
        super(context);
        // Every constructor starts in horizontal mode; vertical layout needs a later
        // setOrientationType call.
        init(ORIENTATION_HORIZONTAL);
    }

    public FloatingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(ORIENTATION_HORIZONTAL);
    }

    public FloatingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(ORIENTATION_HORIZONTAL);
    }

    // Init
    public void init(int orientationType) {
        // Horizontal mode gets two fresh Paint objects and drops the vertical ones. Vertical mode
        // takes TextView's own paint from getPaint as the text paint, so TextView size and
        // typeface changes reach it, and creates a separate stroke paint. Both branches set the
        // default size to 18 dp.
        switch (orientationType) {
            case ORIENTATION_HORIZONTAL:
                //默认文字大小
                defaultTextSize = Util.dpTopx(getContext(), 18);
                //横画笔
                if (horizontalTextPaint == null)
                    horizontalTextPaint = new Paint();
                if (horizontalStrokePaint == null)
                    horizontalStrokePaint = new Paint();
                //赋值
                if (verticalTextPaint != null) {
                    verticalTextPaint = null;
                }
                if (verticalStrokePaint != null) {
                    verticalStrokePaint = null;
                }
                break;
            case ORIENTATION_VERTICAL:
                //默认文字大小
                defaultTextSize = Util.dpTopx(getContext(), 18);
                //竖画笔
                if (verticalTextPaint == null)
                    verticalTextPaint = getPaint();
                // Center alignment makes the x passed to drawText the horizontal middle of each
                // glyph.
                verticalTextPaint.setTextAlign(Paint.Align.CENTER);
                verticalTextPaint.setAntiAlias(true);
                verticalTextPaint.setStyle(Paint.Style.FILL);
                if (verticalStrokePaint == null)
                    verticalStrokePaint = new Paint();
                //赋值
                if (horizontalTextPaint != null) {
                    horizontalTextPaint = null;
                }
                if (horizontalStrokePaint != null) {
                    horizontalStrokePaint = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置内容方向
     */
    public void setOrientationType(int orientationType) {
        // init builds the paints for the new mode first, and only then does the mode flag change;
        // the mode-dependent overrides read only the flag.
        init(orientationType);
        mOrientationType = orientationType;
    }

    public int getOrientationType() {
        return mOrientationType;
    }

    // methods to custom effect
    public void setStroke(float strokeWidth, Integer strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public void setShadow(float[] shadowInfo) {
        // The array order is radius, dx, dy, color, matching getShadowInfo; the color travels as a
        // float.
        setShadow(shadowInfo[0], shadowInfo[1], shadowInfo[2], (int) shadowInfo[3]);
    }

    public void setShadow(float radius, float dx, float dy, int shadowColor) {
        setShadowRadius(radius);
        setShadowXY(dx, dy);
        setShadowColor(shadowColor);
    }

    public float[] getShadowInfo() {
        return new float[]{shadowRadius, shadowDx, shadowDy, shadowColor};
    }

    public void setShadowRadius(float radius) {
        this.shadowRadius = radius;
        postInvalidate();
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowXY(float dx, float dy) {
        this.shadowDx = dx;
        this.shadowDy = dy;
        postInvalidate();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        postInvalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    //重载多个方法
    @Override
    public int getMaxWidth() {
        // In vertical mode the limits live only in mMaxWidth and mMaxHeight, which GetTextInfo
        // uses as the space to fit into. In horizontal mode they are also passed to TextView.
        if (mOrientationType == ORIENTATION_HORIZONTAL)
            return super.getMaxWidth();
        return mMaxWidth;
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        if (mOrientationType == ORIENTATION_HORIZONTAL) {
            mMaxWidth = maxWidth;
            super.setMaxWidth(maxWidth);
            return;
        }
        mMaxWidth = maxWidth;
    }

    @Override
    public int getMaxHeight() {
        if (mOrientationType == ORIENTATION_HORIZONTAL)
            return super.getMaxHeight();
        return mMaxHeight;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        if (mOrientationType == ORIENTATION_HORIZONTAL) {
            mMaxHeight = maxHeight;
            super.setMaxHeight(maxHeight);
            return;
        }
        mMaxHeight = maxHeight;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Vertical mode stores the text without passing it to TextView. It recomputes the layout
        // only if one already exists, meaning mTextHeight is above zero; otherwise the first
        // vertical onMeasure builds it.
        if (mOrientationType != ORIENTATION_VERTICAL) {
            mText = text.toString();
            super.setText(text, type);
        } else {
            mText = text.toString();
            TextLength = text.length();
            if (mTextHeight > 0)
                GetTextInfo();
        }
    }

    @Override
    public CharSequence getText() {
        // Vertical text comes from mText because TextView's copy is not updated in that mode.
        if (mOrientationType == ORIENTATION_HORIZONTAL)
            return super.getText();
        return mText;
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(color);
    }

    @Override
    public void setTextSize(int unit, float size) {
        // In vertical mode the size is converted to pixels with applyDimension and stored as
        // defaultTextSize, which GetTextInfo applies to the paint. Horizontal mode leaves sizing
        // to TextView.
        if (mOrientationType == ORIENTATION_HORIZONTAL)
            super.setTextSize(unit, size);
        else if (size != verticalTextPaint.getTextSize()) {
            defaultTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
            if (mTextHeight > 0)
                GetTextInfo();
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Vertical mode updates the column paint and re-lays out before TextView also takes the
        // typeface.
        if (mOrientationType == ORIENTATION_VERTICAL && tf != verticalTextPaint.getTypeface()) {
            verticalTextPaint.setTypeface(tf);
            if (mTextHeight > 0)
                GetTextInfo();
        }
        super.setTypeface(tf, style);
        postInvalidate();
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (mOrientationType == ORIENTATION_VERTICAL && tf != verticalTextPaint.getTypeface()) {
            verticalTextPaint.setTypeface(tf);
            if (mTextHeight > 0)
                GetTextInfo();
        }
        super.setTypeface(tf);
        postInvalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        postInvalidate();
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        postInvalidate();
    }

    /**
     * 缩放比
     * @param scale 比例
     */
    public void setSaveScale(float scale) {
        // The scale multiplies the vertical text size in GetTextInfo and the shadow offsets when
        // drawing. Setting it does not by itself trigger a redraw or relayout.
        mSaveScale = scale;
    }

    /**
     * 加入自己的简单绘画
     *
     * @param canvas /
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Dispatches on mOrientationType; the matching paints are the ones init created when that
        // mode was set.
        if (mOrientationType == ORIENTATION_HORIZONTAL) {
            drawHorizontalText(canvas);
        } else {
            drawVerticalText(canvas);
        }
    }

    /**
     * 横版
     */
    private void drawHorizontalText(Canvas canvas) {
        horizontalTextPaint.setDither(true);
        horizontalTextPaint.setAntiAlias(true);
        horizontalTextPaint.setSubpixelText(true);
        //绘制前保存
        int colorTmp = getTextColors().getDefaultColor();
        // Shadow offsets are scaled by mSaveScale; the radius is used as given.
        horizontalTextPaint.setShadowLayer(shadowRadius, shadowDx * mSaveScale, shadowDy * mSaveScale, shadowColor);
        // Reapplies the current default text color through the override, so textColor stays in
        // step with TextView's color.
        setTextColor(colorTmp);
        horizontalTextPaint.setStrokeWidth(0.0f);
        horizontalTextPaint.setStyle(Paint.Style.FILL);
        // TextView itself renders the horizontal text.
        super.onDraw(canvas);
    }

    /**
     * 上下版
     */
    private void drawVerticalText(Canvas canvas) {
        // Columns run from right to left. x starts one column width in from the right edge, and y
        // restarts at zero for each column. y advances one mFontHeight before each glyph, so it is
        // that glyph's baseline.
        int nIndex = 0, nOffset = 0;
        mTextPosy = nOffset;
        mTextPosx = mTextWidth - mLineWidth;
        //绘制竖版文字
        while (nIndex < TextLength) {
            char letter = mText.charAt(nIndex);
            // A newline moves to the next column to the left without drawing anything.
            boolean wrap = (letter == '\n');
            if (wrap) {
                mTextPosx -= mLineWidth;
                mTextPosy = 0;
                nIndex++;
                continue;
            }
            mTextPosy += mFontHeight;
            // When the next glyph would pass the column height, x moves one column left and the
            // loop repeats without advancing nIndex. The same character is therefore drawn at the
            // top of the new column.
            if (mTextPosy > mTextHeight) {
                // 换到下一列后重新绘制当前字符
                mTextPosx -= mLineWidth;
                mTextPosy = 0;
                continue;
            }
            //先描边框 再内容
            //边框
            verticalStrokePaint.set(verticalTextPaint);
            // The stroke pass copies the text paint, then uses the width and color from setStroke;
            // with no stroke set it uses width 0 and color 0, which is fully transparent.
            verticalStrokePaint.setStrokeWidth(strokeWidth > 0 ? strokeWidth : 0.0f);
            verticalStrokePaint.setColor(strokeColor != null ? strokeColor : Color.TRANSPARENT);
            verticalTextPaint.setStrokeJoin(Paint.Join.ROUND);
            // FILL_AND_STROKE widens each glyph by the stroke width. Drawing this pass first
            // leaves the outline visible around the fill drawn next.
            verticalStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            Paint.FontMetrics fm = verticalStrokePaint.getFontMetrics();
            // This is the offset from the baseline to the middle of the font box. With top -40 and
            // bottom 10 it is 25 - 10 = 15, and a quarter of it, 3.75 px, lifts the glyph.
            float textVerticalCenter = (fm.bottom - fm.top) / 2 - fm.bottom;
            verticalTextPaint.setShadowLayer(shadowRadius, shadowDx * mSaveScale, shadowDy * mSaveScale, shadowColor);
            canvas.drawText(String.valueOf(letter), mTextPosx, mTextPosy - textVerticalCenter / 4, verticalStrokePaint);
            //内容
            fm = verticalTextPaint.getFontMetrics();
            textVerticalCenter = (fm.bottom - fm.top) / 2 - fm.bottom;
            // The fill color comes from textColor, which the setTextColor override sets.
            verticalTextPaint.setColor(textColor);
            canvas.drawText(String.valueOf(letter), mTextPosx, mTextPosy - textVerticalCenter / 4, verticalTextPaint);
            nIndex++;
        }
    }

    /**
     * 分割文本行
     */
    private void GetTextInfo() {
        // Applies defaultTextSize times mSaveScale to the column paint and measures the text.
        // Whenever the longest line is taller than mMaxHeight or the columns are wider than
        // mMaxWidth, it calls itself with a defaultTextSize 0.5 px smaller. The view is therefore
        // sized only once both fit.
        verticalTextPaint.setTextSize(defaultTextSize * mSaveScale);
        verticalTextPaint.setTextAlign(Paint.Align.CENTER);
        final float[] widths = new float[1];
        verticalTextPaint.getTextWidths("正", widths);
        // Column width is the reference glyph's width plus 10% and 2 px, rounded up: a 40 px glyph
        // gives ceil(44 + 2) = 46.
        mLineWidth = (int) Math.ceil(widths[0] * 1.1 + 2);
        mFontHeight = (int) verticalTextPaint.getFontSpacing();
        //
        mRealLine = 0;
        // Longest line in characters. For empty text it is 0, the height check is skipped, and
        // mTextHeight keeps its previous value.
        int maxLine = findMaxLine(mText);
        if (maxLine != 0) {
            // Example: 5 characters at 30 px need 150 px. With mMaxHeight at 120, the size drops
            // by 0.5 and the measurement repeats.
            if (mFontHeight * maxLine > mMaxHeight) {
                defaultTextSize -= 0.5f;
                GetTextInfo();
                return;
            }
            mTextHeight = mFontHeight * maxLine;
        }
        // There is one column more than there are lines. Two lines give 3 columns, so with 46 px
        // columns mTextWidth is 138.
        int mTmpWidth = mRealLine = findLineCount(mText) + 1;
        mTextWidth = mTmpWidth * mLineWidth;
        if (mTextWidth > mMaxWidth) {
            defaultTextSize -= 0.5f;
            GetTextInfo();
            return;
        }
        // After fitting, defaultTextSize is reset to the integer resource value in dp. The paint
        // keeps the fitted size, and the next call starts shrinking from the resource size again.
        defaultTextSize = Util.dpTopx(getContext(), getResources().getInteger(R.integer.defal_text_size));
        // Measures and lays out at the computed size immediately, then writes that size into the
        // layout params. Those params must be RelativeLayout.LayoutParams for the cast to succeed.
        measure(mTextWidth, mTextHeight);
        layout(getLeft(), getTop(), getLeft() + mTextWidth, getTop() + mTextHeight);
        //
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.width = mTextWidth;
        params.height = mTextHeight;
        requestLayout();
    }

    /**
     * 查找最大行
     *
     * @param str 字符
     * @return 最大行
     */
    private int findMaxLine(String str) {
        // Returns the longest line length: "ab\ncde" gives 3, "" gives 0, and text made only of
        // newlines gives 1.
        if (str == null)
            return 0;
        // split drops trailing empty strings. Text made only of newlines therefore yields an empty
        // array, the case the else branch handles.
        String[] result = str.split("\\n");
        int maxLen = 0;
        if (result != null && result.length > 0) {
            maxLen = result[0].length();
            for (String aResult : result) {
                if (maxLen < aResult.length())
                    maxLen = aResult.length();
            }
        } else if (result != null && result.length == 0)
            maxLen = 1;
        return maxLen;
    }

    /**
     * 查找行数
     *
     * @param str 字符
     * @return 行数
     */
    private int findLineCount(String str) {
        // Counts lines with the same split: "ab\ncde" gives 2, "" gives 1, and text made only of
        // newlines also gives 1.
        if (str == null) {
            return 0;
        }
        String[] result = str.split("\\n");
        int lineCount = 0;
        if (result != null && result.length > 0) {
            lineCount = result.length;
        } else if (result != null && result.length == 0) {
            lineCount = 1;
        }
        return lineCount;
    }

    /**
     * 要调用的测量方法，用于测量View的宽度和高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Vertical mode builds the layout on the first measure. It then reports mTextWidth as the
        // width and the parent's height spec, not mTextHeight, as the height.
        if (mOrientationType == ORIENTATION_HORIZONTAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int TmpHeight = measureHeight(heightMeasureSpec);
        if (mTextWidth == 0)
            GetTextInfo();
        setMeasuredDimension(mTextWidth, TmpHeight);
        if (oldwidth != getWidth()) {
            oldwidth = getWidth();
        }
    }

    /**
     * 获取测量高度
     *
     * @param measureSpec /
     * @return 获取高度
     */
    private int measureHeight(int measureSpec) {
        // With an UNSPECIFIED spec the height falls back to 500 px; EXACTLY and AT_MOST both take
        // the spec size.
        int result = 500;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //fill_parent或者精确值
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        }
        return result;
    }

    /**
     * 获取宽度大小
     *
     * @param TextPaint /
     * @param aStr      /
     * @return /
     */
    public float getTextWidth(Paint TextPaint, String aStr) {
        // Sums per-character widths measured on a throwaway TextView that copies this view's text
        // size and the given paint's typeface. A null paint or an empty string gives 0.
        if (TextPaint == null) return 0;
        TextView tv = new TextView(getContext());
        String strTmp = aStr;
        tv.setText(strTmp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        tv.setTypeface(TextPaint.getTypeface());
        TextPaint tvpantmp = tv.getPaint();
        float txlen = 0;
        if (strTmp != null && strTmp.length() > 0) {
            int strlen = strTmp.length();
            float[] widths = new float[strlen]; //文字间距大小
            tvpantmp.getTextWidths(strTmp, widths);
            for (int j = 0; j < strlen; j++) {
                txlen += widths[j];
            }
        }
        return txlen;
    }

    /**
     * 找出内容文字中最宽的一个宽度
     *
     * @return 最大宽度
     */
    public float getTextMaxWidth() {
        // Works in horizontal mode only; vertical mode returns 0. Splits the text on newlines and
        // returns the width of the widest line, measured with horizontalTextPaint's typeface.
        if (mOrientationType != ORIENTATION_HORIZONTAL)
            return 0;
        float ret = 0;
        String[] result = getText().toString().split("\\n"); //get text
        if (result != null && result.length > 0) {
            ret = getTextWidth(horizontalTextPaint, result[0]);
            for (String aResult : result) {
                if (ret < getTextWidth(horizontalTextPaint, aResult))
                    ret = getTextWidth(horizontalTextPaint, aResult);
            }
        }
        return ret;
    }
}
