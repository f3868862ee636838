/*
 * Downloads an XML document from the URL given as a string and turns each "Image" element into a
 * POSTER_Photo. Values are read through getValue, which takes the first descendant element with a
 * tag name, and getElementValue, which returns that element's first text child or "". Parsing
 * stops early when an entry's Message text contains "Error". Any exception is printed, and the
 * caller still gets a list.
 */
package com.rallabex.photoframe.poster.movieposter;

import com.rallabex.photoframe.poster.parser.POSTER_Photo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MovieParser {
    public ArrayList<POSTER_Photo> getPIPThumbnailsFromAPI(String xml) {
        ArrayList<POSTER_Photo> multitouchMovieArrayList = new ArrayList<POSTER_Photo>();
        try {
            // The argument is opened as a URL, not parsed as XML text.
            URL url = new URL(xml);
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            InputStream in = url.openStream();
            Document doc;
            try {
                doc = db.parse(new InputSource(in));
            } finally {
                // The stream is closed in finally, so a parse failure does not leave it open.
                in.close();
            }
            doc.getDocumentElement().normalize();
            NodeList childList = doc.getElementsByTagName("Image");

            for (int i = 0; i < childList.getLength(); i++) {
                Element e = (Element) childList.item(i);
                POSTER_Photo localPhoto = new POSTER_Photo();
                // A missing Message tag yields "", so only a present message containing "Error"
                // ends the loop, returning the photos collected so far.
                if ((getValue(e, "Message")).contains("Error")) {
                    return multitouchMovieArrayList;
                } else {
                    localPhoto.setImageId((getValue(e, "ImageId")));
                    localPhoto.setCategoryId((getValue(e, "CatId")));
                    localPhoto.setImageThumbnail((getValue(e, "Thumbnail")));
                    localPhoto.setImage((getValue(e, "FrontImage")));
                    localPhoto.setMaskImage((getValue(e, "BackImage")));
                    multitouchMovieArrayList.add(localPhoto);
                }
            }

        } catch (Exception e) {
            // The list is never null: it is empty or holds the entries parsed before the failure.
            e.printStackTrace();
        }
        return multitouchMovieArrayList;
    }

    public String getValue(Element item, String str) {
        NodeList n = item.getElementsByTagName(str);
        // item(0) is null when the tag is absent; getElementValue turns that into "".
        return this.getElementValue(n.item(0));
    }

    public final String getElementValue(Node elem) {
        Node child;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                // Only the first text node is returned, so nested elements are skipped and text
                // split across several nodes yields just its first part.
                for (child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child.getNodeType() == Node.TEXT_NODE) {
                        return child.getNodeValue();
                    }
                }
            }
        }
        return "";
    }
}
