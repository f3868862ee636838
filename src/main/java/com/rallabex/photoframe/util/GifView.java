/*
 * Decodes the GIF named by a style attribute once into an android.graphics.Movie, then plays it on
 * each draw pass. Measuring works out one uniform scale that only ever shrinks the movie to fit
 * the given bounds, and layout centres the scaled movie in the view. Each draw sets the movie time
 * from elapsed uptime and, while playing and visible, schedules the next frame, so the loop runs
 * by itself and stops when the view or its window is hidden.
 */
package com.rallabex.photoframe.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.rallabex.photoframe.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the GIF named by the app:gif attribute, centred and scaled to fit, in a loop. It runs
 * only while the view is visible; app:paused="true" holds the first frame.
 */
public class GifView extends View {

    /**
     * Used in place of the reported duration when a movie gives 0, so the modulo in
     * updateAnimationTime never divides by zero.
     */
    private static final int DEFAULT_MOVIE_DURATION = 1000;

    private Movie mMovie;
    /**
     * Uptime of the first animated draw; 0 means playback has not started yet.
     */
    private long mMovieStart;
    private int mCurrentAnimationTime;
    /**
     * Offsets in view pixels that centre the scaled movie.
     */
    private float mLeft;
    private float mTop;
    /**
     * Uniform scale of 1 or less, set in onMeasure.
     */
    private float mScale = 1f;
    private int mMeasuredMovieWidth;
    private int mMeasuredMovieHeight;
    /**
     * Playback schedules further frames only while this is true.
     */
    private boolean mVisible = true;
    /**
     * When true the time stays at 0, so only the first frame is shown.
     */
    private boolean mPaused;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.gifViewStyle);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Movie draws only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyle, 0);
        // Without the gif attribute mMovie stays null, so the view measures to its minimum size
        // and draws nothing.
        int movieResourceId = array.getResourceId(R.styleable.GifView_gif, -1);
        mPaused = array.getBoolean(R.styleable.GifView_paused, false);
        array.recycle();
        if (movieResourceId != -1) {
            InputStream stream = getResources().openRawResource(movieResourceId);
            try {
                mMovie = Movie.decodeStream(stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Nothing useful to do if the close fails.
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A missing or zero-sized movie gets the suggested minimum size.
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
            return;
        }
        int movieWidth = mMovie.width();
        int movieHeight = mMovie.height();
        float scaleW = 1f;
        float scaleH = 1f;
        // Each side shrinks only when its bound is set and smaller than the movie; the larger
        // ratio wins, so both sides fit. A 400x200 movie with a width limit of 200 and a height
        // limit of 300 gives ratios of 2 and 1, a scale of 0.5, and 200x100.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && movieWidth > MeasureSpec.getSize(widthMeasureSpec)) {
            scaleW = (float) movieWidth / MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                && movieHeight > MeasureSpec.getSize(heightMeasureSpec)) {
            scaleH = (float) movieHeight / MeasureSpec.getSize(heightMeasureSpec);
        }
        mScale = 1f / Math.max(scaleW, scaleH);
        mMeasuredMovieWidth = (int) (movieWidth * mScale);
        mMeasuredMovieHeight = (int) (movieHeight * mScale);
        setMeasuredDimension(resolveSize(mMeasuredMovieWidth, widthMeasureSpec),
                resolveSize(mMeasuredMovieHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centring uses the measured movie size, not the view size, because resolveSize may give
        // the view more room than the movie.
        mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
        mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
        mVisible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }
        // Paused views skip the clock update and keep drawing the first frame.
        if (!mPaused) {
            updateAnimationTime();
        }
        mMovie.setTime(mCurrentAnimationTime);
        canvas.save();
        canvas.scale(mScale, mScale);
        // The canvas is already scaled, so the pixel offsets are divided by mScale to land at the
        // right place.
        mMovie.draw(canvas, mLeft / mScale, mTop / mScale);
        canvas.restore();
        // The next frame is posted only while playing and visible; hiding the view ends the loop
        // until a visibility change invalidates it again.
        if (!mPaused && mVisible) {
            postInvalidateOnAnimation();
        }
    }

    private void updateAnimationTime() {
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration();
        if (duration == 0) {
            duration = DEFAULT_MOVIE_DURATION;
        }
        // Elapsed time wraps at the duration to loop: 2500 ms since start with a 1000 ms movie
        // gives 500 ms. The start is never reset, so after a hidden spell playback resumes at the
        // clock's position, not where it stopped.
        mCurrentAnimationTime = (int) ((now - mMovieStart) % duration);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible invalidates the view, which restarts the frame loop that onDraw stopped
        // while it was hidden.
        mVisible = visibility == View.VISIBLE;
        if (mVisible) {
            invalidate();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Window visibility is handled the same way, so leaving and returning to the screen stops
        // and restarts playback.
        mVisible = visibility == View.VISIBLE;
        if (mVisible) {
            invalidate();
        }
    }
}
