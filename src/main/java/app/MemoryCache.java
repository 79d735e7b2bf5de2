/*
 * Holds a synchronized, access-ordered map from String keys to Bitmaps, with a running size
 * counter and a limit set to a quarter of the maximum heap.
 */
package app;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
    private long size;
    private Map<String, Bitmap> cache;
    private long limit = 1000000;

    public MemoryCache() {
        // Access-ordered, so the least recently used entry comes first.
        this.cache = Collections.synchronizedMap(new LinkedHashMap<>(10, 1.5f, true));
        this.size = 0L;
        // Example: a maxMemory of 256 MB gives a limit of 64 MB, replacing the field's initial
        // value.
        setLimit(Runtime.getRuntime().maxMemory() / 4);
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }
}
