/*
 * Shows a collage picker screen with three lists: free-style layouts built from local thumbnails,
 * frame collages merged from shared static lists, and shape collages loaded over the network.
 * Choosing an item writes the choice into static fields of other screens. It then opens
 * MultiCustomGalleryUI with minimum and maximum image counts and a tag naming the collage kind.
 * Shape data comes from two index requests, each with a fallback server, followed by one request
 * per listed URL; every response is appended to one shared list and resubmitted to the adapter.
 * onResume refreshes the premium flag the shape adapter uses.
 */
package com.NortaNex.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.collage.adapters.FrameCollageAdapter;
import com.NortaNex.collage.adapters.FreeStyleAdapter;
import com.NortaNex.collage.adapters.ShapeCollageAdapter;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.NortaNex.collage.dataModels.ShapeCollageUrlJsonDataModel;
import com.NortaNex.collage.retrofitClasses.RetrofitClient;
import com.NortaNex.collage.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.collage.seeAll.freeStyle.FreeStyleSeeAllActivity;
import com.NortaNex.collage.seeAll.shapecollage.ShapeCollageSeeAllActivity;
import com.NortaNex.collage.shapeCollageEditActivity.ShapeCollageActivity;
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.CollageCoordinateSystem;
import com.bumptech.glide.Glide;
import com.custom.frame.ConstantData;
import com.custom.frame.collage.FrameCollageMainActivity;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.collageView.CollageModel;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.collageView.Photo_CollageFragment;
import com.rallabex.photoframe.collageView.Simple_Activity;
import com.rallabex.photoframe.collageView.StyleLayoutNew;
import com.rallabex.photoframe.collageView.Util;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.ActivityCollageCategoryWiseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A NEW PAGE CREATE FOR SHOWING COLLAGES TEMPLATES
 */

