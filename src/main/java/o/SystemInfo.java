/*
 * Reads the JVM's available processor count once at class load, and looks up system properties,
 * returning null when a SecurityException refuses access.
 */
package o;

final class SystemInfo {
    private static final int processors;

    public static final int processorCount() {
        return (processors);
    }

    public static final String getSystemProperty(String name) {
        try {
            return (System.getProperty(name));
        } catch (SecurityException e) {
        }
        return (null);
    }

    static {
        processors = Runtime.getRuntime().availableProcessors();
    }
}
