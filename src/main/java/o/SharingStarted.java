/*
 * An interface with one method that takes a getBytes of Integer and returns a cos of maxMemory.
 * Its nested create singleton serves two shared instances and a factory that builds a new
 * regionMatches from two long values. The invoke constant is the only way in, since create's
 * constructor is private.
 */
package o;

public interface SharingStarted {
    public static final create invoke = create.invokeSuspend;

    final class create {
        static final create invokeSuspend = new create();
        /**
         * Both shared instances are built once when create is initialised and returned by every
         * later call.
         */
        private static final SharingStarted parseShortInstance = ((SharingStarted) new parseShort());
        private static final SharingStarted replaceAllInstance = ((SharingStarted) new StartedLazily());

        // Default-argument form: bit 0 of mask uses 0 as the first value, bit 1 uses Long.MAX_VALUE as the second.
        public static SharingStarted invokeSuspend(create instance, long startValue, long limitValue, int mask, Object marker) {
            if ((mask & 1) != 0) {
                startValue = 0;
            }
            if ((mask & 2) != 0) {
                limitValue = Long.MAX_VALUE;
            }
            // With mask 3, the given values are replaced and valueOf(0, Long.MAX_VALUE) is
            // returned; with mask 0, both arguments pass through unchanged.
            return instance.valueOf(startValue, limitValue);
        }

        private create() {
        }

        public final SharingStarted invoke() {
            return parseShortInstance;
        }

        public final SharingStarted valueOf() {
            return replaceAllInstance;
        }

        /**
         * A new regionMatches is built on every call, unlike the two shared instances above.
         */
        public final SharingStarted valueOf(long startValue, long limitValue) {
            return (SharingStarted) new regionMatches(startValue, limitValue);
        }
    }

    cos<maxMemory> valueOf(getBytes<Integer> source);
}
