/*
 * Draws photos as movable, tilted cards on a square canvas as wide as the screen, each placed at
 * the centre of one cell of a grid. TouchController drives touch: loadTouchCurrent finds the
 * topmost card under the finger and records its index in selectedindex; getTransform then hands
 * over the card's start pose and moves it to the end of the list; setTransform applies each move
 * through CollageItem.onDrag. Cards are drawn in list order, so moving a card to the end brings it
 * to the front. Grid placement reads two statics from elsewhere: CreativeRandom_Fragment.mywidth
 * for the grid width, and Blend_Activity.value for cells per side.
 */
package com.rallabex.photoframe.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import touch.controller.TouchController;

public class CollageViewRandom extends View implements TouchController.TouchTarget<CollageViewRandom.CollageItem> {
    private int canvasWidth, canvasHeight;
    /**
     * -1 means no card is selected; getTransform reads this to find the card to move forward.
     */
    public int selectedindex=-1;
    public ArrayList<CollageItem> collageItems = new ArrayList<>();
    private TouchController<CollageItem> touchController = new TouchController<CollageItem>(this);
    /**
     * Last touch points, kept only for the optional touch-circle overlay.
     */
    private TouchController.TouchPoints currentTouchPositions = new TouchController.TouchPoints();
    private boolean drawTouchCirclesEnabled = false ;

    public int getSize(){
        return collageItems.size();
    }
    // bit 2: scale x and y separately, bit 1: allow rotation
    private int Mode = 1;

    @Override
    public CollageItem loadTouchCurrent(TouchController.TouchPoints currentTouch) {

        float touchX = currentTouch.getX();
        float touchY = currentTouch.getY();

        // Searching from the end finds the card drawn on top first, since later cards are painted
        // over earlier ones.
        for (int i = collageItems.size() - 1; i >= 0; i--) {

            CollageItem photo = collageItems.get(i);

            if (photo.containsPoint(touchX, touchY)) {

                selectedindex = i;

                return photo;
            }
            else
                selectedindex=-1;
        }

        return null;
    }

    @Override
    public void getTransform(CollageItem collageItem, TouchController.Transform touchPointBefore) {
        // With Mode 1, scaling is uniform, using the mean of scaleX and scaleY, and rotation is
        // enabled.
        touchPointBefore.set(collageItem.getX(), collageItem.getY(),
                (Mode & 2) == 0, (collageItem.getScaleX() + collageItem.getScaleY()) / 2.0F,
                (Mode & 2) != 0, collageItem.getScaleX(), collageItem.getScaleY(),
                (Mode & 1) != 0, collageItem.getRotation());

        Log.d("Touch_only","touch");
        // move the touched item to the top of the drawing order
        CollageItem item= collageItems.get(selectedindex);
        invalidate();
        collageItems.remove(item);
        collageItems.add(item);
        Log.d("qqq","pos"+selectedindex);
        Log.d("qqq","sizeBeforeIncollage:"+collageItems.size());
        invalidate();
    }

    public int addBitmap(Context context, Bitmap bitmap,int position) {

        // The new card is appended, so it is drawn on top of all existing cards.
        collageItems.add(new CollageItem(bitmap));
        int viewsSize = collageItems.size();
        Log.e("LoAD SIZE",""+viewsSize);
        for (int i=0;i<viewsSize;i++){
            // loadBitmap runs on the newest card once per card in the list; each run picks a new
            // random tilt, and the last one stays.
            collageItems.get(viewsSize - 1).loadBitmap(bitmap,position);
        }
        invalidate();
        return viewsSize;
    }

    /**
     * Puts bitmap in grid slot position: it replaces the item at that index, or is appended when
     * the slot is new. Returns the item count.
     */
    public int loadImages(Context context, Bitmap bitmap, int position) {
        CollageItem item = new CollageItem(bitmap);
        // Placement is computed before insertion; a negative position matches no grid cell and is
        // appended unplaced.
        item.loadBitmap(bitmap, position);
        if (position >= 0 && position < collageItems.size()) {
            collageItems.set(position, item);
        } else {
            collageItems.add(item);
        }
        invalidate();
        return collageItems.size();
    }

    /**
     * Removes every item.
     */
    public void deleteAll() {
        collageItems.clear();
        invalidate();
    }

    /**
     * Forgets the selection and the last touch.
     */
    public void clear() {
        selectedindex = -1;
        currentTouchPositions = new TouchController.TouchPoints();
        invalidate();
    }

    @Override
    public void selectObject(CollageItem touchedItem, TouchController.TouchPoints currentTouchPositions) {
        // Copied into the field, not aliased, so the overlay keeps its own snapshot.
        this.currentTouchPositions.set(currentTouchPositions);
        invalidate();
    }

