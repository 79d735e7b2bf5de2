package o;

import java.security.PrivilegedAction;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassLookup {
    // The obfuscated classes of this package keep here the members they look up by reflection,
    // under the numbers they use as keys, and look classes up by number (table index, key,
    // length). The encoded class tables are not decoded: such a lookup fails with
    // TypeNotPresentException, which the callers catch with their other reflective failures.
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    public static Object find(int index, char key, int length) {
        throw new TypeNotPresentException("#" + index + "/" + (int) key + "/" + length, null);
    }

    public static Object loadClass(int index, char key, int length) {
        throw new TypeNotPresentException("#" + index + "/" + (int) key + "/" + length, null);
    }

    /**
     * Returns null when the class is not found. Classes with a non-bootstrap loader are resolved
     * through that loader's loadClass.
     */
    public static Class findClass(Class cls, String str) {
        try {
            try {
                ClassLoader classLoader = cls.getClassLoader();
                if (classLoader == null) {
                    // Classes of the bootstrap loader are resolved through a privileged Class.forName
                    PrivilegedAction action = new PrivilegedAction() {
                        @Override
                        public Object run() {
                            try {
                                // Any exception here, not only a missing class, makes findClass
                                // return null.
                                return Class.forName(str);
                            } catch (Exception e) {
                                return null;
                            }
                        }
                    };
                    Object result;
                    try {
                        Object[] args = {action};
                        result = Class.forName("java.security.AccessController")
                                .getMethod("doPrivileged", Class.forName("java.security.PrivilegedAction"))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrow the exception raised inside the reflective call
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return (Class) result;
                }
                try {
                    Object[] args = {str};
                    return (Class) ClassLoader.class.getMethod("loadClass", String.class).invoke(classLoader, args);
                } catch (Throwable e) {
                    // Rethrow the exception raised inside the reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (ClassNotFoundException e) {
                // Only a ClassNotFoundException unwrapped from loadClass becomes null. Everything
                // else goes to sneakyThrow unchanged.
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so it never fails. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
