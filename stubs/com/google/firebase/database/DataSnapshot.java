package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for a read of a Realtime Database node (see FirebaseDatabase): its value and children. */
public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(path + "/" + entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String key) {
        Object child = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return new DataSnapshot(path + "/" + key, child);
    }

    /** The value converted to the given type: numbers to the asked number type, anything to String. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType == Long.class && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (valueType == String.class) {
            return (T) value.toString();
        }
        return valueType.cast(value);
    }
}
