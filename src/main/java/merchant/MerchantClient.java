package merchant;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merchant API client whose requests are sent through reflectively resolved request methods.
 */
public class MerchantClient implements ApiService, Parcelable {
    /**
     * Both counters are only ever assigned a value mod 128 of a small non-negative sum, so they
     * stay within 0..127. For example, 120 + 113 = 233, and 233 mod 128 = 105.
     */
    private static int branchCounter;
    private static int branchParity;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // The other members of this class are in com.jalvivio.client.android.api.JalvivioAPI, the
    // class they are part of; this one waits for its request type (o/AccountApi's
    // AgeVerificationRequest), which no file holds yet.

    /**
     * Sends the age verification request; known request failures are swallowed and give a null result.
     */
    @Override
    public JSONObject postVerifyAgeGPM(Context context, Credentials credentials, String request)
            throws IOException {
        try {
            int next = branchCounter + 113;
            branchParity = next % 128;
            JSONObject response;
            try {
                Object[] args = {context, credentials, request};
                // The resolved Method is cached under a fixed key, so the class lookup runs only
                // on the first call. The entry is stored only after getMethod succeeds, so a
                // failed lookup is retried on the next call.
                Object method = Reflector.methodCache.get(1415623398);
                if (method == null) {
                    method = ((Class<?>) Reflector.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2098,
                            (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            View.combineMeasuredStates(0, 0) + 9))
                            .getMethod("invoke", Context.class, Credentials.class, String.class);
                    Reflector.methodCache.put(1415623398, method);
                }
                // The target's own exception arrives wrapped as the cause of the reflective
                // failure. It is rethrown unwrapped so the catch clause below can match the real
                // type. If it were not unwrapped, every failure would look like a reflection error
                // and none would be swallowed.
                response = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                response = null;
                try {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                } catch (IOException | ApiException | RequestException | AuthException ignored) {
                    // The failure is reported as a null response.
                }
            }
            int after = branchParity + 9;
            branchCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
