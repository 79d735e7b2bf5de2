/*
 * Bridges two info-window callbacks of a map wrapper to ObjectWrapper-based results. Each call
 * wraps its argument in setCentered, passes it to the stored callback, and wraps the returned
 * value.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class MapInfoWindowAdapterBridge extends updateUserNameUI {
    final GoogleMapWrapper.create values;

    /**
     * The map wrapper argument is not kept; only the callback is stored and used.
     */
    MapInfoWindowAdapterBridge(GoogleMapWrapper account, GoogleMapWrapper.create create1) {
        super();
        this.values = create1;
    }

    @Override
    public final IObjectWrapper invoke(setCarWashService water) {
        return ObjectWrapper.wrap(this.values.invoke(new setCentered(water)));
    }

    @Override
    public final IObjectWrapper values(setCarWashService water) {
        return ObjectWrapper.wrap(this.values.values(new setCentered(water)));
    }
}
