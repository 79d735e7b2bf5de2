/*
 * Performs one HTTP exchange on whichever thread runs it, then hands the outcome to a callback
 * through the client's callback executor. run signals the client, opens the connection through it,
 * adds headers, writes any body, and reads the status code, header fields and body. It then
 * disconnects and delivers either the response or the exception. Connection calls go through
 * reflection, and each call unwraps the invocation wrapper so the underlying exception surfaces.
 * Failures other than IOException are delivered and then rethrown unchecked.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

final class HttpRequestTask implements Runnable {

    /**
     * Only tag (non-empty), url and callback are checked; client is not, and body and headers may
     * be null because run skips them when absent.
     */
    public HttpRequestTask(NetworkClient client, String tag, URL url, byte[] body, Map headers, RequestCallback callback) {
        this.client = client;
        ArgumentChecks.checkNotEmpty(tag);
        ArgumentChecks.checkNotNull(url);
        ArgumentChecks.checkNotNull(callback);
        this.url = url;
        // body and headers are taken over for the request
        this.body = body;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    @Override
    public final void run() {
        try {
            this.client.onRequestStart();
            // These start empty so a failure before they are read is still reported, e.g. a write
            // error on the body delivers code 0 with null headers.
            int responseCode = 0;
            Map responseHeaders = null;
            HttpURLConnection connection = null;
            byte[] responseBody;
            try {
                connection = this.client.openConnection(this.url);
                try {
                    if (this.headers != null) {
                        for (Map.Entry<String, String> header : this.headers.entrySet()) {
                            String key = header.getKey();
                            String value = header.getValue();
                            try {
                                // Reflective calls wrap the target's exception; rethrowing
                                // getCause() lets an IOException from the connection reach the
                                // IOException handlers below, while reflection failures with no
                                // cause are rethrown as they are.
                                Class.forName("java.net.HttpURLConnection").getMethod("addRequestProperty", new Class[]{String.class, String.class}).invoke(connection, new Object[]{key, value});
                            }
                            catch(Throwable error) {
                                Throwable cause = error.getCause();
                                if(cause == null) {
                                    throw error;
                                }

                                throw cause;
                            }
                        }
                    }

                    // setDoOutput must precede getOutputStream, and the stream is closed before
                    // the response is read.
                    if (this.body != null) {
                        connection.setDoOutput(true);
                        OutputStream out = connection.getOutputStream();
                        out.write(this.body);
                        out.close();
                    }

                    try {
                        // Reading the response code is what sends the request and waits for the
                        // reply.
                        responseCode = (Integer) Class.forName("java.net.HttpURLConnection").getMethod("getResponseCode", new Class[0]).invoke(connection, new Object[0]);
                    }
                    catch(Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause == null) {
                            throw error;
                        }

                        throw cause;
                    }

                    try {
                        responseHeaders = (Map)Class.forName("java.net.HttpURLConnection").getMethod("getHeaderFields", new Class[0]).invoke(connection, new Object[0]);
                    }
                    catch(Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause == null) {
                            throw error;
                        }

                        throw cause;
                    }
                }
                catch(IOException e) {
                    // header fields are not reported when reading the response failed
                    responseHeaders = null;
                    throw e;
                }

                // The body is read through the client only after code and headers were read
                // successfully.
                responseBody = NetworkClient.access$2300(this.client, connection);
            }
            catch(IOException e) {
                // On an IOException the connection is released and the error is delivered with a
                // null body, keeping any code already read; run then returns normally.
                if(connection != null) {
                    try {
                        Class.forName("java.net.HttpURLConnection").getMethod("disconnect", new Class[0]).invoke(connection, new Object[0]);
                    }
                    catch(Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause == null) {
                            throw error;
                        }

                        throw cause;
                    }
                }

                this.deliverResult(responseCode, e, null, responseHeaders);
                return;
            }
            catch(Throwable e) {
                if(connection != null) {
                    try {
                        Class.forName("java.net.HttpURLConnection").getMethod("disconnect", new Class[0]).invoke(connection, new Object[0]);
                    }
                    catch(Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause == null) {
                            throw error;
                        }

                        throw cause;
                    }
                }

                // Throwables that are not Exceptions (for example Errors) are wrapped so the
                // callback always receives an Exception, then the original is rethrown.
                this.deliverResult(responseCode, e instanceof Exception ? (Exception) e : new RuntimeException(e), null, responseHeaders);
                throw e;
            }

            // Success path: disconnect only after the body is fully read, then deliver with no
            // error.
            if(connection != null) {
                try {
                    Class.forName("java.net.HttpURLConnection").getMethod("disconnect", new Class[0]).invoke(connection, new Object[0]);
                }
                catch(Throwable error) {
                    Throwable cause = error.getCause();
                    if(cause == null) {
                        throw error;
                    }

                    throw cause;
                }
            }

            this.deliverResult(responseCode, null, responseBody, responseHeaders);
        }
        catch(Throwable e) {
            // Lets checked throwables from the reflective calls leave run, whose signature
            // declares none.
            throw sneakyThrow(e);
        }
    }

    private final void deliverResult(int responseCode, Exception error, byte[] responseBody, Map<String, List<String>> responseHeaders) {
        // The callback runs on the client's callback executor rather than the worker thread; all
        // five values are captured at post time.
        this.client.getCallbackExecutor().post(() -> this.callback.onResult(this.tag, responseCode, error, responseBody, responseHeaders));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    private final NetworkClient client;
    private final URL url;
    private final byte[] body;
    private final RequestCallback callback;
    private final String tag;
    private final Map<String, String> headers;
}
