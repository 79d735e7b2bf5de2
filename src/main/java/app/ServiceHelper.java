package app;

import android.app.Service;

/**
 * What BasketResetService makes for itself on each start command; written from that one call (the
 * constructor taking the service). No file calls any of its members, so it declares none.
 */
final class ServiceHelper {

    ServiceHelper(Service service) {
    }
}
