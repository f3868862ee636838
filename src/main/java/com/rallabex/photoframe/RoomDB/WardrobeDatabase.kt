/*
 * Declares the Room database holding both entity tables, and hands out one shared instance per
 * process along with its two DAOs.
 */
package com.rallabex.photoframe.RoomDB

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [OriginalWithMaskWardrobeEntity::class, SavedResultImageEntity::class],
    version = 1,
    exportSchema = false
)
abstract class WardrobeDatabase : RoomDatabase() {
    abstract fun wardrobeDao(): OriginalImageWardrobeDao
    abstract fun savedWorkDao(): SavedResultDao

    companion object {
        @Volatile private var INSTANCE: WardrobeDatabase? = null
        fun getInstance(context: Context): WardrobeDatabase {
            // Reads the @Volatile field without a lock, then rechecks it under synchronized so
            // racing first callers build only one database; applicationContext keeps the singleton
            // from holding the caller's context.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    WardrobeDatabase::class.java,
                    "wardrobe_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
