/*
 * Plain holder for one background choice: id, thumbnail, background, optional front image and
 * inapp flag. Equality depends only on the id, so an item matches another item or a
 * BackgroundsDataModel.Data with the same id.
 */
package com.rallabex.photoframe.new_frame.apiwork;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;

public class SingleBackgroundItem {
    private String id;
    private String thumb;
    /**
     * The constructor does not set this field, so it stays null until setFrontImage is called.
     */
    private String frontImage;
    private String background;
    private String inapp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SingleBackgroundItem(String id, String thumb, String background, String inapp){
        this.id = id;
        this.thumb = thumb;
        this.background = background;
        this.inapp = inapp;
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

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String front) {
        this.frontImage = front;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    /**
     * Another SingleBackgroundItem or a BackgroundsDataModel.Data counts as equal when its id
     * equals this id; any other object, including null, gives false.
     */
    @Override
    public boolean equals(Object object) {
        if(object instanceof SingleBackgroundItem){
            return ((SingleBackgroundItem) object).id.equals(this.id);
        }
        else if(object instanceof BackgroundsDataModel.Data){
            return ((BackgroundsDataModel.Data) object).id.equals(this.id);
        }
        return false;
    }
}
