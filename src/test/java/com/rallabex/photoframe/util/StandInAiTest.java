/*
 * Uploads a drawn picture through HTTPPostSDK to two AI paths of StandInServer and checks that
 * each answer follows from that picture: an alpha mask for background removal and a JSON set of
 * tinted polaroid looks. The server is started once for the class; post() draws the image, writes
 * it to the cache folder, sends it and blocks until the callback completes a future, and each test
 * then reads the returned file or body. A failed upload surfaces from post() as an exception or a
 * failed isSuccessful assert.
 */
package com.rallabex.photoframe.util;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.oblalia.httppostsdk.HTTPPostSDK;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

/** Uploads through HTTPPostSDK, as the AI screens do; each answer is computed from the picture sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInAiTest {

    private static String base;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        base = StandInServer.ensureRunning();
    }

    /** Posts a red disc on a blue ground (200x160) as "image0", the way NetworkRepositories does. */
    private HTTPPostSDK.PostResponse post(String path) throws Exception {
        BufferedImage img = new BufferedImage(200, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(40, 160, 220));
        g.fillRect(0, 0, 200, 160);
        g.setColor(new Color(220, 40, 40));
        // A 100 px circle from (50,30), so its centre is (100,80), the point the mask test
        // samples, while (5,5) lies on the blue ground.
        g.fillOval(50, 30, 100, 100);
        g.dispose();
        File photo = new File(context.getCacheDir(), "photo.png");
        ImageIO.write(img, "png", photo);
        // The SDK is given the application context before each send.
        HTTPPostSDK.init(context);
        CompletableFuture<HTTPPostSDK.PostResponse> answer = new CompletableFuture<>();
        // One text field, secretKey, and one file part named image0 carrying the PNG just written.
        HTTPPostSDK.sendPostRequestAsync(base + path, Collections.singletonMap("secretKey", "key"),
                Collections.singletonMap("image0", photo), new HTTPPostSDK.PostCallback() {
                    @Override
                    public void onSuccess(HTTPPostSDK.PostResponse response) {
                        answer.complete(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        answer.completeExceptionally(e);
                    }
                });
        // Polls at most 6000 times with 10 ms sleeps, about a minute, idling Robolectric's main
        // looper each round, since the callback posted there would not run otherwise; the loop
        // stops as soon as the future is done.
        for (int i = 0; i < 6000 && !answer.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle(); // the answer comes on the main thread
        }
        // Waits at most 20 s more; an onError exception is rethrown here wrapped in
        // ExecutionException.
        HTTPPostSDK.PostResponse response = answer.get(20, TimeUnit.SECONDS);
        assertTrue(response.isSuccessful());
        return response;
    }

    @Test
    public void backgroundRemovalMaskFollowsTheUploadedPicture() throws Exception {
        BufferedImage mask = ImageIO.read(post("/ai/bgremove/image/").getResponseFile());
        assertEquals(200, mask.getWidth());
        // Shifting right by 24 unsigned leaves the alpha byte: 255 at the disc centre, 0 at the
        // blue corner.
        assertEquals(0xFF, mask.getRGB(100, 80) >>> 24);   // the disc is kept
        assertEquals(0, mask.getRGB(5, 5) >>> 24);          // the ground is dropped
    }

    @Test
    public void polaroidLooksAreTintsOfTheUpload() throws Exception {
        JSONObject looks = new JSONObject(post("/ai/polaroid/image/").getBody());
        // Each look arrives as a data URI string, decoded by decode() below.
        BufferedImage warm = decode(looks.getString("warm"));
        BufferedImage cool = decode(looks.getString("cool"));
        assertTrue(looks.has("instax") && looks.has("purple") && looks.has("neutral"));
        // a polaroid border round the 200x160 picture; its blue ground is bluer in "cool" than in "warm"
        assertTrue(warm.getWidth() > 200 && warm.getHeight() > 160);
        // (20,20) is read in both looks, and blue minus red there must be larger in cool than in
        // warm.
        int w = warm.getRGB(20, 20), c = cool.getRGB(20, 20);
        assertTrue((c & 0xFF) - (c >> 16 & 0xFF) > (w & 0xFF) - (w >> 16 & 0xFF));
    }

    private static BufferedImage decode(String dataUri) throws Exception {
        // Keeps the text after the first comma, the base64 payload of a data URI such as
        // data:image/png;base64,AAA; with no comma indexOf gives -1, so the whole string is
        // decoded.
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1))));
    }
}
