package o;

public final class InsetsLocal {
    private static final ModifierLocalKey<Insets> breadcrumbType = Breadcrumb.invoke((getImageMatrix) DefaultInsetsProvider.INSTANCE);

    public static final ModifierLocalKey<Insets> getBreadcrumbType() {
        return breadcrumbType;
    }
}
