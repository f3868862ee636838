/*
 * Shows a paged grid of template thumbnails for one category, loading each page on a background
 * thread and opening Template_Activity when a cell is tapped. onCreateView resets the feed and
 * page counter, clears the shared CollectionOfImages lists and starts the first loadAlbums call.
 * It then wires the grid's adapter and its layout, click and scroll listeners. Each fetched page
 * is appended to _feed through myHandler, and updateRunnable, posted afterwards on the same
 * handler, refreshes the adapter and hides the loaders. Reaching the end of _feed while scrolling
 * requests the next page, until a fetch comes back empty and endOfAlbums is set.
 */
package com.rallabex.photoframe.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.Template_Icon;
import com.rallabex.photoframe.parser.CollectionOfImages;
import com.rallabex.photoframe.parser.GetImagesFromSub_parser_Tamplete;
import com.rallabex.photoframe.templatemodule.Template_Activity;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;

public class GetImagesFromSub_CategoryTemplate extends Fragment {
    TextView mCategoryName;
    String ID, NAME, DESCRIPTION;
    ImageAdapter imageAdapter;
    private int mImageThumbSize, mImageThumbSpacing;
    GridView albumGrid;
    ListView albumList;
    int clickPosition;
    /**
     * Next page number to request. It is incremented on the background thread after each non-empty
     * fetch, and the value 0 makes loadAlbums take its reset path.
     */
    public int currentPage = 0;
    ArrayList<Template_Icon> _feed = new ArrayList<>();

    GifView gifView_MainLoader, gifView_loadMore;
    /**
     * Set to 0 on a first load and to the grid's item count before each later page request; being
     * static, one value is shared by every instance.
     */
    public static int len = 0;
    /**
     * Static, so it is shared across instances; loadAlbums sets it false on a first load and true
     * once a fetch returns no items, and while true the scroll listener requests nothing.
     */
    private static boolean endOfAlbums = true;

    /**
     * The visible-end count that last triggered a load, kept so repeated onScroll calls at the
     * same position do not start duplicate requests.
     */
    private int lastItem = 0;
    private TextView tvNoAlbums;

    public GetImagesFromSub_CategoryTemplate() {
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        Bundle bundle = this.getArguments();
        // The fragment must be created with arguments holding these keys; ID is passed to every
        // page request and to Template_Activity.
        ID = bundle.getString("ID");
        NAME = bundle.getString("NAME");
        DESCRIPTION = bundle.getString("DESCRIPTION");
        mCategoryName = (TextView) view.findViewById(R.id.mChooseImages);
        mCategoryName.setText(NAME + " Templates");
        gifView_MainLoader = (GifView) view.findViewById(R.id.gif_progress_main);
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/vijaya.ttf");
        mCategoryName.setTypeface(myTypeface);

        Tracker t = ((Controller) getActivity().getApplication()).getTracker(
                Controller.TrackerName.APP_TRACKER);

        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Sub Categories Images Screen Template");
        t.send(new HitBuilders.ScreenViewBuilder().build());

        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.album_thumbnail_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_spacing);
        gifView_loadMore = (GifView) view.findViewById(R.id.gif_progress_small);
        gifView_loadMore.setVisibility(View.GONE);

        // currentPage must be 0 so loadAlbums takes its first-page path; gifView_MainLoader is
        // found above because that path uses it. The adapter and grid are assigned after this
        // call, which works because updateRunnable reaches them through the main-thread handler
        // only after onCreateView returns.
        _feed.clear();
        currentPage = 0;
        CollectionOfImages.BACKGROUND.clear();
        CollectionOfImages.USER_PHOTO.clear();
        loadAlbums(ID);

        imageAdapter = new ImageAdapter();
        albumGrid = (GridView) view.findViewById(R.id.photoGrid);
        tvNoAlbums = (TextView) view.findViewById(R.id.tvNoAlbums);
        albumGrid.setAdapter(imageAdapter);
        albumGrid.setFastScrollEnabled(true);

