package o;

public final class BreadcrumbTypeProvider {
    private static final ModifierLocalKey<Insets> breadcrumbType = Breadcrumb.invoke((getImageMatrix) BreadcrumbTypeProviderSupplier.INSTANCE);

    public static final ModifierLocalKey<Insets> getBreadcrumbType() {
        return breadcrumbType;
    }
}