public class CollageCategoryWiseActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityCollageCategoryWiseBinding binding;
    private FrameCollageAdapter frameCollageAdapter;
    private FreeStyleAdapter freeStyleAdapter;
    private ShapeCollageAdapter shapeCollageAdapter;
    private CollageCoordinateSystem collageCoordinateSystem;

    /**
     * Twelve free-style thumbnails; a tapped item's position is turned into a blend image count in
     * onFreeStyleItemSelect.
     */
    private Integer[] mythumbnails = {R.drawable.c4, R.drawable.c5, R.drawable.c6,
            R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.c11, R.drawable.c12,
            R.drawable.c13, R.drawable.c14, R.drawable.c15};

    /**
     * Wrapped so that appends from separate response callbacks are serialized; the same list
     * instance is resubmitted after each append.
     */
    private List<ShapeCollageDataModel> shapeCollageDataModels = Collections.synchronizedList(new ArrayList<>());

    /**
     * Concatenation of the 2- to 6-image frame lists, in that order.
     */
    private ArrayList<CollageModel> frameList;

    public static final int RESOURCE_ID = R.drawable.collage_ic_new_ui;
    public static final String SEARCH_DISPLAY_NAME = "Collage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivityCollageCategoryWiseBinding.inflate(getLayoutInflater());

        // The toolbar's back arrow behaves like the system back action.
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        setContentView(binding.getRoot());

        // Adapters must exist before the loaders run, because both submit to them and the network
        // callbacks would otherwise reach a null adapter.
        initAdapters();
        initFrameCollageData();
        getShapeCollageData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the premium status on every resume and redraws all shape items, so a status
        // change made on another screen shows when the user comes back.
        shapeCollageAdapter.isUserPremium=PremiumUserUtil.getStatus(this);
        shapeCollageAdapter.notifyDataSetChanged();

    }

    private void initAdapters() {
        freeStyleAdapter = new FreeStyleAdapter(CollageCategoryWiseActivity.this::onFreeStyleItemSelect);

        frameCollageAdapter = new FrameCollageAdapter(this::onFrameCollageItemSelect);

        shapeCollageAdapter = new ShapeCollageAdapter(this::onShapeCollageSelect, Glide.with(this), PremiumUserUtil.getStatus(this));

        // Span count 2 with horizontal orientation lays shape items out in two rows that scroll
        // sideways.
        binding.shapeCollageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));

        binding.freeStyleRecyclerView.setAdapter(freeStyleAdapter);
        binding.frameCollageRecyclerView.setAdapter(frameCollageAdapter);
        binding.shapeCollageRecyclerView.setAdapter(shapeCollageAdapter);

        binding.freeStyleRecyclerView.setHasFixedSize(true);
        binding.frameCollageRecyclerView.setHasFixedSize(true);
        binding.shapeCollageRecyclerView.setHasFixedSize(true);

        // The runnable passed as the second argument is run after the list is applied, forcing a
        // full redraw.
        freeStyleAdapter.submitList(Arrays.asList(mythumbnails), freeStyleAdapter::notifyDataSetChanged);
    }

    private void initFrameCollageData() {

        // Each list is kept if it is already filled from an earlier visit, and built from its
        // thumb and template constants only when it is null or empty. Index lookups in
        // onFrameCollageItemSelect therefore run against the same shared instances.
        AppConstant.thumlistfor2images = AppConstant.thumlistfor2images != null && !AppConstant.thumlistfor2images.isEmpty() ? AppConstant.thumlistfor2images : Util.getMixedData(ConstantData.TWO_PHOTO_THUMB, ConstantData.POSTER_TWO_TEMPLATES);
        AppConstant.thumlistfor3images = AppConstant.thumlistfor3images != null && !AppConstant.thumlistfor3images.isEmpty() ? AppConstant.thumlistfor3images : Util.getMixedData(ConstantData.THREE_PHOTO_THUMB, ConstantData.POSTER_THREE_TEMPLATES);
        AppConstant.thumlistfor4images = AppConstant.thumlistfor4images != null && !AppConstant.thumlistfor4images.isEmpty() ? AppConstant.thumlistfor4images : Util.getMixedData(ConstantData.FOUR_PHOTO_THUMB, ConstantData.POSTER_FOUR_TEMPLATES);
        AppConstant.thumlistfor5images = AppConstant.thumlistfor5images != null && !AppConstant.thumlistfor5images.isEmpty() ? AppConstant.thumlistfor5images : Util.getMixedData(ConstantData.FIVE_PHOTO_THUMB, ConstantData.POSTER_FIVE_TEMPLATES);
        AppConstant.thumlistfor6images = AppConstant.thumlistfor6images != null && !AppConstant.thumlistfor6images.isEmpty() ? AppConstant.thumlistfor6images : Util.getMixedData(ConstantData.SIX_PHOTO_THUMB, ConstantData.POSTER_SIX_TEMPLATES);

        // Only the 2- to 6-image lists are merged here, even though the selection handler also
        // checks the 7- and 8-image lists.
        frameList = new ArrayList<>(AppConstant.thumlistfor2images);
        frameList.addAll(AppConstant.thumlistfor3images);
        frameList.addAll(AppConstant.thumlistfor4images);
        frameList.addAll(AppConstant.thumlistfor5images);
        frameList.addAll(AppConstant.thumlistfor6images);

        frameCollageAdapter.submitList(frameList, frameCollageAdapter::notifyDataSetChanged);
    }

    public void frameSeeAll(View view) {
        // Opens the full frame list with request code 999.
        startActivityForResult(new Intent(this, Simple_Activity.class), 999);
    }

    public void freeStyleSeeAll(View view) {
        startActivity(new Intent(this, FreeStyleSeeAllActivity.class));
    }

    public void shapeCollageSeeAll(View view) {
        // Nothing is opened until at least one shape response has been appended.
        if (shapeCollageDataModels==null||shapeCollageDataModels.size() < 1) return;

        // Hands over a snapshot copy through a static field, because the source list can still
        // grow as responses keep arriving.
        ShapeCollageSeeAllActivity.all = new ArrayList<>(shapeCollageDataModels);
        startActivity(new Intent(this, ShapeCollageSeeAllActivity.class));
    }

    private void onFreeStyleItemSelect(int position) {

        Intent i = new Intent(CollageCategoryWiseActivity.this, MultiCustomGalleryUI.class);
        // Lets the gallery accept 4 to 16 images.
        i.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        i.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        i.putExtra("tagvalue", "freestyle");
        // Maps position to image count: position 0 (the c4 thumbnail) gives 4, and position 11
        // (c15) gives 15.
        Blend_Activity.value = position + 4;
        // Clears the previous blend selection so old images don't carry into the new pick.
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivity(i);
    }

    /**
     * Finds which image-count list holds the model, testing 2 through 8 in order so the first
     * match wins. That count sets the gallery maximum and a template type code, for example 3
     * images gives 339. A model found in no list is ignored.
     */
    private void onFrameCollageItemSelect(CollageModel collageModel) {
        //indexVal is not used

        int imgcount;

        int temptypeValue;

        int indexVal = -1;

        if (AppConstant.thumlistfor2images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor2images.indexOf(collageModel);
            imgcount = 2;
            temptypeValue = 229;
        } else if (AppConstant.thumlistfor3images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor3images.indexOf(collageModel);
            imgcount = 3;
            temptypeValue = 339;
        } else if (AppConstant.thumlistfor4images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor4images.indexOf(collageModel);
            imgcount = 4;
            temptypeValue = 449;
        } else if (AppConstant.thumlistfor5images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor5images.indexOf(collageModel);
            imgcount = 5;
            temptypeValue = 559;
        } else if (AppConstant.thumlistfor6images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor6images.indexOf(collageModel);
            imgcount = 6;
            temptypeValue = 669;
        } else if (AppConstant.thumlistfor7images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor7images.indexOf(collageModel);
            imgcount = 7;
            temptypeValue = 779;
        } else if (AppConstant.thumlistfor8images.contains(collageModel)) {
            indexVal = AppConstant.thumlistfor8images.indexOf(collageModel);
            imgcount = 8;
            temptypeValue = 889;
        } else {
            return;
        }


        // A type of "collage" takes the grid-based path; any other type takes the frame template
        // path.
        if (collageModel.getCollagetype().equals("collage")) {


            // These static values are set before launch so the screens opened after the gallery
            // can read them.
            Collage_MainActivity.gridPosition = collageModel.getGridposition();
            Collage_MainActivity.gridValue = imgcount;
            Intent i = new Intent(CollageCategoryWiseActivity.this, MultiCustomGalleryUI.class);
            i.putExtra("KEY_LIMIT_MAX_IMAGE", imgcount);
            i.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            i.putExtra("tagvalue", "Collage");
            startActivity(i);


        } else {


            FrameCollageMainActivity.resourceID = collageModel.getCollageid();
            FrameCollageMainActivity.templateType = temptypeValue;

            FrameCollageMainActivity.frameNumber = imgcount;
            Photo_CollageFragment.creativeCollageCount = imgcount;
            // Resets the style index to 0 for the new frame collage.
            StyleLayoutNew.num = 0;
            Intent i = new Intent(CollageCategoryWiseActivity.this, MultiCustomGalleryUI.class);
            i.putExtra("KEY_LIMIT_MAX_IMAGE", imgcount);
            i.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            i.putExtra("tagvalue", "Collage6");
            startActivity(i);


        }



    }

    private void getShapeCollageData() {
        // The plain shape index is requested first from the GoDaddy server. Any error is not
        // inspected; a null response is treated as failure.
        Call<ShapeCollageUrlJsonDataModel> call = RetrofitClient.getRetrofitInstanceIOS1GoDaddy(this).getAllShapeUrls();

        Callback<ShapeCollageUrlJsonDataModel> callback = new RetrofitResponseCallback<ShapeCollageUrlJsonDataModel>((respond, error) -> {
            // On failure, the same index is requested once from the AWS server; if that also
            // returns null, loading stops silently.
            if (respond == null) {

                Call<ShapeCollageUrlJsonDataModel> call2 = RetrofitClient.getRetrofitInstanceIOS1AWS(this).getAllShapeUrls();

                Callback<ShapeCollageUrlJsonDataModel> callback2 = new RetrofitResponseCallback<>((respond1, error1) -> {
                    if (respond1 == null) {
                        return;
                    }

                    // Each listed URL is fetched separately through callEachUrl.
                    for (String s : respond1.Shapes) {
                        callEachUrl(s);
                    }

                });

                call2.enqueue(callback2);

                return;
            }

            for (String s : respond.Shapes) {
                callEachUrl(s);
            }

        });

        call.enqueue(callback);

        // The creative shape index follows the same primary-then-fallback pattern and runs
        // alongside the first request. Results from both indexes land in one list in whatever
        // order the responses arrive.
        Call<ShapeCollageUrlJsonDataModel> call1 = RetrofitClient.getRetrofitInstanceIOS2GoDaddy(this).getAllCreativeShapes();

        Callback<ShapeCollageUrlJsonDataModel> callback1 = new RetrofitResponseCallback<>((respond, error) -> {

            if (respond == null) {
                Call<ShapeCollageUrlJsonDataModel> call2 = RetrofitClient.getRetrofitInstanceIOS2AWS(this).getAllCreativeShapes();

                Callback<ShapeCollageUrlJsonDataModel> callback2 = new RetrofitResponseCallback<>((respond1, error1) -> {
                    if (respond1 == null) {
                        return;
                    }

                    for (String s : respond1.Shapes) {
                        callEachUrl(s);
                    }

                });

                call2.enqueue(callback2);

                return;
            }

            for (String s : respond.Shapes) {
                callEachUrl(s);
            }

        });

        call1.enqueue(callback1);
    }

    /**
     * Fetches one list of shape models from URL s; a null response is skipped without retry.
     */
    private void callEachUrl(String s) {
        Call<ArrayList<ShapeCollageDataModel>> call = RetrofitClient.getRetrofitInstanceGodaddy(this).getData(s);

        Callback<ArrayList<ShapeCollageDataModel>> callback = new RetrofitResponseCallback<ArrayList<ShapeCollageDataModel>>((respond, error) -> {

            if (respond == null) {
                return;
            }

            // Appends and then resubmits the same list instance, so items keep their arrival order
            // across all URLs.
            shapeCollageDataModels.addAll(respond);
            shapeCollageAdapter.submitList(shapeCollageDataModels, shapeCollageAdapter::notifyDataSetChanged);

        });

        call.enqueue(callback);

    }

    private void onShapeCollageSelect(ShapeCollageDataModel shapeCollageDataModel) {
        // Passes the selected shape and a snapshot of every loaded shape to the editor through
        // static fields.
        ShapeCollageActivity.selected = shapeCollageDataModel;
        ShapeCollageActivity.all = new ArrayList<>(shapeCollageDataModels);

        Intent i = new Intent(CollageCategoryWiseActivity.this, MultiCustomGalleryUI.class);
        // Lets the gallery accept 1 to 30 images for shape collages.
        i.putExtra("KEY_LIMIT_MAX_IMAGE", 30);
        i.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        i.putExtra("tagvalue", "shape_collage");
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivity(i);

    }

}
