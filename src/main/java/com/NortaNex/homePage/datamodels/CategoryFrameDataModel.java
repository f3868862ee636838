/*
 * Immutable description of one frame: its id, thumbnail URL, front and back layer URLs, coordinate
 * URL and in-app value, each final and set once in the constructor.
 */
package com.NortaNex.homePage.datamodels;

public class CategoryFrameDataModel {

    public final String id;
    public final String thumbUrl;
    public final String frontLayerUrl;
    public final String backLayerUrl;
    public final String inapp;
    public final String coordinateUrl;

    /**
     * The argument order differs from the field order: the fifth argument, coordinate, is stored
     * as coordinateUrl, and the sixth is stored as inapp.
     */
    public CategoryFrameDataModel(String id, String thumbUrl, String frontLayerUrl, String backLayerUrl, String coordinate, String inapp) {
        this.id = id;
        this.thumbUrl = thumbUrl;
        this.frontLayerUrl = frontLayerUrl;
        this.backLayerUrl = backLayerUrl;
        this.inapp = inapp;
        this.coordinateUrl = coordinate;
    }
}
