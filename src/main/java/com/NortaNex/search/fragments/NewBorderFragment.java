/*
 * Shows border designs in a two-column staggered grid. When one is chosen, it copies that design's
 * settings into the shared companion state of MainActivityUpt, then opens the image picker for a
 * single photo. The design id decides which of four aspect-ratio lists in AppConstant is searched
 * for those settings. When the picker returns, the chosen paths go with the tag "border" to
 * ImageCompression.init, which takes over from there. The title comes from the "catName" argument.
 */
package com.NortaNex.search.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garverio.BorderAdapter;
import com.garverio.MainActivityUpt;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.databinding.NewActivityBordercollBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

/**
 * Implements BorderAdapter.SelectBack so the adapter can report the tapped design through
 * chooseback.
 */
public class NewBorderFragment extends Fragment implements BorderAdapter.SelectBack{
    NewActivityBordercollBinding binding;
    BorderAdapter adapter;
    DisplayMetrics metrics;
    private int height;
    /**
     * Set to "border" before the picker opens, and read in onActivityResult as the tag passed to
     * ImageCompression.
     */
    private String tagValue ="";



    public NewBorderFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater and no parent. The root is returned for
        // the fragment to attach.
        binding = NewActivityBordercollBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        metrics = new DisplayMetrics();

        height = this.metrics.heightPixels ;

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout manager move items between the two columns to close
        // gaps left by items of differing heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.picRecylerview.setLayoutManager(staggeredGridLayoutManager);
        // The adapter shows AppConstant.BorederData and calls chooseback through the method
        // reference when an item is tapped.
        adapter = new BorderAdapter(getContext(), this::chooseback, AppConstant.BorederData, height);
        binding.picRecylerview.setAdapter(adapter);
        binding.toolbar.setVisibility(View.GONE);
        // getArguments() must be non-null here. A missing catName key just leaves the title as
        // laid out.
        String catName=getArguments().getString("catName");
        if(catName!=null){
            binding.title.setText(catName);
        }

    }

    @Override
    public void chooseback(FragModel fragModel) {

        String id = fragModel.getId();
        // The last three characters of the id pick the list to search. For example, an id ending
        // in "250" searches Aratio_1_2 and one ending in "265" searches Aratio_3_4. Any ending
        // other than "200", "250" or "265" falls to Aratio_4_2.
        String takeLast = AppConstant.takeLast(id, 3);

        int a;
        if (takeLast.equalsIgnoreCase("200")) {
            // The loop has no break, so if several items share this id, the last match's values
            // are the ones left in MainActivityUpt. If none matches, the shared state keeps
            // whatever it held before, and the picker still opens.
            for(a=0; a< AppConstant.Aratio_1_1.size(); ++a) {
                if (AppConstant.Aratio_1_1.get(a).getItemName().equals(id)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(a).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(a).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(a).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(a).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(a).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(a).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(a).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(a).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(a).getInnerColor());
                    // The type is set to "NG" on this path whichever list matched.
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(a).getInapp());
                }
            }
        }else if(takeLast.equalsIgnoreCase("250")){
            // Same field copy as the first branch, from the list used for ids ending in "250".
            for(a=0; a< AppConstant.Aratio_1_2.size(); ++a) {
                if (AppConstant.Aratio_1_2.get(a).getItemName().equals(id)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(a).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(a).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(a).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(a).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(a).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(a).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(a).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(a).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(a).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(a).getInapp());
                }
            }
        }else if(takeLast.equalsIgnoreCase("265")){
            // Same field copy, from the list used for ids ending in "265".
            for(a=0; a< AppConstant.Aratio_3_4.size(); ++a) {
                if (AppConstant.Aratio_3_4.get(a).getItemName().equals(id)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(a).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(a).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(a).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(a).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(a).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(a).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(a).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(a).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(a).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(a).getInapp());
                }
            }
        }else
        {
            // Same field copy, from the list used for every other id ending.
            for(a=0; a< AppConstant.Aratio_4_2.size(); ++a) {
                if (AppConstant.Aratio_4_2.get(a).getItemName().equals(id)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(a).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(a).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(a).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(a).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(a).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(a).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(a).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(a).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(a).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(a).getInapp());
                }
            }
        }

        // tagValue must be set before the picker starts, since the result handler reads it later.
        tagValue="border";
        Intent intent = new Intent(getActivity(),   MultiImagePickerActivity.class);

        // A minimum and maximum of one means exactly one image must be picked.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);

        intent.putExtra("KEY_ENABLE_IMPORT", true);



        // Request code 1001 is matched in onActivityResult. Starting from the fragment routes the
        // result back to this fragment.
        startActivityForResult(intent, 1001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Results for other request codes, and cancelled picks, are ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> stringArrayListExtra = null;
                if (data != null) {
                    stringArrayListExtra = data.getStringArrayListExtra("KEY_DATA_RESULT");
                }
                // An absent extra and an empty list both count as no selection and only show a
                // toast.
                if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                    Toast.makeText( requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
                } else {
                    int size = stringArrayListExtra.size();
                    // Passes the tag, the number of paths, 1, and the paths themselves. With the
                    // one-image limit, the count is 1 for a normal pick.
                    ImageCompression.INSTANCE.init( requireActivity(), tagValue, stringArrayListExtra.size(), 1, stringArrayListExtra);


                }
            }
        }


    }
}
