/*
 * Holds the string key constants KEY_FEEDBACK through KEY_REPORT_IMAGE; being const val, each is
 * inlined at its use sites at compile time.
 */
package com.rallabex.photoframe.util

object AllApiKeys {
    const val KEY_FEEDBACK = "Feedbacks"
    const val KEY_POLAROID = "Polaroid_Effect"
    const val KEY_BG_REMOVER = "Cre_Aws_Advance_Image_Segment_Anything_Dichotomous_Model"
    const val KEY_WAIFU2X = "Cre_Aws_Waifu2x_Model"
    const val KEY_REPORT_IMAGE = "Reports"
}
