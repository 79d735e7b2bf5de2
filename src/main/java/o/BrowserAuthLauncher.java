/*
 * Builds the intents that send an authentication URL to an external browser or Custom Tabs, and
 * the intent that carries the result back, and records which kind of browser was used through an
 * analytics sink. Both intent builders turn the request URL into an object by calling, through
 * reflection, a class and static method whose names decodeString produces at run time from static
 * key fields, and decodeString gets its own helper methods the same way through ReflectionCache
 * and decryptString. A has-launched flag is read from PrefsStore when the launcher is built and
 * written back through an observing delegate. DefaultFactory builds every dependency from a
 * StoreOwner. The static initializer must call initKeys before any decoding, because decodeString
 * reads the key fields that initKeys sets.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.lang.reflect.Method;

public final class BrowserAuthLauncher extends LauncherBase {
    /**
     * Holds one property reference, at index 0, for hasLaunched; hasLaunched and setHasLaunched
     * pass it to the delegate so the delegate knows which property it serves.
     */
    static final PropertyRef<Object>[] PROPERTIES;
    private static final int encodedLength = 138;
    private final ResultSink sink;
    private final PrefsStore store;
    private final PaymentAnalyticsRequestFactory factory;
    private static int keyLimit;
    private final LaunchMode mode;
    private static byte[] encodedBytes;
    private final String chooserTitle;
    /**
     * Holds the current has-launched value in memory; its afterChange override is what writes the
     * flag to the store.
     */
    private final PropertyDelegate hasLaunchedDelegate;
    private static short[] encodedShorts;
    private static int keyXor;
    private static final byte[] encodedChars = {};
    private static int keyOffset;
    public static final DefaultMarker DEFAULT_MARKER;

    /**
     * Gives the anonymous delegate in the constructor a way to reach the private store field of
     * the launcher that owns it.
     */
    public static final PrefsStore store(BrowserAuthLauncher launcher) {
        return launcher.store;
    }

    public BrowserAuthLauncher(ResultSink sink, PaymentAnalyticsRequestFactory factory, LaunchMode launchMode, String str, PrefsStore prefsStore) {
        Checks.checkNotNull(sink, "");
        Checks.checkNotNull(factory, "");
        Checks.checkNotNull(launchMode, "");
        Checks.checkNotNull(str, "");
        Checks.checkNotNull(prefsStore, "");
        this.sink = sink;
        this.factory = factory;
        this.mode = launchMode;
        this.chooserTitle = str;
        this.store = prefsStore;
        Delegation delegation = Delegation.INSTANCE;
        // Seeds the delegate from the stored flag, so a new launcher sees a launch recorded by an
        // earlier one that shared the same store.
        boolean hasLaunched = prefsStore.getBoolean("has_launched");
        this.hasLaunchedDelegate = (PropertyDelegate) new ObservedValue(hasLaunched) {
            @Override
            public void afterChange(PropertyRef propertyRef, Object oldValue, Object newValue) {
                Checks.checkNotNull(propertyRef, "");
                BrowserAuthLauncher.store(BrowserAuthLauncher.this).putBoolean("has_launched", Boolean.valueOf(true));
            }
        };
    }

    public final boolean hasLaunched() {
        // PROPERTIES is filled in the static initializer before any instance exists, so index 0 is
        // always present here.
        return ((Boolean) this.hasLaunchedDelegate.getValue(this, PROPERTIES[0])).booleanValue();
    }

    public final void setHasLaunched(boolean z) {
        // Writes through the same delegate that hasLaunched reads from, and that delegate's
        // afterChange override is where the flag reaches the store.
        this.hasLaunchedDelegate.setValue(this, PROPERTIES[0], z);
    }

    /**
     * Builds an intent whose extras hold the request's page name, read flag and state, plus a
     * string taken from the parsed URL. The URL is parsed by one reflected static call, and the
     * string comes from a second reflected call on the parsed object. Any exception is unwrapped
     * once through getCause and thrown again unchecked.
     */
    public final Intent createReturnIntent(AuthLaunchContract.LaunchRequest launchRequest) {
        try {
            Checks.checkNotNull(launchRequest, "");
            String url = launchRequest.url();
            Throwable failure;
            // The labelled block lets either reflection failure leave by break and reach the
            // shared rethrow code below, while success returns from inside the block.
            resolve:
            {
                Object parsed;
                try {
                    Object[] args = {url};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Each decodeString argument is a constant combined with the sign or a shifted
                    // value of a platform call. The decoded class name lands in className[0] and
                    // the method name in methodName[0].
                    int classKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1009515392;
                    int classLength = TextUtils.getOffsetBefore("", 0) - 65;
                    short classShift = (short) Color.blue(0);
                    byte classMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int classOffset = TextUtils.getTrimmedLength("") + 476865980;
                    Object[] className = new Object[1];
                    decodeString(classKey, classLength, classShift, classMask, classOffset, className);
                    Class<?> parserClass = Class.forName((String) className[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodKey = -1009515376 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodLength = -64 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    short methodShift = (short) TextUtils.getTrimmedLength("");
                    float minVolume = AudioTrack.getMinVolume();
                    byte methodMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int methodOffset = TextUtils.getCapsMode("", 0, 0) + 476865995;
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodLength, methodShift, methodMask, methodOffset, methodName);
                    // Calls the decoded method as a static method, with the URL as its only String
                    // argument. Its result is the receiver for the second reflected call.
                    parsed = parserClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break resolve;
                }
                Intent intent = new Intent();
                String pageName = launchRequest.pageName();
                String string;
                try {
                    int classKey = -1009515391 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 66;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    short classShift = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte classMask = (byte) TextUtils.getOffsetBefore("", 0);
                    int classOffset = 476865980 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] className = new Object[1];
                    decodeString(classKey, classLength, classShift, classMask, classOffset, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                    int methodKey = -1009515384 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1);
                    int methodLength = (byte) KeyEvent.getModifierMetaStateMask() - 64;
                    short methodShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    byte methodMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int methodOffset = 476866000 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodLength, methodShift, methodMask, methodOffset, methodName);
                    // Calls a decoded no-argument method on the parsed object and takes its result
                    // as a String.
                    String value = (String) valueClass.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(parsed, (Object[]) null);
                    // A null result becomes an empty string, so the extras never carry null in
                    // this position.
                    string = value == null ? "" : value;
                } catch (Throwable e) {
                    failure = e;
                    break resolve;
                }
                String state = launchRequest.state();
                boolean readFlag = launchRequest.readFlag();
                // The Args object is turned into a Bundle and merged into a fresh Intent. Only the
                // page name, read flag, derived string and state come from the request; the other
                // positions are fixed.
                Intent result = intent.putExtras(new AuthResultContract.Args(pageName, 0, null, readFlag, string, null, state, 38, null).toBundle());
                Checks.checkNotNullResult(result, "");
                return result;
            }
            // Throws the wrapped cause when there is one, for example the target's own exception
            // out of an InvocationTargetException; otherwise it throws the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally. The throw keyword only tells the compiler
            // that this path ends here.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns a chooser intent that opens the parsed request URL. In CustomTabs mode the intent
     * comes from a ShareIntent builder, with an icon if the request has one; otherwise it is a
     * plain ACTION_VIEW intent. Both use chooserTitle as the chooser title.
     */
    public final Intent createChooserIntent(AuthLaunchContract.LaunchRequest launchRequest) {
        try {
            Checks.checkNotNull(launchRequest, "");
            boolean z = this.mode == LaunchMode.CustomTabs;
            // The analytics event is sent before the URL is parsed, so it is recorded even when
            // parsing later throws.
            trackAuth(z);
            String url = launchRequest.url();
            IconProvider build;
            Uri parse;
            try {
                Object[] args = {url};
                // The arguments are built the same way as in createReturnIntent, but from other
                // platform calls. This time the decoded method's result is cast straight to Uri.
                int classKey = -1009515391 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classLength = -65 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                short classShift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte classMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int classOffset = 476865980 + (ViewConfiguration.getTapTimeout() >> 16);
                Object[] className = new Object[1];
                decodeString(classKey, classLength, classShift, classMask, classOffset, className);
                Class<?> parserClass = Class.forName((String) className[0]);
                int methodKey = -1009515376 - Gravity.getAbsoluteGravity(0, 0);
                int methodLength = View.getDefaultSize(0, 0) - 65;
                short methodShift = (short) KeyEvent.keyCodeFromString("");
                byte methodMask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 476865994;
                Object[] methodName = new Object[1];
                decodeString(methodKey, methodLength, methodShift, methodMask, methodOffset, methodName);
                Method method = parserClass.getMethod((String) methodName[0], String.class);
                build = null;
                parse = (Uri) method.invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper before the outer catch throws the exception again
                // unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (z) {
                // A null iconResId leaves build null, so no icon is added to the builder below.
                Integer iconResId = launchRequest.iconResId();
                if (iconResId != null) {
                    build = new IconProvider.Builder().resId(iconResId.intValue()).build();
                }
                ShareIntent.Builder withFlags = new ShareIntent.Builder().withFlags(2);
                if (build != null) {
                    withFlags.addIcon(build);
                }
                ShareIntent build2 = withFlags.build();
                Checks.checkNotNullResult(build2, "");
                // The parsed Uri is set as data on the builder's intent before wrapping, because
                // createChooser uses that intent as its target.
                build2.intent.setData(parse);
                Intent createChooser = Intent.createChooser(build2.intent, this.chooserTitle);
                Checks.checkNotNullResult(createChooser, "");
                return createChooser;
            }
            // Any mode other than CustomTabs ends up here and gets a generic VIEW intent for the
            // same Uri.
            Intent createChooser2 = Intent.createChooser(new Intent("android.intent.action.VIEW", parse), this.chooserTitle);
            Checks.checkNotNullResult(createChooser2, "");
            return createChooser2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Picks AuthWithCustomTabs when z is true and AuthWithDefaultBrowser otherwise. It builds a
     * request for that event through the analytics factory and hands it to the sink.
     */
    public final void trackAuth(boolean z) {
        ResultSink resultSink = this.sink;
        PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory = this.factory;
        PaymentAnalyticsEvent event;
        if (z) {
            event = PaymentAnalyticsEvent.AuthWithCustomTabs;
        } else {
            if (z) {
                throw new IllegalBranchException();
            }
            event = PaymentAnalyticsEvent.AuthWithDefaultBrowser;
        }
        // Only the factory and the event vary; the other arguments are fixed nulls and a constant.
        resultSink.accept(PaymentAnalyticsRequestFactory.invoke(paymentAnalyticsRequestFactory, event, null, null, null, null, 30, null));
    }

    /**
     * Builds a BrowserAuthLauncher from the application and store that the StoreOwner provides. It
     * uses an analytics factory keyed from ConfigHolder, a launch mode from ModeResolver and a
     * chooser title from a string resource.
     */
    public static final class DefaultFactory implements LauncherFactoryContract.Factory {
        @Override
        public <T extends LauncherBase> T create(Class<T> cls, StoreOwner storeOwner) {
            // cls is only null-checked. The result is always a BrowserAuthLauncher cast to T, so a
            // caller must ask for a type that this class can be assigned to.
            Checks.checkNotNull(cls, "");
            Checks.checkNotNull(storeOwner, "");
            Application requireApplication = AppLookup.requireApplication(storeOwner);
            PrefsStore create = StoreFactory.create(storeOwner);
            ConfigHolder.Factory factory = ConfigHolder.INSTANCE;
            Context p = (Context) requireApplication;
            ConfigHolder configHolder = factory.get(p);
            ModeResolver modeResolver = new ModeResolver(p);
            ResultSink analyticsSink = (ResultSink) new AnalyticsSink();
            String key = configHolder.key();
            // The key from ConfigHolder configures the analytics request factory that trackAuth
            // will use.
            PaymentAnalyticsRequestFactory analyticsRequestFactory = new PaymentAnalyticsRequestFactory(p, key, null, 4, null);
            LaunchMode launchMode = modeResolver.resolveMode();
            // This resource string becomes chooserTitle, the title passed to every
            // Intent.createChooser call in createChooserIntent.
            String string = requireApplication.getString(R.string.auth_return_url);
            Checks.checkNotNullResult(string, "");
            return (T) new BrowserAuthLauncher(analyticsSink, analyticsRequestFactory, launchMode, string, create);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int base, int lengthKey, short shift, byte mask, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int keyOffsetLocal = keyOffset;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    // Both arguments are passed as boxed ints, matching the lookup of a static
                    // method that takes two ints and returns an Integer.
                    args[1] = keyOffsetLocal;
                    args[0] = lengthKey;
                    // Each reflected Method is cached under a fixed integer id, so the class
                    // loading and name decoding run only on the first call. The lookup at the
                    // second use of this id finds the same Method.
                    Object cached = ReflectionCache.CACHE.get(1893880554);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ReflectionCache.loadClass(664
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decryptString(one, zero, (byte) zero, name);
                        cached = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.CACHE.put(1893880554, cached);
                    }
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int unset;
                // unset is 1 only for the -1 case. It is added to the start position below, which
                // moves the read start by one for counts taken from the tables.
                if (length == -1) {
                    unset = 1;
                } else {
                    unset = 0;
                }
                if (unset != 0) {
                    byte[] bArr = encodedBytes;
                    if (bArr != null) {
                        int count = bArr.length;
                        byte[] bArr2 = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = bArr[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object cached = ReflectionCache.CACHE.get(-1439763724);
                                if (cached == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int classIndex = 302
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 51629);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 18);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decryptString(zero, zeroCopy, (byte) zeroCopy, name);
                                    cached = helperClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.CACHE.put(-1439763724, cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            bArr2[i] = byteValue;
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        // Takes the count from the byte table at an index that the helper computes
                        // from offset and keyXor.
                        byte[] bArr3 = encodedBytes;
                        int keyXorLocal = keyXor;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyXorLocal;
                            args[0] = offset;
                            Object cached = ReflectionCache.CACHE.get(1893880554);
                            if (cached == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(664 - KeyEvent.normalizeMetaState(0),
                                        (char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decryptString(one, zero, (byte) zero, name);
                                cached = helperClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.CACHE.put(1893880554, cached);
                            }
                            index = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The long constant is cut by the int cast, so only its low 32 bits act on
                        // each value. The byte cast then keeps the low 8 bits of the sum.
                        length = (byte) ((byte) (int) (bArr3[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L));
                    } else {
                        // Here the short table is used with the index offset plus the key term,
                        // and the sum is narrowed to a short.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyXor ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A count of zero or less skips decoding entirely, and out[0] becomes the empty
                // string.
                if (length > 0) {
                    // Reading runs downward from this position and takes count minus one entries.
                    // For example, with offset 10, count 3, a key term of 0 and unset 0, the
                    // position is 11, so entries 11 and 10 are read.
                    state.position = offset + length - 2 + (int) (keyXor ^ 0xd87365a511cbe8d0L) + unset;
                    int keyLimitLocal = keyLimit;
                    Object append;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = keyLimitLocal;
                        args[1] = base;
                        args[0] = state;
                        // The helper receives the state, base, keyLimit and the builder. It
                        // returns the builder, and the first character is left in state.current,
                        // which is appended next.
                        Object cached = ReflectionCache.CACHE.get(259316430);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 103,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    View.MeasureSpec.getSize(0) + 28))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.CACHE.put(259316430, cached);
                        }
                        append = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) append).append(state.current);
                    state.previous = state.current;
                    byte[] bArr4 = encodedBytes;
                    if (bArr4 != null) {
                        int length2 = bArr4.length;
                        byte[] bArr5 = new byte[length2];
                        for (int i2 = 0; i2 < length2; i2++) {
                            bArr5[i2] = (byte) (int) (bArr4[i2] ^ 0xd87365a511cbe8d0L);
                        }
                        bArr4 = bArr5;
                    }
                    // The branch depends only on whether encodedBytes is non-null, and initKeys
                    // sets it to a non-null array.
                    int useBytes = bArr4 != null ? 1 : 0;
                    state.index = 1;
                    while (state.index < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            // Each character is the previous one plus (value plus shift) xor mask,
                            // wrapped to 16 bits by the char cast. For example, previous 65, value
                            // 2, shift 0 and mask 0 give 67.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // A StringBuilder never yields null, so out[0] always holds a String when this
                // line is reached.
                out[0] = sb.toString();
                return;
            }
            // The failure comes from one of the reflective calls above. It is unwrapped the same
            // way as in the intent builders.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the key fields and the byte table that decodeString reads. It must run before the first
     * decode, which is why the static initializer calls it first.
     */
    static void initKeys() {
        keyXor = -229084524;
        keyOffset = 298576016;
        keyLimit = 769659696;
        encodedBytes = new byte[]{};
    }

    /**
     * Builds a string one byte at a time. The first byte is 106 minus three times seed; each later
     * byte subtracts the next encodedChars entry, read from start*2+4 onward. The result array has
     * 1 - size*4 slots, and the loop stops once j reaches -size*4. With size 0 there is a single
     * slot, so one byte is stored and encodedChars is never read.
     */
    private static void decryptString(short seed, byte start, short size, Object[] objArr3) {
        int current = 106 - seed * 3;
        int position = start * 2 + 4;
        int scaledSize = size * 4;
        byte[] bArr = encodedChars;
        byte[] bArr2 = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int j;
        if (bArr == null) {
            current = -current + last;
            position++;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            bArr2[j] = (byte) current;
            if (j == last) {
                // The high-byte String constructor makes each char the byte's value from 0 to 255
                // with a zero high byte.
                objArr3[0] = new String(bArr2, 0);
                return;
            }
            byte currentDelta = bArr[position];
            j++;
            current = -currentDelta + current;
            position++;
        }
    }

    /**
     * Has a private no-argument constructor and a public one that takes a SyntheticMarker and
     * ignores it. The static initializer creates the one shared DEFAULT_MARKER with the second.
     */
    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(SyntheticMarker syntheticMarker) {
            this();
        }
    }

    static {
        // Runs before the property array and marker are built, so the key fields are set before
        // any code in this class can decode.
        initKeys();
        PROPERTIES = new PropertyRef[]{(PropertyRef) PropertyRefs.mutable((MutablePropertyRef) new MutablePropertyRefImpl(BrowserAuthLauncher.class, "hasLaunched", "getHasLaunched()Z", 0))};
        DEFAULT_MARKER = new DefaultMarker(null);
    }
}
