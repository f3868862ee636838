/*
 * Backs a list or grid with image resource ids, one thumbnail row per id. The constructor copies
 * the given array into a boxed list, and getView inflates collage_thmbnl and sets that id on its
 * imgQueue image.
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

public class  Style_Adapter extends BaseAdapter
{
    ArrayList<Integer> singleRow;
    Context context;
    int[] arr;
    public Style_Adapter(Context context, int[] arr)
    {
        this.arr = arr;
        this.context = context;
       singleRow = new ArrayList<Integer>();

        // The row count equals arr.length; an empty array yields an adapter with no rows.
        for (int i=0;i<arr.length;i++){
            singleRow.add(arr[i]);
        }
    }

    @Override
    public int getCount() {
        return singleRow.size();
    }

    @Override
    public Object getItem(int position) {
        return singleRow.size();
    }

    @Override
    public long getItemId(int position) {
        return singleRow.size();

    }
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view=inflater.inflate(R.layout.collage_thmbnl, parent,false);


        ImageView imgQueue = view.findViewById(R.id.imgQueue);


         // The id at pos is wrapped in a SingleRow and then applied as the image resource; pos
         // must lie between 0 and getCount() minus one.
         SingleRow temp = new SingleRow(singleRow.get(pos));
        imgQueue.setImageResource(temp.image);
        return view;
    }

    class SingleRow {


       int image;

        SingleRow(int img) {

            image = img;
        }
    }

}
