package o;

final class BreadcrumbTypeProviderSupplier extends setProgressDrawableTiled<Insets> implements getImageMatrix<Insets> {
    public static final BreadcrumbTypeProviderSupplier INSTANCE = new BreadcrumbTypeProviderSupplier();

    @Override
    public final Insets invoke() {
        return RemoteActionCompat.invoke(0, 0, 0, 0);
    }

    BreadcrumbTypeProviderSupplier() {
        super(0);
    }
}
