// Stand-in for QuadFlask colorpicker (com.flask.colorpicker.ColorPickerView), published only on JitPack.
// A colour wheel drawn as a "flower" of dots: `density` rings around the centre, hue by angle and saturation by
// distance from the centre, the dots growing toward the rim; under it a lightness bar from black to the full colour.
// Touching a dot or the bar selects that colour; lifting the finger reports it to the OnColorSelectedListener.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    /**
     * Only FLOWER exists here; the library's enum also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float dp;

    private int density = 10;
    private float hue;
    private float saturation;
    private float value = 1f;
    private OnColorSelectedListener listener;

    private float centerX;
    private float centerY;
    private float radius;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * dp);
        setInitialColor(Color.WHITE);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (280 * dp);
        int width = resolveSize(preferred, widthMeasureSpec);
        int barSpace = (int) (40 * dp);
        int height = resolveSize(width + barSpace, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float barSpace = 40 * dp;
        float wheelSize = Math.max(0, Math.min(w, h - barSpace));
        centerX = w / 2f;
        centerY = wheelSize / 2f;
        radius = wheelSize / 2f - 4 * dp;
        bar.set(12 * dp, h - 28 * dp, w - 12 * dp, h - 8 * dp);
    }

    private float ringStep() {
        return radius / (density - 0.5f);
    }

    private float dotRadius(int ring) {
        return ringStep() / 2f * (0.45f + 0.5f * ring / (density - 1f));
    }

    private int dotsOnRing(int ring) {
        return ring == 0 ? 1 : 6 * ring;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            return;
        }
        float[] hsv = {0, 0, value};
        int selectedRing = Math.round(saturation * (density - 1));
        int selectedDot = -1;
        if (selectedRing > 0) {
            selectedDot = Math.round(hue / 360f * dotsOnRing(selectedRing)) % dotsOnRing(selectedRing);
        }
        for (int ring = 0; ring < density; ring++) {
            int dots = dotsOnRing(ring);
            float r = ring * ringStep();
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = centerX + (float) (r * Math.cos(angle));
                float y = centerY - (float) (r * Math.sin(angle));
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = ring / (density - 1f);
                dotPaint.setColor(Color.HSVToColor(hsv));
                canvas.drawCircle(x, y, dotRadius(ring), dotPaint);
                if (ring == selectedRing && (ring == 0 || i == selectedDot)) {
                    ringPaint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
                    canvas.drawCircle(x, y, dotRadius(ring) + 2 * dp, ringPaint);
                }
            }
        }
        // The library leaves lightness to a separate LightnessSlider view; this stub draws its own
        // bar under the wheel instead.
        int full = Color.HSVToColor(new float[]{hue, saturation, 1f});
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bar, 4 * dp, 4 * dp, barPaint);
        float knob = bar.left + value * bar.width();
        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(knob, bar.centerY(), bar.height() / 2f + 2 * dp, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                select(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                select(event.getX(), event.getY());
                if (listener != null) {
                    listener.onColorSelected(getSelectedColor());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(float x, float y) {
        if (y >= bar.top - 8 * dp) {
            value = Math.max(0f, Math.min(1f, (x - bar.left) / bar.width()));
        } else {
            float dx = x - centerX;
            float dy = centerY - y;
            int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringStep()));
            saturation = ring / (density - 1f);
            if (ring > 0) {
                int dots = dotsOnRing(ring);
                double angle = Math.atan2(dy, dx);
                if (angle < 0) {
                    angle += 2 * Math.PI;
                }
                hue = (float) (360.0 * (Math.round(angle / (2 * Math.PI) * dots) % dots) / dots);
            }
        }
        invalidate();
    }
}
