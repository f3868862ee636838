package com.oblalia.manualselection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Magnifier
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import kotlin.math.abs
import kotlin.math.max

/**
 * ManualSelectionView is a custom view that allows users to manually refine selection masks
 * by drawing directly on the canvas. It supports both adding (draw mode) and removing (erase mode)
 * functionality to adjust detected object masks.
 *
 * Features:
 * - Touch-based drawing for mask refinement
 * - Draw mode: Paints the selection colour into the mask where drawn (adds to selection)
 * - Erase mode: Shows pattern overlay while drawing and clears the mask (removes from selection)
 * - Multi-touch gesture support (pan and zoom)
 * - Undo/Redo functionality with bitmap history
 * - Invert selection feature
 * - Preview bitmap that excludes the pattern overlay
 *
 * Drawing Modes:
 * - Draw mode (setDrawMode): Adds to selection, uses the selection colour as brush
 * - Erase mode (setEraseMode): Removes from selection, previews with the pattern as brush
 */
class ManualSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Drawing state - tracks if user is currently drawing a stroke
    var isDrawing: Boolean = false
        private set

    // Checked state - influences magnifier visibility
    private var checked = false

    // Paint objects for different drawing operations
    private var drawPaint: Paint? = null              // Base paint for detected bitmap
    private lateinit var alphaPaint: Paint            // Paint for overlay effects
    private lateinit var circlePaint: Paint           // Paint for final drawing operations
    private lateinit var tempPaint: Paint             // Paint for temporary drawing preview
    private lateinit var shaderOriginal: BitmapShader // Selection-colour shader for draw mode
    private lateinit var shader: BitmapShader         // Main shader for temporary drawing

    // Gesture detectors for multi-touch support
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector

    // Bitmap storage for different stages of the image
    private var detectedBitmap: Bitmap? = null       // Base detected object mask (mutable)
    private var userBitmap: Bitmap? = null           // Original user image
    private var patternBitmap: Bitmap? = null        // Pattern overlay bitmap for erase mode
    private var patternShader: BitmapShader? = null  // Pattern shader for erase mode
    private var cachedCompositeBitmap: Bitmap? = null // Cached composite for performance

    // Matrix transformations for pan/zoom functionality
    private var userMatrix: Matrix = Matrix()

    // Scale management variables
    private val DEFAULT_SCALE: Float = 1F
    private var currScaleUser: Float = 1F        // Current user-applied scale
    private var minScaleValueUser: Float = 0.5F  // Minimum allowed scale
    private var maxScaleValueUser: Float = 10F   // Maximum allowed scale
    private var preScale = 1F                    // Initial fit scale
    private var scaleFactor = 1F                 // Current scale factor

    // Translation used when fitting the bitmap into the view
    private var translateX = 0f
    private var translateY = 0f

    // Undo/Redo bitmap history storage
    private val undoBitmapArray: ArrayList<Bitmap> = ArrayList()
    private val redoBitmapArray: ArrayList<Bitmap> = ArrayList()

    private var undoSize = 0  // Count of available undo operations
    private var redoSize = 0  // Count of available redo operations

    private lateinit var selectedAreaCanvas: Canvas // Canvas for drawing operations

    // Touch coordinate tracking for smooth path drawing
    private var mX = 0f           // Last touch X coordinate
    private var mY = 0f           // Last touch Y coordinate
    private var mainX: Float = 0f // Last raw touch X
    private var mainY: Float = 0f // Last raw touch Y

    // Touch state management
    private var isTouchable = false  // Controls touch event handling mode

    // Brush and magnifier properties
    private var isShowCircle: Boolean = false   // Shows brush size indicator circle
    private var circleStroke = 25               // Current brush stroke width
    private var magnifier: Magnifier? = null    // Android 9+ magnifier for precision work
    var showMagnifier: Boolean = true           // Magnifier visibility flag

    // Touch sensitivity constant
    companion object {
        private const val TOUCH_TOLERANCE = 4f  // Minimum distance for path updates
    }

    private var path: Path? = null  // Current drawing path

    // Color configuration for masking
    private var mColor = ""

    // Listener to notify fragment when matrix changes (pan/zoom)
    var onMatrixChangeListener: ((Matrix) -> Unit)? = null

    fun initializeBitmaps(originalBitmap: Bitmap, detectedBitmap: Bitmap, color: String = "#F42121") {
        setLayerType(LAYER_TYPE_SOFTWARE, null)    // Software layer so PorterDuff modes apply
        mColor = color

        // Initialize magnifier for Android 9+ devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // If construction throws, magnifier stays null, and the ACTION_MOVE branch checks
                // for null before showing it.
                magnifier = Magnifier(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Create mutable copies of input bitmaps
        userBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Both copies must be mutable because Canvas wraps the mask below. The SRC_IN tint keeps
        // each pixel's alpha and swaps its colour, so the mask's shape and soft edges survive the
        // tint.
        this.detectedBitmap = detectedBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // Apply color tint to the detected bitmap to show the mask
        Canvas(this.detectedBitmap!!).drawColor(
            color.toColorInt(),
            PorterDuff.Mode.SRC_IN
        )

        // Initialize base paint with color
        drawPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setColor(color.toColorInt())
        }

        // Initialize gesture detectors
        scaleGestureDetector = ScaleGestureDetector(context, scaleGestureListener())
        gestureDetector = GestureDetector(context, upDownListener())

        // Initialize overlay paint
        alphaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setAlpha(150) }

        // Configure main drawing paint for final operations
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = circleStroke.toFloat()
            style = Paint.Style.STROKE
            alpha = 255
            this.color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        }

        // Configure temporary drawing paint for preview
        tempPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = circleStroke.toFloat()
            style = Paint.Style.STROKE
            alpha = 255
            this.color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        }

