/*
 * Room DAO for saved_results. It inserts with replace-on-conflict and exposes newest-first Flows
 * of all rows, of rows filtered by save_dir, or of fixed ai_dress subsets split by category_name.
 * Room re-emits each Flow when the table changes.
 */
package com.rallabex.photoframe.RoomDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SavedResultImageEntity): Long  // returns row id

    @Query("SELECT * FROM saved_results ORDER BY created_at DESC")
    fun getAll(): Flow<List<SavedResultImageEntity>>

    /**
     * The source argument is compared with the save_dir column, not with a column named source.
     */
    @Query("SELECT * FROM saved_results WHERE save_dir = :source ORDER BY created_at DESC")
    fun getBySource(source: String): Flow<List<SavedResultImageEntity>>

    @Query("DELETE FROM saved_results WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Exact path match; 0 means no row records this saved file.
     */
    @Query("SELECT COUNT(*) FROM saved_results WHERE saved_image_path = :path")
    suspend fun countBySavedPath(path: String): Int

    /**
     * The parentheses keep the OR inside the ai_dress filter; without them, Female rows from any
     * save_dir would also match.
     */
    @Query("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and (category_name = 'Male' OR  category_name = 'Female') ORDER BY created_at DESC")
    fun getAiDressList(): Flow<List<SavedResultImageEntity>>

    /**
     * The remaining lists use the same ai_dress save_dir but select one category_name each.
     */
    @Query("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'ai_headshot' ORDER BY created_at DESC")
    fun getAiHeadshotList(): Flow<List<SavedResultImageEntity>>

    @Query("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'ai_pattern' ORDER BY created_at DESC")
    fun getAiPatternList(): Flow<List<SavedResultImageEntity>>

    @Query("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'dress_color' ORDER BY created_at DESC")
    fun getDressColorList(): Flow<List<SavedResultImageEntity>>
}
