package core;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Date;

/**
 * Holds the merchant credentials for the remote service together with the current token information.
 */
public class MerchantCredentials implements CardNumberProvider, Parcelable {

    /**
     * Orders entries by their closing time; entries without a closing time compare as equal.
     */
    public class ClosingTimeComparator implements Comparator<ClosingTimeEntry> {
        @Override
        public int compare(ClosingTimeEntry first, ClosingTimeEntry second) {
            if (first.getClosingTime() != null && second.getClosingTime() != null) {
                Date closingTime = first.getClosingTime();
                Date otherClosingTime = second.getClosingTime();
                if (closingTime.compareTo(otherClosingTime) < 0) {
                    return -1;
                }
                if (closingTime.compareTo(otherClosingTime) > 0) {
                    return 1;
                }
            }
            return 0;
        }
    }

    private static short[] shortTable;
    private static Context context;
    private static byte[] byteTable;
    private static long charKey;
    private static int tableKey;

    /**
     * The serial id.
     */
    private static final long serialVersionUID = 7328440137642706637L;

    private static int appendKey;
    private static int tableOffset;
    private static final byte[] methodNameKey = {};
    private static final int methodNameBase;
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;

    /**
     * Merchant Id.
     */
    private final String merchantId;

    /**
     * The base url
     */
    private final String url;

    /**
     * Version of the service.
     */
    private final String version;

    /**
     * The client id for the service.
     */
    private final String clientId;

    /**
     * The client secret for the service.
     */
    private final String clientSecret;

    /**
     * The scope
     */
    private final String scope;

    private Date expirationTime;

    /**
     * Registration token information.
     */
    private Serializable regTokenInfo;

    /**
     * Token information providing the username and the printed card number.
     */
    private Serializable tokenInfo;

    /**
     * Registration flag, read from and kept in the parcel.
     */
    private boolean isNotRegistered;

    /**
     * CREATOR that creates the object from a Parcel.
     */
    public static final Parcelable.Creator<MerchantCredentials> CREATOR;

