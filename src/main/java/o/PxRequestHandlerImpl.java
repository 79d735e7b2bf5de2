/*
 * Builds the extra headers and cookies attached to intercepted HTTP requests, and decides whether
 * a request is intercepted or retried. buildHeaders collects fixed, device and session headers and
 * masks the token response for some token sources. It then merges in a single entry taken from a
 * stored cookie, the remote UUID or a fallback value. buildCookies and buildCookieList create
 * HttpCookie objects through createCookie, which scopes each one to a domain derived from the URL
 * host. isInterceptionEnabled, shouldIntercept and isRetryRequired decide from the interception
 * type in the request's policy config, and the class holds no instance state of its own.
 */
package o;

import com.perimeterx.mobile_sdk.PerimeterX;
import com.perimeterx.mobile_sdk.main.PXPolicyUrlRequestInterceptionType;
import com.perimeterx.mobile_sdk.session.PXSessionsManager;

import java.lang.reflect.Constructor;
import java.net.HttpCookie;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONObject;

public final class PxRequestHandlerImpl implements PxRequestHandler {

    @Override
    public final HashMap<String, String> buildHeaders(PxRequest originalRequest, String remoteUUID, ClientContext context, TokenSource tokenSource, String tokenResponse) {
        Checks.checkParam(originalRequest, "");
        Checks.checkParam(tokenSource, "");
        Checks.checkParam(tokenResponse, "");
        HashMap<String,String> headersMap = new HashMap();

        // Headers are keyed by indices into HeaderNames. Index 7 carries a fixed HeaderValues
        // entry and is set on every call.
        headersMap.put(HeaderNames.nameOf(7), HeaderValues.valueAt(7));

        // Each device-derived header is added only when context, its deviceInfo and that field are
        // all non-null, so a null context simply yields fewer headers.
        if (context != null && context.deviceInfo != null && context.deviceInfo.vid != null) {
            headersMap.put(HeaderNames.nameOf(8), context.deviceInfo.vid);
        }
        headersMap.put(HeaderNames.nameOf(6), PerimeterX.INSTANCE.sdkVersion());

        String applicationId = originalRequest.appId;
        IdType type = IdType.VID;
        Checks.checkParam(type, "");
        Checks.checkParam(applicationId, "");

        IdProvider it = IdProviders.provider;

        // The VID is looked up by application id from the shared IdProvider. A null or empty
        // result leaves header 9 out.
        String vid = it.resolve(type, applicationId);

        if (vid != null && vid.length() > 0) {
            headersMap.put(HeaderNames.nameOf(9), vid);
        }

        String nameOf = HeaderNames.nameOf(10);
        PXSessionsManager sessionsManager = PXSessionsManager.invoke;
        // Header 10 is always set, taking whatever value the PXSessionsManager static field holds
        // at call time.
        headersMap.put(nameOf, PXSessionsManager.IconCompatParcelizer);

        if (context != null && context.deviceInfo != null && context.deviceInfo.fingerprint != null) {
            headersMap.put(HeaderNames.nameOf(11), context.deviceInfo.fingerprint);
        }

        if (context != null && context.deviceInfo != null && context.deviceInfo.deviceId != null) {
            headersMap.put(HeaderNames.nameOf(12), context.deviceInfo.deviceId);
        }

        // The token response is only sent, XOR-masked, for two of the token sources
        switch (tokenSource.ordinal()) {
            // The mask key depends on the source. Ordinal 2 uses HeaderValues entry 4 and ordinal
            // 3 uses entry 5, while any other ordinal adds no header 13.
            case 2:
                headersMap.put(HeaderNames.nameOf(13), xor(tokenResponse, HeaderValues.valueAt(4)));
                break;

            case 3:
                headersMap.put(HeaderNames.nameOf(13), xor(tokenResponse, HeaderValues.valueAt(5)));
                break;
        }

        // The value for header 4 is chosen in priority order: first the token of the first stored
        // cookie, then a non-empty remoteUUID, then the fixed HeaderValues entry 3. For example,
        // with no stored cookies and remoteUUID "abc", header 4 becomes "abc".
        SessionCookies sessionCookies = originalRequest.cookies;
        CookieEntry value;
        if (sessionCookies != null) { value = sessionCookies.first(); }
        else { value = null; }

        if (value != null) {
            CookieEntry c = value;
            String token = c.token();
            HashMap sourceMap = new HashMap();
            sourceMap.put(HeaderNames.nameOf(4), token);
            // Each branch returns through mergeMaps rather than returning headersMap, so the
            // result is a new map built from both.
            return mergeMaps(headersMap, sourceMap);
        } else if (remoteUUID != null && remoteUUID.length() > 0) {
            String uuid = remoteUUID;
            HashMap sourceMap = new HashMap();
            sourceMap.put(HeaderNames.nameOf(4), uuid);
            return mergeMaps(headersMap, sourceMap);
        } else {
            String valueAt = HeaderValues.valueAt(3);
            HashMap sourceMap = new HashMap();
            sourceMap.put(HeaderNames.nameOf(4), valueAt);
            return mergeMaps(headersMap, sourceMap);
        }
    }

