/*
 * Full-screen activity that shows the items of AppConstant.BorederData in a two-column staggered
 * grid and reacts when one of them is chosen. The adapter calls chooseback with the picked
 * FragModel. The last three characters of its id select one of four AppConstant lists. The entry
 * whose item name equals the whole id has its fields copied into MainActivityUpt's companion
 * setters, with type NG. The activity then opens MultiCustomGalleryUI for exactly one image tagged
 * border and finishes itself. The toolbar navigation and the back icon both go through
 * onBackPressed.
 */
package com.garverio;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.ActivityBordercollBinding;

/**
 * Implements BorderAdapter.SelectBack so that the adapter can report the chosen item through
 * chooseback.
 */
public class BorderCollection extends AppCompatActivity implements BorderAdapter.SelectBack {

    ActivityBordercollBinding binding;
    BorderAdapter adapter;
    DisplayMetrics metrics;
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView below, because window
        // features are only accepted before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityBordercollBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        metrics = new DisplayMetrics();
        height = metrics.heightPixels;

        // Two columns laid out vertically. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the manager
        // shift items across columns to close gaps left by items of different heights.
        StaggeredGridLayoutManager gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.picRecylerview.setLayoutManager(gaggeredGridLayoutManager);
        // The adapter receives this activity as its SelectBack listener, together with the shared
        // list and the height value.
        adapter = new BorderAdapter(BorderCollection.this, AppConstant.BorederData, height);
        binding.picRecylerview.setAdapter(adapter);

        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // catName is optional. When it is absent, the title keeps the text set in the layout.
        String strCatName = getIntent().getStringExtra("catName");
        if (strCatName != null)
            binding.title.setText(strCatName);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Called by the adapter with the tapped item. The id suffix picks the list: "200" searches
     * Aratio_1_1, "250" searches Aratio_1_2, "265" searches Aratio_3_4, and any other suffix
     * searches Aratio_4_2. For example, an id ending in 250 is matched only against Aratio_1_2
     * entries. The suffix test ignores case, but the item-name match is exact and case-sensitive.
     */
    @Override
    public void chooseback(FragModel back) {

        String select = back.getId();
        // the last three characters of the id encode the aspect ratio group
        String ratio = AppConstant.takeLast(select, 3);

        if (ratio.equalsIgnoreCase("200")) {
            // The loop does not stop at the first match, so if several entries share the name, the
            // last one's values are the ones left in MainActivityUpt. If none matches, nothing is
            // set and the values stored earlier remain.
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                if (AppConstant.Aratio_1_1.get(i).getItemName().equals(select)) {
                    // Copies the matched entry's thumbnail URL, inner and outer values, radius,
                    // alpha, background, pattern, colors and inapp value into MainActivityUpt's
                    // companion. The same block repeats for each of the four lists.
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(i).getInnerColor());
                    // Type is fixed to NG in every branch rather than taken from the entry.
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(i).getInapp());
                }
            }
        } else if (ratio.equalsIgnoreCase("250")) {
            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                if (AppConstant.Aratio_1_2.get(i).getItemName().equals(select)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(i).getInapp());
                }
            }
        } else if (ratio.equalsIgnoreCase("265")) {
            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                if (AppConstant.Aratio_3_4.get(i).getItemName().equals(select)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(i).getInapp());
                }
            }
        } else {
            // Any suffix other than 200, 250 or 265 falls through to this branch, so an
            // unrecognised group is still searched in Aratio_4_2.
            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                if (AppConstant.Aratio_4_2.get(i).getItemName().equals(select)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(i).getInapp());

                }
            }
        }

        // Opens the gallery with both the minimum and maximum image count set to 1 and tagvalue
        // set to border. The gallery is started even when no list entry matched.
        Intent intent = new Intent(BorderCollection.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "border");
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the gallery does not
        // return to the grid.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
