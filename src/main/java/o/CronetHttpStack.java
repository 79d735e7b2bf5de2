/*
 * Interface whose DEFAULT constant is the one instance its nested class builds.
 */
package o;

public interface CronetHttpStack {
    valueOf DEFAULT = valueOf.values;

    final class valueOf {
        static final valueOf values = new valueOf();

        private valueOf() {
        }
    }
}
