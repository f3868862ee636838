/*
 * Supplies a ViewPager with seven collage fragments, one for each photo count from 2 to 8, and a
 * tab title for each. PAGES and PAGE_TITLES are both read by page position, so they must keep the
 * same length and order.
 */
package com.custom.frame.collage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.custom.frame.ConstantData;

public class Taper_PagerAdapter extends FragmentPagerAdapter {

    /**
     * All seven fragments are built when the adapter is constructed, and getItem hands back the
     * same instance for a position every time.
     */
    private final Fragment[] PAGES = new Fragment[] {
            createInstanceFrag(ConstantData.POSTER_TWO_TEMPLATES, 2),
            createInstanceFrag(ConstantData.POSTER_THREE_TEMPLATES, 3),
            createInstanceFrag(ConstantData.POSTER_FOUR_TEMPLATES, 4),
            createInstanceFrag(ConstantData.POSTER_FIVE_TEMPLATES, 5),
            createInstanceFrag(ConstantData.POSTER_SIX_TEMPLATES, 6),
            createInstanceFrag(ConstantData.POSTER_SEVEN_TEMPLATES, 7),
            createInstanceFrag(ConstantData.POSTER_EIGHT_TEMPLATES, 8)
    };
    private final String[] PAGE_TITLES = new String[] {
            "2 Pics",
            "3 Pics",
            "4 Pics",
            "5 Pics",
            "6 Pics",
            "7 Pics",
            "8 Pics"
    };

    public Taper_PagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    private Photo_CollageFragment 
    createInstanceFrag(int[] img, int number) {
        // number is the photo count of the page, matching the template array passed with it.
        return new Photo_CollageFragment(img, number);
    }

    @Override
    public Fragment getItem(int position) {
        return this.PAGES[position];
    }

    @Override
    public int getCount() {
        return this.PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.PAGE_TITLES[position];
    }
}
