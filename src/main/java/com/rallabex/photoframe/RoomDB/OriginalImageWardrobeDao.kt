/*
 * Room DAO for the original_images table. It inserts rows and streams all rows newest first as a
 * Flow. It also offers count, lookup, delete and removed-background updates keyed by id or
 * original image URI, each of which the repository wraps.
 */
package com.rallabex.photoframe.RoomDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OriginalImageWardrobeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: OriginalWithMaskWardrobeEntity): Long  // returns row id

    @Query("SELECT * FROM original_images ORDER BY created_at DESC")
    fun getAllImages(): Flow<List<OriginalWithMaskWardrobeEntity>>

    @Query("DELETE FROM original_images WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Matches the URI string exactly, so the same image under a different URI form counts as
     * absent.
     */
    @Query("SELECT COUNT(*) FROM original_images WHERE original_image_uri = :originalPath")
    suspend fun countByOriginalPath(originalPath: String): Int

    @Query("SELECT COUNT(*) FROM original_images WHERE id = :id")
    suspend fun countById(id: Int): Int

    /**
     * Despite the name, returns the whole row, or null when no row has that id.
     */
    @Query("SELECT * FROM original_images WHERE id = :id")
    suspend fun getEyeCoordinatesJsonById(id: Int): OriginalWithMaskWardrobeEntity?

    @Query("SELECT id FROM original_images WHERE original_image_uri = :originalPath")
    suspend fun getIdByOriginalPath(originalPath: String): Int?
    @Query("UPDATE original_images SET removed_bg_image_uri = :removedBgPath WHERE id = :id")
    suspend fun updateRemovedBg(id: Int, removedBgPath: String)

}
