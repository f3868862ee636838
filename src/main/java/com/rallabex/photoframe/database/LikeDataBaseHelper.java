/*
 * Stores one row per id in a single SQLite table, with the id as primary key and the like type as
 * text. insertIntoTable writes or overwrites a row, updateIdInformation changes only an existing
 * one, and findIdInformation and typeInformation read it back, each closing its cursor through
 * try-with-resources.
 */
package com.rallabex.photoframe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Remembers, per banner video id, whether the user liked it ("Like" or "DisLike").
 */
public class LikeDataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "LikeInformationDB";
    public static final String LIKETABLE = "LikeTable";
    private static final int DATABASE_VERSION = 1;
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_TYPE = "TYPE";

    public LikeDataBaseHelper(Context context) {
        super(context, DATABASENAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + LIKETABLE + " (" + COLUMN_ID + " TEXT PRIMARY KEY, " + COLUMN_TYPE + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table, so every stored like is lost.
        db.execSQL("DROP TABLE IF EXISTS " + LIKETABLE);
        onCreate(db);
    }

    public void insertIntoTable(String id, String type) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TYPE, type);
        // CONFLICT_REPLACE makes this an upsert: inserting "Like" and then "DisLike" for the same
        // id leaves one row holding "DisLike".
        getWritableDatabase().insertWithOnConflict(LIKETABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateIdInformation(String id, String type) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, type);
        // When no row has this id, nothing changes and no row is added.
        getWritableDatabase().update(LIKETABLE, values, COLUMN_ID + "=?", new String[]{id});
    }

    public boolean findIdInformation(String id) {
        try (Cursor cursor = getReadableDatabase().query(LIKETABLE, new String[]{COLUMN_ID}, COLUMN_ID + "=?", new String[]{id}, null, null, null)) {
            // True when a row matches; the primary key allows at most one.
            return cursor.moveToFirst();
        }
    }

    /**
     * The stored type of id, or "" when there is none.
     */
    public String typeInformation(String id) {
        try (Cursor cursor = getReadableDatabase().query(LIKETABLE, new String[]{COLUMN_TYPE}, COLUMN_ID + "=?", new String[]{id}, null, null, null)) {
            // A row stored with a null type gives null here, not "".
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }
}
