package com.rallabex.photoframe.RoomDB

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WardrobeRoomTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun savedOriginalComesBackAfterReopenAndDeleteRemovesOnlyThatRow() = runBlocking {
        val repo = OriginalImageWardrobeRepository(ctx)
        val id = repo.saveImages("/data/a.jpg", "", "frames", "cat").toInt()
        val other = repo.saveImages("/data/b.jpg", "/data/b_mask.png", "pfp", "cat").toInt()
        WardrobeDatabase.getInstance(ctx).close()

        val again = Room.databaseBuilder(ctx, WardrobeDatabase::class.java, "wardrobe_database").build()
        val dao = again.wardrobeDao()
        assertEquals(listOf("/data/b.jpg", "/data/a.jpg"), dao.getAllImages().first().map { it.originalImageUri })
        assertEquals(id, dao.getIdByOriginalPath("/data/a.jpg"))
        dao.updateRemovedBg(id, "/data/a_mask.png")
        assertEquals("/data/a_mask.png", dao.getEyeCoordinatesJsonById(id)!!.removedBgImageUri)

        dao.deleteById(id)
        assertEquals(0, dao.countById(id))
        assertEquals(1, dao.countById(other))
        again.close()
        // getInstance keeps the closed database otherwise.
        WardrobeDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun savedResultsAreFoundBySaveDir() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ctx, WardrobeDatabase::class.java).build()
        val dao = db.savedWorkDao()
        dao.insert(SavedResultImageEntity(savedImagePath = "/r1.jpg", originalImagePath = "/o.jpg", source = "ai_dress", categoryName = "Female"))
        dao.insert(SavedResultImageEntity(savedImagePath = "/r2.jpg", originalImagePath = "/o.jpg", source = "ai_pattern"))
        assertEquals(listOf("/r2.jpg"), dao.getBySource("ai_pattern").first().map { it.savedImagePath })
        assertEquals(listOf("/r1.jpg"), dao.getAiDressList().first().map { it.savedImagePath })
        assertTrue(dao.countBySavedPath("/r1.jpg") > 0)
        assertFalse(dao.countBySavedPath("/none.jpg") > 0)
        db.close()
    }
}
