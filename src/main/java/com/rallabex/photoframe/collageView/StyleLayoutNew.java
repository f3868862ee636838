/*
 * Inflates a horizontal strip of layout thumbnails and picks which thumbnail set to show from the
 * hosting activity and a photo count. Under Collage_MainActivity the count comes from
 * Collage_MainActivity.gridValue. Under FrameCollageMainActivity the static num chooses a grid
 * set, or, when num is 0, Photo_CollageFragment.creativeCollageCount chooses a poster template
 * set. Every path ends in getDrawablesList, which loads the resources and installs a
 * NewHorizontalFrameAdapter on the list.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.custom.frame.ConstantData;
import com.custom.frame.collage.FrameCollageMainActivity;
import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;

public class StyleLayoutNew extends FrameLayout {

    private NewHorizontalFrameAdapter imageAdapter;
    private HorizontalView listView;
    private List<Drawable> drawables;
    /**
     * This static value is shared by all instances and is read only in the constructor, so it must
     * be set before the view is inflated; 0 selects the poster template sets.
     */
    public static int num;

    String TAG= "StyleLayoutNew";



    /**
     * These are raw resource ids for the 2-photo thumbnails, shown in array order.
     */
    int[] frame2 = {
            R.raw.g2_1, R.raw.g2_2, R.raw.g2_3,
            R.raw.g2_4, R.raw.g2_5, R.raw.g2_6
    };

    /**
     * This array holds 17 thumbnails for 3 photos, in list order as written.
     */
    int[] frame3 = {
            R.raw.g3_4, R.raw.g3_4x, R.raw.g3_4y, R.raw.g3_4z,
            R.raw.g3_5, R.raw.g3_5x, R.raw.g3_5y,
            R.raw.g3_6, R.raw.g3_6x, R.raw.g3_6y, R.raw.g3_6z,
            R.raw.g3_1, R.raw.g3_2, R.raw.g3_3, R.raw.g3_3x, R.raw.g3_3y, R.raw.g3_3z
    };

    /**
     * This array holds 16 thumbnails for 4 photos; there is no g4_6 entry.
     */
    int[] frame4 = {
            R.raw.g4_1, R.raw.g4_2, R.raw.g4_2x, R.raw.g4_2y, R.raw.g4_2z,
            R.raw.g4_3, R.raw.g4_3x,
            R.raw.g4_4, R.raw.g4_4x, R.raw.g4_4y,
            R.raw.g4_5,
            R.raw.g4_7, R.raw.g4_7x,
            R.raw.g4_8, R.raw.g4_9, R.raw.g4_10
    };

    /**
     * This array holds 16 thumbnails for 5 photos, in list order as written.
     */
    int[] frame5 = {
            R.raw.g5_2, R.raw.g5_2x, R.raw.g5_3, R.raw.g5_4, R.raw.g5_5,
            R.raw.g5_6, R.raw.g5_7, R.raw.g5_7x, R.raw.g5_8, R.raw.g5_9,
            R.raw.g5_9x, R.raw.g5_10, R.raw.g5_10x, R.raw.g5_11x, R.raw.g5_12,
            R.raw.g5_13
    };


    public StyleLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.new_style_layout, this, true);

        listView = findViewById(R.id.styleListView);


        // A context that is neither activity leaves the list with no adapter, so the strip stays
        // empty.
        if (context instanceof Collage_MainActivity) {
            Log.d(TAG, "StyleLayout: collageMainActivity");
            setupUI(Collage_MainActivity.gridValue);

        } else if (context instanceof FrameCollageMainActivity) {
            Log.d(TAG, "StyleLayout: FrameCollageMainActivity");
            // For example, with num 0 and creativeCollageCount 4, the strip shows
            // POSTER_FOUR_TEMPLATES; with num 3, it shows frame3.
            if (num==0){
                setCreatUI(Photo_CollageFragment.creativeCollageCount);
            }else {
                setupUI(num);
            }
        }

    }

    /**
     * Only counts 2 to 8 map to a poster set; any other count changes nothing and leaves the list
     * as it was.
     */
    private void setCreatUI(int count) {
        switch (count) {
            case 2:
                getDrawablesList(ConstantData.POSTER_TWO_TEMPLATES);
                break;
            case 3:
                getDrawablesList(ConstantData.POSTER_THREE_TEMPLATES);
                break;
            case 4:
                getDrawablesList(ConstantData.POSTER_FOUR_TEMPLATES);
                break;
            case 5:
                getDrawablesList(ConstantData.POSTER_FIVE_TEMPLATES);
                break;
            case 6:
                getDrawablesList(ConstantData.POSTER_SIX_TEMPLATES);
                break;
            case 7:
                getDrawablesList(ConstantData.POSTER_SEVEN_TEMPLATES);
                break;
            case 8:
                getDrawablesList(ConstantData.POSTER_EIGHT_TEMPLATES);
                break;

        }
    }

    /**
     * Counts 2 to 5 use this class's raw arrays, and counts 6 to 8 use the ConstantData thumbnail
     * arrays. Other counts do nothing, and being public lets the host switch sets later.
     */
    public void setupUI(int count) {
        Log.d(TAG, "setupUI: count" + count);
        switch (count) {
            case 2:
                getDrawablesList(frame2);
                break;
            case 3:
                getDrawablesList(frame3);
                break;
            case 4:
                getDrawablesList(frame4);
                break;
            case 5:
                getDrawablesList(frame5);
                break;
            case 6:
                getDrawablesList(ConstantData.SIX_PHOTO_THUMB);
                break;
            case 7:
                getDrawablesList(ConstantData.SEVEN_PHOTO_THUMB);
                break;
            case 8:
                getDrawablesList(ConstantData.EIGHT_PHOTO_THUMB);
                break;

        }
    }




    /**
     * Each call builds a new drawable list, loading every resource up front, and replaces the
     * list's adapter, so earlier selections are discarded.
     */
    private void getDrawablesList(int[] frameThumbs) {
        drawables = new ArrayList<>();
        for (int i = 0; i < frameThumbs.length; i++) {
            drawables.add(getResources().getDrawable(frameThumbs[i]));
        }
        imageAdapter = new NewHorizontalFrameAdapter(getContext(), drawables);
        listView.setAdapter(imageAdapter);
    }

}
