/*
 * Full-screen activity that shows sticker categories as scrollable tabs, one GridFragNew page per
 * category. Category data comes from AppConstant.stkCatdetailList when it has entries, otherwise
 * from HomeActivity.stkCatdetailList, while tab titles always come from HomeActivity.stkrTitName.
 * Picking a sticker stores its link in HomeActivity.path and closes with result 209. Going back
 * closes with result 203, so the caller tells the two cases apart by result code.
 */
package com.rallabex.photoframe;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.adapter.STKRAdapter;
import com.rallabex.photoframe.adapter.STKRAdapterNew;

public class StickerAWSApiCall extends FragmentActivity implements STKRAdapter.CallStickerListener, STKRAdapterNew.CallStickerListener {
    GoogleMusicAdapter adapter;
    RelativeLayout progressBar;
    ViewPager viewPager;
    TabLayout tabLayout;
    Animation myAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag and the no-title feature are set before super.onCreate and
        // setContentView, since window features must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.sticker_layout);

        this.progressBar = (RelativeLayout) findViewById(R.id.progressBar);
        this.myAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);

        // connectivity
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as connected; finish() does not end onCreate,
        // so the pager below is still built before the activity closes.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            finish();
        }
        //connectivity-end


        adapter = new GoogleMusicAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) findViewById(R.id.container);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // The spinner is hidden when either list has entries; when both are null or empty it stays
        // visible.
        if (AppConstant.stkCatdetailList != null && AppConstant.stkCatdetailList.size() > 0) {
            progressBar.clearAnimation();
            for (int i = 0; i < 4; i++) {
            }
            progressBar.setVisibility(View.GONE);
        } else if (HomeActivity.stkCatdetailList != null && HomeActivity.stkCatdetailList.size() > 0) {
            progressBar.clearAnimation();
            for (int i2 = 0; i2 < 4; i2++) {
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void choosesticker(String link) {
        // The link is passed back through a static field rather than the result Intent, so the
        // caller reads HomeActivity.path after seeing result 209.
        HomeActivity.path = link;
        setResult(209);
        finish();
    }

    /**
     * Page content and page count follow the same rule, AppConstant's list if non-empty and
     * HomeActivity's otherwise, so getItem indices stay within the list that getCount measured.
     */
    class GoogleMusicAdapter extends FragmentPagerAdapter {
        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (AppConstant.stkCatdetailList != null && AppConstant.stkCatdetailList.size() > 0) {
                // Each fragment gets the application context, not this activity.
                return GridFragNew.newInstance(StickerAWSApiCall.this.getApplicationContext(), AppConstant.stkCatdetailList.get(i));
            }
            return GridFragNew.newInstance(StickerAWSApiCall.this.getApplicationContext(), HomeActivity.stkCatdetailList.get(i));
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles are taken by position from HomeActivity.stkrTitName even when pages come from
            // AppConstant's list, so that array needs at least getCount() entries in matching
            // order.
            return HomeActivity.stkrTitName[i];
        }

        @Override
        public int getCount() {
            if (AppConstant.stkCatdetailList == null || AppConstant.stkCatdetailList.size() <= 0) {
                return HomeActivity.stkCatdetailList.size();
            }
            return AppConstant.stkCatdetailList.size();
        }
    }

    @Override
    public void onBackPressed() {
        // Result 203 tells the caller that no sticker was chosen.
        setResult(203);
        finish();
    }
}
