/*
 * Immutable holder for a banner's type and image URL, storing uniqueID as the type and mainurl as
 * the image.
 */
package com.rallabex.photoframe;

public class BannerFire {
    public final String bannerType;
    public final String bannerImage;
    public BannerFire(String url, String mainurl, String uniqueID){
        this.bannerType = uniqueID;
        this.bannerImage = mainurl;
    }
    public String getImage() { return bannerImage;}
    public String getBannerType() { return bannerType;}
}
