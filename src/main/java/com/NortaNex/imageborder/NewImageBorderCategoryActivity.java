/*
 * Shows image-border frames grouped into categories and starts the photo-pick flow once a frame is
 * chosen. Frames live in four static lists in AppConstant. If any list is null, getFrames fetches
 * them from one server, and onResponse retries once on a second server; on success it stores and
 * shuffles the lists, copies them into BorederData, and groups them. A thumbnail tap or a back
 * press goes through checkForDynamicAd, which reaches onAdDismissed directly or through the
 * DismissAd callback. isBackPress then decides between leaving the screen and callOnItemSelect.
 * callOnItemSelect copies the frame's settings into MainActivityUpt.Companion and opens the
 * picker, and onActivityResult hands the chosen image to ImageCompression.
 */
package com.NortaNex.imageborder;

import android.content.Context;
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

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.imageborder.adapters.NewCategoryWiseImageBorderAdapter;
import com.NortaNex.imageborder.datamodels.ImageBorderDataModel;
import com.NortaNex.imageborder.retrofitClasses.RetrofitClient;
import com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback;
import com.garverio.MainActivityUpt;
import com.garverio.NewBorderCollection;
import com.bumptech.glide.Glide;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Border_Module.Model.VideoArray;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewCategoryWiseDisplayBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewImageBorderCategoryActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private NewCategoryWiseDisplayBinding binding;
    private NewCategoryWiseImageBorderAdapter adapter;
    /**
     * Holds the "global_billing_lock_bool" flag. When it is true, every ad step is skipped and
     * actions run immediately.
     */
    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * Remembers the tapped frame while an ad may be showing, so callOnItemSelect can run after
     * dismissal. It stays null until the first tap and is never reset, so a later dismissal
     * without a new tap reopens the last chosen frame.
     */
    private model_for_outer_data selectedItem;
    /**
     * False means the next null response triggers one retry on the second server. It is reset to
     * false after the second attempt ends either way, so a later getFrames starts again with the
     * first server.
     */
    private boolean isFromAWS = false;
    /**
     * Set to true by onBackPressed and to false by onSelectItem. It is read when an ad is
     * dismissed to choose between leaving the screen and opening the selected frame.
     */
    private boolean isBackPress = false;
    /**
     * Empty until callOnItemSelect sets it to "border". It is passed to ImageCompression as the
     * tag for the picked image.
     */
    private String tagValue = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = NewCategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This title is replaced with "Image Border" later in onCreate.
        binding.title.setText("Frames");
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

        // The adapter must exist before getFrames, because getFrames can call
        // processFramesToCategoryStructure synchronously when the lists are already cached, and
        // that method submits to the adapter.
        initAdapters();
        getFrames();

        // Only users without the billing lock get DynamicAd set up, with this activity as its
        // dismiss listener.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }

        // The back arrow goes through the overridden onBackPressed, so it follows the same ad path
        // as the system back button.
        binding.ivBackFrameList.setOnClickListener(view -> onBackPressed());

        // The loader spins until processFramesToCategoryStructure or the second failed fetch hides
        // it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        binding.loader.startAnimation(animation);
        binding.title.setText("Image Border");


    }

    @Override
    protected void onResume() {
        super.onResume();

        // For premium users the adapter is rebuilt with the current premium status and the frames
        // are resubmitted. This also runs after onCreate on first launch.
        if (PremiumUserUtil.getStatus(this)) {
            adapter = new NewCategoryWiseImageBorderAdapter(Glide.with(this), this::onSelectItem,
                    this::onSeeAll, PremiumUserUtil.getStatus(this));
            binding.categoryWiseRecyclerView.setAdapter(adapter);
            getFrames();
        }

        // A static flag set elsewhere is treated as an ad dismissal, then cleared so it is handled
        // only once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    private void initAdapters() {
        // The adapter gets a Glide request manager, the tap and see-all callbacks, and the premium
        // status that is current when it is built.
        adapter = new NewCategoryWiseImageBorderAdapter(Glide.with(this), this::onSelectItem, this::onSeeAll, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setAdapter(adapter);
    }

    private void onSelectItem(ArrayList<model_for_outer_data> mainList, model_for_outer_data item) {
        // Clearing the flag makes the coming dismissal open this item instead of leaving the
        // screen.
        isBackPress = false;
        selectedItem = item;
        checkForDynamicAd("BorderActivity_All_Category_Thumb_Click");
    }

    private void onSeeAll(ArrayList<model_for_outer_data> mainList, String categoryName) {
        // BorederData is shared and is also appended to in onResponse, so it is cleared first to
        // hold only this category's items when NewBorderCollection opens.
        AppConstant.BorederData.clear();
        for (model_for_outer_data item : mainList) {
            AppConstant.BorederData.add(new FragModel(item.getThumburl(), item.getItemName(), item.getInapp()));
        }
        Intent intent = new Intent(this, NewBorderCollection.class);
        intent.putExtra("catName", categoryName);
        startActivity(intent);
    }

    private void processFramesToCategoryStructure() {
        // Uses an anonymous subclass whose initializer puts an empty "Explore" bucket in place
        // first, so every matching item can be added to it without a null check.
        ConcurrentHashMap<String, ImageBorderDataModel> collection = new ConcurrentHashMap<String, ImageBorderDataModel>() {
            {
                ImageBorderDataModel inner = new ImageBorderDataModel();
                inner.Data = new ArrayList<>();
                inner.catName = "Explore";
                put("Explore", inner);
            }
        };
        ArrayList<ImageBorderDataModel> categoryList = new ArrayList<>();
        // Only a pattern made entirely of letters followed by digits matches, and group 1 is the
        // letter prefix. For example, "floral12" gives "floral", while "floral-1" or "12floral"
        // fail and the item is left out of every category, including Explore. Prefixes are
        // case-sensitive, so "Floral3" and "floral4" form separate categories.
        Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");

        // The four lists are grouped in the same order (1_1, 1_2, 3_4, 4_2), so within each
        // category items follow that list order and, inside each list, its shuffled order.
        if (AppConstant.Aratio_1_1 != null) {
            for (model_for_outer_data item : AppConstant.Aratio_1_1) {
                Matcher matcher = pattern.matcher(item.getPattern());
                if (matcher.matches()) {
                    String matchedString = matcher.group(1);
                    ImageBorderDataModel collectionDataModel;
                    // The first item with a new prefix creates that category with its own list and
                    // name. Later items with the same prefix append to it.
                    if (collection.containsKey(matchedString)) {
                        collectionDataModel = collection.get(matchedString);
                        collectionDataModel.Data.add(item);
                    } else {
                        collectionDataModel = new ImageBorderDataModel();
                        collection.put(matchedString, collectionDataModel);
                        collectionDataModel.Data = new ArrayList<>();
                        collectionDataModel.Data.add(item);
                        collectionDataModel.catName = matchedString;
                    }
                    // Every matching item is also added to the combined Explore list.
                    collection.get("Explore").Data.add(item);
                }
            }
        }

        if (AppConstant.Aratio_1_2 != null) {
            for (model_for_outer_data item : AppConstant.Aratio_1_2) {
                Matcher matcher = pattern.matcher(item.getPattern());
                if (matcher.matches()) {
                    String matchedString = matcher.group(1);
                    ImageBorderDataModel collectionDataModel;
                    if (collection.containsKey(matchedString)) {
                        collectionDataModel = collection.get(matchedString);
                        collectionDataModel.Data.add(item);
                    } else {
                        collectionDataModel = new ImageBorderDataModel();
                        collection.put(matchedString, collectionDataModel);
                        collectionDataModel.Data = new ArrayList<>();
                        collectionDataModel.Data.add(item);
                        collectionDataModel.catName = matchedString;
                    }
                    collection.get("Explore").Data.add(item);
                }
            }
        }

        if (AppConstant.Aratio_3_4 != null) {
            for (model_for_outer_data item : AppConstant.Aratio_3_4) {
                Matcher matcher = pattern.matcher(item.getPattern());
                if (matcher.matches()) {
                    String matchedString = matcher.group(1);
                    ImageBorderDataModel collectionDataModel;
                    if (collection.containsKey(matchedString)) {
                        collectionDataModel = collection.get(matchedString);
                        collectionDataModel.Data.add(item);
                    } else {
                        collectionDataModel = new ImageBorderDataModel();
                        collection.put(matchedString, collectionDataModel);
                        collectionDataModel.Data = new ArrayList<>();
                        collectionDataModel.Data.add(item);
                        collectionDataModel.catName = matchedString;
                    }
                    collection.get("Explore").Data.add(item);
                }
            }
        }

        if (AppConstant.Aratio_4_2 != null) {
            for (model_for_outer_data item : AppConstant.Aratio_4_2) {
                Matcher matcher = pattern.matcher(item.getPattern());
                if (matcher.matches()) {
                    String matchedString = matcher.group(1);
                    ImageBorderDataModel collectionDataModel;
                    if (collection.containsKey(matchedString)) {
                        collectionDataModel = collection.get(matchedString);
                        collectionDataModel.Data.add(item);
                    } else {
                        collectionDataModel = new ImageBorderDataModel();
                        collection.put(matchedString, collectionDataModel);
                        collectionDataModel.Data = new ArrayList<>();
                        collectionDataModel.Data.add(item);
                        collectionDataModel.catName = matchedString;
                    }
                    collection.get("Explore").Data.add(item);
                }
            }
        }

        // Explore always comes first, even when its list is empty, and is removed from the map so
        // it is not sorted with the other categories.
        categoryList.add(collection.remove("Explore"));

        ArrayList<String> catImageBorderNames = new ArrayList<>(collection.keySet());
        // Category names are sorted in String natural order, where uppercase comes before
        // lowercase. For example, "floral", "Birthday" and "love" become Birthday, floral, love.
        Collections.sort(catImageBorderNames);
        for (String catName : catImageBorderNames) categoryList.add(collection.get(catName));
        collection.clear();

        // notifyDataSetChanged is passed as the callback that runs once the new list has been
        // submitted.
        adapter.submitList(categoryList, adapter::notifyDataSetChanged);
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    private void getFrames() {
        // When all four lists are already filled from an earlier fetch, grouping runs at once with
        // no network call.
        if (AppConstant.Aratio_1_1!=null && AppConstant.Aratio_1_2!=null && AppConstant.Aratio_3_4!=null && AppConstant.Aratio_4_2!=null) {
            processFramesToCategoryStructure();
            return;
        }

        // The first attempt goes to this server, and onResponse decides whether to retry.
        RetrofitClient.getRetrofitInstanceGoDaddy(this).getBorderVideos().enqueue(
                new RetrofitResponseCallback<>(this::onResponse)
        );
    }

    private void onResponse(VideoArray body, Throwable throwable) {
        // A null body covers both a failed call and a non-success response, because the callback
        // passes null for both.
        if (body == null && !isFromAWS) {
            // First server failed: retry once on the backup server
            isFromAWS = true;
            RetrofitClient.getRetrofitInstanceAWS(this).getBorderVideos().enqueue(
                    new RetrofitResponseCallback<>(this::onResponse)
            );
        } else if (body == null) {
            // Second attempt also failed. The loader is stopped and the user is told, and the
            // lists stay null, so the next getFrames fetches again.
            isFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            Toast.makeText(this, "Unable to load frames. Please try again.", Toast.LENGTH_SHORT).show();
        } else {
            isFromAWS = false;

            // The ratio_3_2 list from the response is stored as Aratio_3_4. The four lists are
            // kept in static fields and reused by later getFrames calls and by callOnItemSelect.
            AppConstant.Aratio_1_1 = body.getVideolist().getRatio_1_1();
            AppConstant.Aratio_1_2 = body.getVideolist().getRatio_1_2();
            AppConstant.Aratio_3_4 = body.getVideolist().getRatio_3_2();
            AppConstant.Aratio_4_2 = body.getVideolist().getRatio_4_2();

            // Shuffling in place happens before BorederData is filled and before grouping, so both
            // see the same random order, which differs after each fetch.
            Collections.shuffle(AppConstant.Aratio_1_1);
            Collections.shuffle(AppConstant.Aratio_1_2);
            Collections.shuffle(AppConstant.Aratio_3_4);
            Collections.shuffle(AppConstant.Aratio_4_2);

            // Items are appended to BorederData without clearing it first. onSeeAll is the step
            // that clears and refills it for one category.
            for(int i = 0; i < AppConstant.Aratio_1_1.size(); i++)
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_1.get(i).getThumburl(),
                        AppConstant.Aratio_1_1.get(i).getItemName(), AppConstant.Aratio_1_1.get(i).getInapp()));

            for(int i=0;i<AppConstant.Aratio_1_2.size();i++)
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_2.get(i).getThumburl(),
                        AppConstant.Aratio_1_2.get(i).getItemName(), AppConstant.Aratio_1_2.get(i).getInapp()));

            for(int i=0;i<AppConstant.Aratio_3_4.size();i++)
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_3_4.get(i).getThumburl(),
                        AppConstant.Aratio_3_4.get(i).getItemName(), AppConstant.Aratio_3_4.get(i).getInapp()));

            for(int i=0;i<AppConstant.Aratio_4_2.size();i++)
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_4_2.get(i).getThumburl(),
                        AppConstant.Aratio_4_2.get(i).getItemName(), AppConstant.Aratio_4_2.get(i).getInapp()));

            processFramesToCategoryStructure();
        }
    }

    private void onAdDismissed(boolean isBackPressed) {
        // super.onBackPressed bypasses this class's override. Calling the override here would
        // start the ad check again instead of leaving the screen.
        if (isBackPressed) super.onBackPressed();
        else if (selectedItem != null) callOnItemSelect(selectedItem);
    }

    private void callOnItemSelect(model_for_outer_data currentModel) {
        String key = currentModel.getItemName();
        // The suffix returned by AppConstant.takeLast(key, 3) picks the list: "200" picks
        // Aratio_1_1, "250" picks Aratio_1_2, "265" picks Aratio_3_4, and anything else picks
        // Aratio_4_2.
        String last3Digits = AppConstant.takeLast(key, 3);
        if (last3Digits.equalsIgnoreCase("200")) {
            // The loop has no break, so when several entries share the name, the last one's
            // settings remain. When none match, MainActivityUpt keeps its earlier values and the
            // picker still opens.
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                if (AppConstant.Aratio_1_1.get(i).getItemName().equals(key)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(i).getInapp());
                }
            }
        } else if (last3Digits.equalsIgnoreCase("250")) {
            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                if (AppConstant.Aratio_1_2.get(i).getItemName().equals(key)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(i).getInapp());
                }
            }
        } else if (last3Digits.equalsIgnoreCase("265")) {
            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                if (AppConstant.Aratio_3_4.get(i).getItemName().equals(key)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(i).getInapp());
                }
            }
        } else {
            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                if (AppConstant.Aratio_4_2.get(i).getItemName().equals(key)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(i).getInapp());
                }
            }
        }

        // Set before launching the picker so onActivityResult can pass it on.
        tagValue = "border";
        Intent intent = new Intent(NewImageBorderCategoryActivity.this, MultiImagePickerActivity.class);
        // Minimum and maximum are both 1, so exactly one image comes back. Request code 1001 is
        // the only one onActivityResult handles.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        startActivityForResult(intent, 1001);
    }

    /**
     * With the billing lock set, the pending action runs immediately. Otherwise DynamicAd receives
     * the placement key and the action runs on its DismissAd callback.
     */
    private void checkForDynamicAd(String buttonMap) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            onAdDismissed();
        else DynamicAd.getInstance(this, this).checkAndShowAd(buttonMap);
    }

    @Override
    public void onBackPressed() {
        // Setting the flag makes the following dismissal leave the screen instead of opening a
        // frame.
        isBackPress = true;
        checkForDynamicAd("BorderActivity_Back_Button_Click");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker end here silently. The toast appears only for
        // an OK result with no paths.
        if (requestCode != 1001) return;
        if (resultCode != RESULT_OK) return;

        ArrayList<String> pathsSelectedImage = null;
        if (data != null) pathsSelectedImage = data.getStringArrayListExtra("KEY_DATA_RESULT");

        if (pathsSelectedImage != null && !pathsSelectedImage.isEmpty()) {
            int totalCount = pathsSelectedImage.size();
            // The paths list, its size, tagValue and the fixed value 1 are handed to
            // ImageCompression, which continues the flow.
            ImageCompression.INSTANCE.init(this, tagValue, totalCount, 1, pathsSelectedImage);
            return;
        }

        Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDismissed() {
        onAdDismissed(isBackPress);
    }
}
