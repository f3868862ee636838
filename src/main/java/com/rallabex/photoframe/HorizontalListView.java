/*
 * Lays adapter items out in one row that scrolls by an offset rather than by moving this view.
 * Drags, flings and scrollTo only change the target mNextX or start the Scroller, then request a
 * layout. onLayout clamps the target to 0..mMaxX and takes the shift dx from mCurrentX. It then
 * recycles children that leave the view, attaches new ones on the right and then the left, and
 * places every child starting from mDisplayOffset. While the Scroller runs, each layout posts
 * another, which animates the motion.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * A list whose items sit side by side and scroll sideways by dragging or flinging. Only the items
 * in view are attached; those that scroll out are kept for reuse as convertView. A tap on an item
 * goes to the OnItemClickListener, a long press to the OnItemLongClickListener. The divider
 * (android:divider, dividerWidths wide) is drawn between items.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /** Adapter index of the leftmost and rightmost attached child. */
    private int mLeftViewIndex = -1;
    /**
     * Next adapter index to attach on the right, one past the rightmost child. mLeftViewIndex is
     * likewise the next index to attach on the left, so the first child's position is
     * mLeftViewIndex + 1.
     */
    private int mRightViewIndex = 0;
    /** Scroll position of the content and the position it moves to on the next layout. */
    private int mCurrentX;
    /**
     * Target scroll position, moved by drags, by the Scroller and by data changes. onLayout clamps
     * it and then copies it into mCurrentX.
     */
    private int mNextX;
    /**
     * Largest scroll position. It is unknown until the last item is attached, so until then
     * scrolling right is limited only by the items themselves.
     */
    private int mMaxX = Integer.MAX_VALUE;
    /** Left edge of the first attached child, relative to this view. */
    private int mDisplayOffset = 0;
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Children that left the view, handed back to getView as convertView. poll gives null when the
     * queue is empty, so the adapter then builds a new view.
     */
    private final LinkedList<View> mRemovedViewQueue = new LinkedList<>();
    private boolean mDataChanged = false;
    private Drawable mDivider;
    /**
     * Added after every item in all position arithmetic, even without a divider drawable.
     */
    private int mDividerWidth = 0;
    private final Rect mRect = new Rect();

    /**
     * onChanged keeps the scroll position through the rebuild; onInvalidated goes back to the
     * first item.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            invalidate();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            reset();
            invalidate();
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, mOnGesture);
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListView, defStyle, 0);
            Drawable divider = a.getDrawable(R.styleable.HorizontalListView_android_divider);
            if (divider != null) {
                mDivider = divider;
            }
            // A zero dividerWidths falls back to the drawable's intrinsic width. A drawable
            // without one (negative intrinsic width) leaves the width at 0, so nothing is spaced
            // or drawn.
            int dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListView_dividerWidths, 0);
            if (dividerWidth != 0) {
                mDividerWidth = dividerWidth;
            } else if (mDivider != null && mDivider.getIntrinsicWidth() > 0) {
                mDividerWidth = mDivider.getIntrinsicWidth();
            }
            setFadingEdgeLength(a.getDimensionPixelSize(
                    R.styleable.HorizontalListView_android_fadingEdgeLength, getHorizontalFadingEdgeLength()));
            // requiresFadingEdge is a flag set: 0 none, 0x1000 horizontal, 0x2000 vertical.
            int fading = a.getInt(R.styleable.HorizontalListView_android_requiresFadingEdge, 0);
            setHorizontalFadingEdgeEnabled((fading & 0x1000) != 0);
            a.recycle();
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its changes stop reaching this view; reset then
        // starts the new adapter at its first item.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Scrolls so that the item at position is the first one shown.
     */
    @Override
    public void setSelection(int position) {
        // Sums the widths of the items before position, each plus a divider. Example: widths 100
        // and 80, divider 10 and position 2 give x = 110 + 90 = 200. Each item is built fresh by
        // measuredWidthOf, and the loop stops at the adapter count; onLayout clamps the result to
        // mMaxX.
        int x = 0;
        for (int i = 0; i < position && i < getChildCountOfAdapter(); i++) {
            x += measuredWidthOf(i) + mDividerWidth;
        }
        scrollTo(x);
    }

    private int getChildCountOfAdapter() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private int measuredWidthOf(int position) {
        View child = mAdapter.getView(position, null, this);
        measureChild(child);
        return child.getMeasuredWidth();
    }

    /**
     * Moves the content so that x pixels of it lie left of this view's edge.
     */
    public synchronized void scrollTo(int x) {
        // Animates from the current target to x over the Scroller's default duration; onLayout
        // reads the Scroller on each pass.
        mScroller.startScroll(mNextX, 0, x - mNextX, 0);
        requestLayout();
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollTo(x);
    }

    private synchronized void reset() {
        mLeftViewIndex = -1;
        mRightViewIndex = 0;
        mDisplayOffset = 0;
        mCurrentX = 0;
        mNextX = 0;
        mMaxX = Integer.MAX_VALUE;
        mRemovedViewQueue.clear();
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * viewPos -1 appends and 0 prepends. addViewInLayout with preventRequestLayout true adds the
     * child without requesting another layout from inside onLayout.
     */
    private void addAndMeasureChild(View child, int viewPos) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        measureChild(child);
    }

    private void measureChild(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Children fill the inner height exactly (0 when the padding exceeds the height). Only a
        // positive pixel width is imposed, so wrap_content and match_parent widths are measured
        // unspecified and take their natural width.
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), 0),
                MeasureSpec.EXACTLY);
        int widthSpec;
        if (params != null && params.width > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a wrap_content height the list is as tall as its first item.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mAdapter != null && mAdapter.getCount() > 0) {
            View child = mAdapter.getView(0, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Example: first item 120 tall, padding 8 and 8, AT_MOST 100: the height of 136 is
            // capped to 100.
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        if (mDataChanged) {
            // reset zeroes mCurrentX, so the old position is saved and becomes the target. With no
            // children left, the row refills from item 0 and is shifted by the whole distance.
            int oldCurrentX = mCurrentX;
            reset();
            removeAllViewsInLayout();
            mNextX = oldCurrentX;
            mDataChanged = false;
        }
        // True while a fling or scrollTo animation runs; its current position becomes the target.
        if (mScroller.computeScrollOffset()) {
            mNextX = mScroller.getCurrX();
        }
        // Reaching either end stops the Scroller, which also stops the chain of posted layouts.
        if (mNextX <= 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }
        if (mNextX >= mMaxX) {
            mNextX = mMaxX;
            mScroller.forceFinished(true);
        }

        // Example: mCurrentX 200 and mNextX 230 (a drag of 30 to the left) give dx = -30, so every
        // child moves 30 pixels left.
        int dx = mCurrentX - mNextX;
        // Removal runs before filling so the views it recycles can be reused by the fill in the
        // same pass. All three steps judge children at their positions shifted by dx.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        mCurrentX = mNextX;

        if (!mScroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    private void fillList(final int dx) {
        // Edges are taken from the children's unshifted positions plus one divider; with no
        // children, both fills start from 0.
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight() + mDividerWidth;
        }
        fillListRight(edge, dx);

        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft() - mDividerWidth;
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, final int dx) {
        while (rightEdge + dx < getWidth() && mRightViewIndex < mAdapter.getCount()) {
            View child = mAdapter.getView(mRightViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth() + mDividerWidth;
            // Example: mCurrentX 0, width 500, divider 10 and rightEdge 710 after the last item
            // give mMaxX = 0 + 710 - 10 - 500 = 200; content narrower than the view gives 0.
            if (mRightViewIndex == mAdapter.getCount() - 1) {
                // The content ends here, so the scroll position cannot pass the last item.
                mMaxX = Math.max(mCurrentX + rightEdge - mDividerWidth - getWidth(), 0);
            }
            mRightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, final int dx) {
        // Each prepended child moves mDisplayOffset left by its width and a divider, so
        // positionItems starts the row further left.
        while (leftEdge + dx > 0 && mLeftViewIndex >= 0) {
            View child = mAdapter.getView(mLeftViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth() + mDividerWidth;
            mLeftViewIndex--;
            mDisplayOffset -= child.getMeasuredWidth() + mDividerWidth;
        }
    }

    private void removeNonVisibleItems(final int dx) {
        View child = getChildAt(0);
        // A child whose shifted right edge is at or left of 0 is fully out of view. Dropping it
        // moves mDisplayOffset to the next child's left edge.
        while (child != null && child.getRight() + dx <= 0) {
            mDisplayOffset += child.getMeasuredWidth() + mDividerWidth;
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mLeftViewIndex++;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);
        // On the right, decrementing mRightViewIndex lets fillListRight fetch that item again when
        // it comes back into view.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mRightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(final int dx) {
        if (getChildCount() > 0) {
            // Applies the shift once, then lays the children out left to right from the top
            // padding, each at its measured size and a divider apart.
            mDisplayOffset += dx;
            int left = mDisplayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, getPaddingTop(), left + childWidth, getPaddingTop() + child.getMeasuredHeight());
                left += childWidth + mDividerWidth;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDivider != null && mDividerWidth > 0) {
            // Draws a divider after every child but the last, spanning the inner height; the space
            // after the last child stays empty.
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                mRect.set(child.getRight(), getPaddingTop(), child.getRight() + mDividerWidth,
                        getHeight() - getPaddingBottom());
                mDivider.setBounds(mRect);
                mDivider.draw(canvas);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, and the gesture detector sees every event as well; the
        // event counts as handled if either one handles it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }

    protected boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (HorizontalListView.this) {
            // Velocity is negated because a leftward fling (negative velocityX) should raise the
            // scroll position. The range is 0 to mMaxX.
            mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
        }
        requestLayout();
        return true;
    }

    protected boolean onDown(MotionEvent e) {
        mScroller.forceFinished(true);
        return true;
    }

    private final GestureDetector.OnGestureListener mOnGesture = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return HorizontalListView.this.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return HorizontalListView.this.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            synchronized (HorizontalListView.this) {
                mNextX += (int) distanceX;
            }
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int index = childIndexAt(e);
            if (index >= 0) {
                View child = getChildAt(index);
                // Adapter position of a child: for example, mLeftViewIndex 4 and child index 2
                // give position 7.
                int position = mLeftViewIndex + 1 + index;
                if (getOnItemClickListener() != null) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    getOnItemClickListener().onItemClick(HorizontalListView.this, child, position,
                            mAdapter.getItemId(position));
                }
                if (getOnItemSelectedListener() != null) {
                    getOnItemSelectedListener().onItemSelected(HorizontalListView.this, child, position,
                            mAdapter.getItemId(position));
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int index = childIndexAt(e);
            if (index >= 0 && getOnItemLongClickListener() != null) {
                int position = mLeftViewIndex + 1 + index;
                getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(index),
                        position, mAdapter.getItemId(position));
            }
        }
    };

    private int childIndexAt(MotionEvent e) {
        // Hit test in this view's coordinates; a tap on a divider or on empty space gives -1 and
        // is ignored.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (mRect.contains((int) e.getX(), (int) e.getY())) {
                return i;
            }
        }
        return -1;
    }
}
