/*
 * Splits a total length into a list of integers for a zzdd receiver. Fixed is one strategy: it
 * keeps a count checked at construction and passes the ruler, that count and the total length to
 * removeOnPropertyChangedCallback.invokeSuspend. Two Fixed instances are equal when their counts
 * match.
 */
package o;

import java.util.List;

public interface GridCells {
    List<Integer> invoke(zzdd $this$split, int ruler, int totalLength);

    public static final class Fixed implements GridCells {
        private final int count;

        public Fixed(int n) {
            try {
                this.count = n;
                // A count of 1 or more returns here; a count of 0 or less, for example Fixed(0),
                // falls through and throws, so the constructor never completes with a non-positive
                // count.
                if(n > 0) {
                    return;
                }
                // A non-positive count is rejected with an IllegalArgumentException.
                String message = "Failed requirement.".toString();
                Throwable exception;
                try {
                    Object[] arguments = new Object[]{message};
                    // The exception is built by reflection; if that fails, the failure's cause is
                    // thrown instead, or the reflection error itself when it has no cause.
                    exception = (Throwable)IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(arguments);
                }
                catch(Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw reflectionError;
                }

                throw exception;
            }
            catch(Throwable thrown) {
                // Rethrows whatever was thrown, checked or not, without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public List<Integer> invoke(zzdd $this$split, int ruler, int totalLength) {
            KotlinIntrinsics.values($this$split, "");
            return removeOnPropertyChangedCallback.invokeSuspend(ruler, this.count, totalLength);
        }

        @Override
        public int hashCode() {
            // Negates the count, so Fixed(3) hashes to -3; equal counts give equal hashes, which
            // keeps this consistent with equals.
            return -this.count;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fixed && this.count == ((Fixed)other).count;
        }

        /**
         * The cast to T is erased at run time, so any throwable passes through unchanged while
         * only T is declared; the RuntimeException return type lets callers write throw in front
         * of the call.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
