/*
 * Holder that exposes a key along with the current value it provides.
 */
package o;

public interface ModifierLocalProvider<T> extends StateHolders.Holder {

    ModifierLocalKey<T> getBreadcrumbType();

    T getValue();
}
