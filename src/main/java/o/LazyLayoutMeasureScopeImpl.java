/*
 * A scope that builds and caches one list of items per index and forwards every other conversion
 * and layout call unchanged to the wrapped mapper. values(index, seed) resolves a key for the
 * index through the factory, builds content from the index and key, has the mapper turn key and
 * content into a list, then calls create(seed) on each entry. The cache is a plain HashMap that
 * nothing in this class clears, so a later call for the same index returns the first list even
 * when it passes a different seed.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyLayoutMeasureScopeImpl implements equalsRange {
    private final writeTo valueOf;
    /**
     * Cache from index to built list, filled only by values(int, long).
     */
    private final HashMap<Integer, List<initNativePlugin>> invoke;
    private final updateStatebugsnag_android_core_release invokeSuspend;

    public LazyLayoutMeasureScopeImpl(writeTo factory, updateStatebugsnag_android_core_release mapper) {
        KotlinIntrinsics.values(factory, "");
        KotlinIntrinsics.values(mapper, "");
        this.valueOf = factory;
        this.invokeSuspend = mapper;
        this.invoke = new HashMap<>();
    }

    @Override
    public List<initNativePlugin> values(int index, long seed) {
        List<initNativePlugin> result = invoke.get(index);
        if (result == null) {
            // The key comes from invoking the factory's invokeSuspend result, casting that to
            // writeToReverse and asking it for the key at this index.
            Object key = ((writeToReverse)valueOf.invokeSuspend().invoke()).invoke(index);
            setOverscrollHeader<release, Integer, setCertificate> content = valueOf.create(index, key);
            List<expand> items = invokeSuspend.valueOf(key, content);
            // Pre-sized to the item count, with each entry mapped to current.create(seed) in the
            // same order, so three items give a three-element list.
            ArrayList arrayList = new ArrayList(items.size());
            int itemCount = items.size();
            int i = 0;
            while (i < itemCount) {
                expand current = items.get(i);
                i++;
                arrayList.add(current.create(seed));
            }
            result = arrayList;
            invoke.put(index, result);
        }

        return result;
    }

    @Override
    public float a_(int i) {
        return invokeSuspend.a_(i);
    }

    @Override
    public float values(float f) {
        return invokeSuspend.values(f);
    }

    @Override
    public long valueOf(float f) {
        return invokeSuspend.valueOf(f);
    }

    @Override
    public long d_(long j) {
        return invokeSuspend.d_(j);
    }

    @Override
    public long b_(long j) {
        return invokeSuspend.b_(j);
    }

    @Override
    public float create(float f) {
        return invokeSuspend.create(f);
    }

    @Override
    public float c_(long j) {
        return invokeSuspend.c_(j);
    }

    @Override
    public int invoke(float f) {
        return invokeSuspend.invoke(f);
    }

    @Override
    public int a_(long j) {
        return invokeSuspend.a_(j);
    }

    @Override
    public newFuture values(int i, int i2, Map<getRequestUrl, Integer> map, animateTransform<? super initNativePlugin.valueOf, setCertificate> block) {
        KotlinIntrinsics.values(map, "");
        KotlinIntrinsics.values(block, "");
        return invokeSuspend.values(i, i2, map, block);
    }

    @Override
    public zzds invoke() {
        return invokeSuspend.invoke();
    }

    @Override
    public float valueOf() {
        return invokeSuspend.valueOf();
    }

    @Override
    public float create() {
        return invokeSuspend.create();
    }
}