    /**
     * Builds the _pxvid, stored session, _pxwvm and _pxhd cookies for the given URL.
     */
    @Override
    public final ArrayList<HttpCookie> buildCookies(String baseUrl, PxRequest originalRequest, DeviceInfo deviceInfo) {
        Checks.checkParam(baseUrl, "");
        Checks.checkParam(originalRequest, "");
        Checks.checkParam(deviceInfo, "");

        ArrayList toReturn = new ArrayList();

        // Goes through the indices CookieGroups yields. typeOf turns each index into one of four
        // cases (0 to 3), and any other type throws UnexpectedValueException.
        for (int index : CookieGroups.indices(4)) {

            // The stored cookies are read again on each pass. A request without cookies leaves
            // entries null.
            SessionCookies sessionCookies = originalRequest.cookies;
            ArrayList<CookieEntry> entries;
            if (sessionCookies != null) {
                entries = sessionCookies.entries;
            } else {
                entries = null;
            }

            // Keys and values are built in two switches over the same type so that position i in
            // one list matches position i in the other.
            ArrayList keys;
            switch (CookieGroups.typeOf(index)) {
                case 0:
                    keys = Lists.of(new String[]{"_pxvid"});
                    break;

                case 1:
                    if (entries != null) {
                        ArrayList result = new ArrayList();
                        // Names are copied in list order. When there are no stored cookies the key
                        // list is empty and this group adds nothing.
                        for (CookieEntry entry : entries) {
                            result.add( entry.name );
                        }
                        keys = result;
                    } else {
                        keys = new ArrayList();
                    }
                    break;

                case 2:
                    keys = Lists.of(new String[]{"_pxwvm"});
                    break;

                case 3:
                    keys = Lists.of(new String[]{"_pxhd"});
                    break;
                default:
                    throw new UnexpectedValueException();
            }

            String accountId;
            ArrayList values;
            switch (CookieGroups.typeOf(index)) {
                case 0:
                    accountId = originalRequest.appId;
                    IdType type = IdType.VID;
                    Checks.checkParam(type, "");
                    Checks.checkParam(accountId, "");

                    IdProvider it = IdProviders.provider;
                    String vid = it.resolve(type, accountId);
                    // A missing or empty VID gives zero values against one key, so the size check
                    // below drops the _pxvid cookie rather than emitting it with an empty value.
                    if ((vid == null) || (vid.length() == 0)) {
                        values = new ArrayList();
                    } else {
                        values = Lists.of(new String[]{vid});
                    }
                    break;

                case 1:
                    SessionCookies sessionCookies2 = originalRequest.cookies;
                    if (sessionCookies2 != null && (entries = sessionCookies2.entries) != null) {
                        ArrayList result2 = new ArrayList();
                        // The same entries are read in the same order as the names, so value i
                        // belongs to name i.
                        for (CookieEntry entry2 : entries) {
                            result2.add( entry2.value );
                        }
                        values = result2;
                    } else {
                        values = new ArrayList();
                        break;
                    }
                    break;

                case 2:
                    // _pxwvm always carries "1". Below, _pxhd always carries an empty string.
                    values = Lists.of(new String[]{"1"});
                    break;

                case 3:
                    values = Lists.of(new String[]{""});
                    break;
                default:
                    throw new UnexpectedValueException();
            }
            // A group whose key and value counts differ adds no cookies. For example, three stored
            // entries produce three cookies, while one _pxvid key with no VID produces none.
            if (keys.size() == values.size()) {
                int length = keys.size();

                for (int i = 0; i < length; i++) {
                    Object objectOf= keys.get(i);
                    Checks.checkValue(objectOf, "");
                    // Every cookie goes through createCookie with the same base URL, so all of
                    // them share the domain derived from its host.
                    toReturn.add(createCookie(baseUrl, ((String) objectOf), ((String) values.get(i))) );
                }
            }
        }
        return toReturn;
    }

