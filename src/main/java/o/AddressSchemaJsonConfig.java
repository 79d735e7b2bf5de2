/*
 * Singleton one-argument callback (arity 1 passed to the superclass) that casts its argument to
 * getPermission, calls values(true) on it, and returns setCertificate.values;
 * TransformAddressToElementKt passes INSTANCE when building its shared parser.
 */
package o;

final class AddressSchemaJsonConfig extends setProgressDrawableTiled implements animateTransform {
    public static final AddressSchemaJsonConfig INSTANCE = new AddressSchemaJsonConfig();

    AddressSchemaJsonConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((getPermission) obj);
        return setCertificate.values;
    }

    public final void invoke(getPermission permission) {
        KotlinIntrinsics.values(permission, "");
        permission.values(true);
    }
}
