/*
 * Contract for turning a string into an org.json JSONObject.
 */
package o;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject parseJson(String str);
}
