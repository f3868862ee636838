/*
 * Full-screen activity that pages sticker categories as tabs, with one GridFrag per category. The
 * category list and the per-category XML live in static fields, so they last for the process and
 * later openings reuse them. With no network it shows a toast and finishes. With an empty category
 * list it shows a loading dialog and starts GetCategoryData, and onTaskCompleted later closes the
 * dialog and refreshes the pager and tabs.
 */
package com.rallabex.photoframe.stickerapihhitter;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GeneralDialog;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class StickerAPIcaller extends FragmentActivity implements AsyncTaskCmpltnNtfr
{
	GoogleMusicAdapter adapter;
	TabPageIndicator tabPageIndicator;
	ViewPager viewPager;

	public static String cheakScreen;

	public static ArrayList<CategoryValues> categoryValue = new ArrayList<CategoryValues>();
	public static ArrayMap<String,String> perCategorydata=new ArrayMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features have to be requested before setContentView, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sticker_main);

		// Checking Internet Access
		
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
			Toast.makeText(StickerAPIcaller.this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
			StickerAPIcaller.this.finish();
			return;
		}
		// frameC decides, in GridFrag, which static path receives a tapped sticker.
		cheakScreen=getIntent().getStringExtra("frameC");
		
		// The category list is loaded once per process; later openings find it filled and show no
		// dialog.
		if(categoryValue.size()<1)
		{
			progres = GeneralDialog.show(StickerAPIcaller.this, "Loading..");

			GetCategoryData.getCategoryData(categoryValue, StickerAPIcaller.this);

		}


		viewPager = (ViewPager) findViewById(R.id.pager);
		 adapter = new GoogleMusicAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);

		tabPageIndicator = (TabPageIndicator) findViewById(R.id.container);
		tabPageIndicator.setViewPager(viewPager);

		// Closes the dialog if the list was already filled by the time the pager was set up.
		if(categoryValue.size()>0)
		{
			if(progres!=null && progres.isShowing())
			progres.dismiss();
		}
	}

	@Override
	public void onTaskCompleted()
	{
		if(progres!=null && progres.isShowing())
			progres.dismiss();
		adapter.notifyDataSetChanged();
		tabPageIndicator.notifyDataSetChanged();

	}
	
	class GoogleMusicAdapter extends FragmentPagerAdapter
	{
		public GoogleMusicAdapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int index)
		{
			// Every page gets the same shared map, so XML fetched for a category is reused by
			// later pages.
			return GridFrag.newInstance(categoryValue.get(index).categoryId,perCategorydata);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// The position has to fall within categoryValue.
			return categoryValue.get(position).categoryName.toUpperCase();
		}

		@Override
		public int getCount()
		{
			return categoryValue.size();
		}
	}

	Dialog progres;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Leaving by back clears the frame path a tap may have set, so no sticker is passed.
		PhotoFrameActivity.path=null;
		this.finish();
	}
}
