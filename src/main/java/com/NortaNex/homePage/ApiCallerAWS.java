/*
 * Downloads and parses a JSON document in the same way as ApiCaller, which starts it when its own
 * result is null. Unlike ApiCaller, it never starts another request and never passes null to the
 * callback: a null result, the IOException sentinel and invalid JSON all show the same toast. It
 * takes ApiCaller's callback types, so the same pair of callbacks passes straight through.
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

class ApiCallerAWS extends AsyncTask<String, Void, String> {

    private final ApiCaller.JsonCheckerCallback jsonCheckerCallback;
    private final ApiCaller.ToastCallback toastCallback;

    public ApiCallerAWS(ApiCaller.JsonCheckerCallback jsonCheckerCallback, ApiCaller.ToastCallback toastCallback) {
        this.jsonCheckerCallback = jsonCheckerCallback;
        this.toastCallback = toastCallback;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first URL is used, and execute must receive at least one.
            return downloadFromURL(urls[0]);
        } catch (IOException e) {
            // This must match, ignoring case, the text tested in onPostExecute, or a network
            // failure would be parsed as JSON and end in the parse-error toast instead.
            return "This didn't work yo.";
        }
    }

    private String downloadFromURL(String stringUrl) throws IOException {
        // The URL given by ApiCaller is also passed through ServerSetting.url before the
        // connection opens.
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(stringUrl)).openConnection();
        BufferedInputStream bis = null;

        try {
            // A response without a Last-Modified header yields 0, so the epoch date is printed.
            Date lastModDate = new Date(conn.getLastModified());
            System.out.println(String.valueOf(lastModDate));

            bis = new BufferedInputStream(conn.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(bis));
            StringBuilder sb = new StringBuilder();

            String line = "";
            // Line breaks are dropped as lines are joined, which leaves valid JSON parseable.
            while((line = br.readLine()) != null){
                sb.append(line);
            }
            return sb.toString();
        } finally {
            // Closes the stream if it opened, then always disconnects, even after an IOException.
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
        // Both null and the failure sentinel report to the user through the toast, so the
        // callback never receives null here.
        if (result == null) {
            toastCallback.apply("Server is not ready! Try again!");
        } else if(result.equalsIgnoreCase("This didn't work yo.")) {
            toastCallback.apply("Server is not ready! Try again!");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only a successfully parsed object reaches the callback from this class.
                jsonCheckerCallback.apply(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                // Invalid JSON also reaches the user, through this toast.
                toastCallback.apply("Server is not ready! Try again!");
            }
        }
    }
}
