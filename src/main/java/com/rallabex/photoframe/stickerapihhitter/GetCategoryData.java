package com.rallabex.photoframe.stickerapihhitter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.rallabex.photoframe.Controller;
import com.rallabex.photoframe.util.ServerSetting;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Loads the sticker categories from the sticker API, in the same XML form as GridFrag's images:
 * Category elements with CategoryId and CategoryName.
 */
public class GetCategoryData
{
	private static final String CATEGORY_API = "http://www.sticker-api.example/StickerAgain/api/xml_category.aspx";

	/**
	 * Fills categoryValue and then tells the notifier, on the main thread. When the request fails
	 * and the notifier is a screen, the screen is closed, as GridFrag does.
	 */
	public static void getCategoryData(final ArrayList<CategoryValues> categoryValue, final AsyncTaskCmpltnNtfr notifier)
	{
		StringRequest stringRequest = new StringRequest(ServerSetting.url(CATEGORY_API), response -> {
			try
			{
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new InputSource(new StringReader(response)));
				NodeList nList = doc.getElementsByTagName("Category");
				for (int i = 0; i < nList.getLength(); i++)
				{
					Element e = (Element) nList.item(i);
					categoryValue.add(new CategoryValues(text("CategoryId", e), text("CategoryName", e)));
				}
			}
			catch (Exception e)
			{
				Log.e("abcd", "category xml", e);
			}
			notifier.onTaskCompleted();
		}, error -> {
			if (notifier instanceof Activity)
			{
				((Activity) notifier).finish();
			}
		});
		Controller.getInstance().addToRequestQueue(stringRequest, "XML_REQUEST");
	}

	private static String text(String tag, Element element)
	{
		return element.getElementsByTagName(tag).item(0).getTextContent();
	}
}
