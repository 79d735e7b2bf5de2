package o;

public final class BreadcrumbTypeProvider {
    private static final BreadcrumbType<getExtraData> breadcrumbType = Breadcrumb.invoke((getImageMatrix) BreadcrumbTypeProviderSupplier.INSTANCE);

    public static final BreadcrumbType<getExtraData> getBreadcrumbType() {
        return breadcrumbType;
    }
}
