/*
 * Shows a paged grid of frame images for one sub-category, whose id and display name arrive as
 * fragment arguments. onCreateView resets paging state and calls loadAlbums, which fetches a page
 * on a background thread through the parser and posts the results to the main thread via
 * myHandler, where they are appended to _feed. The grid adapter reads _feed directly, and the
 * scroll listener requests the next page whenever the last loaded item becomes visible, until
 * endOfAlbums is set. Tapping a cell opens PhotoFrameActivity with either resource ids or big and
 * thumbnail URLs, plus the frame coordinates.
 */
package com.rallabex.photoframe.fragment;

import android.animation.Animator;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.parser.GetImagesFromSub_parser;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;

public class GetImagesFromSub_Category extends Fragment {

	TextView mCategoryName;
	String ID, NAME;
	GridView albumGrid;
	ImageAdapter imageAdapter;
	/**
	 * Static, so it is shared by every instance of this fragment; a page-0 load sets it false and
	 * an empty page sets it true, which stops further scroll-triggered loads.
	 */
	private static boolean endOfAlbums = true;
	private TextView tvNoAlbums;
	/**
	 * Index of the next page to request; the background thread increments it after each non-empty
	 * page.
	 */
	public int currentPage = 0;
	/**
	 * Visible-end position that last triggered a load, so the same scroll position cannot request
	 * the same page twice.
	 */
	private int lastItem = 0;
	private Animator mCurrentAnimator;

