package com.rallabex.photoframe.Border_Module.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image-border preset of BorderVideo.json. The last three characters of itemName tell its
 * ratio list ("200", "250", "265", else "300"); pattern is the id of a Pattern.json pattern and
 * its letters name the category (e.g. "wood2" is in "wood"). inner, outer, radius and alpha are
 * whole numbers as text, innerColor is "#RRGGBB", color a decimal ARGB int as text, and bg the id
 * of a background ("" for none).
 */
public class model_for_outer_data {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("thumburl")
    @Expose
    private String thumburl;

    @SerializedName("inapp")
    @Expose
    private String inapp;

    @SerializedName("inner")
    @Expose
    private String inner;

    @SerializedName("outer")
    @Expose
    private String outer;

    @SerializedName("radius")
    @Expose
    private String radius;

    @SerializedName("alpha")
    @Expose
    private String alpha;

    @SerializedName("bg")
    @Expose
    private String bg;

    @SerializedName("pattern")
    @Expose
    private String pattern;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("innerColor")
    @Expose
    private String innerColor;

    public String getItemName() {
        return itemName;
    }

    public String getThumburl() {
        return thumburl;
    }

    public String getInapp() {
        return inapp;
    }

    public String getInner() {
        return inner;
    }

    public String getOuter() {
        return outer;
    }

    public String getRadius() {
        return radius;
    }

    public String getAlpha() {
        return alpha;
    }

    public String getBg() {
        return bg;
    }

    public String getPattern() {
        return pattern;
    }

    public String getColor() {
        return color;
    }

    public String getInnerColor() {
        return innerColor;
    }
}
