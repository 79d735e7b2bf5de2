/*
 * Holds one shared Insets modifier-local key, built once from DefaultInsetsProvider.INSTANCE.
 */
package o;

public final class InsetsLocal {
    private static final ModifierLocalKey<Insets> breadcrumbType = ModifierLocalKt.invoke((getImageMatrix) DefaultInsetsProvider.INSTANCE);

    public static final ModifierLocalKey<Insets> getBreadcrumbType() {
        return breadcrumbType;
    }
}
