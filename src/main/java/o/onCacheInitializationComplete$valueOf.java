package o;

final class onCacheInitializationComplete$valueOf extends setProgressDrawableTiled<SaveableStateRegistry> implements getImageMatrix<SaveableStateRegistry> {
    public static final onCacheInitializationComplete$valueOf INSTANCE = new onCacheInitializationComplete$valueOf();

    @Override
    public final SaveableStateRegistry invoke() {
        // Always null. This is the value the provider in onCacheInitializationComplete is built
        // from.
        return null;
    }

    onCacheInitializationComplete$valueOf() {
        super(0);
    }
}
