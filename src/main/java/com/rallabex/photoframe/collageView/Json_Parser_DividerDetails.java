/*
 * Reads a JSON asset whose "Divider" array lists divider groups, and returns one list per group
 * with one string map per divider. Each map copies thirteen fields unchanged as text: the id, four
 * margins, direction, width, height, the four neighbour references and maxDividerMargin. Any error
 * stops parsing and returns the groups finished so far.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Parser_DividerDetails {

	private Context context;
	/**
	 * Replaced for each group and only used inside readJsonFile.
	 */
	private ArrayList<HashMap<String, String>> frameList;

	public Json_Parser_DividerDetails(Context context) {
		this.context = context;
	}

	public ArrayList<ArrayList<HashMap<String, String>>> readJsonFile(String assets_path) {
		ArrayList<ArrayList<HashMap<String, String>>> arrayList = new ArrayList<>();

		try {
			// A null result from loadJSONFromAsset makes this constructor throw, so an unreadable
			// asset yields an empty list.
			JSONObject jsonObject = new JSONObject(loadJSONFromAsset(assets_path));
			JSONArray jsonArray = jsonObject.getJSONArray("Divider");
			for (int t = 0; t < jsonArray.length(); t++) {

				frameList = new ArrayList<>();

				JSONObject obj = jsonArray.getJSONObject(t);
				// Each group keeps its dividers under the "divides" key.
				JSONArray jsonArray2 = obj.getJSONArray("divides");

				for (int i = 0; i < jsonArray2.length(); i++) {
					JSONObject jsonObject2 = jsonArray2.getJSONObject(i);

					// All thirteen keys are required; one missing key throws and ends parsing of
					// every remaining group.
					String dividerId = jsonObject2.getString("dividerId");
					String margin_top = jsonObject2.getString("margin_top");
					String margin_left = jsonObject2.getString("margin_left");
					String margin_bottom = jsonObject2.getString("margin_bottom");
					String margin_right = jsonObject2.getString("margin_right");
					String direction = jsonObject2.getString("direction");
					String width = jsonObject2.getString("width");
					String height = jsonObject2.getString("height");
					String above = jsonObject2.getString("above");
					String below = jsonObject2.getString("below");
					String toLeftOf = jsonObject2.getString("toLeftOf");
					String toRightOf = jsonObject2.getString("toRightOf");
					String maxDividerMargin = jsonObject2.getString("maxDividerMargin");


					HashMap<String, String> map = new HashMap<>();
					map.put("dividerId", dividerId);
					map.put("margin_top", margin_top);
					map.put("margin_left", margin_left);
					map.put("margin_bottom", margin_bottom);
					map.put("margin_right", margin_right);
					map.put("direction", direction);
					map.put("width", width);
					map.put("height", height);
					map.put("above", above);
					map.put("below", below);
					map.put("toLeftOf", toLeftOf);
					map.put("toRightOf", toRightOf);
					map.put("maxDividerMargin", maxDividerMargin);

					frameList.add(map);

				}
				// A group is added only once all its dividers have parsed.
				arrayList.add(frameList);

			}
		} catch (Exception e) {
			// parsing stops here; dividers read so far are returned
		}

		return arrayList;
	}

	/**
	 * Reads the whole asset as UTF-8 text, or returns null if it cannot be opened or read.
	 */
	public String loadJSONFromAsset(String assets_path) {
		String json = null;
		try {

			InputStream is = context.getAssets().open(assets_path);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
}
