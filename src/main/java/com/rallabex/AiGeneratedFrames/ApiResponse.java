/*
 * Gson maps a JSON object with keys "1:1", "16:9", "9:16" and "All" onto these fields; each ratio
 * key holds a map from a string key to frame lists.
 */
package com.rallabex.AiGeneratedFrames;

import com.google.gson.annotations.SerializedName;
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData;

import java.util.List;
import java.util.Map;

public class ApiResponse {
    @SerializedName("1:1")
    private Map<String, List<AiGeneratedFrameData>> oneToOne;

    @SerializedName("16:9")
    private Map<String, List<AiGeneratedFrameData>> sixteenNine;

    @SerializedName("9:16")
    private Map<String, List<AiGeneratedFrameData>> nineSixteen;

    /**
     * A single flat list, unlike the three ratio maps; any key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("All")
    private List<AiGeneratedFrameData> all;

    public List<AiGeneratedFrameData> getAll() { return all; }
    public Map<String, List<AiGeneratedFrameData>> getOneToOne() { return oneToOne; }
    public Map<String, List<AiGeneratedFrameData>> getSixteenNine() { return sixteenNine; }
    public Map<String, List<AiGeneratedFrameData>> getNineSixteen() { return nineSixteen; }
}
