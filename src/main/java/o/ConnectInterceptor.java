/*
 * Singleton interceptor that casts the chain to getMinute, derives a new chain through
 * getMinute.values, then proceeds with the request from RemoteActionCompatParcelizer().
 */
package o;

import java.io.IOException;

public final class ConnectInterceptor implements ofHours {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();
    private ConnectInterceptor() {}

    @Override
    public addTo intercept(ofHours.values chain) throws IOException {
        KotlinIntrinsics.values(chain, "");
        getMinute minute = (getMinute) chain;
        return getMinute.values(minute, 0, minute.valueOf().invoke(minute), null, 0, 0, 0, 61, null).invoke(minute.RemoteActionCompatParcelizer());
    }
}
