/*
 * Drives the background changer end to end under Robolectric with native graphics, so that
 * cut-outs, blurs and pixels are real. Each test starts the app afresh through BgChanger's server
 * or newProcess, reaches Home or the AI background catalogue, and answers the gallery or crop
 * picker with the red-disc photo. It then waits for the editor to show the cut-out subject over a
 * background. The helpers chain: chosen clicks a catalogue item and calls pick, pick answers the
 * picker and returns the next intent, and editor opens that intent and polls until the cut-out is
 * ready. Because loads run on other threads, every check on loaded content goes through waitFor,
 * and pastGate clears ad and offer screens between steps.
 */
package com.rallabex.photoframe;

import static com.rallabex.photoframe.BgChanger.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.dormemex.croppr.FrameTransferData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The background changer from Home: AI backgrounds, AI generated backgrounds, trending frames; the editor; manual refine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BgChangerTest {
    /**
     * The opaque form of the disc colour Color.rgb(220, 40, 40) drawn by BgChanger.photo: 0xDC is
     * 220 and 0x28 is 40, so an exact match means the subject's pixels came through unchanged.
     */
    static final int RED = 0xFFDC2828;
    static final String PICKER = "com.library.imagepicker.MultiImagePickerActivity";

    /** Home, reached from the launcher, with what it starts on its own (first-run offer) set aside. */
    private static ActivityController<? extends Activity> home() throws Exception {
        // Blocks until Home has stored a remover link matching this path, and until the first-run
        // screens Home started are consumed.
        server("/ai/bgremove");
        return BgChanger.home;
    }

    /** The gallery picker answers with the photo; returns the screen the caller starts next. */
    private static Intent pick(ActivityController<? extends Activity> from) throws Exception {
        // The first screen past the gate must be the picker, or the caller's click did not lead to
        // a photo choice.
        Intent picker = pastGate(from);
        assertEquals(PICKER, picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photoUri()));
        // Delivered to onActivityResult of the screen that started the picker, with the photo's
        // file URI as a one-item list, which is how the picker hands back its choice.
        shadowOf(from.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", picked));
        // What the screen starts in answer to the photo, or null if it starts nothing.
        return pastGate(from);
    }

    /** The editor the intent opens, once the cut-out subject and the background show. */
    private static Activity editor(Intent intent) throws Exception {
        // Only the editor is accepted here, so a caller's flow that ends elsewhere fails at this
        // point.
        assertEquals("com.rallabex.photoframe.CreativActivity", intent.getComponent().getClassName());
        Activity editor = show(intent).get();
        ImageView subject = editor.findViewById(R.id.mainimg), background = editor.findViewById(R.id.backimg);
        // The corner must become fully transparent (0), where the photo was blue; for a 200x160
        // result that is pixel (4, 3). The 60 s limit covers the removal request and its decoding.
        assertTrue(waitFor(() -> bitmap(subject) != null && at(bitmap(subject), 0.02, 0.02) == 0, 60000));
        // The centre, (100, 80) at full size, is the disc's centre, so it must keep the exact
        // subject colour.
        assertEquals(RED, at(bitmap(subject), 0.5, 0.5));                       // the red subject is kept
        // Polled on its own because the background can arrive after the subject.
        assertTrue(waitFor(() -> bitmap(background) != null, 30000));
        return editor;
    }

    /** From the AI background catalogue a free or a paid background, and the photo: the editor's intent. */
    private static Intent chosen(ActivityController<? extends Activity> catalogue, boolean paid) throws Exception {
        // The catalogue fills its category rows only after its feed loads, hence the wait below.
        RecyclerView rows = catalogue.get().findViewById(R.id.category_wise_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 15000));
        RecyclerView row = rows.getChildAt(0).findViewById(R.id.innerRecyclerView);
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            // Compares the crown's visibility with the wanted kind: paid picks the first crowned
            // item, free the first without a crown. If none matches, nothing is clicked and pick
            // finds no picker.
            if ((item.findViewById(R.id.crown).getVisibility() == View.VISIBLE) == paid) {
                item.performClick();
                break;
            }
        }
        return pick(catalogue);
    }

    /**
     * Opens the catalogue directly rather than through Home's banner, so these tests start one
     * step later.
     */
    private static Activity editor(boolean paid) throws Exception {
        server("/ai/bgremove");
        return editor(chosen(show("com.NortaNex.removeBackground.NewRemoveBackgroundActivity"), paid));
    }

    /** The first item of the list that shows no crown (a free user's pick). */
    private static View free(RecyclerView list) {
        // Only children already laid out are checked, so a free item further down the list is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.crown).getVisibility() != View.VISIBLE) return list.getChildAt(i);
        }
        throw new AssertionError("no free item");
    }

    /** Next opens the save screen. */
    private static void saves(Activity editor) throws Exception {
        editor.findViewById(R.id.btn_next).performClick();
        // peek leaves the intent queued so that the next line can take it and read its class.
        assertTrue(waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null, 15000));
        assertEquals("com.rallabex.photoframe.SaveActivity", shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Position 0 is the AI background banner and 1 the AI generated one, as the tests that use
     * them expect.
     */
    private static void banner(Activity home, int position) throws InterruptedException {
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        // No smooth scroll, so the page is current at once; the 200 ms wait lets the pager lay it
        // out before its view holder is looked up.
        pager.setCurrentItem(position, false);
        waitFor(() -> false, 200);
        // ViewPager2's only child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_for_click_listener).performClick();
    }

    @Test
    public void homeAiBanner_catalogue_photo_cutOutOverTheBackground_blurFeatherHueColourPattern_save() throws Exception {
        ActivityController<? extends Activity> home = home();
        banner(home.get(), 0);
        Intent catalogue = pastGate(home);
        assertEquals("com.NortaNex.removeBackground.NewRemoveBackgroundActivity", catalogue.getComponent().getClassName());
        Activity editor = editor(chosen(show(catalogue), false));
        ImageView subject = editor.findViewById(R.id.mainimg), background = editor.findViewById(R.id.backimg);
        assertEquals(1350, bitmap(background).getHeight());                     // the chosen 1080x1350 background
        assertTrue(editor.findViewById(R.id.btn_next).isShown());

        editor.findViewById(R.id.btn_blur).performClick();
        Bitmap sharp = bitmap(background);
        ((SeekBar) editor.findViewById(R.id.blurvalue)).setProgress(12);
        // setProgress calls the seek bar's listener at once, so a blurred bitmap must already have
        // replaced the sharp one.
        assertNotSame(sharp, bitmap(background));

        editor.findViewById(R.id.btn_feather).performClick();
        ((SeekBar) editor.findViewById(R.id.feathervalue)).setProgress(6);
        // At 0.19 of the height, (int)(160 × 0.19) = 30, which is the top of the disc (80 − 50),
        // so its alpha must lie strictly between opaque and transparent once feathered. The
        // unsigned shift keeps the alpha in the range 0 to 255.
        int edge = at(bitmap(subject), 0.5, 0.19) >>> 24;                      // the disc's rim turns soft
        assertTrue(edge > 0 && edge < 255);

        editor.findViewById(R.id.btn_hue).performClick();
        ((SeekBar) editor.findViewById(R.id.huewheel).findViewById(R.id.scroll_seek)).setProgress(90);
        assertNotNull(background.getColorFilter());

        editor.findViewById(R.id.btn_color).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.hlv_gradient)).performItemClick(null, 1, 1);   // the colour picker
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> bitmap(background).getPixel(10, 10) == Color.RED, 3000));

        editor.findViewById(R.id.btn_pattern).performClick();
        RecyclerView items = editor.findViewById(R.id.foreground);
        RecyclerView.Adapter<?> backgrounds = items.getAdapter();
        // The pattern feed is detected by a new adapter object together with more than four
        // children, rather than by the older list simply redrawing.
        assertTrue(waitFor(() -> items.getAdapter() != backgrounds && items.getChildCount() > 4, 30000));   // the pattern feed
        // Starts at the third child, after the two leading tiles, and moves one child along on
        // each pass.
        int at = 2;
        do {                                                                     // a paid pattern hides Next: another one
            View pattern = items.getChildAt(at++).findViewById(R.id.backgrounds);
            assertTrue(waitFor(pattern::isShown, 30000));
            Bitmap before = bitmap(background);
            pattern.performClick();
            // Each click must swap in a different bitmap object before the loop checks whether
            // Next is visible again.
            assertTrue(waitFor(() -> bitmap(background) != before, 30000));
        } while (!editor.findViewById(R.id.btn_next).isShown());
        // A pattern, not the plain red colour chosen earlier, now fills the background.
        assertNotEquals(Color.RED, bitmap(background).getPixel(20, 20));

        saves(editor);
        // The saved composite is shared through FrameTransferData, and its width must match the
        // editor's layout container.
        assertEquals(editor.findViewById(R.id.mainLayout_container).getWidth(), FrameTransferData.frameMultiCollageBitmap.getWidth());
    }

    @Test
    public void homeAiGeneratedBanner_croppedPhoto_pickABackground_editorShowsTheCutOutOverIt() throws Exception {
        ActivityController<? extends Activity> home = home();
        banner(home.get(), 1);
        Intent crop = pastGate(home);                                                // the crop picker, for result 145
        File photo = new File(Uri.parse(photoUri()).getPath());
        // The crop picker answers with the photo's file URI as the intent data rather than as a
        // list extra.
        shadowOf(home.get()).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The screen Home starts after the crop is the AI generated list, shown here so that its
        // upload runs.
        ActivityController<? extends Activity> list = show(pastGate(home));
        RecyclerView grid = list.get().findViewById(R.id.photo_rv);
        assertTrue(waitFor(() -> grid.getChildCount() > 0, 90000));             // upload, then the grid after 10 s
        assertTrue(list.get().findViewById(R.id.iv_toggle).isShown());          // the cut-out came back
        View tile = free(grid);
        ImageView picture = tile.findViewById(R.id.iv_colageitem), cutOut = tile.findViewById(R.id.detected_user_image);
        assertTrue(waitFor(() -> cutOut.getDrawable() != null, 15000));         // the picture loaded, the cut-out set over it
        waitFor(() -> false, 200);
        // The grid has two columns: if it spans 720 px (360 dp at xhdpi) with no padding, each
        // column is 360 px.
        int column = (grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight()) / 2;
        // A 2 px tolerance allows for integer rounding when the grid splits its width.
        assertEquals(column - tile.getPaddingLeft() - tile.getPaddingRight(), picture.getWidth(), 2);   // fills its column
        assertTrue(picture.isShown() && picture.getHeight() > 0 && cutOut.isShown());
        // Compared as one string so that a failure shows all three edges together; the cut-out
        // must line up with the picture's left, right and bottom, while its top may differ.
        assertEquals(picture.getLeft() + "," + picture.getRight() + "," + picture.getBottom(), cutOut.getLeft() + "," + cutOut.getRight() + "," + cutOut.getBottom());
        picture.performClick();
        // Clicking the picture starts the editor, possibly behind the free user's gate.
        Activity editor = editor(pastGate(list));
        @SuppressWarnings("unchecked") ArrayList<BackgroundsDataModel.Data> chosen =
                (ArrayList<BackgroundsDataModel.Data>) editor.getIntent().getSerializableExtra("catList");
        // The editor's first listed background must be a server picture path.
        assertTrue(chosen.get(0).mainurl.contains("/images/"));
        saves(editor);
    }

    @Test
    public void backFromTheAiGeneratedList_thenTheAiBanner_theEditorClosesItsWaitDialog() throws Exception {
        ActivityController<? extends Activity> home = home();
        banner(home.get(), 1);
        Intent crop = pastGate(home);
        // The same file URI as Uri.fromFile would give, passed straight from photoUri.
        shadowOf(home.get()).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.parse(photoUri())));
        ActivityController<? extends Activity> list = show(pastGate(home));
        assertTrue(waitFor(() -> list.get().findViewById(R.id.iv_toggle).isShown(), 90000));   // the cut-out came back
        list.get().onBackPressed();
        // Closing the list may bring up the free user's gate first; it is cleared before checking
        // that the list finishes.
        pastGate(list);
        assertTrue(list.get().isFinishing());
        banner(home.get(), 0);
        Intent intent = chosen(show(pastGate(home)), false);
        // Dialogs shown so far are counted so that only those the new editor opens are checked
        // below.
        int before = ShadowDialog.getShownDialogs().size();
        show(intent);
        List<Dialog> shown = ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size());
        assertFalse(shown.isEmpty());
        // Every wait dialog the editor opened must close within 15 s once the cut-out and
        // background arrive.
        assertTrue(waitFor(() -> shown.stream().noneMatch(Dialog::isShowing), 15000));
    }

    @Test
    public void homeTrendingFrame_photo_editorShowsTheCutOutOverThatBackground() throws Exception {
        ActivityController<? extends Activity> home = home();
        RecyclerView rows = home.get().findViewById(R.id.category_recycler_view);
        // More than one row means the trending feed loaded beyond a single category.
        assertTrue(waitFor(() -> rows.getChildCount() > 1, 15000));
        View nature = null;
        // Scans laid-out rows for the one titled Nature; if several matched, the last would win.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.categoryTextView)).getText().toString().equals("Nature")) nature = rows.getChildAt(i);
        }
        RecyclerView frames = nature.findViewById(R.id.innerRecyclerView);
        assertTrue(waitFor(() -> frames.getChildCount() > 0, 9000));
        // The frame's picture is clicked, not the row item, since the picture view starts the
        // picker.
        free(frames).findViewById(R.id.imageView).performClick();
        Activity editor = editor(pick(home));
        @SuppressWarnings("unchecked") ArrayList<BackgroundsDataModel.Data> chosen =
                (ArrayList<BackgroundsDataModel.Data>) editor.getIntent().getSerializableExtra("catList");
        assertTrue(chosen.get(0).mainurl.contains("/images/background_"));      // the trending frame's own background first
        saves(editor);
    }

    @Test
    public void seeAllOfACategory_pickABackground_opensThePicker() throws Exception {
        server("/ai/bgremove");
        ActivityController<? extends Activity> catalogue = show("com.NortaNex.removeBackground.NewRemoveBackgroundActivity");
        RecyclerView rows = catalogue.get().findViewById(R.id.category_wise_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 15000));
        // Opens the full list of the first category in its own screen.
        rows.getChildAt(0).findViewById(R.id.seeAllTextView).performClick();
        Intent seeAllIntent = pastGate(catalogue);
        assertEquals("com.NortaNex.removeBackground.seeAllActivity.NewSeeAllRemoveBackgroundActivity", seeAllIntent.getComponent().getClassName());
        ActivityController<? extends Activity> seeAll = show(seeAllIntent);
        RecyclerView grid = seeAll.get().findViewById(R.id.see_all_remove_background_recycler_view);
        assertTrue(waitFor(() -> grid.getChildCount() > 1, 9000));
        // The second grid child is clicked; the grid must have at least two, as the wait above
        // ensures.
        grid.getChildAt(1).performClick();
        Intent picker = pastGate(seeAll);
        assertEquals(PICKER, picker.getComponent().getClassName());
        // The default 0 is returned when the extra is absent, so this also requires the picker to
        // receive the limit of one photo.
        assertEquals(1, picker.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
    }

    @Test
    public void editorListsTheLastBackgroundOfTheCategoryToo() throws Exception {
        Activity editor = editor(false);
        ImageView background = editor.findViewById(R.id.backimg);
        ArrayList<?> chosen = (ArrayList<?>) editor.getIntent().getSerializableExtra("catList");
        RecyclerView items = editor.findViewById(R.id.foreground);
        // With 5 listed backgrounds, adapter positions 0 and 1 are the two tiles and 2 to 6 the
        // backgrounds, so the last is 5 + 1 = 6.
        int last = chosen.size() + 1;                                            // after the no-effect and add-picture tiles
        // Scrolling binds the last tile; without it findViewHolderForAdapterPosition returns null
        // for an off-screen position.
        items.scrollToPosition(last);
        waitFor(() -> false, 200);
        RecyclerView.ViewHolder tile = items.findViewHolderForAdapterPosition(last);
        assertNotNull(tile);
        View thumb = tile.itemView.findViewById(R.id.backgrounds);
        assertTrue(waitFor(thumb::isShown, 30000));
        Bitmap before = bitmap(background);
        thumb.performClick();
        assertTrue(waitFor(() -> bitmap(background) != before, 30000));
    }

    @Test
    public void noEffectTile_thenBlur_blursThatDefaultBackground() throws Exception {
        Activity editor = editor(false);
        ImageView background = editor.findViewById(R.id.backimg);
        RecyclerView items = editor.findViewById(R.id.foreground);
        // Position 0 is the no-effect tile, which must be visible before it is clicked.
        View noEffect = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_loading);
        assertTrue(noEffect.isShown());
        noEffect.performClick();
        Bitmap chosen = bitmap(background);
        editor.findViewById(R.id.btn_blur).performClick();
        ((SeekBar) editor.findViewById(R.id.blurvalue)).setProgress(12);
        assertNotSame(chosen, bitmap(background));
        // A blur leaves the centre of a uniform colour unchanged, so an equal centre pixel on a
        // new bitmap shows that the same default was blurred rather than another background
        // chosen.
        assertEquals(at(chosen, 0.5, 0.5), at(bitmap(background), 0.5, 0.5));   // the plain default, blurred
    }

    @Test
    public void aBackgroundWhosePictureFailsToLoad_theWaitDialogCloses() throws Exception {
        server("/ai/bgremove");
        Intent intent = chosen(show("com.NortaNex.removeBackground.NewRemoveBackgroundActivity"), false);
        @SuppressWarnings("unchecked") ArrayList<BackgroundsDataModel.Data> chosen =
                (ArrayList<BackgroundsDataModel.Data>) intent.getSerializableExtra("catList");
        chosen.get(1).mainurl = chosen.get(1).mainurl.replace("/images/", "/missing/");   // a picture the server does not have
        Activity editor = editor(intent.putExtra("catList", chosen));
        RecyclerView items = editor.findViewById(R.id.foreground);
        // Position 3 holds the list entry at index 1, the one whose URL was broken above: each
        // entry sits two places after the two leading tiles.
        View thumb = items.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.backgrounds);
        assertTrue(waitFor(thumb::isShown, 30000));
        thumb.performClick();
        // The click shows the wait dialog at once; it must be open before the failed load closes
        // it.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertTrue(waitFor(() -> !wait.isShowing(), 15000));
    }

    @Test
    public void paidBackgroundShowsThePremiumButtonInsteadOfNext() throws Exception {
        Activity editor = editor(true);
        // Polled because the editor decides on the premium button only after the background loads.
        assertTrue(waitFor(() -> editor.findViewById(R.id.premium_layout).isShown(), 15000));
        assertFalse(editor.findViewById(R.id.btn_next).isShown());
        editor.findViewById(R.id.premium_layout).performClick();
        // The offer starts directly from the editor, with no gate in between.
        assertEquals("com.rallabex.photoframe.NewInAppActivity", shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refine_eraseStroke_apply_editorShowsTheRefinedCutOut() throws Exception {
        Activity editor = editor(false);
        editor.findViewById(R.id.ivrefine).performClick();
        // Kept as started for result so that the editor's answer can be delivered against the same
        // intent.
        ShadowActivity.IntentForResult refineIntent = shadowOf(editor).getNextStartedActivityForResult();
        Activity refine = show(refineIntent.intent).get();
        refine.findViewById(R.id.eraselayout).performClick();
        // Drawn through the middle of the selection view, so the erased line crosses the centre of
        // the subject.
        stroke(refine.findViewById(R.id.main_container_bg_remove));
        refine.findViewById(R.id.iconApply).performClick();
        // 234 is the result code the refine screen sets when applied; the editor is then given
        // that code with no data.
        assertEquals(234, shadowOf(refine).getResultCode());
        shadowOf(editor).receiveResult(refineIntent.intent, 234, null);
        Bitmap refined = bitmap(editor.findViewById(R.id.mainimg));
        assertEquals(0, at(refined, 0.5, 0.5) >>> 24);                          // erased along the stroke
        // At 0.3 of the height, (int)(160 × 0.3) = 48, which lies inside the disc (30 to 130 at x
        // = 100) but above the stroke, so it stays red.
        assertEquals(RED, at(refined, 0.5, 0.3));                               // the rest of the subject stays
    }

    @Test
    public void eraseThenRestoreGivesBackThePixels() throws Exception {
        Activity editor = editor(false);
        editor.findViewById(R.id.ivrefine).performClick();
        Activity refine = show(shadowOf(editor).getNextStartedActivityForResult().intent).get();
        com.oblalia.manualselection.ManualSelectionView selection = refine.findViewById(R.id.main_container_bg_remove);
        // Captured before any stroke, as the reference the restore must return to.
        Bitmap before = selection.getFinalBitmap();
        refine.findViewById(R.id.eraselayout).performClick();
        stroke(selection);
        assertEquals(0, at(selection.getFinalBitmap(), 0.5, 0.5) >>> 24);
        refine.findViewById(R.id.restorlayout).performClick();
        stroke(selection);
        assertEquals(at(before, 0.5, 0.5), at(selection.getFinalBitmap(), 0.5, 0.5));
        // (int)(200 × 0.3) = 60 lies inside the disc's span of 50 to 150 on the stroke's line, so
        // a second point must come back too.
        assertEquals(at(before, 0.3, 0.5), at(selection.getFinalBitmap(), 0.3, 0.5));
    }

    @Test
    public void startedOffline_noServerKey_detectionFailsAndOpensManualRefine_whereAutoShowsTheSdkLicenceRefusal() throws Exception {
        // Static state is reset by hand here because this test does not go through server.
        newProcess();
        stubs.server.StandInServer.ensureRunning();
        ConnectivityManager network = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Without active network info the splash finds no connection, so no server key is stored.
        shadowOf(network).setActiveNetworkInfo(null);                           // the splash runs offline: no Remote Config
        // The network comes back at the onboarding, so Home's credentials feed still loads while
        // the key stays missing.
        ActivityController<? extends Activity> home = start(() -> shadowOf(network).setActiveNetworkInfo(online));
        assertTrue(waitFor(() -> !context().getSharedPreferences("MainSharedPrefsForApiData", 0)
                .getString("locked_string_backgroundRemoverApiLink", "").isEmpty(), 15000));   // Home's credentials feed
        while (shadowOf(home.get()).getNextStartedActivity() != null) ;
        banner(home.get(), 0);
        Activity editor = show(chosen(show(pastGate(home)), false)).get();
        // With no key, removal fails and the editor starts a screen of its own; up to 60 s is
        // allowed for that failure.
        assertTrue(waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null, 60000));
        assertEquals("Detection failed! Try again later", ShadowToast.getTextOfLatestToast());
        Intent refineIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.rallabex.photoframe.NewBgRemover", refineIntent.getComponent().getClassName());
        Activity refine = show(refineIntent).get();
        // The auto tool in manual refine needs its SDK set up, which this flow never does, so the
        // click must throw.
        IllegalStateException refusal = assertThrows(IllegalStateException.class, () -> refine.findViewById(R.id.autoprolayout).performClick());
        assertTrue(refusal.getMessage().startsWith("ManualSelectionSDK must be initialized"));
    }

    /** A horizontal stroke through the middle of the view. */
    static void stroke(View view) {
        // All event times build on this one uptime value, so the stroke's timestamps rise along x.
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        // A move every 10 px from x = 10 to the width; a 720 px view gets 72 moves before the up
        // event at its right edge.
        for (int x = 10; x <= view.getWidth(); x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 999, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    static Bitmap bitmap(ImageView view) {
        Drawable d = view.getDrawable();
        // After a crossfade the shown picture is layer 1, the one being faded in, so that layer is
        // read rather than the placeholder.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        // Null for a missing drawable or one that holds no bitmap, which lets callers poll until a
        // bitmap arrives.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** The pixel at a fraction of the bitmap's width and height (the router may scale the photo). */
    static int at(Bitmap b, double fx, double fy) {
        // Fractions keep checks independent of how the image was scaled; the casts truncate, so
        // 0.5 of 200 is pixel 100. fx and fy must stay below 1, as a coordinate equal to the width
        // or height is outside the bitmap.
        return b.getPixel((int) (b.getWidth() * fx), (int) (b.getHeight() * fy));
    }
}
