/*
 * Suspend block that writes a fixed int under a key built from a name. invoke calls create to make
 * a fresh copy bound to the given writer, then runs that copy's invokeSuspend. invokeSuspend
 * stores the boxed index into the receiver and returns UnitResult.INSTANCE.
 */
package o;

public final class ReceiverKeyIndexContinuation extends SuspendBlock implements TwoArgFunction {

    /**
     * Not final, because create assigns it after construction; it stays null in an instance that
     * create has not set up.
     */
    public Object receiver;
    public final String key;
    public final int index;

    @Override
    public final Object invoke(Object writer, Object continuation) {
        // A new copy is made for each call, so concurrent invocations each get their own receiver
        // instead of sharing this one.
        return ((ReceiverKeyIndexContinuation) (Object) create((KeyValueWriter) writer, (SuspendContinuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to ResultChecks.throwOnFailure before the write.
        ResultChecks.throwOnFailure(obj);
        // Stores the boxed index under the key made from the name
        ((KeyValueWriter) receiver).put(KeyFactory.fromName(key), IntBoxing.box(index));
        return UnitResult.INSTANCE;
    }

    @Override
    public final SuspendContinuation<UnitResult> create(Object obj, SuspendContinuation<?> continuation) {
        // The copy takes the same key and index, plus the continuation passed to create.
        ReceiverKeyIndexContinuation copy = new ReceiverKeyIndexContinuation(key, index, (SuspendContinuation) continuation);
        copy.receiver = obj;
        return (SuspendContinuation<UnitResult>) (SuspendContinuation) copy;
    }

    public ReceiverKeyIndexContinuation(String s, int i, SuspendContinuation<? super ReceiverKeyIndexContinuation> continuation) {
        super(2, (SuspendContinuation) continuation);
        key = s;
        index = i;
    }
}
