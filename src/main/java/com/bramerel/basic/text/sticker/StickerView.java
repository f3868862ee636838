/*
 * Builds a movable, scalable and rotatable sticker frame: a FrameLayout that holds a
 * subclass-supplied main view, a border view drawn around it, a scale handle at the bottom right
 * and a delete handle at the top left. One touch listener handles both kinds of gesture by the
 * view's tag. Dragging the frame moves it by raw-coordinate deltas. Dragging the scale handle
 * scales the frame by its distance from the frame's on-screen center and rotates it by the change
 * in angle around that center. When the activity is a BasicActivity, the main view is registered
 * with its textFrameLayout on creation, reported to it on delete, and reported again after a tap
 * or a short drag.
 */
package com.bramerel.basic.text.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;

public class StickerView extends FrameLayout {
	/**
	 * These bounds limit what the scale handle applies, a range of 0.4 to 10.5.
	 */
	public static float maxScale = 10.5f,minScale = 0.4f,
			photo_minScale=0.25f  ;


	Rect border;
	Paint borderPaint;
	private BorderView iv_border;
	private ImageView iv_scale, iv_delete;
	private static final int BUTTON_SIZE_DP = 14;
	private static final int SELF_SIZE_DP = 100;
	Activity activity;

	int margin, paramWidth, paramHeight;
	int Width, Height;
	FrameLayout.LayoutParams this_params;
	/**
	 * The last raw touch position during a drag. Raw screen coordinates keep the deltas
	 * independent of the frame's own movement, scale and rotation.
	 */
	private float move_orgX = -1, move_orgY = -1;
	/**
	 * BorderView only compares this value against "TRANSPARENT"; it is never parsed as a color.
	 */
	String color = "TRANSPARENT";

	/**
	 * Snapshot taken when a scale-handle gesture starts on ACTION_DOWN and zeroed on ACTION_UP.
	 */
	float preScaleX, preScaleY, preRotate, preLength, preDegree;
	Point viewCenter;
	/**
	 * init applies this scale to both axes, so every new sticker starts at twice its laid-out
	 * size.
	 */
	float defScale = 2f;
	private boolean isEdit= false;
	public StickerView(Context context, int width, int height, Activity activity) {
		super(context);
		// The activity is assigned before init, so the registration checks there can succeed. The
		// AttributeSet constructors leave it null, so nothing gets registered for them.
		this.activity = activity;
		Width = width;
		Height = height;
		init(context);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public StickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setScaleX(defScale);
		setScaleY(defScale);
		border = new Rect();
		borderPaint = new Paint();

		iv_border = new BorderView(context);
		iv_scale = new ImageView(context);
		iv_delete = new ImageView(context);

		iv_scale.setImageResource(R.drawable.basic_icon_scale);
		iv_delete.setImageResource(R.drawable.basic_icon_delete);

		// mTouchListener switches on these tags to tell the frame apart from the scale handle.
		setTag("DraggableViewGroup");
		iv_border.setTag("iv_border");
		iv_scale.setTag("iv_scale");
		iv_delete.setTag("iv_delete");

		int buttonSize = convertDpToPixel(BUTTON_SIZE_DP, getContext());
		int buttonMargin = buttonSize / 2;

		convertDpToPixel(SELF_SIZE_DP, getContext());

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);

		FrameLayout.LayoutParams p0 = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(
				convertDpToPixel(BUTTON_SIZE_DP, getContext()),
				convertDpToPixel(BUTTON_SIZE_DP, getContext()));
		p1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(
				convertDpToPixel(BUTTON_SIZE_DP, getContext()),
				convertDpToPixel(BUTTON_SIZE_DP, getContext()));
		p2.gravity = Gravity.TOP | Gravity.LEFT;

		// The main view is added first, so the border and handles draw over it. Subclasses must
		// return a non-null view from getMainView.
		addView(getMainView(), layoutParams);
		addView(iv_border, p0);
		addView(iv_scale, p1);
		addView(iv_delete, p2);

		setOnTouchListener(mTouchListener);
		iv_scale.setOnTouchListener(mTouchListener);

