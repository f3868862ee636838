/*
 * Shows a two-column grid of template thumbnails; when one is tapped, it copies the matching
 * template's details from shared static lists into static fields of other classes, opens a
 * multi-image picker and may show an interstitial ad. Taps arrive through the CallBackTool
 * callback as a grid position and a type code. Each type code has its own branch that looks the
 * item up by thumbnail URL or id and sets tagValue before starting the picker with request code
 * 1001. When the picker returns, the chosen paths and tagValue go to ImageCompression. Separately,
 * creating the view downloads a sticker JSON in the background and parses it into
 * AppConstant.stkCatdetailList, while ad limits are shared through static counters on
 * HomePageActivity and static one-shot flags here.
 */
package com.rallabex.photoframe.NewCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garverio.MainActivityUpt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdClass;
import com.rallabex.photoframe.AdsCategory;
import com.rallabex.photoframe.Amagzine_module.AMagazineActivity;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.FrameActivity;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.ImageItem;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.magzine_module.MagzineActivity;
import com.rallabex.photoframe.magzine_module.parser.Magzine_Photo;
import com.rallabex.photoframe.model.AllFrameListModel;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;
import com.rallabex.photoframe.pip_module.PIPActivity;
import com.rallabex.photoframe.pip_module.parser.PIP_Photo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter calls back into onSelectedImage because initRecyclerView registers this fragment
 * with setCallbackImage, so every grid tap flows through that method.
 */
public class NewPhotoFragment extends Fragment implements CallBackTool {

    private CollageitemFragAdapter adapter;
    private RecyclerView rvFrame;
    /**
     * Filled outside this class; type 9 taps search it by thumbnail URL, and a null or empty list
     * gives a toast instead of opening the picker.
     */
    public static ArrayList<AllFrameListModel> allFrameList;
    /**
     * Replaced on every type 2 tap with the frames whose id equals the tapped category's id, or
     * with every frame when that id is "all".
     */
    public static ArrayList<SingleFrameItem> frameImagedetailList;
    /**
     * Grid position of the last type 2 tap; it stays -1 until such a tap happens.
     */
    public static int catPosition = -1;
    /**
     * Comes from the arguments bundle; each entry's URL becomes one ImageItem in the grid.
     */
    private ArrayList<FragModel> twophoto_Templates;
    private ImageItem imageItem;
    /**
     * Read from the arguments; the grid is only built when it is above 1, and it is handed to the
     * adapter as its type argument.
     */
    private int collageCount = 0;
    private List<ImageItem> mListImages;
    /**
     * Set to true by every type 3 tap; nothing in this class sets it back to false.
     */
    public static boolean ischeckforborder;

    //    Interstitial Ads
    private InterstitialAd oneInterstitialAd;
    /**
     * Holds the "global_billing_lock_bool" flag that CheckPremium reads; when that flag is true,
     * no ad path runs.
     */
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Searched by type 10 taps; a null or empty list shows a toast and no picker is opened.
     */
    public static ArrayList<PIP_Photo> pipPhotos;
    public static ArrayList<Magzine_Photo> magzine_photos;
    /**
     * Written by type 6 taps with a display name for the chosen effect group; the local variable
     * of the same name in that branch is a different variable.
     */
    public static String catname;
    /**
     * The is* and ISPFP booleans are one-shot ad flags: each starts false and is set true once
     * showOneInterstitialAd shows an ad for its category. Because they are static, that category
     * gets no further interstitial for as long as the process keeps the class loaded.
     */
    public static boolean ISPFP;
    public static boolean isPIP;
    /**
     * Set to true by type 7 taps only.
     */
    public static boolean isMagclicked;
    public static boolean isMAGAZINE;
    /**
     * Filled in onCreateView before findView runs, because initRecyclerView reads heightPixels
     * from it.
     */
    DisplayMetrics metrics;
    private int height;
    public static boolean isCREATIVE_FRAME;
    public static boolean isEDIT;
    public static boolean isMOVIE_POSTER;
    public static boolean isTEMPLATE;
    public static boolean isFRAME;
    public static boolean isCOLLAGE;
    public static boolean isMULTI_COLLAGE;
    public static boolean isUnique;
    /**
     * Number of images the type 2 picker allows, derived from the comma count of the frame's
     * coordinates; see the worked example in onSelectedImage.
     */
    public static int maximage;

    /**
     * Set by each onSelectedImage branch just before it opens the picker, then handed to
     * ImageCompression in onActivityResult so the compression step receives the label of the
     * branch that started the pick.
     */
    private String tagValue;


