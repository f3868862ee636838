/*
 * Shows a list of notification messages fetched from a server. onCreateView inflates the layout
 * and applies a font from assets to the title text. If the network is up it starts ParseMessage;
 * otherwise it shows the network dialog and leaves the list empty. ParseMessage shows the progress
 * view, then downloads and parses the XML on a background thread. Back on the UI thread it hides
 * the progress view and either toasts when nothing came back or binds the rows to
 * NotificationAdapter.
 */
package com.rallabex.photoframe.fragment;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.NotificationAdapter;
import com.rallabex.photoframe.parser.XMLPARSE_NEW;
import com.rallabex.photoframe.util.GifView;
import com.rallabex.photoframe.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Get_Notification extends Fragment {
	NotificationAdapter adapter;
	ListView mListView;
	GifView mProgress;
	/**
	 * These names do two jobs: they are the XML tag names read from each Message element, and the
	 * keys of each row map handed to NotificationAdapter.
	 */
	public static final String KEY_MESSAGE = "text";
	public static final String KEY_MESSAGE_ID = "Id";
	public static final String KEY_DATE = "CreatedOn";
	public static final String KEY_PARENT_FOR_MESSAGE = "Message";
	static final String URL = "http://notifications.example/ImageAppManagement/api/xml_message.aspx?";

	public Get_Notification() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.get_notification, container,
				false);
		mListView = (ListView) mView.findViewById(R.id.listViewnotifications);
		mProgress = (GifView) mView.findViewById(R.id.progressBarNotification);
		TextView textView = (TextView) mView.findViewById(R.id.mTextView);
		Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/vijaya.ttf");
		textView.setTypeface(face);
		if (Util.isNetworkAvailable(getActivity())) {
			try {
				new ParseMessage().execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Util.showNetworkDialog(getActivity());
		}
		return mView;
	}

	// Loads the notification messages from the server and fills the list
	class ParseMessage extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
		/**
		 * Category starts as an empty list, so a null download or a caught exception returns an
		 * empty list and leads to the toast rather than an empty adapter.
		 */
		ArrayList<HashMap<String, String>> Category = new ArrayList<HashMap<String, String>>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgress.setVisibility(View.VISIBLE);
		}

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
			try {
				ArrayList<HashMap<String, String>> list_map = new ArrayList<HashMap<String, String>>();
				XMLPARSE_NEW xmlparse_New = new XMLPARSE_NEW();
				String XML = xmlparse_New.getXmlFromServer(URL);
				if (XML != null) {
					// getElementsByTagName matches Message elements at any depth, in document
					// order, so the list keeps the server's order.
					NodeList nl = xmlparse_New.getDomElement(XML)
							.getElementsByTagName(KEY_PARENT_FOR_MESSAGE);
					for (int i = 0; i < nl.getLength(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						Element e = (Element) nl.item(i);
						// Each field is read with getValue by child tag name.
						map.put(KEY_MESSAGE_ID, xmlparse_New.getValue(e, KEY_MESSAGE_ID));
						map.put(KEY_MESSAGE, xmlparse_New.getValue(e, KEY_MESSAGE));
						map.put(KEY_DATE, xmlparse_New.getValue(e, KEY_DATE));
						list_map.add(map);
						Category=list_map;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Category;
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
			mProgress.setVisibility(View.GONE);
			try {
				if (result != null) {
					// An empty result means no Message element was found or the fetch failed; both
					// cases end in the same toast.
					if (result.size() == 0) {
						Toast.makeText(getActivity(), "No Category", Toast.LENGTH_SHORT).show();
					} else {
						adapter = new NotificationAdapter(getActivity(),result);
						mListView.setAdapter(adapter);
						
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
