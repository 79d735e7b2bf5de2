package o;

public interface CacheDispatcher1 extends setOnGroupClickListener.invoke {
    /**
     * All implementations share this one key, so a lookup by KEY matches any CacheDispatcher1.
     */
    values KEY = values.create;

    float valueOf();

    final class values implements setOnGroupClickListener.values<CacheDispatcher1> {
        /**
         * The private constructor leaves create as the only instance.
         */
        static final values create = new values();

        private values() {
        }
    }

    @Override
    default setOnGroupClickListener.values<?> getKey() {
        return KEY;
    }

    /**
     * Static bodies for the context operations; each forwards to
     * setOnGroupClickListener.invoke.valueOf with this dispatcher.
     */
    final class valueOf {
        public static <E extends setOnGroupClickListener.invoke> E create(CacheDispatcher1 dispatcher, setOnGroupClickListener.values<E> key) {
            KotlinIntrinsics.values(key, "");
            // Unchecked cast: the caller's key type decides E.
            return (E) setOnGroupClickListener.invoke.valueOf.invoke(dispatcher, key);
        }

        public static <R> R invokeSuspend(CacheDispatcher1 dispatcher, R initial, setOverscrollHeader<? super R, ? super setOnGroupClickListener.invoke, ? extends R> operation) {
            KotlinIntrinsics.values(operation, "");
            return (R) setOnGroupClickListener.invoke.valueOf.values(dispatcher, initial, operation);
        }

        public static setOnGroupClickListener valueOf(CacheDispatcher1 dispatcher, setOnGroupClickListener.values<?> key) {
            KotlinIntrinsics.values(key, "");
            return setOnGroupClickListener.invoke.valueOf.values(dispatcher, key);
        }

        public static setOnGroupClickListener values(CacheDispatcher1 dispatcher, setOnGroupClickListener context) {
            KotlinIntrinsics.values(context, "");
            return setOnGroupClickListener.invoke.valueOf.valueOf(dispatcher, context);
        }
    }
}
