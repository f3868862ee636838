/*
 * Presents a collage category screen with free-style, frame collage and shape collage thumbnail
 * lists plus a custom-collage card, and routes each tap through an optional ad before opening the
 * multi-image picker. A tap records its choice in clickedAction and related fields.
 * checkForDynamicAd then either calls onAdDismissed directly when the billing-lock flag is set, or
 * passes the work to DynamicAd with this activity as its dismiss listener. onAdDismissed
 * dispatches to the matching launcher, which sets tagValue and static fields on the target editor
 * classes and starts the picker with request code 1001. Returned image paths go to
 * ImageCompression, while shape collage data is fetched asynchronously and accumulated into one
 * list feeding the shape adapter.
 */
package com.NortaNex.collage.shapeCollageEditActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.collage.adapters.FrameCollageAdapter;
import com.NortaNex.collage.adapters.FreeStyleAdapter;
import com.NortaNex.collage.adapters.ShapeCollageAdapter;
import com.NortaNex.collage.retrofitClasses.RetrofitClient;
import com.NortaNex.collage.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.collage.seeAll.freeStyle.NewFreeStyleSeeAllActivity;
import com.NortaNex.collage.seeAll.shapecollage.NewShapeCollageSeeAllActivity;
import com.bumptech.glide.Glide;
import com.custom.frame.ConstantData;
import com.custom.frame.collage.FrameCollageMainActivity;
import com.library.imagepicker.MultiImagePickerActivity;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.oblalia.shapecollagesdk.ShapeCollageSDK;
import com.oblalia.shapecollagesdk.UnauthorizedException;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.CollageModel;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.collageView.Photo_CollageFragment;
import com.rallabex.photoframe.collageView.Simple_Activity;
import com.rallabex.photoframe.collageView.StyleLayoutNew;
import com.rallabex.photoframe.collageView.Util;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.NewActivityCollageCategoryWiseBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements DynamicAd.DismissAd so that onAdDismissed serves as the common continuation for every
 * tap, whether or not an ad was actually shown.
 */
public class NewCollageCategoryWiseActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private NewActivityCollageCategoryWiseBinding binding;
    /**
     * The global_billing_lock_bool flag in the billing preferences decides whether ads are
     * skipped; it is read fresh on every check rather than cached in a field.
     */
    private SharedPreferences global_billing_lock_bool_pref, sharedPreferencesSecretKey;
    /**
     * Loading indicator for shape collage fetches: callEachUrl shows it, and it is dismissed on a
     * successful fetch or after both clients fail for a URL.
     */
    private Dialog waitDialog;


    //freeStyle
    private FreeStyleAdapter freeStyleAdapter;

    //frameCollage
    private FrameCollageAdapter frameCollageAdapter;
    /**
     * Concatenation of the two- to six-photo thumbnail lists, in that order, submitted to the
     * frame collage adapter.
     */
    private ArrayList<CollageModel> frameList;
    /**
     * Last tapped frame thumbnail, kept across the ad step so callFrameCollageItemClick can find
     * which photo-count list it belongs to.
     */
    private CollageModel collageModel;

    //shapeCollage
    private ShapeCollageAdapter shapeCollageAdapter;
    private ShapeCollageDataModel shapeCollageDataModel;

    /**
     * Pending action resolved in onAdDismissed, compared ignoring case; it starts as frameCollage,
     * so an onAdDismissed before any tap takes the frame branch.
     */
    private String clickedAction = "frameCollage";
    /**
     * Adapter position of the tapped free-style thumbnail; callFreeStyleItemClick adds 4 to it
     * before storing it in Blend_Activity.value.
     */
    private int clickedPos = 0;
    /**
     * Set by each launcher just before the picker starts and later passed with the image paths to
     * ImageCompression, so it must still hold the value of the launch that produced the result.
     */
    private String tagValue = "";

    /**
     * Twelve free-style thumbnails; with the +4 offset applied on launch, positions 0 through 11
     * map to Blend_Activity.value 4 through 15.
     */
    private Integer[] mythumbnails = {
            R.drawable.c4,
            R.drawable.c5,
            R.drawable.c6,
            R.drawable.c7,
            R.drawable.c8,
            R.drawable.c9,
            R.drawable.c10,
            R.drawable.c11,
            R.drawable.c12,
            R.drawable.c13,
            R.drawable.c14,
            R.drawable.c15
    };

    /**
     * Several fetch callbacks append to this list independently, so it is wrapped as synchronized;
     * it only grows and is copied whenever it is handed to another activity.
     */
    private List<ShapeCollageDataModel> shapeCollageDataModels = Collections.synchronizedList(new ArrayList<>());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView; the flags hide the title and
        // status bar and keep the display awake on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = NewActivityCollageCategoryWiseBinding.inflate(getLayoutInflater());
        //Back Button
        binding.toolbar.setNavigationOnClickListener(view ->
                onBackPressed());
        setContentView(binding.getRoot());

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        sharedPreferencesSecretKey = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);

        // When ads are not locked off, DynamicAd is created up front so it is ready by the time a
        // tap calls checkForDynamicAd; the returned instance is not kept here.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            DynamicAd.getInstance(this, this);

        // Creating the dialog and dismissing it straight away leaves a ready instance that
        // callEachUrl can show later without building a new one.
        waitDialog = WaitDialogue_x.show(this, "");
        waitDialog.dismiss();

        // The SDK is initialized before any shape collage data is loaded; an UnauthorizedException
        // is rethrown unchecked, so the activity does not continue without it.
        try {
            ShapeCollageSDK.init(this);
        } catch (UnauthorizedException e) {
            throw new RuntimeException(e);
        }

        binding.customCollageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedAction = "customCollage";
                checkForDynamicAd("CollageCategoryActivity_Custom_Collage_Click");
            }
        });
        
        // initAdapters has to run first because both data loaders submit lists to the adapters it
        // creates.
        initAdapters();
        initFrameCollageData();
        getShapeCollageData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Premium status is re-read on every resume and the whole shape list rebound, so the
        // adapter's isUserPremium field matches the current status.
        shapeCollageAdapter.isUserPremium = PremiumUserUtil.getStatus(this);
        shapeCollageAdapter.notifyDataSetChanged();
        // When HomePageActivity flags a return from a personalized ad, the pending action resumes
        // as if an ad had been dismissed, and the static flag is cleared so this happens once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    private void initAdapters() {
        freeStyleAdapter = new FreeStyleAdapter(this::onFreeStyleItemSelect);
        frameCollageAdapter = new FrameCollageAdapter(this::onFrameCollageItemSelect);
        shapeCollageAdapter = new ShapeCollageAdapter(this::onShapeCollageSelect, Glide.with(this), PremiumUserUtil.getStatus(this));

        // spanCount 2 with HORIZONTAL orientation lays shape collages out two rows high, scrolling
        // sideways.
        binding.shapeCollageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));

        binding.freeStyleRecyclerView.setAdapter(freeStyleAdapter);
        binding.frameCollageRecyclerView.setAdapter(frameCollageAdapter);
        binding.shapeCollageRecyclerView.setAdapter(shapeCollageAdapter);

        binding.freeStyleRecyclerView.setHasFixedSize(true);
        binding.frameCollageRecyclerView.setHasFixedSize(true);
        binding.shapeCollageRecyclerView.setHasFixedSize(true);

        // The free-style thumbnails are fixed, so they are submitted once here and never reloaded.
        freeStyleAdapter.submitList(Arrays.asList(mythumbnails), freeStyleAdapter::notifyDataSetChanged);
    }

    //ads___________________________________________________________________________________
    private void checkForDynamicAd(String buttonName) {
        // With the billing lock set, the ad step is skipped and the pending action runs
        // immediately.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
            return;
        }
        DynamicAd.getInstance(this, this).checkAndShowAd(buttonName);
    }

    //frame collage___________________________________________________________________________________
    private void initFrameCollageData() {
        // Each shared list is built only when the AppConstant copy is null or empty, so lists
        // already built elsewhere are reused. Otherwise Util.getMixedData builds it from the
        // thumbnail and poster-template constants for that photo count.
        AppConstant.thumlistfor2images = AppConstant.thumlistfor2images != null && !AppConstant.thumlistfor2images.isEmpty() ?
                AppConstant.thumlistfor2images :
                Util.getMixedData(ConstantData.TWO_PHOTO_THUMB, ConstantData.POSTER_TWO_TEMPLATES);

        AppConstant.thumlistfor3images = AppConstant.thumlistfor3images != null && !AppConstant.thumlistfor3images.isEmpty() ?
                AppConstant.thumlistfor3images :
                Util.getMixedData(ConstantData.THREE_PHOTO_THUMB, ConstantData.POSTER_THREE_TEMPLATES);

        AppConstant.thumlistfor4images = AppConstant.thumlistfor4images != null && !AppConstant.thumlistfor4images.isEmpty() ?
                AppConstant.thumlistfor4images :
                Util.getMixedData(ConstantData.FOUR_PHOTO_THUMB, ConstantData.POSTER_FOUR_TEMPLATES);

        AppConstant.thumlistfor5images = AppConstant.thumlistfor5images != null && !AppConstant.thumlistfor5images.isEmpty() ?
                AppConstant.thumlistfor5images :
                Util.getMixedData(ConstantData.FIVE_PHOTO_THUMB, ConstantData.POSTER_FIVE_TEMPLATES);

        AppConstant.thumlistfor6images = AppConstant.thumlistfor6images != null && !AppConstant.thumlistfor6images.isEmpty() ?
                AppConstant.thumlistfor6images :
                Util.getMixedData(ConstantData.SIX_PHOTO_THUMB, ConstantData.POSTER_SIX_TEMPLATES);

        // The copy keeps appends to frameList out of the shared two-photo list.
        frameList = new ArrayList<>(AppConstant.thumlistfor2images);
        frameList.addAll(AppConstant.thumlistfor3images);
        frameList.addAll(AppConstant.thumlistfor4images);
        frameList.addAll(AppConstant.thumlistfor5images);
        frameList.addAll(AppConstant.thumlistfor6images);

        frameCollageAdapter.submitList(frameList, frameCollageAdapter::notifyDataSetChanged);
    }

    public void frameSeeAll(View view) {
        startActivityForResult(new Intent(this, Simple_Activity.class), 999);
    }

    public void freeStyleSeeAll(View view) {
        startActivity(new Intent(this, NewFreeStyleSeeAllActivity.class));
    }

    public void shapeCollageSeeAll(View view) {
        // Nothing opens until at least one shape data URL has loaded.
        if (shapeCollageDataModels == null || shapeCollageDataModels.size() < 1)
            return;

        // The see-all screen reads its data from a static field, and a copy is passed so later
        // appends to the live list do not reach it.
        NewShapeCollageSeeAllActivity.all = new ArrayList<>(shapeCollageDataModels);
        startActivity(new Intent(NewCollageCategoryWiseActivity.this, NewShapeCollageSeeAllActivity.class));

    }

    private void onFreeStyleItemSelect(int position) {
        clickedPos = position;
        clickedAction = "freeStyle";
        checkForDynamicAd("CollageCategoryActivity_Free_Style_Thumb_Click");
    }

    private void callFreeStyleItemClick() {
        tagValue = "freestyle";
        Intent intent = new Intent(NewCollageCategoryWiseActivity.this, MultiImagePickerActivity.class);
        // The picker accepts 4 to 16 images, and Blend_Activity.value gets the position plus 4, so
        // tapping position 2 sets it to 6.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        Blend_Activity.value = clickedPos + 4;
        // Clearing the shared selection list first keeps images from an earlier blend session out
        // of this one.
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivityForResult(intent, 1001);
    }


    /**
     * Custom collages have no template chosen beforehand; the picker allows 1 to 12 images.
     */
    public void customCollageClick() {
        tagValue = "custom_collage";
        Intent intent = new Intent(NewCollageCategoryWiseActivity.this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 12);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        startActivityForResult(intent, 1001);
    }

    private void onFrameCollageItemSelect(CollageModel collageModel) {
        this.collageModel = collageModel;
        clickedAction = "frameCollage";
        checkForDynamicAd("CollageCategoryActivity_Frame_Collage_Thumb_Click");
    }

    /**
     * Finds which photo-count list holds the tapped model and takes the frame count and template
     * code from that branch. Lists are checked from two photos upward, so a model found in two
     * lists takes the smaller count. A model in none of them ends the method without launching
     * anything.
     */
    private void callFrameCollageItemClick() {

        int frameNumber, templateType;

        if (AppConstant.thumlistfor2images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor2images.indexOf(collageModel);
            frameNumber = 2;
            templateType = 229;
        } else if (AppConstant.thumlistfor3images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor3images.indexOf(collageModel);
            frameNumber = 3;
            templateType = 339;
        } else if (AppConstant.thumlistfor4images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor4images.indexOf(collageModel);
            frameNumber = 4;
            templateType = 449;
        } else if (AppConstant.thumlistfor5images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor5images.indexOf(collageModel);
            frameNumber = 5;
            templateType = 559;
        } else if (AppConstant.thumlistfor6images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor6images.indexOf(collageModel);
            frameNumber = 6;
            templateType = 669;
        } else if (AppConstant.thumlistfor7images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor7images.indexOf(collageModel);
            frameNumber = 7;
            templateType = 779;
        } else if (AppConstant.thumlistfor8images.contains(collageModel)) {
            int pos = AppConstant.thumlistfor8images.indexOf(collageModel);
            frameNumber = 8;
            templateType = 889;
        } else {
            return;
        }

        // Models of type collage go to the grid editor through the Collage_MainActivity statics,
        // and any other type goes through FrameCollageMainActivity. Both cap the picker at the
        // frame count, so a three-photo model allows 1 to 3 images.
        if (collageModel.getCollagetype().equals("collage")) {
            tagValue = "Collage";
            Collage_MainActivity.gridPosition = collageModel.getGridposition();
            Collage_MainActivity.gridValue = frameNumber;
            Intent intent = new Intent(this, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", frameNumber);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            startActivityForResult(intent, 1001);
        } else {
            FrameCollageMainActivity.resourceID = collageModel.getCollageid();
            FrameCollageMainActivity.templateType = templateType;
            FrameCollageMainActivity.frameNumber = frameNumber;
            Photo_CollageFragment.creativeCollageCount = frameNumber;
            StyleLayoutNew.num = 0;
            tagValue = "Collage6";
            Intent intent = new Intent(this, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", frameNumber);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            startActivityForResult(intent, 1001);
        }
    }


    //shape collage___________________________________________________________________
    private void getShapeCollageData() {
        // Two index endpoints are requested independently. Each falls back to a second client
        // instance only when the first callback delivers null, and every URL either index lists is
        // fetched through callEachUrl.
        RetrofitClient.getRetrofitInstanceIOS1GoDaddy(this).getAllShapeUrls().enqueue(new RetrofitResponseCallback<>((iosUrlDataModel, t) -> {
            if (iosUrlDataModel != null) {
                for (String url : iosUrlDataModel.Shapes) {
                    callEachUrl(url);
                }
            } else {
                RetrofitClient.getRetrofitInstanceIOS1AWS(NewCollageCategoryWiseActivity.this).getAllShapeUrls().enqueue(new RetrofitResponseCallback<>((iosUrlDataModel2, t2) -> {
                    if (iosUrlDataModel2 != null) {
                        for (String url : iosUrlDataModel2.Shapes) {
                            callEachUrl(url);
                        }
                    }
                }));
            }
        }));

        RetrofitClient.getRetrofitInstanceIOS2GoDaddy(this).getAllCreativeShapes().enqueue(new RetrofitResponseCallback<>((iosUrlDataModel, t) -> {
            if (iosUrlDataModel != null) {
                for (String url : iosUrlDataModel.Shapes) {
                    callEachUrl(url);
                }
            } else {
                RetrofitClient.getRetrofitInstanceIOS2AWS(NewCollageCategoryWiseActivity.this).getAllCreativeShapes().enqueue(new RetrofitResponseCallback<>((iosUrlDataModel2, t2) -> {
                    if (iosUrlDataModel2 != null) {
                        for (String url : iosUrlDataModel2.Shapes) {
                            callEachUrl(url);
                        }
                    }
                }));
            }
        }));


    }

    /**
     * Shows the wait dialog if it is hidden, then fetches one shape data URL with the first
     * client. If that delivers null, the same URL is retried with the second client, and the
     * dialog is dismissed only when both return nothing.
     */
    private void callEachUrl(final String url) {

        if (waitDialog != null && !waitDialog.isShowing())
            waitDialog.show();

        RetrofitClient.getRetrofitInstanceGodaddy(this).getData(url).enqueue(new RetrofitResponseCallback<>((shapeCollageDataModels, t) -> {
                    if (shapeCollageDataModels != null) {
                        handleDataSuccess(shapeCollageDataModels);
                        return;
                    }

                    RetrofitClient.getRetrofitInstanceAWS(this).getData(url).enqueue(new RetrofitResponseCallback<>((shapeCollageDataModels2, t2) -> {
                        if (shapeCollageDataModels2 != null) {
                            handleDataSuccess(shapeCollageDataModels2);
                            return;
                        }

                        if (waitDialog != null && waitDialog.isShowing())
                            waitDialog.dismiss();
                    }));
                }
        ));
    }

    /**
     * Appends rather than replaces, so results from all URLs accumulate in arrival order; the
     * whole list is resubmitted and redrawn on each arrival.
     */
    private void handleDataSuccess(ArrayList<ShapeCollageDataModel> shapeCollageDataModels) {
        this.shapeCollageDataModels.addAll(shapeCollageDataModels);

        shapeCollageAdapter.submitList(this.shapeCollageDataModels, shapeCollageAdapter::notifyDataSetChanged);

        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }

    /**
     * The selection is stored instead of opened immediately, because the launch waits for the ad
     * step to finish.
     */
    private void onShapeCollageSelect(ShapeCollageDataModel selectedModel) {
        this.shapeCollageDataModel = selectedModel;
        clickedAction = "shapeCollage";
        checkForDynamicAd("CollageCategoryActivity_shape_Collage_Thumb_Click");

    }

    /**
     * The shape editor receives the chosen model and a copy of all loaded models through static
     * fields; the picker allows 1 to 30 images.
     */
    private void callShapeCollageItemClick() {
        tagValue = "shape_collage";
        NewShapeCollageActivity.selected = shapeCollageDataModel;
        NewShapeCollageActivity.all = new ArrayList<>(shapeCollageDataModels);

        Intent intent = new Intent(NewCollageCategoryWiseActivity.this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 30);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivityForResult(intent, 1001);
    }

    //normal _________________________________________________________________________
    @Override
    public void onAdDismissed() {
        if (clickedAction.equalsIgnoreCase("freeStyle")) {
            callFreeStyleItemClick();
        } else if (clickedAction.equalsIgnoreCase("frameCollage")) {
            callFrameCollageItemClick();
        } else if (clickedAction.equalsIgnoreCase("shapeCollage")) {
            callShapeCollageItemClick();
        } else if (clickedAction.equalsIgnoreCase("backPress")) {
            super.onBackPressed();
        } else if (clickedAction.equalsIgnoreCase("customCollage")) {
            customCollageClick();
        }
    }

    /**
     * Back presses also go through the ad check, so the activity only closes once onAdDismissed
     * reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        clickedAction = "backPress";
        checkForDynamicAd("CollageCategoryActivity_Back_Button_Click");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from picker launches (request code 1001) are handled; cancelled
        // picks and other request codes fall through silently.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = null;
            if (data != null)
                imagePaths = data.getStringArrayListExtra("KEY_DATA_RESULT");

            // A missing result intent and an empty path list are treated the same way: a toast is
            // shown and compression is not started.
            if (imagePaths == null || imagePaths.isEmpty()) {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }

            // All selected paths are handed over together with the image count and the tagValue
            // set by the launcher that opened the picker.
            ImageCompression.INSTANCE.init(this, tagValue, imagePaths.size(), 1, imagePaths);
        }
    }

}
