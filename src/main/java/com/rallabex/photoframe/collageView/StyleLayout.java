/*
 * Inflates a horizontal strip of layout thumbnails and fills it with drawables chosen by photo
 * count. The constructor picks the source from the hosting Context. Collage_MainActivity uses its
 * static gridValue. FrameCollageMainActivity uses the static num, and when num is 0 it falls back
 * to the poster templates keyed by Photo_CollageFragment.creativeCollageCount. Both paths end in
 * getDrawablesList, which replaces the strip's adapter, so setupUI can be called again to switch
 * sets.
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

public class StyleLayout extends FrameLayout {
    String TAG = "StyleLayout";
    /**
     * Shared by every instance and read only in the constructor, so it must be set before the view
     * is inflated. A value of 0 selects the poster templates.
     */
    public static int num = 0;
    private HorizontalView listView;
    private HorizontalFrameAdapter imageAdapter;
    private List<Drawable> drawables;

    /**
     * Raw resource ids for counts 2 to 5, while counts 6 to 8 use arrays from ConstantData. Array
     * order is the order shown in the strip.
     */
    int frame2[] = new int[]{R.raw.g2_1, R.raw.g2_2, R.raw.g2_3, R.raw.g2_4, R.raw.g2_5, R.raw.g2_6};
    int frame3[] = new int[]{R.raw.g3_4, R.raw.g3_4x, R.raw.g3_4y, R.raw.g3_4z, R.raw.g3_5,
            R.raw.g3_5x, R.raw.g3_5y, R.raw.g3_6, R.raw.g3_6x, R.raw.g3_6y, R.raw.g3_6z,
            R.raw.g3_1, R.raw.g3_2, R.raw.g3_3, R.raw.g3_3x, R.raw.g3_3y, R.raw.g3_3z};

    int frame4[] = new int[]{R.raw.g4_1, R.raw.g4_2, R.raw.g4_2x, R.raw.g4_2y, R.raw.g4_2z,
            R.raw.g4_3, R.raw.g4_3x, R.raw.g4_4, R.raw.g4_4x, R.raw.g4_4y, R.raw.g4_5, R.raw.g4_7,
            R.raw.g4_7x, R.raw.g4_8, R.raw.g4_9, R.raw.g4_10};

    int frame5[] = new int[]{R.raw.g5_2, R.raw.g5_2x, R.raw.g5_3, R.raw.g5_4, R.raw.g5_5,
            R.raw.g5_6, R.raw.g5_7, R.raw.g5_7x, R.raw.g5_8, R.raw.g5_9, R.raw.g5_9x,
            R.raw.g5_10, R.raw.g5_10x, R.raw.g5_11x, R.raw.g5_12, R.raw.g5_13};

    public StyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.style_layout, this, true);
        listView = (HorizontalView) findViewById(R.id.styleListView);

        // Any other Context leaves the strip without an adapter.
        if (context instanceof Collage_MainActivity) {
            Log.d(TAG, "StyleLayout: collageMainActivity");
            setupUI(Collage_MainActivity.gridValue);
        }
        else if (context instanceof FrameCollageMainActivity)
        {
            Log.d(TAG, "StyleLayout: FrameCollageMainActivity");
            if (num==0) {
                setCreatUI(com.custom.frame.collage.Photo_CollageFragment.creativeCollageCount);
            }else {
                setupUI(num);
            }
        }
    }


    private void setCreatUI(int count) {
        // Counts outside 2 to 8 match no case, so drawables and imageAdapter stay unset.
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
     * Callers can switch the strip to another count after construction. As with setCreatUI, a
     * count outside 2 to 8 changes nothing.
     */
    public void setupUI(int count){

        Log.d(TAG, "setupUI: count"+count);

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
     * Loads every id into a new list in array order, so adapter position i shows intArray[i]. Each
     * call builds a fresh adapter instead of updating the old one.
     */
    private void getDrawablesList(int intArray[]) {

        drawables = new ArrayList<>();
        for (int i = 0; i < intArray.length; i++) {
            drawables.add(getResources().getDrawable(intArray[i]));
        }
        imageAdapter = new HorizontalFrameAdapter(getContext(), drawables);
        listView.setAdapter(imageAdapter);
    }
}
