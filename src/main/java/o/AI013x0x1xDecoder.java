/*
 * Turns a field of exactly 84 bits into text. It appends the part from values(sb, 8), then a
 * 20-bit part from bit 48 written by the inherited invoke, then an optional date taken from the 16
 * bits at bit 68 and shown under the date label.
 */
package o;

final class AI013x0x1xDecoder extends getPickupConfigs {
    private final String dateLabel;
    private final String prefix;

    AI013x0x1xDecoder(final component40 component40, final String prefix, final String dateLabel) {
        super(component40);
        this.dateLabel = dateLabel;
        this.prefix = prefix;
    }

    @Override
    public String invokeSuspend() throws getBeaconMinor {
        if (this.create().valueOf() != 84) {
            throw getBeaconMinor.getNotFoundInstance();
        }
        final StringBuilder sb = new StringBuilder();
        this.values(sb, 8);
        this.invoke(sb, 48, 20);
        this.appendDate(sb, 68);
        return sb.toString();
    }

    private void appendDate(final StringBuilder sb, final int n) {
        final int create = this.invoke().create(n, 16);
        // 38400 means no date, so nothing is appended, not even the label.
        if (create == 38400) {
            return;
        }
        sb.append('(');
        sb.append(this.dateLabel);
        sb.append(')');
        // The value packs (year * 12 + month - 1) * 32 + day; 1000 gives day 8, month 8 and year
        // 2, written as 020808.
        final int n2 = create % 32;
        final int n3 = create / 32;
        final int n4 = n3 % 12 + 1;
        final int n5 = n3 / 12;
        if (n5 / 10 == 0) {
            sb.append('0');
        }
        sb.append(n5);
        if (n4 / 10 == 0) {
            sb.append('0');
        }
        sb.append(n4);
        if (n2 / 10 == 0) {
            sb.append('0');
        }
        sb.append(n2);
    }

    @Override
    protected void valueOf(final StringBuilder sb, final int n) {
        // For 1234567 this appends "(" + prefix + "12)", and valueOf(int) keeps 34567.
        sb.append('(');
        sb.append(this.prefix);
        sb.append(n / 100000);
        sb.append(')');
    }

    @Override
    protected int valueOf(final int n) {
        return n % 100000;
    }
}
