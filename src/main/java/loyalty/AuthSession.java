package loyalty;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

// Accessors of the token info and the remote calls are resolved by reflection once and
// cached in ReflectionCache under a fixed key.
public class AuthSession
  implements AccessTokenProvider, Parcelable
{

    // Rolling counters; some checks below raise a NullPointerException when the sum is even.
    private static int branchSeed;
    private static int branchCounter;
    private Date expirationTime;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // The other members of this class are in com.jalvivio.client.android.api.JalvivioAPI, the
    // class they are part of; this one waits for api.SurveyDetails and its reader.

    /**
     * Fetches survey details, retrying once after a token refresh if the first call reports an
     * expired token. Returns null when the remote call yields no object.
     */
    @Override
    public SurveyDetails getSurveyDetails(Context context, String surveyId) throws IOException, ApiException, TokenExpiredException, ClientException, JSONException
    {
        try {
        JSONObject object = null;
        SurveyDetails details = null;
        {

            try {
                // The argument order must match the nine-parameter signature resolved below:
                // context, then eight strings ending with the survey id.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    // Both call sites in this method share this cache key.
                    Object method = ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.loadClass(2098 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (58878 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 9))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                branchCounter = (branchSeed + 73) % 128;
            } catch (TokenExpiredException e) {
                // Refresh the token and retry again if there is an expiry
                refreshToken(context, getCardNumber());
                // The arguments are rebuilt after refreshToken so the retry carries the refreshed
                // access token, not the expired one. A second TokenExpiredException is not caught
                // and propagates.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    Object method = ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(2098 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 58876), 8 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // A null response is not treated as an error. The caller receives null instead of an
            // exception.
            if (object == null) {
                int next = branchSeed + 51;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                return null;
            }

            // Here only an exact lowercase "success" passes. optString returns "" for a missing
            // result, so a missing field fails too.
            if (!object.optString("result").equals("success")) {
                throw new ApiException(object.optString("errorMessage"), object.toString());
            }

            // Process result
            details = SurveyDetailsFactory.create(object.getJSONObject("details"));
            // fromResultObject may yield null when optedInDatetime is absent. That null is passed
            // to the setter as it is.
            details.setOptedInDateTime(JsonUtil.fromResultObject(object, "optedInDatetime"));
        }
        return details;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
