/*
 * Drives a search screen with five tabs: frames, borders, pfp, layouts and backgrounds. Each tab
 * fills one shared tag RecyclerView with its category names, and tapping a name opens a see-all
 * fragment in a container over the list. Frames, pfp, layouts and backgrounds come from network
 * calls that try a primary client and retry once on a fallback client when the result is null,
 * then group and cache the data in a map; borders are grouped synchronously from static lists.
 * Caches are reused on later tab visits and reloaded by pull-to-refresh only when null or empty.
 * Picking a frame leads through the image picker to image compression.
 */
package com.NortaNex.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.imageborder.datamodels.ImageBorderDataModel;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.search.adapters.SearchResultAdapter;
import com.NortaNex.search.adapters.TagListAdapter;
import com.NortaNex.search.fragments.NewBorderFragment;
import com.NortaNex.search.fragments.NewPfpAllFragment;
import com.NortaNex.search.fragments.TrendingSeeAllFragment;
import com.google.gson.internal.LinkedTreeMap;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewSearchFragmentBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * onSelectedFrame is the CallbackFrameImage entry point; it reads, by position, the shared list
 * that seeAllFrames or seeAllLayouts filled last.
 */
public class NewSearchActivity extends AppCompatActivity implements CallbackFrameImage {

    public static final String TAG = "...";
    private NewSearchFragmentBinding binding;
    /**
     * The tab heading that carries the selection border; each tab handler clears this one's
     * background before marking its own, so it must not be null once onCreate has run.
     */
    private TextView currentlySelected;
    /**
     * True while a see-all fragment sits on the back stack; back presses and tab switches pop it
     * first and clear the flag.
     */
    private boolean isShowingFragment = false;
    private SearchResultAdapter searchResultAdapter;
    /**
     * One adapter per tab, each bound to that tab's see-all method, so the adapter attached to the
     * tag list decides which fragment a tap opens.
     */
    private TagListAdapter frameTagListAdapter, pfpTagListAdapter, borderTagAdapter, layoutTagAdapter, bgTagAdapter;
    /**
     * Frames grouped by the letter prefix of their id; null means not loaded, which makes
     * getFrames fetch again.
     */
    private ConcurrentHashMap<String, FramesCategoryWiseDataModel> allFrames;
    /**
     * Borders grouped by pattern prefix across all four ratio lists.
     */
    private ConcurrentHashMap<String, ImageBorderDataModel> borderData;
    /**
     * Layouts keyed by the full matched response key.
     */
    private ConcurrentHashMap<String, FramesCategoryWiseDataModel> layoutsData;
    /**
     * Backgrounds merged by category name.
     */
    private ConcurrentHashMap<String, TrendingRetrofitDataModel.TrendingCategoryWiseDataModel> backgroundData;
    /**
     * The pfp response kept as returned: its keys become tags and its lists go to the pfp see-all
     * fragment.
     */
    private LinkedTreeMap<String, ArrayList<Data>> pfpResponse;
    private Animation hyperspaceJumpAnimation;
    /**
     * Set while the fallback frames request is in flight, so a second null ends the chain instead
     * of retrying forever; reset on every outcome so the next fetch starts with the primary client
     * again.
     */
    private boolean isFramesFromAWS = false;
    /**
     * Same role for pfp requests.
     */
    private boolean isPfpFromAWS = false;
    public static NewSearchActivity newInstance() {
        return new NewSearchActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws; that is why
        // this comes ahead of inflating the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewSearchFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setClickListner();
        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotate_indefinitely);
        // A search result carries a screen class, which onSelect starts directly.
        searchResultAdapter = new SearchResultAdapter(this::onSelect);
        frameTagListAdapter = new TagListAdapter(this::seeAllFrames);
        pfpTagListAdapter = new TagListAdapter(this::seeAllPfp);
        borderTagAdapter = new TagListAdapter(this::seeAllBorder);
        layoutTagAdapter = new TagListAdapter(this::seeAllLayouts);
        bgTagAdapter = new TagListAdapter(this::seeAllBackgrounds);
        binding.tagRecyclerView.setAdapter(frameTagListAdapter);
        // currentlySelected must be set before onFramesClick, which first clears the current
        // selection's background and would throw on null.
        currentlySelected = binding.framesHeading;
        onFramesClick();

