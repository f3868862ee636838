/*
 * Serializable record of one item's id and image URLs, marked "free" unless inapp is set to
 * something else.
 */
package com.NortaNex.pfp.dataModels;

import java.io.Serializable;

public class Data implements Serializable {
    public String id;
    public String thumburl;
    public String frontlayerurl;
    public String backlayerurl;
    public String inapp="free";
}
