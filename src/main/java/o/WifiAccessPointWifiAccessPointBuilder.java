/*
 * Runnable that, when run, hands its list and format in an array to the shared dispatcher,
 * together with two fixed codes and the current time cut to an int.
 */
package o;

import java.util.ArrayList;

public final class WifiAccessPointWifiAccessPointBuilder implements Runnable {
    public final ArrayList list;
    public final FormatProvider format;

    public WifiAccessPointWifiAccessPointBuilder(ArrayList list, FormatProvider format) {
        this.list = list;
        this.format = format;
    }

    @Override
    public final void run() {
        Channel.dispatcher.dispatch(new Object[]{list, format}, -1241938354, 1241938359, (int) System.currentTimeMillis());
    }
}
