/*
 * Holds an optional StatusSpec for each of six payment-intent statuses and exposes them as a
 * status-keyed map through asMap. Values arrive either through the public constructors, where a
 * bit mask replaces chosen arguments with null, or through the nested Serializer. The Serializer
 * decodes the six named fields and passes a mask of the fields it saw to the serialization
 * constructor. equals, hashCode and toString all cover the same six fields.
 */
package o;

import com.stripe.android.model.StripeIntent;

import java.util.Map;

public final class PostConfirmStatusSpecAssociation {
    public static final Companion Companion = new Companion(null);
    private final StatusSpec canceled;
    private final StatusSpec processing;
    private final StatusSpec requiresAction;
    private final StatusSpec requiresConfirmation;
    private final StatusSpec requiresPaymentMethod;
    private final StatusSpec succeeded;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused; it only gives a public way to reach the private
         * constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public PostConfirmStatusSpecAssociation() {
        // Mask 63 sets all six low bits, so every spec becomes null.
        this((StatusSpec) null, (StatusSpec) null, (StatusSpec) null, (StatusSpec) null, (StatusSpec) null, (StatusSpec) null, 63, (ConstructorMarker) null);
    }

    public PostConfirmStatusSpecAssociation(StatusSpec spec, StatusSpec spec2, StatusSpec spec3, StatusSpec spec4, StatusSpec spec5, StatusSpec spec6) {
        this.requiresPaymentMethod = spec;
        this.requiresConfirmation = spec2;
        this.requiresAction = spec3;
        this.processing = spec4;
        this.succeeded = spec5;
        this.canceled = spec6;
    }

    public PostConfirmStatusSpecAssociation(StatusSpec spec, StatusSpec spec2, StatusSpec spec3, StatusSpec spec4, StatusSpec spec5, StatusSpec spec6, int i, ConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 of i each replace one argument, in order, with null. For
        // example, i = 5 nulls spec and spec3 and keeps the other four.
        this((i & 1) != 0 ? null : spec, (i & 2) != 0 ? null : spec2, (i & 4) != 0 ? null : spec3, (i & 8) != 0 ? null : spec4, (i & 16) != 0 ? null : spec5, (i & 32) != 0 ? null : spec6);
    }

    /**
     * The bit sense is the reverse of the constructor above: a set bit keeps the argument and a
     * clear bit gives null, because the mask records which fields the decoder read. For example,
     * mask 16 keeps only succeeded.
     */
    public PostConfirmStatusSpecAssociation(int i, StatusSpec spec, StatusSpec spec2, StatusSpec spec3, StatusSpec spec4, StatusSpec spec5, StatusSpec spec6, SerializationMarker marker) {
        if ((i & 1) == 0) {
            this.requiresPaymentMethod = null;
        } else {
            this.requiresPaymentMethod = spec;
        }
        if ((i & 2) == 0) {
            this.requiresConfirmation = null;
        } else {
            this.requiresConfirmation = spec2;
        }
        if ((i & 4) == 0) {
            this.requiresAction = null;
        } else {
            this.requiresAction = spec3;
        }
        if ((i & 8) == 0) {
            this.processing = null;
        } else {
            this.processing = spec4;
        }
        if ((i & 16) == 0) {
            this.succeeded = null;
        } else {
            this.succeeded = spec5;
        }
        if ((i & 32) == 0) {
            this.canceled = null;
        } else {
            this.canceled = spec6;
        }
    }

    public final Map<StripeIntent.Status, StatusSpec> asMap() {
        // Pairs each status with its field in declaration order and hands all six pairs, null ones
        // included, to MapUtils.normalize.
        return MapUtils.normalize(MapFactory.mapOf(KeyValue.of(StripeIntent.Status.RequiresPaymentMethod, this.requiresPaymentMethod), KeyValue.of(StripeIntent.Status.RequiresConfirmation, this.requiresConfirmation), KeyValue.of(StripeIntent.Status.RequiresAction, this.requiresAction), KeyValue.of(StripeIntent.Status.Processing, this.processing), KeyValue.of(StripeIntent.Status.Succeeded, this.succeeded), KeyValue.of(StripeIntent.Status.Canceled, this.canceled)));
    }

    @Override
    public String toString() {
        return "PostConfirmStatusSpecAssociation(requiresPaymentMethod=" + this.requiresPaymentMethod + ", requiresConfirmation=" + this.requiresConfirmation + ", requiresAction=" + this.requiresAction + ", processing=" + this.processing + ", succeeded=" + this.succeeded + ", canceled=" + this.canceled + ")";
    }

