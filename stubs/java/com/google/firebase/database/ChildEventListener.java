/* Stand-in for the Firebase Realtime Database (see FirebaseDatabase). */
package com.google.firebase.database;

public interface ChildEventListener {

    /** previousChildName: the key of the child before this one in key order, null for the first. */
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
