/*
 * Plain holder for one frame choice: id, thumbnail, background and front images, a coordinate
 * string and an inapp flag, all passed as strings.
 */
package com.rallabex.photoframe.new_frame.apiwork;

public class SingleFrameItem {
    private String id;
    private String thumb;
    private String front;
    private String coordinate;
    private String background;
    private String inapp;

    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Background comes before front in the argument list, unlike the field order, so callers must
     * pass the arguments in this order.
     */
    public SingleFrameItem(String id, String thumb, String background, String front, String coordinate, String inapp){
        this.id = id;
        this.thumb = thumb;
        this.background = background;
        this.front = front;
        this.coordinate = coordinate;
        this.inapp = inapp;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }
}
