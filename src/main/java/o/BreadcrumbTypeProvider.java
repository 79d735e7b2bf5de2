package o;

public final class BreadcrumbTypeProvider {
    private static final BreadcrumbType<Insets> breadcrumbType = Breadcrumb.invoke((getImageMatrix) BreadcrumbTypeProviderSupplier.INSTANCE);

    public static final BreadcrumbType<Insets> getBreadcrumbType() {
        return breadcrumbType;
    }
}
