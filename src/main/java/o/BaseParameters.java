/*
 * Holds the height, index, layer and extra values common to a family of parameter objects, filled
 * in through a chained builder whose subclasses supply self() and build(). Unset builder fields
 * default to zero, while layer must be given to the builder's constructor. toByteArray packs the
 * four values into a fixed 32-byte layout.
 */
package o;

public abstract class BaseParameters {
    private final int extra;
    private final int height;
    private final long index;
    private final int layer;

    /**
     * self() lets each setter return the concrete subclass builder, so chained calls keep their
     * subtype.
     */
    protected abstract static class Builder<T extends Builder> {
        private int extra = 0;
        private long index = 0L;
        private int height = 0;
        private final int layer;

        protected abstract BaseParameters build();

        protected abstract T self();

        protected Builder(int layer) {
            this.layer = layer;
        }

        protected T withIndex(long index) {
            this.index = index;
            return self();
        }

        protected T withHeight(int height) {
            this.height = height;
            return self();
        }

        protected T withExtra(int extra) {
            this.extra = extra;
            return self();
        }
    }

    protected byte[] toByteArray() {
        // Height is written at offset 0, the index long at 4, layer at 12 and extra at 28; bytes
        // 16 to 27 are not written here and stay zero.
        byte[] bArr = new byte[32];
        ByteCopier.putInt(this.height, bArr, 0);
        ByteCopier.putLong(this.index, bArr, 4);
        ByteCopier.putInt(this.layer, bArr, 12);
        ByteCopier.putInt(this.extra, bArr, 28);
        return bArr;
    }

    protected final long getIndex() {
        return this.index;
    }

    protected final int getHeight() {
        return this.height;
    }

    public final int getExtra() {
        return this.extra;
    }

    /**
     * Copies all four values once, so later changes to the builder do not affect this object.
     */
    protected BaseParameters(Builder builder) {
        this.height = builder.height;
        this.index = builder.index;
        this.layer = builder.layer;
        this.extra = builder.extra;
    }
}
