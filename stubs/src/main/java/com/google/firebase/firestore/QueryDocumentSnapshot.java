// Stand-in for com.google.firebase:firebase-firestore (QueryDocumentSnapshot): one document's fields.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** A copy of the fields, as the SDK hands out a new map on each call. */
    public Map<String, Object> getData() {
        return new LinkedHashMap<>(data);
    }

    @Override
    public String toString() {
        return "QueryDocumentSnapshot{id=" + id + ", data=" + data + "}";
    }
}
