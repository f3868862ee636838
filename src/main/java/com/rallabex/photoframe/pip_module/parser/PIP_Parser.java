/*
 * Builds picture-in-picture frame choices as Sticker_Photo entries and reads text from DOM
 * elements. getPIPThumbnails copies rows from datafromDB, then appends one entry per built-in
 * frame from the static arrays; getValue locates an element by tag and getElementValue extracts
 * its text.
 */
package com.rallabex.photoframe.pip_module.parser;

import android.app.Activity;
import android.content.Context;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.parser.Sticker_Photo;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PIP_Parser {
    /**
     * The four arrays are parallel: index i of each describes the same frame, and getPIPThumbnails
     * reads them up to frames.length, so each must be at least that long.
     */
    public static int[] frames_mask = {R.drawable.pip_2a, R.drawable.pip_5a};
    public static int[] frames = {R.drawable.pip_2, R.drawable.pip_5};
    public static int[] frames_thumbnails ={R.drawable.pip_2t,R.drawable.pip_5t};
    public static String[] Frams_Cordinates ={"150:236:369:472","210:276:584:572"};
    public static final String IMAGEID = "ImageId";
    public static final String THUMB_URL = "thumburl";
    public static final String CORDINATE = "cordinate";
    Context context;
    ArrayList<HashMap<String, String>> datafromDB;


    public ArrayList<Sticker_Photo> getPIPThumbnails(Activity context) {
        ArrayList<Sticker_Photo> photoArrayList = new ArrayList<>();
        // A new empty list is assigned on every call, so the loop below adds nothing and the
        // result holds only the built-in frames.
        datafromDB = new ArrayList<>();

        if (datafromDB.size() > 0 || datafromDB != null) {

            for (int index = 0; index < datafromDB.size(); index++) {
                Sticker_Photo listPhoto = new Sticker_Photo();
                listPhoto.setImageId(datafromDB.get(index).get(IMAGEID));
                listPhoto.setImageThumbnail(datafromDB.get(index).get(THUMB_URL));
                listPhoto.cordinate = datafromDB.get(index).get(CORDINATE);
                photoArrayList.add(listPhoto);
            }
        }
        for (int i = 0; i < frames.length; i++) {
            Sticker_Photo listPhoto = new Sticker_Photo();
            listPhoto.ThumnailId = frames_thumbnails[i];
            listPhoto.FullImage = frames[i];
            listPhoto.maskImage = frames_mask[i];
            listPhoto.cordinate = Frams_Cordinates[i];
            photoArrayList.add(listPhoto);
        }
        return photoArrayList;
    }

    public String getValue(Element item, String str) {
        // Searches all descendants, not only direct children; with no match, item(0) is null and
        // the result is an empty string.
        NodeList n = item.getElementsByTagName(str);
        return getElementValue(n.item(0));
    }

    /**
     * Returns the value of the first direct child that is a plain text node; null, childless or
     * text-free elements give an empty string.
     */
    public final String getElementValue(Node elem) {
        Node kid;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                for (kid = elem.getFirstChild(); kid != null; kid = kid
                        .getNextSibling()) {
                    if (kid.getNodeType() == Node.TEXT_NODE) {
                        return kid.getNodeValue();
                    }
                }
            }
        }
        return "";
    }
}
