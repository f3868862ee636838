/*
 * Second attempt at the sticker download, started by FSADataManagerSticker with that task's
 * callbacks and fallback address. It fetches the text the same way and, on failure, stops without
 * trying again. On success it resets AppConstant.stkCatdetailList and passes the text to
 * readJsonFileCallback once for each sticker name.
 */
package com.NortaNex.homePage;

import android.os.AsyncTask;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import com.rallabex.photoframe.util.ServerSetting;

class FSADataManagerStickerAWS extends AsyncTask<String, Void, String> {
    private final FSADataManagerSticker.GetGlobalStringCallback globalStringCallback; // URL for the fallback download
    private final FSADataManagerSticker.GetStickerNameCallback getStickerNameCallback; // Sticker name
    private final FSADataManagerSticker.ReadJsonFileCallback readJsonFileCallback; // Read JSON file function

    public FSADataManagerStickerAWS(
            FSADataManagerSticker.GetGlobalStringCallback globalStringCallback,
            FSADataManagerSticker.GetStickerNameCallback getStickerNameCallback,
            FSADataManagerSticker.ReadJsonFileCallback readJsonFileCallback) {
        this.globalStringCallback = globalStringCallback;
        this.getStickerNameCallback = getStickerNameCallback;
        this.readJsonFileCallback = readJsonFileCallback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            return downloadFromURL(urls[0]);
        } catch (IOException e) {
            return "This didn't work yo.";
        }
    }

    /**
     * Fetches the body of the address that ServerSetting.url produces, joining all lines into one
     * string without line breaks.
     */
    private String downloadFromURL(String url) throws IOException {
        HttpURLConnection connection = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            URL downloadURL = new URL(ServerSetting.url(url));
            connection = (HttpURLConnection) downloadURL.openConnection();
            // The modification date is only printed, and it shows the epoch when the server sends
            // no Last-Modified header.
            Date modificationDate = new Date(connection.getLastModified());
            System.out.println(modificationDate);

            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            BufferedReader bis = new BufferedReader(new InputStreamReader(bufferedInputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bis.readLine()) != null) {
                stringBuilder.append(line);
            }

            return stringBuilder.toString();
        } finally {
            if (bufferedInputStream != null) bufferedInputStream.close();
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        boolean isDownloadFailed = result.equalsIgnoreCase("This didn't work yo.");
        // FSADataManagerSticker has already failed before this task ran, so a failure here
        // ends the attempt and keeps the stickers already loaded.
        if (isDownloadFailed || result == null)
            return;
        else {
            System.out.println(result);
            // Replacing the list before the loop means each category parsed below lands in a new
            // list, indexed in the order of the names.
            AppConstant.stkCatdetailList = new ArrayList<>();
            String[] stickerNames = getStickerNameCallback.get();
            // Each name selects one array from the same JSON text; a name the parser cannot find
            // adds nothing.
            for (int i = 0; i < stickerNames.length; i++) {
                readJsonFileCallback.apply(result, stickerNames[i]);
            }
        }

    }
}
