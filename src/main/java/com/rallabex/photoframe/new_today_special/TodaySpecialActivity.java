/*
 * Shows the frames for today's date in a three-column staggered grid, with a banner image behind
 * it. The category data comes from the shared HomePageActivity.categories list when that list has
 * entries, and otherwise from the network through callData. Either way the data is split into two
 * lists indexed by category, and LoadAndShowDataOnRecycler picks the entry for the day of the
 * month. A thumbnail click stores the frame and goes through the ad check; onAdDismissed then
 * copies the frame's data into PhotoFrameActivity's static fields and opens the image picker, and
 * the picked paths go to ImageCompression.
 */
package com.rallabex.photoframe.new_today_special;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.IntStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodaySpecialActivity extends Fragment implements TodaySpecialAdapter.ClickData, DynamicAd.DismissAd {


    private RecyclerView rvTodaySpecial;
    private ImageView bgImage;
    /**
     * Once data is loaded, this refers to the bannerFramesData entry for today.
     */
    private List<SubCategory> dataList = new ArrayList<>();
    /**
     * Zero-based category index for today, which is the day of the month minus one, so the 1st
     * picks index 0 and the 31st picks index 30.
     */
    private int listPosition = 0;
    private Dialog waitDialog_x;
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Set on a thumbnail click and read later by callOnItemClick, after the ad step has finished.
     */
    private SubCategory itemSelected;
    /**
     * Tells onAdDismissed which action to resume after the ad; itemClick sets it to "itemClick".
     */
    private String clickedItem = "itemClick";
    /**
     * Index i holds the new banner image of category i, and bannerFramesData at index i holds that
     * category's frame list, so a single index selects both.
     */
    private List<String> bannerImages = new ArrayList<>();

    private List<List<SubCategory>> bannerFramesData = new ArrayList<>();
    private Context mContext;

    /**
     * Passed to ImageCompression along with the picked images; set to "FrameActivity" before the
     * picker opens.
     */
    private String tagValue = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Read in onAttach because onViewCreated and checkForDynamicAd both need it; a true
        // global_billing_lock_bool flag means no ad is shown.
        global_billing_lock_bool_pref = context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_activity_today_special, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ad instance is created early only when ads are not switched off.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false))
            DynamicAd.getInstance(getActivity(), this);

        // Find views
        rvTodaySpecial = view.findViewById(R.id.todays_special_frame_recycler_view);
        bgImage = view.findViewById(R.id.bgImage);

        // Setup RecyclerView
        rvTodaySpecial.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // Show loading dialog

        waitDialog_x = WaitDialogue_x.show(mContext, "Loading...");

        // Get current day position
        listPosition = getCurrentDayPosition() - 1;

        // Reuses the categories that HomePageActivity already loaded; a request to the primary
        // host is made only when that list is null or empty.
        if (HomePageActivity.categories == null || HomePageActivity.categories.isEmpty()) {
            callData(ApiClient.Base_Url_GoDaddy);
        } else {
            IntStream.range(0, HomePageActivity.categories.size()).forEach((it) -> {
                bannerImages.add(HomePageActivity.categories.get(it).getNewBannerImage());
                bannerFramesData.add(HomePageActivity.categories.get(it).getFramesSubcategory());
            });
            LoadAndShowDataOnRecycler();
        }

    }


    /**
     * When the billing lock is set, the action goes on at once through onAdDismissed. Otherwise
     * the ad controller receives the button name, with this fragment as its listener.
     */
    private void checkForDynamicAd(String buttonName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd dynamicAd = DynamicAd.getInstance(getActivity(), this);
            dynamicAd.checkAndShowAd(buttonName);
        }
    }


    // RecyclerView item click listener
    @Override
    public void itemClick(SubCategory subCategory) {
        this.itemSelected = subCategory;
        clickedItem = "itemClick";
        checkForDynamicAd("TodaySpecialNew_Activity_Thumb_Click");

    }


    /**
     * Copies the chosen frame into PhotoFrameActivity's static fields and resets id_thumb to 0,
     * then opens the multi-image picker.
     */
    private void callOnItemClick() {

        PhotoFrameActivity.link = itemSelected.getFrontlayerurl();
        PhotoFrameActivity.linkthumb = itemSelected.getThumburl();
        PhotoFrameActivity.linkback = itemSelected.getBacklayerurl();

        PhotoFrameActivity.coordinates = itemSelected.getCordinateurl();
        PhotoFrameActivity.inapp = itemSelected.getInapp();
        PhotoFrameActivity.id_thumb = 0;

        // The number of comma-separated pieces sets the photo limit, so "a,b" allows two. A string
        // made only of commas splits into nothing, and the limit then falls back to one.
        int image_count = PhotoFrameActivity.coordinates.split(",").length==0?1:PhotoFrameActivity.coordinates.split(",").length;
        tagValue = "FrameActivity";
        Intent intent = new Intent(mContext, MultiImagePickerActivity.class);
        // Import is turned on only for frames that take one photo, and the minimum is always one.
        intent.putExtra("KEY_ENABLE_IMPORT", image_count==1);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", image_count);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        // Request code 1001 is the code that onActivityResult checks for.
        startActivityForResult(intent, 1001);
    }




    @Override
    public void onAdDismissed() {
        if ("itemClick".equalsIgnoreCase(clickedItem)) {
            callOnItemClick();
        } else if ("backClick".equalsIgnoreCase(clickedItem)) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * Returns the day of the month, from 1 to 31, using the default calendar and time zone.
     */
    private int getCurrentDayPosition() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void callData(@NonNull String baseUrl) {
        GetApiServices service = ApiClient.getClient1(baseUrl).create(GetApiServices.class);
        // On an unsuccessful response or a failure, the request is sent once more against the
        // second base URL; a failure there only closes the dialog. A reply that comes after the
        // screen was left is dropped.
        service.getTodaySpecialData().enqueue(new Callback<RootCategory>() {
            @Override
            public void onResponse(@NonNull Call<RootCategory> call, @NonNull Response<RootCategory> response) {
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null) {
                    List<Category> categories = response.body().getCategories();
                    if (categories != null && !categories.isEmpty()) {
                        // Categories are appended in the server's order, so the day index picks
                        // the same category as it does for the shared list.
                        IntStream.range(0, categories.size()).forEach((it) -> {
                            bannerImages.add(categories.get(it).getNewBannerImage());
                            bannerFramesData.add(categories.get(it).getFramesSubcategory());
                        });
                        LoadAndShowDataOnRecycler();
                    }
                } else {
                    if (waitDialog_x != null && waitDialog_x.isShowing()) {
                        waitDialog_x.dismiss();
                    }
                    if (!baseUrl.equals(ApiClient.Base_Url_Aws)) callData(ApiClient.Base_Url_Aws);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RootCategory> call, @NonNull Throwable t) {
                if (!isAdded()) return;
                if (waitDialog_x != null && waitDialog_x.isShowing()) {
                    waitDialog_x.dismiss();
                }
                if (!baseUrl.equals(ApiClient.Base_Url_Aws)) callData(ApiClient.Base_Url_Aws);
            }
        });
    }


    /**
     * Shows today's frames only when a category exists at listPosition. On the 31st with 30
     * categories, index 30 is out of range, so "Data not found!" appears instead. The wait dialog
     * is closed in both cases.
     */
    private void LoadAndShowDataOnRecycler() {

        if (bannerFramesData != null && !bannerFramesData.isEmpty() && listPosition < bannerFramesData.size()) {
            dataList = bannerFramesData.get(listPosition);

            TodaySpecialAdapter adapter = new TodaySpecialAdapter(mContext, dataList, this);
            rvTodaySpecial.setAdapter(adapter);
            if (!bannerImages.isEmpty() && listPosition < bannerImages.size()) {
                Glide.with(this).load(bannerImages.get(listPosition)).placeholder(R.drawable.adapter_loader).into(bgImage);
            }
        } else {
            Toast.makeText(mContext, "Data not found!", Toast.LENGTH_SHORT).show();

        }
        if (waitDialog_x != null && waitDialog_x.isShowing()) {
            waitDialog_x.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> images = data != null ? data.getStringArrayListExtra("KEY_DATA_RESULT") : null;

            if (images != null && !images.isEmpty()) {
                int totalImagesToProcess = images.size();
                ImageCompression.INSTANCE.init(requireActivity(), tagValue, totalImagesToProcess, 1, images);
            } else {
                Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
