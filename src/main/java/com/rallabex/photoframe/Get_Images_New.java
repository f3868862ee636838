/*
 * Shows a scrollable grid of sticker photos for the category whose "ID" and "NAME" arrive in the
 * fragment arguments, and opens a chosen photo in PhotoFrameActivity. loadAlbums fetches one page
 * through Sticker_Parser on a worker thread, advances currentPage, then posts the result to
 * myHandler, which appends it to _feed and runs updateRunnable to refresh the grid. The scroll
 * listener calls loadAlbums again when the last visible cell reaches the end of _feed and
 * endOfAlbums is still false. ImageAdapter renders _feed directly, using bundled resources or
 * thumbnails fetched and cached by ImageFetcher.
 */
package com.rallabex.photoframe;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rallabex.photoframe.flikcr.ImageCache;
import com.rallabex.photoframe.flikcr.ImageFetcher;
import com.rallabex.photoframe.flikcr.Util;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.parser.Sticker_Parser;

import java.util.ArrayList;

public class Get_Images_New extends Fragment {

	ProgressDialog progressDialog;
	String ID, NAME;
	ProgressBar mMainProgress;
	TextView mCategoryName;

	private TextView tvNoAlbums;
	private ProgressBar progressLoadMore;

	/**
	 * Rebuilt on every loadAlbums call; the posted completion callback runs it on the main thread
	 * after appending the fetched page.
	 */
	private Runnable updateRunnable;
	/**
	 * Index of the next page to request; the worker thread advances it only after a non-empty
	 * page.
	 */
	public int currentPage = 0;
	/**
	 * End position that last triggered a load, so repeated onScroll callbacks at the same position
	 * do not request the same page twice.
	 */
	private int lastItem = 0;
	/**
	 * Becomes true once a page comes back empty and stops further scroll-triggered loads; reset to
	 * false when loading restarts at page 0.
	 */
	private static boolean endOfAlbums = true;
	/**
	 * Backing list for ImageAdapter; only main-thread code adds to it or clears it.
	 */
	ArrayList<Sticker_Photo> _feed = new ArrayList<Sticker_Photo>();
	/**
	 * A Handler built without arguments binds to the Looper of the thread that constructs the
	 * fragment; worker results are posted through it.
	 */
	private Handler myHandler = new Handler();;

	ImageAdapter imageAdapter;
	GridView albumGrid;

	private ImageFetcher mImageFetcher;
	private int mImageThumbSize;
	private int mImageThumbSpacing;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater
				.inflate(R.layout.frame_activity, container, false);

		// The arguments bundle must be present; a null bundle makes these calls throw.
		Bundle b1 = getArguments();
		ID = b1.getString("ID");
		NAME = b1.getString("NAME");

		mMainProgress = (ProgressBar) rootView.findViewById(R.id.progressMain);
		mCategoryName = (TextView) rootView.findViewById(R.id.mChooseImages);

		mCategoryName.setText(NAME + " Images");

		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Fetching images, please wait...");
		progressDialog.setCancelable(false);

