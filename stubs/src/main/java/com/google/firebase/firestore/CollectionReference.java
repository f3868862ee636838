// Stand-in for com.google.firebase:firebase-firestore (CollectionReference): get() reads the collection's file
// firestore/<path>.json from the class path (see FirebaseFirestore) and answers with its documents, ordered by
// document id as Firestore orders them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each get() rereads the resource with no cache and turns each document's JSON into maps, lists,
 * strings, longs and nulls. It answers with a task that is already finished, not one that
 * completes later.
 */
public class CollectionReference {
    private static final String SERVER_PROPERTY = "photoframe.server";
    /** Base used when no stand-in server is set: a host no machine answers, like the app's own defaults. */
    private static final String NO_SERVER = "https://storage.example";

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        try {
            return Tasks.forResult(new QuerySnapshot(readDocuments()));
        } catch (Exception e) {
            // Failures arrive as IllegalStateException here, where the SDK reports
            // FirebaseFirestoreException.
            return Tasks.forException(new IllegalStateException("Failed to get documents of " + path, e));
        }
    }

    private List<QueryDocumentSnapshot> readDocuments() throws Exception {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        try (InputStream in = CollectionReference.class.getResourceAsStream("/firestore/" + path + ".json")) {
            if (in == null) {
                return documents;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String base = System.getProperty(SERVER_PROPERTY);
            if (base == null || base.isEmpty()) {
                base = NO_SERVER;
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<String> ids = new ArrayList<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                ids.add(it.next());
            }
            Collections.sort(ids);
            for (String id : ids) {
                documents.add(new QueryDocumentSnapshot(id, toMap(json.getJSONObject(id), base)));
            }
        }
        return documents;
    }

    private static Map<String, Object> toMap(JSONObject object, String base) throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, toValue(object.get(key), base));
        }
        return map;
    }

    private static Object toValue(Object value, String base) throws Exception {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, base);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i), base));
            }
            return list;
        }
        if (value instanceof String) {
            // Every string is rewritten, nested ones included; the SDK has no such step.
            return ((String) value).replace("{base}", base);
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }
}
