/*
 * Fetches one page of a sub-category's frames from the xml api and turns each "Image" element into
 * a Sticker_Photo, stopping at the first element whose Message contains "Error". Without a network
 * it shows the network dialog on the UI thread and returns an empty list, and a failed download or
 * parse also gives an empty list. The call blocks while it downloads.
 */
package com.rallabex.photoframe.parser;

import androidx.fragment.app.FragmentActivity;

import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.util.Util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Loads one page (8 items) of the frames of a sub-category from the xml api. Frame counterpart of
 * GetImagesFromSub_parser_Tamplete.
 */
public class GetImagesFromSub_parser {

    public ArrayList<Sticker_Photo> getPhotos(final FragmentActivity fragmentActivity, String catId, int count) {
        ArrayList<Sticker_Photo> photos = new ArrayList<>();
        // count is sent as pnumber; zero returns an empty list without making any request.
        if (count == 0) {
            return photos;
        }
        if (!Util.isNetworkAvailable(fragmentActivity)) {
            // The dialog is posted to the UI thread because this method may run on a worker
            // thread; the empty list is still returned at once.
            fragmentActivity.runOnUiThread(() -> Util.showNetworkDialog(fragmentActivity));
            return photos;
        }
        XMLPARSE_NEW parser = new XMLPARSE_NEW();
        String xml = parser.getXmlFromServer("http://frames.example/FramesNew/API/xml_getsubcategoryimages_android.aspx?"
                + "subcid=" + URLEncoder.encode(String.valueOf(catId)) + "&pnumber=" + count + "&imgperpage=" + 8);
        // getXmlFromServer returns null on any request failure and getDomElement returns null on
        // malformed xml, and both cases end in an empty page.
        Document doc = xml == null ? null : parser.getDomElement(xml);
        if (doc == null) {
            return photos;
        }
        NodeList nl = doc.getElementsByTagName("Image");
        for (int i = 0; i < nl.getLength(); i++) {
            Element e = (Element) nl.item(i);
            // getValue gives "" when Message is absent, so only an explicit error text ends the
            // loop, and items read before it are kept.
            if (parser.getValue(e, "Message").contains("Error"))
                break;
            Sticker_Photo photo = new Sticker_Photo(parser.getValue(e, "SubThumbnail"),
                    parser.getValue(e, "SubCatImage"),
                    parser.getValue(e, "Mask"),
                    parser.getValue(e, "Cordinates"),
                    parser.getValue(e, "inapp"));
            // PickAvailable is not a constructor argument, so it is set on the field afterwards;
            // Sticker_Parser leaves it unset.
            photo.PickAvailable = parser.getValue(e, "PickAvailable");
            photos.add(photo);
        }
        return photos;
    }
}
