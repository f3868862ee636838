/*
 * Drives the home screen, its search and Today's special screens, and the older onboarding, search
 * and Today's special screens through Robolectric. The app's data comes from StandInServer, or
 * from a local HttpServer that a test makes fail or stall. Most tests start Home through home(),
 * tap a view, then check the class name of the next screen or the static PhotoFrameActivity.link
 * the tap left behind. The server address lives in a system property that tearDown always sets
 * back to the base address, so a test that points it elsewhere cannot affect the next one. Tests
 * that need a fresh load clear the static state it would land in.
 */
package com.rallabex.photoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.new_today_special.ApiClient;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.stream.IntStream;

import com.sun.net.httpserver.HttpServer;

import stubs.server.StandInServer;

/** Home's own jobs: the sticker feed, search, the Today's special tab, trending see-all, the banner, maintenance, the first-launch offer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Class name of the image picker screen, where several frame taps must end.
     */
    private static final String PICKER = "com.library.imagepicker.MultiImagePickerActivity";
    /**
     * Robolectric's application context, used for the preference writes and for intents that name
     * screens by class name.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Address that StandInServer reports in setUp; tearDown writes it back into the server
     * property, and link checks expect URLs under it.
     */
    private String base;
    /**
     * Local server built by serversFail or by the slow-server test; it stays null in other tests,
     * so tearDown stops it only when one was made.
     */
    private HttpServer failing;

    /**
     * Every test begins with StandInServer running and the billing flag set to paid; the
     * first-launch offer test clears the flag again.
     */
    @Before
    public void setUp() throws Exception {
        base = StandInServer.ensureRunning();
        premium(true);
    }

    /**
     * Restores the server property even when a test pointed it elsewhere, and stops that test's
     * server with no delay so its port is released.
     */
    @After
    public void tearDown() {
        System.setProperty(StandInServer.PROPERTY, base);
        if (failing != null) failing.stop(0);
    }

    /**
     * commit writes synchronously, so an activity started right after this call reads the new
     * flag; mode 0 is MODE_PRIVATE.
     */
    private void premium(boolean paid) {
        context.getSharedPreferences("MainSharedPrefsForBillingData", 0).edit()
                .putBoolean("global_billing_lock_bool", paid).commit();
    }

    /**
     * Starts Home by class name and waits 1.5 seconds. It then pops every intent Home started
     * during launch, so that a later next or Start.next sees only what the test's own tap started.
     */
    private Activity home() throws Exception {
        Activity home = Start.show(new Intent().setClassName(context, "com.rallabex.HomePageActivity"));
        Start.waitMs(1500);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The next screen of the app the activity started (requests to the system set aside). */
    private static String next(Activity from) {
        // Intents without a component, such as implicit requests to the system, are skipped. The
        // caller must already have made the activity start at least one app screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    /** The tag of the search screen's list that reads the text. */
    private static View tag(Activity search, String text) {
        // Only rows the RecyclerView has laid out as children are searched, so a tag scrolled out
        // of view returns null just like a missing one. contentEquals compares against whatever
        // CharSequence the TextView holds, styled or plain.
        RecyclerView rows = search.findViewById(R.id.tag_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tag = rows.getChildAt(i).findViewById(R.id.tag);
            if (text.contentEquals(tag.getText())) return tag;
        }
        return null;
    }

    /** Points the app at a server that answers every request with an error; counts the requests per file name. */
    private Map<String, Integer> serversFail() throws Exception {
        // A concurrent map, because the handler runs on the server's thread while the test thread
        // reads the counts. Keys are the last path segment: a request for /a/stickers.json adds 1
        // under "stickers.json".
        Map<String, Integer> asked = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free loopback port, which is read back below through
        // getAddress.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            asked.merge(path.substring(path.lastIndexOf('/') + 1), 1, Integer::sum);
            // Status 500 with length -1 sends no body, and close ends the exchange, so each
            // request fails at once.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        return asked;
    }

    private static View child(Activity screen, int list, int index) {
        // Runs pending main-looper tasks first, so the list has bound the rows a tap just asked
        // for. It returns null when the index is past the laid-out rows.
        shadowOf(getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(list);
        return rows.getChildAt(index);
    }

    @Test
    public void searchListsTheCataloguesTagsAndTheCategoriesAWordNames_aHitOpensItsScreen() throws Exception {
        // First the catalogue tags must show. Tapping "love" and then its first frame must open
        // the picker, with the link under the base server's images.
        Activity home = home();
        home.findViewById(R.id.searchBarMain).performClick();
        Activity search = Start.next(home);
        Start.waitMs(1000);
        assertTrue(Start.texts(search).containsAll(List.of("love", "birthday", "nature")));
        tag(search, "love").performClick();
        child(search, R.id.photo_rv, 0).findViewById(R.id.iv_colageitem).performClick();
        assertEquals(PICKER, next(search));
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/frame_"));

        // Back on the search screen, typing "love" must list the matching categories, and the
        // first category row must open a CategoryActivity screen.
        search.onBackPressed();
        ((EditText) search.findViewById(R.id.search_tv)).setText("love");
        Start.waitMs(200);
        assertTrue(Start.texts(search).containsAll(List.of("Frames", "Image Border")));
        child(search, R.id.tag_recycler_view, 0).performClick();
        assertTrue(next(search).endsWith("CategoryActivity"));
    }

    @Test
    public void searchKeepsTheTagsOfTheTabLastTapped() throws Exception {
        Activity home = home();
        home.findViewById(R.id.searchBarMain).performClick();
        Activity search = Start.next(home);
        Start.waitMs(1000);
        // The profile tab is tapped and the frames tab follows at once. A frame tag must still be
        // listed after the profile answer has had time to arrive.
        search.findViewById(R.id.pfpfx_heading).performClick();
        search.findViewById(R.id.frames_heading).performClick(); // before the profile tags arrive
        Start.waitMs(1000);
        assertNotNull(tag(search, "birthday"));
    }

    @Test
    public void todaysSpecialTabShowsTheDaysFramesAndOneOpensThePicker() throws Exception {
        Activity home = home();
        // Opens the tab and waits a second for its frames before the first tile is tapped.
        home.findViewById(R.id.cl_today_special).performClick();
        Start.waitMs(1000);
        child(home, R.id.todays_special_frame_recycler_view, 0).performClick();
        assertEquals(PICKER, next(home));
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/frame_"));
    }

    /** Today's special starts with no categories and no client, as in a new process. */
    private static void asInANewProcess() throws Exception {
        // Static fields keep their values between tests, so both are reset here. The category list
        // is emptied, and ApiClient's private "retrofit" field, reachable only through reflection,
        // is set to null.
        HomePageActivity.categories = new ArrayList<>();
        java.lang.reflect.Field client = ApiClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        client.set(null, null);
    }

    @Test
    public void offlineTodaysSpecialTabAsksEachServerOnce() throws Exception {
        asInANewProcess();
        Map<String, Integer> asked = serversFail();
        Activity home = home();
        // Only requests after the tap count. If launch asked twice, the tab must bring the count
        // to exactly 4: two more requests, one per server named in the test.
        int before = asked.getOrDefault("TodaySpecialBanner.json", 0);         // Home's own load
        home.findViewById(R.id.cl_today_special).performClick();
        Start.waitMs(3000);
        assertEquals(before + 2, (int) asked.get("TodaySpecialBanner.json"));
    }

    @Test
    public void todaysSpecialAnswerAfterHomeWasTurnedIsDropped_theTurnedTabShowsTheFrames() throws Exception {
        asInANewProcess();
        CountDownLatch turned = new CountDownLatch(1);
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each request blocks on the latch until the test has recreated Home. It then fetches the
        // same path from the base server and relays the bytes with status 200, so the answer
        // arrives only after the activity that asked for it is gone.
        failing.createContext("/", ex -> {                                     // a slow server: answers once Home is turned
            try { turned.await(); } catch (InterruptedException e) { }
            byte[] body = new URL(base + ex.getRequestURI()).openStream().readAllBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        failing.start();
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        // setup takes Home through create, start and resume until it is visible, all under the
        // property set above.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        home.get().findViewById(R.id.cl_today_special).performClick();
        // Idles so the tab's request leaves from the first instance before it is replaced.
        shadowOf(getMainLooper()).idle();
        // recreate replaces the activity the way a configuration change does; from here on
        // home.get() returns the new instance, whose list is checked below.
        home.recreate();
        // Releases the stalled requests only now, after the turn.
        turned.countDown();
        Start.waitMs(2000);
        RecyclerView frames = home.get().findViewById(R.id.todays_special_frame_recycler_view);
        assertTrue(frames.getAdapter().getItemCount() > 0);
    }

    @Test
    public void trendingSeeAllShowsTheRowsFramesAndOneOpensThePicker() throws Exception {
        Activity home = home();
        // The first trending row's see-all, then the first frame it lists.
        child(home, R.id.category_recycler_view, 0).findViewById(R.id.seeAllTextView).performClick();
        child(home, R.id.photo_rv, 0).findViewById(R.id.iv_colageitem).performClick();
        assertEquals(PICKER, next(home));
    }

    @Test
    public void autoScrollBannerOpensThePickerForItsFrame() throws Exception {
        Activity home = home();
        // Only the /images/ prefix is checked for the banner's link, unlike the frame_ prefix
        // expected from list taps.
        home.findViewById(R.id.bannerImage).performClick();
        assertEquals(PICKER, next(home));
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/"));
    }

    @Test
    public void homeLoadsEveryStickerCategoryOfTheFeed() throws Exception {
        // Set to null first, so the wait below ends on this launch's load and not on a list left
        // by an earlier test; it waits up to 10 seconds.
        AppConstant.stkCatdetailList = null;
        home();
        assertTrue(BgChanger.waitFor(() -> AppConstant.stkCatdetailList != null, 10000));
        assertEquals(13, AppConstant.stkCatdetailList.size());                  // one list per name the loader reads
        // Each category of the served feed holds three stickers.
        for (List<?> stickers : AppConstant.stkCatdetailList) assertEquals(3, stickers.size());
    }

    @Test
    public void offlineHomeAsksTheStickerFeedOfBothServersOnceEach() throws Exception {
        // Over launch and a three-second wait, stickers.json must be asked for exactly twice, once
        // per server.
        Map<String, Integer> asked = serversFail();
        home();
        Start.waitMs(3000);
        assertEquals(2, (int) asked.get("stickers.json"));
    }

    @Test
    public void serverStatusDownShowsTheMaintenancePanel() throws Exception {
        HomePageActivity home = (HomePageActivity) home();
        // The panel is hidden after a normal launch. jsonChecker is then called directly with a
        // response whose Server_Status entry has isServerWorking false, and the panel must show
        // with that entry's message.
        assertEquals(View.GONE, home.findViewById(R.id.server_maintainence_layout).getVisibility());
        home.jsonChecker("{\"data\":[],\"android_package_name\":[],\"Server_Status\":[{\"isServerWorking\":false,"
                + "\"title\":\"Down\",\"message\":\"Back soon\"}]}");
        assertEquals(View.VISIBLE, home.findViewById(R.id.server_maintainence_layout).getVisibility());
        assertEquals("Back soon", ((TextView) home.findViewById(R.id.tv_server_message)).getText().toString());
    }

    @Test
    public void freeUserSeesTheOfferOnTheFirstLaunchOnly() throws Exception {
        // With the flag cleared, the first launch's first app screen must be NewInAppActivity.
        premium(false);
        Activity first = Start.show(new Intent().setClassName(context, "com.rallabex.HomePageActivity"));
        assertTrue(next(first).endsWith(".NewInAppActivity"));
        // A second launch may start only intents without a component, meaning no app screen at
        // all.
        Activity later = Start.show(new Intent().setClassName(context, "com.rallabex.HomePageActivity"));
        Intent started;
        while ((started = shadowOf(later).getNextStartedActivity()) != null) assertNull(started.getComponent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldOnboardingToOldHome_creativeFramesHandThePhotoThroughTheEraserToThePoster_itsPictureHoldsTheCutOut() throws Exception {
        // The onboarding screen gets 5.1 seconds before its arrow is tapped; Home's launch intents
        // are then drained.
        Activity onboarding = Start.show(new Intent().setClassName(context, "com.NortaNex.onBoarding.OnBoarding"));
        Start.waitMs(5100);
        onboarding.findViewById(R.id.arrowButton).performClick();
        Activity home = Start.next(onboarding);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // Home is known here only as an Activity, so its public creativeFrameClick is called by
        // reflection, with a null View.
        home.getClass().getMethod("creativeFrameClick", View.class).invoke(home, (View) null);
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        // Robolectric does not pass results between activities by itself. So the frame list is
        // shown from its intent and given the gallery's result, and its own result is then handed
        // back to Home by hand.
        Activity list = Start.show(listIntent);
        Start.waitMs(1000);
        child(list, R.id.gv_frame, 0).findViewById(R.id.iv_colageitem).performClick();
        assertTrue(PhotoFrameActivity.link.startsWith(base + "/images/frame_"));
        Intent gallery = shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(BgChanger.photoUri())));
        shadowOf(home).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Activity erase = Start.next(home);
        assertEquals("EraseActivity", erase.getClass().getSimpleName());
        erase.findViewById(R.id.eraseAuto).performClick();
        // Automatic erasing runs in the background; the test polls up to 24 seconds for
        // BitmapWork.userDetected.
        assertTrue(BgChanger.waitFor(() -> BitmapWork.userDetected != null, 24000));
        erase.findViewById(R.id.eraseNext).performClick();
        // peek, unlike get, leaves the poster intent on the queue for Start.next to take.
        assertTrue(BgChanger.waitFor(() -> shadowOf(erase).peekNextStartedActivity() != null, 15000));
        assertFalse(erase.isFinishing());                                       // it awaits the poster's result
        Activity poster = Start.next(erase);
        assertEquals("PosterActivity", poster.getClass().getSimpleName());
        poster.findViewById(R.id.next_ll).performClick();
        assertTrue(next(poster).endsWith(".SaveActivity"));
        Bitmap saved = FrameTransferData.frameMultiCollageBitmap; // the picture the save screen writes
        // One getPixels call copies the whole bitmap into a width times height array, with width
        // as the row stride.
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        assertTrue(IntStream.of(pixels).anyMatch(p -> p == ErasersTest.RED));   // the subject
        assertFalse(IntStream.of(pixels).anyMatch(p -> p == 0xff28a0dc));      // without its blue ground
    }

    @Test
    public void oldSearchListsTheFrameTagsAndTheHitsOfAWord() throws Exception {
        // The old search screen is opened directly by class name. Its frame tags must show within
        // a second, and typing "border" must list "Image Border" within 200 ms.
        Activity search = Start.show(new Intent().setClassName(context, "com.NortaNex.search.SearchActivity"));
        Start.waitMs(1000);
        assertTrue(Start.texts(search).contains("birthday"));
        ((EditText) search.findViewById(R.id.search_tv)).setText("border");
        Start.waitMs(200);
        assertTrue(Start.texts(search).contains("Image Border"));
    }

    @Test
    public void oldTodaysSpecialListsTheBannersFramesAndOneOpensTheOldPicker() throws Exception {
        Activity today = Start.show(new Intent().setClassName(context, "com.NortaNex.todays_special.TodaysSpecialActivity"));
        Start.waitMs(1000);
        assertFalse(Start.texts(today).contains("Title")); // the frame tiles show no generated caption
        child(today, R.id.todays_special_frame_recycler_view, 0).performClick();
        // The old screen's tile opens MultiCustomGalleryUI rather than the picker, and only the
        // presence of a link is checked.
        assertTrue(next(today).endsWith(".MultiCustomGalleryUI"));
        assertNotNull(PhotoFrameActivity.link);
    }
}
