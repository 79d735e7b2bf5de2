/*
 * Adapts a GoogleMapDelegate to a plain API, forwarding each call to the delegate. Every
 * RemoteException is rethrown as setArcRotation, which needs no throws clause and so is unchecked.
 * Listener setters pass null straight through. Otherwise they wrap the caller's listener in a
 * bridge object that holds both this wrapper and the listener. The object from valueOf() is built
 * once and then reused.
 */
package o;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

public class GoogleMapWrapper {
    private final GoogleMapDelegate delegate;
    /**
     * Cache for valueOf(); it stays null until that method is first called.
     */
    private updateTitleTextUI invoke;

    public GoogleMapWrapper(GoogleMapDelegate mapDelegate) {
        // The field holds whatever getDistance.create returns for the given delegate, not
        // necessarily the argument itself.
        this.delegate = getDistance.create(mapDelegate);
    }

    @Deprecated
    public final Location getMyLocation() {
        try {
            return this.delegate.getMyLocation();
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void create(final create infoWindowAdapter) {
        try {
            if (infoWindowAdapter == null) {
                // Passing null hands null to the delegate rather than a bridge, which removes any
                // previously set adapter.
                this.delegate.create((onPasswordToggle) null);
            } else {
                this.delegate.create(new MapInfoWindowAdapterBridge(this, infoWindowAdapter));
            }
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void create(final invokeSuspend onInfoWindowClickListener) {
        try {
            if (onInfoWindowClickListener == null) {
                this.delegate.invokeSuspend(null);
            } else {
                this.delegate.invokeSuspend(new preventDoubleClick(this, onInfoWindowClickListener));
            }
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final setCentered invoke(setClockwise markerOptions) {
        try {
            // The label in the message is passed with the check, so a failure names the argument.
            getDistance.valueOf(markerOptions, "MarkerOptions must not be null.");
            setCarWashService markerDelegate = this.delegate.values(markerOptions);
            // Returns null instead of a wrapper when the delegate creates no marker.
            if (markerDelegate != null) {
                return new setCentered(markerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void invoke() {
        try {
            this.delegate.create();
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void invoke(navigateToSubsciptionInfo cameraUpdate) {
        try {
            getDistance.valueOf(cameraUpdate, "CameraUpdate must not be null.");
            // Forwarded to delegate.create. invokeSuspend takes the same kind of argument but uses
            // delegate.values, so the two are not interchangeable.
            this.delegate.create(cameraUpdate.valueOf());
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void invoke(final invoke onMapClickListener) {
        try {
            if (onMapClickListener == null) {
                // The cast picks the OnMapClickDelegate overload of delegate.valueOf, which is
                // needed because null fits several of its overloads.
                this.delegate.valueOf((OnMapClickDelegate) null);
            } else {
                this.delegate.valueOf(new getFieldId(this, onMapClickListener));
            }
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void invoke(boolean enabled) {
        try {
            this.delegate.valueOf(enabled);
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void invokeSuspend(navigateToSubsciptionInfo cameraUpdate) {
        try {
            getDistance.valueOf(cameraUpdate, "CameraUpdate must not be null.");
            this.delegate.values(cameraUpdate.valueOf());
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    // Created lazily and cached for later calls.
    public final updateTitleTextUI valueOf() {
        try {
            if (this.invoke == null) {
                // If delegate.values() throws, the cache stays null and the next call tries again.
                this.invoke = new updateTitleTextUI(this.delegate.values());
            }
            return this.invoke;
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void valueOf(String str) {
        try {
            this.delegate.create(str);
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void valueOf(final valueOf onMarkerClickListener) {
        try {
            if (onMarkerClickListener == null) {
                // The cast to onWindowFocusChanged selects the marker-listener overload among the
                // delegate's valueOf methods.
                this.delegate.valueOf((onWindowFocusChanged) null);
            } else {
                this.delegate.valueOf(new setTouchInSide(this, onMarkerClickListener));
            }
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final void values(int i) {
        try {
            // The int is forwarded unchanged, with no range check in this wrapper.
            this.delegate.valueOf(i);
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    public final boolean values() {
        try {
            // The result is whatever delegate.invokeSuspend reports, unchanged.
            return this.delegate.invokeSuspend();
        } catch (RemoteException e) {
            throw new setArcRotation(e);
        }
    }

    /**
     * Callbacks supplied by callers and reached through MapInfoWindowAdapterBridge. Each receives
     * the setCentered marker concerned.
     */
    public interface create {
        View invoke(setCentered marker);

        View values(setCentered marker);
    }

    public interface invokeSuspend {
        void valueOf(setCentered marker);
    }

    public interface invoke {
        void create(com.google.android.gms.maps.model.LatLng latLng);
    }

    public interface valueOf {
        boolean valueOf(setCentered marker);
    }
}
