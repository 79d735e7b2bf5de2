/*
 * Converts amounts between two units held by TimeUnitHolder, null-checking both holders and using
 * the time unit each one exposes to do the conversion.
 */
package o;

class TimeUnitConverter {
    public static final double convertDouble(double d, TimeUnitHolder sourceUnit,
            TimeUnitHolder targetUnit) {
        ParameterChecks
                .checkNotNull(sourceUnit, "");
        ParameterChecks
                .checkNotNull(targetUnit, "");
        // Converting one source unit into the target gives a whole factor; seconds to milliseconds
        // gives 1000, so 1.5 seconds becomes 1500.0.
        long convert = targetUnit.getTimeUnit$kotlin_stdlib().convert((long) 1,
                sourceUnit.getTimeUnit$kotlin_stdlib());
        // When the target unit is coarser, the factor truncates to 0, so the code divides by how
        // many source units make one target unit instead; 1500 milliseconds to seconds divides by
        // 1000, giving 1.5.
        return convert > 0 ? ((double) convert) * d
                : d / ((double) sourceUnit.getTimeUnit$kotlin_stdlib()
                        .convert((long) 1, targetUnit.getTimeUnit$kotlin_stdlib()));
    }

    public static final long convertLong(long j,
            TimeUnitHolder sourceUnit,
            TimeUnitHolder targetUnit) {
        ParameterChecks
                .checkNotNull(sourceUnit, "");
        ParameterChecks
                .checkNotNull(targetUnit, "");
        // Integer conversion, so any fraction of a target unit is dropped.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(j,
                sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    /**
     * Same computation as convertLong.
     */
    public static final long convert(long j, TimeUnitHolder sourceUnit,
            TimeUnitHolder targetUnit) {
        ParameterChecks
                .checkNotNull(sourceUnit, "");
        ParameterChecks
                .checkNotNull(targetUnit, "");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(j,
                sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public TimeUnitConverter() {
    }
}
