package com.rallabex.photoframe.RoomDB

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WardrobeDatabase_Impl : WardrobeDatabase() {
  private val _originalImageWardrobeDao: Lazy<OriginalImageWardrobeDao> = lazy {
    OriginalImageWardrobeDao_Impl(this)
  }

  private val _savedResultDao: Lazy<SavedResultDao> = lazy {
    SavedResultDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "1ec721c21d57d150705e8e259e7dcf03", "7101f2eeee1fae49f16e3dbc33bd81a9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `original_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_image_uri` TEXT NOT NULL, `removed_bg_image_uri` TEXT NOT NULL, `source` TEXT NOT NULL, `selected_category` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `created_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_image_path` TEXT NOT NULL, `original_image_path` TEXT NOT NULL, `mask_image_path` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, `save_dir` TEXT NOT NULL, `category_name` TEXT NOT NULL, `created_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ec721c21d57d150705e8e259e7dcf03')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `original_images`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_results`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsOriginalImageWardrobe: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOriginalImageWardrobe.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("original_image_uri", TableInfo.Column("original_image_uri",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("removed_bg_image_uri",
            TableInfo.Column("removed_bg_image_uri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("selected_category",
            TableInfo.Column("selected_category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("thumbnail_path", TableInfo.Column("thumbnail_path",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOriginalImageWardrobe.put("created_at", TableInfo.Column("created_at", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOriginalImageWardrobe: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOriginalImageWardrobe: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOriginalImageWardrobe: TableInfo = TableInfo("original_images",
            _columnsOriginalImageWardrobe, _foreignKeysOriginalImageWardrobe,
            _indicesOriginalImageWardrobe)
        val _existingOriginalImageWardrobe: TableInfo =
            TableInfo.read(connection, "original_images")
        if (!_infoOriginalImageWardrobe.equals(_existingOriginalImageWardrobe)) {
          return ValidationResult(false, """
              |original_images(com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity).
              | Expected:
              |""".trimMargin() + _infoOriginalImageWardrobe + """
              |
              | Found:
              |""".trimMargin() + _existingOriginalImageWardrobe)
        }
        val _columnsSavedResultImage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSavedResultImage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("saved_image_path", TableInfo.Column("saved_image_path", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("original_image_path",
            TableInfo.Column("original_image_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("mask_image_path", TableInfo.Column("mask_image_path", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("thumbnail_path", TableInfo.Column("thumbnail_path", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("save_dir", TableInfo.Column("save_dir", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("category_name", TableInfo.Column("category_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedResultImage.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedResultImage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSavedResultImage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSavedResultImage: TableInfo = TableInfo("saved_results",
            _columnsSavedResultImage, _foreignKeysSavedResultImage, _indicesSavedResultImage)
        val _existingSavedResultImage: TableInfo = TableInfo.read(connection, "saved_results")
        if (!_infoSavedResultImage.equals(_existingSavedResultImage)) {
          return ValidationResult(false, """
              |saved_results(com.rallabex.photoframe.RoomDB.SavedResultImageEntity).
              | Expected:
              |""".trimMargin() + _infoSavedResultImage + """
              |
              | Found:
              |""".trimMargin() + _existingSavedResultImage)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "original_images",
        "saved_results")
  }

  public override fun clearAllTables() {
    super.performClear(false, "original_images", "saved_results")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OriginalImageWardrobeDao::class,
        OriginalImageWardrobeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedResultDao::class, SavedResultDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun wardrobeDao(): OriginalImageWardrobeDao = _originalImageWardrobeDao.value

  public override fun savedWorkDao(): SavedResultDao = _savedResultDao.value
}
