/*
 * Keeps one browser client and one pending browser session in static fields guarded by a shared
 * lock. When the service connects, the client is warmed up and stored, and a session is created
 * from it. mayLaunch hints a URL on that session. takeInfo hands the session out and clears it, so
 * the next refresh builds a new one.
 */
package o;

import android.content.ComponentName;
import android.net.Uri;

import java.util.concurrent.locks.ReentrantLock;

public final class RemoteServiceConnection extends BrowserServiceConnection {
    public static final Companion companion = new Companion((ConstructorMarker) null);
    /**
     * The pending session is null until refresh creates it, and null again after takeInfo removes
     * it.
     */
    private static BrowserSession info;
    private static final ReentrantLock lock = new ReentrantLock();
    /**
     * Set only in onServiceConnected; refresh does nothing while it is null.
     */
    private static BrowserClient service;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public static final void refreshFor(Companion companion) {
            companion.refresh();
        }

        // Creates a session from the connected client if none exists yet
        private final void refresh() {
            RemoteServiceConnection.getLock().lock();
            if (RemoteServiceConnection.getInfo() == null) {
                BrowserClient service = RemoteServiceConnection.getService();
                if (service != null) {
                    RemoteServiceConnection.setInfo(service.newSession(null));
                }
            }
            RemoteServiceConnection.getLock().unlock();
        }

        public final void mayLaunch(Uri url) {
            ParameterChecks.checkNotNull(url, "");
            // refresh takes the lock itself to create a session if a client is connected. The lock
            // is then taken again to read that session.
            refresh();
            RemoteServiceConnection.getLock().lock();
            BrowserSession info = RemoteServiceConnection.getInfo();
            if (info != null) {
                info.mayLaunchUrl(url, null, null);
            }
            RemoteServiceConnection.getLock().unlock();
        }

        public final BrowserSession takeInfo() {
            RemoteServiceConnection.getLock().lock();
            BrowserSession info = RemoteServiceConnection.getInfo();
            RemoteServiceConnection.setInfo(null);
            RemoteServiceConnection.getLock().unlock();
            return info;
        }
    }

    public static final BrowserSession getInfo() {
        return info;
    }

    public static final void setInfo(BrowserSession session) {
        info = session;
    }

    public static final BrowserClient getService() {
        return service;
    }

    public static final ReentrantLock getLock() {
        return lock;
    }

    @Override
    public void onServiceConnected(ComponentName name, BrowserClient client) {
        ParameterChecks.checkNotNull(name, "");
        ParameterChecks.checkNotNull(client, "");
        // The client is stored before refreshFor runs, so refresh can build a session from it.
        client.warmup(0L);
        service = client;
        Companion.refreshFor(companion);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ParameterChecks.checkNotNull(name, "");
    }
}