		iv_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The deleted main view is reported to the text frame before the sticker detaches,
				// and only while the sticker is attached to a parent.
				if (getParent() != null){
					if(activity instanceof BasicActivity) {
						((BasicActivity) activity).textFrameLayout.setDeletedView(getMainView());
					}
					((ViewGroup) getParent()).removeView(StickerView.this);
				}

			}
		});

		// The sticker starts with its handles hidden and its border view visible but stroked with
		// a fully transparent color.
		setControlItemsHidden(true);
		showBorderView();
		// register the main view with the text frame's list
		if (activity instanceof BasicActivity) {
			((BasicActivity) activity).textFrameLayout.selectedSView.add(getMainView());
		}
	}

	public boolean isFlip() {
		// A flip is detected only when the main view's rotationY is exactly -180.
		return getMainView().getRotationY() == -180;
	}
	/**
	 * Returns the angle of the point around the origin, from 0 to below 360. Because screen y
	 * grows downward, angles increase clockwise: (1,1) gives 45, (-1,1) gives 180-45=135, (-1,-1)
	 * gives 180+45=225, and (1,-1) gives 360-45=315. A point equal to the origin reaches the last
	 * branch, where 0/0 makes the result NaN.
	 */
	private double coordinateToDegree(float pointX, float pointY, float originX,
			float originY) {
		float diffX = pointX - originX;
		float diffY = pointY - originY;

		if (diffX > 0 && diffY == 0) {
			return 0;
		} else if (diffX > 0 && diffY > 0) {
			return Math.toDegrees(Math.atan(diffY / diffX));
		} else if (diffX == 0 && diffY > 0) {
			return 90;
		} else if (diffX < 0 && diffY > 0) {
			return 180 + Math.toDegrees(Math.atan(diffY / diffX));
		} else if (diffX < 0 && diffY == 0) {
			return 180;
		} else if (diffX < 0 && diffY < 0) {
			return 180 + Math.toDegrees(Math.atan(diffY / diffX));
		} else if (diffX == 0 && diffY < 0) {
			return 270;
		} else if (diffX > 0 && diffY < 0) {
			return 360 + Math.toDegrees(Math.atan(diffY / diffX));
		} else {
			return Math.toDegrees(Math.atan(diffY / diffX));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	public class BorderView extends View {
		public BorderView(Context context) {
			super(context);
			// Sets the outer class's margin to half the button size in pixels.
			int buttonSize = convertDpToPixel(BUTTON_SIZE_DP, getContext());
			margin = buttonSize / 2;
		}

		public BorderView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public BorderView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			paramWidth = getMainView().getRight() + getMainView().getRight();
			paramHeight = getMainView().getBottom() + getMainView().getBottom();

			// The border view resizes itself to the main view's right and bottom edges plus
			// BUTTON_SIZE_DP, which is added as raw pixels and not converted from dp.
			this_params = new FrameLayout.LayoutParams(getMainView().getRight()
					+ BUTTON_SIZE_DP,
					getMainView().getBottom()
							+ BUTTON_SIZE_DP);

			setLayoutParams(this_params);

			border.left = getMainView().getLeft();
			border.top = getMainView().getTop();
			border.right = getMainView().getRight();
			border.bottom = getMainView().getBottom();

			borderPaint.setAntiAlias(true);
			borderPaint.setDither(true);
			borderPaint.setStrokeWidth(1);
			// Any value other than "TRANSPARENT" draws the fixed semi-transparent white stroke.
			if (color.equals("TRANSPARENT"))
				borderPaint.setColor(0x00000000);
			else
				borderPaint.setColor(Color.parseColor("#ccffffff"));
			borderPaint.setStyle(Paint.Style.STROKE);

			canvas.drawRect(border, borderPaint);
		}
	}

	public OnTouchListener mTouchListener = new OnTouchListener() {
		// Counts the MOVE events in the current drag; ACTION_UP resets it.
		int count=0;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (v.getTag().toString()) {
				case "DraggableViewGroup":
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							move_orgX = event.getRawX();
							move_orgY = event.getRawY();
							isEdit = true;
							if(StickerView.this.activity instanceof BasicActivity) {
							}
							break;

						case MotionEvent.ACTION_MOVE:
							// The handles and border are hidden while dragging and shown again on
							// ACTION_UP.
							setControlItemsHidden(true);
							float disX = event.getRawX() - move_orgX;
							float disY = event.getRawY() - move_orgY;

							setX(getX() + disX);
							setY(getY() + disY);

							move_orgX = event.getRawX();
							move_orgY = event.getRawY();
							count++;
							// After 10 move events the gesture is no longer treated as an edit
							// tap; for example, 3 moves and then UP still count as an edit.
							if (count>=10){
								isEdit = false;
							}
							break;

						case MotionEvent.ACTION_UP:
							setControlItemsHidden(false);
							// Only a tap or a short drag notifies the text frame of the main
							// view's new position and text.
							if(isEdit && StickerView.this.activity instanceof BasicActivity) {
								((BasicActivity) StickerView.this.activity).textFrameLayout.changeViewPosiNdText(getMainView());
							}
							count=0;
							break;

						default:
							break;
					}
					break;

				case "iv_scale":
					float[] points = new float[2];
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							v.setPressed(true);
							Rect rect = new Rect();
							// The global visible rect is in screen coordinates, which match
							// getRawX and getRawY, so the center and the touch points share one
							// space.
							StickerView.this.getGlobalVisibleRect(rect);
							if (viewCenter == null)
								viewCenter = new Point();
							viewCenter.set((rect.right + rect.left) / 2,
									(rect.top + rect.bottom) / 2);

							points[0] = event.getRawX();
							points[1] = event.getRawY();

							// The distance from the center to the first touch, used below as the
							// base of the scale ratio.
							preLength = (float) Math.sqrt(Math.pow(
									viewCenter.x - points[0], 2)
									+ Math.pow(viewCenter.y - points[1], 2));
							preScaleX = StickerView.this.getScaleX();
							preScaleY = StickerView.this.getScaleY();
							preRotate = (float) coordinateToDegree(points[0],
									points[1], viewCenter.x, viewCenter.y);
							preDegree = StickerView.this.getRotation();

							if(activity instanceof BasicActivity) {
							}

							break;
						case MotionEvent.ACTION_MOVE:
							float rotate, curLength, curScaleX, curScaleY, degree;
							points[0] = event.getRawX();
							points[1] = event.getRawY();
							if (viewCenter == null)
								break;

							curLength = (float) Math.sqrt(Math.pow(viewCenter.x
									- points[0], 2)
									+ Math.pow(viewCenter.y - points[1], 2));
							// Scale follows the ratio of distances; for example, a start distance
							// of 100, a current distance of 150 and a start scale of 2 give 3.
							curScaleX = (curLength / preLength)
									* preScaleX;
							curScaleY = (curLength / preLength)
									* preScaleY;

							degree = (float) coordinateToDegree(points[0],
									points[1], viewCenter.x, viewCenter.y);
							rotate = degree - preRotate;

							// Each axis is clamped into the range from minScale to maxScale.
							if (curScaleX >= maxScale) {
								curScaleX = maxScale;
							}
							if (curScaleY >= maxScale) {
								curScaleY = maxScale;
							}
							if (curScaleX <= minScale) {
								curScaleX = minScale;
							}
							if (curScaleY <= minScale) {
								curScaleY = minScale;
							}

							// If either axis reached a bound, the whole step's scale is skipped
							// and the frame keeps its last applied scale, while rotation below
							// still updates.
							if (curScaleX != maxScale && curScaleY != maxScale
									&& curScaleX != minScale && curScaleY != minScale) {
								StickerView.this.setScaleX(curScaleX);
								StickerView.this.setScaleY(curScaleY);
							}

							// Rotation equals the start rotation plus the change in angle; for
							// example, a start rotation of 10, a start angle of 45 and a current
							// angle of 135 give 100.
							StickerView.this.setRotation(0 + preDegree + rotate);
							break;
						case MotionEvent.ACTION_UP:
							// Clearing the center makes a later MOVE without a new DOWN stop at
							// the null check.
							if (viewCenter != null)
								viewCenter = null;

							preLength = 0;
							preScaleX = 0;
							preScaleY = 0;
							preRotate = 0;
							preDegree = 0;
							v.setPressed(false);

							break;
						default:
							break;
					}
					break;
			}
			// Every event is consumed, including ones whose tag matches no case.
			return true;
		}
	};

	public void setControlItemsHidden(boolean isHidden) {
		if (isHidden) {
			iv_border.setVisibility(View.INVISIBLE);
			iv_scale.setVisibility(View.INVISIBLE);
			iv_delete.setVisibility(View.INVISIBLE);
		} else {
			// Any value other than "TRANSPARENT" makes BorderView draw a visible stroke.
			color = "#ff7b07";
			iv_border.setVisibility(View.VISIBLE);
			iv_scale.setVisibility(View.VISIBLE);
			iv_delete.setVisibility(View.VISIBLE);
		}
	}

	public void showBorderView(){
		// Keeps the border view visible but has it stroke with a fully transparent color.
		color = "TRANSPARENT";
		iv_border.setVisibility(View.VISIBLE);
	}

	/**
	 * Scales by densityDpi/160 and truncates; for example, 14 dp at 480 dpi gives 42 px.
	 */
	private static int convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * (metrics.densityDpi / 160f);
		return (int) px;
	}

	protected View getCustomView() {
		return null;
	}

	/**
	 * Returns null here. Subclasses override it to supply the sticker's content, which init adds
	 * as the first child.
	 */
	protected View getMainView() {
		return null;
	}

	/**
	 * An empty hook that subclasses can override; the shown code never calls it.
	 */
	protected void onScaling(boolean scaleUp) {

	}

	protected void onRotating() {

	}

}
