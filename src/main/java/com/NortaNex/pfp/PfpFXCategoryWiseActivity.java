/*
 * Shows frame categories from a server as rows of horizontal lists, with a shuffled Explore row
 * first. onCreate builds the adapter and starts the fetch. The response callback sorts the
 * categories, builds the rows and hides the spinning loader, falling back once to a second server
 * if the first returns nothing. Tapping an item converts its category to SingledripItem objects,
 * stores them in static fields of LabArtFragment and opens MultiCustomGalleryUI limited to one
 * image. See all passes the category list to PfpFxSeeAllActivity.
 */
package com.NortaNex.pfp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.adapters.PfpCategoryAdapter;
import com.NortaNex.pfp.dataModels.CategoryData;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.pfp.retrofitClasses.RetrofitClient;
import com.NortaNex.pfp.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.pfp.seeAllActivity.PfpFxSeeAllActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.CategoryWiseDisplayBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.util.Permission_Utility;

import java.util.ArrayList;
import java.util.Collections;

public class PfpFXCategoryWiseActivity extends AppCompatActivity {

    private CategoryWiseDisplayBinding binding;
    private PfpCategoryAdapter categoryAdapter;

    /**
     * True while the fallback request is in flight. It is reset after either result, so a later
     * fetch starts with the primary server again.
     */
    private boolean isFromAWS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //for not going to power save mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = CategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The loader spins until onResponse hides it, whether or not data arrived.
        Animation rotate = AnimationUtils.loadAnimation(this,R.anim.rotate_indefinitely);

        binding.loader.startAnimation(rotate);

        binding.title.setText("PFP Fx");

        initAdapter();
        getDataFromServer();

        if (!Permission_Utility.checkPermission(this)) {
            Permission_Utility.anaylyze(PfpFXCategoryWiseActivity.this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate. For premium users the adapter is rebuilt, so rows get
        // the current premium flag, and the data is fetched again.
        if (PremiumUserUtil.getStatus(this)) {
            initAdapter();
            getDataFromServer();
        }
    }

    /*Get data from server*/
    private void getDataFromServer() {
        RetrofitClient.getRetrofitInstanceGoDaddy(this).getDripArtFrames().enqueue(new RetrofitResponseCallback<>(this::onResponse));
    }

    /*Display data from server in recyclerview*/
    private void initAdapter() {
        categoryAdapter = new PfpCategoryAdapter(Glide.with(this), this::onItemSelect, this::onSeeAllClick, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setHasFixedSize(true);
        binding.categoryWiseRecyclerView.setAdapter(categoryAdapter);
    }

    /*open the gallery with the selected item and its category list*/
    private void onItemSelect(ArrayList<Data> dataList, Data data) {
        ArrayList<SingledripItem> list = new ArrayList<>();
        for (Data d : dataList)
            list.add(new SingledripItem(d.id, d.thumburl, d.frontlayerurl, null, d.backlayerurl, d.inapp));
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "Unique");
        // The clicked item's index in its category selects the matching converted item. The item
        // must be in dataList, since indexOf returning -1 would make list.get throw. The selection
        // is passed through static fields rather than the intent.
        LabArtFragment.dataList = new Gson().toJson(list.get(dataList.indexOf(data)));
        LabArtFragment.position = dataList.indexOf(data);
        LabArtFragment.allListdata = list;
        startActivity(intent);
    }

    /*for handling see all click*/
    private void onSeeAllClick(ArrayList<Data> dataList, String catName) {
        Intent intent = new Intent(this, PfpFxSeeAllActivity.class);
        intent.putExtra("catName", catName);
        // The list travels as a Serializable extra, which PfpFxSeeAllActivity casts back to an
        // ArrayList of Data.
        intent.putExtra("catList", dataList);
        startActivity(intent);
    }

    /*get response from server*/
    private void onResponse(LinkedTreeMap<String, ArrayList<Data>> response, Throwable t) {
        // A null response from the primary server triggers one retry against the AWS server. A
        // second null resets the flag, hides the loader and returns.
        if (response == null && !isFromAWS) {
            isFromAWS = true;
            RetrofitClient.getRetrofitInstanceAWS(this).getDripArtFrames().enqueue(new RetrofitResponseCallback<>(this::onResponse));
            return;
        } else if (response == null) {
            isFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }
        isFromAWS = false;
        ArrayList<CategoryData> list = new ArrayList<>();
        // Keys are category names, and sorting them fixes the order of the rows after Explore.
        ArrayList<String> keyList = new ArrayList<>(response.keySet());
        //sort categories alphabetically
        Collections.sort(keyList);
        CategoryData exploreCategory = new CategoryData();
        exploreCategory.catName = "Explore";
        exploreCategory.list = new ArrayList<>();
        // Example: keys b with 2 items and a with 3 items give the rows Explore (5 items), a, b.
        // Each category list is shuffled in place, and its items are also copied into Explore,
        // which is shuffled again on its own.
        for (String key : keyList) {
            CategoryData data = new CategoryData();
            data.catName = key;
            data.list = response.get(key);
            Collections.shuffle(data.list);
            list.add(data);
            exploreCategory.list.addAll(data.list);
        }
        Collections.shuffle(exploreCategory.list);
        // Explore is inserted at index 0 so it is always the first row.
        list.add(0, exploreCategory);
        // notifyDataSetChanged runs once the list is committed, redrawing every row.
        categoryAdapter.submitList(list, categoryAdapter::notifyDataSetChanged);
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }
}
