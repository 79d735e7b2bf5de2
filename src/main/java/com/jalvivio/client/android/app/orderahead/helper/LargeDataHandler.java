package com.jalvivio.client.android.app.orderahead.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Hands data too large for an Intent to the next screen: setLargeData keeps it in memory and
 * returns the key put in the Intent instead; getLargeData reads it back; clearObject drops all.
 */
public class LargeDataHandler {

    private static LargeDataHandler instance;

    private final Map<String, Object> data = new HashMap<>();

    public static synchronized LargeDataHandler get() {
        if (instance == null) {
            instance = new LargeDataHandler();
        }
        return instance;
    }

    public synchronized String setLargeData(Object largeData) {
        String key = UUID.randomUUID().toString();
        data.put(key, largeData);
        return key;
    }

    public synchronized Object getLargeData(String key) {
        return data.get(key);
    }

    public static synchronized void clearObject() {
        if (instance != null) {
            instance.data.clear();
        }
    }
}
