/*
 * Shows a two-column staggered grid of border items and, when one is picked, copies that item's
 * styling from one of four AppConstant lists into the static fields of MainActivityUpt.Companion,
 * then opens the single-image gallery picker. onViewCreated builds the grid over
 * AppConstant.BorederData and registers chooseback as the adapter's selection callback, so
 * chooseback can only run after the view exists. The list searched depends on the selected item's
 * id. The shared static state is written before startActivity, so the screen that follows reads
 * the values set here. The fragment needs an arguments bundle, but a missing catName just leaves
 * the title as it is.
 */
package com.NortaNex.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garverio.BorderAdapter;
import com.garverio.MainActivityUpt;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.ActivityBordercollBinding;

/**
 * Item taps arrive through BorderAdapter.SelectBack; the adapter is handed the method reference
 * this::chooseback rather than the fragment itself.
 */
public class BorderFragment extends Fragment implements BorderAdapter.SelectBack {
       /**
        * Set in onCreateView and read in onViewCreated, so it is non-null for every later callback
        * that touches the view.
        */
       ActivityBordercollBinding binding;
    BorderAdapter adapter;
    DisplayMetrics metrics;
    private int height;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the fragment's own layout inflater with no parent, so the container
        // argument plays no part in the root's layout parameters.
        binding = ActivityBordercollBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        metrics = new DisplayMetrics();
        height = metrics.heightPixels;

        // Two columns, vertical orientation.
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager move items between the two
        // columns to close gaps left by items of unequal height.
        staggeredGridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.picRecylerview.setLayoutManager(staggeredGridLayoutManager2);
        // The adapter draws from the shared AppConstant.BorederData list and calls chooseback with
        // the tapped FragModel; height is passed through unchanged.
        adapter = new BorderAdapter(getContext(), this::chooseback, AppConstant.BorederData, height);
        binding.picRecylerview.setAdapter(adapter);

        // The toolbar is hidden, so only the title view shows the category name.
        binding.toolbar.setVisibility(View.GONE);
        // getArguments() must be non-null here, so the fragment has to be created with a bundle;
        // only the catName key itself may be absent.
        String catName = getArguments().getString("catName");
        if (catName != null) {
            binding.title.setText(catName);
        }

    }


    /**
     * Picks the list to search by comparing AppConstant.takeLast(str, 3), ignoring case, with
     * "200" (Aratio_1_1), "250" (Aratio_1_2) and "265" (Aratio_3_4); any other result falls
     * through to Aratio_4_2. All four branches copy the same fields, so a change to one should be
     * made in all of them.
     */
    @Override

    public void chooseback(FragModel fragModel) {
        String str = fragModel.getId();
        if (AppConstant.takeLast(str, 3).equalsIgnoreCase("200")) {
            for (int z = 0; z < AppConstant.Aratio_1_1.size(); z++) {
                // Matching needs exact, case-sensitive equality between itemName and the id. The
                // loop does not stop at a hit, so if several entries share the id, the last one's
                // values are the ones that remain.
                if (AppConstant.Aratio_1_1.get(z).getItemName().equals(str)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(z).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(z).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(z).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(z).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(z).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(z).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(z).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(z).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(z).getInnerColor());
                    // Type is always the constant "NG", while every other field comes from the
                    // matched entry.
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(z).getInapp());
                }
            }
        } else if (AppConstant.takeLast(str, 3).equalsIgnoreCase("250")) {
            for (int z = 0; z < AppConstant.Aratio_1_2.size(); z++) {
                if (AppConstant.Aratio_1_2.get(z).getItemName().equals(str)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(z).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(z).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(z).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(z).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(z).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(z).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(z).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(z).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(z).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(z).getInapp());
                }
            }

        }  else if (AppConstant.takeLast(str, 3).equalsIgnoreCase("265")) {
            for (int z = 0; z < AppConstant.Aratio_3_4.size(); z++) {
                if (AppConstant.Aratio_3_4.get(z).getItemName().equals(str)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(z).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(z).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(z).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(z).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(z).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(z).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(z).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(z).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(z).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(z).getInapp());
                }
            }
        } else {
            // If no entry matches, none of the setters run and the statics keep whatever an
            // earlier selection left there; the gallery below still opens.
            for (int z = 0; z < AppConstant.Aratio_4_2.size(); z++) {
                if (AppConstant.Aratio_4_2.get(z).getItemName().equals(str)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(z).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(z).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(z).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(z).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(z).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(z).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(z).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(z).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(z).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(z).getInapp());
                }
            }

        }

        // Both limits are 1, so exactly one image is picked; the "border" tag value marks this
        // launch for MultiCustomGalleryUI.
        Intent intent = new Intent(getActivity(), MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "border");
        startActivity(intent);

    }
}
