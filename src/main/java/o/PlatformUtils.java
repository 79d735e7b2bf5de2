/*
 * isAndroidProject checks the java.vendor system property; getManualFireOrDefault returns
 * PlatformInfo.getLevel(), or -1 when that is null.
 */
package o;

public final class PlatformUtils {

    public static boolean isAndroidProject() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    @Deprecated
    public static int getManualFireOrDefault() {
        Integer value = PlatformInfo.getLevel();
        return value == null ? -1 : value.intValue();
    }
}
