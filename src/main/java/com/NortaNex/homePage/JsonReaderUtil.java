/*
 * Parses one sticker category from the downloaded JSON text and appends it to
 * AppConstant.stkCatdetailList, which must already be a list when this runs.
 */
package com.NortaNex.homePage;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonReaderUtil {
    public static void readJsonFile(String jsonData, String stickerName) {
        ArrayList<SingleSticker> stickertemp = new ArrayList<>();
        try {
            JSONArray jsonArray;
            JSONObject jsonRootObject = new JSONObject(jsonData);
            // A missing key or a non-array value throws JSONException, caught below, so that
            // category adds no entry and later categories move up one index.
            jsonArray = jsonRootObject.getJSONArray(stickerName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString returns a default instead of throwing, so a sticker with absent fields
                // is still built.
                String id = jsonObject.optString("id");
                String thumbnailUrl = jsonObject.optString("thumburl");
                String realImageUrl = jsonObject.optString("mainurl");

                SingleSticker stickerlist = new SingleSticker(id, thumbnailUrl, realImageUrl);
                stickertemp.add(stickerlist);
            }
            // The category is added only after every element parses, so a bad element drops the
            // whole category rather than part of it.
            AppConstant.stkCatdetailList.add(stickertemp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
