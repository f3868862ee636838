package com.rallabex.photoframe.RoomDB

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createdAt is set when the object is built, not when inserted; it orders getAllImages newest
 * first.
 */
@Entity(tableName = "original_images")
data class OriginalWithMaskWardrobeEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "original_image_uri")   val originalImageUri: String,
    @ColumnInfo(name = "removed_bg_image_uri")  val removedBgImageUri: String = "",
    @ColumnInfo(name = "source") val source: String = "",
    @ColumnInfo(name = "selected_category") val selectedCategory: String = "",
    // Thumbnail path; empty when none was given.
    @ColumnInfo(name = "thumbnail_path") val thumbnailPath: String = "",
    @ColumnInfo(name = "created_at")            val createdAt: Long = System.currentTimeMillis()
)
