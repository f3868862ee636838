/*
 * Stores picture-in-picture entries in SQLite, each row holding an image id, a thumbnail URL and a
 * coordinate string under an integer key. The helper creates the single table on first open. After
 * that it inserts rows, reads one coordinate by key, lists every row with the highest key first,
 * and counts rows. The maps returned by the list method use the public constant values as keys,
 * while the SQL columns use upper-case names.
 */
package com.rallabex.photoframe.pip_module.database;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static String DATABASENAME = "FRAMEE_PIP_DB";
    public static String PIP_TABLE = "FRAMEE_PIP_Table";

    public static final String IMAGEID = "ImageId";
    public static final String THUMB_URL = "thumburl";
    public static final String CORDINATE = "cordinate";

    /**
     * Assigned anew by getCordinateByID and getPIPThumnails on each call; the other methods use a
     * local database reference instead.
     */
    SQLiteDatabase db;


    public DatabaseHelper(Activity context) {
        super(context, DATABASENAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names are literals, so the table holds IMAGEID, THUMB_URL and CORDINATE
        // rather than the constant values. KEY_ID as INTEGER PRIMARY KEY aliases the rowid, so
        // SQLite assigns it when an insert omits it.
        String CREATE_PRINT_TABLE = "CREATE TABLE " + PIP_TABLE + "(KEY_ID INTEGER PRIMARY KEY, "
                + "IMAGEID" + " TEXT, "
                + "THUMB_URL" + " TEXT, "
                + "CORDINATE" + " TEXT"
                + ")";

        db.execSQL(CREATE_PRINT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Adds one row without a KEY_ID, so the key comes from SQLite. The database is closed once the
     * insert returns.
     */
    public void addItemOnPIPTable(String ImageId, String thumurl, String cordinate) {

        //1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        //2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put("IMAGEID", ImageId);
        values.put("THUMB_URL", thumurl);
        values.put("CORDINATE", cordinate);

        //3. insert row
        db.insert(PIP_TABLE,
                null,
                values);

        //4. close
        db.close();

    }

    public String getCordinateByID(String id) {
        String cordinate = "";

        db = this.getWritableDatabase();

        String selectQuery = "SELECT CORDINATE FROM " + PIP_TABLE + " WHERE KEY_ID" + "=?";

        Cursor mCursor = db.rawQuery(selectQuery, new String[]{id});

        // KEY_ID is unique, so at most one row matches; with no match the empty string set above
        // is returned.
        if (mCursor.moveToFirst()) {
            while (!mCursor.isAfterLast()) {
                cordinate = mCursor.getString(mCursor.getColumnIndex("CORDINATE"));
                mCursor.moveToNext();
            }
        }


        mCursor.close();
        return cordinate;
    }

    public ArrayList<HashMap<String, String>> getPIPThumnails() {
        ArrayList<HashMap<String, String>> _ItemList = new ArrayList<HashMap<String, String>>();
        db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + PIP_TABLE + " ORDER BY KEY_ID DESC";

        Cursor mCursor = db.rawQuery(selectQuery, null);
        if ((mCursor.getCount() > 0) || mCursor != null) {
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                HashMap<String, String> map = new HashMap<String, String>();
                // Columns are read by position in onCreate order, where index 0 is KEY_ID and 1 to
                // 3 are image id, thumbnail and coordinate.
                map.put("ImageId", mCursor.getString(1).toString());
                map.put("thumburl", mCursor.getString(2).toString());
                map.put("cordinate", mCursor.getString(3).toString());
                _ItemList.add(map);

                mCursor.moveToNext();
            }
        }


        mCursor.close();
        return _ItemList;
    }

    public int getFavCount() {
        // Fetches every row and returns the cursor's row count.
        String countQuery = "SELECT  * FROM " + PIP_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;

    }
}
