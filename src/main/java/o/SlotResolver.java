/*
 * Builds one item for an index from a key produced by keyFactory, the list produced by loader for
 * that index and constraints, and a size read from the constraints, then passes all of these with
 * the flags to builder. resolve$default substitutes defaultFlags when its mask marks flags as
 * omitted. keys() returns the key factory's map.
 */
package o;

import java.util.List;
import java.util.Map;

public final class SlotResolver {
    private final LazyGridItemProvider keyFactory;
    private final equalsRange loader;
    private final int defaultFlags;
    private final isBalanced builder;

    public SlotResolver(LazyGridItemProvider keyFactory, equalsRange loader, int defaultFlags, isBalanced builder) {
        KotlinIntrinsics.values(keyFactory, "");
        KotlinIntrinsics.values(loader, "");
        KotlinIntrinsics.values(builder, "");
        this.keyFactory = keyFactory;
        this.loader = loader;
        this.defaultFlags = defaultFlags;
        this.builder = builder;
    }

    public static readFrom resolve$default(SlotResolver slotResolver, int i, int i2, long j, int i3, Object obj) {
        // Mask bit 2 marks flags as omitted. For example, mask 2 ignores i2 and uses defaultFlags,
        // while mask 0 keeps i2.
        if ((i3 & 2) != 0) {
            i2 = slotResolver.defaultFlags;
        }
        return slotResolver.resolve(i, i2, j);
    }

    public final readFrom resolve(int index, int flags, long constraints) {
        // The key and the items are fetched before the size checks, so they are computed even when
        // the constraints end in the exception.
        Object key = this.keyFactory.invoke(index);
        List<initNativePlugin> items = this.loader.values(index, constraints);
        // the size is taken from the constraints; one of the two checks must hold
        int size;
        // The first check wins. If neither check holds, the exception stops the call before
        // builder ever receives a size.
        if (zzdf.MediaBrowserCompatCustomActionResultReceiver(constraints)) {
            size = zzdf.RemoteActionCompatParcelizer(constraints);
        } else {
            if (!zzdf.invokeSuspend(constraints)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            size = zzdf.write(constraints);
        }
        return this.builder.create(index, key, size, flags, items);
    }

    public final Map<Object, Integer> keys() {
        return this.keyFactory.values();
    }
}
