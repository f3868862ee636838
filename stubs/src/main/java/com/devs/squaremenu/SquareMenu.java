// Stand-in for SquareMenu (com.devs.squaremenu.SquareMenu), published only on JitPack: a square menu button at the
// right end of the view that opens three square items to its left (1: share, 2: comment, 3: a picture the app
// sets, e.g. like/dislike). Tapping the button opens or closes the menu; tapping an item reports it and closes it.
package com.devs.squaremenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SquareMenu extends View {
    private static final int ITEMS = 3;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float dp;
    private OnMenuClickListener listener;
    private Bitmap bitmapM3;
    private boolean open;

    public SquareMenu(Context context) {
        this(context, null);
    }

    public SquareMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStrokeWidth(2 * dp);
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setBitmapM3(Bitmap bitmap) {
        bitmapM3 = bitmap;
        invalidate();
    }

    private float side() {
        return Math.min(getHeight(), getWidth() / (ITEMS + 1f));
    }

    /** Box of slot 0 (the menu button, rightmost) .. ITEMS (leftmost item). */
    private void slot(int index, RectF out) {
        float s = side();
        float gap = s * 0.1f;
        float right = getWidth() - index * s;
        out.set(right - s + gap, gap, right - gap, s - gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int s = (int) (48 * dp);
        setMeasuredDimension(resolveSize(s * (ITEMS + 1), widthMeasureSpec), resolveSize(s, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        slot(0, box);
        boxPaint.setColor(0xFF37474F);
        canvas.drawRoundRect(box, 4 * dp, 4 * dp, boxPaint);
        float c = box.width() / 4f;
        glyphPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(box.centerX() - c, box.centerY(), box.centerX() + c, box.centerY(), glyphPaint);
        if (!open) {
            canvas.drawLine(box.centerX(), box.centerY() - c, box.centerX(), box.centerY() + c, glyphPaint);
            return;
        }
        int[] colors = {0xFF1E88E5, 0xFF43A047, 0xFFE53935};
        for (int i = 1; i <= ITEMS; i++) {
            slot(i, box);
            boxPaint.setColor(colors[i - 1]);
            canvas.drawRoundRect(box, 4 * dp, 4 * dp, boxPaint);
            drawGlyph(canvas, i, box);
        }
    }

    private void drawGlyph(Canvas canvas, int item, RectF b) {
        float c = b.width() / 4f;
        float x = b.centerX();
        float y = b.centerY();
        if (item == 1) {
            glyphPaint.setStyle(Paint.Style.FILL);
            canvas.drawLine(x - c, y, x + c, y - c, glyphPaint);
            canvas.drawLine(x - c, y, x + c, y + c, glyphPaint);
            canvas.drawCircle(x - c, y, c / 3, glyphPaint);
            canvas.drawCircle(x + c, y - c, c / 3, glyphPaint);
            canvas.drawCircle(x + c, y + c, c / 3, glyphPaint);
        } else if (item == 2) {
            glyphPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(new RectF(x - c, y - c * 0.8f, x + c, y + c * 0.5f), c / 3, c / 3, glyphPaint);
            canvas.drawLine(x - c / 2, y + c * 0.5f, x - c, y + c, glyphPaint);
        } else if (bitmapM3 != null) {
            canvas.drawBitmap(bitmapM3, null, new RectF(x - c * 1.3f, y - c * 1.3f, x + c * 1.3f, y + c * 1.3f), null);
        } else {
            glyphPaint.setStyle(Paint.Style.FILL);
            Path heart = new Path();
            heart.moveTo(x, y + c);
            heart.cubicTo(x - 2 * c, y - c / 2, x - c / 2, y - 1.6f * c, x, y - c / 2);
            heart.cubicTo(x + c / 2, y - 1.6f * c, x + 2 * c, y - c / 2, x, y + c);
            canvas.drawPath(heart, glyphPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int hit = -1;
        for (int i = 0; i <= (open ? ITEMS : 0); i++) {
            slot(i, box);
            if (box.contains(event.getX(), event.getY())) {
                hit = i;
            }
        }
        if (hit < 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            if (hit == 0) {
                setOpen(!open);
            } else {
                setOpen(false);
                if (listener != null) {
                    if (hit == 1) listener.onClickMenu1();
                    else if (hit == 2) listener.onClickMenu2();
                    else listener.onClickMenu3();
                }
            }
        }
        return true;
    }

    private void setOpen(boolean open) {
        this.open = open;
        invalidate();
        if (listener != null) {
            if (open) listener.onMenuOpen();
            else listener.onMenuClose();
        }
    }
}
