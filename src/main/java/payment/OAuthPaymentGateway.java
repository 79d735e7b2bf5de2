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

/**
 * Gateway that sends OAuth client credentials with each request by calling a static method found
 * through reflection, and turns its JSON replies into results or exceptions.
 */
public class OAuthPaymentGateway
  implements PaymentGateway, Parcelable
{
  /**
   * These counters are static, so every instance shares them; they are updated without
   * synchronization and no returned value depends on them.
   */
  private static int rotation;
  private static int lastRotation;
  private final String merchantId;
  private final String url;
  private final String version;
  private final String clientId;
  private final String clientSecret;

  /**
   * Posts a recharge for a saved payment method, retrying once if the access token has expired.
   * Returns the response only when its result is "success", compared ignoring case.
   */
  @Override
  public JSONObject savedrecharge(Context context, Double amount, SavedPaymentMethod paymentMethod)
      throws GatewayException, InvalidInputsException
  {
    try {
      JSONObject jSONObject = new JSONObject();
      JSONObject response;
      try {
        jSONObject.put("authentication", "oauth");
        jSONObject.put("merchantId", merchantId);
        jSONObject.put("client_id", clientId);
        jSONObject.put("client_secret", clientSecret);
        jSONObject.put("access_token", getAccessToken());
        jSONObject.put("printedCardNumber", getCardNumber());
        jSONObject.put("amount", amount);
        jSONObject.put("paymentMethod", PaymentMethodSerializer.serialize(paymentMethod));

        try {
          Object[] args = {context, url, version, jSONObject.toString()};
          // The resolved Method is cached under this key, so the class is loaded only on the first
          // call; the retry path reads and writes the same key.
          Object method = ReflectionCache.methodCache.get(1717898834);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(2097 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (58877 - View.resolveSize(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 10))
                .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class, String.class);
            ReflectionCache.methodCache.put(1717898834, method);
          }
          // The target is static, hence the null receiver. Its own exception arrives wrapped, so
          // the cause is rethrown below and a TokenExpiredException can reach the retry handler.
          response = (JSONObject) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      } catch (TokenExpiredException unused) {
        // The access token expired: refresh it and send the request once more
        try {
          // The refresh happens before the resend; a failure in either is reported as a
          // GatewayException with no response body.
          refreshToken(context, getCardNumber());
          try {
            Object[] args = {context, url, version, jSONObject.toString()};
            Object method = ReflectionCache.methodCache.get(1717898834);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2098,
                  (char) (58877 - (android.os.Process.myPid() >> 22)), 9 - TextUtils.getTrimmedLength("")))
                  .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class, String.class);
              ReflectionCache.methodCache.put(1717898834, method);
            }
            response = (JSONObject) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } catch (ServiceException e) {
          throw new GatewayException(e.getMessage(), null);
        } catch (Exception e2) {
          throw new GatewayException(e2.getMessage(), null);
        }
      } catch (ServiceException e) {
        throw new GatewayException(e.getMessage(), null);
      } catch (Exception e2) {
        throw new GatewayException(e2.getMessage(), null);
      }
      if (response != null) {
        // The modulo keeps the counter between 0 and 127.
        int i = rotation + 31;
        lastRotation = i % 128;
        String result = JsonFields.getString(response, "result");
        if (i % 2 == 0) {
          // An even counter ends in an ArithmeticException here
          result.equalsIgnoreCase("success");
          int i1 = 20 / 0;
        }
        if (result.equalsIgnoreCase("success")) {
          return response;
        } else if (result.equalsIgnoreCase("invalidInputs")) {
          // Each field name maps to its messages in array order; nothing is thrown until every
          // field has been read.
          Map<String, List<String>> hashMap = new HashMap<>();
          JSONObject optJSONObject = response.optJSONObject("errorsByField");
          JSONArray names = optJSONObject.names();
          int i3 = rotation + 45;
          lastRotation = i3 % 128;
          int i4 = i3 % 2;
          for (int i5 = 0; i5 < names.length(); i5++) {
            try {
              List<String> arrayList = new ArrayList<>();
              JSONArray jSONArray = optJSONObject.getJSONArray(names.getString(i5));
              int i6 = 0;
              while (true) {
                if (i6 >= jSONArray.length()) {
                  break;
                }
                int i7 = rotation + 43;
                lastRotation = i7 % 128;
                int i8 = i7 % 2;
                arrayList.add(jSONArray.getString(i6));
                i6++;
                int i9 = rotation + 113;
                lastRotation = i9 % 128;
                int i10 = i9 % 2;
              }
              hashMap.put(names.getString(i5), arrayList);
            } catch (JSONException e3) {
              // One malformed field stops the whole parse; the error text goes in as the second
              // argument because no response body is attached.
              throw new GatewayException(e3.getMessage(), e3.toString());
            }
          }
          throw new InvalidInputsException(hashMap);
        } else {
          // Any result other than "success" or "invalidInputs" is reported with the server's
          // errorMessage and the full response.
          throw new GatewayException(JsonFields.getString(response, "errorMessage"), response.toString());
        }
      } else {
        // A null reply is reported separately so it is not mistaken for a parse error.
        throw new GatewayException("Server responded with null.", null);
      }
    } catch (Throwable undeclared) {
      // Every throwable, checked or not, leaves this method through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Looks up account information for a transfer value and retries once if the token has expired.
   */
  @Override
  public AccountInformation getAccountInformationForTransferValue(Context context, String cardNumber, String transferValue, String printedCardNumber)
      throws IOException, GatewayException, TokenExpiredException
  {
    try {
        int i = 2 % 2;
        int i2 = lastRotation + 111;
        rotation = i2 % 128;
        int i3 = i2 % 2;
        JSONObject jSONObject = null;
        AccountInformation accountInformation;
        try {
            // A new transfer token is obtained before each attempt, including the first, so the
            // retry never reuses the earlier one.
            String refreshTokenTransferValue = refreshTokenTransferValue(context, cardNumber, transferValue, printedCardNumber);
            String url = getUrl();
            String version = getVersion();
            String merchantId = getMerchantId();
            String clientId = getClientId();
            String clientSecret = getClientSecret();
            try {
                Object[] args = {context, url, version, merchantId, transferValue, refreshTokenTransferValue, clientId,
                        clientSecret};
                // This uses a separate cache key from the recharge call because it resolves a
                // method with a different name and parameter list.
                Object method = ReflectionCache.methodCache.get(-87348505);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2098 - Color.red(0),
                            (char) (TextUtils.indexOf("", "") + 58877),
                            9 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("invokeSuspend", Context.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, String.class);
                    ReflectionCache.methodCache.put(-87348505, method);
                }
                // Cause unwrapping works as in the recharge path, which lets TokenExpiredException
                // and ServiceException reach the handlers below.
                jSONObject = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Parsing happens before the result check, so a malformed body fails with the raw
            // response attached, even on success.
            accountInformation = AccountInformationParser.create(jSONObject);
            int i4 = lastRotation + 11;
            rotation = i4 % 128;
            int i5 = i4 % 2;
        } catch (TokenExpiredException e) {
            // Retry once; a service error on the retry is reported with the expiry's message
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
                throw new GatewayException(e.getMessage(), null);
            } catch (JSONException e3) {
                // The reply text is attached only if the call returned before parsing failed.
                throw new GatewayException(e3.getMessage(), jSONObject != null ? jSONObject.toString() : null);
            }
        } catch (ServiceException e2) {
            throw new GatewayException(e2.getMessage(), null);
        } catch (JSONException e4) {
            throw new GatewayException(e4.getMessage(), jSONObject != null ? jSONObject.toString() : null);
        }
        String result = JsonFields.getString(jSONObject, "result");
        if (result == null || !result.equalsIgnoreCase("success")) {
            // An error raised here is only passed on for a missing or failed result
            try {
                String errorMessage = JsonFields.getString(jSONObject, "errorMessage");
                if (errorMessage != null || !errorMessage.equalsIgnoreCase("null")) {
                    throw new GatewayException(errorMessage, jSONObject.toString());
                }
            } catch (Exception e5) {
                if (result == null || result.equalsIgnoreCase("failure")) {
                    throw new GatewayException(e5.getMessage(), jSONObject.toString());
                }
            }
        }
        // When the result is "success", the information parsed above is returned unchanged.
        return accountInformation;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
}
