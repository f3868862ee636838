/*
 * Stores favourite images in a local SQLite table keyed by image ID, each with a coordinates
 * string. Callers add or replace a row, delete one by ID, and read back the coordinates for an ID.
 * The table is created on first open and rebuilt empty whenever the schema version changes.
 */
package com.rallabex.photoframe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "FrameeUnlimitedDB";
    public static final String FAVOURITETABLE = "FrameeFavouriteTable";

    /**
     * Raising this makes onUpgrade run on the next open, which drops every stored favourite.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String COLUMN_IMAGEID = "IMAGEID";

    public static final String COLUMN_CORDINATES = "CORDINATES";

    public FavDatabaseHelper(Context context) {
        super(context, DATABASENAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IMAGEID is the primary key, so each image has at most one row.
        db.execSQL("CREATE TABLE " + FAVOURITETABLE + " (" + COLUMN_IMAGEID + " TEXT PRIMARY KEY, " + COLUMN_CORDINATES + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + FAVOURITETABLE);
        onCreate(db);
    }

    public void addItemOnFavouriteTable(String id, String cordinates) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_IMAGEID, id);
            contentValues.put(COLUMN_CORDINATES, cordinates);
            // CONFLICT_REPLACE turns a repeat add for the same ID into an overwrite of its
            // coordinates instead of a failed insert.
            db.insertWithOnConflict(FAVOURITETABLE, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Removes the row whose image ID equals the argument; if no row matches, nothing changes.
     */
    public void deleteFavourite(String folderName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(FAVOURITETABLE, COLUMN_IMAGEID + "=?", new String[]{folderName});
        db.close();
    }

    public String getfavouriteCordinate(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returned as-is when no row matches, so an unknown ID yields an empty string rather than
        // null.
        String cordinates = "";
        try (Cursor cursor = db.query(FAVOURITETABLE, new String[]{COLUMN_CORDINATES}, COLUMN_IMAGEID + "=?", new String[]{id}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(COLUMN_CORDINATES);
                if (columnIndex != -1) {
                    cordinates = cursor.getString(columnIndex);
                }
            }
        }
        return cordinates;
    }
}
