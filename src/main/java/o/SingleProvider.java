/*
 * Binding that wraps an InstanceSource kept in a final field; of is a static shorthand for the
 * constructor.
 */
package o;

public class SingleProvider<T> implements Bindings.Binding<T> {
    private final InstanceSource<T> provider;

    public SingleProvider(InstanceSource<T> provider) {
        this.provider = provider;
    }

    public static <T> SingleProvider<T> of(InstanceSource<T> provider) {
        return new SingleProvider<>(provider);
    }
}
