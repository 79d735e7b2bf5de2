/*
 * Builds text from a bit field of at least 48 bits: the part from values(sb, 8), then "(393", a
 * 2-bit digit, ")", a 10-bit number, and the text read from bit 60 on.
 */
package o;

final class AI01393xDecoder extends getStateLocalizedString {
    AI01393xDecoder(final component40 component40) {
        super(component40);
    }

    @Override
    public String invokeSuspend() throws getBeaconMinor, InvalidFormatException {
        if (this.create().valueOf() < 48) {
            throw getBeaconMinor.getNotFoundInstance();
        }
        final StringBuilder sb = new StringBuilder();
        this.values(sb, 8);
        final int create = this.invoke().create(48, 2);
        sb.append("(393");
        sb.append(create);
        sb.append(')');
        final int create2 = this.invoke().create(50, 10);
        // Pads the number to three digits, so 7 becomes 007 and 45 becomes 045.
        if (create2 / 100 == 0) {
            sb.append('0');
        }
        if (create2 / 10 == 0) {
            sb.append('0');
        }
        sb.append(create2);
        sb.append(this.invoke().values(60, null).invoke());
        return sb.toString();
    }
}
