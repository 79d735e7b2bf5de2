/*
 * An injector over Unit whose Fallback.fail gives implementers a default that always throws
 * IllegalStateException naming the concrete class.
 */
package o;

public interface InjectableSink extends setHashCodeokio<Unit> {

    final class Fallback {

        public static Void fail(InjectableSink $this, Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "");
            throw new IllegalStateException($this.getClass().getCanonicalName() + " does not support injection fallback");
        }
    }
}
