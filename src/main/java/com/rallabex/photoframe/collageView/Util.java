package com.rallabex.photoframe.collageView;

import java.util.ArrayList;

public class Util {

    /**
     * The thumbnail list of one photo count: the grid layouts first, each with its position in
     * the grid set (read by Collage_MainActivity as gridPosition), then the frame (poster)
     * templates, whose id is the template drawable itself.
     */
    public static ArrayList<CollageModel> getMixedData(int[] gridThumbs, int[] posterTemplates) {
        ArrayList<CollageModel> list = new ArrayList<>();
        if (gridThumbs != null) {
            for (int i = 0; i < gridThumbs.length; i++) {
                list.add(new CollageModel(gridThumbs[i], "collage", i));
            }
        }
        if (posterTemplates != null) {
            for (int i = 0; i < posterTemplates.length; i++) {
                list.add(new CollageModel(posterTemplates[i], "creativeCollage", i));
            }
        }
        return list;
    }
}
