package com.rallabex.photoframe.parser;

import com.rallabex.photoframe.model.Sticker_Photo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Loads one page (8 items) of the images of a category from the xml api, without the network
 * dialog of GetImagesFromSub_parser (it has no activity). An unreachable server gives an empty
 * page.
 */
public class Sticker_Parser {

    public ArrayList<Sticker_Photo> getPhotos(String catId, int count) {
        ArrayList<Sticker_Photo> photos = new ArrayList<>();
        if (count == 0) {
            return photos;
        }
        XMLPARSE_NEW parser = new XMLPARSE_NEW();
        String xml = parser.getXmlFromServer("http://frames.example/FramesNew/API/xml_getsubcategoryimages_android.aspx?"
                + "subcid=" + URLEncoder.encode(String.valueOf(catId)) + "&pnumber=" + count + "&imgperpage=" + 8);
        Document doc = xml == null ? null : parser.getDomElement(xml);
        if (doc == null) {
            return photos;
        }
        NodeList nl = doc.getElementsByTagName("Image");
        for (int i = 0; i < nl.getLength(); i++) {
            Element e = (Element) nl.item(i);
            if (parser.getValue(e, "Message").contains("Error"))
                break;
            Sticker_Photo photo = new Sticker_Photo(parser.getValue(e, "SubThumbnail"),
                    parser.getValue(e, "SubCatImage"),
                    parser.getValue(e, "Mask"),
                    parser.getValue(e, "Cordinates"),
                    parser.getValue(e, "inapp"));
            photos.add(photo);
        }
        return photos;
    }
}
