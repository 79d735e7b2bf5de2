/*
 * Holds thirty-five long constants computed once at class load, mostly by passing literals to
 * RetryPolicy.invoke (long argument) or RetryPolicy.valueOf (int argument), four by
 * ResponseListener.invokeSuspend.IconCompatParcelizer() and two by copying earlier fields. Getter
 * names often differ from the field they return, and three getter pairs swap names with their
 * fields, so callers must go by the getter, not the field name. Several fields repeat the same
 * source call with the same argument.
 */
package o;

/**
 * Fixed long values, each exposed through its own static getter.
 */
public final class LinkColorPalette {
    /**
     * Also copied into MediaMetadataCompat below, so addOnPictureInPictureModeChangedListener()
     * and MediaMetadataCompat() return the same value.
     */
    private static final long addOnMultiWindowModeChangedListener = RetryPolicy.invoke(4281589171L);
    private static final long invoke = RetryPolicy.invoke(4279944603L);
    /**
     * Read later by the MediaDescriptionCompat initializer; this field must stay above it, as Java
     * rejects a forward reference by simple name in a static field initializer.
     */
    private static final long values = RetryPolicy.invoke(4278560895L);
    /**
     * The same 4280105284L argument also feeds addMenuProvider, initViewTreeOwners and
     * addOnContextAvailableListener, which back addContentView(), addOnContextAvailableListener()
     * and addOnConfigurationChangedListener().
     */
    private static final long invokeSuspend = RetryPolicy.invoke(4280105284L);
    private static final long MediaSessionCompatResultReceiverWrapper = RetryPolicy.invoke(4294913868L);
    private static final long MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = RetryPolicy.valueOf(788432801);
    /**
     * Same int argument as read and write, so MediaSessionCompatQueueItem(), read() and
     * IconCompatParcelizer() all come from one input.
     */
    private static final long MediaSessionCompatToken = RetryPolicy.valueOf(863533184);
    /**
     * One of four fields set from ResponseListener.invokeSuspend.IconCompatParcelizer(), with
     * access001, RatingCompat and MediaBrowserCompatCustomActionResultReceiver; the call runs once
     * per field during class initialization.
     */
    private static final long PlaybackStateCompat = ResponseListener.invokeSuspend.IconCompatParcelizer();
    private static final long ParcelableVolumeInfo = RetryPolicy.invoke(4292929259L);
    private static final long createFullyDrawnExecutor = RetryPolicy.invoke(4293915380L);
    /**
     * Shares its argument with PlaybackStateCompatCustomAction, which access001() returns.
     */
    private static final long addOnTrimMemoryListener = RetryPolicy.invoke(4281348413L);
    private static final long ensureViewModelStore = RetryPolicy.invoke(4285166467L);
    private static final long addOnNewIntentListener = RetryPolicy.invoke(4288916666L);
    private static final long access001 = ResponseListener.invokeSuspend.IconCompatParcelizer();
    private static final long addOnConfigurationChangedListener = RetryPolicy.invoke(4294375674L);
    private static final long PlaybackStateCompatCustomAction = RetryPolicy.invoke(4281348413L);
    private static final long addMenuProvider = RetryPolicy.invoke(4280105284L);
    private static final long initViewTreeOwners = RetryPolicy.invoke(4280105284L);
    private static final long addContentView = RetryPolicy.invoke(4293652209L);
    private static final long addOnPictureInPictureModeChangedListener = RetryPolicy.valueOf(520758088);
    private static final long addOnContextAvailableListener = RetryPolicy.invoke(4280105284L);
    private static final long IconCompatParcelizer = RetryPolicy.valueOf(779383936);
    private static final long RemoteActionCompatParcelizer = RetryPolicy.valueOf(1551399040);
    private static final long read = RetryPolicy.valueOf(863533184);
    private static final long RatingCompat = ResponseListener.invokeSuspend.IconCompatParcelizer();
    /**
     * Shares 2582375413L with create, which valueOf() returns; RatingCompat() returns this field.
     */
    private static final long MediaSessionCompatQueueItem = RetryPolicy.invoke(2582375413L);
    private static final long MediaBrowserCompatSearchResultReceiver = RetryPolicy.valueOf(1644167167);
    private static final long valueOf = RetryPolicy.invoke(4280032286L);
    private static final long write = RetryPolicy.valueOf(863533184);
    private static final long create = RetryPolicy.invoke(2582375413L);
    private static final long MediaBrowserCompatCustomActionResultReceiver = ResponseListener.invokeSuspend.IconCompatParcelizer();
    /**
     * A plain copy of values, so MediaDescriptionCompat() equals invokeSuspend().
     */
    private static final long MediaDescriptionCompat = values;
    private static final long MediaBrowserCompatMediaItem = RetryPolicy.valueOf(1644167167);
    private static final long MediaBrowserCompatItemReceiver = RetryPolicy.invoke(2566914048L);
    private static final long MediaMetadataCompat = addOnMultiWindowModeChangedListener;

