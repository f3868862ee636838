/*
 * Sends a local image to a background-removal endpoint and reports the result through
 * ApiCallback<File>. The input is checked first, then the Uri is copied to a cache file, which
 * goes as the single file part "image0" beside the form fields from ServerModel, and the request
 * is posted asynchronously through HTTPPostSDK. Error codes: -2 for a local failure before any
 * request is sent, -1 when the request throws, and otherwise the HTTP status of an unsuccessful
 * response.
 */
package com.rallabex.photoframe.newNetworkFiles;

import android.content.Context;
import android.net.Uri;

import com.oblalia.httppostsdk.HTTPPostSDK;
import com.rallabex.photoframe.ServerModel;
import com.rallabex.photoframe.custom.Utils;

import java.io.File;
import java.util.Map;

public class NetworkRepositories {

    public void uploadImage(Context context, Uri bitmap, String key, String format,
                            String baseUrl, String ENDPOINT_BG_REMOVE_API, final ApiCallback<File> callback) {
        // A null Uri, a null key or an empty key ends the call at once with code -2, and no
        // request is sent.
        if (bitmap==null||key == null||key.equalsIgnoreCase("")  ) {
            callback.onError(-2, "Failed to detect..!");
            return;
        }
        // A null path means the Uri could not be copied to cache; this also ends with -2 and no
        // request.
        String imagePath = Utils.copyUriToCache(context, bitmap, format);
        if (imagePath==null){
            callback.onError(-2, "Detection failed! Try again later");
            return;
        }
        Map<String, String> data = ServerModel.uploadImageForBgRemove(context, key, "2.0", "100");
        Map<String, File> images = ServerModel.getImagePath("image0", imagePath);
        String url = ServerModel.url(baseUrl, ENDPOINT_BG_REMOVE_API);
        HTTPPostSDK.sendPostRequestAsync(url, data, images, new HTTPPostSDK.PostCallback() {
            @Override
            public void onSuccess(HTTPPostSDK.PostResponse response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.getResponseFile());
                } else {
                    callback.onError(response.getStatusCode(), "Server error");
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onError(-1, e.getMessage());
            }
        });

    }
}
