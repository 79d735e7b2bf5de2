/*
 * Collector whose emit throws its stored cause every time, checked or unchecked, without wrapping
 * it.
 */
package o;

public final class ThrowingEmitter implements asin<Object> {
    public final Throwable cause;

    public ThrowingEmitter(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public Object emit(Object obj, setOnDateChangedListener<? super setCertificate> continuation) {
        // The helper never returns normally. Its RuntimeException return type lets this line use
        // throw, so Java's flow checks accept the method without a return value.
        throw sneakyThrow(this.cause);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
