/*
 * Wraps a format, a text and argument objects, and decodes an integer of flags from the leading
 * chars of the text. Bit 0 of the flags chooses PROTO2 when set and PROTO3 otherwise. Bit 1 is the
 * answer of create().
 */
package o;

final class RawMessageInfo implements setQuickpayEnabled {
    private final setMissingFields format;
    private final String text;
    private final Object[] args;
    private final int flags;

    RawMessageInfo(setMissingFields format, String text, Object[] args) {
        this.format = format;
        this.text = text;
        this.args = args;
        // The flags are stored at the start of the text as a variable-length value,
        // 13 bits per char while the char is at or above 0xD800.
        int charAt = text.charAt(0);
        // Requires a non-empty text, since charAt(0) throws otherwise; a first char below 0xD800
        // is the whole value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: chars 0xD801 then 0x0005 give 1 from the first, then 1 | (5 << 13) = 40961.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = text.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    String getText() {
        return this.text;
    }

    Object[] getArgs() {
        return this.args;
    }

    @Override
    public setMissingFields invoke() {
        return this.format;
    }

    @Override
    public ProtobufSyntax valueOf() {
        return (this.flags & 1) == 1 ? ProtobufSyntax.PROTO2 : ProtobufSyntax.PROTO3;
    }

    @Override
    public boolean create() {
        return (this.flags & 2) == 2;
    }
}
