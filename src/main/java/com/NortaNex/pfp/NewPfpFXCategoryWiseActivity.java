/*
 * Shows the PFP Fx frame catalogue as rows of categories and sends a tapped frame to an image
 * picker. Frames come from a primary server, with one fallback request to AWS. onResponse turns
 * the result into a sorted list of categories headed by a shuffled Explore row and hands it to
 * NewPfpCategoryAdapter, whose callbacks come back to onItemSelect and onSeeAllClick. Item taps
 * and the back button both go through checkForDynamicAd: clickedItemName records which one started
 * it, and onAdDismissed reads it to either open the picker or leave the screen. The picked image
 * path comes back in onActivityResult and goes to ImageCompression.
 */
package com.NortaNex.pfp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.adapters.NewPfpCategoryAdapter;
import com.NortaNex.pfp.dataModels.CategoryData;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.pfp.retrofitClasses.RetrofitClient;
import com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.pfp.seeAllActivity.NewPfpFxSeeAllActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewCategoryWiseDisplayBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;
import java.util.Collections;

public class NewPfpFXCategoryWiseActivity extends AppCompatActivity implements DynamicAd.DismissAd {
    private NewCategoryWiseDisplayBinding binding;
    /**
     * Static, so the last category chosen in any instance is kept here; onItemSelect and
     * onSeeAllClick overwrite it.
     */
    public static String catName = "LabArt";
    private NewPfpCategoryAdapter categoryAdapter;
    /**
     * True while the AWS fallback request is in flight; onResponse uses it to allow only one retry
     * and clears it on every final outcome.
     */
    private boolean isFromAWS = false;
    private SharedPreferences
            global_billing_lock_bool_pref;
    /**
     * Records which action waits on the ad: itemClick opens the picker and backPress leaves the
     * screen; onAdDismissed compares it ignoring case.
     */
    private String clickedItemName = "itemClick";
    /**
     * Set to Unique just before the picker opens and passed to ImageCompression in
     * onActivityResult.
     */
    private String tagValue = "";

