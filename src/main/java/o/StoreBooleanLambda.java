/*
 * A two-argument suspend lambda that writes a boolean under a key into a Sink. invoke calls create
 * to get a new instance holding the Sink as receiver, then runs invokeSuspend on it. invokeSuspend
 * converts the key with KeyConverter.toBooleanKey and boxes the flag before calling sink.set.
 */
package o;

public final class StoreBooleanLambda extends SuspendLambda implements Function2 {
    public final String key;

    public final boolean flag;
    public Object receiver;

    @Override
    public final Object invoke(Object sink, Object continuation) {
        return ((StoreBooleanLambda) (Object) create((Sink) sink, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        Sink sink = (Sink) receiver;
        sink.set(KeyConverter.toBooleanKey(key), FlagConverter.box(flag));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> listener) {
        StoreBooleanLambda internal = new StoreBooleanLambda(key, flag, (Continuation) listener);
        internal.receiver = receiver;
        return (Continuation<Unit>) (Continuation) internal;
    }

    public StoreBooleanLambda(String key1, boolean flag1, Continuation<? super StoreBooleanLambda> listener) {
        key = key1;
        flag = flag1;
        super(2, (Continuation) listener);
    }
}
