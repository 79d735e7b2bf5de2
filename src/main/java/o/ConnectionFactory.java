/*
 * Opens HTTP connections for a Request. DefaultConnectionFactory.open builds an HttpURLConnection
 * and wraps it in a success Response. Before wrapping, it applies the optional shared configurer,
 * the fixed timeouts from Timeouts, and the request's cache flag, method and headers. For POST it
 * also writes the body. The configurer lives in a static volatile field, so one value applies to
 * every request made through the singleton.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface ConnectionFactory {
    Timeouts TIMEOUTS = Timeouts.INSTANCE;

    Response<String> open(Request request) throws IOException, ApiException;

    final class DefaultConnectionFactory implements ConnectionFactory {
        /**
         * Optional hook shared by every request. It is volatile so a value set on one thread is
         * visible to others, and openConnection copies it into a local so the null check and the
         * call see the same value.
         */
        private static volatile Function1<? super HttpURLConnection, Unit> configurer;
        public static final DefaultConnectionFactory INSTANCE = new DefaultConnectionFactory();

        private DefaultConnectionFactory() {
        }

        @Override
        public Response<String> open(Request request) throws IOException, ApiException {
            return new Response.Success<>(openConnection(request));

        }

        private HttpURLConnection openConnection(final Request request) throws IOException {
            final String url = request.url();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

            Function1<? super HttpURLConnection, Unit> configurer = ConnectionFactory.DefaultConnectionFactory.configurer;
            if (configurer != null) {
                configurer.invoke(connection);
            }

            // The timeouts are applied after the configurer runs, so these 30 s connect and 80 s
            // read values override any timeouts the configurer set.
            connection.setConnectTimeout(Timeouts.connectTimeoutMillis());
            connection.setReadTimeout(Timeouts.readTimeoutMillis());

            connection.setUseCaches(request.useCaches());
            connection.setRequestMethod(request.method().getCode());

            final Map<String, String> headers = request.headers();
            for (final Map.Entry<String, String> header : headers.entrySet()) {
                final String key = header.getKey();
                final String value = header.getValue();
                connection.setRequestProperty(key, value);
            }

            // Only POST enables output and sends a body; other methods send the URL and headers
            // only.
            if (Request.Method.POST == request.method()) {
                connection.setDoOutput(true);
                // Entries of the body map are set as request properties rather than written into
                // the stream; a null map is skipped.
                final Map<String, String> parameters = request.body();
                if (parameters != null) {
                    for (final Map.Entry<String, String> parameter : parameters.entrySet()) {
                        final String key = parameter.getKey();
                        final String value = parameter.getValue();
                        connection.setRequestProperty(key, value);
                    }
                }

                // getOutputStream connects, so every property above must already be set.
                // closeFinally closes the stream whether writeBody returns or throws, passing
                // along the caught error as the cause.
                OutputStream out = connection.getOutputStream();
                Throwable cause = null;
                try {
                    Intrinsics.checkNotNullExpressionValue(out, "");
                    request.writeBody(out);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    cause = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(out, cause);
                }
            }

            return connection;
        }
    }

    final class Timeouts {
        static final Timeouts INSTANCE = new Timeouts();


        private Timeouts() {
        }


        public static final int connectTimeoutMillis() {
            return CONNECT_TIMEOUT_MILLIS;
        }


        public static final int readTimeoutMillis() {
            return READ_TIMEOUT_MILLIS;
        }


        /**
         * 30 s becomes 30000 ms and 80 s becomes 80000 ms; both fit in an int, so the casts lose
         * nothing.
         */
        private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(30L);
        private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(80L);
    }
}
