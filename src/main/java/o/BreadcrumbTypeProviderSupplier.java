package o;

final class BreadcrumbTypeProviderSupplier extends setProgressDrawableTiled<getExtraData> implements getImageMatrix<getExtraData> {
    public static final BreadcrumbTypeProviderSupplier INSTANCE = new BreadcrumbTypeProviderSupplier();

    @Override
    public final getExtraData invoke() {
        return RemoteActionCompat.invoke(0, 0, 0, 0);
    }

    BreadcrumbTypeProviderSupplier() {
        super(0);
    }
}
