/*
 * Static helpers on a setLabelFor receiver: check forwards to invokeSuspend(null), and process
 * hands create the whole array, from offset 0 to its length.
 */
package o;

public final class ByteReadChannelKt {
    public static final boolean check(setLabelFor receiver) {
        KotlinIntrinsics.values(receiver, "");
        return receiver.invokeSuspend(null);
    }

    public static final Object process(setLabelFor receiver, byte[] input, setOnDateChangedListener<? super Integer> completion) {
        return receiver.create(input, 0, input.length, completion);
    }
}
