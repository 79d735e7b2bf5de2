/*
 * Gives every method a default that ignores its arguments. The two long-returning methods return
 * setRetryPolicy.values.invoke(). The two continuation-taking methods return
 * PackedLongValue.invoke of PackedLongValue.create.invoke(). Implementers override only the ones
 * they need.
 */
package o;

public interface NestedScrollConnection {

    default long values(long j, int i) {
        return setRetryPolicy.values.invoke();
    }

    default long invokeSuspend(long j, long j2, int i) {
        return setRetryPolicy.values.invoke();
    }

    /**
     * The static helpers hold the default bodies, and the instance defaults pass this to them. The
     * continuation is not used; the result is returned directly.
     */
    static Object values(NestedScrollConnection getpostparameterpair, long j, setOnDateChangedListener<? super PackedLongValue> setondatechangedlistener) {
        return PackedLongValue.invoke(PackedLongValue.create.invoke());
    }

    static Object invoke(NestedScrollConnection getpostparameterpair, long j, long j2, setOnDateChangedListener<? super PackedLongValue> setondatechangedlistener) {
        return PackedLongValue.invoke(PackedLongValue.create.invoke());
    }

    /**
     * Forwards to the static helper together with this instance.
     */
    default Object values(long j, setOnDateChangedListener<? super PackedLongValue> setondatechangedlistener) {
        return values(this, j, setondatechangedlistener);
    }

    /**
     * Forwards to the static two-long helper together with this instance.
     */
    default Object values(long j, long j2, setOnDateChangedListener<? super PackedLongValue> setondatechangedlistener) {
        return invoke(this, j, j2, setondatechangedlistener);
    }
}
