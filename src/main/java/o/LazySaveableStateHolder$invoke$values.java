package o;

import java.util.List;
import java.util.Map;

final class LazySaveableStateHolder$invoke$values extends setProgressDrawableTiled<LazySaveableStateHolder> implements animateTransform<Map<String, ? extends List<? extends Object>>, LazySaveableStateHolder> {
    final SaveableStateRegistry $parentRegistry;

    LazySaveableStateHolder$invoke$values(SaveableStateRegistry parentRegistry) {
        super(1);
        this.$parentRegistry = parentRegistry;
    }

    @Override
    public final LazySaveableStateHolder invoke(Map<String, ? extends List<? extends Object>> map) {
        KotlinIntrinsics.values(map, "");
        // The restored map and the captured parent registry build a new holder; the old keys set
        // does not carry over.
        return new LazySaveableStateHolder(this.$parentRegistry, map);
    }
}