        currentlySelected = binding.framesHeading; // Default selected TextView
        setupTagClick(binding.framesHeading);
        setupTagClick(binding.bordersHeading);
        setupTagClick(binding.pfpfxHeading);
        setupTagClick(binding.layoutsHeading);
        setupTagClick(binding.backgroundHeading);
        // Pull-to-refresh reloads only the tab named by currentCategory, and only when its cache
        // is null or empty.
        binding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pops the see-all fragment instead of leaving the screen; the tag list beneath it is left
        // as it was.
        if (isShowingFragment) {
            isShowingFragment = false;
            getSupportFragmentManager().popBackStack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setClickListner() {
        // Cancel behaves like back: the first tap closes an open see-all fragment, and only a
        // later tap leaves the screen.
        binding.cancel.setOnClickListener(view -> {
            onBackPressed();
        });
        // Only the watcher's middle slot is filled; its other two slots are null, and text changes
        // are routed to onSearch.
        binding.searchTv.addTextChangedListener(new SearchTextWatcher(
                null, this::onSearch, null));
    }

    /**
     * Matches case-insensitively on substrings of the StaticData keys. Several keys can map to the
     * same model, so models are de-duplicated. An empty query is contained in every key and lists
     * every model. The hits take the place of the tag list; a query with no match keeps the previous
     * list on screen rather than clearing it.
     */
    private void onSearch(String text) {
        // Only the query is lowercased; keys are compared exactly as stored.
        text =  text.toLowerCase();
        List<StaticData.ActivityDataModel> items = new ArrayList<>();
        for (String key : StaticData.data.keySet()) {
            if (key.contains(text)) {
                StaticData.ActivityDataModel model = StaticData.data.get(key);
                if (!items.contains(model))
                    items.add(model);
            }
        }
        // The search adapter stays attached afterwards; choosing a tab, or a load finishing for
        // the selected tab, puts a tag adapter back.
        if (items.size() > 0) {
            binding.tagRecyclerView.setAdapter(searchResultAdapter);
            searchResultAdapter.submitList(items, searchResultAdapter::notifyDataSetChanged);
        }
    }

    /**
     * Starts the chosen screen with an intent that carries no extras; this screen stays on the
     * back stack beneath it.
     */
    private void onSelect(Class aClass) {
        Intent intent = new Intent(this, aClass);
        startActivity(intent);
    }

    /**
     * Every tab handler keeps this order: close any see-all fragment, move the selection border,
     * write the tab name into the search field, then show cached tags or start loading them.
     */
    private void onFramesClick() {
        if (isShowingFragment) {
            this.onBackPressed();
        }
        currentlySelected.setBackgroundResource(0);
        binding.framesHeading.setBackgroundResource(R.drawable.new_search_border);
        currentlySelected = binding.framesHeading;
        // setText also passes through the text watcher registered in setClickListner.
        binding.searchTv.setText("frames");
        getFrames();
    }

    private void onBorderClick() {
        if (isShowingFragment) {
            this.onBackPressed();
        }
        currentlySelected.setBackgroundResource(0);
        binding.bordersHeading.setBackgroundResource(R.drawable.new_search_border);
        currentlySelected = binding.bordersHeading;
        binding.searchTv.setText("borders");
        getBorders();
    }

    private void onLayoutClick() {
        if (isShowingFragment) {
            this.onBackPressed();
        }
        currentlySelected.setBackgroundResource(0); // Remove background from previous selection
        binding.layoutsHeading.setBackgroundResource(R.drawable.new_search_border);
        currentlySelected = binding.layoutsHeading;
        binding.searchTv.setText("Layouts");
        getLayouts();
    }

    private void onBgClick() {
        if (isShowingFragment) {
            this.onBackPressed();
        }
        currentlySelected.setBackgroundResource(0);
        binding.backgroundHeading.setBackgroundResource(R.drawable.new_search_border);
        currentlySelected = binding.backgroundHeading;
        binding.searchTv.setText("Backgrounds");
        getBackgrounds();
    }

    private void onPfpfxrClick() {
        if (isShowingFragment) {
            this.onBackPressed();
        }
        currentlySelected.setBackgroundResource(0);
        binding.pfpfxHeading.setBackgroundResource(R.drawable.new_search_border);
        currentlySelected = binding.pfpfxHeading;
        binding.searchTv.setText("profile");
        getPfp();
    }

    /**
     * Shows cached frame tags at once; otherwise starts the spinner and asks the primary client,
     * whose result arrives in onReceiveFrames.
     */
    private void getFrames() {
        if (allFrames != null) {
            frameTagListAdapter.submitList(new ArrayList<>(allFrames.keySet()), frameTagListAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(frameTagListAdapter);
        } else {
            binding.loader.startAnimation(hyperspaceJumpAnimation);
            binding.loader.setVisibility(View.VISIBLE);
            com.NortaNex.frames.retrofitClasses.RetrofitClient.getRetrofitInstanceFramesGoDaddy(this).getNewUIFrames().enqueue(new com.NortaNex.frames.retrofitClasses.RetrofitResponseCallback<>(this::onReceiveFrames));
        }
    }

    private void onReceiveFrames(FramesRetrofitDataModel model, Throwable argT) {
        // First null result: mark the fallback as in flight and repeat the same request on the
        // second client, leaving the spinner running.
        if (model == null && !isFramesFromAWS) {
            isFramesFromAWS = true;
            com.NortaNex.frames.retrofitClasses.RetrofitClient.getRetrofitInstanceFramesAWS(this).getNewUIFrames().enqueue(new com.NortaNex.frames.retrofitClasses.RetrofitResponseCallback<>(this::onReceiveFrames));
            return;
        }
        // The fallback returned null too: hide the spinner and leave allFrames null, so the next
        // tab visit or pull-to-refresh tries again.
        if (model == null) {
            isFramesFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }
        isFramesFromAWS = false;
        // An id must be letters followed by digits and nothing else; the letter run becomes the
        // category. For example, "love12" goes under "love", while "love_12" or "12love" is
        // dropped.
        Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");

        // A fresh map replaces any earlier grouping, so a reload never adds to stale categories.
        allFrames = new ConcurrentHashMap<>();
        for (com.NortaNex.frames.dataModel.Data data : model.ImageArray) {
            Matcher matcher = pattern.matcher(data.id);
            if (matcher.matches()) {
                String key = matcher.group(1);
                if (allFrames.containsKey(key)) {
                    allFrames.get(key).Data.add(data);
                } else {
                    FramesCategoryWiseDataModel bgModel = new FramesCategoryWiseDataModel();
                    allFrames.put(key, bgModel);
                    bgModel.catName = key;
                    bgModel.Data = new ArrayList<>();
                    bgModel.Data.add(data);
                }
            }
        }
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        // Tag order follows the map's iteration order, not the order of the server list.
        frameTagListAdapter.submitList(new ArrayList<>(allFrames.keySet()), frameTagListAdapter::notifyDataSetChanged);
        // The reply may arrive after the user has moved to another tab, so the adapter is attached
        // only if frames is still selected; the list is submitted either way, so the cache is
        // ready on return.
        if (currentlySelected == binding.framesHeading)
            binding.tagRecyclerView.setAdapter(frameTagListAdapter);
    }

    /**
     * Pfp data is not regrouped: each response key is one tag.
     */
    private void getPfp() {
        if (pfpResponse != null) {
            pfpTagListAdapter.submitList(new ArrayList<>(pfpResponse.keySet()), pfpTagListAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(pfpTagListAdapter);
        } else {
            binding.loader.startAnimation(hyperspaceJumpAnimation);
            binding.loader.setVisibility(View.VISIBLE);
            com.NortaNex.pfp.retrofitClasses.RetrofitClient.getRetrofitInstanceGoDaddy(this).getDripArtFrames().enqueue(new com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback<>(this::onPfpFxResponse));
        }
    }

    /**
     * Same two-step fallback as frames, except the first failure also shows a long toast.
     */
    private void onPfpFxResponse(LinkedTreeMap<String, ArrayList<Data>> response, Throwable argT) {
        if (response == null && !isPfpFromAWS) {
            isPfpFromAWS = true;
            Toast.makeText(this, "Go Daddy Failed", Toast.LENGTH_LONG).show();
            com.NortaNex.pfp.retrofitClasses.RetrofitClient.getRetrofitInstanceAWS(this).getDripArtFrames().enqueue(new com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback<>(this::onPfpFxResponse));
            return;
        }
        if (response == null) {
            isPfpFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }
        isPfpFromAWS = false;
        // Stored only on success; a failure leaves pfpResponse null for the next attempt.
        pfpResponse = response;
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        pfpTagListAdapter.submitList(new ArrayList<>(response.keySet()), pfpTagListAdapter::notifyDataSetChanged);
        if (currentlySelected == binding.pfpfxHeading)
            binding.tagRecyclerView.setAdapter(pfpTagListAdapter);
    }
    /**
     * Builds border categories synchronously from four static ratio lists; no request is made, so
     * the spinner is shown and hidden within this call and a null list is skipped.
     */
    private void getBorders() {
        if (borderData != null) {
            borderTagAdapter.submitList(new ArrayList<>(borderData.keySet()), borderTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(borderTagAdapter);
        } else {
            binding.loader.startAnimation(hyperspaceJumpAnimation);
            binding.loader.setVisibility(View.VISIBLE);
            // The map is created before grouping, so with all four lists null or empty the cache
            // becomes an empty map; getBorders then reuses it, and only pull-to-refresh, which
            // clears empty caches, rebuilds it.
            borderData = new ConcurrentHashMap<>();
            List<ImageBorderDataModel> list = new ArrayList<>();
            // Same letters-then-digits rule as frames, applied to each item's pattern; categories
            // merge across lists, so "floral3" from one ratio list and "floral7" from another both
            // land under "floral".
            Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");
            if (AppConstant.Aratio_1_1 != null) {
                for (model_for_outer_data data : AppConstant.Aratio_1_1) {
                    Matcher matcher = pattern.matcher(data.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) {
                            borderData.get(key).Data.add(data);
                        } else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(data);
                            model.catName = key;
                        }
                    }
                }

            }

            if (AppConstant.Aratio_1_2 != null) {
                for (model_for_outer_data data : AppConstant.Aratio_1_2) {
                    Matcher matcher = pattern.matcher(data.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) {
                            borderData.get(key).Data.add(data);
                        } else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(data);
                            model.catName = key;
                        }
                    }
                }

            }
            if (AppConstant.Aratio_3_4 != null) {
                for (model_for_outer_data data : AppConstant.Aratio_3_4) {
                    Matcher matcher = pattern.matcher(data.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) {
                            borderData.get(key).Data.add(data);
                        } else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(data);
                            model.catName = key;
                        }
                    }
                }

            }
            if (AppConstant.Aratio_4_2 != null) {
                for (model_for_outer_data data : AppConstant.Aratio_4_2) {
                    Matcher matcher = pattern.matcher(data.getPattern());
                    if (matcher.matches()) {
                        String key = matcher.group(1);
                        if (borderData.containsKey(key)) {
                            borderData.get(key).Data.add(data);
                        } else {
                            ImageBorderDataModel model = new ImageBorderDataModel();
                            borderData.put(key, model);
                            model.Data = new ArrayList<>();
                            model.Data.add(data);
                            model.catName = key;
                        }
                    }
                }

            }

