/*
 * Holds one image placed on a collage canvas: its bitmap, its axis-aligned bounds (minX..maxX,
 * minY..maxY), center, scale, rotation angle and an optional clip path. The load overloads work
 * out a starting center and scale from a frame rect, a stored pixel position or a random spot.
 * When the previous box has drifted past the screen margin they pull the center back, then hand
 * off to setPos. setPos commits values only if the box still overlaps the screen inset by
 * SCREEN_MARGIN. draw renders the bitmap into the committed bounds, clipped by the path and
 * rotated about the box middle, and containsPoint hit-tests against the path or the bounds.
 */
package com.custom.frame.collage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class PathObjectImg {
    /**
     * The image drawn by draw; after unload sets it to null, draw only saves and restores the
     * canvas.
     */
    private Bitmap bitmap;
    /**
     * Cached bitmap height from the latest load; with width it gives the half-extents setPos
     * scales.
     */
    private int height;
    private Bitmap initbmp;
    private Bitmap finalbmp;
    private Bitmap front;
    private Bitmap back;
    /**
     * Read and written only through the checkFirstLoad pair; it does not affect firstLoad or
     * placement.
     */
    private boolean checkfirst;
    /**
     * True from construction until a load or an accepted setPos clears it; it chooses first-time
     * placement over clamping the previous bounds.
     */
    private boolean firstLoad;
    private int width;
    /**
     * Top-left screen position given to load(Resources, int[]); the five-argument setPos reads it
     * while firstLoad is still true.
     */
    private int[] mPosition;
    /**
     * Rotation in radians; draw converts it to degrees before calling Canvas.rotate.
     */
    private float angle;
    private float centerX;
    private float centerY;
    private float scaleX;
    private float scaleY;
    private float maxX;
    private float maxY;
    private float minX;
    private float minY;
    /**
     * Display size matched to the current orientation, refreshed by every load through getMetrics.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * Width in px of the white margin drawn around the bitmap when isBorder is on.
     */
    public int borderSize = 5;
    private boolean isBorder;
    /**
     * On by default; when on, draw clips to mPath and containsPoint tests against the path instead
     * of the bounds.
     */
    private boolean clipping = true;
    private boolean fixed = false;
    /**
     * Frame rect from the latest rect-based load; it is only stored here.
     */
    private RectF rect;
    private RectF frameRect;
    /**
     * Clip and hit-test outline in screen coordinates; containsPoint needs it to be non-null while
     * clipping is on.
     */
    private Path mPath;
    /**
     * Inset in px: a box must overlap the screen shrunk by this much on each side.
     */
    private static final float SCREEN_MARGIN = 100.0F;
    /**
     * Bit flags tested by setPos(PositionAndScale); nothing here changes mUIMode from
     * UI_MODE_ROTATE, so that method uses the uniform scale.
     */
    private static final int UI_MODE_ROTATE = 1;
    private static final int UI_MODE_ANISOTROPIC_SCALE = 2;
    private int mUIMode;
    /**
     * Paint passed to drawBitmap; getPaint exposes it so callers can change how the bitmap is
     * drawn.
     */
    private Paint paint;
    private boolean sticker;
    private boolean text;
    private String url;
    private boolean bmp;
    private int frame_id;

    /**
     * Reads display metrics at once so displayWidth and displayHeight hold real values before the
     * first load.
     */
    public PathObjectImg(Bitmap bitmap, Resources res,int frame_id) {
        this.mUIMode = UI_MODE_ROTATE;
        this.paint = new Paint();
        this.bitmap = bitmap;
        this.firstLoad = true;
        this.frame_id= frame_id;
        this.getMetrics(res);
    }

    public boolean checkFirstLoad() {
        return this.checkfirst;
    }

    public void checkFirstLoad(boolean detect) {
        this.checkfirst = detect;
    }

    private void getMetrics(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        // In landscape the longer side is the width. For example, metrics of
        // 1080x1920 give 1920x1080 in landscape and 1080x1920 otherwise.
        this.displayWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        this.displayHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Builds bounds of natural bitmap size around the rect center; with rect center (300,400) and
     * a 200x100 bitmap that gives (200,350)-(400,450).
     */
    public void load(Resources res, RectF rect) {
        this.rect = rect;
        // The half size uses integer division before the float cast, so an odd width of 201 gives
        // a half of 100.
        float maxx = rect.centerX() + (float)(this.bitmap.getWidth() / 2);
        float maxy = rect.centerY() + (float)(this.bitmap.getHeight() / 2);
        float minx = rect.centerX() - (float)(this.bitmap.getWidth() / 2);
        float miny = rect.centerY() - (float)(this.bitmap.getHeight() / 2);
        float cx = rect.centerX();
        float cy = rect.centerY();
        this.getMetrics(res);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        if (this.firstLoad) {
            this.firstLoad = false;
        } else {
            // The clamp checks the previous committed bounds, not the new ones; since explicit
            // bounds are passed to setPos, only the stored center moves.
            if (this.maxX < SCREEN_MARGIN) {
                cx = SCREEN_MARGIN;
            } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
                cx = (float)this.displayWidth - SCREEN_MARGIN;
            }

            if (this.maxY < SCREEN_MARGIN) {
                cy = SCREEN_MARGIN;
            } else if (this.minY > (float)this.displayHeight - SCREEN_MARGIN) {
                cy = (float)this.displayHeight - SCREEN_MARGIN;
            }
        }

        // Scales are passed as zero and stored as such, because non-zero bounds override the
        // center-and-scale box.
        this.setPos(cx, cy, 0.0F, 0.0F, 0.0F, minx, maxx, miny, maxy);
    }

    /**
     * On a first load the random center and scale only decide whether setPos accepts; the accepted
     * result is then replaced by mPosition at scale 1.
     */
    public void load(Resources res, int[] pos) {
        float cx = 0.0F;
        float cy = 0.0F;
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        this.getMetrics(res);
        this.mPosition = pos;
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        if (this.firstLoad) {
            // Gives a center in [100, displayWidth + 100), so it can start beyond the right edge.
            cx = (float)(Math.random() * (double)this.displayWidth) + SCREEN_MARGIN;
            cy = (float)(Math.random() * (double)this.displayHeight) + SCREEN_MARGIN;
            // Random scale in [0.2, 0.2 + 0.3 × ratio), where ratio is the longer display side
            // over the longer bitmap side; 1920 / 960 gives [0.2, 0.8).
            scaleX = (float)((double)((float)Math.max(this.displayWidth, this.displayHeight) / (float)Math.max(this.width, this.height)) * Math.random() * 0.3 + 0.2);
            scaleY = scaleX;
        } else {
            // Keeps the previous center unless the old box sits wholly outside the margin band;
            // with width 1080 and an old minX of 1000 (> 980), cx snaps to 980.
            if (this.maxX < SCREEN_MARGIN) {
                cx = SCREEN_MARGIN;
            } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
                cx = (float)this.displayWidth - SCREEN_MARGIN;
            } else {
                cx = this.centerX;
            }

            if (this.maxY < SCREEN_MARGIN) {
                cy = SCREEN_MARGIN;
            } else if (this.minY > (float)this.displayHeight - SCREEN_MARGIN) {
                cy = (float)this.displayHeight - SCREEN_MARGIN;
            } else {
                cy = this.centerY;
            }

            scaleX = this.scaleX;
            scaleY = this.scaleY;
        }

        this.setPos(cx, cy, scaleX, scaleY, 0.0F);
    }

    /**
     * Unlike the int[] overload, firstLoad is cleared here before setPos, so the random placement
     * is kept rather than replaced.
     */
    public void load(Resources res) {
        float cx = 0.0F;
        float cy = 0.0F;
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        this.getMetrics(res);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        if (this.firstLoad) {
            // Keeps the center inside the margins: with width 1080, cx falls in [100, 980).
            cx = (float)(Math.random() * (double)(this.displayWidth - 200.0F)) + SCREEN_MARGIN;
            cy = (float)(Math.random() * (double)(this.displayHeight - 200.0F)) + SCREEN_MARGIN;
            scaleX = (float)((double)((float)Math.max(this.displayWidth, this.displayHeight) / (float)Math.max(this.width, this.height)) * Math.random() * 0.3 + 0.2);
            scaleY = scaleX;
            this.firstLoad = false;
        } else {
            if (this.maxX < SCREEN_MARGIN) {
                cx = SCREEN_MARGIN;
            } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
                cx = (float)this.displayWidth - SCREEN_MARGIN;
            } else {
                cx = this.centerX;
            }

            if (this.maxY < SCREEN_MARGIN) {
                cy = SCREEN_MARGIN;
            } else if (this.minY > (float)this.displayHeight - SCREEN_MARGIN) {
                cy = (float)this.displayHeight - SCREEN_MARGIN;
            } else {
                cy = this.centerY;
            }

            scaleX = this.scaleX;
            scaleY = this.scaleY;
        }

        this.setPos(cx, cy, scaleX, scaleY, 0.0F);
    }

    /**
     * Same placement as load(Resources, RectF), but it also installs the clip path and does not
     * store the rect.
     */
    public void load(Resources res, RectF rect, Path mPath) {
        this.mPath = mPath;
        float maxx = rect.centerX() + (float)(this.bitmap.getWidth() / 2);
        float maxy = rect.centerY() + (float)(this.bitmap.getHeight() / 2);
        float minx = rect.centerX() - (float)(this.bitmap.getWidth() / 2);
        float miny = rect.centerY() - (float)(this.bitmap.getHeight() / 2);
        float cx = rect.centerX();
        float cy = rect.centerY();
        this.getMetrics(res);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        if (this.firstLoad) {
            this.firstLoad = false;
        } else {
            if (this.maxX < SCREEN_MARGIN) {
                cx = SCREEN_MARGIN;
            } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
                cx = (float)this.displayWidth - SCREEN_MARGIN;
            }

            if (this.maxY < SCREEN_MARGIN) {
                cy = SCREEN_MARGIN;
            } else if (this.minY > (float)this.displayHeight - SCREEN_MARGIN) {
                cy = (float)this.displayHeight - SCREEN_MARGIN;
            }
        }

        this.setPos(cx, cy, 0.0F, 0.0F, 0.0F, minx, maxx, miny, maxy);
    }

    /**
     * Keeps the current scale and passes zero bounds, so setPos derives the box from the rect
     * center and that scale. On a fresh object the scale fields are 0, which shrinks the box to a
     * point.
     */
    public void load2(Resources res, RectF rect, Path mPath) {
        this.mPath = mPath;
        this.rect = rect;
        float cx = rect.centerX();
        float cy = rect.centerY();
        this.getMetrics(res);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        if (this.firstLoad) {
            this.firstLoad = false;
        } else {
            if (this.maxX < SCREEN_MARGIN) {
                cx = SCREEN_MARGIN;
            } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
                cx = (float)this.displayWidth - SCREEN_MARGIN;
            }

            if (this.maxY < SCREEN_MARGIN) {
                cy = SCREEN_MARGIN;
            } else if (this.minY > (float)this.displayHeight - SCREEN_MARGIN) {
                cy = (float)this.displayHeight - SCREEN_MARGIN;
            }
        }

        this.setPos(cx, cy, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Like load2, but only the horizontal center is clamped; the vertical center always comes from
     * the rect.
     */
    public void load3(Resources res, RectF rect, Path mPath) {
        this.mPath = mPath;
        this.rect = rect;
        float cx = rect.centerX();
        float cy = rect.centerY();
        this.getMetrics(res);
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        if (this.firstLoad) {
            this.firstLoad = false;
        } else if (this.maxX < SCREEN_MARGIN) {
            cx = SCREEN_MARGIN;
        } else if (this.minX > (float)this.displayWidth - SCREEN_MARGIN) {
            cx = (float)this.displayWidth - SCREEN_MARGIN;
        }

        this.setPos(cx, cy, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * After this, draw does nothing, and every load reads bitmap dimensions, so setBitmap must
     * come before another load.
     */
    public void unload() {
        this.bitmap = null;
    }

    /**
     * Returns whether the move was accepted. The getters return scale 1 and angle 0 unless the
     * matching update flag is set.
     */
    public boolean setPos(PositionAndScale newImgPosAndScale) {
        float scaleX;
        float scaleY;
        if ((this.mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0) {
            scaleX = newImgPosAndScale.getScaleX();
            scaleY = newImgPosAndScale.getScaleY();
        } else {
            scaleX = newImgPosAndScale.getScale();
            scaleY = scaleX;
        }

        return this.setPos(newImgPosAndScale.getXOff(), newImgPosAndScale.getYOff(), scaleX, scaleY, newImgPosAndScale.getAngle());
    }

    /**
     * All-zero bounds act as a sentinel meaning "derive the box from center and scale"; any other
     * bounds are used verbatim.
     */
    private boolean setPos(float centerX, float centerY, float scaleX, float scaleY, float angle, float fx1, float fx2, float fy1, float fy2) {
        float ws = (float)(this.width / 2) * scaleX;
        float hs = (float)(this.height / 2) * scaleY;
        float x1;
        float x2;
        float y1;
        float y2;
        if (fx1 == 0.0F && fx2 == 0.0F && fy1 == 0.0F && fy2 == 0.0F) {
            x1 = centerX - ws;
            y1 = centerY - hs;
            x2 = centerX + ws;
            y2 = centerY + hs;
        } else {
            x1 = fx1;
            x2 = fx2;
            y1 = fy1;
            y2 = fy2;
        }

        // The box must overlap the screen shrunk by SCREEN_MARGIN. With width 1080 that means x1 ≤
        // 980 and x2 ≥ 100, so a box spanning 1000..1200 is rejected and no field changes.
        if (x1 <= (float)this.displayWidth - SCREEN_MARGIN && x2 >= SCREEN_MARGIN && y1 <= (float)this.displayHeight - SCREEN_MARGIN && y2 >= SCREEN_MARGIN) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.angle = angle;
            this.minX = x1;
            this.minY = y1;
            this.maxX = x2;
            this.maxY = y2;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same acceptance test as the nine-argument form, followed by first-load placement from
     * mPosition.
     */
    private boolean setPos(float centerX, float centerY, float scaleX, float scaleY, float angle) {
        float ws = (float)(this.width / 2) * scaleX;
        float hs = (float)(this.height / 2) * scaleY;
        float x1 = centerX - ws;
        float y1 = centerY - hs;
        float x2 = centerX + ws;
        float y2 = centerY + hs;
        if (x1 <= (float)this.displayWidth - SCREEN_MARGIN && x2 >= SCREEN_MARGIN && y1 <= (float)this.displayHeight - SCREEN_MARGIN && y2 >= SCREEN_MARGIN) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.angle = angle;
            this.minX = x1;
            this.minY = y1;
            this.maxX = x2;
            this.maxY = y2;
            // On first load the bitmap is placed at its given position at natural size
            if (this.firstLoad) {
                this.maxX = (float)this.bitmap.getWidth();
                this.maxY = (float)this.bitmap.getHeight();
                this.minX = (float)this.mPosition[0];
                this.minY = (float)this.mPosition[1];
                this.maxX += this.minX;
                this.maxY += this.minY;
                this.centerX = this.minX + (this.maxX - this.minX) / 2.0F;
                this.centerY = this.minY + (this.maxY - this.minY) / 2.0F;
                this.scaleX = 1.0F;
                this.scaleY = 1.0F;
            }

            // Reached only on acceptance, so a rejected first placement leaves firstLoad true for
            // the next call.
            this.firstLoad = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both tests truncate or compare raw screen coordinates and ignore the rotation angle.
     */
    public boolean containsPoint(float scrnX, float scrnY) {
        if (this.clipping) {
            Region re = new Region();
            RectF rectf = new RectF();
            this.mPath.computeBounds(rectf, true);
            // Region.setPath needs a clip region, so the path's own bounds serve as the clip and
            // the whole outline counts.
            re.setPath(this.mPath, new Region((int)rectf.left, (int)rectf.top, (int)rectf.right, (int)rectf.bottom));
            return re.contains((int)scrnX, (int)scrnY);
        } else {
            // Inclusive bounds test: points on an edge count as inside.
            return !(scrnX < this.minX) && !(scrnX > this.maxX) && !(scrnY < this.minY) && !(scrnY > this.maxY);
        }
    }

    public void draw(Canvas canvas) {
        // Saved before the null check so both branches can restore and leave the canvas matrix and
        // clip unchanged.
        canvas.save();
        // Rotation pivots on the midpoint of the bounds, not on the stored centerX and centerY.
        float cx = (this.maxX + this.minX) / 2.0F;
        float cy = (this.maxY + this.minY) / 2.0F;
        if (this.bitmap == null) {
            canvas.restore();
        } else {
            Rect dst = new Rect((int)this.minX, (int)this.minY, (int)this.maxX, (int)this.maxY);
            if (this.clipping && this.mPath != null) {
                // Clipping happens before the rotation, so the path stays in screen coordinates
                // and does not turn with the image.
                canvas.clipPath(this.mPath);
            }

            canvas.translate(cx, cy);
            // Radians to degrees; π/2 gives 90.
            canvas.rotate(this.angle * 180.0F / (float) Math.PI);
            canvas.translate(-cx, -cy);
            float ws;
            float hs;
            if (this.isBorder()) {
                Paint painter = new Paint();
                painter.setColor(Color.WHITE);
                Path path = new Path();
                ws = (float)dst.width();
                hs = (float)dst.height();
                Rect outer = new Rect((int)this.minX - this.borderSize, (int)this.minY - this.borderSize, (int)this.maxX + this.borderSize, (int)this.maxY + this.borderSize);
                // The white rect is drawn first and is borderSize larger on each side, so the
                // bitmap covers its middle and leaves a frame.
                canvas.drawRect(outer, painter);
            }

            Paint paint = new Paint();
            paint.setStrokeWidth(20.0F);
            paint.setColor(Color.GRAY);
            // A null source rect scales the whole bitmap into dst using the shared paint field.
            canvas.drawBitmap(this.bitmap, null, dst, this.paint);
            canvas.restore();
        }
    }

    public boolean isBorder() {
        return this.isBorder;
    }

    public void setBorder(boolean border) {
        this.isBorder = border;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bmap) {
        this.bitmap = bmap;
    }

    public Bitmap getInitialBmp() {
        return this.initbmp;
    }

    public void setInitialBmp(Bitmap bmap) {
        this.initbmp = bmap;
    }

    public Bitmap getFinalBmp() {
        return this.finalbmp;
    }

    public void setFinalBmp(Bitmap bmap) {
        this.finalbmp = bmap;
    }

    public Bitmap getbackBmp() {
        return this.back;
    }

    public void setbackBmp(Bitmap bmap) {
        this.back = bmap;
    }

    public Bitmap getfrontBmp() {
        return this.front;
    }

    public void setfrontBmp(Bitmap bmap) {
        this.front = bmap;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScaleX(float scale) {
        this.scaleX = scale;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Despite its name this sets scaleX, the same as setScaleX.
     */
    public void getScaleX(float scale) {
        this.scaleX = scale;
    }

    /**
     * Despite its name this sets scaleY, the same as setScaleY.
     */
    public void getScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getAngle() {
        return this.angle;
    }

    public float getMinX() {
        return this.minX;
    }

    public float getMaxX() {
        return this.maxX;
    }

    public float getMinY() {
        return this.minY;
    }

    public float getMaxY() {
        return this.maxY;
    }

    public boolean isFixed() {
        return this.fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setClipping(boolean c) {
        this.clipping = c;
    }

    public boolean isClipping() {
        return this.clipping;
    }

    public void setOriginalRect(RectF rect) {
        this.frameRect = rect;
    }

    public RectF getOriginalRect() {
        return this.frameRect;
    }

    public Path getPath() {
        return this.mPath;
    }

    public void setPath(Path path) {
        this.mPath = path;
    }

    public boolean isSticker() {
        return this.sticker;
    }

    public void setSticker(boolean bool) {
        this.sticker = bool;
    }

    public boolean isText() {
        return this.text;
    }

    public void setText(boolean bool) {
        this.text = bool;
    }

    public boolean isBmp() {
        return this.bmp;
    }

    public void setBmp(boolean bool) {
        this.bmp = bool;
    }



    public int getFrame_id() {
        return frame_id;
    }

    /**
     * Carries a transform request for setPos. Stored zero scales become 1, and each getter returns
     * a neutral value (scale 1, angle 0) unless its update flag is set.
     */
    public static class PositionAndScale {
        public float xOff;
        public float yOff;
        public boolean updateScale;
        public float scale;
        public float scaleX;
        public boolean updateScaleXY;
        public float scaleY;
        public boolean updateAngle;
        public float angle;

        public PositionAndScale() {
        }

        public void set(float xOff, float yOff, boolean updateScale, float scale, boolean updateSxSy, float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.updateScale = updateScale;
            // A zero scale becomes 1 so a request can never shrink the box to nothing.
            this.scale = scale == 0.0F ? 1.0F : scale;
            this.updateScaleXY = updateSxSy;
            this.scaleX = scaleX == 0.0F ? 1.0F : scaleX;
            this.scaleY = scaleY == 0.0F ? 1.0F : scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        /**
         * Leaves the update flags as they were, so earlier flags decide whether these values take
         * effect.
         */
        public void set(float xOff, float yOff, float scale, float scaleX, float scaleY, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.scale = scale == 0.0F ? 1.0F : scale;
            this.scaleX = scaleX == 0.0F ? 1.0F : scaleX;
            this.scaleY = scaleY == 0.0F ? 1.0F : scaleY;
            this.angle = angle;
        }

        public float getXOff() {
            return this.xOff;
        }

        public float getYOff() {
            return this.yOff;
        }

        public float getScale() {
            return !this.updateScale ? 1.0F : this.scale;
        }

        public float getScaleX() {
            return !this.updateScaleXY ? 1.0F : this.scaleX;
        }

        public float getScaleY() {
            return !this.updateScaleXY ? 1.0F : this.scaleY;
        }

        public float getAngle() {
            return !this.updateAngle ? 0.0F : this.angle;
        }
    }
}
