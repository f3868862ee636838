/*
 * Plain bean: each field has one getter and one setter that store and return it with no checks, so
 * values can be null, zero or inconsistent, exactly as the parsed JSON gave them.
 */
package com.rallabex.photoframe.model;

import java.util.ArrayList;

/**
 * One template of the old template screen, read from its JSON by Json_Parser: the background, the canvas size, the photo slots and the text boxes.
 */
public class Template_POJO {
    private String resType;
    private int id;
    private String background;
    /**
     * Kept apart from photoArray and textArray; nothing here keeps these counts equal to the
     * lists' sizes.
     */
    private int imageCount;
    private int textCount;
    /**
     * Canvas size in template pixels, the same unit as every slot's and text box's rect, so a view
     * scales rects by its own size over these.
     */
    private int width;
    private int height;
    private String defaultTextfont;
    /**
     * Reached through getDefauktTextColor and setDefauktTextColor, spelled the same way as the
     * field.
     */
    private String defauktTextColor;
    /**
     * The getters hand back the stored lists themselves, so adding or removing through them
     * changes this template; both are null until set.
     */
    private ArrayList<PhotoArrayPOJO> photoArray;
    private ArrayList<TextArrayPOJO> textArray;

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public int getTextCount() {
        return textCount;
    }

    public void setTextCount(int textCount) {
        this.textCount = textCount;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getDefaultTextfont() {
        return defaultTextfont;
    }

    public void setDefaultTextfont(String defaultTextfont) {
        this.defaultTextfont = defaultTextfont;
    }

    public String getDefauktTextColor() {
        return defauktTextColor;
    }

    public void setDefauktTextColor(String defauktTextColor) {
        this.defauktTextColor = defauktTextColor;
    }

    public ArrayList<PhotoArrayPOJO> getPhotoArray() {
        return photoArray;
    }

    public void setPhotoArray(ArrayList<PhotoArrayPOJO> photoArray) {
        this.photoArray = photoArray;
    }

    public ArrayList<TextArrayPOJO> getTextArray() {
        return textArray;
    }

    public void setTextArray(ArrayList<TextArrayPOJO> textArray) {
        this.textArray = textArray;
    }
}
