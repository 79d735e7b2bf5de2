package o;

import java.util.List;
import java.util.Map;

final class LazySaveableStateHolder$invoke$valueOf extends setProgressDrawableTiled<Map<String, ? extends List<? extends Object>>> implements setOverscrollHeader<SaverScope, LazySaveableStateHolder, Map<String, ? extends List<? extends Object>>> {
    public static final LazySaveableStateHolder$invoke$valueOf INSTANCE = new LazySaveableStateHolder$invoke$valueOf();

    LazySaveableStateHolder$invoke$valueOf() {
        super(2);
    }

    @Override
    public final Map<String, List<Object>> invoke(SaverScope scope, LazySaveableStateHolder stateHolder) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(stateHolder, "");
        Map<String, List<Object>> saved = stateHolder.invokeSuspend();
        // An empty result becomes null, so an empty state is not stored.
        return saved.isEmpty() ? null : saved;
    }
}
