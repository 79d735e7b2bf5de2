package payment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the payment backend. Each call reads the current credentials through getters and
 * invokes a static backend method found by reflection. If the first attempt fails with
 * AuthException, it refreshes the token and tries exactly once more.
 */
public class PaymentApiClient implements PaymentApi, Parcelable {

    // Counters that drive the opaque branches below
    private static int branchCounter;
    private static int branchState;
    /**
     * Endpoint and identity values are final, so they stay fixed for the life of the instance;
     * only the token changes between attempts.
     */
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Sends the answers for one survey. A "result" other than "success" raises ApiException
     * carrying "errorMessage" and the raw JSON. A missing "result" key makes getString throw
     * JSONException instead.
     */
    @Override
    public JSONObject submitSurvey(Context context, String surveyId, List<SurveyAnswer> answers)
            throws ApiException, Exception {
        try {
            int i = 2 % 2;
            new JSONObject();
            JSONObject result;
            try {
                // Credentials are read again on every attempt, so the retry below picks up the
                // token written by refreshToken rather than the one that was rejected.
                String url = this.getUrl();
                String version = this.getVersion();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String merchantId = this.getMerchantId();
                String username = this.getUsername();
                JSONArray surveyAnswers = surveyParser.create(answers);
                try {
                    // The array order must match the parameter list passed to getMethod.
                    // Method.invoke maps arguments by position, so swapping two Strings would
                    // compile and run but send the wrong values.
                    Object[] args = new Object[]{context, url, version, accessToken, clientId, clientSecret, merchantId, username, surveyId, surveyAnswers};
                    // The backend method is resolved reflectively once and cached
                    Object cachedMethod = holder.cache.get(-1606874857);
                    // Both attempts share the same cache key, so the method is resolved once and
                    // reused by the retry and by later calls.
                    if (cachedMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        cachedMethod = ((Class) holder.resolve(
                                2098 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (58877 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                Color.green(0) + 9
                        )).getMethod("valueOf", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JSONArray.class);
                        holder.cache.put(-1606874857, cachedMethod);
                    }
                    // The receiver is null because the target is a static method.
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    // Rethrow what the invoked method threw
                    Throwable cause = failure.getCause();
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets the AuthException handler below see the real
                    // exception. Note that any other Throwable that has a cause is also replaced
                    // by that cause.
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (AuthException authError) {
                // Retry once with a refreshed token
                this.refreshToken(context, this.getCardNumber());
                // The retry has no AuthException handler of its own, so a second auth failure goes
                // straight to the caller and there is never a third attempt.
                String url = this.getUrl();
                String version = this.getVersion();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String merchantId = this.getMerchantId();
                String username = this.getUsername();
                JSONArray surveyAnswers = surveyParser.create(answers);
                try {
                    Object[] args = new Object[]{context, url, version, accessToken, clientId, clientSecret, merchantId, username, surveyId, surveyAnswers};
                    Object cachedMethod = holder.cache.get(-1606874857);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) holder.resolve(
                                2098 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 58877),
                                9 - (ViewConfiguration.getKeyRepeatDelay() >> 16)
                        )).getMethod("valueOf", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JSONArray.class);
                        holder.cache.put(-1606874857, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            if (result == null) {
                int counter = branchCounter + 49;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            // The check is exact and case-sensitive: "Success" or "ok" counts as a failure.
            if (!result.getString("result").equals("success")) {
                throw new ApiException(result.optString("errorMessage"), result.toString());
            }
            int counter = branchState + 51;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // getSaleConfigForAccount and executeSaleForAccount are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; getTransactionHistory and submitSurvey wait for their reader and answer types.

}
