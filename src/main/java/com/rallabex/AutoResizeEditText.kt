package com.rallabex

import android.content.Context
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose text shrinks to fit inside it: the largest size from the one it was given
 * (or set with setTextSize) down to 8sp at which the whole text, wrapped at the view's width,
 * fits its height. It is measured again whenever the text or the view's size changes.
 */
class AutoResizeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val minTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics
    )
    private var maxTextSize = textSize
    private val testPaint = TextPaint()
    private val available = RectF()
    private var resizing = false

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!resizing) {
            maxTextSize = textSize
            adjustTextSize()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        adjustTextSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) adjustTextSize()
    }

    private fun adjustTextSize() {
        // maxTextSize is still unset while the parent constructor runs.
        @Suppress("SENSELESS_COMPARISON")
        if (testPaint == null) return
        val width = width - compoundPaddingLeft - compoundPaddingRight
        val height = height - compoundPaddingTop - compoundPaddingBottom
        if (width <= 0 || height <= 0) return
        available.set(0f, 0f, width.toFloat(), height.toFloat())
        var low = minTextSize
        var high = maxTextSize
        // Binary search to half a pixel for the largest size that fits.
        while (high - low > 0.5f) {
            val mid = (low + high) / 2
            if (fits(mid, width)) low = mid else high = mid
        }
        val size = if (fits(high, width)) high else low
        resizing = true
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        resizing = false
    }

    private fun fits(size: Float, width: Int): Boolean {
        testPaint.set(paint)
        testPaint.textSize = size
        val source = text?.toString() ?: ""
        val layout = StaticLayout.Builder.obtain(source, 0, source.length, testPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        return layout.height <= available.bottom && widestLine(layout) <= available.right
    }

    private fun widestLine(layout: StaticLayout): Float {
        var widest = 0f
        for (i in 0 until layout.lineCount) widest = maxOf(widest, layout.getLineWidth(i))
        return widest
    }
}
