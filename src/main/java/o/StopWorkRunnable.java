/*
 * Runnable that hands its stored token to the object returned by processor.valueOf(). The
 * interrupted flag chooses the call: valueOf when it is true, invoke when it is false. After that
 * call, run calls NumberTypeAdapter1.valueOf() and then invoke().invoke() on the token.
 */
package o;

public class StopWorkRunnable implements Runnable {
    private static final String create = NumberTypeAdapter1.valueOf("StopWorkRunnable");
    private final getRuntimeTypeIfMoreSpecific values;
    private final TypeAdapters12 invokeSuspend;
    private final boolean invoke;

    public StopWorkRunnable(TypeAdapters12 processor, getRuntimeTypeIfMoreSpecific startStopToken, boolean interrupted) {
        this.invokeSuspend = processor;
        this.values = startStopToken;
        this.invoke = interrupted;
    }

    @Override
    public void run() {
        if (this.invoke) {
            this.invokeSuspend.valueOf().valueOf(this.values);
        } else {
            this.invokeSuspend.valueOf().invoke(this.values);
        }
        NumberTypeAdapter1.valueOf();
        this.values.invoke().invoke();
    }
}
