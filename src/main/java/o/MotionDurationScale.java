package o;

public interface MotionDurationScale extends setOnGroupClickListener.invoke {
    /**
     * All implementations share this one key, so a lookup by KEY matches any MotionDurationScale.
     */
    values KEY = values.create;

    float valueOf();

    final class values implements setOnGroupClickListener.values<MotionDurationScale> {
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
     * setOnGroupClickListener.invoke.valueOf with this scale.
     */
    final class valueOf {
        public static <E extends setOnGroupClickListener.invoke> E create(MotionDurationScale scale, setOnGroupClickListener.values<E> key) {
            KotlinIntrinsics.values(key, "");
            // Unchecked cast: the caller's key type decides E.
            return (E) setOnGroupClickListener.invoke.valueOf.invoke(scale, key);
        }

        public static <R> R invokeSuspend(MotionDurationScale scale, R initial, setOverscrollHeader<? super R, ? super setOnGroupClickListener.invoke, ? extends R> operation) {
            KotlinIntrinsics.values(operation, "");
            return (R) setOnGroupClickListener.invoke.valueOf.values(scale, initial, operation);
        }

        public static setOnGroupClickListener valueOf(MotionDurationScale scale, setOnGroupClickListener.values<?> key) {
            KotlinIntrinsics.values(key, "");
            return setOnGroupClickListener.invoke.valueOf.values(scale, key);
        }

        public static setOnGroupClickListener values(MotionDurationScale scale, setOnGroupClickListener context) {
            KotlinIntrinsics.values(context, "");
            return setOnGroupClickListener.invoke.valueOf.valueOf(scale, context);
        }
    }
}
