/*
 * Shows photo frames grouped into categories, fetched from a primary server with one retry on a
 * fallback server, and also refills the shared sticker list in AppConstant. Each user action (a
 * thumbnail tap, a pick on the see-all fragment, a back press) first sets the fields fromSeeAll,
 * backpress and isShowingFragment. It then goes through checkForDynamicAd, which either continues
 * at once or hands a key to DynamicAd. onAdDismissed reads those fields to close the fragment,
 * finish the screen or open the image picker. The chosen frame travels to PhotoFrameActivity
 * through its static fields, and the picked photos are passed to ImageCompression.
 */
package com.NortaNex.frames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.frames.adapters.NewCategoryWiseFramesAdapter;
import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.dataModel.StickersRetrofitDataModel;
import com.NortaNex.frames.retrofitClasses.RetrofitClient;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitResponseCallback;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewCategoryWiseDisplayBinding;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.newAbTestingClasses.photoFrames.NewSeeAllFragmentActivity;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements CallbackFrameImage so a see-all pick arrives in onSelectedFrame, and DismissAd so
 * DynamicAd, which is given this activity, returns control to onAdDismissed.
 */
public class NewFramesCategoryActivity extends AppCompatActivity implements CallbackFrameImage, DynamicAd.DismissAd {

    // binding
    private NewCategoryWiseDisplayBinding binding;

    // whether frames are being fetched from the AWS fallback
    private boolean isFrameFromAWS = false;

    // whether stickers are being fetched from the AWS fallback
    private boolean isStickerFromAWS = false;

    /**
     * Built in initAdapters and rebuilt in onResume for premium users; onReceiveFrames submits
     * lists to whichever instance is current.
     */
    private NewCategoryWiseFramesAdapter adapter;

    /**
     * True while the see-all fragment is on screen. onSeeAll sets it, and it is cleared by a
     * main-screen tap or when onAdDismissed pops the fragment. It picks the ad key and branch used
     * by a back press.
     */
    private boolean isShowingFragment = false;

    private SharedPreferences global_billing_lock_bool_pref;
    // set when a frame is chosen on the see-all screen, handled after the ad
    private boolean fromSeeAll = false;
    /**
     * Index into AppConstant.bannerTypeDataList of the frame picked on the see-all screen; it is
     * checked against the list size before use.
     */
    private int clickedPos = 0;
    /**
     * Makes onAdDismissed finish the activity. It is cleared again when the back press only has to
     * close the see-all fragment.
     */
    private boolean backpress = false;

    /**
     * Tag passed to ImageCompression; it is set to "FrameActivity" before the picker opens, and
     * onActivityResult uses whatever value is set then.
     */
    private String TAGVALUE = "";

    // category list and frame chosen on the main screen
    private ArrayList<Data> dataList;
    private Data selectedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = NewCategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText("Frames");

        // The adapter has to exist before the frames response arrives, because onReceiveFrames
        // submits the grouped list to it.
        initAdapters();

        getFrames();

        // handle click events
        binding.ivBackFrameList.setOnClickListener(view -> onBackPressed());

        // start loading animation
        Animation rotateAnimator = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        // The loader spins until onReceiveFrames stops it, on both final failure and success.
        binding.loader.startAnimation(rotateAnimator);

        // The billing lock flag is read here only to set up ads, and again in checkForDynamicAd on
        // each action, so a change while the screen is open affects later actions.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        boolean isBillingLockFromServer = global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false);

        // initialise ad
        if (!isBillingLockFromServer) {
            // The returned instance is not kept; checkForDynamicAd obtains it again through
            // getInstance.
            DynamicAd.getInstance(NewFramesCategoryActivity.this, this);
        }

