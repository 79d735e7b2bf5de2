package o;

import java.net.Proxy;

public class HttpClientEngineConfig {
    private Proxy valueOf;
    /**
     * Neither field is assigned in this class, so values() gives 4 and valueOf() gives null.
     */
    private int invoke = 4;

    public final int values() {
        return this.invoke;
    }

    public final Proxy valueOf() {
        return this.valueOf;
    }
}
