/*
 * Opens HTTP connections preset with a configurable connect timeout, a fixed 20-second read
 * timeout and a JSON content type, and copies caller headers onto them.
 */
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpConnectionFactory {
    public int connectTimeout;

    /**
     * The connect timeout starts at 15000 ms and is replaced by the network config's value
     * whenever ConfigStore supplies one.
     */
    public HttpConnectionFactory() {
        this.connectTimeout = 15000;
        NetworkConfig name = ConfigStore.getInstance().getNetworkConfig();
        if (name != null) {
            this.connectTimeout = name.getConnectTimeout();
        }
    }

    public final HttpURLConnection openConnection(String aUrl) throws IOException {
        URL url = new URL(aUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        int i = this.connectTimeout;
        connection.setConnectTimeout(i);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setDoInput(true);
        return connection;
    }

    /**
     * Returns false for a null map or when setting any header throws. Headers set before the
     * failure stay on the connection.
     */
    public final boolean setHeaders(HttpURLConnection urlConnection, Map<String, String> headers) {
        if (headers == null) {
            return false;
        }
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                String headerName = header.getKey();
                urlConnection.setRequestProperty(headerName, header.getValue());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
