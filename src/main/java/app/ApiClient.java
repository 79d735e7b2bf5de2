/*
 * This is a singleton HTTP client built on a Volley RequestQueue. getInstance creates it with
 * defaults on first use unless init was called earlier. performRequest builds headers, reads the
 * base URL from app resources (decoding it when it carries a marker prefix) and hands off to
 * enqueue. enqueue uses buildRequest to assemble the URL, headers and body, and picks a request
 * class by HTTP method. Failures route through ApiClient$5, which may re-authenticate on a 401.
 * Static helpers handle JSON conversion and parameter formatting with shared UTC date formats.
 */
package app;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvivio.client.android.app.P97.model.request.DeleteRequest;
import com.jalvivio.client.android.app.P97.model.request.GetRequest;
import com.jalvivio.client.android.app.P97.model.request.PatchRequest;
import com.jalvivio.client.android.app.P97.model.request.PostRequest;
import com.jalvivio.client.android.app.P97.model.request.PutRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * The type Api client.
 */
public class ApiClient {

    // Counters of the obfuscation layer; their parity never lets the throwing branches run.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * This is set once by the static initializer and read by decodeString, which XORs every
     * decoded byte with it.
     */
    private static byte decodeKey;
    /**
     * Each init call replaces this, so references obtained earlier keep using the old instance and
     * its queue.
     */
    private static ApiClient instance;
    /**
     * The constructor starts this queue, and enqueue adds each request built by buildRequest to
     * it.
     */
    private com.android.volley.RequestQueue requestQueue;
    /**
     * init leaves this map empty and unmodifiable, so checkAuthentications throws for any name in
     * authNames; callers must pass an empty array.
     */
    private Map<String, Authentication> authentications;
    /**
     * Fallback headers: buildRequest adds each entry whose key is absent from the caller's
     * headers.
     */
    private Map<String, String> defaultHeaders = new HashMap<String, String>();
    /**
     * Request timeout in seconds for every path except status polls; the shorter init overloads
     * pass 60.
     */
    private int timeoutSeconds;

