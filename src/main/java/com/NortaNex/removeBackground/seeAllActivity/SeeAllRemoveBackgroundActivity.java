/*
 * Shows a full-screen grid of one category's items, taken from the "catName" and "catList" extras
 * sent by the caller. Selecting an item moves it to the front of this activity's list and opens
 * the gallery picker for exactly one image, with the reordered list, just as the category screen
 * does.
 */
package com.NortaNex.removeBackground.seeAllActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.NortaNex.removeBackground.seeAllActivity.adapters.RemoveBackgroundSeeAllGridAdapter;
import com.bumptech.glide.Glide;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.SeeAllCategoryViewBinding;

import java.util.ArrayList;

public class SeeAllRemoveBackgroundActivity extends AppCompatActivity {

    private SeeAllCategoryViewBinding binding;
    private RemoveBackgroundSeeAllGridAdapter adapter;
    private ArrayList<BackgroundsDataModel.Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = SeeAllCategoryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before extractIntentData, which submits the list to the adapter created here.
        initAdapters();

        extractIntentData();

        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

    }

    private void initAdapters() {
        // The premium status is read once, when the activity is created.
        adapter = new RemoveBackgroundSeeAllGridAdapter(this::onFrameSelect, Glide.with(this), PremiumUserUtil.getStatus(this));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
        binding.seeAllRemoveBackgroundRecyclerView.setHasFixedSize(true);
    }

    private void extractIntentData() {
        String categoryName = getIntent().getStringExtra("catName");
        // The extra comes back as a deserialized list; it is null when no "catList" was sent, and
        // the grid then stays empty.
        data = (ArrayList<BackgroundsDataModel.Data>) getIntent().getSerializableExtra("catList");

        binding.title.setText(categoryName);

        adapter.submitList(data, adapter::notifyDataSetChanged);

    }

    private void onFrameSelect(BackgroundsDataModel.Data data) {
        // Reorders the list in place, so [A, B, C] with B picked becomes [B, A, C] before it is
        // sent on.
        this.data.remove(data);
        this.data.add(0, data);

        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "replace");
        intent.putExtra("catList", this.data);
        startActivity(intent);
    }

}
