/*
 * Shows layout frames grouped by category and lets the user open a category's full list in a
 * fragment. A chosen frame leads to a multi-image pick, and the picked images go on to image
 * compression. Categories load from the mirror host first and fall back once to the primary host
 * when the response carries no data. Every tap and back press records a pending action in
 * clickedItemName, goes through the DynamicAd gate unless the billing lock flag is set, and then
 * runs in onAdDismissed. Chosen frame data reaches the next screen through static fields on
 * PhotoFrameActivity and AppConstant.
 */
package com.NortaNex.layout;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.layout.adapters.NewCategoryWiseFramesAdapter;
import com.NortaNex.layout.retrofitClasses.RetrofitClient;
import com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewCategoryWiseDisplayBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;

import java.util.ArrayList;
import java.util.Collections;

public class NewLayoutActivity extends AppCompatActivity implements CallbackFrameImage, DynamicAd.DismissAd {

  /**
   * True while the see-all fragment is on the back stack; it decides whether back pops the
   * fragment or leaves the screen.
   */
  private boolean isShowingFragment = false;
  /**
   * True only while the fallback request to the primary host is in flight. It is reset on every
   * final response, so the next load starts from the mirror.
   */
  private boolean isFromAWS = false;
  private NewCategoryWiseDisplayBinding binding;
  private NewCategoryWiseFramesAdapter adapter;
  private Data selected;
  private ArrayList<Data> dataList;
  private SharedPreferences global_billing_lock_bool_pref;
  /**
   * Pending action run by onAdDismissed: "itemClick", "seeAllItemClick", "backPress" or an empty
   * string.
   */
  private String clickedItemName = "itemClick";
  /**
   * Index into AppConstant.bannerTypeDataList of the see-all item last tapped.
   */
  private int clickedPos = 0;
  /**
   * Passed to ImageCompression as the tag of the screen that started the pick.
   */
  private String tagValue = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    binding = NewCategoryWiseDisplayBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    RetrofitClient.getRetrofitInstanceGoDaddy(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));
    binding.title.setText("Layout");

    binding.ivBackFrameList.setOnClickListener(v -> onBackPressed());

    Animation rotate_indefinitely = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
    binding.loader.startAnimation(rotate_indefinitely);

    initAdapters();
    // When global_billing_lock_bool is true, no ad instance is created here, and checkForDynamicAd
    // runs the pending action at once.
    global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
    if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
      DynamicAd.getInstance(NewLayoutActivity.this, NewLayoutActivity.this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs right after onCreate, so for a premium user this rebuilds the adapter
    // with the current status and loads the data a second time.
    if (PremiumUserUtil.getStatus(this)) {
      initAdapters();
      RetrofitClient.getRetrofitInstanceGoDaddy(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));
    }
    // The static flag makes the pending action run as though an ad had just closed; clearing it
    // stops a repeat on the next resume.
    if (HomePageActivity.fromPersonalizedAd) {
      onAdDismissed();
      HomePageActivity.fromPersonalizedAd = false;
    }
  }

  /**
   * Null data from the first host triggers one retry on the other host. Null data from the retry
   * ends the load and hides the loader.
   */
  private void onResponse(LinkedTreeMap<String, ArrayList<Data>> data, Throwable throwable) {
    if (data == null && !isFromAWS) {
      isFromAWS = true;
      RetrofitClient.getRetrofitInstanceAWS(this).getLayouts().enqueue(new RetrofitResponseCallback<>(this::onResponse));
      return;
    } else if (data == null) {
      isFromAWS = false;
      binding.loader.clearAnimation();
      binding.loader.setVisibility(View.GONE);
      return;
    }
    isFromAWS = false;
    ArrayList<FramesCategoryWiseDataModel> myData = new ArrayList<>();
    // Each map key becomes one category, taken in the map's own key order. Its items are shuffled
    // in place, so their order differs from load to load.
    for (String key : data.keySet()) {
      FramesCategoryWiseDataModel model = new FramesCategoryWiseDataModel();
      model.Data = data.get(key);
      Collections.shuffle(model.Data);
      model.catName = key;
      myData.add(model);
    }
    binding.loader.clearAnimation();
    binding.loader.setVisibility(View.GONE);
    // Captured in a local so the commit callback notifies the adapter that received this list,
    // even if onResume swaps the field before the commit finishes.
    NewCategoryWiseFramesAdapter currentAdapter = adapter;
    currentAdapter.submitList(myData, () -> currentAdapter.notifyDataSetChanged());
  }

  private void initAdapters() {
    adapter = new NewCategoryWiseFramesAdapter(Glide.with(this), this::onSelectItem, this::onSeeAll, PremiumUserUtil.getStatus(this));
    binding.categoryWiseRecyclerView.setAdapter(adapter);
  }

  private void onSelectItem(ArrayList<Data> selectedList, Data selected) {
    // Both fields are read later by frameItemClick, once the ad gate lets the action through.
    this.selected = selected;
    this.dataList = selectedList;
    clickedItemName = "itemClick";
    checkForDynamicAd("LayoutActivity_All_Category_Thumb_Click");
  }

  private void checkForDynamicAd(String buttonName) {
    if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
      onAdDismissed();
      return;
    }
    // The activity passes itself as the DismissAd listener, so the pending action runs when the ad
    // controller calls onAdDismissed.
    DynamicAd.getInstance(NewLayoutActivity.this, NewLayoutActivity.this).checkAndShowAd(buttonName);
  }

  private void frameItemClick() {
    PhotoFrameActivity.link = selected.frontlayerurl;
    PhotoFrameActivity.linkthumb = selected.thumburl;
    PhotoFrameActivity.linkback = selected.backlayerurl;
    PhotoFrameActivity.coordinates = selected.cordinateurl;
    PhotoFrameActivity.inapp = selected.inapp;
    // The shared list is cleared or created and then refilled below, so it never keeps frames from
    // an earlier pick.
    if (PhotoFrameActivity.frameImagedetailListCopy != null)
      PhotoFrameActivity.frameImagedetailListCopy.clear();
    else
      PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
    // Only frames with the same count of comma-separated coordinates as the selected one are
    // passed on. For example, a selected "1,2,3" gives 3, so an item with "4,5" is skipped.
    int selectedCoordinateLength = selected.cordinateurl.split(",").length;
    for (Data item : dataList) {
      if (selectedCoordinateLength == item.cordinateurl.split(",").length) {
        PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(item.id, item.thumburl, item.backlayerurl, item.frontlayerurl, item.cordinateurl, item.inapp));
      }
    }
    PhotoFrameActivity.id = 0;
    PhotoFrameActivity.id_thumb = 0;

    // String.split drops trailing empty strings, so a value made only of commas, such as ",",
    // gives length 0 and becomes 1. A value of "10,20,30,40" allows up to 4 images.
    int maxImages = (PhotoFrameActivity.coordinates.split(",").length == 0) ? 1 : PhotoFrameActivity.coordinates.split(",").length;
    tagValue = "FrameActivity";
    Intent data = new Intent(this, MultiImagePickerActivity.class);
    data.putExtra("KEY_LIMIT_MAX_IMAGE", maxImages);
    data.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
    // Import is offered only when the frame takes exactly one image.
    data.putExtra("KEY_ENABLE_IMPORT", maxImages == 1);
    data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Request code 1001 is the one onActivityResult handles.
    startActivityForResult(data, 1001);
  }

  @Override
  public void onBackPressed() {
    clickedItemName = "backPress";
    // Without the billing lock, back goes through the ad gate. With the fragment showing, the
    // pending action is cleared so onAdDismissed pops the fragment; otherwise "backPress" leaves
    // the screen.
    if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
      if (isShowingFragment) {
        clickedItemName = "";
        checkForDynamicAd("LayoutSeeAllActivity_Back_Button_Click");
      } else {
        checkForDynamicAd("LayoutActivity_Back_Button_Click");
      }
      return;
    }

    // With the billing lock set, back is handled here directly and no ad is checked.
    if (isShowingFragment) {
      isShowingFragment = false;
      getSupportFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Replaces the contents of the shared AppConstant.bannerTypeDataList with the category's items,
   * then shows FrameSubCatFragment over the list.
   */
  private void onSeeAll(ArrayList<Data> selectedList, String catName) {
    if (AppConstant.bannerTypeDataList == null) {
      AppConstant.bannerTypeDataList = new ArrayList<>(0);
    } else {
      AppConstant.bannerTypeDataList.clear();
    }

    for (Data data : selectedList) {
      AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
    }

    binding.fragmentContainer.setVisibility(View.VISIBLE);
    FrameSubCatFragment stickerSubCat = new FrameSubCatFragment();
    getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(),
        stickerSubCat).addToBackStack(null).commitAllowingStateLoss();
    getSupportFragmentManager().executePendingTransactions();
    isShowingFragment = true;
  }

  @Override
  public void onSelectedFrame(int pos) {
    clickedPos = pos;
    clickedItemName = "seeAllItemClick";
    checkForDynamicAd("LayoutSeeAllActivity_Thumb_Click");
  }

  private void callSeeAllItemClick() {
    PhotoFrameActivity.IsBanner = true;
    PhotoFrameActivity.ISdashboard = false;
    // Guards pos against an empty or shorter list; on a miss only a toast is shown and nothing is
    // launched.
    if (AppConstant.bannerTypeDataList != null && !AppConstant.bannerTypeDataList.isEmpty()
        && AppConstant.bannerTypeDataList.size() > clickedPos) {
      PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(clickedPos).getFront();
      PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(clickedPos).getImageThumbnail();
      PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(clickedPos).getCordinates();
      PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(clickedPos).getInapp();
      PhotoFrameActivity.id = 0;
      PhotoFrameActivity.id_thumb = 0;
      // Uses the same image-limit rule as frameItemClick, stored on AppConstant; for example,
      // "a,b" allows 2 images.
      AppConstant.maximageBan = (PhotoFrameActivity.coordinates.split(",").length == 0) ? 1 : PhotoFrameActivity.coordinates.split(",").length;

      tagValue = "FrameActivity";
      Intent data = new Intent(this, MultiImagePickerActivity.class);
      data.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
      data.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
      data.putExtra("KEY_ENABLE_IMPORT", AppConstant.maximageBan == 1);
      data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivityForResult(data, 1001);
    } else {
      Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onAdDismissed() {
    // Item actions are checked first, then an open fragment is popped, and only after that does
    // "backPress" leave the screen. An empty action with no fragment showing does nothing.
    if (clickedItemName.equalsIgnoreCase("seeAllItemClick")) {
      callSeeAllItemClick();
    } else if (clickedItemName.equalsIgnoreCase("itemClick")) {
      frameItemClick();
    } else if (isShowingFragment) {
      isShowingFragment = false;
      getSupportFragmentManager().popBackStack();
    } else if (clickedItemName.equalsIgnoreCase("backPress")) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
      // Selected file paths come back under "KEY_DATA_RESULT"; a null Intent or an empty list
      // shows a toast instead.
      ArrayList<String> preSelectedImagesPath = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
      if (preSelectedImagesPath != null && !preSelectedImagesPath.isEmpty()) {
        int imageQualityVal = preSelectedImagesPath.size();
        // The tagValue set before the picker launched is passed along with the path count and the
        // path list.
        ImageCompression.INSTANCE.init(this, tagValue, preSelectedImagesPath.size(), 1, preSelectedImagesPath);
      } else
        Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
    }
  }
}
