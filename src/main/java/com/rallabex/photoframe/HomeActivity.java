package com.rallabex.photoframe;

import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;

/**
 * Static fields shared across screens. They live as long as the process, and no instance is needed
 * to reach them.
 */
public class HomeActivity extends HoardingFragmentActivity {
    public static Boolean border = true;
    public static ArrayList<ArrayList<SingleSticker>> stkCatdetailList = new ArrayList<>();
    public static String path = null;
    public static ArrayList<PatternResponse.PatternSubcategory> patternData = new ArrayList<>();
    /**
     * Sticker category titles, listed by position.
     */
    public static String[] stkrTitName = {"Love", "Party", "Emoji", "Flower", "Celebration", "Cartoon"
            , "Christmas", "Holi", "Halloween", "Mask", "Local", "Word", "Sticker"
    };

    /**
     * The old home's banners and frame category list hand over a sub-category: its frames are
     * shown. The one-argument form is given a single value (a name or a banner type), which
     * stands for the id as well.
     */
    public void call_FrameBySubcat(String id, String name) {
        toggle_ImageBySubcat(id, name);
    }

    public void call_FrameBySubcat(String subcat) {
        toggle_ImageBySubcat(subcat, subcat);
    }

    /** A template banner: the templates of its sub-category are shown. */
    public void call_TemplateBySubcat(String description, String name, String id) {
        toggle_ImageBySubcatTemplate(description, name, id);
    }
}
