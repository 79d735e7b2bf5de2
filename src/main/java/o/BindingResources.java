/*
 * Holds one layout resource identifier as a static constant, assigned in a static initializer.
 */
package o;

public final class BindingResources {
    public static final class Layout {
        public static final int layoutId;

        static {
            layoutId = 2131362679;
        }
    }
}
