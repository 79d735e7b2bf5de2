/*
 * Abstract module of lookup methods. The static create supplies a default list when bit 2 of the
 * mask is set, then calls invoke(factory, list).
 */
package o;

import java.util.List;

public abstract class SerializersModule {
    public abstract <T> DeserializationStrategy<T> invokeSuspend(setEditableFactory<? super T> factory, String str);

    public abstract void invoke(getCrtCoefficient target);

    public abstract <T> getDouble<T> invoke(setEditableFactory<T> factory, List<? extends getDouble<?>> list);

    public SerializersModule(setProgressTintList marker) {
        this();
    }

    public static getDouble create(SerializersModule getextendedkeyusage, setEditableFactory factory, List list, int i, Object obj) {
        if (obj == null) {
            // Example: mask 2 replaces the list with setSmoothScrollbarEnabled.values(), and mask
            // 0 passes it unchanged. A non-null last argument always throws.
            if ((i & 2) != 0) {
                list = setSmoothScrollbarEnabled.values();
            }
            return getextendedkeyusage.invoke(factory, list);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
    }

    private SerializersModule() {
    }
}
