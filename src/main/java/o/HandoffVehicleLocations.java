/*
 * Adds no logic of its own; each constructor forwards to VehicleLocationsBase, starting from a
 * byte source, a string, or a failure.
 */
package o;

public final class HandoffVehicleLocations extends VehicleLocationsBase {
    public HandoffVehicleLocations(Utf8Source utf8Source) {
        super((ByteBufferSource) utf8Source, null);
        Intrinsics.checkNotNullParameter(utf8Source, "");
    }

    public HandoffVehicleLocations(String str) {
        super(str);
    }

    public HandoffVehicleLocations(Throwable th) {
        super(th);
        Intrinsics.checkNotNullParameter(th, "");
    }
}
