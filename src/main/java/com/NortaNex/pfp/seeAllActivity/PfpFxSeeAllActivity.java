/*
 * Lists every item of one category in a recycler and opens the gallery picker for a tapped item.
 * The category name and items come from the intent extras catName and catList set by the category
 * screen. The adapter must exist before extractIntentData submits the list. A tap converts the
 * whole category into SingledripItem objects and hands them to LabArtFragment's static fields
 * before starting MultiCustomGalleryUI.
 */
package com.NortaNex.pfp.seeAllActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.pfp.seeAllActivity.adapters.PfpFXSeeAllAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.SeeAllCategoryViewBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;

import java.util.ArrayList;

public class PfpFxSeeAllActivity extends AppCompatActivity {

    private SeeAllCategoryViewBinding binding;
    private PfpFXSeeAllAdapter adapter;
    /**
     * Holds the category from the intent, and onFrameSelect looks up the tapped item in it.
     */
    private ArrayList<Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //for not going to power save mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = SeeAllCategoryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapters();
        extractIntentData();

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /*initialise the adapter*/
    private void initAdapters() {
        adapter = new PfpFXSeeAllAdapter(this::onFrameSelect, Glide.with(this), PremiumUserUtil.getStatus(this));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    /*to get the category details */
    private void extractIntentData() {
        String catName = getIntent().getStringExtra("catName");
        // The Serializable extra is cast back to the list. A missing extra gives null, and
        // submitting null shows an empty list.
        data = (ArrayList<Data>) getIntent().getSerializableExtra("catList");
        binding.title.setText(catName);
        adapter.submitList(data, adapter::notifyDataSetChanged);
    }

    /*for handling click on a particular item*/
    private void onFrameSelect(Data d) {
        ArrayList<SingledripItem> list = new ArrayList<>();
        for (Data data1 : data)
            list.add(new SingledripItem(data1.id, data1.thumburl, data1.frontlayerurl, null, data1.backlayerurl, data1.inapp));
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "Unique");
        // The tapped item's index in data picks its converted copy, and the same index is stored
        // as position. The gallery is limited to one image.
        LabArtFragment.dataList = new Gson().toJson(list.get(data.indexOf(d)));
        LabArtFragment.position = data.indexOf(d);
        LabArtFragment.allListdata = list;
        startActivity(intent);
    }
}
