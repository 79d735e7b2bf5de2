package o;

/**
 * Default supplier for the fragment local. It always yields null, so readers must allow for no
 * value.
 */
final class CompositeGeneratedAdaptersObserver$invokeSuspend extends setProgressDrawableTiled<SelectionRegistrar> implements getImageMatrix<SelectionRegistrar> {
    public static final CompositeGeneratedAdaptersObserver$invokeSuspend INSTANCE = new CompositeGeneratedAdaptersObserver$invokeSuspend();

    CompositeGeneratedAdaptersObserver$invokeSuspend() {
        super(0);
    }

    @Override
    public final SelectionRegistrar invoke() {
        return null;
    }
}
