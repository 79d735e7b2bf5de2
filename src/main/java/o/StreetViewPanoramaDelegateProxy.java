package o;

import android.os.IBinder;

public final class StreetViewPanoramaDelegateProxy extends getNumberOfPumps implements StreetViewPanoramaDelegate {
    StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
