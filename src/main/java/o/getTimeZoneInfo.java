package o;

final class getTimeZoneInfo implements DataItem {
    private final setSecurityData create;

    getTimeZoneInfo(setSecurityData fieldDescriptor) {
        this.create = fieldDescriptor;
    }

    @Override // o.DataItem
    public final byte values(int i) {
        return this.create.byteAt(i);
    }

    @Override // o.DataItem
    public final int create() {
        return this.create.size();
    }
}
