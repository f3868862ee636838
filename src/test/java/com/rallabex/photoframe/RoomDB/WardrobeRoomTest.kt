/*
 * Checks the Room-backed wardrobe storage under Robolectric. One test writes two original-image
 * rows through OriginalImageWardrobeRepository, drops the shared database so a second repository
 * must reopen it, then reads, updates and deletes by id. The other test builds its own in-memory
 * WardrobeDatabase and queries saved results by source and by saved path. forgetOpenDatabase runs
 * before and after each test, so no test starts with a database another test left open.
 */
package com.rallabex.photoframe.RoomDB

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WardrobeRoomTest {
    private val ctx = RuntimeEnvironment.getApplication()

    companion object {
        /**
         * WardrobeDatabase.getInstance keeps one database per process, while each test has its own
         * app and files: the one an earlier test opened is closed and forgotten.
         */
        @JvmStatic
        fun forgetOpenDatabase() {
            // Reflection reaches the private static INSTANCE field; if that field is renamed,
            // getDeclaredField throws NoSuchFieldException and every test fails in setup.
            val field = WardrobeDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
            (field.get(null) as WardrobeDatabase?)?.close()
            // Nulling the field after close means the next repository cannot be handed the closed
            // instance.
            field.set(null, null)
        }
    }

    @Before
    @After
    fun freshDatabase() = forgetOpenDatabase()

    @Test
    fun savedOriginalComesBackAfterReopenAndDeleteRemovesOnlyThatRow() = runBlocking {
        val repo = OriginalImageWardrobeRepository(ctx)
        val id = repo.saveImages("/data/a.jpg", "", "frames", "cat").toInt()
        val other = repo.saveImages("/data/b.jpg", "/data/b_mask.png", "pfp", "cat").toInt()
        // Dropping the instance here makes the second repository read both rows back from the
        // database file rather than from the connection that wrote them.
        forgetOpenDatabase()

        val again = OriginalImageWardrobeRepository(ctx)
        assertEquals(setOf("/data/a.jpg", "/data/b.jpg"), again.getAllImages().first().map { it.originalImageUri }.toSet())
        assertEquals(id, again.getIdByOriginalPath("/data/a.jpg"))
        again.updateRemovedBg(id, "/data/a_mask.png")
        assertEquals("/data/a_mask.png", again.getEyeCoordinatesJsonById(id)!!.removedBgImageUri)

        again.deleteById(id)
        assertFalse(again.existsById(id))
        assertTrue(again.existsById(other))
    }

    @Test
    fun savedResultsAreFoundBySaveDir() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ctx, WardrobeDatabase::class.java).build()
        val dao = db.savedWorkDao()
        dao.insert(SavedResultImageEntity(savedImagePath = "/r1.jpg", originalImagePath = "/o.jpg", source = "ai_dress", categoryName = "Female"))
        // Both rows share an original path but differ in source, so each query below must pick
        // exactly one path by its own filter.
        dao.insert(SavedResultImageEntity(savedImagePath = "/r2.jpg", originalImagePath = "/o.jpg", source = "ai_pattern"))
        assertEquals(listOf("/r2.jpg"), dao.getBySource("ai_pattern").first().map { it.savedImagePath })
        assertEquals(listOf("/r1.jpg"), dao.getAiDressList().first().map { it.savedImagePath })
        assertTrue(dao.countBySavedPath("/r1.jpg") > 0)
        assertFalse(dao.countBySavedPath("/none.jpg") > 0)
        db.close()
    }
}
