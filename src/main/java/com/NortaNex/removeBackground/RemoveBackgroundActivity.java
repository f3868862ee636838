/*
 * Shows a full-screen list of background categories loaded from a remote JSON file, asking one
 * server first and a second server once if the first gives a null result. Both requests report to
 * onReceiveBackgroundData, which sorts the categories by name, shuffles the items inside each one,
 * hands them to the adapter and hides the spinning loader. The isFromAWS flag records whether the
 * fallback request is the one in flight. Tapping an item or a category's see-all link starts
 * another activity and passes it that category's item list.
 */
package com.NortaNex.removeBackground;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.removeBackground.adapters.RemoveBackgoundAdapter;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitClient;
import com.NortaNex.removeBackground.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.removeBackground.seeAllActivity.SeeAllRemoveBackgroundActivity;
import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.CategoryWiseDisplayBinding;
import com.rallabex.photoframe.util.Permission_Utility;

import java.util.ArrayList;
import java.util.Collections;

public class RemoveBackgroundActivity extends AppCompatActivity {

    private CategoryWiseDisplayBinding binding;
    private RemoveBackgoundAdapter removeBackgoundAdapter;
    /**
     * True only while the fallback request is pending; every outcome of that request resets it, so
     * the next load starts again with the primary server.
     */
    private boolean isFromAWS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = CategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapters();

        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        binding.loader.startAnimation(animation);

        if (!Permission_Utility.checkPermission(this) )
            Permission_Utility.anaylyze(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so for a premium user the first launch builds
        // the adapter and starts a request twice.
        if (PremiumUserUtil.getStatus(this))
            initAdapters();
    }

    private void initAdapters() {

        // Guards against running after destruction, when onDestroy has already set binding to
        // null.
        if (isDestroyed())
            return;

        // The premium status is read once here and fixed for this adapter, which is why onResume
        // builds a new one.
        removeBackgoundAdapter = new RemoveBackgoundAdapter(Glide.with(this), this::onBgSelect, this::onSeeAll, PremiumUserUtil.getStatus(this));
        binding.categoryWiseRecyclerView.setAdapter(removeBackgoundAdapter);

        // Each call replaces the adapter with an empty one and starts a primary-server request.
        RetrofitClient.getRetrofitInstanceGoDaddy(this).getBackgroundData().enqueue(new RetrofitResponseCallback<>(this::onReceiveBackgroundData));
    }

    public void onReceiveBackgroundData(BackgroundsDataModel bgData, Throwable t) {
        // Trace: primary returns null with the flag false, so the flag becomes true and the
        // fallback is asked; if that also returns null, the next branch runs.
        if (bgData == null && !isFromAWS) {
            // Primary source failed, retry once with the fallback server
            isFromAWS = true;

            RetrofitClient.getRetrofitInstanceAWS(this).getBackgroundData().enqueue(new RetrofitResponseCallback<>(this::onReceiveBackgroundData));
        } else if  (bgData == null) {
            // Both servers failed. The loader is hidden and nothing is shown.
            isFromAWS = false;
            if (!isDestroyed()) {
                binding.loader.clearAnimation();
                binding.loader.setVisibility(View.GONE);
            }
        } else {

            isFromAWS = false;

            if (isDestroyed())
                return;

            // initAdapters also enqueues a new primary request, so this path starts another fetch.
            if (removeBackgoundAdapter == null) {
                initAdapters();
            }

            // Case-sensitive ascending order by catName, so "Zoo" sorts before "abc"; a null
            // catName throws.
            Collections.sort(bgData.Backgrounds, (o1, o2) -> {
                return o1.catName.compareTo(o2.catName);
            });

            for (BackgroundsDataModel.Background background : bgData.Backgrounds) {
                // Shuffles each category's items in place, so the order differs on every load.
                Collections.shuffle(background.Data);
            }

            // The commit callback forces a full redraw once the new list is in place.
            removeBackgoundAdapter.submitList(bgData.Backgrounds, removeBackgoundAdapter::notifyDataSetChanged);

            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the chosen item to the front of the list it came from, so [A, B, C] with C selected
     * becomes [C, A, B]. The same list object is then sent as the "catList" extra.
     */
    public void onBgSelect(ArrayList<BackgroundsDataModel.Data> listData, BackgroundsDataModel.Data dataItem) {

        listData.remove(dataItem);
        listData.add(0, dataItem);

        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "replace");
        intent.putExtra("catList", listData);
        startActivity(intent);
    }

    public void onSeeAll(ArrayList<BackgroundsDataModel.Data> items, String catName) {
        Intent intent = new Intent(this, SeeAllRemoveBackgroundActivity.class);
        intent.putExtra("catName", catName);
        intent.putExtra("catList", items);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Later callbacks check isDestroyed before they touch binding or the adapter.
        binding = null;
        removeBackgoundAdapter = null;
        super.onDestroy();
    }

}
