package o;

/**
 * Supplies the constant 30 that LazyListItemProviderKt.invokeSuspend passes to isScalar.valueOf.
 */
final class LazyListItemProviderKt$valueOf extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final LazyListItemProviderKt$valueOf INSTANCE = new LazyListItemProviderKt$valueOf();

    LazyListItemProviderKt$valueOf() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final Integer invoke() {
        return 30;
    }
}
