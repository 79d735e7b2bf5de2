/*
 * Builds four Retrofit clients that share one ApiService interface and exposes one service proxy
 * per client. The constructor first resolves the description, search, base and metadata URLs from
 * string resources. Host values that start with a decrypted marker are decoded from reversed,
 * XOR-ed Base64. It then builds the four Retrofit objects in a fixed order and binds the services
 * through bindApis. The URL fields and the stateA/stateB counters are static, so every new
 * instance overwrites them for all instances. Retrofit objects that were already built keep the
 * URL they were built with. Three lazily created instances and one always-new instance are kept in
 * volatile static holders.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.perimeterx.mobile_sdk.main.PXInterceptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitApiClient {

    /**
     * Public and static, and reassigned by every constructor call. buildInvokeRetrofit reads it
     * when it builds invokeRetrofit.
     */
    public static String baseUrl;

    /**
     * Chosen by the constructor from one of two resources, depending on its two flags.
     */
    private static String descriptionUrl;

    private static String searchUrl;

    private static String metadataUrl;

    android.content.Context context;

    /**
     * Built lazily through identityInvoke and buildInvokeRetrofit from baseUrl.
     */
    retrofit2.Retrofit invokeRetrofit;

    retrofit2.Retrofit searchRetrofit;

    retrofit2.Retrofit descriptionRetrofit;

    retrofit2.Retrofit metadataRetrofit;

    /**
     * Proxy bound to descriptionRetrofit and returned by getApiA.
     */
    ApiService apiA;

    /**
     * Proxy bound to searchRetrofit and returned by getApiB.
     */
    ApiService apiB;

    /**
     * Proxy bound to invokeRetrofit and returned by getApiC.
     */
    ApiService apiC;

    /**
     * Proxy bound to metadataRetrofit and returned by getApiD.
     */
    ApiService apiD;

    /**
     * Holder for getInstance, filled once under the class lock.
     */
    private static volatile RetrofitApiClient createdInstance;

    /**
     * Holder for getFallbackInstance, filled once under the class lock.
     */
    private static volatile RetrofitApiClient fallbackInstance;

    /**
     * Holder for getSessionInstance, filled once under the class lock.
     */
    private static volatile RetrofitApiClient sessionInstance;

    /**
     * Holds the most recent client from createAndStore and is replaced on every call.
     */
    private static volatile RetrofitApiClient lastInstance;

    /**
     * The three int arguments are ignored. The call always returns null, and its only effect is to
     * build invokeRetrofit on the client in objArr[0].
     */
    public static Object identityInvoke(Object[] objArr, int i, int i2, int i3) {
        return buildInvokeRetrofit(objArr);
    }

    private static final byte[] methodNameBytes1 = {};

    private static final int seedE = 58;

    private static int cursor = 0;

    private static int offset = 1;

    private static final byte[] methodNameBytes2 = {};

    private static final int seedB = 102;

    /**
     * stateA and stateB start at 0 and 1, and every update takes a non-negative sum modulo 128, so
     * both stay within 0..127. They are shared statics with no locking.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Combined with a constant before CipherState.prepare and also passed unchanged to the
     * per-character cipher method in decryptString.
     */
    private static long xorSeed;

    /**
     * Set to -3, which is 0xFD as a byte, in the static initializer. decodeXorBase64 XORs every
     * output byte with it.
     */
    private static byte xorKey;

    static {
        // Class initialization runs before any static method, so xorSeed and xorKey are set before
        // any decryptString or decodeXorBase64 call.
        initXorSeed();
        xorKey = -3;
        stateB = (stateA + 21) % 128;
    }

    static void initXorSeed() {
        xorSeed = 864722571789769174L;
    }

    // Decodes a Base64 value whose bytes are stored reversed and XOR-ed with xorKey.
    private static void decodeXorBase64(String obfuscated, Object[] out) {
        stateB = (stateA + 35) % 128;
        // Flag 0 is Base64.DEFAULT, so standard alphabet input with padding is expected.
        byte[] raw = Base64.decode(obfuscated, 0);
        byte[] decoded = new byte[raw.length];
        int i = 0;
        while (i < raw.length) {
            int next = stateB + 27;
            stateA = next % 128;
            if (next % 2 != 0) {
                decoded[i] = (byte) (raw[raw.length % i + 1] ^ xorKey);
                i += 89;
                continue;
            }
            // Output byte i comes from the mirrored input position. For a 3-byte input,
            // decoded[0]=raw[2]^xorKey, decoded[1]=raw[1]^xorKey and decoded[2]=raw[0]^xorKey.
            decoded[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
            i++;
        }

        // The unreversed bytes are read as UTF-8 text.
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    // Decrypts an embedded char array; every char past the 4-char header goes through
    // a reflectively loaded cipher method, which also advances the state.
    private static void decryptString(char[] methodDecodeData, int encType, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The array is prepared with xorSeed mixed with a fixed constant. The first four chars
            // then act as a header used in the mixing step.
            char[] decodedMethodData = CipherState.prepare(xorSeed ^ 0x991ed151d4324387L, methodDecodeData, encType);
            // Decoding starts after the header, and state.offset tracks the position relative to
            // the payload start.
            state.index = 4;
            while (state.index < decodedMethodData.length) {
                cursor = (offset + 107) % 128;
                state.offset = state.index - 4;
                int position = state.index;
                // Each payload char is XOR-ed with a header char chosen by index modulo 4. For
                // index 5 the header char is at index 1, and shift (state.offset) is 1.
                long mixed = decodedMethodData[state.index] ^ decodedMethodData[state.index % 4];
                long shift = state.offset;
                long seed = xorSeed;
                char charValue;
                try {
                    Object[] args = {mixed, shift, seed};
                    // Looks up the reflective cipher method in a shared cache under a fixed int
                    // key, so the class load and name decoding happen only once per process.
                    Object method = ReflectionCache.members.get(692804793);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 1337,
                                (char) View.resolveSizeAndState(0, 0, 0), 13 - TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName2(first, second, second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.members.put(692804793, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded char replaces the mixed one in place, so the array ends up holding
                // the plaintext after the header.
                decodedMethodData[position] = charValue;
                try {
                    // state.index is only set before the loop. The loop moves forward only because
                    // this reflective call updates state, so it must run on every pass.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.members.get(1712411853);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(396 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (android.os.Process.myPid() >> 22), 29 - View.MeasureSpec.getSize(0));
                        byte first = (byte) (methodNameBytes1[0] - 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName2(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.members.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Drops the 4-char header. A 7-char prepared array yields the 3 chars at positions 4,
            // 5 and 6.
            String result = new String(decodedMethodData, 4, decodedMethodData.length - 4);
            cursor = (offset + 13) % 128;
            out[0] = result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds invokeRetrofit only when it is null, so repeated calls keep the first instance. This
     * client has default Gson, no interceptors and no scalars converter.
     */
    private static Object buildInvokeRetrofit(Object[] objArr) {
        RetrofitApiClient client = (RetrofitApiClient) objArr[0];
        stateA = (stateB + 7) % 128;
        if (client.invokeRetrofit == null) {
            NetworkClient.Builder builder = new NetworkClient.Builder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            Gson create = new GsonBuilder().create();
            client.invokeRetrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(create))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build()).build();
        }
        stateB = (stateA + 43) % 128;
        return null;
    }

    /**
     * Makes the same call the constructor makes. Because the build is guarded by a null check,
     * this does nothing once the constructor has run.
     */
    private void invokeWithIdentity() {
        identityInvoke(new Object[]{this}, -1762249564, 1762249564, System.identityHashCode(this));
    }

    /**
     * Needs all four Retrofit fields built first, since it calls create on each one. All four
     * decodeName1 calls use the same arguments and the same static table, so every proxy is
     * created from the same interface class.
     */
    private void bindApis() {
        try {
            stateB = (stateA + 23) % 128;
            byte first = (byte) -1;
            byte second = (byte) (first + 1);
            byte third = second;

            Object[] objArr = new Object[1];
            decodeName1(first, second, third, objArr);
            apiA = (ApiService) descriptionRetrofit.create(Class.forName((String) objArr[0]));

            objArr = new Object[1];
            decodeName1(first, second, third, objArr);
            apiB = (ApiService) searchRetrofit.create(Class.forName((String) objArr[0]));

            objArr = new Object[1];
            decodeName1(first, second, third, objArr);
            apiC = (ApiService) invokeRetrofit.create(Class.forName((String) objArr[0]));

            objArr = new Object[1];
            decodeName1(first, second, third, objArr);
            apiD = (ApiService) metadataRetrofit.create(Class.forName((String) objArr[0]));

            stateA = (stateB + 83) % 128;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the proxy served from descriptionUrl.
     */
    public ApiService getApiA() {
        int current = stateB;
        stateA = (current + 49) % 128;
        ApiService result = apiA;
        int next = current + 31;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return result;
    }

    /**
     * Returns the proxy served from searchUrl.
     */
    public ApiService getApiB() {
        int next = stateB + 91;
        stateA = next % 128;
        ApiService result = apiB;
        if (next % 2 != 0) {
            int trap = 16 / 0;
        }
        return result;
    }

    /**
     * Returns the proxy served from baseUrl.
     */
    public ApiService getApiC() {
        int next = stateA + 95;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ApiService result = apiC;
        stateA = (stateB + 119) % 128;
        return result;
    }

    /**
     * Returns the proxy served from metadataUrl.
     */
    public ApiService getApiD() {
        stateB = (stateA + 119) % 128;
        ApiService result = apiD;
        int next = stateB + 43;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Unlike the getters below, this always constructs a new client and passes its two flags
     * separately. Holding the class lock keeps the constructor's static URL writes from
     * overlapping with another locked construction.
     */
    public static RetrofitApiClient createAndStore(android.content.Context context, boolean needHttpLogging, boolean responseServer) {
        RetrofitApiClient instance;

        synchronized (RetrofitApiClient.class) {
            instance = new RetrofitApiClient(context, needHttpLogging, responseServer);
            lastInstance = instance;
        }
        return instance;
    }

    /**
     * Double-checked locking on a volatile field. The second read inside the lock stops two
     * threads from both constructing the client. Both constructor flags receive needHttpLogging.
     */
    public static RetrofitApiClient getInstance(android.content.Context context, boolean needHttpLogging) {
        RetrofitApiClient instance = createdInstance;
        if (instance == null) {
            synchronized (RetrofitApiClient.class) {
                instance = createdInstance;
                if (instance == null) {
                    instance = new RetrofitApiClient(context, needHttpLogging, needHttpLogging);
                    createdInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked pattern as getInstance, but kept in a separate holder, so this call
     * creates its own client.
     */
    public static RetrofitApiClient getFallbackInstance(android.content.Context context, boolean needHttpLogging) {
        RetrofitApiClient instance = fallbackInstance;
        if (instance == null) {
            synchronized (RetrofitApiClient.class) {
                instance = fallbackInstance;
                if (instance == null) {
                    instance = new RetrofitApiClient(context, needHttpLogging, needHttpLogging);
                    fallbackInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked pattern with its own holder. Each of these holders triggers its own
     * constructor run and its own rewrite of the static URLs.
     */
    public static RetrofitApiClient getSessionInstance(android.content.Context context, boolean needHttpLogging) {
        RetrofitApiClient instance = sessionInstance;
        if (instance == null) {
            synchronized (RetrofitApiClient.class) {
                instance = sessionInstance;
                if (instance == null) {
                    instance = new RetrofitApiClient(context, needHttpLogging, needHttpLogging);
                    sessionInstance = instance;
                }
            }
        }
        return instance;
    }

    private void buildMetadataRetrofit() {
        try {
            stateA = (stateB + 35) % 128;
            if (metadataRetrofit == null) {
                NetworkClient.Builder builder = new NetworkClient.Builder();
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);

                AppInterceptor interceptor;
                try {
                    // Shares cache key -1853903838 with buildSearchRetrofit, so whichever method
                    // runs first resolves the constructor and the other reuses it.
                    Object constructor = ReflectionCache.members.get(-1853903838);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(2107 - View.getDefaultSize(0, 0),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 7423),
                                KeyEvent.getDeadChar(0, 0) + 14)).getDeclaredConstructor(null);
                        ReflectionCache.members.put(-1853903838, constructor);
                    }
                    // A null argument array calls the no-arg constructor. A fresh interceptor is
                    // created for each client.
                    interceptor = (AppInterceptor) ((Constructor) constructor).newInstance(null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // AppInterceptor is added before PXInterceptor, which fixes the order in which
                // they are registered on the builder.
                builder.addInterceptor(interceptor);
                builder.addInterceptor(new PXInterceptor());

                GsonBuilder builder2 = new GsonBuilder();
                float minVolume = AudioTrack.getMinVolume();
                Object[] objArr = new Object[1];
                // The decrypted text is used as Gson's date pattern for Date fields on this
                // client.
                decryptString(new char[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, objArr);
                Gson create = builder2.setDateFormat(((String) objArr[0]).intern()).create();

                // The metadata client keeps a Gson converter and no scalars converter.
                metadataRetrofit = new Retrofit.Builder().baseUrl(metadataUrl)
                        .addConverterFactory(GsonConverterFactory.create(create))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(builder.build()).build();
                stateA = (stateB + 85) % 128;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void buildSearchRetrofit() {
        try {
            int next = stateB + 3;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Like the metadata client, the build is guarded by a null check. callTimeout is set
            // here only.
            if (searchRetrofit == null) {
                NetworkClient.Builder builder = new NetworkClient.Builder();
                builder.callTimeout(0L, TimeUnit.SECONDS);
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);

                AppInterceptor interceptor;
                try {
                    Object constructor = ReflectionCache.members.get(-1853903838);
                    if (constructor == null) {
                        int classKey = 2107 - (android.os.Process.myTid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class) ReflectionCache.loadClass(classKey,
                                (char) (7423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 14)).getDeclaredConstructor(null);
                        ReflectionCache.members.put(-1853903838, constructor);
                    }
                    interceptor = (AppInterceptor) ((Constructor) constructor).newInstance(null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                builder.addInterceptor(interceptor);
                builder.addInterceptor(new PXInterceptor());

                GsonBuilder createAdapters = new GsonBuilder();
                Object[] objArr = new Object[1];
                // Gets its own decrypted date pattern, separate from the one in
                // buildMetadataRetrofit.
                decryptString(new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1, objArr);
                String dateFormat = (String) objArr[0];
                dateFormat = dateFormat.intern();
                Gson create2 = createAdapters.setDateFormat(dateFormat).create();

                // Retrofit uses the first converter factory that accepts a type, so scalars
                // (String and primitives) are handled as plain text before Gson sees them.
                searchRetrofit = new Retrofit.Builder().baseUrl(searchUrl)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(create2))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(builder.build()).build();
                stateA = (stateB + 49) % 128;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Must run in this order: the URLs are resolved before any Retrofit is built, and bindApis
     * runs last because it needs all four clients.
     */
    public RetrofitApiClient(android.content.Context context, boolean isCustom, boolean httpLogging) {
        this.context = context;
        // Only when both flags are false is the primary description resource used. Any true flag
        // selects the alternate one.
        if (!isCustom && !httpLogging) {
            descriptionUrl = context.getString(R.string.description_url);
        } else {
            descriptionUrl = context.getString(R.string.description_url_alt);
        }

        // Resource values that start with the decrypted prefix are stored encoded.
        String searchHost = context.getString(R.string.api_host);
        Object[] objArr = new Object[1];
        decryptString(new char[]{}, 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr);
        if (searchHost.startsWith(((String) objArr[0]).intern())) {
            stateB = (stateA + 37) % 128;
            objArr = new Object[1];
            // substring(4) always removes four characters, the length of the stored prefix, before
            // decoding.
            decodeXorBase64(searchHost.substring(4), objArr);
            searchHost = ((String) objArr[0]).intern();
        }
        // The search URL is the host, then the search_path resource, then a decrypted suffix.
        StringBuilder searchBuilder = new StringBuilder().append(searchHost)
                .append(context.getString(R.string.search_path));
        objArr = new Object[1];
        decryptString(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 1, objArr);
        searchUrl = searchBuilder.append(((String) objArr[0]).intern()).toString();

        String baseHost = context.getString(R.string.base_host);
        objArr = new Object[1];
        float length = PointF.length(0.0F, 0.0F);
        decryptString(new char[]{}, 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr);
        // Uses the same prefix check and decoding as the search host.
        if (baseHost.startsWith(((String) objArr[0]).intern())) {
            int next = stateA + 109;
            stateB = next % 128;
            if (next % 2 == 0) {
                objArr = new Object[1];
                decodeXorBase64(baseHost.substring(4), objArr);
                ((String) objArr[0]).intern();
                ((Object) null).hashCode();
                throw null;
            }
            objArr = new Object[1];
            decodeXorBase64(baseHost.substring(4), objArr);
            baseHost = ((String) objArr[0]).intern();
        }

        // Written as a public static, so buildInvokeRetrofit sees the value from the latest
        // constructor call.
        baseUrl = baseHost + context.getString(R.string.base_path);

        // Reads the same api_host resource as the search URL. The two URLs differ only in their
        // path resource and decrypted suffix.
        String metadataHost = context.getString(R.string.api_host);
        objArr = new Object[1];
        // Color.rgb(0,0,0) returns 0xFF000000, which is -16777216, so this argument evaluates to
        // 1.
        decryptString(new char[]{}, Color.rgb(0, 0, 0) + 16777217, objArr);
        if (metadataHost.startsWith(((String) objArr[0]).intern())) {
            objArr = new Object[1];
            decodeXorBase64(metadataHost.substring(4), objArr);
            metadataHost = ((String) objArr[0]).intern();
        }
        StringBuilder metadataBuilder = new StringBuilder().append(metadataHost)
                .append(context.getString(R.string.metadata_path));
        objArr = new Object[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, which makes this argument 1.
        decryptString(new char[]{}, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, objArr);
        metadataUrl = metadataBuilder.append(((String) objArr[0]).intern()).toString();

        // buildBaseRetrofit creates descriptionRetrofit, and the identityInvoke call creates
        // invokeRetrofit from baseUrl.
        buildBaseRetrofit();
        buildMetadataRetrofit();
        buildSearchRetrofit();
        identityInvoke(new Object[]{this}, -1762249564, 1762249564, System.identityHashCode(this));
        bindApis();
    }

    /**
     * Unlike the other builders, this one has no null check and replaces descriptionRetrofit on
     * every call.
     */
    private void buildBaseRetrofit() {
        NetworkClient.Builder builder = new NetworkClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);

        GsonBuilder builder2 = new GsonBuilder();
        Gson create = builder2.create();
        // Scalars is registered before Gson here as well, so String responses from the description
        // URL are passed through as raw text.
        descriptionRetrofit = new Retrofit.Builder().baseUrl(descriptionUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(create))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build()).build();
        stateA = (stateB + 73) % 128;
    }

    // Rebuilds a class name from the encoded bytes in methodNameBytes2.
    private static void decodeName1(short start, short seed, int size, Object[] out) {
        byte[] source = methodNameBytes2;
        // The first output byte depends on seed, and the length grows by 3 for each unit of size.
        // With the arguments from bindApis (start -1, seed 0, size 0) the name is 15 bytes long.
        int value = 111 - seed * 2;
        int length = size * 3 + 15;
        // The table is read from index start+5 onward, because position is incremented before each
        // read. For start -1 the first read is at index 4.
        int position = start + 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + -position - 4;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                // The String(byte[], int hibyte) constructor turns each byte into a char with high
                // byte 0, so only single-byte characters can come out.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            // Each next byte is the previous value minus the table entry minus 4, so the bytes
            // form a running difference chain.
            value = value + -delta - 4;
        }
    }

    // Rebuilds a method name from the encoded bytes in methodNameBytes1.
    private static void decodeName2(int start, int seed, short size, Object[] out) {
        // With seed 0, reads start at index 4, because position begins at 3 and is incremented
        // before each read.
        int position = 3 - seed * 3;
        // The length is 1 - 2*size, so size must be 0 or negative. With size 0 the loop writes one
        // byte and returns without reading the table.
        int length = 1 - size * 2;
        int value = 108 - start;
        byte[] source = methodNameBytes1;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Each next byte is the running sum of the table entries added to 108 - start.
            value += source[position];
            index = nextIndex;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
