/*
 * Builds the enum serializer for Capitalization by pairing values() by position with lowercase
 * serial names and empty annotation slots. The name and annotation arrays must therefore keep the
 * same order and length as the enum constants.
 */
package o;

import java.lang.annotation.Annotation;

final class CapitalizationSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final CapitalizationSerializerProvider INSTANCE = new CapitalizationSerializerProvider();

    CapitalizationSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return EnumSerializers.annotatedEnumSerializer("com.stripe.android.ui.core.elements.Capitalization", (Enum[]) Capitalization.values(), new String[]{"none", "characters", "words", "sentences"}, new Annotation[][]{null, null, null, null});
    }
}
