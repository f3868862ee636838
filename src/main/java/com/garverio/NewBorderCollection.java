/*
 * Lists border styles in a two-column grid and turns a tapped style into shared editor settings
 * before picking a photo. A thumbnail tap or a back press first goes through an ad check. When
 * billing has unlocked the app, the check skips straight to onAdDismissed. Otherwise DynamicAd is
 * asked to show an ad, with this activity registered as its dismiss listener. onAdDismissed uses
 * isBackPress to resume either leaving the screen or the item flow. The item flow copies the
 * matching aspect-ratio entry into MainActivityUpt.Companion and launches a one-image picker. Its
 * result is passed to ImageCompression.
 */
package com.garverio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.databinding.NewActivityBordercollBinding;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

/**
 * Implements SelectBack so the three-argument BorderAdapter constructor can cast this activity as
 * its click listener.
 */
public class NewBorderCollection extends AppCompatActivity implements BorderAdapter.SelectBack, DynamicAd.DismissAd {
    NewActivityBordercollBinding binding;
    BorderAdapter adapter;
    String itemname;
    String splitted;
    DisplayMetrics metrics;
    private int height;
    private SharedPreferences global_billing_lock_bool_pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which Android requires for window
        // features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewActivityBordercollBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        metrics = new DisplayMetrics();
        height = metrics.heightPixels;

        // Billing state is read from this preference file; a missing key defaults to false,
        // meaning ads are not locked out.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        StaggeredGridLayoutManager aLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Row heights are set only after each bitmap loads, so this strategy lets items move
        // between the two columns to close the gaps left by changing heights.
        aLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.picRecylerview.setLayoutManager(aLayoutManager);
        adapter = new BorderAdapter(this, AppConstant.BorederData, height);
        binding.picRecylerview.setAdapter(adapter);

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            // Only users without the billing lock get a DynamicAd instance here, with this
            // activity as its dismiss listener.
            DynamicAd ad = DynamicAd.getInstance(this, this);
        }
        String title = getIntent().getStringExtra("catName");
        // The catName extra is optional; without it the layout's own title text stays.
        if (title != null) {
            binding.title.setText(title);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void chooseback(FragModel item) {
        itemname = item.getId();
        // itemname and splitted are kept in fields because the actual handling runs later in
        // onAdDismissed, after any ad has closed.
        splitted = AppConstant.takeLast(itemname, 3);
        // Clearing the flag tells onAdDismissed to continue with the chosen item rather than leave
        // the screen.
        isBackPress = false;
        checkForDynamicAd("BorderSeeAllActivity_Thumb_Click");
    }

    /**
     * buttonName tells DynamicAd which action triggered the check; both branches end in
     * onAdDismissed for a locked user, and for others only once DynamicAd calls back.
     */
    private void checkForDynamicAd(String buttonName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd ad1 = DynamicAd.getInstance(this, this);
            ad1.checkAndShowAd(buttonName);
        }
    }

    /**
     * Suffix routing: "200" uses Aratio_1_1, "250" Aratio_1_2, "265" Aratio_3_4, and any other
     * suffix falls back to Aratio_4_2, e.g. an id ending in "265" is looked up in Aratio_3_4.
     */
    private void callOnItemClick() {

        // The last three characters of the item id select the aspect-ratio list
        if (splitted.equalsIgnoreCase("200")) {
            // The loop has no break, so if several entries share the item name the last one's
            // values win. If none match, MainActivityUpt keeps whatever values it held before, yet
            // the picker still opens.
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                if (AppConstant.Aratio_1_1.get(i).getItemName().equals(itemname)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(i).getInapp());
                }
            }
        } else if (splitted.equalsIgnoreCase("250")) {
            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                if (AppConstant.Aratio_1_2.get(i).getItemName().equals(itemname)) {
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
        } else if (splitted.equalsIgnoreCase("265")) {
            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                if (AppConstant.Aratio_3_4.get(i).getItemName().equals(itemname)) {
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
            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                if (AppConstant.Aratio_4_2.get(i).getItemName().equals(itemname)) {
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

        // tagValue is stored in a field because onActivityResult must pass it to ImageCompression
        // after the picker returns.
        tagValue = "border";
        int maxImage = 1;
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", maxImage);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("KEY_ENABLE_IMPORT", true);
        // Request code 1001 is the one onActivityResult checks for.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A set flag makes onResume replay onAdDismissed, and resetting it afterwards keeps the
        // replay from firing again on a later resume.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    /**
     * Chooses what onAdDismissed resumes: true after a back press, false after a thumbnail tap.
     */
    private boolean isBackPress = false;

    @Override
    public void onBackPressed() {
        // Back is deferred through the ad check, so the screen only closes from onAdDismissed.
        isBackPress = true;
        checkForDynamicAd("BorderSeeAllActivity_Back_Button_Click");
    }

    @Override
    public void onAdDismissed() {
        if (isBackPress) {
            // Runs the default back handling and then finishes the activity.
            super.onBackPressed();
            finish();
        } else {
            // Guards the case where onAdDismissed fires before any thumbnail was chosen, e.g. from
            // onResume, so callOnItemClick never runs with null fields.
            if (itemname == null || splitted == null)
                return;
            callOnItemClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            if (data != null) {
                // getStringArrayListExtra can return null when the key is absent, which the next
                // check catches along with an empty list.
                paths = data.getStringArrayListExtra("KEY_DATA_RESULT");
            }
            if (paths == null || paths.isEmpty()) {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The number of chosen paths is passed on together with the paths themselves.
            int count = paths.size();

            ImageCompression.INSTANCE.init(this, tagValue, count, 1, paths);
        }
    }

    /**
     * Starts empty and is set to "border" by callOnItemClick before the picker opens.
     */
    private String tagValue = "";
}
