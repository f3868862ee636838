// Stand-in for com.google.firebase:firebase-firestore (FirebaseFirestore), which no reachable registry serves.
// Each collection is a file on the class path, firestore/<collection>.json: a JSON object of document id -> fields
// (stubs/src/main/resources/firestore holds "Backgrounds", "Banners" and the frame collection a banner names).
// A "{base}" in a string field becomes the stand-in server's base URL (system property photoframe.server), so the
// image links point at its /images/<name>.png path. A collection without a file is empty, as in Firestore.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty() || collectionPath.contains("//")) {
            throw new IllegalArgumentException("Invalid collection path: " + collectionPath);
        }
        return new CollectionReference(collectionPath);
    }
}
