package com.rallabex.photoframe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.oblalia.httppostsdk.HTTPPostSDK;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;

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

/** Uploads through the app's own path (NetworkRepositories, HTTPPostSDK); the answers come from the picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInAiTest {

    private static String base;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        base = StandInServer.ensureRunning();
    }

    /** A red disc on a blue ground, 200x160. */
    private File photo() throws Exception {
        BufferedImage img = new BufferedImage(200, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(40, 160, 220));
        g.fillRect(0, 0, 200, 160);
        g.setColor(new Color(220, 40, 40));
        g.fillOval(50, 30, 100, 100);
        g.dispose();
        File file = new File(context.getCacheDir(), "photo.png");
        ImageIO.write(img, "png", file);
        return file;
    }

    @Test
    public void backgroundRemovalMaskFollowsTheUploadedPicture() throws Exception {
        HTTPPostSDK.init(context);
        CompletableFuture<File> answer = new CompletableFuture<>();
        new NetworkRepositories().uploadImage(context, Uri.fromFile(photo()), "key", ".png", base + "/ai/bgremove", "image/",
                new ApiCallback<File>() {
                    @Override
                    public void onSuccess(File data) {
                        answer.complete(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        answer.completeExceptionally(new AssertionError(errorCode + " " + errorMessage));
                    }
                });
        BufferedImage mask = ImageIO.read(answer.get(20, TimeUnit.SECONDS));
        assertEquals(200, mask.getWidth());
        assertEquals(0xFF, mask.getRGB(100, 80) >>> 24);   // the disc is kept
        assertEquals(0, mask.getRGB(5, 5) >>> 24);          // the ground is dropped
    }

    @Test
    public void polaroidLooksAreTintsOfTheUpload() throws Exception {
        HTTPPostSDK.init(context);
        CompletableFuture<HTTPPostSDK.PostResponse> answer = new CompletableFuture<>();
        HTTPPostSDK.sendPostRequestAsync(base + "/ai/polaroid/image/", Collections.singletonMap("secretKey", "key"),
                Collections.singletonMap("image0", photo()), new HTTPPostSDK.PostCallback() {
                    @Override
                    public void onSuccess(HTTPPostSDK.PostResponse response) {
                        answer.complete(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        answer.completeExceptionally(e);
                    }
                });
        JSONObject looks = new JSONObject(answer.get(20, TimeUnit.SECONDS).getBody());
        BufferedImage warm = decode(looks.getString("warm"));
        BufferedImage cool = decode(looks.getString("cool"));
        assertNotNull(looks.getString("instax"));
        // polaroid border around the 200x160 picture; the ground is bluer in "cool" than in "warm"
        assertTrue(warm.getWidth() > 200 && warm.getHeight() > 160);
        int w = warm.getRGB(20, 20), c = cool.getRGB(20, 20);
        assertTrue((c & 0xFF) - (c >> 16 & 0xFF) > (w & 0xFF) - (w >> 16 & 0xFF));
    }

    private static BufferedImage decode(String dataUri) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1))));
    }
}
