/*
 * Shows a full-screen page with a back button and a ViewPager of collage-template pages, one tab
 * per page. onCreate sets window flags, inflates the layout, then findView builds the pager
 * adapter and links the tabs, and ClickLister wires the back button last because it needs the
 * iv_back reference findView looks up.
 */
package com.custom.frame.collage;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.R;

public class TaperShape_Activity extends AppCompatActivity {
    private ViewPager mViewPager;
    private Taper_PagerAdapter simple_pagerAdapter;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen hides the status bar, and keep-screen-on stops the display from sleeping
        // while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_taper_);
        findView();
        ClickLister();
    }
    private void ClickLister() {
        iv_back.setOnClickListener(v -> {
           onBackPressed();
        });
    }

    private void findView() {
        iv_back=(ImageView)findViewById(R.id.iv_back);
        mViewPager = (ViewPager) findViewById(R.id.simple_viewpager);
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        simple_pagerAdapter = new Taper_PagerAdapter(getSupportFragmentManager(),
              1);
        mViewPager.setAdapter(simple_pagerAdapter);
        ((TabLayout) this.findViewById(R.id.tab_layout)).setupWithViewPager(this.mViewPager);

    }
}
