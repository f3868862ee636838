/*
 * Pairs a background and a foreground bitmap with an integer frame id. The bitmaps are fixed at
 * construction, and only the id can be changed later.
 */
package com.rallabex.photoframe.util;

import android.graphics.Bitmap;

public class BitmapCollection {

    Bitmap bitmap;
    Bitmap bitmapfore;
    int frame_id;


    public BitmapCollection(Bitmap bitmap, int frame_id,Bitmap bitmapfore) {
        this.bitmap = bitmap;
        this.frame_id = frame_id;
        this.bitmapfore = bitmapfore;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapFore(){
        return bitmapfore;
    }
    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }
}
