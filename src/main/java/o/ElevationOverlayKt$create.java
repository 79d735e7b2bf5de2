package o;

final class ElevationOverlayKt$create extends setProgressDrawableTiled<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> implements getImageMatrix<r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI> {
    public static final ElevationOverlayKt$create INSTANCE = new ElevationOverlayKt$create();

    @Override
    public final r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI invoke() {
        return (r8lambdayvpdz7lzmuHOSkQDGqC7TUxHHI) DialogHostKtPopulateVisibleList11observer1.values;
    }

    ElevationOverlayKt$create() {
        super(0);
    }
}
