package com.rallabex.photoframe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rallabex.photoframe.R;

/**
 * A seek bar drawn as a scale that scrolls under a fixed mark in its middle, like a dial: dragging
 * sideways moves the scale, and the value under the mark is the progress. The mark, the scale
 * line and the shadow over the top come from app:scrollSeekIndicator, app:scrollSeekLine and
 * app:scrollSeekShadowTop; app:scroll_edgeStyle names the style whose scroll_edgeColor fades the
 * scale out at both ends. Listeners and setProgress work as on any SeekBar.
 */
public class ScrollSeek extends AppCompatSeekBar {

    /** Pixels of scale per step of progress. */
    private static final float STEP_DP = 4f;
    private static final int MAJOR_TICK_EVERY = 10;

    private Drawable indicator;
    private Drawable line;
    private Drawable shadowTop;
    private int edgeColor = Color.TRANSPARENT;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint edgePaint = new Paint();
    private final float stepPx;
    private float lastX;
    private float dragRemainder;

    public ScrollSeek(Context context) {
        this(context, null);
    }

    public ScrollSeek(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.scrollSeekStyle);
    }

    public ScrollSeek(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stepPx = STEP_DP * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollSeek, defStyleAttr, 0);
        indicator = a.getDrawable(R.styleable.ScrollSeek_scrollSeekIndicator);
        line = a.getDrawable(R.styleable.ScrollSeek_scrollSeekLine);
        shadowTop = a.getDrawable(R.styleable.ScrollSeek_scrollSeekShadowTop);
        int edgeStyle = a.getResourceId(R.styleable.ScrollSeek_scroll_edgeStyle, 0);
        a.recycle();
        if (edgeStyle != 0) {
            TypedArray e = context.obtainStyledAttributes(edgeStyle, R.styleable.ScrollEdgeEffect);
            edgeColor = e.getColor(R.styleable.ScrollEdgeEffect_scroll_edgeColor, Color.TRANSPARENT);
            e.recycle();
        }
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // The dial replaces the usual track and thumb.
        setThumb(null);
        setProgressDrawable(null);
        setBackground(null);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centre = width / 2f;
        float top = getPaddingTop();
        float bottom = height - getPaddingBottom();
        if (line != null) {
            int h = line.getIntrinsicHeight() > 0 ? line.getIntrinsicHeight() : 2;
            line.setBounds(0, (int) (bottom - h), width, (int) bottom);
            line.draw(canvas);
        }
        // Tick i sits where it would if the scale were shifted so that the current value is at
        // the centre.
        int progress = getProgress();
        int first = Math.max(0, progress - (int) (centre / stepPx) - 1);
        int last = Math.min(getMax(), progress + (int) (centre / stepPx) + 1);
        for (int i = first; i <= last; i++) {
            float x = centre + (i - progress) * stepPx;
            float tickTop = i % MAJOR_TICK_EVERY == 0 ? top : top + (bottom - top) / 2f;
            canvas.drawLine(x, tickTop, x, bottom, tickPaint);
        }
        if (edgeColor != Color.TRANSPARENT) {
            float fade = width / 6f;
            edgePaint.setShader(new LinearGradient(0, 0, fade, 0, edgeColor, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, fade, height, edgePaint);
            edgePaint.setShader(new LinearGradient(width - fade, 0, width, 0, Color.TRANSPARENT, edgeColor, Shader.TileMode.CLAMP));
            canvas.drawRect(width - fade, 0, width, height, edgePaint);
        }
        if (shadowTop != null) {
            int h = shadowTop.getIntrinsicHeight() > 0 ? shadowTop.getIntrinsicHeight() : height / 4;
            shadowTop.setBounds(0, 0, width, h);
            shadowTop.draw(canvas);
        }
        if (indicator != null) {
            int w = indicator.getIntrinsicWidth() > 0 ? indicator.getIntrinsicWidth() : (int) stepPx;
            indicator.setBounds((int) (centre - w / 2f), 0, (int) (centre + w / 2f), height);
            indicator.draw(canvas);
        } else {
            tickPaint.setColor(Color.RED);
            canvas.drawLine(centre, 0, centre, height, tickPaint);
            tickPaint.setColor(Color.GRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRemainder = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyStartTracking();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the scale left brings higher values under the mark.
                dragRemainder += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (dragRemainder / stepPx);
                if (steps != 0) {
                    dragRemainder -= steps * stepPx;
                    setProgressFromUser(getProgress() + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                notifyStopTracking();
                return true;
            default:
                return true;
        }
    }

    private OnSeekBarChangeListener listener;

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    private void notifyStartTracking() {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    private void notifyStopTracking() {
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    /**
     * The change reaches the listener through setProgress, as a change of value.
     */
    private void setProgressFromUser(int value) {
        setProgress(Math.max(0, Math.min(getMax(), value)));
    }
}
