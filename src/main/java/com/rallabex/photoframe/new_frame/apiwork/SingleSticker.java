package com.rallabex.photoframe.new_frame.apiwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sticker entry: its id, the thumbnail url and the full sticker url. The names follow the keys of
 * the sticker feed, so Gson fills it too (STKRSubCatModel). Serializable so that GridFragNew can
 * keep its list in its arguments.
 */
public class SingleSticker implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("thumburl")
    @Expose
    private String thumb;

    @SerializedName("mainurl")
    @Expose
    private String stiker;

    /**
     * Parameter order is id, thumb, then the full sticker url.
     */
    public SingleSticker(String id, String thumb, String stiker) {
        this.id = id;
        this.thumb = thumb;
        this.stiker = stiker;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStiker() {
        return stiker;
    }
}
