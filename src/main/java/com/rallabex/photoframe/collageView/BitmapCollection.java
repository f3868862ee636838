/*
 * Pairs a collage bitmap with an integer frame id and a public address string. The no-argument
 * constructor leaves the bitmap null, frame_id 0 and address null until they are assigned.
 */
package com.rallabex.photoframe.collageView;

import android.graphics.Bitmap;

public class BitmapCollection {
    int frame_id;
    Bitmap bitmap;
    public String address;

    public BitmapCollection(Bitmap bitmap, int frame_id) {
        this.bitmap = bitmap;
        this.frame_id = frame_id;
    }

    public BitmapCollection(){

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }
}
