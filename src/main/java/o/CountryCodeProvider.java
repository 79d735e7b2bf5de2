/*
 * Supplies a fresh DataDependency from DependencyFactory on each get call, wrapped in
 * Checks.requireNonNull. The single provider instance lives in a holder class, so it is created on
 * first use of getInstance.
 */
package o;

public final class CountryCodeProvider implements DependencyProvider {
    @Override
    public Object get() {
        return provide();
    }

    public Dependency provide() {
        return createDependency();
    }

    public static CountryCodeProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static Dependency createDependency() {
        return Checks.requireNonNull(DependencyFactory.createData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    static final class Holder {
        private static final CountryCodeProvider INSTANCE = new CountryCodeProvider();
    }
}
