/*
 * Builds the list of frames for the magazine picker: rows from MAGDatabaseHelper come first,
 * newest first, then the built-in drawable frames. Entries from the database carry string ids and
 * URLs, while built-in ones carry drawable resource ids, with a coordinate string on both.
 * getValue and getElementValue read the first text child of the first element with a given tag,
 * returning "" when there is none.
 */
package com.rallabex.photoframe.magzine_module.parser;

import android.app.Activity;
import android.content.Context;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.database.MAGDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Magzine_Parser {

	/**
	 * frames_mask, frames, frames_thumbnails and Frams_Cordinates are index-matched: entry i of
	 * each describes the same frame, and the loop runs to frames.length.
	 */
	public static int frames_mask[] = {R.drawable.m4_mask,R.drawable.m11_mask

	};

	public static int frames[] = {R.drawable.m4,R.drawable.m11

	};

	public static int frames_thumbnails[] = {R.drawable.m4_t,R.drawable.m11_t

	};

	/**
	 * Frames around the grid collage (BG_Frame_Layout) and their thumbnails, parallel arrays.
	 * Entry 0 is "no frame".
	 */
	public static int brdrfrm_img[] = {R.drawable.collage_frame_none, R.drawable.collage_frame_1,
			R.drawable.collage_frame_2, R.drawable.collage_frame_3, R.drawable.collage_frame_4,
			R.drawable.collage_frame_5, R.drawable.collage_frame_6};

	public static int brdrfrm_img_thmbnl[] = {R.drawable.collage_frame_none, R.drawable.collage_frame_1,
			R.drawable.collage_frame_2, R.drawable.collage_frame_3, R.drawable.collage_frame_4,
			R.drawable.collage_frame_5, R.drawable.collage_frame_6};

	/**
	 * Four colon-separated integers per built-in frame, stored as given in the entry's cordinate
	 * field.
	 */
	public static String Frams_Cordinates[] = {"219:352:637:880","25:503:425:865"
	};

	Context context;

	MAGDatabaseHelper dbhHelper;

	public static final String IMAGEID = "ImageId";
	public static final String THUMB_URL = "thumburl";
	public static final String CORDINATE = "cordinate";

	ArrayList<HashMap<String, String>> datafromDB;

	public ArrayList<Sticker_Photo> getPIPThumbnails(Activity context) {

		ArrayList<Sticker_Photo> photoList = new ArrayList<Sticker_Photo>();
		dbhHelper = new MAGDatabaseHelper(context);
		datafromDB = new ArrayList<HashMap<String, String>>();
		// Replaces the list allocated on the line above with the rows read from the database.
		datafromDB = dbhHelper.getPIPThumnails();

		//**** ADD DATA FROM DATABASE*****//

		if (datafromDB.size() > 0 || datafromDB != null) {
			for (int i = 0; i < datafromDB.size(); i++) {
				Sticker_Photo p = new Sticker_Photo();
				// Database entries set only the string id, thumbnail and coordinate, leaving the
				// int resource fields at 0.
				p.setImageId(datafromDB.get(i).get(IMAGEID));
				p.setImageThumbnail(datafromDB.get(i).get(THUMB_URL));
				p.cordinate = datafromDB.get(i).get(CORDINATE);
				photoList.add(p);
			}
		}

			//***** ADD RES/DRAWABLE DATA *****//

		for (int i = 0; i < frames.length; i++) {
			Sticker_Photo p = new Sticker_Photo();
			// Built-in entries set the int resource fields and coordinate, leaving the string id
			// and thumbnail null.
			p.ThumnailId = frames_thumbnails[i];
			p.FullImage = frames[i];
			p.maskImage = frames_mask[i];
			p.cordinate =Frams_Cordinates[i];
			photoList.add(p);
		}

		return photoList;
	}
	public String getValue(Element item, String str) {
		NodeList n = item.getElementsByTagName(str);
		// item(0) is null when no element has this tag, and getElementValue then returns "".
		return getElementValue(n.item(0));
	}

	public final String getElementValue(Node elem) {
		Node kid;
		if (elem != null) {
			if (elem.hasChildNodes()) {
				// Returns the first TEXT_NODE child and skips other node types, so <a><b/>hi</a>
				// yields "hi"; it yields "" when no text child exists.
				for (kid = elem.getFirstChild(); kid != null; kid = kid
						.getNextSibling()) {
					if (kid.getNodeType() == Node.TEXT_NODE) {
						return kid.getNodeValue();
					}
				}
			}
		}
		return "";
	}

}
