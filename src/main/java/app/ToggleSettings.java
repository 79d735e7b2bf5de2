/*
 * Each of the five setters passes its boolean to the method of the same name on the delegate. On
 * RemoteException it throws a RemoteCallException built from that exception, so the cause is kept.
 */
package app;

import android.os.RemoteException;

/**
 * Forwards toggle changes to a {@link RemoteToggleService}, rethrowing remote failures unchecked.
 */

public final class ToggleSettings {

    private final RemoteToggleService delegate;

    /**
     * Package-private, so only code in app creates instances; delegate is stored without a null
     * check.
     */
    ToggleSettings(
            RemoteToggleService delegate) {
        this.delegate = delegate;
    }

    public void setEnabled(boolean enabled) {
        try {
            delegate.setEnabled(enabled);
        } catch (RemoteException error) {
            throw new RemoteCallException(error);
        }
    }

    /**
     * The parameter named enabled carries the visible flag here, just as it carries each setter's
     * own flag below.
     */
    public void setVisible(boolean enabled) {
        try {
            this.delegate.setVisible(enabled);
        } catch (RemoteException error) {
            throw new RemoteCallException(error);
        }
    }

    public void setChecked(boolean enabled) {
        try {
            this.delegate.setChecked(enabled);
        } catch (RemoteException error) {
            throw new RemoteCallException(error);
        }
    }
    public void setSelected(boolean enabled) {
        try {
            this.delegate.setSelected(enabled);
        } catch (RemoteException error) {
            throw new RemoteCallException(error);
        }
    }

    public void setActivated(boolean enabled) {
        try {
            this.delegate.setActivated(enabled);
        } catch (RemoteException error) {
            throw new RemoteCallException(error);
        }
    }
}
