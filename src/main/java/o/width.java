package o;

public final class width extends JsonContentPolymorphicSerializer<duration> {
    public static final width INSTANCE = new width();

    private width() {
        super(setStripEnabled.invoke(duration.class));
    }

    @Override // o.JsonContentPolymorphicSerializer
    public setChar<duration> invokeSuspend(newPermissionCollection element) {
        KotlinIntrinsics.values(element, "");
        newPermissionCollection typeElement = (newPermissionCollection) getPublic.create(element).get("type");
        keys primitive = typeElement != null ? getPublic.invoke(typeElement) : null;
        String type = primitive != null ? primitive.values() : null;
        return KotlinIntrinsics.values((Object) type, (Object) "finished") ? (setChar) duration.valueOf.INSTANCE.serializer() : KotlinIntrinsics.values((Object) type, (Object) "canceled") ? (setChar) duration.values.INSTANCE.serializer() : (setChar) duration.values.INSTANCE.serializer();
    }
}
