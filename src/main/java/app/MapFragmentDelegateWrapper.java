/*
 * Adapts a remote map fragment delegate to the MapFragmentLifecycle interface so a host fragment
 * can drive it. Each lifecycle method forwards to the delegate and rethrows any RemoteException
 * wrapped in RemoteCallException. Methods taking a Bundle hand the delegate a fresh Bundle filled
 * from the caller's one and copy the result back afterwards. The host fragment is read only when
 * saving state, to carry its "MapOptions" argument into the saved bundle.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

final class MapFragmentDelegateWrapper implements MapFragmentLifecycle {
    private final RemoteMapFragmentDelegate delegate;
    private final HostFragment fragment;

    /**
     * Despite the names, createFragmentDelegate is the host fragment and onDelegateCreator is the
     * remote delegate; both pass through Checks.checkNotNull before being stored.
     */
    public MapFragmentDelegateWrapper(HostFragment createFragmentDelegate, RemoteMapFragmentDelegate onDelegateCreator) {
        this.delegate = Checks.checkNotNull(onDelegateCreator);
        this.fragment = Checks.checkNotNull(createFragmentDelegate);
    }

    @Override
    public void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            // Every forwarding method turns the checked RemoteException into RemoteCallException
            // the same way; no method here declares throws, so callers see no checked exception.
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The delegate works on a separate Bundle filled from savedInstanceState, and whatever
            // it writes is copied back into savedInstanceState after the call, so the caller sees
            // the delegate's changes.
            Bundle onDelegateCreatorArguments = new Bundle();
            BundleHelper.copy(savedInstanceState, onDelegateCreatorArguments);
            this.delegate.onCreate(onDelegateCreatorArguments);
            BundleHelper.copy(onDelegateCreatorArguments, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IObjectWrapper onDelegateCreator;
        try {
            Bundle onDelegateCreatorArguments = new Bundle();
            BundleHelper.copy(savedInstanceState, onDelegateCreatorArguments);
            // Lift all thread policy restrictions while the remote view is created, then restore them.
            StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(savedPolicy).permitAll().build());
            try {
                onDelegateCreator = this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), onDelegateCreatorArguments);
            } finally {
                // The finally block restores the saved policy even when the remote call throws, so
                // the relaxed policy never outlives this call.
                StrictMode.setThreadPolicy(savedPolicy);
            }
            BundleHelper.copy(onDelegateCreatorArguments, savedInstanceState);
            // The delegate returns its view wrapped in an IObjectWrapper; unwrap plus the cast
            // recovers the View.
            return (View) ObjectWrapper.unwrap(onDelegateCreator);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onAttach(Activity activity, Bundle fragmentArguments, Bundle onDelegateCreatorArguments) {
        // getParcelable is called before any check, so fragmentArguments must be non-null here; a
        // missing "MapOptions" key just gives null options.
        GoogleMapOptions options = (GoogleMapOptions) fragmentArguments.getParcelable("MapOptions");
        try {
            // The third bundle gets the same copy-in, copy-out handling as in onCreate.
            Bundle onDelegateCreatorArguments2 = new Bundle();
            BundleHelper.copy(onDelegateCreatorArguments, onDelegateCreatorArguments2);
            this.delegate.onAttach(ObjectWrapper.wrap(activity), options, onDelegateCreatorArguments2);
            BundleHelper.copy(onDelegateCreatorArguments2, onDelegateCreatorArguments);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            Bundle onDelegateCreatorArguments = new Bundle();
            BundleHelper.copy(outState, onDelegateCreatorArguments);
            Bundle fragmentArguments = this.fragment.getArguments();
            // Unlike onAttach, this tolerates missing arguments: the options are added to the
            // delegate's bundle only when the fragment has arguments containing "MapOptions".
            if (fragmentArguments != null && fragmentArguments.containsKey("MapOptions")) {
                BundleHelper.putParcelable(onDelegateCreatorArguments, "MapOptions", fragmentArguments.getParcelable("MapOptions"));
            }
            this.delegate.onSaveInstanceState(onDelegateCreatorArguments);
            BundleHelper.copy(onDelegateCreatorArguments, outState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void requestMap(MapReadyListener callback) {
        try {
            // The callback is wrapped together with this wrapper in MapReadyListenerAdapter before
            // being handed to the delegate.
            this.delegate.requestMap(new MapReadyListenerAdapter(this, callback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
