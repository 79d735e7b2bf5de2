/*
 * Stateless singleton converter. A long timestamp passes through ValidationUtils.fromLong, the
 * reader's toInt and ValidationUtils.converter.fromInt in turn. An int is simply mapped by the
 * given reader.
 */
package o;

final class TimestampConverter implements ValueConverter {
    public static final TimestampConverter INSTANCE = new TimestampConverter();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private TimestampConverter() {
    }

    @Override
    public long convertLong(LongConversionScope receiver, LongValueReader context, long timestamp) {
        int nanos = context.toInt(ValidationUtils.fromLong(timestamp));
        return ValidationUtils.converter.fromInt(nanos);
    }

    @Override
    public int convertInt(IntConversionScope receiver, IntValueReader from, int value) {
        return from.map(value);
    }
}