        // The column count can only be computed once the grid has a width, so it is derived in a
        // layout callback.
        albumGrid.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // While the width is still 0 numColumns comes out 0, getNumColumns stays
                        // 0, and the next layout pass tries again; once set, it is not recomputed.
                        // For example, a width of 1080 with size 300 and spacing 10 gives 1080/310
                        // = 3 columns and a cell height of 1080/3 - 10 = 350.
                        if (imageAdapter.getNumColumns() == 0) {
                            final int numColumns = (int) Math.floor(
                                    albumGrid.getWidth() / (mImageThumbSize + mImageThumbSpacing));
                            if (numColumns > 0) {
                                final int columnWidth =
                                        (albumGrid.getWidth() / numColumns) - mImageThumbSpacing;
                                imageAdapter.setNumColumns(numColumns);
                                imageAdapter.setItemHeight(columnWidth);
                            }
                        }
                    }
                });

        albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes _feed directly, the same list the adapter shows; the tapped item is
                // serialized by Util.getJson and passed along with the category ID and position.
                String Json = Util.getJson(_feed.get(pos));
                Intent i = new Intent(getActivity(), Template_Activity.class);
                i.putExtra("ID", ID);
                i.putExtra("JsonURL", Json);
                i.putExtra("CLICK_POSITION", pos);
                startActivity(i);
            }
        });

        albumGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Load the next page once the last loaded item becomes visible
                int _lastItem = firstVisibleItem + visibleItemCount;
                // A load starts only when the last visible position equals the feed size, more
                // pages may exist, and that end value differs from the one that last triggered.
                // For example, with 12 items, first visible 6 and 6 visible, the end is 12 and a
                // page loads; later calls that also give 12 are skipped until the feed grows.
                if (_lastItem > 0 && totalItemCount > 0) {
                    if (totalItemCount > 0 && totalItemCount <= _feed.size()) {
                        if (_lastItem == _feed.size()) {
                            if (!endOfAlbums) {
                                if (lastItem != _lastItem) {
                                    lastItem = _lastItem;
                                    len = totalItemCount;
                                    loadAlbums(ID);
                                }
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    private void loadAlbums(final String itemId) {
        if (currentPage == 0) {
            len = 0;
            _feed.clear();
            endOfAlbums = false;
            lastItem = 0;
            gifView_MainLoader.setVisibility(View.VISIBLE);
        } else {
            gifView_loadMore.setVisibility(View.VISIBLE);
        }
        // The fetch runs off the main thread; results return only through myHandler, so _feed and
        // the views are touched on the main thread.
        Thread t = new Thread() {
            public void run() {
                GetImagesFromSub_parser_Tamplete p1 = new GetImagesFromSub_parser_Tamplete();
                ArrayList<Template_Icon> arr = p1.getPhotos(getActivity(), itemId, currentPage);
                if (arr.size() > 0) {
                    // The page number is advanced before the items are posted, so the next
                    // scroll-triggered call requests the following page.
                    currentPage += 1;
                    postPage(arr);
                } else {
                    // On the first request, an empty page 0 is retried with page 1
                    if (currentPage == 0) {
                        // For example, if page 0 is empty, page 1 is requested; if that has items,
                        // currentPage becomes 2.
                        currentPage += 1;
                        arr = p1.getPhotos(getActivity(), itemId, currentPage);
                        if (arr.size() > 0) {
                            currentPage += 1;
                            postPage(arr);
                        } else {
                            endOfAlbums = true;
                        }
                    } else {
                        endOfAlbums = true;
                    }
                }
                // The handler runs posts in order, so this refresh runs after postPage's addAll
                // and notifyDataSetChanged sees the new items.
                myHandler.post(updateRunnable);
            }
        };
        // Reassigned on each call before the thread starts, so the thread posts the runnable
        // created for its own load.
        updateRunnable = new Runnable() {
            public void run() {
                if (_feed.size() > 0) {
                    imageAdapter.notifyDataSetChanged();
                    int currentPosition = albumGrid.getFirstVisiblePosition();
                    // After the refresh, the grid scrolls toward the item after the first visible
                    // one, which nudges the newly appended rows into view.
                    albumGrid.smoothScrollToPosition(currentPosition + 1, 0);
                } else {
                    // An empty feed after a fetch shows the empty-state text instead of refreshing
                    // the grid.
                    tvNoAlbums.setVisibility(View.VISIBLE);
                }

                gifView_MainLoader.setVisibility(View.GONE);
                gifView_loadMore.setVisibility(View.GONE);

            }
        };
        t.start();
    }

    /**
     * Appending on the main thread keeps _feed from changing while the adapter reads it during
     * layout.
     */
    private void postPage(final ArrayList<Template_Icon> page) {
        myHandler.post(new Runnable() {
            public void run() {
                _feed.addAll(page);
            }
        });
    }

    private Handler myHandler = new Handler(); // Main thread handler

    private Runnable updateRunnable;


    public class ImageAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private RelativeLayout.LayoutParams mImageViewLayoutParams;
        /**
         * Both stay 0 until the layout callback measures the grid; a 0 column count is what lets
         * that callback run its setup.
         */
        private int mItemHeight = 0, mNumColumns = 0;
        Template_Icon photo;
        String imageID;
        String mFavImageID;

        public ImageAdapter() {
            mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public int getCount() {
            return _feed.size();
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }

        public void setItemHeight(int height) {
            // Skipping an unchanged height avoids rebinding every cell; otherwise new params with
            // full width and the given height are built and all visible cells are refreshed.
            if (height == mItemHeight) {
                return;
            }
            mItemHeight = height;
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        @Override
        public Template_Icon getItem(int position) {
            return _feed.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows keep their ImageView in a ViewHolder tag. The current height params are
         * applied on every bind, so cells inflated before the height was known are resized.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v = convertView;
            if (v == null) {
                holder = new ViewHolder();
                v = mInflater.inflate(R.layout.grid_item, null);
                holder.cover = (ImageView) v.findViewById(R.id.cover);
                v.setTag(holder);


            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.cover.setLayoutParams(mImageViewLayoutParams);
            // Check the height matches our calculated column width
            if (holder.cover.getLayoutParams().height != mItemHeight) {
                holder.cover.setLayoutParams(mImageViewLayoutParams);
            }

            this.photo = getItem(position);
            // A nonzero ThumnailId is a drawable resource that is shown directly; otherwise
            // Picasso loads the URL from Util.getStickerPhotoThumbnailTemp, with bgsquare shown
            // until it arrives.
            if (this.photo.ThumnailId != 0) {
                holder.cover.setImageResource(this.photo.ThumnailId);
            } else {
                Picasso.with(getActivity())
                        .load("" + Util.getStickerPhotoThumbnailTemp(this.photo))
                        .placeholder(R.drawable.bgsquare)
                        .into(holder.cover);

            }

            // FIT_XY stretches the thumbnail to fill the cell computed from the column width.
            holder.cover.setScaleType(ImageView.ScaleType.FIT_XY);
            return v;


        }
    }

    class ViewHolder {
        ImageView cover;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does nothing; Fragment has no such callback, so it runs only if called explicitly.
     */
    public void onBackPressed() {
    }
}
