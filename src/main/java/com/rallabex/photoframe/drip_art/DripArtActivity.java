/*
 * Shows a full-screen, tabbed pager of art categories, but only after a JSON payload has been
 * fetched from the server. onCreate builds the views. When a connection is reported, it starts an
 * AsyncTask that downloads the text for a value taken from Controller; otherwise it shows a
 * network dialog. On success the task stores the text in the static resultjson and calls
 * getCategoryData. Only then are the pager adapter and tabs attached, so no tabs exist before the
 * download finishes. Selecting a tab writes its title into the static tabName, which other classes
 * read.
 */
package com.rallabex.photoframe.drip_art;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import com.rallabex.photoframe.util.ServerSetting;

public class DripArtActivity extends AppCompatActivity {

    /**
     * Title of the most recently selected tab. It is static so adapters can read it without a
     * reference to this activity, and it stays null until the listener first fires.
     */
    public static String tabName;
    /**
     * Raw downloaded response text, kept static so other classes can read it once the download has
     * finished.
     */
    public static String resultjson;
    DripArtAdapter dripArtAdapter;
    private ViewPager viewPager;
    private TextView titleText;
    private TabLayout tabLayout;
    private ImageView backIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_activity_drip_art_layout);
        initView();
        if (NetConnection.isInternetOn(this)) {
            try {
                // The single array element becomes params[0] in doInBackground. The catch is
                // needed because getAvalueDrMatch declares UnsupportedEncodingException.
                new FSADataManager().execute(new String[]{Controller.getInstance().getAvalueDrMatch()});
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            Util.showNetworkDialog(this);
        }
    }

    /**
     * Has to run after setContentView, because findViewById searches the layout that call
     * inflated.
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.simple_viewpager);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("PFP FX");
        clickListener();
    }

    private void clickListener() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Overwrites the shared tabName on every selection. CommonAdapter copies this
                // value once, when it is constructed.
                tabName = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs from onPostExecute only after resultjson is set. setupWithViewPager then takes the tab
     * titles from the adapter's getPageTitle. With this behavior flag, only the visible fragment
     * reaches the resumed state.
     */
    public void getCategoryData() {
        dripArtAdapter = new DripArtAdapter(this, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(dripArtAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Downloads off the main thread and hands the text back to the UI thread in onPostExecute.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                // Any IOException becomes a fixed sentinel string. onPostExecute compares against
                // it to show a toast instead of building the tabs.
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String stringUrl) throws IOException {
            InputStream is = null;
            // The address is whatever ServerSetting.url returns for the passed value.
            HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url(stringUrl)).openConnection();

            try {
                // getLastModified returns 0 when the header is absent, so the printed date is then
                // the epoch.
                Date lastModDate = new Date(conn.getLastModified());
                System.out.println(String.valueOf(lastModDate));
                is = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder json = new StringBuilder();
                String line;
                // readLine strips line terminators, so the lines are joined with no separator.
                // JSON is unaffected because newlines there are only whitespace.
                while ((line = reader.readLine()) != null) {
                    json.append(line);
                }
                return json.toString();
            } finally {
                // Close stream and disconnect the connection.
                if (is != null) {
                    is.close();
                }
                conn.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Matches the sentinel from doInBackground. Any other text, including an empty body,
            // goes down the success path.
            if (result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(DripArtActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    result.trim();
                    resultjson = result;
                    getCategoryData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request code and the result code are 999 does this activity pass 999
        // to its own caller and close. That lets the result travel back up the stack.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
