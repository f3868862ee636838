package com.rallabex.photoframe;

import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.new_frame.apiwork.SingleSticker;

import java.util.ArrayList;

/**
 * Static fields shared across screens. They live as long as the process, and no instance is needed
 * to reach them.
 */
public class HomeActivity {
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
}