		mImageThumbSize = getResources().getDimensionPixelSize(
				R.dimen.photo_thumbnail_size);
		mImageThumbSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_thumbnail_spacing);

		// The cache is registered through the activity's fragment manager under this name.
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getActivity(),
				"PhotoEditor_Flickr");
		mImageFetcher = new ImageFetcher(getActivity(), mImageThumbSize);
		mImageFetcher.setLoadingImage(R.drawable.flickr);
		mImageFetcher.addImageCache(
				getActivity().getSupportFragmentManager(), cacheParams);

		progressLoadMore = (ProgressBar) rootView.findViewById(R.id.progress);

		progressLoadMore.setVisibility(View.GONE);

		// The first load runs before the adapter and grid are assigned, but its result is posted
		// to the main thread and can only run after this method returns, when both exist.
		_feed.clear();
		currentPage = 0;
		loadAlbums(ID);
		imageAdapter = new ImageAdapter();

		albumGrid = (GridView) rootView.findViewById(R.id.photoGrid);
		tvNoAlbums = (TextView) rootView.findViewById(R.id.tvNoAlbums);

		albumGrid.setAdapter(imageAdapter);
		albumGrid.setFastScrollEnabled(true);

		albumGrid.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					public void onGlobalLayout() {
						// Runs once, on the first layout with usable width. Example: width 1080,
						// thumbnail 200, spacing 10 gives 1080 / 210 = 5 columns, each 1080 / 5 -
						// 10 = 206 px tall.
						if (imageAdapter.getNumColumns() == 0) {
							final int numColumns = (int) Math.floor(albumGrid
									.getWidth()
									/ (mImageThumbSize + mImageThumbSpacing));
							if (numColumns > 0) {
								final int columnWidth = (albumGrid.getWidth() / numColumns)
										- mImageThumbSpacing;
								imageAdapter.setNumColumns(numColumns);
								imageAdapter.setItemHeight(columnWidth);
							}
						}
					}
				});

		// Set listeneres to the gridview items
		albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {

				// A non-zero ImageId marks a bundled photo and is passed by id; otherwise a remote
				// large-image link is sent with id 0.
				if (_feed.get(pos).ImageId != 0) {

					Intent i = new Intent(getActivity(),
							PhotoFrameActivity.class);
					i.putExtra("id", _feed.get(pos).ImageId);
					i.putExtra("coordinates", _feed.get(pos).getCordinates());
					i.putExtra("IMAGE_PATH", " ");

					startActivity(i);

				} else {
					String link = Util.getStickerPhotoUrlBig(_feed.get(pos))
							.toString();

					Intent i = new Intent(getActivity(),
							PhotoFrameActivity.class);
					i.putExtra("bitmap_link", link);
					i.putExtra("IMAGE_PATH", " ");
					i.putExtra("coordinates", _feed.get(pos).getCordinates());
					i.putExtra("id", 0);

					// Opens the frame screen only if the coordinates string has at least 5
					// characters; otherwise a toast is shown.
					if (link == null || _feed.get(pos).getCordinates() == null
							|| _feed.get(pos).getCordinates().length() < 5) {

						Toast.makeText(getActivity(), "Error In Image", Toast.LENGTH_SHORT)
								.show();
					} else
						startActivity(i);

				}

			}
		});

		albumGrid.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView absListView,
					int scrollState) {
				// Pause fetcher to ensure smoother scrolling when flinging
				if (scrollState == SCROLL_STATE_FLING) {
					mImageFetcher.setPauseWork(true);
				} else {
					mImageFetcher.setPauseWork(false);
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// One past the last visible position. Example: first 10, visible 12 gives 22; with
				// 22 items in _feed and more pages left, the next page loads.
				final int _lastItem = firstVisibleItem + visibleItemCount;
				Log.i("totalItemCount", totalItemCount + "");
				Log.i("_feed_size",
						_feed.size() + " listview size" + absListView.getCount());
				// Acts only when the grid's item count does not exceed _feed, so a load is never
				// started from an out-of-date count.
				if (_lastItem > 0 && totalItemCount > 0
						&& totalItemCount <= _feed.size()) {
					if (_lastItem == _feed.size() && endOfAlbums == false) {
						if (lastItem != _lastItem) {
							lastItem = _lastItem;
							loadAlbums(ID);
						}
					}
				}
			}
		});

		return rootView;
	}

	/**
	 * Load the next page of sticker photos in a background thread
	 */

	private void loadAlbums(final String tag) {
		// Page 0 clears the feed and shows the full-screen spinner; later pages show only the
		// smaller load-more spinner.
		if (currentPage == 0) {
			_feed.clear();
			endOfAlbums = false;
			lastItem = 0;
			mMainProgress.setVisibility(View.VISIBLE);
		} else {
			progressLoadMore.setVisibility(View.VISIBLE);
		}
		// Fetch in background
		new Thread(new Runnable() {
			@Override
			public void run() {
				Sticker_Parser parser = new Sticker_Parser();
				ArrayList<Sticker_Photo> serverAlbums = parser.getPhotos(tag,
						currentPage);
				// The worker fills this local list and never touches _feed, which the posted
				// callback updates on the main thread.
				final ArrayList<Sticker_Photo> fetched = new ArrayList<Sticker_Photo>();
				if (serverAlbums.size() > 0) {
					currentPage++;
					fetched.addAll(serverAlbums);
				} else {
					// An empty page 0 gets one retry with page 1. Example: page 0 empty, page 1
					// with 20 items leaves currentPage at 2; if page 1 is also empty, loading
					// ends.
					if (currentPage == 0) {
						currentPage++;
						serverAlbums = parser.getPhotos(tag, currentPage);
						if (serverAlbums.size() > 0) {
							currentPage++;
							fetched.addAll(serverAlbums);
						} else
							endOfAlbums = true;
					} else
						endOfAlbums = true;
				}
				// notify main UI thread that worked is completed and update UI
				myHandler.post(new Runnable() {
					@Override
					public void run() {
						_feed.addAll(fetched);
						updateRunnable.run();
					}
				});
			}
		}).start();

		// Background work finished now update UI
		updateRunnable = new Runnable() {
			@Override
			public void run() {

				// An empty feed shows the "no albums" text instead of the grid; both spinners are
				// hidden either way.
				if (_feed.size() > 0) {
					imageAdapter.notifyDataSetChanged();
					int currentPosition = albumGrid.getFirstVisiblePosition();
					// Nudges the grid one position past the first visible cell so the newly
					// appended rows come into view.
					albumGrid.smoothScrollToPosition(currentPosition + 1, 0);

				} else {
					tvNoAlbums.setVisibility(View.VISIBLE);
				}

				mMainProgress.setVisibility(View.GONE);
				progressLoadMore.setVisibility(View.GONE);
			}
		};
	}

	class ViewHolder {
		ImageView cover;
	}

	/**
	 * Reads _feed directly, so getCount always matches the list that the loader appends to.
	 */
	public class ImageAdapter extends BaseAdapter {

		private RelativeLayout.LayoutParams mImageViewLayoutParams;
		/**
		 * Height and column count remain 0 until the global-layout listener measures the grid.
		 */
		private int mItemHeight = 0;
		private int mNumColumns = 0;

		private LayoutInflater mInflater;

		public ImageAdapter() {
			mInflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			mImageViewLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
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

			// Skips the rebuild and rebind when the height has not changed.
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

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Reuses recycled cells through the ViewHolder tag and inflates only when none is
			// available.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.grid_item, null);
				holder.cover = (ImageView) convertView.findViewById(R.id.cover);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.cover.setLayoutParams(mImageViewLayoutParams);
			if (holder.cover.getLayoutParams().height != mItemHeight) {
				holder.cover.setLayoutParams(mImageViewLayoutParams);
			}

			Sticker_Photo e = getItem(position);

			// A non-zero ThumnailId is a bundled drawable; otherwise the thumbnail URL is loaded
			// asynchronously through the cache-backed fetcher.
			if (e.ThumnailId != 0) {
				holder.cover.setImageResource(e.ThumnailId);
			} else {
				mImageFetcher.loadImage(Util.getStickerPhotoThumbnail(e),
						holder.cover);
			}
			holder.cover.setScaleType(ImageView.ScaleType.FIT_XY);
			return convertView;
		}
	}

	/**
	 * Adds nothing to the base lifecycle; fetcher pausing is driven only by the scroll listener.
	 */
	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	private Animator mCurrentAnimator;

	// The system "short" animation time duration, in milliseconds. This
	// duration is ideal for subtle animations or animations that occur
	// very frequently.
	private int mShortAnimationDuration;

}
