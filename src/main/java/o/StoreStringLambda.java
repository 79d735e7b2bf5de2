/*
 * A two-argument suspend lambda that writes a string under a key into a Sink. invoke uses create
 * to build a new instance with the Sink as receiver, then runs invokeSuspend on it. invokeSuspend
 * converts the key with KeyConverter.toKey and passes value to sink.set unchanged.
 */
package o;

public final class StoreStringLambda extends SuspendLambda implements Function2 {
    public final String key;

    public final String value;
    public Object receiver;

    @Override
    public final Object invoke(Object sink, Object continuation) {
        return ((StoreStringLambda) (Object) create((Sink) sink, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption result before the Sink is written.
        ResultKt.throwOnFailure(result);
        Sink sink = (Sink) receiver;
        sink.set(KeyConverter.toKey(key), value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> listener) {
        StoreStringLambda internal = new StoreStringLambda(key, value, (Continuation) listener);
        internal.receiver = receiver;
        return (Continuation<Unit>) (Continuation) internal;
    }

    public StoreStringLambda(String key1, String value1, Continuation<? super StoreStringLambda> listener) {
        key = key1;
        value = value1;
        super(2, (Continuation) listener);
    }
}
