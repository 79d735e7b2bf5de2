/*
 * Reads named system properties through SystemPropertySource. When a property is absent, each
 * method returns the caller's default. The long reader parses the value and checks it against an
 * inclusive range.
 */
package o;

final class SystemProperties {
    public static final boolean getBoolean(String propertyName, boolean defaultValue) {
        String str = SystemPropertySource.getProperty(propertyName);
        return str != null ? Boolean.parseBoolean(str) : defaultValue;
    }

    /**
     * Bit 4 of i replaces from with 1, and bit 8 replaces to with Integer.MAX_VALUE. For example,
     * i = 12 gives the range 1..Integer.MAX_VALUE.
     */
    public static int getInt(String propertyName, int defaultValue, int from, int to, int i, Object obj) {
        return SystemPropertySource.getInt(propertyName, defaultValue, (i & 4) != 0 ? 1 : from, (i & 8) != 0 ? Integer.MAX_VALUE : to);
    }

    public static final int getInt(String propertyName, int defaultValue, int from, int to) {
        return (int) SystemPropertySource.getLong(propertyName, defaultValue, from, to);
    }

    public static long getLong(String propertyName, long defaultValue, long from, long to, int i, Object obj) {
        return SystemPropertySource.getLong(propertyName, defaultValue, (i & 4) != 0 ? 1 : from, (i & 8) != 0 ? Long.MAX_VALUE : to);
    }

    /**
     * The default is returned without a range check. Text that does not parse as a long, or a
     * value outside from..to, throws IllegalStateException. For example, with range 1..10, "0"
     * fails the range check and "abc" is reported as unrecognized.
     */
    public static final long getLong(String propertyName, long defaultValue, long from, long to) {
        String str = SystemPropertySource.getProperty(propertyName);
        if (str == null) {
            return defaultValue;
        }
        Long l = NumberParsing.toLongOrNull(str);
        if (l != null) {
            long l2 = l;
            if (from <= l2 && l2 <= to) {
                return l2;
            }
            throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + from + ".." + to + ", but is '" + l2 + '\'').toString());
        }
        throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + str + '\'').toString());
    }

    /**
     * When the property is absent, str is returned as is.
     */
    public static final String getString(String propertyName, String str) {
        String str2 = SystemPropertySource.getProperty(propertyName);
        return str2 != null ? str2 : str;
    }
}
