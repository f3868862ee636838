/*
 * Plain holder pairing a sticker's thumbnail string with its front image string; both are set in
 * the constructor and can be replaced later.
 */
package com.rallabex.photoframe.new_frame.apiwork;

public class SingleStickerItem {
    private String thumb;
    private String front;

    public SingleStickerItem(String thumb, String front){
        this.thumb = thumb;
        this.front = front;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }


    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }


}
