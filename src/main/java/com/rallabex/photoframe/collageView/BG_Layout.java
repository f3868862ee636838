/*
 * Offers a horizontal list of downloadable backgrounds for the collage and applies the selected
 * one. Items come from the shared Controller.bgImagedetailList, which readBgJsonFile fills from a
 * JSON feed that BGDataManager fetches. Tapping any item after the first resets hue and blur, then
 * DownloadSticker fetches the full image off the main thread and hands it to the CollageFragment.
 * When an earlier background exists, the new one cross-fades in from it. The first position
 * instead sets white and calls removealllayout on the dynamic collage fragment.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.ABg_Adapter;
import com.rallabex.photoframe.magzine_module.Utils.Utils;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BG_Layout extends FrameLayout {
    HorizontalView bgGridView;
    HorizontalView colorListView;
    private int Selecetdpos = -1;
    Bitmap bmp;
    /**
     * Holds the last background applied. Whether it is set decides between a cross-fade and a
     * direct set.
     */
    private Bitmap previousBitmap;

    public BG_Layout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.bg_layout, this, true);
        bgGridView = (HorizontalView) findViewById(R.id.bgGridView);
        InitilizeGridLayout();
        // The adapter is attached here only when the list already has entries; otherwise
        // readBgJsonFile attaches one after parsing.
        if(Controller.bgImagedetailList != null && Controller.bgImagedetailList.size() > 0){
            bgGridView.setAdapter(new ABg_Adapter(Controller.bgImagedetailList, context));
        }

        bgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Position 0 never triggers a download, so the first entry of bgImagedetailList is
                // never fetched.
                if (position == 0) {
                    CollageFragment.dynamicCollageFragment.setBackgroundColor(Color.WHITE);
                    CollageFragment.dynamicCollageFragment.removealllayout();

                } else {
                    ((ABg_Adapter)bgGridView.getAdapter()).setPositionSelected(position);
                    // A second tap on the item already selected calls setUpBgUi(true), and the
                    // download below still runs again.
                    if (Selecetdpos == position) {
                        CollageFragment.setUpBgUi(true);
                    }
                    Selecetdpos = position;
                    // The hue and blur seek bars are set back to 10 and a fixed hue filter is
                    // applied, so each new background starts from the same adjustment state.
                    CollageFragment.backhue.setProgress(10);
                    CollageFragment.backblur.setProgress(10);
                    CollageFragment.dynamicCollageFragment.setfilter(ApplyHue.adjustColor(7, 0));
                    SingleBackgroundItem singleBackgroundItem = Controller.bgImagedetailList.get(position);
                    // The list index is the adapter position, which requires the adapter to be
                    // built from this same list.
                    new DownloadSticker(context, singleBackgroundItem.getBackground(),singleBackgroundItem.getInapp()).execute();
                }

            }
        });

    }

    /**
     * Each execute performs one download. The wait dialog is shown on the main thread, the fetch
     * runs in doInBackground, and onPostExecute applies the result back on the main thread. The
     * dialog is held in the static CollageFragment.waitDialog_x so it can be dismissed there.
     */
    class DownloadSticker extends AsyncTask<Void, Void, Void> {

        Bitmap bitmap;
        String link;
        Context context;
        String Backurl;
        String stickerthumb_link;
        String inapp;

        public DownloadSticker(Context context, String link, String inapp) {
            this.link = link;
            this.context = context;
            this.inapp = inapp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CollageFragment.waitDialog_x = WaitDialogue_x.show(context, "Loading.....");
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // This is null when the request or the decode fails; onPostExecute then only dismisses
            // the dialog.
            bitmap = getBitmapFromURL(link);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (CollageFragment.waitDialog_x != null && CollageFragment.waitDialog_x.isShowing()) {
                CollageFragment.waitDialog_x.dismiss();
            }
            if (bitmap != null) {
                // Two mutable ARGB_8888 copies are made: one goes into CollageFragment.backbmp,
                // the other into bmp. The downloaded bitmap itself becomes previousBitmap for the
                // next cross-fade.
                CollageFragment.backbmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                BitmapDrawable drawable = new BitmapDrawable(bmp);
                if (previousBitmap != null) {
                    BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                    BitmapDrawable drawable2 = new BitmapDrawable(getResources(), bitmap);
                    previousBitmap = bitmap;
                    // Layer 0 (old background) fades into layer 1 (new one). startTransition(1500)
                    // runs this over 1.5 seconds once the drawable has been handed to the
                    // fragment.
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                    if(context instanceof Collage_MainActivity) {
                        FragmentManager fm1 = ((Collage_MainActivity) context).getSupportFragmentManager();
                        CollageFragment collageFragment = (CollageFragment) fm1.findFragmentById(R.id.content_frame);
                        collageFragment.setBackgroundDrawable(transitionDrawable,inapp);
                    }
                    transitionDrawable.startTransition(1500);
                } else {
                    previousBitmap = bitmap;
                    drawable = new BitmapDrawable(bitmap);
                    if(context instanceof Collage_MainActivity)
                    {
                        FragmentManager fm1 = ((Collage_MainActivity) context).getSupportFragmentManager();
                        CollageFragment collageFragment = (CollageFragment) fm1.findFragmentById(R.id.content_frame);
                        collageFragment.setBackground(drawable,inapp);
                    }
                }
                // Applies repeat tiling to drawable. In the cross-fade branch it wraps the bmp
                // copy; in the direct branch it is the drawable given to setBackground.
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            }


        }

    }


    /**
     * Returns the display width in pixels. Where Display.getSize is absent, the deprecated
     * getWidth and getHeight fill the point instead.
     */
    public int getScreenWidth() {
        int columnWidth;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();

        Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        columnWidth = point.x;
        return columnWidth;
    }

    /**
     * This is a blocking network call, so it has to run off the main thread, as doInBackground
     * does. The screen's pixel width and height are passed as the requested size to
     * Utils.decodeSampledBitmapFromStream. Any IOException, including a malformed URL, returns
     * null. The stream is closed by try-with-resources and the connection is disconnected in
     * finally on every path.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int reqWidth = metrics.widthPixels;
                int reqHeight = metrics.heightPixels;
                return Utils.decodeSampledBitmapFromStream(input, reqWidth, reqHeight);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void InitilizeGridLayout() {
    }

    /**
     * Fetches the background feed as text and passes it to readBgJsonFile. A network failure is
     * reported as a fixed sentinel string rather than null, and onPostExecute compares against
     * that string to show a connectivity toast.
     */
    class BGDataManager extends AsyncTask<String, Void, String> {

        Context context;

        public BGDataManager(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                // Only the first URL argument is used.
                return downloadFromURL(urls[0], context);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String stringURL, Context context) throws IOException {
            String ultimateString;
            BufferedInputStream inputStream = null;
            HttpURLConnection connection=(HttpURLConnection)new URL(stringURL).openConnection();
            try {
                // getLastModified returns 0 when the header is absent, so the printed date is then
                // the epoch.
                Date lastModifiedDate = new Date(connection.getLastModified());
                System.out.println ( lastModifiedDate );

                inputStream = new BufferedInputStream(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder total = new StringBuilder();
                String line;
                // Lines are joined with no separator. For JSON this only drops whitespace between
                // tokens, since a string value cannot contain a raw line break.
                while ((line=(bufferedReader.readLine())) != null) {
                    total.append(line);
                }
                ultimateString = total.toString();
            } finally {
                // The stream is closed and the connection disconnected even when reading throws,
                // and the IOException still reaches doInBackground.
                if (inputStream != null) {
                    inputStream.close();
                }
                connection.disconnect();
            }
            return ultimateString;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // This compares against the same literal that doInBackground returns on failure,
            // ignoring case, so any response equal to it is also treated as a failure.
            if (s.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(context, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    s.trim();
                    readBgJsonFile(s, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Expects an object with an "ImageArray" array whose entries hold id, thumburl, mainurl and
     * inAppNew; optString yields an empty string for a missing key. Each entry is appended to the
     * shared Controller.bgImagedetailList, so parsing the same feed twice duplicates the items. If
     * a JSONException stops parsing midway, entries already appended stay in the list.
     */
    public void readBgJsonFile(final String result, final Context context) {

        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONArray imagearray = jsonObj.getJSONArray("ImageArray");
            for (int i = 0; i < imagearray.length(); i++) {
                JSONObject imageobj = imagearray.getJSONObject(i);
                String id = imageobj.optString("id");
                String thumburl = imageobj.optString("thumburl");
                String mainurl = imageobj.optString("mainurl");
                String inAppNew = imageobj.optString("inAppNew");
                SingleBackgroundItem singleBackgroundItem = new SingleBackgroundItem(id, thumburl, mainurl,inAppNew);
                Controller.bgImagedetailList.add(singleBackgroundItem);

                // A new adapter is set after each appended item, so the list reflects the growing
                // data. An empty array sets no adapter here.
                bgGridView.setAdapter(new ABg_Adapter(Controller.bgImagedetailList, context));
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Logs the list size at error level whether or not parsing succeeded.
        Log.e("freeFrame Size", Controller.bgImagedetailList.size() + "");
    }

}
