/*
 * Builds, optionally wraps and signs, and sends JSON event payloads. The constructor reads the
 * current user from the shared getWalletCode.values holder to build headers, then registers one
 * interceptor and one listener. sendRequest turns a payload into either a setLongitude request
 * that carries the body, or a UrlOnlyRequest whose path has the parameters appended. It attaches
 * the headers and passes the request to dispatch. dispatch lets interceptors replace the request
 * and then submits a setFullPrice task through the client. The dispatcher forwards each callback
 * to every listener. decryptString and decodeKey produce the class and method names used by
 * sendRequest's reflective calls.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForterNetworkClient {
    /**
     * Replaced as a whole by initHeaders. When no user was present at that moment it is an empty
     * map, and sendRequest still attaches that empty map to each request.
     */
    public Map<String, String> headers;
    /**
     * Refreshed by initHeaders and createPayload from the shared holder. wrapPayload and
     * sendRequest call methods on it without a null check. With no user, wrapPayload falls back to
     * the unwrapped payload and sendRequest returns false, because both catch the resulting
     * exception.
     */
    public setLastName currentUser = null;

    public void initHeaders() {
        HashMap<String, String> headerMap = new HashMap<>();
        getWalletCode walletCode = getWalletCode.values;
        setLastName user;
        // The read happens while holding the holder's monitor, so it sees any value written by
        // code that synchronizes on the same object.
        synchronized (walletCode) {
            user = walletCode.valueOf;
        }
        currentUser = user;
        // Without a user no header is added, so every request gets an empty header map until
        // initHeaders runs again.
        if (user != null) {
            headerMap.put("User-agent", user.values());
            headerMap.put("x-forter-siteid", currentUser.RatingCompat());
            headerMap.put("x-forter-nativeapp", getConfig.valueOf());
        }
        headers = headerMap;
    }

    /**
     * Prefix used by buildPath. While it is empty, buildPath returns a path that starts with "/".
     */
    public static String basePath = "";
    public static String tag = "";


    public final setSeat client;
    public final List<getTotalPrice> interceptors;
    public final List<setTotalPrice> listeners;
    /**
     * Forwards each signal and check pair to the listeners in the order they were added to the
     * list. A listener that throws stops delivery to the listeners after it.
     */
    public final setTotalPrice dispatcher = new setTotalPrice() {
        @Override
        public void invoke(setIsCustomerVisible signal, setCheck check) {
            for (setTotalPrice listener : listeners) {
                listener.invoke(signal, check);
            }
        }
    };

    /**
     * Each instance starts with one setGiftTable interceptor and one setDescription listener.
     * Further ones can be added through the public lists.
     */
    public ForterNetworkClient(setSeat client) {
        this.client = client;
        this.interceptors = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.initHeaders();
        this.interceptors.add(new setGiftTable());
        this.listeners.add(new setDescription());
    }

    /**
     * Interceptors run in list order, and null entries are skipped. The first one that returns a
     * non-null request replaces s and ends the loop. An exception from any interceptor also ends
     * the loop and keeps the current request. After that, the client's counter is raised and the
     * task is submitted, and any failure there is dropped, so the caller never learns whether
     * submission worked.
     */
    public final void dispatch(setIsCustomerVisible s) {
        try {
            Iterator<getTotalPrice> iterator = this.interceptors.iterator();

            while (iterator.hasNext()) {
                getTotalPrice interceptor = iterator.next();
                setIsCustomerVisible replaced = interceptor == null ? null : interceptor.invoke(s);
                if (replaced != null) {
                    s = replaced;
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        setSeat client = this.client;
        try {
            // The counter is raised before submit, so it stays raised even when submit throws.
            client.valueOf.incrementAndGet();
            client.invokeSuspend.submit(new setFullPrice(client, s));
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds identity and timing fields to the object returned by e.values(). mobileUID and
     * accountID come from the current user, or JSONObject.NULL when there is no user or no value.
     * timestamp is the event's own time from e.create(). sentTS is the current wall-clock
     * milliseconds. Both times are stored as decimal strings. A JSONException returns the object
     * with whatever fields were already filled. The user read here also updates currentUser, so a
     * later wrapPayload signs with that user.
     */
    public final JSONObject createPayload(getPromotionItemCount e) {
        JSONObject data = e.values();
        try {
            getWalletCode walletCode = getWalletCode.values;
            setLastName user;
            synchronized (walletCode) {
                user = walletCode.valueOf;
            }
            this.currentUser = user;
            Object mobileUID = user == null ? null : user.MediaBrowserCompatMediaItem();
            data.put("mobileUID", mobileUID == null ? JSONObject.NULL : mobileUID);
            Object accountID = user == null ? null : this.currentUser.valueOf();
            data.put("accountID", accountID == null ? JSONObject.NULL : accountID);
            data.put("timestamp", Long.toString(e.create()));
            data.put("sentTS", Long.toString(System.currentTimeMillis()));
        } catch (JSONException ignored) {
        }
        return data;
    }

    /**
     * Builds an envelope. data holds getThumbnailImageUrl.values applied to the JSON text, and
     * type is an empty string. signature is getConfig.invokeSuspend called with the site id
     * concatenated with the data length, plus the name "SHA-1". For example, site id "abc" and 120
     * characters of data give the input "abc120". Any exception, including a missing current user,
     * returns the original payload unchanged.
     */
    public final JSONObject wrapPayload(JSONObject payload) {
        try {
            JSONObject wrappedPayload = new JSONObject();
            String compressedData = getThumbnailImageUrl.values(payload.toString());
            wrappedPayload.put("data", compressedData);
            wrappedPayload.put("type", "");
            wrappedPayload.put("signature", getConfig.invokeSuspend(this.currentUser.RatingCompat() + compressedData.length(), "SHA-1"));
            Object mobileUID = this.currentUser.MediaBrowserCompatMediaItem();
            wrappedPayload.put("mobileUID", mobileUID == null ? JSONObject.NULL : mobileUID);
            return wrappedPayload;
        } catch (Exception ignored) {
            return payload;
        }
    }
    /**
     * Returns true once the request has been handed to dispatch, which does not mean it was
     * submitted or delivered. It returns false when any Exception occurs while building the
     * request. Errors and other non-Exception throwables reach the outer catch and are rethrown
     * unchanged.
     */
    public final boolean sendRequest(String label, String path, JSONObject postParams) {
        try {
            try {
                setIsCustomerVisible signal;
                // When the user's flag is set, the payload is replaced by its wrapped envelope
                // before either request form is built. In the URL form, the envelope's keys are
                // then the ones appended.
                if (currentUser.access001()) {
                    postParams = this.wrapPayload(postParams);
                }

                // The user's second flag picks the form: false sends the JSON as a body, and true
                // moves it into the URL.
                if (!currentUser.addOnContextAvailableListener()) {
                    signal = new setLongitude(path, postParams, dispatcher);
                } else {
                    // Append the parameters to the path as a query string; on failure the path stays unchanged
                    try {
                        Object target;
                        try {
                            // Resolves a class and a static method that takes one String, using
                            // names produced by decryptString, and calls that method with path.
                            // Its result becomes the target of the next call.
                            Object[] args = {path};
                            char[] className = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            byte classOffset = (byte) (72 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            Object[] classOut = new Object[1];
                            decryptString(className, classLength, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            char[] methodName = {};
                            int methodLength = android.os.Process.getGidForName("") + 6;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            byte methodOffset = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 33);
                            Object[] methodOut = new Object[1];
                            decryptString(methodName, methodLength, methodOffset, methodOut);
                            target = type.getMethod((String) methodOut[0], String.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        Uri.Builder componentsBuilder;
                        try {
                            char[] className = {};
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 15;
                            byte classOffset = (byte) (72 - TextUtils.getOffsetBefore("", 0));
                            Object[] classOut = new Object[1];
                            decryptString(className, classLength, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            char[] methodName = {};
                            int methodLength = TextUtils.getTrimmedLength("") + 9;
                            byte methodOffset = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 119);
                            Object[] methodOut = new Object[1];
                            decryptString(methodName, methodLength, methodOffset, methodOut);
                            // A second resolved method, called with no arguments on target, yields
                            // the Uri.Builder that collects the query parameters.
                            componentsBuilder = (Uri.Builder) type.getMethod((String) methodOut[0], null).invoke(target, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        // JSONObject.getString turns numbers and booleans into text. A
                        // JSONException aborts the whole rewrite, so path keeps its original
                        // value.
                        Iterator<String> paramNames = postParams.keys();

                        while (paramNames.hasNext()) {
                            String prmName = paramNames.next();
                            componentsBuilder.appendQueryParameter(prmName, postParams.getString(prmName));
                        }

                        Uri components = componentsBuilder.build();
                        try {
                            char[] className = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
                            byte classOffset = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72);
                            Object[] classOut = new Object[1];
                            decryptString(className, classLength, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            char[] methodName = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            int methodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7;
                            byte methodOffset = (byte) (107 - TextUtils.indexOf("", "", 0, 0));
                            Object[] methodOut = new Object[1];
                            decryptString(methodName, methodLength, methodOffset, methodOut);
                            // A third resolved method, called on the built Uri, returns the text
                            // that replaces path. It is reached only when every earlier step
                            // succeeded, so path is either fully rewritten or left as passed in.
                            path = (String) type.getMethod((String) methodOut[0], null).invoke(components, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Exception ignored) {
                    }

                    signal = new UrlOnlyRequest(path, dispatcher);
                }

                // The same map instance is assigned to every request, not a copy.
                if(headers!=null)
                    signal.invokeSuspend = (headers);

                dispatch(signal);
                return true;
            } catch (Exception ignored) {
            }

            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses Locale.ROOT so the lower-casing is the same on every device locale. For example,
     * basePath "/api" and a name "Paris" give "/api/paris".
     */
    public final String buildPath(int city) {
        String cityName = setDeliveryDate.values(city);
        String lowerName = cityName.toLowerCase(Locale.ROOT);
        return basePath+"/"+lowerName;
    }

    private static char[] encodedChars;

    private static char keyChar;
    private static final int keyOffset;
    /**
     * An empty array is not null, so decodeKey takes its non-null branch for it.
     */
    private static final byte[] encodedBytes = {};
    static {
        keyOffset = 124;
        encodedChars = new char[]{};
        keyChar = '\uc102';
    }


    /**
     * Writes a string of length characters, decoded from input, into out[0]. Each alphabet
     * character is first mapped through a reflectively resolved method, and keyChar mapped the
     * same way gives gridWidth. Characters are then handled in pairs: equal pairs are only shifted
     * by offset, and other pairs index the mapped alphabet as a grid gridWidth columns wide. They
     * use row and column fields of state, which the reflective call is given. An odd last
     * character is only shifted. Every result character is finally XORed with a fixed constant.
     */
    private static void decryptString(char[] input, int length, byte offset, Object[] out) {
        try {
            CharPairDecodeState state = new CharPairDecodeState();
            char[] alphabet = encodedChars;
            Integer charMapKey = -837624680;
            // Map every alphabet character through the cached reflective lookup
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char c = alphabet[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // Resolved methods are cached under integer keys. This key is shared with
                        // the gridWidth lookup below, so whichever runs first fills the cache
                        // entry for both.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(charMapKey);
                        if (method == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 1563;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectiveLookupCache.values(classId,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte count = (byte) 0;
                            byte start = (byte) count;
                            Object[] nameOut = new Object[1];
                            decodeKey(count, start, (byte) (start - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(charMapKey, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedChar;
                }
                alphabet = mapped;
            }

            char seed = keyChar;
            char gridWidth;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(charMapKey);
                if (method == null) {
                    Class type = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 1563,
                            (char) Drawable.resolveOpacity(0, 0), Color.argb(0, 0, 0, 0) + 9);
                    byte count = (byte) 0;
                    byte start = (byte) count;
                    Object[] nameOut = new Object[1];
                    decodeKey(count, start, (byte) (start - 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(charMapKey, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] result = new char[length];
            int pairEnd;
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (input[pairEnd] - offset);
            } else {
                pairEnd = length;
            }

            // The remaining characters are decoded in pairs
            if (pairEnd > 1) {
                state.valueOf = 0;
                while (state.valueOf < pairEnd) {
                    state.invokeSuspend = input[state.valueOf];
                    state.invoke = input[state.valueOf + 1];
                    // An identical pair skips the grid entirely, and both characters are just
                    // shifted by offset.
                    if (state.invokeSuspend == state.invoke) {
                        result[state.valueOf] = (char) (state.invokeSuspend - offset);
                        result[state.valueOf + 1] = (char) (state.invoke - offset);
                    } else {
                        int pairValue;
                        try {
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state,
                                    state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1897188541);
                            if (method == null) {
                                Class type = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0', 0) + 476,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        ExpandableListView.getPackedPositionType(0L) + 24);
                                byte count = (byte) 0;
                                byte start = (byte) (count + 3);
                                Object[] nameOut = new Object[1];
                                decodeKey(count, start, (byte) (start - 4), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1897188541, method);
                            }
                            pairValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        // When the reflective result equals the second column, the first index
                        // comes from a second resolved method. The second index is the second row
                        // times gridWidth plus the second column.
                        if (pairValue == state.MediaBrowserCompatCustomActionResultReceiver) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-426534006);
                                if (method == null) {
                                    Class type = (Class) ReflectiveLookupCache.values((android.os.Process.myPid() >> 22) + 446,
                                            (char) (android.os.Process.myPid() >> 22),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                                    byte count = (byte) 0;
                                    byte start = (byte) (count + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeKey(count, start, (byte) -start, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-426534006, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.values * gridWidth + state.MediaBrowserCompatCustomActionResultReceiver;
                            result[state.valueOf] = alphabet[firstIndex];
                            result[state.valueOf + 1] = alphabet[secondIndex];
                        } else if (state.create == state.values) {
                            // On the same row, each column steps back one place with wraparound.
                            // With gridWidth 5, column 3 becomes 2 and column 0 becomes 4.
                            state.IconCompatParcelizer = (state.IconCompatParcelizer + gridWidth - 1) % gridWidth;
                            state.MediaBrowserCompatCustomActionResultReceiver = (state.MediaBrowserCompatCustomActionResultReceiver
                                    + gridWidth - 1) % gridWidth;
                            int firstIndex = state.create * gridWidth + state.IconCompatParcelizer;
                            int secondIndex = state.values * gridWidth + state.MediaBrowserCompatCustomActionResultReceiver;
                            result[state.valueOf] = alphabet[firstIndex];
                            result[state.valueOf + 1] = alphabet[secondIndex];
                        } else {
                            // Otherwise each character keeps its own row and takes the other
                            // character's column.
                            int firstIndex = state.create * gridWidth + state.MediaBrowserCompatCustomActionResultReceiver;
                            int secondIndex = state.values * gridWidth + state.IconCompatParcelizer;
                            result[state.valueOf] = alphabet[firstIndex];
                            result[state.valueOf + 1] = alphabet[secondIndex];
                        }
                    }
                    state.valueOf += 2;
                }
            }

            // The XOR runs after the pairing, so it also applies to the shifted characters.
            for (int i = 0; i < length; ++i) {
                result[i] = (char) (result[i] ^ 13722);
            }

            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 − 3·count bytes. The first byte is 101 − start, and each next byte is
     * the previous value minus source[position], with position starting at seed + 5. Every shown
     * caller passes count 0, which gives a single byte and returns before source is read. For
     * example, start 3 gives 98. new String(bytes, 0) maps each byte to the character with that
     * value in 0–255.
     */
    private static void decodeKey(byte count, byte start, short seed, Object[] out) {
        int position = seed + 4;
        int lengthOffset = count * 3;
        byte[] source = encodedBytes;
        int value = 101 - start;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler accepts the throw. The
     * cast is unchecked and erased, so the original throwable, checked or not, is thrown as it is.
     * The return type lets callers write "throw rethrow(...)" to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
