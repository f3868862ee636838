/*
 * Pairs a Bitmap with an integer frame id, plus a public address string. The no-argument
 * constructor leaves the bitmap null and the id zero.
 */
package com.rallabex.photoframe.templatemodule;

import android.graphics.Bitmap;

public class BitmapCollection {
    Bitmap bitmap;
    int frame_id;
    public String address;

    public BitmapCollection(Bitmap bitmap, int frame_id) {
        this.bitmap = bitmap;
        this.frame_id = frame_id;
    }

    public BitmapCollection() {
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
