package com.custom.frame.collage;

import android.os.Bundle;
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
        // Feature 1 is no-title and must be requested before setContentView. Flag 1024 is
        // fullscreen and 128 keeps the screen on.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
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
        // Behavior 1 resumes only the current page's fragment.
        simple_pagerAdapter = new Taper_PagerAdapter(getSupportFragmentManager(),
              1);
        mViewPager.setAdapter(simple_pagerAdapter);
        ((TabLayout) this.findViewById(R.id.tab_layout)).setupWithViewPager(this.mViewPager);

    }
}
