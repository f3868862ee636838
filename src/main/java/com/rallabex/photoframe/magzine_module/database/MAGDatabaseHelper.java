/*
 * Stores magazine frame entries in one SQLite table of four columns: an integer row key plus image
 * id, thumbnail URL and coordinate text. addItemOnMAGTable inserts a row, getCordinateByID reads
 * one coordinate by row key, getPIPThumnails returns every row newest first as maps, and
 * getFavCount returns the row count. Each method opens the database through the helper on every
 * call, so no setup call is needed first.
 */
package com.rallabex.photoframe.magzine_module.database;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MAGDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * All Static variables
	 * Database Name
	 **/
	public static String DATABASENAME = "FRAMEE_MAG_DB";

	//***** Pip TABLE DATABASE**//
	public static String MAG_TABLE = "FRAMEE_MAG_Table";

	/**
	 * Map keys that getPIPThumnails writes and Magzine_Parser reads back; they differ from the SQL
	 * column names IMAGEID, THUMB_URL and CORDINATE.
	 */
	public static final String MAG_IMAGEID = "ImageId";
	public static final String MAG_THUMB_URL = "thumburl";
	public static final String MAG_CORDINATE = "cordinate";

	/**
	 * Set only by getCordinateByID and getPIPThumnails; the other methods use a local database
	 * variable.
	 */
	SQLiteDatabase db;

	//***** CONSTRUCTOR *****//
	public MAGDatabaseHelper(Activity activity) {
		// Schema version 1; since onUpgrade is empty, raising this number leaves the existing
		// table as it is.
		super(activity, DATABASENAME, null, 1);
	}

//***** ON CREATE METHOD******//
	@Override
	public void onCreate(SQLiteDatabase db) {
		//***** CREATE QUERY FOR MAG_TABLE TABLE*****//
		String CREATE_PIP_TABLE = "CREATE TABLE " + MAG_TABLE
				+ "(KEY_ID INTEGER PRIMARY KEY, IMAGEID TEXT, THUMB_URL TEXT, CORDINATE TEXT)";
		// Runs only when the database file is first created; KEY_ID INTEGER PRIMARY KEY takes
		// SQLite's rowid, so inserts that omit it get the next key.
		db.execSQL(CREATE_PIP_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

//***** ADD ITEM ON DATABASE *****//
	public void addItemOnMAGTable(String ImageID, String thumbURL, String cordinate) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Keys here are the SQL column names, not the MAG_ constants.
		values.put("IMAGEID", ImageID);
		values.put("THUMB_URL", thumbURL);
		values.put("CORDINATE", cordinate);

		// Inserting Row
		db.insert(MAG_TABLE, null, values);
		db.close(); // Closing database connection
	}

	//***** GET Coordinate BY ID*****//

	public String getCordinateByID(String ID) {

		db = this.getWritableDatabase();

		String coordinate = "";

		String selectQuery = "SELECT CORDINATE FROM " + MAG_TABLE + " WHERE KEY_ID=?";

		// ID is matched against KEY_ID, the row key, not IMAGEID; with a primary key at most one
		// row matches, and "" is returned when none does.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{ID});

		if (cursor.moveToFirst()) {
			while (cursor.isAfterLast() == false) {
				coordinate = cursor.getString(cursor.getColumnIndex("CORDINATE"));
				cursor.moveToNext();
			}
		}
		cursor.close();
		return coordinate;
	}

	public ArrayList<HashMap<String, String>> getPIPThumnails() {

		ArrayList<HashMap<String, String>> user = new ArrayList<HashMap<String, String>>();

		db = this.getWritableDatabase();

		// Query for all items
		String selectQuery = "SELECT  * FROM " + MAG_TABLE + " ORDER BY KEY_ID DESC";

		// KEY_ID DESC puts the most recently inserted rows first.
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 || cursor != null) {
			cursor.moveToFirst();
			while (cursor.isAfterLast() == false) {
				HashMap<String, String> map = new HashMap<String, String>();
				// Indexes 1 to 3 follow the CREATE TABLE column order, with index 0 being KEY_ID.
				map.put("ImageId", cursor.getString(1).toString());
				map.put("thumburl", cursor.getString(2).toString());
				map.put("cordinate", cursor.getString(3).toString());
				user.add(map);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return user;
	}

	//***** GET FAV COUNT METHOD*****//
	public int getFavCount() {
		String countQuery = "SELECT  * FROM " + MAG_TABLE;
		SQLiteDatabase db = this.getReadableDatabase();
		// Counts rows by loading them all and reading the cursor's count.
		Cursor cursor = db.rawQuery(countQuery, null);
		int cnt = cursor.getCount();
		cursor.close();
		return cnt;
	}

}
