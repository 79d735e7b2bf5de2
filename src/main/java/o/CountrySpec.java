/*
 * Holds a CountryCode, which falls back to the empty code when none is given, and turns it into a
 * Spec for an API path with createSpec. The nested Serializer reads the code from a structured
 * decoder as its only field, at index 0. It records whether that field appeared in a bitmask and
 * hands the mask to the mask-taking constructor. Companion exposes that serializer's singleton.
 */
package o;

import java.util.Map;

public final class CountrySpec extends AbstractSpec {
    public static final Companion Companion = new Companion(null);
    public static final int FLAGS = CountryCode.FLAGS;
    private final CountryCode countryCode;

    // bit 0 of i tells whether countryCode was supplied
    public CountrySpec(int i, CountryCode countryCode, SerializationMarker serializationMarker) {
        super(null);
        // Bit 0 of i marks whether the field was decoded. With i = 0 the code becomes the empty
        // code and the argument is ignored; with i = 1 the argument is kept.
        this.countryCode = (i & 1) == 0 ? CountryCode.Companion.empty() : countryCode;
    }

    public CountrySpec(CountryCode countryCode, int i, ConstructorMarker constructorMarker) {
        // The bit here has the opposite sense: a set bit 0 means "use the default". The
        // no-argument constructor passes 1, so it ends up with the empty code.
        this((i & 1) != 0 ? CountryCode.Companion.empty() : countryCode);
    }

    public CountryCode getCountryCode() {
        return this.countryCode;
    }

    public CountrySpec(CountryCode countryCode) {
        super(null);
        NullChecks.checkParameter(countryCode, "");
        this.countryCode = countryCode;
    }

    public CountrySpec() {
        this(null, 1, null);
    }

    public final Spec createSpec(String apiPath, Map<CountryCode, String> mappings) {
        NullChecks.checkParameter(mappings, "");
        // The field value comes from the entry stored under the empty country code, not under this
        // spec's own code. If mappings has no such entry, Map.get yields null. The element is
        // built from IdentifierMapper's result for apiPath.
        return AbstractSpec.copy$default(this, (SpecItem) new SpecRequest(getCountryCode(), new SpecField((ElementConfig) new SpecElement(IdentifierMapper.INSTANCE.invoke(apiPath), null, false, false, null, null, 62, null), mappings.get(CountryCode.Companion.empty()))), null, 2, null);
    }

    public static final class Serializer implements SpecSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final GeneratedDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.stripe.android.ui.core.elements.KlarnaCountrySpec", INSTANCE, 1);
            // Registers index 0, the only index decode accepts.
            generatedDescriptor.addElement("api_path", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            return new ValueSerializer[]{(ValueSerializer) CountryCode.Serializer.INSTANCE};
        }

        @Override
        public StructureDescriptor getDescriptor() {
            return (StructureDescriptor) descriptor;
        }

        private Serializer() {
        }

        public CountrySpec decode(ValueDecoder decoder) {
            Object obj;
            NullChecks.checkParameter(decoder, "");
            StructureDescriptor descriptor2 = getDescriptor();
            StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
            // i is the presence mask. Sequential decoding reads element 0 without checking for it,
            // so the mask starts at 1.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, (ValueReader) CountryCode.Serializer.INSTANCE, null);
            } else {
                obj = null;
                i = 0;
                boolean z = true;
                while (z) {
                    // The loop runs until the decoder reports -1. Any index other than 0 throws
                    // UnexpectedFieldException, and each read of index 0 sets bit 0.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnexpectedFieldException(decodeElementIndex);
                        }
                        obj = beginStructure.decodeSerializableElement(descriptor2, 0, (ValueReader) CountryCode.Serializer.INSTANCE, obj);
                        i |= 1;
                    }
                }
            }
            // endStructure is called only after every element has been read, on both paths.
            beginStructure.endStructure(descriptor2);
            return new CountrySpec(i, (CountryCode) obj, null);
        }

        @Override
        public ValueSerializer<?>[] typeParametersSerializers() {
            return SpecSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            return decode(decoder);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final ValueSerializer<CountrySpec> serializer() {
            return (ValueSerializer) Serializer.INSTANCE;
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
