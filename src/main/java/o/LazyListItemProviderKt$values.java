package o;

/**
 * Supplies the constant 100 that LazyListItemProviderKt.invokeSuspend passes to isScalar.valueOf.
 */
final class LazyListItemProviderKt$values extends setProgressDrawableTiled<Integer> implements getImageMatrix<Integer> {
    public static final LazyListItemProviderKt$values INSTANCE = new LazyListItemProviderKt$values();

    LazyListItemProviderKt$values() {
        super(0);
    }

    @Override // o.getImageMatrix
    public final Integer invoke() {
        return 100;
    }
}
