/*
 * Performs an HTTPS GET: query parameters are URL-encoded and appended to the base URL, stored
 * headers are added, and the body is read as UTF-8 text into an HttpResponse with the status code.
 * Headers must be added before execute to take effect. The stream and the connection are released
 * whether or not the call succeeds.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    /**
     * Filled by addHeader; a repeated name replaces the earlier value.
     */
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String url;

    public HttpGetRequest(String url2, Map<String, String> params2) {
        this.url = url2;
        this.params = params2;
        this.headers = new HashMap();
    }

    public HttpGetRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    public HttpResponse execute() throws IOException {
        InputStream input = null;
        HttpsURLConnection urlConnection = null;
        try {
            String urlString = buildUrl(this.url, this.params);
            DebugLog.getInstance().debug("GET Request URL: " + urlString);
            URL requestUrl = new URL(urlString);
            // The cast requires an https URL; any other scheme fails here with ClassCastException.
            urlConnection = (HttpsURLConnection) requestUrl.openConnection();
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // For error status codes HttpURLConnection throws from getInputStream, so execute
            // returns only responses whose body came from the normal stream.
            input = urlConnection.getInputStream();
            String result = input != null ? readStream(input) : null;
            return new HttpResponse(responseCode, result);
        } finally {
            if (input != null) {
                input.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Picks the joiner: "?" when the URL has none, otherwise "&" unless the URL already ends in
     * "&". For example, "a?x=1" with {y: "2"} becomes "a?x=1&y=2". Empty params leave the URL
     * unchanged.
     */
    private String buildUrl(String url2, Map<String, String> params2) throws UnsupportedEncodingException {
        String queryString = encodeParams(params2);
        if (queryString.isEmpty()) {
            return url2;
        }
        if (url2.contains("?")) {
            if (url2.endsWith("&")) {
                return url2 + queryString;
            }
            return url2 + "&" + queryString;
        }
        return url2 + "?" + queryString;
    }

    /**
     * Only values are URL-encoded; keys are appended as given, and a null value becomes an empty
     * string. For example, {q: "a b"} gives "q=a+b". Pairs follow the map's iteration order, and a
     * null map throws.
     */
    private String encodeParams(Map<String, String> params2) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params2.entrySet()) {
            if (!first) {
                sb.append("&");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        return sb.toString();
    }

    /**
     * Reads in 8192-char chunks until end of stream, appending only the chars actually read each
     * time.
     */
    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder sb = new StringBuilder();
        while (true) {
            int read = reader.read(buffer);
            int read2 = read;
            if (read == -1) {
                return sb.toString();
            }
            sb.append(buffer, 0, read2);
        }
    }
}