    /**
     * Decodes a Base64 string whose bytes are stored reversed and XOR-ed with the decode key.
     *
     * @param encoded the encoded string
     * @param out     receives the decoded string at index 0
     */
    private void decodeString(String encoded, Object[] out) {
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] reversed = new byte[decoded.length];
        // Index i takes the byte at length-1-i, so the output is the decoded bytes reversed and
        // each XOR-ed with decodeKey; for example, bytes [a,b,c] become [c^k, b^k, a^k].
        for (int i = 0; i < decoded.length; i++) {
            reversed[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        // The result comes back through out[0] rather than a return value, so callers must pass an
        // array of at least one element.
        out[0] = new String(reversed, StandardCharsets.UTF_8);
    }

    private ApiClient(com.android.volley.Cache cache, com.android.volley.Network network, int threadPoolSize, com.android.volley.ResponseDelivery delivery, int timeoutSeconds) {
        // A null cache means no caching, because NoCache stores nothing.
        if (cache == null) {
            cache = new com.android.volley.toolbox.NoCache();
        }

        // Without a supplied network, requests go through HurlStack, which uses HttpURLConnection.
        if (network == null) {
            com.android.volley.toolbox.HurlStack hurlStack = new com.android.volley.toolbox.HurlStack();
            network = new com.android.volley.toolbox.BasicNetwork((com.android.volley.toolbox.HttpStack) hurlStack);
        }


        // Without a custom delivery, RequestQueue picks its own pool size and delivery, so
        // threadPoolSize is ignored in that case.
        if (delivery == null) {
            startQueue(cache, network);
        } else {
            startQueueWithDelivery(cache, network, threadPoolSize, delivery);
        }
        // The queue is already running when this is set, but only buildRequest reads it, and that
        // can only run on a fully built instance.
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Format a date
     *
     * @param date Date to format
     * @return Formatted date
     */
    public static String formatIso(Date date) {
        // Output follows yyyy-MM-dd'T'HH:mm:ss.SSSZ in UTC, so the offset part is always +0000.
        return isoDateFormat.format(date);
    }

    /**
     * Convert params to string
     *
     * @param item Param to convert
     * @return String
     */
    public static String toParamString(Object item) {
        // Null becomes an empty string, not the text null.
        if (item == null) {
            return "";
        }

        // Dates go through formatIso and are therefore rendered in UTC.
        if (item instanceof Date) {
            return formatIso((Date) item);
        }

        // Collections are joined with commas and no spaces; for example, [1, null, x] gives
        // 1,null,x, because String.valueOf turns a null element into null.
        if (item instanceof Collection) {
            StringBuilder builder = new StringBuilder();
            for (Object paramValue : (Collection<?>) item) {
                // A comma is added only when the builder is non-empty, so an empty first element
                // merges with the next; for example, ["", "a"] gives a.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(String.valueOf(paramValue));
            }
            return builder.toString();
        }

        return String.valueOf(item);
    }

    /**
     * Init default.
     */
    static public void initDefault() {
        // This ends up as init(null, null, 0, null, 60) through the one-argument overload.
        init(null);
    }

    /**
     * Init.
     *
     * @param cache the cache
     */
    static public void init(com.android.volley.Cache cache) {

        // A pool size of zero does no harm here, because a null delivery makes the constructor use
        // RequestQueue's defaults.
        init(cache, null, 0, null, 60);
    }

    /**
     * Init.
     *
     * @param cache           the cache
     * @param network         the network
     * @param threadPoolSize  the thread pool size
     * @param delivery        the delivery
     * @param timeoutSeconds  the timeout seconds
     */
    static public void init(com.android.volley.Cache cache, com.android.volley.Network network, int threadPoolSize, com.android.volley.ResponseDelivery delivery, int timeoutSeconds) {
        // Every call builds and starts a new queue and replaces the singleton; this code does not
        // stop the previous queue.
        instance = new ApiClient(cache, network, threadPoolSize, delivery, timeoutSeconds);
        instance.authentications = new HashMap<String, Authentication>();
        // The map is wrapped right after creation, so it stays empty for the life of the instance.
        instance.authentications = Collections.unmodifiableMap(instance.authentications);
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    static public ApiClient getInstance() {
        // The first caller without a prior init gets a queue with no cache, HurlStack networking
        // and a 60-second timeout.
        if (instance == null) {
            initDefault();
        }
        return instance;
    }


    /**
     * URL encode
     *
     * @param value String reference to encode
     * @return URL encoded string
     */
    public String urlEncode(String value) {
        try {
            // Java guarantees UTF-8 support, so the catch that returns the raw value is not
            // reached in practice. Spaces become +.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            return value;
        }
    }

    /**
     * Parse response mapped object.
     *
     * @param content     the content
     * @param combination the combination
     * @param aClass      the a class
     * @param <T>         the type parameter
     * @return the mapped object
     * @throws ApiException the api response exception
     */
    public static <T> Object parseResponse(String content, String combination, Class<T> aClass) throws ApiException {
        try {
            // combination chooses the result shape: list or array, in any case, gives a List of
            // aClass, and anything else gives a single value.
            if ("list".equalsIgnoreCase(combination) || "array".equalsIgnoreCase(combination)) {
                return JsonUtil.deserializeList(content, aClass);
            } else if (String.class.equals(aClass)) {
                // A String target skips JSON; only one surrounding pair of quotes is stripped, so
                // "abc" becomes abc and escapes inside stay as written. The length check keeps a
                // lone quote from reaching substring(1, 0), which would throw.
                if(content != null && content.startsWith("\"") && content.endsWith("\"") && content.length() > 1)
                    return content.substring(1, content.length() - 1);
                else
                    return content;
            } else {
                return JsonUtil.deserialize(content, aClass);
            }
        } catch (JsonParseException e) {
            // Only JsonParseException is converted, to an ApiException with code 500 and the
            // parser's message; other exceptions propagate.
            throw new ApiException(500, e.getMessage());
        }
    }

    /**
     * To json string.
     *
     * @param object the object
     * @return the string
     * @throws ApiException the api response exception
     */
    public static String toJsonString(Object object) throws ApiException {
        // A null object gives a Java null, not the JSON text null.
        if (object != null) {
            try {
                return JsonUtil.serialize(object);
            } catch (Exception e) {
                // Any serialization failure, checked or not, becomes an ApiException with code
                // 500.
                throw new ApiException(500, e.getMessage());
            }
        }
        return null;
    }

    /**
     * The date format to convert to or from a {@link Date} object.
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", LocaleProvider.getInstance().getLocale());
    /**
     * This is the date-only partner of isoDateFormat. Both take their locale from LocaleProvider
     * when the class loads and get UTC in the static block.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale());

    /**
     * Throws RuntimeException at the first name that is missing from authentications. A null
     * authNames fails in the loop with a NullPointerException.
     */
    private void checkAuthentications(String[] authNames, List<QueryParam> queryParams, Map<String, String> headerParams) {
        for (String authenticationName : authNames) {
            Authentication auth = authentications.get(authenticationName);
            if (auth == null) {
                throw new RuntimeException("Authentication undefined: " + authenticationName);
            }
        }
    }

    /**
     * Resolves the base url and enqueues the request; a 401 answer may trigger re-authentication.
     *
     * @param activity      the activity
     * @param authKey       first value handed to re-authentication
     * @param authSecret    second value handed to re-authentication
     * @param requestTag    not used
     * @param path          path of the API
     * @param method        method ex: POST,GET, PUT, DELETE
     * @param queryParams   query parameters
     * @param body          body
     * @param headerParams  header parameters
     * @param formParams    form parameters
     * @param contentType   content type
     * @param authNames     authentications requested
     * @param listener      listener
     * @param errorListener error listener
     */
    public void performRequest(final Activity activity,
                                      String authKey,
                                      String authSecret,
                                      String requestTag,
                                      String path,
                                      String method,
                                      List<QueryParam> queryParams,
                                      Object body,
                                      Map<String, String> headerParams,
                                      Map<String, String> formParams,
                                      String contentType,
                                      String[] authNames,
                                      final com.android.volley.Response.Listener<String> listener,
                                      final com.android.volley.Response.ErrorListener errorListener
                                      ) throws ApiException {
        // AuthHelper builds the outgoing header map from the caller's headers; the same map is
        // passed to ApiClient$5.
        Map<String, String> headers = AuthHelper.prepareHeaders(headerParams);
        Gson gson = new Gson();
        if(body != null) {
            int next = flowCounter + 27;
            flowState = next % 128;
            if (next % 2 == 0) {
                gson.toJson(body);
                throw null;
            }
            gson.toJson(body);
        }

        // The base URL is read from string resources on every call, so activity must not be null.
        String baseUrl = activity.getResources().getString(R.string.api_base_url);
        // A value starting with the four-character marker is stored encoded; the marker is cut off
        // and the rest decoded. Values without the marker are used as written.
        if (baseUrl.startsWith("&(&&")) {
            Object[] decoded = new Object[1];
            decodeString(baseUrl.substring(4), decoded);
            // Interning lets repeated decodes share one String instance.
            baseUrl = ((String) decoded[0]).intern();
            int next = flowState + 41;
            flowCounter = next % 128;
        }

        // queryParams must be non-null here, even though buildRequest accepts null.
        if(!queryParams.isEmpty()) {
            int next = flowState + 97;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                queryParams.iterator();
                ((Object) null).hashCode();
                throw null;
            }
            for (QueryParam ignored : queryParams) {}
        }

        long nowSeconds = System.currentTimeMillis() / 1000L;

        // The success listener only forwards. Failures go to ApiClient$5, which captures every
        // argument for its nested callbacks.
        enqueue(
                baseUrl,
                path,
                method,
                queryParams,
                body,
                headers,
                formParams,
                contentType,
                authNames,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        listener.onResponse(response);
                    }
                },
                new ApiClient$5(this, path, activity, authKey, authSecret, headers, baseUrl, method, queryParams, body, formParams, contentType, authNames, listener, errorListener)
        );
    }

