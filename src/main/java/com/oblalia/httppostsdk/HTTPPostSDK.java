package com.oblalia.httppostsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblalia.httppostsdk.internal.AppCheckManager;
import com.oblalia.httppostsdk.internal.SdkSignatureValidator;
import com.oblalia.httppostsdk.internal.TokenCompleteListener;
import com.rallabex.photoframe.util.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts form fields and image files as multipart/form-data to the AI servers and hands back the
 * answer. Every request carries the app's package, its signing-certificate hash and, when Firebase
 * App Check gives one, the App Check token. Callbacks run on the SDK's worker thread, so callers
 * move to the UI thread themselves.
 */
public final class HTTPPostSDK {

    private static final String TAG = "HTTPPostSDK";

    private static Context appContext;
    private static String signingCertHash;
    private static boolean initialized = false;
    private static OkHttpClient client;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HTTPPostSDK");
        t.setDaemon(true);
        return t;
    });

    private HTTPPostSDK() {
    }

    public interface PostCallback {
        void onSuccess(PostResponse response);

        void onError(Exception e);
    }

    /**
     * The server's answer: its status, the body as text, and the same bytes saved in the cache
     * directory (image answers are read from this file).
     */
    public static final class PostResponse {
        private final int statusCode;
        private final String body;
        private final File responseFile;

        PostResponse(int statusCode, String body, File responseFile) {
            this.statusCode = statusCode;
            this.body = body;
            this.responseFile = responseFile;
        }

        public boolean isSuccessful() {
            return statusCode >= 200 && statusCode < 300;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getBody() {
            return body;
        }

        public File getResponseFile() {
            return responseFile;
        }
    }

    /**
     * Keeps the application context, reads the signing-certificate hash (null when it cannot be
     * read) and sets up App Check. Later calls do nothing.
     */
    public static synchronized void init(Context context) throws UnauthorizedAppException {
        if (initialized) return;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        signingCertHash = SdkSignatureValidator.getSigningCertHash(appContext);
        AppCheckManager.getInstance();
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Sends data as text parts and files as file parts (each under its map key) on a worker
     * thread, and answers on the main thread (the screens update their views and show toasts in
     * the callback). onSuccess gets every HTTP answer, whatever its status; onError gets a failure
     * to send or read.
     */
    public static void sendPostRequestAsync(String url, Map<String, String> data, Map<String, File> files,
                                            PostCallback callback) {
        executor.execute(() -> {
            try {
                if (!initialized) {
                    throw new UnauthorizedAppException("SDK not initialized. Call HTTPPostSDK.init(context) first.");
                }
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (data != null) {
                    for (Map.Entry<String, String> e : data.entrySet()) {
                        if (e.getKey() != null && e.getValue() != null) body.addFormDataPart(e.getKey(), e.getValue());
                    }
                }
                if (files != null) {
                    for (Map.Entry<String, File> e : files.entrySet()) {
                        File file = e.getValue();
                        if (e.getKey() == null || file == null) continue;
                        body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, MediaType.parse(mimeType(file.getName()))));
                    }
                }
                Request.Builder request = new Request.Builder().url(ServerSetting.url(url)).post(body.build())
                        .header("X-Android-Package", appContext.getPackageName());
                if (signingCertHash != null) request.header("X-Android-Cert", signingCertHash);
                String token = appCheckToken();
                if (token != null) request.header("X-Firebase-AppCheck", token);
                try (Response response = client.newCall(request.build()).execute()) {
                    ResponseBody responseBody = response.body();
                    byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
                    String type = responseBody != null && responseBody.contentType() != null
                            ? responseBody.contentType().subtype() : "bin";
                    File out = new File(appContext.getCacheDir(), "httppost_" + System.currentTimeMillis() + "." + extension(type));
                    try (FileOutputStream os = new FileOutputStream(out)) {
                        os.write(bytes);
                    }
                    PostResponse answer = new PostResponse(response.code(), new String(bytes, StandardCharsets.UTF_8), out);
                    MAIN.post(() -> callback.onSuccess(answer));
                }
            } catch (Exception e) {
                Log.e(TAG, "POST failed: " + url, e);
                MAIN.post(() -> callback.onError(e));
            }
        });
    }

    /**
     * The cached App Check token while it is valid; otherwise one new request, waited for at most
     * ten seconds. Null when App Check is not available.
     */
    @SuppressWarnings("unchecked")
    private static String appCheckToken() {
        AppCheckManager manager = AppCheckManager.getInstance();
        if (manager.token != null && System.currentTimeMillis() < manager.expiryTime) return manager.token;
        if (!manager.initialized || manager.appCheck == null) return null;
        TokenWaiter waiter = new TokenWaiter();
        try {
            manager.appCheck.getAppCheckToken(false).addOnCompleteListener(Runnable::run, new TokenCompleteListener(manager, waiter));
            waiter.latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Log.w(TAG, "App Check token not available", e);
        }
        return waiter.tokenRef.get();
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static String extension(String subtype) {
        switch (subtype) {
            case "png":
                return "png";
            case "jpeg":
                return "jpg";
            case "json":
                return "json";
            default:
                return "bin";
        }
    }
}
