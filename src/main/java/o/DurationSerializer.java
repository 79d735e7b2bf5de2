/*
 * Reads a kotlin Duration from its string form. The descriptor declares a primitive STRING kind,
 * unboxedValue parses the decoded string into the raw long, and deserialize boxes that long.
 */
package o;

public final class DurationSerializer implements KSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    private DurationSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public long unboxedValue(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        return Duration.Companion.parse(decoder.decodeString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Duration.box(unboxedValue(decoder));
    }
}
