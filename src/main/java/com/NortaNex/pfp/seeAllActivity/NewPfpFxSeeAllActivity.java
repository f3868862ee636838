/*
 * Shows a grid of one category's Data items passed in by intent, and turns a tap into an
 * image-pick flow. A tap or back press records the pending action in clickedItemName and goes
 * through checkForDynamicAd. onAdDismissed then runs that action. For a tap, it converts the whole
 * list to SingledripItem objects, stores them in LabArtFragment's static fields and opens the
 * image picker. For a back press, it performs the real back navigation. The picked file paths come
 * back in onActivityResult and are handed to ImageCompression, with the tag set when the picker
 * was opened.
 */
package com.NortaNex.pfp.seeAllActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.pfp.dataModels.Data;
import com.NortaNex.pfp.seeAllActivity.adapters.PfpFXSeeAllAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class NewPfpFxSeeAllActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private Data selectedItem;
    private NewSeeAllCategoryCiewBinding binding;
    private PfpFXSeeAllAdapter adapter;

    private ArrayList<Data> data;
    /**
     * clickedItemName names the action waiting on the ad flow and is read by onAdDismissed.
     * tagValue is set when the picker opens and passed to ImageCompression when the result comes
     * back.
     */
    private String clickedItemName = "itemClick", tagValue = "";
    private SharedPreferences global_billing_lock_bool_pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewSeeAllCategoryCiewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initAdapters must run before extractIntentData, because extractIntentData submits the
        // list to the adapter it creates.
        initAdapters();
        extractIntentData();

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        // Calls DynamicAd.getInstance only when the billing lock flag is false, and its return
        // value is not kept.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            DynamicAd.getInstance(this, this);
    }

    private void initAdapters() {
        // Premium status is read once here, so crown badges reflect the status at the time the
        // screen is created.
        adapter = new PfpFXSeeAllAdapter(this::onFrameSelect, Glide.with(this), PremiumUserUtil.getStatus(this));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    private void extractIntentData() {
        String catName = getIntent().getStringExtra("catName");
        // If the caller sent no catList, data is null and the grid stays empty; onAdDismissed's
        // null check then skips the item path.
        data = (ArrayList<Data>) getIntent().getSerializableExtra("catList");
        binding.title.setText(catName);
        // The commit callback forces a full rebind after the list is applied.
        adapter.submitList(data, () -> adapter.notifyDataSetChanged());
    }

    private void onFrameSelect(Data data) {
        this.selectedItem = data;
        clickedItemName = "itemClick";
        checkForDynamicAd("BorderSeeAllActivity_Thumb_Click");

    }

    /**
     * Every item in the category is converted, not just the tapped one. LabArtFragment receives
     * the whole list plus the tapped index: with items A, B, C and B tapped, position is 1 and
     * dataList is B's JSON.
     */
    private void callOnSelectedItem(Data clickedItem) {
        ArrayList<SingledripItem> singledripItems = new ArrayList<>();
        for (Data item : data) {
            singledripItems.add(new SingledripItem(item.id, item.thumburl, item.frontlayerurl, null, item.backlayerurl, item.inapp));
        }

        tagValue = "Unique";
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        // indexOf compares by reference, since Data does not override equals. The tapped object
        // comes from the same list that was submitted to the adapter, so it is found.
        LabArtFragment.dataList = new Gson().toJson(singledripItems.get(data.indexOf(clickedItem)));
        LabArtFragment.position = data.indexOf(clickedItem);
        LabArtFragment.allListdata = singledripItems;
        // Request code 1001 is matched in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    private void checkForDynamicAd(String buttonName) {
        // With the billing lock set, no ad is shown and the pending action runs at once through
        // onAdDismissed.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(buttonName);
        }
    }

    @Override
    public void onBackPressed() {
        // The actual back navigation is deferred to onAdDismissed, after the ad flow.
        clickedItemName = "backPress";
        checkForDynamicAd("BorderSeeAllActivity_Back_Button_Click");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // fromPersonalizedAd is a static flag on HomePageActivity. When it is set on return, the
        // pending action runs here and the flag is cleared, so the action runs only once.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A cancelled picker leaves everything unchanged.
            if (resultCode != Activity.RESULT_OK) return;

            ArrayList<String> filePathList;
            filePathList = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            if (filePathList != null && !filePathList.isEmpty()) {
                int count = filePathList.size();
                // count equals the number of paths; tagValue ("Unique" after a tap) and the
                // literal 1 are passed on unchanged.
                ImageCompression.INSTANCE.init(this, tagValue, count, 1, filePathList);
            } else Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdDismissed() {
        // clickedItemName starts as "itemClick", so a dismissal before any tap takes this branch,
        // where the selectedItem null check stops it.
        if (clickedItemName.equalsIgnoreCase("itemClick")) {
            if (data != null && !data.isEmpty() && selectedItem != null) {
                callOnSelectedItem(selectedItem);
            }
        } else if (clickedItemName.equalsIgnoreCase("backPress")) super.onBackPressed();
    }
}
