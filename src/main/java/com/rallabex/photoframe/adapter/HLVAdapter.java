/*
 * A ListView-style adapter that shows drawable resource ids as thumbnails and overlays a lock on
 * entries past a free limit. getView reuses a row's views through a ViewHolder stored in the row's
 * tag. Each call sets both the image and the lock visibility, so recycled rows show correct state.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.photoframe.R;

public class HLVAdapter extends BaseAdapter {
    /**
     * Public and static, so changing it affects every HLVAdapter instance. Rows only refresh on
     * their next getView call.
     */
    public static int defaultFree=500;
    private Context context;
    int[] alImage;
    private LayoutInflater mInflater;
    public HLVAdapter(Context c,int[] im){
        this.mInflater = LayoutInflater.from(c);
        context=c;
        alImage=im;


    }

    @Override
    public int getCount() {
        return alImage.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the resource id boxed as an Integer.
        return alImage[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HLVAdapter.ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; its holder is kept in the
        // tag for reuse.
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.hlv_item, parent, false);
            holder = new HLVAdapter.ViewHolder();
            holder.imgThumbnail = convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = convertView.findViewById(R.id.lockedImageView);

            convertView.setTag(holder);
        }
        else {
            // A recycled row already carries its holder in the tag from the first branch.
            holder = (HLVAdapter.ViewHolder) convertView.getTag();
        }
        holder.imgThumbnail.setImageResource(alImage[position]);
        // Items beyond the free count show a lock
        if(defaultFree<position){
            holder.lockedImageView.setVisibility(View.VISIBLE);
        }else
        {
            holder.lockedImageView.setVisibility(View.GONE);

        }
        return convertView;
    }

    private class ViewHolder {
        public ImageView imgThumbnail, lockedImageView;

    }
}
