package com.rallabex.photoframe.RoomDB

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SavedResultDao_Impl(
  __db: RoomDatabase,
) : SavedResultDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSavedResultImageEntity: EntityInsertAdapter<SavedResultImageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSavedResultImageEntity = object :
        EntityInsertAdapter<SavedResultImageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `saved_results` (`id`,`saved_image_path`,`original_image_path`,`mask_image_path`,`thumbnail_path`,`save_dir`,`category_name`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedResultImageEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.savedImagePath)
        statement.bindText(3, entity.originalImagePath)
        statement.bindText(4, entity.maskImagePath)
        statement.bindText(5, entity.thumbnailPath)
        statement.bindText(6, entity.source)
        statement.bindText(7, entity.categoryName)
        statement.bindLong(8, entity.savedAt)
      }
    }
  }

  public override suspend fun insert(entity: SavedResultImageEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSavedResultImageEntity.insertAndReturnId(_connection,
        entity)
    _result
  }

  public override fun getAll(): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results ORDER BY created_at DESC", null)

  public override fun getBySource(source: String): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results WHERE save_dir = ? ORDER BY created_at DESC", source)

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM saved_results WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countBySavedPath(path: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM saved_results WHERE saved_image_path = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, path)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAiDressList(): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and (category_name = 'Male' OR  category_name = 'Female') ORDER BY created_at DESC", null)

  public override fun getAiHeadshotList(): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'ai_headshot' ORDER BY created_at DESC", null)

  public override fun getAiPatternList(): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'ai_pattern' ORDER BY created_at DESC", null)

  public override fun getDressColorList(): Flow<List<SavedResultImageEntity>> =
      __listFlow("SELECT * FROM saved_results WHERE save_dir = 'ai_dress' and category_name = 'dress_color' ORDER BY created_at DESC", null)

  private fun __listFlow(_sql: String, _arg: String?): Flow<List<SavedResultImageEntity>> =
      createFlow(__db, false, arrayOf("saved_results")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (_arg != null) {
        _stmt.bindText(1, _arg)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfSavedImagePath: Int = getColumnIndexOrThrow(_stmt, "saved_image_path")
      val _columnIndexOfOriginalImagePath: Int = getColumnIndexOrThrow(_stmt, "original_image_path")
      val _columnIndexOfMaskImagePath: Int = getColumnIndexOrThrow(_stmt, "mask_image_path")
      val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnail_path")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "save_dir")
      val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
      val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _result: MutableList<SavedResultImageEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(SavedResultImageEntity(
            _stmt.getLong(_columnIndexOfId).toInt(),
            _stmt.getText(_columnIndexOfSavedImagePath),
            _stmt.getText(_columnIndexOfOriginalImagePath),
            _stmt.getText(_columnIndexOfMaskImagePath),
            _stmt.getText(_columnIndexOfThumbnailPath),
            _stmt.getText(_columnIndexOfSource),
            _stmt.getText(_columnIndexOfCategoryName),
            _stmt.getLong(_columnIndexOfSavedAt)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
