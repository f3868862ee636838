/*
 * Shows layout frames grouped by category, fetched as a map from a primary server with one retry
 * on a fallback server when the result is null. Each map entry becomes a row in the category list.
 * Tapping a frame copies its URLs and coordinates into static fields of PhotoFrameActivity and
 * opens MultiCustomGalleryUI with a photo limit. "See all" copies a category into
 * AppConstant.bannerTypeDataList and shows FrameSubCatFragment, and onSelectedFrame then picks a
 * frame from that list by position. isShowingFragment lets the back button pop that fragment
 * before leaving.
 */
package com.NortaNex.layout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.layout.adapters.CategoryWiseFramesAdapter;
import com.NortaNex.layout.retrofitClasses.RetrofitClient;
import com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.CategoryWiseDisplayBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.util.Permission_Utility;

import java.util.ArrayList;
import java.util.Collections;

public class LayoutActivity extends AppCompatActivity implements CallbackFrameImage {

    private CategoryWiseDisplayBinding binding;
    private CategoryWiseFramesAdapter adapter;
    /**
     * Set only by onSeeAll and cleared when back pops the fragment.
     */
    private boolean isShowingFragment = false;

    /**
     * True while the fallback request is in flight; it decides whether a null result triggers a
     * retry or ends loading.
     */
    private boolean isFromAWS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //is for hiding status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //this is to set binding layout to display activity
        binding = CategoryWiseDisplayBinding.inflate(getLayoutInflater());
        // Window features have to be requested before content is set, so requestWindowFeature
        // stays ahead of this call.
        setContentView(binding.getRoot());


        // The request is asynchronous, so the result arrives after onCreate returns, by which time
        // initAdapters below has set the adapter.
        RetrofitClient.getRetrofitInstanceGoDaddy(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));

        binding.title.setText("Layout");

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        // Spins the loader until onResponse hides it.
        binding.loader.startAnimation(animation);


        initAdapters();


        // Asks for permissions only when the check fails.
        if (!Permission_Utility.checkPermission(this)) {
            Permission_Utility.anaylyze(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter reads the premium status once, when it is built, so a premium user gets a
        // fresh adapter and a fresh fetch to fill it; onResume also runs right after onCreate.
        if (PremiumUserUtil.getStatus(this)) {
            initAdapters();
            RetrofitClient.getRetrofitInstanceGoDaddy(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));
        }
    }

    /**
     * Receives the parsed map, or null on failure; throwable is not read. A first null switches to
     * the fallback server, a second null gives up, and a map is turned into rows.
     */
    private void onResponse(LinkedTreeMap<String, ArrayList<Data>> map, Throwable throwable) {
        if (map == null && !isFromAWS) {
            //If server response is null, try to fetch data from aws
            isFromAWS = true;
            RetrofitClient.getRetrofitInstanceAWS(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));
            return;
        }
        // The fallback also failed. The flag is reset so the next request starts from the primary
        // server again. The loader is hidden and the list stays empty.
        if (map == null) {
            isFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }


        // The flag is reset after a success too, so the next fetch from onResume starts at the
        // primary server.
        isFromAWS = false;
        ArrayList<FramesCategoryWiseDataModel> categoryWiseDataModelArrayList = new ArrayList<>();
        // One row per key, in the map's iteration order, which for Gson's LinkedTreeMap is
        // insertion order; keys "A" then "B" give row A above row B.
        for (String key : map.keySet()) {
            FramesCategoryWiseDataModel framesCategoryWiseDataModel = new FramesCategoryWiseDataModel();
            framesCategoryWiseDataModel.Data = map.get(key);
            // Shuffles the server's list in place, so the order of frames within a category
            // changes on each load.
            Collections.shuffle(framesCategoryWiseDataModel.Data);
            framesCategoryWiseDataModel.catName = key;
            categoryWiseDataModelArrayList.add(framesCategoryWiseDataModel);
        }


        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);

        // notifyDataSetChanged runs once the list is committed, redrawing every row.
        adapter.submitList(categoryWiseDataModelArrayList, adapter::notifyDataSetChanged);
    }

    /**
     * Creates a new adapter and attaches it, dropping any rows shown by the previous one.
     */
    private void initAdapters() {
        adapter = new CategoryWiseFramesAdapter(Glide.with(this), this::onSelectItem, this::onSeeAll, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setAdapter(adapter);
    }

    /**
     * Called through the adapter with the whole category list and the tapped frame.
     */
    private void onSelectItem(ArrayList<Data> dataArrayList, Data data) {

        PhotoFrameActivity.link = data.frontlayerurl;
        PhotoFrameActivity.linkthumb = data.thumburl;
        PhotoFrameActivity.linkback = data.backlayerurl;
        PhotoFrameActivity.coordinates = data.cordinateurl;
        PhotoFrameActivity.inapp = data.inapp;
        // Reuses the existing list object when there is one.
        if (PhotoFrameActivity.frameImagedetailListCopy != null) {
            PhotoFrameActivity.frameImagedetailListCopy.clear();
        } else {
            PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
        }

        // The number of comma-separated coordinate pieces is the frame's cut count. Only frames in
        // the same category with the same count are kept: a frame whose coordinates split into 4
        // pieces keeps only 4-piece frames, itself included.
        int selectedFrameCut = data.cordinateurl.split(",").length;
        for (Data dataa : dataArrayList) {
            if (selectedFrameCut == dataa.cordinateurl.split(",").length)
                PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(dataa.id, dataa.thumburl, dataa.backlayerurl, dataa.frontlayerurl, dataa.cordinateurl, dataa.inapp));
        }

        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;

        // split drops trailing empty strings, so a value made only of commas yields zero pieces
        // and the limit falls back to 1; "a,b,c" allows 3 photos.
        int maximage = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;
        Intent intent = new Intent(LayoutActivity.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", maximage);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "FrameActivity");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Pops the see-all fragment first; only when none is shown does back leave the activity.
        if (isShowingFragment) {
            isShowingFragment = false;
            getSupportFragmentManager().popBackStack();
        } else super.onBackPressed();

    }

    /**
     * Converts the category into Sticker_Photo items in the shared AppConstant list, then shows
     * the see-all fragment over the list.
     */
    private void onSeeAll(ArrayList<Data> dataList, String catName) {
        if (AppConstant.bannerTypeDataList == null) {
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        } else
            AppConstant.bannerTypeDataList.clear();
        for (Data data : dataList) {
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
        }

        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FrameSubCatFragment fragment = new FrameSubCatFragment();
        // addToBackStack lets popBackStack in onBackPressed remove the fragment;
        // executePendingTransactions runs the replace now rather than later.
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).addToBackStack(null).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
    }

    @Override
    public void onSelectedFrame(int pos) {
        // Marks the selection as coming from the see-all list, not the dashboard.
        PhotoFrameActivity.IsBanner = true;
        PhotoFrameActivity.ISdashboard = false;
        // pos indexes into the list that onSeeAll filled; a missing, empty or too-short list shows
        // a message instead of opening the gallery.
        if (AppConstant.bannerTypeDataList == null || AppConstant.bannerTypeDataList.isEmpty() || AppConstant.bannerTypeDataList.size() <= pos) {
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(pos).getFront();
        PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(pos).getImageThumbnail();
        PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(pos).getCordinates();
        PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(pos).getInapp();
        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;


        // Uses the same photo-limit rule as onSelectItem, and also keeps the result in
        // AppConstant.maximageBan.
        AppConstant.maximageBan = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;
        Intent intent = new Intent(LayoutActivity.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "FrameActivity");
        startActivity(intent);
    }
}
