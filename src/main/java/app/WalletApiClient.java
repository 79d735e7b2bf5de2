package app;
import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the wallet endpoints. Each request goes to a static method resolved by reflection
 * through ReflectionCache, and each result is cached under an int key. applyRewardsToCheck and
 * requestAuthGrant retry once after refreshing the token when the first call throws
 * TokenExpiredException.
 */
public class WalletApiClient implements WalletApi, Parcelable {

    private final String url;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String version;
    /**
     * Read only through getScope and getPrintedCardNumber, which are looked up on a class loaded
     * by ReflectionCache, so its declared type stays Serializable.
     */
    private Serializable tokenInfo;
    private static int pendingIndex;
    private static int stateIndex;

    // applyRewardsToCheck and requestAuthGrant are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; getFavStores waits for api.Store.

    @Override
    public List<Store> getFavStores(Context context, String cardNumberText) throws ApiException {
        try {
            JSONObject jsonObject = null;
            try {
                Object[] args = {context, url, merchantId, version, cardNumberText};
                try {
                    Object method = ReflectionCache.methods.get(1476490887);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                String.class);
                        ReflectionCache.methods.put(1476490887, method);
                    }
                    jsonObject = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                JSONArray array = jsonObject.optJSONArray("locations");
                if (array == null) {
                    return null;
                }
                int next = stateIndex + 93;
                pendingIndex = next % 128;
                if (array.length() != 0) {
                    List<Store> result = new ArrayList<Store>();
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object.
                        // That discards the stores already mapped and reports the full response in
                        // an ApiException.
                        result.add(StoreMapper.create(array.getJSONObject(i)));
                    }
                    return result;
                }
                next = stateIndex + 121;
                pendingIndex = next % 128;
                return null;
            } catch (JSONException e) {
                int next = stateIndex + 53;
                pendingIndex = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
                // The response text is attached only when the request returned something.
                // jsonObject is still null when the call itself failed.
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (IOException e) {
                int next = pendingIndex + 31;
                stateIndex = next % 128;
                String message = e.getMessage();
                String response = null;
                if (jsonObject == null) {
                    int other = stateIndex + 39;
                    pendingIndex = other % 128;
                } else {
                    response = jsonObject.toString();
                }
                throw new ApiException(message, response);
            } catch (TokenRefreshException e) {
                int next = pendingIndex + 63;
                stateIndex = next % 128;
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (TokenExpiredException e) {
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

}
