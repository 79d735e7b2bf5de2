/*
 * Hands out one shared factory through a holder class, but every get, provide or newDependency
 * call builds a new Dependency, so only the factory is shared, never what it builds.
 */
package app;

public final class DependencyFactory implements InstanceSource {

    // Lazily initialised singleton of this factory.
    static final class InstanceHolder {

        private static final DependencyFactory INSTANCE = new DependencyFactory();

        static DependencyFactory instance() {
            return INSTANCE;
        }
    }

    public static DependencyFactory create() {
        return InstanceHolder.instance();
    }

    @Override
    public Object get() {
        return provide();
    }

    public Dependency provide() {
        return newDependency();
    }

    public static Dependency newDependency() {
        return new Dependency();
    }
}
