/*
 * Holds the state behind a web-view authentication screen. The constructor reads the config's
 * toolbar settings once to fix the title, the toolbar title data and the subtitle, while the
 * request parameter map is built through lazyParams rather than at construction. createArgs joins
 * config values, a value pulled from the url by reflection, and the return url into an
 * AuthFlow.Result, and buildIntent packs a further result built from it into Intent extras. The
 * challenge hooks turn each lifecycle step into analytics requests from the request factory and
 * pass them to the dispatcher. Factory builds instances with a default dispatcher and request
 * factory.
 */
package o;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.lang.reflect.Method;
import java.util.Map;

public final class AuthWebViewState extends ViewModelBase {
    /**
     * Seed passed through a reflectively resolved method in decodeString to obtain the key
     * subtracted from each looked-up table entry.
     */
    private static int decodeSeed;
    /**
     * Chooses the bytes branch of decodeString; it is set true in the static block and not
     * reassigned in this class, so that branch is the one taken.
     */
    private static boolean useByteArray;
    /**
     * Selects the chars branch of decodeString, which is reached only when useByteArray is false.
     */
    private static boolean useCharArray;
    /**
     * Lookup table that decodeString remaps character by character before indexing into it with
     * the decoded positions.
     */
    private static char[] encodedChars;
    private final String title;
    private final ToolbarTitleData toolbarTitleData;
    private final String subtitle;
    private final WebAuthContract.Args config;
    private final AnalyticsDispatcher dispatcher;
    private final PaymentAnalyticsRequestFactory requestFactory;
    /**
     * Supplies the map returned by getParams; its producer is ParamsSupplier.INSTANCE.
     */
    private final LazyValue lazyParams;
    private static final int decodeKey = 159;
    /**
     * Source that decodeBytes adds to its running value, one entry per output byte after the
     * first.
     */
    private static final byte[] encodedBytes = new byte[]{};

    static {
        useByteArray = true;
        useCharArray = true;
        decodeSeed = -767117962;
        encodedChars = new char[]{};
    }

    public AuthWebViewState(WebAuthContract.Args config, AnalyticsDispatcher dispatcher, PaymentAnalyticsRequestFactory requestFactory) {
        RuntimeChecks.values((Object) config, "");
        RuntimeChecks.values((Object) dispatcher, "");
        RuntimeChecks.values((Object) requestFactory, "");
        this.config = config;
        this.dispatcher = dispatcher;
        this.requestFactory = requestFactory;
        this.lazyParams = LazyValues.lazyOf((Producer) ParamsSupplier.INSTANCE);
        // config.write() is read separately for the title, the title data and the subtitle, and
        // each read is null-checked on its own, so a null ToolbarSettings simply leaves all three
        // fields null.
        ToolbarSettings titleSettings = config.write();
        String titleText = titleSettings != null ? titleSettings.create() : null;
        // The title is kept only when the text is non-null and TextChecks.valueOf reports false
        // for it; otherwise it is stored as null.
        this.title = titleText != null && !TextChecks.valueOf((CharSequence) titleText) ? titleText : null;
        ToolbarSettings toolbarSettings = config.write();
        ToolbarTitleData titleData = null;
        // Title data is created only when both the settings and their text pass the same check,
        // and it keeps a reference to the settings for later use.
        if (toolbarSettings != null) {
            String text = toolbarSettings.write();
            if (text != null && !TextChecks.valueOf((CharSequence) text)) {
                RuntimeChecks.create((Object) text, "");
                titleData = new ToolbarTitleData(text, toolbarSettings);
            }
        }
        this.toolbarTitleData = titleData;
        ToolbarSettings subtitleSettings = config.write();
        // Unlike the title, the subtitle is stored unfiltered and may be null.
        this.subtitle = subtitleSettings != null ? subtitleSettings.valueOf() : null;
    }

    /**
     * The map comes from lazyParams, so ParamsSupplier runs only when this getter is first called,
     * not when the object is constructed.
     */
    public final Map<String, String> getParams() {
        return (Map) this.lazyParams.getValue();
    }

    public final String getTitle() {
        return this.title;
    }

