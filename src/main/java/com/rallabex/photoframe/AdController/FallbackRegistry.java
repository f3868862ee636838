/*
 * Holds the fixed set of button names that may show fallback ads while the remote ad configuration
 * is not ready. DynamicAd.checkAndShowAd consults it through isAllowed before handling a fallback
 * ad.
 */
package com.rallabex.photoframe.AdController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FallbackRegistry {

    /**
     * Filled once in the static initializer below and never exposed, so its contents can change
     * only by editing that list.
     */
    private static final Set<String> ALLOWED_FALLBACK_BUTTONS = new HashSet<>();

    static {
        ALLOWED_FALLBACK_BUTTONS.clear();
        Collections.addAll(
                ALLOWED_FALLBACK_BUTTONS,
                  "Homepage_Photoframes_Button",
                  "Homepage_ImageBorder_Button",
                  "Homepage_CollageMaker_Button",
                  "Homepage_TodaySpecial_Button",
                  "Homepage_PfpCreator_Button",
                  "Homepage_Layout_Button",
                  "Homepage_Templates_Button",
                  "Homepage_AI_Banners",
                  "Homepage_All_Categories_Thumb_Click",
                  "Homepage_AI_Generated_Frames_Button",
                  "Homepage_AI_Generated_Bg_Banner",
                  "Homepage_AI_Polaroid_Banner",
                  "Wardrobe_PhotoFrames_Click",
                  "Wardrobe_AiPhotoFrames_Click",
                  "Wardrobe_PfpCreators_Click",
                  "Wardrobe_ImageBorder_Click",
                  "Wardrobe_AiPolaroid_Click",
                  "Wardrobe_AiRealisticBg_Click",
                  "Wardrobe_AiGeneratedBg_Click",
                  "Wardrobe_Trending_Click"
        );
    }

    /**
     * An exact, case-sensitive match is required. A name not listed, including null (for which
     * HashSet.contains returns false), gets no fallback ad.
     */
    public static boolean isAllowed(String buttonName) {
        return ALLOWED_FALLBACK_BUTTONS.contains(buttonName);
    }
}
