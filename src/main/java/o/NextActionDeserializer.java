/*
 * Picks the serializer for a JSON object by reading its "type" string. "redirect_to_url",
 * "finished" and "canceled" each map to a serializer, and any other or missing type falls back to
 * the same serializer as "canceled". INSTANCE is the single shared instance because the
 * constructor is private.
 */
package o;

public final class NextActionDeserializer extends JsonContentPolymorphicSerializer<revokeSelfPermissionOnKill> {
    public static final NextActionDeserializer INSTANCE = new NextActionDeserializer();

    private NextActionDeserializer() {
        super(setStripEnabled.invoke(revokeSelfPermissionOnKill.class));
    }

    @Override
    public DeserializationStrategy<revokeSelfPermissionOnKill> invokeSuspend(newPermissionCollection element) {
        String str = null;
        KotlinIntrinsics.values(element, "");
        // If "type" is absent, or its primitive lookup yields null, str stays null and the
        // fallback at the end applies.
        element = getPublic.create(element).get("type");
        if (element != null) {
            keys jsonPrimitive = getPublic.invoke(element);
            if (jsonPrimitive != null) {
                str = jsonPrimitive.values();
            }
        }
        if (str != null) {
            // The code switches on the hash first and then confirms with equals. A different
            // string that shares one of these hashes therefore still reaches the default
            // serializer.
            int hashCode = str.hashCode();
            if (hashCode != -673660814) {
                if (hashCode != -130219154) {
                    if (hashCode == -123173735 && str.equals("canceled")) {
                        return (DeserializationStrategy) revokeSelfPermissionOnKill.invoke.INSTANCE.serializer();
                    }
                } else if (str.equals("redirect_to_url")) {
                    return (DeserializationStrategy) revokeSelfPermissionOnKill.valueOf.Companion.valueOf();
                }
            } else if (str.equals("finished")) {
                return (DeserializationStrategy) revokeSelfPermissionOnKill.values.INSTANCE.serializer();
            }
        }
        return (DeserializationStrategy) revokeSelfPermissionOnKill.invoke.INSTANCE.serializer();
    }
}
