/*
 * Models a background catalog as named categories, each with a list of items carrying an in-app
 * flag, an id and URL fields. Every class is Serializable, so item lists can travel in Intent
 * extras.
 */
package com.NortaNex.removeBackground.dataModels;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class BackgroundsDataModel implements Serializable {

    public ArrayList<Background> Backgrounds;

    @Keep
    public static class Background implements Serializable {
        public String catName;
        public ArrayList<Data> Data;
    }

    @Keep
    public static class Data implements Serializable {
        public String inapp;
        public String thumburl;
        public String mainurl;
        public String frontlayerurl;
        public String id;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Items match by id, including a SingleBackgroundItem with the same id, so List.remove
            // drops the first entry with that id; hashCode uses the same id so the two stay
            // consistent.
            if (obj instanceof Data) {
                return ((Data) obj).id.equals(id);
            } else if (obj instanceof SingleBackgroundItem) {
                return ((SingleBackgroundItem) obj).getId().equals(id);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
