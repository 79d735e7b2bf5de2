/*
 * Singleton serializer named "kotlin.ULong". Decoding gets a decoder from
 * input.create(descriptor), reads IconCompatParcelizer() from it, and converts the result through
 * setAddStatesFromChildren to a long, which values then boxes.
 */
package o;

public final class ULongSerializer implements getDouble {
    public static final ULongSerializer create = new ULongSerializer();
    private static final divideToIntegralValue invoke = flipBit.values("kotlin.ULong", setInt.invoke(setNumStars.values));

    private ULongSerializer() {
    }

    @Override
    public divideToIntegralValue create() {
        return invoke;
    }

    @Override
    public Object values(SerialDecoder input) {
        return setAddStatesFromChildren.invoke(create(input));
    }

    public long create(SerialDecoder input) {
        KotlinIntrinsics.values(input, "");
        return setAddStatesFromChildren.invokeSuspend(input.create(create()).IconCompatParcelizer());
    }
}
