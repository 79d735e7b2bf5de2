/*
 * Wraps one request and response exchange. Extra headers from the static values source are added,
 * and the request is sent through the given handler. Unless the response is accepted as it is, the
 * body is checked for a challenge. If one is found, it is run and the body is replaced with a JSON
 * px_error message from values(Boolean); otherwise the original body text is put back. The result
 * pairs the final response with that JSON text, or with null when no replacement happened.
 */
package o;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerimeterXRequestHandler {
    public static findValue valueOf;
    /**
     * When this is null, no headers are added and no challenge check is made.
     */
    public static putAllEntries values;
    public static final PerimeterXRequestHandler create = new PerimeterXRequestHandler();

    public final setMotionEventSplittingEnabled<addTo, String> invoke(getNano request, ofHours.values handler)
            throws IOException {
        addTo createResponse;
        String capturedData;
        ofMinutes fallbackMetadata;
        getNano.invokeSuspend builder = request.RemoteActionCompatParcelizer();
        putAllEntries entries = PerimeterXRequestHandler.values;
        // Headers are looked up by the request's
        // MediaBrowserCompatCustomActionResultReceiver().MediaSessionCompatToken(), and each key
        // and value is cast to String.
        Map headers = entries == null ? null : entries.valueOf(request.MediaBrowserCompatCustomActionResultReceiver().MediaSessionCompatToken());
        if (headers != null) {
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.create((String) entry.getKey(), (String) entry.getValue());
            }
        }
        addTo response = handler.invoke(builder.invoke());
        fallbackMetadata = request.MediaBrowserCompatCustomActionResultReceiver();
        // When this returns true, the response passes through untouched and capturedData stays
        // null.
        if (response.MediaBrowserCompatCustomActionResultReceiver()) {
            capturedData = null;
            createResponse = response;
        } else {
            String responseData = null;
            JSONObject injectedCapturedData;
            try {
                subtractFrom responseBody = response.valueOf();
                if (responseBody == null) {
                    injectedCapturedData = null;
                } else {
                    // The body text is read once here. The response is rebuilt below with a new
                    // body made from this text or from the JSON.
                    responseData = responseBody.string();
                    putAllEntries data = PerimeterXRequestHandler.values;
                    throttleLast challenge = null;
                    if (data != null) {
                        challenge = data.invoke(fallbackMetadata.MediaSessionCompatToken(), responseData);
                    }
                    if (challenge != null) {
                        // Blocks until the user has finished the challenge.
                        setShrinkAllColumns.values challengeResult = new setShrinkAllColumns.values();
                        nullWriter.invoke(null, new getHashSize(challengeResult, fallbackMetadata, challenge, null), 1, null);
                        // challengeResult.element is the Boolean left by the challenge run. Its
                        // three states, null, true and false, select the three px_error messages
                        // in values.
                        injectedCapturedData = create.values((Boolean) challengeResult.element);
                    } else {
                        injectedCapturedData = null;
                    }
                }
            } catch (Exception e) {
                // Any exception, including one from the challenge, leaves injectedCapturedData
                // null. If the body had already been read, responseData still holds it and is put
                // back below.
                injectedCapturedData = null;
            }
            subtractFrom body;
            setCertificate handled;
            if (injectedCapturedData != null) {
                subtractFrom.invokeSuspend companion = subtractFrom.Companion;
                String string = injectedCapturedData.toString();
                KotlinIntrinsics.create(string, "");
                body = subtractFrom.invokeSuspend.invoke(companion, string, null, 1, null);
                handled = setCertificate.values;
            } else {
                body = null;
                handled = null;
            }
            // The body is chosen in this order: the injected JSON, then the original responseData,
            // then an empty string. So the rebuilt response always gets a body.
            if (handled == null) {
                setCertificate handled2;
                if (responseData == null) {
                    handled2 = null;
                } else {
                    body = subtractFrom.invokeSuspend.invoke(subtractFrom.Companion, responseData, null, 1, null);
                    handled2 = setCertificate.values;
                }
                if (handled2 == null) {
                    body = subtractFrom.invokeSuspend.invoke(subtractFrom.Companion, "", null, 1, null);
                }
            }
            KotlinIntrinsics.create(body);
            // The response is copied through MediaBrowserCompatItemReceiver() with the chosen body
            // replacing the old one.
            createResponse = response.MediaBrowserCompatItemReceiver().values(body).create();
            capturedData = injectedCapturedData == null ? null : injectedCapturedData.toString();
        }
        return new setMotionEventSplittingEnabled<>(createResponse, capturedData);
    }

    public final JSONObject values(Boolean result) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Example: true yields the message ending "solved the challenge successfully", false
        // yields the one ending "cancelled by the user", and null yields the plain blocked
        // message.
        jSONObject.putOpt("px_error", result != null ? (result.booleanValue() ? "the request was blocked by perimeterx service; user has solved the challenge successfully" : "the request was blocked by perimeterx service; challenge was cancelled by the user") : "the request was blocked by perimeterx service");
        return jSONObject;
    }
}
