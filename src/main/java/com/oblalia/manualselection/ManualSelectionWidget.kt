/*
 * Stacks a hidden ImageView under a ManualSelectionView on a light grey background and exposes the
 * selection view's editing controls through thin pass-through methods and properties.
 * initializeBitmaps gives the original to both children and the detected image and colour to the
 * selection view; everything else forwards unchanged.
 */
package com.oblalia.manualselection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Custom widget that combines original ImageView with ManualSelectionView
 * Provides drawing tools for user interaction
 */
class ManualSelectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the original bitmap but is GONE, and nothing in this class changes that, so only
     * the selection view and the grey background show.
     */
    private val backgroundImageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = View.GONE
    }


    val selectionView: ManualSelectionView = ManualSelectionView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Children added later draw on top, so the selection view covers the image view.
     */
    init {
        addView(backgroundImageView)
        addView(selectionView)

        // Set initial background
        setBackgroundColor(Color.parseColor("#E0E0E0"))
    }


    /**
     * The selection colour is passed on as a hex string for the selection view to interpret.
     */
    fun initializeBitmaps(originalBitmap: Bitmap, detectedBitmap: Bitmap, selectionColor: String = "#F42121") {
        backgroundImageView.setImageBitmap(originalBitmap)
        selectionView.initializeBitmaps(originalBitmap, detectedBitmap, selectionColor)
    }

    fun setDrawMode() = selectionView.setDrawMode()
    fun setEraseMode() = selectionView.setEraseMode()
    fun setBrushSize(size: Int): Unit = selectionView.setBrushSize(size)
    fun undo(): Int = selectionView.undo()
    fun redo(): Int = selectionView.redo()
    fun invertSelection() = selectionView.invertSelection()

    fun getFinalBitmap(): Bitmap = selectionView.getFinalBitmap()

    /**
     * Maps 0..1 onto 0..255 with truncation, so 0.5 gives 127; values outside that range are
     * passed on unclamped.
     */
    fun setSelectionAlpha(alpha: Float) {
        selectionView.setSelectionOverlayAlpha((alpha * 255).toInt())
    }

    /**
     * The same flag goes to both showMagnifier and isChecked on the selection view.
     */
    fun setMagnifierEnabled(enabled: Boolean) {
        selectionView.showMagnifier = enabled
        selectionView.isChecked(enabled)
    }

    /**
     * These properties hold no state of their own; reads and writes go straight to the selection
     * view.
     */
    var hardness: Int
        get() = selectionView.hardness
        set(value) { selectionView.hardness = value }

    var brushAlpha: Int
        get() = selectionView.brushAlpha
        set(value) { selectionView.brushAlpha=value }

    var patternAlpha: Int
        get() = selectionView.patternAlpha
        set(value) { selectionView.patternAlpha=value }

    fun setPatternBitmap(pattern: Bitmap){
        selectionView.setPatternBitmap(pattern)
    }

}
