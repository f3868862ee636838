/*
 * Serves five collage fragments, one per photo count from 2 to 6. All are created eagerly in the
 * constructor from the static AppConstant lists. The tab titles are index-aligned with the
 * fragment array.
 */
package com.rallabex.photoframe.collageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;

import java.util.ArrayList;

public class Simple_PagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i here names the page at PAGES[i], so both arrays must keep the same order and length.
     */
    private String[] PAGE_TITLES = {"2 Pics", "3 Pics", "4 Pics", "5 Pics", "6 Pics"};

    private final Fragment[] PAGES;

    public Simple_PagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

        // Every fragment is created once, here, and getItem hands back these same instances. The
        // AppConstant lists must already be filled when this runs.
        PAGES = new Fragment[]{createInstanceFrag(AppConstant.thumlistfor2images, 2),
                createInstanceFrag(AppConstant.thumlistfor3images, 3),
                createInstanceFrag(AppConstant.thumlistfor4images, 4),
                createInstanceFrag(AppConstant.thumlistfor5images, 5),
                createInstanceFrag(AppConstant.thumlistfor6images, 6)
        };
    }


    /**
     * The int argument is the photo count the fragment's layouts are built for, from 2 to 6 here.
     */
    private Photo_CollageFragment createInstanceFrag(ArrayList<CollageModel> arrayList, int i) {
        return Photo_CollageFragment.newInstance(arrayList, i);
    }

    @Override
    public Fragment getItem(int i) {
        return PAGES[i];
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return PAGE_TITLES[i];
    }
}
