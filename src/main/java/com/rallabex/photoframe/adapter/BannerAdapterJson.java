/*
 * Feeds a ViewPager with banner pages, each loading its BannerFire image through Glide. A tap
 * dispatches on the banner type string. The numbered banners are routed to HomeActivity, and the
 * type is recorded in a static field. "Creative" and "Movies Poster" set a flag on the home
 * fragment before opening its import dialog, while "Play Store" and "Explore" start
 * FrameApiCatActivity. Most branches then call the abstract callAdsHere, which each subclass
 * implements.
 */
package com.rallabex.photoframe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.AdsCategory;
import com.rallabex.photoframe.BannerFire;
import com.rallabex.photoframe.HomeActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.fragment.HomePageFragment;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;

import java.util.ArrayList;

public abstract class BannerAdapterJson extends PagerAdapter {
    LayoutInflater inflater;
    ArrayList<BannerFire> data;
    Activity context;
    /**
     * Static, so it is shared by every instance; it holds the last tapped numbered banner type.
     */
    public static String type;
    HomePageFragment homePageFragment;
    public static Boolean isnewupdt = false;

    public BannerAdapterJson(FragmentActivity fragmentActivity, ArrayList<BannerFire> stringArrayList, HomePageFragment homePageFragment) {
        this.context = fragmentActivity;
        this.data = stringArrayList;
        this.homePageFragment = homePageFragment;

    }

    @Override
    public int getCount() {
        return data.size();

    }

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough;
     * the cast requires the inflated root to be a RelativeLayout.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // Inflated without attaching, because the page is added to the ViewPager explicitly
        // further down.
        final View itemView = inflater.inflate(R.layout.bannerimageview, container, false);




        ImageView mBannerImage = itemView.findViewById(R.id.mBannerImage);

        itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The item is read at tap time with the captured position, so it reflects the
                // list's contents when clicked.
                BannerFire bannerFire = data.get(position);
                String bannerType = bannerFire.getBannerType();
                // Only the exact strings Banner1 through Banner15 match; any other unlisted type
                // falls through every branch with no action, and a null type throws here.
                if (bannerType.equals("Banner1") || bannerType.equals("Banner2") || bannerType.equals("Banner3")
                        || bannerType.equals("Banner4") || bannerType.equals("Banner5") || bannerType.equals("Banner6")
                        || bannerType.equals("Banner7") || bannerType.equals("Banner8") || bannerType.equals("Banner9")
                        || bannerType.equals("Banner10") || bannerType.equals("Banner11") || bannerType.equals("Banner12") || bannerType.equals("Banner13") || bannerType.equals("Banner14") || bannerType.equals("Banner15")) {
                    type = data.get(position).getBannerType();
                    ((HomeActivity) context).call_FrameBySubcat(bannerFire.getBannerType());
                    callAdsHere(AdsCategory.BANNER);
                } else if (bannerType.equals("Template")) {
                    if (context instanceof HomeActivity) {
                        HomeActivity activity = (HomeActivity) context;
                    }
                    callAdsHere(AdsCategory.BANNER);
                } else if (bannerType.equals("Play Store")) {
                    // Unlike the other branches that act, this one does not call callAdsHere.
                    Intent ii2 = new Intent(context, FrameApiCatActivity.class);
                    context.startActivity(ii2);
                } else if (bannerType.equals("Creative")) {
                    // The flag is set before the dialog opens, so the fragment can tell which kind
                    // of import the dialog is for.
                    homePageFragment.isPoster = true;
                    homePageFragment.OpenImportDialog(context);
                    callAdsHere(AdsCategory.BANNER);
                } else if (bannerType.equals("Movies Poster")) {
                    homePageFragment.isMposter = true;
                    homePageFragment.OpenImportDialog(context);
                    callAdsHere(AdsCategory.BANNER);
                } else if (bannerType.equals("Explore")) {
                    Intent ii3 = new Intent(context, FrameApiCatActivity.class);
                    context.startActivity(ii3);
                    callAdsHere(AdsCategory.BANNER);
                }


            }
        });

        BannerFire bannerFire = data.get(position);

        // Glide is bound to the activity, so the load is cancelled along with the activity's
        // lifecycle.
        Glide.with(context)
                .load(bannerFire.getImage()).into(mBannerImage);

        ((ViewPager) container).addView(itemView);
        // The view is both added to the container and returned, as PagerAdapter expects;
        // destroyItem removes the same object.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
    /**
     * Called after a banner tap with the BANNER category; the subclass decides what happens.
     */
    public abstract void callAdsHere(AdsCategory entryType);
}
