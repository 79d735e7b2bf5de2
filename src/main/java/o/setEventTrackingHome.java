package o;

import android.os.IBinder;

public final class setEventTrackingHome extends getNumberOfPumps implements StreetViewPanoramaDelegate {
    setEventTrackingHome(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
