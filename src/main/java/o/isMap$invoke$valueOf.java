package o;

import java.util.List;
import java.util.Map;

final class isMap$invoke$valueOf extends setProgressDrawableTiled<Map<String, ? extends List<? extends Object>>> implements setOverscrollHeader<SaverScope, isMap, Map<String, ? extends List<? extends Object>>> {
    public static final isMap$invoke$valueOf INSTANCE = new isMap$invoke$valueOf();

    isMap$invoke$valueOf() {
        super(2);
    }

    @Override
    public final Map<String, List<Object>> invoke(SaverScope scope, isMap stateHolder) {
        KotlinIntrinsics.values(scope, "");
        KotlinIntrinsics.values(stateHolder, "");
        Map<String, List<Object>> saved = stateHolder.invokeSuspend();
        // An empty result becomes null, so an empty state is not stored.
        return saved.isEmpty() ? null : saved;
    }
}
