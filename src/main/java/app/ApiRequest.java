/*
 * Describes an HTTP request in the abstract. Subclasses supply the body, method, parameters and
 * codes, while the base class keeps a mutable header map and an enabled flag. The nested enums
 * pair each HTTP method and media type with its wire string.
 */
package app;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiRequest {
    /**
     * getHeaders returns this map itself rather than a copy, so callers set headers by changing
     * the map.
     */
    private Map<String, String> headers = new HashMap<>();

    private boolean enabled;
    public abstract String getBody();

    public abstract Iterable<Integer> getCodes();

    public abstract Map<String, String> getParameters();

    public abstract HttpMethod getMethod();

    // The base request writes nothing; subclasses with a body override this.
    public void writeTo(OutputStream outputStream) {
        NullChecks.checkParameter(outputStream, "");
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public enum HttpMethod {
        GET("GET"),
        POST("POST"),
        DELETE("DELETE");

        HttpMethod(String code) {
            this.code = code;
        }

        public final String getCode() {
            return code;
        }

        private final String code;
    }

    public enum MediaType {
        Form("application/x-www-form-urlencoded"),
        MultipartForm("multipart/form-data"),
        Json("application/json");

        MediaType(String code) {
            this.code = code;
        }

        /**
         * Returns the wire string, so putting a constant into a string gives, for example,
         * application/json for Json.
         */
        @Override
        public String toString() {
            return code;
        }

        public final String getCode() {
            return code;
        }

        private final String code;

    }
}
