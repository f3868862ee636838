/*
 * Fragment that shows collage templates in a two-column grid. When a template is picked, it runs
 * an ad check before opening the multi-image picker. The template list and photo count come from
 * the arguments built by newInstance; an empty list or a count of 1 or less closes the host
 * activity. A tap stores the choice in fields, and onAdDismissed later reads clickedAction to take
 * the plain or the creative collage path. Each path sets static fields on other screens and starts
 * the picker with request code 1001. The picked paths then go to ImageCompression tagged with
 * tagValue.
 */
package com.rallabex.photoframe.collageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.RecyclerView;

import com.custom.frame.collage.FrameCollageMainActivity;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Photo_CollageFragment extends Fragment implements CallbackImage, DynamicAd.DismissAd {
    private RecyclerView rvFrame;
    private List<ImageItem> mListImages;
    private ImageItem imageItem;
    private Collageitem_FragAdapter adapter;
    int typePhoto;
    /**
     * The number of photos each template in this list holds, read from the arguments.
     */
    private int collageCount = 0;
    private ArrayList<CollageModel> twophoto_Templates;
    /**
     * Chooses the path onAdDismissed takes. It starts as "collage" and is replaced by each tap's
     * source.
     */
    private String clickedAction = "collage";
    ArrayList<CollageModel> templates;
    int position;
    int gidvalue;
    /**
     * The tag handed to ImageCompression, set just before the picker opens and saved across state
     * saves.
     */
    private String tagValue;
    static public int creativeCollageCount;

    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * The list and count go into the arguments Bundle, which the fragment reads back in
     * onCreateView.
     */
    public static Photo_CollageFragment newInstance(ArrayList<CollageModel> arraylist, int collageCount) {
        Bundle b = new Bundle();
        b.putSerializable("arrayList", arraylist);
        b.putInt("collageCount", collageCount);
        Photo_CollageFragment f = new Photo_CollageFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagValue is restored because the picker result can arrive after the fragment is
        // recreated, and compression needs the tag.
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
        View view = inflater.inflate(R.layout.fragment_pic, container, false);

        twophoto_Templates = (ArrayList<CollageModel>) getArguments().getSerializable("arrayList");
        collageCount = getArguments().getInt("collageCount");

        // When the billing flag is true, ad setup is skipped entirely.
        global_billing_lock_bool_pref = Objects.requireNonNull(requireActivity()).getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        boolean global_billing_lock_bool = global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false);
        if (!global_billing_lock_bool)
            DynamicAd.getInstance(getActivity(), this);

        findView(view);

        return view;
    }

    private void checkForDynamicAd(String btn_clicked) {
        boolean global_billing_lock_bool = global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false);
        // With the flag set, the selection proceeds at once; otherwise DynamicAd is asked to show
        // an ad, and continuing is left to the onAdDismissed callback this fragment registered.
        if (global_billing_lock_bool)
            onAdDismissed();
        else
            DynamicAd.getInstance(getActivity(), this).checkAndShowAd(btn_clicked);
    }

    private void findView(View view) {
        rvFrame = view.findViewById(R.id.pic_recylerview);
        mListImages = new ArrayList<>();

        // Requires a non-empty template list and a count above 1. For example, a count of 1 closes
        // the host activity without showing anything.
        if (twophoto_Templates != null && twophoto_Templates.size() > 0 && collageCount > 1) {
            initRecyclerView(twophoto_Templates, collageCount);
        } else {
            getActivity().finish();
        }
    }

    /**
     * The typePhoto argument receives collageCount from findView and is passed on to the adapter.
     */
    private void initRecyclerView(ArrayList<CollageModel> twophoto_templates, int typePhoto) {
        if (mListImages != null)
            mListImages.clear();
        else
            mListImages = new ArrayList<>();

        // preparing list data
        for (int i = 0; i < twophoto_templates.size(); i++) {
            CollageModel model = twophoto_templates.get(i);
            // Each ImageItem copies the model's collage id, collage type and grid position.
            imageItem = new ImageItem(twophoto_templates.get(i).Collageid, twophoto_templates.get(i).collagetype, twophoto_templates.get(i).gridposition);

            mListImages.add(imageItem);
        }

        rvFrame.setHasFixedSize(true);
        // Lays the templates out in two columns.
        rvFrame.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvFrame.setItemAnimator(new DefaultItemAnimator());
        adapter = new Collageitem_FragAdapter(getActivity(), mListImages, typePhoto, 1);
        rvFrame.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // add callback
        adapter.setCallbackImage(this);
    }

    @Override
    public void onSelectedImage(int position, ArrayList<CollageModel> templates, int typePhoto, String from,int gidvalue) {
        clickedAction = from;
        this.templates = templates;
        this.position = position;
        this.typePhoto = typePhoto;
        this.gidvalue = gidvalue;

        checkForDynamicAd("FrameCollage_All_Category_Thumb_Click");
    }

    /**
     * Sets static fields on FrameCollageMainActivity from the stored template and resets
     * StyleLayoutNew.num to 0 before opening the picker. position must index into templates.
     */
    private void callCreativeCollage() {
        FrameCollageMainActivity.resourceID = templates.get(position).Collageid;
        FrameCollageMainActivity.templateType = typePhoto;
        FrameCollageMainActivity.frameNumber = collageCount;
        FrameCollageMainActivity.cPosition = position;
        creativeCollageCount = collageCount;
        StyleLayoutNew.num = 0;

        tagValue = "Collage6";
        Intent in = new Intent(getActivity(), MultiImagePickerActivity.class);
        // The picker allows from 1 up to collageCount images.
        in.putExtra("KEY_LIMIT_MAX_IMAGE", collageCount);
        in.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        in.putExtra("KEY_ENABLE_IMPORT", (collageCount == 1));
        startActivityForResult(in, 1001);
    }

    /**
     * Sets Collage_MainActivity's grid position and value from the stored selection, then opens
     * the picker with the "Collage" tag.
     */
    private void callCollage() {
        tagValue = "Collage";
        Collage_MainActivity.gridPosition = gidvalue;
        Collage_MainActivity.gridValue = collageCount;
        Intent in = new Intent(getActivity(), MultiImagePickerActivity.class);
        in.putExtra("KEY_LIMIT_MAX_IMAGE", collageCount);
        in.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        in.putExtra("KEY_ENABLE_IMPORT", (collageCount == 1));
        startActivityForResult(in, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, a null intent or an empty path list shows a toast; otherwise the paths and
        // their count go to ImageCompression.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> sImagePathList = new ArrayList<>();
                if (data != null) {
                    sImagePathList = data.getStringArrayListExtra("KEY_DATA_RESULT");
                }
                if (sImagePathList != null && !sImagePathList.isEmpty()) {
                    int count = sImagePathList.size();
                    ImageCompression.INSTANCE.init(requireActivity(), tagValue, count, 1, sImagePathList);
                } else {
                    Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 999 && resultCode == 999) {
            getActivity().setResult(999);
            getActivity().finish();
        }
    }

    @Override
    public void onAdDismissed() {
        // The match ignores case, and any other clickedAction value does nothing.
        if (clickedAction.equalsIgnoreCase("collage")) {
            callCollage();
        } else if (clickedAction.equalsIgnoreCase("creativecollage")) {
            callCreativeCollage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the static flag is set, resuming runs the pending action once and clears the flag,
        // so later resumes do not repeat it.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }
}
