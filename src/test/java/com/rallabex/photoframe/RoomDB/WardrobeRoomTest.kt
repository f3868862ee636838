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
