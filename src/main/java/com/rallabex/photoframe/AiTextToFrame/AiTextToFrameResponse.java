/*
 * Holds a Gson-parsed response with three lists of prompt entries, keyed by the aspect-ratio
 * strings "1:1", "16:9" and "9:16". Each PromptDataModel carries a prompt text, a prompt thumbnail
 * and two alternative frame results, each with a thumbnail, back layer, front layer and
 * coordinate. Its unannotated public fields hold client-side state; AiDataAdapter reads and sets
 * isItemLoaded.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiTextToFrameResponse {

    @SerializedName("1:1")
    private List<PromptDataModel> oneToOne;
    @SerializedName("16:9")
    private List<PromptDataModel> sixteenNine;
    @SerializedName("9:16")
    private List<PromptDataModel> nineSixteen;

    /**
     * The getters return the parsed lists as they are; a key missing from the JSON leaves its list
     * null.
     */
    public List<PromptDataModel> getOneToOne() {
        return oneToOne;
    }

    public List<PromptDataModel> getSixteenNine() {
        return sixteenNine;
    }

    public List<PromptDataModel> getNineSixteen() {
        return nineSixteen;
    }

    /**
     * Suffixes 1 and 2 mark the two frame variants of a single prompt, which AiDataAdapter shows
     * side by side.
     */
    static class PromptDataModel {
        @SerializedName("id")
        int id;
        @SerializedName("prompt")
        String prompt;
        /**
         * The JSON key promptThumbnail fills the field thumbnail, which setImage also writes and
         * getThumbnail reads.
         */
        @SerializedName("promptThumbnail")
        String thumbnail;
        @SerializedName("thumbnailImage1")
        String thumbnailImage1;
        @SerializedName("thumbnailImage2")
        String thumbnailImage2;
        @SerializedName("backLayer1")
        String backLayer1;
        @SerializedName("backLayer2")
        String backLayer2;
        @SerializedName("frontLayer1")
        String frontLayer1;
        @SerializedName("frontLayer2")
        String frontLayer2;
        @SerializedName("coordinate1")
        String coordinate1;
        @SerializedName("coordinate2")
        String coordinate2;
        /**
         * Starts false and is set to true by AiDataAdapter after the first delayed image load for
         * this object.
         */
        public boolean isItemLoaded = false;
        public boolean isFromAiServer;
        public Bitmap backBitmap;
        public Bitmap frontBitmap;
        public String coordinate;


        /**
         * Sets only the four client-side fields; id stays 0 and every JSON string field stays null
         * until a setter fills it.
         */
        public PromptDataModel(boolean isFromAiServer, Bitmap backBitmap, Bitmap frontBitmap, String coordinate) {
            this.isFromAiServer = isFromAiServer;
            this.backBitmap = backBitmap;
            this.frontBitmap = frontBitmap;
            this.coordinate = coordinate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setImage(String image) {
            this.thumbnail = image;
        }

        public String getThumbnailImage1() {
            return thumbnailImage1;
        }

        public String getThumbnailImage2() {
            return thumbnailImage2;
        }

        public String getBackLayer1() {
            return backLayer1;
        }

        public String getBackLayer2() {
            return backLayer2;
        }

        public String getFrontLayer1() {
            return frontLayer1;
        }

        public String getFrontLayer2() {
            return frontLayer2;
        }

        public String getCoordinate1() {
            return coordinate1;
        }

        public String getCoordinate2() {
            return coordinate2;
        }
    }
}