    /**
     * The tapped row's list and frame are kept here between onItemSelect and onAdDismissed,
     * because the ad flow may finish later.
     */
    private ArrayList<Data> dataArrayList;
    private Data select;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewCategoryWiseDisplayBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.ivBackFrameList.setOnClickListener(v -> onBackPressed());
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        // The loader keeps spinning until onResponse hides it, on success or on final failure.
        binding.loader.startAnimation(rotation);
        binding.title.setText("PFP Fx");
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // The adapter must exist before the fetch starts, since onResponse submits to
        // categoryAdapter.
        initAdapter();
        getDataFromServer();
        // The ad instance is set up here only for users without the billing lock flag; the flag
        // defaults to false, so a missing value counts as unlocked.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            DynamicAd.getInstance(this,this);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same fetch, and onResponse stops the spinner in both
                // of its final branches.
                getDataFromServer();
            }
        });
    }
    protected void onResume() {
        super.onResume();
        // A premium user gets a fresh adapter, because premium status is read only when an adapter
        // is built, followed by a reload.
        if(PremiumUserUtil.getStatus(this)){
            initAdapter();
            getDataFromServer();
        }
        // The personalized-ad flag from HomePageActivity is handled as a dismissed ad and then
        // cleared, so it acts only once.
        if (HomePageActivity.fromPersonalizedAd){
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    private void getDataFromServer() {
        // The fetch always starts from the primary server; onResponse decides whether to retry on
        // AWS.
        RetrofitClient.getRetrofitInstanceGoDaddy(this)
                .getDripArtFrames()
                .enqueue(new RetrofitResponseCallback<>(this::onResponse));
    }

    private void initAdapter() {
        categoryAdapter = new NewPfpCategoryAdapter(Glide.with(this), this::onItemSelect, this::onSeeAllClick, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setHasFixedSize(true);
        binding.categoryWiseRecyclerView.setAdapter(categoryAdapter);
    }

    private void onItemSelect(ArrayList<Data> list, Data selectedItem, String catName) {
        // State must be stored before checkForDynamicAd, because with the billing lock set it
        // calls onAdDismissed at once, and that method reads these fields.
        clickedItemName = "itemClick";
        this.catName = catName;
        select = selectedItem;
        dataArrayList = list;
        checkForDynamicAd("PfpActivity_All_Category_Thumb_Click");
    }

    private void callOnSelectedItem() {
        ArrayList<SingledripItem> singledripItemArrayList = new ArrayList<>();

        // Builds a list parallel to dataArrayList, so an index in one points to the same frame in
        // the other.
        for (Data data: dataArrayList){
            singledripItemArrayList.add(new SingledripItem(data.id,data.thumburl,data.frontlayerurl,null, data.backlayerurl, data.inapp));
        }

        tagValue = "Unique";

        Intent resultIntent = new Intent(this,MultiImagePickerActivity.class);
        // Set limit
        resultIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        // A minimum and maximum of one means the picker returns exactly one path.
        resultIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        resultIntent.putExtra("KEY_ENABLE_IMPORT", true);
        // LabArtFragment's static fields receive the frame before the picker starts. If select is
        // the third entry, indexOf gives 2, dataList is the JSON of item 2 and position is 2.
        LabArtFragment.dataList = new Gson().toJson(singledripItemArrayList.get(dataArrayList.indexOf(select)));
        LabArtFragment.position = dataArrayList.indexOf(select);
        LabArtFragment.allListdata = singledripItemArrayList;
        // 1001 is the request code that onActivityResult checks.
        startActivityForResult(resultIntent, 1001);
    }

    private void onSeeAllClick(ArrayList<Data> list, String catName) {
        this.catName = catName;
        // The whole row list travels as an intent extra together with the category name.
        Intent intent = new Intent(this, NewPfpFxSeeAllActivity.class);
        intent.putExtra("catName", catName);
        intent.putExtra("catList", list);
        startActivity(intent);
    }

    /**
     * A null result from the primary server gets one retry on AWS. A second null resets the flag
     * so the next refresh starts from the primary again, stops the loader and refresh spinner, and
     * shows a message.
     */
    private void onResponse(LinkedTreeMap<String, ArrayList<Data>> result, Throwable throwable) {
        if (result == null && !isFromAWS) {
            isFromAWS = true;
            RetrofitClient.getRetrofitInstanceAWS(this)
                    .getDripArtFrames()
                    .enqueue(new RetrofitResponseCallback<>(this::onResponse));
            return;
        } else if (result == null) {
            isFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            Toast.makeText(this, "Unable to load frames. Pull down to retry.", Toast.LENGTH_SHORT).show();
            return;
        }
        isFromAWS = false;
        ArrayList<CategoryData> categoryList = new ArrayList<>();
        // Category names are the map keys, sorted alphabetically. Each row's list is shuffled in
        // place, so the order within a row changes on every load.
        ArrayList<String> categoryNameList = new ArrayList<>(result.keySet());
        Collections.sort(categoryNameList);

        // Explore gathers every frame into its own list, which is shuffled separately and placed
        // at index 0. Keys B with 2 frames and A with 3 give rows Explore (5), A (3), B (2).
        CategoryData allCategory = new CategoryData();
        allCategory.catName = "Explore";
        allCategory.list = new ArrayList<>();

        for (String catName: categoryNameList){
            CategoryData data = new CategoryData();
            data.catName = catName;
            data.list = result.get(catName);
            Collections.shuffle(data.list);
            categoryList.add(data);

            allCategory.list.addAll(data.list);
        }
        Collections.shuffle(allCategory.list);
        categoryList.add(0, allCategory);
        // notifyDataSetChanged runs as the commit callback, so every row is rebound once the new
        // list is in.
        categoryAdapter.submitList(categoryList, categoryAdapter::notifyDataSetChanged);

        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
    }

    private void checkForDynamicAd(String buttonName) {
        // With the billing lock set, no ad is shown and onAdDismissed runs right away; otherwise
        // DynamicAd gets this activity as its DismissAd listener.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this,this).checkAndShowAd(buttonName);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is deferred: super.onBackPressed runs only from onAdDismissed.
        clickedItemName = "backPress";
        checkForDynamicAd("PfpActivity_Back_Button_Click");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> stringArrayList;
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // A missing intent or an empty path list shows a toast; other result codes are
                // ignored.
                stringArrayList = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
                if (stringArrayList == null || stringArrayList.isEmpty()) {
                    Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the tag set in callOnSelectedItem, the path count, a fixed 1 and the
                // paths.
                ImageCompression.INSTANCE.init(this, tagValue, stringArrayList.size(), 1, stringArrayList);
            }
        }
    }

    @Override
    public void onAdDismissed() {
        if(clickedItemName.equalsIgnoreCase("itemClick")){
            // The picker opens only if a list and a selection are stored, so a dismissal with
            // nothing selected does nothing.
            if (dataArrayList != null && !dataArrayList.isEmpty() && select != null) {
                callOnSelectedItem();
            }
        }else if(clickedItemName.equalsIgnoreCase("backPress"))
            super.onBackPressed();
    }

}
