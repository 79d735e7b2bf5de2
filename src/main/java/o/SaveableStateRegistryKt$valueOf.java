package o;

final class SaveableStateRegistryKt$valueOf extends setProgressDrawableTiled<SaveableStateRegistry> implements getImageMatrix<SaveableStateRegistry> {
    public static final SaveableStateRegistryKt$valueOf INSTANCE = new SaveableStateRegistryKt$valueOf();

    @Override
    public final SaveableStateRegistry invoke() {
        // Always null. This is the value the provider in SaveableStateRegistryKt is built
        // from.
        return null;
    }

    SaveableStateRegistryKt$valueOf() {
        super(0);
    }
}
