/*
 * Implements an editable text sticker. It is a FrameLayout holding a main GradientTextView (from
 * getMainView), a drawn border and five small handle images: delete, scale, rotate, horizontal
 * stretch and vertical stretch. init builds and places these children, wires the four drag handles
 * to one shared touch listener, and starts with the controls hidden. On each gesture, ACTION_DOWN
 * snapshots size, scale, rotation and centre into fields. ACTION_MOVE reads them to scale, rotate,
 * widen (rewrapping the text) or heighten (stretching the text's scaleY), and ACTION_UP restores
 * the controls and clears part of that state.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class TestSticker extends FrameLayout {
    /**
     * Static and public, so every sticker shares the same scale limits; the scale handle clamps
     * against maxScale and minScale.
     */
    public static float maxScale = 10.5f, minScale = 0.3f, photo_minScale = 0.15f;
    String color = "TRANSPARENT";
    private static final int BUTTON_SIZE_DP = 15;
    private Context mContext;
    public ImageView iv_scale, iv_delete, iv_rotate, iv_horizontal, iv_vertical;
    private GradientTextView gradientTextView;
    private BorderView iv_border;
    /**
     * Gesture snapshot written on ACTION_DOWN: preRotate is the touch angle around the centre,
     * preDegree the sticker's rotation then, and preScaleX, preScaleY and preLength the scale and
     * centre-to-touch distance that scaling is measured against.
     */
    float defScale = 1.0f, preRotate, preDegree, preScaleX;
    float preScaleY, preLength;
    Rect border;
    Paint borderPaint;
    int margin;
    Point viewCenter;
    private float startX;
    private float startY;
    private float initialScaleY;
    private float initialWidth;
    private float initialHeight;
    /**
     * Captured on the first ACTION_DOWN only, while either is still 0; later vertical and
     * horizontal stretches never drop below startHeight, and ACTION_UP caps the width at
     * startWidth.
     */
    private int startWidth = 0;
    private int startHeight = 0;
    /**
     * Results of the latest stretch moves, kept across events so ACTION_UP can cap newWidth.
     */
    int newWidth = 0;
    int newHeight = 0;
    private int borderId = 0;

    /**
     * Inner child that draws a 2px black stroked rectangle using the outer border Rect,
     * borderPaint and padding, so init must create border and borderPaint before it draws.
     */
    public class BorderView extends View {

        public BorderView(Context context) {
            super(context);
            // Sets the outer margin to half a handle's pixel size, e.g. 15dp at 480dpi gives 45px
            // and margin 22 after integer division.
            margin = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 2;
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // The rectangle is this view's bounds in parent coordinates, inset by padding (20) on
            // every side.
            border.left = getLeft() + padding;
            border.top = getTop() + padding;
            border.right = getRight() - padding;
            border.bottom = getBottom() - padding;
            borderPaint.setAntiAlias(true);
            borderPaint.setDither(true);
            borderPaint.setStrokeWidth(2f);
            borderPaint.setColor(Color.BLACK);
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border, borderPaint);
        }
    }

    private int lastHeight = 0;
    private int lastWidth = 0;

    /**
     * Only this constructor stores the context in mContext; all three call init.
     */
    public TestSticker(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public TestSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestSticker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Builds the child views, tags each one, places them with gravity-based layout params,
     * attaches listeners and hides the controls; it runs during construction, so getMainView is
     * called before any subclass state is set.
     */
    private void init(Context context) {
        setScaleX(defScale);
        setScaleY(defScale);
        border = new Rect();
        borderPaint = new Paint();
        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_rotate = new ImageView(context);
        iv_horizontal = new ImageView(context);
        iv_vertical = new ImageView(context);
        iv_scale.setImageResource(R.drawable.basic_icon_scale);
        iv_delete.setImageResource(R.drawable.cross);
        iv_rotate.setImageResource(R.drawable.rotate);
        iv_horizontal.setImageResource(R.drawable.dot_ic);
        iv_vertical.setImageResource(R.drawable.horizontal_stretch_ic);
        setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_delete.setTag("iv_delete");
        iv_rotate.setTag("iv_rotate");
        iv_horizontal.setTag("iv_horizontal");
        iv_vertical.setTag("iv_vertical");
        // The result of getMainView is cast to GradientTextView and used throughout, so whatever
        // it returns must be that type.
        gradientTextView = (GradientTextView) getMainView();
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The 25px margins leave space around the text so the corner and edge handles sit in the
        // frame rather than over the text.
        mainParams.setMargins(25, 25, 25, 25);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams iv_scaleParam = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        iv_scaleParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        LayoutParams iv_delParam = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        iv_delParam.gravity = Gravity.LEFT | Gravity.TOP;
        LayoutParams iv_rotParam = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        iv_rotParam.gravity = Gravity.RIGHT | Gravity.TOP;
        LayoutParams iv_verParam = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        iv_verParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        LayoutParams iv_horParam = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        iv_horParam.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        gradientTextView.setLayoutParams(mainParams);
        // Children are added text first, then border, then handles, so the handles draw on top and
        // receive touches first.
        addView(gradientTextView, mainParams);
        addView(iv_border, params1);
        addView(iv_scale, iv_scaleParam);
        addView(iv_delete, iv_delParam);
        addView(iv_rotate, iv_rotParam);
        addView(iv_horizontal, iv_horParam);
        addView(iv_vertical, iv_verParam);

        iv_scale.setOnTouchListener(mTouchListener);
        iv_horizontal.setOnTouchListener(mTouchListener);
        iv_vertical.setOnTouchListener(mTouchListener);
        iv_rotate.setOnTouchListener(mTouchListener);
        // Delete removes the sticker from its parent only if it is still attached.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TestSticker.this.getParent() != null) {
                    ((ViewGroup) (TestSticker.this.getParent())).removeView(TestSticker.this);
                }
            }
        });
        // Controls start hidden; the first ACTION_UP on any handle shows them.
        setControlItemsHidden(true);
    }

    /**
     * Shared by the scale, rotate, horizontal and vertical handles; each branch tests which view
     * sent the event.
     */
    public OnTouchListener mTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {


            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Runs only until both start sizes are non-zero, so the first measured size
                    // becomes the lower bound for all later gestures.
                    if (startWidth == 0 || startHeight == 0) {
                        startWidth = TestSticker.this.getWidth();
                        startHeight = TestSticker.this.getHeight();
                        lastHeight = TestSticker.this.getHeight();
                        lastWidth = TestSticker.this.getWidth();
                    }
                    // Record the initial position and scale for the view
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // Per-gesture baseline: raw screen position, the text's current scaleY and the
                    // sticker's current size; moves are measured from these.
                    initialScaleY = gradientTextView.getScaleY();
                    initialWidth = TestSticker.this.getWidth();
                    initialHeight = TestSticker.this.getHeight();
                    v.setPressed(true);
                    Rect location = new Rect();
                    TestSticker.this.getGlobalVisibleRect(location);
                    if (viewCenter == null) {
                        viewCenter = new Point();
                    }
                    // Centre of the sticker's visible rect in screen coordinates, the pivot for
                    // both scaling distance and rotation angle.
                    viewCenter.set((location.right + location.left) / 2, (location.top + location.bottom)
                            / 2);
                    float[] prePoint = new float[2];
                    prePoint[0] = event.getRawX();
                    prePoint[1] = event.getRawY();
                    // Distance from the centre to the touch, the denominator for scaling on later
                    // moves.
                    preLength = (float) Math.sqrt(Math.pow((viewCenter.x - prePoint[0]), 2)
                            + Math.pow((viewCenter.y - prePoint[1]), 2));
                    preScaleX = TestSticker.this.getScaleX();
                    preScaleY = TestSticker.this.getScaleY();
                    // Scale drags keep rotation unchanged (preRotate 0), while rotate drags record
                    // the starting touch angle so only the change is applied.
                    if (v == iv_scale) {
                        preRotate = 0;
                        preDegree = TestSticker.this.getRotation();
                    } else if (v == iv_rotate) {
                        preRotate = (float) coordinateToDegree(prePoint[0], prePoint[1], viewCenter.x,
                                viewCenter.y);
                        preDegree = TestSticker.this.getRotation();
                    }
                    break;

                case MotionEvent.ACTION_MOVE: {
                    float[] movePoint = new float[2];
                    movePoint[0] = event.getRawX();
                    movePoint[1] = event.getRawY();
                    // Calculate the change from the initial position
                    float deltaX = event.getRawX() - startX;
                    float deltaY = event.getRawY() - startY;
                    // Floor for horizontal stretching: the widest single character plus the text
                    // view's padding, so at least one character always fits per line.
                    int possibleMinWidth = getMinimumWidthForSingleCharacter(gradientTextView.getText().toString());
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    float left;
                    if (v == iv_scale) {
                        if (viewCenter != null) {
                            // If there is a center, perform scaling based on the movement
                            float movement = (float) Math.sqrt(Math.pow((viewCenter.x - movePoint[0]), 2)
                                    + Math.pow((viewCenter.y - movePoint[1]), 2));
                            // Scale follows the ratio of current to starting centre distance, e.g.
                            // preLength 100, movement 150 and preScaleX 1.0 give 1.5.
                            float newScaleX = movement / preLength * preScaleX;
                            float newScaleY = movement / preLength * preScaleY;
                            // Apply scaling only if it is within the defined limits
                            if (newScaleX >= maxScale) {
                                newScaleX = maxScale;
                            }
                            if (newScaleY >= maxScale) {
                                newScaleY = maxScale;
                            }
                            if (newScaleX <= minScale) {
                                newScaleX = minScale;
                            }
                            if (newScaleY <= minScale) {
                                newScaleY = minScale;
                            }
                            // After clamping, a value at either limit is not applied at all, so
                            // the sticker keeps its last in-range scale instead of snapping to the
                            // bound.
                            if (newScaleX != maxScale && newScaleY != maxScale &&
                                    newScaleX != minScale && newScaleY != minScale) {
                                // Update the view's scale values
                                TestSticker.this.setScaleX(newScaleX);
                                TestSticker.this.setScaleY(newScaleY);
                            }
                        }
                        // Resets each handle's own scale to 1 after the sticker's scale changes.
                        iv_scale.setScaleX(1);
                        iv_scale.setScaleY(1);
                        iv_scale.setScaleX(1);
                        iv_scale.setScaleY(1);
                        iv_rotate.setScaleX(1);
                        iv_rotate.setScaleY(1);
                        iv_delete.setScaleX(1);
                        iv_delete.setScaleY(1);
                        iv_horizontal.setScaleX(1);
                        iv_horizontal.setScaleY(1);
                        iv_vertical.setScaleX(1);
                        iv_vertical.setScaleY(1);
                    } else if (v == iv_rotate) {
                        // Rotation adds the change in touch angle to the starting rotation, e.g.
                        // touch moving from 30 to 75 degrees with preDegree 10 gives 55.
                        left = (float) coordinateToDegree(movePoint[0], movePoint[1], viewCenter.x, viewCenter.y)
                                - preRotate;
                        TestSticker.this.setRotation(preDegree + left);
                    }else if (v == iv_horizontal){
                             // New width follows the horizontal drag, e.g. initialWidth 300 and
                             // deltaX -80 give 220, but never less than possibleMinWidth.
                             newWidth = (int) (initialWidth + deltaX);
                            if (newWidth < possibleMinWidth) {
                                newWidth = possibleMinWidth;
                            }
                            String fakeText = gradientTextView.getText().toString();

                            TextPaint textPaint = gradientTextView.getPaint();
                        int availableWidth = newWidth - (gradientTextView.getPaddingLeft() + gradientTextView.getPaddingRight());
                            float curScaleY = gradientTextView.getScaleY();

                        // Calculate the size required for the TextView's text
                        StaticLayout staticLayout = StaticLayout.Builder.obtain(fakeText, 0, fakeText.length(), textPaint, availableWidth)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .setLineSpacing(2f, 1)
                                .setIncludePad(true)
                                .build();
                        // Wrapped height is multiplied by the text's vertical stretch and floored
                        // at startHeight, so narrowing grows the sticker and widening never
                        // shrinks it below its first size.
                        int contentHeight = (int) (curScaleY * staticLayout.getHeight());
                        if (contentHeight < startHeight) {
                            contentHeight = startHeight;
                        }

                            layoutParams.width = newWidth;
                            layoutParams.height = contentHeight;
                        // updateBorderView also writes the size into the sticker's layout params,
                        // adding the text's scaleY (truncated) to the height.
                        updateBorderView(newWidth, contentHeight);
                            setLayoutParams(layoutParams);
                            requestLayout();
                            invalidate();
                            lastHeight = contentHeight;
                            lastWidth = newWidth;
                    } else if (v == iv_vertical){
                        // Height follows the vertical drag, floored at startHeight; e.g.
                        // initialHeight 200 and deltaY 100 give 300, a ratio of 1.5.
                        newHeight = (int) (initialHeight + deltaY);
                        if (newHeight < startHeight) {
                            newHeight = startHeight;
                        }
                        // Calculate the new scaleY based on the initial scaleY and the change in height
                        float changeScaleY = (float) newHeight / (float) initialHeight;
                        // Set the new scaleY to the TextView
                        gradientTextView.setPivotY(0);
                        // With the pivot at the top, the text stretches downward by the height
                        // ratio times its starting scaleY, e.g. 1.5 × 1.0 = 1.5.
                        gradientTextView.setScaleY(Math.abs(changeScaleY * (initialScaleY)));
                        updateBorderView(layoutParams.width, Math.abs(newHeight));
                        layoutParams.height = Math.abs(newHeight);
                        TestSticker.this.setLayoutParams(layoutParams);
                        TestSticker.this.requestLayout();
                        TestSticker.this.invalidate();
                        lastHeight = gradientTextView.getHeight();
                    }
                    break;
                }

                case MotionEvent.ACTION_UP:
                    setControlItemsHidden(false);
                    startX = 0; // Reset the startX value
                    startY = 0; // Reset the startY value
                    // After a non-scale drag, unless isEdited is set, the width is capped at the
                    // first-touch width, e.g. startWidth 400 and newWidth 520 give 400, and a
                    // never-set newWidth of 0 falls back to the gesture's starting width.
                    if (v != iv_scale && !isEdited) {
                        if (newWidth > startWidth) {
                            newWidth = startWidth;
                        }
                        if (newWidth == 0) {
                            newWidth = (int) initialWidth;
                        }
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) TestSticker.this.getLayoutParams();
                        layoutParams.width = newWidth;
                        TestSticker.this.setLayoutParams(layoutParams);
                    }

                    // Clearing the centre and baselines ends the gesture; the next ACTION_DOWN
                    // recomputes them.
                    if (viewCenter != null) {
                        viewCenter = null;
                    }

                    preLength = 0;
                    preScaleX = 0;
                    preScaleY = 0;
                    v.setPressed(false);
                    break;

                default:
                    break;

            }
            // Returning true for every action keeps the MOVE and UP events coming to this
            // listener.
            return true;
        }
    };

    /**
     * Returns the angle of (x, y) around (px, py) in degrees within [0, 360), growing clockwise
     * because screen y points down; relative (1,1) gives 45, (-1,1) gives 135, (-1,-1) gives 225
     * and (1,-1) gives 315.
     */
    private double coordinateToDegree(float x, float y, float px, float py) {
        // Calculate the coordinate relative to the center
        float xRelative = x - px;
        float yRelative = y - py;

        // Determine the quadrant based on relative coordinates and calculate the degree
        if (xRelative > 0 && yRelative == 0) {
            return 0;
        } else if (xRelative > 0 && yRelative > 0) {
            return Math.toDegrees(Math.atan(yRelative / xRelative));
        } else if (xRelative == 0 && yRelative > 0) {
            return 90;
        } else if (xRelative < 0 && yRelative > 0) {
            return Math.toDegrees(Math.atan(yRelative / xRelative)) + 180;
        } else if (xRelative < 0 && yRelative == 0) {
            return 180;
        } else if (xRelative < 0 && yRelative < 0) {
            return Math.toDegrees(Math.atan(yRelative / xRelative)) + 180;
        } else if (xRelative == 0 && yRelative < 0) {
            return 270;
        } else if (xRelative > 0 && yRelative < 0) {
            return 360 + Math.toDegrees(Math.atan(yRelative / xRelative));
        } else {
            // Only a point exactly at the centre reaches here, where 0/0 makes atan return NaN.
            return Math.toDegrees(Math.atan(yRelative / xRelative));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Hiding uses INVISIBLE, so the controls keep their layout space and the sticker's size does
     * not change when they toggle.
     */
    public void setControlItemsHidden(boolean isHidden) {
        if (isHidden) {
            iv_border.setVisibility(View.INVISIBLE);
            iv_scale.setVisibility(View.INVISIBLE);
            iv_delete.setVisibility(View.INVISIBLE);
            iv_rotate.setVisibility(View.INVISIBLE);
            iv_horizontal.setVisibility(View.INVISIBLE);
            iv_vertical.setVisibility(View.INVISIBLE);
        } else {
            color = "#ff7b07";
            iv_border.setVisibility(View.VISIBLE);
            iv_scale.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            iv_rotate.setVisibility(View.VISIBLE);
            iv_horizontal.setVisibility(View.VISIBLE);
            iv_vertical.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the border, leaving the handles in their current visibility.
     */
    public void showBorderView() {
        color = "TRANSPARENT";
        iv_border.setVisibility(View.VISIBLE);
    }

    /**
     * Hook for the main text view that init places as the first child; here it returns null.
     */
    protected View getMainView() {
        return null;
    }

    /**
     * Reattaches the shared touch listener to the scale handle.
     */
    protected void onScaling(boolean b) {
        iv_scale.setOnTouchListener(mTouchListener);
    }

    int padding = 20;

    /**
     * Converts dp to pixels using densityDpi over the 160dpi baseline, truncating; e.g. 15dp at
     * 320dpi gives 30px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    public boolean isEdited = false;

    /**
     * Writes the given size into the sticker's own layout params and requests layout, which also
     * resizes and redraws the border child.
     */
    private void updateBorderView(int newWidth, int newHeight) {
        // Set the border presentation to match the new height of the TextView
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = newWidth;
        // The height gets the text's scaleY added as pixels, e.g. newHeight 300 with scaleY 1.5
        // becomes 301.
        params.height = (int) (newHeight + gradientTextView.getScaleY());
        setLayoutParams(params);
        requestLayout();
        invalidate(); // This will trigger the redraw of the border presentation
    }

    /**
     * Measures every character separately with the text view's paint and returns the widest plus
     * left and right padding, e.g. 28px plus 8 and 8 gives 44; empty text gives just the padding.
     */
    public int getMinimumWidthForSingleCharacter(String text) {
        gradientTextView = (GradientTextView) getMainView();
        if(gradientTextView != null) {

            TextPaint textPaint = gradientTextView.getPaint();

            // Split the text into individual characters
            char[] characters = text.toCharArray();

            float maxCharacterWidth = 0;
            // Measure each character individually and find the largest width
            for (char character : characters) {
                float characterWidth = textPaint.measureText(String.valueOf(character));
                if (characterWidth > maxCharacterWidth) {
                    maxCharacterWidth = characterWidth;
                }
            }
            // Add the padding to the calculated width
            return (int) (maxCharacterWidth + gradientTextView.getPaddingLeft() + gradientTextView.getPaddingRight());
        }

        // Fallback width when getMainView provides no text view.
        return 10;
    }

    /**
     * Keeps the id in borderId instead of passing it to View, and redraws.
     */
    @Override
    public void setId(int id) {
        borderId = id;
        invalidate();
    }

    /**
     * Returns the value last given to setId, or 0 if none.
     */
    @Override
    public int getId() {
        return borderId;
    }

}
