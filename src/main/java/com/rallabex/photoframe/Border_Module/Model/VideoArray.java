/*
 * Gson model that maps the JSON object under the key "VideoArray" to a single Videolist.
 */
package com.rallabex.photoframe.Border_Module.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoArray
{
    @SerializedName("VideoArray")
    @Expose
    private Videolist videolist;

    public Videolist getVideolist() {
        return videolist;
    }

    public void setVideolist(Videolist videolist) {
        this.videolist = videolist;
    }
}
