/*
 * Holds the ImageArray list of SingleBackgroundItem entries; @Keep preserves the field name under
 * code shrinking.
 */
package com.NortaNex.removeBackground.dataModels;

import androidx.annotation.Keep;

import com.custom.frame.collage.SingleBackgroundItem;

import java.util.ArrayList;

@Keep
public class BackgroundDataModelForShapeCollage {

    public ArrayList<SingleBackgroundItem> ImageArray;

}
