/*
 * Holds one element of a template as Gson reads it from JSON: its text and font, colours, opacity,
 * shadow, stroke, gradient, a coordinate string and a user image reference. Each field is bound to
 * the JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields. Several numeric setters take Integer while their fields are float, so code can set only
 * whole numbers through them. Gson fills the fields directly by reflection and keeps fractional
 * values.
 */
package com.rallabex.NewTemplateClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateItems {
    @Expose
    @SerializedName("align")
    private String align;
    @Expose
    @SerializedName("color1")
    private String color1;
    @Expose
    @SerializedName("font")
    private String font;
    @Expose
    @SerializedName("fontSize")
    private float fontSize;
    /**
     * Integer rather than int, so a JSON object without an id leaves it null instead of 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Primitive float: when the key is missing from the JSON this stays 0, as do the other float
     * fields, and imagetag stays false.
     */
    @Expose
    @SerializedName("opacity")
    private float opacity;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("userImage")
    private String userImage;
    /**
     * Stays null when the key is absent, as do the String fields.
     */
    @Expose
    @SerializedName("gradient")
    private List<String> gradient;
    @Expose
    @SerializedName("imagetag")
    private boolean imagetag;
    @Expose
    @SerializedName("shadowDx")
    private float shadowDx;
    @Expose
    @SerializedName("shadowDy")
    private float shadowDy;
    @Expose
    @SerializedName("coordinate")
    private String coordinate;
    @Expose
    @SerializedName("shadowColor")
    private String shadowColor;
    @Expose
    @SerializedName("shadowBlur")
    private float shadowBlur;
    @Expose
    @SerializedName("strokeColor")
    private String strokeColor;
    @Expose
    @SerializedName("shadowOpacity")
    private float shadowOpacity;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("strokeThickness")
    private float strokeThickness;
    /**
     * Declared as Object, so Gson builds generic values from whatever JSON sits under this key: a
     * map for an object, a list for an array, a Double for a number, or a String or Boolean.
     */
    @Expose
    @SerializedName("strokeGradient")
    private Object strokeGradient;
    /**
     * Same generic handling as strokeGradient, so callers must check the runtime type before using
     * the value.
     */
    @Expose
    @SerializedName("shadow")
    private Object shadow;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }
    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public float getOpacity() {
        return opacity;
    }

    /**
     * The Integer is unboxed and widened to float, so setOpacity(1) stores 1.0f and a null
     * argument throws NullPointerException. The other Integer setters below behave the same way.
     */
    public void setOpacity(Integer opacity) {
        this.opacity = opacity;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }
    public List<String> getGradient() {
        return gradient;
    }

    public void setGradient(List<String> gradient) {
        this.gradient = gradient;
    }
    public boolean getImagetag() {
        return imagetag;
    }

    public void setImagetag(boolean imagetag) {
        this.imagetag = imagetag;
    }
    public float getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(Integer shadowDx) {
        this.shadowDx = shadowDx;
    }
    public float getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(Integer shadowDy) {
        this.shadowDy = shadowDy;
    }
    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
    public float getShadowBlur() {
        return shadowBlur;
    }

    public void setShadowBlur(Integer shadowBlur) {
        this.shadowBlur = shadowBlur;
    }
    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }
    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }
    public float getShadowOpacity() {
        return shadowOpacity;
    }

    public void setShadowOpacity(Integer shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public float getStrokeThickness() {
        return strokeThickness;
    }

    public void setStrokeThickness(Integer strokeThickness) {
        this.strokeThickness = strokeThickness;
    }
    public Object getStrokeGradient() {
        return strokeGradient;
    }

    public void setStrokeGradient(Object strokeGradient) {
        this.strokeGradient = strokeGradient;
    }
    public Object getShadow() {
        return shadow;
    }

    public void setShadow(Object shadow) {
        this.shadow = shadow;
    }

}
