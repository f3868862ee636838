/*
 * Holds one saved image for the my-work lists: its file path, a second path field and a downscaled
 * preview bitmap decoded from disk.
 */
package com.smart.room.mywork;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ListviewItem {
    private String originalImagePath,canvasImagePath;
    private Bitmap bitmap;

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    public String getCanvasImagePath() {
        return canvasImagePath;
    }

    public void setCanvasImagePath(String canvasImagePath) {
        this.canvasImagePath = canvasImagePath;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }

    // Decodes the file and keeps it at half its size
    public void setBitmap(String path) {
        // decodeFile returns null for a missing or undecodable file, leaving bitmap null;
        // otherwise integer halving truncates, so a 1001x751 image becomes 500x375.
        bitmap= BitmapFactory.decodeFile(path, new BitmapFactory.Options());
        if (bitmap != null) {
             bitmap=Bitmap.createScaledBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2,true);
        }
    }


    public ListviewItem()
    {

    }

    public String path;





}
