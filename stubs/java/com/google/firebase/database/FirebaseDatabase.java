/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which the
 * registry does not serve. It replaces client and server together: the whole database is one tree
 * held by this process, with only the members that the app and FirebaseUI call.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The database: a tree whose inner nodes are maps in key order and whose leaves are String, Long,
 * Double or Boolean. A write never changes a node in place; it builds new nodes along its path, so
 * a snapshot handed out earlier keeps the data it was made with. Listeners are told of changes on
 * the main thread, after the call that made them has returned.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private Object root;
    private final List<Listening> listenings = new ArrayList<>();
    private long lastPushTime;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(Collections.<String>emptyList(), path));
    }

    static List<String> split(List<String> base, String path) {
        List<String> keys = new ArrayList<>(base);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** A key that sorts after every key pushed before it, as the real push keys do. */
    String pushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format(Locale.ROOT, "-%015d", lastPushTime);
    }

    Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes each value (null deletes) at its path, then tells every listener whose data changed. */
    void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
            root = with(root, entry.getKey(), 0, entry.getValue());
        }
        for (Listening listening : new ArrayList<>(listenings)) {
            listening.report(false);
        }
    }

    private static Object with(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(depth);
        Object child = with(copy.get(key), path, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        // A node with no children does not exist.
        return copy.isEmpty() ? null : copy;
    }

    void listen(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
        Listening listening = new Listening(path, valueListener, childListener);
        listenings.add(listening);
        listening.report(true);
    }

    void stopListening(Object listener) {
        for (Listening listening : new ArrayList<>(listenings)) {
            if (listening.valueListener == listener || listening.childListener == listener) {
                listening.active = false;
                listenings.remove(listening);
            }
        }
    }

    /** One listener at one path, with the data it was last told of. */
    private final class Listening {
        final List<String> path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object seen;
        boolean active = true;

        Listening(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void report(boolean first) {
            final Object now = read(path);
            if (!first && Objects.equals(seen, now)) {
                return;
            }
            Object before = seen;
            seen = now;
            final DatabaseReference ref = new DatabaseReference(FirebaseDatabase.this, path);
            if (valueListener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        valueListener.onDataChange(new DataSnapshot(ref, now));
                    }
                });
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
            Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : Collections.emptyMap();
            for (Map.Entry<?, ?> entry : old.entrySet()) {
                if (!current.containsKey(entry.getKey())) {
                    final DataSnapshot removed = new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildRemoved(removed);
                        }
                    });
                }
            }
            String previous = null;
            for (Map.Entry<?, ?> entry : current.entrySet()) {
                final DataSnapshot child = new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue());
                final String previousKey = previous;
                if (!old.containsKey(entry.getKey())) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildAdded(child, previousKey);
                        }
                    });
                } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildChanged(child, previousKey);
                        }
                    });
                }
                previous = (String) entry.getKey();
            }
        }

        /** Runs the call on the main thread later, unless the listener is removed by then. */
        private void post(final Runnable call) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        call.run();
                    }
                }
            });
        }
    }
}