    /**
     * The arguments bundle is the only way data reaches the fragment, since onCreateView reads
     * both keys back from getArguments(). The list is stored with putSerializable, so its
     * FragModel entries must be serializable whenever the bundle is saved.
     */
    public static NewPhotoFragment newInstance(ArrayList<FragModel> twophoto_Templates, int num) {

        Bundle args = new Bundle();
        args.putSerializable("arrayList", twophoto_Templates);
        args.putInt("collageCount", num);
        NewPhotoFragment fragment = new NewPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pic, container, false);
        // getArguments() must be non-null here, so the fragment must be built through newInstance;
        // when it is built another way this line throws.
        twophoto_Templates = (ArrayList<FragModel>) this.getArguments().getSerializable("arrayList");
        collageCount = this.getArguments().getInt("collageCount");

        metrics = new DisplayMetrics();
        // The display metrics must be loaded before findView, because findView may call
        // initRecyclerView, which passes metrics.heightPixels to the adapter.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        findView(view);
        // Loaded before any tap can arrive, since CheckPremium reads it on every branch of
        // onSelectedImage.
        global_billing_lock_bool_pref = getActivity().getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        //    Interstitial Ads
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // An ad is only preloaded while fewer than two Google interstitials have been shown; once
        // the shared counter reaches 2, oneInterstitialAd stays null from here on.
        if (HomePageActivity.adsCountGoogle < 2) {
            loadInterstitialAd();
        }

