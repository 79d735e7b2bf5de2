/*
 * Holds one shared ModifierLocalKey whose default value comes from a factory that returns null.
 */
package app;

public final class JsonRequestHolder {

    private static final ModifierLocalKey<JsonObjectRequest> value =
        ModifierLocalKt.invoke(NullJsonRequestFactory.INSTANCE);

    public static final ModifierLocalKey<JsonObjectRequest> getValue() {
        return value;
    }
}
