/*
 * Screen that shows frame choices in a two-column staggered grid. It fills its list from the
 * shared AppConstant.bannerTypeDataList, shuffling that list first, and passes the screen height
 * and premium status to SubCatFrameAdapter. disableToolbar must be called before the view is
 * created for it to hide the header.
 */
package com.rallabex.photoframe.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.SubCatFrameAdapter;
import com.rallabex.photoframe.util.GifView;

import java.util.ArrayList;
import java.util.Collections;

public class FrameSubCatFragment extends Fragment {

    TextView mCategoryName;
    GifView gifView_MainLoader;
    /**
     * Kept as a field, so it outlives view recreation; onCreateView clears it before filling it
     * again.
     */
    ArrayList<Sticker_Photo> _feed = new ArrayList();
    private SubCatFrameAdapter adapter;
    GifView gifView_loadMore;
    private RecyclerView rvFrame;
    private ImageView ivBack;
    private ImageView loader;
    /**
     * Read only in onCreateView, so setting it afterwards has no effect on a view that already
     * exists.
     */
    private boolean isDisableToolbar =false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_frame_subcat_layout,
                container, false);

        gifView_MainLoader = rootView
                .findViewById(R.id.gif_progress_main);
        mCategoryName = rootView.findViewById(R.id.mChooseImages);
        ivBack = rootView.findViewById(R.id.back_icon);
        loader = rootView.findViewById(R.id.loader);

        rootView.findViewById(R.id.heafer_category).setVisibility(isDisableToolbar ?View.GONE:View.VISIBLE);
        loader.setVisibility(View.GONE);

        mCategoryName.setText("Choose Frames");

        gifView_loadMore = rootView
                .findViewById(R.id.gif_progress_small);
        gifView_loadMore.setVisibility(View.GONE);

        // Without this clear, recreating the view would add the shared items again and duplicate
        // every frame.
        _feed.clear();

        // When the shared list is null or empty, the grid gets no layout manager or adapter, and
        // the back icon gets no click handler.
        if (AppConstant.bannerTypeDataList != null && !AppConstant.bannerTypeDataList.isEmpty()) {

            // Shuffles the shared static list in place, so anything else that reads it also sees
            // the new order.
            Collections.shuffle(AppConstant.bannerTypeDataList);
            _feed.addAll(AppConstant.bannerTypeDataList);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity()
                    .getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displaymetrics);

            // The full display height in pixels is passed to the adapter, which receives it
            // alongside the item list.
            int height = displaymetrics.heightPixels;

            rvFrame = rootView.findViewById(R.id.photo_rv);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2
                    , StaggeredGridLayoutManager.VERTICAL);
            rvFrame.setLayoutManager(staggeredGridLayoutManager);

            // The premium status is read once here, so a change made while this view is open does
            // not reach the adapter.
            adapter = new SubCatFrameAdapter(getActivity(), _feed, height, PremiumUserUtil.getStatus(getContext()),false);
            rvFrame.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requireActivity().onBackPressed();
                }
            });

        }
        return rootView;
    }

    /**
     * Hides the header only if it is called before onCreateView, for example right after
     * construction.
     */
    public void disableToolbar(){
        isDisableToolbar = true;
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
