/*
 * Turns a list of getDouble values into one getDouble. The private constructor means only the
 * nested classes can extend it. Constant ignores the list and returns its stored value, and it
 * compares equal to another Constant whose value matches under KotlinIntrinsics.values. Computed
 * applies its transform to the list. Both pass the list to KotlinIntrinsics.values first.
 */
package o;

import java.util.List;

public abstract class Resolver {
    public abstract getDouble<?> resolve(List<? extends getDouble<?>> list);

    private Resolver() {
    }

    public static final class Constant extends Resolver {
        private getDouble<?> value;

        protected Constant() {
            super();
        }

        public final getDouble<?> getValue() {
            return this.value;
        }

        @Override
        public getDouble<?> resolve(List<? extends getDouble<?>> list) {
            KotlinIntrinsics.values(list, "");
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Constant) && KotlinIntrinsics.values(((Constant) obj).value, this.value);
        }

        @Override
        public int hashCode() {
            // The hash comes from the stored value, so value must be non-null here.
            return this.value.hashCode();
        }
    }

    public static final class Computed extends Resolver {
        private animateTransform<List<? extends getDouble<?>>, getDouble<?>> transform;

        protected Computed() {
            super();
        }

        public final animateTransform<List<? extends getDouble<?>>, getDouble<?>> getTransform() {
            return this.transform;
        }

        @Override
        public getDouble<?> resolve(List<? extends getDouble<?>> list) {
            KotlinIntrinsics.values(list, "");
            return this.transform.invoke(list);
        }
    }
}
