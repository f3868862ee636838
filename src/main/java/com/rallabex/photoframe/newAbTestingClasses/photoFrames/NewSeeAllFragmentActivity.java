/*
 * Shows the shared banner list from AppConstant as a three-column grid of frames. onCreateView
 * reads an optional "categoryName" argument, binds the views, sets the titles, hides both loaders
 * and then calls checkAbTesting, which needs rvFrame already found. checkAbTesting shuffles the
 * static AppConstant.bannerTypeDataList in place, copies it into _feed and hands that list to a
 * SubCatFrameAdapter. When the static list is null or empty, the RecyclerView gets no layout
 * manager and no adapter, so the grid stays blank. The back arrow hands control to the hosting
 * activity's back handling.
 */
package com.rallabex.photoframe.newAbTestingClasses.photoFrames;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.PremiumUserUtil;
import com.rallabex.newAbTestingClasses.FrameAdapter;
import com.rallabex.newAbTestingClasses.FramesViewModel;
import com.rallabex.newAbTestingClasses.LoaderAdapter;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.SubCatFrameAdapter;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.MySharedPref;

import java.util.ArrayList;
import java.util.Collections;

public class NewSeeAllFragmentActivity extends Fragment {
    private String categoryName;
    private RecyclerView rvFrame;
    private FramesViewModel viewModel;
    private FrameAdapter adapter;
    private LoaderAdapter loaderAdapter;
    private ConcatAdapter concatAdapter;
    private SubCatFrameAdapter frameAdapter;
    GifView gifView_loadMore, gifView_MainLoader;
    /**
     * Cleared and refilled on each checkAbTesting call, then passed to SubCatFrameAdapter as its
     * data.
     */
    ArrayList<Sticker_Photo> _feed = new ArrayList<>();
    private ImageView ivBack, loader;
    private  MySharedPref uiPreferences;
    /**
     * Read once in onCreateView to pick the toolbar's visibility: false keeps it shown, true
     * removes it from layout.
     */
    private boolean isDisableToolbar = false;
    private TextView mCategoryName, tv_categoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments categoryName stays null, and the category label then keeps whatever
        // text the layout gives it.
        if (getArguments() != null) {
            categoryName = getArguments().getString("categoryName");
        }
        View view = inflater.inflate(R.layout.new_see_all_fragment_activity, container, false);
        gifView_MainLoader = (GifView) view.findViewById(R.id.gif_progress_main);
        mCategoryName = (TextView) view.findViewById(R.id.tv_title_see_all);
        ivBack = (ImageView) view.findViewById(R.id.iv_back_see_all);
        tv_categoryName = (TextView) view.findViewById(R.id.category_name);
        loader = (ImageView) view.findViewById(R.id.loader);
        rvFrame = (RecyclerView) view.findViewById(R.id.rv_see_all);
        view.findViewById(R.id.toolbar_see_all).setVisibility(isDisableToolbar ? View.GONE : View.VISIBLE);
        loader.setVisibility(View.GONE);
        mCategoryName.setText("Choose Frames");
        String str2 = this.categoryName;
        // A null name and a name equal to "" in any case are both skipped; any other name is shown
        // padded with two spaces on each side.
        if (!(str2 == null || str2.equalsIgnoreCase(""))) {
            tv_categoryName.setText("  " + this.categoryName + "  ");
        }
        gifView_loadMore = (GifView) view.findViewById(R.id.gif_progress_small);
        gifView_loadMore.setVisibility(View.GONE);
        // requireActivity throws if the fragment is not attached, which cannot happen while
        // onCreateView runs.
        uiPreferences =new MySharedPref(requireActivity());
        checkAbTesting();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //--- Check Ab Testing ---
    private void checkAbTesting() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        _feed.clear();
        if(AppConstant.bannerTypeDataList != null && !AppConstant.bannerTypeDataList.isEmpty()){
            // The shuffle reorders the shared static list itself, not a copy, so every other
            // reader of bannerTypeDataList also sees the new order.
            Collections.shuffle(AppConstant.bannerTypeDataList); //for shuffle the list
            _feed.addAll(AppConstant.bannerTypeDataList);
            DisplayMetrics metrics = new DisplayMetrics();
            // The full display height in pixels is passed to SubCatFrameAdapter, which uses it for
            // its sizing.
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            rvFrame.setLayoutManager( layoutManager);
            // The premium status is read only here, so a change made after the view is built shows
            // up only when the view is created again.
            frameAdapter = new SubCatFrameAdapter(getActivity(), _feed, height, PremiumUserUtil.getStatus(getContext()),true);
            rvFrame.setAdapter(frameAdapter);
            frameAdapter.notifyDataSetChanged();
        }
    }
}
