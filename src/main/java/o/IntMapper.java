/*
 * Declares map and unmap on ints. The Companion supplies one shared identity instance whose map
 * and unmap both return their input unchanged, so unmap(map(x)) equals x for it.
 */
package o;

public interface IntMapper {
    public static final Companion INSTANCE_HOLDER = Companion.INSTANCE;

    int map(int i);

    int unmap(int i);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final IntMapper IDENTITY = (IntMapper) new IntMapper() {
            @Override
            public int map(int i) {
                return i;
            }

            @Override
            public int unmap(int i) {
                return i;
            }
        };

        private Companion() {
        }

        public final IntMapper values() {
            return IDENTITY;
        }
    }
}
