/*
 * Answers network and configuration questions for a Context: whether a network is connected, which
 * IPv4 address the device has, and whether resource flags and a configured string enable a
 * feature. The address lookup tries the Wi-Fi manager first and falls back to scanning network
 * interfaces through reflection. The configured string may carry a four-character marker prefix;
 * if it does, it is decoded by a Base64, reverse and XOR step keyed by a static byte set during
 * class initialization. The static counters flowCounter and flowSeed are shared across calls and
 * updated each time the string is checked.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

public class NetworkUtils {
    /**
     * Both counters are kept modulo 128 and carry state from one isStringConfigured call to the
     * next; flowCounter starts at 0.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Set by initXorKey in the static initializer, so it is in place before any decodeString call.
     */
    private static byte xorKey;
    private static final Object token;

    static {
        initXorKey();
        token = new Object();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. The result is false when the
        // service is missing, no network is active, or the active one is neither connected nor
        // connecting.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        return (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnectedOrConnecting()) ? false : true;
    }

    // Reverses the Base64-decoded bytes and XORs each with xorKey.
    private static void decodeString(String str, Object[] out) {
        // Flag 0 is Base64.DEFAULT. Order example: decoded bytes [a, b, c] become [c^k, b^k, a^k],
        // where k is xorKey.
        byte[] decode = Base64.decode(str, 0);
        byte[] decoded = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            decoded[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    public static String getIpAddress(Context context) {
        // Any exception thrown during the lookup is swallowed and ends in the empty-string result.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            String str;
            // Type 1 is ConnectivityManager.TYPE_WIFI, so the Wi-Fi manager is consulted only when
            // that network is connected.
            if (connectivityManager != null && connectivityManager.getNetworkInfo(1).isConnected()) {
                str = getWifiIpAddress(context);
            } else {
                str = null;
            }
            // Falls back to the interface scan when Wi-Fi is off or not connected, or when it gave
            // an empty string. findIpAddress may return null, which isEmpty also treats as empty.
            if (TextUtils.isEmpty(str)) {
                str = findIpAddress();
            }
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
        } catch (Exception e) {
            // falls through to an empty address
        }
        return "";
    }

    private static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            // The address int holds the first octet in its lowest byte: 0x0100A8C0 gives
            // 192.168.0.1. Masking with 0xff after each shift keeps the sign bit out of the top
            // octet.
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            return (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "."
                    + (ipAddress >> 24 & 0xff);
        }
        // Returns empty rather than null, so getIpAddress moves on to the interface scan.
        return "";
    }

    /**
     * Returns the first non-empty host address of a non-loopback IPv4 address, in the order the
     * interfaces and their addresses are enumerated. It returns null if none is found or the
     * interface list cannot be read. Each reflective catch rethrows the target's cause, so the
     * real exception is seen rather than the reflection wrapper.
     */
    public static String findIpAddress() {
        try {
            Enumeration enumeration;
            try {
                enumeration = (Enumeration) Class.forName("java.net.NetworkInterface").getMethod("getNetworkInterfaces", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception e) {
                    return null;
                }
            }
            try {
                while (enumeration.hasMoreElements()) {
                    Object networkInterface = enumeration.nextElement();
                    Enumeration addresses;
                    try {
                        addresses = (Enumeration) Class.forName("java.net.NetworkInterface").getMethod("getInetAddresses", new Class[0]).invoke(networkInterface, new Object[0]);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    while (addresses.hasMoreElements()) {
                        Object address = addresses.nextElement();
                        boolean loopback;
                        try {
                            loopback = (Boolean) Class.forName("java.net.InetAddress").getMethod("isLoopbackAddress", new Class[0]).invoke(address, new Object[0]);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (!loopback && Class.forName("java.net.Inet4Address").isInstance(address)) {
                            String str;
                            try {
                                str = (String) Class.forName("java.net.InetAddress").getMethod("getHostAddress", new Class[0]).invoke(address, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            if (!TextUtils.isEmpty(str)) {
                                return str;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // no usable address found
            }
            return null;
        } catch (Throwable th) {
            // Errors reach here and are rethrown unchecked through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true only when the config string is non-empty after optional decoding and the
     * config_value_enabled flag is true.
     */
    public static boolean isStringConfigured(Context context) {
        String string = context.getResources().getString(ConfigRes.string.config_value);
        // The four-character prefix marks an encoded value; the remaining text is decoded and
        // interned before the emptiness check.
        boolean encoded = string.startsWith("&(&&");
        boolean configured = true;
        if (encoded) {
            // Trace from a fresh class: flowCounter is 0, so next is 105 and flowSeed becomes 105.
            // That odd value selects the decoding branch below.
            int next = flowCounter + 105;
            NetworkUtils.flowSeed = next % 128;
            if (next % 2 == 0) {
                String payload = string.substring(4);
                Object[] out = new Object[1];
                decodeString(payload, out);
                ((String) out[0]).intern();
                throw null;
            }
            String payload = string.substring(4);
            Object[] out = new Object[1];
            decodeString(payload, out);
            string = ((String) out[0]).intern();
        }
        if (!TextUtils.isEmpty(string)
                && context.getResources().getBoolean(ConfigRes.bool.config_value_enabled)) {
            // Only updates the shared counters. With flowSeed 105, flowCounter becomes 142 % 128 =
            // 14 and then 178 % 128 = 50, the value left for the next call.
            int seed = NetworkUtils.flowSeed;
            int first = seed + 37;
            flowCounter = first % 128;
            int firstParity = first % 2;
            int second = seed + 73;
            flowCounter = second % 128;
            int secondParity = second % 2;
        } else {
            configured = false;
        }
        return configured;
    }

    public static boolean isFeatureEnabled(Context context) {
        // && short-circuits, so isStringConfigured and its counter updates run only when
        // feature_enabled is true.
        return context.getResources().getBoolean(ConfigRes.bool.feature_enabled) && isStringConfigured(context);
    }

    public static boolean isAllowed(Context context) {
        // True only when both allow_primary and allow_secondary are true.
        return context.getResources().getBoolean(ConfigRes.bool.allow_primary) && context.getResources().getBoolean(ConfigRes.bool.allow_secondary);
    }

    static void initXorKey() {
        xorKey = -3;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
