/*
 * Supplies one LabArtFragment page per art category, with tab titles read from string resources. A
 * position indexes tabName, catID and catName together, so the three arrays must keep the same
 * length and order. getCount uses tabName's length, so a shorter catID or catName would throw in
 * getItem.
 */
package com.rallabex.photoframe.drip_art;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.drip_art.fragment.LabArtFragment;

public class DripArtAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private String[] tabName;
    /**
     * Category ids paired by index with catName. For example, position 1 yields id 9 with name
     * DripUniqueArt, and position 0 yields 4 with LabArt.
     */
    private int[] catID = new int[]{4, 9, 3, 10, 7, 1, 8, 6};
    private String[] catName = new String[]{"LabArt", "DripUniqueArt", "FlowerArt", "WaveArt", "SmokeArt", "ShapeArt", "SplashArt", "NumberArt"};

    public DripArtAdapter(Context Context, FragmentManager fm, int behavior) {
        super(fm, behavior);
        mContext = Context;
        getStringData();
    }

    private void getStringData() {
        tabName = new String[]{mContext.getResources().getString(R.string.lab_art), mContext.getResources().getString(R.string.drip_unique_effect),
                mContext.getResources().getString(R.string.flower_effect), mContext.getResources().getString(R.string.wave_effect),
                mContext.getResources().getString(R.string.smoke), mContext.getResources().getString(R.string.shape_effect),
                mContext.getResources().getString(R.string.splash_effect), mContext.getResources().getString(R.string.number)};
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // These key spellings, including CategeoryId, form the contract with whatever reads the
        // fragment's arguments.
        bundle.putInt("CategeoryId", catID[position]);
        bundle.putString("CatName", catName[position]);
        // A new fragment is built on each call. FragmentStatePagerAdapter restores saved state for
        // pages it already created.
        LabArtFragment fragment = new LabArtFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabName.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabName[position];
    }
}
