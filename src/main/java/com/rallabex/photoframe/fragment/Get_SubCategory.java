/*
 * Shows the subcategories of one category as a list; the category's ID and name come from the
 * fragment arguments, and a tapped row is passed to the host when the host is a
 * HoardingFragmentActivity. onCreateView sets up the views and analytics and calls getSubCategory,
 * which either parses a Volley cache entry keyed by the URL plus the category ID or POSTs to the
 * server. Pull-to-refresh goes through onRefresh to getSubCategoryRefresh, which always POSTs.
 * Every reply handler runs the same checks: HTML, or XML holding Error:10, goes to
 * retrySubCategory, while other XML is parsed into the static SubCategory list and bound to the
 * ListView through a new Sub_Category_adapter. The retriedOnce flag, cleared only on refresh,
 * allows one such restart of loading.
 */
package com.rallabex.photoframe.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.HoardingFragmentActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.Sub_Category_adapter;
import com.rallabex.photoframe.parser.XMLPARSE_NEW;
import com.rallabex.photoframe.util.GetValues;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A fragment with a pull-to-refresh list. It must be created with a Bundle holding "ID" and
 * "NAME", because onCreateView reads both before any loading starts. ID then feeds the request
 * params and the cache key.
 */
public class Get_SubCategory extends Fragment implements SwipeRefreshLayout.OnRefreshListener{	
	SwipeRefreshLayout swipeRefreshLayout;
	
	TextView mheaderTextView;
	/**
	 * ID is sent as catid and is appended to the cache key, so it must be set before any request
	 * is built or the cache is read.
	 */
	String ID,NAME;
		
	GifView gifView1;
	    ProgressBar mProgress;
	    /**
	     * Passed as the third argument to every Sub_Category_adapter built in this fragment.
	     */
	    final int isFROMFRAME=1;
		/**
		 * These are the tag names read from each SubCategory element of the XML reply. The same
		 * strings serve as keys of each row map, and the click handler reads a row's ID and name
		 * by them.
		 */
		public static final String KEY_SUB_CATEGORY_NAME = "SubCategoryName";
		public static final String KEY_SUB_CATEGORY_ID = "SubcatId";
		public static final String KEY_SUB_ACTIVE_FLAG = "ActiveFlag";
		public static final String KEY_SUB_CATEGORY_IMAGE = "SubCatImageName";
		/**
		 * Element name of one row in the reply. getElementsByTagName collects every element with
		 * this name, in document order.
		 */
		public static final String KEY_SUB_PARENT = "SubCategory";
		public static final String KEY_SUB_CATEGORY_DESCRIPTION = "Description";
		/**
		 * Each row also stores the text of its Error child under this key. The Error:10 checks in
		 * the reply handlers look at the whole reply text, not at this field.
		 */
		public static final String KEY_SUB_ERROR = "Error";
		/**
		 * The POST target; with the category ID it also forms the key for reading and expiring the
		 * Volley cache.
		 */
		static final String SUB_CATEGOPRY_URL = "http://www.frames-api.example/FramesNew/API/xml_getsubcategory.aspx";
		ListView mListView;
	   
		
		Animation grow,shrink;
		Sub_Category_adapter adapterCategory;
		
