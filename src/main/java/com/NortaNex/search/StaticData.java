/*
 * Holds a fixed lookup table from lowercase search phrases to the screen that handles them, with a
 * label and an icon for each screen. Many phrases share one ActivityDataModel instance, so looking
 * up "love frame" and looking up "neon frame" return the same object. SearchResultAdapter's
 * identity check therefore treats them as the same row.
 */
package com.NortaNex.search;

import androidx.annotation.Nullable;

import com.NortaNex.collage.shapeCollageEditActivity.NewCollageCategoryWiseActivity;
import com.NortaNex.frames.NewFramesCategoryActivity;
import com.NortaNex.imageborder.NewImageBorderCategoryActivity;
import com.NortaNex.pfp.NewPfpFXCategoryWiseActivity;
import com.rallabex.photoframe.R;

import java.util.HashMap;

public class StaticData {



    /**
     * Describes one target screen: the activity class to open, its label, and a drawable resource
     * id for its icon.
     */
    public static class ActivityDataModel{

        public final Class _class;
        public final String displayName;

        public final int resource;

        /**
         * The bmp argument is stored in resource, and SearchResultAdapter uses it as a drawable
         * id.
         */
        public ActivityDataModel(Class _class, String displayName, int bmp) {
            this._class = _class;
            this.displayName = displayName;
            this.resource=bmp;

        }

        /**
         * Equality rests on displayName alone, so two entries with the same label count as equal
         * even if their class or icon differ.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if(obj instanceof ActivityDataModel){
                return ((ActivityDataModel)obj).displayName.equals(this.displayName);
            }
            return false;
        }
    }

    /**
     * Built once at class load by an anonymous HashMap subclass whose initializer fills the map.
     * Keys match exactly, so a lookup must use the lowercase, single-spaced phrase, such as
     * "wooden frame".
     */
    public final static HashMap<String,ActivityDataModel> data  = new HashMap<String,ActivityDataModel>() {{
        {
            ActivityDataModel f=new ActivityDataModel(NewFramesCategoryActivity.class, "Frames",
                    R.drawable.frame_ic_new_ui);

            put("frame",f);
            put("love frame",f);
            put("birthday frame",f);
            put("ceramic frame",f);
            put("summer frame",f);
            put("grunge frame",f);
            put("neon frame",f);
            put("flower frame",f);
            put("tropical frame",f);
            put("wooden frame",f);
            put("background frame",f);

            put("butterfly frame",f);
            put("beach frame",f);
            put("antique frame",f);
            put("old frame",f);
            put("family frame",f);
            put("kids frame",f);

            ActivityDataModel f2=new ActivityDataModel(NewImageBorderCategoryActivity.class, "Image Border",
                    R.drawable.border_ic_new_ui);

            put("nature border",f2);
            put("basic border",f2);
            put("glitter border",f2);
            put("neon border",f2);
            put("highlight border",f2);
            put("light border",f2);
            put("school border",f2);
            put("party border",f2);
            put("drip border",f2);
            put("love border",f2);
            put("rainbow border",f2);
            put("pet border",f2);
            put("animal border",f2);

            ActivityDataModel f3=new ActivityDataModel(NewPfpFXCategoryWiseActivity.class, "Profile Creator",
                    R.drawable.ic_pfp_new_ui);
            put("drip profile",f3);
            put("flower profile",f3);
            put("number profile",f3);
            put("smoke profile",f3);
            put("splash profile",f3);
            put("wave profile",f3);
            put("lab profile",f3);


            ActivityDataModel f4=new ActivityDataModel(NewCollageCategoryWiseActivity.class, "Collage",
                    R.drawable.collage_ic_new_ui);
            put("shape collage",f4);
            put("freestyle collage",f4);
            put("frame collage",f4);


        }
    }
    };

}
