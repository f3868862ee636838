package com.rallabex.photoframe.NewCode.network;

import java.io.Serializable;

/**
 * One thumbnail entry of a home feed list: its image url, its id (a category name or an item
 * name) and its inapp value. Serializable, because NewPhotoFragment receives the list through its
 * arguments.
 */
public class FragModel implements Serializable {
    private final String url;
    private final String id;
    private final String inapp;

    /**
     * Parameter order is url, id, inapp.
     */
    public FragModel(String url, String id, String inapp) {
        this.url = url;
        this.id = id;
        this.inapp = inapp;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getInApp() {
        return inapp;
    }
}
