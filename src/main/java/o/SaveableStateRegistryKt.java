/*
 * Holds one shared registry provider, created when the class loads, and a factory that builds a
 * registry from a map of saved value lists and a predicate.
 */
package o;

import java.util.List;
import java.util.Map;

public final class SaveableStateRegistryKt {
    /**
     * Built from SaveableStateRegistryKt$valueOf, whose factory always returns null.
     */
    private static final getLocalMatrix<SaveableStateRegistry> provider = setShadowDrawable.valueOf((getImageMatrix) SaveableStateRegistryKt$valueOf.INSTANCE);

    /**
     * Only the predicate is checked with KotlinIntrinsics.values; the map is passed on as given.
     */
    public static final SaveableStateRegistry values(Map<String, ? extends List<? extends Object>> map, animateTransform<Object, Boolean> predicate) {
        KotlinIntrinsics.values(predicate, "");
        return (SaveableStateRegistry) new sendRequestOverNetwork(map, predicate);
    }

    public static final getLocalMatrix<SaveableStateRegistry> invoke() {
        // Every call returns the same provider instance.
        return provider;
    }
}
