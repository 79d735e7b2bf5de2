/*
 * Builds a HeaderResponse from a string and a string map, passed on unchanged.
 */
package o;

import java.util.Map;

public class HeaderResponseFactory {
    public HeaderResponse create(String str, Map<String, String> map) {
        return new HeaderResponse(str, map);
    }
}
