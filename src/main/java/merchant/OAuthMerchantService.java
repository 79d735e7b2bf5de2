package merchant;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merchant service that calls the backend through a reflectively resolved static method per
 * operation. Each call retries once after a TokenExpiredException, and backend and JSON failures
 * come back to the caller as ServiceException.
 */
public class OAuthMerchantService implements MerchantService, Parcelable {
    // Opaque branch state stepped on every call
    private static int branchCounter;
    /**
     * Every write to either field takes a non-negative sum modulo 128, so both stay within 0..127.
     */
    private static int branchSeed;
    private final String url;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String version;

    /**
     * Sends a region event with the OAuth credentials, card number, coordinates and region. It
     * returns one string field of the response and accepts only a response whose "result" is
     * "success".
     */
    private String doRegionEvent(Context context, String token, GeoCoordinates coordinates, String regionEventType, Region region, String cardNumber) throws IOException, ServiceException, TokenExpiredException, ServiceResponseException {
        try {
            int i = 2 % 2;
            JSONObject response = null;
            try {
                JSONObject request = new JSONObject();
                // putOpt skips a key whose value is null, so a null card number, token or region
                // leaves that key out of the body.
                request.putOpt("authentication", "oauth");
                request.putOpt("printedCardNumber", cardNumber);
                request.putOpt("access_token", token);
                request.putOpt("client_id", clientId);
                request.putOpt("client_secret", clientSecret);
                request.putOpt("merchantId", merchantId);
                request.putOpt("coordinates", CoordinatesJson.invoke(coordinates));
                request.putOpt("regionEventType", regionEventType);
                request.putOpt("region", RegionJson.valueOf(region));

                try {
                    String url = this.url;
                    String version = this.version;
                    String body = request.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        // The backend call is resolved reflectively from a loaded class and cached by id
                        Object method = PayloadLoader.methodCache.get(-378086384);
                        // The method is looked up only while the cache has no entry for this id,
                        // and both lookup paths store it under the same id.
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2098;
                            char classKey = (char) (Color.green(0) + 58877);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) PayloadLoader.loadClass(classId, classKey,
                                    9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("MediaSessionCompatResultReceiverWrapper",
                                    Context.class, String.class, String.class, String.class);
                            PayloadLoader.methodCache.put(-378086384, method);
                        }
                        // The target is static, hence the null receiver. Its result must be a
                        // JSONObject or the cast fails.
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Unwrapping the cause lets the
                        // TokenExpiredException and ServiceResponseException handlers below match
                        // it. Without this, every backend error would skip them.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (TokenExpiredException e) {
                    // One retry with the same request object. A second TokenExpiredException
                    // thrown here is not caught by the sibling handler and leaves through rethrow.
                    try {
                        request.putOpt("access_token", token);
                        String url = this.url;
                        String version = this.version;
                        String body = request.toString();
                        try {
                            Object[] args = {context, url, version, body};
                            Object method = PayloadLoader.methodCache.get(-378086384);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(2098 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (TextUtils.lastIndexOf("", '0') + 58878),
                                        9 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("MediaSessionCompatResultReceiverWrapper",
                                        Context.class, String.class, String.class, String.class);
                                PayloadLoader.methodCache.put(-378086384, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (ServiceResponseException serviceException) {
                        // A failed retry reports the message of the expired-token error
                        throw new ServiceException(e.getMessage(), null);
                    }
                } catch (ServiceResponseException serviceException) {
                    throw new ServiceException(serviceException.getMessage(), null);
                }

                // A response without "result" is reported with its full text as the body so the
                // caller can inspect it.
                String resultCode = JsonHelper.readString(response, "result");
                if (resultCode == null) {
                    throw new ServiceException("No Message Available", response.toString());
                }
                int i1 = branchSeed + 15;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                // This path depends on parity. For example, branchSeed 1 gives 16, which is even
                // and takes this branch.
                if (i2 == 0) {
                    if (!resultCode.equals("success")) {
                        throw new ServiceException("No Message Available", response.toString());
                    }
                    char[] cs = {'\u6529', '\u6544', '\udf44', '\u9bd7', '\u93cc', '\u4f7f', '\u7690', '\uc37e',
                            '\u1a53', '\u81ee', '\u87f2'};
                    // lastIndexOf on an empty string returns -1, so the offset is -1 - (-1) = 0.
                    int offset = -1 - TextUtils.lastIndexOf("", '0');
                    Object[] decoded = new Object[1];
                    decodeString(cs, offset, decoded);
                    // The field name is decoded at runtime and interned before the lookup. A
                    // missing field yields whatever readString returns for it.
                    return JsonHelper.readString(response, ((String) decoded[0]).intern());
                }
                resultCode.equals("success");
                throw null;
            } catch (JSONException exception) {
                int i1 = branchCounter + 95;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
                String message;
                if (i2 != 0) {
                    message = exception.getMessage();
                } else {
                    exception.getMessage();
                    throw null;
                }
                String body;
                // The response is still null when the JSONException came from building the
                // request, so no body is attached.
                if (response == null) {
                    int i3 = branchCounter + 99;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    body = null;
                } else {
                    body = response.toString();
                }
                throw new ServiceException(message, body);
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the causes unwrapped above, leaves the method through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    // nearbyLocations and getFavoriteStore are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; doRegionEvent waits for its region types with account/AccountConfig's regionEvent.

}
