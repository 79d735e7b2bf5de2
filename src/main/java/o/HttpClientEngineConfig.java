package o;

import java.net.Proxy;

public class HttpClientEngineConfig {
    private Proxy proxy;
    /**
     * Neither field is assigned in this class, so getThreadsCount() gives 4 and getProxy() gives null.
     */
    private int threadsCount = 4;

    public final int getThreadsCount() {
        return this.threadsCount;
    }

    public final Proxy getProxy() {
        return this.proxy;
    }
}
