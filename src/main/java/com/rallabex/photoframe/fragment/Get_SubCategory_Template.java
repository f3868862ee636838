/*
 * Loads the template subcategories for the category whose ID arrives in the fragment arguments,
 * shows them in a ListView and, on a tap, hands the chosen row's description, name and ID to the
 * hosting HoardingFragmentActivity. getSubCategory first looks in the Volley cache under
 * subCategoryCacheKey(): a stored XML reply without Error:10 is parsed straight into rows, while a
 * stored HTML page, a stored Error:10 reply or no entry at all leads to a POST to the endpoint. In
 * most reply listeners an HTML page or an XML Error:10 reply goes to retrySubCategory, which
 * reruns getSubCategory once until retriedOnce is cleared again, and a good XML reply is parsed
 * into rows and bound to a new adapter. Pull-to-refresh calls getSubCategoryRefresh, which clears
 * retriedOnce, expires the cached entry and posts again. All rows live in the static SubCategory
 * list, which is cleared before each parse and shared by every instance of this fragment.
 */
package com.rallabex.photoframe.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.HoardingFragmentActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.SubCatTempleteAdapter;
import com.rallabex.photoframe.parser.XMLPARSE_NEW;
import com.rallabex.photoframe.util.GetValues;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fragment that also serves as its own SwipeRefreshLayout listener, so a pull on the list lands in
 * onRefresh below.
 */
