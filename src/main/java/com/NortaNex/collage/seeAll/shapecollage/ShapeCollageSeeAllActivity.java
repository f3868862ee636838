/*
 * Lists shape collage entries full-screen from the static list all, which must be assigned before
 * this activity is created because initAdapter reads it directly. A pick stores the chosen entry
 * and the whole list in static fields of ShapeCollageActivity and clears the shared Blend_Fragment
 * selection. It then opens MultiCustomGalleryUI with a 4 to 16 image limit and the tag
 * "shape_collage". Entries use the SDK's ShapeCollageDataModel type, not the app's dataModels
 * class.
 */
package com.NortaNex.collage.seeAll.shapecollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.NortaNex.collage.seeAll.shapecollage.adapters.ShapeCollageSeeAllAdapter;
import com.NortaNex.collage.shapeCollageEditActivity.ShapeCollageActivity;
import com.bumptech.glide.Glide;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.databinding.SeeAllCategoryViewBinding;

import java.util.ArrayList;

public class ShapeCollageSeeAllActivity extends AppCompatActivity {

    private SeeAllCategoryViewBinding binding;
    private ShapeCollageSeeAllAdapter adapter;
    /**
     * Passed by reference to ShapeCollageActivity.all on selection; nothing here copies or clears
     * it.
     */
    public static ArrayList<ShapeCollageDataModel> all;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = SeeAllCategoryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("Shape Collage");
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        initAdapter();
    }

    private void initAdapter(){
        // Premium status is read once when the adapter is built, so a change while this screen is
        // open shows only after the activity is recreated.
        adapter = new ShapeCollageSeeAllAdapter(all,this::onSelect,Glide.with(this) , PremiumUserUtil.getStatus(this));
        binding.seeAllRemoveBackgroundRecyclerView.setAdapter(adapter);
    }

    private void onSelect(ShapeCollageDataModel item){
        ShapeCollageActivity.selected = item;
        ShapeCollageActivity.all = all;
        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        intent.putExtra("tagvalue", "shape_collage");
        Blend_Fragment.SelectedBlendImageList.clear();
        startActivity(intent);
    }
}
