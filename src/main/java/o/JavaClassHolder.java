/*
 * Singleton named reference that is built with a null argument and always reports the name
 * javaClass.
 */
package o;

public final class JavaClassHolder extends NamedReference {
    public static final JavaClassHolder INSTANCE = new JavaClassHolder();
    private static final String CLASS_NAME = "javaClass";

    private JavaClassHolder() {
        super(null);
    }

    @Override
    public String getName() {
        return CLASS_NAME;
    }
}
