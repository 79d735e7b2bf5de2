/*
 * Builds a token object from a JSON response by reflection. It creates an instance through a
 * cached no-argument constructor, then reads access_token, token_type, expires_in, refresh_token,
 * scope, username and printedCardNumber from the JSON in that order and passes each value to its
 * matching setter. Each constructor or setter lookup runs once and is kept in
 * ReflectionCache.members under a fixed int key, so later calls go straight to invoke. The first
 * step that throws stops the chain, and its cause is rethrown unchecked from parse, or the error
 * itself when it has no cause.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.jalvivio.client.android.json.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own; the only state parse shares with other callers is the reflective
 * member cache.
 */
public class AccessTokenParser {
    // Each member of the token class is resolved reflectively once and cached by id.
    public static Serializable parse(final JSONObject jsonObject) throws JSONException {
        try {
            // A null input yields null rather than an empty token.
            if (jsonObject == null) {
                return null;
            }
            // Set by whichever reflective step fails. Each failure leaves the labeled block with
            // break, so every one of them reaches the same unwrapping code after the block.
            Throwable failure;
            parsing: {
                Serializable token;
                try {
                    // Cache key for the constructor. On a miss the class is resolved and its
                    // declared no-argument constructor is stored, so the lookup cost is paid only
                    // on the first call.
                    Object cached = ReflectionCache.members.get(1783362719);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(2132 - View.resolveSizeAndState(0, 0, 0),
                                (char) (50195 - View.resolveSizeAndState(0, 0, 0)), MotionEvent.axisFromString("") + 12))
                                .getDeclaredConstructor(null);
                        ReflectionCache.members.put(1783362719, cached);
                    }
                    // If construction fails there is no token, so no setter runs.
                    token = (Serializable) ((Constructor) cached).newInstance(null);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                // Values are read from the JSON outside the inner try blocks. A failure while
                // reading is therefore not routed through the failure variable; it goes straight
                // to the outer catch without cause unwrapping.
                String accessToken = JSONUtil.optString(jsonObject, "access_token");
                try {
                    Object[] args = {accessToken};
                    // Each setter follows the constructor's pattern: look up its own key, resolve
                    // and cache the Method on a miss, then invoke it on the token with a
                    // one-element argument array.
                    Object cached = ReflectionCache.members.get(1299153814);
                    if (cached == null) {
                        int classId = ExpandableListView.getPackedPositionGroup(0L) + 2132;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) ReflectionCache.resolveClass(classId,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 50194), 11 - Color.red(0))).getMethod("setAccessToken", String.class);
                        ReflectionCache.members.put(1299153814, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                String tokenType = JSONUtil.optString(jsonObject, "token_type");
                try {
                    Object[] args = {tokenType};
                    Object cached = ReflectionCache.members.get(-983741260);
                    if (cached == null) {
                        int classId = Color.blue(0) + 2132;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionCache.resolveClass(classId,
                                (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 50194),
                                11 - TextUtils.getCapsMode("", 0, 0))).getMethod("setTokenType", String.class);
                        ReflectionCache.members.put(-983741260, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                // expires_in is read as a Long, and its setter is looked up with the boxed Long
                // parameter type. getMethod matches that exact type, so a setter taking primitive
                // long would not be found.
                Long expiresIn = JSONUtil.optLong(jsonObject, "expires_in");
                try {
                    Object[] args = {expiresIn};
                    Object cached = ReflectionCache.members.get(1761224133);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(2132 - Color.blue(0),
                                (char) (50195 - ExpandableListView.getPackedPositionGroup(0L)),
                                11 - TextUtils.getTrimmedLength(""))).getMethod("setExpiresIn", Long.class);
                        ReflectionCache.members.put(1761224133, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                String refreshToken = JSONUtil.optString(jsonObject, "refresh_token");
                try {
                    Object[] args = {refreshToken};
                    Object cached = ReflectionCache.members.get(868294029);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(2132 - View.MeasureSpec.getMode(0),
                                (char) (50195 - (android.os.Process.myTid() >> 22)),
                                KeyEvent.keyCodeFromString("") + 11)).getMethod("setRefreshToken", String.class);
                        ReflectionCache.members.put(868294029, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                String scope = JSONUtil.optString(jsonObject, "scope");
                try {
                    Object[] args = {scope};
                    Object cached = ReflectionCache.members.get(-1421044683);
                    if (cached == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 2131,
                                (char) (View.MeasureSpec.getMode(0) + 50195), 11 - Color.argb(0, 0, 0, 0)))
                                .getMethod("setScope", String.class);
                        ReflectionCache.members.put(-1421044683, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                String username = JSONUtil.optString(jsonObject, "username");
                try {
                    Object[] args = {username};
                    Object cached = ReflectionCache.members.get(678262277);
                    if (cached == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2132;
                        float minVolume = AudioTrack.getMinVolume();
                        cached = ((Class) ReflectionCache.resolveClass(classId,
                                (char) (50195 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", '0') + 12)).getMethod("setUsername", String.class);
                        ReflectionCache.members.put(678262277, cached);
                    }
                    ((Method) cached).invoke(token, args);
                } catch (Throwable error) {
                    failure = error;
                    break parsing;
                }
                // printedCardNumber is the last field, and the filled token is returned only after
                // its setter succeeds.
                String printedCardNumber = JSONUtil.optString(jsonObject, "printedCardNumber");
                try {
                    Object[] args = {printedCardNumber};
                    Object cached = ReflectionCache.members.get(1876900230);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class) ReflectionCache.resolveClass(2133
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (50195 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                AndroidCharacter.getMirror('0') - 37)).getMethod("setPrintedCardNumber", String.class);
                        ReflectionCache.members.put(1876900230, cached);
                    }
                    ((Method) cached).invoke(token, args);
                    return token;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            // Reflective invocation wraps an exception thrown inside the constructor or a setter,
            // so throwing the cause surfaces the original error. A failure with no cause, such as
            // a lookup error, is thrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so parse only has to
            // declare JSONException.
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
