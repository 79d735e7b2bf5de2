/*
 * Chooses the deserializer for a minusHours value from the string in its JSON "type" entry: "text"
 * selects minusHours.invoke's serializer, "image" selects minusHours.create's, and anything else
 * throws.
 */
package o;

public final class TextOrImageEntrySerializer extends JsonContentPolymorphicSerializer<minusHours> {
    public static final TextOrImageEntrySerializer INSTANCE = new TextOrImageEntrySerializer();

    @Override
    public DeserializationStrategy<minusHours> invokeSuspend(newPermissionCollection element) {
        // Delegates to invoke below and casts its result to DeserializationStrategy.
        return (DeserializationStrategy) invoke(element);
    }

    private TextOrImageEntrySerializer() {
        super(setStripEnabled.invoke(minusHours.class));
    }

    @Override
    protected getDouble<? extends minusHours> invoke(newPermissionCollection element) {
        KotlinIntrinsics.values(element, "");
        String create = create(element);
        if (KotlinIntrinsics.values((Object) create, (Object) "text")) {
            return minusHours.invoke.Companion.invoke();
        }
        if (KotlinIntrinsics.values((Object) create, (Object) "image")) {
            return minusHours.create.Companion.create();
        }
        // Reached for any other type string, or when "type" is absent, giving the message "Unknown
        // type! null"; create is called a second time to build it.
        throw new IllegalArgumentException("Unknown type! " + create(element));
    }

    private final String create(newPermissionCollection element) {
        newPermissionCollection typeElement = (newPermissionCollection) getPublic.create(element).get("type");
        // A missing "type" entry leaves primitive null, so the method returns null.
        keys primitive = typeElement != null ? getPublic.invoke(typeElement) : null;
        if (primitive != null) {
            return primitive.values();
        }
        return null;
    }
}
