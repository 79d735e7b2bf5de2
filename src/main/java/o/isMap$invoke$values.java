package o;

import java.util.List;
import java.util.Map;

final class isMap$invoke$values extends setProgressDrawableTiled<isMap> implements animateTransform<Map<String, ? extends List<? extends Object>>, isMap> {
    final SaveableStateRegistry $parentRegistry;

    isMap$invoke$values(SaveableStateRegistry parentRegistry) {
        super(1);
        this.$parentRegistry = parentRegistry;
    }

    @Override
    public final isMap invoke(Map<String, ? extends List<? extends Object>> map) {
        KotlinIntrinsics.values(map, "");
        // The restored map and the captured parent registry build a new holder; the old keys set
        // does not carry over.
        return new isMap(this.$parentRegistry, map);
    }
}
