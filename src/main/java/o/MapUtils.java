/*
 * Static helpers for string-keyed maps and Android views, plus two behavior instances created once
 * when the class loads. The map helpers walk NamedMap arguments either as java.util.Map entry sets
 * or through indexed keyAt and removeAt calls, so arguments must support the access each helper
 * uses. hasBehaviors reads the two behavior fields.
 */
package o;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    public static final MapUtils INSTANCE = new MapUtils();
    public static final ExpandableBehavior DEFAULT_BEHAVIOR = new NoOpBehavior();
    /**
     * Depends on INSTANCE being declared above it, because static fields initialize in order and
     * loadBehavior is called on that object; this field stays null if the reflective load fails.
     */
    public static final ExpandableBehavior LOADED_BEHAVIOR = MapUtils.INSTANCE.loadBehavior();

    private MapUtils() {
    }

    // Instantiates the optional implementation by reflection; yields null when it cannot be created.
    private final ExpandableBehavior loadBehavior() {
        ExpandableBehavior expandableBehavior = null;
        try {
            Class<?> behaviorClass = Class.forName("o.LinkedTreeMap1");
            Checks.checkExpression(behaviorClass, "");
            expandableBehavior = (ExpandableBehavior) behaviorClass.getDeclaredConstructor().newInstance();
        } catch (Exception exception) {
        }
        return expandableBehavior;
    }

    /**
     * Gathers, in the map's iteration order, the keys whose value equals the argument, then passes
     * that list to ListUtils.pickSingle and returns the result as a String.
     */
    public static final String findKeyByValue(NamedMap<String, String> map, String value) {
        Checks.requireNotNull(map, "");
        Checks.requireNotNull(value, "");
        Map<String, String> entries = (Map<String, String>) map;
        Map<String, String> matches = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            if (Checks.areEqual(entry.getValue(), value)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        List<String> keys = new ArrayList<>(matches.size());
        for (Map.Entry<String, String> entry : matches.entrySet()) {
            keys.add(entry.getKey());
        }
        return (String) ListUtils.pickSingle(keys);
    }

    public static final void retainKeysIn(NamedMap<String, String> names, NamedMap<String, View> views) {
        Checks.requireNotNull(names, "");
        Checks.requireNotNull(views, "");
        // Walks indexes downward so that removeAt never shifts an entry not yet visited; with
        // three names, removing index 2 leaves indexes 1 and 0 unchanged.
        for (int i = names.size() - 1; -1 < i; --i) {
            if (!views.containsKey(names.keyAt(i))) {
                names.removeAt(i);
            }
        }
    }

    public static final void collectValuesAndKeys(ViewState first, ViewState second, boolean useSecond,
            NamedMap<String, View> views, boolean flag) {
        Checks.requireNotNull(first, "");
        Checks.requireNotNull(second, "");
        Checks.requireNotNull(views, "");
        // useSecond picks which state's custom action gates building the value and key lists; if
        // that action is null, views is not read.
        if ((useSecond ? second.getCustomAction() : first.getCustomAction()) != null) {
            Map<String, View> map = (Map<String, View>) views;
            List<View> viewList = new ArrayList<>(map.size());
            for (Map.Entry<String, View> entry : map.entrySet()) {
                viewList.add(entry.getValue());
            }
            List<String> keyList = new ArrayList<>(map.size());
            for (Map.Entry<String, View> entry : map.entrySet()) {
                keyList.add(entry.getKey());
            }
        }
    }

    public static final void setViewsVisibility(List<? extends View> list, int visibility) {
        Checks.requireNotNull(list, "");
        for (View view : list) {
            view.setVisibility(visibility);
        }
    }

    public static final boolean hasBehaviors() {
        // DEFAULT_BEHAVIOR is assigned a new instance, so the first operand is true once class
        // initialization completes.
        return DEFAULT_BEHAVIOR != null || LOADED_BEHAVIOR != null;
    }
}