		/**
		 * Rows of the list, one map per SubCategory element. Because it is static, every instance
		 * of this fragment shares it. Each parse clears it first, and each new adapter is built
		 * over this same list object.
		 */
		public static ArrayList<HashMap<String, String>> SubCategory = new ArrayList<HashMap<String, String>>();
		PackageInfo pInfo;
		/**
		 * App version code, sent as AppVersion. It is 1 when the package lookup fails.
		 */
		int versioncode;
		/**
		 * Set once an HTML or Error:10 reply has started a reload; cleared by pull-to-refresh.
		 */
		boolean retriedOnce;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
		}

		/**
		 * Binds the views, resolves the version code, sends a screen view, sets the header font
		 * and reads the arguments, then starts the first load. The arguments must be read before
		 * getSubCategory runs, because the load and its cache key use ID.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			 View view = inflater.inflate(R.layout.get_subcategory, container, false);
			 swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
 	        mheaderTextView = (TextView) view.findViewById(R.id.mTextView);
 	        gifView1 = (GifView) view.findViewById(R.id.gif1);
 	        mListView = (ListView) view.findViewById(R.id.listView1);
 	        
 	       // Looks up the app's own package. On NameNotFoundException versioncode falls back to 1,
 	       // so AppVersion always has a value when a request is built.
 	       try {
				pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
				versioncode = pInfo.versionCode;
			} catch (PackageManager.NameNotFoundException e2) {
				versioncode=1;
			}
 	        
	         // One screen view hit is sent on the app tracker each time the view is created, after
	         // advertising ID collection is switched on.
	         Controller application = (Controller) getActivity().getApplication();
		     Tracker mTracker = application.getTracker(Controller.TrackerName.APP_TRACKER);
		     mTracker.enableAdvertisingIdCollection(true);
		     mTracker.setScreenName("Sub Category Screen");
		     mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		     
		     // The header font is loaded from the app assets each time the view is built.
		     Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/vijaya.ttf");
		     mheaderTextView.setTypeface(myTypeface);
	         
		     swipeRefreshLayout.setOnRefreshListener(this);
	       
		     // The arguments Bundle is used without a null check, so the fragment needs arguments
		     // set before its view is created.
		     Bundle bundle = this.getArguments();
			  ID = bundle.getString("ID");
			  NAME = bundle.getString("NAME");
			 
				// Any exception thrown while starting the load is only printed, so the view is
				// still returned.
				try {
					
					getSubCategory();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			
	       // onListItem click 
	        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	        {
	 
	            // Reads the row map at the tapped position and logs a Category Press event
	            // labelled with that row's name.
	            @SuppressWarnings("unchecked")
				@Override
	            public void onItemClick(AdapterView<?> arg0, View view,
	                                    int position, long id) {
	               
	                HashMap<String, String> o = (HashMap<String, String>)mListView.getItemAtPosition(position);
                    
                    Controller application = (Controller) getActivity().getApplication();
	                Tracker mTracker = application.getTracker(Controller.TrackerName.APP_TRACKER);
	                mTracker.send(new HitBuilders.EventBuilder()
			    	    .setCategory("Category")
			    	    .setAction("Category Press")
			    	    .setLabel(o.get(KEY_SUB_CATEGORY_NAME))
			    	    .build());
	                
	                // A row with an empty ID gets only the analytics event.
	                if(!o.get(KEY_SUB_CATEGORY_ID).isEmpty()){
	                	
	                	// Any other host activity gets no call, so the tap then does nothing
	                	// beyond the event.
	                	if(getActivity() instanceof HoardingFragmentActivity){
	                		HoardingFragmentActivity fca = (HoardingFragmentActivity) getActivity();
	                		fca.toggle_ImageBySubcat(o.get(KEY_SUB_CATEGORY_ID),o.get(KEY_SUB_CATEGORY_NAME));
	                		}
	                	  
	                	
			}
	            }
	        });
	        
	        return view ;
		}

		
		/**
		 * Called by the SwipeRefreshLayout. With no network it stops the spinner at once and shows
		 * the network dialog, and no request is queued. With a network it starts
		 * getSubCategoryRefresh, whose handlers stop the spinner.
		 */
		@Override
		public void onRefresh() {
			
			if (Util.isNetworkAvailable(getActivity())) {
				getSubCategoryRefresh();

			} else {
				swipeRefreshLayout.setRefreshing(false);
				Util.showNetworkDialog(getActivity());
			}
		}
		
		/**
		 * Pull-to-refresh path. It always goes to the network and never parses the cache first.
		 * HTML or Error:10 replies fall back once to getSubCategory, which works from the cache.
		 */
		private void getSubCategoryRefresh(){
			// Clearing the flag gives each pull-to-refresh one more restart through
			// retrySubCategory.
			retriedOnce = false;
			// POST to the subcategory URL. The overrides at the end of this anonymous class supply
			// the body params and the cache key.
			StringRequest jsObjRequest = new StringRequest(Request.Method.POST, SUB_CATEGOPRY_URL, new Response.Listener<String>() {

	            @Override
	            public void onResponse(String response) {
	            	// The reply can arrive after the fragment is detached. getActivity is then
	            	// null, and the handler returns before touching any view or showing a Toast.
	            	if (getActivity() == null) return;
	            	if(response!=null){
	            		// Replies are sorted by text checks in this order. First, any reply
	            		// containing an HTML doctype. Then a reply starting with an XML
	            		// declaration, which is either an Error:10 reply or data to parse. A reply
	            		// matching neither check changes nothing here.
	            		if (response.contains("<!DOCTYPE html>")) {

							retrySubCategory();

						} else if (response.startsWith("<?xml version=")) {

							if (response.contains("Error:10")) {
								Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
								retrySubCategory();
							} else {
								
								 // The shared list is emptied before parsing, so rows from an
								 // earlier load or from another category do not remain.
								 SubCategory.clear();
								 if (!response.equals(null)) {
								  XMLPARSE_NEW parser = new XMLPARSE_NEW();
						        	 Document doc = parser.getDomElement(response); 
						            	
						        	 // Each SubCategory element becomes one map with keys
						        	 // SubcatId, SubCategoryName, SubCatImageName, Description and
						        	 // Error. For example, a reply with three SubCategory elements
						        	 // gives three rows in the same order.
						        	 NodeList nl = doc.getElementsByTagName(KEY_SUB_PARENT);
						        	 
						        	  for (int i = 0; i < nl.getLength(); i++) {
						            
						            	  HashMap<String, String> map = new HashMap<String, String>();
							                Element e = (Element) nl.item(i);
							                map.put(KEY_SUB_CATEGORY_ID, parser.getValue(e, KEY_SUB_CATEGORY_ID));
							                map.put(KEY_SUB_CATEGORY_NAME, parser.getValue(e, KEY_SUB_CATEGORY_NAME));
							                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
							                map.put(KEY_SUB_CATEGORY_DESCRIPTION, parser.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
							                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
							                map.put(KEY_SUB_ERROR, parser.getValue(e, KEY_SUB_ERROR));
							                 
							                SubCategory.add(map);
			                      
						            }	 
								 }
							
							        	  try{
								
							        		  // A new adapter is built over the refilled list on
							        		  // every load. Any exception while binding is shown
							        		  // as a Toast, and the spinner is still stopped
							        		  // below.
							        		  gifView1.setVisibility(View.GONE);
							        		  adapterCategory = new Sub_Category_adapter(getActivity(), SubCategory,isFROMFRAME);
								     
										// Binding data to ListView
							        		  mListView.setAdapter(adapterCategory);
							    	        
							        	  }catch(Exception e){
							        		  
							        		  Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
							        		  
							        	  }
						
										// Only the parse path stops the refresh indicator here.
										// The HTML and Error:10 branches leave it to
										// retrySubCategory.
										swipeRefreshLayout.setRefreshing(false);
										
			                		 }
		                		 }
			            	}
	                	}
	                	}, new Response.ErrorListener() {
	        	            @Override
	        	            public void onErrorResponse(VolleyError error) {
	        	            	  if (getActivity() == null) return;
	        	            	  // Only a toast. No retry is made here; the loading GIF and
	        	            	  // refresh indicator are stopped.
	        	            	  swipeRefreshLayout.setRefreshing(false);
	        	            	  gifView1.setVisibility(View.GONE);
	        	            	  Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
	        	            }
	        	        }){
	            
	                	// Body params for the POST: the category ID, the value GetValues builds
	                	// from the activity, and the version code. Volley reads them when it
	                	// builds the request body, so ID and versioncode must already be set by
	                	// then.
	                	@Override
	            	    protected Map<String, String> getParams(){
	                        Map<String, String> params = new HashMap<String, String>();
	                        params.put("catid", ID); 
	                        params.put("PackageString", GetValues.getValues(getActivity())); 
	                        params.put("AppVersion", String.valueOf(versioncode)); 
	                        return params;
	                    }
	                	// The default Volley cache key does not include the POST body, so every
	                	// category would share it. Adding the ID keeps each category's reply in
	                	// its own cache entry, which is the entry getSubCategory looks up.
	                	@Override
	                	public String getCacheKey() {
	                        return subCategoryCacheKey();
	                    }
	                    
	            };

	         // Adding request to request queue
				 Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
	             // Fully expires the cache entry kept for this category before the request is queued.
	             // getSubCategory checks only that an entry exists, not whether it has expired, so
	             // an expired entry can still be parsed and shown.
	             Controller.getInstance().addToRequestQueue(jsObjRequest);
	        
		}
		
		/**
		 * Main load path, used on first display and by retrySubCategory. It shows the loading GIF
		 * and then takes one of several cases. A cached reply holding HTML, or XML with Error:10,
		 * queues a new POST. Other cached XML is parsed and shown without any request. With no
		 * cache entry, it POSTs only if the network is available and otherwise shows the network
		 * dialog.
		 */
		private void getSubCategory(){
			
			gifView1.setVisibility(View.VISIBLE);
			//check for cache data
			Cache cache = Controller.getInstance().getRequestQueue().getCache();
		  	// This key matches the requests' getCacheKey. For ID 7 it is SUB_CATEGOPRY_URL
		  	// followed by #7, so the lookup only finds a reply cached earlier for the same
		  	// category.
		  	Cache.Entry entry = cache.get(subCategoryCacheKey());
				if (entry != null) {
					// fetch the data from cache
					try {
						// The cached bytes are decoded as UTF-8. An exception anywhere in this
						// block, including during parsing, is printed and ends the call.
						String data = new String(entry.data, "UTF-8");
						
						// Cached HTML is never parsed. A fresh POST is queued instead. As in every
						// reply handler, this check comes before the XML check.
						if (data.contains("<!DOCTYPE html>")) {

							// Same request and reply handling as in getSubCategoryRefresh. Its
							// error listener, however, only shows a Toast and leaves the GIF and
							// the spinner as they are.
							StringRequest jsObjRequest = new StringRequest(Request.Method.POST, SUB_CATEGOPRY_URL, new Response.Listener<String>() {

					            @Override
					            public void onResponse(String response) {
					            	if (getActivity() == null) return;
					            	if(response!=null){
					            		if (response.contains("<!DOCTYPE html>")) {

											// An HTML or Error:10 reply re-enters
											// getSubCategory once, which reads the cache again. If
											// the cache still holds such a reply, one more request
											// is queued; a second bad reply ends the load.
											retrySubCategory();

										} else if (response.startsWith("<?xml version=")) {

											if (response.contains("Error:10")) {
												Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
												retrySubCategory();
											} else {
												
												 SubCategory.clear();
												 if (!response.equals(null)) {
												  XMLPARSE_NEW parser = new XMLPARSE_NEW();
										        	 Document doc = parser.getDomElement(response); 
										            	
										        	 NodeList nl = doc.getElementsByTagName(KEY_SUB_PARENT);
										        	 
										        	  for (int i = 0; i < nl.getLength(); i++) {
										            
										            	  HashMap<String, String> map = new HashMap<String, String>();
											                Element e = (Element) nl.item(i);
											                map.put(KEY_SUB_CATEGORY_ID, parser.getValue(e, KEY_SUB_CATEGORY_ID));
											                map.put(KEY_SUB_CATEGORY_NAME, parser.getValue(e, KEY_SUB_CATEGORY_NAME));
											                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
											                map.put(KEY_SUB_CATEGORY_DESCRIPTION, parser.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
											                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
											                map.put(KEY_SUB_ERROR, parser.getValue(e, KEY_SUB_ERROR));
											                 
											                SubCategory.add(map);
							                      
										            }	 
												 }
										
										        	  try{
											
										        		  gifView1.setVisibility(View.GONE);
										        		  adapterCategory = new Sub_Category_adapter(getActivity(), SubCategory,isFROMFRAME);
											     
													// Binding data to ListView
										        		  mListView.setAdapter(adapterCategory);
										    	        
										        	  }catch(Exception e){
										        		  
										        		  Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
										        		  
										        	  }
									
													swipeRefreshLayout.setRefreshing(false);
													
						                		 }
					                		 }
						            	}
				                	}
				                	}, new Response.ErrorListener() {
				        	            @Override
				        	            public void onErrorResponse(VolleyError error) {
				        	            	  if (getActivity() == null) return;
				        	            	  Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
				        	            }
				        	        }){
				            
				                	@Override
				            	    protected Map<String, String> getParams(){
				                        Map<String, String> params = new HashMap<String, String>();
				                        params.put("catid", ID); 
				                        params.put("PackageString", GetValues.getValues(getActivity())); 
				                        params.put("AppVersion", String.valueOf(versioncode)); 
				                        return params;
				                    }
				                	@Override
				                	public String getCacheKey() {
				                        return subCategoryCacheKey();
				                    }
				                    
				            };

				         // Adding request to request queue
							 Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
				             // The entry was fully expired on the line before, so Volley's cache
				             // dispatcher sends this request to the network instead of answering
				             // it from the cached reply.
				             Controller.getInstance().addToRequestQueue(jsObjRequest);
				        
					

						} else if (data.startsWith("<?xml version=")) {

							// A cached XML reply containing Error:10 is handled like cached HTML:
							// it is not shown, and a new POST is queued with the same handlers.
							if (data.contains("Error:10")) {
								StringRequest jsObjRequest = new StringRequest(Request.Method.POST, SUB_CATEGOPRY_URL, new Response.Listener<String>() {

						            @Override
						            public void onResponse(String response) {
						            	if (getActivity() == null) return;
						            	if(response!=null){
						            		if (response.contains("<!DOCTYPE html>")) {

												retrySubCategory();

											} else if (response.startsWith("<?xml version=")) {

												if (response.contains("Error:10")) {
													Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
													retrySubCategory();
												} else {
													
													 SubCategory.clear();
													 if (!response.equals(null)) {
													  XMLPARSE_NEW parser = new XMLPARSE_NEW();
											        	 Document doc = parser.getDomElement(response); 
											            	
											        	 NodeList nl = doc.getElementsByTagName(KEY_SUB_PARENT);
											        	 
											        	  for (int i = 0; i < nl.getLength(); i++) {
											            
											            	  HashMap<String, String> map = new HashMap<String, String>();
												                Element e = (Element) nl.item(i);
												                map.put(KEY_SUB_CATEGORY_ID, parser.getValue(e, KEY_SUB_CATEGORY_ID));
												                map.put(KEY_SUB_CATEGORY_NAME, parser.getValue(e, KEY_SUB_CATEGORY_NAME));
												                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
												                map.put(KEY_SUB_CATEGORY_DESCRIPTION, parser.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
												                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
												                map.put(KEY_SUB_ERROR, parser.getValue(e, KEY_SUB_ERROR));
												                 
												                SubCategory.add(map);
								                      
											            }	 
													 }
											
											        	  try{
												
											        		  gifView1.setVisibility(View.GONE);
											        		  adapterCategory = new Sub_Category_adapter(getActivity(), SubCategory,isFROMFRAME);
												     
														// Binding data to ListView
											        		  mListView.setAdapter(adapterCategory);
											    	        
											        	  }catch(Exception e){
											        		  
											        		  Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
											        		  
											        	  }
										
														swipeRefreshLayout.setRefreshing(false);
														
							                		 }
						                		 }
							            	}
					                	}
					                	}, new Response.ErrorListener() {
					        	            @Override
					        	            public void onErrorResponse(VolleyError error) {
					        	            	  if (getActivity() == null) return;
					        	            	  Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
					        	            }
					        	        }){
					            
					                	@Override
					            	    protected Map<String, String> getParams(){
					                        Map<String, String> params = new HashMap<String, String>();
					                        params.put("catid", ID); 
					                        params.put("PackageString", GetValues.getValues(getActivity())); 
					                        params.put("AppVersion", String.valueOf(versioncode)); 
					                        return params;
					                    }
					                	@Override
					                	public String getCacheKey() {
					                        return subCategoryCacheKey();
					                    }
					                    
					            };

					         // Adding request to request queue
								 Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
					             Controller.getInstance().addToRequestQueue(jsObjRequest);
					        
						

							}else{
								
								// Cached XML without Error:10 is parsed and shown straight away.
								// This case makes no request and does not check the network.
								SubCategory.clear();
								if (!data.equals(null)) {
								  XMLPARSE_NEW parser = new XMLPARSE_NEW();
						        	 Document doc = parser.getDomElement(data); 
						            	
						        	 NodeList nl = doc.getElementsByTagName(KEY_SUB_PARENT);
						        	 
						        	  for (int i = 0; i < nl.getLength(); i++) {
						            
						            	  HashMap<String, String> map = new HashMap<String, String>();
							                Element e = (Element) nl.item(i);
							                map.put(KEY_SUB_CATEGORY_ID, parser.getValue(e, KEY_SUB_CATEGORY_ID));
							                map.put(KEY_SUB_CATEGORY_NAME, parser.getValue(e, KEY_SUB_CATEGORY_NAME));
							                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
							                map.put(KEY_SUB_CATEGORY_DESCRIPTION, parser.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
							                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
							                map.put(KEY_SUB_ERROR, parser.getValue(e, KEY_SUB_ERROR));
							                 
							                SubCategory.add(map);
			                      
						            }	 
								}
							
							        	  try{
								
							        		  gifView1.setVisibility(View.GONE);
							        		  adapterCategory = new Sub_Category_adapter(getActivity(), SubCategory,isFROMFRAME);
								     
										// Binding data to ListView
							        		  mListView.setAdapter(adapterCategory);
							    	        
							        	  }catch(Exception e){
							        		  
							        		  Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
							        		  
							        	  }
						
										// This matters when getSubCategory is reached from
										// retrySubCategory during a refresh, where the spinner is
										// still running.
										swipeRefreshLayout.setRefreshing(false);
							}	
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				
				} else if (Util.isNetworkAvailable(getActivity())) {

				// With no cache entry and a network available, this is a plain first request. Its
				// reply handler works like the others, and its error listener only shows a Toast
				// while the fragment is attached.
				StringRequest jsObjRequest = new StringRequest(Request.Method.POST, SUB_CATEGOPRY_URL, new Response.Listener<String>() {

		            @Override
		            public void onResponse(String response) {
		            	if (getActivity() == null) return;
		            	if(response!=null){
		            		if (response.contains("<!DOCTYPE html>")) {
		            			retrySubCategory();

							} else if (response.startsWith("<?xml version=")) {

								 if (response.contains("Error:10")) {
										Toast.makeText(getActivity(), "Retrying Connection", Toast.LENGTH_SHORT).show();
										retrySubCategory();
								 } else {

									  SubCategory.clear();
									  if (!response.equals(null)) {
									  XMLPARSE_NEW parser = new XMLPARSE_NEW();
							        	 Document doc = parser.getDomElement(response); 
							            	
							        	 NodeList nl = doc.getElementsByTagName(KEY_SUB_PARENT);
							        	 
							        	  for (int i = 0; i < nl.getLength(); i++) {
							            
							            	  HashMap<String, String> map = new HashMap<String, String>();
								                Element e = (Element) nl.item(i);
								                map.put(KEY_SUB_CATEGORY_ID, parser.getValue(e, KEY_SUB_CATEGORY_ID));
								                map.put(KEY_SUB_CATEGORY_NAME, parser.getValue(e, KEY_SUB_CATEGORY_NAME));
								                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
								                map.put(KEY_SUB_CATEGORY_DESCRIPTION, parser.getValue(e, KEY_SUB_CATEGORY_DESCRIPTION));
								                map.put(KEY_SUB_CATEGORY_IMAGE, parser.getValue(e, KEY_SUB_CATEGORY_IMAGE));
								                map.put(KEY_SUB_ERROR, parser.getValue(e, KEY_SUB_ERROR));
								                 
								                SubCategory.add(map);
				                      
							            }	 
									  }
								
								        	  try{
									
								        		  gifView1.setVisibility(View.GONE);
								        		  adapterCategory = new Sub_Category_adapter(getActivity(), SubCategory,isFROMFRAME);
									     
											// Binding data to ListView
								        		  mListView.setAdapter(adapterCategory);
								    	        
								        	  }catch(Exception e){
								        		  
								        		  Toast.makeText(getActivity(), "Some Error Occurred", Toast.LENGTH_SHORT).show();
								        		  
								        	  }
							
											swipeRefreshLayout.setRefreshing(false);
											
				                		 
							}
		                		 }
		            	}
                	}
                	}, new Response.ErrorListener() {
        	            @Override
        	            public void onErrorResponse(VolleyError error) {
        	            	if (getActivity() != null) {
        	            		Toast.makeText(getActivity(), "Retrying Connection Error", Toast.LENGTH_SHORT).show();
        	            	}
        	            }
        	        }){
            
                	@Override
            	    protected Map<String, String> getParams(){
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("catid", ID); 
                        params.put("PackageString", GetValues.getValues(getActivity())); 
                        params.put("AppVersion", String.valueOf(versioncode)); 
                        return params;
                    }
                	@Override
                	public String getCacheKey() {
                        return subCategoryCacheKey();
                    }
                    
            };

         // Adding request to request queue
			 Controller.getInstance().getRequestQueue().getCache().invalidate(subCategoryCacheKey(), true);
             Controller.getInstance().addToRequestQueue(jsObjRequest);
         
                }else{
			// With neither a cache entry nor a network connection, the list keeps whatever it held
			// before. Only the GIF and the refresh indicator are hidden.
			Util.showNetworkDialog(getActivity());
			gifView1.setVisibility(View.GONE);
			swipeRefreshLayout.setRefreshing(false);
			}
		}

		/**
		 * Cache key shared by every request here and by the lookup in getSubCategory: the URL, a
		 * hash sign and the category ID. For example, ID 12 gives the URL followed by #12. It
		 * depends on ID, so it must not be called before onCreateView reads the arguments.
		 */
		private String subCategoryCacheKey() {
			return SUB_CATEGOPRY_URL + "#" + ID;
		}

		/**
		 * Called for HTML and Error:10 replies. On the first call since the flag was last cleared,
		 * it sets retriedOnce and runs getSubCategory again. On any later call it only hides the
		 * GIF and stops the spinner, which ends the load. Only getSubCategoryRefresh clears the
		 * flag, so after the first load has used its restart, later bad replies end at once until
		 * the user pulls to refresh.
		 */
		private void retrySubCategory() {
			if (retriedOnce) {
				gifView1.setVisibility(View.GONE);
				swipeRefreshLayout.setRefreshing(false);
				return;
			}
			// The flag is set before getSubCategory runs, so a bad reply to any request that run
			// queues is not retried again.
			retriedOnce = true;
			getSubCategory();
		}
}