// Main shader for the drawing preview - filled with the selection colour
        val shaderBitmap = Bitmap.createBitmap(
            originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888
        )
        shaderBitmap.eraseColor(color.toColorInt())
        shader = BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

// Shader for draw mode - paints the selection colour into the mask
        val originalShaderBitmap = Bitmap.createBitmap(
            originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888
        )
        originalShaderBitmap.eraseColor(color.toColorInt())
        shaderOriginal = BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)


        // Create and apply pattern overlay shader for transparency checkerboard
        val smallPattern = createTransparencyPattern(20)
        // The 40x40 checkerboard is tiled out to the full image size, so the CLAMP shader built
        // from it covers every bitmap pixel without stretching an edge.
        patternBitmap = createScaledPattern(smallPattern, originalBitmap.width, originalBitmap.height)

// patternShader shows the small repeating pattern on the mask
        patternShader = BitmapShader(patternBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // The view starts in draw mode, with the same paint setup as setDrawMode.
        circlePaint.shader = shaderOriginal
        circlePaint.xfermode = null

        tempPaint.shader = shader
        tempPaint.xfermode = null

        // Initialize drawing canvas with the detected bitmap
        selectedAreaCanvas = Canvas(this.detectedBitmap!!)

        // Clear undo/redo history
        undoBitmapArray.clear()
        redoBitmapArray.clear()

        // Invariant: when no stroke is pending, undoSize equals undoBitmapArray.size, and redoSize
        // equals redoBitmapArray.size.
        undoSize = 0
        redoSize = 0

        // Force view redraw and layout
        requestLayout()
        if (width > 0 && height > 0) recompute(userBitmap!!, true)
        invalidate()
    }

    /**
     * Sets the checked state which affects magnifier behavior.
     * @param check Whether the view is in checked/selected mode
     */
    fun isChecked(check: Boolean) {
        checked = check
        showMagnifier = check

        invalidate()
    }

    /**
     * Simplified gesture listener that only handles scroll gestures for pan functionality.
     */
    private inner class upDownListener : GestureDetector.OnGestureListener {
        override fun onDown(motionEvent: MotionEvent) = false
        override fun onShowPress(motionEvent: MotionEvent) {}
        override fun onLongPress(motionEvent: MotionEvent) {}
        override fun onSingleTapUp(motionEvent: MotionEvent) = false

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // Pan the image based on scroll direction
            userMatrix.postTranslate(-distanceX, -distanceY)
            invalidate()
            return true
        }

        override fun onFling(
            motionEvent: MotionEvent?,
            motionEvent2: MotionEvent,
            v: Float,
            v2: Float,
        ) = false
    }

    /**
     * Scale gesture listener for zoom functionality with size constraints.
     */
    private inner class scaleGestureListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(p0: ScaleGestureDetector) = true
        override fun onScaleEnd(p0: ScaleGestureDetector) {}

        override fun onScale(motionEvent: ScaleGestureDetector): Boolean {
            val mScaleFactor: Float = scaleGestureDetector.scaleFactor

            // Apply scale constraints
            if (currScaleUser * mScaleFactor > minScaleValueUser && currScaleUser * mScaleFactor <= maxScaleValueUser) {
                currScaleUser *= mScaleFactor

                // Apply scale around the pinch focus point
                val matrix = Matrix()
                val focusX = scaleGestureDetector.focusX
                val focusY = scaleGestureDetector.focusY

                // Translate the focus to the origin, scale, then translate back, so the point
                // under the fingers stays fixed. postConcat applies this in screen space after any
                // earlier pan/zoom.
                matrix.postTranslate(-focusX, -focusY)
                matrix.postScale(
                    scaleGestureDetector.scaleFactor,
                    scaleGestureDetector.scaleFactor
                )
                matrix.postTranslate(focusX, focusY)

                userMatrix.postConcat(matrix)
                invalidate()
            }

            return true
        }
    }

    /**
     * Handles touch events for both drawing and gesture manipulation.
     * @param event MotionEvent containing touch coordinates and action type
     * @return always true
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.mainX = event.x
        this.mainY = event.y

        // Once a second finger lands, the whole rest of the gesture goes to pan/zoom until
        // ACTION_UP, and none of it draws.
        if (isTouchable) {
            // Handle gesture manipulation (pan/zoom) mode
            scaleGestureDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            invalidate()
            // The listener gets the live matrix the view keeps mutating. recompute swaps in a new
            // instance.
            onMatrixChangeListener?.invoke(userMatrix)
            if (event.action == MotionEvent.ACTION_UP)
                // Lifting the last finger leaves gesture mode, so the next touch draws again.
                isTouchable = false

        } else {
            // Handle drawing mode - transform touch coordinates through inverted matrix
            val wInverse = Matrix()
            // The inverse maps screen coordinates into bitmap pixels, so strokes land on the same
            // detectedBitmap pixels at any pan or zoom. toInt truncates to whole pixels.
            userMatrix.invert(wInverse)

            val mappedPoint: FloatArray =
                floatArrayOf(
                    event.x,
                    event.y
                )

            wInverse.mapPoints(mappedPoint)

            val newX = mappedPoint[0].toInt()
            val newY = mappedPoint[1].toInt()
            val action = event.action

            // ACTION_MASK strips the pointer index, so a POINTER_DOWN from any finger matches.
            when (action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // Start drawing operation
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // The detectors also see the DOWN, so they have a start state if a second
                    // finger arrives later.
                    scaleGestureDetector.onTouchEvent(event)
                    gestureDetector.onTouchEvent(event)
                    touch_start(newX.toFloat(), newY.toFloat())
                    // Save state for undo functionality
                    if (undoBitmapArray.size == undoSize) {
                        // A snapshot is pushed only when every snapshot already belongs to a
                        // finished stroke. A stroke cut off by a second finger never reaches
                        // touch_up or undoSize++, so its snapshot stays pending and the next
                        // stroke reuses it instead of pushing a duplicate. A new edit drops the
                        // redo history.
                        redoSize = 0
                        redoBitmapArray.clear()
                        val undoBitmap: Bitmap =
                            detectedBitmap!!.let { Bitmap.createBitmap(it) }
                        undoBitmapArray.add(undoBitmap)
                    }
                    postInvalidate()
                }

                MotionEvent.ACTION_MOVE -> {
                    // Continue drawing along touch path
                    touch_move(newX.toFloat(), newY.toFloat())
                    postInvalidate()

                    // Magnifier synchronized with actual drawn circle
                    if (checked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && magnifier != null) {
                        val location = IntArray(2)
                        this.getLocationOnScreen(location)
                        // Magnifier.show expects view-relative coordinates, so the view's screen
                        // position is subtracted from the raw position.
                        magnifier!!.show(event.rawX - location[0], event.rawY - location[1])
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Finish drawing operation
                    parent?.requestDisallowInterceptTouchEvent(false)
                    touch_up()
                    postInvalidate()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        magnifier?.dismiss()
                    }
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Switch to gesture mode when second finger touches screen
                    scaleGestureDetector.onTouchEvent(event)
                    gestureDetector.onTouchEvent(event)
                    isTouchable = true
                    // Drops the partial stroke. touch_up is not called for this gesture, so
                    // nothing is written to the mask.
                    path?.reset()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        magnifier?.dismiss()
                    }
                }
            }
        }

        return true
    }

    /**
     * Handles the start of a drawing stroke.
     * @param x X coordinate of touch start
     * @param y Y coordinate of touch start
     */
    private fun touch_start(x: Float, y: Float) {
        isDrawing = true
        if (path == null) {
            path = Path()
        }
        mX = x
        mY = y
        path!!.moveTo(x, y)
    }

    /**
     * Handles continuous drawing movement, creating smooth quadratic curves.
     * @param x Current touch X coordinate
     * @param y Current touch Y coordinate
     */
    private fun touch_move(x: Float, y: Float) {
        isDrawing = true
        val dx = abs(x - mX)
        val dy = abs(y - mY)
        // Only update path if movement exceeds tolerance
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Create smooth curve using quadratic Bezier
            path!!.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            mX = x
            mY = y
        }
    }

    /**
     * Commits the preview path into the mask with circlePaint. In erase mode its CLEAR xfermode
     * makes the stroke transparent. undoSize++ pairs with the snapshot taken on ACTION_DOWN.
     */
    private fun touch_up() {
        isDrawing = false
        path!!.lineTo(mX, mY)
        if (path != null) {
            circlePaint.strokeWidth = circleStroke.toFloat()
            selectedAreaCanvas.drawPath(path!!, circlePaint)
            undoSize++
        }

        path!!.reset()

        // Just invalidate cache - will update on next draw
        compositeDirty = true
    }

    /**
     * Creates a transparency checkerboard pattern for erase mode visualization.
     */
    private fun createTransparencyPattern(tileSize: Int = 20): Bitmap {
        // Two tiles per side: a tileSize of 20 gives a 40x40 bitmap of alternating grey squares.
        val gridSize = 2  // 2x2 grid
        val size = tileSize * gridSize

        val patternBitmap = createBitmap(size, size)
        val canvas = Canvas(patternBitmap)

        val color1 = "#CCCCCC".toColorInt()
        val color2 = "#999999".toColorInt()

        val paint = Paint()
        for (row in 0 until gridSize) {
            for (col in 0 until gridSize) {
                paint.color = if ((row + col) % 2 == 0) color1 else color2
                canvas.drawRect(
                    (col * tileSize).toFloat(),
                    (row * tileSize).toFloat(),
                    ((col + 1) * tileSize).toFloat(),
                    ((row + 1) * tileSize).toFloat(),
                    paint
                )
            }
        }

        return patternBitmap
    }

    private fun createScaledPattern(
        smallPattern: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
    ): Bitmap {
        val result = createBitmap(targetWidth, targetHeight)
        val canvas = Canvas(result)

        // Use REPEAT to tile the small pattern
        val shader = BitmapShader(
            smallPattern,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )

        val paint = Paint().apply {
            this.shader = shader
        }

        canvas.drawRect(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat(), paint)

        return result
    }

    private var compositeDirty = true
    private var currentHardness = 100  // 100 = hard, 0 = soft
    private var currentBrushAlpha = 100  // 0-100

    // Builds the pattern overlay with the selected areas cut out, reusing the cached bitmap
    private fun createPatternMaskedBitmap(): Bitmap {
        val width = detectedBitmap!!.width
        val height = detectedBitmap!!.height

        // The cached bitmap is reused unless the mask size changed. A stale one is recycled before
        // it is replaced.
        if (cachedCompositeBitmap == null ||
            cachedCompositeBitmap!!.width != width ||
            cachedCompositeBitmap!!.height != height
        ) {
            cachedCompositeBitmap?.recycle()
            cachedCompositeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(cachedCompositeBitmap!!)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The reused bitmap still holds the last result, so it is cleared first.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // alphaPaint sets the overlay opacity (150 unless changed). DST_OUT then removes pattern
        // wherever the mask has alpha, in proportion: mask alpha 255 removes it fully, and 128
        // leaves about half. The pattern therefore marks unselected areas, and the mask itself is
        // never drawn on screen.
        canvas.drawBitmap(patternBitmap!!, 0f, 0f, alphaPaint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawBitmap(detectedBitmap!!, 0f, 0f, paint)

        return cachedCompositeBitmap!!
    }

    /**
     * Renders the image content with the pattern overlay and temporary drawing preview.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing in bitmap coordinates under userMatrix mirrors the inverse mapping in
        // onTouchEvent, so the preview lines up with the touch.
        canvas.concat(userMatrix)

        if (userBitmap != null && detectedBitmap != null) {
            // Draw original image as base
            canvas.drawBitmap(userBitmap!!, 0f, 0f, null)

            // If we have pattern for erase mode, just draw cached composite
            if (patternBitmap != null) {
                // Recreate only if dirty
                if (compositeDirty) {
                    createPatternMaskedBitmap()
                    compositeDirty = false
                }

                // Always just draw the cached bitmap - very fast
                canvas.drawBitmap(cachedCompositeBitmap!!, 0f, 0f, null)
            }

            // Drawing preview
            path?.let {
                // The preview has no xfermode, so it only overlays. The mask changes only in
                // touch_up.
                tempPaint.strokeWidth = circleStroke.toFloat()
                canvas.drawPath(it, tempPaint)
            }
        }
    }

    /**
     * Undoes the last drawing operation by restoring the previous bitmap state.
     * @return Number of remaining undo operations available
     */
    fun undo(): Int {
        // Returns the remaining undo count; 0 when there is nothing to undo.
        // A snapshot left pending by an interrupted stroke matches the current mask and is dropped.
        if (undoBitmapArray.size > undoSize) undoBitmapArray.removeAt(undoBitmapArray.size - 1)
        if (undoBitmapArray.size > 0) {
            // Save current state to redo array
            redoBitmapArray.add(Bitmap.createBitmap(detectedBitmap!!))
            // Restore previous state
            detectedBitmap = undoBitmapArray[undoBitmapArray.size - 1]
            undoBitmapArray.removeAt(undoBitmapArray.size - 1)

            // Both the list and undoSize shrink by one, so the invariant holds.
            undoSize--
            redoSize++

            compositeDirty = true
            invalidate()

            // Update canvas to work with restored bitmap
            selectedAreaCanvas =
                Canvas(detectedBitmap!!)

        }
        return undoBitmapArray.size
    }

    /**
     * Redoes the last undone operation by restoring the next bitmap state.
     * @return Number of remaining redo operations available
     */
    fun redo(): Int {
        if (redoBitmapArray.size > 0) {
            // Save current state to undo array
            undoBitmapArray.add(Bitmap.createBitmap(detectedBitmap!!))
            // Restore next state
            detectedBitmap = redoBitmapArray[redoBitmapArray.size - 1]
            redoBitmapArray.removeAt(redoBitmapArray.size - 1)

            // Mirror of undo: both the undo list and undoSize grow by one.
            undoSize++
            redoSize--

            compositeDirty = true
            invalidate()
            // Update canvas to work with restored bitmap
            selectedAreaCanvas =
                Canvas(detectedBitmap!!)

        }
        return redoBitmapArray.size
    }

    fun invertSelection() {
        if (detectedBitmap != null && userBitmap != null) {
            // Save to undo
            if (undoBitmapArray.size == undoSize) {
                redoSize = 0
                redoBitmapArray.clear()
                val undoBitmap = Bitmap.createBitmap(detectedBitmap!!)
                undoBitmapArray.add(undoBitmap)
            }

            // Get all pixels
            val width = detectedBitmap!!.width
            val height = detectedBitmap!!.height
            val pixels = IntArray(width * height)
            detectedBitmap!!.getPixels(pixels, 0, width, 0, 0, width, height)

            // mColor was set by initializeBitmaps, which the non-null detectedBitmap implies.
            val selectionColor = Color.parseColor(mColor)

            // Invert: transparent → color, color → transparent
            for (i in pixels.indices) {
                // Any nonzero alpha counts as selected. Soft edges become fully clear, and cleared
                // pixels become the fully opaque selection colour.
                if (Color.alpha(pixels[i]) == 0) {
                    pixels[i] = selectionColor  // was transparent, now selected
                } else {
                    pixels[i] = Color.TRANSPARENT   // was selected, now transparent
                }
            }

            // Write back
            detectedBitmap!!.setPixels(pixels, 0, width, 0, 0, width, height)

            // Sync drawing canvas
            selectedAreaCanvas = Canvas(detectedBitmap!!)

            undoSize++
            compositeDirty = true
            invalidate()
        }
    }

    /**
     * Sets the brush size for drawing operations.
     * @param size Brush stroke width in pixels
     */
    fun setBrushSize(size: Int) {
        setShowCircle(true)
        // A 0 stroke width would be a one-pixel hairline at any zoom, so it is mapped to 1. The
        // width is in bitmap pixels.
        circleStroke = if (size == 0) 1 else size
        invalidate()
    }

    fun setSelectionOverlayAlpha(alpha: Int) {
        // This uses the 0-255 scale. patternAlpha writes the same paint on a 0-100 scale.
        alphaPaint.alpha = alpha.coerceIn(0, 255)

        compositeDirty = true
        invalidate()
    }

    /**
     * Controls the brush edge hardness using blur effect.
     * @param value Hardness value: 0 = soft edges, 100 = hard edges
     */
    var hardness: Int
        get() = currentHardness
        set(value) {
            currentHardness = value.coerceIn(0, 100)
            // BlurMaskFilter requires a radius above 0, so hardness 100 uses 1. Hardness 70 gives
            // radius 30, and 0 gives 100.
            val blurRadius = if (currentHardness == 100) 1f else (100 - currentHardness).toFloat()
            val filter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            circlePaint.maskFilter = filter
            tempPaint.maskFilter = filter
            invalidate()
        }

    /**
     * Controls the opacity of the brush during drawing.
     * @param value Alpha value: 0 = transparent, 100 = fully opaque
     */
    var brushAlpha: Int
        get() = currentBrushAlpha
        set(value) {
            currentBrushAlpha = value.coerceIn(0, 100)
            // Maps 0-100 to 0-255: 50 gives round(127.5) = 128.
            val normalizedValue = Math.round(currentBrushAlpha / 100f * 255)
            circlePaint.alpha = normalizedValue
            tempPaint.alpha = normalizedValue
            invalidate()
        }

    /**
     * Controls the transparency of the pattern overlay.
     * @param alpha Opacity value from 0 (invisible) to 100 (fully visible)
     */
    var patternAlpha: Int
        get() = Math.round(alphaPaint.alpha / 255f * 100)
        set(alpha) {
            // Maps 0-100 to 0-255. The getter converts back, so 150 reads as round(58.8) = 59.
            val normalizedValue = Math.round(alpha.coerceIn(0, 100) / 100f * 255)
            alphaPaint.alpha = normalizedValue
            compositeDirty = true
            invalidate()
        }

    /**
     * Replaces the pattern bitmap with a custom bitmap (e.g., transparency grid).
     * Automatically scales to match image size and rebuilds the pattern shader.
     * @param pattern Bitmap to use as pattern overlay
     */
    fun setPatternBitmap(pattern: Bitmap) {
        // Does nothing before initializeBitmaps, because the target size comes from userBitmap.
        userBitmap?.let {
            this.patternBitmap?.recycle()
            this.patternBitmap = createScaledPattern(
                pattern,
                it.width,
                it.height
            )

            // setEraseMode picks up this shader on its next call.
            this.patternShader = BitmapShader(
                this.patternBitmap!!,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )

            compositeDirty = true
            invalidate()
        }
    }

    /**
     * Controls visibility of the brush size indicator circle.
     * @param isShowCircle true to show circle indicator, false to hide
     */
    private fun setShowCircle(isShowCircle: Boolean) {
        this.isShowCircle = isShowCircle
        invalidate()
    }

    /**
     * Sets drawing mode - paints the selection colour into the mask.
     * Used to add parts of the image to the selection.
     */
    fun setDrawMode() {
        // Draw mode: paint selection colour, no erase
        circlePaint.shader = shaderOriginal
        circlePaint.xfermode = null

        // Temp preview: shows color while drawing
        tempPaint.shader = shader
        tempPaint.xfermode = null
    }

    /**
     * Sets erase mode - show pattern overlay through selected areas.
     * Used to erase/hide parts of the detected mask.
     */
    fun setEraseMode() {
        // Erase mode: erase the detected bitmap
        circlePaint.shader = null
        // With no shader and CLEAR, the committed stroke makes mask pixels fully transparent. The
        // preview shows the pattern so the stroke looks like unselected area.
        circlePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Temp preview: shows pattern while drawing
        tempPaint.shader = patternShader
        tempPaint.xfermode = null
    }

    /**
     * Generates the final composite bitmap combining the original image with the mask.
     * @return Final bitmap with mask applied to original image
     */
    fun getFinalBitmap(): Bitmap {
        val width = detectedBitmap!!.width
        val finalBitmap =
            Bitmap.createBitmap(
                width,
                detectedBitmap!!.height,
                Bitmap.Config.ARGB_8888
            )

        val canvas =
            Canvas(finalBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Draw mask first
        canvas.drawBitmap(detectedBitmap!!, 0f, 0f, paint)

        // Draw original image using mask as shape
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(userBitmap!!, 0f, 0f, paint)

        return finalBitmap
    }

    /**
     * Gets the preview bitmap that excludes the temporary pattern overlay.
     * This provides a clean preview without the erase-mode visualization.
     * @param backgroundBitmap Background bitmap for transparent mode, null for fill mode
     * @return Preview bitmap with appropriate background
     */
    fun getPreviewBitmap(backgroundBitmap: Bitmap? = null): Bitmap {
        val finalBitmap = getFinalBitmap()

        return if (backgroundBitmap != null) {
            // Transparent mode: composite with replacement background
            val width = finalBitmap.width
            val height = finalBitmap.height

            // The background is stretched to the mask size; its aspect ratio is not kept.
            val previewBitmap = Bitmap.createScaledBitmap(
                backgroundBitmap,
                width,
                height,
                true
            ).let { if (it.isMutable) it else it.copy(Bitmap.Config.ARGB_8888, true) }

            // Draw the masked image on top of background
            val canvas = Canvas(previewBitmap)
            canvas.drawBitmap(finalBitmap, 0f, 0f, Paint())

            previewBitmap
        } else {
            // Fill mode: return clean masked image without pattern
            finalBitmap
        }
    }

    /**
     * Handles view size changes by recalculating bitmap scaling and position.
     * Maintains aspect ratio and centers the image.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        userBitmap?.let {
            recompute(it, true)
        }

    }

    /**
     * Recomputes the optimal scale and position for the bitmap within the view.
     * Ensures the image fits within view bounds and can be properly manipulated.
     * @param photo Reference bitmap for calculations
     * @param newBitmap Whether this is for a newly loaded bitmap
     */
    private fun recompute(photo: Bitmap, newBitmap: Boolean) {
        // Example: a 2000x1000 photo in a 1000x1000 view gives widthScale 2 and heightScale 1, so
        // preScale = 0.5 and the image draws at 1000x500.
        val viewWidth = width
        val viewHeight = height

        if (newBitmap) {
            // Calculate scale to fit bitmap in view
            val widthScale = photo.width.toFloat() / viewWidth
            val heightScale = photo.height.toFloat() / viewHeight
            preScale = DEFAULT_SCALE / max(widthScale, heightScale)
            scaleFactor = preScale
        }

        // The translation is applied before the scale, so it is divided by scaleFactor. In the
        // example, the vertical centring offset (1000-500)/2 = 250 becomes 500.
        var translationX = translateX / scaleFactor

        var translationY = translateY / scaleFactor

        // Clamp horizontal translation
        if (photo.width * scaleFactor > viewWidth) {
            // A larger-than-view axis may move only between -(overflow) and 0. A smaller axis is
            // centred.
            val minPt = -(photo.width * scaleFactor - viewWidth)
            if (translateX < minPt) {
                translateX = minPt
                translationX = translateX / scaleFactor
            }

            if (translateX > 0F) {
                translateX = 0F
                translationX = translateX / scaleFactor
            }
        } else {
            translationX = (viewWidth - photo.width * scaleFactor) / 2 / scaleFactor
        }

        // Clamp vertical translation
        if (photo.height * scaleFactor > viewHeight) {
            val minPt = -(photo.height * scaleFactor - viewHeight)
            if (translateY < minPt) {
                translateY = minPt
                translationY = translateY / scaleFactor
            }

            if (translateY > 0F) {
                translateY = 0F
                translationY = translateY / scaleFactor
            }
        } else {
            translationY = (viewHeight - photo.height * scaleFactor) / 2 / scaleFactor
        }

        // Apply transformations to matrix
        userMatrix = Matrix()
        userMatrix.postTranslate(
            translationX,
            translationY
        )
        userMatrix.postScale(scaleFactor, scaleFactor)
    }

    /**
     * Cleans up resources when the view is detached from window.
     * Prevents memory leaks by recycling bitmap references.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After this, onDraw skips the overlay until setPatternBitmap or initializeBitmaps
        // supplies a new pattern.
        patternBitmap?.recycle()
        patternBitmap = null

        cachedCompositeBitmap?.recycle()
        cachedCompositeBitmap = null
    }
}
