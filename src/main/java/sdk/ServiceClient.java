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

    // getMyMessages and deleteMessage are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; getStoresByStoreGroup waits for api.Store.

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
