/*
 * Builds SDK request results. The public constructors chain through private ones that fill in
 * defaults (broadcast, theme colors chosen by dark mode, progress holder, activity helper, field
 * source, version checker) and assemble a RequestEncoder. They end in the constructor that
 * validates and stores each collaborator. create checks its required arguments, then buildResult
 * either rejects an unsupported message version with MessageVersionException or passes the
 * reference number, certificates, public key, version, params and DS flag to the encoder, along
 * with the key converted using the theme colors. The same VersionChecker, ThemeColors and
 * FieldSource instances reach both the encoder and this object.
 */
package o;

import android.content.Context;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.List;

public final class SdkMessageCreator implements MessageCreator {
    private static final Marker MARKER = new Marker(null);
    private final SdkBroadcast broadcast;
    private final ConfigHolder config;
    private final ThemeColors colors;
    /**
     * Taken from the field source's values() at construction, the same source the encoder chain
     * receives.
     */
    private final List<MessageField> fields;
    private final RequestEncoder encoder;
    /**
     * Also handed to the encoder chain; buildResult consults it before any encoding happens.
     */
    private final VersionChecker versionChecker;

    /**
     * Supplies a fixed SDK version string; context and listener are null-checked before
     * delegating.
     */
    public SdkMessageCreator(Context context, boolean darkMode, MessageListener listener) {
        this(notNull(context), "3DS_LOA_SDK_STIN_020100_00142", darkMode, notNull(listener));
    }

    /**
     * Uses the broadcast held in SdkBroadcast.DEFAULT.value, cast to SdkBroadcast.
     */
    public SdkMessageCreator(Context context, String sdkVersion, boolean darkMode, MessageListener listener) {
        this(
            notNull(context),
            (SdkBroadcast) SdkBroadcast.DEFAULT.value,
            notNull(sdkVersion),
            darkMode,
            notNull(listener)
        );
    }

    private SdkMessageCreator(
        Context context,
        SdkBroadcast broadcast,
        String sdkVersion,
        boolean darkMode,
        MessageListener listener
    ) {
        // Theme colors are built from the application context and a config chosen by darkMode; the
        // remaining arguments are fixed values.
        this(
            context,
            broadcast,
            sdkVersion,
            new ThemeColorsImpl(
                appContext(context),
                null, null,
                ConfigFactory.INSTANCE.create(darkMode),
                null, null, null, 0, 246,
                null
            ),
            listener
        );
    }

    private SdkMessageCreator(
        Context context,
        SdkBroadcast broadcast,
        String sdkVersion,
        ThemeColors colors,
        MessageListener listener
    ) {
        // A single ThemeColors instance also feeds the progress holder, and the ActivityHelper,
        // FieldSource and VersionChecker created here are shared with the encoder.
        this(
            context,
            broadcast,
            sdkVersion,
            colors,
            new ProgressHolderImpl(colors),
            new ActivityHelper(context),
            new FieldSourceImpl(null, 1, null),
            new VersionChecker(),
            listener
        );
    }

    private SdkMessageCreator(
        Context context,
        SdkBroadcast broadcast,
        String sdkVersion,
        ThemeColors colors,
        ProgressHolder progress,
        ActivityHelper activity,
        FieldSource fieldSource,
        VersionChecker versionChecker,
        MessageListener listener
    ) {
        // The encoder is built first; ConfigHolder gets the original context, and
        // fieldSource.values() supplies the stored field list.
        this(
            versionChecker,
            broadcast,
            colors,
            encoderFor(
                context,
                listener,
                activity,
                progress,
                sdkVersion,
                colors,
                fieldSource,
                versionChecker
            ),
            new ConfigHolder(context, colors),
            fieldSource.values()
        );
    }

