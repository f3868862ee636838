package com.rallabex.photoframe.AdController;

/**
 * One entry of the ad configuration: a button name with its ad type and whether the in-app
 * screen may be shown for it. As the answer of MainAdsController.shouldShowAd, found tells
 * whether the button is configured at all.
 */
public class AdModel {

    private String name;
    private String adtype;
    private boolean inapp;
    private boolean found;

    public AdModel(String name, String adtype, boolean inapp) {
        this.name = name;
        this.adtype = adtype;
        this.inapp = inapp;
    }

    public AdModel(boolean found, String adtype, boolean inapp) {
        this.found = found;
        this.adtype = adtype;
        this.inapp = inapp;
    }

    public String getName() {
        return name;
    }

    public String getAdtype() {
        return adtype;
    }

    public boolean isInapp() {
        return inapp;
    }

    public boolean isFound() {
        return found;
    }
}
