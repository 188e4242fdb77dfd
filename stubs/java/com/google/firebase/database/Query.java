/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a location that listeners
 * can watch.
 */
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Called once with the data now here, then after every change at or below this location. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, null);
        return listener;
    }

    /** Called with each child now here, in key order, then as children are added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, null, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.stopListening(listener);
    }

    /** Accepted and ignored: the data already lives in this process. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
