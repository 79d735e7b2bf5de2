/*
 * Value type wrapping one parseCurrency, apiPath, on top of unregisterDeviceIdChangeListener.
 * Serializer reads the single field "api_path" from a decoder. When that field is absent, the mask
 * constructor substitutes the default from parseCurrency.Companion, and the no-argument
 * constructor reaches the same default through the other mask constructor. equals, hashCode and
 * toString use only apiPath, and buildSection builds its result without it.
 */
package o;

public final class UpiSpec extends unregisterDeviceIdChangeListener {
    public static final Companion Companion = new Companion(null);
    public static final int apiPathMask = parseCurrency.create;
    private final parseCurrency apiPath;

    // Bit 0 of the mask tells whether apiPath was decoded.
    public UpiSpec(int i, parseCurrency apiPath, isUnresolved unresolved) {
        super(null);
        // A decoder that never supplies api_path gives i = 0, so the default is stored instead of
        // the null argument.
        if ((i & 1) == 0) {
            this.apiPath = parseCurrency.Companion.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        } else {
            this.apiPath = apiPath;
        }
    }

    public UpiSpec(parseCurrency values, int i, setProgressTintList marker) {
        // Reversed sense: bit 0 set ignores values and uses the default, which is what the
        // no-argument constructor asks for by passing 1.
        this((i & 1) != 0
                ? parseCurrency.Companion.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                : values);
    }

    public UpiSpec(parseCurrency apiPath) {
        KotlinIntrinsics.values(apiPath, "");
        super(null);
        this.apiPath = apiPath;
    }

    public parseCurrency getApiPath() {
        return this.apiPath;
    }

    public final setRoundingMode buildSection() {
        // Wraps parseCurrency.Companion.access001() in a getDateInstance and passes it, with a
        // clearWallpaper constant, to the inherited invokeSuspend.
        return invokeSuspend((getTimeInMillis) new getDateInstance(parseCurrency.Companion
                .access001(), null, 2, null),
                clearWallpaper.valueOf.MediaSessionCompatQueueItem);
    }

    @Override
    public String toString() {
        return "UpiSpec(apiPath=" + this.getApiPath() + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality rest on apiPath alone.
        return this.getApiPath().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpiSpec)) {
            return false;
        } else {
            Object apiPath = ((UpiSpec) other).getApiPath();
            return KotlinIntrinsics.values(this.getApiPath(), apiPath);
        }
    }

    public UpiSpec() {
        // Bit 0 set selects the default apiPath.
        this(null, 1, null);
    }

    public static final class Serializer implements getLowestSetBit {
        public static final Serializer INSTANCE = new Serializer();
        private static final createUnresolved descriptor;

        static {
            // Declares one element, "api_path", at index 0; the serialized name differs from the
            // Java field name.
            createUnresolved unresolved = new createUnresolved("com.stripe.android.ui.core.elements.UpiSpec",
                    (getLowestSetBit) INSTANCE, 1);
            unresolved.invoke("api_path", true);
            descriptor = unresolved;
        }

        private Serializer() {}

        @Override
        public divideToIntegralValue create() {
            return (divideToIntegralValue) descriptor;
        }

        public UpiSpec deserialize(SerialDecoder decoder) {
            KotlinIntrinsics.values(decoder, "");
            divideToIntegralValue serialDescriptor = create();
            movePointLeft composite = decoder.invokeSuspend(serialDescriptor);
            // Starts at 1 because the direct path below reads index 0 without checking whether it
            // is present.
            int seenMask = 1;
            Object apiPath;
            // When RemoteActionCompatParcelizer returns true the single field is read directly;
            // otherwise indices are requested until -1 ends the loop.
            if (composite.RemoteActionCompatParcelizer()) {
                apiPath = composite.invokeSuspend(serialDescriptor, 0, (DeserializationStrategy) parseCurrency.values.invokeSuspend_4, null);
            } else {
                apiPath = null;
                // Cleared so that input without api_path leaves bit 0 at 0 and the default apiPath
                // is used.
                seenMask = 0;
                boolean reading = true;

                while (reading) {
                    int index = composite.MediaBrowserCompatCustomActionResultReceiver(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the prior value if index 0
                            // repeats.
                            apiPath = composite.invokeSuspend(serialDescriptor, 0, (DeserializationStrategy) parseCurrency.values.invokeSuspend_4, apiPath);
                            seenMask = 1;
                            break;
                        default:
                            // Only index 0 is known, so any other index is rejected with setFloat.
                            throw new setFloat(index);
                    }
                }
            }

            // Ends the composite read, after the last field and before construction.
            composite.values(serialDescriptor);
            // seenMask 1 keeps the decoded value, and 0 leads to the default.
            return new UpiSpec(seenMask, (parseCurrency) apiPath, null);
        }

        @Override
        public getDouble<?>[] invokeSuspend() {
            // One child serializer, matching element index 0.
            return new getDouble[]{(getDouble) parseCurrency.values.invokeSuspend_4};
        }

        @Override
        public getDouble<?>[] valueOf() {
            return getLowestSetBit.invokeSuspend.values(this);
        }

        @Override
        public Object values(SerialDecoder decoder) {
            return deserialize(decoder);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final getDouble<UpiSpec> serializer() {
            // Hands out the shared Serializer singleton.
            return (getDouble) Serializer.INSTANCE;
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
