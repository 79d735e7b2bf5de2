/*
 * Defines a registry element that identifies itself by the Token singleton key and that components
 * can be registered with and resolved from. Lookup's static helpers answer key queries for a
 * registry. A ScopedKey is matched against the registry's own key and resolved; any other key
 * counts only if it is the same object as KEY.
 */
package o;

public interface ComponentRegistry extends ComponentScope.Element {
    ComponentRegistry.Token KEY = ComponentRegistry.Token.INSTANCE;

    public static final class Lookup {
        /**
         * Returns null unless the key fits. For a ScopedKey, the result is the resolved element
         * when the key matches this registry's key. Any other key must be the exact KEY instance,
         * and then the registry itself is returned.
         */
        public static <E extends ComponentScope.Element> E find(ComponentRegistry componentRegistry, ComponentScope.Key<E> key) {
            Checks.checkNotNull(key, "");
            ComponentScope.Element element = null;
            if (key instanceof ScopedKey) {
                ScopedKey scopedKey = (ScopedKey) key;
                if (scopedKey.matches(componentRegistry.getKey())) {
                    ComponentScope.Element resolved = scopedKey.resolve((ComponentScope.Element) componentRegistry);
                    if (resolved instanceof ComponentScope.Element) {
                        element = resolved;
                    }
                }
                // A ScopedKey returns here even when it does not match, so it is never compared
                // with KEY.
                return (E) element;
            }
            if (ComponentRegistry.KEY == key) {
                Checks.checkNotNullCast(componentRegistry, "");
                element = (ComponentScope.Element) componentRegistry;
            }
            return (E) element;
        }

        /**
         * Returns ScopeSingleton.INSTANCE when the key fits: a ScopedKey that matches and resolves
         * to non-null, or KEY itself. In every other case the registry itself is returned as the
         * scope.
         */
        public static ComponentScope asScope(ComponentRegistry componentRegistry, ComponentScope.Key<?> key) {
            Object self = componentRegistry;
            Checks.checkNotNull(key, "");
            if (key instanceof ScopedKey) {
                ScopedKey scopedKey = (ScopedKey) key;
                return (ComponentScope) (scopedKey.matches(componentRegistry.getKey())
                        && scopedKey.resolve((ComponentScope.Element) componentRegistry) != null
                        ? ScopeSingleton.INSTANCE : self);
            }
            return (ComponentScope) (ComponentRegistry.KEY == key ? ScopeSingleton.INSTANCE : self);
        }
    }

    void register(Component<?> component);

    <T> Component<T> resolve(Component<? super T> component);

    public static final class Token implements ComponentScope.Key<ComponentRegistry> {
        /**
         * The private constructor makes INSTANCE the only Token, which is what lets the lookups
         * compare keys with ==.
         */
        static final ComponentRegistry.Token INSTANCE = new Token();

        private Token() {
        }
    }
}
