/*
 * Binds the subclass's factory through the host's own binder, passing the string through
 * unchanged.
 */
package o;

public abstract class AbstractBinder<T> implements Binder<T> {
    public abstract Factory<T> factory();

    public Binding<T> bind(BindingHost bindingHost, String str) {
        Intrinsics.checkNotNullParameter(bindingHost, "");
        return bindingHost.getBinder().bind(factory(), str);
    }
}