    /**
     * Uses the application context rather than the given one, validating it with
     * Validate.checkContext before returning it.
     */
    private static final Context appContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        Validate.checkContext(applicationContext, "");
        return applicationContext;
    }

    /**
     * Validates, then returns the argument, so checks can run inside this(...) calls, where no
     * statement may come before the delegation.
     */
    private static <T> T notNull(T value) {
        Validate.checkNotNull(value, "");
        return value;
    }

    private static RequestEncoder encoderFor(
        Context context,
        MessageListener listener,
        ActivityHelper activity,
        ProgressHolder progress,
        String sdkVersion,
        ThemeColors colors,
        FieldSource fieldSource,
        VersionChecker versionChecker
    ) {
        // The progress holder and sdkVersion go to both ModeHolderImpl and RequestEncoderImpl; the
        // context holder gets the application context, while the referrer provider gets the
        // context as passed.
        return new RequestEncoderImpl(
            new ModeHolderImpl(
                new ContextHolder(
                    appContext(context),
                    activity
                ),
                new UidResolverImpl(activity),
                fieldSource,
                progress,
                new ReferrerProviderImpl(
                    context,
                    listener
                ),
                versionChecker,
                sdkVersion,
                colors,
                listener
            ),
            progress,
            sdkVersion
        );
    }

    @Override
    public SdkResult create(
        RequestParams params,
        String sdkReferenceNumber,
        String sdkTransactionId,
        boolean dsRegistered,
        String key,
        List<? extends X509Certificate> certificates,
        PublicKey publicKey,
        String messageVersion,
        Options options
    ) throws MessageVersionException, ValidationException {
        // These checks run before the version check, so a null argument is caught even when the
        // version is unsupported; messageVersion and sdkTransactionId are not checked here.
        Validate.checkNotNull(params, "");
        Validate.checkNotNull(sdkReferenceNumber, "");
        Validate.checkNotNull(key, "");
        Validate.checkNotNull(certificates, "");
        Validate.checkNotNull(publicKey, "");
        Validate.checkNotNull(options, "");
        return buildResult(
            sdkReferenceNumber,
            sdkTransactionId,
            dsRegistered,
            key,
            certificates,
            publicKey,
            messageVersion,
            params
        );
    }

    private final SdkResult buildResult(
        String sdkReferenceNumber,
        String sdkTransactionId,
        boolean dsRegistered,
        String key,
        List<? extends X509Certificate> certificates,
        PublicKey publicKey,
        String messageVersion,
        RequestParams params
    ) {
        SdkResult encode;
        // The check uses messageVersion. When it is unsupported, the exception message ends with
        // that value, or with nothing if it is null.
        if (this.versionChecker.isSupported(messageVersion)) {
            // The key is converted with the stored theme colors before encoding.
            encode = this.encoder.encode(
                sdkReferenceNumber,
                certificates,
                publicKey,
                messageVersion,
                params,
                dsRegistered,
                DataConverter.Companion.convert(
                    key,
                    this.colors
                )
            );
        } else {
            throw new MessageVersionException(
                "Message version is unsupported: " + (messageVersion != null ? messageVersion : ""),
                null,
                2,
                null
            );
        }
        return encode;
    }

    /**
     * All six collaborators are validated before any of them is stored.
     */
    public SdkMessageCreator(
        VersionChecker versionChecker,
        SdkBroadcast broadcast,
        ThemeColors colors,
        RequestEncoder encoder,
        ConfigHolder config,
        List<MessageField> fields
    ) {
        Validate.checkNotNull(
            versionChecker,
            ""
        );
        Validate.checkNotNull(
            broadcast,
            ""
        );
        Validate.checkNotNull(
            colors,
            ""
        );
        Validate.checkNotNull(
            encoder,
            ""
        );
        Validate.checkNotNull(
            config,
            ""
        );
        Validate.checkNotNull(
            fields,
            ""
        );
        this.versionChecker = versionChecker;
        this.broadcast = broadcast;
        this.colors = colors;
        this.encoder = encoder;
        this.config = config;
        this.fields = fields;
    }

    /**
     * Its public constructor ignores its argument and delegates to the private one.
     */
    static final class Marker {
        private Marker() {
        }

        public Marker(MarkerArg markerArg) {
            this();
        }
    }
}
