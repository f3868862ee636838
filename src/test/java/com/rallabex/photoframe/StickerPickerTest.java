/*
 * Robolectric tests drive the sticker pickers against a local server started by
 * StandInServer.ensureRunning. Each sticker case first resets the static lists those screens fill,
 * then pumps the main looper until a background load has filled them. It then lays out the grid by
 * hand, clicks an item, and checks the static path or result code the picker sets. The last case
 * writes a PNG to the cache directory and checks that SeeImage decodes it at its real width.
 */
package com.rallabex.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.frames.NewFramesCategoryActivity;
import com.google.android.material.tabs.TabLayout;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.collageView.StickerScreen;
import com.rallabex.photoframe.stickerapihhitter.StickerAPIcaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StandInServer;

/** The sticker pickers list the stand-in server's stickers and return the chosen one; SeeImage shows a picture file. */
@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {

    /**
     * Polls up to 1500 times, each time running what is queued on the paused main looper and then
     * sleeping 10 ms, so results posted from other threads get delivered. The final assert fails
     * the case if the condition never became true, instead of letting it go on with empty data.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void stickersTheFramesScreenLoadsArePickedAndGoBackToTheEditor() throws Exception {
        String base = StandInServer.ensureRunning();
        // Cleared first so the wait below sees this case's own load, not a list left in the static
        // field by an earlier case in the same JVM.
        AppConstant.stkCatdetailList = null;
        Robolectric.buildActivity(NewFramesCategoryActivity.class).setup(); // loads the sticker categories once
        waitFor(() -> AppConstant.stkCatdetailList != null);
        assertEquals(13, AppConstant.stkCatdetailList.size());
        // Opened only once the static category list is filled, which the tab and grid assertions
        // below depend on.
        StickerAWSApiCall screen = Robolectric.buildActivity(StickerAWSApiCall.class).setup().get();
        // Drains what setup posted to the main looper so the tabs exist when they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Party", ((TabLayout) screen.findViewById(R.id.container)).getTabAt(1).getText().toString());

        RecyclerView grid = screen.findViewById(R.id.gridView_bckgrndChsr);
        // Robolectric does no real layout pass here, so the grid is measured and laid out by hand
        // at 600 x 600 px; without it findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        assertEquals("", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());
        // The click goes to the image view with id backgrounds inside the item, not to the item
        // view itself.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.backgrounds).performClick();
        // The pick both sets this result code and stores the chosen sticker's URL, built on the
        // server's base URL, in the static HomeActivity.path.
        assertEquals(209, shadowOf(screen).getResultCode());
        assertEquals(base + "/images/sticker_pink_400x400.png", HomeActivity.path);
    }

    @Test
    public void stickerScreenTurnedStillShowsTheTabsStickers() throws Exception {
        StandInServer.ensureRunning();
        AppConstant.stkCatdetailList = null;
        Robolectric.buildActivity(NewFramesCategoryActivity.class).setup();
        waitFor(() -> AppConstant.stkCatdetailList != null);
        ActivityController<StickerAWSApiCall> screen = Robolectric.buildActivity(StickerAWSApiCall.class).setup();
        // recreate runs the destroy and create of a configuration change; the grid is then read
        // from the new activity instance and must still hold the tab's 3 stickers.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = screen.get().findViewById(R.id.gridView_bckgrndChsr);
        assertEquals(3, grid.getAdapter().getItemCount());
        screen.pause().stop().destroy(); // the next case empties the list this screen's pager counts
    }

    @Test
    public void olderStickerScreenListsTheServersCategoriesAndAPickGoesToTheFrame() throws Exception {
        StandInServer.ensureRunning();
        // StickerAPIcaller keeps its categories and per-category data in static collections, so
        // both are emptied to make the size wait below see a fresh download.
        StickerAPIcaller.categoryValue.clear();
        StickerAPIcaller.perCategorydata.clear();
        PhotoFrameActivity.path = null;
        // Opened with the frameC extra set to StickerScreen.frameS; with it, the pick is expected
        // in PhotoFrameActivity.path, and the screen finishes.
        StickerAPIcaller screen = Robolectric.buildActivity(StickerAPIcaller.class,
                new Intent().putExtra("frameC", StickerScreen.frameS)).setup().get();
        waitFor(() -> StickerAPIcaller.categoryValue.size() == 3);
        // The pager's title at index 1 reads PARTY in capitals, where the newer screen's tab read
        // Party.
        assertEquals("PARTY", ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getPageTitle(1).toString());
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = screen.findViewById(R.id.gridView_bckgrndChsr);
        // The grid's adapter fills after the categories arrive, so a second wait is needed before
        // getView can build item 0.
        waitFor(() -> grid.getAdapter().getCount() > 0);
        // performItemClick calls the grid's item listener directly for position 0, with no touch
        // events.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertTrue(PhotoFrameActivity.path.endsWith("/images/sticker_red_400x400.png"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void olderStickerScreenTurnedStillListsTheCategorysStickers() throws Exception {
        StandInServer.ensureRunning();
        StickerAPIcaller.categoryValue.clear();
        StickerAPIcaller.perCategorydata.clear();
        ActivityController<StickerAPIcaller> screen = Robolectric.buildActivity(StickerAPIcaller.class,
                new Intent().putExtra("frameC", StickerScreen.frameS)).setup();
        waitFor(() -> StickerAPIcaller.categoryValue.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ((GridView) screen.get().findViewById(R.id.gridView_bckgrndChsr)).getAdapter().getCount() > 0);
        // The new instance must load its grid again, and the last wait, through its assertTrue, is
        // the check that it does.
        screen.recreate();
        GridView grid = screen.get().findViewById(R.id.gridView_bckgrndChsr);
        waitFor(() -> grid.getAdapter().getCount() > 0);
    }

    @Test
    public void seeImageShowsTheFile() throws Exception {
        // A 160 x 80 PNG in the app's cache directory; the width differs from the height, so the
        // width check shows the file was decoded as written.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("uri", "file://" + file.getAbsolutePath());
        SeeImage screen = Robolectric.buildActivity(SeeImage.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv)).getDrawable()).getBitmap();
        assertEquals(160, shown.getWidth());
    }
}
