/*
 * Reads a JSON asset describing collage frames and returns one list per frame, each holding one
 * string map per image slot. Every map carries posX, posY, width, height and angle. With type
 * "pageList" it also carries the relative-layout keys. When the angle text contains "1" it also
 * carries the corner points Ax through Dy. loadJSONFromAsset supplies the raw text, and any
 * parsing error ends reading and returns the frames finished so far.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Parser {

	private Context context;
	/**
	 * Replaced for each frame and only used while readJsonFile runs.
	 */
	private ArrayList<HashMap<String, String>> frameList;

	public Json_Parser(Context context) {
		this.context = context;
	}

	public ArrayList<ArrayList<HashMap<String, String>>> readJsonFile(String assets_path, String type) {
		ArrayList<ArrayList<HashMap<String, String>>> arrayList = new ArrayList<>();

		try {
			// If the asset could not be read, the text is null and building the object throws; the
			// catch below then returns an empty list.
			JSONObject jsonObject = new JSONObject(loadJSONFromAsset(assets_path));
			JSONArray jsonArray = jsonObject.getJSONArray("Frames");

			for (int t = 0; t < jsonArray.length(); t++) {

				// A fresh list per frame keeps each outer entry separate.
				frameList = new ArrayList<>();

				JSONObject obj = jsonArray.getJSONObject(t);
				Log.d("Details-->", obj.getString("frame"));
				JSONArray jsonArray2 = obj.getJSONObject("frame").getJSONArray("images");

				for (int i = 0; i < jsonArray2.length(); i++) {

					JSONObject jsonObject2 = jsonArray2.getJSONObject(i).getJSONObject("image");

					String posX = jsonObject2.getString("posX");
					String posY = jsonObject2.getString("posY");
					String width = jsonObject2.getString("width");
					String height = jsonObject2.getString("height");
					String angle = jsonObject2.getString("angle");

					//----- Relative Details -----//
					String frameId;
					String above;
					String below;
					String toLeftOf;
					String toRightOf;
					String bottomMargin;
					String rightMargin;
					// getString throws when a key is missing, so one absent field aborts the whole
					// parse, not just that image.
					if (type.equals("pageList")) {
						frameId = jsonObject2.getString("frameId");
						above = jsonObject2.getString("above");
						below = jsonObject2.getString("below");
						toLeftOf = jsonObject2.getString("toLeftOf");
						toRightOf = jsonObject2.getString("toRightOf");
						bottomMargin = jsonObject2.getString("bottomMargin");
						rightMargin = jsonObject2.getString("rightMargin");
					} else {
						frameId = null;
						above = null;
						below = null;
						toLeftOf = null;
						toRightOf = null;
						bottomMargin = null;
						rightMargin = null;
					}


					HashMap<String, String> map = new HashMap<>();
					map.put("posX", posX);
					map.put("posY", posY);
					map.put("width", width);
					map.put("height", height);
					map.put("angle", angle);


					//----- Relative Details -----//
					if (type.equals("pageList")) {
						map.put("frameId", frameId);
						map.put("above", above);
						map.put("below", below);
						map.put("toLeftOf", toLeftOf);
						map.put("toRightOf", toRightOf);
						map.put("bottomMargin", bottomMargin);
						map.put("rightMargin", rightMargin);

					}


					// This is a substring test: angles such as "1", "10" or "0.1" add the four
					// corners, while "0" does not.
					if (angle.contains("1")) {

						String ax = jsonObject2.getString("Ax");
						String ay = jsonObject2.getString("Ay");

						String bx = jsonObject2.getString("Bx");
						String by = jsonObject2.getString("By");

						String cx = jsonObject2.getString("Cx");
						String cy = jsonObject2.getString("Cy");

						String dx = jsonObject2.getString("Dx");
						String dy = jsonObject2.getString("Dy");

						map.put("Ax", ax);
						map.put("Ay", ay);
						map.put("Bx", bx);
						map.put("By", by);
						map.put("Cx", cx);
						map.put("Cy", cy);
						map.put("Dx", dx);
						map.put("Dy", dy);
					}

					frameList.add(map);

				}
				// A frame is added only after all of its images parse, so a failure partway drops
				// that frame entirely.
				arrayList.add(frameList);


			}
		} catch (Exception e) {
			// parsing stops here; frames read so far are returned
		}

		Log.e("Chckkkk", arrayList.size() + "====i m in pagelist");
		return arrayList;
	}

	public String loadJSONFromAsset(String assets_path) {
		String json = null;
		try {

			// The buffer is sized from available() and filled by a single read call before the
			// stream is closed.
			InputStream is = context.getAssets().open(assets_path);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			// Returns null on any I/O failure instead of throwing, leaving readJsonFile to handle
			// the missing text.
			return null;
		}
		return json;
	}
}
