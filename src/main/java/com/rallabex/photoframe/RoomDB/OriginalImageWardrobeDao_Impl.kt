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
public class OriginalImageWardrobeDao_Impl(
  __db: RoomDatabase,
) : OriginalImageWardrobeDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOriginalWithMaskWardrobeEntity:
      EntityInsertAdapter<OriginalWithMaskWardrobeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOriginalWithMaskWardrobeEntity = object :
        EntityInsertAdapter<OriginalWithMaskWardrobeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `original_images` (`id`,`original_image_uri`,`removed_bg_image_uri`,`source`,`selected_category`,`thumbnail_path`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: OriginalWithMaskWardrobeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.originalImageUri)
        statement.bindText(3, entity.removedBgImageUri)
        statement.bindText(4, entity.source)
        statement.bindText(5, entity.selectedCategory)
        statement.bindText(6, entity.thumbnailPath)
        statement.bindLong(7, entity.createdAt)
      }
    }
  }

  public override suspend fun insert(entity: OriginalWithMaskWardrobeEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfOriginalWithMaskWardrobeEntity.insertAndReturnId(_connection,
        entity)
    _result
  }

  public override fun getAllImages(): Flow<List<OriginalWithMaskWardrobeEntity>> {
    val _sql: String = "SELECT * FROM original_images ORDER BY created_at DESC"
    return createFlow(__db, false, arrayOf("original_images")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OriginalWithMaskWardrobeEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityOf(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM original_images WHERE id = ?"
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

  public override suspend fun countByOriginalPath(originalPath: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM original_images WHERE original_image_uri = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, originalPath)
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

  public override suspend fun countById(id: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM original_images WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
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

  public override suspend fun getEyeCoordinatesJsonById(id: Int): OriginalWithMaskWardrobeEntity? {
    val _sql: String = "SELECT * FROM original_images WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _result: OriginalWithMaskWardrobeEntity?
        if (_stmt.step()) {
          _result = __entityOf(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getIdByOriginalPath(originalPath: String): Int? {
    val _sql: String = "SELECT id FROM original_images WHERE original_image_uri = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, originalPath)
        val _result: Int?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateRemovedBg(id: Int, removedBgPath: String) {
    val _sql: String = "UPDATE original_images SET removed_bg_image_uri = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, removedBgPath)
        _stmt.bindLong(2, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __entityOf(_stmt: SQLiteStatement): OriginalWithMaskWardrobeEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfOriginalImageUri: Int = getColumnIndexOrThrow(_stmt, "original_image_uri")
    val _columnIndexOfRemovedBgImageUri: Int = getColumnIndexOrThrow(_stmt, "removed_bg_image_uri")
    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
    val _columnIndexOfSelectedCategory: Int = getColumnIndexOrThrow(_stmt, "selected_category")
    val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnail_path")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    return OriginalWithMaskWardrobeEntity(
        _stmt.getLong(_columnIndexOfId).toInt(),
        _stmt.getText(_columnIndexOfOriginalImageUri),
        _stmt.getText(_columnIndexOfRemovedBgImageUri),
        _stmt.getText(_columnIndexOfSource),
        _stmt.getText(_columnIndexOfSelectedCategory),
        _stmt.getText(_columnIndexOfThumbnailPath),
        _stmt.getLong(_columnIndexOfCreatedAt))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
