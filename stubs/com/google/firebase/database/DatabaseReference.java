package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a location in the Realtime Database (see FirebaseDatabase): a path in the
 * in-memory tree.
 */
public class DatabaseReference {
    private static final List<DatabaseReference> WATCHED = new ArrayList<>();

    private final FirebaseDatabase database;
    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Like the real client, the listener first gets the node's current value, on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (WATCHED) {
            listeners.add(listener);
            if (!WATCHED.contains(this)) {
                WATCHED.add(this);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onDataChange(new DataSnapshot(path, value()));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (WATCHED) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                WATCHED.remove(this);
            }
        }
    }

    /** Deletes this node, then tells the listeners of this node and of the nodes above it. */
    @SuppressWarnings("unchecked")
    public Task<Void> removeValue() {
        synchronized (database.root) {
            String[] keys = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1 && node != null; i++) {
                Object next = node.get(keys[i]);
                node = next instanceof Map ? (Map<String, Object>) next : null;
            }
            if (node != null) {
                node.remove(keys[keys.length - 1]);
            }
        }
        List<DatabaseReference> watched;
        synchronized (WATCHED) {
            watched = new ArrayList<>(WATCHED);
        }
        for (DatabaseReference reference : watched) {
            if (reference.database == database && (path + "/").startsWith(reference.path + "/")) {
                for (ValueEventListener listener : new ArrayList<>(reference.listeners)) {
                    listener.onDataChange(new DataSnapshot(reference.path, reference.value()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private Object value() {
        synchronized (database.root) {
            Object node = database.root;
            if (!path.isEmpty()) {
                for (String key : path.split("/")) {
                    node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
                }
            }
            return node;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
