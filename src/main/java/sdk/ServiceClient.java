package sdk;

import android.graphics.Color;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the messaging and store endpoints. Each call resolves a static method by reflection
 * once, caches it under a fixed integer key, and invokes it with arguments whose positions must
 * match that method's parameters exactly.
 */
public class ServiceClient implements ServiceApi, Parcelable {

    /**
     * Shared by every instance. getTokenInfo uses this field rather than a caller's context.
     */
    private static android.content.Context context;
    /**
     * Always assigned a sum taken modulo 128.
     */
    private static int flowCounter;
    private static int flowSeed;
    private Serializable tokenInfo;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     *  获取我的消息，token过期时先刷新再重试一次
     *
     * @return Json格式数据
     */
    @Override
    public JSONObject getMyMessages(android.content.Context context, String messageSearchCriteria) throws ServiceException {
        try {
            int i = 2 % 2;
            int i1 = flowSeed + 71;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject object;
            try {
                String url = this.url;
                String version = this.version;
                String merchantId = this.merchantId;
                String accessToken = getAccessToken();
                String clientId = this.clientId;
                String clientSecret = this.clientSecret;
                try {
                    // The order is context, url, version, merchantId, criteria, token, clientId,
                    // clientSecret. It must match the Context-plus-seven-String signature looked
                    // up below.
                    Object[] os = {context, url, version, merchantId, messageSearchCriteria, accessToken, clientId,
                            clientSecret};
                    // 通过反射调用并缓存目标方法
                    Object method = ReflectionLoader.methodCache.get(-262730560);
                    // The lookup runs only on the first call. Later calls, including the retry
                    // path, reuse the cached Method under the same key.
                    if (method == null) {
                        if (i2 != 0) {
                            method = ((Class) ReflectionLoader.loadClass(2098 - KeyEvent.keyCodeFromString(""),
                                    (char) (58877 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    9 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer",
                                    android.content.Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        } else {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionLoader.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 2097,
                                    (char) (58877 - View.MeasureSpec.getSize(0)),
                                    9 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                        }
                        ReflectionLoader.methodCache.put(-262730560, method);
                    }
                    // The null receiver means the target is static. Its own exceptions arrive
                    // wrapped, which is why the cause is unwrapped below.
                    object = (JSONObject) ((Method) method).invoke(null, os);
                } catch (Throwable e1) {
                    // Rethrowing the cause lets TokenExpiredException reach the retry branch and
                    // other failures reach the ServiceException mapping. A throwable without a
                    // cause is rethrown as is.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            } catch (TokenExpiredException tokenExpired) {
                try {
                    // The refresh must come before the token is read again. Otherwise the retry
                    // would send the expired token.
                    refreshToken(context, getCardNumber());
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    String accessToken = getAccessToken();
                    String clientId = this.clientId;
                    String clientSecret = this.clientSecret;
                    try {
                        Object[] os = {context, url, version, merchantId, messageSearchCriteria, accessToken, clientId,
                                clientSecret};
                        Object method = ReflectionLoader.methodCache.get(-262730560);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 2098,
                                    (char) (Color.argb(0, 0, 0, 0) + 58877),
                                    9 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer",
                                    android.content.Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                            ReflectionLoader.methodCache.put(-262730560, method);
                        }
                        return (JSONObject) ((Method) method).invoke(null, os);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Exception e1) {
                    throw new ServiceException(e1.getMessage(), null);
                }
            } catch (Exception e1) {
                throw new ServiceException(e1.getMessage(), null);
            }
            if (i2 != 0) {
                int trap = 59 / 0;
            }
            int i3 = flowSeed + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return object;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /***
     * 删除messageId指定的消息，token过期时先刷新再重试一次
     * @param messageId       消息编号
     */
    @Override
    public JSONObject deleteMessage(android.content.Context context, String offsetTimeMillis, long messageId) throws ServiceException {
        try {
            int i = 2 % 2;
            int i1 = flowSeed + 59;
            flowCounter = i1 % 128;
            boolean oddPath = i1 % 2 != 0;
            JSONObject object;
            // The token is read outside the retry try block. Anything thrown while reading it is
            // not handled by the refresh-and-retry path.
            String accessToken = getAccessToken();
            try {
                String url = this.url;
                String version = this.version;
                String merchantId = this.merchantId;
                // The id is sent as a decimal string, so 42L becomes "42".
                String s1 = String.valueOf(messageId);
                String clientId = this.clientId;
                String clientSecret = this.clientSecret;
                try {
                    // The order is context, url, version, merchantId, offsetTimeMillis, message
                    // id, token, clientId, clientSecret. These nine values match the
                    // Context-plus-eight-String lookup.
                    Object[] os = {context, url, version, merchantId, offsetTimeMillis, s1, accessToken,
                            clientId, clientSecret};
                    // 通过反射调用并缓存目标方法
                    Object method = ReflectionLoader.methodCache.get(-1647512023);
                    if (method == null) {
                        if (oddPath) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass(2098 - (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (58877 - View.MeasureSpec.getSize(0)),
                                    View.MeasureSpec.getSize(0) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class,
                                    String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        } else {
                            method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 2098, (char) (View.combineMeasuredStates(0, 0) + 58877),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class,
                                    String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        }
                        ReflectionLoader.methodCache.put(-1647512023, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, os);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (oddPath) {
                    int trap = 5 / 0;
                }
            } catch (TokenExpiredException tokenExpired) {
                // There is a single retry with a freshly read token. A second
                // TokenExpiredException is converted, not retried again.
                try {
                    refreshToken(context, getCardNumber());
                    String refreshedToken = getAccessToken();
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    String clientId = this.clientId;
                    String clientSecret = this.clientSecret;
                    String s1 = String.valueOf(messageId);
                    try {
                        Object[] os = {context, url, version, merchantId, offsetTimeMillis, s1, refreshedToken,
                                clientId, clientSecret};
                        Object method = ReflectionLoader.methodCache.get(-1647512023);
                        if (method == null) {
                            int i2 = 2098 - ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionLoader.loadClass(i2,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 58876), (android.os.Process.myTid() >> 22) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            ReflectionLoader.methodCache.put(-1647512023, method);
                        }
                        object = (JSONObject) ((Method) method).invoke(null, os);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (RequestFailedException requestFailed) {
                    throw new ServiceException(requestFailed.getMessage(), null);
                } catch (IOException e1) {
                    throw new ServiceException(e1.getMessage(), null);
                } catch (TokenExpiredException stillExpired) {
                    throw new ServiceException(stillExpired.getMessage(), null);
                }
            } catch (IOException e2) {
                throw new ServiceException(e2.getMessage(), null);
            } catch (RequestFailedException requestFailed) {
                throw new ServiceException(requestFailed.getMessage(), null);
            }
            int i2 = flowSeed + 5;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 12 / 0;
            }
            return object;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     *   获取token信息，为空时先尝试获取token
     */

    /**
     * 请求site列表
     */
    @Override
    public List<Site> getStoresByStoreGroup(android.content.Context context, String groupId) throws ServiceException {
        try {
            int i = 2 % 2;
            JSONObject jsonObject = null;
            try {
                String s2 = url;
                String s = merchantId;
                String s3 = version;
                try {
                    // No access token is passed, so this call has no refresh path. A
                    // TokenExpiredException is reported without a retry.
                    Object[] os = {context, s2, s, s3, groupId};
                    // 通过反射调用并缓存目标方法
                    Object method = ReflectionLoader.methodCache.get(-1362008163);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((android.os.Process.myPid() >> 22) + 2098,
                                (char) (58877 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                9 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("values", android.content.Context.class, String.class,
                                String.class, String.class, String.class);
                        ReflectionLoader.methodCache.put(-1362008163, method);
                    }
                    // jsonObject stays null if the call throws. The handlers below attach a body
                    // only when a response was received.
                    jsonObject = (JSONObject) ((Method) method).invoke(null, os);
                } catch (Throwable e3) {
                    Throwable cause = e3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e3;
                }
                // A missing, non-array or empty "locations" gives null, not an empty list. Callers
                // must check for null.
                JSONArray jsonArray = jsonObject.optJSONArray("locations");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return null;
                }
                List<Site> list = new ArrayList();

                int id = 0;
                for (; id < jsonArray.length(); id++) {
                    // Elements are parsed in response order. A non-object element raises
                    // JSONException, which is reported together with the full response text.
                    list.add(SiteParser.create(jsonArray.getJSONObject(id)));
                }
                return list;
            } catch (JSONException jSONException) {
                throw new ServiceException(jSONException.getMessage(), jsonObject != null ? jsonObject.toString() : null);
            } catch (IOException iOException) {
                int i1 = flowCounter + 1;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                String message = iOException.getMessage();
                String body = null;
                // There is no response text to attach, so the exception carries only the message.
                if (jsonObject == null) {
                    int i3 = flowCounter + 95;
                    flowSeed = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    body = jsonObject.toString();
                }
                throw new ServiceException(message, body);
            } catch (RequestFailedException requestFailed) {
                int i1 = flowSeed;
                int i2 = i1 + 3;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                int i4 = i1 + 15;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                String message = requestFailed.getMessage();
                String body = null;
                if (jsonObject == null) {
                    int i6 = flowCounter + 47;
                    flowSeed = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    body = jsonObject.toString();
                }
                throw new ServiceException(message, body);
            } catch (TokenExpiredException getAccessTokenJson) {
                throw new ServiceException(getAccessTokenJson.getMessage(), jsonObject != null ? jsonObject.toString() : null);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
