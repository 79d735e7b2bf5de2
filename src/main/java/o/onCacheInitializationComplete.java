package o;

import java.util.List;
import java.util.Map;

public final class onCacheInitializationComplete {
    /**
     * Built from onCacheInitializationComplete$valueOf, whose factory always returns null.
     */
    private static final getLocalMatrix<getBlockingQueue> provider = setShadowDrawable.valueOf((getImageMatrix) onCacheInitializationComplete$valueOf.INSTANCE);

    public static final getBlockingQueue values(Map<String, ? extends List<? extends Object>> map, animateTransform<Object, Boolean> predicate) {
        KotlinIntrinsics.values(predicate, "");
        // Only predicate passes through the argument check. map is handed on as it is.
        return (getBlockingQueue) new sendRequestOverNetwork(map, predicate);
    }

    public static final getLocalMatrix<getBlockingQueue> invoke() {
        return provider;
    }
}
