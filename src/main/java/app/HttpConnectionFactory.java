/*
 * Builds configured HttpURLConnections, reads a connection's response body into a byte array, and
 * reports whether the device has a connected network. The java.net calls go through reflection.
 * Each reflective failure is unwrapped to its cause and rethrown through propagate, so callers see
 * the underlying IOException or runtime error rather than a reflection wrapper. openConnection
 * prepares a connection that readBytes can later drain. isNetworkConnected calls verifyState from
 * the base component first.
 */
package app;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionFactory
extends BaseComponent {
    /**
     * Applied only to HTTPS connections in openConnection, and only when non-null; the constructor
     * shown sets it to null.
     */
    private final SSLSocketFactory sslSocketFactory;

    HttpConnectionFactory(ComponentOwner owner) {
        super(owner);
        this.sslSocketFactory = null;
    }

    /**
     * True only when an active network exists and reports connected. A null NetworkInfo or a
     * SecurityException both give false.
     */
    public final boolean isNetworkConnected() {
        this.verifyState();
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        catch (SecurityException securityException) {
            // Without access to the network state the device counts as not connected.
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Drains the response body in 1024-byte reads into a growing output stream until read returns
     * 0 or less. For example, a 2500-byte body could arrive as reads of 1024, 1024 and 452 before
     * end of stream stops the loop.
     */
    static byte[] readBytes(HttpURLConnection httpURLConnection) throws IOException {
        try {
            Object inputStream = null;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    inputStream = Class.forName("java.net.HttpURLConnection").getMethod("getInputStream", new Class[0]).invoke(httpURLConnection, (Object[])null);
                }
                catch (Throwable throwable) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces the original exception, such as an IOException from the
                    // connection.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                byte[] buffer = new byte[1024];
                while (true) {
                    int count;
                    try {
                        Object[] arguments = new Object[]{buffer};
                        count = (Integer)InputStream.class.getMethod("read", byte[].class).invoke(inputStream, arguments);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // read returns -1 at end of stream; a result of 0 also ends the loop.
                    if (count <= 0) {
                        return outputStream.toByteArray();
                    }
                    outputStream.write(buffer, 0, count);
                }
            }
            finally {
                // The stream is closed even when reading fails. It stays null if getInputStream
                // itself threw, so nothing is closed in that case.
                if (inputStream != null) {
                    try {
                        InputStream.class.getMethod("close", new Class[0]).invoke(inputStream, (Object[])null);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
        }
        catch (Throwable throwable) {
            throw HttpConnectionFactory.propagate(throwable);
        }
    }

    /**
     * Opens the URL and rejects any non-HTTP connection with an IOException. It then turns off
     * default caching, sets a 60000 ms connect timeout and a 61000 ms read timeout, disables
     * automatic redirects and enables input. The connection is returned unconnected, so callers
     * can still set headers.
     */
    protected final HttpURLConnection openConnection(URL url) throws IOException {
        try {
            try {
                Object connection = Class.forName("java.net.URL").getMethod("openConnection", new Class[0]).invoke(url, (Object[])null);
                if (!Class.forName("java.net.HttpURLConnection").isInstance(connection)) {
                    Object[] arguments = new Object[]{"Failed to obtain HTTP connection"};
                    Throwable failure = (Throwable)IOException.class.getDeclaredConstructor(String.class).newInstance(arguments);
                    throw failure;
                }
                if (this.sslSocketFactory != null && Class.forName("javax.net.ssl.HttpsURLConnection").isInstance(connection)) {
                    Object[] arguments = new Object[]{this.sslSocketFactory};
                    Class.forName("javax.net.ssl.HttpsURLConnection").getMethod("setSSLSocketFactory", Class.forName("javax.net.ssl.SSLSocketFactory")).invoke(connection, arguments);
                }
                HttpURLConnection httpConnection = (HttpURLConnection)connection;
                Object[] arguments = new Object[]{false};
                Class.forName("java.net.HttpURLConnection").getMethod("setDefaultUseCaches", Boolean.TYPE).invoke(httpConnection, arguments);
                arguments = new Object[]{60000};
                Class.forName("java.net.HttpURLConnection").getMethod("setConnectTimeout", Integer.TYPE).invoke(httpConnection, arguments);
                arguments = new Object[]{61000};
                Class.forName("java.net.HttpURLConnection").getMethod("setReadTimeout", Integer.TYPE).invoke(httpConnection, arguments);
                arguments = new Object[]{false};
                // With redirects off, a 3xx response reaches the caller as is instead of being
                // followed.
                Class.forName("java.net.HttpURLConnection").getMethod("setInstanceFollowRedirects", Boolean.TYPE).invoke(httpConnection, arguments);
                arguments = new Object[]{true};
                Class.forName("java.net.HttpURLConnection").getMethod("setDoInput", Boolean.TYPE).invoke(httpConnection, arguments);
                return httpConnection;
            }
            catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        }
        catch (Throwable throwable) {
            throw HttpConnectionFactory.propagate(throwable);
        }
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException propagate(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unwrapped. The declared
        // RuntimeException return lets callers write "throw propagate(...)" to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
