/*
 * Feeds a grid or list of sub-category images from a list of string maps, reading each map's image
 * entry under FrameCatFragment.KEY_SUB_CATEGORY_IMAGE. The dataType given at construction fixes
 * the mode for the adapter's whole life. Type 1 loads each entry through Glide and keeps row 0 as
 * an empty slot. Type 2 decodes each entry as an asset path on the calling thread. Rows reuse
 * convertView, so each getView call must reset the image it shows.
 */
package com.rallabex.photoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.fragment.FrameCatFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FrameSubCatAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater = null;
    /**
     * Read by getCount and getView. Any value other than 1 or 2 gives a row count of data.size()
     * but leaves each row's image as it was.
     */
    int dataType;

    public FrameSubCatAdapter(Activity activity, ArrayList<HashMap<String, String>> data, int dataType) {
        this.activity = activity;
        this.data = data;
        this.dataType = dataType;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        // dataType 1 puts a row 0 of its own before the items
        return dataType == 1 ? data.size() + 1 : data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Opens filePath inside the app's assets and decodes it. Returns null when opening fails. The
     * stream is closed in finally whether or not decoding succeeds.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vsubcat = convertView;
        if (vsubcat == null)
            vsubcat = inflater.inflate(R.layout.activity_sub_category_layout, null);
        ImageView msubCategoryimage = (ImageView) vsubcat.findViewById(R.id.msubCategoryimage);

        if (dataType == 1) {
            // position 0 has no image; items are shifted by one
            if (position != 0) {
                HashMap<String, String> mwallpaperList = new HashMap<>();
                // With dataType 1, row 1 shows data[0] and the last row, at index size, shows
                // data[size-1]. This stays in range because getCount adds one.
                mwallpaperList = data.get(position - 1);
                Glide.with(activity).load(mwallpaperList.get(FrameCatFragment.KEY_SUB_CATEGORY_IMAGE)).into(msubCategoryimage);
            } else {
                // a recycled row drops the image (or pending load) of the item it showed before
                Glide.with(activity).clear(msubCategoryimage);
            }
        } else if (dataType == 2) {
            HashMap<String, String> mwallpaperList = new HashMap<>();
            mwallpaperList = data.get(position);
            // Decodes on the UI thread each time a row is bound. A null bitmap from a failed asset
            // read clears the image.
            msubCategoryimage.setImageBitmap(getBitmapFromAsset(activity, mwallpaperList.get(FrameCatFragment.KEY_SUB_CATEGORY_IMAGE)));
        }

        return vsubcat;
    }
}
