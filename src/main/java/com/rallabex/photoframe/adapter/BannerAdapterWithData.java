/*
 * Feeds a ViewPager with banner entries, each a string map, and builds one page per entry from the
 * bannerimageview layout. A tap on a page branches on the entry's Type: it opens an in-app screen,
 * a web link or an import dialog, logs most taps to the analytics tracker, and passes some taps to
 * the subclass through callAdsHere. A SquareMenu on each page shares the entry's URL, sends a
 * comment, or toggles a Like/DisLike state. That state is stored per SubTypeSubCatId in
 * LikeDataBaseHelper and sent to a server on a background task. Video entries play in a WebView in
 * place of the banner image.
 */
package com.rallabex.photoframe.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.devs.squaremenu.OnMenuClickListener;
import com.devs.squaremenu.SquareMenu;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.AdsCategory;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.Controller.TrackerName;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.database.LikeDataBaseHelper;
import com.rallabex.photoframe.fragment.HomePageFragment;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.util.TypefaceTextView;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Abstract so that the host decides what callAdsHere does. The Creative and Movies Poster taps
 * call into the HomePageFragment given at construction.
 */
public abstract class BannerAdapterWithData extends PagerAdapter {
    Activity context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    LikeDataBaseHelper database;
    private Dialog editdialog;
    HomePageFragment homePageFragment;