    /**
     * Builds the _px_mobile_data cookie from the device fingerprint.
     */
    @Override
    public final ArrayList<HttpCookie> buildCookieList(String originalurl, PxRequest originalRequest, DeviceInfo deviceInfo) {
        Checks.checkParam(originalurl, "");
        Checks.checkParam(originalRequest, "");
        Checks.checkParam(deviceInfo, "");
        // Any exception while encoding or building the cookie gives an empty list instead of
        // propagating, so callers get either zero or one cookie.
        try {
            ArrayList toReturn = new ArrayList();
            toReturn.add(createCookie(originalurl, "_px_mobile_data", encodeMobileData(originalRequest, deviceInfo)));
            return toReturn;
        } catch (Exception e) {
            ArrayList emptyList = new ArrayList();
            return emptyList;
        }
    }

    /**
     * Creates a version-0 cookie with path "/" whose domain comes from the URL host. Both the URL
     * and the cookie are built and configured through reflection.
     */
    public final HttpCookie createCookie(String url, String key, String value) {
        try {
            String host;
            try {
                Object[] argsSet= new Object[]{url};
                Constructor ctor = Class.forName("java.net.URL").getDeclaredConstructor(new Class[]{String.class});
                Object objectInstance = ctor.newInstance(argsSet);

                Class[] cls2 = {};
                host = (String) Class.forName("java.net.URL").getMethod("getHost", cls2).invoke(objectInstance, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Checks.checkValue(host, "");
            // HostUtils.replace rewrites the host by replacing Domains parts 1 and 2 joined
            // together with part 2 alone, and the result becomes the cookie domain.
            String replace = HostUtils.replace(host, Domains.part(1) + Domains.part(2), Domains.part(2), false, 4, null);
            try {
                Object[] args = new Object[]{key, value};
                Constructor instance4 = Class.forName("java.net.HttpCookie").getDeclaredConstructor(new Class[]{String.class, String.class});
                Object objectInstance2 = instance4.newInstance(args);

                Class<?> cls = Class.forName("java.net.HttpCookie");
                Class[] cls2b = {Integer.TYPE};

                // Version 0 is the Netscape-style cookie format, and path "/" makes the cookie
                // apply to every path under the domain.
                cls.getMethod("setVersion", cls2b).invoke(objectInstance2, new Object[]{0});
                Class[] cls3 = {String.class};
                Class.forName("java.net.HttpCookie").getMethod("setPath", cls3).invoke(objectInstance2, new Object[]{"/"});
                Class[] cls4 = {String.class};
                Class.forName("java.net.HttpCookie").getMethod("setDomain", cls4).invoke(objectInstance2, new Object[]{replace});
                return (HttpCookie) objectInstance2;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of it only satisfies Java's
            // rule that every path must end in a return or a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the parsed ThrottleConfig only when validate() yields non-null. Malformed JSON, a
     * failing constructor and a null validate result all give null.
     */
    @Override
    public final ThrottleConfig parseConfig(String json) {
        ThrottleConfig toReturn;
        Checks.checkParam(json, "");
        try {
            JSONObject json2 = new JSONObject(json);

            toReturn = new ThrottleConfig(json2);
            if (toReturn.validate() != null) {
                return toReturn;
            }
        } catch (Exception ignored) {
            return null;
        }

        ThrottleConfig toReturnBis;
        toReturnBis = null;
        return toReturnBis;
    }

    /**
     * Returns Base64 of the JSON object holding the fingerprint under "mobile_device_fp", with
     * bytes taken in Strings.CHARSET. putOpt omits the key for a null fingerprint, leaving "{}".
     * For example, fingerprint "ab" encodes {"mobile_device_fp":"ab"}. Any exception returns the
     * empty string.
     */
    @Override
    public final String encodeMobileData(PxRequest request, DeviceInfo deviceInfo) {
        String payload = "";
        Checks.checkParam(request, "");
        Checks.checkParam(deviceInfo, "");

        try {
            JSONObject json = new JSONObject();
            json.putOpt("mobile_device_fp", deviceInfo.fingerprint);

            Base64.Encoder encoder = Base64.getEncoder();

            String checked = json.toString();
            Checks.checkValue(checked, "");
            Charset charset = Strings.CHARSET;
            byte[] encoded = checked.getBytes(charset);
            Checks.checkValue(encoded, "");
            String result = encoder.encodeToString(encoded);
            Checks.checkValue(result, "");
            payload = result;
        } catch (Exception e) {
        }

        return payload;
    }

    @Override
    public final boolean isInterceptionEnabled(PxRequest request) {
        Checks.checkParam(request, "");
        // The three intercepting types return true and NONE returns false. Any other enum value
        // throws UnexpectedValueException.
        switch (request.config.getUrlRequestInterceptionType()) {
            case INTERCEPT:
            case INTERCEPT_WITH_DELAYED_RESPONSE:
            case INTERCEPT_AND_RETRY_REQUEST:
                return true;
            case NONE:
                return false;
            default:
                throw new UnexpectedValueException();
        }
    }

    @Override
    public final boolean shouldIntercept(URL originalUrl, PxRequest request, SourceType trigger) {
        try {
            String value;
            Checks.checkParam(originalUrl, "");
            Checks.checkParam(request, "");
            Checks.checkParam(trigger, "");

            try {
                Class[] cls = {};
                value = (String) Class.forName("java.net.URL").getMethod("getHost", cls).invoke(originalUrl, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Checks.checkValue(value, "");

            HostRules hostRules = HostRules.INSTANCE;
            // Hosts ending in "perimeterx.net" are rejected before any policy or domain check.
            if (HostUtils.endsWith(value, "perimeterx.net", false, 2, null)) {
                return false;
            }
            // Requests with a native trigger are skipped when the policy sets interception to
            // NONE. Other triggers go on to the domain check even then.
            if (trigger == SourceType.NATIVE && request.config.getUrlRequestInterceptionType() == PXPolicyUrlRequestInterceptionType.NONE) {
                return false;
            }

            ArrayList<String> validDomainList = request.config.domains$PerimeterX_release(request.appId);
            String xyz;
            // An empty domain list for the app means every host that reached this point is
            // intercepted.
            if (validDomainList.isEmpty()) {
                return true;
            }

            for (String domainVal : validDomainList) {
                try {
                    Class[] cls2 = {};
                    xyz = (String) Class.forName("java.net.URL").getMethod("getHost", cls2).invoke(originalUrl, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Checks.checkValue(xyz, "");
                String str = domainVal;
                Checks.checkValue(str, "");
                // A host matches when HostUtils.trimSuffix of the host against the domain equals
                // that domain. The first matching domain returns true, and if none match the
                // method returns false.
                if (Checks.areEqual((Object) HostUtils.trimSuffix(xyz, str, false, 2, null), (Object) domainVal)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isRetryRequired(PxRequest request, String responseError) {
        Checks.checkParam(request, "");
        Checks.checkParam(responseError, "");
        // A retry requires all three conditions: the INTERCEPT_AND_RETRY_REQUEST policy, an error
        // that PerimeterX reports as a solved challenge, and the doctor check turned off. Every
        // other combination returns false.
        if (request.config.getUrlRequestInterceptionType() != PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST) {
            return false;
        }

        if (PerimeterX.INSTANCE.isChallengeSolvedError(responseError) && !request.config.getDoctorCheckEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    // XORs the bytes of the first string with the repeated bytes of the second and encodes the result
    public final String xor(String str1, String str2) {
        byte[] encoded = str1.getBytes(Strings.CHARSET);
        Checks.checkValue(encoded, "");
        byte[] encoded2 = str2.getBytes(Strings.CHARSET);
        Checks.checkValue(encoded2, "");
        Checks.checkParam(encoded, "");
        Checks.checkParam(encoded2, "");
        int length = encoded.length;
        byte[] result = new byte[length];

        for (int index = 0; index < length; index++) {
            // The key repeats by index modulo its length. For example, five data bytes with a
            // two-byte key use key bytes 0, 1, 0, 1, 0. The output keeps the first string's byte
            // length.
            result[index] = (byte) (encoded[index] ^ encoded2[index % encoded2.length]);
        }

        return Encoder.encode(result);
    }

    // Combines, for every key of either map, the values both maps hold for it
    public final HashMap<String, String> mergeMaps(HashMap<String, String> mapOne, HashMap<String, String> mapTwo) {
        Set first = mapOne.keySet();
        Checks.checkValue(first, "");
        Set second = mapTwo.keySet();
        Checks.checkValue(second, "");

        Iterable allKeys = Pairs.keysOf(first, second);
        // Only the first ten keys are counted. That count, with 16, is passed to
        // MapCapacity.capacity to size the map, and LinkedHashMap keeps the order in which
        // Pairs.keysOf yields the keys.
        int sizes = Sizes.of(Lists.take(allKeys, 10));

        LinkedHashMap destination = new LinkedHashMap(MapCapacity.capacity(sizes, 16));
        for (Object lateSetObject : allKeys) {
            Object keyValue = lateSetObject;
            // Each value is built from the pair of values the two maps hold for the key. Either
            // value is null when the key appears in only one map.
            Object ObjectValue2 = Lists.copy(Lists.describe(Pairs.pairOf(new String[]{(String) mapOne.get((String) lateSetObject), (String) mapTwo.get((String) lateSetObject)})), null, null, null, 0, null, null, 63, null);
            destination.put(keyValue, ObjectValue2);
        }
        return destination;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, leaves unchanged and unwrapped.
        throw (T) thrown;
    }
}
