/*
 * Extends BaseParameters with three int values. encode writes them into the superclass's byte
 * array at offsets 16, 20 and 24. Instances are only made through the nested Builder. The
 * Builder's fields start at zero, and its constructor passes 1 to the base builder. Callers set
 * any values, then call build, which copies them into a new LTreeAddress.
 */
package o;

final class LTreeAddress extends BaseParameters {
    private final int first;
    private final int second;
    private final int third;

    @Override
    protected byte[] encode() {
        // The base array is built first and the three values are copied in afterwards, so at those
        // offsets these values replace whatever the base wrote.
        byte[] encode = super.encode();
        ByteCopier.copyInt(this.first, encode, 16);
        ByteCopier.copyInt(this.second, encode, 20);
        ByteCopier.copyInt(this.third, encode, 24);
        return encode;
    }

    protected int getThird() {
        return this.third;
    }

    protected int getSecond() {
        return this.second;
    }

    protected int getFirst() {
        return this.first;
    }

    private LTreeAddress(Builder builder) {
        super(builder);
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
    }

    protected static class Builder extends BaseParameters.Builder {
        private int first;
        private int second;
        private int third;

        @Override
        protected BaseParameters build() {
            return new LTreeAddress(this);
        }

        @Override
        protected BaseParameters.Builder asBase() {
            // Returns this same builder, typed as the base builder, so chained base setters keep
            // working on it.
            return self();
        }

        protected Builder() {
            super(1);
            this.first = 0;
            this.second = 0;
            this.third = 0;
        }

        protected Builder setFirst(int type) {
            this.first = type;
            return this;
        }

        protected Builder setSecond(int length) {
            this.second = length;
            return this;
        }

        protected Builder setThird(int crc) {
            this.third = crc;
            return this;
        }

        protected Builder self() {
            return this;
        }
    }
}
