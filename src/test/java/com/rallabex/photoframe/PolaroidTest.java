/*
 * Runs the AI polaroid flow from Home: list() opens Home, waits for its API data, drains the
 * intents Home started, taps the Polaroid card and opens the screen it starts, stepping past an ad
 * screen. result() returns a photo from the gallery through the picker's crop to the polaroid
 * screen, waits for its five looks and opens the result of one. Tests then check premium locking
 * and save, a cancelled pick, the three-step report, the like request's secretKey, and the enhance
 * screen. show, waitFor, photo, photoUri, context and server come from BgChanger through the
 * static import.
 */
package com.rallabex.photoframe;

import static com.rallabex.photoframe.BgChanger.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity;
import com.rallabex.photoframe.reportImage.ReportPayload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** AI polaroid from Home: pick and crop, the five looks, the result screen, save, premium and the report flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PolaroidTest {

    @Before
    public void setUp() throws Exception {
        server(null);
        FakeMediaStore.install();
    }

    /** Home's Polaroid card: the polaroid screen, which opens the picker. */
    private static ActivityController<? extends Activity> list() throws Exception {
        ActivityController<? extends Activity> home = show("com.rallabex.HomePageActivity");
        // The card is tapped only once Home has stored a non-empty locked_string_AiPolaroid value.
        assertTrue(waitFor(() -> !context().getSharedPreferences("MainSharedPrefsForApiData", 0)
                .getString("locked_string_AiPolaroid", "").isEmpty(), 5000));  // Home's credentials feed
        while (shadowOf(home.get()).getNextStartedActivity() != null) ;
        home.get().findViewById(R.id.card_polaroid_layout).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // If the card first opened the ad screen, pausing and resuming Home stands for returning
        // from it; the intent started after that is used.
        if (intent.getComponent().getClassName().endsWith(".AdClass")) {
            home.pause().resume();
            intent = shadowOf(home.get()).getNextStartedActivity();
        }
        return show(intent);
    }

    /** The picker's crop of the photo, the looks listed; the result of look i opened. */
    private static ActivityController<? extends Activity> result(int look) throws Exception {
        ActivityController<? extends Activity> list = list();
        Intent crop = shadowOf(list.get()).getNextStartedActivity();             // the ImagePicker, crop + gallery
        ActivityController<? extends Activity> picker = show(crop);
        Intent gallery = shadowOf(picker.get()).getNextStartedActivity();
        // Feeds the picker's gallery request an OK result carrying the test photo's URI.
        shadowOf(picker.get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse(photoUri())));
        assertTrue(picker.get().isFinishing());
        Intent picked = shadowOf(picker.get()).getResultIntent();
        // Passes the finished picker's result code and intent back to the polaroid screen as the
        // answer to its crop request.
        shadowOf(list.get()).receiveResult(crop, shadowOf(picker.get()).getResultCode(), picked);

        RecyclerView looks = list.get().findViewById(R.id.polaroid_list_recycler);
        // Waits up to 60 s for exactly five looks.
        assertTrue(waitFor(() -> looks.getAdapter() != null && looks.getAdapter().getItemCount() == 5, 60000));
        // getChildAt uses the child index, which is the look's position only while the list shows
        // its first item at the top.
        looks.getChildAt(look).performClick();
        return show(shadowOf(list.get()).getNextStartedActivity());
    }

    @Test
    public void homePolaroid_cropUploadFiveLooks_resultFreeUserGetsPremium_paidUserSaves() throws Exception {
        ActivityController<? extends Activity> result = result(1);
        Activity main = result.get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.user_image)).getDrawable()).getBitmap();
        // The shown image is the same bitmap held in the static effect bitmap.
        assertEquals(PolaroidMainActivity.Companion.getEffectBitmap(), shown);
        assertEquals("warm", PolaroidMainActivity.Companion.getEffectName());
        assertEquals(PolaroidMainActivity.Companion.getUserBitmap().getWidth(), PolaroidMainActivity.Companion.getUserBitmap().getHeight()); // cropped square
        assertTrue(main.findViewById(R.id.premium_layout).isShown());
        assertFalse(main.findViewById(R.id.save_btn_frame).isShown());
        assertTrue(Start.texts(main).containsAll(Arrays.asList("Back", "More", "Compare", "Premium"))); // words on the placeholder buttons
        main.findViewById(R.id.premium_layout).performClick();
        assertEquals(NewInAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the resume below already sees the paid flag.
        context().getSharedPreferences("MainSharedPrefsForBillingData", 0).edit().putBoolean("global_billing_lock_bool", true).commit();
        // Resuming makes the screen re-read the billing flag, after which the save button shows.
        result.pause().resume();                                                // back from the purchase
        main.findViewById(R.id.save_btn_frame).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // assertSame proves the shown bitmap object itself is handed to the save screen, not a
        // copy.
        assertSame(shown, FrameTransferData.frameMultiCollageBitmap);
    }

    @Test
    public void pickerCancelled_closesWithoutUpload() throws Exception {
        ActivityController<? extends Activity> list = list();
        // A cancelled crop with no data makes the screen show this toast and finish.
        shadowOf(list.get()).receiveResult(shadowOf(list.get()).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Bitmap not found! Select any Image", ShadowToast.getTextOfLatestToast());
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void report_threeSteps_needsAReasonBeforeItIsSent() throws Exception {
        Activity main = result(0).get();
        main.findViewById(R.id.btnMoreOptions).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnPanelReport).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
        // returns the same one.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 15000));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ReportPayload payload = intent.getParcelableExtra("extra_report_payload");
        assertNotNull(payload.getOriginalImageUriString());                    // both pictures go with the report
        assertNotNull(payload.getProcessedImageUriString());
        Activity report = show(intent).get();

        // Submitting with no option selected is refused with a toast.
        report.findViewById(R.id.btnSubmitReportData).performClick();          // step 1, nothing chosen
        assertEquals("Please select an option first", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.tvOptionOther).performClick();
        report.findViewById(R.id.btnSubmitReportData).performClick();
        assertEquals("Please provide a reason", ShadowToast.getTextOfLatestToast());

        // Choosing Inappropriate opens the sub-reasons, whose send is refused until one is
        // checked.
        report.findViewById(R.id.layoutOptionInappropriate).performClick();    // step 2, the sub-reasons
        report.findViewById(R.id.btnSubSend).performClick();
        assertEquals("Please select a specific reason option", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.rbViolence).performClick();
        report.findViewById(R.id.btnSubSend).performClick();
        // The success view appears only after the report is sent, so its done button stands for
        // step 3.
        assertTrue(waitFor(() -> report.findViewById(R.id.btnSuccessDoneClose) != null, 30000)); // step 3
        report.findViewById(R.id.btnSuccessDoneClose).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void like_sendsTheServerKeyTheSplashKept() throws Exception {
        Activity main = result(0).get();
        // Swaps the static OkHttpClient for a copy with an interceptor that records each request
        // body before sending it on unchanged.
        java.lang.reflect.Field client = com.oblalia.httppostsdk.HTTPPostSDK.class.getDeclaredField("client");
        client.setAccessible(true);
        StringBuilder sent = new StringBuilder();                                // what goes on the wire
        client.set(null, ((okhttp3.OkHttpClient) client.get(null)).newBuilder().addInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            // The body is written into a buffer to read it as text, then the original request
            // proceeds.
            chain.request().body().writeTo(body);
            sent.append(body.readUtf8());
            return chain.proceed(chain.request());
        }).build());
        main.findViewById(R.id.btnMoreOptions).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnPanelLike).performClick();
        assertTrue(waitFor(() -> "Feedback submitted!".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Matches the multipart part named secretKey: its header line, any further header lines, a
        // blank line, then the value captured up to the next CRLF.
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("name=\"secretKey\"\r\n(?:[\\w-]+: [^\r]*\r\n)*\r\n([^\r]*)\r\n").matcher(sent);
        assertTrue(sent.toString(), key.find());
        // The key sent must equal the one stored in secretKeyPref, and below, the value the test
        // server supplies.
        assertEquals(context().getSharedPreferences("secretKeyPref", 0).getString("secretKey", null), key.group(1));
        assertEquals("stand-in-server-key", key.group(1));                    // the key Remote Config serves
    }

    @Test
    public void enhance_beforeAfterView_returnsTheEnhancedPictureAtTheOriginalSize() throws Exception {
        EnhnaceAiActivity.workingBitmap = photo();                               // the editor's picture
        Activity enhance = Robolectric.buildActivity(EnhnaceAiActivity.class).setup().get();
        View compare = enhance.findViewById(R.id.composeContainer);
        // Waits up to 60 s for the compare container to show with one child; the call after it
        // only pauses 500 ms, since its condition is always false.
        assertTrue(waitFor(() -> compare.isShown() && ((ViewGroup) compare).getChildCount() == 1, 60000));
        waitFor(() -> false, 500);
        Bitmap drawn = Bitmap.createBitmap(compare.getWidth(), compare.getHeight(), Bitmap.Config.ARGB_8888);
        compare.draw(new Canvas(drawn));
        // A white pixel at mid-width, a quarter down, shows the before/after divider.
        assertEquals(Color.WHITE, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 4));   // the before/after divider

        enhance.findViewById(R.id.ll_save).performClick();
        // Saving finishes the screen with RESULT_OK and leaves the enhanced picture in
        // PhotoFrameActivity.enhanceBitmap, expected at 200x160.
        assertEquals(Activity.RESULT_OK, shadowOf(enhance).getResultCode());
        assertEquals(200, PhotoFrameActivity.enhanceBitmap.getWidth());
        assertEquals(160, PhotoFrameActivity.enhanceBitmap.getHeight());
    }
}