	private int mShortAnimationDuration;
	private int mImageThumbSize;
	private int mImageThumbSpacing;
	GifView gifView_loadMore;
	GifView gifView_MainLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frame_activity, container, false);

		// The arguments bundle must be set with "ID" and "NAME", or the getString calls throw a
		// NullPointerException.
		Bundle bundle = getArguments();
		ID = bundle.getString("ID");
		NAME = bundle.getString("NAME");

		gifView_MainLoader = (GifView) view.findViewById(R.id.gif_progress_main);

		mCategoryName = (TextView) view.findViewById(R.id.mChooseImages);

		Typeface myTypeface = Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/vijaya.ttf");
		mCategoryName.setTypeface(myTypeface);
		mCategoryName.setText(NAME + " Frames");

		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);
		Tracker t = ((Controller) getActivity().getApplication())
				.getTracker(Controller.TrackerName.APP_TRACKER);
		t.enableAdvertisingIdCollection(true);
		t.setScreenName("Sub Categories Images Screen");
		t.send(new HitBuilders.ScreenViewBuilder().build());

		mImageThumbSize = getResources().getDimensionPixelSize(
				R.dimen.photo_thumbnail_size);
		mImageThumbSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_thumbnail_spacing);

		gifView_loadMore = (GifView) view.findViewById(R.id.gif_progress_small);
		gifView_loadMore.setVisibility(View.GONE);
		// Resetting to page 0 makes loadAlbums take its first-page path, which clears state and
		// shows the main loader rather than the small one.
		_feed.clear();
		currentPage = 0;
		loadAlbums(ID);
		// Created after loadAlbums starts; this works because fetched items reach the adapter only
		// through runnables posted to myHandler.
		imageAdapter = new ImageAdapter();

		albumGrid = (GridView) view.findViewById(R.id.photoGrid);
		tvNoAlbums = (TextView) view.findViewById(R.id.tvNoAlbums);
		tvNoAlbums.setTypeface(myTypeface);

		albumGrid.setAdapter(imageAdapter);
		albumGrid.setFastScrollEnabled(true);

		// The listener fires on every layout pass, but columns are computed only while the adapter
		// still has 0. Example: width 1080, thumb 300, spacing 10 gives 1080/310 = 3 columns and a
		// height of 1080/3 - 10 = 350, so the cells are square.
		albumGrid.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (imageAdapter.getNumColumns() == 0) {
							final int numColumns = (int) Math.floor(albumGrid
									.getWidth()
									/ (mImageThumbSize + mImageThumbSpacing));
							if (numColumns > 0) {
								final int columnWidth = (albumGrid.getWidth()
										/ numColumns - mImageThumbSpacing);
								imageAdapter.setNumColumns(numColumns);
								imageAdapter.setItemHeight(columnWidth);
							}
						}
					}
				});

		albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos,
					long arg3) {

				// A non-zero ImageId marks a bundled resource, whose ids are passed straight
				// through. Otherwise URLs are built by Util, and the activity starts only if the
				// coordinates string has at least 5 characters.
				if (_feed.get(pos).ImageId != 0) {

					Intent i = new Intent(getActivity(),
							PhotoFrameActivity.class);
					i.putExtra("id", _feed.get(pos).ImageId);
					i.putExtra("id_thumb", _feed.get(pos).ThumnailId);
					i.putExtra("coordinates", _feed.get(pos).getCordinates());
					i.putExtra("IMAGE_PATH", " ");
					i.putExtra("picavailable", "true");
					startActivity(i);

				}

				else {
					String link = Util.getStickerPhotoUrlBig(_feed.get(pos))
							.toString();
					String linksthumb = Util.getStickerPhotoThumbnail(
							_feed.get(pos)).toString();

					Intent i = new Intent(getActivity(),
							PhotoFrameActivity.class);
					i.putExtra("bitmap_link", link);
					i.putExtra("bitmap_link_thumb", linksthumb);
					i.putExtra("IMAGE_PATH", " ");
					i.putExtra("coordinates", _feed.get(pos).getCordinates());
					i.putExtra("picavailable", _feed.get(pos).PickAvailable);

					i.putExtra("id", 0);
					i.putExtra("id_thumb", 0);

					if (link != null && _feed.get(pos).getCordinates() != null
							&& _feed.get(pos).getCordinates().length() >= 5) {

						startActivity(i);
					} else {
						Toast.makeText(getActivity(), "Error In Image",
								Toast.LENGTH_SHORT).show();
					}
				}

			}
		});

		albumGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {
			}

			@Override
			public void onScroll(AbsListView absListView, int currentItem,
					int visibleItem, int totalItems) {
				// One past the last visible position. Example: with 20 loaded items, first visible
				// 14 and 6 visible, this gives 20, which equals the feed size, so one load fires
				// unless the end was reached or 20 already triggered a load.
				int _lastItem = currentItem + visibleItem;
				// load the next page once the last loaded item becomes visible
				if (_lastItem > 0 && totalItems > 0
						&& totalItems <= _feed.size()
						&& _lastItem == _feed.size() && endOfAlbums == false
						&& lastItem != _lastItem) {
					lastItem = _lastItem;
					loadAlbums(ID);
				}
			}
		});

		return view;
	}

	ArrayList<Sticker_Photo> _feed = new ArrayList<Sticker_Photo>();

	/**
	 * Page 0 clears the feed and resets the end flag and trigger position; later pages only show
	 * the small loader.
	 */
	private void loadAlbums(final String tag) {
		if (currentPage == 0) {
			_feed.clear();
			endOfAlbums = false;
			lastItem = 0;
			gifView_MainLoader.setVisibility(View.VISIBLE);

		} else {
			gifView_loadMore.setVisibility(View.VISIBLE);
		}

		new Thread(new Runnable() {
			public void run() {
				GetImagesFromSub_parser parser = new GetImagesFromSub_parser();
				ArrayList<Sticker_Photo> serverAlbums = parser.getPhotos(
						getActivity(), tag, currentPage);
				if (serverAlbums.size() > 0) {
					currentPage++;
					addAlbumsOnUi(serverAlbums);
				} else if (currentPage == 0) {
					currentPage++;
					serverAlbums = parser.getPhotos(getActivity(), tag,
							currentPage);
					if (serverAlbums.size() > 0) {
						currentPage++;
						addAlbumsOnUi(serverAlbums);
					} else {
						endOfAlbums = true;
					}
				} else {
					endOfAlbums = true;
				}
				// Posted after addAlbumsOnUi on the same handler, so the append runs before this
				// refresh and the empty check sees the new items.
				myHandler.post(updateRunnable);
			}
		}).start();

		// Refreshes the grid and nudges the scroll if items exist, otherwise shows the no-albums
		// text; in both cases it hides both loaders.
		updateRunnable = new Runnable() {
			public void run() {
				if (_feed.size() > 0) {

					imageAdapter.notifyDataSetChanged();
					int currentPosition = albumGrid.getFirstVisiblePosition();
					albumGrid.smoothScrollToPosition(currentPosition + 1,
							0);

				} else {
					tvNoAlbums.setVisibility(View.VISIBLE);
				}
				gifView_MainLoader.setVisibility(View.GONE);
				gifView_loadMore.setVisibility(View.GONE);
			}
		};
	}

	/**
	 * Appends on the handler's thread rather than the worker, so _feed is not modified while the
	 * grid reads it during layout.
	 */
	private void addAlbumsOnUi(final ArrayList<Sticker_Photo> albums) {
		myHandler.post(new Runnable() {
			public void run() {
				_feed.addAll(albums);
				imageAdapter.notifyDataSetChanged();
			}
		});
	}

	private Handler myHandler = new Handler();
	private Runnable updateRunnable;

	class ViewHolder {

		ImageView cover;
	}

	/**
	 * Backed directly by _feed. mNumColumns stays 0 until the grid has a measured width.
	 */
	public class ImageAdapter extends BaseAdapter {
		private int mItemHeight = 0;
		private int mNumColumns = 0;
		private LayoutInflater mInflater;
		private RelativeLayout.LayoutParams mImageViewLayoutParams;
		String imageID, mFavImageID;
		Sticker_Photo photo;

		public ImageAdapter() {
			mInflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			mImageViewLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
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

		/**
		 * Skips unchanged heights to avoid a needless refresh; otherwise it replaces the layout
		 * params shared by all cells and redraws.
		 */
		public void setItemHeight(int height) {
			if (height == mItemHeight) {
				return;
			}
			mItemHeight = height;
			mImageViewLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight);
			notifyDataSetChanged();
		}

		@Override
		public Sticker_Photo getItem(int position) {
			return _feed.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled cells through the ViewHolder tag, so findViewById runs only when a cell
		 * is first inflated.
		 */
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			ViewHolder holder;

			if (view == null) {
				holder = new ViewHolder();
				view = mInflater.inflate(R.layout.grid_item, null);
				holder.cover = (ImageView) view.findViewById(R.id.cover);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			holder.cover.setLayoutParams(mImageViewLayoutParams);
			// Check the height matches our calculated column width
			if (holder.cover.getLayoutParams().height != mItemHeight) {
				holder.cover.setLayoutParams(mImageViewLayoutParams);
			}

			photo = getItem(position);

			// A bundled thumbnail id is shown directly; otherwise Picasso loads the thumbnail URL,
			// with a placeholder and a 500 ms fade.
			if (photo.ThumnailId != 0) {
				holder.cover.setImageResource(photo.ThumnailId);
			} else {
				Picasso.with(getActivity())
						.load(String.valueOf(Util
								.getStickerPhotoThumbnail(photo)))
						.placeholder(R.drawable.bgsquare).fade(500)
						.into(holder.cover);
			}

			// FIT_XY stretches each image to fill the square cell, whatever its aspect ratio.
			holder.cover.setScaleType(ImageView.ScaleType.FIT_XY);

			return view;
		}

	}

	/**
	 * The lifecycle hooks only delegate to the superclass; paging is driven entirely by
	 * onCreateView and the scroll listener.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
