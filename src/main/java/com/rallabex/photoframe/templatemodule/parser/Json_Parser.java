/*
 * Parses one template JSON string into a Template_POJO and returns it in a list. The background
 * and each photo slot's default image come from static fields of GetImagesFromSub_parser_Tamplete,
 * so those must be set before the call. Text entries are read from TextArray when textCount is
 * non-zero; otherwise one default editable text block is added. Any exception is printed and ends
 * parsing.
 */
package com.rallabex.photoframe.templatemodule.parser;

import android.content.Context;

import com.rallabex.photoframe.model.PhotoArrayPOJO;
import com.rallabex.photoframe.model.Template_POJO;
import com.rallabex.photoframe.model.TextArrayPOJO;
import com.rallabex.photoframe.parser.GetImagesFromSub_parser_Tamplete;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Parser {
    /**
     * Holds the textCount of the most recent parse and picks which text branch runs.
     */
    int textcount;

    private Context context;

    public Json_Parser(Context context) {
        this.context = context;
    }

    public ArrayList<Template_POJO> readJsonFile(String response) {

        ArrayList<PhotoArrayPOJO> photoArray = new ArrayList<>();

        ArrayList<Template_POJO> listTemplate = new ArrayList<>();
        ArrayList<TextArrayPOJO> textArray = new ArrayList<>();
        // The template is added to the list only after every step succeeds, so any failure returns
        // an empty list.
        Template_POJO pojo = new Template_POJO();
        try {
            JSONObject js = new JSONObject(response);

            // A missing key or a value of the wrong type makes getString or getInt throw, ending
            // in the catch.
            pojo.setResType(js.getString("resType"));
            pojo.setId(js.getInt("id"));
            pojo.setBackground(GetImagesFromSub_parser_Tamplete.mask);
            pojo.setImageCount(js.getInt("imageCount"));
            pojo.setTextCount(js.getInt("textCount"));
            textcount = js.getInt("textCount");
            pojo.setWidth(js.getInt("width"));
            pojo.setHeight(js.getInt("height"));
            pojo.setDefaultTextfont(js.getString("defaultTextfont"));
            // The JSON must use this exact key spelling.
            pojo.setDefauktTextColor(js.getString("defauktTextColor"));

            JSONArray photo_pois = js.getJSONArray("photoArray");
            for (int j = 0; j < photo_pois.length(); j++) {
                PhotoArrayPOJO photoArrayPOJO = new PhotoArrayPOJO();
                JSONObject temp = photo_pois.getJSONObject(j);
                // Every photo slot gets the same shared default image, and its rectangle stays a
                // raw string.
                photoArrayPOJO.setPhotoRect(temp.getString("PhotoRect"));
                photoArrayPOJO.setDefaultPhoto(GetImagesFromSub_parser_Tamplete.subCatImage);
                photoArray.add(photoArrayPOJO);
            }

            // The count decides, not the array: with textCount 0, TextArray is never read. With
            // textCount 2 and three entries, all three are parsed.
            if (textcount != 0) {
                JSONArray text_pois = js.getJSONArray("TextArray");
                for (int i = 0; i < text_pois.length(); i++) {
                    TextArrayPOJO textArrayPOJO = new TextArrayPOJO();
                    JSONObject pit = text_pois.getJSONObject(i);
                    textArrayPOJO.setText(pit.getString("text"));
                    textArrayPOJO.setFontfamily(pit.getString("fontfamily"));
                    textArrayPOJO.setTextsize(pit.getDouble("textsize"));
                    textArrayPOJO.setTextrect(pit.getString("textrect"));
                    textArrayPOJO.setTextcolor(pit.getString("textcolor"));
                    textArrayPOJO.setBackgroundcolor(pit.getString("backgroundcolor"));
                    textArrayPOJO.setGravity(pit.getString("gravity"));
                    textArrayPOJO.setMaxLines(pit.getInt("maxLines"));
                    textArrayPOJO.setShadowcolor(pit.getString("shadowcolor"));
                    textArrayPOJO.setIsMovable(pit.getBoolean("isMovable"));
                    textArrayPOJO.setIsEditable(pit.getBoolean("isEditable"));
                    textArray.add(textArrayPOJO);
                }
            } else {

                // Fallback block: black text on white, size 7.96, rect "20:43:0:0", up to 10
                // lines, movable and editable.
                TextArrayPOJO only_text_pojo = new TextArrayPOJO();
                only_text_pojo.setText("Your Text!!");
                only_text_pojo.setFontfamily("fonts/JUICE.TTF");
                only_text_pojo.setTextsize(7.96);
                only_text_pojo.setTextrect("20:43:0:0");
                only_text_pojo.setTextcolor("#000000");
                only_text_pojo.setBackgroundcolor("#ffffff");
                only_text_pojo.setGravity("center");
                only_text_pojo.setMaxLines(10);
                only_text_pojo.setShadowcolor("#000000");
                only_text_pojo.setIsMovable(true);
                only_text_pojo.setIsEditable(true);
                textArray.add(only_text_pojo);
            }
            pojo.setPhotoArray(photoArray);
            pojo.setTextArray(textArray);
            listTemplate.add(pojo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTemplate;
    }

}
