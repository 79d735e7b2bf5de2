package o;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tracking SDK's tracker behind TrackingManager (the SDK is in no file): started
 * with the app's key and identifier, it keeps the events and properties it is given.
 */
public class Tracker {
    private String key;
    private String identifier;
    private final List<EventType> events = new ArrayList<>();
    private final Map<Object, String> properties = new HashMap<>();

    public void start(Application application, String key, String identifier) {
        this.key = key;
        this.identifier = identifier;
    }

    public void track(EventType event) {
        events.add(event);
    }

    public void setProperty(Property property, String value) {
        properties.put(property, value);
    }

    public void setUserProperty(PropertyKey key, String value) {
        properties.put(key, value);
    }
}
