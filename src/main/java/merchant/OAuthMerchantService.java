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

    @Override
    public List<Store> nearbyLocations(Context context, double lat, double lng, Double dist, Long pageSize, String hours) throws IOException, ServiceException {
        try {
            int i = 2 % 2;
            int i1 = branchSeed + 13;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response = null;
            try {
                try {
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    try {
                        // lat and lng are boxed into the argument array and unboxed by invoke to
                        // match the double.class parameters.
                        Object[] args = {context, url, version, merchantId, lat, lng, dist, pageSize, hours};
                        Object method = PayloadLoader.methodCache.get(1960479116);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) PayloadLoader.loadClass(2099
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 58877),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    double.class, double.class, Double.class, Long.class, String.class);
                            PayloadLoader.methodCache.put(1960479116, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (TokenExpiredException e) {
                    try {
                        // Unlike doRegionEvent, this refreshes the token for the current card
                        // number before the single retry.
                        refreshToken(context, getCardNumber());
                        String url = this.url;
                        String version = this.version;
                        String merchantId = this.merchantId;
                        try {
                            Object[] args = {context, url, version, merchantId, lat, lng, dist, pageSize, hours};
                            Object method = PayloadLoader.methodCache.get(1960479116);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(View.getDefaultSize(0, 0) + 2098,
                                        (char) (58877 - KeyEvent.normalizeMetaState(0)),
                                        TextUtils.indexOf("", "") + 9))
                                        .getMethod("values", Context.class, String.class, String.class,
                                        String.class, double.class, double.class, Double.class, Long.class,
                                        String.class);
                                PayloadLoader.methodCache.put(1960479116, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (ServiceException exception) {
                        throw exception;
                    } catch (ServiceResponseException serviceException) {
                        throw new ServiceException(serviceException.getMessage(), serviceException.getResponse() == null ? null : serviceException.getResponse());
                    } catch (Exception e2) {
                        throw new ServiceException(e2.getMessage(), null);
                    }
                } catch (ServiceException exception2) {
                    throw exception2;
                } catch (ServiceResponseException serviceException2) {
                    throw new ServiceException(serviceException2.getMessage(), serviceException2.getResponse() == null ? null : serviceException2.getResponse());
                } catch (Exception e3) {
                    // Any other checked exception, IOException included, becomes a
                    // ServiceException that carries only the message.
                    throw new ServiceException(e3.getMessage(), null);
                }
                int i3 = branchSeed + 47;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
                // optJSONArray returns null for a missing or non-array value. Both cases, and an
                // empty array, end in the null return below.
                JSONArray locArray = response.optJSONArray("locations");
                if (locArray != null && locArray.length() != 0) {
                    List<Store> list = new ArrayList<>();
                    for (int index = 0; index < locArray.length(); index++) {
                        // A non-object element throws JSONException, which is reported with the
                        // whole response as the body.
                        list.add(StoreParser.create(locArray.getJSONObject(index)));
                    }
                    return list;
                }
                return null;
            } catch (JSONException exception) {
                String body;
                if (response == null) {
                    int i3 = branchCounter + 69;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    body = null;
                } else {
                    body = response.toString();
                }
                throw new ServiceException(exception.getMessage(), body);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Store getFavoriteStore(Context context, double budget_lat, double budget_lng, String fav_store_id) throws IOException, ServiceException {
        try {
            int i = 2 % 2;
            JSONObject response;
            try {
                try {
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    try {
                        Object[] args = {context, url, version, merchantId, fav_store_id};
                        Object method = PayloadLoader.methodCache.get(11341699);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) PayloadLoader.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 2098,
                                    (char) (MotionEvent.axisFromString("") + 58878),
                                    TextUtils.indexOf("", '0', 0, 0) + 10))
                                    .getMethod("create", Context.class, String.class,
                                    String.class, String.class, String.class);
                            PayloadLoader.methodCache.put(11341699, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (TokenExpiredException e) {
                    try {
                        refreshToken(context, getCardNumber());
                        String url = this.url;
                        String version = this.version;
                        String merchantId = this.merchantId;
                        try {
                            Object[] args = {context, url, version, merchantId, fav_store_id};
                            Object method = PayloadLoader.methodCache.get(11341699);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(2098 - TextUtils.indexOf("", ""),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58877),
                                        9 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("create", Context.class,
                                        String.class, String.class, String.class, String.class);
                                PayloadLoader.methodCache.put(11341699, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (ServiceException exception) {
                        throw exception;
                    } catch (ServiceResponseException serviceException) {
                        String message = serviceException.getMessage();
                        String body;
                        if (serviceException.getResponse() == null) {
                            int i1 = branchSeed + 107;
                            branchCounter = i1 % 128;
                            if (i1 % 2 != 0) {
                                throw null;
                            }
                            body = null;
                        } else {
                            body = serviceException.getResponse();
                        }
                        throw new ServiceException(message, body);
                    } catch (Exception e2) {
                        throw new ServiceException(e2.getMessage(), null);
                    }
                } catch (ServiceException exception2) {
                    throw exception2;
                } catch (ServiceResponseException serviceException2) {
                    throw new ServiceException(serviceException2.getMessage(), serviceException2.getResponse() == null ? null : serviceException2.getResponse());
                } catch (Exception e3) {
                    throw new ServiceException(e3.getMessage(), null);
                }
            } catch (JSONException exception4) {
                // JSONException from the call itself carries no response body.
                throw new ServiceException(exception4.getMessage(), null);
            }
            Store store = new Store();
            // A null response yields an empty Store instead of an error.
            if (response == null) {
                return store;
            }
            int i1 = branchSeed + 71;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            try {
                store = StoreParser.create(response);
                // A coordinate of exactly 0.0 is treated as "no position". Any real location on
                // the equator or the prime meridian therefore gets no distance.
                if (budget_lat == 0.0) {
                    return store;
                }
                int i3 = branchCounter + 113;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                if (budget_lng == 0.0) {
                    return store;
                }
                // Distance is left unset when the parsed store lacks either coordinate.
                if (store.getLatitude() != null && store.getLongitude() != null) {
                    // The provider names are only labels. The first point is the caller's position
                    // and the second is the store's.
                    Location store_location = new Location("point A");
                    store_location.setLatitude(budget_lat);
                    store_location.setLongitude(budget_lng);
                    Location store_end_location = new Location("point B");
                    store_end_location.setLatitude(store.getLatitude().doubleValue());
                    store_end_location.setLongitude(store.getLongitude().doubleValue());
                    // metres to miles
                    store.setDistance(((double) store_location.distanceTo(store_end_location)) * 0.000621371192);
                }
                return store;
            } catch (JSONException exception3) {
                throw new ServiceException(exception3.getMessage(), response == null ? null : response.toString());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
