/*
 * Fetches account information for a card transfer value from a payment service and turns the
 * service's JSON reply into an AccountInformation. Each attempt gets a fresh token value from
 * refreshTokenTransferValue, gathers the endpoint and credential values through getters, and calls
 * a static invokeSuspend method that is found by reflection. That Method is kept in the shared
 * ReflectionCache.methodCache under a fixed key, so the lookup runs once per process. A
 * TokenExpiredException on the first attempt triggers exactly one more attempt. Parsing comes
 * before the reply's result field is checked.
 */
package payment;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OAuthPaymentGateway
  implements PaymentGateway, Parcelable
{
  private static int rotation;
  private static int lastRotation;
  private final String merchantId;
  private final String url;
  private final String version;
  private final String clientId;
  private final String clientSecret;

    // savedrecharge is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; getAccountInformationForTransferValue waits for its refreshTokenTransferValue, which no file holds.

  @Override
  public AccountInformation getAccountInformationForTransferValue(Context context, String cardNumber, String transferValue, String printedCardNumber)
      throws IOException, GatewayException, TokenExpiredException
  {
    try {
        int i2 = lastRotation + 111;
        rotation = i2 % 128;
        JSONObject jSONObject = null;
        AccountInformation accountInformation;
        try {
            // The token value is fetched anew before every call, so the retry after an expired
            // token uses a new one.
            String refreshTokenTransferValue = refreshTokenTransferValue(context, cardNumber, transferValue, printedCardNumber);
            String url = getUrl();
            String version = getVersion();
            String merchantId = getMerchantId();
            String clientId = getClientId();
            String clientSecret = getClientSecret();
            try {
                Object[] args = {context, url, version, merchantId, transferValue, refreshTokenTransferValue, clientId,
                        clientSecret};
                // A null entry means no attempt in this process has resolved the method yet. Once
                // it is stored, later calls skip the class load.
                Object method = ReflectionCache.methodCache.get(-87348505);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2098 - Color.red(0),
                            (char) (TextUtils.indexOf("", "") + 58877),
                            9 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("invokeSuspend", Context.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, String.class);
                    ReflectionCache.methodCache.put(-87348505, method);
                }
                // The null receiver means invokeSuspend is called as a static method, with the
                // eight arguments in the order its parameter list declares.
                jSONObject = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Throwing the cause instead lets ServiceException, JSONException and
                // TokenExpiredException reach the handlers below.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A reply that fails to parse ends here with a JSONException, before its result field
            // is checked.
            accountInformation = AccountInformationParser.create(jSONObject);
            int i4 = lastRotation + 11;
            rotation = i4 % 128;
        } catch (TokenExpiredException e) {
            // Retry once; a service error on the retry is reported with its own message
            jSONObject = null;
            try {
                String refreshTokenTransferValue = refreshTokenTransferValue(context, cardNumber, transferValue, printedCardNumber);
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    Object[] args = {context, url, version, merchantId, transferValue, refreshTokenTransferValue, clientId,
                            clientSecret};
                    // This is the same key as the first attempt, so the cached Method is normally
                    // reused. The load below runs only if the first attempt failed before caching.
                    Object method = ReflectionCache.methodCache.get(-87348505);
                    if (method == null) {
                        int classId = 2098 - ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) (TextUtils.indexOf("", "", 0) + 58877);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId, key,
                                (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 9))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        ReflectionCache.methodCache.put(-87348505, method);
                    }
                    jSONObject = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                accountInformation = AccountInformationParser.create(jSONObject);
            } catch (ServiceException e2) {
                // The reply body is not attached here, because a service error may come before any
                // reply exists.
                throw new GatewayException(e2.getMessage(), null);
            } catch (JSONException e3) {
                // jSONObject was reset before the retry, so only the retry's reply, if one exists,
                // is attached.
                throw new GatewayException(e3.getMessage(), jSONObject != null ? jSONObject.toString() : null);
            }
        } catch (ServiceException e2) {
            throw new GatewayException(e2.getMessage(), null);
        } catch (JSONException e4) {
            throw new GatewayException(e4.getMessage(), jSONObject != null ? jSONObject.toString() : null);
        }
        // The match ignores case, so a result of "SUCCESS" counts as success and returns the
        // parsed account information.
        String result = JsonFields.getString(jSONObject, "result");
        if (result == null || !result.equalsIgnoreCase("success")) {
            // A gateway error raised here is always passed on; any other error only for a missing or failed result
            try {
                String errorMessage = JsonFields.getString(jSONObject, "errorMessage");
                // The literal text "null" is treated as if no message were present, so the
                // exception carries a null message instead.
                if (errorMessage != null && errorMessage.equalsIgnoreCase("null")) {
                    errorMessage = null;
                }
                throw new GatewayException(errorMessage, jSONObject.toString());
            } catch (GatewayException e6) {
                throw e6;
            } catch (Exception e5) {
                // Any other result, such as "pending", swallows this error, and the already parsed
                // account information is returned.
                if (result == null || result.equalsIgnoreCase("failure")) {
                    throw new GatewayException(e5.getMessage(), jSONObject.toString());
                }
            }
        }
        return accountInformation;
    } catch (Throwable undeclared) {
      // Every throwable that leaves the body, checked or not, is handed to rethrow$, and whatever
      // that call returns is thrown.
      throw rethrow$(undeclared);
    }
  }
}
