/*
 * Shows shape collage templates taken from the static list all, which a caller must fill before
 * this activity starts. Taps and back presses go through an ad check. A tap stores the chosen
 * model and the whole list in NewShapeCollageActivity's static fields, sets clickedItem and calls
 * checkForDynamicAd. onAdDismissed then either opens a multi-image picker for 4 to 16 images or
 * leaves the screen. onResume replays onAdDismissed when HomePageActivity.fromPersonalizedAd is
 * set. Picked paths arriving under request code 1001 go to ImageCompression with the tag
 * "shape_collage".
 */
package com.NortaNex.collage.seeAll.shapecollage;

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

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.collage.seeAll.shapecollage.adapters.ShapeCollageSeeAllAdapter;
import com.NortaNex.collage.shapeCollageEditActivity.NewShapeCollageActivity;
import com.bumptech.glide.Glide;
import com.library.imagepicker.MultiImagePickerActivity;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.NewSeeAllCategoryCiewBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class NewShapeCollageSeeAllActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private NewSeeAllCategoryCiewBinding binding;

    private ShapeCollageSeeAllAdapter adapter;

    /**
     * Pending action: "itemClick" opens the picker, "backClick" leaves the screen, and no other
     * value is acted on.
     */
    private String clickedItem = "itemClick";
    private String tagValue = "";

    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * The static template list is shared across activities. initAdapter reads it and onSelect
     * passes the same reference on, so it outlives any one instance.
     */
    public static ArrayList<ShapeCollageDataModel> all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = NewSeeAllCategoryCiewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText("Shape Collage");

        // Navigation reuses onBackPressed, so toolbar back goes through the same ad check.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        initAdapter();

        global_billing_lock_bool_pref = this.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

        // A missing flag reads as false, so DynamicAd is set up unless the lock is stored as true.
        if (! global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {
            DynamicAd.getInstance(this,
                    this);
        }

    }

    private void checkForDynamicAd(String buttonName) {
        // With the lock set, the pending action runs at once. Otherwise DynamicAd receives the
        // button name, with this activity as its DismissAd listener.
        if( global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false))
            onAdDismissed();
        else
        DynamicAd.getInstance(this, this).
                checkAndShowAd(buttonName);
    }

    private void initAdapter() {
        // A null or empty list leaves the RecyclerView without an adapter and shows a toast, but
        // the screen stays open.
        if(all != null && !all.isEmpty()){
            // Premium status is read once here, and the adapter uses it to decide whether paid
            // templates show a crown.
            adapter = new ShapeCollageSeeAllAdapter(all, this::onSelect, Glide.with(this), PremiumUserUtil.getStatus(this));
            binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSelect(ShapeCollageDataModel shapeCollageDataModel) {
        clickedItem = "itemClick";
        // The selection is stored before the ad check, so it is already in place when the picker
        // flow starts later.
        NewShapeCollageActivity.selected = shapeCollageDataModel;
        NewShapeCollageActivity.all = all;
        checkForDynamicAd("ShapeCollage_See_All_Thumb_Click");
    }

    @Override
    public void onAdDismissed() {
        if(clickedItem.equalsIgnoreCase("itemClick")){
            tagValue = "shape_collage";
            // The picker requires at least 4 and allows at most 16 images.
            Intent intent = new Intent(this, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
            Blend_Fragment.SelectedBlendImageList.clear();
            // onActivityResult matches this request code before it accepts the picked images.
            startActivityForResult(intent, 1001);
        } else if(clickedItem.equalsIgnoreCase("backClick")) {
            // The superclass method is needed because this class's onBackPressed only records the
            // action and re-enters the ad check.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        clickedItem = "backClick";
        checkForDynamicAd("ShapeCollage_See_All_Activity_Back_Button_Click");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            // The flag is cleared after the replay, so a later resume does not run the action
            // again.
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A null intent, a missing extra or an empty list shows a toast. Otherwise the paths,
            // their count and tagValue go to ImageCompression.
            ArrayList<String> imageList = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;
            if (imageList != null && !imageList.isEmpty()) {
                ImageCompression.INSTANCE.init(this, tagValue, imageList.size(), 1, imageList);
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
