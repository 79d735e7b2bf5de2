package o;

/**
 * Default supplier for the selection-registrar local. It always yields null, so readers must allow for no
 * value.
 */
final class SelectionRegistrarKt$invokeSuspend extends setProgressDrawableTiled<SelectionRegistrar> implements getImageMatrix<SelectionRegistrar> {
    public static final SelectionRegistrarKt$invokeSuspend INSTANCE = new SelectionRegistrarKt$invokeSuspend();

    SelectionRegistrarKt$invokeSuspend() {
        super(0);
    }

    @Override
    public final SelectionRegistrar invoke() {
        return null;
    }
}
