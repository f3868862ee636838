/*
 * Supplies a tabbed pager with seven fixed pages, each a NewPhotoFragment built from one
 * AppConstant list and an int code, with titles matched to pages by array index.
 */
package com.rallabex.photoframe.NewCode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.NewCode.network.FragModel;

import java.util.ArrayList;

public class SimplePageAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount reads this array's length, so it must stay the same length as PAGES, or getItem
     * will index past the end of PAGES.
     */
    private String[] PAGE_TITLES = {"FRAMES", "BORDER", "PFP FX", "MAGAZINE", "CREATIVE FRAME", "PIP", "MAGAZINE PIP"};

    /**
     * Built once when the adapter is constructed, so each page gets its AppConstant list as it
     * stands at that moment.
     */
    private final Fragment[] PAGES = {
            createInstanceFrag(AppConstant.framedeta, 2),// Frames
            createInstanceFrag(AppConstant.BorederData, 3),//Border
            createInstanceFrag(AppConstant.pfxdata, 6),//PFP FX
            createInstanceFrag(AppConstant.magazinedat, 7),//MAgazine
            createInstanceFrag(AppConstant.shapedata, 9),//Creative frame
            createInstanceFrag(AppConstant.pipdata, 10),//Pip
            createInstanceFrag(AppConstant.magazinecover, 11)//Magazine cover
    };


    public SimplePageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    private NewPhotoFragment createInstanceFrag(ArrayList<FragModel> listdata, int select) {
        return NewPhotoFragment.newInstance(listdata, select);
    }


    @Override
    public Fragment getItem(int position) {
        // Hands back the same instance on every call for a given position instead of creating a
        // fresh one.
        return PAGES[position];
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PAGE_TITLES[position];
    }

}