    @Override
    public boolean setTransform(CollageItem touchedItem, TouchController.Transform touchPointBefore, TouchController.TouchPoints currentTouchPositions) {

        this.currentTouchPositions.set(currentTouchPositions);
        // onDrag rejects poses that would put the card fully off the canvas; then nothing is
        // redrawn and false goes back to the controller.
        boolean eated = touchedItem.onDrag(touchPointBefore);

        Log.d("Touch_and_dragg","touch aur drag");

        if (eated)
            invalidate();

        return eated;
    }

    private void drawTouchCircles(Canvas canvas) {

        if (this.currentTouchPositions.isDown()) {

            float[] listX = currentTouchPositions.getXs();
            float[] listY = currentTouchPositions.getYs();
            float[] listPressure = currentTouchPositions.getPressures();
            // Only the first two pointers are drawn.
            int n = Math.min(currentTouchPositions.getPointCount(), 2);

            for (int i = 0; i < n; i++) {

                // Radius grows with pressure: 50 px at zero, 90 px at 0.5, 130 px at full
                // pressure.
                canvas.drawCircle(listX[i], listY[i], 50f + 80f * listPressure[i], paint);
            }

            if (n == 2)
                canvas.drawLine(listX[0], listY[0], listX[1], listY[1], paint);
        }
    }

    private Paint paint = new Paint();

    private void initPaint(Context context) {


        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        canvasWidth  = display.getWidth() ;
        // Height is also taken from the display width, so the canvas is square like the frame set
        // up by Blend_Activity.
        canvasHeight = display.getWidth();

        paint.setColor(0xffffff00);
        paint.setStrokeWidth(5f);
        // STROKE draws the touch circles as rings, not filled discs.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        setBackgroundColor(Color.TRANSPARENT);
    }

    public CollageViewRandom(Context context, AttributeSet attrs, int defStyleAttr) {


        super(context, attrs, defStyleAttr);

        // initPaint overwrites these right away with display-based sizes.
        canvasWidth  = 720 ;
        canvasHeight = 1080;

        initPaint(context);
    }

