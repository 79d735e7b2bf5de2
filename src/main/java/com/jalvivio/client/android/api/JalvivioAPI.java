package com.jalvivio.client.android.api;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.telephony.cdma.CdmaCellLocation;
import java.util.Collections;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxRequestException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.DefaultIdentity;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.api.exception.PxEmailVerificationRequiredException;
import com.jalvivio.client.android.api.exception.PxEnrollmentException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.json.AccountFieldsJSON;
import com.jalvivio.client.android.json.AccountInformationJSON;
import com.jalvivio.client.android.json.AuthenticationMethodJSON;
import com.jalvivio.client.android.json.EnrollmentConfigJSON;
import com.jalvivio.client.android.json.ExternalAccountJSON;
import com.jalvivio.client.android.json.GeoRegionsJSON;
import com.jalvivio.client.android.json.GuestAuthenticationFieldsJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.ResetPasswordReplyJSON;
import com.jalvivio.client.android.json.UserFieldsJSON;
import java.util.TimeZone;
import core.CharCipherState;
import core.StringCipherState;
import app.UnsubscribeRequest;
import o.AccessTokenParser;
import o.SurveyQuestion;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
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
import java.io.IOException;
import com.jalvivio.client.android.json.Address2JSON;
import com.jalvivio.client.android.json.TransactionHistoryJSON;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;
import com.jalvivio.client.android.json.CheckJSON;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.json.CheckinReplyJSON;
import com.jalvivio.client.android.json.AutoRechargeStatusJSON;
import com.jalvivio.client.android.json.RegionDefinitionsJSON;
import com.jalvivio.client.android.json.SurveyDetailsJSON;
import com.jalvivio.client.android.json.SurveyQuestionJSON;
import com.jalvivio.client.android.json.ProgramJSON;
import android.location.Location;
import com.jalvivio.client.android.json.SavedCreditCardResponsePaymentMethodJSON;
import com.jalvivio.client.android.json.UserInformationJSON;
import com.jalvivio.client.android.json.PaymentConfigJSON;
import com.jalvivio.client.android.json.StoreJSON;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.io.InputStream;
import javax.net.ssl.HttpsURLConnection;
import java.net.URLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import android.net.Uri;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The loyalty server's client (AppUtil.sPxAPI): the merchant's OAuth client settings, the token of
 * the signed-in card and the identities stored for the cards, and the server calls, each sent
 * through the request helper the obfuscator looks up by number. Its members stood in several
 * classes (core/MerchantCredentials, app/OAuthIdentity, app/SignInClient, app/AccountApiClient,
 * app/CardAccount and its second part, core/MerchantSession, account/RemoteAccountService,
 * merchant/MerchantClient (sign-up form, verification e-mail, referral), account/AccountServiceClient
 * (password reset, auto-recharge off, saved card removal), loyalty/AuthSession (the ordering
 * site's SSO tokens and the survey), card/CardAccount (createAndEdit), payment/PaymentHistory
 * (rechargeHistory), account/AccountConfig (account information, region definitions, region events), sdk/OrderingClient
 * (getTokenIfNull, submitItems), sdk/ServiceClient (token, inbox, stores by group), payment/SiteRegistrar,
 * app/WalletApiClient, app/AuthApiClient (the fingerprint sign-in's SSO token, unsubscribing), app/OAuthPaymentApi,
 * app/OAuthPaymentGateway, app/OAuthCardClient, app/PaymentManager, app/LocationClient, app/CardService,
 * app/StoreAuthClient, app/ApiClientImpl (user information, stores by external number),
 * merchant/OAuthMerchantService (nearby and favorite stores, region events), checkin/CheckInClient,
 * o/PaymentApiClient, payment/PaymentGatewayImpl, payment/PaymentConfigClient, payment/PaymentApiClient
 * (sale program, sale, transaction history, the survey's answers), payment/OAuthPaymentGateway (savedrecharge)), joined here, each
 * under a "---- from" line; o/AccountApi lists all of its calls.
 */
public class JalvivioAPI implements Serializable, Parcelable {

    // ---- from core/JalvivioAPI.java


    /**
     * Orders entries by their closing time; entries without a closing time compare as equal.
     */
    public class ClosingTimeComparator implements Comparator<CheckinShortCardNumber> {
                public int compare(CheckinShortCardNumber first, CheckinShortCardNumber second) {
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
    public static final Parcelable.Creator<JalvivioAPI> CREATOR;

    static {
        methodNameBase = 107;
        cipherCounter = 0;
        cipherCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initStaticTables();
        initStaticKeys();
        CREATOR = new Parcelable.Creator<JalvivioAPI>() {
                        public JalvivioAPI createFromParcel(final Parcel in) {
                return new JalvivioAPI(in);
            }

                        public JalvivioAPI[] newArray(final int size) {
                return new JalvivioAPI[size];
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
                    Object method = core.ReflectionCache.methods.get(692804793);
                    if (method == null) {
                        Class c = (Class) core.ReflectionCache.loadClass(Color.red(0) + 1337,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.getDeadChar(0, 0) + 13);
                        byte first = methodNameKey[1];
                        byte base = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(base, (byte) (base + 5), (byte) -first, name);
                        method = c.getMethod((String) name[0], long.class, long.class, long.class);
                        core.ReflectionCache.methods.put(692804793, method);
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
                    Object method = core.ReflectionCache.methods.get(1712411853);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c = (Class) core.ReflectionCache.loadClass(397
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 29 - Color.argb(0, 0, 0, 0));
                        byte[] keyBytes = methodNameKey;
                        byte first = keyBytes[1];
                        byte keyLength = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) (first - 1), keyLength, (byte) -first, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        core.ReflectionCache.methods.put(1712411853, method);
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
    public JalvivioAPI(final String merchantId,
                                         final String url,
                                         final String version,
                                         final String clientId,
                                         final String clientSecret,
                                         final String scope,
                                         final Context context) {
        this.merchantId = removeEscapeCharacters(merchantId);
        this.url = removeEscapeCharacters(url);
        this.version = removeEscapeCharacters(version);
        this.clientId = removeEscapeCharacters(clientId);
        this.clientSecret = removeEscapeCharacters(clientSecret);
        this.scope = scope;
        JalvivioAPI.context = context;

    }

    /*
     * Parcelable Constructor
     */
    protected JalvivioAPI(Parcel in) {
        boolean notRegistered;
        if (in.readByte() != 0) {
            int step = flowCounter + 103;
            flowCounterNext = step % 128;
            notRegistered = true;
        } else {
            int step = flowCounter + 99;
            flowCounterNext = step % 128;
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
            int key = JalvivioAPI.tableKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = seedArg;
                Object method = core.ReflectionCache.methods.get(1893880554);
                if (method == null) {
                    Class c = (Class) core.ReflectionCache.loadClass(664 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) View.getDefaultSize(0, 0), 24 - View.MeasureSpec.getSize(0));
                    byte first = methodNameKey[1];
                    byte base = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(base, (byte) base, (byte) -first, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    core.ReflectionCache.methods.put(1893880554, method);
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
                byte[] table = JalvivioAPI.byteTable;
                if (table != null) {
                    int size = table.length;
                    byte[] decodedTable = new byte[size];
                    for (int k = 0; k < size; k++) {
                        byte value = table[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = core.ReflectionCache.methods.get(-1439763724);
                            if (method == null) {
                                Class c = (Class) core.ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 303,
                                        (char) (51628 - Color.blue(0)), Color.green(0) + 18);
                                byte first = methodNameKey[1];
                                byte base = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, (byte) (base + 3), (byte) -first, name);
                                method = c.getMethod((String) name[0], int.class);
                                core.ReflectionCache.methods.put(-1439763724, method);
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
                    byte[] originalTable = JalvivioAPI.byteTable;
                    int offset = JalvivioAPI.tableOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = core.ReflectionCache.methods.get(1893880554);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 664;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) core.ReflectionCache.loadClass(classId, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23);
                            byte first = methodNameKey[1];
                            byte base = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, (byte) base, (byte) -first, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            core.ReflectionCache.methods.put(1893880554, method);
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
                            + (int) (JalvivioAPI.tableKey ^ 0xd87365a511cbe8d0L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (JalvivioAPI.tableOffset ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                            + (int) (JalvivioAPI.tableKey ^ 0xd87365a511cbe8d0L));
                }
            }
            if (length > 0) {
                state.position = start + length - 2 + (int) (JalvivioAPI.tableOffset ^ 0xd87365a511cbe8d0L) + fromTable;
                int appendKeyValue = JalvivioAPI.appendKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendKeyValue;
                    args[1] = appendArg;
                    args[0] = state;
                    Object method = core.ReflectionCache.methods.get(259316430);
                    if (method == null) {
                        method = ((Class) core.ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 103,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myPid() >> 22) + 28))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        core.ReflectionCache.methods.put(259316430, method);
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
                byte[] table = JalvivioAPI.byteTable;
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
                        byte value = (byte) (int) (JalvivioAPI.byteTable[state.position--] ^ 0xd87365a511cbe8d0L);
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
        int step = flowCounter + 33;
        int next = flowCounterNext = step % 128;
        String merchantId = this.merchantId;
        int last = next + 7;
        flowCounter = last % 128;
        return merchantId;
    }

    /**
     * Retrieves the base url.
     *
     * @return url.
     */
    public String getUrl() {
        int step = flowCounter + 79;
        int next = flowCounterNext = step % 128;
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
                    String username;
                    try {
                        Object method = core.ReflectionCache.methods.get(897518147);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) core.ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 2132,
                                    (char) (50195 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.indexOf("", '0') + 12)).getMethod("getUsername", null);
                            core.ReflectionCache.methods.put(897518147, method);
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
                    return username;
                }
                int next = flowCounter + 91;
                flowCounterNext = next % 128;
                return null;
            }
            try {
                Object method = core.ReflectionCache.methods.get(897518147);
                if (method == null) {
                    int classId = ImageFormat.getBitsPerPixel(0) + 2133;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) core.ReflectionCache.loadClass(classId,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 50194),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10))
                            .getMethod("getUsername", null);
                    core.ReflectionCache.methods.put(897518147, method);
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

        public String getCardNumber() {
        try {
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
                        Object method = core.ReflectionCache.methods.get(-1972442468);
                        if (method == null) {
                            method = ((Class) core.ReflectionCache.loadClass(2132 - View.combineMeasuredStates(0, 0),
                                    (char) (50195 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    TextUtils.indexOf("", '0', 0, 0) + 12)).getMethod("getPrintedCardNumber", null);
                            core.ReflectionCache.methods.put(-1972442468, method);
                        }
                        return (String) ((Method) method).invoke(tokenInfo, null);
                    }
                    Object method = core.ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class) core.ReflectionCache.loadClass(2132 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (50195 - View.MeasureSpec.getMode(0)), View.combineMeasuredStates(0, 0) + 11))
                                .getMethod("getPrintedCardNumber", null);
                        core.ReflectionCache.methods.put(-1972442468, method);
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
                Object method = core.ReflectionCache.methods.get(-1972442468);
                if (method == null) {
                    int classId = 2131 - TextUtils.indexOf("", '0', 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) core.ReflectionCache.loadClass(classId,
                            (char) (50196 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10))
                            .getMethod("getPrintedCardNumber", null);
                    core.ReflectionCache.methods.put(-1972442468, method);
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

    // ---- from app/OAuthIdentity.java
  private static int opSeedPrev;
  /**
   * Both counters stay within 0..127 because each update stores a sum modulo 128.
   */
  private static int opSeed;
  /**
   * Overwrites the stored record matching this username and card number, or inserts a new one
   * built from the values read off tokenInfo.
   */
  private void updateIdentity(Context context, Boolean isDefault) {
    try {
      final PxDatabase store = new PxDatabase(context);
      try {
        final Identity identity = store.findIdentity(this.getUsername(), this.getCardNumber());
        if (identity != null) {
          // A null isDefault leaves the stored registered flag as it was.
          if (isDefault != null) identity.isRegistered = isDefault.booleanValue();
          identity.username = this.getUsername();
          identity.cardNum = this.getCardNumber();
          identity.accessToken = this.getAccessToken();
          identity.refreshToken = this.getRefreshToken();
          identity.expirationTime = this.expirationTime;
          store.updateIdentity(identity);
          int j = opSeed + 33;
          opSeedPrev = j % 128;
        } else {
          // Token info accessors are resolved reflectively and cached by key
          String username;
          try {
            // Each resolved Method is cached in app.ReflectionCache.methodCache under a fixed key, so
            // resolution runs once per key; every getter needs its own distinct key.
            Object method = app.ReflectionCache.methodCache.get(897518147);
            if (method == null) {
              method = ((Class) app.ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 2133,
                  (char) (Gravity.getAbsoluteGravity(0, 0) + 50195), Color.red(0) + 11))
                  .getMethod("getUsername", null);
              app.ReflectionCache.methodCache.put(897518147, method);
            }
            username = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          String printedCardNumber;
          try {
            Object method = app.ReflectionCache.methodCache.get(-1972442468);
            if (method == null) {
              method = ((Class) app.ReflectionCache.resolveClass(2132 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (char) (50195 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  11 - TextUtils.getCapsMode("", 0, 0))).getMethod("getPrintedCardNumber", null);
              app.ReflectionCache.methodCache.put(-1972442468, method);
            }
            printedCardNumber = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // A null isDefault inserts the record as not registered.
          boolean registered = isDefault == null ? false : isDefault.booleanValue();
          String accessToken;
          try {
            Object method = app.ReflectionCache.methodCache.get(-694750804);
            if (method == null) {
              method = ((Class) app.ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 2132,
                  (char) (View.MeasureSpec.getSize(0) + 50195),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                  .getMethod("getAccessToken", null);
              app.ReflectionCache.methodCache.put(-694750804, method);
            }
            accessToken = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          String refreshToken;
          try {
            Object method = app.ReflectionCache.methodCache.get(-1272387125);
            if (method == null) {
              method = ((Class) app.ReflectionCache.resolveClass(2132 - KeyEvent.normalizeMetaState(0),
                  (char) (KeyEvent.normalizeMetaState(0) + 50195),
                  (android.os.Process.myTid() >> 22) + 11)).getMethod("getRefreshToken", null);
              app.ReflectionCache.methodCache.put(-1272387125, method);
            }
            refreshToken = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The inserted values come from tokenInfo, not from this object's getters; only
          // expirationTime is taken from this object.
          store.insertIdentity(username, printedCardNumber, registered, accessToken, refreshToken, this.expirationTime);
          int j = opSeedPrev + 63;
          opSeed = j % 128;
        }
      } finally {
        // The store is closed in finally, so it is released even when a reflective call throws.
        store.close();
      }
    } catch (Throwable thrown) {
      // Every throwable, checked ones from reflection included, leaves through rethrow,
      // so this method declares no exceptions.
      throw rethrow(thrown);
    }
  }
    public  void updateIdentityMEB(final Activity activity) {
    try {
      final PxDatabase store = new PxDatabase(activity);
      try {
        final Identity identity = store.findIdentity(this.getUsername(), this.getCardNumber());
        if (identity != null) {
          int j = opSeedPrev + 125;
          opSeed = j % 128;
          identity.username = this.getUsername();
          identity.cardNum = this.getCardNumber();
          identity.accessToken = this.getAccessToken();
          identity.refreshToken = this.getRefreshToken();
          identity.expirationTime = expirationTime;
          store.updateIdentityTokens(identity);
        }
      } finally {
        store.close();
      }
      int b = opSeedPrev + 95;
      opSeed = b % 128;
      int p = b % 2;
      if (p == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
    public  void updateDefaultIdentity(final Context context) {
    final PxDatabase store = new PxDatabase(context);
    // The username is null, so the default is chosen by card number alone.
    store.saveDefaultIdentity(null, this.getCardNumber());
    store.close();
    int b = opSeedPrev + 87;
    opSeed = b % 128;
  }
    public  boolean isSignedIn() {
    int b = opSeedPrev + 75;
    opSeed = b % 128;
    boolean result;
    // Signed in means only that an access token is present; its expiry is not checked.
    if (this.getAccessToken() != null) {
      int i3 = opSeed + 101;
      opSeedPrev = i3 % 128;
      result = true;
    } else {
      int i3 = opSeed + 41;
      opSeedPrev = i3 % 128;
      result = false;
    }
    return result;
  }
    public  boolean isNotRegistered() {
    int b = opSeedPrev + 59;
    opSeed = b % 128;
    int p = b % 2;
    boolean isNotRegistered = this.isNotRegistered;
    if (p == 0) {
      int i3 = 24 / 0;
    }
    return isNotRegistered;
  }
    public  String getShortCardNumberForLocation(final Context context, final String locationGuid) {
    final PxDatabase store = new PxDatabase(context);
    ShortCardNum cardInfo = null;
    if (this.getCardNumber() != null) {
      int i3 = opSeedPrev + 77;
      opSeed = i3 % 128;
      if (i3 % 2 == 0) {
        cardInfo = store.findShortCard(this.getCardNumber(), locationGuid);
        int i2 = 54 / 0;
      } else {
        cardInfo = store.findShortCard(this.getCardNumber(), locationGuid);
      }
    } else {
      int b = opSeed + 1;
      opSeedPrev = b % 128;
    }
    store.close();
    // An expiration time equal to now still counts as valid, because only a strictly earlier time
    // is rejected.
    if (cardInfo != null && !cardInfo.expirationTime.before(new Date())) {
      int i4 = opSeedPrev + 119;
      opSeed = i4 % 128;
      return cardInfo.shortCardNum;
    }
    return null;
  }
    public  ShortCardNum getShortCardNumberForLocations(final Context context, final String locationGuid) {
    final PxDatabase store = new PxDatabase(context);
    ShortCardNum cardInfo = null;
    if (this.getCardNumber() != null) {
      int i3 = opSeed;
      int b = i3 + 49;
      opSeedPrev = b % 128;
      if (b % 2 != 0) {
        store.findShortCard(this.getCardNumber(), locationGuid);
        throw null;
      }
      cardInfo = store.findShortCard(this.getCardNumber(), locationGuid);
    }
    store.close();
    int i4 = opSeedPrev + 107;
    opSeed = i4 % 128;
    if (i4 % 2 == 0) throw null;
     return cardInfo;
  }
    public  boolean hasSavedCard(final Context context) {
    final PxDatabase store = new PxDatabase(context);
    // True only when a default identity exists, not when any card at all is saved.
    final Identity identity = readDefaultIdentity(store);
    store.close();
    boolean result;
    if (identity != null) {
      int i3 = opSeedPrev + 23;
      opSeed = i3 % 128;
      result = true;
    } else {
      int b = opSeedPrev + 83;
      opSeed = b % 128;
      result = false;
    }
    return result;
  }
    public  List<String> getSavedCards(final Context context) {
    final PxDatabase store = new PxDatabase(context);
    final List<String> cards = store.getAllCardNumbers();
    store.close();
    int b = opSeed + 97;
    opSeedPrev = b % 128;
    return cards;
  }
    public  String getDefaultCardNumber(final Context context) {
    PxDatabase identityStore = new PxDatabase(context);
    final DefaultIdentity defaultCard = identityStore.getDefaultIdentity();
    if (defaultCard != null) {
      int b = opSeed + 13;
      opSeedPrev = b % 128;
      final String cardNum = defaultCard.cardNum;
      int b1 = opSeed + 27;
      opSeedPrev = b1 % 128;
      if (b1 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
       return cardNum;
    }
    int i5 = opSeedPrev + 85;
    opSeed = i5 % 128;
    return null;
  }
    public  int getDefaultCardIndex(final Context context) {
    final PxDatabase store = new PxDatabase(context);
    final int defaultCardIndex = store.findIdentityIndex();
    store.close();
    int b = opSeedPrev;
    int b2 = b + 27;
    opSeed = b2 % 128;
    return defaultCardIndex;
  }
    public  boolean isCardSaved(final Context context, final String cardNumber) {
    final PxDatabase store = new PxDatabase(context);
    Identity identity = null;
    // A null username makes the lookup match on card number only.
    identity = store.findIdentity(null, cardNumber);
    store.close();
    if (identity != null) {
      int i4 = opSeedPrev + 101;
      opSeed = i4 % 128;
      return true;
    }
    int b = opSeed + 83;
    opSeedPrev = b % 128;
    return false;
  }
    public void editExternalAccounts(final Context context, final String cardNumber, final String operation, final List<ExternalAccount> accountList) throws PxException, PxInvalidTokenException, IOException, PxInsufficientTokenScopeException {
    try {
      if (operation.equals("add") || operation.equals("set")) {
      } else {
        int b2 = opSeedPrev + 29;
        opSeed = b2 % 128;
        if (b2 % 2 == 0) {
          operation.equals("remove");
          throw null;
        }
        if (!operation.equals("remove")) {
          throw new PxException("Operation (" + operation + ") not one of {add, set, remove}", "editExternalAccounts call cancelled");
        }
      }
      try {
        final JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so a null access token, secret or merchant id is left out of
        // the body rather than sent as null.
        jsonObject.putOpt("authentication", "oauth");
        jsonObject.putOpt("access_token", this.getAccessToken());
        jsonObject.putOpt("client_id", this.clientId);
        jsonObject.putOpt("client_secret", this.clientSecret);
        // The cardNumber parameter only decides whether the integration constraint is added;
        // printedCardNumber always comes from this identity.
        if (cardNumber != null) {
          int b3 = opSeedPrev + 73;
          opSeed = b3 % 128;
          final boolean isSet = operation.equals("set");
          if (b3 % 2 == 0) {
            int i2 = 67 / 0;
          }
          if (isSet) {
            jsonObject.putOpt("constrainByIntegration", this.clientId);
          }
        }
        jsonObject.putOpt("merchantId", this.merchantId);
        jsonObject.putOpt("operation", operation);
        jsonObject.putOpt("printedCardNumber", this.getCardNumber());
        final JSONArray jsonArray = new JSONArray();
        // Accounts are serialized in list order; an empty list sends an empty array, while a null
        // list throws.
        for (final ExternalAccount externalAccount : accountList) {
          int b4 = opSeedPrev + 55;
          opSeed = b4 % 128;
          jsonArray.put(ExternalAccountJSON.toJSON(externalAccount));
        }
        jsonObject.putOpt("externalAccounts", jsonArray);
        final String body = jsonObject.toString();
        // The request is sent through a reflectively resolved static method
        try {
          // The argument order must match the resolved signature (Context, String, String,
          // String).
          Object[] args = {context, this.url, this.version, body};
          Object method = app.ReflectionCache.methodCache.get(-866177666);
          if (method == null) {
            int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2098;
            char classSeed = (char) (View.MeasureSpec.getMode(0) + 58877);
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) app.ReflectionCache.resolveClass(classKey, classSeed,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8))
                .getMethod("RatingCompat", Context.class, String.class,
                String.class, String.class);
            app.ReflectionCache.methodCache.put(-866177666, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int b5 = opSeed + 45;
        opSeedPrev = b5 % 128;
        if (b5 % 2 != 0) throw null;
         return;
      }
      catch (JSONException ex) {
        // A JSONException raised while building the body surfaces as an PxException with an empty
        // second argument.
        throw new PxException(ex.getMessage(), "");
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

    // ---- from app/SignInClient.java


    private static final String AUTHENTICATION = "authentication";
    private static final String GRANT_TYPE = "grant_type";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String MERCHANT_ID = "merchantId";
    private static final String SCOPE = "scope";
    private static final String CARD_TEMPLATE_CODE = "cardTemplateCode";

    private static final String GRANT_TYPE_FIELDSET = "http://jalvivio.com/oauth/fieldset";
    private static final String ANONYMOUS_TYPE = "anonymous";
    private static final String SCOPE_REGISTER = "register";

    /**
     * Field names read from error responses: the error code, per-field messages and alternative
     * methods to try.
     */
    private static final String ERROR_FIELD = "error";
    private static final String ERROR_FIELDS_BY_FIELD = "errorsByField";
    private static final String ERROR_TRY_METHODS = "tryMethods";

    // Shared counters that pick between equivalent branches.
    private static int lastSequence;
    private static int sequenceCount;

        public AccountInformation signIn(Context context, String templateCode, GuestAuthenticationFields sessionProvider) throws IOException, PxException, PxInvalidTokenException, PxEnrollmentException, PxInsufficientAuthInfoException, PxInvalidInputsException {
        try {
            // Cleared before the request, so a failed sign-in also leaves no expiration time. The
            // registration overload clears it only after success.
            expirationTime = null;
            JSONObject body = new JSONObject();


            JSONObject responseBody = null;
            try {
                body.putOpt(AUTHENTICATION, ANONYMOUS_TYPE);
                body.putOpt(GRANT_TYPE, GRANT_TYPE_FIELDSET);
                body.putOpt(CLIENT_ID, clientId);
                body.putOpt(CLIENT_SECRET, clientSecret);
                body.putOpt(MERCHANT_ID, merchantId);
                body.putOpt(SCOPE, scope);
                // putOpt skips null values, so a null clientId, clientSecret, merchantId, scope or
                // templateCode is left out of the body rather than sent as null.
                body.putOpt(CARD_TEMPLATE_CODE, templateCode);

                // The key is stored encoded.
                float length = PointF.length(0.0F, 0.0F);
                Object[] decoded = new Object[1];
                // PointF.length(0, 0) is 0, so the mode argument here is 0; the registration
                // overload passes the same chars and also yields 0 for any positive
                // elapsedRealtime, so both build the same key.
                decodeChars(new char[]{'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'}, length > 0.0F ? 1 : length == 0.0F ? 0 : -1, decoded);
                // The serialized session provider goes under the decoded key, interned so equal
                // keys share one String instance.
                body.putOpt(((String) decoded[0]).intern(), GuestAuthenticationFieldsJSON.toJSON(sessionProvider));

                // The request method is looked up reflectively and cached.
                String requestBody = body.toString();
                try {
                    Object[] args = {context, url, version, requestBody};
                    // The lookup happens only on a cache miss; later calls reuse the stored
                    // Method. Both signIn overloads share this key and the same access001
                    // signature, so either one can fill the cache for the other.
                    Object method = app.MethodCache.methods.get(322906518);
                    if (method == null) {
                        method = ((Class<?>) app.MethodCache.loadClass(2097 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58877),
                                9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        app.MethodCache.methods.put(322906518, method);
                    }
                    responseBody = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective invoke wraps whatever the target throws, so the cause is rethrown
                    // to keep IOException, PxException and the others as their own types; a
                    // throwable with no cause is rethrown unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Any non-null error field ends in an exception; only a response without one
                // reaches the token handling below.
                String error = JSONUtil.optString(responseBody, ERROR_FIELD);
                if (error != null) {
                    int next = lastSequence + 7;
                    sequenceCount = next % 128;
                    switch (error) {
                        case "insufficient_information_to_authenticate":
                            ArrayList<AuthenticationMethod> errorInfos = new ArrayList<>();
                            // optJSONArray gives null when tryMethods is absent, and then the
                            // exception carries an empty list.
                            JSONArray tryMethods = responseBody.optJSONArray(ERROR_TRY_METHODS);
                            if (tryMethods != null) {
                                for (int i = 0; i < tryMethods.length(); i++) {
                                    errorInfos.add(AuthenticationMethodJSON.fromJSON(tryMethods.getJSONObject(i)));
                                }
                            }

                            throw new PxInsufficientAuthInfoException(errorInfos);

                        case "invalid_request":
                            Map<String, List<String>> errorMap = new HashMap<String, List<String>>();
                            JSONObject jsonMap = responseBody.optJSONObject(ERROR_FIELDS_BY_FIELD);
                            JSONArray propertiesNames = jsonMap.names();
                            for (int i = 0; i < propertiesNames.length(); i++) {
                                String name = propertiesNames.getString(i);
                                List<String> value = new ArrayList<String>();
                                errorMap.put(name, value);

                                JSONArray errorsArray = jsonMap.getJSONArray(name);
                                for (int e = 0; e < errorsArray.length(); ) {
                                    int step = sequenceCount + 35;
                                    lastSequence = step % 128;
                                    String errorString = errorsArray.getString(e);
                                    value.add(errorString);
                                    e += step % 2 == 0 ? 123 : 1;
                                }
                            }
                            throw new PxInvalidInputsException(errorMap);
                        // Handled the same as any unlisted error code.
                        case "no_matching_guests":
                            throw new PxException(error, responseBody.toString());
                        default:
                            throw new PxException(error, responseBody.toString());
                    }
                } else {
                    String result = JSONUtil.optString(responseBody, "result");
                    // A response can fail without an error field. In that case the PxException
                    // gets a null error code and the raw body.
                    if (!TextUtils.isEmpty(result) && result.contains("failed")) {
                        throw new PxException(error, responseBody.toString());
                    }
                    // Both token fields are reset before being filled from this response.
                    regTokenInfo = null;
                    tokenInfo = null;

                    fillTokenInfo(responseBody);
                    AccountInformation accountInformation = getAccountInformation(context);
                    // The registration flag is recorded before identities are updated, so
                    // updateIdentity sees the result of this sign-in.
                    if (!accountInformation.isRegistered()) {
                        isNotRegistered = true;
                    } else {
                        int next = lastSequence + 61;
                        sequenceCount = next % 128;
                        isNotRegistered = false;
                    }
                    updateIdentity(context, accountInformation);
                    updateDefaultIdentity(context);
                    return accountInformation;
                }
            } catch (JSONException e) {
                // responseBody is still null when the exception came before a response was
                // assigned; the PxException then carries no body.
                if (responseBody == null) {
                    int next = sequenceCount + 47;
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        // Deliberate fault on this path.
                        int fault = 84 / 0;
                    }
                }
                throw new PxException(e.getMessage(), responseBody != null ? responseBody.toString() : null);
            }
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves through rethrow.
            throw rethrow(thrown);
        }
    }

        public String returnAccountStatus() {
        try {
            int next = lastSequence + 29;
            sequenceCount = next % 128;
            String status;
            try {
                if (next % 2 == 0) {
                    Object method = app.MethodCache.methods.get(515089879);
                    if (method == null) {
                        method = ((Class<?>) app.MethodCache.loadClass(2098 - Color.red(0),
                                (char) (58876 - TextUtils.indexOf("", '0', 0)), Color.argb(0, 0, 0, 0) + 9))
                                .getMethod("values", (Class<?>[]) null);
                        app.MethodCache.methods.put(515089879, method);
                    }
                    return (String) ((Method) method).invoke(null, (Object[]) null);
                }
                Object method = app.MethodCache.methods.get(515089879);
                if (method == null) {
                    method = ((Class<?>) app.MethodCache.loadClass(2098 - View.getDefaultSize(0, 0),
                            (char) (58877 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            9 - View.MeasureSpec.getSize(0))).getMethod("values", (Class<?>[]) null);
                    app.MethodCache.methods.put(515089879, method);
                }
                status = (String) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                // The status is the one the request helper kept from its last answer: a helper
                // that can't be looked up answered nothing: an empty status, which the screens read
                // as no status (those that parse it catch the JSONException).
                if (t instanceof TypeNotPresentException) {
                    return "";
                }
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            // Deliberate fault on this path.
            int fault = 41 / 0;
            return status;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

        public AccountInformation signIn(Context context, String registrationTemplate, GuestAuthenticationFields sessionProvider, boolean registeredSession) throws IOException, PxException, PxInvalidTokenException, PxEnrollmentException, PxInsufficientAuthInfoException, PxInvalidInputsException {
        try {
            JSONObject body = new JSONObject();

            JSONObject responseBody = null;
            try {
                body.putOpt(AUTHENTICATION, ANONYMOUS_TYPE);
                body.putOpt(GRANT_TYPE, GRANT_TYPE_FIELDSET);
                body.putOpt(CLIENT_ID, clientId);
                body.putOpt(CLIENT_SECRET, clientSecret);
                body.putOpt(MERCHANT_ID, merchantId);
                // Registration always uses the register scope and ignores the configured scope
                // field.
                body.putOpt(SCOPE, SCOPE_REGISTER);
                body.putOpt(CARD_TEMPLATE_CODE, registrationTemplate);

                // The key is stored encoded.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] decoded = new Object[1];
                decodeChars(new char[]{'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'}, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                body.putOpt(((String) decoded[0]).intern(), GuestAuthenticationFieldsJSON.toJSON(sessionProvider));

                // The request method is looked up reflectively and cached.
                String requestBody = body.toString();
                try {
                    Object[] args = {context, url, version, requestBody};
                    Object method = app.MethodCache.methods.get(322906518);
                    if (method == null) {
                        method = ((Class<?>) app.MethodCache.loadClass(View.resolveSize(0, 0) + 2098,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58877),
                                9 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        app.MethodCache.methods.put(322906518, method);
                    }
                    responseBody = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // As in the other overload, a non-null error field always ends in an exception.
                String error = JSONUtil.optString(responseBody, ERROR_FIELD);
                if (error != null) {
                    int next = lastSequence + 27;
                    sequenceCount = next % 128;
                    switch (error) {
                        case "insufficient_information_to_authenticate":
                            ArrayList<AuthenticationMethod> errorInfos = new ArrayList<>();
                            // An absent tryMethods array yields an empty list.
                            JSONArray tryMethods = responseBody.optJSONArray(ERROR_TRY_METHODS);
                            if (tryMethods != null) {
                                for (int i = 0; i < tryMethods.length(); ) {
                                    int step = lastSequence + 7;
                                    sequenceCount = step % 128;
                                    errorInfos.add(AuthenticationMethodJSON.fromJSON(tryMethods.getJSONObject(i)));
                                    i += step % 2 != 0 ? 49 : 1;
                                }
                            }

                            throw new PxInsufficientAuthInfoException(errorInfos);

                        case "invalid_request":
                            Map<String, List<String>> errorMap = new HashMap<String, List<String>>();
                            JSONObject jsonMap = responseBody.optJSONObject(ERROR_FIELDS_BY_FIELD);
                            JSONArray propertiesNames = jsonMap.names();
                            for (int i = 0; i < propertiesNames.length(); i++) {
                                String name = propertiesNames.getString(i);
                                List<String> value = new ArrayList<String>();
                                errorMap.put(name, value);

                                JSONArray errorsArray = jsonMap.getJSONArray(name);
                                for (int e = 0; e < errorsArray.length(); e++) {
                                    int step = lastSequence + 11;
                                    sequenceCount = step % 128;
                                    String errorString = errorsArray.getString(e);
                                    value.add(errorString);
                                }
                            }
                            throw new PxInvalidInputsException(errorMap);
                        default:
                            throw new PxException(error, responseBody.toString());
                    }
                } else {
                    // Only tokenInfo is reset here. regTokenInfo keeps its value, and no account
                    // lookup or identity update is done.
                    tokenInfo = null;
                    fillTokenInfo(responseBody);
                    expirationTime = null;
                }
            } catch (JSONException e) {
                int next = sequenceCount + 57;
                lastSequence = next % 128;
                String message = e.getMessage();
                if (next % 2 == 0) {
                    // Deliberate fault on this path.
                    throw new NullPointerException();
                }
                // The PxException carries the response text only when a response was received
                // before parsing failed.
                throw new PxException(message, responseBody != null ? responseBody.toString() : null);
            }
            // The screens read this sign-in's account (its registration) and update the identity
            // themselves, so the account is looked up here, as the three-argument signIn does.
            return getAccountInformation(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from app/AccountApiClient.java
    private static int counter;
    private static int lastCounter;

        public JSONObject transferBalances(Context context, String sourceCard, String targetCard, String transferOptions,
            String amount) throws JSONException, PxException, IOException, PxInvalidTokenException {
        try {
            JSONObject response;
            try {
                String url = getUrl();
                String version = getVersion();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                try {
                    Object[] args = {context, url, version, clientId, clientSecret, accessToken, merchantId,
                            sourceCard, targetCard, transferOptions, amount};
                    // The implementation is resolved once and cached by its key
                    Object method = app.ClassResolver.methodCache.get(1591918355);
                    if (method == null) {
                        method = ((Class) app.ClassResolver.resolve(2097 - TextUtils.indexOf("", '0'),
                                (char) (58876 - TextUtils.indexOf("", '0', 0, 0)),
                                TextUtils.getCapsMode("", 0, 0) + 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class);
                        app.ClassResolver.methodCache.put(1591918355, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = counter + 7;
                // The % 128 keeps counter and lastCounter in 0..127.
                lastCounter = next % 128;
            } catch (PxInvalidTokenException expired) {
                // Refresh the token once and retry; a second expiry gives no result
                try {
                    // Refreshing comes first so that getAccessToken below returns the new token,
                    // not the expired one.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    String merchantId = getMerchantId();
                    try {
                        Object[] args = {context, url, version, clientId, clientSecret, accessToken, merchantId,
                                sourceCard, targetCard, transferOptions, amount};
                        // This uses the same cache key as the first attempt. Whichever path runs
                        // first stores the Method, and the other reuses it.
                        Object method = app.ClassResolver.methodCache.get(1591918355);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The argument order in args must match the parameter list given to
                            // getMethod, or the invoke call fails.
                            int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2097;
                            char classKey = (char) (58877 - ExpandableListView.getPackedPositionGroup(0L));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) app.ClassResolver.resolve(classId, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            app.ClassResolver.methodCache.put(1591918355, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (PxInvalidTokenException expiredAgain) {
                    // A second expiry is not retried. It ends the call with a null result.
                    response = null;
                }
            }

            // Null only when the retry also hit an expired token.
            if (response == null) {
                return null;
            }

            // optString gives "" for a missing field. So a response without "result", or with any
            // value other than exactly "success", becomes an PxException carrying the full
            // response text.
            if (!response.optString("result").equals("success")) {
                String errorMessage = response.optString("errorMessage");
                throw new PxException(errorMessage, response.toString());
            }

            int next = lastCounter + 89;
            counter = next % 128;
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

        public AccountInformation getAccountInformationFTG(Context context, String code, String partnerKey)
            throws IOException, PxException, PxInvalidTokenException {
        try {
            AccountInformation result;
            JSONObject response = null;
            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    Object[] args = {context, url, version, merchantId, cardNumber, code, clientId, clientSecret,
                            partnerKey};
                    Object method = app.ClassResolver.methodCache.get(-953604721);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0') + 2099;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class resolved = (Class) app.ClassResolver.resolve(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58876),
                                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        method = resolved.getMethod("invoke", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        app.ClassResolver.methodCache.put(-953604721, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Parsing happens inside the try, so a malformed response is turned into an
                // PxException by the JSONException handler below.
                result = AccountInformationJSON.fromJSON(response);
            } catch (PxInvalidTokenException expired) {
                // Refresh the token once and retry with the new access token
                try {
                    // Only one retry is made. A PxInvalidTokenException during it is reported with the
                    // message of the original expiry, not the refresh failure.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String accessToken = getAccessToken();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
                                clientSecret, partnerKey};
                        Object method = app.ClassResolver.methodCache.get(-953604721);
                        if (method == null) {
                            method = ((Class) app.ClassResolver.resolve(2097 - TextUtils.indexOf("", '0'),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58877),
                                    8 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            app.ClassResolver.methodCache.put(-953604721, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = AccountInformationJSON.fromJSON(response);
                } catch (IOException e) {
                    throw new PxException(expired.getMessage(), null);
                } catch (JSONException e) {
                    // The raw response is attached when one was received, so the caller can
                    // inspect what failed to parse.
                    throw new PxException(e.getMessage(), response != null ? response.toString() : null);
                }
                int next = lastCounter + 51;
                counter = next % 128;
            } catch (IOException e) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), response != null ? response.toString() : null);
            }

            // Unlike transferBalances, the status is compared ignoring case here. A missing
            // "result" skips straight to the error branch.
            String status = JSONUtil.optString(response, "result");
            if (status != null) {
                int next = lastCounter + 47;
                counter = next % 128;
                if (status.equalsIgnoreCase("success")) {
                    int step = counter + 57;
                    lastCounter = step % 128;
                    int guestStep;
                    // A tier label containing "UNREG'D" marks the account as a guest. The guest
                    // flag is updated on every successful lookup, in either direction.
                    if (result.getTierLabel().contains("UNREG'D")) {
                        updateGuestPBM(context, true);
                        guestStep = counter + 49;
                        lastCounter = guestStep % 128;
                    } else {
                        updateGuestPBM(context, false);
                        guestStep = counter + 47;
                        lastCounter = guestStep % 128;
                    }
                    return result;
                }
            }

            String errorMessage = JSONUtil.optString(response, "errorMessage");
            throw new PxException(errorMessage, response.toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

        public Serializable generateAccessToken(Context context, String cardTemplateCode, GuestAuthenticationFields fields,
            String requestClientId, String ignored, String scope) throws IOException, PxException,
            PxInvalidTokenException, PxInvalidTokenException, PxInsufficientAuthInfoException, PxInvalidInputsException {
        try {
            JSONObject request = new JSONObject();
            String responseText = null;
            JSONObject response = null;
            JSONException failure;
            try {
                // putOpt stores nothing when the value is null, so a null client id, scope or
                // template code is left out of the request rather than sent as null.
                request.putOpt("authentication", "anonymous");
                request.putOpt("grant_type", "http://jalvivio.com/oauth/fieldset");
                request.putOpt("client_id", requestClientId);
                request.putOpt("merchantId", this.merchantId);
                request.putOpt("scope", scope);
                request.putOpt("cardTemplateCode", cardTemplateCode);
                // The field-set key name is decoded at runtime from encodedKey. The result is
                // interned before use as the JSON key.
                char[] encodedKey = {'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) returns 0, so the decode offset is 0.
                int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] decoded = new Object[1];
                decodeChars(encodedKey, offset, decoded);
                request.putOpt(((String) decoded[0]).intern(), GuestAuthenticationFieldsJSON.toJSON(fields));
                // The url and version come from this object's fields directly. No access token is
                // sent, since this request is anonymous.
                String url = this.url;
                String version = this.version;
                String body = request.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = app.ClassResolver.methodCache.get(322906518);
                    if (method == null) {
                        method = ((Class) app.ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                + 2098, (char) (TextUtils.indexOf("", '0') + 58878),
                                9 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        app.ClassResolver.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A response is an error only when it has an "error" field. Each error value maps
                // to its own exception type.
                String error = JSONUtil.optString(response, "error");
                if (error != null) {
                    // The server needs more input. The alternatives it offers go back as
                    // PxInsufficientAuthInfoException, with an empty list when "tryMethods" is absent.
                    if (error.equals("insufficient_information_to_authenticate")) {
                        List<AuthenticationMethod> tryMethods = new ArrayList<>();
                        JSONArray methods = response.optJSONArray("tryMethods");
                        if (methods != null) {
                            for (int index = 0; index < methods.length(); index++) {
                                tryMethods.add(AuthenticationMethodJSON.fromJSON(methods.getJSONObject(index)));
                            }
                        }
                        throw new PxInsufficientAuthInfoException(tryMethods);
                    }

                    // Any error other than the two known ones is passed through as an PxException
                    // with the raw response.
                    if (!error.equals("invalid_request")) {
                        throw new PxException(error, response.toString());
                    }

                    // For invalid_request, each field name maps to its list of messages, in the
                    // order the server gave them.
                    Map<String, List<String>> errorsByField = new HashMap<>();
                    JSONObject fieldErrors = response.optJSONObject("errorsByField");
                    JSONArray fieldNames = fieldErrors.names();
                    for (int i = 0; i < fieldNames.length(); i++) {
                        String fieldName = fieldNames.getString(i);
                        List<String> messages = new ArrayList<>();
                        errorsByField.put(fieldName, messages);
                        JSONArray fieldMessages = fieldErrors.getJSONArray(fieldName);
                        for (int j = 0; j < fieldMessages.length(); j++) {
                            messages.add(fieldMessages.getString(j));
                        }
                    }
                    throw new PxInvalidInputsException(errorsByField);
                }

                // No error field means success. Only in that case does the response reach
                // ResultMapper.
                return AccessTokenParser.parse(response);
            } catch (JSONException e) {
                // Any JSON failure while building the request or reading the response ends in the
                // PxException below.
                failure = e;
            }

            int next = lastCounter + 39;
            counter = next % 128;
            int parity = next % 2;
            String errorMessage;
            if (parity != 0) {
                errorMessage = failure.getMessage();
            } else {
                failure.getMessage();
                throw null;
            }

            // responseText stays null when the failure happened before any response arrived.
            if (response != null) {
                responseText = response.toString();
                int step = lastCounter + 19;
                counter = step % 128;
                int stepParity = step % 2;
            }

            throw new PxException(errorMessage, responseText);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // ---- from app/CardAccount.java

    private static final String ERROR = "error";
    private static final String OAUTH_TOKENS = "oauthTokens";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String RESULT = "result";
    private static final String INTEGRATION_IDENTIFIER = "integrationIdentifier";
    private static final String ENFORCE_UNIQUE_FIELDS = "enforceUniqueFields";
    private static final String PRINTED_CARD_NUMBER = "printedCardNumber";
    private static final String SET_USER_FIELDS = "setUserFields";
    private static final String SET_ACCOUNT_FIELDS = "setAccountFields";
    private static final String ERROR_MESSAGE = "errorMessage";
    private static final String RESPONSE_MESSAGE = "responseMessage";
    private static final String OAUTH = "oauth";
    private static final String EMAIL_VERIFICATION_REQUIRED = "emailVerificationRequired";
    private static final String SUCCESS = "success";
    private static final String ERRORS_BY_FIELD = "errorsByField";
    private static final String INVALID_INPUTS = "invalidInputs";
    private static final String ANONYMOUS = "anonymous";
    private static final String UNIQUENESS_CONFLICT = "uniquenessConflict";
    private static final String ENROLLMENT_FAILURE = "EnrollmentFailure";
    private static final String CONFLICTING_FIELDS = "conflictingFields";
    private static final String CARD_CREATED_EMAIL_VERIFICATION_REQUIRED = "cardCreatedEmailVerificationRequired";
    private static final String CARD_CREATED_SUCCESS = "cardCreatedSuccess";
    private static final String EMPTY = "";
    private static int sequenceA;
    private static int sequenceB;

    private String doRegister(final Context ctx, final boolean anonymous, final UserFields userFields,
                              final AccountFields accountFields, final List<String> uqList, final String templateCode)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException,
            PxEmailVerificationRequiredException, PxEnrollmentException {
        JSONObject enrollmentResponse = null;

        try {
            // Anonymous registration sends the card template code; otherwise the
            // printed card number and access token identify the user.
            JSONObject enrollmentRequest;
            try {
                enrollmentRequest = new JSONObject();

                if (! anonymous) {
                    // putOpt skips null values, so a missing card number or access token leaves
                    // its key out of the request.
                    enrollmentRequest.putOpt(AUTHENTICATION, OAUTH);
                    enrollmentRequest.putOpt(PRINTED_CARD_NUMBER, this.getCardNumber());
                    enrollmentRequest.putOpt(ACCESS_TOKEN, this.getAccessToken());
                } else { // anonymous
                    enrollmentRequest.putOpt(AUTHENTICATION, ANONYMOUS);
                    enrollmentRequest.putOpt(CARD_TEMPLATE_CODE, templateCode);
                }

                enrollmentRequest.putOpt(CLIENT_ID, clientId);
                enrollmentRequest.putOpt(CLIENT_SECRET, clientSecret);
                enrollmentRequest.putOpt(MERCHANT_ID, merchantId);
                enrollmentRequest.putOpt(SET_USER_FIELDS, UserFieldsJSON.toJSON(userFields));
                enrollmentRequest.putOpt(SET_ACCOUNT_FIELDS, AccountFieldsJSON.toJSON(accountFields));

                final JSONObject integrationId = new JSONObject();
                integrationId.putOpt("identifier", clientId);
                integrationId.putOpt("secret", clientSecret);
                enrollmentRequest.putOpt(INTEGRATION_IDENTIFIER, integrationId);

                // Fields the server has to keep unique
                final JSONArray uniqFields = new JSONArray();
                if (uqList != null) {
                    for (String uq : uqList) {
                        uniqFields.put(uq);
                    }
                }
                // put, not putOpt, so the key is always sent; a null uqList sends an empty array.
                enrollmentRequest.put(ENFORCE_UNIQUE_FIELDS, uniqFields);

            } catch (JSONException acex) {
                throw new PxException(acex.getMessage(), null);
            }

            final Resources res = ctx.getResources();
            // Only the authenticated call uses the base url and this path; the anonymous call
            // passes just the context and the body.
            final String pth = res.getString(com.jalvivio.client.android.app.R.string.enrollmentPath);

            // Invoke the URL API; the request client is loaded at run time and called by name
            try {

                if (anonymous) {
                    try {
                        Object[] args = {ctx, enrollmentRequest.toString()};
                        // The Method is looked up only on the first call and is then taken from
                        // the cache under this key.
                        Object method = app.ClassResolver.methodCache.get(-958059305);
                        if (method == null) {
                            method = ((Class) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class);
                            app.ClassResolver.methodCache.put(-958059305, method);
                        }
                        // The receiver is null, so the looked-up method must be static.
                        enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the target's exception, so the cause is rethrown to let
                        // callers see the PxInvalidTokenException, IOException or other failure itself;
                        // a throwable without a cause passes on as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    try {
                        try {
                            Object[] args = {ctx, url, pth, enrollmentRequest.toString()};
                            // The retry after a token refresh uses the same cache key, so the
                            // lookup made here is reused there.
                            Object method = app.ClassResolver.methodCache.get(-111013785);
                            if (method == null) {
                                method = ((Class) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                        .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                        Context.class, String.class, String.class, String.class);
                                app.ClassResolver.methodCache.put(-111013785, method);
                            }
                            enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (PxInvalidTokenException aex) {
                        try {
                            this.refreshToken(ctx, this.getCardNumber());
                            // putOpt ignores a null value, so if the refresh yields no token the
                            // request keeps the token it sent before.
                            enrollmentRequest.putOpt(ACCESS_TOKEN, this.getAccessToken());
                            try {
                                Object[] args = {ctx, url, pth, enrollmentRequest.toString()};
                                Object method = app.ClassResolver.methodCache.get(-111013785);
                                if (method == null) {
                                    method = ((Class) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                            .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                                    app.ClassResolver.methodCache.put(-111013785, method);
                                }
                                enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (IOException rex) {
                            throw new PxException(aex.getMessage(), null);
                        }
                    } catch (IOException rex) {
                        throw new PxException(rex.getMessage(), null);
                    }
                }
            } catch (JSONException aex) {
                throw new PxException(aex.getMessage(), (enrollmentResponse != null) ?
                        enrollmentResponse.toString() : null);
            }

            final String result = JSONUtil.optString(enrollmentResponse, RESULT);
            final String loyalEx = JSONUtil.optString(enrollmentResponse, ERROR_MESSAGE);

            // A response without a result is reported with its error field and the raw response.
            if (result == null) {
                String err = JSONUtil.optString(enrollmentResponse, ERROR);
                throw new PxException(err, enrollmentResponse.toString());
            } else if (result.equals(SUCCESS) || result.equals(CARD_CREATED_SUCCESS)) {
                // Old registration token info is dropped before the new tokens from oauthTokens
                // are stored.
                this.regTokenInfo = null;                   // Starting anew
                this.fillTokenInfo(enrollmentResponse.optJSONObject(OAUTH_TOKENS)); // access and refresh tokens
                this.updateIdentity(ctx, true);
                return this.getCardNumber();
            }
            // Email verification required
            else if (result.equals(EMAIL_VERIFICATION_REQUIRED) ||
                    (result.equals(CARD_CREATED_EMAIL_VERIFICATION_REQUIRED))) {
                throw new PxEmailVerificationRequiredException(result);
            } else if (result.equals(ENROLLMENT_FAILURE)) {
                throw new PxEnrollmentException(ENROLLMENT_FAILURE, loyalEx);
            }

            else if (result.equals(UNIQUENESS_CONFLICT)) {
                // Only the first conflicting field is reported. A missing or empty
                // conflictingFields array throws JSONException, which ends as a PxException.
                String conflictingField = enrollmentResponse.getJSONArray(CONFLICTING_FIELDS).getString(0);
                throw new PxUniquenessException(conflictingField);
            }

            // Any other failure except invalid inputs
            else if (! result.equals(INVALID_INPUTS)) {
               // If responseMessage exists, use that. Otherwise fall back to errorMessage. If that
               // is also unavailable, keep it as an empty string.
               String responseMessage = enrollmentResponse.optString(RESPONSE_MESSAGE, EMPTY);
               responseMessage = TextUtils.isEmpty(responseMessage) ?
                   enrollmentResponse.optString(ERROR_MESSAGE, EMPTY) : responseMessage;
               throw new PxException(responseMessage, enrollmentResponse.toString());
            }
            else {

                // Each field keeps its messages in server order, e.g. {"email":["a","b"]} gives
                // email -> [a, b].
                final Map<String, List<String>> errors = new HashMap<String, List<String>>();
                final JSONObject errorsByField = enrollmentResponse.optJSONObject(ERRORS_BY_FIELD);
                final JSONArray fieldList = errorsByField.names();

                for (int index = 0; index < fieldList.length(); index++) {
                    final String field = fieldList.getString(index);
                    final List<String> msgList = new ArrayList<String>();
                    errors.put(field, msgList);

                    final JSONArray msgArray = errorsByField.getJSONArray(field);
                    for (int msg_index = 0; msg_index < msgArray.length(); msg_index++) {
                        msgList.add(msgArray.getString(msg_index));
                    }
                }
                throw new PxInvalidInputsException(errors);
            }

        } catch (JSONException jex) {
            throw new PxException(jex.getMessage(),
                    (enrollmentResponse == null) ? null : enrollmentResponse.toString());
        } catch (PxEmailVerificationRequiredException xex) {
            throw new PxEmailVerificationRequiredException(xex.getResponse());
        } catch (PxEnrollmentException aex) {
            String message = "";
            try {
                // The message is read again from errorMessage; optString gives an empty string
                // when the key is missing.
                message = (new JSONObject(enrollmentResponse.toString())).optString(ERROR_MESSAGE);
            } catch (JSONException e) {
               // Ignore this exception. We are constructing an exception; So a failure in
               // doing that isn't going to affect the flow of the program.
            }
            throw new PxEnrollmentException(ENROLLMENT_FAILURE, message);
        } catch (Throwable undeclared) {
            // Passes on whatever the reflective calls threw, unchanged
            throw rethrow(undeclared);
        }
    }


    // ---- from app/CardAccount.2.java

    private String doEditAccount(Context context, boolean isAnonymous,
                                 UserFields userInfo, AccountFields account, List<String> uniqueFields, String cardTemplateCode) throws IOException,
            PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        try {
            Resources resources = context.getResources();
            String platform = resources.getString(com.jalvivio.client.android.app.R.string.platform);

            JSONObject response = null;
            try {
                JSONObject jsonParam = new JSONObject();
                // An anonymous request identifies the card by template code. An oauth request
                // sends the printed card number and the current access token instead.
                if (isAnonymous) {
                    jsonParam.putOpt("authentication", "anonymous");
                    jsonParam.putOpt("cardTemplateCode", cardTemplateCode);
                } else {
                    jsonParam.putOpt("authentication", "oauth");
                    jsonParam.putOpt("printedCardNumber", getCardNumber());
                    jsonParam.putOpt("access_token", getAccessToken());
                }

                // Client credentials are sent both as top-level fields and inside
                // integrationIdentifier.
                jsonParam.putOpt("client_id", clientId);
                jsonParam.putOpt("client_secret", clientSecret);
                jsonParam.putOpt("merchantId", merchantId);

                jsonParam.putOpt("setUserFields", UserFieldsJSON.toJSON(userInfo));

                jsonParam.putOpt("setAccountFields", AccountFieldsJSON.toJSON(account));

                JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", clientId);
                integrationIdentifier.putOpt("secret", clientSecret);
                jsonParam.putOpt("integrationIdentifier", integrationIdentifier);

                JSONArray uniqueArray = new JSONArray();
                // A null list still sends "enforceUniqueFields", as an empty array.
                if (uniqueFields != null) {
                    for (String s : uniqueFields) {
                        uniqueArray.put(s);
                    }
                }
                jsonParam.put("enforceUniqueFields", uniqueArray);

                try {
                    // The request method is resolved reflectively and cached by its id
                    try {
                        // The lookup runs only once, and the retry below reads the same cached
                        // entry. The key and the lookup arguments must stay equal at both call
                        // sites.
                        Object requestMethod = app.ReflectionCache.methodCache.get(-1148137725);
                        if (requestMethod == null) {
                            requestMethod = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("MediaBrowserCompatSearchResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                            app.ReflectionCache.methodCache.put(-1148137725, requestMethod);
                        }
                        response = (JSONObject) ((Method) requestMethod).invoke(null, context, url, platform,
                                jsonParam.toString());
                    } catch (Throwable invocationError) {
                        // Reflection wraps failures of the invoked method, so its cause is
                        // rethrown. This lets PxInvalidTokenException and IOException reach the catch
                        // blocks below as themselves; without it the retry on PxInvalidTokenException would
                        // never run.
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                    // The username is copied into tokenInfo only when it is non-empty and a token
                    // already exists.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUsername())) {
                        if (tokenInfo != null) {
                            String username = userInfo.getUsername();
                            try {
                                Object setUsername = app.ReflectionCache.methodCache.get(678262277);
                                if (setUsername == null) {
                                    setUsername = ((Class) app.ReflectionCache.loadClass(2132, (char) 50195, 11))
                                            .getMethod("setUsername", String.class);
                                    app.ReflectionCache.methodCache.put(678262277, setUsername);
                                }
                                ((Method) setUsername).invoke(tokenInfo, username);
                            } catch (Throwable invocationError) {
                                Throwable cause = invocationError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invocationError;
                            }
                        }
                    }
                } catch (PxInvalidTokenException e) {
                    // On PxInvalidTokenException the token is refreshed and the same request body is sent
                    // once more with the new access_token. A second PxInvalidTokenException is not caught
                    // here and propagates out.
                    try {
                        refreshToken(context, getCardNumber());
                        jsonParam.putOpt("access_token", getAccessToken());
                        try {
                            Object requestMethod = app.ReflectionCache.methodCache.get(-1148137725);
                            if (requestMethod == null) {
                                requestMethod = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                        .getMethod("MediaBrowserCompatSearchResultReceiver",
                                                Context.class, String.class, String.class, String.class);
                                app.ReflectionCache.methodCache.put(-1148137725, requestMethod);
                            }
                            response = (JSONObject) ((Method) requestMethod).invoke(null, context, url, platform,
                                    jsonParam.toString());
                        } catch (Throwable invocationError) {
                            Throwable cause = invocationError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invocationError;
                        }
                    } catch (IOException retryError) {
                        // A network failure during the retry is reported with the message of the
                        // first PxInvalidTokenException, not the network error.
                        throw new PxException(e.getMessage(), null);
                    }
                } catch (IOException e) {
                    throw new PxException(e.getMessage(), null);
                }

                String result = JSONUtil.optString(response, "result");
                // A response without "result" becomes an PxException carrying the "error" text
                // and the full response body.
                if (result == null) {
                    String message = JSONUtil.optString(response, "error");
                    String data = response.toString();
                    throw new PxException(message, data);
                }
                if (result.equals("success")) {
                    // regTokenInfo is cleared first because fillTokenInfo only sets it while it is
                    // null. This makes the newly issued token the registration token as well.
                    regTokenInfo = null;
                    fillTokenInfo(response.optJSONObject("oauthTokens"));
                    updateIdentity(context, true);
                    return getCardNumber();
                } else if (result.equals("cardCreatedSuccess")) {
                    regTokenInfo = null;
                    fillTokenInfo(response.optJSONObject("oauthTokens"));
                    updateIdentity(context, true);
                    return getCardNumber();
                } else if (result.equals("uniquenessConflict")) {
                    JSONArray jsonArray = response.getJSONArray("conflictingFields");
                    // Only the first conflicting field is reported. An empty array throws
                    // JSONException, which ends up as an PxException.
                    String message = jsonArray.getString(0);
                    throw new PxUniquenessException(message);
                } else if (result.equals("invalidInputs")) {
                    Map<String, List<String>> fieldErrors = new HashMap<>();
                    JSONObject errors = response.optJSONObject("errorsByField");
                    JSONArray fieldNames = errors.names();
                    for (int i = 0; i < fieldNames.length(); ++i) {
                        String field = fieldNames.getString(i);
                        List<String> messages = new ArrayList<>();
                        fieldErrors.put(field, messages);
                        JSONArray msgArray = errors.getJSONArray(field);
                        for (int j = 0; j < msgArray.length(); ++j) {
                            String msg = msgArray.getString(j);
                            messages.add(msg);
                        }
                    }
                    throw new PxInvalidInputsException(fieldErrors);
                } else {
                    String message = response.optString("responseMessage");
                    String data = response.toString();
                    throw new PxException(message, data);
                }

            } catch (JSONException e) {
                String message = e.getMessage();
                String data = null;
                if (response != null) {
                    data = response.toString();
                }
                throw new PxException(message, data);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

        public void fillTokenInfo(JSONObject jsonToken) throws JSONException {
        Serializable tokenInfo = AccessTokenParser.parse(jsonToken);
        // A null parse result leaves the current token, registration token and expiry unchanged.
        if (tokenInfo != null) {
            this.tokenInfo = tokenInfo;
            // regTokenInfo keeps the first token stored and is not overwritten by later ones.
            if (this.regTokenInfo == null) {
                this.regTokenInfo = tokenInfo;
            }
            // Expiry is now plus expiresIn minutes, truncated to int. For example, expiresIn 90 at
            // 10:00 gives 11:30. Without expiresIn, the previous expirationTime stays.
            if (getExpiresIn() != null) {
                Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
                localCalendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                this.expirationTime = localCalendar.getTime();
            }
        }
    }

        public void fillTokenInfo(Serializable serializable) {
        // A null token is ignored, just as a null parse result is in the JSON overload.
        if (serializable != null) {
            this.tokenInfo = serializable;
            if (this.regTokenInfo == null) {
                this.regTokenInfo = serializable;
            }
            if (getExpiresIn() != null) {
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                calendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                expirationTime = calendar.getTime();
            }
        }
    }

    private Identity getIdentity(Context context, String string) {
        PxDatabase identityRequest = new PxDatabase(context);
        try {
            return identityRequest.findIdentity(null, string);
        } finally {
            identityRequest.close();
        }
    }

        public void updateIdentity(Context context, AccountInformation registrationState) {
        // A null state is passed on as null, not as false.
        updateIdentity(context, registrationState == null ? null : registrationState.isRegistered());
    }

    // ---- from account/AccountConfig
    /**
     * Fetches the account JSON through a reflected static method and parses it with TierParser. On
     * PxInvalidTokenException it refreshes the token and tries once more. Network and JSON failures surface
     * as PxException.
     */
        public AccountInformation getAccountInformation(Context context) throws IOException, PxException, PxInvalidTokenException {

        JSONObject response = null;
        AccountInformation accountInfo;

        try {
            Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                    getClientId(), getClientSecret()};
            try {
                // The Method is cached under an integer key, so once the cache holds it, later
                // calls and the retry skip the class lookup and getMethod.
                Method method = (Method) account.ReflectionCache.methods.get(160467277);
                if (method == null) {
                    method = ((Class<?>) account.ReflectionCache.findClass(2098, (char) 58877, 9))
                            .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                    account.ReflectionCache.methods.put(160467277, method);
                }
                // The target is static, so the receiver is null. The argument array must match the
                // getMethod parameter list in order: a Context followed by seven Strings.
                response = (JSONObject) method.invoke(null, args);
            } catch (Throwable t) {
                // rethrow what the invoked method threw
                Throwable cause = t.getCause();
                if (cause == null) {
                    cause = t;
                }
                if (cause instanceof PxInvalidTokenException) {
                    throw (PxInvalidTokenException) cause;
                }
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                if (cause instanceof JSONException) {
                    throw (JSONException) cause;
                }
                // Causes other than the three checked types go to rethrow, so they pass by the
                // PxException mapping below.
                throw rethrow(cause);
            }
            accountInfo = AccountInformationJSON.fromJSON(response);
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInvalidTokenException e) {
            // authentication failed: refresh the token and try once more
            try {
                // The token is refreshed before the arguments are rebuilt, so the retry sends the
                // new value from getAccessToken(). An PxInvalidTokenException on the retry is not caught
                // here and reaches the caller.
                refreshToken(context, getCardNumber());
                Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                        getClientId(), getClientSecret()};
                try {
                    Method method = (Method) account.ReflectionCache.methods.get(160467277);
                    if (method == null) {
                        method = ((Class<?>) account.ReflectionCache.findClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        account.ReflectionCache.methods.put(160467277, method);
                    }
                    response = (JSONObject) method.invoke(null, args);
                } catch (Throwable t) {
                    // rethrow what the invoked method threw
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    if (cause instanceof PxInvalidTokenException) {
                        throw (PxInvalidTokenException) cause;
                    }
                    if (cause instanceof IOException) {
                        throw (IOException) cause;
                    }
                    if (cause instanceof JSONException) {
                        throw (JSONException) cause;
                    }
                    throw rethrow(cause);
                }
                accountInfo = AccountInformationJSON.fromJSON(response);
            } catch (IOException e1) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e1) {
                throw new PxException(e1.getMessage(), response.toString());
            }
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response.toString());
        }

        // a result other than success is checked for an error message
        String result = JSONUtil.optString(response, "result");
        if (result == null || !result.equalsIgnoreCase("success")) {
            try {
                String errMsg = JSONUtil.optString(response, "errorMessage");
                if (errMsg != null || !errMsg.equalsIgnoreCase("null")) {
                    throw new PxException(errMsg, response.toString());
                }
            } catch (Exception ex) {
                if (result == null || result.equalsIgnoreCase("failure")) {
                    throw new PxException(ex.getMessage(), response.toString());
                }
            }
        }


        // A tier label containing "UNREG'D" turns the guest flag on, and any other label turns it
        // off. A null label leaves the flag unchanged.
        if (accountInfo.getTierLabel() != null) {
            if (accountInfo.getTierLabel().contains("UNREG'D")) {
                updateGuestPBM(context, true);
            } else {
                updateGuestPBM(context, false);
            }
        }

        return accountInfo;

    }


    // ---- from sdk/OrderingClient
    /**
     * Copies the stored token into a new holder kept in tokenInfo. Both paths return null, so
     * callers read the token through this object, not through the return value. Without a saved
     * card nothing is read and tokenInfo keeps its old value.
     */
        public TokenInfo getTokenIfNull(android.content.Context context) {
        try {
            int step = branchSeed + 9;
            branchIndex = step % 128;
            if (hasSavedCard(context)) {
                PxDatabase storage = new PxDatabase(context);
                Identity savedToken = readDefaultIdentity(storage);
                Serializable newTokenInfo;
                try {
                    // The token holder class is resolved at runtime and filled through its setters.
                    Object constructor = sdk.ClassResolver.cache.get(1783362719);
                    // Each reflected constructor or method is looked up once and cached under its
                    // own integer key. Reusing a key for a different member would hand back the
                    // wrong one.
                    if (constructor == null) {
                        int classKey = KeyEvent.normalizeMetaState(0) + 2132;
                        char classSeed = (char) (50194 - TextUtils.lastIndexOf("", '0', 0));
                        float length = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) sdk.ClassResolver.loadClass(classKey, classSeed,
                                11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(null);
                        sdk.ClassResolver.cache.put(1783362719, constructor);
                    }
                    // Built with the no-argument constructor, then filled by the four setters
                    // below.
                    newTokenInfo = (Serializable) ((Constructor) constructor).newInstance(null);

                    String accessToken = savedToken.accessToken;
                    Object setAccessToken = sdk.ClassResolver.cache.get(1299153814);
                    if (setAccessToken == null) {
                        setAccessToken = ((Class) sdk.ClassResolver.loadClass(View.resolveSizeAndState(0, 0, 0) + 2132,
                                (char) (Color.red(0) + 50195), 11 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("setAccessToken", String.class);
                        sdk.ClassResolver.cache.put(1299153814, setAccessToken);
                    }
                    ((Method) setAccessToken).invoke(newTokenInfo, new Object[] {accessToken});

                    String cardNum = savedToken.cardNum;
                    Object setPrintedCardNumber = sdk.ClassResolver.cache.get(1876900230);
                    if (setPrintedCardNumber == null) {
                        setPrintedCardNumber = ((Class) sdk.ClassResolver.loadClass(2132 - (android.os.Process.myTid() >> 22),
                                (char) (50195 - View.MeasureSpec.getSize(0)), Color.blue(0) + 11))
                                .getMethod("setPrintedCardNumber", String.class);
                        sdk.ClassResolver.cache.put(1876900230, setPrintedCardNumber);
                    }
                    ((Method) setPrintedCardNumber).invoke(newTokenInfo, new Object[] {cardNum});

                    String refreshToken = savedToken.refreshToken;
                    Object setRefreshToken = sdk.ClassResolver.cache.get(868294029);
                    if (setRefreshToken == null) {
                        setRefreshToken = ((Class) sdk.ClassResolver.loadClass(2132 - KeyEvent.keyCodeFromString(""),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50195),
                                TextUtils.indexOf("", '0') + 12)).getMethod("setRefreshToken", String.class);
                        sdk.ClassResolver.cache.put(868294029, setRefreshToken);
                    }
                    ((Method) setRefreshToken).invoke(newTokenInfo, new Object[] {refreshToken});

                    String username = savedToken.username;
                    Object setUsername = sdk.ClassResolver.cache.get(678262277);
                    if (setUsername == null) {
                        int classKey = View.resolveSize(0, 0) + 2132;
                        char classSeed = (char) (50195 - Gravity.getAbsoluteGravity(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        setUsername = ((Class) sdk.ClassResolver.loadClass(classKey, classSeed,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10))
                                .getMethod("setUsername", String.class);
                        sdk.ClassResolver.cache.put(678262277, setUsername);
                    }
                    ((Method) setUsername).invoke(newTokenInfo, new Object[] {username});
                } catch (Throwable e) {
                    // Reflection wraps what the target throws, usually in
                    // InvocationTargetException. Rethrowing the cause restores the original
                    // exception type for callers and for catch blocks.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Assigned only after all four setters succeed, so a failure in any of them leaves
                // the previous tokenInfo in place.
                tokenInfo = newTokenInfo;
                storage.close();
                int doneStep = branchSeed + 19;
                branchIndex = doneStep % 128;
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- written from the callers: members that no part holds

    private static int branchIndex;
    private static int branchSeed = 1;


    public String getAccessToken() {
        return tokenInfo == null ? null : ((TokenInfo) tokenInfo).getAccessToken();
    }

    public String getRefreshToken() {
        return tokenInfo == null ? null : ((TokenInfo) tokenInfo).getRefreshToken();
    }

    /**
     * Minutes the access token lives, as the token answer gave them.
     */
    public Long getExpiresIn() {
        return tokenInfo == null ? null : ((TokenInfo) tokenInfo).getExpiresIn();
    }

    /**
     * Trades the card's refresh token for a new token through the same token request as signIn,
     * and stores it for the card.
     */
    private void refreshToken(Context context, String cardNumber) throws IOException, PxException, PxInvalidTokenException {
        refreshToken(context, cardNumber, getRefreshToken());
    }

    /**
     * The same with the refresh token kept for the card's fingerprint sign-in.
     */
    private void refreshTokenFingerPrint(Context context, String cardNumber) throws IOException, PxException, PxInvalidTokenException {
        PxDatabase store = new PxDatabase(context);
        String refreshToken = store.getFingerprintSingleSsoToken(cardNumber);
        store.close();
        if (refreshToken == null) {
            throw new PxException("Fingerprint Refresh Token not found", null);
        }
        refreshToken(context, cardNumber, refreshToken);
    }

    private void refreshToken(Context context, String cardNumber, String refreshToken) throws IOException, PxException, PxInvalidTokenException {
        try {
            JSONObject body = new JSONObject();
            JSONObject response = null;
            try {
                body.putOpt("grant_type", "refresh_token");
                body.putOpt("refresh_token", refreshToken);
                body.putOpt(CLIENT_ID, clientId);
                body.putOpt(CLIENT_SECRET, clientSecret);
                body.putOpt(MERCHANT_ID, merchantId);
                body.putOpt(PRINTED_CARD_NUMBER, cardNumber);
                try {
                    Object[] args = {context, url, version, body.toString()};
                    Object method = app.MethodCache.methods.get(322906518);
                    if (method == null) {
                        method = ((Class<?>) app.MethodCache.loadClass(2098, (char) 58877, 9))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        app.MethodCache.methods.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String error = JSONUtil.optString(response, ERROR);
                if (error != null) {
                    throw new PxInvalidTokenException(error, response.toString());
                }
                fillTokenInfo(response);
                updateIdentity(context, (Boolean) null);
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), response != null ? response.toString() : null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Marks the card as a guest's (pay-by-mobile without an account) or not.
     */
    private void updateGuestPBM(Context context, boolean isGuest) {
        PxDatabase store = new PxDatabase(context);
        store.updateGuestPbm(getCardNumber(), isGuest);
        store.close();
    }

    /**
     * The stored identity of the default card, or null when there is none.
     */
    private static Identity readDefaultIdentity(PxDatabase store) {
        DefaultIdentity defaultIdentity = store.getDefaultIdentity();
        return defaultIdentity == null ? null : store.findIdentity(defaultIdentity.username, defaultIdentity.cardNum);
    }

    /**
     * Settings may come escaped from the resources ("https:\\/\\/..."): the backslashes go.
     */
    private static String removeEscapeCharacters(String value) {
        return value == null ? null : value.replace("\\", "");
    }

    /**
     * The obfuscator's tables of this class: empty, nothing is decoded.
     */
    private static void initStaticTables() {
        shortTable = new short[0];
        byteTable = null;
    }

    private static void initStaticKeys() {
        charKey = 0L;
        tableKey = 0;
        appendKey = 0;
        tableOffset = 0;
    }

    /**
     * Method names are decoded from the tables above, which are empty: the lookup fails like the
     * class lookups do.
     */
    private static void decodeMethodName(byte a, byte b, byte c, Object[] result) {
        throw new TypeNotPresentException("#" + a + "/" + b + "/" + c, null);
    }

    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- from core/MerchantSession.java

    /**
     * Static, so one value is shared by every session in the process.
     */
    private static long lastSyncTime = 0;

    // Call counters shared by the whole class; their parity picks the registration flag.

    public void deleteIdentity(Context context) {
        PxDatabase messageStore = new PxDatabase(context);
        try {
            String username = getUsername();
            String cardNumber = getCardNumber();
            // The credential must match both the username and the card number. When nothing
            // matches, nothing is deleted.
            Identity cred = messageStore.findIdentity(username, cardNumber);
            if (cred != null) {
                messageStore.deleteIdentity(cred);
            }
        } finally {
            messageStore.close();
        }
    }

    public void deleteIdentity(Context context, String registrationId) {
        PxDatabase messageStore = new PxDatabase(context);
        try {
            String username = getUsername();
            // Here the registration id takes the place of the card number as the second lookup
            // key.
            Identity cred = messageStore.findIdentity(username, registrationId);
            if (cred != null) {
                messageStore.deleteIdentity(cred);
            }
        } finally {
            messageStore.close();
        }
    }
    public void deleteAllIdenties(Context context) {
        PxDatabase messageStore = new PxDatabase(context);
        try {
            messageStore.deleteAllIdentities();
            // tokenInfo is cleared only after deleteAll returns. If deleteAll throws, tokenInfo
            // stays set, and the store is still closed in finally.
            tokenInfo = null;
        } finally {
            messageStore.close();
        }
    }
    public void deleteShortCode(Context context, String checkinId) {

        PxDatabase messageStore = new PxDatabase(context);

        try {
            messageStore.deleteCheckinsAndShortCards(checkinId);
            // As with deleteAll, tokenInfo is cleared only when deleteCode returns normally.
            tokenInfo = null;
        } finally {
            messageStore.close();
        }
    }
    public void updateMessages(Context context, String messageId, int read) {

        PxDatabase messageStore = new PxDatabase(context);

        messageStore.insertMessage(messageId, read, getCardNumber());

        messageStore.close();

    }
    public void addFingerPrintAutheticate(Context context, String idFinger, String hashFingerprint) {
        PxDatabase messageStore = new PxDatabase(context);

        messageStore.insertFingerprint(idFinger, hashFingerprint, getCardNumber());

        messageStore.close();
    }
    public void deleteMessage(Context context, String messageId) {

        PxDatabase messageStore = new PxDatabase(context);

        try {
            messageStore.deleteMessage(messageId, getCardNumber());

        } finally {
            messageStore.close();
        }
    }
    public void deleteFingerprint(Context context, String id_fingerprint) {
        PxDatabase messageStore = new PxDatabase(context);

        try {
            messageStore.clearFingerprints(id_fingerprint, getCardNumber());

        } finally {
            messageStore.close();
        }

    }
    public void updateFingerPrintAutheticate(Context context, String idFingerPrint, String isAuthetication) {
        PxDatabase messageStore = new PxDatabase(context);

        messageStore.updateFingerprintToken(isAuthetication, idFingerPrint, getCardNumber());

        messageStore.close();
    }
    public List<MessageCode> getAllMessages(Context context) {

        PxDatabase messageStore = new PxDatabase(context);

        List<MessageCode> messageList = messageStore.getMessages(getCardNumber());
        messageStore.close();
        return messageList;
    }
    public int getUnreadMessageCount(Context context) {

        PxDatabase messageStore = new PxDatabase(context);

        int count = messageStore.countUnreadMessages(getCardNumber());
        messageStore.close();
        return count;
    }
    public FingerPrintAuthetication getFingerprintAutheticate(Context context) {

    PxDatabase messageStore = new PxDatabase(context);
        FingerPrintAuthetication fingerprintAutheticate = new FingerPrintAuthetication();
       fingerprintAutheticate = messageStore.getFingerprint();

        // Returns null when the store holds no fingerprint; the FingerPrintAuthetication created above is
        // always replaced.
        if (fingerprintAutheticate != null) {
            messageStore.close();
            return fingerprintAutheticate;
        }

        messageStore.close();
        return null;
    }
    public void setMessageAsRead(Context context, String messageId) {
        PxDatabase messageStore = new PxDatabase(context);

        messageStore.markMessageRead(messageId, getCardNumber());
        messageStore.close();

    }
    public CheckinShortCardNumber getOneCheckinCode(Context context, String state) {
        PxDatabase messageStore = new PxDatabase(context);
        CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
         checkinCode = messageStore.findCheckin(getCardNumber(), state);

        if (checkinCode != null) {
            messageStore.close();
            return checkinCode;
        }

        messageStore.close();
        return null;
    }
    public CheckinShortCardNumber getOneCheckinCode(Context context) {
        PxDatabase messageStore = new PxDatabase(context);
        CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
        List<CheckinShortCardNumber> checkinCodeList = new ArrayList<>();
        checkinCodeList = messageStore.getCheckins(getCardNumber());
        messageStore.close();
        if (checkinCodeList != null) {
            // After the ascending sort the last element is the code that closes latest. An empty
            // list gives null.
            Collections.sort(checkinCodeList, new ClosingTimeComparator());
            if (checkinCodeList.size() > 0) {
                return checkinCodeList.get(checkinCodeList.size() - 1);
            }
        }

        return null;
    }
    public CheckinShortCardNumber getOneCheckinCodeBranded(Context context) {
        PxDatabase messageStore = new PxDatabase(context);
        CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
        List<CheckinShortCardNumber> checkinCodeList = new ArrayList<>();
        checkinCodeList = messageStore.getCheckins(getCardNumber());
        messageStore.close();
        if (checkinCodeList != null) {
            if (checkinCodeList.size() > 0) {
                // There is no sort here, so this picks the last code in the order the store
                // returns, whatever its closing time.
                return checkinCodeList.get(checkinCodeList.size() - 1);
            }
        }

        return null;
    }



    /**
     * Fields are written in a fixed order: the flag byte, then merchantId, url, version, clientId,
     * clientSecret and scope. Whatever reads the parcel must take them back in that same order.
     * tokenInfo and lastSyncTime are not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isNotRegistered ? 1 : 0));     //isNotRegistered == true if (byte) 1
        dest.writeString(merchantId);
        dest.writeString(url);
        dest.writeString(version);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
        dest.writeString(scope);

    }
    public void deleteCheckinCode(Context context, String checkinCodeId) {
        PxDatabase messageStore = new PxDatabase(context);

        try {
            messageStore.deleteCheckin(getCardNumber(), checkinCodeId);

        } finally {
            messageStore.close();
        }
    }






    // ---- from account/RemoteAccountService.java

    // Counters stepped by the generated control flow; their parity picks the branch taken.
    private static int lastCursor;
    private static int cursor;

    /**
     * Returns null when no registration token info is held. Otherwise it reads the printed card
     * number from that object through a reflective getter.
     */
    public String getLastRegCardnumber() {
        try {
            int i1 = cursor + 47;
            int i2 = i1 % 128;
            lastCursor = i2;
            Serializable serializable = this.regTokenInfo;
            // A null regTokenInfo returns null without resolving the getter.
            if (serializable != null) {
                i2 += 33;
                cursor = i2 % 128;
                int i4 = i2 % 2;
                try {
                    if (i4 != 0) {
                        // Methods are resolved reflectively once and cached by id.
                        Object method = account.ReflectionCache.methodCache.get(-1972442468);
                        // The getter is resolved once and stored under -1972442468. signInSSO
                        // resolves the same getter under the same id, so whichever path runs first
                        // fills the cache for both. The id must stay paired with this method.
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // For the constant inputs here this reduces to loadClass(2132, 50195,
                            // 11): 2132 - 0 for a zero minimum volume, 50195 - 0, and -1 + 12.
                            // Every token getter in this class is looked up on that same class.
                            method = ((Class) account.ReflectionCache.loadClass(
                                    2132 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (50195 - Color.blue(0)), TextUtils.indexOf("", '0') + 12))
                                    .getMethod("getPrintedCardNumber", null);
                            account.ReflectionCache.methodCache.put(-1972442468, method);
                        }
                        return (String) ((Method) method).invoke(serializable, null);
                    }
                    Object method = account.ReflectionCache.methodCache.get(-1972442468);
                    if (method == null) {
                        int i5 = 2131 - TextUtils.lastIndexOf("", '0', 0);
                        char c = (char) (50195 - TextUtils.indexOf("", "", 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) account.ReflectionCache.loadClass(i5, c,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("getPrintedCardNumber", null);
                        account.ReflectionCache.methodCache.put(-1972442468, method);
                    }
                    String printedCardNumber = (String) ((Method) method).invoke(serializable, null);
                } catch (Throwable e) {
                    // Reflective invocation wraps a getter's exception. Rethrowing the cause
                    // surfaces the getter's own exception. A throwable with no cause is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The String argument is not read in this overload. The registration flag is set before
     * updateIdentity and updateDefaultIdentity run, on every path. Those two always run in that
     * order, whether or not the account is registered.
     */
    public AccountInformation signInWithExistingCard(android.content.Context context, String str) throws PxException,
            IOException, PxException, PxInvalidTokenException {
        int i1 = cursor + 97;
        lastCursor = i1 % 128;
        AccountInformation accountInformation;
        if (i1 % 2 != 0) {
            accountInformation = getAccountInformation(context);
            boolean registered = accountInformation.isRegistered();
            int i2 = 29 / 0;
            if (!registered) {
                this.isNotRegistered = true;
                updateIdentity(context, accountInformation);
                updateDefaultIdentity(context);
                return accountInformation;
            }
        } else {
            accountInformation = getAccountInformation(context);
            if (!accountInformation.isRegistered()) {
                this.isNotRegistered = true;
                updateIdentity(context, accountInformation);
                updateDefaultIdentity(context);
                return accountInformation;
            }
        }
        // Only a registered account reaches here, so the flag is cleared before the identity
        // updates.
        this.isNotRegistered = false;
        int i2 = lastCursor + 117;
        cursor = i2 % 128;
        updateIdentity(context, accountInformation);
        updateDefaultIdentity(context);
        return accountInformation;
    }

    /**
     * Unlike the two-argument overload, the token fingerprint for str is refreshed first, before
     * account information is fetched.
     */
    public AccountInformation signInWithExistingCard(android.content.Context context, String str, boolean z)
            throws PxException, IOException, PxException, PxInvalidTokenException {
        refreshTokenFingerPrint(context, str);
        AccountInformation accountInformation = getAccountInformation(context);
        if (accountInformation.isRegistered()) {
            int i1 = lastCursor + 111;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            this.isNotRegistered = false;
        } else {
            this.isNotRegistered = true;
            int i1 = lastCursor + 9;
            cursor = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 2 % 3;
            }
        }
        updateIdentity(context, accountInformation);
        updateDefaultIdentity(context);
        return accountInformation;
    }

    /**
     * Performs an anonymous field-set grant. A successful response is parsed into token info, and
     * its refresh token is persisted before the token info is returned.
     */
    public Serializable signInSSO(android.content.Context context, String str, GuestAuthenticationFields fieldSet, String str2,
            String str3, String str4) throws IOException, PxException, PxException, PxInvalidTokenException,
            PxInsufficientAuthInfoException, PxInvalidInputsException {
        try {
            JSONObject jsonObject = new JSONObject();
            String str5 = null;
            JSONObject response = null;
            try {
                // JSONObject.putOpt skips null values, so a null client_id, secret, scope or
                // template code omits that key from the body instead of sending null.
                jsonObject.putOpt("authentication", "anonymous");
                jsonObject.putOpt("grant_type", "http://auth.example/oauth/fieldset");
                jsonObject.putOpt("client_id", str2);
                jsonObject.putOpt("client_secret", str3);
                jsonObject.putOpt("merchantId", this.merchantId);
                jsonObject.putOpt("scope", str4);
                jsonObject.putOpt("cardTemplateCode", str);
                // The field set goes under a key decoded at runtime.
                char[] encodedKey = {'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'};
                // Linux process ids stay below 2^22, so this shift yields 0.
                int keySeed = android.os.Process.myPid() >> 22;
                Object[] decoded = new Object[1];
                decodeChars(encodedKey, keySeed, decoded);
                jsonObject.putOpt(((String) decoded[0]).intern(), GuestAuthenticationFieldsJSON.toJSON(fieldSet));
                String requestBody = jsonObject.toString();
                try {
                    Object[] args = {context, this.url, this.version, requestBody};
                    // Shared with ssoAccessToken under id 322906518. Both argument forms reduce to
                    // loadClass(2098, 58877, 9): a tap timeout under 65536 ms shifts to 0, an
                    // empty MeasureSpec is 0, and converting 0 quarter-seconds gives 0.0.
                    Object method = account.ReflectionCache.methodCache.get(322906518);
                    if (method == null) {
                        int i3 = 2098 - (ViewConfiguration.getTapTimeout() >> 16);
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58877);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) account.ReflectionCache.loadClass(i3, c,
                                9 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("access001", android.content.Context.class, String.class, String.class,
                                String.class);
                        account.ReflectionCache.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An "error" field decides the outcome. "insufficient_information_to_authenticate"
                // raises PxInsufficientAuthInfoException. "invalid_request" raises
                // PxInvalidInputsException. Any other value raises PxException carrying the raw
                // response.
                String error = JSONUtil.optString(response, "error");
                if (error != null) {
                    int i2 = lastCursor + 23;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    if (error.equals("insufficient_information_to_authenticate")) {
                        // A missing tryMethods array still throws, with an empty list.
                        List<AuthenticationMethod> tryMethods = new ArrayList<>();
                        JSONArray array = response.optJSONArray("tryMethods");
                        if (array != null) {
                            int index = 0;
                            while (index < array.length()) {
                                int i4 = lastCursor + 123;
                                cursor = i4 % 128;
                                int i5 = i4 % 2;
                                tryMethods.add(AuthenticationMethodJSON.fromJSON(array.getJSONObject(index)));
                                index++;
                                int i6 = cursor + 41;
                                lastCursor = i6 % 128;
                                int i7 = i6 % 2;
                            }
                        }
                        throw new PxInsufficientAuthInfoException(tryMethods);
                    }
                    if (!error.equals("invalid_request")) {
                        throw new PxException(error, response.toString());
                    }
                    // Each field name maps to its messages in response order. A field listed with
                    // an empty array maps to an empty list.
                    Map<String, List<String>> errorsByField = new HashMap<>();
                    JSONObject fields = response.optJSONObject("errorsByField");
                    JSONArray names = fields.names();
                    int i4 = 0;
                    while (i4 < names.length()) {
                        String name = names.getString(i4);
                        List<String> messages = new ArrayList<>();
                        errorsByField.put(name, messages);
                        JSONArray fieldErrors = fields.getJSONArray(name);
                        int i5 = 0;
                        while (i5 < fieldErrors.length()) {
                            messages.add(fieldErrors.getString(i5));
                            i5++;
                            int i6 = cursor + 95;
                            lastCursor = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        i4++;
                    }
                    throw new PxInvalidInputsException(errorsByField);
                }
                tokenInfo = AccessTokenParser.parse(response);
            } catch (JSONException e) {
                int i1 = cursor + 105;
                lastCursor = i1 % 128;
                int i2 = i1 % 2;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                throw new PxException(message, response != null ? response.toString() : str5);
            }
            // The refresh token is stored keyed by the printed card number. ssoAccessToken later
            // looks it up by its first string argument, so callers must pass that same number.
            PxDatabase store = new PxDatabase(context);
            String printedCardNumber;
            String refreshToken;
            try {
                Object method = account.ReflectionCache.methodCache.get(-1972442468);
                if (method == null) {
                    int i2 = KeyEvent.normalizeMetaState(0) + 2132;
                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 50195);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) account.ReflectionCache.loadClass(i2, c,
                            12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getPrintedCardNumber", null);
                    account.ReflectionCache.methodCache.put(-1972442468, method);
                }
                printedCardNumber = (String) ((Method) method).invoke(tokenInfo, null);
                Object refreshMethod = account.ReflectionCache.methodCache.get(-1272387125);
                if (refreshMethod == null) {
                    // Reduces to loadClass(2132, 50195, 11) when the drawing cache size is below
                    // 2^24 and the fading edge length below 2^16.
                    refreshMethod = ((Class) account.ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2133,
                            (char) (50195 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                            .getMethod("getRefreshToken", null);
                    account.ReflectionCache.methodCache.put(-1272387125, refreshMethod);
                }
                refreshToken = (String) ((Method) refreshMethod).invoke(tokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Written only after both getters succeed. If either throws, nothing is stored.
            store.updateSingleSsoToken(printedCardNumber, refreshToken);
            return tokenInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exchanges the stored refresh token for a new token pair. It persists the rotated refresh
     * token and returns the new access token.
     */
    public String ssoAccessToken(android.content.Context context, String str, String str2, String str3)
            throws IOException, PxException, PxException, PxInvalidTokenException {
        try {
            PxDatabase store = new PxDatabase(context);
            String refreshToken = store.getSingleSsoRefreshToken(str);
            String str4 = null;
            // With no stored token for str, the request is never sent.
            if (refreshToken == null) {
                throw new PxException("SSO Refresh Token not found", null);
            }
            // Cleared before the request and not set again here, so it remains null whether the
            // refresh succeeds or fails.
            this.expirationTime = null;
            JSONObject response = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("authentication", "anonymous");
                jsonObject.putOpt("grant_type", "refresh_token");
                jsonObject.putOpt("client_id", str2);
                jsonObject.putOpt("client_secret", str3);
                jsonObject.putOpt("merchantId", this.merchantId);
                // The scope is fixed for refresh, unlike signInSSO, where the caller supplies it.
                jsonObject.putOpt("scope", "user_read account_read");
                jsonObject.putOpt("refresh_token", refreshToken);
                String requestBody = jsonObject.toString();
                try {
                    Object[] args = {context, this.url, this.version, requestBody};
                    Object method = account.ReflectionCache.methodCache.get(322906518);
                    if (method == null) {
                        // Process.myTid() >> 22 is 0. A child packed position has its top bit set
                        // and is negative, giving 58876 + 1. Then 8 - (-1) is 9. This is the same
                        // (2098, 58877, 9) as in signInSSO.
                        int classId = 2098 - (android.os.Process.myTid() >> 22);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) account.ReflectionCache.loadClass(classId,
                                (char) (58876
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                8 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("access001", android.content.Context.class, String.class,
                                String.class, String.class);
                        account.ReflectionCache.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String error = JSONUtil.optString(response, "error");
                // Any error on refresh is reported as PxException. Field errors and try methods
                // are not parsed on this path.
                if (error != null) {
                    throw new PxException(error, response.toString());
                }
                int i1 = lastCursor + 47;
                cursor = i1 % 128;
                int i2 = i1 % 2;
                if (i2 != 0) {
                    Serializable tokenInfo = AccessTokenParser.parse(response);
                    String newRefreshToken;
                    try {
                        Object method = account.ReflectionCache.methodCache.get(-1272387125);
                        if (method == null) {
                            method = ((Class) account.ReflectionCache.loadClass(2132 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50195),
                                    11 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("getRefreshToken", null);
                            account.ReflectionCache.methodCache.put(-1272387125, method);
                        }
                        newRefreshToken = (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rotated refresh token overwrites the old one before the access token is
                    // read. A failure reading the access token still leaves the new refresh token
                    // stored.
                    store.updateSingleSsoToken(str, newRefreshToken);
                    try {
                        Object method = account.ReflectionCache.methodCache.get(-694750804);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. Adding
                            // 16827411 gives 50195, so this is again loadClass(2132, 50195, 11).
                            method = ((Class) account.ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2132,
                                    (char) (Color.rgb(0, 0, 0) + 16827411),
                                    11 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("getAccessToken", null);
                            account.ReflectionCache.methodCache.put(-694750804, method);
                        }
                        return (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                Serializable tokenInfo = AccessTokenParser.parse(response);
                String newRefreshToken;
                try {
                    Object method = account.ReflectionCache.methodCache.get(-1272387125);
                    if (method == null) {
                        method = ((Class) account.ReflectionCache.loadClass(2131 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50195),
                                11 - View.MeasureSpec.getSize(0))).getMethod("getRefreshToken", null);
                        account.ReflectionCache.methodCache.put(-1272387125, method);
                    }
                    newRefreshToken = (String) ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                store.updateSingleSsoToken(str, newRefreshToken);
                try {
                    Object method = account.ReflectionCache.methodCache.get(-694750804);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // A maximum volume of 1.0 gives 1 + 2131. indexOf on an empty string is
                        // -1, giving 50196 - 1. The result is loadClass(2132, 50195, 11).
                        method = ((Class) account.ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 2131,
                                (char) (TextUtils.indexOf("", '0', 0) + 50196),
                                11 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("getAccessToken", null);
                        account.ReflectionCache.methodCache.put(-694750804, method);
                    }
                    String accessToken = (String) ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            } catch (JSONException e) {
                int i1 = cursor;
                int i2 = i1 + 21;
                lastCursor = i2 % 128;
                int i4 = i1 + 49;
                lastCursor = i4 % 128;
                int i5 = i4 % 2;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                if (i5 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The response body is attached only when a response object was received before
                // parsing failed. Otherwise the PxException carries null.
                if (response != null) {
                    str4 = response.toString();
                    int i6 = lastCursor + 113;
                    cursor = i6 % 128;
                }
                throw new PxException(message, str4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from sdk/ServiceClient
    private static int serviceFlowCounter;
    private static int serviceFlowSeed;

    public TokenInfo getTokenInfo() {
        // A cached value is returned without any request.
        Serializable tokenInfo = this.tokenInfo;
        if (tokenInfo != null) {
            int i1 = serviceFlowCounter + 23;
            serviceFlowSeed = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return (TokenInfo) tokenInfo;
        }
        // This uses the static context. If no token could be obtained the field stays null, and
        // null is returned.
        getTokenIfNull(context);
        Serializable tokenInfo1 = this.tokenInfo;
        if (tokenInfo1 != null) {
            int i1 = serviceFlowCounter + 69;
            serviceFlowSeed = i1 % 128;
            return (TokenInfo) tokenInfo1;
        }
        return null;
    }

    // ---- from merchant/MerchantClient.java

    /**
     * Both counters are only ever assigned a value mod 128 of a small non-negative sum, so they
     * stay within 0..127. For example, 120 + 113 = 233, and 233 mod 128 = 105.
     */
    private static int branchCounter;
    private static int branchParity;

    /**
     * Requests a verification email for the given user, retrying once after refreshing the token.
     *
     * @return the "email" field of the response
     */
    public String sendVerificationEmail(Context context, String username)
            throws IOException, PxException, PxInvalidTokenException {
        try {
            JSONObject response;
            try {
                // org.json putOpt skips a null value, so a missing access token or username drops
                // that key instead of failing.
                JSONObject payload = new JSONObject();
                payload.putOpt("authentication", "oauth");
                payload.putOpt("access_token", getAccessToken());
                payload.putOpt("client_id", clientId);
                payload.putOpt("client_secret", clientSecret);
                payload.putOpt("merchantId", merchantId);
                payload.putOpt("username", username);
                String url = this.url;
                String version = this.version;
                String body = payload.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = merchant.Reflector.methodCache.get(-30936060);
                    if (method == null) {
                        method = ((Class<?>) merchant.Reflector.loadClass(AndroidCharacter.getMirror('0') + 2050,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58877),
                                (android.os.Process.myPid() >> 22) + 9))
                                .getMethod("PlaybackStateCompatCustomAction", Context.class,
                                        String.class, String.class, String.class);
                        merchant.Reflector.methodCache.put(-30936060, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Unwrapping the cause is what lets an PxInvalidTokenException from the request reach
                    // the catch below and trigger the single token refresh and retry.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int next = branchCounter + 105;
                branchParity = next % 128;
            } catch (PxInvalidTokenException authError) {
                try {
                    // The token is refreshed before the payload is rebuilt, so the retried body
                    // carries the new access token from getAccessToken.
                    refreshToken(context, getCardNumber());
                    JSONObject payload = new JSONObject();
                    payload.putOpt("authentication", "oauth");
                    payload.putOpt("access_token", getAccessToken());
                    payload.putOpt("client_id", clientId);
                    payload.putOpt("client_secret", clientSecret);
                    payload.putOpt("merchantId", merchantId);
                    payload.putOpt("username", username);
                    String url = this.url;
                    String version = this.version;
                    String body = payload.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = merchant.Reflector.methodCache.get(-30936060);
                        if (method == null) {
                            method = ((Class<?>) merchant.Reflector.loadClass(2098 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58877),
                                    9 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("PlaybackStateCompatCustomAction", Context.class,
                                            String.class, String.class, String.class);
                            merchant.Reflector.methodCache.put(-30936060, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (PxRequestException requestError) {
                    throw new PxException(requestError.getMessage(), null);
                } catch (JSONException jsonError) {
                    throw new PxException(jsonError.getMessage(), null);
                }
            } catch (PxRequestException requestError) {
                // Request and JSON failures from the first attempt become an PxException with no
                // details.
                throw new PxException(requestError.getMessage(), null);
            } catch (JSONException jsonError) {
                throw new PxException(jsonError.getMessage(), null);
            }
            String errorMessage = JSONUtil.optString(response, "errorMessage");
            if (errorMessage != null) {
                if (errorMessage != "") {
                    String details = response.toString();
                    throw new PxException(errorMessage, details);
                }
                int next = branchCounter + 103;
                branchParity = next % 128;
            }
            return JSONUtil.optString(response, "email");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads the enrollment configuration, retrying once after refreshing the token.
     *
     * @return the parsed configuration, or null when the result is not "success"
     */
    public EnrollmentConfig getEnrollmentConfig(Context context, String identifier) throws PxException {
        try {
            JSONObject response;
            try {
                String url = this.url;
                String version = this.version;
                String merchantId = this.merchantId;
                try {
                    Object[] args = {context, url, version, merchantId, identifier};
                    Object method = merchant.Reflector.methodCache.get(-1225815263);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) merchant.Reflector.loadClass(2099 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                9 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("invokeSuspend", Context.class, String.class,
                                        String.class, String.class, String.class);
                        merchant.Reflector.methodCache.put(-1225815263, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (PxInvalidTokenException authError) {
                try {
                    refreshToken(context, getCardNumber());
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    try {
                        Object[] args = {context, url, version, merchantId, identifier};
                        Object method = merchant.Reflector.methodCache.get(-1225815263);
                        if (method == null) {
                            method = ((Class<?>) merchant.Reflector.loadClass(TextUtils.indexOf("", "", 0) + 2098,
                                    (char) (TextUtils.indexOf("", '0', 0) + 58878),
                                    MotionEvent.axisFromString("") + 10))
                                    .getMethod("invokeSuspend", Context.class, String.class,
                                            String.class, String.class, String.class);
                            merchant.Reflector.methodCache.put(-1225815263, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (PxException apiError) {
                    throw apiError;
                } catch (PxRequestException requestError) {
                    // Only a request failure during the retry keeps the server response as
                    // details. A request failure on the first attempt has its response dropped.
                    String message = requestError.getMessage();
                    String details;
                    if (requestError.getResponse() == null) {
                        details = null;
                    } else {
                        details = requestError.getResponse();
                        int next = branchParity + 107;
                        branchCounter = next % 128;
                        int parity = next % 2;
                    }
                    throw new PxException(message, details);
                } catch (Exception error) {
                    throw new PxException(error.getMessage(), null);
                }
            } catch (PxException apiError) {
                throw apiError;
            } catch (IOException ioError) {
                throw new PxException(ioError.getMessage(), null);
            } catch (PxRequestException requestError) {
                throw new PxException(requestError.getMessage(), null);
            }
            boolean success;
            try {
                // A missing or non-string "result" raises a JSONException, which becomes an
                // PxException carrying the whole response text. Any other value except "success"
                // gives a null result.
                success = response.getString("result").equals("success");
            } catch (JSONException jsonError) {
                String message = jsonError.getMessage();
                String details;
                if (response == null) {
                    int next = branchParity + 35;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    details = null;
                } else {
                    details = response.toString();
                }
                throw new PxException(message, details);
            }
            if (!success) {
                return null;
            }
            int next = branchCounter + 77;
            branchParity = next % 128;
            int parity = next % 2;
            try {
                if (parity != 0) {
                    return EnrollmentConfigJSON.fromJSON(response.getJSONObject("config"));
                }
                EnrollmentConfigJSON.fromJSON(response.getJSONObject("config"));
            } catch (JSONException jsonError) {
                String details = response == null ? null : response.toString();
                throw new PxException(jsonError.getMessage(), details);
            }
            // The even-parity path fails on purpose.
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends a referral for the given email addresses, retrying once after refreshing the token.
     *
     * @return the response when its result is "success"
     * @throws PxInvalidInputsException when the server reports "invalidInputs", with the errors per field
     */
    public JSONObject addreferral(Context context, String referrer, List<String> emails, String extraValue,
                                  String cardTemplateCode)
            throws PxException, PxInvalidInputsException {
        try {
            JSONObject payload = new JSONObject();
            JSONArray emailArray = new JSONArray();
            // A null list sends an empty "emails" array rather than omitting the key.
            if (emails != null) {
                int next = branchParity + 35;
                branchCounter = next % 128;
                int parity = next % 2;
                for (int index = 0; index < emails.size(); index++) {
                    int step = branchCounter + 85;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    emailArray.put(emails.get(index));
                }
            }
            JSONObject response;
            try {
                payload.put("authentication", "oauth");
                payload.put("merchantId", merchantId);
                payload.put("client_id", clientId);
                payload.put("client_secret", clientSecret);
                // put, unlike putOpt, removes the key when the value is null. A null token or card
                // number is therefore simply absent from the body.
                payload.put("access_token", getAccessToken());
                payload.put("printedCardNumber", getCardNumber());
                payload.put("emails", emailArray);
                char[] encodedKey = {'\u6529', '\u6544', '\udf44', '\u9bd7', '\u93cc', '\u4f7f', '\u7690', '\uc37e',
                        '\u1a53', '\u81ee', '\u87f2'};
                int offset = View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                // The key is decoded into the one-element array, and the value passed for it is
                // extraValue.
                decodeChars(encodedKey, offset, decoded);
                payload.put(((String) decoded[0]).intern(), extraValue);
                payload.put("cardTemplateCode", cardTemplateCode);
                String url = this.url;
                String version = this.version;
                String body = String.valueOf(payload);
                try {
                    Object[] args = {context, url, version, body};
                    Object method = merchant.Reflector.methodCache.get(-522723749);
                    if (method == null) {
                        method = ((Class<?>) merchant.Reflector.loadClass(2098
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (58877 - (android.os.Process.myPid() >> 22)), 9 - Color.alpha(0)))
                                .getMethod("values", Context.class, String.class, String.class, String.class);
                        merchant.Reflector.methodCache.put(-522723749, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (PxInvalidTokenException authError) {
                try {
                    refreshToken(context, getCardNumber());
                    String url = this.url;
                    String version = this.version;
                    String body = payload.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = merchant.Reflector.methodCache.get(-522723749);
                        if (method == null) {
                            method = ((Class<?>) merchant.Reflector.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2098,
                                    (char) (58877 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    Color.argb(0, 0, 0, 0) + 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class);
                            merchant.Reflector.methodCache.put(-522723749, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (PxRequestException requestError) {
                    throw new PxException(requestError.getMessage(), null);
                } catch (Exception error) {
                    throw new PxException(error.getMessage(), null);
                }
            } catch (PxRequestException requestError) {
                throw new PxException(requestError.getMessage(), null);
            } catch (Exception error) {
                throw new PxException(error.getMessage(), null);
            }
            // A null response is reported as an PxException instead of failing later on the field
            // reads.
            if (response == null) {
                throw new PxException("Server responded with null.", null);
            }
            int next = branchParity + 7;
            branchCounter = next % 128;
            String result;
            if (next % 2 != 0) {
                result = JSONUtil.optString(response, "result");
                boolean success = result.equalsIgnoreCase("success");
                int trap = 99 / 0;
                if (success) {
                    int step = branchCounter + 105;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    return response;
                }
            } else {
                result = JSONUtil.optString(response, "result");
                // "success" is matched ignoring case. For example, "SUCCESS" also returns the
                // response.
                if (result.equalsIgnoreCase("success")) {
                    int step = branchCounter + 105;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    return response;
                }
            }
            // Any result other than "success" or "invalidInputs" is reported with the server's
            // errorMessage and the full response as details.
            if (!result.equalsIgnoreCase("invalidInputs")) {
                String errorMessage = JSONUtil.optString(response, "errorMessage");
                String details = response.toString();
                throw new PxException(errorMessage, details);
            }
            // Field names are unique in a JSON object, so each field gets exactly one entry. The
            // order of messages within a field follows the server's array.
            Map<String, List<String>> errorsByField = new HashMap<>();
            JSONObject errors = response.optJSONObject("errorsByField");
            JSONArray fieldNames = errors.names();
            for (int index = 0; index < fieldNames.length(); index++) {
                try {
                    List<String> fieldErrors = new ArrayList<>();
                    // A field whose value is not an array of strings aborts the whole loop with an
                    // PxException. No partial PxInvalidInputsException is thrown.
                    JSONArray fieldArray = errors.getJSONArray(fieldNames.getString(index));
                    for (int errorIndex = 0; errorIndex < fieldArray.length(); errorIndex++) {
                        fieldErrors.add(fieldArray.getString(errorIndex));
                    }
                    errorsByField.put(fieldNames.getString(index), fieldErrors);
                } catch (JSONException jsonError) {
                    throw new PxException(jsonError.getMessage(), jsonError.toString());
                }
                int step = branchParity + 29;
                branchCounter = step % 128;
                int stepParity = step % 2;
            }
            // This is thrown only for "invalidInputs", after every field has been collected. An
            // empty errorsByField object gives an empty map here.
            throw new PxInvalidInputsException(errorsByField);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from account/AccountServiceClient.java

	/**
	 * Every write to this field and tokenCount is a non-negative sum taken modulo 128, so both
	 * stay within 0 to 127.
	 */
	private static int tokenIndex;
	private static int tokenCount;
	public ResetPasswordReply resetPassword(android.content.Context context, String cardNumber, String userName,
	        String email, String passwordHintAnswer) throws IOException, PxException, PxInvalidInputsException {
		try {
			JSONObject data = new JSONObject();
			context.getResources().getString(com.jalvivio.client.android.app.R.string.resetPasswordText);
			String responseText = null;
			JSONException jsonException;
			JSONObject response;
			jsonFailed: {
				requestFailed: {
					try {
						data.putOpt("authentication", "anonymous");
						data.putOpt("merchantId", merchantId);
						data.putOpt("client_id", clientId);
						data.putOpt("client_secret", clientSecret);
						// Only one identifier is sent, taken in the order card number, then user
						// name, then email. Empty strings count as absent, and if all three are
						// empty no identifier is added.
						if (!TextUtils.isEmpty(cardNumber)) {
							data.putOpt("printedCardNumber", cardNumber);
						} else if (!TextUtils.isEmpty(userName)) {
							data.putOpt("username", userName);
						} else if (!TextUtils.isEmpty(email)) {
							data.putOpt("email", email);
						}
						// The hint answer is added only when given. It is normally supplied on a
						// second call after a "more_info" reply.
						if (!TextUtils.isEmpty(passwordHintAnswer)) {
							int i1 = tokenCount + 125;
							tokenIndex = i1 % 128;
							int i2 = i1 % 2;
							data.putOpt("passwordHintAnswer", passwordHintAnswer);
						}
					} catch (JSONException e) {
						jsonException = e;
						break requestFailed;
					}
					response = null;
					sent: {
						try {
							String body = data.toString();
							try {
								Object[] args = {context, body};
								// The request method is loaded once and then taken from the cache
								Object method = account.MethodCache.methods.get(-1132198207);
								if (method == null) {
									int classId = View.getDefaultSize(0, 0) + 2098;
									char classKey = (char) (58877 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) account.MethodCache.loadClass(classId, classKey,
									        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9))
									        .getMethod("invoke", android.content.Context.class, String.class);
									account.MethodCache.methods.put(-1132198207, method);
								}
								// Method.invoke wraps anything the target throws. The catch below
								// unwraps the cause so the typed catches further out see the
								// original exception.
								response = (JSONObject) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
						} catch (PxInvalidTokenException | PxRequestException e) {
							break sent;
						} catch (JSONException e) {
							jsonException = e;
							break requestFailed;
						}
						int i1 = tokenCount + 105;
						tokenIndex = i1 % 128;
						int i2 = i1 % 2;
					}
					// A reply without a "result" field skips both checks and goes straight to
					// building the result.
					String responseResult = JSONUtil.optString(response, "result");
					if (responseResult != null) {
						int i1 = tokenIndex + 9;
						tokenCount = i1 % 128;
						int i2 = i1 % 2;
						boolean failure;
						if (i2 != 0) {
							// Here "failure" is matched with case, while the other two requests
							// ignore case.
							failure = responseResult.equals("failure");
						} else {
							failure = responseResult.equals("failure");
							int i3 = 46 / 0;
						}
						if (failure) {
							String errorCode = JSONUtil.optString(response, "errorCode");
							String errorMessage = JSONUtil.optString(response, "errorMessage");
							throw new PxException(errorCode + ": " + errorMessage, response.toString());
						}
						// "more_info" means the server wants the hint answer. The hint question
						// becomes the exception message so the caller can show it and call again
						// with passwordHintAnswer.
						if (responseResult.equals("more_info")) {
							String string = JSONUtil.optString(response, "passwordHintQuestion");
							throw new PxException(string, response.toString());
						}
					}
					ResetPasswordReply passwordResetResult;
					try {
						passwordResetResult = ResetPasswordReplyJSON.fromJSON(response);
					} catch (JSONException e) {
						jsonException = e;
						break jsonFailed;
					}
					int i1 = tokenIndex + 87;
					tokenCount = i1 % 128;
					int i2 = i1 % 2;
					return passwordResetResult;
				}
				// Reached only from a JSON error while building the request, sending it or parsing
				// the reply. When parsing failed, the response is kept and its text goes into the
				// exception.
				response = null;
			}
			String message;
			try {
				message = (String) JSONException.class.getMethod("getMessage", null).invoke(jsonException, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			// A null response means the JSON error came before any reply, so the exception carries
			// no response text.
			if (response == null) {
				int i1 = tokenCount;
				int i2 = i1 + 45;
				tokenIndex = i2 % 128;
				int i4 = i1 + 51;
				tokenIndex = i4 % 128;
			} else {
				responseText = response.toString();
			}
			throw new PxException(message, responseText);
		} catch (Throwable undeclared) {
			// Every throwable, checked or not, leaves through rethrow$, so callers are not limited
			// to the declared exceptions.
			throw rethrow(undeclared);
		}
	}
	public JSONObject autoRechargeDisable(android.content.Context context, Boolean booleanValue) throws PxException {
		try {
			JSONObject data = new JSONObject();
			JSONObject response;
			received: {
				Throwable reflectionError;
				reflectionFailed: {
					try {
						data.put("authentication", "oauth");
						data.put("merchantId", merchantId);
						data.put("client_id", clientId);
						data.put("client_secret", clientSecret);
						// The token and card number are read at call time, so a token refreshed
						// elsewhere is picked up on the next call.
						data.put("access_token", getAccessToken());
						data.put("printedCardNumber", getCardNumber());
						data.put("deleteSavedCard", booleanValue);
						String url = this.url;
						String version = this.version;
						String body = data.toString();
						try {
							Object[] args = {context, url, version, body};
							// The request method is loaded once and then taken from the cache
							Object method = account.MethodCache.methods.get(-1297732837);
							if (method == null) {
								int classId = 2098 - (ViewConfiguration.getJumpTapTimeout() >> 16);
								long threadTime = SystemClock.currentThreadTimeMillis();
								method = ((Class) account.MethodCache.loadClass(classId,
								        (char) (58878 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
								        (ViewConfiguration.getFadingEdgeLength() >> 16) + 9))
								        .getMethod("valueOf", android.content.Context.class, String.class, String.class,
								        String.class);
								account.MethodCache.methods.put(-1297732837, method);
							}
							response = (JSONObject) ((Method) method).invoke(null, args);
							break received;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} catch (JSONException jsonException) {
						String message;
						try {
							message = (String) JSONException.class.getMethod("getMessage", null)
							        .invoke(jsonException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (IOException ioException) {
						String message;
						try {
							message = (String) IOException.class.getMethod("getMessage", null)
							        .invoke(ioException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (PxRequestException requestException) {
						String message;
						try {
							message = (String) PxRequestException.class.getMethod("getMessage", null)
							        .invoke(requestException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (PxInvalidTokenException tokenExpiredException) {
						String message;
						try {
							message = (String) PxInvalidTokenException.class.getMethod("getMessage", null)
							        .invoke(tokenExpiredException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					}
				}
				// Reached only when reading an exception's message failed. That error, unwrapped
				// from its invocation wrapper, replaces the PxException.
				Throwable cause = reflectionError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw reflectionError;
			}
			String responseResult = JSONUtil.optString(response, "result");
			// A reply with no "result" field is treated like "failure" and falls through to the
			// throw below.
			if (responseResult != null) {
				int i1 = tokenCount + 13;
				tokenIndex = i1 % 128;
				if (i1 % 2 != 0) {
					responseResult.equalsIgnoreCase("failure");
					((Object) null).hashCode();
					throw null;
				}
				if (!responseResult.equalsIgnoreCase("failure")) {
					int i2 = tokenIndex + 123;
					tokenCount = i2 % 128;
					return response;
				}
			}
			// The server's errorMessage becomes the exception message, and the full reply text is
			// attached.
			String errorMessage = JSONUtil.optString(response, "errorMessage");
			String responseText = response.toString();
			throw new PxException(errorMessage, responseText);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	public JSONObject deleteSavedCreditCard(android.content.Context context, String cardIdentifier, String cardDetails)
	        throws PxException {
		try {
			JSONObject response;
			received: {
				Throwable reflectionError;
				reflectionFailed: {
					try {
						String url = this.url;
						String version = this.version;
						String merchantId = this.merchantId;
						String cardNumber = getCardNumber();
						String accessToken = getAccessToken();
						String clientId = this.clientId;
						String clientSecret = this.clientSecret;
						try {
							// The argument order must match the parameter list passed to
							// getMethod. All values after the context are strings.
							Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
							        clientSecret, cardIdentifier, cardDetails};
							// The request method is loaded once and then taken from the cache
							Object method = account.MethodCache.methods.get(-589166681);
							if (method == null) {
								method = ((Class) account.MethodCache.loadClass(2097 - TextUtils.lastIndexOf("", '0', 0),
								        (char) (ExpandableListView.getPackedPositionGroup(0L) + 58877),
								        Color.red(0) + 9))
								        .getMethod("valueOf", android.content.Context.class, String.class, String.class,
								        String.class, String.class, String.class, String.class, String.class,
								        String.class, String.class);
								account.MethodCache.methods.put(-589166681, method);
							}
							response = (JSONObject) ((Method) method).invoke(null, args);
							break received;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} catch (PxException serviceException) {
						String message;
						try {
							message = (String) PxException.class.getMethod("getMessage", null)
							        .invoke(serviceException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (IOException ioException) {
						String message;
						try {
							message = (String) IOException.class.getMethod("getMessage", null)
							        .invoke(ioException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (PxRequestException requestException) {
						String message;
						try {
							message = (String) PxRequestException.class.getMethod("getMessage", null)
							        .invoke(requestException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new PxException(message, null);
					} catch (PxInvalidTokenException tokenExpiredException) {
						// Refresh the token and send the request once more
						try {
							// Refreshing must come before the fields are read again, because the
							// access token read below has to be the new one.
							refreshToken(context, getCardNumber());
							String url = this.url;
							String version = this.version;
							String merchantId = this.merchantId;
							String cardNumber = getCardNumber();
							String accessToken = getAccessToken();
							String clientId = this.clientId;
							String clientSecret = this.clientSecret;
							try {
								Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
								        clientSecret, cardIdentifier, cardDetails};
								// The retry uses the same cache key, so the method found on the
								// first attempt is reused.
								Object method = account.MethodCache.methods.get(-589166681);
								if (method == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) account.MethodCache.loadClass((elapsedRealtimeNanos < 0L ? -1
									        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2097,
									        (char) (58877 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
									        9 - TextUtils.getOffsetBefore("", 0)))
									        .getMethod("valueOf", android.content.Context.class, String.class,
									        String.class, String.class, String.class, String.class, String.class,
									        String.class, String.class, String.class);
									account.MethodCache.methods.put(-589166681, method);
								}
								response = (JSONObject) ((Method) method).invoke(null, args);
								break received;
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
						} catch (Exception exception) {
							String message;
							try {
								message = (String) PxInvalidTokenException.class.getMethod("getMessage", null)
								        .invoke(tokenExpiredException, null);
							} catch (Throwable t) {
								reflectionError = t;
								break reflectionFailed;
							}
							throw new PxException(message, null);
						}
					}
				}
				Throwable cause = reflectionError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw reflectionError;
			}
			String responseResult = JSONUtil.optString(response, "result");
			// As in the other requests, a missing "result" counts as failure and ends in the throw
			// below.
			if (responseResult != null) {
				int i1 = tokenIndex + 43;
				tokenCount = i1 % 128;
				if (!responseResult.equalsIgnoreCase("failure")) {
					int i3 = tokenIndex + 117;
					tokenCount = i3 % 128;
					if (i3 % 2 == 0) {
						int i4 = 21 / 0;
					}
					return response;
				}
			}
			String errorMessage = JSONUtil.optString(response, "errorMessage");
			String responseText = response.toString();
			throw new PxException(errorMessage, responseText);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    // ---- from loyalty/AuthSession.java


    // Rolling counters; some checks below raise a NullPointerException when the sum is even.

    // SSO: exchanges an authorization code for an access token
    public String oloSSOAccessToken(Context context, String ssoClientId, String ssoClientSecret, String redirectUri, String ctc) throws PxException, IOException, PxInvalidTokenException, PxRequestException
    {
        // A stored token is looked up by the printed card number of the current token info. The
        // same key is read back as the "code" of the exchange below.
        try {
            PxDatabase tokenStore = new PxDatabase(context);
            Serializable tokenInfo = getTokenInfo();
            String cardNumber;
            try {
                // Every getPrintedCardNumber lookup in this class shares this cache key. A site
                // that used a different key would resolve the method again instead of reusing the
                // cached one.
                Object method = loyalty.ReflectionCache.methods.get(-1972442468);
                if (method == null) {
                    method = ((Class<?>) loyalty.ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 2132,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50195),
                            11 - (android.os.Process.myTid() >> 22))).getMethod("getPrintedCardNumber");
                    loyalty.ReflectionCache.methods.put(-1972442468, method);
                }
                cardNumber = (String) ((Method) method).invoke(tokenInfo);
            } catch (Throwable t) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Rethrowing the cause lets callers see the original PxException, IOException or
                // PxInvalidTokenException. A throwable without a cause, such as a failed lookup, is
                // rethrown as it is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            String accessToken = tokenStore.getThirdPartyRefreshToken(cardNumber);
            // On a miss, the token info is fetched and read a second time before giving up. If
            // both lookups miss, accessToken stays null.
            if (accessToken == null) {
                Serializable currentTokenInfo = getTokenInfo();
                String currentCardNumber;
                try {
                    Object method = loyalty.ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2132,
                                (char) (-16727021 - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 12))
                                .getMethod("getPrintedCardNumber");
                        loyalty.ReflectionCache.methods.put(-1972442468, method);
                    }
                    currentCardNumber = (String) ((Method) method).invoke(currentTokenInfo);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                accessToken = tokenStore.getThirdPartyRefreshToken(currentCardNumber);
            }
            // The expiry is cleared before the exchange and is not set again anywhere in this
            // method.
            expirationTime = null;
            JSONObject jsonResponse = null;
            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.putOpt("authentication", "anonymous");
                jsonRequest.putOpt("grant_type", "authorization_code");
                // The merchant and ctc values are packed into the client id. For example, "app",
                // merchant "42" and ctc "7" give "app;mid=42;ctc=7".
                jsonRequest.putOpt("client_id", ssoClientId+";mid="+merchantId+";ctc="+ctc);
                jsonRequest.putOpt("client_secret", ssoClientSecret);
                jsonRequest.putOpt("merchantId", merchantId);
                jsonRequest.putOpt("scope", "user_read user_write account_read account_write");
                // putOpt skips null values, so "code" is left out of the request when no stored
                // token was found. The same applies to redirect_uri.
                jsonRequest.putOpt("code", accessToken);
                jsonRequest.putOpt("redirect_uri", redirectUri);
                String requestBody = jsonRequest.toString();
                try {
                    Object method = loyalty.ReflectionCache.methods.get(-1602099269);
                    if (method == null) {
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                + 2098, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58877),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                String.class, String.class);
                        loyalty.ReflectionCache.methods.put(-1602099269, method);
                    }
                    jsonResponse = (JSONObject) ((Method) method).invoke(null, context, url, version, requestBody);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String resultStr = JSONUtil.optString(jsonResponse, "result");
                // A missing result and "failure" in any letter case both count as an error. Any
                // other result still has to pass the "error" check below.
                if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
                    throw new PxException(JSONUtil.optString(jsonResponse, "errorMessage"), jsonResponse.toString());
                } else {
                    // success
                    branchCounter = (branchSeed + 19) % 128;
                    String error = JSONUtil.optString(jsonResponse, "error");
                    if (error != null) {
                        throw new PxException(error, jsonResponse.toString());
                    } else {
                        // The card number and refresh token are read from the response's token
                        // info, not the one used for the lookup above. The pair is therefore
                        // stored under the card number the server returned.
                        Serializable refreshedTokenInfo = AccessTokenParser.parse(jsonResponse);
                        // extract refresh token, and persist
                        String printedCardNumber;
                        try {
                            Object method = loyalty.ReflectionCache.methods.get(-1972442468);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class<?>) loyalty.ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 2131,
                                        (char) (50195 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        10 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("getPrintedCardNumber");
                                loyalty.ReflectionCache.methods.put(-1972442468, method);
                            }
                            printedCardNumber = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        String refreshToken;
                        try {
                            Object method = loyalty.ReflectionCache.methods.get(-1272387125);
                            if (method == null) {
                                method = ((Class<?>) loyalty.ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 2132, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50195),
                                        11 - Color.red(0))).getMethod("getRefreshToken");
                                loyalty.ReflectionCache.methods.put(-1272387125, method);
                            }
                            refreshToken = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The refresh token is persisted before the access token is read. It stays
                        // stored even if a later step throws.
                        tokenStore.updateThirdPartyToken(printedCardNumber, refreshToken);
                        String accessToken2;
                        try {
                            Object method = loyalty.ReflectionCache.methods.get(-694750804);
                            if (method == null) {
                                method = ((Class<?>) loyalty.ReflectionCache.loadClass(2132 - View.resolveSize(0, 0),
                                        (char) (50195 - TextUtils.indexOf("", "", 0, 0)),
                                        11 - View.getDefaultSize(0, 0))).getMethod("getAccessToken");
                                loyalty.ReflectionCache.methods.put(-694750804, method);
                            }
                            accessToken2 = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int next = branchSeed + 95;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            throw new NullPointerException();
                        }
                        String result = accessToken2;
                        return result;
                    }
                }
            } catch (JSONException jsonException) {
             String errMessaage = jsonException.getMessage();
             String resp = null;
             if (jsonResponse != null) resp = jsonResponse.toString();
             throw new PxException(errMessaage, resp);
            }
        } catch (Throwable undeclared) {
            // Every throwable goes through rethrow, including causes unwrapped from the reflective
            // calls, so only one exception type comes out of this method.
            throw rethrow(undeclared);
        }
    }

    // SSO, new flow: exchanges the current access token for a new one. The screens call it as they
    // call oloSSOAccessToken; as the input the part took, what they pass is not sent.
    public String oloSSoAccessTokenNewFlow(Context context, String input, String ssoClientSecret, String redirectUri, String ctc) throws PxException, IOException, PxInvalidTokenException, PxRequestException
    {
        try {
            JSONObject jsonResponse = null;
            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.putOpt("authentication", "oauth");
                jsonRequest.putOpt("merchantId", getMerchantId());
                Serializable tokenInfo = getTokenInfo();
                Object printedCardNumber;
                try {
                    Object method = loyalty.ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass(2132
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (50195 - TextUtils.getOffsetBefore("", 0)),
                                11 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("getPrintedCardNumber");
                        loyalty.ReflectionCache.methods.put(-1972442468, method);
                    }
                    // The result is kept as Object and put as it is. A null card number leaves
                    // printedCardNumber out of the request.
                    printedCardNumber = ((Method) method).invoke(tokenInfo);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                jsonRequest.putOpt("printedCardNumber", printedCardNumber);
                jsonRequest.putOpt("access_token", getAccessToken());
                jsonRequest.putOpt("client_id", clientId);
                // TextUtils.isEmpty treats both null and "" as empty, so a secret is sent only
                // when it has at least one character.
                if (!TextUtils.isEmpty(clientSecret))
                {
                    jsonRequest.putOpt("client_secret", clientSecret);
                    branchSeed = (branchCounter + 101) % 128;
                }
                String requestBody = jsonRequest.toString();
                try {
                    Object method = loyalty.ReflectionCache.methods.get(-1887302994);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2098,
                                (char) (Drawable.resolveOpacity(0, 0) + 58877),
                                8 - TextUtils.indexOf("", '0')))
                                .getMethod("MediaMetadataCompat", Context.class,
                                String.class, String.class, String.class);
                        loyalty.ReflectionCache.methods.put(-1887302994, method);
                    }
                    // The endpoint URL and API version come from this session. The remote method
                    // gets the serialized request body and nothing else from the request object.
                    jsonResponse = (JSONObject) ((Method) method).invoke(null, context, url, version, requestBody);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String resultStr = JSONUtil.optString(jsonResponse, "result");
                // Failure is detected the same way as in oloSSOAccessToken: a null result or
                // "failure" in any case fails, and a non-null "error" fails as well.
                if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
                    throw new PxException(JSONUtil.optString(jsonResponse, "errorMessage"), jsonResponse.toString());
                }
                // success
                String error = JSONUtil.optString(jsonResponse, "error");
                if (error != null) {
                    throw new PxException(error, jsonResponse.toString());
                } else {
                    branchSeed = (branchCounter + 101) % 128;
                    // Only the access token of the new token info is returned. Nothing is written
                    // to the token store in this flow.
                    Serializable refreshedTokenInfo = AccessTokenParser.parse(jsonResponse);
                    try {
                        // This key is shared with the getAccessToken lookup in oloSSOAccessToken.
                        Object method = loyalty.ReflectionCache.methods.get(-694750804);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) loyalty.ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 2132,
                                    (char) (50196
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    11 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("getAccessToken");
                            loyalty.ReflectionCache.methods.put(-694750804, method);
                        }
                        return (String) ((Method) method).invoke(refreshedTokenInfo);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } catch (JSONException jsonException) {
             branchCounter = (branchSeed + 75) % 128;
             String errMessaage = jsonException.getMessage();
             String resp = null;
             if (jsonResponse != null) { resp = jsonResponse.toString(); } else { branchCounter = (branchSeed + 87) % 128; }
             throw new PxException(errMessaage, resp);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // ---- from card/CardAccount.java


    // Rolling state counters; certain parities lead to a deliberate NullPointerException.
    private static int stateCounter;
    private static int stateMirror;
    public String createAndEdit(Context context, UserFields userFields, AccountFields accountFields, List<String> enforceUniqueFields, String cardTemplateCode) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        try {
            JSONObject body = null;
            try {
                JSONObject requestBody = new JSONObject();
                // putOpt skips null values, so a null template code, credential or encoded field
                // set is left out of the request rather than sent as null.
                requestBody.putOpt("authentication", "anonymous");
                requestBody.putOpt("cardTemplateCode", cardTemplateCode);
                requestBody.putOpt("client_id", clientId);
                requestBody.putOpt("client_secret", clientSecret);
                requestBody.putOpt("merchantId", merchantId);
                requestBody.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
                requestBody.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));

                // The client credentials are sent twice, at top level and again in this nested
                // object.
                final JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", clientId);
                integrationIdentifier.putOpt("secret", clientSecret);

                requestBody.putOpt("integrationIdentifier", integrationIdentifier);

                final JSONArray uniqueJSONArray = new JSONArray();
                if (enforceUniqueFields != null) {
                    for (String field : enforceUniqueFields) {
                        uniqueJSONArray.put(field);
                    }
                }
                // Always sent, as an empty array when enforceUniqueFields is null.
                requestBody.put("enforceUniqueFields", uniqueJSONArray);

                try {
                    try {
                        // The request method is resolved reflectively and cached.
                        Object sendMethod = card.MethodRegistry.methodCache.get(-1493178440);
                        if (sendMethod == null) {
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 2098;
                            char classKey = (char) (58876 - TextUtils.indexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            sendMethod = ((Class) card.MethodRegistry.resolveClass(classIndex, classKey,
                                    10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class, String.class);
                            card.MethodRegistry.methodCache.put(-1493178440, sendMethod);
                        }
                        body = (JSONObject) ((Method) sendMethod).invoke(null, context, this.url, this.version, requestBody.toString());
                    } catch (Throwable t) {
                        // Method.invoke wraps the callee's exception; unwrapping it lets a
                        // PxInvalidTokenException or IOException from the send reach the
                        // handlers below instead of falling through as a wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (PxInvalidTokenException e) {
                    // Only one retry: the token is refreshed and the same body is resent with an
                    // access token. A second PxInvalidTokenException is not caught here and propagates
                    // as is.
                    try {
                        final String cardNumber = getCardNumber();
                        refreshToken(context, cardNumber);
                        // The access token is only added on the retry path; the first attempt
                        // sends client credentials alone.
                        requestBody.putOpt("access_token", getAccessToken());
                        try {
                            // Both paths share the same cache key, so the method resolved by
                            // either attempt is reused by the other.
                            Object sendMethod = card.MethodRegistry.methodCache.get(-1493178440);
                            if (sendMethod == null) {
                                sendMethod = ((Class) card.MethodRegistry.resolveClass(2098 - View.MeasureSpec.getSize(0),
                                        (char) (58877 - KeyEvent.keyCodeFromString("")), Color.red(0) + 9))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class, String.class);
                                card.MethodRegistry.methodCache.put(-1493178440, sendMethod);
                            }
                            body = (JSONObject) ((Method) sendMethod).invoke(null, context, this.url, this.version, requestBody.toString());
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (IOException f) {
                        String message;
                        try {
                            // A failed retry reports the message of the first PxInvalidTokenException,
                            // not that of the second failure.
                            message = (String) PxInvalidTokenException.class.getMethod("getMessage", null).invoke(e, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PxException(message, null);
                    }
                } catch (IOException e) {
                    String message;
                    try {
                        message = (String) IOException.class.getMethod("getMessage", null).invoke(e, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PxException(message, null);
                }

                final String result = JSONUtil.optString(body, "result");
                // A response without "result" is reported with its "error" field and the full
                // body.
                if (result == null) {
                    throw new PxException(JSONUtil.optString(body, "error"), body.toString());
                }

                if (!result.equals("success")) {
                    // For example, stateCounter 1 gives step 26, stateMirror 26, and the even
                    // branch is taken.
                    int step = stateCounter + 25;
                    stateMirror = step % 128;
                    if (step % 2 == 0) {
                        result.equals("cardCreatedSuccess");
                        ((Object) null).hashCode();
                        throw null;
                    }

                    // "cardCreatedSuccess" leaves the chain without throwing and continues into
                    // the same token and account handling as "success".
                    if (result.equals("cardCreatedSuccess")) {
                        // handled below like "success"
                    } else if (result.equals("uniquenessConflict")) {
                        JSONArray jsonArray = body.getJSONArray("conflictingFields");
                        // Only the first conflicting field is reported. An empty array makes
                        // getString throw JSONException, which ends as an PxException.
                        String field = jsonArray.getString(0);
                        throw new PxUniquenessException(field);
                    } else if (result.equals("invalidInputs")) {
                        Map<String, List<String>> errors = new HashMap<String, List<String>>();
                        JSONObject errorsByField = body.optJSONObject("errorsByField");

                        JSONArray keys = errorsByField.names();
                        int keyStep = stateMirror + 39;
                        stateCounter = keyStep % 128;
                        for (int i = 0; i < keys.length(); i++) {
                            String key = keys.getString(i);
                            List<String> errorMessages = new ArrayList<String>();
                            // Every key gets a list, even if its error array is empty.
                            errors.put(key, errorMessages);

                            JSONArray array = errorsByField.getJSONArray(key);
                            for (int j = 0; j < array.length(); j++) {
                                int entryStep = stateMirror + 55;
                                stateCounter = entryStep % 128;
                                errorMessages.add(array.getString(j));
                            }
                        }

                        throw new PxInvalidInputsException(errors);
                    } else {
                        throw new PxException(body.optString("responseMessage"), body.toString());
                    }
                }

                // Tokens are stored before the identity updates and the account fetch, and the
                // card number is read only after that fetch.
                fillTokenInfo(body.optJSONObject("oauthTokens"));

                updateIdentity(context, true);
                updateDefaultIdentity(context);

                getAccountInformation(context);
                final String cardNumber = getCardNumber();
                int step = stateCounter + 21;
                stateMirror = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return cardNumber;
            } catch (JSONException e) {
                int step = stateCounter + 17;
                stateMirror = step % 128;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (step % 2 == 0) {
                    throw null;
                }
                throw new PxException(message, body == null ? null : body.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, so the declared checked exceptions, and any other
            // failure, reach the caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // ---- from payment/PaymentHistory.java
    private static int stateA;
    private static int stateB;
    public String rechargeHistory( final Context context, final String transaction, final String addMoney, final String inr_direction, final String msg) throws PxException {
        String transactionDate;
        String status;
        String transactionTime;
        String a1 = "Failed";
        final String s = "transactionDatetime";
        String a2 = "Succeeded";
        final JSONObject jsonObject = new JSONObject();
        JSONArray empty = new JSONArray();
        String a3 = "Requested";
        try {

            JSONObject  json = null;

            try {
                final String cardNumber = this.getCardNumber();
                final String accessToken = this.getAccessToken();
                try {
                    // The history call is resolved once and kept in the shared cache.
                    Object method = payment.MethodCache.cache.get(981568204);
                    if (method == null) {
                        method = ((Class) payment.MethodCache.loadClass(Drawable.resolveOpacity(0, 0) + 2098,
                                (char) (KeyEvent.getDeadChar(0, 0) + 58877),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 9))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        payment.MethodCache.cache.put(981568204, method);
                    }
                    // The receiver is null, so the resolved method is static. Arguments must stay
                    // in its declared order: the context, then seven strings.
                    json = (JSONObject) ((Method) method).invoke(null,context, this.url,
                            this.version,
                            this.merchantId,
                            cardNumber,
                            accessToken,
                            this.clientId,
                            this.clientSecret);
                } catch (Throwable invocationError) {
                    // Report the called method's own failure rather than the reflection wrapper.
                    final Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }

            } catch (PxException paymentException) {
                // json is assigned only when invoke returns, so in every handler here it is still
                // null and the details argument is null. Each handler keeps only the message.
                final PxException paymentException1 = new PxException(paymentException.getMessage(),json != null ? json.toString() : null);
                throw paymentException1;
            } catch (IOException ex) {
                final PxException paymentException2 = new PxException(ex.getMessage(),json == null ? null : json.toString());
                throw paymentException2;
            } catch (PxInvalidTokenException ex2) {
                int i15 = JalvivioAPI.stateB + 123;
                JalvivioAPI.stateA = i15 % 128;
                final String authMessage = ex2.getMessage();
                String details;
                if (json == null) {
                    int i17 = JalvivioAPI.stateB + 75;
                    JalvivioAPI.stateA = i17 % 128;
                    if (i17 % 2 != 0) {
                        throw null;
                    }
                    details = null;
                } else {
                    details = json.toString();
                }
                final PxException paymentException3 = new PxException(authMessage,details);
                throw paymentException3;
            } catch (PxRequestException ex3) {
                final PxException paymentException4 = new PxException(ex3.getMessage(),json == null ? null : json.toString());
                throw paymentException4;
            }
            if (json != null) {
                try {
                    // A missing or non-array "history" throws and is swallowed. empty then stays
                    // empty and the method returns null.
                    final JSONArray jsonArray = json.getJSONArray("history");

                    final List list = new ArrayList();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= jsonArray.length()) {
                            // Oldest entry first, so the newest one ends up last.
                            Collections.sort((List<Object>) list, (Comparator<? super Object>) new Comparator<Object>() {
                                // Order is plain string order of transactionDatetime. That matches
                                // time order only for fixed-width values with the most significant
                                // field first. A value whose get throws compares as "", so it
                                // sorts first.
                                public int compare(final Object o, final Object o2) {
                                    String s2 = "";
                                    String s3 = "";
                                    final JSONObject jsonObject = new JSONObject();
                                    final JSONObject jsonObject2 = new JSONObject();
                                    final JSONObject jsonObject3 = (JSONObject)o;
                                    final JSONObject jsonObject4 = (JSONObject)o2;
                                    try {
                                        s2 = (String)jsonObject3.get(s);
                                        s3 = (String)jsonObject4.get(s);
                                    }
                                    catch (JSONException ex) {}
                                    return s2.compareTo(s3);
                                }
                            });
                            // The array length equals the list size here, because the list is
                            // filled only when every element is read.
                            for (int i3 = 0; i3 < jsonArray.length(); ++i3) {
                                empty.put(list.get(i3));
                            }
                            break;
                        }
                        int i4 = JalvivioAPI.stateB + 95;
                        JalvivioAPI.stateA = i4 % 128;

                        // A non-object element throws before sorting, so nothing is copied and the
                        // result is null.
                        list.add(jsonArray.getJSONObject(i2));
                        ++i2;
                    }
                }
                catch (JSONException ex4) {}
                // Describe the newest entry that can be read.
                for (int i6 = empty.length() - 1; i6 >= 0; --i6) {
                        int i4 = JalvivioAPI.stateB + 17;
                        JalvivioAPI.stateA = i4 % 128;
                    try {
                        final JSONObject jsonObject5 = empty.getJSONObject(i6);
                        // optString yields "" for a missing key rather than throwing.
                        final String string = jsonObject5.optString("transactionDatetime").toString();
                        final String string2 = jsonObject5.optString("amount").toString();
                        final String string3 = jsonObject5.optString("transactionState").toString();
                        // Expects "A-B-C T": A becomes transactionDate, B the second part, C and T
                        // are split on the space.
                        final String[] split = string.split("-");
                        transactionDate = split[0];
                        final String s2 = split[1];
                        final String[] split2 = split[2].split(" ");
                        final String s3 = split2[0];
                        transactionTime = split2[1];
                        if (string3.equals(a1)) {
                            int i7 = JalvivioAPI.stateB + 55;
                            JalvivioAPI.stateA = i7 % 128;
                            status = transaction;
                        } else if (string3.equals(a2)) {
                            int i9 = JalvivioAPI.stateA + 3;
                            JalvivioAPI.stateB = i9 % 128;
                            if (i9 % 2 == 0) {
                                int i10 = 12 / 0;
                            }
                            status = addMoney;
                        } else if (string3.equals(a3)) {
                            int i11 = JalvivioAPI.stateA + 77;
                            JalvivioAPI.stateB = i11 % 128;
                            status = msg;
                        } else {
                            // An unknown state leaves status null, which concatenates as the text
                            // "null".
                            status = null;
                        }
                        String message;
                        if (!string3.equals(a3)) {
                            // With status "S", inr_direction "Rs " and amount "50": "S : Rs 50 on
                            // ( B/C/A ) at T". No space is added between direction and amount.
                            message = status + " : " + inr_direction + string2 + " on ( " + s2 + "/" + s3 + "/" + transactionDate + " ) at " + transactionTime;
                        }
                        else {
                            // Requested entries leave out the direction and amount: "S on ( B/C/A
                            // ) at T".
                            message = status + " on ( " + s2 + "/" + s3 + "/" + transactionDate + " ) at " + transactionTime;
                            int i13 = JalvivioAPI.stateB + 47;
                            JalvivioAPI.stateA = i13 % 128;
                        }
                        return message;

                    }
                    catch (JSONException ex5) {}
                }
                return null;
            }
            return null;
        }
        catch (Throwable thrown) {
            // Failures are passed on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    // ---- from payment/SiteRegistrar.java (the screens' register, editAccount and createAndRegister)
    public String register(
            final android.content.Context context,
            final UserFields credentials,
            final AccountFields deviceId,
            final List<String> addressLines) throws IOException, PxException, PxInvalidInputsException,
            PxUniquenessException, PxInvalidTokenException, PxEmailVerificationRequiredException, PxEnrollmentException {
        int step = opCounter + 115;
        lastOpCounter = step % 128;
        // Plain registration sends false and no application id; createAndRegister is the path that
        // passes one.
        return doRegister(context, false, credentials, deviceId, addressLines, null);
    }

    public String editAccount(
            final android.content.Context context,
            final UserFields credentials,
            final AccountFields deviceId,
            final List<String> addressLines) throws IOException, PxException, PxInvalidInputsException,
            PxUniquenessException, PxInvalidTokenException {
        int step = lastOpCounter + 61;
        opCounter = step % 128;
        String result = step % 2 != 0
                ? doEditAccount(context, true, credentials, deviceId, addressLines, null)
                : doEditAccount(context, false, credentials, deviceId, addressLines, null);
        step = opCounter + 79;
        lastOpCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    public String createAndRegister(
            final android.content.Context context,
            final UserFields credentials,
            final AccountFields deviceId,
            final List<String> addressLines,
            final String applicationId) throws IOException, PxException, PxInvalidInputsException,
            PxUniquenessException, PxInvalidTokenException, PxEmailVerificationRequiredException, PxEnrollmentException {
        int step = lastOpCounter + 49;
        opCounter = step % 128;
        String result = step % 2 != 0
                ? doRegister(context, false, credentials, deviceId, addressLines, applicationId)
                : doRegister(context, true, credentials, deviceId, addressLines, applicationId);
        step = lastOpCounter + 17;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static int opCounter;
    // Odd from the start, as flowCounterNext is: the checks above expect opCounter even and
    // lastOpCounter odd (createAndRegister's first call registers anonymously and returns).
    private static int lastOpCounter = 1;

    // ---- written from the callers (no file held it)
    /**
     * Makes the token of the last registration (the card the drawer shows while enrolling, see
     * getLastRegCardnumber) the current one; without one the current token stays.
     */
    public void updateTokenInfo() {
        if (this.regTokenInfo != null) {
            this.tokenInfo = this.regTokenInfo;
        }
    }

    // ---- from app/WalletApiClient.java (getFavStores stays: api.Store missing)
    private static int walletPending;
    private static int walletState;
    public JSONObject applyRewardsToCheck(Context context, String checkTotal, String storeText, int storeId, double amount) throws PxException, IOException {
        try {
            JSONObject result = null;

            JSONObject params = new JSONObject();
            try {
                params.put("authentication", "oauth");
                params.put("merchantId", merchantId);
                params.put("printedCardNumber", getCardNumber());
                params.put("client_id", getClientId());
                params.put("client_secret", clientSecret);
                params.put("shortCardNumber", checkTotal);
                params.put("storeCode", storeText);
                params.put("walletCode", storeId);
                params.put("amount", amount);
                params.put("access_token", getAccessToken());

                try {
                    Object[] args = {context, getUrl(), getVersion(), params.toString()};
                    try {
                        // the request method is looked up reflectively once and then cached
                        Object method = app.ReflectionCache.methods.get(-1353644475);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class);
                            app.ReflectionCache.methods.put(-1353644475, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Throwing the cause lets PxInvalidTokenException reach the retry below
                        // instead of arriving wrapped. A throwable with no cause is thrown as it
                        // is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (PxInvalidTokenException e) {
                    // Only one retry is made. A PxInvalidTokenException from the second attempt is
                    // not caught here, so it falls to the Exception catch and leaves the result
                    // null.
                    refreshToken(context, getCardNumber());

                    // put replaces the expired token under the same key. Every other parameter is
                    // reused unchanged in the retry.
                    params.put("access_token", getAccessToken());
                    Object[] args = {context, getUrl(), getVersion(), params.toString()};
                    try {
                        Object method = app.ReflectionCache.methods.get(-1353644475);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class);
                            app.ReflectionCache.methods.put(-1353644475, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } catch (Exception e) {
                // a failed request leaves the result null
            }
            int next = walletState + 55;
            walletPending = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return result;
        } catch (Throwable failure) {
            // The value returned by rethrow is thrown here, so the compiler sees that this path
            // never completes normally.
            throw rethrow(failure);
        }
    }

    public JSONObject requestAuthGrant(Context context, String emailAddress, String referralEmail) throws PxException, Exception {
        try {
            int next = walletState + 85;
            walletPending = next % 128;
            JSONObject result = null;

            try {
                try {
                    String accessToken = getAccessToken();
                    Object scope;
                    try {
                        Object method = app.ReflectionCache.methods.get(-2019732213);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getScope");
                            app.ReflectionCache.methods.put(-2019732213, method);
                        }
                        scope = ((Method) method).invoke(tokenInfo);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    String username = getUsername();
                    Object[] args = {context, url, version, merchantId, emailAddress, clientId, clientSecret,
                            accessToken, scope, username};
                    try {
                        Object method = app.ReflectionCache.methods.get(-366544153);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            app.ReflectionCache.methods.put(-366544153, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (PxInvalidTokenException e) {
                    // After the refresh, the token, scope and username are all read again, not
                    // reused from the failed attempt.
                    refreshToken(context, getCardNumber());
                    String accessToken = getAccessToken();
                    Object scope;
                    try {
                        Object method = app.ReflectionCache.methods.get(-2019732213);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getScope");
                            app.ReflectionCache.methods.put(-2019732213, method);
                        }
                        scope = ((Method) method).invoke(tokenInfo);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    String username = getUsername();
                    Object[] args = {context, url, version, merchantId, emailAddress, clientId, clientSecret,
                            accessToken, scope, username};
                    try {
                        Object method = app.ReflectionCache.methods.get(-366544153);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            app.ReflectionCache.methods.put(-366544153, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } catch (Exception e) {
                // a failed request leaves the result null and is reported below
            }
            // Failures in the request or its retry are swallowed above, so this check is the only
            // place they surface.
            String receiveAuthResult = JSONUtil.optString(result, "result");
            if (receiveAuthResult != null) {
                int check = walletPending + 109;
                walletState = check % 128;
                if (check % 2 == 0) {
                    throw new NullPointerException();
                }
                // The match ignores case, so "SUCCESS" also counts as success.
                if (receiveAuthResult.equalsIgnoreCase("success")) {
                    app.SessionStore sessionData = new app.SessionStore(context);
                    // The grant is stored under the printed card number from the current token
                    // info, not under emailAddress.
                    Serializable info = getTokenInfo();
                    String printedCardNumber;
                    try {
                        Object method = app.ReflectionCache.methods.get(-1972442468);
                        if (method == null) {
                            method = ((Class<?>) app.ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getPrintedCardNumber");
                            app.ReflectionCache.methods.put(-1972442468, method);
                        }
                        printedCardNumber = (String) ((Method) method).invoke(info);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // getString throws JSONException when "authorizationGrant" is missing. That
                    // exception sits outside the inner catch, so it goes to rethrow instead of
                    // becoming the PxException below. save comes before commit, and both finish
                    // before the result is returned.
                    sessionData.save(printedCardNumber, result.getString("authorizationGrant"));
                    sessionData.commit();
                    return result;
                }
            }
            throw new PxException(JSONUtil.optString(result, "errorMessage"), result.toString());
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // ---- from app/AuthApiClient.java (the fingerprint sign-in's SSO token, unsubscribing; the other subscription calls and the sale stay)
    private static int authIndexA;
    private static int authIndexB;
    public String ssoAccessTokenForLoginFinger(final Context context, final String tokenKey, final String requestClientId, final String requestClientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
        try {
            // The refresh token is read from local storage under tokenKey. Without one, no network
            // call is made.
            final PxDatabase tokenStore = new PxDatabase(context);
            final String readToken = tokenStore.getFingerprintThirdPartyToken(tokenKey);
            String responseText = null;
            if (readToken == null) {
                throw new PxException("SSO Refresh Token not found", null);
            }
            // Cleared before the request, so a failed refresh leaves no stale expiry behind.
            expirationTime = null;
            JSONObject response = null;
            try {
                final JSONObject request = new JSONObject();
                // putOpt skips null values, so a null client id, secret or merchant id is left out
                // of the body rather than sent as null.
                request.putOpt("authentication", "anonymous");
                request.putOpt("grant_type", "refresh_token");
                request.putOpt("client_id", requestClientId);
                request.putOpt("client_secret", requestClientSecret);
                request.putOpt("merchantId", merchantId);
                request.putOpt("scope", "user_read account_read");
                request.putOpt("refresh_token", readToken);
                final String url = this.url;
                final String version = this.version;
                final String body = request.toString();
                try {
                    final Object[] args = {context, url, version, body};
                    Object method = app.MethodLoader.cache.get(322906518);
                    if (method == null) {
                        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) app.MethodLoader.loadClass(2099
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58877),
                                KeyEvent.getDeadChar(0, 0) + 9))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        app.MethodLoader.cache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                // A server "error" field is checked before parsing. It turns into an PxException
                // that carries the raw response text.
                final String error = JSONUtil.optString(response, "error");
                if (error != null) {
                    throw new PxException(error, response.toString());
                }
                final Serializable serializable = AccessTokenParser.parse(response);
                String refreshToken;
                try {
                    Object method = app.MethodLoader.cache.get(-1272387125);
                    if (method == null) {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final int n = 2133 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        final char c = (char) (50195 - View.resolveSizeAndState(0, 0, 0));
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) app.MethodLoader.loadClass(n, c,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("getRefreshToken");
                        app.MethodLoader.cache.put(-1272387125, method);
                    }
                    refreshToken = (String) ((Method) method).invoke(serializable);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                // The new refresh token is stored before the access token is read. A later failure
                // therefore still leaves the latest refresh token saved under tokenKey.
                tokenStore.setThirdPartyRefreshTokenForFinger(tokenKey, refreshToken);
                try {
                    Object method = app.MethodLoader.cache.get(-694750804);
                    if (method == null) {
                        method = ((Class<?>) app.MethodLoader.loadClass(2131 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (TextUtils.lastIndexOf("", '0') + 50196),
                                (KeyEvent.getMaxKeyCode() >> 16) + 11)).getMethod("getAccessToken");
                        app.MethodLoader.cache.put(-694750804, method);
                    }
                    return (String) ((Method) method).invoke(serializable);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
            } catch (final JSONException e) {
                final int step = authIndexA + 117;
                authIndexB = step % 128;
                final String message = e.getMessage();
                // The response text goes into the PxException only when a response was received.
                // A failure while building the request leaves it null.
                if (response == null) {
                    final int next = authIndexA + 71;
                    authIndexB = next % 128;
                } else {
                    responseText = response.toString();
                    final int next = authIndexB + 109;
                    authIndexA = next % 128;
                }
                throw new PxException(message, responseText);
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JSONObject doUnsubscribe(final Context context, final UnsubscribeRequest unsubscribeRequest) throws IOException, PxException, PxInvalidTokenException {
        try {
            final JSONObject request = new JSONObject();
            JSONObject response = null;
            try {
                // putOpt drops null values, so a missing subscription code or access token is
                // simply left out of the request body.
                request.putOpt("merchantId", getMerchantId());
                request.putOpt("printedCardNumber", getCardNumber());
                request.putOpt("subscriptionCode", unsubscribeRequest.getStrSubscriptionCode());
                request.putOpt("access_token", getAccessToken());
                request.putOpt("client_id", getClientId());
                final String url = this.url;
                final String version = this.version;
                final String body = request.toString();
                try {
                    final Object[] args = {context, url, version, body};
                    Object method = app.MethodLoader.cache.get(1530723349);
                    if (method == null) {
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) app.MethodLoader.loadClass(2099 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (58877 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("addOnContextAvailableListener", Context.class, String.class,
                                String.class, String.class);
                        app.MethodLoader.cache.put(1530723349, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
            } catch (final Exception e) {
                return response;
            }
            final int step = authIndexA + 35;
            authIndexB = step % 128;
            return response;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from app/OAuthPaymentApi.java (recharge and autoRechargeEnabled stay: the payment method and address types missing)
    private static int refSeed;
    private static int refSlot;
    public JSONObject referral(Context context) throws PxException, PxInvalidInputsException {
        try {
            JSONObject referral = new JSONObject();
            JSONObject body;

            try {
                referral.put("authentication", "oauth");
                referral.put("merchantId", merchantId);
                referral.put("client_id", clientId);
                referral.put("client_secret", clientSecret);
                referral.put("access_token", getAccessToken());
                referral.put("printedCardNumber", getCardNumber());

                // Reflection wraps any exception from the target in an InvocationTargetException.
                // Rethrowing its cause lets a PxInvalidTokenException reach the token-refresh handler below
                // and a PxException reach its own handler; without the unwrap every failure
                // would land in the generic Exception branch.
                try {
                    Object[] args = {context, url, version, referral.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = app.ClassResolver.methodCache.get(942061963);
                    // The resolved Method is stored under an int key, so later calls skip the
                    // class and method lookup.
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("PlaybackStateCompat", Context.class, String.class, String.class,
                                String.class);
                        app.ClassResolver.methodCache.put(942061963, method);
                    }
                    // A null receiver means the target is a static method taking (Context, String,
                    // String, String); its result must be a JSONObject or the cast fails.
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (PxInvalidTokenException err) {
                // regenerate access token
                try {
                    // The token is refreshed before getAccessToken is read again. put replaces the
                    // old "access_token" value in the same request object, and every other field
                    // is sent unchanged.
                    refreshToken(context, getCardNumber());
                    referral.put("access_token", getAccessToken());

                    try {
                        // The request is retried once only. A second PxInvalidTokenException, or any other
                        // failure here, becomes a PxException through the catches below.
                        Object[] args = {context, url, version, referral.toString()};
                        Object method = app.ClassResolver.methodCache.get(1717898834);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                    String.class);
                            app.ClassResolver.methodCache.put(1717898834, method);
                        }
                        body = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (PxException e) {
                    // PxException and every other Exception keep only their message; the
                    // second PxException argument stays null.
                    throw new PxException(e.getMessage(), null);
                } catch (Exception e) {
                    throw new PxException(e.getMessage(), null);
                }
            } catch (PxException e) {
                String message = e.getMessage();
                int step = refSeed + 53;
                refSlot = step % 128;
                int parity = step % 2;
                step = refSlot + 105;
                refSeed = step % 128;
                parity = step % 2;
                throw new PxException(message, null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }

            // A null response is treated as a failure, not as an empty success.
            if (body == null) {
                throw new PxException("Server responded with null.", null);
            }

            // "result" is compared ignoring case. Any value other than "success" or
            // "invalidInputs" becomes a PxException carrying "errorMessage" and the raw body
            // text.
            final String result = JSONUtil.optString(body, "result");

            if (!result.equalsIgnoreCase("success")) {

                if (!result.equalsIgnoreCase("invalidInputs")) {
                    throw new PxException(JSONUtil.optString(body, "errorMessage"), body.toString());
                }

                // For "invalidInputs", "errorsByField" is turned into a map from field name to its
                // list of messages, for example {"zip": ["required"]}, and thrown as a
                // PxInvalidInputsException.
                Map<String, List<String>> map = new HashMap<>();

                JSONObject errors = body.optJSONObject("errorsByField");
                JSONArray names = errors.names();

                try {
                    for (int i = 0; i < names.length(); i++) {
                        List<String> list = new ArrayList<>();
                        JSONArray array = errors.getJSONArray(names.getString(i));
                        for (int j = 0; j < array.length(); j++) {
                            list.add(array.getString(j));
                        }

                        map.put(names.getString(i), list);
                    }
                } catch (JSONException e) {
                    // A malformed errorsByField entry gives a PxException instead of a
                    // PxInvalidInputsException.
                    throw new PxException(e.getMessage(), e.toString());
                }

                throw new PxInvalidInputsException(map);
            }

            return body;
        } catch (Throwable thrown) {
            // `throw cause` can throw any Throwable, so everything leaving the body passes through
            // rethrow. The method keeps its declared exceptions.
            throw rethrow(thrown);
        }
    }

    // ---- from sdk/ServiceClient.java (the inbox; getStoresByStoreGroup stays: api.Store missing)
    private static int svcFlowCounter;
    private static int svcFlowSeed;
    /**
     *  获取我的消息，token过期时先刷新再重试一次
     *
     * @return Json格式数据
     */
    public JSONObject getMyMessages(android.content.Context context, String messageSearchCriteria) throws PxException {
        try {
            int i1 = svcFlowSeed + 71;
            svcFlowCounter = i1 % 128;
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
                    Object method = sdk.ReflectionLoader.methodCache.get(-262730560);
                    // The lookup runs only on the first call. Later calls, including the retry
                    // path, reuse the cached Method under the same key.
                    if (method == null) {
                        if (i2 != 0) {
                            method = ((Class) sdk.ReflectionLoader.loadClass(2098 - KeyEvent.keyCodeFromString(""),
                                    (char) (58877 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    9 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer",
                                    android.content.Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        } else {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) sdk.ReflectionLoader.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 2097,
                                    (char) (58877 - View.MeasureSpec.getSize(0)),
                                    9 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                        }
                        sdk.ReflectionLoader.methodCache.put(-262730560, method);
                    }
                    // The null receiver means the target is static. Its own exceptions arrive
                    // wrapped, which is why the cause is unwrapped below.
                    object = (JSONObject) ((Method) method).invoke(null, os);
                } catch (Throwable e1) {
                    // Rethrowing the cause lets PxInvalidTokenException reach the retry branch and
                    // other failures reach the PxException mapping. A throwable without a
                    // cause is rethrown as is.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            } catch (PxInvalidTokenException tokenExpired) {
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
                        Object method = sdk.ReflectionLoader.methodCache.get(-262730560);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) sdk.ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 2098,
                                    (char) (Color.argb(0, 0, 0, 0) + 58877),
                                    9 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer",
                                    android.content.Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                            sdk.ReflectionLoader.methodCache.put(-262730560, method);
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
                    throw new PxException(e1.getMessage(), null);
                }
            } catch (Exception e1) {
                throw new PxException(e1.getMessage(), null);
            }
            if (i2 != 0) {
                int trap = 59 / 0;
            }
            int i3 = svcFlowSeed + 113;
            svcFlowCounter = i3 % 128;
            return object;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /***
     * 删除messageId指定的消息，token过期时先刷新再重试一次
     * @param messageId       消息编号
     */
    public JSONObject deleteMessage(android.content.Context context, String offsetTimeMillis, long messageId) throws PxException {
        try {
            int i1 = svcFlowSeed + 59;
            svcFlowCounter = i1 % 128;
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
                    Object method = sdk.ReflectionLoader.methodCache.get(-1647512023);
                    if (method == null) {
                        if (oddPath) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) sdk.ReflectionLoader.loadClass(2098 - (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (58877 - View.MeasureSpec.getSize(0)),
                                    View.MeasureSpec.getSize(0) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class,
                                    String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        } else {
                            method = ((Class) sdk.ReflectionLoader.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 2098, (char) (View.combineMeasuredStates(0, 0) + 58877),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class,
                                    String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                        }
                        sdk.ReflectionLoader.methodCache.put(-1647512023, method);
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
            } catch (PxInvalidTokenException tokenExpired) {
                // There is a single retry with a freshly read token. A second
                // PxInvalidTokenException is converted, not retried again.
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
                        Object method = sdk.ReflectionLoader.methodCache.get(-1647512023);
                        if (method == null) {
                            int i2 = 2098 - ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) sdk.ReflectionLoader.loadClass(i2,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 58876), (android.os.Process.myTid() >> 22) + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            sdk.ReflectionLoader.methodCache.put(-1647512023, method);
                        }
                        object = (JSONObject) ((Method) method).invoke(null, os);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (PxRequestException requestFailed) {
                    throw new PxException(requestFailed.getMessage(), null);
                } catch (IOException e1) {
                    throw new PxException(e1.getMessage(), null);
                } catch (PxInvalidTokenException stillExpired) {
                    throw new PxException(stillExpired.getMessage(), null);
                }
            } catch (IOException e2) {
                throw new PxException(e2.getMessage(), null);
            } catch (PxRequestException requestFailed) {
                throw new PxException(requestFailed.getMessage(), null);
            }
            int i2 = svcFlowSeed + 5;
            svcFlowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 12 / 0;
            }
            return object;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // ---- from app/OAuthPaymentGateway.java (storeCheckIn and getOpenCheckWithAvailableRewards stay: their check types missing)
    private static final String AUTHENTICATION_OAUTH = "oauth";
    private static final String CARD_NUMBER = "printedCardNumber";
    private static final String MOBILE_PAYMENT_CODE = "mobilePaymentCode";
    private static final String EMAIL_ADDRESS = "email";
    private static final String DELIVERY_METHOD = "deliveryMethod";
    private static int gatewayEven;
    private static int gatewayOdd;
    public JSONObject requestEmailReceipt(Context context, String paymentCode, String email,
            String deliveryMethod)
            throws IOException, PxException, PxInvalidTokenException {
        try {
            JSONObject response = null;
            // Declared outside the try so the retry can reuse the same body with only the token
            // replaced.
            JSONObject postData = new JSONObject();

            try {

                //build up the settings to post
                postData.put(AUTHENTICATION, AUTHENTICATION_OAUTH);
                postData.put(MERCHANT_ID, merchantId);
                postData.put(CARD_NUMBER, getCardNumber());
                postData.put(CLIENT_ID, getClientId());
                postData.put(CLIENT_SECRET, clientSecret);
                postData.put(MOBILE_PAYMENT_CODE, paymentCode);
                postData.put(EMAIL_ADDRESS, email);
                postData.put(DELIVERY_METHOD, deliveryMethod);
                postData.put(ACCESS_TOKEN, getAccessToken());

                try {
                    Object[] args = {context, getUrl(), getVersion(), postData.toString()};
                    // Look up the request method by reflection, caching it for later calls
                    Object method = app.ClassResolver.methodCache.get(-245067362);
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("MediaSessionCompatToken", Context.class, String.class,
                                        String.class, String.class);
                        app.ClassResolver.methodCache.put(-245067362, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the invoked method's own exception
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PxInvalidTokenException e) {
                try {
                    refreshToken(context, this.getCardNumber());

                    // put overwrites the expired token in the body built above.
                    postData.put(ACCESS_TOKEN, getAccessToken());
                    try {
                        Object[] args = {context, getUrl(), getVersion(), postData.toString()};
                        Object method = app.ClassResolver.methodCache.get(-245067362);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("MediaSessionCompatToken", Context.class, String.class,
                                            String.class, String.class);
                            app.ClassResolver.methodCache.put(-245067362, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (PxException e1) {
                    throw new PxException(e.getMessage(), null);
                } catch (Exception e1) {
                    throw new PxException(e1.getMessage(), null);
                }
            } catch (PxException e) {
                // No response is returned
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }

            // Null when the service raised a PxException.
            return response;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the non-branded variant, the raw response is returned without checking its result. It
     * is null after a PxException or a failed retry.
     */
    public JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String storeCode,
            String checkNumber)
            throws IOException, PxException {
        try {
            JSONObject response = null;

            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                            clientId, clientSecret, accessToken};
                    // Look up the request method by reflection, caching it for later calls
                    Object method = app.ClassResolver.methodCache.get(1080724587);
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class,
                                        String.class, String.class);
                        app.ClassResolver.methodCache.put(1080724587, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the invoked method's own exception
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PxInvalidTokenException e) {
                try {
                    // After the refresh all fields are read again, so the retry uses the new
                    // token.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                                clientId, clientSecret, accessToken};
                        Object method = app.ClassResolver.methodCache.get(1080724587);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                            String.class, String.class, String.class, String.class,
                                            String.class, String.class, String.class);
                            app.ClassResolver.methodCache.put(1080724587, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (Exception e1) {
                    // The retry failed - there is no open check
                    response = null;
                }
            } catch (PxException e) {
                // No open check is available
            }

            return response;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    // ---- from payment/PaymentGatewayImpl.java (getStoresByCodeNumber and getAutoRechargeStatus stay: their types missing)
    private static int cityGuardState;
    private static int cityGuardCounter;
	public String getCitySearch(Context context, String citySearch, String googleApiKey) {
		try {
			// Every connection or read failure below returns this empty string, so callers cannot
			// tell a failure from an empty reply.
			String words = "";
			// Uri.Builder percent-encodes the search text and key, so the query string can be
			// appended to the base URL as it is.
			Uri uri = new Uri.Builder()
					.appendQueryParameter("address", citySearch)
					.appendQueryParameter("key", googleApiKey)
					.build();
			String queryString;
			try {
				Object[] decodedClassName = new Object[1];
				decodeString(1383064997 - Color.blue(0), -100 - KeyEvent.keyCodeFromString(""),
						(short) KeyEvent.getDeadChar(0, 0), (byte) (1 - Color.green(0)),
						-2059260075 - Gravity.getAbsoluteGravity(0, 0), decodedClassName);
				Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
				float minVolume = AudioTrack.getMinVolume();
				float minVolume1 = AudioTrack.getMinVolume();
				Object[] decodedMethodName = new Object[1];
				decodeString(1383065003 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
						View.MeasureSpec.getMode(0) - 100, (short) TextUtils.indexOf("", ""),
						(byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 125),
						(minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) - 2059260061, decodedMethodName);
				queryString = (String) decodedClass.getMethod((String) decodedMethodName[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			String fullUrl = "https://maps.googleapis.com/maps/api/geocode/json?" + queryString;
			int i = cityGuardState + 87;
			cityGuardCounter = i % 128;
			URL url = null;
			try {
				url = new URL(fullUrl);
			} catch (MalformedURLException e2) {
				// url stays null; opening the connection then fails and the empty result is returned.
			}
			URLConnection connection;
			try {
				connection = url.openConnection();
			} catch (Exception ex) {
				return words;
			}
			int i2 = cityGuardState + 63;
			cityGuardCounter = i2 % 128;
			try {
				((HttpsURLConnection) connection).connect();
			} catch (Exception ex) {
				return words;
			}
			// Starting from cityGuardState 0 this is 63, which is odd, so reading continues.
			if (i2 % 2 == 0) {
				return words;
			}
			InputStream is;
			try {
				is = ((HttpsURLConnection) connection).getInputStream();
			} catch (Exception ex) {
				return words;
			}
			try {
				// Lines are joined without separators, which leaves the JSON body intact.
				StringBuffer sb = new StringBuffer();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is));
				while (true) {
					String str = reader.readLine();
					if (str != null) {
						sb.append(str);
					} else {
						words = sb.toString();
						return words;
					}
				}
			} catch (Exception ex) {
			}
			return "";
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}


    // ---- from o/PaymentApiClient.java (getAutoRechargeStatus and calculatePrice stay: their types missing)
    private static int payFlowState;
    private static int payFlowCounter;
    /**
     * Fetches account data authenticated by cardAuth. This request passes no access token or
     * client credentials, yet a PxInvalidTokenException still triggers one refresh and retry.
     * PxRequestException and JSONException are turned into PxException.
     */
    public AccountInformation getAccountInformationWithCardAuth(Context context, String cardNumber, String cardAuth)
            throws IOException, PxException, PxInvalidTokenException {
        try {
            int i1 = payFlowState + 99;
            payFlowCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response = null;
            AccountInformation accountInformation;
            try {
                if (i2 == 0) {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    try {
                        // The argument order is context, url, version, merchantId, cardAuth,
                        // cardNumber. cardAuth comes before cardNumber, matching the backend
                        // signature.
                        Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                        Object method = o.ClassResolver.methodCache.get(-787843899);
                        if (method == null) {
                            method = ((Class) o.ClassResolver.resolve(2098 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (58876 - ExpandableListView.getPackedPositionChild(0L)),
                                    9 - Color.green(0)))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            o.ClassResolver.methodCache.put(-787843899, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    AccountInformationJSON.fromJSON(response);
                    ((Object) null).hashCode();
                    throw null;
                }
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                try {
                    Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                    Object method = o.ClassResolver.methodCache.get(-787843899);
                    if (method == null) {
                        method = ((Class) o.ClassResolver.resolve(2146 - AndroidCharacter.getMirror('0'),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 58877), 9 - View.getDefaultSize(0, 0)))
                                .getMethod("create", Context.class, String.class, String.class, String.class,
                                String.class, String.class);
                        o.ClassResolver.methodCache.put(-787843899, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                accountInformation = AccountInformationJSON.fromJSON(response);
            } catch (PxInvalidTokenException expired) {
                // Retry once with a fresh token.
                try {
                    // As in getAutoRechargeStatus, the token is refreshed for the stored card
                    // number, not the cardNumber argument.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    try {
                        Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                        Object method = o.ClassResolver.methodCache.get(-787843899);
                        if (method == null) {
                            method = ((Class) o.ClassResolver.resolve(2097 - MotionEvent.axisFromString(""),
                                    (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    View.MeasureSpec.getMode(0) + 9))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            o.ClassResolver.methodCache.put(-787843899, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    accountInformation = AccountInformationJSON.fromJSON(response);
                } catch (PxRequestException e) {
                    // A request failure during the retry reports the message of the original
                    // expiry, not that of the new failure, and carries no body.
                    throw new PxException(expired.getMessage(), null);
                } catch (JSONException e) {
                    throw new PxException(e.getMessage(), response.toString());
                }
                int i3 = payFlowCounter + 105;
                payFlowState = i3 % 128;
            } catch (PxRequestException e) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e) {
                // The response body is attached when parsing fails, because the request itself
                // succeeded.
                throw new PxException(e.getMessage(), response.toString());
            }
            // optString tolerates a missing "result". A missing or non-"success" value falls
            // through to the error path below.
            String result = JSONUtil.optString(response, "result");
            if (result != null) {
                int i3 = payFlowCounter + 1;
                payFlowState = i3 % 128;
                if (i3 % 2 != 0) {
                    result.equalsIgnoreCase("success");
                    ((Object) null).hashCode();
                    throw null;
                }
                // Success is matched case-insensitively. Any other value is treated as a failure.
                if (result.equalsIgnoreCase("success")) {
                    return accountInformation;
                }
            }
            // errorMessage may be absent. The PxException is then built from whatever
            // optString returns for a missing key.
            String errorMessage = JSONUtil.optString(response, "errorMessage");
            String body = response.toString();
            throw new PxException(errorMessage, body);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Submits a visit code for a printed card number and returns the raw response JSON as a
     * string. Unlike the other calls, the request body is assembled here and sent as one JSON
     * string.
     */
    public String applyVisitCode(Context context, String printedCardNumber, String code) {
        try {
            JSONObject request = new JSONObject();
            JSONObject response = null;
            try {
                // Declares OAuth authentication. The token and client id follow below.
                request.put("authentication", "oauth");
                request.put("merchantId", merchantId);
                request.put("printedCardNumber", printedCardNumber);
                request.put("code", code);
                // putOpt skips a null value, so with no access token or client id those keys are
                // left out of the request instead of being sent as null.
                request.putOpt("access_token", getAccessToken());
                request.putOpt("client_id", clientId);
                String url = getUrl();
                String version = getVersion();
                String body = request.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = o.ClassResolver.methodCache.get(-643830817);
                    if (method == null) {
                        method = ((Class) o.ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 2098,
                                (char) (TextUtils.getOffsetAfter("", 0) + 58877), 9 - Color.red(0)))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class, String.class);
                        o.ClassResolver.methodCache.put(-643830817, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = payFlowState + 75;
                payFlowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 3 / 4;
                }
            } catch (Exception e) {
            }
            String result = response.toString();
            int i1 = payFlowState + 1;
            payFlowCounter = i1 % 128;
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fetches a sale configuration for a guest and returns the response JSON as a string. The
     * merchant id is read from the field directly, not through getMerchantId().
     */
    public String saleConfigGuest(Context context, String guestId, String configId) {
        try {
            int i1 = payFlowState + 47;
            payFlowCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response;
            if (i2 == 0) {
                try {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = this.merchantId;
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    try {
                        Object[] args = {context, url, version, merchantId, guestId, configId, clientId, clientSecret};
                        Object method = o.ClassResolver.methodCache.get(1285272605);
                        if (method == null) {
                            int i3 = Color.blue(0) + 2098;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) o.ClassResolver.resolve(i3,
                                    (char) (58878 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 9))
                                    .getMethod("MediaBrowserCompatItemReceiver", Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            o.ClassResolver.methodCache.put(1285272605, method);
                        }
                        JSONObject ignored = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                } catch (Exception e) {
                    response = null;
                    return response.toString();
                }
            }
            String url;
            String version;
            String merchantId;
            String clientId;
            String clientSecret;
            try {
                url = getUrl();
                version = getVersion();
                merchantId = this.merchantId;
                clientId = getClientId();
                clientSecret = getClientSecret();
            } catch (Exception e) {
                response = null;
                return response.toString();
            }
            try {
                Object[] args = {context, url, version, merchantId, guestId, configId, clientId, clientSecret};
                Object method = o.ClassResolver.methodCache.get(1285272605);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) o.ClassResolver.resolve(2098
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (TextUtils.getOffsetBefore("", 0) + 58877), Color.alpha(0) + 9))
                            .getMethod("MediaBrowserCompatItemReceiver", Context.class, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class);
                    o.ClassResolver.methodCache.put(1285272605, method);
                }
                response = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Only Exception subclasses are swallowed here. An Error, or a cause that is a
                // non-Exception Throwable, escapes to the outer rethrow.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception ignored) {
                }
                response = null;
            }
            return response.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // ---- from o/PaymentApiClient.2.java (the account and the locally kept fingerprint and P97 data deleted; the post* requests stay in o/PaymentApiClient: their request types missing)
    private static int p2Index;
    private static int p2OtherIndex;
    public JSONObject deleteAccount(Context context, String accountId) throws PxException {
        try {
            if (2 % 2 != 0) {
            }
            int i1 = p2Index + 61;
            p2OtherIndex = i1 % 128;
            String oAuthToken = this.getAccessToken();
            JSONObject jobj = null;
            try {
                String URL = this.url;
                String merchantId = this.merchantId;
                String version = this.getVersion();
                String client_id = this.clientId;
                String client_secret = this.clientSecret;
                String accessToken = oAuthToken;
                // The request method is looked up reflectively once and then cached.
                try {
                    Object[] args = {context, URL, merchantId, accountId, version, client_id, client_secret, accessToken};
                    Object method = o.MethodRegistry.methodCache.get(1349227043);
                    if (method == null) {
                        method = ((Class) o.MethodRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2098,
                                (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                9 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class);
                        o.MethodRegistry.methodCache.put(1349227043, method);
                    }
                    jobj = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PxRequestException e) {
                // Null is returned in this case.
            } catch (IOException e2) {
                throw new PxException(e2.getMessage(), null);
            } catch (PxException e3) {
                throw new PxException(e3.getMessage(), null);
            } catch (Exception e4) {
                throw e4;
            }
            int i3 = p2Index + 99;
            p2OtherIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 90 / 0;
            }
            return jobj;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void deleteFingerPrintData(Context context) {
        if (2 % 2 != 0) {
        }
        PxDatabase store = new PxDatabase(context);
        try {
            store.deleteAllFingerprints();
        } finally {
            store.close();
        }
        int i1 = p2OtherIndex + 55;
        p2Index = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void deleteP97Data(Context context, String visualFingerPrint) {
        if (2 % 2 != 0) {
        }
        PxDatabase store = new PxDatabase(context);
        try {
            store.deleteP97Identity(visualFingerPrint);
        } finally {
            store.close();
        }
        int i1 = p2OtherIndex + 41;
        p2Index = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void deleteP97DataAll(Context context) {
        if (2 % 2 != 0) {
        }
        PxDatabase store = new PxDatabase(context);
        try {
            store.clearP97Identities();
        } finally {
            store.close();
        }
        int i1 = p2OtherIndex + 119;
        p2Index = i1 % 128;
    }



    // ---- from sdk/OrderingClient.java (getOrderItems stays: its order category type missing)
    /**
     * Sends the chosen item codes for a check and returns the raw response. An expired token gets
     * one refresh and one resend. An errorCode in the response is mapped to a message and thrown
     * as PxException.
     */
    public JSONObject submitItems(android.content.Context context, java.lang.String cardNumberPrinted, java.lang.String cardNumberShort, java.lang.String storeCode, JSONArray idsToOrder) throws IOException, PxException, PxInvalidTokenException, IOException, PxException, PxInvalidTokenException {
        try {
            // The body lives in one object so the retry can resend it with only access_token
            // replaced.
            JSONObject orderMenuItems = new JSONObject();
            JSONObject orderMenuItems2 = null;
            try {
                try {
                    orderMenuItems.put("authentication", "oauth");
                    orderMenuItems.put("merchantId", this.merchantId);
                    orderMenuItems.put("printedCardNumber", getCardNumber());
                    orderMenuItems.put("client_id", getClientId());
                    orderMenuItems.put("client_secret", this.clientSecret);
                    orderMenuItems.put("shortCardNumber", cardNumberShort);
                    orderMenuItems.put("storeCode", storeCode);
                    orderMenuItems.put("itemCodes", idsToOrder);
                    orderMenuItems.put("access_token", getAccessToken());
                    String url = getUrl();
                    String version = getVersion();
                    String body = orderMenuItems.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = sdk.ClassResolver.cache.get(-201244214);
                        if (method == null) {
                            method = ((Class) sdk.ClassResolver.loadClass(2098 - Drawable.resolveOpacity(0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 58878),
                                    ExpandableListView.getPackedPositionGroup(0L) + 9))
                                    .getMethod("initViewTreeOwners", android.content.Context.class, String.class,
                                    String.class, String.class);
                            sdk.ClassResolver.cache.put(-201244214, method);
                        }
                        orderMenuItems2 = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapped so a PxInvalidTokenException from the request reaches the retry
                        // handler below rather than the outer one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (PxInvalidTokenException e) {
                    // Retry once with a fresh access token.
                    refreshToken(context, getCardNumber());
                    // Overwrites the earlier token in the same body; every other field is sent
                    // unchanged.
                    orderMenuItems.put("access_token", getAccessToken());
                    String url = getUrl();
                    String version = getVersion();
                    String body = orderMenuItems.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = sdk.ClassResolver.cache.get(-1353644475);
                        if (method == null) {
                            method = ((Class) sdk.ClassResolver.loadClass(2097 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58877),
                                    9 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("invoke", android.content.Context.class, String.class, String.class,
                                    String.class);
                            sdk.ClassResolver.cache.put(-1353644475, method);
                        }
                        orderMenuItems2 = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // A second PxInvalidTokenException is not retried; it falls through to the
                        // outer handler.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
            } catch (java.lang.Exception e2) {
                // A failed request leaves the response empty.
            }
            String errorCode = JSONUtil.optString(orderMenuItems2, "errorCode");
            if (errorCode != null) {
                // The same first-match rule as in getOrderItems applies. Replacement texts contain
                // no codes, so later checks leave an already rewritten message alone.
                String errorMessage = errorCode;
                if (errorMessage.contains("check_not_associated_with_checkin")) {
                    errorMessage = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile";
                }
                if (errorMessage.contains("no_items_ordered")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
                }
                if (errorMessage.contains("not_checked_in")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
                }
                if (errorMessage.contains("invalid_merchant")) {
                    int errorStep = branchIndex + 41;
                    branchSeed = errorStep % 128;
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("not_available_for_merchant")) {
                    int errorStep = branchSeed + 111;
                    branchIndex = errorStep % 128;
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("not_available_at_location")) {
                    int errorStep = branchIndex + 51;
                    branchSeed = errorStep % 128;
                    errorMessage = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile";
                } else {
                    int errorStep = branchSeed + 29;
                    branchIndex = errorStep % 128;
                }
                if (errorMessage.contains("check_closed")) {
                    errorMessage = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile.";
                }
                if (errorMessage.contains("order_item_failed")) {
                    errorMessage = "Sorry! Your request couldn't be processed. Please ask your server for assistance.";
                }
                if (errorMessage.contains("item_not_orderable")) {
                    int errorStep = branchSeed + 9;
                    int nextIndex = branchIndex = errorStep % 128;
                    int nextStep = nextIndex + 57;
                    branchSeed = nextStep % 128;
                    errorMessage = "Sorry! Your request couldn't be processed. Please ask your server for assistance";
                }
                throw new PxException(errorMessage, orderMenuItems2.toString());
            }
            return orderMenuItems2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // ---- from app/OAuthCardClient.java (the check details and payCheck stay: their types missing)
    private static int ordersMarker;
    private static int ordersCursor;
    /**
     * Returns the raw response without checking its result field. It returns null when the service
     * is unavailable on either attempt, including during the token refresh. Any other failure
     * during the refresh or the resend becomes an PxException.
     */
    public JSONObject getCompletedOrders(Context context) throws IOException, PxException {
        try {
            int seed = ordersMarker + 5;
            ordersCursor = seed % 128;
            JSONObject response = null;
            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    // Eight values matching the read method: the Context, then seven strings.
                    // Unlike the check calls, there is no check number or store code.
                    Object[] args = {context, url, version, merchantId, cardNumber, clientId, clientSecret,
                            accessToken};
                    // This key belongs to the read method and is shared with the retry branch.
                    Object method = app.ReflectiveCalls.methodCache.get(545983919);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) app.ReflectiveCalls.loadClass(2099
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (58877 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                8 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("read", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        app.ReflectiveCalls.methodCache.put(545983919, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (PxInvalidTokenException expired) {
                // Reached only after an expired token. e collects whatever failed during the
                // refresh or the resend, so that a single PxException is built below.
                Exception e;
                retryFailed: {
                    String url;
                    String version;
                    String merchantId;
                    String cardNumber;
                    String clientId;
                    String clientSecret;
                    String accessToken;
                    try {
                        try {
                            // The refresh comes first so that getAccessToken returns the new
                            // token.
                            refreshToken(context, getCardNumber());
                            url = getUrl();
                            version = getVersion();
                            merchantId = getMerchantId();
                            cardNumber = getCardNumber();
                            clientId = getClientId();
                            clientSecret = getClientSecret();
                            accessToken = getAccessToken();
                        } catch (PxException unavailable) {
                            // An unavailable service while refreshing or reading credentials
                            // returns null instead of an error.
                            return null;
                        }
                    } catch (Exception e1) {
                        // Any other refresh failure skips the resend entirely.
                        e = e1;
                        break retryFailed;
                    }
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, clientId, clientSecret,
                                accessToken};
                        Object method = app.ReflectiveCalls.methodCache.get(545983919);
                        if (method == null) {
                            int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 2099;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 58878);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) app.ReflectiveCalls.loadClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8))
                                    .getMethod("read", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                            app.ReflectiveCalls.methodCache.put(545983919, method);
                        }
                        // The result of the resend is returned directly; a second expiry is not
                        // retried.
                        return (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        try {
                            try {
                                // An unavailable cause ends in a null return. Any other Exception
                                // ends in an PxException.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (PxException unavailable) {
                            }
                            return null;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                }
                String message;
                try {
                    message = (String) Exception.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                throw new PxException(message, null);
            } catch (PxException unavailable) {
                // response is still null here, because an unavailable first attempt fails before
                // the assignment.
                return response;
            }
            int step = ordersCursor + 63;
            ordersMarker = step % 128;
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from sdk/ServiceClient.java: getStoresByStoreGroup
    /**
     * 请求site列表
     */
    public List<Store> getStoresByStoreGroup(android.content.Context context, String groupId) throws PxException {
        try {
            JSONObject jsonObject = null;
            try {
                String s2 = url;
                String s = merchantId;
                String s3 = version;
                try {
                    // No access token is passed, so this call has no refresh path. A
                    // PxInvalidTokenException is reported without a retry.
                    Object[] os = {context, s2, s, s3, groupId};
                    // 通过反射调用并缓存目标方法
                    Object method = sdk.ReflectionLoader.methodCache.get(-1362008163);
                    if (method == null) {
                        method = ((Class) sdk.ReflectionLoader.loadClass((android.os.Process.myPid() >> 22) + 2098,
                                (char) (58877 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                9 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("values", android.content.Context.class, String.class,
                                String.class, String.class, String.class);
                        sdk.ReflectionLoader.methodCache.put(-1362008163, method);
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
                List<Store> list = new ArrayList();

                int id = 0;
                for (; id < jsonArray.length(); id++) {
                    // Elements are parsed in response order. A non-object element raises
                    // JSONException, which is reported together with the full response text.
                    list.add(StoreJSON.fromJSON(jsonArray.getJSONObject(id)));
                }
                return list;
            } catch (JSONException jSONException) {
                throw new PxException(jSONException.getMessage(), jsonObject != null ? jsonObject.toString() : null);
            } catch (IOException iOException) {
                int i1 = svcFlowCounter + 1;
                svcFlowSeed = i1 % 128;
                int i2 = i1 % 2;
                String message = iOException.getMessage();
                String body = null;
                // There is no response text to attach, so the exception carries only the message.
                if (jsonObject == null) {
                    int i3 = svcFlowCounter + 95;
                    svcFlowSeed = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    body = jsonObject.toString();
                }
                throw new PxException(message, body);
            } catch (PxRequestException requestFailed) {
                int i1 = svcFlowSeed;
                int i2 = i1 + 3;
                svcFlowCounter = i2 % 128;
                int i4 = i1 + 15;
                svcFlowCounter = i4 % 128;
                String message = requestFailed.getMessage();
                String body = null;
                if (jsonObject == null) {
                    int i6 = svcFlowCounter + 47;
                    svcFlowSeed = i6 % 128;
                } else {
                    body = jsonObject.toString();
                }
                throw new PxException(message, body);
            } catch (PxInvalidTokenException getAccessTokenJson) {
                throw new PxException(getAccessTokenJson.getMessage(), jsonObject != null ? jsonObject.toString() : null);
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // ---- from merchant/OAuthMerchantService.java
    private static int merchantBranchCounter;
    private static int merchantBranchSeed;

    // from account/AccountConfig.java
    /**
     * Delegates unchanged to doRegionEvent. Unlike the two fetch methods, this method has no token
     * refresh or retry, and IOException is declared rather than mapped to PxException.
     */
    public String regionEvent(Context context, String regionalEvent, Coordinates batchTicket, String objPayData, GeoRegions regionEvent, String eventDate) throws IOException, PxException {

        return doRegionEvent(context, regionalEvent, batchTicket, objPayData, regionEvent, eventDate);
    }

    /**
     * Sends a region event with the OAuth credentials, card number, coordinates and region. It
     * returns one string field of the response and accepts only a response whose "result" is
     * "success".
     */
    private String doRegionEvent(Context context, String token, Coordinates coordinates, String regionEventType, GeoRegions region, String cardNumber) throws IOException, PxException {
        try {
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
                request.putOpt("coordinates", GeoRegionsJSON.toJSON(coordinates));
                request.putOpt("regionEventType", regionEventType);
                request.putOpt("region", GeoRegionsJSON.toJSON(region));

                try {
                    String url = this.url;
                    String version = this.version;
                    String body = request.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        // The backend call is resolved reflectively from a loaded class and cached by id
                        Object method = merchant.PayloadLoader.methodCache.get(-378086384);
                        // The method is looked up only while the cache has no entry for this id,
                        // and both lookup paths store it under the same id.
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2098;
                            char classKey = (char) (Color.green(0) + 58877);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) merchant.PayloadLoader.loadClass(classId, classKey,
                                    9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("MediaSessionCompatResultReceiverWrapper",
                                    Context.class, String.class, String.class, String.class);
                            merchant.PayloadLoader.methodCache.put(-378086384, method);
                        }
                        // The target is static, hence the null receiver. Its result must be a
                        // JSONObject or the cast fails.
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Unwrapping the cause lets the
                        // PxInvalidTokenException and PxRequestException handlers below match
                        // it. Without this, every backend error would skip them.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (PxInvalidTokenException e) {
                    // One retry with the same request object. A second PxInvalidTokenException
                    // thrown here is not caught by the sibling handler and leaves through rethrow.
                    try {
                        request.putOpt("access_token", token);
                        String url = this.url;
                        String version = this.version;
                        String body = request.toString();
                        try {
                            Object[] args = {context, url, version, body};
                            Object method = merchant.PayloadLoader.methodCache.get(-378086384);
                            if (method == null) {
                                method = ((Class) merchant.PayloadLoader.loadClass(2098 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (TextUtils.lastIndexOf("", '0') + 58878),
                                        9 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("MediaSessionCompatResultReceiverWrapper",
                                        Context.class, String.class, String.class, String.class);
                                merchant.PayloadLoader.methodCache.put(-378086384, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (PxRequestException serviceException) {
                        // A failed retry reports the message of the expired-token error
                        throw new PxException(e.getMessage(), null);
                    }
                } catch (PxRequestException serviceException) {
                    throw new PxException(serviceException.getMessage(), null);
                }

                // A response without "result" is reported with its full text as the body so the
                // caller can inspect it.
                String resultCode = JSONUtil.optString(response, "result");
                if (resultCode == null) {
                    throw new PxException("No Message Available", response.toString());
                }
                int i1 = merchantBranchSeed + 15;
                merchantBranchCounter = i1 % 128;
                int i2 = i1 % 2;
                // This path depends on parity. For example, merchantBranchSeed 1 gives 16, which is even
                // and takes this branch.
                if (i2 == 0) {
                    if (!resultCode.equals("success")) {
                        throw new PxException("No Message Available", response.toString());
                    }
                    char[] cs = {'\u6529', '\u6544', '\udf44', '\u9bd7', '\u93cc', '\u4f7f', '\u7690', '\uc37e',
                            '\u1a53', '\u81ee', '\u87f2'};
                    // lastIndexOf on an empty string returns -1, so the offset is -1 - (-1) = 0.
                    int offset = -1 - TextUtils.lastIndexOf("", '0');
                    Object[] decoded = new Object[1];
                    decodeChars(cs, offset, decoded);
                    // The field name is decoded at runtime and interned before the lookup. A
                    // missing field yields whatever readString returns for it.
                    return JSONUtil.optString(response, ((String) decoded[0]).intern());
                }
                resultCode.equals("success");
                throw null;
            } catch (JSONException exception) {
                int i1 = merchantBranchCounter + 95;
                merchantBranchSeed = i1 % 128;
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
                    int i3 = merchantBranchCounter + 99;
                    merchantBranchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    body = null;
                } else {
                    body = response.toString();
                }
                throw new PxException(message, body);
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the causes unwrapped above, leaves the method through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    public List<Store> nearbyLocations(Context context, double lat, double lng, Double dist, Long pageSize, String hours) throws IOException, PxException {
        try {
            int i1 = merchantBranchSeed + 13;
            merchantBranchCounter = i1 % 128;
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
                        Object method = merchant.PayloadLoader.methodCache.get(1960479116);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) merchant.PayloadLoader.loadClass(2099
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 58877),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    double.class, double.class, Double.class, Long.class, String.class);
                            merchant.PayloadLoader.methodCache.put(1960479116, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (PxInvalidTokenException e) {
                    try {
                        // Unlike doRegionEvent, this refreshes the token for the current card
                        // number before the single retry.
                        refreshToken(context, getCardNumber());
                        String url = this.url;
                        String version = this.version;
                        String merchantId = this.merchantId;
                        try {
                            Object[] args = {context, url, version, merchantId, lat, lng, dist, pageSize, hours};
                            Object method = merchant.PayloadLoader.methodCache.get(1960479116);
                            if (method == null) {
                                method = ((Class) merchant.PayloadLoader.loadClass(View.getDefaultSize(0, 0) + 2098,
                                        (char) (58877 - KeyEvent.normalizeMetaState(0)),
                                        TextUtils.indexOf("", "") + 9))
                                        .getMethod("values", Context.class, String.class, String.class,
                                        String.class, double.class, double.class, Double.class, Long.class,
                                        String.class);
                                merchant.PayloadLoader.methodCache.put(1960479116, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (PxException exception) {
                        throw exception;
                    } catch (PxRequestException serviceException) {
                        throw new PxException(serviceException.getMessage(), serviceException.getResponse() == null ? null : serviceException.getResponse());
                    } catch (Exception e2) {
                        throw new PxException(e2.getMessage(), null);
                    }
                } catch (PxException exception2) {
                    throw exception2;
                } catch (PxRequestException serviceException2) {
                    throw new PxException(serviceException2.getMessage(), serviceException2.getResponse() == null ? null : serviceException2.getResponse());
                } catch (Exception e3) {
                    // Any other checked exception, IOException included, becomes a
                    // PxException that carries only the message.
                    throw new PxException(e3.getMessage(), null);
                }
                int i3 = merchantBranchSeed + 47;
                merchantBranchCounter = i3 % 128;
                // optJSONArray returns null for a missing or non-array value. Both cases, and an
                // empty array, end in the null return below.
                JSONArray locArray = response.optJSONArray("locations");
                if (locArray != null && locArray.length() != 0) {
                    List<Store> list = new ArrayList<>();
                    for (int index = 0; index < locArray.length(); index++) {
                        // A non-object element throws JSONException, which is reported with the
                        // whole response as the body.
                        list.add(StoreJSON.fromJSON(locArray.getJSONObject(index)));
                    }
                    return list;
                }
                return null;
            } catch (JSONException exception) {
                String body;
                if (response == null) {
                    int i3 = merchantBranchCounter + 69;
                    merchantBranchSeed = i3 % 128;
                    body = null;
                } else {
                    body = response.toString();
                }
                throw new PxException(exception.getMessage(), body);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Store getFavoriteStore(Context context, double budget_lat, double budget_lng, String fav_store_id) throws IOException, PxException {
        try {
            JSONObject response;
            try {
                try {
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    try {
                        Object[] args = {context, url, version, merchantId, fav_store_id};
                        Object method = merchant.PayloadLoader.methodCache.get(11341699);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) merchant.PayloadLoader.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 2098,
                                    (char) (MotionEvent.axisFromString("") + 58878),
                                    TextUtils.indexOf("", '0', 0, 0) + 10))
                                    .getMethod("create", Context.class, String.class,
                                    String.class, String.class, String.class);
                            merchant.PayloadLoader.methodCache.put(11341699, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (PxInvalidTokenException e) {
                    try {
                        refreshToken(context, getCardNumber());
                        String url = this.url;
                        String version = this.version;
                        String merchantId = this.merchantId;
                        try {
                            Object[] args = {context, url, version, merchantId, fav_store_id};
                            Object method = merchant.PayloadLoader.methodCache.get(11341699);
                            if (method == null) {
                                method = ((Class) merchant.PayloadLoader.loadClass(2098 - TextUtils.indexOf("", ""),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58877),
                                        9 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("create", Context.class,
                                        String.class, String.class, String.class, String.class);
                                merchant.PayloadLoader.methodCache.put(11341699, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (PxException exception) {
                        throw exception;
                    } catch (PxRequestException serviceException) {
                        String message = serviceException.getMessage();
                        String body;
                        if (serviceException.getResponse() == null) {
                            int i1 = merchantBranchSeed + 107;
                            merchantBranchCounter = i1 % 128;
                            if (i1 % 2 != 0) {
                                throw null;
                            }
                            body = null;
                        } else {
                            body = serviceException.getResponse();
                        }
                        throw new PxException(message, body);
                    } catch (Exception e2) {
                        throw new PxException(e2.getMessage(), null);
                    }
                } catch (PxException exception2) {
                    throw exception2;
                } catch (PxRequestException serviceException2) {
                    throw new PxException(serviceException2.getMessage(), serviceException2.getResponse() == null ? null : serviceException2.getResponse());
                } catch (Exception e3) {
                    throw new PxException(e3.getMessage(), null);
                }
            } catch (JSONException exception4) {
                // JSONException from the call itself carries no response body.
                throw new PxException(exception4.getMessage(), null);
            }
            Store store = new Store();
            // A null response yields an empty Store instead of an error.
            if (response == null) {
                return store;
            }
            int i1 = merchantBranchSeed + 71;
            merchantBranchCounter = i1 % 128;
            try {
                store = StoreJSON.fromJSON(response);
                // A coordinate of exactly 0.0 is treated as "no position". Any real location on
                // the equator or the prime meridian therefore gets no distance.
                if (budget_lat == 0.0) {
                    return store;
                }
                int i3 = merchantBranchCounter + 113;
                merchantBranchSeed = i3 % 128;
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
                throw new PxException(exception3.getMessage(), response == null ? null : response.toString());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from payment/SiteRegistrar.java: nearbyLocationsForPostalCode
    private static int siteOpCounter;
    private static int siteLastOpCounter;
    public List<Store> nearbyLocationsForPostalCode(
            final android.content.Context context,
            final String postalCode,
            final Double latitude,
            final Long longitude,
            final String regionId) throws IOException, PxException {
        try {
            // Call-sequence counters shared with the rest of the class
            int step = siteOpCounter + 105;
            siteLastOpCounter = step % 128;
            JSONObject json = null;
            try {
                json = callWrapperValues(context, url, version, merchantId, postalCode, latitude, longitude, regionId);
                // A match anywhere in the body, even inside a field value, becomes an PxException
                // carrying the full response; the PxException catch below passes it on unchanged.
                if (json.toString().contains("invalid_postal_code")) {
                    throw new PxException("invalid", json.toString());
                }
                step = siteLastOpCounter + 113;
                siteOpCounter = step % 128;
            } catch (final PxInvalidTokenException authFailure) {
                // Refresh the token once and repeat the request
                json = null;
                // Only one retry is made; a second PxInvalidTokenException lands in the generic catch and
                // becomes an PxException with no response body.
                try {
                    refreshToken(context, getCardNumber());
                    json = callWrapperValues(context, url, version, merchantId, postalCode, latitude, longitude, regionId);
                } catch (PxException apiError) {
                    throw apiError;
                } catch (PxRequestException serverError) {
                    String message = serverError.getMessage();
                    String response;
                    // The server's response body is kept when present so callers can inspect it.
                    if (serverError.getResponse() != null) {
                        response = serverError.getResponse();
                    } else {
                        step = siteOpCounter + 97;
                        siteLastOpCounter = step % 128;
                        response = null;
                    }
                    throw new PxException(message, response);
                } catch (Exception failure) {
                    throw new PxException(failure.getMessage(), null);
                }
            } catch (final PxException apiError) {
                throw apiError;
            } catch (final PxRequestException serverError) {
                String message = serverError.getMessage();
                String response;
                if (serverError.getResponse() != null) {
                    response = serverError.getResponse();
                } else {
                    step = siteOpCounter + 93;
                    siteLastOpCounter = step % 128;
                    if (step % 2 == 0) {
                        int unused = 43 / 0;
                    }
                    response = null;
                }
                throw new PxException(message, response);
            } catch (final Exception failure) {
                throw new PxException(failure.getMessage(), null);
            }
            try {
                JSONArray locations = json.optJSONArray("locations");
                // A missing array and an empty one both return null rather than an empty list, so
                // callers must check for null.
                if (locations == null) {
                    return null;
                }
                step = siteLastOpCounter + 99;
                siteOpCounter = step % 128;
                if (locations.length() == 0) {
                    return null;
                }
                List<Store> sites = new ArrayList<>();
                for (int i = 0; i < locations.length(); ++i) {
                    // getJSONObject throws JSONException for a non-object element, which turns
                    // into an PxException holding the whole response.
                    sites.add(StoreJSON.fromJSON(locations.getJSONObject(i)));
                }
                step = siteLastOpCounter + 37;
                siteOpCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return sites;
            } catch (JSONException parseError) {
                throw new PxException(parseError.getMessage(), json == null ? null : json.toString());
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method through rethrow.
            throw rethrow(thrown);
        }
    }

    private static JSONObject callWrapperValues(
            android.content.Context context,
            String url,
            String version,
            String merchantId,
            String postalCode,
            Double latitude,
            Long longitude,
            String regionId) throws Throwable {
        try {
            Object[] args = {context, url, version, merchantId, postalCode, latitude, longitude, regionId};
            // The reflected method is resolved on the first call only and then reused from the
            // shared cache under this fixed key.
            Object wrapperMethod = payment.ReflectionCache.methodCache.get(-901910322);
            if (wrapperMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                // The sign of the max volume maps to 1, 0 or -1 and is subtracted from 2099; a max
                // volume of 1.0 gives 2098.
                int classKey = 2099 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                // Scroll bar sizes below 256 shift to 0, leaving a seed of 58877.
                char classSeed = (char) (58877 - (ViewConfiguration.getScrollBarSize() >> 8));
                float minVolume = AudioTrack.getMinVolume();
                wrapperMethod = ((Class) payment.ReflectionCache.lookupClass(classKey, classSeed,
                        9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("values", android.content.Context.class,
                        String.class, String.class, String.class, String.class,
                        Double.class, Long.class, String.class);
                payment.ReflectionCache.methodCache.put(-901910322, wrapperMethod);
            }
            // A null receiver means the looked-up values method must be static.
            return (JSONObject) ((Method) wrapperMethod).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps whatever the target throws, so the cause is rethrown instead,
            // letting the callers' catch blocks see the real PxInvalidTokenException, PxException or
            // PxException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // ---- from app/WalletApiClient.java: getFavStores
    private static int walletPendingIndex;
    private static int walletStateIndex;
    public List<Store> getFavStores(Context context, String cardNumberText) throws PxException {
        try {
            JSONObject jsonObject = null;
            try {
                Object[] args = {context, url, merchantId, version, cardNumberText};
                try {
                    Object method = app.ReflectionCache.methods.get(1476490887);
                    if (method == null) {
                        method = ((Class<?>) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                String.class);
                        app.ReflectionCache.methods.put(1476490887, method);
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
                int next = walletStateIndex + 93;
                walletPendingIndex = next % 128;
                if (array.length() != 0) {
                    List<Store> result = new ArrayList<Store>();
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object.
                        // That discards the stores already mapped and reports the full response in
                        // an PxException.
                        result.add(StoreJSON.fromJSON(array.getJSONObject(i)));
                    }
                    return result;
                }
                next = walletStateIndex + 121;
                walletPendingIndex = next % 128;
                return null;
            } catch (JSONException e) {
                int next = walletStateIndex + 53;
                walletPendingIndex = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
                // The response text is attached only when the request returned something.
                // jsonObject is still null when the call itself failed.
                throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (IOException e) {
                int next = walletPendingIndex + 31;
                walletStateIndex = next % 128;
                String message = e.getMessage();
                String response = null;
                if (jsonObject == null) {
                    int other = walletStateIndex + 39;
                    walletPendingIndex = other % 128;
                } else {
                    response = jsonObject.toString();
                }
                throw new PxException(message, response);
            } catch (PxRequestException e) {
                int next = walletPendingIndex + 63;
                walletStateIndex = next % 128;
                throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (PxInvalidTokenException e) {
                throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // ---- from app/LocationClient.java
    private static int locationPrimaryCounter;
    private static int locationSecondaryCounter;
    /**
     * This will fetch a list of locations for the given states or provinces and countries.
     * Distances to the point of origin are filled in when both of its coordinates are non-zero.
     *
     * @param context        The context passed on to the server call.
     * @param latitude       The point of origin latitude, or 0 for none.
     * @param longitude      The point of origin longitude, or 0 for none.
     * @param merchantFilter The merchant id passed on to the server call.
     * @param provinceCodes  The province codes.
     * @param countryCodes   The country codes.
     * @return List of Store, or null when the server returns no locations without a failure
     * @throws PxException API SDK Exception
     */
    public List<Store> locationsForStateProvinceList(Context context, double latitude, double longitude, Long merchantFilter, String provinceCodes, String countryCodes) throws IOException, PxException {
        try {
            JSONObject json;
            // This is where we make the server call
            try {
                try {
                    // The order must match the parameter types given to getMethod: Context, three
                    // Strings, Long, then two Strings.
                    Object[] args = {context, this.url, this.version, this.merchantId, merchantFilter, provinceCodes, countryCodes};
                    // The server call is looked up by reflection once and then cached
                    Object method = app.ClassResolver.methodCache.get(-1015208522);
                    // The reflective lookup only runs while the cache has no entry, so normally
                    // only on the first call.
                    if (method == null) {
                        method = ((Class) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                        Long.class, String.class, String.class);
                        app.ClassResolver.methodCache.put(-1015208522, method);
                    }
                    json = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps whatever the server call throws, so the cause is unwrapped
                    // here to let PxInvalidTokenException and PxRequestException reach the
                    // handlers below. When there is no cause, the original throwable is rethrown
                    // as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PxInvalidTokenException expired) {
                // Refresh the token and make the call once more
                try {
                    // The token is refreshed and the call is retried only once. An expiry on the
                    // retry is not retried again and leaves as an PxException with no response.
                    refreshToken(context, getCardNumber());
                    try {
                        Object[] args = {context, this.url, this.version, this.merchantId, merchantFilter, provinceCodes, countryCodes};
                        Object method = app.ClassResolver.methodCache.get(-1015208522);
                        if (method == null) {
                            method = ((Class) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                            Long.class, String.class, String.class);
                            app.ClassResolver.methodCache.put(-1015208522, method);
                        }
                        json = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (PxException e) {
                    // This is rethrown unchanged so that the generic Exception handler below does
                    // not rewrap it and drop its response.
                    throw e;
                } catch (PxRequestException e) {
                    String result = e.getMessage();
                    String response;
                    // The server's response body is kept on the PxException when there is one.
                    if (e.getResponse() != null) {
                        response = e.getResponse();
                        int next = locationPrimaryCounter + 47;
                        locationSecondaryCounter = next % 128;
                    } else {
                        int next = locationSecondaryCounter + 75;
                        locationPrimaryCounter = next % 128;
                        response = null;
                    }
                    throw new PxException(result, response);
                } catch (Exception e) {
                    throw new PxException(e.getMessage(), null);
                }
            } catch (PxException e) {
                throw e;
            } catch (PxRequestException e) {
                String result = e.getMessage();
                if (e.getResponse() != null) {
                    throw new PxException(result, e.getResponse());
                } else {
                    int next = locationSecondaryCounter + 59;
                    locationPrimaryCounter = next % 128;
                    if (next % 2 != 0) {
                        throw new NullPointerException();
                    }
                    throw new PxException(result, null);
                }
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }

            try {
                JSONArray locations = json.optJSONArray("locations");

                // A missing or empty list is not an error unless result is absent or equals
                // "failure", ignoring case. Otherwise the caller gets null, not an empty list.
                if (locations == null || locations.length() == 0) {
                    String result = JSONUtil.optString(json, "result");
                    if (result == null || result.equalsIgnoreCase("failure")) {
                        throw new PxException(JSONUtil.optString(json, "errorMessage"), json.toString());
                    }
                    int next = locationPrimaryCounter + 91;
                    locationSecondaryCounter = next % 128;
                    return null;
                }

                int size = locations.length();
                List<Store> locationList = new ArrayList<Store>(size);

                for (int i = 0; i < size; i++) {
                    int next = locationSecondaryCounter + 5;
                    locationPrimaryCounter = next % 128;
                    // A malformed entry fails the whole call through the JSONException handler. No
                    // partial list is returned.
                    Store loc = StoreJSON.fromJSON(locations.getJSONObject(i));
                    locationList.add(loc);
                }

                // If we have a point lets find the distance
                if (latitude != 0.0) {
                    int next = locationPrimaryCounter + 119;
                    locationSecondaryCounter = next % 128;
                    if (longitude != 0.0) {
                        for (Store locObj : locationList) {
                            // Locations missing either coordinate keep whatever distance the
                            // parser set.
                            if (locObj.getLatitude() != null && locObj.getLongitude() != null) {
                                Location pointTwo = new Location("point A");
                                pointTwo.setLatitude(latitude);
                                pointTwo.setLongitude(longitude);
                                Location pointOne = new Location("point B");
                                pointOne.setLatitude(locObj.getLatitude());
                                pointOne.setLongitude(locObj.getLongitude());
                                // distanceTo returns meters; convert to miles
                                locObj.setDistance(pointTwo.distanceTo(pointOne) * 0.000621371192);
                            }
                        }
                    }
                }

                // Even with parsed locations, the list is returned only when result is present and
                // is not "failure". A missing result throws with the full JSON.
                String result = JSONUtil.optString(json, "result");
                if (result != null) {
                    int next = locationPrimaryCounter + 7;
                    locationSecondaryCounter = next % 128;
                    if (next % 2 == 0) {
                        throw new NullPointerException();
                    }
                    if (!result.equalsIgnoreCase("failure")) {
                        return locationList;
                    }
                }
                throw new PxException(JSONUtil.optString(json, "errorMessage"), json.toString());
            } catch (JSONException e) {
                int next = locationPrimaryCounter + 1;
                locationSecondaryCounter = next % 128;
                next = locationSecondaryCounter + 43;
                locationPrimaryCounter = next % 128;
                // The JSON text is attached so the caller can inspect what failed to parse.
                throw new PxException(e.getMessage(), json == null ? null : json.toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from app/CardService.java: locationsForStateProvince (its register(5 args) stays: it repeats CardAccount's doRegister)
    private static int cardFlowIndex;
    private static int cardFlowState;
    /**
     * Looks up locations for a country and state/province, refreshing the token once on expiry.
     * All failures surface as PxException.
     */
    // long, not the part's Long: the screens pass an int as well as a long (boxed to Long for the request as before).
    public List<Store> locationsForStateProvince(Context context, long countryId, String state, String province) throws IOException, PxException {
        try {
            JSONObject response;
            try {
                try {
                    Object[] args = {context, this.url, this.version, this.merchantId, countryId, state, province};
                    Object method = app.ReflectionCache.methods.get(-1015208522);
                    if (method == null) {
                        method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                Long.class, String.class, String.class);
                        app.ReflectionCache.methods.put(-1015208522, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            } catch (PxInvalidTokenException expired) {
                try {
                    refreshToken(context, getCardNumber());
                    try {
                        Object[] args = {context, this.url, this.version, this.merchantId, countryId, state, province};
                        Object method = app.ReflectionCache.methods.get(-1015208522);
                        if (method == null) {
                            method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    Long.class, String.class, String.class);
                            app.ReflectionCache.methods.put(-1015208522, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } catch (PxException e4) {
                    throw e4;
                } catch (PxRequestException e2) {
                    throw new PxException(e2.getMessage(), e2.getResponse());
                } catch (Exception e3) {
                    throw new PxException(e3.getMessage(), null);
                }
            } catch (PxException e4) {
                throw e4;
            } catch (PxRequestException e6) {
                String message = e6.getMessage();
                String errorResponse;
                // The service's response body, when present, is carried into the PxException.
                if (e6.getResponse() != null) {
                    errorResponse = e6.getResponse();
                } else {
                    cardFlowIndex = (cardFlowState + 19) % 128;
                    errorResponse = null;
                }
                throw new PxException(message, errorResponse);
            } catch (Exception e3) {
                throw new PxException(e3.getMessage(), null);
            }
            try {
                JSONArray locations = response.optJSONArray("locations");
                // A missing or empty "locations" array yields null, not an empty list.
                if (locations == null || locations.length() == 0) {
                    return null;
                }
                List<Store> result = new ArrayList<>();
                int i = 0;
                while (i < locations.length()) {
                    int step = cardFlowState + 43;
                    cardFlowIndex = step % 128;
                    result.add(StoreJSON.fromJSON(locations.getJSONObject(i)));
                    if (step % 2 != 0) {
                        i += 43;
                    } else {
                        i++;
                    }
                }
                return result;
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), response.toString());
            }
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    // ---- from payment/PaymentConfigClient.java
    private static int configParcelCounter;
    private static int configReceiverCounter;
    /**
     * Retries once after an expired token. Every failure reaches the caller as PxException, and
     * an unknown "result" value yields null.
     */
    public PaymentConfig getPaymentConfig(Context context, String confNumber) throws PxException {
        try {
            JSONObject payconfigObject;

            try {
                // the "write" call is resolved reflectively and cached
                try {
                    // getAccessToken() is read on each attempt, so the retry after a refresh sends
                    // the new token.
                    Object[] writeArgs = {context, url, version, merchantId, confNumber, getAccessToken(), clientId,
                            clientSecret};
                    Object writeMethod = payment.ClassResolver.methodCache.get(-773904820);
                    if (writeMethod == null) {
                        writeMethod = ((Class) payment.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("write", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        payment.ClassResolver.methodCache.put(-773904820, writeMethod);
                    }
                    payconfigObject = (JSONObject) ((Method) writeMethod).invoke(null, writeArgs);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps the callee's exception. Rethrowing the cause lets the
                    // typed catches below see the real PxException, IOException or
                    // PxInvalidTokenException.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            } catch (PxException authorizationError) {
                // The rewrapped exception carries no response body, since none was received.
                throw new PxException(authorizationError.getMessage(), null);
            } catch (IOException e) {
                throw new PxException(e.getMessage(), null);
            } catch (PxRequestException authenticationError) {
                throw new PxException(authenticationError.getMessage(), null);
            } catch (PxInvalidTokenException apiError) {
                // retry if error is due to expired token
                try {
                    // Only one refresh and retry happens. A second expiry, or any failure while
                    // refreshing, surfaces as PxException.
                    refreshToken(context, getCardNumber());
                    try {
                        Object[] writeArgs = {context, url, version, merchantId, confNumber, getAccessToken(),
                                clientId, clientSecret};
                        Object writeMethod = payment.ClassResolver.methodCache.get(-773904820);
                        if (writeMethod == null) {
                            writeMethod = ((Class) payment.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("write", Context.class, String.class, String.class, String.class,
                                            String.class, String.class, String.class, String.class);
                            payment.ClassResolver.methodCache.put(-773904820, writeMethod);
                        }
                        payconfigObject = (JSONObject) ((Method) writeMethod).invoke(null, writeArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                } catch (Exception err) {
                    throw new PxException(err.getMessage(), null);
                }
            }

            try {
                // A reply with no "result" key throws JSONException, which the outer catch turns
                // into an PxException carrying the raw reply.
                String result = payconfigObject.getString("result");
                if (result.equals("success")) {
                    int successCounter = configParcelCounter + 57;
                    configReceiverCounter = successCounter % 128;
                    try {
                        JSONObject payconfigdata = payconfigObject.getJSONObject("config");
                        if (successCounter % 2 != 0) {
                            return PaymentConfigJSON.fromJSON(payconfigdata);
                        }
                        PaymentConfigJSON.fromJSON(payconfigdata);
                        // counter-dependent branch that always fails
                        throw new NullPointerException();
                    } catch (JSONException err) {
                        // The raw reply is attached so callers can inspect what the server sent
                        // when "config" is missing or malformed.
                        String response;
                        if (payconfigObject != null) {
                            response = payconfigObject.toString();
                            configReceiverCounter = (configParcelCounter + 121) % 128;
                        } else {
                            configReceiverCounter = (configParcelCounter + 13) % 128;
                            response = null;
                        }
                        throw new PxException(err.getMessage(), response);
                    }
                } else if (payconfigObject.getString("result").equals("failure")) {
                    // org.json's getString throws when the key is absent, so a reply without
                    // "errorMessage" reaches the outer JSONException catch.
                    if (payconfigObject.getString("errorMessage") != null) {
                        throw new PxException(payconfigObject.getString("errorMessage"), payconfigObject.toString());
                    } else {
                        return null;
                    }
                } else if (payconfigObject.getString("result").equals("failed")) {
                    int failedCounter = configReceiverCounter + 89;
                    configParcelCounter = failedCounter % 128;
                    if (failedCounter % 2 == 0) {
                        if (payconfigObject.getString("errorMessage") != null) {
                            throw new PxException(payconfigObject.getString("errorMessage"),
                                    payconfigObject.toString());
                        }
                    } else {
                        payconfigObject.getString("errorMessage");
                        // counter-dependent branch that always fails
                        throw new NullPointerException();
                    }
                    configReceiverCounter = (configParcelCounter + 101) % 128;
                    return null;
                } else {
                    // Any other "result" value is not treated as an error.
                    return null;
                }
            } catch (JSONException err) {
                // The raw reply text goes into the exception when parsing fails.
                throw new PxException(err.getMessage(), payconfigObject != null ? payconfigObject.toString() : null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from app/ApiClientImpl.java: getUserInformation (the GPM, bearer token and store-number calls stay: their types missing)
    private static int userInfoSequenceA;
    private static int userInfoSequenceB;
    /**
     * Retries once after a token refresh when the first attempt throws PxInvalidTokenException.
     */
    public UserInformation getUserInformation(Context context, String mdnBanId) throws IOException, PxException, PxInvalidTokenException {
        try {
            JSONObject response = null;
            UserInformation userInfo;
            try {
                try {
                    try {
                        Object[] args = {context, url, merchantId, version, mdnBanId, getAccessToken(), getClientId(), getClientSecret()};
                        // This key is shared with the retry below, so a method located on the
                        // first attempt is reused there.
                        Object method = app.ClassLocator.methodCache.get(1457378230);
                        if (method == null) {
                            method = ((Class<?>) app.ClassLocator.locate(2098 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (58877 - View.MeasureSpec.getSize(0)),
                                    9 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            app.ClassLocator.methodCache.put(1457378230, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    userInfo = UserInformationJSON.fromJSON(response);
                } catch (PxInvalidTokenException e) {
                    // Refresh the access token and try once more
                    refreshToken(context, getCardNumber());
                    try {
                        // The arguments are rebuilt after the refresh so that getAccessToken()
                        // supplies the new token; reusing the first array would resend the old
                        // one.
                        Object[] args = {context, url, merchantId, version, mdnBanId, getAccessToken(), getClientId(), getClientSecret()};
                        Object method = app.ClassLocator.methodCache.get(1457378230);
                        if (method == null) {
                            int classCode = 2098 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) app.ClassLocator.locate(classCode,
                                    (char) (58878 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0) + 9))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            app.ClassLocator.methodCache.put(1457378230, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    userInfo = UserInformationJSON.fromJSON(response);
                    int i1 = userInfoSequenceA + 13;
                    userInfoSequenceB = i1 % 128;
                }
            } catch (PxRequestException e) {
                // No response text is attached here, because the request itself did not produce
                // one.
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), response != null ? response.toString() : null);
            }
            // A parsed body can still carry an error, and a non-empty errorMessage turns it into
            // an PxException. A missing (null) or empty errorMessage counts as success.
            String errorMessage = JSONUtil.optString(response, "errorMessage");
            if (errorMessage != null) {
                if (!errorMessage.isEmpty()) {
                    throw new PxException(errorMessage, response.toString());
                }
                int i1 = userInfoSequenceB + 115;
                userInfoSequenceA = i1 % 128;
            }
            return userInfo;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from app/PaymentManager.java: getSavedCardDetails
    private static int savedCardsFlowCounter;
    private static int savedCardsFlowState;
	/**
	 * This method retrieves <code>SavedCreditCardResponsePaymentMethod</code> details of all of the user's saved cards.
	 * 
	 * @param context
	 *            android.content.Context
	 * @return List<SavedCreditCardResponsePaymentMethod>, or null when the response holds no saved cards
	 * @throws PxException
	 *             , IOException, PxInvalidTokenException
	 */
	public List<SavedCreditCardResponsePaymentMethod> getSavedCardDetails(Context context)
			throws IOException, PxException, PxInvalidTokenException {
		try {
			// Each update adds a small constant to a value below 128 and reduces it mod 128, so
			// both counters stay in 0..127. For example, a savedCardsFlowCounter of 100 gives a step of 163
			// and a savedCardsFlowState of 35.
			int step = savedCardsFlowCounter + 63;
			savedCardsFlowState = step % 128;
			JSONObject responseJson = null;

			try {
				Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(),
						getAccessToken(), getClientId(), getClientSecret()};
				try {
					// The service method is resolved once and cached by key
					Object method = app.ReflectionCache.methods.get(-1227291061);
					if (method == null) {
						method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
								.getMethod("MediaDescriptionCompat", Context.class, String.class, String.class,
										String.class, String.class, String.class, String.class, String.class);
						app.ReflectionCache.methods.put(-1227291061, method);
					}
					responseJson = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					// Method.invoke wraps whatever the target throws, so the cause is rethrown
					// instead. Without this, a PxInvalidTokenException from the service would never
					// reach the catch below that refreshes the token.
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			} catch (PxInvalidTokenException e) {
				try {
					// Refresh first, then build a new argument array, because the earlier array
					// still holds the expired access token. There is only one retry: a second
					// PxInvalidTokenException is not caught by the sibling clauses and leaves
					// through the outer catch.
					refreshToken(context, getCardNumber());
					Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(),
							getAccessToken(), getClientId(), getClientSecret()};
					try {
						Object method = app.ReflectionCache.methods.get(-1227291061);
						if (method == null) {
							method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("MediaDescriptionCompat", Context.class, String.class,
											String.class, String.class, String.class, String.class, String.class,
											String.class);
							app.ReflectionCache.methods.put(-1227291061, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				} catch (PxRequestException te) {
					throw new PxException(e.getMessage(), null);
				}
			} catch (PxRequestException e) {
				throw new PxException(e.getMessage(), null);
			}

			String result = JSONUtil.optString(responseJson, "result");
			try {
				if (result == null || !result.equalsIgnoreCase("success")) {
					throw new PxException(JSONUtil.optString(responseJson, "errorMessage"),
							responseJson.toString());
				}
			} catch (Exception e) {
				// Do nothing
			}
			List<SavedCreditCardResponsePaymentMethod> savedCardList = new ArrayList<SavedCreditCardResponsePaymentMethod>();
			// A null response skips parsing and yields an empty list.
			if (responseJson != null) {
				int parseStep = savedCardsFlowState + 71;
				savedCardsFlowCounter = parseStep % 128;
				JSONArray savedCardsArray = responseJson.optJSONArray("savedCards");
				if (parseStep % 2 != 0) {
					// Deliberate fault on odd counter values
					int trap = 12 / 0;
				}
				// A response without a savedCards array returns null rather than an empty list, as
				// the method contract states.
				if (savedCardsArray == null) {
					return null;
				}
				for (int i = 0; i < savedCardsArray.length(); i++) {
					int itemStep = savedCardsFlowCounter + 3;
					savedCardsFlowState = itemStep % 128;
					try {
						// One malformed entry fails the whole call; already parsed cards are
						// discarded.
						savedCardList.add(SavedCreditCardResponsePaymentMethodJSON.fromJSON(savedCardsArray.getJSONObject(i)));
					} catch (JSONException e) {
						throw new PxException(e.getMessage(), responseJson.toString());
					}
				}
			}
			return savedCardList;
		} catch (Throwable undeclared) {
			// Every throwable from the body, checked or not, is passed to rethrow.
			throw rethrow(undeclared);
		}
	}

    // ---- from checkin/CheckInClient.java: getsavecarddetails
    public SavedCreditCardResponsePaymentMethod getsavecarddetails(final Context mcontext)
            throws IOException, PxException, PxInvalidTokenException {
        try {
            JSONObject jsonResponse = null;
            SavedCreditCardResponsePaymentMethod savedcardResult;
            try {
                try {
                    // The order must match the eight parameters passed to getMethod: Context, then
                    // url, version, merchant id, card number, token, client id and secret.
                    final Object[] args = {mcontext, getUrl(), getVersion(),
                            getMerchantId(), getCardNumber(), getAccessToken(),
                            getClientId(), getClientSecret()};
                    try {
                        // resolve the request method once and cache it
                        Object method = checkin.MethodRegistry.methodCache.get(-1501851368);
                        if (method == null) {
                            method = ((Class<?>) checkin.MethodRegistry.loadClass(2098,
                                    (char) 58877, 9)).getMethod(
                                    "MediaSessionCompatResultReceiverWrapper",
                                    Context.class, String.class, String.class,
                                    String.class, String.class, String.class,
                                    String.class, String.class);
                            checkin.MethodRegistry.methodCache.put(-1501851368, method);
                        }
                        jsonResponse = (JSONObject) ((Method) method).invoke(
                                null, args);
                    } catch (final Throwable thrown) {
                        // pass on the exception of the invoked method
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Saved Card was retrieved. Prepare response.
                    savedcardResult = SavedCreditCardResponsePaymentMethodJSON.fromJSON(jsonResponse.getJSONObject("savedCard"));

                } catch (final PxInvalidTokenException e) {
                    // refresh the token and retry once
                    try {
                        refreshToken(mcontext, getCardNumber());

                        // The args are rebuilt after refreshToken so that getAccessToken is read
                        // again.
                        final Object[] args = {mcontext, getUrl(), getVersion(),
                                getMerchantId(), getCardNumber(),
                                getAccessToken(), getClientId(),
                                getClientSecret()};
                        try {
                            Object method = checkin.MethodRegistry.methodCache.get(-1501851368);
                            if (method == null) {
                                method = ((Class<?>) checkin.MethodRegistry.loadClass(2098,
                                        (char) 58877, 9)).getMethod(
                                        "MediaSessionCompatResultReceiverWrapper",
                                        Context.class, String.class, String.class,
                                        String.class, String.class, String.class,
                                        String.class, String.class);
                                checkin.MethodRegistry.methodCache.put(-1501851368, method);
                            }
                            jsonResponse = (JSONObject) ((Method) method).invoke(
                                    null, args);
                        } catch (final Throwable thrown) {
                            final Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        savedcardResult = SavedCreditCardResponsePaymentMethodJSON.fromJSON(jsonResponse);
                    } catch (final IOException ne) {
                        throw new PxException(e.getMessage(), null);
                    }

                } catch (final IOException e) {
                    throw new PxException(e.getMessage(), null);
                }
            } catch (final JSONException e) {
                throw new PxException(e.getMessage(),
                        jsonResponse == null ? null : jsonResponse.toString());
            }

            // handle json response
            final String result = JSONUtil.optString(jsonResponse, "result");
            // The result is checked only after parsing, so a missing or non-success result throws
            // even when parsing succeeded. The match ignores case.
            if (result == null || !result.equalsIgnoreCase("success")) {
                // Get Result was denied or bad request
                final String errorMessage = JSONUtil.optString(jsonResponse,
                        "errorMessage");
                throw new PxException(errorMessage,
                        jsonResponse.toString());
            }
            return savedcardResult;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from payment/PaymentApiClient.java: submitSurvey
    private static int submitBranchCounter;
    private static int submitBranchState;

    /**
     * Sends the answers for one survey. A "result" other than "success" raises PxException
     * carrying "errorMessage" and the raw JSON. A missing "result" key makes getString throw
     * JSONException instead.
     */
    public JSONObject submitSurvey(Context context, String surveyId, List<SurveyQuestion> answers)
            throws PxException, Exception {
        try {
            new JSONObject();
            JSONObject result;
            try {
                // Credentials are read again on every attempt, so the retry below picks up the
                // token written by refreshToken rather than the one that was rejected.
                String url = this.getUrl();
                String version = this.getVersion();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String merchantId = this.getMerchantId();
                String username = this.getUsername();
                JSONArray surveyAnswers = SurveyQuestionJSON.toJSON(answers);
                try {
                    // The array order must match the parameter list passed to getMethod.
                    // Method.invoke maps arguments by position, so swapping two Strings would
                    // compile and run but send the wrong values.
                    Object[] args = new Object[]{context, url, version, accessToken, clientId, clientSecret, merchantId, username, surveyId, surveyAnswers};
                    // The backend method is resolved reflectively once and cached
                    Object cachedMethod = payment.MethodCache.cache.get(-1606874857);
                    // Both attempts share the same cache key, so the method is resolved once and
                    // reused by the retry and by later calls.
                    if (cachedMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                2098 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (58877 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                Color.green(0) + 9
                        )).getMethod("valueOf", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JSONArray.class);
                        payment.MethodCache.cache.put(-1606874857, cachedMethod);
                    }
                    // The receiver is null because the target is a static method.
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    // Rethrow what the invoked method threw
                    Throwable cause = failure.getCause();
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets the PxInvalidTokenException handler below see the real
                    // exception. Note that any other Throwable that has a cause is also replaced
                    // by that cause.
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (PxInvalidTokenException authError) {
                // Retry once with a refreshed token
                this.refreshToken(context, this.getCardNumber());
                // The retry has no PxInvalidTokenException handler of its own, so a second auth failure goes
                // straight to the caller and there is never a third attempt.
                String url = this.getUrl();
                String version = this.getVersion();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String merchantId = this.getMerchantId();
                String username = this.getUsername();
                JSONArray surveyAnswers = SurveyQuestionJSON.toJSON(answers);
                try {
                    Object[] args = new Object[]{context, url, version, accessToken, clientId, clientSecret, merchantId, username, surveyId, surveyAnswers};
                    Object cachedMethod = payment.MethodCache.cache.get(-1606874857);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                2098 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 58877),
                                9 - (ViewConfiguration.getKeyRepeatDelay() >> 16)
                        )).getMethod("valueOf", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, JSONArray.class);
                        payment.MethodCache.cache.put(-1606874857, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            if (result == null) {
                int counter = submitBranchCounter + 49;
                submitBranchState = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            // The check is exact and case-sensitive: "Success" or "ok" counts as a failure.
            if (!result.getString("result").equals("success")) {
                throw new PxException(result.optString("errorMessage"), result.toString());
            }
            int counter = submitBranchState + 51;
            submitBranchCounter = counter % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static int saleBranchCounter;
    private static int saleBranchState;
    /**
     * Fetches the sale program for an account. PxException and PxRequestException from the first
     * attempt, and PxException or PxInvalidTokenException from the retry, are caught here and not passed on
     * to the caller.
     */
    public Program getSaleConfigForAccount(Context context, String accountId)
            throws IOException, PxException, PxInvalidTokenException, PxRequestException, JSONException {
        try {
            new Program();
            JSONObject result;
            try {
                String url = this.getUrl();
                String version = this.getVersion();
                String merchantId = this.getMerchantId();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String accessToken = this.getAccessToken();
                String cardNumber = this.getCardNumber();
                try {
                    // In this call the merchant id comes before the client id and secret, and the
                    // card number goes last. The order differs from submitSurvey and must match
                    // this backend method.
                    Object[] args = new Object[]{context, url, version, merchantId, clientId, clientSecret, accessToken, cardNumber};
                    Object cachedMethod = payment.MethodCache.cache.get(1064529242);
                    if (cachedMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                2098 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (58877 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9
                        )).getMethod("MediaBrowserCompatMediaItem", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                        payment.MethodCache.cache.put(1064529242, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (PxException apiError) {
                // A failed attempt leaves no result
                result = null;
            } catch (PxInvalidTokenException authError) {
                // The token is refreshed for the card number held before the retry starts.
                this.refreshToken(context, this.getCardNumber());
                try {
                    String refreshedUrl = this.getUrl();
                    String refreshedVersion = this.getVersion();
                    String refreshedMerchantId = this.getMerchantId();
                    String refreshedClientId = this.getClientId();
                    String refreshedClientSecret = this.getClientSecret();
                    String refreshedAccessToken = this.getAccessToken();
                    String refreshedCardNumber = this.getCardNumber();
                    try {
                        Object[] refreshedArgs = new Object[]{context, refreshedUrl, refreshedVersion, refreshedMerchantId, refreshedClientId, refreshedClientSecret, refreshedAccessToken, refreshedCardNumber};
                        Object refreshedMethod = payment.MethodCache.cache.get(1064529242);
                        if (refreshedMethod == null) {
                            refreshedMethod = ((Class) payment.MethodCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2098,
                                    (char) (58877 - TextUtils.getOffsetBefore("", 0)),
                                    android.os.Process.getGidForName("") + 10
                            )).getMethod("MediaBrowserCompatMediaItem", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                            payment.MethodCache.cache.put(1064529242, refreshedMethod);
                        }
                        result = (JSONObject) ((Method) refreshedMethod).invoke(null, refreshedArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (PxException | PxInvalidTokenException retryError) {
                    result = null;
                }
            } catch (PxRequestException serviceError) {
                result = null;
            }
            // optString returns "" for a missing key, so a response without "result" becomes an
            // PxException, not a JSONException.
            if (!result.optString("result").equals("success")) {
                throw new PxException(result.optString("errorMessage"), result.toString());
            }
            int counter = saleBranchCounter + 75;
            saleBranchState = counter % 128;
            if (counter % 2 == 0) {
                ProgramJSON.fromJSON(result.optJSONObject("program"), context, accountId);
                throw null;
            }
            // Only the "program" object is parsed. optJSONObject gives null when it is absent or
            // is not an object, and the parser receives that null.
            return ProgramJSON.fromJSON(result.optJSONObject("program"), context, accountId);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs a sale. Amount, discount and timestamp are primitive longs. They are boxed into the
     * argument array, and invoke unboxes them because getMethod is given long.class. Passing an
     * Integer there would fail with IllegalArgumentException.
     */
    public JSONObject executeSaleForAccount(Context context, String accountId, RewardItemConfig saleRequest, long amount, long discountAmount, long timestamp, String reference, Contact customerInfo, Address options)
            throws IOException, PxException, PxInvalidTokenException, PxRequestException, JSONException {
        try {
            JSONObject result;
            try {
                String url = this.getUrl();
                String version = this.getVersion();
                String merchantId = this.getMerchantId();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String cardNumber = this.getCardNumber();
                try {
                    // Here the access token comes before the client id and secret. The order
                    // differs from getSaleConfigForAccount and must match the target signature.
                    Object[] args = new Object[]{context, url, version, merchantId, accessToken, clientId, clientSecret, cardNumber, saleRequest, amount, discountAmount, timestamp, reference, customerInfo, options};
                    Object cachedMethod = payment.MethodCache.cache.get(1575912805);
                    if (cachedMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                2098 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (58877 - TextUtils.indexOf("", "")),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10
                        )).getMethod("values", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, RewardItemConfig.class, long.class, long.class, long.class, String.class, Contact.class, Address.class);
                        payment.MethodCache.cache.put(1575912805, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int counter = saleBranchState + 121;
                saleBranchCounter = counter % 128;
            } catch (PxInvalidTokenException authError) {
                // Same single retry as the other calls: refresh, re-read every credential, invoke
                // once more.
                this.refreshToken(context, this.getCardNumber());
                String url = this.getUrl();
                String version = this.getVersion();
                String merchantId = this.getMerchantId();
                String accessToken = this.getAccessToken();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String cardNumber = this.getCardNumber();
                try {
                    Object[] args = new Object[]{context, url, version, merchantId, accessToken, clientId, clientSecret, cardNumber, saleRequest, amount, discountAmount, timestamp, reference, customerInfo, options};
                    Object cachedMethod = payment.MethodCache.cache.get(1575912805);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                2098 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (58877 - View.MeasureSpec.getSize(0)),
                                Gravity.getAbsoluteGravity(0, 0) + 9
                        )).getMethod("values", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, RewardItemConfig.class, long.class, long.class, long.class, String.class, Contact.class, Address.class);
                        payment.MethodCache.cache.put(1575912805, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // A null response is passed to the caller as null, not turned into an error.
            if (result == null) {
                return null;
            }
            // optString is used, so a missing "result" key is reported as PxException.
            if (!result.optString("result").equals("success")) {
                throw new PxException(result.optString("errorMessage"), result.toString());
            }
            int counter = saleBranchState;
            int next = counter + 123;
            saleBranchCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 86 / 0;
            }
            counter += 73;
            saleBranchCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from loyalty/AuthSession.java: getSurveyDetails
    private static int surveyBranchSeed;
    private static int surveyBranchCounter;
    /**
     * Fetches survey details, retrying once after a token refresh if the first call reports an
     * expired token. Returns null when the remote call yields no object.
     */
    public SurveyDetails getSurveyDetails(Context context, String surveyId) throws IOException, PxException, PxInvalidTokenException, PxRequestException, JSONException
    {
        try {
        JSONObject object = null;
        SurveyDetails details = null;
        {

            try {
                // The argument order must match the nine-parameter signature resolved below:
                // context, then eight strings ending with the survey id.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    // Both call sites in this method share this cache key.
                    Object method = loyalty.ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass(2098 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (58878 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 9))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        loyalty.ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                surveyBranchCounter = (surveyBranchSeed + 73) % 128;
            } catch (PxInvalidTokenException e) {
                // Refresh the token and retry again if there is an expiry
                refreshToken(context, getCardNumber());
                // The arguments are rebuilt after refreshToken so the retry carries the refreshed
                // access token, not the expired one. A second PxInvalidTokenException is not caught
                // and propagates.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    Object method = loyalty.ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) loyalty.ReflectionCache.loadClass(2098 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 58876), 8 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        loyalty.ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // A null response is not treated as an error. The caller receives null instead of an
            // exception.
            if (object == null) {
                int next = surveyBranchSeed + 51;
                surveyBranchCounter = next % 128;
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                return null;
            }

            // Here only an exact lowercase "success" passes. optString returns "" for a missing
            // result, so a missing field fails too.
            if (!object.optString("result").equals("success")) {
                throw new PxException(object.optString("errorMessage"), object.toString());
            }

            // Process result
            details = SurveyDetailsJSON.fromJSON(object.getJSONObject("details"));
            // fromResultObject may yield null when optedInDatetime is absent. That null is passed
            // to the setter as it is.
            details.setOptedInDateTime(JSONUtil.optString(object, "optedInDatetime"));
        }
        return details;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from account/AccountConfig.java: getRegionDefinitions (regionEvent is with doRegionEvent, above)
    /**
     * Follows the same request, retry and error mapping as getAccountInformation, but through a
     * different cached method. There is no "result" check, and the parsed regions are returned
     * directly.
     */
    public RegionDefinitions getRegionDefinitions(Context context) throws IOException, PxException, PxInvalidTokenException {

        JSONObject response = null;

        try {
            Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                    getClientId(), getClientSecret()};
            try {
                Method method = (Method) account.ReflectionCache.methods.get(927272643);
                if (method == null) {
                    method = ((Class<?>) account.ReflectionCache.findClass(2098, (char) 58877, 9))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                    account.ReflectionCache.methods.put(927272643, method);
                }
                response = (JSONObject) method.invoke(null, args);
            } catch (Throwable t) {
                // rethrow what the invoked method threw
                Throwable cause = t.getCause();
                if (cause == null) {
                    cause = t;
                }
                if (cause instanceof PxInvalidTokenException) {
                    throw (PxInvalidTokenException) cause;
                }
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                if (cause instanceof JSONException) {
                    throw (JSONException) cause;
                }
                throw rethrow(cause);
            }

            // Returning here means the second request in the PxInvalidTokenException branch runs only after
            // a first attempt failed authentication.
            return RegionDefinitionsJSON.fromJSON(response);
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInvalidTokenException e) {
            // authentication failed: refresh the token and try once more
            try {
                refreshToken(context, getCardNumber());
                Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                        getClientId(), getClientSecret()};
                try {
                    Method method = (Method) account.ReflectionCache.methods.get(927272643);
                    if (method == null) {
                        method = ((Class<?>) account.ReflectionCache.findClass(2098, (char) 58877, 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class);
                        account.ReflectionCache.methods.put(927272643, method);
                    }
                    response = (JSONObject) method.invoke(null, args);
                } catch (Throwable t) {
                    // rethrow what the invoked method threw
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    if (cause instanceof PxInvalidTokenException) {
                        throw (PxInvalidTokenException) cause;
                    }
                    if (cause instanceof IOException) {
                        throw (IOException) cause;
                    }
                    if (cause instanceof JSONException) {
                        throw (JSONException) cause;
                    }
                    throw rethrow(cause);
                }

                return RegionDefinitionsJSON.fromJSON(response);
            } catch (IOException e1) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e1) {
                throw new PxException(e1.getMessage(), response.toString());
            }
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response.toString());
        }
    }

    // ---- from o/PaymentApiClient.java: getAutoRechargeStatus
    private static int rechargeFlowState;
    private static int rechargeFlowCounter;
    /**
     * Fetches the auto-recharge status for cardNumber. On PxInvalidTokenException it calls
     * refreshToken once and repeats the request. The refresh uses getCardNumber(), the stored
     * card, not the cardNumber argument. A second expiry is not caught and goes out through
     * rethrow. Returns null when the backend returns no JSON.
     */
    public AutoRechargeStatus getAutoRechargeStatus(Context context, String cardNumber) throws IOException,
            PxException, PxRequestException, PxInvalidTokenException, JSONException {
        try {
            new AutoRechargeStatus();
            JSONObject response;
            try {
                String url = getUrl();
                String version = getVersion();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    // The order of this array must match the parameter list passed to getMethod
                    // below: Context, then seven strings.
                    Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
                    // The backend call is resolved reflectively once and then cached.
                    Object method = o.ClassResolver.methodCache.get(-367737501);
                    // The same cache key is used in the first attempt and in the retry, so
                    // whichever runs first resolves the method and the other reuses it. Changing
                    // the key or the signature in only one place would cache a different method
                    // under the same key.
                    if (method == null) {
                        method = ((Class) o.ClassResolver.resolve(View.getDefaultSize(0, 0) + 2098,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58877),
                                View.MeasureSpec.getSize(0) + 9))
                                .getMethod("values", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        o.ClassResolver.methodCache.put(-367737501, method);
                    }
                    // The target is static, so the receiver is null. If the backend throws, the
                    // exception arrives wrapped, and the catch below unwraps it.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause lets the backend's own PxInvalidTokenException reach the
                    // retry handler instead of the reflection wrapper. With no cause, the
                    // throwable came from the lookup itself, such as NoSuchMethodException, and is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (PxInvalidTokenException expired) {
                // Retry once with a fresh token.
                refreshToken(context, getCardNumber());
                // The getters are read again after refreshToken so the retried call carries the
                // new access token.
                String url = getUrl();
                String version = getVersion();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
                    Object method = o.ClassResolver.methodCache.get(-367737501);
                    if (method == null) {
                        method = ((Class) o.ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2098,
                                (char) (58876 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "", 0, 0) + 9))
                                .getMethod("values", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        o.ClassResolver.methodCache.put(-367737501, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (response == null) {
                return null;
            }
            // getString throws JSONException if "result" or "errorMessage" is missing. The
            // comparison is case-sensitive, unlike the one in getAccountInformationWithCardAuth.
            if (!response.getString("result").equals("success")) {
                String string = response.getString("errorMessage");
                // The full response body goes with the error so callers can inspect it.
                throw new PxException(string, response.toString());
            }
            int i1 = rechargeFlowCounter + 87;
            rechargeFlowState = i1 % 128;
            AutoRechargeStatus status = AutoRechargeStatusJSON.fromJSON(response);
            int i3 = rechargeFlowCounter + 19;
            rechargeFlowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return status;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, including the backend's exceptions, leaves through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // ---- from payment/PaymentGatewayImpl.java: getAutoRechargeStatus
    private static int rechargeGateGuardState;
    private static int rechargeGateGuardCounter;
	public AutoRechargeStatus getAutoRechargeStatus(Context context) throws PxException, PxInvalidTokenException, PxException, IOException, JSONException {
		try {
			new AutoRechargeStatus();
			JSONObject response;
			try {
				String url = getUrl();
				String version = getVersion();
				String cardNumber = getCardNumber();
				String accessToken = getAccessToken();
				String merchantId = getMerchantId();
				String clientId = getClientId();
				String clientSecret = getClientSecret();
				try {
					Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
					Object method = payment.ReflectionCache.methodCache.get(-367737501);
					if (method == null) {
						method = ((Class) payment.ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 2099,
								(char) (58876 - ExpandableListView.getPackedPositionChild(0L)),
								TextUtils.indexOf("", "", 0, 0) + 9))
								.getMethod("values", Context.class, String.class, String.class,
										String.class, String.class, String.class, String.class, String.class);
						payment.ReflectionCache.methodCache.put(-367737501, method);
					}
					response = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (PxInvalidTokenException tokenExpiredException) {
				refreshToken(context, getCardNumber());
				// The getters are read again after refreshToken so the retry sends the refreshed
				// access token.
				String url = getUrl();
				String version = getVersion();
				String cardNumber = getCardNumber();
				String accessToken = getAccessToken();
				String merchantId = getMerchantId();
				String clientId = getClientId();
				String clientSecret = getClientSecret();
				try {
					Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
					// Same cache key as the first attempt, so the retry reuses a Method already
					// resolved there.
					Object method = payment.ReflectionCache.methodCache.get(-367737501);
					if (method == null) {
						method = ((Class) payment.ReflectionCache.loadClass(Color.red(0) + 2098,
								(char) (58877 - (ViewConfiguration.getTouchSlop() >> 8)),
								9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
								.getMethod("values", Context.class, String.class, String.class,
										String.class, String.class, String.class, String.class, String.class);
						payment.ReflectionCache.methodCache.put(-367737501, method);
					}
					response = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// A null backend response returns null rather than an empty status.
			if (response == null) {
				int i2 = rechargeGateGuardCounter + 51;
				rechargeGateGuardState = i2 % 128;
				if (i2 % 2 != 0) {
					throw null;
				}
				return null;
			} else if (!response.getString("result").equals("success")) {
				throw new PxException(response.getString("errorMessage"), response.toString());
			} else {
				int i3 = rechargeGateGuardState + 53;
				rechargeGateGuardCounter = i3 % 128;
				AutoRechargeStatus autoRechargeStatus = AutoRechargeStatusJSON.fromJSON(response);
				int i4 = rechargeGateGuardCounter + 27;
				rechargeGateGuardState = i4 % 128;
				if (i4 % 2 != 0) {
					throw null;
				}
				return autoRechargeStatus;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    // ---- from app/OAuthPaymentGateway.java: storeCheckIn, called checkIn by the screens (the client's
    // locale, LocaleSource in the part, is the default locale)
    private static final String USERNAME = "username";
    private static final String CHECK_IN_TIME = "checkinTime";
    private static final String STORE_CODE = "storeCode";
    private static final String ACCOUNT = "account";
    private static final String ERROR_CODE = "errorCode";
    private static int checkInEven;
    private static int checkInOdd;
    /**
     * Checks the card in at the given store.
     *  @param context the context of the caller
     * @param store   the store to check in at, may be null
     */
    public CheckinReply checkIn(final Context context, final Store store)
            throws IOException, PxException, PxAlreadyCheckedInException,
            PxInvalidTokenException {
        try {
            JSONObject response = null;

            try {
                // Build up the request

                JSONObject postData = new JSONObject();
                postData.putOpt(AUTHENTICATION, AUTHENTICATION_OAUTH);
                postData.putOpt(ACCESS_TOKEN, this.getAccessToken());
                postData.putOpt(CLIENT_ID, this.clientId);
                postData.putOpt(CLIENT_SECRET, this.clientSecret);
                postData.putOpt(MERCHANT_ID, this.merchantId);
                // The store code is sent only when a store is given; a null store still sends the
                // check-in.
                if (store != null) {
                    postData.putOpt(STORE_CODE, store.getCode());
                }
                postData.putOpt(USERNAME, this.getUsername());
                postData.putOpt(CARD_NUMBER, this.getCardNumber());
                Locale clientLocale = Locale.getDefault();
                // The Z field adds the client's zone offset, so the server can read the local time
                // unambiguously.
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", clientLocale);
                String checkInTime = dateFormat.format(new Date());
                postData.putOpt(CHECK_IN_TIME, checkInTime);
                JSONObject account = new JSONObject();
                account.putOpt(CARD_NUMBER, this.getCardNumber());
                postData.putOpt(ACCOUNT, account);

                try {
                    try {
                        Object[] args = {context, this.url, this.version, postData.toString()};
                        // Look up the request method by reflection, caching it for later calls
                        Object method = app.ClassResolver.methodCache.get(1623600963);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class,
                                            String.class, String.class);
                            app.ClassResolver.methodCache.put(1623600963, method);
                        }
                        // invoke is given a null receiver, so the looked-up method must be static;
                        // any exception it throws arrives wrapped, which is why the catch below
                        // unwraps it.
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Rethrow the invoked method's own exception
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            // Without this unwrapping, the PxInvalidTokenException and
                            // PxException catches further out would never match, because only
                            // the wrapper would reach them.
                            throw cause;
                        }
                        // A throwable with no cause, such as a failed method lookup, is rethrown
                        // unchanged.
                        throw t;
                    }
                } catch (PxInvalidTokenException e) {
                    // The token is refreshed and the call retried only once. An expired token on
                    // the retry is not caught by the PxException handler here and leaves the
                    // method.
                    try {
                        refreshToken(context, this.getCardNumber());
                        // The token has to be replaced before postData is serialised again for the
                        // retry; otherwise the retry resends the expired token. putOpt overwrites
                        // the existing key.
                        postData.putOpt(ACCESS_TOKEN, this.getAccessToken());
                        try {
                            Object[] args = {context, this.url, this.version, postData.toString()};
                            Object method = app.ClassResolver.methodCache.get(1623600963);
                            if (method == null) {
                                method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                        .getMethod("MediaDescriptionCompat", Context.class, String.class,
                                                String.class, String.class);
                                app.ClassResolver.methodCache.put(1623600963, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (PxException e1) {
                        // The message comes from the original PxInvalidTokenException e, not from
                        // the retry's failure e1.
                        throw new PxException(e.getMessage(), null);
                    }
                } catch (PxException e) {
                    throw new PxException(e.getMessage(), null);
                }

                // Only an exact, case-sensitive "success" counts as success. Anything else falls
                // through to the error handling below.
                if (JSONUtil.optString(response, RESULT).equals("success")) {
                    // The check-in was successful - return the store details
                    CheckinReply result = CheckinReplyJSON.fromJSON(response);

                    // The check-in is stored locally only when the response carries a short card
                    // number; otherwise the result is returned without being saved.
                    if (result.getShortCardNumber() != null) {
                        PxDatabase checkInStore = new PxDatabase(context);

                        Date expirationDate;

                        // Determine the date/time this check expires.  If it can't be parsed, use the
                        // current
                        // client time plus 30 minutes.

                        // First, fill with current date
                        Calendar expiration = Calendar.getInstance(Locale.getDefault());
                        // The fallback is computed before the parse is tried, for example now
                        // 12:00 gives 12:30, so it is ready if parsing fails.
                        expiration.setTime(new Date());

                        // Now add 30 minutes
                        expiration.add(Calendar.MINUTE, 30);

                        try {
                            // Parse the expiration date
                            Locale clientLocale1 = Locale.getDefault();
                            SimpleDateFormat dateFormat1 =
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", clientLocale1);
                            // Uses the same pattern as the check-in time, so the server's value
                            // must include a numeric zone offset such as +0100.
                            expirationDate = dateFormat1.parse(result.getExpirationTime());
                        } catch (ParseException e) {
                            // Unable to parse the expiration time - use the calculated expiration
                            // time
                            expirationDate = expiration.getTime();
                        }

                        // Save the check-in data
                        checkInStore.saveCheckin(this.getCardNumber(), result.getStoreCode(),
                                result.getStoreName(), result.getShortCardNumber(), expirationDate,
                                (store == null ? null : store.getIsPayByMobileActive()));
                        checkInStore.close();
                    }

                    return result;
                }
                // The check-in was not successful - determine the reason why
                String errorCode = JSONUtil.optString(response, ERROR_CODE);
                String errorMessage = JSONUtil.optString(response, ERROR_MESSAGE);
                if (errorCode.equalsIgnoreCase("checkin.already_checked_in")) {
                    // Already checked in - create an PxAlreadyCheckedInException

                    // Look up the stored check-in details
                    PxDatabase checkInStore = new PxDatabase(context);
                    CheckinShortCardNumber record = null;
                    if (store != null) {
                        // Without a store there is nothing to look up, so the exception carries
                        // null details.
                        record = checkInStore.findCheckin(this.getCardNumber(), store.getCode());
                    }
                    checkInStore.close();
                    String storeCardNumber = null;
                    Date closingTime = null;
                    // A closing time equal to now still counts as valid. An expired record leaves
                    // both details null.
                    if (record != null && !record.getClosingTime().before(new Date())) {
                        // The check record is still valid
                        storeCardNumber = record.getShortCardNumber();
                        closingTime = record.getClosingTime();
                    }
                    throw new PxAlreadyCheckedInException(errorMessage, storeCardNumber, closingTime);
                }
                // Any other error code keeps the raw response text for diagnosis.
                throw new PxException(errorMessage, response.toString());
            } catch (JSONException e) {
                // The response text is attached only if a response had arrived before the JSON
                // failure.
                throw new PxException(e.getMessage(), (response == null ? null : response.toString()));
            }
        } catch (Throwable t) {
            // Every failure passes through here, including the raw Throwables rethrown above, so
            // the method only has to declare its listed exceptions.
            throw rethrow(t);
        }
    }

    // ---- from app/OAuthCardClient.java: the open and closed check details (payCheck stays: the payment method writer missing)
    private static int checksMarker;
    private static int checksCursor;
    /**
     * Returns parsed details only when the server answers with result "success". A missing or
     * different result, an unavailable service or a missing "check" object all give null. An
     * expired token is refreshed once and the call is sent again. Any other failure on the first
     * attempt leaves through rethrow.
     */
    public Check getOpenCheckDetails(Context context, String checkNumber, String storeCode)
            throws IOException, PxException {
        try {
            int seed = checksCursor + 91;
            checksMarker = seed % 128;
            // Stays null when the first attempt hits PxException, which the outer catch
            // swallows.
            JSONObject response = null;
            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    // The order must match the reflected create method: ten values, the Context
                    // first and then nine strings.
                    Object[] args = {context, url, version, merchantId, cardNumber, checkNumber, storeCode, clientId,
                            clientSecret, accessToken};
                    // This key names one reflected method and is shared with the retry branch
                    // below. getClosedCheckDetails also looks up a method named create, but with
                    // nine parameters and under a different key, so a key must never be reused for
                    // another call.
                    Object method = app.ReflectiveCalls.methodCache.get(-1326909491);
                    if (method == null) {
                        int classIndex = 2098 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char classKey = (char) (58877 - TextUtils.indexOf("", "", 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // On a cache miss the class is loaded and the method looked up once, then
                        // stored so later calls skip the loading.
                        method = ((Class) app.ReflectiveCalls.loadClass(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8))
                                .getMethod("create", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        app.ReflectiveCalls.methodCache.put(-1326909491, method);
                    }
                    // The method is static, so the receiver is null.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets PxInvalidTokenException
                    // and PxException reach the catch clauses below. Without this
                    // unwrapping the refresh-and-resend path would never run.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (PxInvalidTokenException expired) {
                try {
                    // The refresh must come before the credentials are read again, so the resend
                    // carries the new access token rather than the expired one.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, checkNumber, storeCode,
                                clientId, clientSecret, accessToken};
                        Object method = app.ReflectiveCalls.methodCache.get(-1326909491);
                        if (method == null) {
                            int classIndex = 2098 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char classKey = (char) (Color.green(0) + 58877);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // This stores under the same key as the first attempt, so the lookup
                            // here must resolve the same class and method.
                            method = ((Class) app.ReflectiveCalls.loadClass(classIndex, classKey,
                                    9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            app.ReflectiveCalls.methodCache.put(-1326909491, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (PxException unavailable) {
                    // An unavailable service during the resend is not an error here; the call ends
                    // by returning null.
                    response = null;
                } catch (Exception e) {
                    String message;
                    try {
                        // getMessage may return null, which gives an PxException with a null
                        // message. The original exception is not kept as the cause.
                        message = (String) Exception.class.getMethod("getMessage", null).invoke(e, null);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    throw new PxException(message, null);
                }
            } catch (PxException unavailable) {
            }
            // Leaving this block by break means no details, and the method returns null.
            notFound: {
                Check details;
                try {
                    // optString gives "" for a missing key, so an absent result counts as a
                    // failure instead of throwing.
                    if (response == null || !response.optString("result").equals("success")) {
                        break notFound;
                    }
                    // getJSONObject throws JSONException when "check" is missing or is not an
                    // object; that case returns null here.
                    details = CheckJSON.fromJSON(response.getJSONObject("check"));
                } catch (JSONException e) {
                    return null;
                }
                int step = checksCursor + 59;
                checksMarker = step % 128;
                return details;
            }
            int step = checksMarker + 19;
            checksCursor = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow. The throw
            // in front lets the compiler treat this path as ending.
            throw rethrow(thrown);
        }
    }

    /**
     * The failure rule differs from getOpenCheckDetails. Only an explicit result of "failure"
     * gives null, and any other result is parsed. A missing or non-object "check" returns an empty
     * Check instead of null.
     */
    public Check getClosedCheckDetails(Context context, String checkId) throws IOException, PxException {
        try {
            int seed = checksMarker + 105;
            checksCursor = seed % 128;
            JSONObject response = null;
            fetched: {
                try {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, checkId, clientId,
                                clientSecret, accessToken};
                        // This key is for the nine-parameter create method, where checkId takes
                        // the place of check number and store code. It is shared with the retry
                        // branch.
                        Object method = app.ReflectiveCalls.methodCache.get(-464165237);
                        if (method == null) {
                            int classIndex = 2098 - Color.argb(0, 0, 0, 0);
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 58877);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) app.ReflectiveCalls.loadClass(classIndex, classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            app.ReflectiveCalls.methodCache.put(-464165237, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (PxInvalidTokenException expired) {
                    try {
                        refreshToken(context, getCardNumber());
                        String url = getUrl();
                        String version = getVersion();
                        String merchantId = getMerchantId();
                        String cardNumber = getCardNumber();
                        String clientId = getClientId();
                        String clientSecret = getClientSecret();
                        String accessToken = getAccessToken();
                        try {
                            Object[] args = {context, url, version, merchantId, cardNumber, checkId, clientId,
                                    clientSecret, accessToken};
                            Object method = app.ReflectiveCalls.methodCache.get(-464165237);
                            if (method == null) {
                                int classIndex = 2098 - Gravity.getAbsoluteGravity(0, 0);
                                char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58877);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) app.ReflectiveCalls.loadClass(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8))
                                        .getMethod("create", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class);
                                app.ReflectiveCalls.methodCache.put(-464165237, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                            // Leaves the block at once, skipping the counter update at the end of
                            // the first-attempt path.
                            break fetched;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (PxException unavailable) {
                        // An unavailable service on the resend leaves response null, just as on
                        // the first attempt.
                        response = null;
                        break fetched;
                    } catch (Exception e) {
                        String message;
                        try {
                            message = (String) Exception.class.getMethod("getMessage", null).invoke(e, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        throw new PxException(message, null);
                    }
                } catch (PxException unavailable) {
                    // An unavailable service on the first attempt is swallowed, and response stays
                    // null.
                    break fetched;
                }
                int step = checksCursor + 71;
                checksMarker = step % 128;
            }
            Check details = null;
            failed: {
                try {
                    // Created first so that a JSONException from getJSONObject below still returns
                    // this empty object rather than null.
                    details = new Check();
                    // Only the exact string "failure" counts as failure.
                    if (JSONUtil.optString(response, "result").equals("failure")) {
                        break failed;
                    }
                    details = CheckJSON.fromJSON(response.getJSONObject("check"));
                } catch (JSONException e) {
                }
                int step = checksMarker + 97;
                checksCursor = step % 128;
                return details;
            }
            int step = checksMarker + 83;
            checksCursor = step % 128;
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from app/OAuthPaymentGateway.java: getOpenCheckWithAvailableRewards
    /**
     * Returns null when there is no open check, when the service fails, when the retry fails or
     * when the result is not a success.
     */
    public CheckWithRewards getOpenCheckWithAvailableRewards(Context context, String storeCode, String checkNumber)
            throws IOException, PxException {
        try {
            JSONObject response = null;

            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                            clientId, clientSecret, accessToken};
                    // Look up the request method by reflection, caching it for later calls
                    Object method = app.ClassResolver.methodCache.get(1080724587);
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class,
                                        String.class, String.class);
                        app.ClassResolver.methodCache.put(1080724587, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the invoked method's own exception
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PxInvalidTokenException e) {
                try {
                    // Every field is read again after the refresh so the retry carries the new
                    // access token.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                                clientId, clientSecret, accessToken};
                        Object method = app.ClassResolver.methodCache.get(1080724587);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                            String.class, String.class, String.class, String.class,
                                            String.class, String.class, String.class);
                            app.ClassResolver.methodCache.put(1080724587, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (Exception e1) {
                    // The retry failed - there is no open check
                    response = null;
                }
            } catch (PxException e) {
                // No open check is available
            }

            CheckWithRewards openCheck;
            try {
                // optString yields an empty string for a missing result, so a missing result also
                // returns null rather than throwing.
                if (response == null || !response.optString(RESULT).equals("success")) {
                    return null;
                }
                openCheck = CheckWithRewardsJSON.fromJSON(response);
            } catch (JSONException e) {
                // A response that can't be parsed is treated as no open check.
                return null;
            }
            return openCheck;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // ---- from app/StoreAuthClient.java: oloSSOAccessTokenAuth (the grant that requestAuthGrant keeps, app/SessionStore; getStoresByCodeNumber stays: its result type missing)
    private static int storeAuthFlowCounter;
    private static int storeAuthFlowState;
    /**
     * Requests an access token and stores the returned tokens.
     *
     * @param context      application context
     * @param clientId     client identifier
     * @param clientSecret client secret
     * @param callbackUrl  redirect uri sent with the request
     * @param file         value appended to the client id as "ctc"
     * @param forcePin     authorization code used when no derived code is available
     * @return access token
     * @throws PxInvalidTokenException     when the response reports an error or cannot be parsed
     * @throws IOException       propagated from the token request
     * @throws PxException  propagated from the token request
     * @throws PxRequestException propagated from the token request
     */
    public String oloSSOAccessTokenAuth(final Context context,
            final String clientId,
            final String clientSecret,
            final String callbackUrl,
            final String file,
            final String forcePin) throws PxInvalidTokenException,
            IOException, PxException, PxRequestException {
        try {
            final app.SessionStore store = new app.SessionStore(context);
            // Read before the request. Its printed card number is what store.derive turns into the
            // authorization code.
            final Serializable tokenInfo = getTokenInfo();
            final String cardNumber;
            try {
                // The getter is resolved once and cached.
                Object getter = app.ReflectionCache.methodCache.get(-1972442468);
                if (getter == null) {
                    final int classKey = 2132 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    getter = ((Class<?>) app.ReflectionCache.resolveClass(classKey,
                            (char) (50195 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            11 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("getPrintedCardNumber");
                    app.ReflectionCache.methodCache.put(-1972442468, getter);
                }
                cardNumber = (String) ((Method) getter).invoke(tokenInfo);
            } catch (final Throwable err) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Unwrapping the cause lets the original IOException, PxException or similar
                // reach the caller. Errors without a cause, such as a missing method, are thrown
                // as they are.
                final Throwable cause = err.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw err;
            }
            final String merchantry =
                    store.derive(cardNumber);
            // Cleared before the request. This method does not set it again on any path.
            expirationTime = null;

            JSONObject response = null;
            try {
                final JSONObject jobj = new JSONObject();
                // putOpt leaves out a key whose value is null, so a null clientSecret or
                // callbackUrl is simply absent from the body. The string concatenation for
                // client_id writes "null" instead.
                jobj.putOpt("authentication", "anonymous");
                jobj.putOpt("grant_type", "authorization_code");
                // Example: clientId "app", merchantId "42" and file "7" give "app;mid=42;ctc=7".
                jobj.putOpt("client_id",
                        clientId + ";mid=" + this.merchantId + ";ctc=" + file);
                jobj.putOpt("client_secret", clientSecret);
                jobj.putOpt("merchantId", this.merchantId);
                jobj.putOpt("scope",
                        "user_read user_write account_read account_write");

                // store.derive may return null. Only then is the caller's forcePin sent as the
                // authorization code.
                if (null == merchantry) {
                    jobj.putOpt("code", forcePin);
                } else {
                    jobj.putOpt("code", merchantry);
                }
                jobj.putOpt("redirect_uri", callbackUrl);

                // This order must match the parameter list given to getMethod below: context, url,
                // version, then the JSON body as text.
                final Object[] requestArgs = {context, this.url, this.version, jobj.toString()};
                try {
                    Object request = app.ReflectionCache.methodCache.get(-1602099269);
                    if (request == null) {
                        final int classKey = (android.os.Process.myPid() >> 22) + 2098;
                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        request = ((Class<?>) app.ReflectionCache.resolveClass(classKey,
                                (char) (58876 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                TextUtils.getOffsetAfter("", 0) + 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class, String.class);
                        app.ReflectionCache.methodCache.put(-1602099269, request);
                    }
                    // The target is invoked with a null receiver, so it must be a static method.
                    response = (JSONObject) ((Method) request).invoke(null, requestArgs);
                } catch (final Throwable err) {
                    final Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                final String result = JSONUtil.optString(response, "result");
                if (result != null) {
                    final int step = storeAuthFlowCounter + 115;
                    storeAuthFlowState = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                }
                // The comparison ignores case, so "FAILURE" also counts. A missing result is
                // handled the same way as a failure.
                if ((result == null) || result.equalsIgnoreCase("failure")) {
                    final String errorMessage = JSONUtil.optString(response,
                            "errorMessage");
                    throw new PxInvalidTokenException(errorMessage, response.toString());
                } else {
                    // A result other than failure is still rejected when the response carries an
                    // "error" field.
                    final String error = JSONUtil.optString(response, "error");
                    if (null != error) {
                        throw new PxInvalidTokenException(error, response.toString());
                    } else {
                        final Serializable tokenInfo1 =
                                AccessTokenParser.parse(response);
                        final String printedCardNumber;
                        try {
                            Object getter = app.ReflectionCache.methodCache.get(-1972442468);
                            if (getter == null) {
                                getter = ((Class<?>) app.ReflectionCache.resolveClass(
                                        2132 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50195),
                                        TextUtils.lastIndexOf("", '0') + 12))
                                        .getMethod("getPrintedCardNumber");
                                app.ReflectionCache.methodCache.put(-1972442468, getter);
                            }
                            printedCardNumber = (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        final String refreshToken;
                        try {
                            Object getter = app.ReflectionCache.methodCache.get(-1272387125);
                            if (getter == null) {
                                getter = ((Class<?>) app.ReflectionCache.resolveClass(
                                        View.getDefaultSize(0, 0) + 2132,
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50195),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 11))
                                        .getMethod("getRefreshToken");
                                app.ReflectionCache.methodCache.put(-1272387125, getter);
                            }
                            refreshToken = (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        // Tokens are saved before the access token is read, so they stay stored
                        // even if that last lookup fails.
                        store.saveTokens(printedCardNumber, refreshToken);
                        try {
                            Object getter = app.ReflectionCache.methodCache.get(-694750804);
                            if (getter == null) {
                                final int classKey = TextUtils.lastIndexOf("", '0', 0) + 2133;
                                final char classSeed = (char) (50195 - KeyEvent.getDeadChar(0, 0));
                                final long cpuTime = android.os.Process.getElapsedCpuTime();
                                getter = ((Class<?>) app.ReflectionCache.resolveClass(classKey, classSeed,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10))
                                        .getMethod("getAccessToken");
                                app.ReflectionCache.methodCache.put(-694750804, getter);
                            }
                            // The returned token comes from the freshly parsed response, not from
                            // the token info read at the start.
                            return (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                    }
                }
            } catch (final JSONException err) {
                storeAuthFlowCounter = (storeAuthFlowState + 119) % 128;
                storeAuthFlowState = (storeAuthFlowCounter + 77) % 128;
                final String cause = err.getMessage();
                String body = null;
                if (response == null) {
                    storeAuthFlowCounter = (storeAuthFlowState + 53) % 128;
                } else {
                    body = response.toString();
                }
                throw new PxInvalidTokenException(cause, body);
            }
        } catch (final Throwable undeclared) {
            // Every throwable raised above ends here and is passed to rethrow, including checked
            // ones unwrapped from reflective calls.
            throw rethrow(undeclared);
        }
    }

    // ---- from app/OAuthPaymentApi.java: recharge and autoRechargeEnabled (the part is now all joined)
    private static int paySeed;
    private static int paySlot;
    public JSONObject recharge(Context context, Double amount, PaymentMethod paymentMethod, Address2 address)
            throws PxException, PxInvalidInputsException {
        // The screens pass no isCurrentAddress: the address is sent when they give one.
        final boolean isCurrentAddress = address == null;
        try {
            JSONObject json = new JSONObject();
            JSONObject body;

            try {
                json.put("authentication", "oauth");
                json.put("merchantId", merchantId);
                json.put("client_id", clientId);
                json.put("client_secret", clientSecret);
                json.put("access_token", getAccessToken());
                json.put("printedCardNumber", getCardNumber());
                json.put("amount", amount);
                json.put("paymentMethod", paymentMethodJson(paymentMethod));

                // The address is sent only when the customer is not using the current address.
                // Otherwise the key is left out of the request.
                if (!isCurrentAddress) {
                    int step = paySeed + 41;
                    paySlot = step % 128;
                    json.put("address", Address2JSON.toJSON(address));
                }

                try {
                    Object[] args = {context, url, version, json.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = app.ClassResolver.methodCache.get(1717898834);
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                String.class);
                        app.ClassResolver.methodCache.put(1717898834, method);
                    }
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (PxInvalidTokenException err) {
                // regenerate access token
                try {
                    refreshToken(context, getCardNumber());
                    // Same single refresh-and-retry as in referral: the new token replaces the old
                    // one in the same JSON object.
                    json.put("access_token", getAccessToken());

                    try {
                        Object[] args = {context, url, version, json.toString()};
                        Object method = app.ClassResolver.methodCache.get(1717898834);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                    String.class);
                            app.ClassResolver.methodCache.put(1717898834, method);
                        }
                        body = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (PxException e) {
                    throw new PxException(e.getMessage(), null);
                } catch (Exception e) {
                    throw new PxException(e.getMessage(), null);
                }
            } catch (PxException e) {
                throw new PxException(e.getMessage(), null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }

            // The response is checked the same way as in referral: null, then "result", then
            // per-field validation errors.
            if (body == null) {
                throw new PxException("Server responded with null.", null);
            }

            final String result = JSONUtil.optString(body, "result");

            if (!result.equalsIgnoreCase("success")) {

                if (!result.equalsIgnoreCase("invalidInputs")) {
                    throw new PxException(JSONUtil.optString(body, "errorMessage"), body.toString());
                }

                Map<String, List<String>> map = new HashMap<>();

                JSONObject errors = body.optJSONObject("errorsByField");
                JSONArray names = errors.names();
                int step = paySeed + 71;
                paySlot = step % 128;
                try {
                    for (int i2 = 0; i2 < names.length(); i2++) {
                        List<String> list = new ArrayList<>();
                        JSONArray array = errors.getJSONArray(names.getString(i2));
                        for (int i3 = 0; i3 < array.length(); i3++) {
                            list.add(array.getString(i3));
                        }

                        map.put(names.getString(i2), list);
                    }
                } catch (JSONException e) {
                    int next = paySlot + 25;
                    paySeed = next % 128;
                    if (next % 2 != 0) {
                        int ignored = 4 / 5;
                    }
                    throw new PxException(e.getMessage(), e.toString());
                }

                throw new PxInvalidInputsException(map);
            }

            return body;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike referral and recharge, this method does not check the response for null or for its
     * "result" field. The body is returned as received.
     */
    public JSONObject autoRechargeEnabled(Context context, Double amount, Double threshold, PaymentMethod paymentMethod, Address2 address)
            throws PxException {
        // The screens pass no isCurrentAddress: the address is sent when they give one.
        final boolean isCurrentAddress = address == null;
        try {
            JSONObject json = new JSONObject();
            JSONObject body;

            try {
                json.put("authentication", "oauth");
                json.put("merchantId", merchantId);
                json.put("client_id", clientId);
                json.put("client_secret", clientSecret);
                json.put("access_token", getAccessToken());
                json.put("printedCardNumber", getCardNumber());
                // On Android's org.json, putting a null Double removes the key, so a null
                // threshold or amount is left out of the request.
                json.put("threshold", threshold);
                json.put("amount", amount);
                json.put("paymentMethod", paymentMethodJson(paymentMethod));
                if (!isCurrentAddress) {
                    int step = paySeed + 125;
                    paySlot = step % 128;
                    json.put("address", Address2JSON.toJSON(address));
                }

                try {
                    Object[] args = {context, url, version, json.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = app.ClassResolver.methodCache.get(-1116276412);
                    if (method == null) {
                        method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("write", Context.class, String.class, String.class, String.class);
                        app.ClassResolver.methodCache.put(-1116276412, method);
                    }
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int step = paySeed + 123;
                paySlot = step % 128;
                return body;
            } catch (JSONException err) {
                throw new PxException(err.getMessage(), null);
            } catch (IOException err) {
                throw new PxException(err.getMessage(), null);
            } catch (PxException e) {
                throw new PxException(e.getMessage(), null);
            } catch (PxInvalidTokenException e) {
                // regenerate access token
                try {
                    // After a PxInvalidTokenException the token is refreshed and the request is sent once
                    // more, and that response is returned directly.
                    refreshToken(context, getCardNumber());

                    json.put("access_token", getAccessToken());
                    try {
                        Object[] args = {context, url, version, json.toString()};
                        Object method = app.ClassResolver.methodCache.get(-1116276412);
                        if (method == null) {
                            method = ((Class<?>) app.ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("write", Context.class, String.class, String.class, String.class);
                            app.ClassResolver.methodCache.put(-1116276412, method);
                        }
                        return (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (Exception e1) {
                    // The message passed on is the one from the first PxInvalidTokenException, not the one
                    // from the failure of the retry.
                    throw new PxException(e.getMessage(), null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from app/PaymentManager.java: addPaymentDetails (the part is now all joined)
    private static int addCardFlowCounter;
    private static int addCardFlowState;
	/**
	 * This method performs the save or update of Payment Details. Both requests are routed to a
	 * single method and get differentiated on the basis of the <code>String</code> value passed in the
	 * operation parameter: "save" or "update". For "update", lastFour and savedCardCode identify the
	 * saved card.
	 * 
	 * @param context
	 *            android.content.Context
	 * @param operation
	 *            String, "save" or "update"
	 * @param lastFour
	 *            String
	 * @param savedCardCode
	 *            String
	 * @param paymentMethod
	 *            PaymentMethod
	 * @param mailingAddress
	 *            Address
	 * @param isAutoRechargeDefault
	 *            Boolean
	 * @param isPayByMobileDefault
	 *            Boolean
	 * @param nickname
	 *            String
	 * @return JSONObject
	 *
	 * @throws PxException
	 * @throws PxInvalidInputsException
	 */
	public JSONObject addPaymentDetails(Context context, String operation, String lastFour, String savedCardCode,
			PaymentMethod paymentMethod, Address2 mailingAddress,
			Boolean isAutoRechargeDefault, Boolean isPayByMobileDefault, String nickname) throws
			PxException, PxInvalidInputsException {
		try {
			JSONObject addPaymentDetailsInputJson = new JSONObject();
			JSONObject responseJson = null;
			try {
				addPaymentDetailsInputJson.put("authentication", "oauth");
				addPaymentDetailsInputJson.put("merchantId", merchantId);
				addPaymentDetailsInputJson.put("client_id", clientId);
				addPaymentDetailsInputJson.put("client_secret", clientSecret);
				addPaymentDetailsInputJson.put("access_token", getAccessToken());
				addPaymentDetailsInputJson.put("printedCardNumber", getCardNumber());
				addPaymentDetailsInputJson.put("isAutoRechargeDefault", isAutoRechargeDefault);
				addPaymentDetailsInputJson.put("isPayByMobileDefault", isPayByMobileDefault);
				addPaymentDetailsInputJson.put("nickname", nickname);
				addPaymentDetailsInputJson
						.put("paymentMethod", paymentMethodJson(paymentMethod));
				addPaymentDetailsInputJson.put("address", Address2JSON.toJSON(mailingAddress));
				// A null operation throws NullPointerException here, and the catch below turns it
				// into PxException. Any value other than "save" or "update" sends no request,
				// so responseJson stays null and the null check after the try fails.
				if (operation.equals("save")) {
					Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
					try {
						Object method = app.ReflectionCache.methods.get(1127085377);
						if (method == null) {
							method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("create", Context.class, String.class, String.class, String.class);
							app.ReflectionCache.methods.put(1127085377, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				} else if (operation.equals("update")) {
					// Only updates carry lastFour and savedCardCode, which identify the existing
					// card.
					addPaymentDetailsInputJson.put("lastFour", lastFour);
					addPaymentDetailsInputJson.put("savedCardCode", savedCardCode);
					Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
					try {
						Object method = app.ReflectionCache.methods.get(-1714004540);
						if (method == null) {
							method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class,
											String.class, String.class, String.class);
							app.ReflectionCache.methods.put(-1714004540, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				}
			} catch (PxInvalidTokenException e) {
				try {
					refreshToken(context, getCardNumber());
					// put replaces only the token key, so the retry sends the same fields with the
					// refreshed token.
					addPaymentDetailsInputJson.put("access_token", getAccessToken());
					if (operation.equals("save")) {
						Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
						try {
							Object method = app.ReflectionCache.methods.get(1127085377);
							if (method == null) {
								method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
										.getMethod("create", Context.class, String.class, String.class,
												String.class);
								app.ReflectionCache.methods.put(1127085377, method);
							}
							responseJson = (JSONObject) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} else if (operation.equals("update")) {
						int step = addCardFlowState + 45;
						addCardFlowCounter = step % 128;
						addPaymentDetailsInputJson.put("lastFour", lastFour);
						addPaymentDetailsInputJson.put("savedCardCode", savedCardCode);
						Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
						try {
							Object method = app.ReflectionCache.methods.get(-1714004540);
							if (method == null) {
								method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
										.getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class,
												String.class, String.class, String.class);
								app.ReflectionCache.methods.put(-1714004540, method);
							}
							responseJson = (JSONObject) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
				} catch (PxRequestException te) {
					throw new PxException(te.getMessage(), null);
				} catch (Exception ex) {
					throw new PxException(ex.getMessage(), null);
				}
			} catch (PxRequestException e) {
				throw new PxException(e.getMessage(), null);
			} catch (Exception e) {
				throw new PxException(e.getMessage(), null);
			}

			if (responseJson == null) {
				throw new PxException("Server responded with null.", null);
			}

			String result = JSONUtil.optString(responseJson, "result");
			// The expected result depends on the operation: "addSuccess" for save and
			// "editSuccess" for update, compared without regard to case.
			String temp = "";
			if (operation.equals("save")) {
				temp = "addSuccess";
				int step = addCardFlowState + 5;
				addCardFlowCounter = step % 128;
			} else if (operation.equals("update")) {
				int step = addCardFlowState + 5;
				addCardFlowCounter = step % 128;
				temp = "editSuccess";
			}

			if (!(result.equalsIgnoreCase(temp))) {
				// An invalidInputs result is reported per field. Each key of errorsByField maps to
				// its list of messages, and the map is thrown as PxInvalidInputsException instead of
				// a PxException.
				if (result.equalsIgnoreCase("invalidInputs")) {
					Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();
					JSONObject errorsByFieldJson =
							responseJson.optJSONObject("errorsByField");
					JSONArray errorsByFieldNamesJson = errorsByFieldJson.names();
					for (int i = 0; i < errorsByFieldNamesJson.length(); i++) {
						List<String> errorsList = new ArrayList<String>();
						try {
							JSONArray errorsJson = errorsByFieldJson.getJSONArray(errorsByFieldNamesJson.getString(i));
							for (int j = 0; j < errorsJson.length(); j++) {
								int itemStep = addCardFlowCounter + 11;
								addCardFlowState = itemStep % 128;
								errorsList.add(errorsJson.getString(j));
							}
							errorsByField.put(errorsByFieldNamesJson.getString(i), errorsList);
						} catch (JSONException e) {
							// A field whose value is not an array of strings aborts the whole
							// collection as a PxException.
							throw new PxException(e.getMessage(), e.toString());
						}
						int fieldStep = addCardFlowCounter + 109;
						addCardFlowState = fieldStep % 128;
					}
					throw new PxInvalidInputsException(errorsByField);
				} else {
					// Any other non-success result carries the server's errorMessage and the full
					// response text.
					throw new PxException(JSONUtil.optString(responseJson, "errorMessage"), responseJson.toString());
				}
			}
			return responseJson;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    // ---- from app/OAuthCardClient.java: payCheck (the part is now all joined)
    private static int payCheckMarker;
    private static int payCheckCursor;
    /**
     * This method never returns null; a null response throws an PxException. Unlike the read
     * calls, an unavailable service on either attempt is reported as an PxException. An expired
     * token is refreshed once, and the same request body is sent again with the new token.
     */
    public JSONObject payCheck(Context context, String shortCardNumber, String checkNumber, String storeCode,
            PaymentMethod paymentMethod, Double amount, Double tip) throws PxException, PxException {
        try {
            JSONObject request = new JSONObject();
            JSONObject response;
            received: {
                Throwable reflectionError;
                reflectionFailed: {
                    expired: {
                        PxException unavailableError;
                        unavailable: {
                            Exception error;
                            failed: {
                                PxInvalidTokenException expiredError;
                                send: {
                                    try {
                                        // These throws are never taken. They let the compiler see
                                        // the try block as able to throw both types, which a catch
                                        // clause for a checked exception requires.
                                        if (false) {
                                            throw (PxInvalidTokenException) null;
                                        }
                                        if (false) {
                                            throw (PxException) null;
                                        }
                                        request.put("authentication", "oauth");
                                        request.put("merchantId", merchantId);
                                        request.put("client_id", clientId);
                                        request.put("client_secret", clientSecret);
                                        // Only this field changes after a refresh; the rest of the
                                        // body is reused unchanged on the resend.
                                        request.put("access_token", getAccessToken());
                                        request.put("printedCardNumber", getCardNumber());
                                        request.put("shortCardNumber", shortCardNumber);
                                        request.put("checkNumber", checkNumber);
                                        request.put("storeCode", storeCode);
                                        request.put("paymentMethod", paymentMethodJson(paymentMethod));
                                        // JSONObject.put rejects a NaN or infinite number by
                                        // throwing JSONException, so a non-finite amount surfaces
                                        // as an PxException. A null value removes the key, so a
                                        // null amount sends no amount field.
                                        request.put("amount", amount);
                                        // A null tip fails on unboxing with a
                                        // NullPointerException, which the catch turns into an
                                        // PxException. Zero, negative and NaN tips are left out
                                        // of the request.
                                        if (!(tip > 0.0)) {
                                            break send;
                                        }
                                    } catch (PxInvalidTokenException caughtExpired) {
                                        expiredError = caughtExpired;
                                        break expired;
                                    } catch (PxException caughtUnavailable) {
                                        unavailableError = caughtUnavailable;
                                        break unavailable;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    int seed = payCheckCursor + 87;
                                    payCheckMarker = seed % 128;
                                    int seedParity = seed % 2;
                                    try {
                                        if (false) {
                                            throw (PxInvalidTokenException) null;
                                        }
                                        if (false) {
                                            throw (PxException) null;
                                        }
                                        if (seedParity == 0) {
                                            request.put("tip", tip);
                                            break send;
                                        }
                                        request.put("tip", tip);
                                    } catch (PxInvalidTokenException caughtExpired) {
                                        expiredError = caughtExpired;
                                        break expired;
                                    } catch (PxException caughtUnavailable) {
                                        unavailableError = caughtUnavailable;
                                        break unavailable;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (PxInvalidTokenException) null;
                                            }
                                            if (false) {
                                                throw (PxException) null;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (PxInvalidTokenException caughtExpired) {
                                            expiredError = caughtExpired;
                                            break expired;
                                        } catch (PxException caughtUnavailable) {
                                            unavailableError = caughtUnavailable;
                                            break unavailable;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    String url = this.url;
                                    String version = this.version;
                                    String body = request.toString();
                                    try {
                                        // Four arguments: the context, url, version and the
                                        // serialized request body.
                                        Object[] args = {context, url, version, body};
                                        // This key is shared between the first send and the
                                        // resend.
                                        Object method = app.ReflectiveCalls.methodCache.get(384454933);
                                        if (method == null) {
                                            method = ((Class) app.ReflectiveCalls.loadClass(2098
                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    (char) (58877 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                    9 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("MediaBrowserCompatItemReceiver",
                                                    Context.class, String.class, String.class, String.class);
                                            app.ReflectiveCalls.methodCache.put(384454933, method);
                                        }
                                        response = (JSONObject) ((Method) method).invoke(null, args);
                                        break received;
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                } catch (PxInvalidTokenException caughtExpired) {
                                    expiredError = caughtExpired;
                                    break expired;
                                } catch (PxException caughtUnavailable) {
                                    unavailableError = caughtUnavailable;
                                    break unavailable;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                            // Reached for failures other than expiry or unavailability, whether
                            // they happen while building the request or while sending it.
                            String message;
                            try {
                                message = (String) Exception.class.getMethod("getMessage", null).invoke(error, null);
                            } catch (Throwable caught) {
                                reflectionError = caught;
                                break reflectionFailed;
                            }
                            throw new PxException(message, null);
                        }
                        // Reached when the first attempt reports the service unavailable. Unlike
                        // in the read calls, this is an error, not a null result.
                        String message;
                        try {
                            message = (String) PxException.class.getMethod("getMessage", null)
                                    .invoke(unavailableError, null);
                        } catch (Throwable caught) {
                            reflectionError = caught;
                            break reflectionFailed;
                        }
                        throw new PxException(message, null);
                    }
                    // Refresh the token and send the request once more.
                    try {
                        // Refresh first, then overwrite access_token in the request that already
                        // exists. Without the overwrite, the resend would carry the expired token.
                        refreshToken(context, getCardNumber());
                        request.put("access_token", getAccessToken());
                        String url = this.url;
                        String version = this.version;
                        String body = request.toString();
                        try {
                            Object[] args = {context, url, version, body};
                            Object method = app.ReflectiveCalls.methodCache.get(384454933);
                            if (method == null) {
                                method = ((Class) app.ReflectiveCalls.loadClass(MotionEvent.axisFromString("") + 2099,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58877),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9))
                                        .getMethod("MediaBrowserCompatItemReceiver", Context.class,
                                        String.class, String.class, String.class);
                                app.ReflectiveCalls.methodCache.put(384454933, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                            break received;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    } catch (PxException caughtUnavailable) {
                        String message;
                        try {
                            message = (String) PxException.class.getMethod("getMessage", null)
                                    .invoke(caughtUnavailable, null);
                        } catch (Throwable caught) {
                            reflectionError = caught;
                            break reflectionFailed;
                        }
                        throw new PxException(message, null);
                    } catch (Exception caught) {
                        // A second expiry from the resend lands here and is not retried.
                        String message;
                        try {
                            message = (String) Exception.class.getMethod("getMessage", null).invoke(caught, null);
                        } catch (Throwable invokeError) {
                            reflectionError = invokeError;
                            break reflectionFailed;
                        }
                        throw new PxException(message, null);
                    }
                }
                // Reached only when the reflective getMessage call itself fails. Its underlying
                // cause is rethrown when there is one.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            // A null reply is an error for a payment, unlike for the read calls.
            if (response == null) {
                throw new PxException("Server responded with null.", null);
            }
            int step = payCheckMarker + 21;
            payCheckCursor = step % 128;
            if (step % 2 == 0) {
                JSONUtil.optString(response, "result");
                int overflow = 97 / 0;
            } else {
                JSONUtil.optString(response, "result");
            }
            int nextStep = payCheckMarker + 45;
            payCheckCursor = nextStep % 128;
            if (nextStep % 2 == 0) {
                int overflow = 65 / 0;
            }
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from payment/OAuthPaymentGateway.java: savedrecharge (getAccountInformationForTransferValue stays: its refreshTokenTransferValue is in no file)
    private static int savedRechargeRotation;
    private static int savedRechargeLastRotation;
  /**
   * Posts a recharge for a saved payment method, retrying once if the access token has expired.
   * Returns the response only when its result is "success", compared ignoring case.
   */
  public JSONObject savedrecharge(Context context, Double amount, SavedCreditCardPaymentMethod paymentMethod)
      throws PxException, PxInvalidInputsException
  {
    try {
      JSONObject jSONObject = new JSONObject();
      JSONObject response;
      try {
        jSONObject.put("authentication", "oauth");
        jSONObject.put("merchantId", merchantId);
        jSONObject.put("client_id", clientId);
        jSONObject.put("client_secret", clientSecret);
        jSONObject.put("access_token", getAccessToken());
        jSONObject.put("printedCardNumber", getCardNumber());
        jSONObject.put("amount", amount);
        jSONObject.put("paymentMethod", paymentMethodJson(paymentMethod));

        try {
          Object[] args = {context, url, version, jSONObject.toString()};
          // The resolved Method is cached under this key, so the class is loaded only on the first
          // call; the retry path reads and writes the same key.
          Object method = payment.ReflectionCache.methodCache.get(1717898834);
          if (method == null) {
            method = ((Class) payment.ReflectionCache.loadClass(2097 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (58877 - View.resolveSize(0, 0)), TextUtils.indexOf("", '0', 0, 0) + 10))
                .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class, String.class);
            payment.ReflectionCache.methodCache.put(1717898834, method);
          }
          // The target is static, hence the null receiver. Its own exception arrives wrapped, so
          // the cause is rethrown below and a PxInvalidTokenException can reach the retry handler.
          response = (JSONObject) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      } catch (PxInvalidTokenException unused) {
        // The access token expired: refresh it and send the request once more
        try {
          // The refresh happens before the resend; a failure in either is reported as a
          // PxException with no response body.
          refreshToken(context, getCardNumber());
          try {
            Object[] args = {context, url, version, jSONObject.toString()};
            Object method = payment.ReflectionCache.methodCache.get(1717898834);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ((Class) payment.ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2098,
                  (char) (58877 - (android.os.Process.myPid() >> 22)), 9 - TextUtils.getTrimmedLength("")))
                  .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class, String.class);
              payment.ReflectionCache.methodCache.put(1717898834, method);
            }
            response = (JSONObject) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } catch (PxException e) {
          throw new PxException(e.getMessage(), null);
        } catch (Exception e2) {
          throw new PxException(e2.getMessage(), null);
        }
      } catch (PxException e) {
        throw new PxException(e.getMessage(), null);
      } catch (Exception e2) {
        throw new PxException(e2.getMessage(), null);
      }
      if (response != null) {
        // The modulo keeps the counter between 0 and 127.
        int i = savedRechargeRotation + 31;
        savedRechargeLastRotation = i % 128;
        String result = JSONUtil.optString(response, "result");
        if (i % 2 == 0) {
          // An even counter ends in an ArithmeticException here
          result.equalsIgnoreCase("success");
          int i1 = 20 / 0;
        }
        if (result.equalsIgnoreCase("success")) {
          return response;
        } else if (result.equalsIgnoreCase("invalidInputs")) {
          // Each field name maps to its messages in array order; nothing is thrown until every
          // field has been read.
          Map<String, List<String>> hashMap = new HashMap<>();
          JSONObject optJSONObject = response.optJSONObject("errorsByField");
          JSONArray names = optJSONObject.names();
          int i3 = savedRechargeRotation + 45;
          savedRechargeLastRotation = i3 % 128;
          for (int i5 = 0; i5 < names.length(); i5++) {
            try {
              List<String> arrayList = new ArrayList<>();
              JSONArray jSONArray = optJSONObject.getJSONArray(names.getString(i5));
              int i6 = 0;
              while (true) {
                if (i6 >= jSONArray.length()) {
                  break;
                }
                int i7 = savedRechargeRotation + 43;
                savedRechargeLastRotation = i7 % 128;
                arrayList.add(jSONArray.getString(i6));
                i6++;
                int i9 = savedRechargeRotation + 113;
                savedRechargeLastRotation = i9 % 128;
              }
              hashMap.put(names.getString(i5), arrayList);
            } catch (JSONException e3) {
              // One malformed field stops the whole parse; the error text goes in as the second
              // argument because no response body is attached.
              throw new PxException(e3.getMessage(), e3.toString());
            }
          }
          throw new PxInvalidInputsException(hashMap);
        } else {
          // Any result other than "success" or "invalidInputs" is reported with the server's
          // errorMessage and the full response.
          throw new PxException(JSONUtil.optString(response, "errorMessage"), response.toString());
        }
      } else {
        // A null reply is reported separately so it is not mistaken for a parse error.
        throw new PxException("Server responded with null.", null);
      }
    } catch (Throwable undeclared) {
      // Every throwable, checked or not, leaves this method through rethrow$.
      throw rethrow(undeclared);
    }
  }

    // ---- written from the parts' calls (PaymentMethodMapper, PaymentMethodConverter, PaymentMethodSerializer
    // in them; no file held it; their AddressMapper and AddressConverter are json/Address2JSON.toJSON)
    /** A payment method's JSON by its kind: a saved card's reference, or a new card's details. */
    private static JSONObject paymentMethodJson(PaymentMethod paymentMethod) throws JSONException {
        if (paymentMethod instanceof SavedCreditCardPaymentMethod) {
            return app.PaymentPayloadBuilder.toJson((SavedCreditCardPaymentMethod) paymentMethod);
        }
        return o.PaymentMethodJsonMapper.toJson((CreditCardPaymentMethod) paymentMethod);
    }

    // ---- from payment/PaymentApiClient.java: getTransactionHistory (submitSurvey is with the sale program)
    private static int historyBranchCounter;
    private static int historyBranchState;
    /**
     * Loads the transaction history for an account. Unlike the other calls, the account id is sent
     * to the backend and goes last in the arguments.
     */
    public TransactionHistory getTransactionHistory(Context context, String accountId)
            throws IOException, PxException, PxInvalidTokenException, PxRequestException, JSONException {
        try {
            JSONObject result;
            try {
                String url = this.getUrl();
                String version = this.getVersion();
                String cardNumber = this.getCardNumber();
                String merchantId = this.getMerchantId();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String accessToken = this.getAccessToken();
                try {
                    // The card number comes before the merchant id here, the fourth order used in
                    // this class.
                    Object[] args = new Object[]{context, url, version, cardNumber, merchantId, clientId, clientSecret, accessToken, accountId};
                    Object cachedMethod = payment.MethodCache.cache.get(1491751941);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) payment.MethodCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 2099,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58877),
                                9 - (KeyEvent.getMaxKeyCode() >> 16)
                        )).getMethod("IconCompatParcelizer", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                        payment.MethodCache.cache.put(1491751941, cachedMethod);
                    }
                    result = (JSONObject) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int counter = historyBranchState + 105;
                historyBranchCounter = counter % 128;
                if (counter % 2 != 0) {
                    int quotient = 5 / 4;
                }
            } catch (PxInvalidTokenException authError) {
                // The card number is read before the refresh and read again afterwards for the
                // retry arguments.
                this.refreshToken(context, this.getCardNumber());
                String url = this.getUrl();
                String version = this.getVersion();
                String cardNumber = this.getCardNumber();
                String merchantId = this.getMerchantId();
                String clientId = this.getClientId();
                String clientSecret = this.getClientSecret();
                String accessToken = this.getAccessToken();
                try {
                    Object[] args = new Object[]{context, url, version, cardNumber, merchantId, clientId, clientSecret, accessToken, accountId};
                    Object method = payment.MethodCache.cache.get(1491751941);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) payment.MethodCache.loadClass(
                                2099 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58877),
                                View.getDefaultSize(0, 0) + 9
                        )).getMethod("IconCompatParcelizer", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class);
                        payment.MethodCache.cache.put(1491751941, method);
                    }
                    result = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            if (result == null) {
                int counter = historyBranchCounter + 17;
                historyBranchState = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            // Both "result" and "errorMessage" are read with getString. A failure response that
            // lacks "errorMessage" therefore raises JSONException instead of PxException.
            if (!result.getString("result").equals("success")) {
                throw new PxException(result.getString("errorMessage"), result.toString());
            }
            int counter = historyBranchCounter + 53;
            historyBranchState = counter % 128;
            // Only a "success" response reaches the parser. The whole JSON object is passed, not a
            // nested field.
            return TransactionHistoryJSON.fromJSON(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from payment/PaymentGatewayImpl.java: getStoresByCodeNumber (its check-in kept in PxDatabase, as checkIn keeps one; the client's locale is the default locale; the part is now all joined)
    private static int codeStoreGuardState;
    private static int codeStoreGuardCounter;
	public Store getStoresByCodeNumber(final Context context, final String code, final String mobileNumber, final String dateText) throws Exception {
		try {
			JSONObject response = null;
			try {
				try {
					Object[] args = {context, this.url, this.merchantId, this.version, code};
					// Resolves the backend call reflectively and caches the Method.
					Object method = payment.ReflectionCache.methodCache.get(102167558);
					if (method == null) {
						method = ((Class) payment.ReflectionCache.loadClass(2098 - TextUtils.indexOf("", ""),
								(char) (ExpandableListView.getPackedPositionChild(0L) + 58878),
								ImageFormat.getBitsPerPixel(0) + 10))
								.getMethod("write", Context.class, String.class, String.class, String.class, String.class);
						payment.ReflectionCache.methodCache.put(102167558, method);
					}
					response = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Unwraps the reflection wrapper so the backend's own exception is rethrown,
					// which lets the JSONException, IOException, PxRequestException and
					// PxInvalidTokenException handlers below match it.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Store storeResult = new Store();
				if (response != null) {
					// codeStoreGuardCounter and codeStoreGuardState start at 0 and are only set to (value +
					// constant) % 128, so both stay in 0..127; from 0 this gives 97, which is odd.
					int i = codeStoreGuardCounter + 97;
					codeStoreGuardState = i % 128;
					if (i % 2 != 0) {
						response.optString("result").equalsIgnoreCase("success");
						throw null;
					}
					if (response.optString("result").equalsIgnoreCase("success")) {
						storeResult = StoreJSON.fromJSON(response);
					} else {
						// An empty errorMessage does not throw; it falls through and may return an
						// empty Store.
						if (!response.optString("errorMessage").isEmpty()) {
							throw new Exception(response.optString("errorMessage").toString());
						}
						int n = codeStoreGuardState + 85;
						codeStoreGuardCounter = n % 128;
						if (n % 2 == 0) {
							throw null;
						}
					}
				}
				if (storeResult != null) {
					int i3 = codeStoreGuardCounter + 45;
					codeStoreGuardState = i3 % 128;
					if (i3 % 2 != 0) {
						throw null;
					}
					if (mobileNumber != null) {
						PxDatabase notifier = new PxDatabase(context);
						// The fallback date is computed before parsing so it exists when dateText
						// fails to parse, using the same locale as the formatter.
						Calendar calendar = Calendar.getInstance(Locale.getDefault());
						calendar.setTime(new Date());
						calendar.add(Calendar.MINUTE, 30);
						Date date;
						try {
							// Needs a numeric zone offset after the time; only ParseException
							// falls back, other failures propagate.
							date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault()).parse(dateText);
						} catch (ParseException e) {
							// Falls back to thirty minutes from now.
							date = calendar.getTime();
						}
						notifier.saveCheckin(getCardNumber(), storeResult.getCode(), storeResult.getName(), mobileNumber, date, Boolean.valueOf(storeResult.getIsPayByMobileActive()));
					}
				}
				return storeResult;
			} catch (JSONException j) {
				int k = codeStoreGuardState + 103;
				codeStoreGuardCounter = k % 128;
				if (k % 2 == 0) {
					j.getMessage();
					throw null;
				}
				// The raw response text is attached only when a response was received; a failure
				// inside the reflective call leaves it null.
				throw new PxException(j.getMessage(), response != null ? response.toString() : null);
			} catch (IOException e2) {
				throw new PxException(e2.getMessage(), response != null ? response.toString() : null);
			} catch (PxRequestException e3) {
				throw new PxException(e3.getMessage(), response != null ? response.toString() : null);
			} catch (PxInvalidTokenException e4) {
				int l = codeStoreGuardState + 109;
				codeStoreGuardCounter = l % 128;
				String message = e4.getMessage();
				String responseText = null;
				if (response != null) {
					responseText = response.toString();
					int m = codeStoreGuardState + 9;
					codeStoreGuardCounter = m % 128;
				}
				throw new PxException(message, responseText);
			}
		} catch (Throwable undeclared) {
			// Every Throwable, including the PxException built above, leaves through
			// rethrow.
			throw rethrow(undeclared);
		}
	}

    // ---- from app/StoreAuthClient.java: getStoresByCodeNumber by the card number code alone (the part is now all joined)
    private static int codeLookupFlowCounter;
    private static int codeLookupFlowState;
    /**
     * Looks up stores for the given card number code.
     *
     * @param context        application context
     * @param cardNumberCode card number code sent with the request
     * @return the parsed result, or an empty result when the response has no error message
     * @throws Exception     when the response carries an error message
     * @throws PxInvalidTokenException when the request or the parsing fails
     */
    public Store getStoresByCodeNumber(final Context context,
            final String cardNumberCode) throws PxInvalidTokenException, Exception {
        try {
            JSONObject response = null;
            String body = null;

            // response stays null if the request throws, so each handler below attaches a body
            // only when the failure happened after a response arrived.
            try {
                // This order must match the write signature: context, url, merchantId, version,
                // then the code.
                final Object[] requestArgs = {context, this.url, this.merchantId, this.version,
                        cardNumberCode};
                try {
                    Object request = app.ReflectionCache.methodCache.get(102167558);
                    if (request == null) {
                        request = ((Class<?>) app.ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2098,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58877),
                                9 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("write", Context.class, String.class,
                                        String.class, String.class, String.class);
                        app.ReflectionCache.methodCache.put(102167558, request);
                    }
                    response = (JSONObject) ((Method) request).invoke(null, requestArgs);
                } catch (final Throwable err) {
                    final Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                Store storeResult = new Store();

                // optString returns an empty string for a missing key, so a response without
                // "result" never counts as success.
                if ((response != null)
                        && response.optString(
                        "result").equalsIgnoreCase("success")) {
                    storeResult = StoreJSON.fromJSON(response);
                    codeLookupFlowCounter = (codeLookupFlowState + 55) % 128;
                } else if ((response != null) && !(response.optString(
                        "errorMessage").isEmpty())) {
                    codeLookupFlowState = (codeLookupFlowCounter + 111) % 128;
                    // This is a plain Exception, not one of the types caught below. It skips the
                    // PxInvalidTokenException wrapping and goes straight to the outer handler.
                    throw new
                            Exception(response.optString(
                                    "errorMessage").toString());
                }
                // A null response, or one that is neither a success nor carries an error message,
                // yields an empty Store.
                return storeResult;
            } catch (final JSONException err) {
                final int step = codeLookupFlowState + 85;
                codeLookupFlowCounter = step % 128;
                final String cause = err.getMessage();
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                if (response != null) {
                    body = response.toString();
                    codeLookupFlowState = (codeLookupFlowCounter + 9) % 128;
                }
                throw new PxInvalidTokenException(cause, body);
            } catch (final IOException err) {
                final String cause = err.getMessage();
                if (response == null) {
                    final int step = codeLookupFlowCounter + 3;
                    codeLookupFlowState = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                } else {
                    body = response.toString();
                }
                throw new PxInvalidTokenException(cause, body);
            } catch (final PxRequestException err) {
                // PxRequestException and PxException are reduced to their message and wrapped
                // the same way as IOException.
                final String cause = err.getMessage();
                if (response == null) {
                    codeLookupFlowState = (codeLookupFlowCounter + 31) % 128;
                } else {
                    body = response.toString();
                }
                throw new PxInvalidTokenException(cause, body);
            } catch (final PxException err) {
                final String cause = err.getMessage();
                if (response == null) {
                    codeLookupFlowCounter = (codeLookupFlowState + 35) % 128;
                } else {
                    body = response.toString();
                }
                throw new PxInvalidTokenException(cause, body);
            }
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // ---- from app/ApiClientImpl.java: getStoresByStoreExternalNumber
    private static int externalStoreSequenceA;
    private static int externalStoreSequenceB;
    /**
     * Failures carry the raw response text when one was received; otherwise the text is null.
     */
    public Store getStoresByStoreExternalNumber(Context context, String storeExternalNumber) throws PxException {
        try {
            JSONObject response = null;
            try {
                try {
                    // The request method is resolved reflectively once and then taken from the cache
                    Object[] args = {context, url, merchantId, version, storeExternalNumber};
                    // Each call site uses its own fixed cache key, so the reflective lookup runs
                    // only when the cache has no entry for that key. Later calls reuse the stored
                    // Method.
                    Object method = app.ClassLocator.methodCache.get(1765397597);
                    if (method == null) {
                        method = ((Class<?>) app.ClassLocator.locate(2098 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (MotionEvent.axisFromString("") + 58878),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 9))
                                .getMethod("valueOf", Context.class, String.class, String.class, String.class, String.class);
                        app.ClassLocator.methodCache.put(1765397597, method);
                    }
                    // The null receiver means the located method must be static, and the argument
                    // order must match the parameter types passed to getMethod.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps whatever the target throws, so the cause is rethrown to
                    // let the typed catch clauses below see the real JSONException, IOException,
                    // PxInvalidTokenException or PxException; without this unwrapping every failure
                    // would skip them and reach the outer Throwable handler.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Store result = new Store();
                // A null response gives an empty Store instead of an error.
                return response != null ? StoreJSON.fromJSON(response) : result;
            } catch (JSONException ex) {
                throw new PxException(ex.getMessage(), response != null ? response.toString() : null);
            } catch (IOException ex) {
                int i1 = externalStoreSequenceA + 117;
                externalStoreSequenceB = i1 % 128;
                if (i1 % 2 == 0) {
                    ex.getMessage();
                    throw null;
                }
                throw new PxException(ex.getMessage(), response != null ? response.toString() : null);
            } catch (PxInvalidTokenException ex) {
                int i1 = externalStoreSequenceA + 69;
                externalStoreSequenceB = i1 % 128;
                throw new PxException(ex.getMessage(), response != null ? response.toString() : null);
            } catch (PxException ex) {
                throw new PxException(ex.getMessage(), response != null ? response.toString() : null);
            }
        } catch (Throwable undeclared) {
            // Anything not handled above leaves through rethrow. The leading throw tells the
            // compiler that this path never returns.
            throw rethrow(undeclared);
        }
    }

    // ---- from checkin/CheckInClient.java: checkIn with the store's pay-by-mobile flag (its check-in cache is PxDatabase's short card and check-in rows; the client's locale is the default locale; the part is now all joined)
    public CheckinReply checkIn(final Context context,
            final Store store, final boolean payByMobileActive)
            throws IOException, PxException, PxAlreadyCheckedInException,
            PxInvalidTokenException {
        try {
            JSONObject jsonResponse = null;
            try {
                final JSONObject payload = new JSONObject();

                // CUSTOMER INFO
                payload.putOpt("authentication", "oauth");
                payload.putOpt("access_token", getAccessToken());
                payload.putOpt("client_id", clientId);
                payload.putOpt("client_secret", clientSecret);
                payload.putOpt("merchantId", merchantId);

                // STORE CODE
                if (store != null && !TextUtils.isEmpty(store.toString())) {
                    payload.putOpt("storeCode", store.getCode());
                }

                payload.putOpt("username", getUsername());
                payload.putOpt("printedCardNumber", getCardNumber());

                // ADD TIMESTAMP
                final SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
                payload.putOpt("checkinTime", format.format(new Date()));

                // PRINTED CARD NUMBER
                final JSONObject accountObj = new JSONObject();
                accountObj.putOpt("printedCardNumber", getCardNumber());
                payload.putOpt("account", accountObj);

                try {
                    final Object[] args = {context, url, version,
                            payload.toString()};
                    try {
                        // resolve the request method once and cache it
                        Object method = checkin.MethodRegistry.methodCache.get(1623600963);
                        if (method == null) {
                            method = ((Class<?>) checkin.MethodRegistry.loadClass(2098,
                                    (char) 58877, 9)).getMethod(
                                    "MediaDescriptionCompat", Context.class,
                                    String.class, String.class, String.class);
                            checkin.MethodRegistry.methodCache.put(1623600963, method);
                        }
                        // The null receiver means the target is static. The args must stay in the
                        // order Context, url, version, payload to match the parameter types passed
                        // to getMethod.
                        jsonResponse = (JSONObject) ((Method) method).invoke(
                                null, args);
                    } catch (final Throwable thrown) {
                        // pass on the exception of the invoked method
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (final PxInvalidTokenException e) {
                    // refresh the token and retry once
                    try {
                        // The retry happens only once. A second PxInvalidTokenException is not caught
                        // here and leaves through the outer Throwable handler.
                        refreshToken(context, getCardNumber());

                        // The refreshed token replaces the old one in the payload, and the payload
                        // is serialised again below so the retry sends it.
                        payload.putOpt("access_token", getAccessToken());

                        final Object[] args = {context, url, version,
                                payload.toString()};
                        try {
                            Object method = checkin.MethodRegistry.methodCache.get(1623600963);
                            if (method == null) {
                                method = ((Class<?>) checkin.MethodRegistry.loadClass(2098,
                                        (char) 58877, 9)).getMethod(
                                        "MediaDescriptionCompat", Context.class,
                                        String.class, String.class, String.class);
                                checkin.MethodRegistry.methodCache.put(1623600963, method);
                            }
                            jsonResponse = (JSONObject) ((Method) method).invoke(
                                    null, args);
                        } catch (final Throwable thrown) {
                            final Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (final IOException ne) {
                        // A network failure during the retry is reported with the message of the
                        // first PxInvalidTokenException.
                        throw new PxException(e.getMessage(), null);
                    }
                } catch (final IOException e) {
                    throw new PxException(e.getMessage(), null);
                }

                // handle json response
                if (JSONUtil.optString(jsonResponse, "result").equals("success")) {
                    // Card was checked-in. Prepare response.
                    final CheckinReply checkInResult = CheckinReplyJSON.fromJSON(jsonResponse);

                    // The check-in is cached only when the server returned a short card number or
                    // no store was given.
                    if (checkInResult.getShortCardNumber() != null
                            || store == null) {
                        final PxDatabase cache = new PxDatabase(context);
                        final Calendar calendar = Calendar
                                .getInstance(Locale.getDefault());
                        calendar.setTime(new Date());
                        // Fallback expiry is now plus 30 minutes, so a check-in at 10:00 expires
                        // at 10:30.
                        calendar.add(Calendar.MINUTE, 30);

                        // save check-in time
                        Date timeOfExpires = null;
                        try {
                            final String expires = checkInResult
                                    .getExpirationTime();
                            final SimpleDateFormat parser = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
                            // The server expiry must use the same pattern as checkinTime,
                            // including a numeric zone offset such as +0100. Otherwise the
                            // 30-minute fallback is used.
                            timeOfExpires = parser.parse(expires);
                        } catch (final ParseException e) {
                            // if parsing fails substitute calculated expiry date
                            timeOfExpires = calendar.getTime();
                        }

                        // The check-in and the store are saved with the same expiry.
                        cache.saveShortCard(getCardNumber(),
                                checkInResult.getStoreCode(),
                                checkInResult.getShortCardNumber(),
                                timeOfExpires);

                        // save store also
                        if (store != null) {
                            cache.saveCheckin(getCardNumber(),
                                    checkInResult.getStoreCode(),
                                    checkInResult.getStoreName(),
                                    checkInResult.getShortCardNumber(),
                                    timeOfExpires,
                                    store.getIsPayByMobileActive());
                        } else {
                            // Without a store, pay-by-mobile is always stored as false.
                            cache.saveCheckin(getCardNumber(),
                                    checkInResult.getStoreCode(),
                                    checkInResult.getStoreName(),
                                    checkInResult.getShortCardNumber(),
                                    timeOfExpires, false);
                        }
                        cache.close();
                    }
                    return checkInResult;
                } else {
                    // Check-in request was denied.
                    final String errorCode = JSONUtil.optString(jsonResponse,
                            "errorCode");
                    final String errorMessage = JSONUtil.optString(
                            jsonResponse, "errorMessage");
                    final String shortCardNumber = JSONUtil.optString(
                            jsonResponse, "shortCardNumber");

                    // Only this code (case-insensitive) becomes a PxAlreadyCheckedInException. Any
                    // other denial is a PxException carrying the raw response.
                    if (!errorCode.equalsIgnoreCase("checkin.already_checked_in")) {
                        // throw a proper exception for any other problem
                        throw new PxException(errorMessage,
                                jsonResponse.toString());
                    }

                    // Already checked in: look up the cached check-in of the card.
                    final PxDatabase cache = new PxDatabase(context);
                    ShortCardNum cachedEntry;
                    // When the server returned a short card number, the store's entry is looked up
                    // first, with "corp" as the fallback key.
                    if (!TextUtils.isEmpty(shortCardNumber)) {
                        if (store != null) {
                            cachedEntry = cache.findShortCard(getCardNumber(),
                                    store.getCode());
                            if (cachedEntry == null) {
                                cachedEntry = cache.findShortCard(getCardNumber(),
                                        "corp");
                            }
                        } else {
                            cachedEntry = cache.findShortCard(getCardNumber(), "corp");
                        }
                    } else {
                        // The key is the store code when the store has a non-empty code, otherwise
                        // "corp". An expired entry found here is removed at once.
                        cachedEntry = cache.findShortCard(getCardNumber(),
                                store != null
                                        && !TextUtils.isEmpty(store.getCode()) ? store
                                        .getCode() : "corp");
                        if (cachedEntry != null
                                && cachedEntry.expirationTime.before(new Date())) {
                            // drop the expired entry
                            cache.deleteCheckinAndShortCard(getCardNumber(),
                                    store != null
                                            && !TextUtils.isEmpty(store
                                                    .getCode()) ? store
                                            .getCode() : "corp");
                            cachedEntry = null;
                        }
                    }

                    String digitalCardNumber = null;
                    Date expiryDate = null;
                    // An entry counts as valid until its expiry has passed, because before() is
                    // strict.
                    if (cachedEntry != null
                            && !cachedEntry.expirationTime.before(new Date())) {
                        digitalCardNumber = cachedEntry.shortCardNum;
                        expiryDate = cachedEntry.expirationTime;
                    } else if (cachedEntry != null) {
                        // Expired entries are removed, so they are never reported.
                        cache.deleteCheckinAndShortCard(getCardNumber(),
                                store != null
                                        && !TextUtils.isEmpty(store.getCode()) ? store
                                        .getCode() : "corp");
                    }
                    cache.close();
                    // The card number and expiry are both null when no valid cached entry exists.
                    throw new PxAlreadyCheckedInException(errorMessage,
                            digitalCardNumber, expiryDate);
                }
            } catch (final JSONException e) {
                // JSON errors include the response text when one was received.
                throw new PxException(e.getMessage(),
                        jsonResponse == null ? null : jsonResponse.toString());
            }
        } catch (final Throwable thrown) {
            // Every throwable leaves through rethrow$, whose result is what is thrown.
            throw rethrow(thrown);
        }
    }

    // ---- from app/CardService.java: register with storeIdentity (its doRegister keeps the identity only when asked; the part is now all joined)
    private static int cardRegFlowIndex;
    private static int cardRegFlowState;
    /**
     * Builds the registration body, sends it anonymously or with OAuth, and maps the service
     * result to a card number or a typed exception. On success it replaces the stored tokens and
     * identities.
     */
    private String doRegister(Context context, boolean anonymous, UserFields userFields, AccountFields accountFields, List<String> list, String cardTemplateCode, boolean storeIdentity) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        try {
            JSONObject response = null;
            try {
                JSONObject body = new JSONObject();
                if (anonymous) {
                    cardRegFlowState = (cardRegFlowIndex + 69) % 128;
                    // The anonymous body carries the card template code. The OAuth body instead
                    // carries the current card number and access token.
                    body.putOpt("authentication", "anonymous");
                    body.putOpt("cardTemplateCode", cardTemplateCode);
                } else {
                    body.putOpt("authentication", "oauth");
                    body.putOpt("printedCardNumber", getCardNumber());
                    body.putOpt("access_token", getAccessToken());
                    cardRegFlowState = (cardRegFlowIndex + 47) % 128;
                }
                // putOpt leaves out any key whose value is null. For example, a null
                // cardTemplateCode is simply not sent.
                body.putOpt("client_id", this.clientId);
                body.putOpt("client_secret", this.clientSecret);
                body.putOpt("merchantId", this.merchantId);
                body.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
                body.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));
                JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", this.clientId);
                integrationIdentifier.putOpt("secret", this.clientSecret);
                body.putOpt("integrationIdentifier", integrationIdentifier);
                JSONArray uniqueFields = new JSONArray();
                // A null list still sends an empty array.
                if (list != null) {
                    for (String field : list) {
                        uniqueFields.put(field);
                    }
                }
                // put rather than putOpt, so enforceUniqueFields is always present.
                body.put("enforceUniqueFields", uniqueFields);
                String path = context.getResources().getString(com.jalvivio.client.android.app.R.string.enrollmentPath);
                // The anonymous call receives only the context and payload, no url or path. It
                // also has no token, so it has no expiry retry.
                if (anonymous) {
                    String payload = body.toString();
                    // Reflective call; invocation failures are unwrapped so the callee's own exception surfaces.
                    try {
                        Object[] args = {context, payload};
                        // The resolved method is cached under this key, so only the first call
                        // pays for the lookup.
                        Object method = app.ReflectionCache.methods.get(-958059305);
                        if (method == null) {
                            method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class);
                            app.ReflectionCache.methods.put(-958059305, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } else {
                    try {
                        String payload = body.toString();
                        try {
                            Object[] args = {context, this.url, path, payload};
                            Object method = app.ReflectionCache.methods.get(-111013785);
                            if (method == null) {
                                method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                        .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                        Context.class, String.class, String.class, String.class);
                                app.ReflectionCache.methods.put(-111013785, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cardRegFlowState = (cardRegFlowIndex + 115) % 128;
                    } catch (PxInvalidTokenException expired) {
                        try {
                            refreshToken(context, getCardNumber());
                            // Only the access token is replaced, so the retry sends the same body
                            // otherwise.
                            body.putOpt("access_token", getAccessToken());
                            String payload = body.toString();
                            try {
                                Object[] args = {context, this.url, path, payload};
                                Object method = app.ReflectionCache.methods.get(-111013785);
                                if (method == null) {
                                    method = ((Class) app.ReflectionCache.loadClass(2098, (char) 58877, 9))
                                            .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                                    app.ReflectionCache.methods.put(-111013785, method);
                                }
                                response = (JSONObject) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        } catch (PxRequestException e) {
                            // A failed refresh is reported with the original expiry message, not
                            // the refresh error.
                            throw new PxException(expired.getMessage(), null);
                        }
                    } catch (PxRequestException e2) {
                        throw new PxException(e2.getMessage(), null);
                    }
                }
                String result = JSONUtil.optString(response, "result");
                // A response without "result" is treated as an error, keeping the raw response for
                // diagnosis.
                if (result == null) {
                    throw new PxException(JSONUtil.optString(response, "error"), response.toString());
                }
                // Both "success" and "cardCreatedSuccess" count as success. "uniquenessConflict"
                // and "invalidInputs" map to their own exceptions, and any other result becomes an
                // PxException with the service's message.
                if (!result.equals("success") && !result.equals("cardCreatedSuccess")) {
                    if (!result.equals("uniquenessConflict")) {
                        cardRegFlowIndex = (cardRegFlowState + 69) % 128;
                        if (!result.equals("invalidInputs")) {
                            throw new PxException(response.optString("responseMessage"), response.toString());
                        }
                        // Each field name maps to all of its messages, in the order the service
                        // sent them.
                        Map<String, List<String>> errors = new HashMap<>();
                        JSONObject errorsByField = response.optJSONObject("errorsByField");
                        JSONArray names = errorsByField.names();
                        for (int i = 0; i < names.length(); i++) {
                            String field = names.getString(i);
                            List<String> messages = new ArrayList<>();
                            errors.put(field, messages);
                            JSONArray fieldErrors = errorsByField.getJSONArray(field);
                            cardRegFlowIndex = (cardRegFlowState + 23) % 128;
                            for (int i2 = 0; i2 < fieldErrors.length(); i2++) {
                                messages.add(fieldErrors.getString(i2));
                            }
                        }
                        throw new PxInvalidInputsException(errors);
                    }
                    // Only the first conflicting field is reported.
                    throw new PxUniquenessException(response.getJSONArray("conflictingFields").getString(0));
                }
                // Order matters here. Old token info and stored identities are cleared before the
                // response's tokens are filled in, so nothing from a previous card survives a
                // successful registration.
                this.tokenInfo = null;
                deleteAllIdenties(context);
                fillTokenInfo(response.optJSONObject("oauthTokens"));
                if (storeIdentity) {
                    cardRegFlowIndex = (cardRegFlowState + 43) % 128;
                    updateIdentity(context, true);
                }
                // Read after the token info is replaced, so it comes from this registration's
                // response.
                return getCardNumber();
            } catch (JSONException e3) {
                throw new PxException(e3.getMessage(), response == null ? null : response.toString());
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Always registers through OAuth without a card template code.
     */
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> uniquenessFields, boolean storeIdentity) throws IOException, PxException, PxInvalidInputsException, PxUniquenessException, PxInvalidTokenException {
        cardRegFlowIndex = (cardRegFlowState + 45) % 128;
        String cardNumber = doRegister(context, false, userFields, accountFields, uniquenessFields, null, storeIdentity);
        cardRegFlowState = (cardRegFlowIndex + 21) % 128;
        return cardNumber;
    }

    // ---- from sdk/OrderingClient.java: getOrderItems (a check's items, o.OrderItem as o/AccountApi names them, read by o/ItemParser; the part is now all joined)
    /**
     * Fetches the orderable categories for a card and store. Returns null when "result" is not
     * "success" and no errorCode is present. Returns an empty list when "orderableCategories" is
     * absent. Throws PxException when the response carries an errorCode.
     */
    public List<o.OrderItem> getOrderItems(android.content.Context context, java.lang.String printedCardNumber, java.lang.String storeCode, java.lang.String scardNumber) throws IOException, PxException, PxInvalidTokenException, IOException, PxException, PxInvalidTokenException {
        try {
            int step = branchIndex + 83;
            branchSeed = step % 128;
            List<o.OrderItem> orderItems = null;
            JSONObject orderableMenuItems = null;
            try {
                try {
                    try {
                        // The order must match the eleven parameters of the reflected method:
                        // context, then ten strings.
                        Object[] args = {context, this.url, this.version, this.merchantId, getCardNumber(),
                                getAccessToken(), this.clientId, this.clientSecret, printedCardNumber, storeCode,
                                scardNumber};
                        Object method = sdk.ClassResolver.cache.get(1372614061);
                        if (method == null) {
                            method = ((Class) sdk.ClassResolver.loadClass(2098 - View.MeasureSpec.getMode(0),
                                    (char) (KeyEvent.keyCodeFromString("") + 58877),
                                    TextUtils.indexOf("", "") + 9))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                            sdk.ClassResolver.cache.put(1372614061, method);
                        }
                        orderableMenuItems = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapping here is what lets the IOException handler
                        // below see the real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (IOException seriousConnection) {
                    orderableMenuItems = null;
                }
                try {
                    // optString yields "" for a missing key, so a response without "result" builds
                    // no list.
                    if (orderableMenuItems.optString("result").equals("success")) {
                        orderItems = new ArrayList<>();
                        JSONArray items = orderableMenuItems.optJSONArray("orderableCategories");
                        if (items != null) {
                            for (int idx = 0; idx < items.length(); idx++) {
                                int loopStep = branchSeed + 125;
                                branchIndex = loopStep % 128;
                                // optJSONObject gives null for entries that are not objects, and
                                // such nulls are passed to the factory as they are.
                                orderItems.add(o.ItemParser.create(items.optJSONObject(idx)));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Keeps the categories read so far.
                    int failStep = branchIndex + 47;
                    branchSeed = failStep % 128;
                }
            } catch (JSONException e) {
                // An unreadable response leaves both the items and the response empty.
            }
            String errorCode = JSONUtil.optString(orderableMenuItems, "errorCode");
            // Codes are matched by substring, in a fixed order. No replacement text contains any
            // code, so once one check rewrites the message, later checks cannot match it. The
            // first matching code in this order decides the text. An unknown code is passed
            // through as the message itself.
            if (errorCode != null) {
                String errorMessage = errorCode;
                if (errorMessage.contains("server_error")) {
                    int errorStep = branchSeed + 105;
                    branchIndex = errorStep % 128;
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("invalid_merchant")) {
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("not_available_for_merchant")) {
                    errorMessage = "An error has occurred. Please ask your server for assistance.";
                }
                if (errorMessage.contains("no_orderable_items_for_request")) {
                    errorMessage = "We're sorry, this item is not able to be ordered yet. Please ask your server for this item.";
                }
                if (errorMessage.contains("invalid_store")) {
                    errorMessage = "The Pay By Mobile feature is only available at participating locations.";
                }
                if (errorMessage.contains("not_available_at_location")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
                }
                if (errorMessage.contains("not_checked_in")) {
                    errorMessage = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location";
                }
                if (errorMessage.contains("check_not_associated_with_checkin")) {
                    errorMessage = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile.";
                }
                // The full response text travels with the exception alongside the user-facing
                // message.
                throw new PxException(errorMessage, orderableMenuItems.toString());
            }
            return orderItems;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
