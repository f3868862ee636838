/*
 * Downloads a sticker JSON document on a background thread and hands it to a parsing callback on
 * the main thread, once per sticker category name. doInBackground fetches the text, and any
 * IOException becomes a fixed marker string. onPostExecute treats that marker as a failure and
 * starts FSADataManagerStickerAWS with the same three callbacks and the address from
 * globalStringCallback. Otherwise it resets AppConstant.stkCatdetailList and passes the text to
 * readJsonFileCallback for each name from getStickerNameCallback.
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

public class FSADataManagerSticker extends AsyncTask<String, Void, String> {
    private final GetGlobalStringCallback globalStringCallback; // URL for the fallback download
    private final GetStickerNameCallback getStickerNameCallback; // Sticker name
    private final ReadJsonFileCallback readJsonFileCallback; // Read JSON file function

    public FSADataManagerSticker(
            GetGlobalStringCallback globalStringCallback,
            GetStickerNameCallback getStickerNameCallback,
            ReadJsonFileCallback readJsonFileCallback) {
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
     * Opens the address returned by ServerSetting.url for the argument and reads the body line by
     * line. The lines are joined with no separator, so line breaks are dropped from the returned
     * text.
     */
    private String downloadFromURL(String url) throws IOException {
        HttpURLConnection connection = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            URL downloadURL = new URL(ServerSetting.url(url));
            connection = (HttpURLConnection) downloadURL.openConnection();
            // getLastModified returns 0 when the header is absent, so the printed date is then the
            // epoch; the value is only logged.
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
        if (isDownloadFailed || result == null) {
            // The fallback receives the same callbacks, so it fills the sticker list the same way
            // this task would have.
            new FSADataManagerStickerAWS(
                    globalStringCallback,
                    getStickerNameCallback,
                    readJsonFileCallback).execute(globalStringCallback.get());

        } else {
            System.out.println(result);
            // The list is replaced before parsing, so a callback that appends, as
            // JsonReaderUtil.readJsonFile does, builds a fresh list instead of adding to an
            // earlier load.
            AppConstant.stkCatdetailList = new ArrayList<>();
            String[] stickerNames = getStickerNameCallback.get();
            // The whole JSON text goes to each call, and the order of the names sets the order in
            // which categories are added.
            for (int i = 0; i < stickerNames.length; i++) {
                readJsonFileCallback.apply(result, stickerNames[i]);
            }
        }

    }

    /**
     * Supplies the address passed to the fallback task; it is read only when this download fails.
     */
    public interface GetGlobalStringCallback {
        String get();
    }

    /**
     * Supplies the category keys to read from the JSON root; an empty array leaves the list empty.
     */
    public interface GetStickerNameCallback {
        String[] get();
    }

    /**
     * Called once per category name with the full downloaded text.
     */
    public interface ReadJsonFileCallback {
        void apply(String jsonData, String stickerName);
    }
}
