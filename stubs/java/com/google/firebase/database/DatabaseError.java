/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase). The local tree refuses no
 * read, so nothing makes one; the app's and FirebaseUI's listeners name the type.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