        return view;
    }

    /**
     * Order matters: onPostExecute parses these keys in this order, so each list's position in
     * AppConstant.stkCatdetailList follows this array, except that keys missing from the JSON are
     * skipped.
     */
    public String[] stkrName = {"loveArray", "partyArray", "emojiArray", "flowerArray", "celebraionArray", "cartoonArray", "cristmasArray", "holiArray", "hallowbeenArray", "maskArray", "localArray", "wordArray", "stickerArray"};

    /**
     * Builds the grid from the template list when it can, then starts the sticker download when
     * the device is online; both checks can show the same toast, so an offline open with no
     * templates shows it twice.
     */
    private void findView(View v) {

        rvFrame = v.findViewById(R.id.pic_recylerview);
        mListImages = new ArrayList<>();

        // A null or empty list, or a collageCount of 0 or 1, leaves the RecyclerView without an
        // adapter and only shows the toast.
        if (twophoto_Templates != null && twophoto_Templates.size() > 0 && collageCount > 1) {
            initRecyclerView(twophoto_Templates, collageCount);
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection And Try Again", Toast.LENGTH_SHORT).show();
        }
        boolean networkStatus = NetConnection.isInternetOn(getActivity());
        if (networkStatus) {
            try {
                // The sticker URL comes from Controller; its getter declares
                // UnsupportedEncodingException, and when that is thrown the stack trace is printed
                // and no download starts.
                new FSADataManagerSticker().execute(Controller.getInstance().getAvalueStrMatch());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection And Try Again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * typePhoto is the collageCount from the arguments and is forwarded unchanged to the adapter
     * as its type.
     */
    private void initRecyclerView(ArrayList<FragModel> twophoto_Templates, int typePhoto) {

        // The list is reused rather than replaced so the adapter always receives this same
        // instance; clearing first keeps a second call from duplicating thumbnails.
        if (mListImages != null) {
            mListImages.clear();
        } else {
            mListImages = new ArrayList<>();
        }

        // One ImageItem per template, in template order, so grid position p matches template p.
        for (int p = 0; p < twophoto_Templates.size(); p++) {
            imageItem = new ImageItem(twophoto_Templates.get(p).getUrl());
            mListImages.add(imageItem);
        }

        // Two vertical columns of uneven heights; the gap strategy lets items shift between
        // columns to fill gaps left by differing thumbnail sizes.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rvFrame.setLayoutManager(staggeredGridLayoutManager);
        // Screen height in pixels, passed to the adapter for sizing its cells.
        height = metrics.heightPixels;
        adapter = new CollageitemFragAdapter(getActivity(), mListImages, typePhoto, 1, height);
        rvFrame.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Without this registration taps in the grid would never reach onSelectedImage.
        adapter.setCallbackImage(this);
    }

    /**
     * Each branch handles one type code independently; at most one branch runs per call, since
     * type holds a single value. Lookups go through shared lists in AppConstant or static fields
     * here, and when several entries match, the later assignments overwrite the earlier ones, so
     * the last match wins.
     */
    @Override
    public void onSelectedImage(int pos, int[] widhHei, int type) {

        // Frame flow: builds frameImagedetailList for the tapped category, copies the frame whose
        // thumbnail matches the tapped URL into PhotoFrameActivity's static fields, then opens the
        // picker.
        if (type == 2) {
            PhotoFrameActivity.IsBanner = false;
            PhotoFrameActivity.ISdashboard = true;
            catPosition = pos;
            frameImagedetailList = new ArrayList<>();
            frameImagedetailList.clear();
            // A null list is reported as a connection problem, while non-null but empty lists are
            // reported as missing data.
            if (AppConstant.framedeta != null && AppConstant.frameImagedetailList != null) {
                if (!AppConstant.framedeta.isEmpty() && !AppConstant.frameImagedetailList.isEmpty()) {
                    String fName = AppConstant.framedeta.get(pos).getUrl();
                    String fId = AppConstant.framedeta.get(pos).getId();
                    // The id comparison ignores case, so "ALL" also selects every frame.
                    if (!fId.equalsIgnoreCase("all")) {
                        for (SingleFrameItem items : AppConstant.frameImagedetailList) {
                            if (items.getId().equalsIgnoreCase(fId)) {
                                frameImagedetailList.add(items);
                            }
                        }
                    } else {
                        frameImagedetailList.addAll(AppConstant.frameImagedetailList);
                    }

                    // Scans the full frame list, not only the filtered one, for a thumbnail
                    // matching the tapped URL; if nothing matches, maximage keeps its value from
                    // an earlier tap.
                    for (int j = 0; j < AppConstant.frameImagedetailList.size(); j++) {
                        String thumburl = AppConstant.frameImagedetailList.get(j).getThumb();
                        if (thumburl.equalsIgnoreCase(fName)) {
                            String frontlink = AppConstant.frameImagedetailList.get(j).getFront();
                            String thumblink = AppConstant.frameImagedetailList.get(j).getThumb();
                            String backlink = AppConstant.frameImagedetailList.get(j).getBackground();
                            String coordinates = AppConstant.frameImagedetailList.get(j).getCoordinate();
                            String inapp = AppConstant.frameImagedetailList.get(j).getInapp();
                            PhotoFrameActivity.link = frontlink;
                            PhotoFrameActivity.linkthumb = thumblink;
                            PhotoFrameActivity.linkback = backlink;
                            PhotoFrameActivity.coordinates = coordinates;
                            PhotoFrameActivity.inapp = inapp;
                            PhotoFrameActivity.id = 0;
                            PhotoFrameActivity.id_thumb = 0;
                            String[] coordinate = PhotoFrameActivity.coordinates.split(",");
                            // Example: coordinates "a,b,c" split into 3 parts, so maximage is 3.
                            // An empty coordinates string splits into one empty part and gives 1,
                            // and ",,," gives 0 parts because trailing empty strings are dropped,
                            // so the guard turns it into 1.
                            maximage = (coordinate.length == 0 ? 1 : coordinate.length);
                        }
                    }
                    tagValue = "FrameActivity";
                    Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                    intent.putExtra("KEY_LIMIT_MAX_IMAGE", NewPhotoFragment.maximage);
                    intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                    // Import is only enabled when exactly one image is allowed; for a three-slot
                    // frame it is false.
                    intent.putExtra("KEY_ENABLE_IMPORT", maximage == 1);
                    startActivityForResult(intent, 1001);
                    // The ad check runs after the picker is started, so a shown interstitial
                    // appears on top of the picker.
                    CheckPremium(AdsCategory.FRAME);
                } else {
                    Toast.makeText(requireActivity(), "Data not found !", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), "Please Check Your Internet Connection and Try Again", Toast.LENGTH_SHORT).show();
            }
        }


        // Border flow: the tapped border's id picks one of four aspect-ratio lists, and the entry
        // whose item name equals that id is copied into MainActivityUpt's companion.
        if (type == 3) {
            ischeckforborder = true;
            String currentString = "";
            // Stays "null" when BorederData is empty, which matches none of the three codes below,
            // so the Aratio_4_2 branch is taken.
            String tabposition = "null";
            if (AppConstant.BorederData != null && AppConstant.BorederData.size() > 0) {
                currentString = AppConstant.BorederData.get(pos).getId();
                // The value returned for the id and 3 decides which list is searched; it is
                // compared against "200", "250" and "265".
                tabposition = AppConstant.takeLast(currentString, 3);
            }
            if (tabposition.equalsIgnoreCase("200")) {
                if (AppConstant.Aratio_1_1 != null && AppConstant.Aratio_1_1.size() > 0) {
                    for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                        // This match uses equals, so it is case-sensitive, unlike the thumbnail
                        // matches in the other branches.
                        if (AppConstant.Aratio_1_1.get(i).getItemName().equals(currentString)) {
                            MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(i).getThumburl());
                            MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(i).getInner());
                            MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(i).getOuter());
                            MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(i).getRadius());
                            MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(i).getAlpha());
                            MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(i).getBg());
                            MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(i).getPattern());
                            MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(i).getColor());
                            MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(i).getInnerColor());
                            // The type is always set to "NG" for a matched border, whatever list
                            // it came from.
                            MainActivityUpt.Companion.setType("NG");
                            MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(i).getInapp());
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                }
            } else if (tabposition.equalsIgnoreCase("250")) {
                if (AppConstant.Aratio_1_2 != null && AppConstant.Aratio_1_2.size() > 0) {
                    for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {

                        if (AppConstant.Aratio_1_2.get(i).getItemName().equals(currentString)) {
                            MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(i).getThumburl());
                            MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(i).getInner());
                            MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(i).getOuter());
                            MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(i).getRadius());
                            MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(i).getAlpha());
                            MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(i).getBg());
                            MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(i).getPattern());
                            MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(i).getColor());
                            MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(i).getInnerColor());
                            MainActivityUpt.Companion.setType("NG");
                            MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(i).getInapp());
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                }
            } else if (tabposition.equalsIgnoreCase("265")) {

                if (AppConstant.Aratio_3_4 != null && AppConstant.Aratio_3_4.size() > 0) {
                    for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                        if (AppConstant.Aratio_3_4.get(i).getItemName().equals(currentString)) {
                            MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(i).getThumburl());
                            MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(i).getInner());
                            MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(i).getOuter());
                            MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(i).getRadius());
                            MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(i).getAlpha());
                            MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(i).getBg());
                            MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(i).getPattern());
                            MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(i).getColor());
                            MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(i).getInnerColor());
                            MainActivityUpt.Companion.setType("NG");
                            MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(i).getInapp());
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any code other than "200", "250" or "265" lands here, including the default
                // "null".
                if (AppConstant.Aratio_4_2 != null && AppConstant.Aratio_4_2.size() > 0) {
                    for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                        if (AppConstant.Aratio_4_2.get(i).getItemName().equals(currentString)) {
                            MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(i).getThumburl());
                            MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(i).getInner());
                            MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(i).getOuter());
                            MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(i).getRadius());
                            MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(i).getAlpha());
                            MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(i).getBg());
                            MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(i).getPattern());
                            MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(i).getColor());
                            MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(i).getInnerColor());
                            MainActivityUpt.Companion.setType("NG");
                            MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(i).getInapp());
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            // The picker is opened whatever the lookup found, even right after the "Somethings
            // Went Wrong" toast, so a failed lookup still leads to image selection.
            tagValue = "border";
            Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            intent.putExtra("KEY_ENABLE_IMPORT", true);
            startActivityForResult(intent, 1001);
            // Borders are counted under the COLLAGE ad category.
            CheckPremium(AdsCategory.COLLAGE);
        }

        // Effect flow: the tapped pfxdata URL is matched against dripcatList thumbnails, and the
        // category name is rebuilt from the matched URL's path.
        if (type == 6) {

            if (AppConstant.dripcatList != null && AppConstant.dripcatList.size() > 0) {
                // Only dripcatList is checked for null or empty; pfxdata is indexed by pos
                // directly.
                String thumblink = AppConstant.pfxdata.get(pos).getUrl();
                for (int j = 0; j < AppConstant.dripcatList.size(); j++) {

                    String mainlink = AppConstant.dripcatList.get(j).getThumb();

                    if (mainlink.equalsIgnoreCase(thumblink)) {
                        // The fifth "/"-separated segment of the thumbnail URL holds the category
                        // label; a URL with fewer than five segments throws here.
                        String[] linkArray = mainlink.split("/");
                        String data = linkArray[4];
                        // The pattern "[+]" is a regex character class matching a literal plus.
                        // For example, a segment "Smoke+Art" gives name "Smoke" and id "Art", so
                        // catname is "SmokeArt"; a segment without a plus gives one part, and
                        // takename[1] then throws.
                        String[] takename = data.split("[+]");
                        String name = takename[0];
                        String id = takename[1];
                        String catname = name + id;
                        // "Drip" plus "Unique" forms "DripUnique", which gets "Art" appended so it
                        // reaches the "DripUniqueArt" case below.
                        if (catname.equalsIgnoreCase("DripUnique")) {
                            catname = catname + "Art";
                        }

                        // The matched category is handed over as a JSON string produced by Gson,
                        // and the position is reset to its first item.
                        LabArtFragment.dataList = new Gson().toJson(AppConstant.dripcatList.get(j));

                        LabArtFragment.position = 0;

                        // Names not listed here leave LabArtFragment.allListdata and
                        // NewPhotoFragment.catname holding whatever an earlier tap set.
                        if (catname.equalsIgnoreCase("DripUniqueArt")) {
                            LabArtFragment.allListdata = AppConstant.drip;
                            NewPhotoFragment.catname = "Drip unique effect";
                        } else if (catname.equalsIgnoreCase("SplashArt")) {
                            LabArtFragment.allListdata = AppConstant.SplashArt;
                            NewPhotoFragment.catname = getResources().getString(R.string.splash_effect);
                        } else if (catname.equalsIgnoreCase("SmokeArt")) {
                            LabArtFragment.allListdata = AppConstant.SmokeArt;
                            NewPhotoFragment.catname = "Smoke";
                        } else if (catname.equalsIgnoreCase("ShapeArt")) {
                            LabArtFragment.allListdata = AppConstant.ShapeArt;
                            NewPhotoFragment.catname = getResources().getString(R.string.shape_effect);
                        } else if (catname.equalsIgnoreCase("NumberArt")) {
                            LabArtFragment.allListdata = AppConstant.NumberArt;
                            NewPhotoFragment.catname = getResources().getString(R.string.number);
                        } else if (catname.equalsIgnoreCase("FlowerArt")) {
                            LabArtFragment.allListdata = AppConstant.FlowerArt;
                            NewPhotoFragment.catname = "Flower effect";
                        } else if (catname.equalsIgnoreCase("WaveArt")) {
                            LabArtFragment.allListdata = AppConstant.WaveArt;
                            NewPhotoFragment.catname = "Wave effect";
                        } else if (catname.equalsIgnoreCase("LabArt")) {
                            LabArtFragment.allListdata = AppConstant.LabArt;
                            NewPhotoFragment.catname = getResources().getString(R.string.lab_art);
                        }

                        tagValue = "Unique";
                        // Unlike most branches, the picker is started inside the loop, so it opens
                        // once for each dripcatList entry whose thumbnail matches, and not at all
                        // when none do.
                        Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                        intent.putExtra("KEY_ENABLE_IMPORT", true);
                        startActivityForResult(intent, 1001);
                        // Effects are counted under the MULTI_COLLAGE ad category.
                        CheckPremium(AdsCategory.MULTI_COLLAGE);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }


        // Magazine flow: only AppConstant.arrayList is checked before magazinedat is indexed by
        // pos; the matching entry's layer links are copied into AMagazineActivity.
        if (type == 7) {
            if (AppConstant.arrayList != null && AppConstant.arrayList.size() > 0) {
                isMagclicked = true;
                String thumbnilUrl = AppConstant.magazinedat.get(pos).getUrl();
                for (int i = 0; i < AppConstant.arrayList.size(); i++) {
                    // With no match, AMagazineActivity keeps the links from an earlier tap, and
                    // the picker still opens.
                    if (AppConstant.arrayList.get(i).getThumbNail().equalsIgnoreCase(thumbnilUrl)) {
                        String link1 = AppConstant.arrayList.get(i).getFrontLayer();
                        String link2 = AppConstant.arrayList.get(i).getBackLayer();
                        String thumbnil = AppConstant.arrayList.get(i).getThumbNail();
                        String inapp = AppConstant.arrayList.get(i).getInapp();
                        AMagazineActivity.frontlink = link1;
                        AMagazineActivity.backlink = link2;
                        AMagazineActivity.thumblink = thumbnil;
                        AMagazineActivity.inapp = inapp;
                    }
                }

                tagValue = "magazine";
                Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                intent.putExtra("KEY_ENABLE_IMPORT", true);
                startActivityForResult(intent, 1001);
                CheckPremium(AdsCategory.MAGAZINE);
            } else {
                Toast.makeText(getActivity(), "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }


        // Creative frame flow: shapedata is indexed by pos before allFrameList is checked, then
        // the matching frame's bitmaps are fetched and its slot count sets the picker limit.
        if (type == 9) {
            String url = AppConstant.shapedata.get(pos).getUrl();
            if (allFrameList != null && allFrameList.size() > 0) {
                for (int i = 0; i < allFrameList.size(); i++) {
                    String imageUrl = allFrameList.get(i).getThumbUrl();
                    if (imageUrl.equalsIgnoreCase(url)) {
                        String backgroundUrl = allFrameList.get(i).getBackUrl();
                        String frontUrl = allFrameList.get(i).getFrontUrl();
                        String coordinateUrl = allFrameList.get(i).getCoordinateUrl();
                        // A frame missing any of its three URLs is skipped silently, so no picker
                        // opens for it.
                        if (backgroundUrl != null && frontUrl != null && coordinateUrl != null) {
                            // Example: a coordinate string "a,b" gives 2 slots, so Total_frames is
                            // 2 and import is disabled.
                            String[] coordinateslist = coordinateUrl.split(",");
                            FrameActivity.Seleted_coordinate = null;
                            FrameActivity.Seleted_coordinate = coordinateUrl;

                            // Both Glide loads are asynchronous; the bitmaps are written to
                            // FrameActivity whenever they finish, and the picker below is started
                            // without waiting for them.
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(backgroundUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            FrameActivity.Seleted_backBitmap = null;
                                            FrameActivity.Seleted_backBitmap = resource;
                                        }
                                    });

                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(frontUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            FrameActivity.Seleted_frontBitmap = resource;
                                        }
                                    });
                            tagValue = "creativeframe";
                            FrameActivity.Total_frames = coordinateslist.length;
                            // Set only in this branch; it is left true after the pick.
                            FrameTransferData.isFrameMultiCollageBitmap = true;
                            FrameActivity.inapp = allFrameList.get(i).getInapp();
                            // As with effects, the picker is started inside the loop, once per
                            // matching frame.
                            Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                            intent.putExtra("KEY_LIMIT_MAX_IMAGE", FrameActivity.Total_frames);
                            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                            intent.putExtra("KEY_ENABLE_IMPORT", FrameActivity.Total_frames == 1);
                            startActivityForResult(intent, 1001);
                            CheckPremium(AdsCategory.CREATIVE_FRAME);
                        }
                    }
                }
            } else {
                Toast.makeText(getActivity(), "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }

        // PIP flow: the tapped pipdata URL is matched against pipPhotos thumbnails, and the
        // matching photo's image, mask, coordinate and id are copied into PIPActivity's temp
        // fields.
        if (type == 10) {
            if (pipPhotos != null && pipPhotos.size() > 0) {
                String url = AppConstant.pipdata.get(pos).getUrl();

                for (int i = 0; i < pipPhotos.size(); i++) {
                    if (pipPhotos.get(i).getImageThumbnail().equalsIgnoreCase(url)) {
                        String cordinate = pipPhotos.get(i).cordinate;
                        String Image = pipPhotos.get(i).getImage();
                        String ImageID = pipPhotos.get(i).getImageId();
                        String ImageMask = pipPhotos.get(i).getMaskImage();
                        String ImageThumbnail = pipPhotos.get(i).getImageThumbnail();
                        String inapp = pipPhotos.get(i).getInapp();

                        PIPActivity.templink = Image;
                        PIPActivity.tempmaskImage = ImageMask;
                        PIPActivity.tempthumbnailURL = ImageThumbnail;
                        PIPActivity.tempcordinate = cordinate;
                        PIPActivity.tempID = ImageID;
                        PIPActivity.inapp = inapp;
                    }
                }

                tagValue = "pip";
                Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                intent.putExtra("KEY_ENABLE_IMPORT", true);
                startActivityForResult(intent, 1001);
                // This flow passes the PFP category, so it is gated by ISPFP, not isPIP.
                CheckPremium(AdsCategory.PFP);
            } else {
                Toast.makeText(getActivity(), "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }


        // Magazine-cover flow: same shape as the PIP branch, but it reads magazinecover and writes
        // MagzineActivity, and it shares the MAGAZINE ad category with type 7.
        if (type == 11) {
            if (magzine_photos != null && magzine_photos.size() > 0) {
                String url = AppConstant.magazinecover.get(pos).getUrl();

                for (int i = 0; i < magzine_photos.size(); i++) {
                    if (magzine_photos.get(i).getImageThumbnail().equalsIgnoreCase(url)) {
                        String cordinate = magzine_photos.get(i).cordinate;
                        String Image = magzine_photos.get(i).getImage();
                        String ImageID = magzine_photos.get(i).getImageId();
                        String ImageMask = magzine_photos.get(i).getMaskImage();
                        String ImageThumbnail = magzine_photos.get(i).getImageThumbnail();
                        String inapp = magzine_photos.get(i).getInapp();
                        MagzineActivity.templink = Image;
                        MagzineActivity.tempmaskImage = ImageMask;
                        MagzineActivity.tempthumbnailURL = ImageThumbnail;
                        MagzineActivity.tempcordinate = cordinate;
                        MagzineActivity.tempID = ImageID;
                        MagzineActivity.inapp = inapp;
                    }
                }

                tagValue = "magazinepip";
                Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
                intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                intent.putExtra("KEY_ENABLE_IMPORT", true);
                startActivityForResult(intent, 1001);
                CheckPremium(AdsCategory.MAGAZINE);
            } else {
                Toast.makeText(getActivity(), "SomeThings Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Only results for request code 1001 with RESULT_OK are handled; a cancelled pick does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> listPath = null;
            if (data != null) {
                // The picker returns its chosen file paths under "KEY_DATA_RESULT".
                listPath = data.getStringArrayListExtra("KEY_DATA_RESULT");
            }
            if (listPath != null && !listPath.isEmpty()) {
                int size = listPath.size();
                // The path count and list go to ImageCompression with the tag of the branch that
                // opened the picker; a missing or empty list gives the "No Image Selected!" toast
                // instead.
                ImageCompression.INSTANCE.init(requireActivity(), tagValue, size, 1,listPath);
            } else {
                Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * While fewer than two Google interstitials have been shown, this shows the loaded ad once per
     * category, or falls back to AdClass if none is loaded. After that it only uses AdClass, which
     * is itself capped at two launches by adsCountPersonalized.
     */
    private void showOneInterstitialAd(AdsCategory interstitialAdsPages) {



        if (HomePageActivity.adsCountGoogle < 2) {
            // No ad is loaded yet, so the AdClass screen may be shown instead and a new load is
            // started for the next tap.
            if (oneInterstitialAd == null) {
                if (HomePageActivity.adsCountPersonalized < 2) {
                    startActivity(new Intent(getActivity(), AdClass.class));
                    HomePageActivity.adsCountPersonalized++;
                }
                loadInterstitialAd();
                return;
            }


            // Each case shows the ad only when its one-shot flag is still false; a shown ad raises
            // the shared counter by one. For example, a FRAME tap followed by a COLLAGE tap shows
            // two ads and brings adsCountGoogle to 2.
            switch (interstitialAdsPages) {

                case FRAME:
                    if (!isFRAME) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isFRAME = true;
                    }
                    break;
                case TEMPLATE:
                    if (!isTEMPLATE) {
                        oneInterstitialAd.show(requireActivity());

                        HomePageActivity.adsCountGoogle++;
                        isTEMPLATE = true;
                    }
                    break;

                case COLLAGE:
                    if (!isCOLLAGE) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isCOLLAGE = true;
                    }
                    break;
                case MULTI_COLLAGE:
                    if (!isMULTI_COLLAGE) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isMULTI_COLLAGE = true;
                    }
                    break;
                case CREATIVE_FRAME:
                    if (!isCREATIVE_FRAME) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isCREATIVE_FRAME = true;
                    }
                    break;
                case EDIT:
                    if (!isEDIT) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isEDIT = true;
                    }
                    break;
                case MOVIE_POSTER:
                    if (!isMOVIE_POSTER) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isMOVIE_POSTER = true;
                    }
                    break;
                case MAGAZINE:
                    if (!isMAGAZINE) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isMAGAZINE = true;
                    }
                    break;
                case PIP:
                    if (!isPIP) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isPIP = true;
                    }
                    break;
                case PFP_FX:
                    if (!isUnique) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        isUnique = true;
                    }
                    break;
                case PFP:
                    if (!ISPFP) {
                        oneInterstitialAd.show(requireActivity());
                        HomePageActivity.adsCountGoogle++;
                        ISPFP = true;
                    }
                    break;
            }
        } else {

            // Google ads are exhausted here, so only the AdClass screen can still appear, at most
            // twice across the shared counter.
            if (HomePageActivity.adsCountPersonalized < 2) {
                startActivity(new Intent(getActivity(), AdClass.class));
                HomePageActivity.adsCountPersonalized++;
            }
        }
    }

    /**
     * Loads one interstitial into oneInterstitialAd; that field is null whenever no ad is ready,
     * which showOneInterstitialAd relies on to pick the fallback path.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // requireActivity() throws if the fragment is detached, so this must run while it is
        // attached; the ad unit id comes from the interAds string resource.
        InterstitialAd.load(requireActivity(), getResources().getString(R.string.interAds), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                oneInterstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        //Make sure to set your reference to null so you don't
                        // show it a second time.
                        oneInterstitialAd = null;
                        // A replacement is only loaded while the shared counter is below 2,
                        // matching the gate in onCreateView.
                        if (HomePageActivity.adsCountGoogle < 2) {
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Clearing the field sends the next tap to the AdClass fallback, and no
                        // reload is started from here.
                        oneInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With the field null, the next tap takes the fallback path, which also starts a
                // fresh load.
                oneInterstitialAd = null;

            }
        });
    }

    /**
     * Parses the array stored under stkrName into SingleSticker objects and appends it as one list
     * to AppConstant.stkCatdetailList; that list must already exist, which onPostExecute ensures.
     */
    public void readJsonFile(String jsonString, String stkrName) {
        Log.e("STIKERNAME ", "STICKERNAME" + stkrName);

        ArrayList<SingleSticker> stkrList = new ArrayList<>();
        stkrList.clear();

        try {
            JSONObject mainObject = new JSONObject(jsonString);
            // A missing key or an invalid JSON string throws JSONException, which is caught below,
            // so nothing is appended and every later category moves up one index.
            JSONArray jsonArray = mainObject.getJSONArray(stkrName);
            for (int n = 0; n < jsonArray.length(); n++) {
                JSONObject object = jsonArray.getJSONObject(n);
                // optString returns an empty string for a missing field, so a sticker with no
                // thumbnail still gets an entry.
                String sId = object.optString("id");
                String stkrThumb = object.optString("thumburl");
                String stkrMain = object.optString("mainurl");

                SingleSticker sticker = new SingleSticker(sId, stkrThumb, stkrMain);
                stkrList.add(sticker);
            }

            // The list is only appended after the whole array parses; a bad element inside the
            // array drops the entire category.
            AppConstant.stkCatdetailList.add(stkrList);

            Log.e("arrayListsAll", "Added" + AppConstant.stkCatdetailList.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ads run only while the stored billing flag is false, and a missing flag counts as false.
     */
    private void CheckPremium(AdsCategory interstitialAdsPages) {
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            showOneInterstitialAd(interstitialAdsPages);
        }
    }


    /**
     * Inner, non-static task so onPostExecute can reach stkrName and readJsonFile on this
     * fragment; the download runs off the main thread and parsing runs on it.
     */
    class FSADataManagerSticker extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                // Only the first URL is used.
                return downloadFromURL(urls[0]);
            } catch (IOException e) {
                // A null result tells onPostExecute to keep the stickers already loaded.
                e.printStackTrace();
                return null;
            }
        }

        // Downloads the sticker JSON as a single string
        private String downloadFromURL(String urlString) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) (new URL(urlString)).openConnection();
            BufferedInputStream inputStream = null;
            try {
                // getLastModified returns 0 when the server sends no date, so the printed date is
                // then the epoch.
                Date date = new Date(connection.getLastModified());
                System.out.println(String.valueOf(date));
                inputStream = new BufferedInputStream(connection.getInputStream());
                // No charset is given, so the platform default is used, which is UTF-8 on Android.
                BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder total = new StringBuilder();
                String line;
                // readLine strips line breaks, so lines are joined directly; JSON parsing is
                // unaffected, since line breaks outside string values are only whitespace.
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }
                return total.toString();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                connection.disconnect();
            }
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        // Parses every sticker category from the downloaded JSON
        protected void onPostExecute(String result) {
            System.out.println(result);
            if (result == null) {
                return;
            }

            // A fresh list replaces the old one, so every successful download rebuilds all sticker
            // categories from scratch.
            AppConstant.stkCatdetailList = new ArrayList<>();

            // Each name's list is appended in stkrName order, one call per name.
            for (int i = 0; i < stkrName.length; i++) {
                readJsonFile(result, stkrName[i]);
            }
        }
    }
}