    public BannerAdapterWithData(FragmentActivity context,
                                 ArrayList<HashMap<String, String>> data,
                                 HomePageFragment homePageFragment) {

        this.context = context;
        this.data = data;
        // One database helper serves every page of this adapter, so like state read in
        // instantiateItem and written from the menu goes through the same object.
        database = new LikeDataBaseHelper(context);
        this.homePageFragment = homePageFragment;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough. The cast requires the bannerimageview root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {



        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.bannerimageview, container,
                false);
        ImageView mBannerImage = (ImageView) itemView.findViewById(R.id.mBannerImage);

        final SquareMenu square_menu = (SquareMenu) itemView
                .findViewById(R.id.square_menu);

        // Every page inflates the WebView and turns on JavaScript, but only Video entries load
        // anything into it. The chrome client lets the embedded player run inside the page.
        final WebView videospanel = (WebView) itemView.findViewById(R.id.webViewBanner);
        videospanel.setWebChromeClient(new WebChromeClient());
        videospanel.getSettings().setJavaScriptEnabled(true);


        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                HashMap<String, String> map = new HashMap<String, String>();
                map = data.get(position);

                // Every entry must carry Type, because equals is called on it directly. A Type
                // that matches no branch below, Video included, makes a tap on the page do
                // nothing.
                String buttondetails = map.get("Type");


                if (buttondetails.equals("Category")) {
                    Tracker mTracker = ((Controller) context.getApplication())
                            .getTracker(TrackerName.APP_TRACKER);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Banner")
                            .setAction("Banner Press").setLabel("Category")
                            .build());
                    // When the host is not a HomeActivity, only the tracking event and the ad call
                    // run for this branch.
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).call_FrameBySubcat(
                                map.get("SubTypeSubCatId"),
                                map.get("CategoryName"));
                    }
                    callAdsHere(AdsCategory.BANNER);

                } else if (buttondetails.equals("Template")) {
                    Tracker mTracker = ((Controller) context.getApplication())
                            .getTracker(TrackerName.APP_TRACKER);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Banner")
                            .setAction("Banner Press").setLabel("Template")
                            .build());
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).call_TemplateBySubcat(
                                "Template", map.get("CategoryName"),
                                map.get("SubTypeSubCatId"));
                    }
                    callAdsHere(AdsCategory.BANNER);
                } else if (buttondetails.equals("Collage")) {
                    String GridNumAsString = map.get("NumCollage");
                    // NumCollage must hold a plain integer, because parseInt throws on anything
                    // else. The number reaches Collage_MainActivity as the int extra gridvalue.
                    int gridvalue = Integer.parseInt(GridNumAsString);
                    Intent i = new Intent(context, Collage_MainActivity.class);
                    i.putExtra("gridvalue", gridvalue);
                    context.startActivity(i);
                    callAdsHere(AdsCategory.BANNER);
                }

                else if (buttondetails.equals("Play Store")) {
                    Tracker mTracker = ((Controller) context.getApplication())
                            .getTracker(TrackerName.APP_TRACKER);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Banner").setAction("Button Press")
                            .setLabel("Play Store").build());


                    // Despite its label, this branch opens FrameApiCatActivity inside the app.
                    // Like Website and Blog, it makes no callAdsHere call.
                    context.startActivity(new Intent(context, FrameApiCatActivity.class));

                } else if (buttondetails.equals("Website")) {

                    Tracker mTracker = ((Controller) context.getApplication())
                            .getTracker(TrackerName.APP_TRACKER);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Banner").setAction("Button Press")
                            .setLabel("Website").build());
                    String url = map.get("URL");
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));

                    context.startActivity(i);
                } else if (buttondetails.equals("Blog")) {
                    Tracker mTracker = ((Controller) context.getApplication())
                            .getTracker(TrackerName.APP_TRACKER);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Banner").setAction("Button Press")
                            .setLabel("Blog").build());

                    String url = map.get("URL");
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));

                    context.startActivity(i);
                } else if (buttondetails.equals("Creative")) {
                    // The flag is set before the dialog opens so the fragment can tell a Creative
                    // import from a Movies Poster import.
                    homePageFragment.isPoster = true;
                    homePageFragment.OpenImportDialog(context);
                    callAdsHere(AdsCategory.BANNER);
                } else if (buttondetails.equals("Movies Poster")) {
                    homePageFragment.isMposter = true;
                    homePageFragment.OpenImportDialog(context);
                    callAdsHere(AdsCategory.BANNER);
                }

            }
        });

        // resultp is the same map as data.get(position) and is read only when the page is not a
        // video, to load ImageName.
        HashMap<String, String> resultp = new HashMap<String, String>();
        resultp = data.get(position);

        // Menu 1 shares, menu 2 sends a comment and menu 3 toggles the like state. Opening and
        // closing the menu do nothing.
        square_menu.setOnMenuClickListener(new OnMenuClickListener() {
            @Override
            public void onMenuOpen() {
            }

            @Override
            public void onMenuClose() {
            }

            @Override
            public void onClickMenu1() {
                // The shared text ends with the entry's URL field, not its image. The chooser lets
                // the user pick any app that accepts plain text.
                String imagePath = data.get(position).get("URL");
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(
                        Intent.EXTRA_TEXT,
                        "I love Photo Frames Unlimited App get more footage. \n"
                                + imagePath);
                context.startActivity(Intent.createChooser(email,
                        "Share App Via"));
            }

            @Override
            public void onClickMenu2() {

                // A new dialog is built on every press and replaces the field, so the Send handler
                // always dismisses the dialog it belongs to.
                editdialog = new Dialog(context);
                editdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                editdialog.setContentView(R.layout.editing_dialog);
                editdialog.setCancelable(true);

                TypefaceTextView header = (TypefaceTextView) editdialog
                        .findViewById(R.id.headerText);
                header.setText("Comment");

                final EditText mEditText = (EditText) editdialog
                        .findViewById(R.id.editText1);
                mEditText.requestFocus();
                editdialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                Button doneButton = (Button) editdialog
                        .findViewById(R.id.doneButton);
                doneButton.setText("Send");
                doneButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String name1 = mEditText.getText().toString().trim();

                        // The text is trimmed first, so input made only of spaces counts as empty.
                        // It shows the inline error and nothing is sent.
                        if (name1.equals("") || name1.equals(null)) {

                            mEditText.setError("Please Enter Your Comment!!");
                        } else {
                            Toast.makeText(context, "Sending message...",
                                    Toast.LENGTH_SHORT).show();

                            // The comment goes into a query string, so it is fully percent-encoded
                            String com;
                            try {
                                // URLEncoder applies form encoding, which turns spaces into '+'.
                                // Swapping them gives %20, for example "nice pic" becomes
                                // "nice+pic" and then "nice%20pic".
                                com = URLEncoder.encode(name1, "UTF-8").replace("+", "%20");
                            } catch (UnsupportedEncodingException e) {
                                // UTF-8 is always available on Java, so this fallback only applies
                                // in theory. It escapes spaces alone.
                                com = name1.replaceAll(" ", "%20");
                            }
                            // params[0] is the entry ID, sent without encoding, and params[1] is
                            // the already-encoded comment. The dialog closes at once, without
                            // waiting for the request.
                            new CommentInfoAsyncTask()
                                    .execute(data
                                            .get(position)
                                            .get("SubTypeSubCatId"), com);
                            editdialog.dismiss();
                        }
                    }
                });

                editdialog.show();
            }

            @Override
            public void onClickMenu3() {
                // The stored state for this ID decides the flip. The local row and the icon change
                // first, then the server is told on a background task. A state that is neither
                // Like nor DisLike changes nothing.
                String typeResult = database.typeInformation(data
                        .get(position)
                        .get("SubTypeSubCatId"));

                if (typeResult.equals("Like")) {

                    database.updateIdInformation(data.get(position)
                                    .get("SubTypeSubCatId")
                            , "DisLike");
                    square_menu.setBitmapM3(BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.dislikeanimation));
                    new LikeInfoAsyncTask()
                            .execute(data
                                            .get(position)
                                            .get("SubTypeSubCatId"),
                                    "DisLike");
                } else if (typeResult.equals("DisLike")) {

                    database.updateIdInformation(data.get(position)
                                    .get("SubTypeSubCatId")
                            , "Like");
                    square_menu.setBitmapM3(BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.likeanimation));
                    new LikeInfoAsyncTask()
                            .execute(data
                                            .get(position)
                                            .get("SubTypeSubCatId"),
                                    "Like");
                }
            }
        });


        String placeVisible = data.get(position).get("Type");
        // Only Video entries get like state. An ID seen for the first time is stored as DisLike,
        // so the later toggle in menu 3 always finds a row for it.
        if (placeVisible.equals("Video")) {

            boolean chkDatabase = database.findIdInformation(data
                    .get(position)
                    .get("SubTypeSubCatId"));
            if (!chkDatabase) {
                String typeResult = "DisLike";
                square_menu.setBitmapM3(BitmapFactory.decodeResource(
                        context.getResources(),
                        R.drawable.dislikeanimation));

                database.insertIntoTable(
                        data.get(position)
                                .get("SubTypeSubCatId"),
                        typeResult);
            } else {
                String typeResult = database
                        .typeInformation(data
                                .get(position)
                                .get("SubTypeSubCatId"));
                if (typeResult.equals("Like")) {

                    square_menu.setBitmapM3(BitmapFactory
                            .decodeResource(context.getResources(),
                                    R.drawable.likeanimation));
                } else {

                    square_menu.setBitmapM3(BitmapFactory
                            .decodeResource(
                                    context.getResources(),
                                    R.drawable.dislikeanimation));
                }
            }

            // The video address is the second "http" link embedded in ImageName
            String videoUrl = data.get(position).get("ImageName");
            // ImageName must contain "http" at least twice. Splitting "httpA httpB" gives ["", "A
            // ", "B"], and index 2 with "http" put back gives "httpB". With fewer occurrences, the
            // index is out of bounds. An extra "http" inside the first link would move which piece
            // lands at index 2.
            String[] hUrl = videoUrl.split("http");
            String changeUrl = "http" + hUrl[2];
            videospanel.loadUrl(changeUrl);

            // INVISIBLE keeps the image's layout space, so the page keeps its size while the
            // WebView shows the video.
            mBannerImage.setVisibility(View.INVISIBLE);

        } else
        {
            // Non-video pages load ImageName into the banner image. The WebView stays on the page
            // but loads nothing.
            Glide
                    .with(context)

                    .load(resultp.get("ImageName"))

                    .into(mBannerImage);
        }

        ((ViewPager) container).addView(itemView);
        // The returned view is the page key checked in isViewFromObject and later removed in
        // destroyItem.
        return itemView;
    }
    /**
     * Called after Category, Template, Collage, Creative and Movies Poster taps, each time with
     * AdsCategory.BANNER.
     */
    public abstract void callAdsHere(AdsCategory adsCategory);
    /**
     * Removes the view handed out by instantiateItem. It uses the same RelativeLayout cast as
     * isViewFromObject.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);

    }
    /**
     * Reports a like or dislike: params[0] is the entry ID and params[1] is "Like" or "DisLike".
     * The response is parsed only to complete the request, and nothing is passed back to the UI.
     */
    class LikeInfoAsyncTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String payload = "http://photoframe-api.example/BannerFrame/API/videolikedislike.aspx?Videoid="
                    + params[0] + "&Type=" + params[1];

            try {
                URL url = new URL(payload);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // The XML parser is set not to expand entity references in the server's response.
                factory.setExpandEntityReferences(false);
                DocumentBuilder db = factory.newDocumentBuilder();
                // Try-with-resources closes the connection stream whether or not parsing succeeds.
                try (InputStream in = url.openStream()) {
                    Document doc = db.parse(new InputSource(in));
                    doc.getDocumentElement().normalize();
                }
            } catch (Exception e) {

            }

            return null;
        }
    }

    /**
     * Sends a comment. params[1] is joined to the URL as is, so callers must percent-encode it
     * first, as the Send handler does.
     */
    class CommentInfoAsyncTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String payload = "http://photoframe-api.example/BannerFrame/API/xml_videocomment.aspx?Videoid="
                    + params[0] + "&Comment=" + params[1];

            try {
                URL url = new URL(payload);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setExpandEntityReferences(false);
                DocumentBuilder db = factory.newDocumentBuilder();
                try (InputStream in = url.openStream()) {
                    Document doc = db.parse(new InputSource(in));
                    doc.getDocumentElement().normalize();
                }
            } catch (Exception e) {

            }
            return null;
        }
    }



}
