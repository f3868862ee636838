/*
 * Shows profile designs from the "catList" argument in a see-all grid. When one is picked, it
 * stores that design and the whole list in static fields of LabArtFragment, then opens the image
 * picker for one photo. The picker result goes to ImageCompression.init with the tag "Unique".
 * tagValue is saved in the instance state so it survives recreation while the picker is open.
 */
package com.NortaNex.search.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.pfp.seeAllActivity.adapters.PfpFXSeeAllAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class NewPfpAllFragment extends Fragment {

    private NewSeeAllCategoryCiewBinding binding;
    private PfpFXSeeAllAdapter adapter;
    /**
     * The list from the arguments. It is both the adapter's content and the source for the index
     * lookups in onFrameSelect.
     */
    private ArrayList<Data> data;
    private String tagValue ="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the tag saved in onSaveInstanceState so a result arriving after recreation
            // uses the same value.
            tagValue = savedInstanceState.getString("tagValue", tagValue);
        }
        binding = NewSeeAllCategoryCiewBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tagValue", tagValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initAdapters must run first, since extractIntentData submits to the adapter it creates.
        initAdapters();
        extractIntentData();

        binding.toolbar.setVisibility(View.GONE);


    }

    private void initAdapters() {
        // Premium status is read once here, when the adapter is built.
        adapter=new PfpFXSeeAllAdapter(this::onFrameSelect,
                Glide.with(this), PremiumUserUtil.getStatus(getContext()));

        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    private void extractIntentData() {
        String ctgName =getArguments().getString("catName");
        // Both arguments are required, and the cast expects the Serializable to be an ArrayList of
        // Data.
        data = (ArrayList<Data>) getArguments().getSerializable("catList");

        binding.title.setText(ctgName);
        // The commit callback forces a full redraw once the list is applied.
        adapter.submitList(data,()->{
            adapter.notifyDataSetChanged();
        });
    }
    private void onFrameSelect(Data frame) {

        // Converts every Data to a SingledripItem in the same order, so an index into data also
        // indexes tempList. The fourth slot is filled with null.
        ArrayList<SingledripItem> tempList=new ArrayList<>();
        for(Data data:data){
            tempList.add(new com.rallabex.photoframe.drip_art.model.SingledripItem(data.id,data.thumburl,data.frontlayerurl,null,data.backlayerurl,data.inapp));
        }
        tagValue="Unique";
//        Open Image Picker Intent Here
        Intent intent = new Intent(getActivity(),   MultiImagePickerActivity.class);

        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);

        intent.putExtra("KEY_ENABLE_IMPORT", true);

        // frame must be in data, since indexOf matches with equals and a result of -1 would make
        // get throw. For example, picking the third item sets position to 2 and dataList to the
        // JSON of tempList's item 2.
        LabArtFragment.dataList =new Gson().toJson(tempList.get(data.indexOf(frame)));
        LabArtFragment.position =data.indexOf(frame);
        LabArtFragment.allListdata =tempList;

        startActivityForResult(intent, 1001);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> stringArrayListExtra = null;
                if (data != null) {
                    stringArrayListExtra = data.getStringArrayListExtra("KEY_DATA_RESULT");
                }
                // An absent or empty result only shows a toast, and ImageCompression is not
                // started.
                if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                    Toast.makeText( requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
                } else {
                    int size = stringArrayListExtra.size();
                    ImageCompression.INSTANCE.init( requireActivity(), tagValue, stringArrayListExtra.size(), 1, stringArrayListExtra);


                }
            }
        }


    }
}
