/*
 * A search screen with three tabs (frames, borders and profile pictures) that share one tag list
 * and a search box. Picking a tab loads that tab's categories, either by network call with one
 * retry against a second server or, for borders, from static lists, and groups items by the letter
 * prefix of their id. Tapping a tag copies that category's items into shared static state or
 * fragment arguments and shows a detail fragment over the list, tracked by isShowingFragment so
 * that Back and tab switches pop it first. Choosing a frame in that fragment comes back through
 * onSelectedFrame, which loads the static fields of PhotoFrameActivity and opens the image picker.
 */
package com.NortaNex.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.retrofitClasses.RetrofitClient;
import com.NortaNex.frames.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.imageborder.datamodels.ImageBorderDataModel;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.search.adapters.SearchResultAdapter;
import com.NortaNex.search.adapters.TagListAdapter;
import com.NortaNex.search.fragments.BorderFragment;
import com.NortaNex.search.fragments.PfpAllFragment;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.SearchFragmentBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.util.Permission_Utility;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchActivity extends AppCompatActivity implements CallbackFrameImage {
    public static final String TAG = "...";
    /**
     * Heading currently drawn with the search_border background; each tab click clears this one's
     * background before moving the highlight and the reference.
     */
    private TextView currentlySelected;
    private SearchFragmentBinding binding;
    private SearchResultAdapter searchResultAdapter;
    private TagListAdapter frameTagListAdapter, pfpTagListAdapter, borderTagAdapter;
    /**
     * Frame categories keyed by the letter prefix of each frame id, rebuilt on every successful
     * frames response and read by seeAllFrames.
     */
    private ConcurrentHashMap<String, FramesCategoryWiseDataModel> allFrames;
    /**
     * Border categories keyed by the letter prefix of each border pattern; built on the first
     * borders click and reused while this activity lives.
     */
    private ConcurrentHashMap<String, ImageBorderDataModel> borderData;
    private LinkedTreeMap<String, ArrayList<Data>> pfpResponse;
    /**
     * isShowingFragment is true while a detail fragment added by one of the seeAll methods is on
     * the back stack; the two source flags mark that the single retry for that request type is in
     * progress.
     */
    private boolean isShowingFragment = false, isFramesFromAWS = false, isPfpFromAWS = false;

    public static SearchActivity newInstance() {
        return new SearchActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so the window flags are set ahead
        // of inflating the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = SearchFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setClickListner();
        searchResultAdapter = new SearchResultAdapter(this::onSelect);
        frameTagListAdapter = new TagListAdapter(this::seeAllFrames);
        pfpTagListAdapter = new TagListAdapter(this::seeAllPfp);
        borderTagAdapter = new TagListAdapter(this::seeAllBorder);

        binding.tagRecyclerView.setAdapter(frameTagListAdapter);
        // currentlySelected must be non-null before onFramesClick, which clears its background
        // first; starting on the frames heading also makes the initial load the frames tab.
        currentlySelected = binding.framesHeading;
        onFramesClick();


        if (!Permission_Utility.checkPermission(this)) {
            Permission_Utility.anaylyze(this);
        }

    }

    @Override
    public void onBackPressed() {
        // Each seeAll method pushes exactly one back-stack entry, so one pop closes the detail
        // fragment and returns to the tag list instead of leaving the activity.
        if (isShowingFragment){
            isShowingFragment = false;
            getSupportFragmentManager().popBackStack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setClickListner() {
        binding.cancel.setOnClickListener(view -> onBackPressed());
        binding.framesHeading.setOnClickListener(view -> onFramesClick());
        binding.bordersHeading.setOnClickListener(view -> onBorderClick());
        binding.pfpfxHeading.setOnClickListener(view -> onPfpfxrClick());
        // The tab handlers below call setText on this box, so switching tabs also reaches onSearch
        // through SearchTextWatcher with the tab's word as the query.
        binding.searchTv.addTextChangedListener(new SearchTextWatcher(null, this::onSearch, null));
    }

    private void onSearch(String data) {
        // Keys of StaticData.data are matched against the lower-cased query by substring, e.g.
        // "Fra" becomes "fra" and hits any key containing "fra"; an empty query is contained in
        // every key, so it lists every model.
        data = data.toLowerCase();
        ArrayList<StaticData.ActivityDataModel> arrayList = new ArrayList<>();

        for (String s : StaticData.data.keySet()) {
            if (s.contains(data)) {
                StaticData.ActivityDataModel model = StaticData.data.get(s);
                // Several keys can map to the same model, and the contains check keeps each model
                // once in the results.
                if (!arrayList.contains(model)) arrayList.add(model);
            }
        }

        // The hits take the place of the tag list; with no match, the previous list stays on screen.
        if (arrayList.size() > 0) {
            binding.tagRecyclerView.setAdapter(searchResultAdapter);
            searchResultAdapter.submitList(arrayList, searchResultAdapter::notifyDataSetChanged);
        }
    }


    private void onSelect(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    private void onFramesClick() {
        // A visible detail fragment is popped first so the new tab's list is not hidden under it.
        if (isShowingFragment)onBackPressed();
        currentlySelected.setBackgroundResource(0);
        binding.framesHeading.setBackgroundResource(R.drawable.search_border);
        currentlySelected = binding.framesHeading;
        binding.searchTv.setText("frames");
        // The result arrives asynchronously in onReceiveFrames, which also performs the single
        // fallback request if this one yields no model.
        RetrofitClient.getRetrofitInstanceFramesGoDaddy(this)
                .getNewUIFrames()
                .enqueue(
                        new RetrofitResponseCallback<>(this::onReceiveFrames)
                );
    }

    private void onBorderClick() {
        if (isShowingFragment)onBackPressed();
        currentlySelected.setBackgroundResource(0);
        binding.bordersHeading.setBackgroundResource(R.drawable.search_border);
        currentlySelected = binding.bordersHeading;
        binding.searchTv.setText("borders");
        // Borders need no network call; getBorders builds or reuses the cached map and installs
        // the adapter right away.
        getBorders();
    }

    private void onPfpfxrClick() {
        if (isShowingFragment)onBackPressed();
        currentlySelected.setBackgroundResource(0);
        binding.pfpfxHeading.setBackgroundResource(R.drawable.search_border);
        currentlySelected = binding.pfpfxHeading;
        binding.searchTv.setText("profile");
        // The profile data comes from a separate client; onPfpFxResponse handles both the result
        // and the one fallback request.
        com.NortaNex.pfp.retrofitClasses.RetrofitClient.getRetrofitInstanceGoDaddy(this)
                .getDripArtFrames()
                .enqueue(
                        new com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback<>(this::onPfpFxResponse)
                );
    }

    private void onReceiveFrames(FramesRetrofitDataModel model, Throwable t) {
        // A null model is treated as failure. The flag limits retries to one: the first failure
        // switches to the second server, and a second failure only resets the flag so the next tab
        // click starts again from the first server.
        if (model == null && !isFramesFromAWS) {
            // First source failed: retry once with the AWS source
            isFramesFromAWS = true;
            RetrofitClient.getRetrofitInstanceFramesAWS(this)
                    .getNewUIFrames()
                    .enqueue(
                            new RetrofitResponseCallback<>(this::onReceiveFrames)
                    );
        } else if (model == null) {
            isFramesFromAWS = false;
        } else {
            isFramesFromAWS = false;
            // Group frames by the alphabetic prefix of their id
            Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");
            // A fresh map replaces the old one, so categories from an earlier response do not
            // linger.
            allFrames = new ConcurrentHashMap<>();
            for (com.NortaNex.frames.dataModel.Data data : model.ImageArray) {
                Matcher matcher = pattern.matcher(data.id);
                if (matcher.matches()) {
                    String key = matcher.group(1);
                    if (allFrames.containsKey(key)) allFrames.get(key).Data.add(data);
                    else {
                        FramesCategoryWiseDataModel model1 = new FramesCategoryWiseDataModel();
                        allFrames.put(key, model1);
                        model1.catName = key;
                        model1.Data = new ArrayList<>();
                        model1.Data.add(data);
                    }
                }
            }
            // Tag order follows the map's key iteration, which ConcurrentHashMap does not tie to
            // insertion or alphabetical order.
            ArrayList<String> data = new ArrayList<>(allFrames.keySet());
            frameTagListAdapter.submitList(data, frameTagListAdapter::notifyDataSetChanged);
            // The tag RecyclerView is shared by all three tabs. Each result installs its own
            // adapter on it while its tab is still selected.
            if (currentlySelected == binding.framesHeading)
                binding.tagRecyclerView.setAdapter(frameTagListAdapter);
        }
    }

    private void onPfpFxResponse(LinkedTreeMap<String, ArrayList<Data>> map, Throwable t) {
        // The fallback here mirrors onReceiveFrames: one retry, after which a second null response
        // only clears the flag; the toast appears on the first failure only.
        if (map == null && !isPfpFromAWS) {
            // First source failed: retry once with the AWS source
            isPfpFromAWS = true;
            Toast.makeText(this, "Go Daddy Failed", Toast.LENGTH_LONG).show();
            com.NortaNex.pfp.retrofitClasses.RetrofitClient.getRetrofitInstanceAWS(this)
                    .getDripArtFrames()
                    .enqueue(
                            new com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback<>(this::onPfpFxResponse)
                    );
        } else if (map == null) {
            isPfpFromAWS = false;
        } else {
            isPfpFromAWS = false;
            // Kept so seeAllPfp can pass the chosen category's list to its fragment; the tag names
            // are the map's own keys, with no prefix grouping.
            pfpResponse = map;
            ArrayList<String> data = new ArrayList<>(map.keySet());
            pfpTagListAdapter.submitList(data, pfpTagListAdapter::notifyDataSetChanged);
            if (currentlySelected == binding.pfpfxHeading)
                binding.tagRecyclerView.setAdapter(pfpTagListAdapter);
        }
    }

    private void getBorders() {
        // Once built, the map is reused as it is, so changes to the static aspect-ratio lists
        // after the first borders click are not picked up.
        if (borderData != null) {
            ArrayList<String> tags = new ArrayList<>(borderData.keySet());
            borderTagAdapter.submitList(tags, borderTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(borderTagAdapter);
        } else {
            borderData = new ConcurrentHashMap<>();
            ArrayList<ImageBorderDataModel> arr = new ArrayList<>();
            // Group borders by the alphabetic prefix of their pattern
            Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");

            // Each of the four aspect-ratio lists is grouped the same way into one shared map; a
            // null list is skipped, and a prefix found in several lists collects all its items
            // under one key.
            if (AppConstant.Aratio_1_1 != null) {
                for (model_for_outer_data d : AppConstant.Aratio_1_1) {
                    Matcher matcher = pattern.matcher(d.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) borderData.get(key).Data.add(d);
                        else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(d);
                            model.catName = key;
                        }
                    }
                }
            }
            if (AppConstant.Aratio_1_2 != null) {
                for (model_for_outer_data d : AppConstant.Aratio_1_2) {
                    Matcher matcher = pattern.matcher(d.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) borderData.get(key).Data.add(d);
                        else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(d);
                            model.catName = key;
                        }
                    }
                }
            }
            if (AppConstant.Aratio_3_4 != null) {
                for (model_for_outer_data d : AppConstant.Aratio_3_4) {
                    Matcher matcher = pattern.matcher(d.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) borderData.get(key).Data.add(d);
                        else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(d);
                            model.catName = key;
                        }
                    }
                }
            }
            if (AppConstant.Aratio_4_2 != null) {
                for (model_for_outer_data d : AppConstant.Aratio_4_2) {
                    Matcher matcher = pattern.matcher(d.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) borderData.get(key).Data.add(d);
                        else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(d);
                            model.catName = key;
                        }
                    }
                }
            }
            // arr collects the category models, while only the key list below is handed to the
            // adapter.
            for (String key : borderData.keySet()) {
                arr.add(borderData.get(key));
            }
            ArrayList<String> data = new ArrayList<>(borderData.keySet());
            borderTagAdapter.submitList(data, borderTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(borderTagAdapter);
        }
    }

    private void seeAllFrames(String k) {
        // The static list is reused rather than replaced, so it is emptied before being refilled
        // with the chosen category; onSelectedFrame later indexes into this same list.
        if (AppConstant.bannerTypeDataList == null)
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        else
            AppConstant.bannerTypeDataList.clear();
        for (com.NortaNex.frames.dataModel.Data data : allFrames.get(k).Data) {
            // Each frame is copied into a Sticker_Photo with its thumbnail, front and back layer
            // URLs, coordinates and in-app flag.
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
        }
        // The container is made visible before the transaction so the fragment shows on top of the
        // tag list.
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FrameSubCatFragment frag = new FrameSubCatFragment();
        frag.disableToolbar();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        binding.fragmentContainer.getId(),
                        frag
                )
                .addToBackStack(null)
                .commitAllowingStateLoss();
        // Running the transaction now places the fragment before the flag is set and the search
        // text changes, so a Back press right after finds it on the stack.
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        // Writing the category name into the search box also sends it through the text watcher.
        binding.searchTv.setText(k);
    }

    private void seeAllPfp(String categoryName) {
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        PfpAllFragment frag = new PfpAllFragment();
        Bundle data = new Bundle();
        // The category's list travels as a Serializable argument under "catList", with its name
        // under "catName".
        data.putSerializable("catList", pfpResponse.get(categoryName));
        data.putString("catName", categoryName);
        frag.setArguments(data);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        binding.fragmentContainer.getId(),
                        frag
                )
                .addToBackStack(null)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        binding.searchTv.setText(categoryName);
    }

    private void seeAllBorder(String k) {
        // The shared static border list is replaced with this category's items; only the category
        // name goes into the fragment arguments.
        AppConstant.BorederData.clear();
        for (model_for_outer_data d : borderData.get(k).Data) {
            // Each border is reduced to its thumbnail URL, item name and in-app flag for the
            // fragment's list.
            AppConstant.BorederData.add(new FragModel(d.getThumburl(), d.getItemName(), d.getInapp()));
        }
        BorderFragment frag = new BorderFragment();
        Bundle data = new Bundle();
        data.putString("catName", k);
        frag.setArguments(data);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        binding.fragmentContainer.getId(),
                        frag
                )
                .addToBackStack(null)
                .commitAllowingStateLoss();

        getSupportFragmentManager().executePendingTransactions();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        isShowingFragment = true;
        binding.searchTv.setText(k);
    }

    @Override
    public void onSelectedFrame(int possition) {
        // PhotoFrameActivity is configured through static fields, which are set here before the
        // gallery screen is started.
        PhotoFrameActivity.IsBanner = true;
        PhotoFrameActivity.ISdashboard = false;
        // The position is checked against the list filled by seeAllFrames; an empty or too short
        // list gives a toast and nothing is opened.
        if (AppConstant.bannerTypeDataList == null || AppConstant.bannerTypeDataList.isEmpty() || AppConstant.bannerTypeDataList.size() <= possition) {
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(possition).getFront();
        PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(possition).getImageThumbnail();
        PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(possition).getCordinates();
        PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(possition).getInapp();
        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;
        // The maximum image count is the number of comma-separated pieces in the coordinates, e.g.
        // "1,2,3,4" allows 4; if split returns no pieces, at least 1 is used.
        AppConstant.maximageBan = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        // The intent carries the minimum and maximum image counts and the "FrameActivity" tag
        // value to the picker.
        intent.putExtra("tagvalue", "FrameActivity");
        startActivity(intent);
    }

}
