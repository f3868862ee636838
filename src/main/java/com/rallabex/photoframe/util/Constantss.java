/*
 * Holds the fixed colour strings and drawable ids behind the background and border pickers, as
 * pairs of parallel arrays. A thumbnail list supplies the pictures shown in a picker, and the
 * matching array at the same position supplies what that choice applies. Any edit must therefore
 * change both arrays of a pair at the same position, or choices shift onto the wrong entry. None
 * of these arrays is final, so any caller can replace or alter their contents.
 */
package com.rallabex.photoframe.util;

import com.rallabex.photoframe.R;

/**
 * The colour and gradient choices of the background and border pickers. Each thumbnail array
 * runs in the same order as the array its items open, so one position picks the same entry in
 * both.
 */
public class Constantss {

    /**
     * Entry 0 is the colour-picker item; entries from 1 are the colours of the thumbnails in
     * backgroundColorThumb at the same position.
     */
    public static String[] colorList = {
            "#FFFFFF", "#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
            "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
            "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E",
            "#607D8B", "#B71C1C", "#880E4F", "#4A148C", "#1A237E", "#0D47A1", "#006064",
            "#1B5E20", "#F57F17", "#E65100", "#3E2723", "#263238", "#FFCDD2", "#F8BBD0",
            "#D1C4E9", "#BBDEFB", "#C8E6C9", "#FFE0B2"
    };

    /**
     * Has 39 entries, the same count as colorList, so every position valid in the thumbnail list
     * is also valid in colorList. Position 0 is the palette picture that opens a free colour
     * choice, not a swatch. The drawable names do not run in an unbroken sequence, so a name's
     * number is not its position; only the order here counts.
     */
    public static int[] backgroundColorThumb = {
            R.drawable.frame_colorpalette, R.drawable.frame_color1t, R.drawable.frame_color2t, R.drawable.frame_color3t,
            R.drawable.frame_color4t, R.drawable.frame_color5t, R.drawable.frame_color6t, R.drawable.frame_color7t,
            R.drawable.frame_color8t, R.drawable.frame_color9t, R.drawable.frame_color10t, R.drawable.frame_color11t,
            R.drawable.frame_color12t, R.drawable.frame_color13t, R.drawable.frame_color14t, R.drawable.frame_color15t,
            R.drawable.frame_color16t, R.drawable.frame_color17t, R.drawable.frame_color18t, R.drawable.frame_color19t,
            R.drawable.frame_color20t, R.drawable.frame_color21t, R.drawable.frame_color22t, R.drawable.frame_color23t,
            R.drawable.frame_color24t, R.drawable.frame_color25t, R.drawable.frame_color26t, R.drawable.frame_color27t,
            R.drawable.frame_color28t, R.drawable.frame_color29t, R.drawable.frame_color30t, R.drawable.frame_color31t,
            R.drawable.frame_color32t, R.drawable.frame_color34t, R.drawable.frame_color35t, R.drawable.frame_color36t,
            R.drawable.frame_color37t, R.drawable.frame_color38t, R.drawable.frame_color39t
    };

    /**
     * 0 is "no background", 1 the colour palette, 2 to 21 the gradients 1 to 20.
     */
    public static int[] gradientWithColorPalletThumbArray = {
            R.drawable.ic_nobackground, R.drawable.frame_colorpalette, R.drawable.gradient1t, R.drawable.gradient2t,
            R.drawable.gradient3t, R.drawable.gradient4t, R.drawable.gradient5t, R.drawable.gradient6t,
            R.drawable.gradient7t, R.drawable.gradient8t, R.drawable.gradient9t, R.drawable.gradient10t,
            R.drawable.gradient11t, R.drawable.gradient12t, R.drawable.gradient13t, R.drawable.gradient14t,
            R.drawable.gradient15t, R.drawable.gradient16t, R.drawable.gradient17t, R.drawable.gradient18t,
            R.drawable.gradient19t, R.drawable.gradient20t
    };

    /**
     * The full-size pictures for gradientWithColorPalletThumbArray, position for position.
     */
    public static int[] gradientColorArry = {
            R.drawable.ic_nobackground, R.drawable.frame_colorpalette, R.drawable.gradient1, R.drawable.gradient2,
            R.drawable.gradient3, R.drawable.gradient4, R.drawable.gradient5, R.drawable.gradient6,
            R.drawable.gradient7, R.drawable.gradient8, R.drawable.gradient9, R.drawable.gradient10,
            R.drawable.gradient11, R.drawable.gradient12, R.drawable.gradient13, R.drawable.gradient14,
            R.drawable.gradient15, R.drawable.gradient16, R.drawable.gradient17, R.drawable.gradient18,
            R.drawable.gradient19, R.drawable.gradient20
    };

    /**
     * The border screen's list: 0 is the colour picker, 1 to 20 the gradients 1 to 20.
     */
    public static int[] bordernewgradientThumbArray = {
            R.drawable.frame_colorpalette, R.drawable.gradient1t, R.drawable.gradient2t, R.drawable.gradient3t,
            R.drawable.gradient4t, R.drawable.gradient5t, R.drawable.gradient6t, R.drawable.gradient7t,
            R.drawable.gradient8t, R.drawable.gradient9t, R.drawable.gradient10t, R.drawable.gradient11t,
            R.drawable.gradient12t, R.drawable.gradient13t, R.drawable.gradient14t, R.drawable.gradient15t,
            R.drawable.gradient16t, R.drawable.gradient17t, R.drawable.gradient18t, R.drawable.gradient19t,
            R.drawable.gradient20t
    };

    /**
     * The full-size counterparts of bordernewgradientThumbArray, position for position, 21 entries
     * each. Position 0 is the palette drawable in both arrays, so code using this array has to
     * handle 0 as the colour-picker choice rather than as a picture to apply. Gradient n sits at
     * position n here, while in gradientColorArry it sits at n + 1 because of the extra "no
     * background" entry there. Indexes from one background list therefore cannot be reused on a
     * border list.
     */
    public static int[] bordernewgradientArray = {
            R.drawable.frame_colorpalette, R.drawable.gradient1, R.drawable.gradient2, R.drawable.gradient3,
            R.drawable.gradient4, R.drawable.gradient5, R.drawable.gradient6, R.drawable.gradient7,
            R.drawable.gradient8, R.drawable.gradient9, R.drawable.gradient10, R.drawable.gradient11,
            R.drawable.gradient12, R.drawable.gradient13, R.drawable.gradient14, R.drawable.gradient15,
            R.drawable.gradient16, R.drawable.gradient17, R.drawable.gradient18, R.drawable.gradient19,
            R.drawable.gradient20
    };
}
