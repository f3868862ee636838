/*
 * Shows a full-screen, tabbed chooser of collage layouts grouped by photo count, keeping the
 * screen on while open. During creation, findView fills the shared AppConstant thumbnail lists
 * before building the pager adapter, because that adapter reads those lists in its constructor.
 * Back presses go through checkForDynamicAd, and the real back action runs only in onAdDismissed,
 * either directly when the billing flag is set or after the ad helper calls back. A child result
 * of 999 is passed up, and the activity then closes itself.
 */
package com.rallabex.photoframe.collageView;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.custom.frame.ConstantData;
import com.google.android.material.tabs.TabLayout;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;

public class Simple_Activity extends AppCompatActivity implements DynamicAd.DismissAd {

    private ViewPager mViewPager;
    private Simple_PagerAdapter simple_pagerAdapter;
    private ImageView iv_back;
    private SharedPreferences global_billing_lock_bool_pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.new_activity_simple);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        findView();

        // When the billing flag is unset, the ad helper is obtained here with this activity as its
        // dismiss listener, before any back press asks it to show an ad.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }

        ClickLister();
    }

    /**
     * btnName is passed to the ad helper as the click label; with the billing flag set, no ad is
     * involved and the activity goes straight to the normal back action.
     */
    private void checkForDynamicAd(String btnName) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd.getInstance(this, this).checkAndShowAd(btnName);
        }
    }

    private void ClickLister() {
        iv_back.setOnClickListener(v -> onBackPressed());
    }

    private void findView() {
        iv_back = findViewById(R.id.iv_back);
        mViewPager = findViewById(R.id.simple_viewpager);

        AppConstant.thumlistfor2images = Util.getMixedData(ConstantData.TWO_PHOTO_THUMB, ConstantData.POSTER_TWO_TEMPLATES);
        AppConstant.thumlistfor3images = Util.getMixedData(ConstantData.THREE_PHOTO_THUMB, ConstantData.POSTER_THREE_TEMPLATES);
        AppConstant.thumlistfor4images = Util.getMixedData(ConstantData.FOUR_PHOTO_THUMB, ConstantData.POSTER_FOUR_TEMPLATES);
        AppConstant.thumlistfor5images = Util.getMixedData(ConstantData.FIVE_PHOTO_THUMB, ConstantData.POSTER_FIVE_TEMPLATES);
        AppConstant.thumlistfor6images = Util.getMixedData(ConstantData.SIX_PHOTO_THUMB, ConstantData.POSTER_SIX_TEMPLATES);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state, and the others stop at started.
        simple_pagerAdapter = new Simple_PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(simple_pagerAdapter);

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request code and the result code are 999 does this activity return
        // 999 to its own caller and finish; other results are ignored.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        }
    }


    /**
     * The back action is deferred to the ad check, so the activity closes only when onAdDismissed
     * runs.
     */
    @Override
    public void onBackPressed() {
        checkForDynamicAd("FrameCollage_All_Category_Back_Button_Click");
    }

    /**
     * The callback from DynamicAd, and also the direct path when no ad applies, performs the
     * default back behaviour.
     */
    @Override
    public void onAdDismissed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The static flag is cleared right after use, so returning here once after a personalized
        // ad closes the screen a single time.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }
}
