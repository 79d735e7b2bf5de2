/*
 * Opens and reads HTTP connections for a BaseHttpClient subclass, calling URL, HttpURLConnection
 * and InputStream methods through reflection. openConnection rejects non-HTTP connections and
 * applies the SSL socket factory only when it is set and the connection is HTTPS. It sets fixed
 * timeouts and turns off caching and redirect following. readBytes then drains the response body
 * into a byte array. Both methods unwrap reflective failures so that the underlying cause
 * propagates unchecked. isOnline queries ConnectivityManager on its own, and shouldRetry always
 * returns false.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

public final class ReflectiveHttpClient extends BaseHttpClient {
    private final SSLSocketFactory sslSocketFactory;

    @Override // o.BaseHttpClient
    protected final boolean shouldRetry() {
        return false;
    }

    public ReflectiveHttpClient(HttpClientConfig config) {
        super(config);
        this.sslSocketFactory = null;
    }

    public final boolean isOnline() {
        checkInitialized();
        Context context = getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        // A SecurityException, as raised when the network-state permission is missing, is
        // swallowed and leaves networkInfo null, so the method reports offline.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Reads the whole response body in 1024-byte chunks and closes the stream in finally, even if
     * a read fails.
     */
    static byte[] readBytes(HttpURLConnection connection) throws IOException {
        try {
            byte[] bytes = null;
            InputStream inputStream = (InputStream) Class.forName("java.net.HttpURLConnection").getMethod("getInputStream", new Class[0]).invoke(connection, new Object[0]);
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = ((Integer) InputStream.class.getMethod("read", byte[].class).invoke(inputStream, buffer)).intValue();
                    // read returns -1 at end of stream; a zero count also ends the loop.
                    if (count <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                bytes = outputStream.toByteArray();
                return bytes;
            } finally {
                if (inputStream != null) {
                    InputStream.class.getMethod("close", new Class[0]).invoke(inputStream, new Object[0]);
                }
            }
        } catch (Throwable throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // rethrown when there is one; an IOException from getInputStream therefore surfaces as
            // that IOException.
            Throwable error = throwable;
            Throwable cause = error.getCause();
            if (cause == null) {
                throw sneakyThrow(error);
            }
            throw sneakyThrow(cause);
        }
    }

    protected final HttpURLConnection openConnection(URL url) throws IOException {
        try {
            Object urlConnection = Class.forName("java.net.URL").getMethod("openConnection", new Class[0]).invoke(url, new Object[0]);
            // A non-HTTP scheme yields a connection that is not an HttpURLConnection; the
            // IOException thrown here has no cause, so the catch below rethrows it unchanged.
            if (!Class.forName("java.net.HttpURLConnection").isInstance(urlConnection)) {
                throw ((IOException) IOException.class.getDeclaredConstructor(String.class).newInstance("Failed to obtain HTTP connection"));
            }
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            if (socketFactory != null && Class.forName("javax.net.ssl.HttpsURLConnection").isInstance(urlConnection)) {
                Class.forName("javax.net.ssl.HttpsURLConnection").getMethod("setSSLSocketFactory", Class.forName("javax.net.ssl.SSLSocketFactory")).invoke(urlConnection, socketFactory);
            }
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            Class.forName("java.net.HttpURLConnection").getMethod("setDefaultUseCaches", Boolean.TYPE).invoke(connection, false);
            // The connect timeout is 60000 ms and the read timeout is 61000 ms.
            Class.forName("java.net.HttpURLConnection").getMethod("setConnectTimeout", Integer.TYPE).invoke(connection, 60000);
            Class.forName("java.net.HttpURLConnection").getMethod("setReadTimeout", Integer.TYPE).invoke(connection, 61000);
            // Redirects are not followed, so a 3xx response reaches the caller as is.
            Class.forName("java.net.HttpURLConnection").getMethod("setInstanceFollowRedirects", Boolean.TYPE).invoke(connection, false);
            Class.forName("java.net.HttpURLConnection").getMethod("setDoInput", Boolean.TYPE).invoke(connection, true);
            return connection;
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause == null) {
                throw sneakyThrow(throwable);
            }
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it in the throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) throwable;
    }
}
