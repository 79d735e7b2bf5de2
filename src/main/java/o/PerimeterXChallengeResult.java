/*
 * Declares one method that builds a JSONObject from a vid and a flag.
 */
package o;

import org.json.JSONObject;

interface PerimeterXChallengeResult {
    JSONObject create(vid value, boolean flag);
}
