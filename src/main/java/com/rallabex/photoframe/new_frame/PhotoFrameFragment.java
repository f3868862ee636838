/*
 * Displays frame templates, given as an array of int ids, in a two-column grid. The ids and a
 * collage count arrive through the fragment arguments, are read back in onCreateView, and each id
 * is wrapped in an ImageFrameItem for FrameImageAdapter. The fragment registers itself as the
 * adapter's CallbackImage, but its onSelectedImage does nothing, so selections have no effect
 * here.
 */
package com.rallabex.photoframe.new_frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CallbackImage;
import com.rallabex.photoframe.collageView.CollageModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoFrameFragment extends Fragment implements CallbackImage {
    private RecyclerView rvFrame;
    private List<ImageFrameItem> mListImages;
    private ImageFrameItem ImageFrameItem;
    private FrameImageAdapter adapter;
    private int[] twophoto_Templates;
    private int collageCount;

    /**
     * The framework recreates fragments through the no-argument constructor, so the values go in
     * the arguments, which it keeps; findView reads them from there.
     */
    public PhotoFrameFragment() {
    }

    /**
     * Values go into the arguments Bundle instead of fields so they are still there when the
     * framework recreates the fragment through the empty constructor.
     */
    public PhotoFrameFragment(int[] twophoto_Templates, int collageCount) {
        Bundle args = new Bundle();
        args.putIntArray("twophoto_Templates", twophoto_Templates);
        args.putInt("collageCount", collageCount);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_pic,container,false);
        findView(view);
        return view;
    }

    private void findView(View view) {
        rvFrame=view.findViewById(R.id.pic_recylerview);
        mListImages = new ArrayList<>();
        // getArguments() is null when the empty constructor is used without setArguments, and
        // getIntArray returns null for a missing key; either way the loop in initRecyclerView then
        // throws.
        twophoto_Templates = getArguments().getIntArray("twophoto_Templates");
        collageCount = getArguments().getInt("collageCount");
        initRecyclerView(twophoto_Templates,collageCount);
    }

    private void initRecyclerView(int[] twophoto_templates, int collageCount) {
        // Called only from findView, which has just assigned a fresh list, so the clear branch is
        // the one taken; clearing keeps a second call from duplicating items.
        if (mListImages != null) {
            mListImages.clear();
        } else {
            mListImages = new ArrayList<ImageFrameItem>();
        }
        for (int id : twophoto_templates) {
            // One item per id in array order; the field keeps only the last item created.
            ImageFrameItem = new ImageFrameItem(id);
            mListImages.add(ImageFrameItem);
        }
        rvFrame.setHasFixedSize(true);
        GridLayoutManager layoutmanager = new GridLayoutManager(getActivity(), 2);
        rvFrame.setLayoutManager(layoutmanager);
        rvFrame.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is built on every call, passing collageCount through unchanged.
        adapter = new FrameImageAdapter(getActivity(), mListImages,collageCount,1);
        rvFrame.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Selections come back to this fragment, where onSelectedImage below ignores them.
        adapter.setCallbackImage(this);
    }

    @Override
    public void onSelectedImage(int index, ArrayList<CollageModel> frame, int position, String type, int pp) {

    }
}
