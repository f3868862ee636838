package com.rallabex.photoframe.myWardrobe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.NortaNex.frames.NewFramesCategoryActivity
import com.NortaNex.removeBackground.NewRemoveBackgroundActivity
import com.library.imagepicker.MultiImagePickerActivity
import com.rallabex.HomePageActivity
import com.rallabex.photoframe.AiGeneratedBgActivity
import com.rallabex.photoframe.FakeMediaStore
import com.rallabex.photoframe.R
import com.rallabex.photoframe.SaveActivity
import com.rallabex.photoframe.poster.utils.BitmapWork
import com.rallabex.photoframe.newAbTestingClasses.NewFrameEditActivity
import com.rallabex.photoframe.RoomDB.OriginalImageWardrobeRepository
import com.rallabex.photoframe.RoomDB.SavedResultRepository
import com.rallabex.photoframe.RoomDB.WardrobeRoomTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File

/** The wardrobe of originals kept in Room: Home's row and the collection screen. */
@RunWith(RobolectricTestRunner::class)
class WardrobeScreensTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val originals by lazy { OriginalImageWardrobeRepository(ctx) } // after the database of an earlier test is closed

    @Before
    @After
    fun freshDatabaseAndShareFolders() {
        WardrobeRoomTest.forgetOpenDatabase()
        // FileProvider keeps the folders of the first app that shared, and each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Writes a 60x40 PNG into the app's files folder and returns that File; the 60 and 40 come
     * back in the AI-background assertions.
     */
    private fun picture(name: String) = File(ctx.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Up to 1800 rounds, each idling the main looper and then sleeping 20 ms, so about 36 s of
     * real time at most; a condition still false after that fails with timed out.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1800) { // answers of the stand-in server on a slow machine
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /**
     * Waits until the adapter holds the position, then measures and lays the list out at exactly
     * 1080x1920 so that row is bound; an id of 0 returns the whole row view.
     */
    private fun RecyclerView.item(position: Int, id: Int): View {
        waitFor { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) row else row.findViewById(id)
    }

    /**
     * Taps a view in the most recent dialog and idles the main looper so work the tap posted runs
     * before the test goes on.
     */
    private fun tapInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeRowReusesAnOriginalInFramesAndDeletesOneAfterConfirming() {
        StandInServer.ensureRunning()
        // commit rather than apply, so the preference is written before Home is built.
        ctx.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit()
        val photo = picture("original.png")
        // saveImages gives back the new row's id, which the started intents must carry as the
        // wardrobeId string.
        val id = runBlocking { originals.saveImages(photo.path, "", "frames", "Love") }.toInt()
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null);
        val row = home.findViewById<RecyclerView>(R.id.recent_edit_recycler)

        row.item(0, R.id.originalImageView).performClick()
        tapInLatestDialog(R.id.optionPhotoFrames)
        val frames = shadowOf(home).nextStartedActivity
        assertEquals(NewFramesCategoryActivity::class.java.name, frames.component!!.className)
        assertEquals(photo.path, frames.getStringExtra("origUri"))
        assertEquals(id.toString(), frames.getStringExtra("wardrobeId"))

        // Deleting takes two dialogs: btnDelete alone leaves the file in place, and
        // btnConfirmDelete then removes the file, the Room row and the adapter item, each awaited
        // because they complete after the tap returns.
        row.item(0, R.id.menuIcon).performClick()
        tapInLatestDialog(R.id.btnDelete)
        assertTrue(photo.exists()) // not before it is confirmed
        tapInLatestDialog(R.id.btnConfirmDelete)
        waitFor { !photo.exists() }
        assertFalse(runBlocking { originals.existsById(id) })
        waitFor { row.adapter!!.itemCount == 0 }
    }

    @Test
    fun homeRowReusesAnOriginalForTheAiRealisticAndTheAiGeneratedBackground() {
        StandInServer.ensureRunning()
        ctx.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit()
        val photo = picture("original.png")
        val id = runBlocking { originals.saveImages(photo.path, "", "frames", "Love") }.toInt()
        // Cleared so the size checks below can only pass if this flow put the kept photo there.
        BitmapWork.takeBitmap = null
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null);
        val row = home.findViewById<RecyclerView>(R.id.recent_edit_recycler)

        row.item(0, R.id.originalImageView).performClick()
        tapInLatestDialog(R.id.optionAiRealisticBg)
        val realistic = shadowOf(home).nextStartedActivity
        assertEquals(NewRemoveBackgroundActivity::class.java.name, realistic.component!!.className)
        assertEquals(photo.path, realistic.getStringExtra("origUri"))
        assertEquals(id.toString(), realistic.getStringExtra("wardrobeId"))

        row.item(0, R.id.originalImageView).performClick()
        tapInLatestDialog(R.id.optionAiGeneratedBg)
        assertEquals(AiGeneratedBgActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(60, BitmapWork.takeBitmap.width) // the kept photo is the one sent, no picker
        assertEquals(40, BitmapWork.takeBitmap.height)
    }

    private fun show(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Taps the first frame of the catalogue; the next screen it starts, shown once it is the editor. */
    private fun firstFrame(frames: Activity): Intent {
        // The catalogue is a list of categories, each row holding its own list of frames; both are
        // awaited because they fill after the screen starts.
        val rows = frames.findViewById<RecyclerView>(R.id.category_wise_recycler_view)
        waitFor { rows.childCount > 0 }
        val items = rows.getChildAt(0).findViewById<RecyclerView>(R.id.innerRecyclerView)
        waitFor { items.childCount > 0 }
        items.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Read after idling, so whatever the frame tap started is already queued: the picker in
        // the first pass of the frame test, the editor once a photo is kept.
        return shadowOf(frames).nextStartedActivity
    }

    /**
     * Checks the intent is for NewFrameEditActivity, shows it, and waits until its static
     * calarrayList holds photos.
     */
    private fun editorWithItsPhotos(intent: Intent): Activity {
        assertEquals(NewFrameEditActivity::class.java.name, intent.component!!.className)
        val editor = show(intent)
        waitFor { NewFrameEditActivity.calarrayList.isNotEmpty() }
        return editor
    }

    @Test
    fun savedFrameEditPutsItsPhotoInHomesRowFromWherePhotoFramesReopensIt() {
        StandInServer.ensureRunning()
        FakeMediaStore.install()
        ctx.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit()
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null);
        // The flow runs from Home's photo-frames card to the catalogue and its first frame, then
        // to the picker (answered with media entry 12), the editor and Save; Home's row then
        // offers that photo again.
        home.findViewById<View>(R.id.card_photo_frames).performClick()
        val frames = show(shadowOf(home).nextStartedActivity)
        val picker = firstFrame(frames)
        assertEquals(MultiImagePickerActivity::class.java.name, picker.component!!.className)
        // The picker result is delivered to the catalogue by hand, since the picker screen itself
        // never runs.
        shadowOf(frames).receiveResult(picker, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("KEY_DATA_RESULT", arrayListOf("content://media/external/images/media/12")))
        val editor = editorWithItsPhotos(shadowOf(frames).nextStartedActivity)
        editor.findViewById<View>(R.id.save_btn_frame).performClick()
        assertEquals(SaveActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)

        // The same Home activity is read again after saving, so the row has to show the new
        // original while Home stays open.
        val row = home.findViewById<RecyclerView>(R.id.recent_edit_recycler)
        row.item(0, R.id.originalImageView).performClick()
        tapInLatestDialog(R.id.optionPhotoFrames)
        val again = show(shadowOf(home).nextStartedActivity)
        assertEquals(NewFramesCategoryActivity::class.java, again.javaClass)
        editorWithItsPhotos(firstFrame(again)) // no picker: the kept photo is in the holes
        // Pins the width of the first photo the editor holds when it opens from the kept original.
        assertEquals(120, NewFrameEditActivity.calarrayList[0].width)
    }

    @Test
    fun collectionSharesAResultAndDeletesTheSelectedOriginal() {
        val photo = picture("original.png")
        val result = picture("result.png")
        val results = SavedResultRepository(ctx)
        runBlocking {
            // One original and one result made from it, both tagged ai_dress.
            originals.saveImages(photo.path, "", "ai_dress", "Female")
            results.saveWork(result.path, photo.path, source = "ai_dress")
        }
        val screen = Robolectric.buildActivity(MyWardrobeCollectionActivity::class.java).setup().get()
        val collections = screen.findViewById<RecyclerView>(R.id.collectionsRecyclerView)
        collections.item(0, 0).performClick()
        val shown = screen.findViewById<RecyclerView>(R.id.showCollectionRecyclerView)
        shown.item(0, R.id.menuIcon).performClick()
        tapInLatestDialog(R.id.btnShare)
        var chooser: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in chooser the moment
        // it appears rather than read twice.
        waitFor { shadowOf(screen).nextStartedActivity?.also { chooser = it } != null }
        // The share comes wrapped in a chooser: the stream URI sits in the inner intent's
        // EXTRA_STREAM, and its authority must be the app's FileProvider one.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.rallabex.photoframe.provider", shared.authority)

        // In selection mode the first original is picked and deleted; the result made from it must
        // survive, and the screen must stay open.
        screen.findViewById<View>(R.id.selectButton).performClick()
        screen.findViewById<RecyclerView>(R.id.originalRecyclerView).item(0, 0).performClick()
        screen.findViewById<View>(R.id.deleteButton).performClick()
        tapInLatestDialog(R.id.btnConfirmDelete)
        waitFor { !photo.exists() }
        assertTrue(runBlocking { originals.getAllImages().first() }.isEmpty())
        assertTrue(result.exists()) // the result was not selected
        assertEquals(1, runBlocking { results.getAll().first() }.size)
        assertFalse((screen as Activity).isFinishing)
    }

    @Test
    fun deletingAResultFromTheOpenCollectionTakesItOffTheGrid() {
        val results = SavedResultRepository(ctx)
        runBlocking {
            results.saveWork(picture("result1.png").path, "", source = "ai_dress")
            results.saveWork(picture("result2.png").path, "", source = "ai_dress")
        }
        val screen = Robolectric.buildActivity(MyWardrobeCollectionActivity::class.java).setup().get()
        // Two results in one collection; the second row's menu is used, btnDelete alone is tapped,
        // and the test waits for Room and then the grid to hold one item.
        screen.findViewById<RecyclerView>(R.id.collectionsRecyclerView).item(0, 0).performClick()
        val shown = screen.findViewById<RecyclerView>(R.id.showCollectionRecyclerView)
        shown.item(1, R.id.menuIcon).performClick()
        tapInLatestDialog(R.id.btnDelete)
        waitFor { runBlocking { results.getAll().first() }.size == 1 }
        waitFor { shown.adapter!!.itemCount == 1 }
    }
}
