/*
 * Shows every background of one category in a grid taken from Intent extras. On a tap it moves
 * that item to the front of the list, stores the list in ImageCompression and opens a picker for
 * one photo. Both item taps and back presses go through checkForDynamicAd, with the pending action
 * kept in clickedAction. onAdDismissed later carries that action out, either launching the picker
 * or finishing the back navigation, and the picker's result goes to ImageCompression.init with the
 * tag set by the tap.
 */
package com.NortaNex.removeBackground.seeAllActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.NortaNex.removeBackground.seeAllActivity.adapters.RemoveBackgroundSeeAllGridAdapter;
import com.bumptech.glide.Glide;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class NewSeeAllRemoveBackgroundActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private RemoveBackgroundSeeAllGridAdapter adapter;
    private NewSeeAllCategoryCiewBinding binding;
    private SharedPreferences global_billing_lock_bool_pref;
    private ArrayList<BackgroundsDataModel.Data> data;
    /**
     * Starts as itemClick; onAdDismissed reads it to choose between opening the picker and going
     * back.
     */
    private String clickedAction = "itemClick", dest;
    /**
     * Empty until an item is tapped, then replace; passed to ImageCompression.init as the tag.
     */
    private String tagValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewSeeAllCategoryCiewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before extractIntentData, which submits the list to the adapter created here.
        initAdapters();
        extractIntentData();
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        // When the stored flag is false, the ad helper is set up in advance with this activity as
        // its dismiss listener.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(NewSeeAllRemoveBackgroundActivity.this, this);
        }
    }

    private void checkForDynamicAd(String tag) {
        // With the flag set, no ad is requested and the pending action runs at once.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(tag);
        }
    }

    private void initAdapters() {
        adapter = new RemoveBackgroundSeeAllGridAdapter(this::onFrameSelect, Glide.with(this), PremiumUserUtil.getStatus(this));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    private void extractIntentData() {
        String catName = getIntent().getStringExtra("catName");
        data = (ArrayList<BackgroundsDataModel.Data>) getIntent().getSerializableExtra("catList");
        binding.title.setText(catName);
        // The adapter gets a copy, so reordering data on a tap leaves the grid order unchanged.
        adapter.submitList(data != null ? new ArrayList<>(data) : null, () -> adapter.notifyDataSetChanged());
    }

    // Moves the selected item to the front of the list handed on to the editor
    private void onFrameSelect(BackgroundsDataModel.Data item) {
        tagValue = "replace";
        // Data.equals compares ids, so remove drops the matching entry before it is reinserted:
        // with A, B, C and C tapped, data becomes C, A, B.
        data.remove(item);
        data.add(0, item);
        clickedAction = "itemClick";
        checkForDynamicAd("RemoveBackground_See_All_Activity_Thumb_Click");
    }

    private void callOnItemClick() {
        Intent intent = new Intent(NewSeeAllRemoveBackgroundActivity.this, MultiImagePickerActivity.class);
        // Both limits are 1, asking the picker for a single image.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        ImageCompression.INSTANCE.setCatList(data);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onBackPressed() {
        clickedAction = "backClick";
        checkForDynamicAd("RemoveBackground_See_All_Back_Button_Click");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When HomePageActivity's static flag is true on resume, the pending action runs here and
        // the flag is cleared so a later resume does not repeat it.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    public void onAdDismissed() {
        if (clickedAction.equalsIgnoreCase("itemClick")) {
            callOnItemClick();
        } else if (clickedAction.equalsIgnoreCase("backClick")) {
            // Calls the base back handling directly, skipping this class's override so the ad
            // check does not run again.
            super.onBackPressed();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request started in callOnItemClick; cancelled or other results are
        // ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<String> mSelection = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            if (mSelection == null || mSelection.isEmpty()) {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }
            int selectionSize = mSelection.size();
            ImageCompression.INSTANCE.init(this, tagValue, mSelection.size(), 1, mSelection);
        }
    }

}
