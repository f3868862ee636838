/*
 * Shows collage templates, taken from an array of resource ids, in a two-column grid. Picking one
 * resets shared collage state, records the choice in static fields of FrameCollageMainActivity and
 * opens a multi-image picker limited to the template's photo count. The returned image paths go to
 * ImageCompression together with a tag that is kept across fragment recreation.
 */
package com.custom.frame.collage;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.collageView.StyleLayoutNew;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;
import java.util.List;

public class Photo_CollageFragment extends Fragment implements CallbackImage {

    private RecyclerView rvFrame;
    private List<ImageItem> mListImages;
    private TaperS_FragAdapter adapter;
    private int[] twophoto_Templates;
    private int collageCount = 0;
    private ImageItem imageItem;
    /**
     * Static copy of the chosen template's photo count, written on each selection.
     */
    public static int creativeCollageCount;
    /**
     * Saved in the instance state bundle so the tag is still set when the picker result reaches a
     * recreated fragment.
     */
    private String tagValue;



    /**
     * Template ids and photo count are held only in fields; a fragment rebuilt through the
     * no-argument constructor has no templates, and findView then skips the list.
     */
    public Photo_CollageFragment(int[] arrayList, int collageCount) {
        this.twophoto_Templates = arrayList;
        this.collageCount = collageCount;
    }

    public Photo_CollageFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tagValue = savedInstanceState.getString("tagValue");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tagValue", tagValue);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.irragfrag_pic, container, false);
        findView(v);
        return v;
    }

    public void findView(View view) {
        rvFrame = view.findViewById(R.id.pic_recylerview);
        mListImages = new ArrayList<>();
        if (twophoto_Templates != null && twophoto_Templates.length > 0) {
            initRecyclerView(twophoto_Templates, collageCount);
        }
    }

    /**
     * Rebuilds the item list on each call and attaches a fresh two-column adapter; the callback is
     * set after attaching so selections reach onSelectedImage.
     */
    public void initRecyclerView(int[] data, int lengthData) {
        if (mListImages != null) {
            mListImages.clear();
        } else {
            mListImages = new ArrayList<>();
        }
        for (int s : data) {
            imageItem = new ImageItem(s);
            mListImages.add(imageItem);
        }
        rvFrame.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvFrame.setLayoutManager(layoutManager);
        rvFrame.setItemAnimator(new DefaultItemAnimator());
        adapter = new TaperS_FragAdapter(getActivity(), mListImages, lengthData, 1);
        rvFrame.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setCallbackImage(this);
    }

    @Override
    public void onSelectedImage(int position, int[] data, int templateType) {
        // Clears the shared image list and counter so a new collage does not start with the
        // previous session's images.
        Collage_MainActivity.ImageList.clear();
        StyleLayoutNew.num=0;
        creativeCollageCount = collageCount;
        // data[position] must be a valid index; the chosen id, type, count and position are shared
        // through static fields.
        FrameCollageMainActivity.resourceID = data[position];
        FrameCollageMainActivity.templateType = templateType;
        FrameCollageMainActivity.frameNumber = collageCount;
        FrameCollageMainActivity.cPosition = position;
        tagValue = "creativeCollage";
        Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", collageCount);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        // Import is enabled only when the template holds exactly one photo.
        intent.putExtra("KEY_ENABLE_IMPORT", collageCount == 1);
        // Request code 1001 is the one onActivityResult matches; other results are ignored.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> galleryImages;

            if (data != null) {
                galleryImages = data.getStringArrayListExtra("KEY_DATA_RESULT");
            } else {
                galleryImages = null;
            }

            // A null intent or an empty list both lead to the toast; a cancelled picker does
            // nothing.
            if (galleryImages != null && !galleryImages.isEmpty()) {
                int size = galleryImages.size();
                ImageCompression.INSTANCE.init(requireActivity(), tagValue, galleryImages.size(), 1, galleryImages);
            } else {
                Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
