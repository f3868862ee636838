/*
 * Shows the foreground bitmap from UserObject in a square view, with one-finger dragging and
 * two-finger zooming. The constructor that takes attributes sets the view as its own touch
 * listener and installs a blank bitmap the size of the real one, so ImageView computes its matrix
 * for those dimensions. The first onDraw captures that CENTER_CROP matrix and switches to MATRIX
 * mode. After that, every draw paints the real bitmap through the current image matrix. onTouch
 * rebuilds the matrix from a snapshot taken when a gesture starts. The flags turn and finish
 * choose between drag and zoom.
 */
package com.rallabex.photoframe.magzine_module.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DrawView45 extends ImageView implements View.OnTouchListener {
	private static final float TOUCH_TOLERANCE = 4;
	/**
	 * Holds the view corners (0,0) and (width,height) after mapping by the image matrix. onDraw
	 * refreshes it and onTouch reads it.
	 */
	public float[] m_transformedPoints = new float[4];
	private Bitmap DrawBitmap;
	/**
	 * Once MSCALE_X is at or below 1.02, only enlarging pinches are applied. For example, at scale
	 * 1.0 a spread from 200 to 180 px (0.9) is ignored, while 200 to 220 px (1.1) is applied.
	 */
	private float minZOOM = 1.02f;
	float oldDistSpac = 1f;
	Matrix newMatrix;
	PointF oldDist = new PointF();
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF mid = new PointF();
	PointF singleDist = new PointF();
	/**
	 * turn is true while any finger is down and finish is true while a second finger is down;
	 * together they select zoom or drag in ACTION_MOVE.
	 */
	boolean turn = false;
	boolean finish = false;
	SharedPreferences color, erase, stroke;
	RelativeLayout rl_color, rl_erase, rl_main;
	private Paint DrawBitmapPaint;
	private Paint mPaint, VisiblePaint;

	Context context;

	private float mX, mY;
	float touchStartX, touchStartY;
	Bitmap EffectAppliedBmp;
	Bitmap masked;
	Bitmap result;

	public static int tutorial_turn = 0;

	public DrawView45(Context paramContext) {
		super(paramContext);
	}

	public DrawView45(final Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		setOnTouchListener(this);
		setFocusable(true);
		setFocusableInTouchMode(true);

		this.context = context;

		// UserObject must already hold a foreground bitmap when this view is inflated, because its
		// width is read next.
		result = UserObject.getForgroundBitmap();

		setImageBitmap(Bitmap.createBitmap(result.getWidth(),
				result.getHeight(), Bitmap.Config.ARGB_8888));

		DrawBitmapPaint = new Paint(Paint.DITHER_FLAG);

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(getResources().getColor(android.R.color.black));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(3);

		VisiblePaint = new Paint();
		VisiblePaint.setAntiAlias(true);
		VisiblePaint.setDither(true);
		VisiblePaint.setColor(getResources().getColor(android.R.color.white));
		// An alpha of 85 out of 255 makes this paint about one third opaque.
		VisiblePaint.setAlpha(85);
		VisiblePaint.setStyle(Paint.Style.STROKE);
		VisiblePaint.setStrokeJoin(Paint.Join.ROUND);
		VisiblePaint.setStrokeCap(Paint.Cap.ROUND);
		VisiblePaint.setStrokeWidth(3);

	}

	// Until the first draw has captured the image matrix, keep CENTER_CROP
	@Override
	public void setScaleType(ScaleType scaleType) {
		if (newMatrix == null) {
			super.setScaleType(ScaleType.CENTER_CROP);
		} else {
			super.setScaleType(scaleType);
		}
	}

	public void setScale() {
		float[] matrixValues = new float[9];
		this.getImageMatrix().getValues(matrixValues);
		float scaleX = matrixValues[Matrix.MSCALE_X];
		float scaleY = matrixValues[Matrix.MSCALE_Y];
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// This runs only on the first draw. It reuses the matrix ImageView computed for
		// CENTER_CROP so the image does not jump when MATRIX mode takes over.
		if (newMatrix == null) {
			newMatrix = new Matrix();
			newMatrix.set(this.getImageMatrix());
			setScaleType(ScaleType.MATRIX);
			this.setImageMatrix(newMatrix);
		}
		m_transformedPoints[0] = 0f;
		m_transformedPoints[1] = 0f;
		m_transformedPoints[2] = getWidth();
		m_transformedPoints[3] = getHeight();
		// mapPoints transforms in place. With scale 2, a translate of -100 on x and a 500x500
		// view, the corners become (-100,0) and (900,1000).
		this.getImageMatrix().mapPoints(m_transformedPoints);

		if (result != null) {
			/**
			 * Draw with the image view's matrix instead of letting the
			 * ImageView scale the bitmap
			 */
			canvas.drawBitmap(result, this.getImageMatrix(), null);

			canvas.drawRect(mY, 0, mY, 0, DrawBitmapPaint);
		}

	}

	// Keeps the view square
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		// The measured width is used for both sides and the measured height is discarded.
		setMeasuredDimension(width, width);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		setScaleType(ScaleType.MATRIX);

		matrix.set(getImageMatrix());

		float x = event.getX();

		float MinX = m_transformedPoints[0];
		float MaxX = m_transformedPoints[2];
		float width = getWidth();

		float y = event.getY();

		float MinY = m_transformedPoints[1];
		float MaxY = m_transformedPoints[3];
		float height = getHeight();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			touchStartX = event.getX();
			touchStartY = event.getY();
			savedMatrix.set(matrix);
			singleDist.x = event.getX();
			singleDist.y = event.getY();
			turn = true;
			finish = false;
			invalidate();
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			// Two fingers zoom around the mid point, one finger drags
			if (turn && finish) {
				// Each move restarts from the snapshot and applies the total ratio since the
				// second finger landed. For example, a spacing of 100 px that grows to 150 px
				// gives 1.5, scaled about the midpoint.
				matrix.set(savedMatrix);
				float newSpcing = spacing(event);
				// A spacing of 5 px or less is skipped, since it would give a near-zero scale.
				if (newSpcing > 5f) {
					float zoomscale = newSpcing / oldDistSpac;
					float[] matrixValues = new float[9];
					this.getImageMatrix().getValues(matrixValues);
					float scaleX = matrixValues[Matrix.MSCALE_X];
					float scaleY = matrixValues[Matrix.MSCALE_Y];

					if (scaleX > minZOOM) {
						matrix.postScale(zoomscale, zoomscale, mid.x, mid.y);
						this.setImageMatrix(matrix);
						invalidate();
					} else if (zoomscale > 1) {
						matrix.postScale(zoomscale, zoomscale, mid.x, mid.y);

						this.setImageMatrix(matrix);
						invalidate();

					}
				}
			} else {
				if (turn) {
					// The drag applies the full offset from the touch-down point to the snapshot,
					// so small errors do not add up across moves.
					matrix.set(savedMatrix);
					matrix.postTranslate(event.getX() - singleDist.x,
							event.getY() - singleDist.y);
					this.setImageMatrix(matrix);
					invalidate();

				}

			}
			if (!turn) {
				invalidate();
			}

			break;
		}

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			turn = false;
			finish = false;
			invalidate();
			break;
		}

		case MotionEvent.ACTION_POINTER_DOWN: {
			finish = true;
			turn = true;
			// The spacing, midpoint and matrix snapshot taken here are the baseline for every
			// later zoom step.
			oldDistSpac = spacing(event);
			midPoint(oldDist, event);
			midPoint(mid, event);

			savedMatrix.set(matrix);

			break;
		}

		case MotionEvent.ACTION_POINTER_UP: {
			finish = false;
			// The new snapshot and the remaining finger's position let the drag resume without a
			// jump when one finger lifts.
			savedMatrix.set(matrix);
			// Continue dragging from the finger that is still down
			if (event.getActionIndex() == 0) {

				singleDist.x = event.getX(1);
				singleDist.y = event.getY(1);

			}
			else {

				singleDist.x = event.getX(0);
				singleDist.y = event.getY(0);

			}

			break;
		}

		}
		return true;
	}

	private void midPoint(PointF point, MotionEvent event) {
		// Uses only the first two pointers; any further fingers are ignored.
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// This is the Euclidean distance between pointers 0 and 1; for example, (0,0) and (30,40)
		// give 50.
		return (float) Math.sqrt(x * x + y * y);
	}

	public void setnewBitmap() {
		// newMatrix is not reset, so the current pan and zoom carry over to the reloaded bitmap.
		result = UserObject.getForgroundBitmap();

		setImageBitmap(Bitmap.createBitmap(result.getWidth(),
				result.getHeight(), Bitmap.Config.ARGB_8888));
		invalidate();
	}

}
