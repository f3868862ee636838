/*
 * Shows a grid of freestyle thumbnails and sends a thumbnail tap or a back press through an ad
 * check before acting on it. Each entry point first records the pending action in clickedAction
 * and then calls checkForDynamicAd. The action itself runs in onAdDismissed, either at once when
 * the billing lock flag is set or through the DismissAd listener passed to DynamicAd. onResume
 * also replays onAdDismissed when HomePageActivity.fromPersonalizedAd is set. Image paths from the
 * picker come back through onActivityResult under request code 1001 and go to ImageCompression.
 */
package com.NortaNex.collage.seeAll.freeStyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.collage.seeAll.freeStyle.adapters.FreeStyleSeeAllAdapter;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class NewFreeStyleSeeAllActivity extends AppCompatActivity implements
        DynamicAd.DismissAd {

    private NewSeeAllCategoryCiewBinding binding;

    private FreeStyleSeeAllAdapter adapter;

    /**
     * Pending action read by onAdDismissed: "itemClick" opens the picker, "backPress" runs the
     * superclass back handling, and any other value does nothing.
     */
    private String clickedAction = "itemClick";
    /**
     * Assigned "freestyle" only in callItemClick, so it stays empty until a thumbnail tap has been
     * acted on in this instance.
     */
    private String tagValue = "";

    /**
     * Holds the billing lock flag; it is read again on every ad check rather than cached as a
     * boolean.
     */
    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * Zero-based adapter position of the last tapped thumbnail, consumed later by callItemClick.
     */
    private int clickedPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The window feature and flags are set before setContentView, because requestWindowFeature
        // fails once content has been added.
        binding = NewSeeAllCategoryCiewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText("Freestyle");

          global_billing_lock_bool_pref = this.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

        // A missing flag reads as false, so DynamicAd is set up early unless the lock is stored as
        // true.
        if (! global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            DynamicAd.getInstance(this,
                    this);
        }

        // Toolbar navigation calls the overridden onBackPressed, so it takes the same ad-check
        // path as the system back key.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        initAdapter();
    }

    /**
     * With the lock set, the pending action runs straight away. Otherwise DynamicAd gets the
     * button name, with this activity passed as its DismissAd listener.
     */
    private void checkForDynamicAd(String buttonName) {
        if( global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false))
            onAdDismissed();
        else
    DynamicAd.getInstance(this, this).
                checkAndShowAd(buttonName);
    }

    private void initAdapter() {
        // The adapter reports a tapped position through the onSelect method reference.
        adapter = new FreeStyleSeeAllAdapter(this::onSelect);
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
    }

    private void onSelect(int position) {
        clickedPos = position;
        clickedAction = "itemClick";
        checkForDynamicAd("FreeStyle_See_All_Thumb_Click");
    }

    private void callItemClick(){
        tagValue = "freestyle";
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        // The picker requires at least 4 and allows at most 16 images.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        // thumbnails start at c4, so the position is offset by 4
        Blend_Activity.value = clickedPos + 4;
        // Empties the shared static blend list before a new selection starts.
        Blend_Fragment.SelectedBlendImageList.clear();
        // onActivityResult only accepts a result that carries this request code.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onAdDismissed() {
        if(clickedAction.equalsIgnoreCase("itemClick")){
            callItemClick();
        } else if(clickedAction.equalsIgnoreCase("backPress")) {
            // The superclass method is called because this class's onBackPressed only records the
            // action, and calling it would loop back into the ad check.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        clickedAction = "backPress";
        checkForDynamicAd("FreeStyle_See_All_Activity_Back_Button_Click");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The static flag is cleared after the replay, so a later resume does not repeat the
        // action.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code falls through without a message.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> imageList = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            // A null intent, a missing extra or an empty list shows a toast. Otherwise the paths,
            // their count and tagValue go to ImageCompression.
            if (imageList != null && !imageList.isEmpty()) {
                ImageCompression.INSTANCE.init(this, tagValue, imageList.size(), 1, imageList);
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
