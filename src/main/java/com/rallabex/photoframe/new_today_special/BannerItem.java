package com.rallabex.photoframe.new_today_special;

/**
 * An entry of a day's "bannerItems" list in TodaySpecialBanner.json. The app reads no field of
 * it; the list only travels with its Category.
 */
public class BannerItem {
}
