/*
 * Wraps completion in a deleteCharAt built on its context and starts block through
 * getAcquire.invokeSuspend, with that object as both scope and coroutine.
 */
package o;

public final class CoroutineScopeKt {
    public static final <R> Object values(setOverscrollHeader<? super isTitleCase, ? super setOnDateChangedListener<? super R>, ? extends Object> block, setOnDateChangedListener<? super R> completion) {
        deleteCharAt scope;
        deleteCharAt coroutine = scope = new deleteCharAt<>(completion.getContext(), completion);
        Object result = getAcquire.invokeSuspend((hasPrimitives) scope, coroutine, block);
        // Completion goes to setUseDefaultMargins.create only when the result is the
        // setChildIndicatorBoundsRelative.create() marker.
        if (result == setChildIndicatorBoundsRelative.create()) {
            setUseDefaultMargins.create(completion);
        }
        return result;
    }
}
