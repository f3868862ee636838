/*
 * Downloads a JSON document on a background thread and gives the parsed object to a callback on
 * the main thread. doInBackground reads the whole response into one string, and any IOException
 * becomes a fixed sentinel text. onPostExecute then picks the result's route: a null result starts
 * ApiCallerAWS with a fixed address, the sentinel calls the callback with null, valid JSON goes to
 * the callback, and invalid JSON shows a toast. Each URL passes through ServerSetting.url before
 * connecting.
 */
package com.NortaNex.homePage;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import com.rallabex.photoframe.util.ServerSetting;

class ApiCaller extends AsyncTask<String, Void, String> {

    private final JsonCheckerCallback jsonCheckerCallback;
    private final ToastCallback toastCallback;

    public ApiCaller(JsonCheckerCallback jsonCheckerCallback, ToastCallback toastCallback) {
        this.jsonCheckerCallback = jsonCheckerCallback;
        this.toastCallback = toastCallback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // execute must get at least one URL, because only the first is read and an empty array
            // is not caught here.
            return downloadFromURL(urls[0]);
        } catch (IOException e) {
            // onPostExecute compares against this exact text, ignoring case, so both places must
            // change together.
            return "This didn't work yo.";
        }
    }

    private String downloadFromURL(String stringUrl) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(stringUrl)).openConnection();
        BufferedInputStream bis = null;

        try {
            // getLastModified returns 0 when the header is missing, which prints the epoch date;
            // the value is only logged.
            Date lastModDate = new Date(conn.getLastModified());
            System.out.println(String.valueOf(lastModDate));

            bis = new BufferedInputStream(conn.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(bis));
            StringBuilder sb = new StringBuilder();

            String line = "";
            // readLine strips line breaks, so the lines are joined without them; JSON still parses
            // because its strings cannot hold raw newlines.
            while((line = br.readLine()) != null){
                sb.append(line);
            }
            return sb.toString();
        } finally {
            // Runs on success and on failure; bis is still null if getInputStream threw.
            if (bis != null) {
                bis.close();
            }
            conn.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            new ApiCallerAWS(jsonCheckerCallback, toastCallback).execute("https://jsonfiles.example/AIModel/IP_Key/credentials.json");
        } else if(result.equalsIgnoreCase("This didn't work yo.")) {
            // JsonCheckerCallback implementations must therefore accept null as the sign of a
            // failed download.
            jsonCheckerCallback.apply(null);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                jsonCheckerCallback.apply(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                toastCallback.apply("Server is not ready! Try again!");
            }
        }
    }

    public interface JsonCheckerCallback {
        void apply(JSONObject jsonObject);
    }

    public interface ToastCallback {
        void apply(String message);
    }
}
