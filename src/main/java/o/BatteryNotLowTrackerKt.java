/*
 * Builds a tag string once at class load from "BatteryNotLowTracker", checks it through
 * KotlinIntrinsics.create and returns it from getValue.
 */
package o;

public final class BatteryNotLowTrackerKt {
    private static final String value;

    static {
        String tag = NumberTypeAdapter1.valueOf("BatteryNotLowTracker");
        KotlinIntrinsics.create(tag, "");
        value = tag;
    }

    public static final String getValue() {
        return value;
    }
}
