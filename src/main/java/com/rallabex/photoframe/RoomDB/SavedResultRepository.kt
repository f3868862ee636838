/*
 * Wraps the saved-results DAO from the shared database instance. It turns plain path arguments
 * into entity rows for insert, and passes queries, existence checks and deletes straight through.
 */
package com.rallabex.photoframe.RoomDB

import android.content.Context
import kotlinx.coroutines.flow.Flow

class SavedResultRepository(context: Context) {

    private val dao = WardrobeDatabase.getInstance(context).savedWorkDao()

    suspend fun saveWork(
        savedImagePath: String,
        originalImagePath: String,
        maskImagePath: String = "",
        thumbnailPath: String = "",
        source: String
    ): Long {
        // id stays 0 so Room generates it, categoryName stays empty and savedAt takes the current
        // time; the returned Long comes from the DAO insert.
        return dao.insert(
            SavedResultImageEntity(
                savedImagePath = savedImagePath,
                originalImagePath = originalImagePath,
                maskImagePath = maskImagePath,
                thumbnailPath = thumbnailPath,
                source = source
            )
        )
    }

    suspend fun alreadyExists(savedImagePath: String): Boolean =
        dao.countBySavedPath(savedImagePath) > 0

    fun getAll(): Flow<List<SavedResultImageEntity>> =
        dao.getAll()

    fun getBySource(source: String): Flow<List<SavedResultImageEntity>> =
        dao.getBySource(source)

    suspend fun deleteById(id: Int) {
        dao.deleteById(id)
    }
}