    /**
     * @param baseUrl       where request is
     * @param path          path of the API
     * @param method        method ex: POST,GET, PUT, DELETE
     * @param queryParams   query parameters
     * @param body          body
     * @param headerParams  header parameters
     * @param formParams    form parameters
     * @param contentType   content type
     * @param authNames     authentications requested
     * @param listener      listener
     * @param errorListener error listener
     * @throws ApiException exception
     */
    public void enqueue(final String baseUrl,
                             String path,
                             String method,
                             List<QueryParam> queryParams,
                             final Object body,
                             final Map<String, String> headerParams,
                             final Map<String, String> formParams,
                             final String contentType,
                             final String[] authNames,
                             final com.android.volley.Response.Listener<String> listener,
                             final com.android.volley.Response.ErrorListener errorListener
                             ) throws ApiException {
        try {
            com.android.volley.Request<String> request = buildRequest(
                    baseUrl,
                    path,
                    method,
                    queryParams,
                    body,
                    headerParams,
                    formParams,
                    contentType,
                    authNames,
                    listener,
                    errorListener
            );
            // buildRequest returns null for any method other than GET, POST, PUT, DELETE and
            // PATCH; nothing is queued then, and neither listener is ever called.
            if (request != null) {
                requestQueue.add(request);
            }
        } catch (UnsupportedEncodingException ignore) {
            // Encoding failures from StringEntity become an ApiException with code 0.
            throw new ApiException(0, "UnsupportedEncodingException");
        }
    }

