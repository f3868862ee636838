/*
 * Shows downloaded frames grouped into categories and hands a chosen frame to the photo editor
 * through static fields. onCreate builds the adapter and requests the frame list. It also requests
 * stickers when the shared sticker cache is missing or its first category is empty. Each request
 * retries once on a second server when the first returns no model. onReceiveFrames groups frames
 * by the letters at the front of their id and puts an "Explore" group of all grouped frames first,
 * then the rest in name order. "See all" fills AppConstant.bannerTypeDataList and shows
 * FrameSubCatFragment, and onSelectedFrame later reads a position from that same list.
 */
package com.NortaNex.frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.frames.adapters.CategoryWiseFramesAdapter;
import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesCategoryWiseDataModel;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.dataModel.StickersRetrofitDataModel;
import com.NortaNex.frames.retrofitClasses.RetrofitClient;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitResponseCallback;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.CategoryWiseDisplayBinding;
import com.rallabex.photoframe.fragment.FrameSubCatFragment;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FramesCategoryActivity extends AppCompatActivity implements CallbackFrameImage {
    private CategoryWiseDisplayBinding binding;
    private CategoryWiseFramesAdapter adapter;
    /**
     * True while FrameSubCatFragment sits on the back stack after onSeeAll; onBackPressed uses it
     * to pop the fragment instead of closing the activity.
     */
    private boolean isShowingFragment = false;
    /**
     * Each flag marks that the current request has already gone to the fallback server, so a
     * second failure stops instead of retrying again; both are reset once a response is handled.
     */
    private boolean isFrameFromAWS = false, isStickerFromAWS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = CategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("Frames");
        initAdapters();
        getFrames();
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The loader keeps spinning until onReceiveFrames stops and hides it, on success or on
        // final failure.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        binding.loader.startAnimation(rotation);
        // Stickers are fetched only if the shared cache was never filled or its first category
        // list is empty; otherwise the existing cache is reused. Both branches make the same call
        // and end in onStickerResponse.
        if (AppConstant.stkCatdetailList == null)
            RetrofitClient.getRetrofitInstanceStickerGoDaddy(FramesCategoryActivity.this).getStickers()
                    .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));
        else if (AppConstant.stkCatdetailList.get(0).isEmpty())
            RetrofitClient.getRetrofitInstanceStickerGoDaddy(FramesCategoryActivity.this).getStickers()
                    .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));

    }

    // Falls back to the AWS server once when the primary server gives no stickers
    private void onStickerResponse(LinkedTreeMap<String, ArrayList<StickersRetrofitDataModel>> model, Throwable throwable) {
        if (model == null && !isStickerFromAWS) {
            isStickerFromAWS = true;
            RetrofitClient.getRetrofitInstanceStickerAWS(FramesCategoryActivity.this).getStickers()
                    .enqueue(new RetrofitResponseCallback<>(this::onStickerResponse));
            return;
        }
        // Second failure, with the fallback already tried: give up and leave any existing cache as
        // it is.
        if (model == null) {
            isStickerFromAWS = false;
            return;
        }
        isStickerFromAWS = false;
        // The list is cleared rather than replaced, so any code holding the old reference sees the
        // new contents.
        if (AppConstant.stkCatdetailList == null)
            AppConstant.stkCatdetailList = new ArrayList<>();
        else
            AppConstant.stkCatdetailList.clear();
        // Categories are added in the map's iteration order, each sticker copied as id, thumbnail
        // URL and main URL.
        for (String catName : model.keySet()) {
            ArrayList<SingleSticker> catSTickers = new ArrayList<>();
            for (StickersRetrofitDataModel sticker : model.get(catName))
                catSTickers.add(new SingleSticker(sticker.id, sticker.thumburl, sticker.mainurl));
            // The shared list is refilled from this response, one inner list per response key.
            AppConstant.stkCatdetailList.add(catSTickers);
        }
    }

    private void initAdapters() {
        // The premium status is read once here. The adapter calls back into onSelectItem for a
        // tapped frame and onSeeAll for a whole category.
        adapter = new CategoryWiseFramesAdapter(Glide.with(this),
                this::onSelectItem,
                this::onSeeAll,
                PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setAdapter(adapter);
    }

    private void onSelectItem(ArrayList<Data> catDataList, Data data) {
        PhotoFrameActivity.IsBanner = false;
        PhotoFrameActivity.ISdashboard = false;
        PhotoFrameActivity.link = data.frontlayerurl;
        PhotoFrameActivity.linkthumb = data.thumburl;
        PhotoFrameActivity.linkback = data.backlayerurl;
        PhotoFrameActivity.coordinates = data.cordinateurl;
        PhotoFrameActivity.inapp = data.inapp;
        // The shared list is reused and emptied, or created on first use, before the matching
        // frames are copied in.
        if (PhotoFrameActivity.frameImagedetailListCopy != null)
            PhotoFrameActivity.frameImagedetailListCopy.clear();
        else
            PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
        // Only frames with the same number of comma-separated coordinate parts are copied. For
        // example, a chosen "10,20,30,40" has 4 parts, so only 4-part frames from the category
        // list are kept.
        int cordLength = data.cordinateurl.split(",").length;
        for (Data data1 : catDataList)
            if (cordLength == data1.cordinateurl.split(",").length)
                PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(
                        data1.id,
                        data1.thumburl,
                        data1.backlayerurl,
                        data1.frontlayerurl,
                        data1.cordinateurl,
                        data1.inapp
                ));
        // Both indices restart at 0 for the newly copied list.
        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;
        // A string made only of commas splits into zero parts in Java, so the limit falls back to
        // 1 image; otherwise the part count is the maximum number of photos.
        int max = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", max);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "FrameActivity");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the see-all fragment first, leaving the category list visible, instead of
        // finishing the activity.
        if (isShowingFragment) {
            isShowingFragment = false;
            getSupportFragmentManager().popBackStack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only for premium users is the adapter rebuilt with the current status and the frames
        // fetched again; for others the adapter from onCreate stays in place.
        if (PremiumUserUtil.getStatus(this)) {
            adapter = new CategoryWiseFramesAdapter(Glide.with(this),
                    this::onSelectItem,
                    this::onSeeAll,
                    PremiumUserUtil.getStatus(this));
            binding.categoryWiseRecyclerView.setAdapter(adapter);
            getFrames();
        }
    }

    private void onSeeAll(ArrayList<Data> catDataList, String catName) {
        // Holds the tapped category's frames in the shape onSelectedFrame reads them back by
        // position.
        if (AppConstant.bannerTypeDataList == null)
            AppConstant.bannerTypeDataList = new ArrayList<>(0);
        else
            AppConstant.bannerTypeDataList.clear();
        for (Data data : catDataList)
            AppConstant.bannerTypeDataList.add(new Sticker_Photo(data.thumburl,
                    data.frontlayerurl,
                    data.backlayerurl,
                    data.cordinateurl,
                    data.inapp));
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FrameSubCatFragment subCatFragment = new FrameSubCatFragment();
        // commitAllowingStateLoss does not throw if state was already saved, and
        // executePendingTransactions applies the replace at once, before the flag is set.
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), subCatFragment).addToBackStack(null).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        isShowingFragment = true;
    }

    private void getFrames() {
        RetrofitClient.getRetrofitInstanceFramesGoDaddy(this).getNewUIFrames()
                .enqueue(new RetrofitResponseCallback<>(this::onReceiveFrames));
    }

    private void onReceiveFrames(FramesRetrofitDataModel model, Throwable throwable) {
        // First failure: switch to the fallback server and wait for that response in this same
        // method.
        if (model == null && !isFrameFromAWS) {
            isFrameFromAWS = true;
            RetrofitClient.getRetrofitInstanceFramesAWS(this).getNewUIFrames()
                    .enqueue(new RetrofitResponseCallback<>(this::onReceiveFrames));
            return;
        }
        // Final failure: stop the loader and leave the list unchanged.
        if (model == null) {
            isFrameFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            return;
        }
        isFrameFromAWS = false;
        // Frames are grouped by the letter prefix of their id, e.g. "love12" -> "Love"
        Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");
        // The map starts with an empty "Explore" group, so the later get("Explore") and
        // remove("Explore") always find it.
        ConcurrentHashMap<String, FramesCategoryWiseDataModel> frameCatDataList = new ConcurrentHashMap<String, FramesCategoryWiseDataModel>() {{
            FramesCategoryWiseDataModel newModel = new FramesCategoryWiseDataModel();
            put("Explore", newModel);
            newModel.catName = "Explore";
            newModel.Data = new ArrayList<>();
        }};
        ArrayList<FramesCategoryWiseDataModel> finalDataList = new ArrayList<>();
        for (Data data : model.ImageArray) {
            Matcher matcher = pattern.matcher(data.id);
            // Only ids made entirely of letters followed by digits are grouped. Any other id is
            // skipped and appears in no group, not even Explore.
            if (matcher.matches()) {
                String catName = matcher.group(1);
                // Only the first letter is upper-cased, so "love1" and "Love2" share "Love" but
                // "LOVE3" gets its own "LOVE" group.
                catName = catName.substring(0, 1).toUpperCase() + catName.substring(1, catName.length());
                if (frameCatDataList.containsKey(catName)) {
                    frameCatDataList.get(catName).Data.add(data);
                    // The group is reshuffled after each addition, so its final order is random.
                    Collections.shuffle(frameCatDataList.get(catName).Data);
                } else {
                    FramesCategoryWiseDataModel newModel = new FramesCategoryWiseDataModel();
                    frameCatDataList.put(catName, newModel);
                    newModel.catName = catName;
                    newModel.Data = new ArrayList<>();
                    newModel.Data.add(data);
                }
                // Every grouped frame is also added to Explore, so a frame shows up twice: once in
                // its own group and once in Explore.
                frameCatDataList.get("Explore").Data.add(data);
            }
        }
        Collections.shuffle(frameCatDataList.get("Explore").Data);
        // Explore is removed from the map before the keys are listed, so it stays first and is not
        // sorted with the rest.
        finalDataList.add(frameCatDataList.remove("Explore"));
        ArrayList<String> catList = new ArrayList<>(frameCatDataList.keySet());
        // Natural String order; e.g. "Summer", "Birthday", "Love" become "Birthday", "Love",
        // "Summer".
        Collections.sort(catList);
        for (String cat : catList)
            finalDataList.add(frameCatDataList.remove(cat));
        frameCatDataList.clear();
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
        // notifyDataSetChanged runs as the commit callback, once the adapter has taken the new
        // list.
        adapter.submitList(finalDataList, adapter::notifyDataSetChanged);
    }

    @Override
    public void onSelectedFrame(int position) {
        PhotoFrameActivity.IsBanner = false;
        PhotoFrameActivity.ISdashboard = false;
        // A position outside bannerTypeDataList, or an empty list, shows a toast instead of
        // opening the gallery.
        if (AppConstant.bannerTypeDataList != null && !AppConstant.bannerTypeDataList.isEmpty() && AppConstant.bannerTypeDataList.size() > position) {
            PhotoFrameActivity.link = AppConstant.bannerTypeDataList.get(position).getFront();
            PhotoFrameActivity.linkthumb = AppConstant.bannerTypeDataList.get(position).getImageThumbnail();
            PhotoFrameActivity.linkback = AppConstant.bannerTypeDataList.get(position).getBack();
            PhotoFrameActivity.coordinates = AppConstant.bannerTypeDataList.get(position).getCordinates();
            PhotoFrameActivity.inapp = AppConstant.bannerTypeDataList.get(position).getInapp();
            if (PhotoFrameActivity.frameImagedetailListCopy != null)
                PhotoFrameActivity.frameImagedetailListCopy.clear();
            else
                PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
            int cordinatesLength = PhotoFrameActivity.coordinates.split(",").length;
            // Same coordinate-count filter as onSelectItem. Items from this list have no id of
            // their own, so each copy gets "none".
            for (Sticker_Photo photo : AppConstant.bannerTypeDataList)
                if (cordinatesLength == photo.getCordinates().split(",").length)
                    PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(
                            "none",
                            photo.getImageThumbnail(),
                            photo.getBack(),
                            photo.getFront(),
                            photo.getCordinates(),
                            photo.getInapp()
                    ));
            PhotoFrameActivity.id = 0;
            PhotoFrameActivity.id_thumb = 0;
            // Unlike onSelectItem, the limit is also kept in AppConstant.maximageBan before being
            // passed to the gallery.
            AppConstant.maximageBan = PhotoFrameActivity.coordinates.split(",").length == 0 ? 1 : PhotoFrameActivity.coordinates.split(",").length;
            Intent intent = new Intent(FramesCategoryActivity.this, MultiCustomGalleryUI.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", AppConstant.maximageBan);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            intent.putExtra("tagvalue", "FrameActivity");
            startActivity(intent);
        } else
            Toast.makeText(this, "Data not found!Please try again later", Toast.LENGTH_SHORT).show();
    }
}
