package com.oblalia.basicimageeditingsdk.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bramerel.basic.text.sticker.StickerEditText;

/**
 * A photo with movable text stickers over it. Each addText adds a StickerEditText in the middle and
 * selects it; touching a sticker selects that one. getFinalBitmap draws the photo and the stickers
 * at the photo's size.
 */
public class TextStickerView extends FrameLayout {

    private Bitmap bitmap;
    private StickerEditText selected;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public TextStickerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public TextStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Adds a text sticker showing the text and returns its text view.
     */
    public TextView addText(String text) {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        StickerEditText sticker = new StickerEditText(getContext(), 0, 0, activity);
        sticker.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(sticker, params);
        select(sticker);
        return sticker.tv_main;
    }

    /**
     * The selected sticker's text view, or null when none is selected.
     */
    public TextView getSelectedText() {
        return selected != null ? selected.tv_main : null;
    }

    public void deselectText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StickerEditText) {
                ((StickerEditText) getChildAt(i)).setControlItemsHidden(true);
            }
        }
        selected = null;
    }

    public void setSelectedTextColor(int color) {
        if (selected != null) {
            selected.setTextSolidColor(color);
        }
    }

    private void select(StickerEditText sticker) {
        deselectText();
        selected = sticker;
        sticker.setControlItemsHidden(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Rect hit = new Rect();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child instanceof StickerEditText) {
                    child.getHitRect(hit);
                    if (hit.contains((int) ev.getX(), (int) ev.getY())) {
                        select((StickerEditText) child);
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each sticker is as large as its text and the margins round it. Its border view takes that
     * size only once it has been drawn, and until then would stretch the sticker over the whole
     * view, scaled, with the text off the picture.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StickerEditText) {
                StickerEditText sticker = (StickerEditText) getChildAt(i);
                MarginLayoutParams margins = (MarginLayoutParams) sticker.tv_main.getLayoutParams();
                sticker.tv_main.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                LayoutParams params = (LayoutParams) sticker.getLayoutParams();
                params.width = sticker.tv_main.getMeasuredWidth() + margins.leftMargin + margins.rightMargin;
                params.height = sticker.tv_main.getMeasuredHeight() + margins.topMargin + margins.bottomMargin;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == selected) {
            selected = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        }
    }

    /**
     * The photo with the stickers, at the photo's size; null before a photo is set.
     */
    public Bitmap getFinalBitmap() {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
            StickerEditText shown = selected;
            if (shown != null) {
                shown.setControlItemsHidden(true);
            }
            draw(canvas);
            if (shown != null) {
                shown.setControlItemsHidden(false);
            }
        } else {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        return result;
    }
}
