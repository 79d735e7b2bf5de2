/*
 * A set of static long and String getters, each of which calls get() on one static instance, casts
 * the result to getPosCode and returns one of its values. The instance's delegate is wrapped by
 * SupplierUtils.invokeSuspend in the private constructor. The public constructor builds that
 * delegate by passing a new setItemDescription to SupplierUtils.valueOf. Since every getter goes
 * through get(), the delegate decides whether one getPosCode object is shared or a new one is made
 * per call.
 */
package o;

public final class ReceiptDetailAddress implements getEncBlock {

    /**
     * Built during class initialization, so the first static getter call also builds the delegate
     * chain; no method here reassigns the field.
     */
    private static ReceiptDetailAddress INSTANCE = new ReceiptDetailAddress();

    /**
     * The static getters cast whatever this yields to getPosCode, so a delegate producing any
     * other type fails with ClassCastException.
     */
    private final getEncBlock<getPosCode> delegate;

    /**
     * Static names mostly differ from the getPosCode method they forward to: write() returns
     * invoke(), so match callers by body, not by name.
     */
    public static long write() {
        return ((getPosCode) INSTANCE.get()).invoke();
    }

    public static long MediaBrowserCompatCustomActionResultReceiver() {
        return ((getPosCode) INSTANCE.get()).MediaBrowserCompatCustomActionResultReceiver();
    }

    /**
     * One of only three String getters, with MediaBrowserCompatMediaItem and read; all the others
     * return long.
     */
    public static java.lang.String MediaBrowserCompatItemReceiver() {
        return ((getPosCode) INSTANCE.get()).IconCompatParcelizer();
    }

    public static java.lang.String MediaBrowserCompatMediaItem() {
        return ((getPosCode) INSTANCE.get()).MediaMetadataCompat();
    }

    public static long MediaDescriptionCompat() {
        return ((getPosCode) INSTANCE.get()).MediaDescriptionCompat();
    }

    public static long MediaMetadataCompat() {
        return ((getPosCode) INSTANCE.get()).MediaBrowserCompatMediaItem();
    }

    public static long MediaBrowserCompatSearchResultReceiver() {
        return ((getPosCode) INSTANCE.get()).MediaBrowserCompatItemReceiver();
    }

    public static long RatingCompat() {
        return ((getPosCode) INSTANCE.get()).MediaBrowserCompatSearchResultReceiver();
    }

    public static long MediaSessionCompatResultReceiverWrapper() {
        return ((getPosCode) INSTANCE.get()).MediaSessionCompatQueueItem();
    }

    public static long MediaSessionCompatToken() {
        return ((getPosCode) INSTANCE.get()).RatingCompat();
    }

    public static long MediaSessionCompatQueueItem() {
        return ((getPosCode) INSTANCE.get()).MediaSessionCompatResultReceiverWrapper();
    }

    public static long MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        return ((getPosCode) INSTANCE.get()).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    /**
     * Names cross over: this static returns MediaSessionCompatToken(), while the static
     * PlaybackStateCompat returns PlaybackStateCompatCustomAction().
     */
    public static long PlaybackStateCompatCustomAction() {
        return ((getPosCode) INSTANCE.get()).MediaSessionCompatToken();
    }

    public static long ParcelableVolumeInfo() {
        return ((getPosCode) INSTANCE.get()).PlaybackStateCompat();
    }

    public static long createFullyDrawnExecutor() {
        return ((getPosCode) INSTANCE.get()).ParcelableVolumeInfo();
    }

    public static long access001() {
        return ((getPosCode) INSTANCE.get()).access001();
    }

    public static long PlaybackStateCompat() {
        return ((getPosCode) INSTANCE.get()).PlaybackStateCompatCustomAction();
    }

    public static long addOnConfigurationChangedListener() {
        return ((getPosCode) INSTANCE.get()).createFullyDrawnExecutor();
    }

    public static long addOnContextAvailableListener() {
        return ((getPosCode) INSTANCE.get()).addContentView();
    }

    public static long initViewTreeOwners() {
        return ((getPosCode) INSTANCE.get()).addMenuProvider();
    }

    public static long addContentView() {
        return ((getPosCode) INSTANCE.get()).addOnConfigurationChangedListener();
    }

    public static long addMenuProvider() {
        return ((getPosCode) INSTANCE.get()).addOnContextAvailableListener();
    }

    public static long addOnTrimMemoryListener() {
        return ((getPosCode) INSTANCE.get()).initViewTreeOwners();
    }

    public static long addOnPictureInPictureModeChangedListener() {
        return ((getPosCode) INSTANCE.get()).addOnNewIntentListener();
    }

    public static long addOnNewIntentListener() {
        return ((getPosCode) INSTANCE.get()).addOnMultiWindowModeChangedListener();
    }

    public static long values() {
        return ((getPosCode) INSTANCE.get()).addOnTrimMemoryListener();
    }

    public static long valueOf() {
        return ((getPosCode) INSTANCE.get()).values();
    }

    /**
     * The chain of crossed names runs invoke() to create(), create() to valueOf(), and valueOf()
     * to values().
     */
    public static long invoke() {
        return ((getPosCode) INSTANCE.get()).create();
    }

    public static long invokeSuspend() {
        return ((getPosCode) INSTANCE.get()).invokeSuspend();
    }

    public static long create() {
        return ((getPosCode) INSTANCE.get()).valueOf();
    }

    public static long IconCompatParcelizer() {
        return ((getPosCode) INSTANCE.get()).read();
    }

    public static java.lang.String read() {
        return ((getPosCode) INSTANCE.get()).RemoteActionCompatParcelizer();
    }

    public static long RemoteActionCompatParcelizer() {
        return ((getPosCode) INSTANCE.get()).write();
    }

    /**
     * The given delegate is wrapped once by SupplierUtils.invokeSuspend and kept for every later
     * get().
     */
    private ReceiptDetailAddress(
            final getEncBlock<getPosCode> delegate) {
        this.delegate = SupplierUtils.invokeSuspend(delegate);
    }

    public ReceiptDetailAddress() {
        this(SupplierUtils.valueOf(new setItemDescription()));
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
