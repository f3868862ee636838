/*
 * Adapts an array of drawable resource ids to list item views, drawing each image stretched to
 * fill its view. Only the item at select_position shows the selection mark. The constructor copies
 * the ids into an Integer list, so later writes to the passed array are not seen.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class Image_Hori_Adapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first item shows the mark until a caller changes it. Visible rows only
     * redraw when the adapter is refreshed.
     */
    public int select_position;
    int single;
    Context context;
    int[] arrrr;
    ArrayList<Integer> singleRow;
	class SingleRow {
		int image;

		SingleRow(int image) {
			this.image = image;
		}
	}

	public Image_Hori_Adapter(Context context, int[] arr) {
		arrrr=arr;
		this.context = context;
	singleRow = new ArrayList<Integer>();

		for (int i = 0; i < arrrr.length; i++) {
			singleRow.add(arrrr[i]);
		}
	}

	@Override
	public int getCount() {
		return singleRow.size();
	}

	@Override
	public Object getItem(int arg0) {
		return singleRow.get(arg0);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		ViewHolder holder = null;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// single is overwritten on every getView call and only holds the id for the row being
		// built.
		single=singleRow.get(position);
		// Recycled views keep their ViewHolder in the tag, so findViewById runs only when a row is
		// first inflated.
		if (vi == null) {

		holder = new ViewHolder();
		vi = inflater.inflate(R.layout.frames_adaptr_lyt, null);

				holder.imageView = (ImageView) vi.findViewById(R.id.icon);
				holder.select_mark = (ImageView) vi.findViewById(R.id.icon_background);
				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

		// Visibility is set in both branches because a recycled view may still show the mark from
		// the row it last displayed.
		if(select_position==position)
		{
			holder.select_mark.setVisibility(View.VISIBLE);

		}else
		{
			holder.select_mark.setVisibility(View.INVISIBLE);
		}


		holder.imageView.setImageResource(single);
		 holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		return vi;
	}



	private static class ViewHolder {

		public ImageView imageView,select_mark;
		

	}
	}
