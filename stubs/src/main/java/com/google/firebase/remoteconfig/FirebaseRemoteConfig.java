// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig), which no reachable registry serves.
// Values come from two layers, as in the SDK: the defaults the app sets with setDefaultsAsync(R.xml...), read at run
// time from that XML resource (<defaultsMap><entry><key/><value/></entry>...) through the app's Resources, and the
// activated "server" values, which fetch() reads from the class-path file firebase/remote_config.json (a flat JSON
// object of key -> value; the file in stubs/ serves the server key and the ad A/B test's key, false; the app runs on
// its defaults otherwise), or from the file that the system property photoframe.remoteconfig names, when it is set.
// A key in neither layer gives the SDK's static defaults ("" / false / 0).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    static final String SERVER_VALUES = "/firebase/remote_config.json";
    static final String SERVER_VALUES_PROPERTY = "photoframe.remoteconfig";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private int pendingDefaultsRes;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Reads the defaults from the XML resource now if the app context is known, else at the first read. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        synchronized (this) {
            pendingDefaultsRes = resourceId;
            loadPendingDefaults();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        Map<String, String> values;
        try {
            values = readServerValues();
        } catch (Exception e) {
            return Tasks.forException(new IllegalStateException("Remote Config fetch failed", e));
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values were activated (and so may have changed), false when there was nothing new. */
    public Task<Boolean> activate() {
        synchronized (this) {
            if (fetched == null) {
                return Tasks.forResult(false);
            }
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            fetched = null;
            return Tasks.forResult(changed);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public String getString(String key) {
        String value = lookup(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public long getLong(String key) {
        String value = lookup(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "Value for " + key + " is not a long: " + value);
            return 0L;
        }
    }

    private synchronized String lookup(String key) {
        loadPendingDefaults();
        if (key == null) {
            return null;
        }
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    private void loadPendingDefaults() {
        if (pendingDefaultsRes == 0) {
            return;
        }
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return;
        }
        int res = pendingDefaultsRes;
        pendingDefaultsRes = 0;
        defaults.clear();
        defaults.putAll(parseDefaults(context, res));
    }

    private static Map<String, String> parseDefaults(Context context, int resourceId) {
        Map<String, String> result = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        result.put(key.trim(), value != null ? value : "");
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults XML resource " + resourceId, e);
        }
        return result;
    }

    private static Map<String, String> readServerValues() throws Exception {
        Map<String, String> result = new HashMap<>();
        String file = System.getProperty(SERVER_VALUES_PROPERTY);
        try (InputStream in = file != null ? new FileInputStream(file) : FirebaseRemoteConfig.class.getResourceAsStream(SERVER_VALUES)) {
            if (in == null) {
                return result;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                result.put(key, String.valueOf(json.get(key)));
            }
        }
        return result;
    }
}
