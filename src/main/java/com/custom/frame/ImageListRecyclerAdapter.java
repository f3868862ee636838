/*
 * Feeds a RecyclerView grid of CustomGallery items, loading each image from its file path and
 * showing a checkmark when multi-pick is on. Taps go to an outside EventListener, but only while
 * the selection count allows them. The count changes only in changeSelection, and the click
 * handler writes "count / total" into CustomGalleryActivity's static count view. getSelected
 * collects the items whose isSeleted flag is set.
 */
package com.custom.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class ImageListRecyclerAdapter extends RecyclerView.Adapter<ImageListRecyclerAdapter.VerticalItemHolder>{
    public ArrayList<CustomGallery> mItems = new ArrayList();
    public EventListener mEventListener;
    private final Context mContext;
    private boolean isActionMultiplePick;
    /**
     * Number of items currently selected. Only changeSelection moves it, and addAll and clear
     * leave it as is.
     */
    private int counter =0;
    private int totalimageSelection;
    private final ImageLoader imageLoader;

    public boolean isMultiSelected(){
        return isActionMultiplePick;
    }

    public interface EventListener {
        public void onItemClickListener(int position, ImageListRecyclerAdapter.VerticalItemHolder item);
    }

    public ImageListRecyclerAdapter(Context context,int totalimageSelection) {
        this.mContext = context;
        this.totalimageSelection = totalimageSelection;

        this.imageLoader = ImageLoader.getInstance();
        // Sets up the shared ImageLoader singleton with a default configuration each time an
        // adapter is built.
        this.imageLoader.init(new ImageLoaderConfiguration.Builder(this.mContext).build());
    }

    /**
     * Same, with the multiple-pick mode set up front.
     */
    public ImageListRecyclerAdapter(Context context, int totalimageSelection, boolean isMultiplePick) {
        this(context, totalimageSelection);
        this.isActionMultiplePick = isMultiplePick;
    }

    /**
     * Returns a new list of the selected items, in adapter order.
     */
    public ArrayList<CustomGallery> getSelected(){
        ArrayList<CustomGallery> dataT = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSeleted) {
                dataT.add(mItems.get(i));
            }
        }
        return dataT;
    }

    public void addAll(ArrayList<CustomGallery> files){
        // A failure while copying, such as a null list, is printed and leaves the list cleared.
        // The adapter is still refreshed.
        try{
            this.mItems.clear();
            this.mItems.addAll(files);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }

        notifyDataSetChanged();
    }


    /**
     * Flips the item's flag, moves counter by one in the same direction, and updates the checkmark
     * on the given holder.
     */
    public void changeSelection(VerticalItemHolder holder, int position){
        if (mItems.get(position).isSeleted) {
            mItems.get(position).isSeleted = false;
            counter--;
        } else{
            mItems.get(position).isSeleted = true;
            counter++;
        }

        holder.imgQueueMultiSelected.setSelected(mItems.get(position).isSeleted);
    }



    public void clear(){
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public VerticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_list, parent, false);
        // create ViewHolder

        VerticalItemHolder viewHolder = new VerticalItemHolder(view, this);

        return viewHolder;
    }

    public void setMultiplePick(boolean isMultiplePick){
        isActionMultiplePick = isMultiplePick;
    }

    @Override
    public void onBindViewHolder(final VerticalItemHolder holder, int position) {
        CustomGallery item = mItems.get(position);
        holder.setImage(item.sdcardPath);


        if (isActionMultiplePick){
            holder.imgQueueMultiSelected.setVisibility(View.VISIBLE);
        }else{
            holder.imgQueueMultiSelected.setVisibility(View.GONE);
        }

        // The checkmark state is refreshed only in multi-pick mode, because the view is hidden
        // otherwise.
        if (isActionMultiplePick)
            holder.imgQueueMultiSelected.setSelected(item.isSeleted);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventListener != null ){
                    // With a cap of 3: at counter 3, a tap on a selected item is forwarded so it
                    // can be deselected, and a tap on an unselected item is ignored. At counter 2,
                    // any tap is forwarded. Each forwarded tap updates the count label.
                    if (counter <= totalimageSelection){
                        if (counter == totalimageSelection  && mItems.get(position).isSeleted == true){
                            mEventListener.onItemClickListener(position, holder);
                            CustomGalleryActivity.count.setText(counter + " / "+totalimageSelection);
                        }else if (counter < totalimageSelection){
                            mEventListener.onItemClickListener(position, holder);
                            CustomGalleryActivity.count.setText(counter + " / "+totalimageSelection);
                        }
                    }

                }
                // Checked after the listener has run, so if the listener raised counter to the
                // cap, the toast appears on that same tap.
                if (counter==totalimageSelection){
                    Toast.makeText(mContext, "Reached Max limit!", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public CustomGallery getItem(int position){
        return mItems.get(position);
    }

    public class VerticalItemHolder extends RecyclerView.ViewHolder {
        ImageView imgQueue;
        ImageView imgQueueMultiSelected;



        View container;
        public VerticalItemHolder(View itemView,ImageListRecyclerAdapter adapter) {
            super(itemView);

            imgQueue = (ImageView) itemView.findViewById(R.id.imgQueue);
            imgQueueMultiSelected = (ImageView) itemView.findViewById(R.id.imgQueueMultiSelected);
            container = itemView.findViewById(com.smart.room.R.id.container);
        }

        public void setImage(final String str) {
            Glide.with(mContext).load(str).centerCrop().placeholder(R.drawable.cartegory_placeholder).into(imgQueue);

            ImageListRecyclerAdapter.this.imageLoader.displayImage("file://"+str,
                    imgQueue,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            imgQueue.setImageResource(R.drawable.frame_no_media);
                            super.onLoadingStarted(imageUri, view);
                        }
                    }
            );
        }

    }

    /**
     * Without a listener, taps are never forwarded, but the cap toast can still show.
     */
    public void setEventListner(ImageListRecyclerAdapter.EventListener listener) {
        this.mEventListener = listener;
    }

}