    @Override
    public int hashCode() {
        StatusSpec spec = this.requiresPaymentMethod;
        int i = 0;
        // A fold with multiplier 31 over the six fields in the same order that equals compares
        // them, with null counted as 0, so equal objects hash alike.
        int hashCode = (spec != null ? spec.hashCode() : 0) * 31;
        StatusSpec spec2 = this.requiresConfirmation;
        int hashCode2 = (hashCode + (spec2 != null ? spec2.hashCode() : 0)) * 31;
        StatusSpec spec3 = this.requiresAction;
        int hashCode3 = (hashCode2 + (spec3 != null ? spec3.hashCode() : 0)) * 31;
        StatusSpec spec4 = this.processing;
        int hashCode4 = (hashCode3 + (spec4 != null ? spec4.hashCode() : 0)) * 31;
        StatusSpec spec5 = this.succeeded;
        int hashCode5 = (hashCode4 + (spec5 != null ? spec5.hashCode() : 0)) * 31;
        StatusSpec spec6 = this.canceled;
        if (spec6 != null) {
            i = spec6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostConfirmStatusSpecAssociation)) {
            return false;
        }
        PostConfirmStatusSpecAssociation other = (PostConfirmStatusSpecAssociation) obj;
        if (!Equality.areEqual(this.requiresPaymentMethod, other.requiresPaymentMethod) || !Equality.areEqual(this.requiresConfirmation, other.requiresConfirmation) || !Equality.areEqual(this.requiresAction, other.requiresAction) || !Equality.areEqual(this.processing, other.processing) || !Equality.areEqual(this.succeeded, other.succeeded) || !Equality.areEqual(this.canceled, other.canceled)) {
            return false;
        }
        return true;
    }

    public static final class Serializer implements StructSerializer {
        public static final Serializer INSTANCE;
        private static final GeneratedDescriptor descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The element order fixes indices 0 to 5, which childSerializers and deserialize both
            // follow.
            GeneratedDescriptor desc = new GeneratedDescriptor("com.stripe.android.ui.core.elements.PostConfirmStatusSpecAssociation", instance, 6);
            desc.addElement("requires_payment_method", true);
            desc.addElement("requires_confirmation", true);
            desc.addElement("requires_action", true);
            desc.addElement("processing", true);
            desc.addElement("succeeded", true);
            desc.addElement("canceled", true);
            descriptor = desc;
        }

        private Serializer() {
        }

        @Override
        public ValueSerializer<?>[] defaultSerializers() {
            return StructSerializer.Defaults.serializers(this);
        }

        @Override
        public TypeDescriptor descriptor() {
            return (TypeDescriptor) descriptor;
        }

        @Override
        public Object decode(ValueDecoder decoder) {
            return deserialize(decoder);
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            // One nullable StatusSpec serializer per element, in descriptor order.
            return new ValueSerializer[]{Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE), Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE), Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE), Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE), Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE), Serializers.nullable((ValueSerializer) StatusSpecSerializer.INSTANCE)};
        }

        public PostConfirmStatusSpecAssociation deserialize(ValueDecoder decoder) {
            TypeDescriptor desc = descriptor();
            StructDecoder struct = decoder.beginStructure(desc);
            Object succeeded = null;
            Object requiresPaymentMethod;
            Object requiresConfirmation;
            Object requiresAction;
            Object processing;
            Object canceled;
            int mask;
            // In sequential mode the six elements are read in index order without index lookups,
            // so all six mask bits are set.
            if (struct.decodeSequentially()) {
                requiresPaymentMethod = struct.decodeNullableElement(desc, 0, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                requiresConfirmation = struct.decodeNullableElement(desc, 1, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                requiresAction = struct.decodeNullableElement(desc, 2, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                processing = struct.decodeNullableElement(desc, 3, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                succeeded = struct.decodeNullableElement(desc, 4, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                canceled = struct.decodeNullableElement(desc, 5, (ValueDeserializer) StatusSpecSerializer.INSTANCE, null);
                mask = 63;
            } else {
                mask = 0;
                boolean more = true;
                requiresPaymentMethod = null;
                requiresConfirmation = null;
                requiresAction = null;
                canceled = null;
                processing = null;
                while (more) {
                    // Indices may come in any order. -1 ends the loop, and any index outside 0 to
                    // 5 throws UnknownFieldIndexException. Each read receives the value decoded so
                    // far and sets that element's mask bit.
                    int index = struct.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            requiresPaymentMethod = struct.decodeNullableElement(desc, 0, (ValueDeserializer) StatusSpecSerializer.INSTANCE, requiresPaymentMethod);
                            mask |= 1;
                            break;
                        case 1:
                            requiresConfirmation = struct.decodeNullableElement(desc, 1, (ValueDeserializer) StatusSpecSerializer.INSTANCE, requiresConfirmation);
                            mask |= 2;
                            break;
                        case 2:
                            requiresAction = struct.decodeNullableElement(desc, 2, (ValueDeserializer) StatusSpecSerializer.INSTANCE, requiresAction);
                            mask |= 4;
                            break;
                        case 3:
                            processing = struct.decodeNullableElement(desc, 3, (ValueDeserializer) StatusSpecSerializer.INSTANCE, processing);
                            mask |= 8;
                            break;
                        case 4:
                            succeeded = struct.decodeNullableElement(desc, 4, (ValueDeserializer) StatusSpecSerializer.INSTANCE, succeeded);
                            mask |= 16;
                            break;
                        case 5:
                            canceled = struct.decodeNullableElement(desc, 5, (ValueDeserializer) StatusSpecSerializer.INSTANCE, canceled);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldIndexException(index);
                    }
                }
            }
            // The structure is closed on both paths before the object is built.
            struct.endStructure(desc);
            // Fields whose mask bit stayed clear become null through the serialization
            // constructor.
            return new PostConfirmStatusSpecAssociation(mask, (StatusSpec) requiresPaymentMethod, (StatusSpec) requiresConfirmation, (StatusSpec) requiresAction, (StatusSpec) processing, (StatusSpec) succeeded, (StatusSpec) canceled, (SerializationMarker) null);
        }
    }
}
