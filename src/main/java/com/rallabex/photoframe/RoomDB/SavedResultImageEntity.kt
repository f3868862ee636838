/*
 * Describes one row of the saved_results table: a saved image path plus the original, mask and
 * thumbnail paths, a category and a creation time.
 */
package com.rallabex.photoframe.RoomDB

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert; the source field is stored in the save_dir
 * column.
 */
@Entity(tableName = "saved_results")
data class SavedResultImageEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        @ColumnInfo(name = "saved_image_path")
        val savedImagePath: String,
        @ColumnInfo(name = "original_image_path")
        val originalImagePath: String,
        @ColumnInfo(name = "mask_image_path")
        val maskImagePath: String = "",
        @ColumnInfo(name = "thumbnail_path")
        val thumbnailPath: String = "",
        @ColumnInfo(name = "save_dir")
        val source: String,
        @ColumnInfo(name = "category_name")
        val categoryName: String = "",
        @ColumnInfo(name = "created_at")
        val savedAt: Long = System.currentTimeMillis()
)
