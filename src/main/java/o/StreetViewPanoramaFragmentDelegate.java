/*
 * Adapts a street-view panorama fragment's lifecycle onto a delegate object. Each method forwards
 * one call and rethrows any RemoteException wrapped in setArcRotation. Because no method declares
 * a throws clause, setArcRotation must be unchecked. The state-carrying callbacks follow one
 * pattern: copy the caller's Bundle into a fresh one, pass the fresh Bundle to the delegate, then
 * copy it back so the delegate's changes reach the caller. The options object is read only in
 * onCreate. The local method names do not match the delegate methods they call (for example,
 * create calls delegate.invoke and invoke calls delegate.create), so check each pair before
 * renaming either side.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class StreetViewPanoramaFragmentDelegate implements getMessageApi {
    private final clearHomeAdapterInstance delegate;
    private final setMinEms options;

    public StreetViewPanoramaFragmentDelegate(setMinEms options, clearHomeAdapterInstance delegate) {
        // Both constructor arguments pass through getDistance.create before being stored.
        this.delegate = getDistance.create(delegate);
        this.options = getDistance.create(options);
    }

    @Override
    public final void IconCompatParcelizer() {
        try {
            delegate.write();
        } catch (RemoteException ex) {
            // RemoteException is checked and cannot escape these signatures, so it is wrapped.
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle delegateArgs = new Bundle();
            startActivity.copyBundle(savedInstanceState, delegateArgs);

            // Panorama options are copied only when the options object has arguments and those
            // contain the StreetViewPanoramaOptions key; they are stored in the delegate's Bundle
            // under the same key.
            Bundle optionsArgs = options.getArguments();
            if (optionsArgs != null) {

                if (optionsArgs.containsKey("StreetViewPanoramaOptions")) {
                    startActivity.putParcelable(delegateArgs, "StreetViewPanoramaOptions",
                            optionsArgs.getParcelable("StreetViewPanoramaOptions"));
                }
            }

            delegate.onCreate(delegateArgs);
            // Copies back whatever the delegate wrote, so the caller's Bundle reflects it.
            startActivity.copyBundle(delegateArgs, savedInstanceState);
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle delegateArgs = new Bundle();
            startActivity.copyBundle(savedInstanceState, delegateArgs);
            // The delegate works with IObjectWrapper values, so the inflater and container are
            // wrapped here, and the returned view is unwrapped and cast to View.
            IObjectWrapper view = delegate.onCreateView(ObjectWrapper.wrap(inflater),
                    ObjectWrapper.wrap(container), delegateArgs);
            startActivity.copyBundle(delegateArgs, savedInstanceState);
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        Bundle delegateArgs;
        try {
            delegateArgs = new Bundle();
            startActivity.copyBundle(savedInstanceState, delegateArgs);
            // The attrs Bundle is not forwarded; null is passed in that position.
            delegate.onInflate(ObjectWrapper.wrap(activity), null, delegateArgs);
            startActivity.copyBundle(delegateArgs, savedInstanceState);
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle delegateArgs = new Bundle();
            startActivity.copyBundle(savedInstanceState, delegateArgs);
            delegate.onSaveInstanceState(delegateArgs);
            startActivity.copyBundle(delegateArgs, savedInstanceState);
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void create() {
        try {
            delegate.invoke();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void invoke() {
        try {
            delegate.create();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void invokeSuspend() {
        try {
            delegate.values();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    public final void invokeSuspend(setActivity callback) {
        try {
            // The callback is wrapped in setViewAdapter together with this adapter before the
            // delegate receives it.
            delegate.values(new setViewAdapter(this, callback));
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void valueOf() {
        try {
            delegate.valueOf();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void values() {
        try {
            delegate.invokeSuspend();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }

    @Override
    public final void write() {
        try {
            delegate.MediaBrowserCompatCustomActionResultReceiver();
        } catch (RemoteException ex) {
            throw new setArcRotation(ex);
        }
    }
}