    public final ToolbarTitleData getToolbarTitleData() {
        return this.toolbarTitleData;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Gathers config.create(), a string obtained by reflectively parsing the url, and the return
     * url into an AuthFlow.Result, passing the remaining arguments as fixed literals; any
     * throwable is rethrown unchecked through sneakyThrow.
     */
    public final AuthFlow.Result createArgs() {
        try {
            String configValue = this.config.create();
            String url = this.config.getUrl();
            String parsedValue;
            // The value is read from the url through reflection with encoded names.
            try {
                Object[] parseArgs = {url};
                // Each offset works out to 127 at runtime: argb of all zeros is 0, lastIndexOf on
                // an empty string returns -1 so -1 + 128 is 127, getOffsetBefore("", 0) returns 0,
                // and shifting the fling velocity right by 16 gives 0 for any value below 65536.
                int parserClassOffset = 127 - Color.argb(0, 0, 0, 0);
                Object[] parserClassName = new Object[1];
                decodeString(null, new byte[]{}, null, parserClassOffset, parserClassName);
                Class<?> parserClass = Class.forName((String) parserClassName[0]);
                int parseMethodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                Object[] parseMethodName = new Object[1];
                decodeString(null, new byte[]{}, null, parseMethodOffset, parseMethodName);
                // The named static method takes the url as its only argument, and the resulting
                // object is then queried through a no-argument getter on the second class.
                Object parsed = parserClass.getMethod((String) parseMethodName[0], String.class).invoke(null, parseArgs);
                int resultClassOffset = 127 - TextUtils.getOffsetBefore("", 0);
                Object[] resultClassName = new Object[1];
                decodeString(null, new byte[]{}, null, resultClassOffset, resultClassName);
                Class<?> resultClass = Class.forName((String) resultClassName[0]);
                int getterOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                Object[] getterName = new Object[1];
                decodeString(null, new byte[]{}, null, getterOffset, getterName);
                String value = (String) resultClass.getMethod((String) getterName[0], (Class<?>[]) null).invoke(parsed, (Object[]) null);
                // A null from the getter becomes an empty string, so the result always carries a
                // non-null value.
                parsedValue = value == null ? "" : value;
            } catch (Throwable e) {
                // Failures from Method.invoke arrive wrapped in InvocationTargetException, so the
                // cause is rethrown when present and the throwable itself is rethrown otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String returnUrl = this.config.getReturnUrl();
            return new AuthFlow.Result(configValue, 0, null, false, parsedValue, null, returnUrl, 46, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Intent buildIntent() {
        // Mode flag is 3 when config.isAlternateMode() is true and 1 otherwise, and config.read()
        // is passed alongside; the resulting result's bundle becomes the intent's only extras.
        Intent putExtras = new Intent().putExtras(AuthFlow.Result.create(createArgs(), null, this.config.isAlternateMode() ? 3 : 1, null, this.config.read(), null, null, null, 117, null).toBundle());
        RuntimeChecks.create((Object) putExtras, "");
        return putExtras;
    }

    public final void onChallengeStarted() {
        // Starting the challenge logs two events in order, challenge start and then web-view
        // authentication; each request comes from the factory with the same mask 30 and null
        // optional arguments.
        dispatch(PaymentAnalyticsRequestFactory.invoke(this.requestFactory, PaymentAnalyticsEvent.Auth3ds1ChallengeStart, null, null, null, null, 30, null));
        dispatch(PaymentAnalyticsRequestFactory.invoke(this.requestFactory, PaymentAnalyticsEvent.AuthWithWebView, null, null, null, null, 30, null));
    }

    public final void onChallengeError() {
        dispatch(PaymentAnalyticsRequestFactory.invoke(this.requestFactory, PaymentAnalyticsEvent.Auth3ds1ChallengeError, null, null, null, null, 30, null));
    }

    public final void onChallengeComplete() {
        dispatch(PaymentAnalyticsRequestFactory.invoke(this.requestFactory, PaymentAnalyticsEvent.Auth3ds1ChallengeComplete, null, null, null, null, 30, null));
    }

    /**
     * All three challenge hooks funnel through this method to hand their request to the
     * dispatcher.
     */
    private final void dispatch(AnalyticsEventRequest request) {
        this.dispatcher.create(request);
    }

    /**
     * Value holder pairing a title string with the toolbar settings it came from; equals and
     * hashCode both use the two fields.
     */
    public static final class ToolbarTitleData {
        private final String text;
        private final ToolbarSettings toolbarCustomization;

        public ToolbarTitleData(String text, ToolbarSettings toolbarCustomization) {
            RuntimeChecks.values((Object) text, "");
            RuntimeChecks.values(toolbarCustomization, "");
            this.text = text;
            this.toolbarCustomization = toolbarCustomization;
        }

        public final String getText() {
            return this.text;
        }

        public final ToolbarSettings getToolbarCustomization() {
            return this.toolbarCustomization;
        }

        @Override
        public final String toString() {
            return "ToolbarTitleData(text=" + this.text + ", toolbarCustomization=" + this.toolbarCustomization + ')';
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination, so it matches equals, which compares the same
            // two fields.
            return (this.text.hashCode() * 31) + this.toolbarCustomization.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToolbarTitleData)) {
                return false;
            }
            ToolbarTitleData toolbarTitleData = (ToolbarTitleData) obj;
            // Text is compared first and the settings only when the text matches, using the
            // two-argument RuntimeChecks.values comparison.
            if (RuntimeChecks.values((Object) this.text, (Object) toolbarTitleData.text)) {
                return RuntimeChecks.values(this.toolbarCustomization, toolbarTitleData.toolbarCustomization);
            }
            return false;
        }
    }

    // Decodes a method name from encodedBytes into out[0].
    private static void decodeBytes(short lengthSeed, int valueSeed, short positionSeed, Object[] out) {
        // Each caller passes lengthSeed 0, which makes doubled and last 0 and the result one byte
        // long, so the loop writes result[0] once and returns before reading source; valueSeed
        // alone sets that byte as valueSeed * 3 + 113.
        int position = positionSeed + 4;
        int doubled = lengthSeed * 2;
        int value = valueSeed * 3 + 113;
        byte[] source = encodedBytes;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    // Decodes a string from one of the index arrays into out[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The table is first remapped entry by entry through a reflectively resolved
            // int-to-char method, then looked up with positions taken from whichever input array
            // is selected.
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char mappedChar;
                        try {
                            Object[] charArgs = {(int) ch};
                            // Each reflective method is resolved only once and kept in
                            // ReflectionCache.methodCache under a fixed key, so later calls skip
                            // the class and name lookup.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helperClass = (Class) ReflectionCache.values(1386
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21333),
                                        TextUtils.getOffsetBefore("", 0) + 22);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, (byte) -second, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            // Any failure is stored and the labeled block is left, so the
                            // unwrapping and rethrow after it handles every branch in one place.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                int seed = decodeSeed;
                int key;
                try {
                    Object[] seedArgs = {seed};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        int classCode = 1522 - (android.os.Process.myTid() >> 22);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.values(classCode,
                                (char) (41319 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                View.resolveSize(0, 0) + 13);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, seedArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteArray) {
                    state.valueOf = bytes.length;
                    char[] decoded = new char[state.valueOf];
                    state.values = 0;
                    while (state.values < state.valueOf) {
                        // Input is read back to front: with a length of 3, decoded[0] comes from
                        // bytes[2] and decoded[2] from bytes[0]. This branch adds offset to the
                        // index, while the chars and ints branches subtract it.
                        decoded[state.values] = (char) (table[bytes[state.valueOf - 1 - state.values] + offset] - key);
                        try {
                            // state.values is not incremented in this loop, so the loop ends only
                            // if the invoked step method advances it.
                            Object[] stepArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classCode = View.MeasureSpec.getSize(0) + 76;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.values(classCode,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 26903), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharArray) {
                    state.valueOf = chars.length;
                    char[] decoded = new char[state.valueOf];
                    state.values = 0;
                    while (state.values < state.valueOf) {
                        decoded[state.values] = (char) (table[chars[state.valueOf - 1 - state.values] - offset] - key);
                        try {
                            Object[] stepArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionCache.values(76 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (26904 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        27 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.valueOf = ints.length;
                char[] decoded = new char[state.valueOf];
                state.values = 0;
                while (state.values < state.valueOf) {
                    // Unlike the other two branches, this one advances the counter directly and
                    // makes no reflective step call.
                    decoded[state.values] = (char) (table[ints[state.valueOf - 1 - state.values] - offset] - key);
                    state.values++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode, and unwraps the cause the same way createArgs
            // does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T performs no runtime check, so any throwable, checked ones
        // included, propagates undeclared; the RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Creates the view model from the application, codec and config it stores.
     */
    public static final class Factory implements ModelProvider.Factory {
        private final Application application;
        private final Codec codec;
        private final WebAuthContract.Args config;

        public Factory(Application application, Codec codec, WebAuthContract.Args config) {
            RuntimeChecks.values((Object) application, "");
            RuntimeChecks.values((Object) codec, "");
            RuntimeChecks.values((Object) config, "");
            this.application = application;
            this.codec = codec;
            this.config = config;
        }

        @Override
        public final <T extends ViewModelBase> T values(Class<T> cls) {
            RuntimeChecks.values((Object) cls, "");
            // cls is only null-checked and not otherwise consulted, so every call returns a new
            // AuthWebViewState cast to T, with a fresh dispatcher and a request factory keyed by
            // the config's publishable key and tagged with the screen name.
            return (T) new AuthWebViewState(this.config, new DefaultAnalyticsDispatcher(this.codec, (WorkContext) WorkContexts.valueOf()), new PaymentAnalyticsRequestFactory(this.application, this.config.getPublishableKey(), SetFactory.invoke("PaymentAuthWebViewActivity")));
        }
    }
}
