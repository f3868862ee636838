package com.rallabex.photoframe;

/**
 * The kind of page an interstitial is shown for.
 */
public enum AdsCategory {
    BANNER,
    FRAME,
    COLLAGE,
    MULTI_COLLAGE,
    MAGAZINE,
    CREATIVE_FRAME,
    PFP,
    TEMPLATE,
    EDIT,
    MOVIE_POSTER,
    PIP,
    PFP_FX
}
