/*
 * Shows one sticker category as a grid of circular thumbnails inside the category pager. On
 * creation it looks for the category's XML in the shared per-category map. If the XML is missing,
 * it fetches it with Volley and caches the response. A background thread then parses each Image
 * element into an ImageValues, builds one view per item, and posts view additions and adapter
 * refreshes to the UI thread. Tapping a cell stores the chosen image name in a static path, hands
 * the parsed list to StickerAdapter and finishes the host activity.
 */
package com.rallabex.photoframe.stickerapihhitter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.StickerAdapter;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.collageView.StickerScreen;
import com.rallabex.photoframe.util.CustomImageView;
import com.rallabex.photoframe.util.ServerSetting;
import com.squareup.picasso.Picasso;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class GridFrag extends Fragment implements AdapterView.OnItemClickListener
{
	/**
	 * The category id is appended raw to this base, and the same string serves as the request URL
	 * (after ServerSetting.url) and as the cache key in the per-category map.
	 */
	private static final String IMAGE_API = "http://www.sticker-api.example/StickerAgain/api/xml_imagebycategoryid.aspx?cid=";

	GridView			gv;
	DynamicImageAdapter	da;
	/**
	 * Size and spacing are raw pixels used only in the column math.
	 */
	protected int		mImageThumbSpacing	= 4;
	protected int		mImageThumbSize		= 30;
	/**
	 * One view per built thumbnail, in parse order. It backs the adapter's count and views, and
	 * items are added to it only on the UI thread.
	 */
	public ArrayList<View>	alv					= new ArrayList<View>();
	int					density				= 0;
	ImageView pb;
	/**
	 * Filled from the parsing thread; this is the list handed to StickerAdapter on a tap.
	 */
	ArrayList<ImageValues> imgValues = new ArrayList<ImageValues>();
	RotateAnimation rotateAnimation;
	/**
	 * Set only when the XML came from the cache, so onResume shows the grid without waiting for a
	 * response.
	 */
	private boolean valid=false;
	private String categoryId;
	/**
	 * The shared per-category cache. A fragment the system makes again (e.g. after rotation) starts
	 * with it too, so it loads its category again. Set to null once the load is started.
	 */
	private ArrayMap<String,String> categoryData = StickerAPIcaller.perCategorydata;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.grid_frag_layout, container, false);

		 // Spins the pb image around its centre, one turn per 500 ms, until a response or onResume
		 // cancels it.
		 rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		 rotateAnimation.setInterpolator(new LinearInterpolator());
		 rotateAnimation.setRepeatCount(Animation.INFINITE);
		 rotateAnimation.setDuration(500);

		pb=(ImageView)rootView.findViewById(R.id.pb);
		pb.startAnimation(rotateAnimation);

		density = getActivity().getResources().getDisplayMetrics().densityDpi;
		gv = (GridView) rootView.findViewById(R.id.gridView_bckgrndChsr);
		gv.setAdapter(da = new DynamicImageAdapter(getActivity()));
		gv.setOnItemClickListener(this);
		gv.setVerticalScrollBarEnabled(false);

		try
		{
			gv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@Override
				public void onGlobalLayout()
				{
					// Recomputed on every layout pass: a 680 px wide grid gives 680/34 = 20
					// columns and an item height of 680/20 - 4 = 30.
					int numColumns = (int) Math.floor(gv.getWidth() / (mImageThumbSize + mImageThumbSpacing));
					// No room for a column yet (e.g. grid not laid out)
					if (numColumns == 0)
					{
						return;
					}
					int itemHeight = (gv.getWidth() / numColumns) - mImageThumbSpacing;
					da.setNumColumns(numColumns);
					da.setItemHeight(itemHeight);
				}
			});
		}
		catch (ArithmeticException ae)
		{
			Log.e("abcd", "ArithmeticException", ae);
		}

		gv.setOnItemClickListener(this);
		// newInstance sets this argument, and the system keeps it when it recreates the fragment.
		categoryId = getArguments().getString("categoryId");
		if(categoryData!=null)
		{
			// Clearing the field before requesting means a later onCreateView on the same instance
			// does not start another load.
			ArrayMap<String,String> data = categoryData;
			categoryData = null;
			request(categoryId, data);
		}
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();


		// Either case means there is nothing to wait for, so the spinner stops and the grid shows.
		if(alv.size()>0)
		{
			pb.setVisibility(View.INVISIBLE);
			rotateAnimation.cancel();
			gv.setVisibility(View.VISIBLE);
		}
		if(valid) {
			pb.setVisibility(View.INVISIBLE);
			rotateAnimation.cancel();
			gv.setVisibility(View.VISIBLE);
		}
	}

	
	/**
	 * Serves the prebuilt views from alv directly, ignoring convertView, and gives each one the
	 * current shared row-height params.
	 */
	public class DynamicImageAdapter extends BaseAdapter
	{
		private AbsListView.LayoutParams	mImageViewLayoutParams;
		private int							mItemHeight	= 0;
		private int							mNumColumns	= 0;
		Context ctx;

		public DynamicImageAdapter(Activity act)
		{
			ctx=act;
		}
		public void setNumColumns(int numColumns)
		{
			mNumColumns = numColumns;
		}

		public int getNumColumns()
		{
			return mNumColumns;
		}

		public void setItemHeight(int height)
		{
			// Returning early on an unchanged height keeps repeated layout passes from rebuilding
			// params and notifying again.
			if (height == mItemHeight)
			{
				return;
			}
			mItemHeight = height;
			mImageViewLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, mItemHeight);
			notifyDataSetChanged();
		}

		@Override
		public int getCount()
		{
			return alv.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Items are identified by position only; each view's tag carries its ImageValues.
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int pos, View convertView, ViewGroup parent)
		{
			// Until setItemHeight runs, mItemHeight is 0, so params made here give zero-height
			// cells until a layout pass sets a real height.
			if (mImageViewLayoutParams == null)
			{
				mImageViewLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, mItemHeight);
				alv.get(pos).setLayoutParams(mImageViewLayoutParams);
			}
			else
			{
				alv.get(pos).setLayoutParams(mImageViewLayoutParams);
			}
			
			
			return alv.get(pos);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View viw, int pos, long id)
	{

		// cheakScreen comes from the launching intent: a match with the frame screen sends the
		// choice to PhotoFrameActivity.path, and anything else sends it to
		// Collage_MainActivity.ipath.
		if(StickerAPIcaller.cheakScreen.equals(StickerScreen.frameS))
		{
		PhotoFrameActivity.path = ((ImageValues) viw.getTag()).ImageName;
		}else
		{
			Collage_MainActivity.ipath = ((ImageValues) viw.getTag()).ImageName;
		}
		// The choice leaves only through these static fields, which are all set before finish().
		StickerAdapter.pic=imgValues;
		getActivity().finish();

	}


	/**
	 * categoryId goes into the arguments so it survives recreation. The map is set straight on the
	 * field and is not saved, so a recreated instance falls back to the field initializer.
	 */
	public static GridFrag newInstance(String categoryId,ArrayMap<String,String> perCategoryData)
	{		
		GridFrag gf =new GridFrag();
		Bundle args = new Bundle();
		args.putString("categoryId", categoryId);
		gf.setArguments(args);
		gf.categoryData = perCategoryData;
		return gf;
	}
	
	
	private void request(final String categoryId,final ArrayMap<String,String> perCategoryData)
	{
		// A cached response for this exact URL skips the network; otherwise one request is queued
		// under the XML_REQUEST tag.
		if(perCategoryData.get(IMAGE_API + categoryId)==null)
		{
			Log.d("abcd", "inner");
			StringRequest stringRequest =new StringRequest(ServerSetting.url(IMAGE_API +categoryId), new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					rotateAnimation.cancel();
					pb.setVisibility(View.INVISIBLE);
					gv.setVisibility(View.VISIBLE);
					// The raw response is cached before parsing, so later openings of this
					// category reuse it even if parsing fails.
					perCategoryData.put(IMAGE_API + categoryId, response);
					xmlDownloader(response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// getActivity is null once the fragment is detached, so a failed request
					// closes the host only while the fragment is attached.
					Activity act = getActivity();
					if(act!=null)
					act.finish();
				}
			});
			Controller.getInstance().addToRequestQueue(stringRequest, "XML_REQUEST");
		} else {
			valid = true;
			xmlDownloader(perCategoryData.get(IMAGE_API + categoryId));
		}

	}

	private Document docXml;
	private void xmlDownloader(final String xml)
	{
		// Parsing and view building run at background priority off the UI thread; changes to alv
		// and adapter refreshes are posted back with runOnUiThread.
		Thread thread=new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				try
				{

					InputSource is = new InputSource();
				    is.setCharacterStream(new StringReader(xml));

					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					DocumentBuilder db=dbf.newDocumentBuilder();
					docXml = db.parse(is);
					NodeList nList = docXml.getElementsByTagName("Image");
					// Each Image element yields at most one entry, built from its ImageId,
					// CategoryId, Thumbnail and ImageName descendants.
					for (int i = 0; i < nList.getLength(); i++)
					{
						Node node = nList.item(i);
						if (node.getNodeType() == Node.ELEMENT_NODE)
						{
							Element eElement = (Element) node;

							final	ImageValues iv;
							try
							{
								iv=new ImageValues(getValue("ImageId", eElement),
									getValue("CategoryId", eElement), getValue("Thumbnail", eElement),
									getValue("ImageName", eElement));
							} catch (NullPointerException npe) {
								// If any of the four tags is missing or empty, getValue throws
								// NullPointerException, and that element is skipped.
								Log.e("abcd", npe.toString());
								continue;
							}
							imgValues.add(iv);

							try
							{
								final CustomImageView t_view = new CustomImageView(getActivity());
								t_view.setBackgroundResource(R.drawable.circle);
								t_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
								t_view.setPadding(50, 50, 50, 50);
								// The adapter replaces this density-based size with its own params
								// once the grid shows the view.
								t_view.setLayoutParams(new GridView.LayoutParams(density * 30, density * 30));

								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Picasso.with(getActivity())
												.load(iv.getThumbnail())
												.into(t_view!=null?t_view:new ImageView(getActivity()));
									}
								});
								// onItemClick reads the ImageValues from this tag.
								t_view.setTag(iv);
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if(alv!=null)
										alv.add(t_view);
										if(da!=null)
										da.notifyDataSetChanged();
									}
								});
							} catch (NullPointerException npe) {
								// If the fragment detaches mid-parse, the getActivity() calls
								// above throw here, so only this item's view is lost.
								Log.e("abcd", npe.toString());
							}
							
							// A further refresh per item, skipped when the fragment is detached.
							if(getActivity()!=null)
							{
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run()
									{
										if(da!=null)
										da.notifyDataSetChanged();
									}
								});
							}
						

						}
					}
					
					
					
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
		});
		thread.start();
		
	}
	
	private static String getValue(String tag, Element element)
	{
		// Returns the text of the first descendant with that tag: for <Thumbnail>abc</Thumbnail>
		// it gives abc.
		NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
		Node node = nodes.item(0);
		return node.getNodeValue();
	}
}
