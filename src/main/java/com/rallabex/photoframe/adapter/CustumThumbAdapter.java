/*
 * Shows a fixed set of twelve style thumbnails, each labelled with the localised "style" string
 * and a 1-based number. A tap on a thumbnail passes its position to the host Context, which the
 * constructor casts to OnItemClick.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public class CustumThumbAdapter extends RecyclerView.Adapter<CustumThumbAdapter.MyViewHolder> {

    Context context;

    private OnItemClick onItemClick;

    public interface OnItemClick{
        void onThumbClick(int position);
    }

    /**
     * Drawable ids in display order; the array length is the row count.
     */
    int [] myimage={  R.drawable.c4,R.drawable.c5, R.drawable.c6, R.drawable.c7,  R.drawable.c8,
            R.drawable.c9, R.drawable.c10, R.drawable.c11,  R.drawable.c12, R.drawable.c13, R.drawable.c14, R.drawable.c15};


    public CustumThumbAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException unless context implements OnItemClick.
        onItemClick= (OnItemClick) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custumthumb, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.myimage.setImageResource(myimage[position]);
        // Labels are 1-based, so position 0 reads as "<style> 1" and the last of the twelve as
        // "<style> 12".
        holder.styleno.setText(context.getResources().getString(R.string.style)+" "+(position+1));
        holder.myimage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position, which is also the index into myimage.
                onItemClick.onThumbClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return myimage.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView myimage;
        TextView styleno;
        public MyViewHolder(View itemView) {
            super(itemView);
            myimage=(ImageView) itemView.findViewById(R.id.myimage);
            styleno=(TextView)itemView.findViewById(R.id.styleno);

        }
    }
}
