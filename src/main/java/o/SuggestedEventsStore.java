/*
 * Keeps a map from path IDs to event strings in memory and mirrors it to private SharedPreferences
 * under a single key. saveEvent lazily loads the stored map through loadHistory, adds the entry
 * and rewrites the whole map. getHistoryValue reads only the in-memory map, and getViewDescription
 * builds a JSON description of a view's ancestry. Every entry point first asks
 * setCardBackgroundStyledefault.invoke whether to skip, and hands any Throwable to
 * setCardBackgroundStyledefault.create instead of throwing, so on failure callers get no effect or
 * null.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuggestedEventsStore {
    public static final SuggestedEventsStore INSTANCE;

    private static SharedPreferences preferences;
    /**
     * Insertion-ordered map shared by all static methods; loadHistory fills it from storage, and
     * the shown code only adds or overwrites keys.
     */
    private static final Map<String, String> history;
    /**
     * Set only after a complete load, so a failed load leaves it false and the next saveEvent
     * tries again.
     */
    private static final AtomicBoolean historyLoaded;

    private SuggestedEventsStore() {
    }

    private final void loadHistory() {
        if (!setCardBackgroundStyledefault.invoke(this)) {
            try {
                if (historyLoaded.get()) {
                    return;
                }

                TransitLine transitLine = TransitLine.valueOf;
                SharedPreferences sharedPreferences = TransitLine.create().getSharedPreferences("com.facebook.internal.SUGGESTED_EVENTS_HISTORY", Context.MODE_PRIVATE);
                KotlinIntrinsics.create(sharedPreferences, "");
                preferences = sharedPreferences;
                Map<String, String> historyMap = history;
                getPosition position = getPosition.create_4;
                SharedPreferences prefs = preferences;
                if (prefs == null) {
                    KotlinIntrinsics.valueOf("");
                    throw null;
                }

                String stored = prefs.getString("SUGGESTED_EVENTS_HISTORY", "");
                if (stored == null) {
                    stored = "";
                }

                // putAll keeps entries already in memory unless the stored data has the same path
                // ID, in which case the stored value wins.
                historyMap.putAll(getPosition.values(stored));
                historyLoaded.set(true);
            } catch (Throwable e) {
                setCardBackgroundStyledefault.create(e, this);
            }
        }
    }

    public static final void saveEvent(String pathID, String event) {
        if (!setCardBackgroundStyledefault.invoke(SuggestedEventsStore.class)) {
            try {
                KotlinIntrinsics.values(pathID, "");
                KotlinIntrinsics.values(event, "");
                if (!historyLoaded.get()) {
                    INSTANCE.loadHistory();
                }

                Map<String, String> historyMap = history;
                // A repeated pathID replaces its earlier event, so each path keeps only its latest
                // value.
                historyMap.put(pathID, event);
                SharedPreferences prefs = preferences;
                if (prefs == null) {
                    KotlinIntrinsics.valueOf("");
                    throw null;
                }

                SharedPreferences.Editor editor = prefs.edit();
                getPosition position = getPosition.create_4;
                // Rewrites the full map on every save rather than the single entry; apply()
                // updates the preferences in memory at once and writes to disk asynchronously
                // without reporting errors.
                editor.putString("SUGGESTED_EVENTS_HISTORY", getPosition.create(setOnItemClickListener.values(historyMap))).apply();
            } catch (Throwable e) {
                setCardBackgroundStyledefault.create(e, SuggestedEventsStore.class);
            }
        }
    }

    public static final String getViewDescription(View view, String pathID) {
        if (setCardBackgroundStyledefault.invoke(SuggestedEventsStore.class)) {
            return null;
        } else {
            try {
                KotlinIntrinsics.values(view, "");
                KotlinIntrinsics.values(pathID, "");
                JSONObject description = new JSONObject();

                try {
                    description.put("text", pathID);
                    JSONArray classNames = new JSONArray();

                    // Walk up the view hierarchy collecting class names
                    for (; view != null; view = (View) setPayload.aiV_(view)) {
                        classNames.put(view.getClass().getSimpleName());
                        setPayload payload = setPayload.invokeSuspend;
                    }

                    description.put("classname", classNames);
                } catch (JSONException e) {
                }

                // If a JSON put failed above, the partly built object is still converted and
                // passed on.
                getPosition position = getPosition.create_4;
                // The result of getPosition.invoke on the JSON text is cast to String; any failure
                // there falls to the catch and yields null.
                return (String) getPosition.invoke(new Object[]{description.toString()}, 1233533612, -1233533602, (int) System.currentTimeMillis());
            } catch (Throwable e) {
                setCardBackgroundStyledefault.create(e, SuggestedEventsStore.class);
                return null;
            }
        }
    }

    public static final String getHistoryValue(String pathID) {
        if (setCardBackgroundStyledefault.invoke(SuggestedEventsStore.class)) {
            return null;
        } else {
            try {
                KotlinIntrinsics.values(pathID, "");
                Map<String, String> historyMap = history;
                String value;
                // Returns null both for an unknown pathID and before any saveEvent has loaded
                // storage, since this method never calls loadHistory itself.
                if (historyMap.containsKey(pathID)) {
                    value = historyMap.get(pathID);
                } else {
                    value = null;
                }

                return value;
            } catch (Throwable e) {
                setCardBackgroundStyledefault.create(e, SuggestedEventsStore.class);
                return null;
            }
        }
    }

    static {
        SuggestedEventsStore store = new SuggestedEventsStore();
        INSTANCE = store;
        // Created in the static initializer, so history and historyLoaded exist before any static
        // method runs.
        history = (Map) (new LinkedHashMap<>());
        historyLoaded = new AtomicBoolean(false);
    }
}
