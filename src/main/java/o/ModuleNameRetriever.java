/*
 * Finds the module name of an object's class by reflection, chaining Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name. The three Method handles are resolved on the
 * first call and kept in a static cache shared by all calls. If resolving fails, the NO_METHODS
 * sentinel is cached instead, so every later call returns null without retrying.
 */
package o;

import java.lang.reflect.Method;

final class ModuleNameRetriever {

    public static final ModuleNameRetriever INSTANCE = new ModuleNameRetriever();
    private static MethodCache cache;
    /**
     * Compared by identity only; its null methods are never invoked.
     */
    private static final MethodCache NO_METHODS = new MethodCache(null, null, null);

    private ModuleNameRetriever() {
    }

    // Resolves the module name of the object's class via reflection; null where modules are unavailable.
    public final String getModuleName(setChildIndicator from) {
        try {
            Method getName;
            KotlinIntrinsics.values(from, "");
            MethodCache it = cache;
            if (it == null) {
                it = findMethods(from);
            }
            MethodCache it2 = NO_METHODS;
            // Identity check: once lookup has failed, every call returns null here.
            if (it == it2) {
                return null;
            }
            Method method = it.getModule;
            Object obj = null;
            // getModule is called with the object's class as receiver; the resulting Module is
            // then the receiver for getDescriptor.
            Object invoke = method != null ? method.invoke(from.getClass(), new Object[0]) : null;
            if (invoke == null) {
                return null;
            }
            Method method2 = it.getDescriptor;
            Object invoke2 = method2 != null ? method2.invoke(invoke, new Object[0]) : null;
            // Module.getDescriptor returns null for an unnamed module, so classes outside a named
            // module end here with null.
            if (invoke2 == null) {
                return null;
            }
            Method method3 = it.getName;
            Object invoke3 = (method3 == null || (getName = method3) == null) ? null : getName.invoke(invoke2, new Object[0]);
            // Any non-String result is turned into null rather than a cast failure.
            if (invoke3 instanceof String) {
                obj = invoke3;
            }
            return (String) obj;
        } catch (Throwable t) {
            // Reflective failures are rethrown as they are, without wrapping or a
            // checked-exception declaration.
            throw sneakyThrow(t);
        }
    }

    private final MethodCache findMethods(setChildIndicator from) {
        try {
            Method declaredMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
            // Loading through the object's class loader means a class with a null loader raises an
            // exception and ends in the sentinel branch.
            Class<?> loadClass = from.getClass().getClassLoader().loadClass("java.lang.Module");
            Method declaredMethod2 = loadClass.getDeclaredMethod("getDescriptor", new Class[0]);
            Class<?> loadClass2 = from.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor");
            MethodCache it = new MethodCache(declaredMethod, declaredMethod2, loadClass2.getDeclaredMethod("name", new Class[0]));
            // The cache is written without synchronization, so concurrent first calls may each
            // repeat the lookup.
            cache = it;
            return it;
        } catch (Exception e) {
            MethodCache it2 = NO_METHODS;
            cache = it2;
            return it2;
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class MethodCache {
        public final Method getDescriptor;
        public final Method getModule;
        public final Method getName;

        public MethodCache(Method method, Method method2, Method method3) {
            this.getModule = method;
            this.getDescriptor = method2;
            this.getName = method3;
        }
    }
}
