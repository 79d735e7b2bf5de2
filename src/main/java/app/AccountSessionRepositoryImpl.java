package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AccountSessionRepositoryImpl implements AccountSessionRepository {
    private static int decodeKey;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeState;
    private static int decodeCount;
    private static int callState;
    private static int callCount;
    public static final Companion INSTANCE;
    private static final String LIST_ACCOUNTS_URL;
    private static final String SESSION_RECEIPT_URL;
    private static final String AUTH_SESSIONS_URL;
    private static final String COMPLETE_URL;
    private static final String OAUTH_RESULTS_URL;
    private static final String AUTHORIZED_URL;
    private final RequestExecutor authenticationRepository;
    private final ApiRequest.Options publishableKeySupplier;
    private final ApiRequest.Factory stripeRepository;

    static {
        NAME_SEED = 248;
        decodeState = 0;
        decodeCount = 1;
        callState = 0;
        callCount = 1;
        initKey();
        INSTANCE = new Companion(null);
        LIST_ACCOUNTS_URL = ApiRequest.Host.baseUrl() + "/v1/link_account_sessions/list_accounts";
        SESSION_RECEIPT_URL = ApiRequest.Host.baseUrl() + "/v1/link_account_sessions/session_receipt";
        AUTH_SESSIONS_URL = ApiRequest.Host.baseUrl() + "/v1/connections/auth_sessions";
        COMPLETE_URL = ApiRequest.Host.baseUrl() + "/v1/link_account_sessions/complete";
        OAUTH_RESULTS_URL = ApiRequest.Host.baseUrl() + "/v1/connections/auth_sessions/oauth_results";
        AUTHORIZED_URL = ApiRequest.Host.baseUrl() + "/v1/connections/auth_sessions/authorized";
        int next = callCount + 83;
        callState = next % 128;
        int parity = next % 2;
    }

    @InjectConstructor
    public AccountSessionRepositoryImpl(RequestExecutor executor, ApiRequest.Options options,
            ApiRequest.Factory factory) {
        ParamChecks.checkNotNull(executor, "");
        ParamChecks.checkNotNull(options, "");
        ParamChecks.checkNotNull(factory, "");
        authenticationRepository = executor;
        publishableKeySupplier = options;
        stripeRepository = factory;
    }

    public static final String authorizedUrl() {
        int next = callCount + 1;
        int state = next % 128;
        callState = state;
        if (next % 2 != 0) {
            throw null;
        }
        String url = AUTHORIZED_URL;
        state += 61;
        callCount = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    public static final String authSessionsUrl() {
        int next = callState + 97;
        int state = callCount = next % 128;
        String url = AUTH_SESSIONS_URL;
        int after = state + 119;
        callState = after % 128;
        return url;
    }

    @Override
    public Object listAccounts(AccountListParams params, SuspendCallback<? super AccountList> callback)
            throws ApiException, ApiRequestException, ApiResponseException {
        int next = callState + 31;
        callCount = next % 128;
        ApiRequest request = ApiRequest.Factory.createRequest(stripeRepository, LIST_ACCOUNTS_URL,
                publishableKeySupplier, params.toParamMap(), false, 8, null);
        Object result = authenticationRepository.execute((BaseRequest) request,
                AccountList.Companion.serializer(), callback);
        int after = callCount + 55;
        callState = after % 128;
        return result;
    }

    @Override
    public Object getSessionReceipt(String clientSecret, SuspendCallback<? super AccountSession> callback)
            throws ApiException, ApiRequestException, ApiResponseException {
        int next = callCount + 39;
        callState = next % 128;
        ApiRequest request = ApiRequest.Factory.createRequest(stripeRepository, SESSION_RECEIPT_URL,
                publishableKeySupplier, ParamMaps.of(Pairs.of("client_secret", clientSecret)), false, 8, null);
        Object result = authenticationRepository.execute((BaseRequest) request,
                AccountSession.Companion.serializer(), callback);
        int after = callCount + 43;
        callState = after % 128;
        return result;
    }

    /**
     * Decodes an obfuscated string into out[0]: shifts each char, runs it through
     * reflectively loaded helpers, then optionally rotates and reverses the result.
     */
    private static void decode(int offset, char[] input, int length, int rotation, boolean reverse,
            Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] output = new char[length];
            state.index = 0;
            int next = decodeCount + 37;
            Throwable error;
            l1: while (true) {
                decodeState = next % 128;
                int parity = next % 2;
                if (state.index < length) {
                    state.current = input[state.index];
                    output[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char current = output[index];
                    int key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object method = ReflectionCache.CACHE.get(602942914);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.resolve(View.resolveSize(0, 0) + 1337,
                                    (char) Drawable.resolveOpacity(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 14);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.CACHE.put(602942914, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    output[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.CACHE.get(2110142399);
                        if (method == null) {
                            int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 1522;
                            char classKey = (char) ((android.os.Process.myTid() >> 22) + 41319);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class counterClass = (Class) ReflectionCache.resolve(classId, classKey,
                                    14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.CACHE.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    next = decodeCount + 57;
                    continue;
                }
                if (rotation > 0) {
                    int step = decodeState + 93;
                    decodeCount = step % 128;
                    int stepParity = step % 2;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = output[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.CACHE.get(2110142399);
                            if (method == null) {
                                Class counterClass = (Class) ReflectionCache.resolve(
                                        1522 - (android.os.Process.myPid() >> 22),
                                        (char) (TextUtils.getOffsetAfter("", 0) + 41319), 13 - Color.red(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) b1, nameOut);
                                method = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.CACHE.put(2110142399, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break l1;
                        }
                    }
                    output = reversed;
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object completeSession(String clientSecret, String terminalError,
            SuspendCallback<? super AccountSession> callback)
            throws ApiException, ApiRequestException, ApiResponseException {
        int next = callState + 29;
        callCount = next % 128;
        ApiRequest request = ApiRequest.Factory.createSubmitRequest(stripeRepository, COMPLETE_URL,
                publishableKeySupplier,
                RequestParams.normalize(ParamMaps.ofAll(Pairs.of("client_secret", clientSecret),
                        Pairs.of("terminal_error", terminalError))), false, 8, null);
        Object result = authenticationRepository.execute((BaseRequest) request,
                AccountSession.Companion.serializer(), callback);
        int after = callCount + 35;
        callState = after % 128;
        if (after % 2 != 0) {
            int ignored = 57 / 0;
        }
        return result;
    }

    @Override
    public Object getOAuthResults(String clientSecret, String parameter,
            SuspendCallback<? super OAuthResults> callback) {
        try {
            int next = callState + 101;
            callCount = next % 128;
            int parity = next % 2;
            ApiRequest.Factory factory = stripeRepository;
            String url = OAUTH_RESULTS_URL;
            ApiRequest.Options options = this.publishableKeySupplier;
            int offset = View.MeasureSpec.getMode(0) + 284;
            char[] encoded = {'\u0003', '\ufffe'};
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            int rotation = 2 - Color.alpha(0);
            ParamPair[] pairs = new ParamPair[2];
            Object[] decoded = new Object[1];
            decode(offset, encoded, length, rotation, false, decoded);
            pairs[0] = Pairs.of(((String) decoded[0]).intern(), parameter);
            pairs[1] = Pairs.of("client_secret", clientSecret);
            ApiRequest request = ApiRequest.Factory.createSubmitRequest(factory, url, options,
                    ParamMaps.ofAll(pairs), false, 8, null);
            Object result = authenticationRepository.execute((BaseRequest) request,
                    OAuthResults.Companion.serializer(), callback);
            int after = callCount + 91;
            callState = after % 128;
            if (after % 2 != 0) {
                int ignored = 85 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        decodeKey = -1632270494;
    }

    /** Builds a method name from NAME_DATA into out[0]. */
    private static void decodeName(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        int index = indexSeed * 3 + 4;
        byte[] data = NAME_DATA;
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 4 + 1;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            index++;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public final String getAuthSessionsUrl() {
            return AccountSessionRepositoryImpl.authSessionsUrl();
        }

        public final String getAuthorizedUrl() {
            return AccountSessionRepositoryImpl.authorizedUrl();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
