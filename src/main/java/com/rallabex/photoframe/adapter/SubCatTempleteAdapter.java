/*
 * Backs a list or grid of subcategory images, where each row is a string map whose SubCatImageName
 * key holds the image source. The dataType passed at construction decides for all rows whether
 * that value is loaded by Glide or read from the app's assets.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class SubCatTempleteAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The static field is shared by all instances, and each constructor replaces it with the
	 * latest activity's inflater.
	 */
	private static LayoutInflater inflater = null;

	int dataType = 0;

	public SubCatTempleteAdapter(Activity a,
			ArrayList<HashMap<String, String>> d, int dataType) {
		activity = a;
		data = d;
		this.dataType = dataType;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns null when the asset cannot be opened, after printing the stack trace. BitmapFactory
	 * also returns null for data it cannot decode, so callers may get null in both cases.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String strName) {
		AssetManager assetManager = context.getAssets();

		InputStream istr;
		Bitmap bitmap = null;
		try {

			istr = assetManager.open(strName);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();

		} catch (IOException e) {

			e.printStackTrace();
		}
		return bitmap;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused as it is, and only its image is set again below.
		if (convertView == null)
			vi = inflater.inflate(R.layout.activity_sub_category_layout, null);

		ImageView imageView = (ImageView) vi.findViewById(R.id.msubCategoryimage);

		HashMap<String, String> subCategory = new HashMap<String, String>();
		subCategory = data.get(position);

		// 1: remote image URL, 2: bundled asset path
		if (dataType == 1) {

			Glide.with(activity)

					.load(subCategory.get("SubCatImageName")).into(
							imageView);
		} else if (dataType == 2) {
			// The asset is decoded in full on the calling thread each time the row is bound, with
			// no caching between binds.
			imageView.setImageBitmap(getBitmapFromAsset(activity,
					subCategory.get("SubCatImageName")));
		}

		return vi;
	}
}
