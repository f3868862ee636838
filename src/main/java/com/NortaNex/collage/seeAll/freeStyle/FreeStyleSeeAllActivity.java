/*
 * Shows the freestyle list on a full-screen see-all screen and opens the multi-image gallery when
 * an entry is picked. The adapter reports only the picked position. onSelect turns that position
 * into a static value on Blend_Activity, clears the static Blend_Fragment selection list and
 * starts MultiCustomGalleryUI with a 4 to 16 image limit and the tag "freestyle".
 */
package com.NortaNex.collage.seeAll.freeStyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.collage.seeAll.freeStyle.adapters.FreeStyleSeeAllAdapter;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.SeeAllCategoryViewBinding;

public class FreeStyleSeeAllActivity extends AppCompatActivity {

    private SeeAllCategoryViewBinding binding;
    private FreeStyleSeeAllAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which Android enforces, so this
        // call stays ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = SeeAllCategoryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("Freestyle");
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        initAdapter();
    }


    private void initAdapter(){
        adapter = new FreeStyleSeeAllAdapter(this::onSelect);
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
    }

    private void onSelect(int index) {
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        intent.putExtra("tagvalue", "freestyle");
        // The position is offset by 4 before it is stored: position 0 gives 4 and position 3 gives
        // 7.
        Blend_Activity.value = index + 4;
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivity(intent);
    }
}
