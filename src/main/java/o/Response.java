/*
 * Holds a reply with a status code, an optional body and a header map, and derives its status
 * flags and request id once in the constructor. Headers are looked up by case-insensitive name,
 * and that lookup also supplies the Request-Id value. Equality and hashing use only the code, body
 * and headers, since the other fields are derived from them.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Response<ResponseBody>{

    public static final Companion companion = new Companion(null);
    private final ResponseBody body;
    private final int code;
    private final boolean error;

    private final Map<String, List<String>> headers;
    private final boolean ok;
    private final RequestId requestId;

    private final boolean rateLimited;

    public Response(int i, ResponseBody responseBody, Map<String,? extends List<String>> map) {
        Checks.requireNonNull(map, "");

        this.code = i;
        this.body = responseBody;
        this.headers = (Map<String, List<String>>) (Map) map;
        // Flags from the code: 200 is ok and not an error, 204 is neither, 302 is an error, and
        // 429 is an error and rate limited.
        int i2 = this.code;
        this.ok = i2 == 200;
        this.error = i2 < 200 || i2 >= 300;
        this.rateLimited = i2 == 429;
        RequestId.Factory factory = RequestId.factory;
        // The first value of the Request-Id header goes to the factory, or null when no header
        // name matches.
        List<String> ms = header("Request-Id");
        this.requestId = factory.create(ms != null ? Lists.firstOrNull(ms) : null);
    }

    public final int code() {
        return this.code;
    }

    public final ResponseBody body() {
        return this.body;
    }

    public final boolean isOk() {
        return this.ok;
    }

    public final boolean isError() {
        return this.error;
    }

    public final RequestId requestId() {
        return this.requestId;
    }

    public String toString() {
        return "Request-Id: " + this.requestId + ", Status Code: " + this.code;
    }



    // Header names are matched case-insensitively.
    public final List<String> header(String str) {

        Checks.requireNonNull(str, "");

        // Scans entries in map order and returns the first whose key matches, so iteration order
        // decides between keys that differ only by case; returns null when none match.
        Iterator<Map.Entry<String, List<String>>> it = this.headers.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Map.Entry<String, List<String>> entry = it.next();
            if (Strings.equals(entry.getKey(), str, true)) {
                return entry.getValue();
            }
        }

    }

    public int hashCode() {
        // Combines the code, the body (0 when null) and the headers with the usual 31 multiplier.
        int hashCode = Integer.hashCode(this.code);
        ResponseBody tresponseBody = this.body;

        int hashCode2 = tresponseBody == null ? 0 : tresponseBody.hashCode();
        return (((hashCode * 31) + hashCode2) * 31) + this.headers.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Response)) {
                return false;
            }
            Response response = (Response) obj;
            if (this.code != response.code) {
                return false;
            }
            if (!Checks.areEqual(this.body, response.body)) {
                return false;
            }
            if (!Checks.areEqual(this.headers, response.headers)) {
                return false;
            }
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