    /**
     * Returns the write field, while write() returns the IconCompatParcelizer field: the two names
     * are swapped.
     */
    public static final long IconCompatParcelizer() {
        return write;
    }

    public static final long MediaBrowserCompatCustomActionResultReceiver() {
        return RemoteActionCompatParcelizer;
    }

    /**
     * Swapped with MediaBrowserCompatMediaItem(): each returns the field named after the other.
     */
    public static final long MediaBrowserCompatItemReceiver() {
        return MediaBrowserCompatMediaItem;
    }

    public static final long MediaBrowserCompatMediaItem() {
        return MediaBrowserCompatItemReceiver;
    }

    public static final long MediaBrowserCompatSearchResultReceiver() {
        return MediaBrowserCompatSearchResultReceiver;
    }

    /**
     * Returns RatingCompat, one of the fields set from ResponseListener rather than RetryPolicy.
     */
    public static final long MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        return RatingCompat;
    }

    public static final long MediaDescriptionCompat() {
        return MediaDescriptionCompat;
    }

    public static final long MediaMetadataCompat() {
        return MediaMetadataCompat;
    }

    public static final long MediaSessionCompatQueueItem() {
        return MediaSessionCompatToken;
    }

    public static final long MediaSessionCompatResultReceiverWrapper() {
        return MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    public static final long MediaSessionCompatToken() {
        return MediaSessionCompatResultReceiverWrapper;
    }

    public static final long ParcelableVolumeInfo() {
        return createFullyDrawnExecutor;
    }

    public static final long PlaybackStateCompat() {
        return PlaybackStateCompat;
    }

    public static final long PlaybackStateCompatCustomAction() {
        return ParcelableVolumeInfo;
    }

    public static final long RatingCompat() {
        return MediaSessionCompatQueueItem;
    }

    public static final long RemoteActionCompatParcelizer() {
        return MediaBrowserCompatCustomActionResultReceiver;
    }

    public static final long access001() {
        return PlaybackStateCompatCustomAction;
    }

    /**
     * Returns addMenuProvider, and addMenuProvider() returns addContentView; the pair is swapped.
     */
    public static final long addContentView() {
        return addMenuProvider;
    }

    public static final long addMenuProvider() {
        return addContentView;
    }

    public static final long addOnConfigurationChangedListener() {
        return addOnContextAvailableListener;
    }

    public static final long addOnContextAvailableListener() {
        return initViewTreeOwners;
    }

    public static final long addOnMultiWindowModeChangedListener() {
        return ensureViewModelStore;
    }

    /**
     * Returns the field of its own name, as do six other getters:
     * MediaBrowserCompatSearchResultReceiver(), MediaDescriptionCompat(), MediaMetadataCompat(),
     * PlaybackStateCompat(), addOnTrimMemoryListener() and read().
     */
    public static final long addOnNewIntentListener() {
        return addOnNewIntentListener;
    }

    public static final long addOnPictureInPictureModeChangedListener() {
        return addOnMultiWindowModeChangedListener;
    }

    public static final long addOnTrimMemoryListener() {
        return addOnTrimMemoryListener;
    }

    public static final long create() {
        return invokeSuspend;
    }

    public static final long createFullyDrawnExecutor() {
        return access001;
    }

    public static final long ensureViewModelStore() {
        return addOnPictureInPictureModeChangedListener;
    }

    public static final long initViewTreeOwners() {
        return addOnConfigurationChangedListener;
    }

    /**
     * Returns valueOf, while valueOf() returns create and create() returns invokeSuspend, so the
     * three names rotate rather than match.
     */
    public static final long invoke() {
        return valueOf;
    }

    public static final long invokeSuspend() {
        return values;
    }

    public static final long read() {
        return read;
    }

    public static final long valueOf() {
        return create;
    }

    /**
     * Returns invoke; invokeSuspend() in turn returns values.
     */
    public static final long values() {
        return invoke;
    }

    public static final long write() {
        return IconCompatParcelizer;
    }
}
