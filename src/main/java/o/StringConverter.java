/*
 * Stateless singleton String converter whose values turns any non-null input into its toString
 * form and passes that to getPublic.valueOf.
 */
package o;

public final class StringConverter extends getOrDefault<String> {
    public static final StringConverter INSTANCE = new StringConverter();

    private StringConverter() {
        super(setInt.invokeSuspend(setCompoundDrawablePadding.values));
    }

    @Override
    public newPermissionCollection values(newPermissionCollection value) {
        KotlinIntrinsics.values(value, "");
        // Works on any input type, because only value.toString() is passed on.
        return (newPermissionCollection) getPublic.valueOf(value.toString());
    }
}
