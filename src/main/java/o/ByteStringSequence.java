package o;

final class ByteStringSequence implements DataItem {
    private final setSecurityData input;

    ByteStringSequence(setSecurityData fieldDescriptor) {
        this.input = fieldDescriptor;
    }

    @Override // o.DataItem
    public final byte values(int i) {
        return this.input.byteAt(i);
    }

    @Override // o.DataItem
    public final int create() {
        return this.input.size();
    }
}
