/*
 * Gives callers one entry point to the wardrobe table. It gets the DAO from the WardrobeDatabase
 * singleton and forwards each call, building entities from plain strings on save and turning
 * counts into Booleans.
 */
package com.rallabex.photoframe.RoomDB

import android.content.Context
import kotlinx.coroutines.flow.Flow

class OriginalImageWardrobeRepository(context: Context) {

    private val dao = WardrobeDatabase.getInstance(context).wardrobeDao()

    /**
     * The entity keeps id 0 so Room generates the key, and createdAt is stamped now; the new row
     * id is returned.
     */
    suspend fun saveImages(originalUri: String, removedBgUri: String,source :String,selectedCategory: String,thumbnailPath: String = ""): Long =
        dao.insert(OriginalWithMaskWardrobeEntity(
            originalImageUri   = originalUri,
            removedBgImageUri  = removedBgUri,
            source = source,
            selectedCategory = selectedCategory,
            thumbnailPath = thumbnailPath
        ))

    fun getAllImages(): Flow<List<OriginalWithMaskWardrobeEntity>> = dao.getAllImages()

    suspend fun deleteById(id: Int) = dao.deleteById(id)

    suspend fun updateRemovedBg(id: Int, removedBgPath: String) =
        dao.updateRemovedBg(id, removedBgPath)

    /**
     * True when at least one row has this exact URI; the entity declares no unique index, so the
     * count can exceed 1.
     */
    suspend fun existsByOriginalPath(originalPath: String): Boolean =
        dao.countByOriginalPath(originalPath) > 0

    suspend fun existsById(id: Int): Boolean = dao.countById(id) > 0

    suspend fun getEyeCoordinatesJsonById(id: Int): OriginalWithMaskWardrobeEntity? =
        dao.getEyeCoordinatesJsonById(id)

    /**
     * Null when no row matches; if several rows share the path, Room returns the first result row.
     */
    suspend fun getIdByOriginalPath(originalPath: String): Int? =
        dao.getIdByOriginalPath(originalPath)


}