public class Get_SubCategory_Template extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Loading animation: made visible at the start of getSubCategory and hidden when an adapter is
     * bound, when a request fails on most paths, when there is no network, or when the single
     * retry has been used up.
     */
    GifView gifView1;
    TextView mheaderTextView;
    /**
     * Tag name of each repeated row element in the XML reply; every element with this tag becomes
     * one row map.
     */
    public static final String KEY_SUB_PARENT = "SubCategory";
    /**
     * The names below are both the child element names read by parser.getValue and the keys of
     * each row map, so the adapter and the click handler look values up under these same strings.
     */
    public static final String KEY_SUB_CATEGORY_NAME = "SubCategoryName";
    public static final String KEY_SUB_CATEGORY_IMAGE = "SubCatImageName";
    public static final String KEY_SUB_CATEGORY_DESCRIPTION = "Description";
    public static final String KEY_SUB_CATEGORY_ID = "SubcatId";
    public static final String KEY_SUB_ACTIVE_FLAG = "ActiveFlag";
    public static final String KEY_SUB_ERROR = "Error";
    /**
     * Static, so its contents outlive this fragment and are shared by every instance; it is
     * cleared before each parse and handed by reference to each new adapter.
     */
    public static ArrayList<HashMap<String, String>> SubCategory = new ArrayList<HashMap<String, String>>();
    /**
     * POST endpoint for every request in this class; it is also the prefix of the cache key built
     * by subCategoryCacheKey.
     */
    static final String SUB_CATEGOPRY_URL_TEMP = "http://www.frames-api.example/FramesNew/API/xml_getsubcategorytemplate.aspx";
    /**
     * Replaced by a new adapter after every successful parse rather than being updated in place.
     */
    SubCatTempleteAdapter adapterCategory;
    ProgressBar mProgress;
    ListView mListView;

    SwipeRefreshLayout swipeRefreshLayout;
    // strings to receive data from the fragment arguments
    String ID, NAME;
    /**
     * Only used to read versionCode during onCreateView.
     */
    PackageInfo pInfo;
    /**
     * Sent as the AppVersion POST parameter; it falls back to 1 when the package lookup fails.
     */
    int versioncode;
    // Set once an HTML or Error:10 reply has started a reload; cleared by pull-to-refresh.
    boolean retriedOnce;

    Animation grow, shrink;
    /**
     * Passed as the third constructor argument of every SubCatTempleteAdapter built here.
     */
    final int isFROMTEMPLATE=1;
    /**
     * Public no-argument constructor, which the Android framework needs in order to recreate the
     * fragment; the data comes in through setArguments instead.
     */
    public Get_SubCategory_Template() {
        super();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.get_subcategory_template, container, false);

        mheaderTextView = (TextView) view.findViewById(R.id.mTextView);

        gifView1 = (GifView) view.findViewById(R.id.gif1);
        mListView = (ListView) view.findViewById(R.id.listView1);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);


        // The installed version code is read so the server receives the running app version with
        // each request.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0);
            versioncode = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup does not stop loading; the request still goes out with AppVersion
            // "1".
            versioncode = 1;
        }
        // A screen-view hit is sent to the app tracker each time the view is created, with
        // advertising ID collection switched on first.
        Tracker t = ((Controller) getActivity().getApplication())
                .getTracker(Controller.TrackerName.APP_TRACKER);
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Sub Category Screen Template");
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // The font is loaded from the app's assets on every view creation and applied only to the
        // header text.
        Typeface myTypeface = Typeface.createFromAsset(getActivity()
                .getAssets(), "fonts/vijaya.ttf");
        mheaderTextView.setTypeface(myTypeface);

        // A pull gesture now calls onRefresh, which reloads the list from the network.
        swipeRefreshLayout.setOnRefreshListener(this);

        // The arguments must hold "ID", since ID is sent as catid and forms part of the cache key;
        // NAME is read from the same bundle.
        Bundle bundle = this.getArguments();
        ID = bundle.getString("ID");
        NAME = bundle.getString("NAME");

        // The shared list is emptied before the first load so rows from an earlier category or
        // instance are not shown while this one loads.
        try {
            SubCategory.clear();
            getSubCategory();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping a row reports an analytics event and, for rows that carry a subcategory ID,
        // opens that subcategory's templates.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The adapter is built from SubCategory, so each item is one of the row maps
                // filled by the parse loops below.
                HashMap<String, String> name = (HashMap<String, String>) mListView.getItemAtPosition(arg2);
                Tracker t = ((Controller) getActivity().getApplication())
                        .getTracker(Controller.TrackerName.APP_TRACKER);

                // The label is the tapped row's subcategory name, so events can be grouped per
                // subcategory.
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("Template Category")
                        .setAction("Template Category Press")
                        .setLabel(name.get(KEY_SUB_CATEGORY_NAME)).build());
                // Rows whose SubcatId is empty are only counted by analytics and do nothing else.
                if (!name.get(KEY_SUB_CATEGORY_ID).isEmpty()) {
                    // The hand-off happens only inside HoardingFragmentActivity; hosted elsewhere,
                    // the tap has no effect beyond the event. The arguments go as description,
                    // name, then ID.
                    if (getActivity() instanceof HoardingFragmentActivity) {
                        HoardingFragmentActivity fca = (HoardingFragmentActivity) getActivity();
                        fca.toggle_ImageBySubcatTemplate(name.get(KEY_SUB_CATEGORY_DESCRIPTION), name.get(KEY_SUB_CATEGORY_NAME), name.get(KEY_SUB_CATEGORY_ID));
                    }

                }
            }

        });
        return view;
    }

    /**
     * With no network the spinner is stopped at once and a dialog is shown, so no request is
     * queued.
     */
    @Override
    public void onRefresh() {
        if (Util.isNetworkAvailable(getActivity())) {
            getSubCategoryRefresh();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showNetworkDialog(getActivity());

        }
    }

    /**
     * Forced reload from the network for pull-to-refresh, handling the reply like the first-load
     * request except that the cached copy is never read first.
     */
    private void getSubCategoryRefresh() {
        // Each refresh starts with a fresh single retry, even when an earlier load already used
        // its retry.
        retriedOnce = false;
        StringRequest strReq = new StringRequest(Request.Method.POST,
                SUB_CATEGOPRY_URL_TEMP, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The reply can arrive after the fragment has been detached; without this return,
                // the Toast and adapter calls below would get a null context.
                if (getActivity() == null) return;
                if (response != null) {
                    // An HTML page in place of XML counts as a failed load and triggers the one
                    // allowed retry.
                    if (response.contains("<!DOCTYPE html>")) {
                        retrySubCategory();
                    } else if (response.startsWith("<?xml version=")) {
                        // An XML reply that contains Error:10 is also treated as a failed load:
                        // the user is told and the one retry is used.
                        if (response.contains("Error:10")) {
                            Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                            retrySubCategory();
                        } else {
                            // The old rows are dropped just before parsing so the new reply fully
                            // replaces them.
                            SubCategory.clear();
                            if (!response.equals(null)) {
                                XMLPARSE_NEW parser = new XMLPARSE_NEW();

                                // The reply text is turned into a DOM document so the row elements
                                // can be found by tag name.
                                Document doc = parser.getDomElement(response); // getting
                                // DOM
                                // element
                                NodeList nl = doc
                                        .getElementsByTagName(KEY_SUB_PARENT);
                                // One map per element: for example, a reply with three SubCategory
                                // elements yields three rows in reply order, each with its ID,
                                // name, image, description and Error value.
                                for (int i = 0; i < nl.getLength(); i++) {
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    Element e = (Element) nl.item(i);
                                    map.put(KEY_SUB_CATEGORY_ID,
                                            parser.getValue(e,
                                                    KEY_SUB_CATEGORY_ID));
                                    map.put(KEY_SUB_CATEGORY_NAME,
                                            parser.getValue(e,
                                                    KEY_SUB_CATEGORY_NAME));
                                    map.put(KEY_SUB_CATEGORY_IMAGE,
                                            parser.getValue(e,
                                                    KEY_SUB_CATEGORY_IMAGE));
                                    map.put(KEY_SUB_CATEGORY_DESCRIPTION,
                                            parser.getValue(e,
                                                    KEY_SUB_CATEGORY_DESCRIPTION));
                                    map.put(KEY_SUB_CATEGORY_IMAGE,
                                            parser.getValue(e,
                                                    KEY_SUB_CATEGORY_IMAGE));
                                    map.put(KEY_SUB_ERROR,
                                            parser.getValue(e,
                                                    KEY_SUB_ERROR));

                                    SubCategory.add(map);

                                }

                            }

                            // A new adapter over the refreshed shared list is bound and the
                            // loading animation is hidden; if building or binding fails, a toast
                            // is shown.
                            try {
                                gifView1.setVisibility(View.GONE);
                                adapterCategory = new SubCatTempleteAdapter(
                                        getActivity(),
                                        SubCategory,isFROMTEMPLATE);
                                mListView.setAdapter(adapterCategory);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(),
                                        "Some Error Occurred", Toast.LENGTH_SHORT)
                                        .show();
                            }
                            // The refresh spinner is stopped only on this parsed path; on the HTML
                            // and Error:10 paths it is stopped by retrySubCategory once the retry
                            // is spent.
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    }

                }

            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error ends the refresh: the user gets a toast, and both the
                // loading animation and the spinner are stopped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                gifView1.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

            }
        }) {

            @Override
            protected Map<String, String> getParams() { // Posting parameters to the server

                Map<String, String> params = new HashMap<String, String>();
                params.put("catid", ID);
                params.put("PackageString", GetValues.getValues(getActivity()));
                params.put("AppVersion", String.valueOf(versioncode));
                return params;
            }

            @Override
            public String getCacheKey() {
                return subCategoryCacheKey();
            }

        };
        // The stored entry is fully expired before enqueuing, so Volley sends the request to the
        // network instead of answering from the stored copy.
        Cache cache = Controller.getInstance().getRequestQueue().getCache();
        cache.invalidate(subCategoryCacheKey(), true);

        Controller.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Main loader: it answers from a stored good reply when there is one and otherwise posts a new
     * request, with each path parsing into SubCategory and binding a new adapter.
     */
    private void getSubCategory() {

        // The loading animation is shown first; each path below either hides it or leaves it for a
        // later callback.
        gifView1.setVisibility(View.VISIBLE);
        Cache cache = Controller.getInstance().getRequestQueue().getCache();
        Log.e("cache", "" + cache);
        // The lookup uses the same key as the requests' getCacheKey, so it finds the reply those
        // requests stored for this category.
        Cache.Entry entry = cache.get(subCategoryCacheKey());
        Log.e("entry", "" + entry);
        if (entry != null) {
            try {
                // The stored bytes are decoded as UTF-8; a decoding or parsing failure here is
                // caught by the catch at the end of this branch.
                String data = new String(entry.data, "UTF-8");
                // A stored HTML page is useless, so a new request is posted instead of showing it.
                if (data.contains("<!DOCTYPE html>")) {
                    StringRequest strReq = new StringRequest(Request.Method.POST,
                            SUB_CATEGOPRY_URL_TEMP, new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            if (getActivity() == null) return;
                            if (response != null) {
                                // In this branch a second HTML reply does not retry; it only hides
                                // the animation and stops the spinner, which ends the load with
                                // the list left empty.
                                if (response.contains("<!DOCTYPE html>")) {
                                    gifView1.setVisibility(View.GONE);
                                    swipeRefreshLayout.setRefreshing(false);
                                } else if (response.startsWith("<?xml version=")) {
                                    // An Error:10 reply here still uses retrySubCategory, so at
                                    // most one more pass through getSubCategory follows.
                                    if (response.contains("Error:10")) {
                                        Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                        retrySubCategory();
                                    } else {
                                        // From here on the handling matches the fresh-load
                                        // listener: clear, parse each row element, then bind a new
                                        // adapter.
                                        SubCategory.clear();
                                        if (!response.equals(null)) {
                                            XMLPARSE_NEW parser = new XMLPARSE_NEW();

                                            Document doc = parser.getDomElement(response); // getting
                                            // DOM
                                            // element
                                            NodeList nl = doc
                                                    .getElementsByTagName(KEY_SUB_PARENT);
                                            for (int i = 0; i < nl.getLength(); i++) {
                                                HashMap<String, String> map = new HashMap<String, String>();
                                                Element e = (Element) nl.item(i);
                                                map.put(KEY_SUB_CATEGORY_ID,
                                                        parser.getValue(e,
                                                                KEY_SUB_CATEGORY_ID));
                                                map.put(KEY_SUB_CATEGORY_NAME,
                                                        parser.getValue(e,
                                                                KEY_SUB_CATEGORY_NAME));
                                                map.put(KEY_SUB_CATEGORY_IMAGE,
                                                        parser.getValue(e,
                                                                KEY_SUB_CATEGORY_IMAGE));
                                                map.put(KEY_SUB_CATEGORY_DESCRIPTION,
                                                        parser.getValue(e,
                                                                KEY_SUB_CATEGORY_DESCRIPTION));
                                                map.put(KEY_SUB_CATEGORY_IMAGE,
                                                        parser.getValue(e,
                                                                KEY_SUB_CATEGORY_IMAGE));
                                                map.put(KEY_SUB_ERROR,
                                                        parser.getValue(e,
                                                                KEY_SUB_ERROR));

                                                SubCategory.add(map);

                                            }

                                        }

                                        try {
                                            gifView1.setVisibility(View.GONE);
                                            adapterCategory = new SubCatTempleteAdapter(
                                                    getActivity(),
                                                    SubCategory,isFROMTEMPLATE);
                                            mListView.setAdapter(adapterCategory);
                                        } catch (Exception e) {
                                            Toast.makeText(
                                                    getActivity(),
                                                    "Some Error Occurred",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }
                            }


                        }

                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (getActivity() == null) return;
                            Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                        }
                    }) {

                        @Override
                        protected Map<String, String> getParams() { // Posting parameters to the server

                            Map<String, String> params = new HashMap<String, String>();
                            params.put("catid", ID);
                            params.put("PackageString", GetValues.getValues(getActivity()));
                            params.put("AppVersion", String.valueOf(versioncode));
                            return params;
                        }

                        @Override
                        public String getCacheKey() {
                            return subCategoryCacheKey();
                        }

                    };
                    // The stored HTML entry is expired before the request is queued, so the new
                    // request reaches the network rather than getting back the same page.
                    Cache cache1 = Controller.getInstance().getRequestQueue().getCache();
                    cache1.invalidate(subCategoryCacheKey(), true);
                    Controller.getInstance().addToRequestQueue(strReq);
                } else if (data.startsWith("<?xml version=")) {
                    // A stored Error:10 reply is not shown; a new request is posted whose listener
                    // treats HTML and Error:10 replies with the one retry.
                    if (data.contains("Error:10")) {
                        StringRequest strReq = new StringRequest(Request.Method.POST,
                                SUB_CATEGOPRY_URL_TEMP, new Response.Listener<String>() {

                            @Override
                            public void onResponse(String response) {
                                if (getActivity() == null) return;
                                if (response != null) {
                                    if (response.contains("<!DOCTYPE html>")) {
                                        retrySubCategory();
                                    } else if (response.startsWith("<?xml version=")) {
                                        if (response.contains("Error:10")) {
                                            Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                            retrySubCategory();
                                        } else {
                                            // The class-qualified name refers to the same static
                                            // list used everywhere else in this class.
                                            Get_SubCategory_Template.SubCategory.clear();
                                            if (!response.equals(null)) {
                                                XMLPARSE_NEW parser = new XMLPARSE_NEW();

                                                Document doc = parser.getDomElement(response); // getting
                                                // DOM
                                                // element
                                                NodeList nl = doc
                                                        .getElementsByTagName(Get_SubCategory_Template.KEY_SUB_PARENT);
                                                // Builds one row map per SubCategory element,
                                                // exactly as in the other listeners.
                                                for (int i = 0; i < nl.getLength(); i++) {
                                                    HashMap<String, String> map = new HashMap<String, String>();
                                                    Element e = (Element) nl.item(i);
                                                    map.put(Get_SubCategory_Template.KEY_SUB_CATEGORY_ID,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_CATEGORY_ID));
                                                    map.put(Get_SubCategory_Template.KEY_SUB_CATEGORY_NAME,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_CATEGORY_NAME));
                                                    map.put(Get_SubCategory_Template.KEY_SUB_CATEGORY_IMAGE,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_CATEGORY_IMAGE));
                                                    map.put(Get_SubCategory_Template.KEY_SUB_CATEGORY_DESCRIPTION,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_CATEGORY_DESCRIPTION));
                                                    map.put(Get_SubCategory_Template.KEY_SUB_CATEGORY_IMAGE,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_CATEGORY_IMAGE));
                                                    map.put(Get_SubCategory_Template.KEY_SUB_ERROR,
                                                            parser.getValue(e,
                                                                    Get_SubCategory_Template.KEY_SUB_ERROR));

                                                    Get_SubCategory_Template.SubCategory.add(map);

                                                }

                                            }

                                            try {
                                                gifView1.setVisibility(View.GONE);
                                                adapterCategory = new SubCatTempleteAdapter(
                                                        getActivity(),
                                                        Get_SubCategory_Template.SubCategory,isFROMTEMPLATE);
                                                mListView.setAdapter(adapterCategory);
                                            } catch (Exception e) {
                                                Toast.makeText(
                                                        getActivity(),
                                                        "Some Error Occurred",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    }

                                }

                            }

                        }, new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (getActivity() == null) return;
                                Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();

                            }
                        }) {

                            @Override
                            protected Map<String, String> getParams() { // Posting parameters to the server

                                Map<String, String> params = new HashMap<String, String>();
                                params.put("catid", ID);
                                params.put("PackageString", GetValues.getValues(getActivity()));
                                params.put("AppVersion", String.valueOf(versioncode));
                                return params;
                            }

                            @Override
                            public String getCacheKey() {
                                return subCategoryCacheKey();
                            }

                        };
                        // The stored Error:10 entry is expired so this request is answered from
                        // the network.
                        Cache cache1 = Controller.getInstance().getRequestQueue().getCache();
                        cache1.invalidate(subCategoryCacheKey(), true);
                        Controller.getInstance().addToRequestQueue(strReq);
                    } else {
                        // A stored good XML reply is shown straight away with no network request,
                        // so the list stays as stored until a pull-to-refresh.
                        SubCategory.clear();
                        if (!data.equals(null)) {
                            XMLPARSE_NEW parser = new XMLPARSE_NEW();

                            // The parse reads the cached text rather than a response, but it
                            // builds the same maps with the same keys.
                            Document doc = parser.getDomElement(data); // getting
                            // DOM
                            // element
                            NodeList nl = doc
                                    .getElementsByTagName(KEY_SUB_PARENT);
                            for (int i = 0; i < nl.getLength(); i++) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                Element e = (Element) nl.item(i);
                                map.put(KEY_SUB_CATEGORY_ID,
                                        parser.getValue(e,
                                                KEY_SUB_CATEGORY_ID));
                                map.put(KEY_SUB_CATEGORY_NAME,
                                        parser.getValue(e,
                                                KEY_SUB_CATEGORY_NAME));
                                map.put(KEY_SUB_CATEGORY_IMAGE,
                                        parser.getValue(e,
                                                KEY_SUB_CATEGORY_IMAGE));
                                map.put(KEY_SUB_CATEGORY_DESCRIPTION,
                                        parser.getValue(e,
                                                KEY_SUB_CATEGORY_DESCRIPTION));
                                map.put(KEY_SUB_CATEGORY_IMAGE,
                                        parser.getValue(e,
                                                KEY_SUB_CATEGORY_IMAGE));
                                map.put(KEY_SUB_ERROR,
                                        parser.getValue(e,
                                                KEY_SUB_ERROR));

                                SubCategory.add(map);

                            }

                        }

                        // The adapter is bound at once, inside the same call that started the
                        // load.
                        try {
                            gifView1.setVisibility(View.GONE);
                            adapterCategory = new SubCatTempleteAdapter(
                                    getActivity(),
                                    SubCategory,isFROMTEMPLATE);
                            mListView.setAdapter(adapterCategory);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(),
                                    "Some Error Occurred", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No stored reply: a request is posted only when the network is available.
            if (Util.isNetworkAvailable(getActivity())) {
                StringRequest strReq = new StringRequest(Request.Method.POST,
                        SUB_CATEGOPRY_URL_TEMP, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            // An HTML page on a first-time load uses the one retry; because Volley
                            // stores replies under this key, the rerun may find that page in the
                            // cache and go through the stored-HTML branch.
                            if (response.contains("<!DOCTYPE html>")) {
                                retrySubCategory();
                            } else if (response.startsWith("<?xml version=")) {
                                // An Error:10 reply on a first-time load is handled the same way:
                                // toast, then the one retry.
                                if (response.contains("Error:10")) {
                                    Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                    retrySubCategory();
                                } else {
                                    SubCategory.clear();
                                    if (!response.equals(null)) {
                                        XMLPARSE_NEW parser = new XMLPARSE_NEW();

                                        Document doc = parser.getDomElement(response); // getting
                                        // DOM
                                        // element
                                        NodeList nl = doc
                                                .getElementsByTagName(KEY_SUB_PARENT);
                                        for (int i = 0; i < nl.getLength(); i++) {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            Element e = (Element) nl.item(i);
                                            map.put(KEY_SUB_CATEGORY_ID,
                                                    parser.getValue(e,
                                                            KEY_SUB_CATEGORY_ID));
                                            map.put(KEY_SUB_CATEGORY_NAME,
                                                    parser.getValue(e,
                                                            KEY_SUB_CATEGORY_NAME));
                                            map.put(KEY_SUB_CATEGORY_IMAGE,
                                                    parser.getValue(e,
                                                            KEY_SUB_CATEGORY_IMAGE));
                                            map.put(KEY_SUB_CATEGORY_DESCRIPTION,
                                                    parser.getValue(e,
                                                            KEY_SUB_CATEGORY_DESCRIPTION));
                                            map.put(KEY_SUB_CATEGORY_IMAGE,
                                                    parser.getValue(e,
                                                            KEY_SUB_CATEGORY_IMAGE));
                                            map.put(KEY_SUB_ERROR,
                                                    parser.getValue(e,
                                                            KEY_SUB_ERROR));

                                            SubCategory.add(map);

                                        }

                                    }

                                    // New adapter over the freshly parsed shared list; a failure
                                    // here shows a toast instead of the list.
                                    try {
                                        gifView1.setVisibility(View.GONE);
                                        adapterCategory = new SubCatTempleteAdapter(
                                                getActivity(),
                                                SubCategory,isFROMTEMPLATE);
                                        mListView.setAdapter(adapterCategory);
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(),
                                                "Some Error Occurred", Toast.LENGTH_SHORT)
                                                .show();
                                    }


                                    swipeRefreshLayout.setRefreshing(false);
                                }

                            }

                        }

                    }

                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                        }
                        gifView1.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() { // Posting parameters to the server

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("catid", ID);
                        params.put("PackageString", GetValues.getValues(getActivity()));
                        params.put("AppVersion", String.valueOf(versioncode));
                        return params;
                    }

                    @Override
                    public String getCacheKey() {
                        return subCategoryCacheKey();
                    }

                };
                // The key is expired before enqueuing, as in the other request paths, so this
                // request goes to the network.
                Cache cache1 = Controller.getInstance().getRequestQueue().getCache();
                cache1.invalidate(subCategoryCacheKey(), true);

                Controller.getInstance().addToRequestQueue(strReq);

            } else {
                // Without a network the dialog is shown and the animation hidden; nothing is
                // queued, and the list stays empty until a refresh.
                Util.showNetworkDialog(getActivity());
                gifView1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: with ID "7" the key is the endpoint URL followed by "#7", so each category has its
     * own cache entry under the same endpoint.
     */
    private String subCategoryCacheKey() {
        return SUB_CATEGOPRY_URL_TEMP + "#" + ID;
    }

    /**
     * Limits reloads after a bad reply to a single extra pass through getSubCategory.
     */
    private void retrySubCategory() {
        // The retry is already used, so the load ends here: the animation is hidden and the
        // spinner stopped.
        if (retriedOnce) {
            gifView1.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The flag is set before the call because getSubCategory can come back here from inside
        // its own reply listener, and that nested call must see the retry as spent.
        retriedOnce = true;
        getSubCategory();
    }
}