            for (String key : borderData.keySet()) {
                list.add(borderData.get(key));
            }

            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            // The adapter is attached without a tab check because this runs straight from the
            // border tab handler.
            borderTagAdapter.submitList(new ArrayList<>(borderData.keySet()), borderTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(borderTagAdapter);
        }
    }
    /**
     * Layouts use the same primary-then-fallback pair, answered in onResponse.
     */
    private void getLayouts() {
        if (layoutsData != null) {
            layoutTagAdapter.submitList(new ArrayList<>(layoutsData.keySet()), layoutTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(layoutTagAdapter);
        } else {
            binding.loader.startAnimation(hyperspaceJumpAnimation);
            binding.loader.setVisibility(View.VISIBLE);

            com.NortaNex.layout.retrofitClasses.RetrofitClient.getRetrofitInstanceGoDaddy(this).getLayouts()
                    .enqueue(new com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback<>(this::onResponse));
        }
    }


    /**
     * Fallback-in-flight flag for layout requests, with the same lifecycle as the frames flag.
     */
    private boolean isFromAWS = false;
    private void onResponse(LinkedTreeMap<String, ArrayList<com.NortaNex.frames.dataModel.Data>> response, Throwable throwable) {
        //if response null then check for another aws
        if(response == null && !isFromAWS) {
            isFromAWS = true;
            com.NortaNex.layout.retrofitClasses.RetrofitClient.getRetrofitInstanceAWS(this).getLayouts()
                    .enqueue(new com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback<>(this::onResponse));
            return;
        }

        if(response == null) {
            isFromAWS = false;
            // ignore if reponse from aws is also null
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }

        isFromAWS = false;
        // Group 1 wraps both the letters and the digits, so the category is the whole key: "grid4"
        // stays "grid4". Keys that are not letters then digits, such as "grid_4", are skipped.
        Pattern pattern = Pattern.compile("([a-zA-Z]+([0-9]+))");
        layoutsData = new ConcurrentHashMap<>();
        for (String key : response.keySet()) {
            Matcher matcher = pattern.matcher(key);
            if (matcher.matches()) {
                String str = matcher.group(1);
                if (layoutsData.containsKey(str)) {
                    layoutsData.get(str).Data.addAll(response.get(key));
                } else {
                    FramesCategoryWiseDataModel model = new FramesCategoryWiseDataModel();
                    model.catName = str;
                    model.Data = new ArrayList<>();
                    // requireNonNull throws if a matched key maps to a null list.
                    model.Data.addAll(Objects.requireNonNull(response.get(key)));
                    layoutsData.put(str, model);
                }
            }
        }
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        layoutTagAdapter.submitList(new ArrayList<>(layoutsData.keySet()), layoutTagAdapter::notifyDataSetChanged);
        if (currentlySelected == binding.layoutsHeading)
            binding.tagRecyclerView.setAdapter(layoutTagAdapter);
    }

    private void getBackgrounds() {
        if (backgroundData != null) {
            bgTagAdapter.submitList(new ArrayList<>(backgroundData.keySet()), bgTagAdapter::notifyDataSetChanged);
            binding.tagRecyclerView.setAdapter(bgTagAdapter);
        } else {
            binding.loader.startAnimation(hyperspaceJumpAnimation);
            binding.loader.setVisibility(View.VISIBLE);
            // Backgrounds come from their own endpoint pair and are answered in
            // onTrendingFrameResponse.
            com.NortaNex.homePage.retrofitClasses.RetrofitClient.getRetrofitInstanceGoDaddyBgRemove(this).getBGRemover().enqueue(new RetrofitResponseCallback<>((model, e) -> onTrendingFrameResponse(model, e)));
        }
    }

    /**
     * Fallback-in-flight flag for background requests.
     */
    private boolean isTrendFromAWS = false;
    private void onTrendingFrameResponse(TrendingRetrofitDataModel retrofitDataModel, Throwable argT) {
        if(retrofitDataModel == null && !isTrendFromAWS) {
            isTrendFromAWS = true;
            com.NortaNex.homePage.retrofitClasses.RetrofitClient.getRetrofitInstanceAWSBgRemove(this).getBGRemover().enqueue(new RetrofitResponseCallback<>((model, e) -> onTrendingFrameResponse(model, e)));
            return;
        }

        if(retrofitDataModel == null) {
            isTrendFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }

        isTrendFromAWS = false;

        // Entries with the same name merge into one new model. A null Data list adds nothing, but
        // its category still appears as a tag with an empty list. For example, two "Nature"
        // entries with 3 and 2 items become one tag holding 5.
        backgroundData = new ConcurrentHashMap<>();
        for (TrendingRetrofitDataModel.TrendingCategoryWiseDataModel data : retrofitDataModel.Categories) {
            String key = data.catName;
            if (backgroundData.containsKey(key)) {
                if (data.Data != null)
                    Objects.requireNonNull(backgroundData.get(key)).Data.addAll(data.Data);
            } else {
                TrendingRetrofitDataModel.TrendingCategoryWiseDataModel model = new TrendingRetrofitDataModel.TrendingCategoryWiseDataModel();
                model.catName = key;
                model.Data = new ArrayList<>();
                if (data.Data != null)
                    model.Data.addAll(data.Data);
                backgroundData.put(key, model);
            }
        }
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        bgTagAdapter.submitList(new ArrayList<>(backgroundData.keySet()), bgTagAdapter::notifyDataSetChanged);
        if (currentlySelected == binding.backgroundHeading)
            binding.tagRecyclerView.setAdapter(bgTagAdapter);
    }

    /**
     * Copies the chosen category into the static banner list and shows the frame sub-category
     * fragment over the tag list. An existing list is cleared rather than replaced, so holders of
     * that reference see the new contents.
     */
    private void seeAllFrames(String catName) {
        if (AppConstant.bannerTypeDataList == null)
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        else
            AppConstant.bannerTypeDataList.clear();

        // Tags were submitted from allFrames' own keys, so a tapped name is a key of the map.
        for (com.NortaNex.frames.dataModel.Data data : allFrames.get(catName).Data) {
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
        }

        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FrameSubCatFragment frameSubCatFragment = new FrameSubCatFragment();
        frameSubCatFragment.disableToolbar();
        // commitAllowingStateLoss does not throw after the state was saved, but a commit made then
        // is not restored.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), frameSubCatFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        // Runs the commit now, so the fragment is in place before the flag is set and the search
        // field is retitled.
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        // The category name replaces the tab name in the search field.
        binding.searchTv.setText(catName);
    }

    /**
     * Passes the category list to the fragment as a Serializable argument rather than through
     * static state; pfpResponse must already be loaded.
     */
    private void seeAllPfp(String key) {
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        NewPfpAllFragment newPfpAllFragment = new NewPfpAllFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("catList", pfpResponse.get(key));
        bundle.putString("catName", key);
        newPfpAllFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), newPfpAllFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        binding.searchTv.setText(key);
    }

    /**
     * Borders go through the static BorederData list, cleared and refilled with each item's
     * thumbnail, name and in-app flag; only the name travels in the arguments.
     */
    private void seeAllBorder(String key) {
        AppConstant.BorederData.clear();
        for(model_for_outer_data data : borderData.get(key).Data) {
            AppConstant.BorederData.add(new FragModel(
                    data.getThumburl(), data.getItemName(), data.getInapp()
            ));
        }
        NewBorderFragment fragment = new NewBorderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catName", key);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
            .replace(binding.fragmentContainer.getId(), fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        isShowingFragment = true;
        binding.searchTv.setText(key);
    }
    /**
     * Same path as seeAllFrames but reading layoutsData. Both fill the same static list, so
     * onSelectedFrame serves whichever category was opened last.
     */
    private void seeAllLayouts(String key) {
        if (AppConstant.bannerTypeDataList == null)
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        else
            AppConstant.bannerTypeDataList.clear();

        for (com.NortaNex.frames.dataModel.Data data : layoutsData.get(key).Data) {
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
        }

        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FrameSubCatFragment frameSubCatFragment = new FrameSubCatFragment();
        frameSubCatFragment.disableToolbar();
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), frameSubCatFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        binding.searchTv.setText(key);
    }
    /**
     * Passes the merged category model itself as a Serializable argument.
     */
    public void seeAllBackgrounds(String key) {
        TrendingSeeAllFragment trendingSeeAllFragment = new TrendingSeeAllFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("catList", backgroundData.get(key));
        bundle.putString("catName", key);
        trendingSeeAllFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), trendingSeeAllFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
        binding.searchTv.setText(key);
    }


    /**
     * A click centres the heading in the strip, marks it and runs the tab handler. That handler
     * clears currentlySelected, which is already the clicked heading, then marks it again, so it
     * ends up marked.
     */
    private void setupTagClick(TextView textView) {
        textView.setOnClickListener(v -> {
            scrollToItem(v);
            if (currentlySelected != null) {
                currentlySelected.setBackgroundResource(0); // Remove background from previous selection
            }
            textView.setBackgroundResource(R.drawable.new_search_border);
            currentlySelected = textView;
            handleTagLogic(textView.getId()); // Call specific logic for the tag
        });
    }

    /**
     * With a 1080 px screen and a heading spanning 900 to 1100 in the strip, its centre is 1000
     * and the target is 1000 - 540 = 460, which puts the heading mid-screen. The screen width is
     * used, not the strip's.
     */
    private void scrollToItem(View v) {
        // Smoothly scrolls the selected view to the horizontal center of the visible area

        // Get screen width
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Get the x-coordinate of the view's center
        int viewCenterX = (v.getLeft() + v.getRight()) / 2;

        // Calculate the final scroll position
        int scrollX = viewCenterX - screenWidth / 2;

        // Perform smooth scroll
        binding.horizontalCatList.smoothScrollTo(scrollX, 0);
    }

    /**
     * refreshData switches on this after lowercasing, so each value must match its case label:
     * "Background" becomes "background". The default matches the frames tab that onCreate opens.
     */
    private String currentCategory = "Frames";

    /**
     * Maps a heading id to its tab; only clicks come through here, so the initial frames load in
     * onCreate keeps the default.
     */
    private void handleTagLogic(int selectedId) {
        if (selectedId == R.id.frames_heading) {
            currentCategory = "Frames";
            onFramesClick();
        } else if (selectedId == R.id.borders_heading) {
            currentCategory = "Borders";
            onBorderClick();
        } else if (selectedId == R.id.pfpfx_heading) {
            currentCategory = "Pfp";
            onPfpfxrClick();
        } else if (selectedId == R.id.layouts_heading) {
            currentCategory = "Layouts";
            onLayoutClick();
        } else if (selectedId == R.id.background_heading) {
            currentCategory = "Background";
            onBgClick();
        }
    }

    /**
     * Loads the picked frame's front layer, thumbnail, coordinates and in-app flag into
     * PhotoFrameActivity's static fields, then opens the image picker for as many images as the
     * frame has coordinate entries.
     */
    @Override
    public void onSelectedFrame(int pos) {
        PhotoFrameActivity.IsBanner = true;
        PhotoFrameActivity.ISdashboard = false;
        // No list, or a position past its end, only shows a toast.
        if (AppConstant.bannerTypeDataList == null || AppConstant.bannerTypeDataList.isEmpty() || AppConstant.bannerTypeDataList.size() <= pos) {
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
        } else {
            PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(pos).getFront();
            PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(pos).getImageThumbnail();
            PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(pos).getCordinates();
            PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(pos).getInapp();
            PhotoFrameActivity.id = 0;
            PhotoFrameActivity.id_thumb = 0;
            // split drops trailing empty strings, so only a string of commas alone gives zero
            // parts, and the count is then raised to 1. "a,b,c" gives 3; "" gives one empty part,
            // so 1.
            if (PhotoFrameActivity.coordinates.split(",").length == 0)
                AppConstant.maximageBan = 1;
            else
                AppConstant.maximageBan =PhotoFrameActivity.coordinates.split(",").length;
            // Set before the picker starts; onActivityResult passes it on to the compression step.
            tagValue = "FrameActivity";
            Intent returnIntent = new Intent(this, MultiImagePickerActivity.class);
            returnIntent.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
            returnIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            // Importing is enabled only for single-image frames.
            returnIntent.putExtra("KEY_ENABLE_IMPORT", AppConstant.maximageBan== 1);
            // 1001 is the request code onActivityResult checks for.
            startActivityForResult(returnIntent, 1001);
        }
    }
    /**
     * Carries the caller tag from onSelectedFrame to onActivityResult; empty until a frame is
     * picked.
     */
    private String tagValue = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored without a message; only a successful
        // 1001 result with no paths gets a toast.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<String> path = null;
            if (data != null) {
                path = data.getStringArrayListExtra("KEY_DATA_RESULT");
            }
            if(path == null || path.isEmpty()) {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }
            int pathSize = path.size();
            int minimageBan = 1;
            // Hands the paths to the compression singleton with a minimum of one image; everything
            // after that is driven by that step.
            ImageCompression.INSTANCE.init(
                    this, tagValue, pathSize, minimageBan, path);
        }
    }

    /**
     * A loaded, non-empty cache is left alone, so a pull retries only a tab whose load failed or
     * came back empty; nulling an empty cache makes the tab handler fetch or rebuild it.
     */
    private void refreshData() {
        switch (currentCategory.toLowerCase()) {
            case "frames":
                if (allFrames == null || allFrames.isEmpty()) {
                    allFrames = null;
                    onFramesClick();
                }
                break;
            case "borders":
                if (borderData == null || borderData.isEmpty()) {
                    borderData = null;
                    onBorderClick();
                }
                break;
            case "pfp":
                if (pfpResponse == null || pfpResponse.isEmpty()) {
                    pfpResponse = null;
                    onPfpfxrClick();
                }
                break;
            case "layouts":
                if (layoutsData == null || layoutsData.isEmpty()) {
                    layoutsData = null;
                    onLayoutClick();
                }
                break;
            case "background":
                if (backgroundData == null || backgroundData.isEmpty()) {
                    backgroundData = null;
                    onBgClick();
                }
                break;
        }
        Handler uiHandler = new Handler(Looper.getMainLooper());
        // The spinner is stopped after a fixed two seconds, whether or not the reload has
        // finished.
        uiHandler.postDelayed(() -> binding.pullToRefresh.setRefreshing(false), 2000);
    }
}
