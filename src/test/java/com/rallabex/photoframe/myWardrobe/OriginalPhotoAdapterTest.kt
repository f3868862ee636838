/*
 * Robolectric test of OriginalPhotoAdapter's tap handling in a plain activity. Each callback
 * appends a tagged id to calls, so the list records which callback fired for which item. Out of
 * selection mode, a photo tap reaches onMenuVertical and the menu icon reaches onMenuHorizontal.
 * After enterSelectionMode, a photo tap selects the item instead of calling back, and a later
 * updateItems without the selected row drops it from the selection.
 */
package com.rallabex.photoframe.myWardrobe

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallabex.photoframe.R
import com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OriginalPhotoAdapterTest {
    @Test
    fun tapsOpenTheMenusAndInSelectionModeSelectInstead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val adapter = OriginalPhotoAdapter(
            onMenuVertical = { _, item -> calls += "reuse:" + item.id },
            onMenuHorizontal = { _, item -> calls += "menu:" + item.id })
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(rv, 1000, 2000) })
        adapter.updateItems(listOf(
            OriginalWithMaskWardrobeEntity(id = 1, originalImageUri = "/a.jpg"),
            OriginalWithMaskWardrobeEntity(id = 2, originalImageUri = "/b.jpg")), emptyList())
        // Measuring and laying out by hand binds the view holders that row reads; without this
        // step findViewHolderForAdapterPosition returns null.
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)

        fun row(i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView
        row(0).findViewById<View>(R.id.originalImageView).performClick()
        row(1).findViewById<View>(R.id.menuIcon).performClick()
        assertEquals(listOf("reuse:1", "menu:2"), calls)

        adapter.enterSelectionMode()
        // Laid out again after the mode change, before the next tap.
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)
        row(1).findViewById<View>(R.id.originalImageView).performClick()
        // Still two entries: the tap in selection mode called neither callback.
        assertEquals(2, calls.size)
        assertEquals(listOf(2), adapter.getSelectedEntities().map { it.id })
        // A new emission without row 2 (deleted elsewhere) drops it from the selection.
        adapter.updateItems(listOf(OriginalWithMaskWardrobeEntity(id = 1, originalImageUri = "/a.jpg")), emptyList())
        assertEquals(0, adapter.getSelectedEntities().size)
    }
}
