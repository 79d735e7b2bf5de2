/*
 * Declares the operations a layout owner exposes, plus three static bridges that fill in defaulted
 * arguments before calling the matching instance method. Each bridge reads a bitmask in which a
 * set bit marks an argument the caller left out, and replaces that argument with its default. Each
 * bridge throws UnsupportedOperationException whenever superCall is non-null. A nested singleton,
 * reachable through create_4, reports a private flag.
 */
package o;

public interface LayoutNodeOwner {
    values create_4 = values.valueOf;

    // default-argument bridges: bits in defaults mark arguments left at their default
    static void create(LayoutNodeOwner address, notify target, boolean firstOption, boolean secondOption, int defaults, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestMeasure");
        }
        // Bit 2 resets firstOption and bit 4 resets secondOption, so defaults = 6 calls
        // invoke(target, false, false) whatever the caller passed; bit 1 is not checked.
        if ((defaults & 2) != 0) {
            firstOption = false;
        }
        if ((defaults & 4) != 0) {
            secondOption = false;
        }
        address.invoke(target, firstOption, secondOption);
    }

    static void values(LayoutNodeOwner address, notify target, boolean firstOption, boolean secondOption, int defaults, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestRelayout");
        }
        // Same mask rules as create, but the call goes to invokeSuspend(target, firstOption,
        // secondOption).
        if ((defaults & 2) != 0) {
            firstOption = false;
        }
        if ((defaults & 4) != 0) {
            secondOption = false;
        }
        address.invokeSuspend(target, firstOption, secondOption);
    }

    static void invoke(LayoutNodeOwner address, boolean flag, int defaults, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: measureAndLayout");
        }
        // Here bit 1 marks the flag, and its default is true rather than false.
        if ((defaults & 1) != 0) {
            flag = true;
        }
        address.invoke(flag);
    }

    setResult.invoke IconCompatParcelizer();

    getFileForKey MediaBrowserCompatCustomActionResultReceiver();

    setMetadata MediaBrowserCompatItemReceiver();

    pauseSession MediaBrowserCompatMediaItem();

    zzds MediaBrowserCompatSearchResultReceiver();

    enableCrashReporting MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    zzQ MediaDescriptionCompat();

    openConnection MediaMetadataCompat();

    zzU MediaSessionCompatQueueItem();

    isChecksumValid MediaSessionCompatResultReceiverWrapper();

    boolean MediaSessionCompatToken();

    void ParcelableVolumeInfo();

    void PlaybackStateCompat();

    getRequestError RatingCompat();

    LifecycleCallback.values RemoteActionCompatParcelizer();

    isImplicit access001();

    long create(long value);

    postError create();

    setSymbolAddress create(animateTransform<? super Response, setCertificate> transform, getImageMatrix<setCertificate> provider);

    void create(notify target);

    AutofillTree invoke();

    void invoke(getImageMatrix<setCertificate> provider);

    void invoke(notify target);

    void invoke(notify target, long value);

    /**
     * Target of the create bridge once defaults are applied.
     */
    void invoke(notify target, boolean firstOption, boolean secondOption);

    /**
     * Target of the invoke bridge.
     */
    void invoke(boolean flag);

    long invokeSuspend(long value);

    startedSession invokeSuspend();

    void invokeSuspend(notify target);

    /**
     * Target of the values bridge once defaults are applied.
     */
    void invokeSuspend(notify target, boolean firstOption, boolean secondOption);

    FocusOwner read();

    boolean requestFocus();

    void setShowLayoutBounds(boolean show);

    ComposeAccessibilityManager valueOf();

    void valueOf(notify target);

    zzdd values();

    void values(notify target);

    void values(invoke listener);

    toCacheEntry write();

    final class values {
        /**
         * No code in this class assigns the field, so it keeps Java's default false and create()
         * returns that.
         */
        private static boolean invoke;
        static final values valueOf = new values();

        /**
         * Private constructor, so valueOf is the only instance; create_4 refers to that same
         * instance.
         */
        private values() {
        }

        public final boolean create() {
            return invoke;
        }
    }

    interface invoke {
        void j_();
    }
}
