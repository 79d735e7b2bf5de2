/*
 * Supplies UtilsParameterizedTypeImpl objects as a DaggerFactory. values() calls invokeSuspend(),
 * which calls the static valueOf(), so each call builds a new object. The one shared factory
 * instance lives in the nested holder class, which is loaded and initialized when invoke() first
 * reaches it.
 */
package o;

public final class CompletableHelperCompletableCallAdapter implements DaggerFactory {

    static final class values {
        private static final CompletableHelperCompletableCallAdapter create = new CompletableHelperCompletableCallAdapter();

        static CompletableHelperCompletableCallAdapter values() {
            return create;
        }
    }

    @Override
    public Object values() {
        return invokeSuspend();
    }

    public UtilsParameterizedTypeImpl invokeSuspend() {
        return valueOf();
    }

    public static CompletableHelperCompletableCallAdapter invoke() {
        return values.values();
    }

    public static UtilsParameterizedTypeImpl valueOf() {
        return new UtilsParameterizedTypeImpl();
    }
}
