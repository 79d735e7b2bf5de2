package o;

import android.os.IInterface;

/**
 * A remote interface that declares no methods of its own.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
