/*
 * One service binding shared by several client ServiceConnections. connect binds this object
 * through the manager and, on success, posts message 1 carrying connectionInfo on the manager's
 * handler with a delay; the system callbacks then remove that message, record or clear the binder
 * and component, and forward the event to every registered connection under the manager's lock.
 * disconnect removes the message and unbinds. connectionState is 3 while a bind is in flight, 1
 * after a connect callback and 2 otherwise.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class SharedServiceConnection implements ServiceConnection, getText {
    /**
     * Maps each client key to the ServiceConnection that receives forwarded callbacks; only the
     * values are notified, keys serve lookup and removal, and a repeated key replaces its value.
     */
    private final Map connections = new HashMap();
    private int connectionState = 2;
    private IBinder binder;
    private boolean bound;
    private ComponentName componentName;
    private final getStrSubscribeDatetime connectionInfo;
    final getSelectedItems manager;

    public SharedServiceConnection(getSelectedItems selectedItems, getStrSubscribeDatetime conn) {
        super();
        this.manager = selectedItems;
        this.connectionInfo = conn;
    }

    public final void addConnection(ServiceConnection conn, ServiceConnection conn1, String str) {
    	
        connections.put(conn, conn1);
    }

    public final void removeConnection(ServiceConnection conn, String str) {
        connections.remove(conn);

    }

    public final boolean hasConnection(ServiceConnection conn) {
        return connections.containsKey(conn);
    }

    public final void connect(String packageName, Executor executor) {
    	getSelectedItems selectedItems;
        connectionState = 3;
        StrictMode.VmPolicy prev = StrictMode.getVmPolicy();
        // StrictMode is relaxed for unsafe intent launches only when
        // setGiftCardTenderItem.MediaMetadataCompat() is true; the finally block restores the
        // previous policy even if binding throws.
        if (setGiftCardTenderItem.MediaMetadataCompat()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(prev).permitUnsafeIntentLaunch().build());
        }
        try {
            selectedItems = manager;
            this.bound = getSelectedItems.valueOf(selectedItems).bindService(getSelectedItems.create(manager), packageName, connectionInfo.createIntent(getSelectedItems.create(manager)), this, connectionInfo.valueOf(), executor);
            if (this.bound) {
                selectedItems = manager;
                // Message 1 stays pending for the delay from getSelectedItems.invoke unless a
                // callback or disconnect removes it first, matched by its what value and
                // connectionInfo.
                Message message = getSelectedItems.getHandler(selectedItems).obtainMessage(1, connectionInfo);
                getSelectedItems.getHandler(selectedItems).sendMessageDelayed(message, getSelectedItems.invoke(selectedItems));
            } else {
                // A failed bind drops the state back to 2 and still calls unbindService; the
                // IllegalArgumentException that call raises for an unregistered connection is
                // ignored.
                this.connectionState = 2;
                try {
                	selectedItems = manager;
                    getSelectedItems.valueOf(selectedItems).unbindService(getSelectedItems.create(selectedItems), this);
                } catch (IllegalArgumentException unused) {

                }
            }
        } finally {
            StrictMode.setVmPolicy(prev);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        getSelectedItems selectedItems = manager;
        synchronized (getSelectedItems.invokeSuspend(selectedItems)) {
            selectedItems = manager;
            getSelectedItems.getHandler(selectedItems).removeMessages(1, connectionInfo);
            this.binder = service;
            this.componentName = className;
            for (ServiceConnection conn : (Collection<ServiceConnection>) connections.values()) {
                 conn.onServiceConnected(className, service);
            }
            // State becomes 1 only after every registered connection has been told.
            this.connectionState = 1;

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    	getSelectedItems selectedItems;
        selectedItems = manager;
        synchronized (getSelectedItems.invokeSuspend(selectedItems)) {
            selectedItems = manager;
            getSelectedItems.getHandler(selectedItems).removeMessages(1, connectionInfo);
            this.binder = null;
            // The component name is kept on disconnect while the binder is cleared.
            this.componentName = className;
            for (ServiceConnection service : (Collection<ServiceConnection>) connections.values()) {
                service.onServiceDisconnected(className);

            }
            this.connectionState = 2;
        }
    }

    public final void disconnect(String packageName) {
    	getSelectedItems selectedItems = manager;
        getSelectedItems.getHandler(selectedItems).removeMessages(1, connectionInfo);
        selectedItems = manager;
        getSelectedItems.valueOf(selectedItems).unbindService(getSelectedItems.create(selectedItems), this);
        this.bound = false;
        this.connectionState = 2;
    }

    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }
    
    public final boolean isBound() {
        return this.bound;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getConnectionState() {
        return this.connectionState;
    }

}
