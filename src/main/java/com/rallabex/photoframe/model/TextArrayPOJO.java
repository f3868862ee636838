/*
 * Plain bean for one text box: each field has a getter and a setter that store and return it
 * unchecked, so strings start null, numbers 0 and flags false until set.
 */
package com.rallabex.photoframe.model;

/**
 * One text box of a template. textrect is "x:y:width:height" in template pixels; the colours are hex strings.
 */
public class TextArrayPOJO {
    private String text;
    private String fontfamily;
    /**
     * A double, so a fractional size stays exact until a caller converts it.
     */
    private double textsize;
    private String textrect;
    private String textcolor;
    private String backgroundcolor;
    private String gravity;
    /**
     * Starts at 0 when the JSON has no value; this class gives it no other meaning.
     */
    private int maxLines;
    private String shadowcolor;
    /**
     * Read with isMovable() and written with setIsMovable(); the same pattern holds for
     * isEditable, and both start false.
     */
    private boolean isMovable;
    private boolean isEditable;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontfamily() {
        return fontfamily;
    }

    public void setFontfamily(String fontfamily) {
        this.fontfamily = fontfamily;
    }

    public double getTextsize() {
        return textsize;
    }

    public void setTextsize(double textsize) {
        this.textsize = textsize;
    }

    public String getTextrect() {
        return textrect;
    }

    public void setTextrect(String textrect) {
        this.textrect = textrect;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public String getGravity() {
        return gravity;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public String getShadowcolor() {
        return shadowcolor;
    }

    public void setShadowcolor(String shadowcolor) {
        this.shadowcolor = shadowcolor;
    }

    public boolean isMovable() {
        return isMovable;
    }

    public void setIsMovable(boolean isMovable) {
        this.isMovable = isMovable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
