/*
 * Fetches one page of templates for a subcategory from an XML API, then makes a second request per
 * listed image to download its JSON, and returns them as Template_Icon objects. The same
 * HttpClient and ServerResponse serve both stages, and the client is shut down before returning.
 * Each accepted image also records its mask and subcategory image in CollectionOfImages at a
 * running index, and updates the static mask and subCatImage fields. A zero page number, no
 * network or a failed list request yields an empty list.
 */
package com.rallabex.photoframe.parser;

import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.rallabex.photoframe.fragment.GetImagesFromSub_CategoryTemplate;
import com.rallabex.photoframe.model.Template_Icon;
import com.rallabex.photoframe.util.GetValues;
import com.rallabex.photoframe.util.Util;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetImagesFromSub_parser_Tamplete {

    /**
     * Read once when the parser is built; it is the starting index for CollectionOfImages entries
     * and grows with each photo added, so later calls on this instance keep counting.
     */
    int len = GetImagesFromSub_CategoryTemplate.len;
    public static String mask;
    public static String subCatImage;
    public static ArrayList<Template_Icon> photos;

    /**
     * count is the page number sent as pnumber, with eight images per page; an empty list comes
     * back on any early failure.
     */
    public ArrayList<Template_Icon> getPhotos(
            final FragmentActivity fragmentActivity, String catId, int count) {
        ArrayList<Template_Icon> photos = new ArrayList<>();
        ServerResponse sr = new ServerResponse();
        String finalResult = null;
        HttpClient client = new DefaultHttpClient();
        HttpGet httpget = null;
        HttpResponse response;
        HttpEntity httpEntity = null;
        String finalResultforJson = null;

        // A page number of zero skips all requests and returns the empty list.
        if (count != 0) {
            if (Util.isNetworkAvailable(fragmentActivity)) {
                // For catId "12" and count 2 this asks for subcid=12, pnumber=2 and imgperpage=8,
                // plus the encoded native PackageString.
                httpget = new HttpGet(
                        "http://frames.example/FramesNew/API/xml_getsubcategoryimages_android.aspx?"
                                + "subcid=" + catId + "&PackageString=" + URLEncoder.encode(GetValues.getValues(fragmentActivity)) + "&pnumber="
                                + count + "&imgperpage=" + 8);
                try {
                    response = client.execute(httpget);
                    // Reset before reading so that an exception or missing entity leaves no
                    // response string and the parsing block below is skipped.
                    sr.setSuccess(false);
                    sr.setErrorMessage(null);
                    sr.setResponseString(null);
                    Log.d("serverapi", "" + response.getStatusLine().getStatusCode());
                    httpEntity = response.getEntity();
                    if (httpEntity != null) {
                        finalResult = EntityUtils.toString(httpEntity);
                        Log.d("serverapi", "Response: " + finalResult);
                        // A non-200 body goes only into the error message, so the response string
                        // stays null and nothing is parsed.
                        if (response.getStatusLine().getStatusCode() == 200) {
                            sr.setSuccess(true);
                            sr.setResponseString(finalResult);
                        } else {
                            sr.setErrorMessage(finalResult);
                        }

                    }
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (sr.getResponseString() != null) {
                        XMLPARSE_NEW parser = new XMLPARSE_NEW();
                        Document doc = parser.getDomElement(sr.getResponseString());
                        NodeList nl = doc.getElementsByTagName("Image");
                        for (int i = 0; i < nl.getLength(); i++) {
                            Element e = (Element) nl.item(i);
                            Template_Icon photo = new Template_Icon();
                            // An element whose Message contains "Error" ends the loop, but photos
                            // already collected are still returned.
                            if (parser.getValue(e, "Message").contains("Error"))
                                break;
                            photo.setId(parser.getValue(e, "id"));
                            String jsonURL = parser.getValue(e, "Json");

                            // code to pass json in string
                            finalResultforJson = null;
                            // Reuses the client and sr; the list XML was already parsed into doc,
                            // so overwriting sr here is harmless to the loop.
                            httpget = new HttpGet(jsonURL);
                            try {
                                response = client.execute(httpget);
                                sr.setSuccess(false);
                                sr.setErrorMessage(null);
                                sr.setResponseString(null);
                                Log.d("serverapi", "" + response.getStatusLine().getStatusCode());
                                httpEntity = response.getEntity();
                                if (httpEntity != null) {
                                    finalResultforJson = EntityUtils.toString(httpEntity);
                                    Log.d("serverapi", "Response: " + finalResultforJson);
                                    if (response.getStatusLine().getStatusCode() == 200) {
                                        sr.setSuccess(true);
                                        sr.setResponseString(finalResultforJson);
                                    } else {
                                        Log.e("in parser", "in else error");
                                        sr.setErrorMessage(finalResultforJson);
                                    }

                                }
                            } catch (ClientProtocolException ex) {
                                ex.printStackTrace();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            // The image is skipped only when no body was read (exception or no
                            // entity), and len is then not advanced.
                            if (finalResultforJson == null)
                                continue;
                            photo.setJson(finalResultforJson);
                            photo.setImageThumbnail(parser.getValue(e, "SubThumbnail"));
                            photo.setpath(parser.getValue(e, "SubCatId"));
                            // The static mask is overwritten per image, so after the loop it holds
                            // the last accepted one.
                            mask = parser.getValue(e, "Mask");
                            // Stored at index len so backgrounds line up with photos: with len
                            // starting at 8, the first photo uses 8, the next 9.
                            CollectionOfImages.setImageBackground(mask, len);
                            photo.setMask(parser.getValue(e, "Mask"));
                            subCatImage = parser.getValue(e, "SubCatImage");
                            CollectionOfImages.setImageUserPhoto(subCatImage, len);
                            photo.setSubCatImage(parser.getValue(e, "SubCatImage"));

                            photos.add(photo);
                            // Advanced only after a photo is added, keeping CollectionOfImages
                            // indices in step with the list.
                            len++;
                        }

                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                // The dialog is posted to the UI thread because this method can run on a worker
                // thread.
                fragmentActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        Util.showNetworkDialog(fragmentActivity);
                    }
                });
            }
        }

        // Runs on every path, including count zero and no network, since the client is created up
        // front.
        client.getConnectionManager().shutdown();
        return photos;
    }

}
