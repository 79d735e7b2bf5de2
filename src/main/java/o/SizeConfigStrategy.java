/*
 * Pools bitmaps keyed by byte size and config: put stores a bitmap in groupedMap and increments a
 * per-config count in sortedSizes, and get finds the smallest fitting pooled size among compatible
 * configs, removes that bitmap and reconfigures it. Keys come from a reusable pool, and the counts
 * must stay in step with groupedMap, because decrementSize throws when a count is missing.
 */
package o;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class SizeConfigStrategy implements ApiConfig {
    private static final Bitmap.Config[] ARGB_4444_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
    private static final Bitmap.Config[] ARGB_8888_CONFIGS;
    static {
        // Yields ARGB_8888, null, RGBA_F16, so an ARGB_8888 request also accepts null-config and
        // RGBA_F16 entries.
        Bitmap.Config[] configs = Arrays.copyOf(new Bitmap.Config[]{Bitmap.Config.ARGB_8888, null}, 3);
        configs[configs.length - 1] = Bitmap.Config.RGBA_F16;
        ARGB_8888_CONFIGS = configs;
    }
    private static final Bitmap.Config[] ALPHA_8_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
    private static final Bitmap.Config[] DEFAULT_CONFIGS = ARGB_8888_CONFIGS;
    private final KeyFactory keyPool = new KeyFactory();
    private final GroupedMap<Key, Bitmap> groupedMap = new GroupedMap<>();
    /**
     * Per config, maps a byte size to the number of pooled bitmaps of that size; decrementSize
     * drops an entry instead of leaving a zero.
     */
    private final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap();
    private static final Bitmap.Config[] RGB_565_CONFIGS = new Bitmap.Config[]{Bitmap.Config.RGB_565};

    @Override
    public void put(Bitmap bitmap) {
        // Counts go by byte size, not dimensions, so a bitmap can later serve any request its
        // bytes cover.
        int bitmapSizeInBytes = BitmapUtil.getByteSize(bitmap);
        Key key = this.keyPool.get(bitmapSizeInBytes, bitmap.getConfig());
        this.groupedMap.put(key, bitmap);
        NavigableMap<Integer, Integer> sizes = getSizesForConfig(bitmap.getConfig());
        Integer current = sizes.get(Integer.valueOf(key.size));
        sizes.put(Integer.valueOf(key.size), Integer.valueOf(current == null ? 1 : current.intValue() + 1));
    }

    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        // createKey may swap in a larger recorded size or another candidate config than the one
        // asked for.
        Key key = createKey(BitmapUtil.getByteSizeFor(i, i2, config), config);
        Bitmap bitmap = this.groupedMap.get(key);
        if (bitmap != null) {
            // Decrements under key.size, the size actually found, which matches what put recorded.
            decrementSize(Integer.valueOf(key.size), bitmap);
            bitmap.reconfigure(i, i2, config);
        }
        return bitmap;
    }

    private Key createKey(int i, Bitmap.Config config) {
        Key key = this.keyPool.get(i, config);
        Bitmap.Config[] candidateConfigs = getCandidateConfigs(config);
        for (Bitmap.Config config2 : candidateConfigs) {
            // ceilingKey gives the smallest recorded size not below i; sizes over eight times the
            // request are rejected, so with i = 100 a pooled 800 is taken but 801 is not.
            Integer ceilingKey = getSizesForConfig(config2).ceilingKey(Integer.valueOf(i));
            if (ceilingKey != null && ceilingKey.intValue() <= i * 8) {
                // An exact size and config match keeps the original key; otherwise it goes back to
                // the pool and a key for the found size and config replaces it.
                if (ceilingKey.intValue() == i) {
                    if (config2 == null) {
                        if (config == null) {
                            return key;
                        }
                    } else if (config2.equals(config)) {
                        return key;
                    }
                }
                this.keyPool.offer(key);
                return this.keyPool.get(ceilingKey.intValue(), config2);
            }
        }
        return key;
    }

    @Override
    public Bitmap removeLast() {
        Bitmap value = this.groupedMap.removeLast();
        if (value != null) {
            // Recomputes the size from the evicted bitmap, which has to equal the size put counted
            // it under.
            decrementSize(Integer.valueOf(BitmapUtil.getByteSize(value)), value);
        }
        return value;
    }

    private void decrementSize(Integer num, Bitmap bitmap) {
        NavigableMap<Integer, Integer> sizes = getSizesForConfig(bitmap.getConfig());
        Integer current = sizes.get(num);
        // A missing count means sortedSizes and groupedMap disagree, reported with the current
        // state.
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size, size: " + num + ", removed: " + describeBitmap(bitmap) + ", this: " + this);
        } else if (current.intValue() == 1) {
            sizes.remove(num);
        } else {
            sizes.put(num, Integer.valueOf(current.intValue() - 1));
        }
    }

    private NavigableMap<Integer, Integer> getSizesForConfig(Bitmap.Config config) {
        // Creates the TreeMap on first use for a config, including null, which HashMap accepts as
        // a key.
        NavigableMap<Integer, Integer> treeMap = this.sortedSizes.get(config);
        if (treeMap != null) {
            return treeMap;
        }
        TreeMap treeMap2 = new TreeMap();
        this.sortedSizes.put(config, treeMap2);
        return treeMap2;
    }

    /**
     * Mutable pooled lookup key: set overwrites size and config, and recycle hands it back to its
     * factory.
     */
    static final class Key implements EncodedPolylineInstanceCreator {
        private Bitmap.Config config;
        int size;
        private final KeyFactory factory;

        public Key(KeyFactory keyFactory) {
            this.factory = keyFactory;
        }

        public void set(int i, Bitmap.Config config2) {
            this.size = i;
            this.config = config2;
        }

        @Override // o.EncodedPolylineInstanceCreator
        public void recycle() {
            this.factory.offer(this);
        }

        public String toString() {
            return SizeConfigStrategy.formatKey(this.size, this.config);
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            return this.size == key.size && BitmapUtil.bothNullOrEqual(this.config, key.config);
        }

        public int hashCode() {
            // For example size 4 with a null config hashes to 124.
            int i = this.size * 31;
            Bitmap.Config config2 = this.config;
            return i + (config2 != null ? config2.hashCode() : 0);
        }
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        return formatKey(BitmapUtil.getByteSize(bitmap), bitmap.getConfig());
    }

    @Override
    public String describeSize(int i, int i2, Bitmap.Config config) {
        return formatKey(BitmapUtil.getByteSizeFor(i, i2, config), config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtil.getByteSize(bitmap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=");
        sb.append(this.groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : this.sortedSizes.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        if (!this.sortedSizes.isEmpty()) {
            // Strips the trailing comma and space after the last entry.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        sb.append(")}");
        return sb.toString();
    }

    static String formatKey(int i, Bitmap.Config config) {
        // For example 40000 bytes and ARGB_8888 format as [40000](ARGB_8888).
        return "[" + i + "](" + config + ")";
    }

    private static Bitmap.Config[] getCandidateConfigs(Bitmap.Config config) {
        // Checked before the switch so RGBA_F16 gets DEFAULT_CONFIGS; a null config reaching the
        // switch throws NullPointerException.
        if (Bitmap.Config.RGBA_F16.equals(config)) {
            return DEFAULT_CONFIGS;
        }
        switch (config) {
            case ARGB_8888:
                return ARGB_8888_CONFIGS;
            case RGB_565:
                return RGB_565_CONFIGS;
            case ARGB_4444:
                return ARGB_4444_CONFIGS;
            case ALPHA_8:
                return ALPHA_8_CONFIGS;
            default:
                return new Bitmap.Config[]{config};
        }
    }

    /**
     * Hands out Keys through the inherited obtain, with createInstance building new Keys tied to
     * this factory.
     */
    static class KeyFactory extends UnknownErrorException {
        protected Key newKey() {
            return new Key(this);
        }

        public Key get(int i, Bitmap.Config config) {
            Key key = (Key) obtain();
            key.set(i, config);
            return key;
        }

        @Override // o.UnknownErrorException
        protected EncodedPolylineInstanceCreator createInstance() {
            return newKey();
        }
    }
}
