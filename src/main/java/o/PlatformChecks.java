/*
 * Environment queries that use their Environment argument only for a null check: platform always
 * reports Jvm, isEnabled always returns true, and isDevelopmentMode reads the io.ktor.development
 * system property.
 */
package o;

public final class PlatformChecks {
    public static final Platform platform(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "");
        return Platform.Jvm;
    }

    public static final boolean isDevelopmentMode(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "");
        String property = System.getProperty("io.ktor.development");
        // An unset property gives false. Boolean.parseBoolean accepts only true, in any letter
        // case, so "TRUE" gives true and "1" gives false.
        return property != null && Boolean.parseBoolean(property);
    }

    public static final boolean isEnabled(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "");
        return true;
    }
}
