/*
 * Holds one address schema entry (a type, a required flag and an optional field schema) and
 * decodes it through its serializer. The serializer's descriptor declares three elements.
 * deserialize records which of them it saw in a bitmask, and the constructor uses that mask to
 * reject input missing type or required and to default the schema to null. Companion.serializer
 * returns the single Serializer instance, so callers decode through it.
 */
package o;

public final class CountryAddressSchema {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final SchemaType type;
    private final boolean required;
    private final FieldSchema schema;

    public static final class Serializer implements PluginSerializer<CountryAddressSchema> {
        private static final ClassDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        static {
            // The count of 3 must match the addElement calls below. Schema is added with true and
            // the other two with false, which matches the constructor: it insists only on type and
            // required.
            ClassDescriptor desc = new ClassDescriptor("com.stripe.android.uicore.address.CountryAddressSchema", (PluginSerializer) INSTANCE, 3);
            desc.addElement("type", false);
            desc.addElement("required", false);
            desc.addElement("schema", true);
            descriptor = desc;
        }

        @Override
        public FieldSerializer<?>[] childSerializers() {
            // Order matches element indices 0 to 2. Type and schema are wrapped as nullable, so an
            // explicit null decodes for either.
            return new FieldSerializer[]{SerializerUtils.nullable(SchemaType.Companion.serializer()), (FieldSerializer) BooleanFieldSerializer.INSTANCE, SerializerUtils.nullable((FieldSerializer) FieldSchema.Serializer.INSTANCE)};
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return (TypeDescriptor) descriptor;
        }

        @Override
        public CountryAddressSchema deserialize(ValueDecoder decoder) {
            TypeDescriptor desc = getDescriptor();
            StructureDecoder structure = decoder.beginStructure(desc);
            Object type = null;
            Object schema;
            boolean required;
            int i;
            // When the format delivers elements in declaration order, all three are read once and
            // the mask is set to 7 (bits 1, 2 and 4), marking every element present.
            if (structure.decodeSequentially()) {
                type = structure.decodeElement(desc, 0, (ValueReader) SchemaType.Companion.serializer(), null);
                required = structure.decodeBooleanElement(desc, 1);
                schema = structure.decodeElement(desc, 2, (ValueReader) FieldSchema.Serializer.INSTANCE, null);
                i = 7;
            } else {
                schema = null;
                i = 0;
                required = false;
                boolean z2 = true;
                while (z2) {
                    // Otherwise elements arrive in any order until -1. Each branch ORs in its bit
                    // (type 1, required 2, schema 4), and the current value is passed back so a
                    // repeated element can build on the earlier one.
                    int index = structure.decodeElementIndex(desc);
                    if (index == -1) {
                        z2 = false;
                    } else if (index == 0) {
                        type = structure.decodeElement(desc, 0, (ValueReader) SchemaType.Companion.serializer(), type);
                        i |= 1;
                    } else if (index == 1) {
                        required = structure.decodeBooleanElement(desc, 1);
                        i |= 2;
                    } else if (index == 2) {
                        schema = structure.decodeElement(desc, 2, (ValueReader) FieldSchema.Serializer.INSTANCE, schema);
                        i |= 4;
                    } else {
                        // An index past 2 means the input holds an element this descriptor does
                        // not declare.
                        throw new UnknownIndexException(index);
                    }
                }
            }
            structure.endStructure(desc);
            // Passing the mask lets the constructor decide which elements count as present.
            return new CountryAddressSchema(i, (SchemaType) type, required, (FieldSchema) schema, null);
        }

        @Override
        public FieldSerializer<?>[] typeParametersSerializers() {
            return PluginSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final FieldSerializer<CountryAddressSchema> serializer() {
            return (FieldSerializer) Serializer.INSTANCE;
        }
    }

    public final SchemaType getType() {
        return this.type;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final FieldSchema getSchema() {
        return this.schema;
    }

    public CountryAddressSchema(int i, SchemaType type, boolean z, FieldSchema schema, SerializationMarker marker) {
        // Bits 1 and 2 must both be set. Example: decoding only type gives mask 1, and 1 & 3 = 1,
        // so throwMissingFields reports the gap; decoding type and required gives 3, which passes.
        if (3 != (i & 3)) {
            FieldChecks.throwMissingFields(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.required = z;
        // Without bit 4 the schema is null even if a value was passed, so an absent schema and an
        // explicit null look the same to callers.
        if ((i & 4) == 0) {
            this.schema = null;
        } else {
            this.schema = schema;
        }
    }
}
