/*
 * Shows the sub-categories of one frame category in a pull-to-refresh list, loaded as XML from a
 * web service through Volley. When its view is created, the fragment reads its category id from
 * the arguments and calls getSubCategory. That method reuses the Volley cache entry stored under
 * subCategoryCacheKey, and posts to the service when the entry holds an HTML page or an "Error:10"
 * reply, or when there is no entry and the network is up. Pull-to-refresh calls
 * getSubCategoryRefresh, which always posts. Each successful parse refills the shared SubCategory
 * list and sets a new FrameSubCatAdapter on the ListView. Bad replies go through retrySubCategory,
 * whose retriedOnce flag allows one extra load before the GIF and refresh indicator are stopped.
 */
package com.rallabex.photoframe.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.FrameSubCatAdapter;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.parser.XMLPARSE_NEW;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds the view references, request parameters and parsed rows for one category. All views are
 * looked up in onCreateView, so none of the loaders or listeners may run before the view exists.
 */
public class FrameCatFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced by a new adapter on every successful parse rather than notified of changes.
     */
    FrameSubCatAdapter adapterCategory;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView iv_back;
    /**
     * Loading indicator, made visible at the start of each getSubCategory call and hidden once a
     * list is shown, on a network error during refresh, when offline with no cache, or when a
     * retry gives up.
     */
    GifView gifView1;
    TextView mheaderTextView;
    ListView mListView;

    /**
     * ID comes from the "ID" argument; it is sent as the catid parameter and is part of the cache
     * key, so each category keeps its own cache entry.
     */
    String ID, NAME;

    /**
     * Serves both as the child tag read from each record element and as the key in each row map;
     * it is public and static so it can be referenced without an instance.
     */
    public static String KEY_SUB_CATEGORY_IMAGE = "SubCatImageName";

    /**
     * The single endpoint for every request; combined with the category id it also forms the key
     * used to look up and invalidate the Volley cache entry.
     */
    private String SUB_CATEGOPRY_URL = "http://www.photoframe-api.example/FramesNew/API/xml_getsubcategory.aspx";

    /**
     * Sent as the AppVersion request parameter; set to 1 if the package info lookup fails.
     */
    int versioncode;
    PackageInfo pInfo;
    /**
     * Passed unchanged to every FrameSubCatAdapter this fragment creates.
     */
    final int isFROMFRAME = 1;

    /**
     * KEY_SUB_PARENT is the element name of one record; the four keys after it name its child
     * elements and are also the row map keys.
     */
    public String KEY_SUB_PARENT = "SubCategory";
    public String KEY_SUB_CATEGORY_ID = "SubcatId";
    public String KEY_SUB_CATEGORY_NAME = "SubCategoryName";
    public String KEY_SUB_CATEGORY_DESCRIPTION = "Description";
    public String KEY_SUB_ERROR = "Error";

    /**
     * The only row list; every parse path clears and refills this same instance before handing it
     * to a new adapter.
     */
    private ArrayList<HashMap<String, String>> SubCategory = new ArrayList<HashMap<String, String>>();

    /**
     * Set once a bad reply has started a reload; cleared by pull-to-refresh.
     */
    private boolean retriedOnce;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.cat_frame_layout, container, false);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mheaderTextView = view.findViewById(R.id.mTextView);
        gifView1 = view.findViewById(R.id.gif1);
        mListView = view.findViewById(R.id.listView1);
        iv_back = view.findViewById(R.id.iv_back);

        // Reads the installed version code so it can be sent with every request.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versioncode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The package being looked up is the app's own, so this fallback only covers a lookup
            // failure.
            versioncode = 1;
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        // The fragment must be created with an arguments Bundle, or a NullPointerException is
        // thrown here. A missing "ID" leaves ID null, and the cache key then ends in "#null".
        Bundle bundle = getArguments();
        ID = bundle.getString("ID");
        NAME = bundle.getString("NAME");

        // The first load starts as soon as the views and ID are set; its exceptions are only
        // logged, so the view is still returned.
        try {
            getSubCategory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Taps are sent either to a fixed activity or to the host, depending on the row position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 always opens FrameApiCatActivity, whatever data has loaded.
                if (i == 0) {
                    startActivity(new Intent(getActivity(), FrameApiCatActivity.class));
                } else {
                    // Any other position reads the item one place earlier. For example, a tap on
                    // position 3 reads getItemAtPosition(2). The cast requires the adapter's
                    // getItem to return one of the HashMap rows.
                    HashMap<String, String> map = (HashMap<String, String>) mListView.getItemAtPosition(i - 1);
                    // Rows whose sub-category id is an empty string are ignored.
                    if (!map.get(KEY_SUB_CATEGORY_ID).isEmpty()) {

                        // Only a HomeActivity host is told about the tap, and it receives the
                        // sub-category name, not its id; any other host does nothing.
                        if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).call_FrameBySubcat(map.get(KEY_SUB_CATEGORY_NAME));
                        }

                    }
                }
            }
        });

        // Back is delegated to the hosting activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }


    /**
     * Pull-to-refresh skips the cache and always posts, but only when the network is available.
     */
    @Override
    public void onRefresh() {
        if (Util.isNetworkAvailable(getActivity())) {
            getSubCategoryRefresh();
        } else {
            // No request is started here, so the indicator that the swipe turned on must be
            // cleared now.
            swipeRefreshLayout.setRefreshing(false);
            Util.showNetworkDialog(getActivity());

        }
    }

    /**
     * Network-first reload used by pull-to-refresh. It resets the retry flag, expires the cached
     * entry and posts. A bad reply then falls back to the cache-first getSubCategory at most once.
     */
    private void getSubCategoryRefresh() {
        // Cleared before posting so this refresh gets its own single retry, even if an earlier
        // load already used one.
        retriedOnce = false;
        // POST to the single endpoint; the body holds the category id and app details from
        // getParams below.
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, SUB_CATEGOPRY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A reply that is neither HTML nor starts with an XML declaration matches
                        // no branch, so nothing happens and the list keeps its old rows.
                        if (null != response) {
                            // An HTML page instead of XML falls back once to getSubCategory,
                            // which reads the cache or posts again; a second bad reply ends the
                            // load.
                            if (response.contains("<!DOCTYPE html>")) {
                                retrySubCategory();
                            } else if (response.startsWith("<?xml version=")) {

                                // "Error:10" anywhere in the XML text counts as a server error and
                                // restarts the load once, with a toast each time.
                                if (response.contains("Error:10")) {
                                    Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                    retrySubCategory();
                                } else {
                                    // Cleared before parsing, so a refresh replaces the rows
                                    // instead of appending to them.
                                    SubCategory.clear();
                                    if (!(response.equals(null))) {
                                        XMLPARSE_NEW obj = new XMLPARSE_NEW();
                                        Document doc = obj.getDomElement(response); // getting DOM element

                                        // getElementsByTagName matches record elements at any
                                        // depth, in document order.
                                        NodeList db = doc.getElementsByTagName(KEY_SUB_PARENT);
                                        // Each SubCategory element becomes one map keyed by the
                                        // child tag names below. Zero elements give an empty list
                                        // and a ListView with only its row 0.
                                        for (int i = 0; i < db.getLength(); i++) {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            Element e = (Element) db.item(i);
                                            map.put(KEY_SUB_CATEGORY_ID, obj.getValue(e, KEY_SUB_CATEGORY_ID));
                                            map.put(KEY_SUB_CATEGORY_NAME, obj.getValue(e, KEY_SUB_CATEGORY_NAME));
                                            map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                            map.put(KEY_SUB_CATEGORY_DESCRIPTION, obj.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
                                            map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                            map.put(KEY_SUB_ERROR, obj.getValue(e, KEY_SUB_ERROR));
                                            SubCategory.add(map);
                                        }
                                    }
                                    // Any exception while hiding the GIF or building the adapter
                                    // only shows a toast; the refresh indicator is still cleared
                                    // after it.
                                    try {
                                        gifView1.setVisibility(View.GONE);
                                        // The adapter gets the same SubCategory list instance each
                                        // time, so later clears also empty the list it shows.
                                        adapterCategory = new FrameSubCatAdapter(getActivity(), SubCategory, isFROMFRAME);
                                        mListView.setAdapter(adapterCategory);

                                    } catch (Exception ex) {
                                        Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
                                    }
                                    // The indicator is cleared on this parse path, on a network
                                    // error, and when a repeated HTML or "Error:10" reply ends the
                                    // load; any other reply leaves it running.
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Shows a toast, stops the refresh indicator and hides the loading GIF;
                    // no request is resent.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A reply that arrives after the fragment is detached finds no activity
                        // and is dropped before any view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        //displaying the error in toast if it occurs
                        Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                        gifView1.setVisibility(View.GONE);
                    }
                }) {

            // Volley form-encodes this map as the POST body; all three values are read when the
            // request is sent, not when it is built.
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();

                param.put("catid", ID);
                param.put("PackageString", "KLr2rZRqTcGirE42Qav0/MkoP/Q=");
                param.put("AppVersion", String.valueOf(versioncode));

                return param;
            }

            // All categories share one URL, so this key keeps each category's reply separate in
            // Volley's cache in place of the default key built from the URL.
            @Override
            public String getCacheKey() {
                return subCategoryCacheKey();
            }
        };

        //adding the string request to request queue
        Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
        // The invalidate call just above fully expires the entry, so the cache dispatcher sends
        // this request to the network. getSubCategory checks no expiry, so it still reads the data
        // left in that entry.
        Controller.getInstance().addToRequestQueue(stringRequest);

    }


    /**
     * Cache-first load. A cached entry for this category is reused if it is XML without "Error:10".
     * A cached HTML page or an "Error:10" reply triggers a fresh POST instead. With no entry, a
     * POST is sent only when the network is up. Cached data that is neither HTML nor starts with
     * an XML declaration leaves the GIF showing and the list untouched.
     */
    private void getSubCategory() {
        // Shown at the start of every call, including the retry made from a bad reply.
        gifView1.setVisibility(View.VISIBLE);
        // The cache belongs to the request queue of the app-wide Controller, so entries outlive
        // this fragment.
        Cache cache = Controller.getInstance().getRequestQueue().getCache();
        // The lookup key combines the endpoint URL with the category id, the same key that is
        // invalidated before each POST.
        Cache.Entry entry = cache.get(subCategoryCacheKey());
        // A null entry means nothing is stored under this category's key yet, so only the network
        // branch can load rows.
        if (entry != null) {
            try {
                // The cached bytes are decoded as UTF-8. An encoding or parse failure falls to the
                // catch at the end of this branch, and the GIF stays visible.
                String data = new String(entry.data, "UTF-8");
                // A cached HTML page is not used; a fresh POST is made with the same parameters
                // and cache key as the refresh request.
                if (data.contains("<!DOCTYPE html>")) {

                    StringRequest stringRequest = new StringRequest(
                            Request.Method.POST, SUB_CATEGOPRY_URL,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    if (null != response) {
                                        // HTML and "Error:10" replies go through retrySubCategory,
                                        // so a second bad reply in the same cycle ends the load.
                                        if (response.contains("<!DOCTYPE html>")) {
                                            retrySubCategory();
                                        } else if (response.startsWith("<?xml version=")) {
                                            if (response.contains("Error:10")) {
                                                Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                                retrySubCategory();
                                            } else {
                                                SubCategory.clear();
                                                if (!(response.equals(null))) {
                                                    XMLPARSE_NEW obj = new XMLPARSE_NEW();
                                                    Document doc = obj.getDomElement(response); // getting DOM element

                                                    NodeList db = doc.getElementsByTagName(KEY_SUB_PARENT);
                                                    for (int i = 0; i < db.getLength(); i++) {
                                                        HashMap<String, String> map = new HashMap<String, String>();
                                                        Element e = (Element) db.item(i);
                                                        map.put(KEY_SUB_CATEGORY_ID, obj.getValue(e, KEY_SUB_CATEGORY_ID));
                                                        map.put(KEY_SUB_CATEGORY_NAME, obj.getValue(e, KEY_SUB_CATEGORY_NAME));
                                                        map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                        map.put(KEY_SUB_CATEGORY_DESCRIPTION, obj.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
                                                        map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                        map.put(KEY_SUB_ERROR, obj.getValue(e, KEY_SUB_ERROR));
                                                        SubCategory.add(map);
                                                    }
                                                }
                                                try {
                                                    gifView1.setVisibility(View.GONE);
                                                    adapterCategory = new FrameSubCatAdapter(getActivity(), SubCategory, isFROMFRAME);
                                                    mListView.setAdapter(adapterCategory);

                                                } catch (Exception ex) {
                                                    Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
                                                }
                                                // Stops a refresh indicator that may still be
                                                // running when this load came from a retry started
                                                // by pull-to-refresh.
                                                swipeRefreshLayout.setRefreshing(false);
                                            }
                                        }
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                // This handler only shows a toast. The GIF stays visible and the
                                // refresh indicator is not changed.
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    //displaying the error in toast if it occurs
                                    Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                                }
                            }) {

                        // Same three parameters as every other request here, so each POST differs
                        // only in which listener handles its reply.
                        protected Map<String, String> getParams() {
                            Map<String, String> param = new HashMap<>();

                            param.put("catid", ID);
                            param.put("PackageString", "KLr2rZRqTcGirE42Qav0/MkoP/Q=");
                            param.put("AppVersion", String.valueOf(versioncode));

                            return param;
                        }

                        // Same per-category key as the lookup above, so this reply replaces the
                        // cached HTML page under that key.
                        @Override
                        public String getCacheKey() {
                            return subCategoryCacheKey();
                        }
                    };
                    //adding the string request to request queue
                    Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
                    // Queued after the entry is expired, so the stored HTML page is not delivered
                    // back as the reply.
                    Controller.getInstance().addToRequestQueue(stringRequest);

                } else if (data.startsWith("<?xml version=")) {

                    // A cached "Error:10" reply is posted again rather than parsed.
                    if (data.contains("Error:10")) {
                        StringRequest stringRequest = new StringRequest(
                                Request.Method.POST, SUB_CATEGOPRY_URL,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        if (null != response) {
                                            if (response.contains("<!DOCTYPE html>")) {
                                                // retrySubCategory calls back into getSubCategory,
                                                // which reads the cache again before it decides
                                                // whether to post.
                                                retrySubCategory();
                                            } else if (response.startsWith("<?xml version=")) {
                                                if (response.contains("Error:10")) {
                                                    Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                                    retrySubCategory();
                                                } else {
                                                    SubCategory.clear();
                                                    if (!(response.equals(null))) {
                                                        XMLPARSE_NEW obj = new XMLPARSE_NEW();
                                                        Document doc = obj.getDomElement(response); // getting DOM element

                                                        NodeList db = doc.getElementsByTagName(KEY_SUB_PARENT);
                                                        for (int i = 0; i < db.getLength(); i++) {
                                                            HashMap<String, String> map = new HashMap<String, String>();
                                                            Element e = (Element) db.item(i);
                                                            map.put(KEY_SUB_CATEGORY_ID, obj.getValue(e, KEY_SUB_CATEGORY_ID));
                                                            map.put(KEY_SUB_CATEGORY_NAME, obj.getValue(e, KEY_SUB_CATEGORY_NAME));
                                                            map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                            map.put(KEY_SUB_CATEGORY_DESCRIPTION, obj.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
                                                            map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                            map.put(KEY_SUB_ERROR, obj.getValue(e, KEY_SUB_ERROR));
                                                            SubCategory.add(map);
                                                        }
                                                    }
                                                    try {
                                                        gifView1.setVisibility(View.GONE);
                                                        adapterCategory = new FrameSubCatAdapter(getActivity(), SubCategory, isFROMFRAME);
                                                        mListView.setAdapter(adapterCategory);

                                                    } catch (Exception ex) {
                                                        Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
                                                    }
                                                    // Clears the refresh indicator after a good reply to
                                                    // this repeated request.
                                                    swipeRefreshLayout.setRefreshing(false);
                                                }
                                            }
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    // Toast only; neither the GIF nor the refresh indicator is
                                    // changed by a network error on this request.
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        //displaying the error in toast if it occurs
                                        Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                                    }
                                }) {

                            protected Map<String, String> getParams() {
                                Map<String, String> param = new HashMap<>();

                                param.put("catid", ID);
                                param.put("PackageString", "KLr2rZRqTcGirE42Qav0/MkoP/Q=");
                                param.put("AppVersion", String.valueOf(versioncode));

                                return param;
                            }

                            @Override
                            public String getCacheKey() {
                                return subCategoryCacheKey();
                            }
                        };
                        //adding the string request to request queue
                        Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
                        Controller.getInstance().addToRequestQueue(stringRequest);
                    } else {

                        // The cached XML is good and is parsed right away, so the list fills
                        // without a network call, even while offline.
                        SubCategory.clear();
                        if (!(data.equals(null))) {
                            XMLPARSE_NEW obj = new XMLPARSE_NEW();
                            // Parsing runs on the thread that called getSubCategory, either from
                            // onCreateView or through retrySubCategory.
                            Document doc = obj.getDomElement(data); // getting DOM element

                            NodeList db = doc.getElementsByTagName(KEY_SUB_PARENT);
                            for (int i = 0; i < db.getLength(); i++) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                Element e = (Element) db.item(i);
                                map.put(KEY_SUB_CATEGORY_ID, obj.getValue(e, KEY_SUB_CATEGORY_ID));
                                map.put(KEY_SUB_CATEGORY_NAME, obj.getValue(e, KEY_SUB_CATEGORY_NAME));
                                map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                map.put(KEY_SUB_CATEGORY_DESCRIPTION, obj.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
                                map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                map.put(KEY_SUB_ERROR, obj.getValue(e, KEY_SUB_ERROR));
                                SubCategory.add(map);
                            }
                        }
                        try {
                            // The GIF is hidden inside the try, so if hiding it throws, the toast
                            // is shown and the GIF may stay visible.
                            gifView1.setVisibility(View.GONE);
                            adapterCategory = new FrameSubCatAdapter(getActivity(), SubCategory, isFROMFRAME);
                            mListView.setAdapter(adapterCategory);

                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
                        }
                        // Safe to call when no refresh is running; it also ends a pull-to-refresh
                        // that fell back to this cached copy.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                }

            } catch (Exception e) {
                // Exceptions from decoding or parsing the cached copy are only logged, and no
                // request is made to replace it.
                e.printStackTrace();
            }


        } else {

            // With no cached entry, rows can only come from the network, so the connection is
            // checked first.
            if (Util.isNetworkAvailable(getActivity())) {
                // First-time request for this category; its successful reply is the copy that
                // later cache-first loads read.
                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST, SUB_CATEGOPRY_URL,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (null != response) {
                                    if (response.contains("<!DOCTYPE html>")) {
                                        // Bad replies here use the same one-retry rule as every
                                        // other request.
                                        retrySubCategory();
                                    } else if (response.startsWith("<?xml version=")) {
                                        if (response.contains("Error:10")) {
                                            Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
                                            retrySubCategory();
                                        } else {
                                            SubCategory.clear();
                                            if (!(response.equals(null))) {
                                                XMLPARSE_NEW obj = new XMLPARSE_NEW();
                                                Document doc = obj.getDomElement(response); // getting DOM element

                                                NodeList db = doc.getElementsByTagName(KEY_SUB_PARENT);
                                                for (int i = 0; i < db.getLength(); i++) {
                                                    HashMap<String, String> map = new HashMap<String, String>();
                                                    Element e = (Element) db.item(i);
                                                    map.put(KEY_SUB_CATEGORY_ID, obj.getValue(e, KEY_SUB_CATEGORY_ID));
                                                    map.put(KEY_SUB_CATEGORY_NAME, obj.getValue(e, KEY_SUB_CATEGORY_NAME));
                                                    map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                    map.put(KEY_SUB_CATEGORY_DESCRIPTION, obj.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
                                                    map.put(KEY_SUB_CATEGORY_IMAGE, obj.getValue(e, KEY_SUB_CATEGORY_IMAGE));
                                                    map.put(KEY_SUB_ERROR, obj.getValue(e, KEY_SUB_ERROR));
                                                    SubCategory.add(map);
                                                }
                                            }
                                            // Unlike the other parse paths, a failure to build the
                                            // adapter here is caught without a toast.
                                            try {
                                                gifView1.setVisibility(View.GONE);
                                                adapterCategory = new FrameSubCatAdapter(getActivity(), SubCategory, isFROMFRAME);
                                                mListView.setAdapter(adapterCategory);

                                            } catch (Exception ex) {

                                            }
                                            // Cleared after each successful parse on this path,
                                            // whether or not the adapter was built.
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    }
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            // Only a toast; after a network failure on a first load, the GIF keeps
                            // showing until another load hides it.
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                //displaying the error in toast if it occurs
                                Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
                            }
                        }) {

                    // The catid value is read from ID when Volley builds the body, not when this
                    // request is created.
                    protected Map<String, String> getParams() {
                        Map<String, String> param = new HashMap<>();

                        param.put("catid", ID);
                        param.put("PackageString", "KLr2rZRqTcGirE42Qav0/MkoP/Q=");
                        param.put("AppVersion", String.valueOf(versioncode));

                        return param;
                    }

                    // Per-category key, matching the lookup at the top of getSubCategory.
                    @Override
                    public String getCacheKey() {
                        return subCategoryCacheKey();
                    }
                };
                //adding the string request to request queue
                Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
                // Invalidating a key with no entry changes nothing; the call just keeps the same
                // order as the other request paths.
                Controller.getInstance().addToRequestQueue(stringRequest);

            } else {
                // Offline with no cache: a dialog is shown and the GIF is hidden, and no adapter
                // is set, so the list stays empty.
                Util.showNetworkDialog(getActivity());
                gifView1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the key used to read, expire and store this category's reply. For example, ID "42"
     * gives the endpoint URL followed by "#42". A null ID gives "#null".
     */
    private String subCategoryCacheKey() {
        return SUB_CATEGOPRY_URL + "#" + ID;
    }

    /**
     * Lets a bad reply reload once, then stops. With retriedOnce false, the first HTML or
     * "Error:10" reply sets the flag and calls getSubCategory. If the reply to that load is also
     * bad, this method hides the GIF, clears the refresh indicator and returns.
     */
    private void retrySubCategory() {
        // Only getSubCategoryRefresh resets the flag, so after a retry during the first load,
        // later bad replies from cache-first loads end without another attempt until a refresh.
        if (retriedOnce) {
            gifView1.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Set before the reload, so a bad reply to that reload ends the load instead of starting a
        // third one.
        retriedOnce = true;
        // Whether this reuses cached data or posts again depends on what the cache holds for this
        // key at that moment.
        getSubCategory();
    }

}
