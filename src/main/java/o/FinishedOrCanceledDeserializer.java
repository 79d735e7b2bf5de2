/*
 * Picks the serializer for a JSON element that decodes to duration by reading the element's "type"
 * field. "finished" selects the duration.valueOf serializer. Every other case gets the
 * duration.values serializer: "canceled", any other string, or a missing field (type stays null).
 */
package o;

public final class FinishedOrCanceledDeserializer extends JsonContentPolymorphicSerializer<duration> {
    public static final FinishedOrCanceledDeserializer INSTANCE = new FinishedOrCanceledDeserializer();

    private FinishedOrCanceledDeserializer() {
        super(setStripEnabled.invoke(duration.class));
    }

    @Override // o.JsonContentPolymorphicSerializer
    public DeserializationStrategy<duration> invokeSuspend(newPermissionCollection element) {
        KotlinIntrinsics.values(element, "");
        newPermissionCollection typeElement = (newPermissionCollection) getPublic.create(element).get("type");
        keys primitive = typeElement != null ? getPublic.invoke(typeElement) : null;
        String type = primitive != null ? primitive.values() : null;
        // The last two branches return the same serializer, so only the string "finished" changes
        // the result.
        return KotlinIntrinsics.values((Object) type, (Object) "finished") ? (DeserializationStrategy) duration.valueOf.INSTANCE.serializer() : KotlinIntrinsics.values((Object) type, (Object) "canceled") ? (DeserializationStrategy) duration.values.INSTANCE.serializer() : (DeserializationStrategy) duration.values.INSTANCE.serializer();
    }
}
