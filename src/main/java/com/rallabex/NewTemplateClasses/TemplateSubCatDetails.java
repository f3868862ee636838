/*
 * Describes one template as Gson reads it from JSON: its name, type, shape, main image, thumbnail,
 * purchase flag and list of TemplateItems elements. In the shown code, mainImage decides which
 * editor opens. thumbNail is both the image loaded in lists and the identity used by
 * TemplateSubItemAdapter's diffing, while templateName is what that diffing compares for content
 * changes. inApp equal to "paid", ignoring case, marks a template as locked for users who are not
 * premium.
 */
package com.rallabex.NewTemplateClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateSubCatDetails {
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("shape")
    private String shape;
    @Expose
    @SerializedName("mainImage")
    private String mainImage;
    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;
    @Expose
    @SerializedName("inApp")
    private String inApp;
    /**
     * Null when the JSON has no items key.
     */
    @Expose
    @SerializedName("items")
    private List<TemplateItems> items;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getInApp() {
        return inApp;
    }

    public void setInApp(String inApp) {
        this.inApp = inApp;
    }

    public List<TemplateItems> getItems() {
        return items;
    }

    public void setItems(List<TemplateItems> items) {
        this.items = items;
    }
}
