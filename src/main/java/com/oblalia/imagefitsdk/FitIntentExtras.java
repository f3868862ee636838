/*
 * Shared intent extra keys and result codes for FitActivity; RESULT_APPLIED (101) and
 * RESULT_CANCELLED (102) are separate from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
 */
package com.oblalia.imagefitsdk;

public class FitIntentExtras {
    public static final String EXTRA_AUTO_OPEN_FIT_FEATURE = "extra_auto_open_fit_feature";
    public static final String EXTRA_FIT_FEATURES = "extra_fit_features";
    public static final String EXTRA_SHOW_SAVE = "extra_show_save";
    public static final String EXTRA_SHOW_SHARE = "extra_show_share";
    public static final String EXTRA_SHOW_FIT = "extra_show_fit";
    public static final String EXTRA_UI_CONFIG = "extra_ui_config";
    public static final int RESULT_APPLIED = 101;
    public static final int RESULT_CANCELLED = 102;
}
