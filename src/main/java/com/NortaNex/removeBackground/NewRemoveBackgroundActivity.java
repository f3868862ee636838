/*
 * Loads background categories from the network, shows them grouped by category, and turns a tapped
 * background into an image-pick flow. The GoDaddy service is tried first, and the AWS one once if
 * the body is null. The result is sorted by category name, each category's items are shuffled, and
 * the list goes to the adapter. A tap moves the tapped item to the front of its category list and
 * runs through checkForDynamicAd. onAdDismissed then opens the picker and hands the list to
 * ImageCompression, and the picked paths return in onActivityResult. See-all opens another
 * activity with that category's list.
 */
package com.NortaNex.removeBackground;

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
import com.NortaNex.removeBackground.adapters.NewRemoveBackgroundAdapter;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitClient;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.removeBackground.seeAllActivity.NewSeeAllRemoveBackgroundActivity;
import com.bumptech.glide.Glide;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewCategoryWiseDisplayBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.util.Permission_Utility;

import java.util.ArrayList;
import java.util.Collections;

public class NewRemoveBackgroundActivity extends AppCompatActivity implements DynamicAd.DismissAd {

    private boolean isFromAWS = false;
    /**
     * clickedAction holds the action waiting on the ad flow, "itemClick" or "backClick". tagValue
     * becomes "replace" when the picker opens.
     */
    private String clickedAction = "itemClick", tagValue = "";
    private NewCategoryWiseDisplayBinding binding;
    private NewRemoveBackgroundAdapter removeBackgoundAdapter;
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * The tapped category's items, reordered in onBgSelect and passed to ImageCompression once the
     * ad flow ends.
     */
    ArrayList<BackgroundsDataModel.Data> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewCategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initAdapters queues the network request. Retrofit delivers callbacks on the main thread
        // on Android, so the response cannot be handled before the loader animation below starts.
        initAdapters();

        binding.ivBackFrameList.setOnClickListener(v -> onBackPressed());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        binding.loader.startAnimation(animation);

        if (!Permission_Utility.checkPermission(this)) {
            Permission_Utility.anaylyze(this);
        }

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            DynamicAd.getInstance(this, this);
    }

    private void initAdapters() {
        // This guard matters because onReceiveBackgroundData can call initAdapters after the
        // activity has gone.
        if (isDestroyed()) {
            return;
        }

        // Each call builds a new adapter and issues a new request, so a premium user's resume
        // reloads the whole list.
        removeBackgoundAdapter = new NewRemoveBackgroundAdapter(Glide.with(this), this::onBgSelect, this::onSeeAll, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setAdapter(removeBackgoundAdapter);
        // Both success and failure come back to onReceiveBackgroundData through the wrapper.
        RetrofitClient.getRetrofitInstanceGoDaddy(this).getBackgroundData().enqueue(new RetrofitResponseCallback<>(this::onReceiveBackgroundData));
    }

    public void onReceiveBackgroundData(BackgroundsDataModel responseData, Throwable throwable) {
        // isFromAWS limits the fallback to one AWS retry per load. A second null result gives up
        // and hides the loader. The flag is reset either way so the next load starts from GoDaddy
        // again.
        if (responseData == null && !isFromAWS) {
            isFromAWS = true;
            RetrofitClient.getRetrofitInstanceAWS(this).getBackgroundData().enqueue(new RetrofitResponseCallback<>(this::onReceiveBackgroundData));
            return;
        } else if (responseData == null) {
            isFromAWS = false;
            if (!isDestroyed()) {
                binding.loader.clearAnimation();
                binding.loader.setVisibility(View.GONE);
            }
            return;
        }

        isFromAWS = false;

        // Checked after the retry branches, since the activity may have been destroyed while the
        // request ran, and onDestroy clears binding.
        if (isDestroyed()) {
            return;
        }

        if (removeBackgoundAdapter == null) {
            initAdapters();
        }

        // Uses case-sensitive String.compareTo, so "Sky" sorts before "abstract" because uppercase
        // letters come first.
        Collections.sort(responseData.Backgrounds, (t, t1) -> t.catName.compareTo(t1.catName));

        for (BackgroundsDataModel.Background data : responseData.Backgrounds) {
            // Shuffles in place, so the item order within each category changes on every load.
            Collections.shuffle(data.Data);
        }
        // The local copy keeps the commit callback pointing at this adapter even if the field
        // changes before the commit runs.
        NewRemoveBackgroundAdapter adapter = removeBackgoundAdapter;
        adapter.submitList(responseData.Backgrounds, () -> adapter.notifyDataSetChanged());

        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    public void onBgSelect(ArrayList<BackgroundsDataModel.Data> list, BackgroundsDataModel.Data clickedItem) {
        this.list = list;
        // The list is changed in place: with [A, B, C] and C tapped, it becomes [C, A, B]. If
        // clickedItem is not in the list, remove does nothing and the item is still added at the
        // front.
        list.remove(clickedItem);
        list.add(0, clickedItem);
        clickedAction = "itemClick";
        checkForDynamicAd("RemoveBackground_All_Categories_Activity_Thumb_Click");
    }

    public void onSeeAll(ArrayList<BackgroundsDataModel.Data> list, String category) {
        Intent seeAllIntent = new Intent(this, NewSeeAllRemoveBackgroundActivity.class);
        seeAllIntent.putExtra("catName", category);
        // Sent under the keys "catName" and "catList", the same keys NewPfpFxSeeAllActivity reads.
        seeAllIntent.putExtra("catList", list);
        startActivity(seeAllIntent);
    }

    @Override
    protected void onDestroy() {
        // Clearing these lets later network callbacks find isDestroyed true and return before
        // touching binding.
        binding = null;
        removeBackgoundAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Premium users get a rebuilt adapter and a fresh load on each resume, so paid badges
        // follow the current status.
        if (PremiumUserUtil.getStatus(this)) {
            initAdapters();
        }

        if (HomePageActivity.fromPersonalizedAd) {
            // Runs the pending action when returning from a personalized ad, then clears the
            // static flag so it runs only once.
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }

    }

    @Override
    public void onAdDismissed() {
        if (clickedAction.equalsIgnoreCase("itemClick")) {
            // After a tap, list was set by onBgSelect just before the ad flow started.
            callOnItemClick();
        } else if (clickedAction.equalsIgnoreCase("backClick")) super.onBackPressed();
    }

    private void callOnItemClick() {
        tagValue = "replace";
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        ImageCompression.INSTANCE.setCatList(list);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onBackPressed() {
        clickedAction = "backClick";
        checkForDynamicAd("RemoveBackground_All_Categories_Back_Button_Click");
    }

    private void checkForDynamicAd(String buttonName) {
        // With the billing lock set, no ad is shown and onAdDismissed runs the pending action
        // immediately.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(buttonName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A cancelled picker does nothing.
            if (resultCode != Activity.RESULT_OK) return;

            ArrayList<String> filePathList;
            filePathList = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;

            if (filePathList != null && !filePathList.isEmpty()) {
                int count = filePathList.size();
                // tagValue is "replace" here. The path count and the literal 1 go to
                // ImageCompression, which already holds the list from callOnItemClick.
                ImageCompression.INSTANCE.init(this, tagValue, count, 1, filePathList);
            } else Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
        }
    }
}