    public CollageViewRandom(Context context, AttributeSet attrs) {
        // Delegation already runs initPaint; the lines after it set the same values again.
        this(context, attrs, 0);

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        canvasWidth  = display.getWidth() ;
        canvasHeight = display.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int viewsSize = collageItems.size();
        Log.e("SIZE",""+viewsSize);
        for (int i = 0; i < viewsSize; i++) {


            // Later list entries paint over earlier ones, which is why getTransform moves the
            // touched card to the end.
            collageItems.get(i).draw(canvas);
        }

        if (drawTouchCirclesEnabled)

            drawTouchCircles(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // All touch handling goes to the controller, which calls back through the TouchTarget
        // methods.
        return touchController.onTouchEvent(event);
    }

    class CollageItem {

        public Bitmap bitmap;
        private Drawable drawable;

        private int width, height;
        private float left, top, right, bottom;
        private float x, y, scaleX, scaleY, rotation;
        /**
         * Tilts are picked at random from this table; each value becomes roughly that many degrees
         * once converted.
         */
        float[] angle = {
                15,-15,25,-25,40,-40,60,-60,20,-20,35,-35,70,-70,80,-80
        };
        private boolean fitToCanvas = true;

        public CollageItem(Bitmap bitmap) {

            this.bitmap = bitmap;


        }

        private boolean setPlacement(float x, float y, float scaleX, float scaleY, float rotation) {

            // Intrinsic size is halved with integer division before scaling, so odd sizes lose
            // half a pixel per side.
            float halfWidth  = (float) (width / 2) * scaleX ;
            float halfHeight = (float) (height / 2) * scaleY ;

            float left = x - halfWidth ;
            float top  = y - halfHeight;

            float right  = x + halfWidth ;
            float bottom = y + halfHeight;

            // A pose is rejected only when the card lies fully outside the canvas; partial overlap
            // is allowed.
            boolean outEdge = (left > canvasWidth  - 0f) || (right  < 0f) ||
                    (top > canvasHeight - 0f) || (bottom < 0f);


            if (outEdge)
                return false;

            this.x = x;
            this.y = y;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            this.left = left;
            this.top  = top;
            this.right  = right;
            this.bottom = bottom;

            return true;
        }

        public boolean containsPoint(float x, float y) {
            // Tests the unrotated, inclusive bounds, so tilted corners and the gaps beside them
            // count as the card.
            return (x >= left && x <= right && y >= top && y <= bottom);
        }

        public void draw(Canvas canvas) {


            try {
                canvas.save();

                float centerX = (float) (right + left) / 2;
                float centerY = (float) (top + bottom) / 2;

                // A card whose loadBitmap never ran has no drawable; the exception is caught below
                // and the card is not drawn.
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                canvas.translate(centerX, centerY);
                // Rotation is stored in radians and turned into degrees here, around the card's
                // centre.
                canvas.rotate(rotation * 180f / (float) Math.PI);
                canvas.translate(-centerX, -centerY);

                drawable.draw(canvas);

                canvas.restore();
            }
            catch (Exception e){

            }
        }

        public float getRotation(){

            return rotation;
        }

        public float getX(){

            return x;
        }

        public float getY(){

            return y;
        }
        public int randomInt(int min, int max)
        {
            // Result lies in min to max-1, so randomInt(0, angle.length) is always a valid table
            // index.
            return (int)(Math.random() * (max - min) + min);
        }

        public float getScaleX(){

            return scaleX;
        }

        public float getScaleY(){

            return scaleY;
        }

        public void loadBitmap(Bitmap bitmap, int position){

            // The drawable wraps the bitmap held by this card since construction.
            drawable = new BitmapDrawable(getResources(), this.bitmap);
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();


            if (fitToCanvas) {

                float maximumBoundary = (float) Math.max(canvasWidth, canvasHeight) / (float) Math.max(width, height);
                float randomFactor = (float) Math.random();
            } else {

                if (!(right < 0) && left > canvasWidth - 0) {

                    int placementX = canvasWidth;
                }

                if (!(bottom > 0) && top > canvasHeight - 0) {

                    int placementY = canvasHeight;
                }
            }

            // Cell size is mywidth / value. For example, 1080 / 4 = 270 px. Scale is then 270
            // / 200 = 1.35, independent of the bitmap's own size.
            int canvasWidthnew = (int) (CreativeRandom_Fragment.mywidth);
            int canvasHeightnew = (int) (CreativeRandom_Fragment.mywidth);

            // Integer division by value, so value must be above 0 or this throws
            // ArithmeticException.
            int x = (int) (canvasWidthnew /Blend_Activity.value);
            int y =(int)(canvasHeightnew/Blend_Activity.value);
            // Every photo gets the same scale, so its drawn size is its intrinsic size times this
            // factor.
            float scale = (float) (x) /200f;
            Log.d("mywidth",""+scale);
            int count = 0;
            // Each branch places the photo at the centre of cell (row i, col j). For example,
            // position 5 in a 4x4 grid of 270 px cells lands at (405, 405). If position is
            // value² or more, no cell matches and setPlacement is never called.
            if (Blend_Activity.value == 4) {
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        if (position==count) {
                            Log.d("alex",""+count);
                            // 22/1260 equals 1/(7·180), which approximates π/180; an entry of 15
                            // becomes 0.2619 rad, about 15.006° when drawn.
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale, (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            // Setting both counters to the grid size ends both loops after the
                            // matching cell.
                            j=4;
                            i=4;
                        }
                        count++;
                    }
                }
            } else if (Blend_Activity.value == 5) {
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 5; j++) {
                        if (position==count) {
                            Log.d("alex5",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale,  (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=5;
                            i=5;
                        }
                        count++;
                    }

                }
            } else if (Blend_Activity.value == 6) {
                for (int i = 0; i < 6; i++) {
                    for (int j = 0; j < 6; j++) {
                        if (position==count) {
                            Log.d("alex6",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale,  (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=6;
                            i=6;
                        }
                        count++;
                    }

                }
            } else if (Blend_Activity.value == 7) {
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 7; j++) {
                        if (position==count) {
                            Log.d("alex7",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale, (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=7;
                            i=7;
                        }
                        count++;
                    }

                }
            } else if (Blend_Activity.value == 8) {
                for (int i = 0; i < 8; i++) {
                    for (int j = 0; j < 8; j++) {
                        if (position==count) {
                            Log.d("alex8",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale,  (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=8;
                            i=8;
                        }

                        count++;
                    }

                }
            } else if (Blend_Activity.value == 9) {
                for (int i = 0; i < 9; i++) {
                    for (int j = 0; j < 9; j++) {
                        if (position==count) {
                            Log.d("alex9",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale, (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=9;
                            i=9;
                        }
                        count++;
                    }

                }
            } else
            {
                // Sizes other than 4 to 9 use the same cell-centre rule with the size read at run
                // time.
                for (int i = 0; i < Blend_Activity.value; i++) {
                    for (int j = 0; j < Blend_Activity.value; j++) {
                        if(position == count){
                            Log.d("alex9",""+count);
                            setPlacement(  x / 2 + (j * x), y / 2 + (i * y), scale, scale, (float)22*angle[randomInt(0,angle.length)] / (float)1260);
                            j=Blend_Activity.value;
                            i=Blend_Activity.value;
                        }
                        count++;
                    }

                }


            }

        }


        public boolean onDrag(TouchController.Transform touched) {

            // With Mode 1, both axes take the uniform scale, and the angle comes straight from the
            // gesture in radians.
            return setPlacement(
                    touched.getXOffset(),
                    touched.getYOffset(),
                    (Mode & 2) != 0 ? touched.getScaleX() : touched.getScale(),
                    (Mode & 2) != 0 ? touched.getScaleY() : touched.getScale(),
                    touched.getAngle());
        }
    }

}