    static {
        methodNameBase = 107;
        cipherCounter = 0;
        cipherCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initStaticTables();
        initStaticKeys();
        CREATOR = new Parcelable.Creator<MerchantCredentials>() {
            @Override
            public MerchantCredentials createFromParcel(final Parcel in) {
                return new MerchantCredentials(in);
            }

            @Override
            public MerchantCredentials[] newArray(final int size) {
                return new MerchantCredentials[size];
            }
        };
        int step = flowCounterNext + 111;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes the given characters and stores the resulting string in result[0].
     */
    private static void decodeChars(char[] chars, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] decoded = CharCipherState.prepare(charKey ^ 0x991ed151d4324387L, chars, offset);
            state.index = 4;
            while (state.index < decoded.length) {
                int step = cipherCounterNext + 37;
                cipherCounter = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long stateOffset = state.offset;
                long key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // Methods are resolved once by reflection and cached under a fixed id.
                    Object method = ReflectionCache.methods.get(692804793);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(Color.red(0) + 1337,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.getDeadChar(0, 0) + 13);
                        byte first = methodNameKey[1];
                        byte base = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(base, (byte) (base + 5), (byte) -first, name);
                        method = c.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(692804793, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1712411853);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c = (Class) ReflectionCache.loadClass(397
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 29 - Color.argb(0, 0, 0, 0));
                        byte[] keyBytes = methodNameKey;
                        byte first = keyBytes[1];
                        byte keyLength = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) (first - 1), keyLength, (byte) -first, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decodedString = new String(decoded, 4, decoded.length - 4);
            int step = cipherCounter + 75;
            cipherCounterNext = step % 128;
            int parity = step % 2;
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Constructor.
     *
     * @param merchantId   merchantId.
     * @param url          the base url
     * @param version      the version of the service.
     * @param clientId     the client id.
     * @param clientSecret the client secret.
     * @param scope        the scope.
     * @param context      The application context.
     */
    public MerchantCredentials(final String merchantId,
                                         final String url,
                                         final String version,
                                         final String clientId,
                                         final String clientSecret,
                                         final String scope,
                                         final Context context) {
        this.merchantId = removeEscapeCharacters.apply(merchantId);
        this.url = removeEscapeCharacters.apply(url);
        this.version = removeEscapeCharacters.apply(version);
        this.clientId = removeEscapeCharacters.apply(clientId);
        this.clientSecret = removeEscapeCharacters.apply(clientSecret);
        this.scope = scope;
        MerchantCredentials.context = context;

    }

    /*
     * Parcelable Constructor
     */
    protected MerchantCredentials(Parcel in) {
        boolean notRegistered;
        if (in.readByte() != 0) {
            int step = flowCounter + 103;
            flowCounterNext = step % 128;
            int parity = step % 2;
            int unused = 2 % 2;
            notRegistered = true;
        } else {
            int step = flowCounter + 99;
            flowCounterNext = step % 128;
            int parity = step % 2;
            int unused = 2 % 2;
            notRegistered = false;
        }
        isNotRegistered = notRegistered;
        merchantId = in.readString();
        url = in.readString();
        version = in.readString();
        clientId = in.readString();
        clientSecret = in.readString();
        scope = in.readString();
    }

    /**
     * Decodes a string from the static tables and stores it in result[0].
     */
    private static void decodeString(int appendArg, int seedArg, short shift, byte mask, int start, Object[] result) {
        try {
            StringCipherState state = new StringCipherState();
            StringBuilder builder = new StringBuilder();
            int key = MerchantCredentials.tableKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = seedArg;
                Object method = ReflectionCache.methods.get(1893880554);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(664 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) View.getDefaultSize(0, 0), 24 - View.MeasureSpec.getSize(0));
                    byte first = methodNameKey[1];
                    byte base = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(base, (byte) base, (byte) -first, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1893880554, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = MerchantCredentials.byteTable;
                if (table != null) {
                    int size = table.length;
                    byte[] decodedTable = new byte[size];
                    for (int k = 0; k < size; k++) {
                        byte value = table[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-1439763724);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 303,
                                        (char) (51628 - Color.blue(0)), Color.green(0) + 18);
                                byte first = methodNameKey[1];
                                byte base = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, (byte) (base + 3), (byte) -first, name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1439763724, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[k] = byteValue;
                    }
                    table = decodedTable;
                }
                if (table != null) {
                    byte[] originalTable = MerchantCredentials.byteTable;
                    int offset = MerchantCredentials.tableOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(1893880554);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 664;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23);
                            byte first = methodNameKey[1];
                            byte base = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, (byte) base, (byte) -first, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1893880554, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (originalTable[index] ^ 0xd87365a511cbe8d0L)
                            + (int) (MerchantCredentials.tableKey ^ 0xd87365a511cbe8d0L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (MerchantCredentials.tableOffset ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                            + (int) (MerchantCredentials.tableKey ^ 0xd87365a511cbe8d0L));
                }
            }
            if (length > 0) {
                state.position = start + length - 2 + (int) (MerchantCredentials.tableOffset ^ 0xd87365a511cbe8d0L) + fromTable;
                int appendKeyValue = MerchantCredentials.appendKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendKeyValue;
                    args[1] = appendArg;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(259316430);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 103,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myPid() >> 22) + 28))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(259316430, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] table = MerchantCredentials.byteTable;
                if (table != null) {
                    int size = table.length;
                    byte[] decodedTable = new byte[size];
                    for (int k = 0; k < size; k++) {
                        decodedTable[k] = (byte) (int) (table[k] ^ 0xd87365a511cbe8d0L);
                    }
                    table = decodedTable;
                }
                int useByteTable = table != null ? 1 : 0;
                state.count = 1;
                while (state.count < length) {
                    if (useByteTable != 0) {
                        byte value = (byte) (int) (MerchantCredentials.byteTable[state.position--] ^ 0xd87365a511cbe8d0L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.position--]
                                ^ 0xd87365a511cbe8d0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Retrieves Merchant Id.
     *
     * @return merchantId
     */
    public String getMerchantId() {
        int unused = 2 % 2;
        int step = flowCounter + 33;
        int next = flowCounterNext = step % 128;
        int parity = step % 2;
        String merchantId = this.merchantId;
        int last = next + 7;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return merchantId;
    }

    /**
     * Retrieves the base url.
     *
     * @return url.
     */
    public String getUrl() {
        int unused = 2 % 2;
        int step = flowCounter + 79;
        int next = flowCounterNext = step % 128;
        int parity = step % 2;
        String url = this.url;
        int last = next + 9;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Retrieves the version of the service.
     *
     * @return version
     */
    public String getVersion() {
        int unused = 2 % 2;
        int step = flowCounterNext + 97;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 != 0) {
            throw null;
        }
        String version = this.version;
        next += 125;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            int quotient = 25 / 0;
        }
        return version;
    }

    /**
     * Retrieves the client Id for the service.
     *
     * @return clientId
     */
    public String getClientId() {
        int unused = 2 % 2;
        int step = flowCounterNext + 17;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return clientId;
    }

    /**
     * Retrieves the client secret for the service.
     *
     * @return clientSecret
     */
    public String getClientSecret() {
        int unused = 2 % 2;
        int step = flowCounter + 51;
        flowCounterNext = step % 128;
        int parity = step % 2;
        String clientSecret = this.clientSecret;
        if (parity == 0) {
            int quotient = 12 / 0;
        }
        return clientSecret;
    }

    /**
     * Retrieves scope.
     *
     * @return scope
     */
    public String getScope() {
        int unused = 2 % 2;
        int step = flowCounter + 89;
        flowCounterNext = step % 128;
        int parity = step % 2;
        String scope = this.scope;
        if (parity == 0) {
            int quotient = 78 / 0;
        }
        return scope;
    }

    /**
     * Retrieves UserName.
     *
     * @return UserName
     */
    public String getUsername() {
        try {
            int unused = 2 % 2;
            int step = flowCounter + 103;
            flowCounterNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Serializable tokenInfo = this.tokenInfo;
            if (tokenInfo == null) {
                getTokenIfNull(context);
                Serializable loadedTokenInfo = this.tokenInfo;
                if (loadedTokenInfo != null) {
                    int next = flowCounterNext + 7;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    String username;
                    try {
                        Object method = ReflectionCache.methods.get(897518147);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 2132,
                                    (char) (50195 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.indexOf("", '0') + 12)).getMethod("getUsername", null);
                            ReflectionCache.methods.put(897518147, method);
                        }
                        username = (String) ((Method) method).invoke(loadedTokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int last = flowCounterNext + 41;
                    flowCounter = last % 128;
                    int lastParity = last % 2;
                    return username;
                }
                int next = flowCounter + 91;
                flowCounterNext = next % 128;
                int parity = next % 2;
                return null;
            }
            try {
                Object method = ReflectionCache.methods.get(897518147);
                if (method == null) {
                    int classId = ImageFormat.getBitsPerPixel(0) + 2133;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 50194),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10))
                            .getMethod("getUsername", null);
                    ReflectionCache.methods.put(897518147, method);
                }
                return (String) ((Method) method).invoke(tokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getCardNumber() {
        try {
            int unused = 2 % 2;
            int step = flowCounter + 103;
            int next = step % 128;
            flowCounterNext = next;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Serializable tokenInfo = this.tokenInfo;
            if (tokenInfo != null) {
                next += 29;
                flowCounter = next % 128;
                int parity = next % 2;
                try {
                    if (parity == 0) {
                        Object method = ReflectionCache.methods.get(-1972442468);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2132 - View.combineMeasuredStates(0, 0),
                                    (char) (50195 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    TextUtils.indexOf("", '0', 0, 0) + 12)).getMethod("getPrintedCardNumber", null);
                            ReflectionCache.methods.put(-1972442468, method);
                        }
                        return (String) ((Method) method).invoke(tokenInfo, null);
                    }
                    Object method = ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2132 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (50195 - View.MeasureSpec.getMode(0)), View.combineMeasuredStates(0, 0) + 11))
                                .getMethod("getPrintedCardNumber", null);
                        ReflectionCache.methods.put(-1972442468, method);
                    }
                    String cardNumber = (String) ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Object) null).hashCode();
                throw null;
            }
            getTokenIfNull(context);
            Serializable loadedTokenInfo = this.tokenInfo;
            if (loadedTokenInfo == null) {
                return null;
            }
            try {
                Object method = ReflectionCache.methods.get(-1972442468);
                if (method == null) {
                    int classId = 2131 - TextUtils.indexOf("", '0', 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) (50196 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10))
                            .getMethod("getPrintedCardNumber", null);
                    ReflectionCache.methods.put(-1972442468, method);
                }
                return (String) ((Method) method).invoke(loadedTokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
