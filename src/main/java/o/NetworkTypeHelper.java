/*
 * Reports the active network's transports as a readable label, or a fixed marker for offline or
 * failure. getConnectionType first reads NetworkCapabilities of the active network and collects
 * one label per transport present, joining several with a separator that decode builds at runtime.
 * When that yields nothing, it falls back to the older NetworkInfo type. decode maps a reversed
 * input array through a character table, and both the table entries and the key first pass through
 * static methods found by reflection and cached in ReflectionCache.methodCache, whose names
 * decodeMethodName supplies. Any failure in decode is rethrown unchecked, and getConnectionType
 * turns any exception into FAILURE.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class NetworkTypeHelper {

    /**
     * Read by decodeMethodName only after its first output byte, which the calls in this class
     * never go beyond.
     */
    private static final byte[] METHOD_NAME_TABLE = {};
    /**
     * One-entry character table that decode maps through a reflected method before indexing it;
     * the one call in this class selects index 0.
     */
    private static char[] keyTable = new char[]{'\ub569'};
    /**
     * Passed through a reflected method to obtain the key subtracted from each output character.
     */
    private static int keySeed = -767117866;
    /**
     * These flags choose decode's input: byteInput when useByteInput is set, else charInput when
     * useCharInput is set, else intInput. Nothing in this class changes them, so the byte path is
     * taken and the other arrays may be null.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    // Decodes an encoded string into out[0].
    private static void decode(int[] intInput, byte[] byteInput, char[] charInput, int offset, Object[] out) {
        // Builds out[0] by reading the chosen input array from its last element to its first,
        // adding offset (byte path) or subtracting it (char and int paths) to get a table index,
        // then subtracting key from that table character; an input of length n gives an
        // n-character string.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = keyTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                // Each table character is replaced by the result of a static method taking an int;
                // the method is looked up once and cached under a fixed key so later calls skip
                // reflection.
                for (int index = 0; index < length; index++) {
                    Object[] args = {(int) table[index]};
                    Object method = ReflectionCache.methodCache.get(-1050885821);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(1385, (char) 21333, 22);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1050885821, method);
                    }
                    mapped[index] = (Character) ((Method) method).invoke(null, args);
                }
                table = mapped;
            }

            Object[] keyArgs = {keySeed};
            Object keyMethod = ReflectionCache.methodCache.get(-604909866);
            if (keyMethod == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(1522, (char) 41319, 13);
                Object[] name = new Object[1];
                decodeMethodName((byte) 0, 0, (byte) 1, name);
                keyMethod = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-604909866, keyMethod);
            }
            // The key is derived the same way from keySeed, with its own cache entry.
            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);

            if (useByteInput) {
                cursor.length = byteInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // For the separator call, byteInput {-127} with offset 127 gives index -127 +
                    // 127 = 0, so the one output character is table[0] minus key.
                    result[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - key);
                    // advances the cursor
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectionCache.methodCache.get(-1778998400);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass(76, (char) 26904, 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1778998400, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                out[0] = new String(result);
                return;
            }

            if (useCharInput) {
                cursor.length = charInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - key);
                    // advances the cursor
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectionCache.methodCache.get(-1778998400);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass(76, (char) 26904, 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1778998400, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                out[0] = new String(result);
                return;
            }

            cursor.length = intInput.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - key);
                // This path advances the index inline rather than through the reflected method.
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown to surface the underlying error.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    public static String getConnectionType(Context context) {
        try {
            // getting the network type
            ConnectivityManager connectivityManager = ConnectivityAccess.getConnectivityManager(context);
            if (connectivityManager == null) {
                // A missing ConnectivityManager reports FAILURE, not Offline.
                return FAILURE;
            }
            final android.net.Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null) {
                    // An active network without the internet capability is reported offline at
                    // once, with no legacy check.
                    if (!nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return NO_CONNECTION;
                    }
                    // One label is added per transport present, in this fixed order; for example
                    // cellular plus VPN yields MOBILE then VPN, joined by the decoded separator.
                    ArrayList<String> types = new ArrayList<>();
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        types.add(MOBILE);
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        types.add(WIFI);
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        types.add(BLUETOOTH);
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        types.add(ETHERNET);
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        types.add(VPN);
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                        types.add(WI_FI_AWARE);
                    }
                    // TRANSPORT_LOWPAN exists from API 27, so it is checked only on O_MR1 or
                    // later.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) && nc.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                        types.add(LO_WPAN);
                    }
                    // If no listed transport matched, control falls through to the NetworkInfo
                    // check below.
                    if (types.size() > 0) {
                        // the separator is stored encoded
                        Object[] separator = new Object[1];
                        decode(null, new byte[]{-127}, null, 127, separator);
                        return TextUtils.join(((String) separator[0]).intern(), types);
                    }
                }
            }

            // Fall back to the legacy NetworkInfo API
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Also reached when there is no active network or no capabilities; this path returns
            // at most one label, and unlisted legacy types map to Offline.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return NO_CONNECTION;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return MOBILE;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                return BLUETOOTH;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                return ETHERNET;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                return VPN;
            } else {
                return NO_CONNECTION;
            }

        } catch (Exception ignored) {
            // any exception is reported as a failure
            return FAILURE;
        }
    }

    private static void decodeMethodName(byte lengthSeed, int tableSeed, byte valueSeed, Object[] out) {
        // The result has 1 - 4 * lengthSeed bytes; both calls here pass lengthSeed 0, so result
        // holds one byte, last is 0, and the loop returns on its first pass without reading the
        // table.
        int tableIndex = 3 - tableSeed * 3;
        int lengthOffset = lengthSeed * 4;
        int current = 116 - valueSeed * 3;
        byte[] table = METHOD_NAME_TABLE;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position = 0;
        if (table == null) {
            current += -last;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                // The hibyte String constructor with 0 turns each byte into the char with the same
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            tableIndex++;
            current += -table[tableIndex];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, escapes
        // undeclared; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Labels returned by getConnectionType, alone or joined by the separator.
     */
    public static final String MOBILE = "Mobile";
    public static final String BLUETOOTH = "Bluetooth";
    public static final String NO_CONNECTION = "Offline";
    public static final String WIFI = "";
    public static final String ETHERNET = "Ethernet";
    public static final String VPN = "";
    public static final String LO_WPAN = "LoWPAN";
    public static final String WI_FI_AWARE = "";
    public static final String FAILURE = "FAILURE";
}