        // get the stickers from the server
        if (AppConstant.stkCatdetailList == null) {
            RetrofitClient.getRetrofitInstanceStickerGoDaddy(NewFramesCategoryActivity.this).getStickers()
                    .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));
        } else {
            // fetch again when the first sticker category is empty
            if (AppConstant.stkCatdetailList.get(0).isEmpty()) {
                RetrofitClient.getRetrofitInstanceStickerGoDaddy(NewFramesCategoryActivity.this).getStickers()
                        .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));
            }
        }

        // A pull to refresh reruns only the frames request; the spinner is stopped in
        // onReceiveFrames.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFrames();
            }
        });
    }

    // on failure retry once from AWS, otherwise store the stickers category wise
    private void onStickerResponse(LinkedTreeMap<String, ArrayList<StickersRetrofitDataModel>> response, Throwable throwable) {
        // The first null response sets isStickerFromAWS and asks the fallback server. A second
        // null resets the flag, so the next fetch starts with the primary server again, and the
        // shared list is left as it was.
        if (response == null && !isStickerFromAWS) {
            isStickerFromAWS = true;
            RetrofitClient.getRetrofitInstanceStickerAWS(NewFramesCategoryActivity.this).getStickers()
                    .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));
        } else if (response == null) {
            isStickerFromAWS = false;
        } else {
            isStickerFromAWS = false;

            // The static list is refilled with the new categories, in the key order of the
            // response map.
            if (AppConstant.stkCatdetailList == null) {
                AppConstant.stkCatdetailList = new ArrayList<>();
            } else {
                AppConstant.stkCatdetailList.clear();
            }

            // Each key becomes one inner list; the key names are dropped, so a category is known
            // only by its position.
            for (String key : response.keySet()) {
                ArrayList<SingleSticker> stickerArrayList = new ArrayList<>();
                ArrayList<StickersRetrofitDataModel> stickers = response.get(key);

                for (StickersRetrofitDataModel singleSticker : stickers) {
                    stickerArrayList.add(new SingleSticker(singleSticker.id, singleSticker.thumburl, singleSticker.mainurl));
                }
                AppConstant.stkCatdetailList.add(stickerArrayList);
            }
        }
    }

    private void initAdapters() {
        // category wise frames display
        adapter = new NewCategoryWiseFramesAdapter(Glide.with(this),
                this::onSelectItem,
                this::onSeeAll,
                PremiumUserUtil.getStatus(this));

        binding.categoryWiseRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the category list and the tapped frame for onAdDismissed. Clearing the three flags
     * makes the post-ad branch open the picker for this frame rather than close or finish
     * anything.
     */
    private void onSelectItem(ArrayList<Data> dataList, Data selectedData) {
        this.dataList = dataList;
        this.selectedData = selectedData;
        fromSeeAll = false;
        isShowingFragment = false;
        backpress = false;
        checkForDynamicAd("FramesActivity_All_Categories_Thumb_Click");
    }

    @Override
    public void onBackPressed() {
        fromSeeAll = false;
        backpress = true;

        // With the fragment open, back only closes it: backpress is cleared so onAdDismissed pops
        // the back stack instead of finishing, and a separate ad key is used.
        if (isShowingFragment) {
            backpress = false;
            checkForDynamicAd("ChooseFrames_Back_Button_Click");
        } else {
            checkForDynamicAd("FramesActivity_Back_Button_Click");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For premium users the adapter is rebuilt with the current status and the frames are
        // fetched again on every resume.
        if (PremiumUserUtil.getStatus(NewFramesCategoryActivity.this)) {
            adapter = new NewCategoryWiseFramesAdapter(Glide.with(this),
                    this::onSelectItem,
                    this::onSeeAll,
                    PremiumUserUtil.getStatus(this));

            binding.categoryWiseRecyclerView.setAdapter(adapter);
            getFrames();
        }

        // When the static flag is set, the pending action is completed as though an ad had closed,
        // and the flag is reset so this happens once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    // on clicking see all button in any one of the
    // category wise frames
    private void onSeeAll(ArrayList<Data> dataArrayList, String catName) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", catName);

        // add data for the selected category to the AppConstant
        if (AppConstant.bannerTypeDataList == null) {
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        } else {
            AppConstant.bannerTypeDataList.clear();
        }

        for (Data data : dataArrayList) {
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl,
                    data.frontlayerurl,
                    data.backlayerurl,
                    data.cordinateurl,
                    data.inapp));
        }

        binding.fragmentContainer.setVisibility(View.VISIBLE);

        NewSeeAllFragmentActivity newSeeAllFragmentActivity = new NewSeeAllFragmentActivity();
        newSeeAllFragmentActivity.setArguments(bundle);

        // commitAllowingStateLoss lets the commit proceed even after the state is saved, and
        // executePendingTransactions runs it at once, so the fragment is attached before
        // isShowingFragment is set.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), newSeeAllFragmentActivity)
                .addToBackStack(null).commitAllowingStateLoss();

        getSupportFragmentManager().executePendingTransactions();

        isShowingFragment = true;
    }

    private void getFrames() {
        // Always starts at the primary server; onReceiveFrames handles the fallback retry.
        RetrofitClient.getRetrofitInstanceFramesGoDaddy(NewFramesCategoryActivity.this).getNewUIFrames()
                .enqueue(new RetrofitResponseCallback<>(this::onReceiveFrames));
    }

    // on failure retry once from AWS, otherwise group the frames by category
    private void onReceiveFrames(FramesRetrofitDataModel response, Throwable throwable) {
        // Same single retry as for stickers. After a second null the loader and refresh spinner
        // are stopped and a toast is shown, and the adapter keeps its old list.
        if (response == null && !isFrameFromAWS) {
            isFrameFromAWS = true;
            RetrofitClient.getRetrofitInstanceFramesAWS(NewFramesCategoryActivity.this).getNewUIFrames()
                    .enqueue(new RetrofitResponseCallback<>(this::onReceiveFrames));
        } else if (response == null) {
            isFrameFromAWS = false;

            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
        } else {
            isFrameFromAWS = false;

            // matches() needs the whole id to be letters followed by digits. For example,
            // "birthday12" gives group 1 "birthday", which becomes the category "Birthday". An id
            // such as "new_3" or "12abc" does not match and is left out entirely, even from
            // Explore.
            Pattern p = Pattern.compile("([a-zA-Z]+)([0-9]+)");
            Matcher m;

            // explore is later removed from this map and added
            // manually to the first position of the list
            ConcurrentHashMap<String, FramesCategoryWiseDataModel> frameCatgWiseDataHashMap = new ConcurrentHashMap<String, FramesCategoryWiseDataModel>() {
                {
                    FramesCategoryWiseDataModel exploreData = new FramesCategoryWiseDataModel();
                    put("Explore", exploreData);

                    exploreData.catName = "Explore";
                    exploreData.Data = new ArrayList<>();
                }
            };

            // explore first, followed by the categories in sorted order
            ArrayList<FramesCategoryWiseDataModel> frameCatgWiseDataArrayList = new ArrayList<>();

            for (Data imageData : response.ImageArray) {
                // category name is the letter prefix of the id
                m = p.matcher(imageData.id);

                if (m.matches()) {
                    String category = m.group(1);
                    // Only the first letter is upper-cased; substring(0, 1) cannot fail, because
                    // the pattern needs at least one letter.
                    category = category.substring(0, 1).toUpperCase() + category.substring(1, category.length());

                    boolean containsCategory = frameCatgWiseDataHashMap.containsKey(category);

                    if (containsCategory) {
                        // add the data to the existing value of a key
                        FramesCategoryWiseDataModel value = frameCatgWiseDataHashMap.get(category);
                        value.Data.add(imageData);

                        // The list is reshuffled after each addition, so every category ends up in
                        // random order once its last frame is added.
                        Collections.shuffle(value.Data);
                    } else {
                        // create a new category entry with the data
                        FramesCategoryWiseDataModel valueForHashMap = new FramesCategoryWiseDataModel();
                        frameCatgWiseDataHashMap.put(category, valueForHashMap);

                        valueForHashMap.catName = category;
                        valueForHashMap.Data = new ArrayList<>();
                        valueForHashMap.Data.add(imageData);
                    }

                    // add entire frames array for explore
                    frameCatgWiseDataHashMap.get("Explore").Data.add(imageData);
                }
            }

            // shuffle explore data
            Collections.shuffle(frameCatgWiseDataHashMap.get("Explore").Data);

            // Explore is taken out so the sorted keys hold only real categories, and it is placed
            // first in the list.
            FramesCategoryWiseDataModel framesCategoryWiseDataModel = frameCatgWiseDataHashMap.remove("Explore");
            frameCatgWiseDataArrayList.add(framesCategoryWiseDataModel);

            ArrayList<String> sortedKeys = new ArrayList<>(frameCatgWiseDataHashMap.keySet());
            // Natural String order is case-sensitive; with first letters upper-cased, "Animal"
            // comes before "Birthday", which comes before "Love".
            Collections.sort(sortedKeys);

            // add them to the list in proper order
            for (String key : sortedKeys) {
                framesCategoryWiseDataModel = frameCatgWiseDataHashMap.remove(key);
                frameCatgWiseDataArrayList.add(framesCategoryWiseDataModel);
            }

            frameCatgWiseDataHashMap.clear();

            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);

            // notify the adapter on change of data
            adapter.submitList(frameCatgWiseDataArrayList, adapter::notifyDataSetChanged);

            binding.refreshLayout.setRefreshing(false);
        }
    }

    // frame selected on the see-all screen
    @Override
    public void onSelectedFrame(int selectedPos) {
        // handled in onAdDismissed after the ad
        fromSeeAll = true;
        // onAdDismissed uses this position to read the frame back from
        // AppConstant.bannerTypeDataList.
        clickedPos = selectedPos;
        backpress = false;
        checkForDynamicAd("ChooseFrames_Thumb_Click");
    }

    /**
     * Receives the dataList and selectedData fields from the no-argument form. Branches are
     * checked in a fixed order: a see-all pick first, then an open fragment, then a back press,
     * and last a main-screen selection. Because of this order, a see-all pick opens the picker
     * while the fragment stays open.
     */
    private void onAdDismissed(ArrayList<Data> dataList, Data selectedData) {
        if (fromSeeAll) {
            // open the image picker for the frame chosen on the see-all screen
            fromSeeAll = false;

            PhotoFrameActivity.IsBanner = false;
            PhotoFrameActivity.ISdashboard = false;

            // use the clicked position in the banner list
           if (AppConstant.bannerTypeDataList != null &&
                    !AppConstant.bannerTypeDataList.isEmpty() &&
                    AppConstant.bannerTypeDataList.size() > clickedPos) {
                PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(clickedPos).getFront();
                PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(clickedPos).getImageThumbnail();
                PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(clickedPos).getCordinates();
                PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(clickedPos).getInapp();

                if (PhotoFrameActivity.frameImagedetailListCopy != null) {
                    PhotoFrameActivity.frameImagedetailListCopy.clear();
                } else {
                    PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
                }

                // The count is the number of comma-separated parts. A string with three commas
                // gives 4, "" gives 1, and a string made only of commas gives 0, because split
                // drops trailing empty strings.
                int cordCount3 = PhotoFrameActivity.coordinates.split(",").length;

                // Collects every frame in the category with the same count, the clicked one
                // included. The id is "none" because Sticker_Photo holds no id.
                for (Sticker_Photo stickerPhotoItem : AppConstant.bannerTypeDataList) {
                    // collect all frames with the same coordinate count as the clicked frame
                    int cordCount1 = stickerPhotoItem.getCordinates().split(",").length;
                    if (cordCount3 == cordCount1) {
                        PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(
                                "none",
                                stickerPhotoItem.getImageThumbnail(),
                                stickerPhotoItem.getBack(),
                                stickerPhotoItem.getFront(),
                                stickerPhotoItem.getCordinates(),
                                stickerPhotoItem.getInapp()));
                    }
                }

               PhotoFrameActivity.id = 0;
               PhotoFrameActivity.id_thumb = 0;

               // maximum images is the number of coordinates, at least 1
               AppConstant.maximageBan = PhotoFrameActivity.coordinates.split(",").length;
               // The zero case applies only to a string of commas alone; for example ",," gives 0,
               // so 1 is used, while "x,y" gives 2.
               AppConstant.maximageBan = AppConstant.maximageBan == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;

               TAGVALUE = "FrameActivity";
               Intent newintent = new Intent(NewFramesCategoryActivity.this, MultiImagePickerActivity.class);
                newintent.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
                newintent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
               // import is enabled only for a single image
               newintent.putExtra("KEY_ENABLE_IMPORT", AppConstant.maximageBan == 1);
               pickPhotos(newintent, AppConstant.maximageBan);
           } else {
                Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The fragment was added with addToBackStack, so popping the back stack removes it and
            // returns to the category list.
            if (isShowingFragment) {
                isShowingFragment = false;

                // close the see-all fragment
                getSupportFragmentManager().popBackStack();
            } else {
                if (backpress) {
                    backpress = false;

                    // Calls the default back handling directly, because this class's own
                    // onBackPressed routes through the ad check.
                    super.onBackPressed();
                } else {
                    // open the image picker for the frame chosen on the main screen
                    if (dataList != null && selectedData != null) {
                        PhotoFrameActivity.IsBanner = false;
                        PhotoFrameActivity.ISdashboard = false;

                        PhotoFrameActivity.link = selectedData.frontlayerurl;
                        PhotoFrameActivity.linkthumb = selectedData.thumburl;
                        PhotoFrameActivity.linkback = selectedData.backlayerurl;
                        PhotoFrameActivity.coordinates = selectedData.cordinateurl;
                        PhotoFrameActivity.inapp = selectedData.inapp;

                        if (PhotoFrameActivity.frameImagedetailListCopy != null) {
                            PhotoFrameActivity.frameImagedetailListCopy.clear();
                        } else {
                            PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
                        }

                        // Same comma-part counting as the see-all path, here using the Data ids
                        // instead of "none".
                        int cordCount3 = selectedData.cordinateurl.split(",").length;

                        for (Data data : dataList) {
                            // collect all frames with the same coordinate count as the clicked frame
                            int cordCount1 = data.cordinateurl.split(",").length;
                            if (cordCount3 == cordCount1) {
                                PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(
                                        data.id,
                                        data.thumburl,
                                        data.backlayerurl,
                                        data.frontlayerurl,
                                        data.cordinateurl,
                                        data.inapp));
                            }
                        }

                        PhotoFrameActivity.id = 0;
                        PhotoFrameActivity.id_thumb = 0;

                        // maximum images is the number of coordinates, at least 1
                        int maxImage = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;

                        TAGVALUE = "FrameActivity";
                        Intent newintent = new Intent(NewFramesCategoryActivity.this, MultiImagePickerActivity.class);
                        newintent.putExtra("KEY_LIMIT_MAX_IMAGE", maxImage);
                        newintent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                        newintent.putExtra("KEY_ENABLE_IMPORT", maxImage == 1);
                        pickPhotos(newintent, maxImage);
                    }
                }
            }
        }
    }

    /**
     * Opens the picker for the chosen frame. Opened from Home's wardrobe row, the kept photo
     * ("origUri") goes to the editor instead, as a picked one would.
     */
    private void pickPhotos(Intent picker, int maxImage) {
        // origUri comes from the intent that started this screen. When it is present, the picker
        // is skipped and that single path goes to ImageCompression, using the same arguments as a
        // one-photo pick in onActivityResult.
        String origUri = getIntent().getStringExtra("origUri");
        if (origUri == null) {
            startActivityForResult(picker, 1001);
        } else {
            ArrayList<String> imagePath = new ArrayList<>();
            imagePath.add(origUri);
            ImageCompression.INSTANCE.init(NewFramesCategoryActivity.this, TAGVALUE, imagePath.size(), 1, imagePath);
        }
    }

    // handle images chosen in the image picker
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only request 1001, sent by pickPhotos, is handled; a cancelled pick does nothing.
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> imagePath = null;
                    if (result != null) {
                        imagePath = result.getStringArrayListExtra("KEY_DATA_RESULT");
                    }
                    // A missing extra and an empty list both end in the same toast.
                    if (imagePath != null && !imagePath.isEmpty()) {
                        int ccount = imagePath.size();

                        // compress the selected images
                        ImageCompression.INSTANCE.init(
                                NewFramesCategoryActivity.this,
                                TAGVALUE,
                                ccount,
                                1,
                                imagePath);
                    } else {
                        Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    // callback when ad is dismissed; decides whether the fragment has to be closed,
    // the activity finished or the image picker opened
    @Override
    public void onAdDismissed() {
        // Called by DynamicAd as the DismissAd listener, and directly by checkForDynamicAd and
        // onResume; it forwards the stored selection.
        onAdDismissed(dataList, selectedData);
    }

    private void checkForDynamicAd(String buttonName) {
        boolean isBillingLocked = global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false);
        // With the billing lock set, no ad is involved and the action continues at once through
        // onAdDismissed. Otherwise the key goes to DynamicAd, which holds this activity as its
        // DismissAd listener.
        if (isBillingLocked) {
            // no ad, continue directly
            onAdDismissed();
        } else {
            DynamicAd.getInstance(NewFramesCategoryActivity.this, this).checkAndShowAd(buttonName);
        }
    }
}