    /**
     * @param baseUrl       where request is
     * @param path          path of the API
     * @param method        method ex: POST,GET, PUT, DELETE
     * @param queryParams   query parameters
     * @param body          body
     * @param headerParams  header parameters
     * @param formParams    form parameters
     * @param contentType   content type
     * @param authNames     authentications requested
     * @param listener      listener
     * @param errorListener error listener
     * @throws ApiException  exception
     * @throws UnsupportedEncodingException
     */
    public com.android.volley.Request<String> buildRequest(final String baseUrl,
                                                           String path,
                                                           String method,
                                                           List<QueryParam> queryParams,
                                                           final Object body,
                                                           final Map<String, String> headerParams,
                                                           final Map<String, String> formParams,
                                                           final String contentType,
                                                           final String[] authNames,
                                                           final com.android.volley.Response.Listener<String> listener,
                                                           final com.android.volley.Response.ErrorListener errorListener
                                                           )
            throws ApiException, UnsupportedEncodingException {

                // The query string starts with ?, and each pair adds a trailing &; the last
                // character is cut off when the URL is built.
                StringBuilder builder = new StringBuilder();
                builder.append("?");

                checkAuthentications(
                    authNames,
                    queryParams,
                    headerParams
                );

                if (queryParams != null) {
                    for (QueryParam parameter: queryParams) {
                        // Parameters with an empty name are skipped, and a null name throws.
                        if (!parameter.getName().isEmpty()) {
                            builder.append(urlEncode(parameter.getName()));
                            builder.append("=").append(urlEncode(parameter.getValue())).append("&");
                        }
                    }
                }
                // Cutting the last character removes the trailing &, or the lone ? when there are
                // no pairs; for example, a=1 and b="x y" give path?a=1&b=x+y.
                String url = baseUrl + path + builder.substring(0, builder.length() - 1);

                Map<String, String> headers = new HashMap<String, String>();
                // The caller's headers take precedence, because a default is copied only when its
                // key is absent; headerParams must be non-null.
                for (String header : headerParams.keySet()) {
                    headers.put(header, headerParams.get(header));
                }

                for (String header : defaultHeaders.keySet()) {
                    if (!headerParams.containsKey(header)) {
                        headers.put(header, defaultHeaders.get(header));
                    }
                }

                // Accept is set after all other headers, so it overrides any caller value.
                headers.put("Accept", "application/json");

                String formData = null;
        
                // The form path needs this exact content type string; a value with a suffix such
                // as a charset falls through to the body path.
                if ("application/x-www-form-urlencoded".equals(contentType)) {
                    StringBuilder formBuilder = new StringBuilder();
                    for (String paramName : formParams.keySet()) {
                        String paramValue = formParams.get(paramName);
                        // Null and blank values are dropped completely rather than sent as empty
                        // fields.
                        if (paramValue != null && !"".equals(paramValue.trim())) {
                            if (formBuilder.length() > 0) {
                                formBuilder.append("&");
                            }
                            try {
                                formBuilder.append(URLEncoder.encode(paramName, "utf8"));
                                formBuilder.append("=");
                                formBuilder.append(URLEncoder.encode(paramValue, "utf8"));
                            } catch (Exception ignore) {}
                        }
                    }
                    // A non-null formData, even an empty one because every value was blank, makes
                    // the methods below send the form instead of body.
                    formData = formBuilder.toString();
                }

                com.android.volley.Request<String> request = null;
            
                // Method names match exactly and case-sensitively. GET ignores both body and form
                // data.
                if ("GET".equals(method)) {
                    request = new GetRequest(url, headers, null, listener, errorListener);
                } else if ("POST".equals(method)) {
                    // Body precedence, which PUT, DELETE and PATCH repeat: form data first; then
                    // an HttpEntity body sent as is with a null content type; then any other
                    // object serialized to JSON under contentType; otherwise no body.
                    if (formData != null) {
                        request = new PostRequest(url, headers, contentType, new StringEntity(formData, "UTF-8"), listener, errorListener);
                    } else if (body != null) {
                        if (body instanceof HttpEntity) {
                            request = new PostRequest(url, headers, null, (HttpEntity) body, listener, errorListener);
                        } else {
                            request = new PostRequest(url, headers, contentType, new StringEntity(toJsonString(body), "UTF-8"), listener, errorListener);
                        }
                    } else {
                        request = new PostRequest(url, headers, null, null, listener, errorListener);
                    }
                } else if ("PUT".equals(method)) {
                    if (formData != null) {
                        request = new PutRequest(url, headers, contentType, new StringEntity(formData, "UTF-8"), listener, errorListener);
                    } else if (body != null) {
                        if (body instanceof HttpEntity) {
                            request = new PutRequest(url, headers, null, (HttpEntity) body, listener, errorListener);
                        } else {
                            request = new PutRequest(url, headers, contentType, new StringEntity(toJsonString(body), "UTF-8"), listener, errorListener);
                        }
                    } else {
                        request = new PutRequest(url, headers, null, null, listener, errorListener);
                    }
                } else if ("DELETE".equals(method)) {
                    if (formData != null) {
                        request = new DeleteRequest(url, headers, contentType, new StringEntity(formData, "UTF-8"), listener, errorListener);
                    } else if (body != null) {
                        if (body instanceof HttpEntity) {
                            request = new DeleteRequest(url, headers, null, (HttpEntity) body, listener, errorListener);
                        } else {
                            request = new DeleteRequest(url, headers, contentType, new StringEntity(toJsonString(body), "UTF-8"), listener, errorListener);
                        }
                    } else {
                        request = new DeleteRequest(url, headers, null, null, listener, errorListener);
                    }
                } else if ("PATCH".equals(method)) {
                    if (formData != null) {
                        request = new PatchRequest(url, headers, contentType, new StringEntity(formData, "UTF-8"), listener, errorListener);
                    } else if (body != null) {
                        if (body instanceof HttpEntity) {
                            request = new PatchRequest(url, headers, null, (HttpEntity) body, listener, errorListener);
                        } else {
                            request = new PatchRequest(url, headers, contentType, new StringEntity(toJsonString(body), "UTF-8"), listener, errorListener);
                        }
                    } else {
                        request = new PatchRequest(url, headers, null, null, listener, errorListener);
                    }
                }
            
                if (request != null) {
                    // Status-poll paths get a fixed 5000 ms timeout; every other path uses
                    // timeoutSeconds, so 60 becomes 60000 ms. Both policies allow one retry with
                    // Volley's default backoff multiplier.
                    if (path.contains("v5/transactions/statusPoll")) {
                        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                                5000,
                                1,
                                com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                        ));
                    } else {
                        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                                (int) TimeUnit.SECONDS.toMillis(timeoutSeconds),
                                1,
                                com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                        ));
                    }
                }
                return request;
    }

    private void startQueue(com.android.volley.Cache cache, com.android.volley.Network network) {
        requestQueue = new com.android.volley.RequestQueue(cache, network);
        // start launches the queue's cache and network dispatcher threads, and requests are only
        // processed once these are running.
        requestQueue.start();
    }

    private void startQueueWithDelivery(com.android.volley.Cache cache, com.android.volley.Network network, int threadPoolSize, com.android.volley.ResponseDelivery delivery) {
        requestQueue = new com.android.volley.RequestQueue(cache, network, threadPoolSize, delivery);
        requestQueue.start();
    }


    static {
        // Static initializers run in text order, so this block runs after both date formats exist
        // and before any instance can decode.
        initDecodeKey();
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Sets the value that decodeString XORs with; it is called only from the static block.
     */
    private static void initDecodeKey() {
       decodeKey = -3;
    }
}
