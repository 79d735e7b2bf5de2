/*
 * Groups three SizeSpec variants: LongValue holds a raw long, while CheckedValue and RequiredValue
 * each wrap a LongValue that is passed to ParameterChecks.checkNotNull before it is stored.
 */
package o;

public interface SizeSpec extends BaseSpec {

    final class CheckedValue implements SizeSpec {
        private final SizeSpec.LongValue value;

        public CheckedValue(SizeSpec.LongValue longValue) {
            ParameterChecks.checkNotNull(longValue,"");
            this.value = longValue;
        }

        public final LongValue getValue() {
            return this.value;
        }
    }

    final class LongValue implements SizeSpec {
        private final long value;

        private LongValue(long value){
            this.value  = value;
        }

        public final long getLong() {
            return this.value;
        }

        /**
         * The ConstructorMarker argument is ignored, and this public constructor only forwards to
         * the private one, so code outside can build a LongValue only through it.
         */
        public LongValue(long value, ConstructorMarker marker){
            this(value);
        }
    }

    final class RequiredValue implements SizeSpec {
        private final SizeSpec.LongValue value;

        public RequiredValue(SizeSpec.LongValue longValue) {
            ParameterChecks.checkNotNull(longValue,"");
            this.value = longValue;
        }

        public final LongValue getValue() {
            return this.value;
        }
    }

}
