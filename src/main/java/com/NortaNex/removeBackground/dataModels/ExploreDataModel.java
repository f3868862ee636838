/*
 * Models an explore catalog: an ImageArray of serializable items, each with an id, two in-app
 * flags, and thumbnail and main URLs.
 */
package com.NortaNex.removeBackground.dataModels;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ExploreDataModel implements Serializable {

    public ArrayList<Data> ImageArray;

    @Keep
    public static class Data implements Serializable {
        public String id;
        public String inAppNew;
        public String inapp;
        public String thumburl;
        public String mainurl;
    }

}
