/*
 * Lists a category of items passed in through the fragment arguments. On a tap, it converts the
 * whole list to SingledripItem objects, stores them and the tapped position in LabArtFragment's
 * static fields, and opens the single-image gallery. onViewCreated must create the adapter before
 * extractIntentData submits the list to it. The list read from the arguments is also kept in the
 * data field, which onFrameSelect uses to rebuild the items and find the tapped index.
 */
package com.NortaNex.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

public class PfpAllFragment extends Fragment {

    private SeeAllCategoryViewBinding binding;

    private PfpFXSeeAllAdapter adapter;

    private ArrayList<Data> data;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        binding = SeeAllCategoryViewBinding.inflate(inflater);
        return binding.getRoot();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAdapters();
        extractIntentData();
        binding.toolbar.setVisibility(View.GONE);
    }

    private void initAdapters() {
        // Premium status is read once, when the adapter is built, and is not refreshed later.
        adapter = new PfpFXSeeAllAdapter(this::onFrameSelect, Glide.with(this), PremiumUserUtil.getStatus(getContext()));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    private void extractIntentData() {
        String catName = getArguments().getString("catName");
        // catList must hold an ArrayList of Data; any other serialized type makes this cast fail
        // at runtime.
        data = (ArrayList<Data>) getArguments().getSerializable("catList");
        binding.title.setText(catName);
        adapter.submitList(data, adapter::notifyDataSetChanged);
    }

    private void onFrameSelect(Data data) {
        ArrayList<SingledripItem> allListdata = new ArrayList<>();
        // Every item is converted, not only the tapped one, and the fourth SingledripItem argument
        // is always null.
        for (Data d : this.data) {
            SingledripItem item = new SingledripItem(d.id, d.thumburl, d.frontlayerurl, null, d.backlayerurl, d.inapp);
            allListdata.add(item);
        }

        Intent intent = new Intent(getActivity(), MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "Unique");
        // indexOf finds the tapped item by equals, so that item must be in this.data; a result of
        // -1 would make get throw. The statics are set before startActivity so the launched flow
        // can read them.
        LabArtFragment.dataList = new Gson().toJson(allListdata.get(this.data.indexOf(data)));
        LabArtFragment.position = this.data.indexOf(data);
        LabArtFragment.allListdata = allListdata;
        startActivity(intent);

    }

}
