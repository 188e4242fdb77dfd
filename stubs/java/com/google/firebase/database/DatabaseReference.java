/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a location that can be read
 * and written.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.split(path, pathString));
    }

    /** A new child location whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** The last key of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the data here; null deletes it. */
    public void setValue(Object value) {
        database.write(Collections.singletonMap(path, ValueMapper.toData(value)));
    }

    public void removeValue() {
        setValue(null);
    }

    /** Sets each named child (a key may be a path) and leaves the other children as they are. */
    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(FirebaseDatabase.split(path, entry.getKey()), ValueMapper.toData(entry.getValue()));
        }
        database.write(values);
    }
}
