/*
 * Holds an optional ConfirmStatusSpec for each of six intent statuses and turns them into a
 * status-to-spec map that leaves out unset statuses. The nested Serializer reads the six elements
 * by index and records in a bitmask which ones appeared. It passes that mask to the serialization
 * constructor, which fills absent fields with defaults. Every field defaults to null except
 * succeeded, which defaults to ConfirmStatusSpec.Finished.INSTANCE, so a decoded or no-arg
 * instance maps Succeeded to Finished unless the input says otherwise. equals, hashCode and
 * toString all cover the same six fields in declaration order.
 */
package app;

import com.stripe.android.model.StripeIntent;

import java.util.Map;

public final class ConfirmStatusSpecAssociation {

    /**
     * Shared holder with no state, created through its marker-taking constructor with a null
     * marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * A null value here means RequiresPaymentMethod is dropped from toStatusMap; the other five
     * status fields follow the same rule.
     */
    private final ConfirmStatusSpec requiresPaymentMethod;

    private final ConfirmStatusSpec requiresConfirmation;

    private final ConfirmStatusSpec requiresAction;

    private final ConfirmStatusSpec processing;

    /**
     * This is the only field whose default is non-null, so it is usually present in the status
     * map.
     */
    private final ConfirmStatusSpec succeeded;

    private final ConfirmStatusSpec canceled;

    // Used by the serializer; each bit of the mask tells whether the matching field was read
    public ConfirmStatusSpecAssociation(int mask, ConfirmStatusSpec requiresPaymentMethod,
            ConfirmStatusSpec requiresConfirmation, ConfirmStatusSpec requiresAction, ConfirmStatusSpec processing,
            ConfirmStatusSpec succeeded, ConfirmStatusSpec canceled, SerializationMarker marker) {
        // A clear bit means the element was absent from the input, so the argument is ignored and
        // the default is used even if a non-null value was passed.
        if ((mask & 1) == 0) {
            this.requiresPaymentMethod = null;
        } else {
            this.requiresPaymentMethod = requiresPaymentMethod;
        }
        if ((mask & 2) == 0) {
            this.requiresConfirmation = null;
        } else {
            this.requiresConfirmation = requiresConfirmation;
        }
        if ((mask & 4) == 0) {
            this.requiresAction = null;
        } else {
            this.requiresAction = requiresAction;
        }
        if ((mask & 8) == 0) {
            this.processing = null;
        } else {
            this.processing = processing;
        }
        // An absent succeeded becomes Finished.INSTANCE. An explicit null read from the input sets
        // the bit and stays null, which drops Succeeded from the map.
        if ((mask & 0x10) == 0) {
            this.succeeded = (ConfirmStatusSpec) ConfirmStatusSpec.Finished.INSTANCE;
        } else {
            this.succeeded = succeeded;
        }
        if ((mask & 0x20) == 0) {
            this.canceled = null;
        } else {
            this.canceled = canceled;
        }
    }

    /**
     * Stores each argument as given; null is allowed for every field.
     */
    public ConfirmStatusSpecAssociation(ConfirmStatusSpec requiresPaymentMethod, ConfirmStatusSpec requiresConfirmation,
            ConfirmStatusSpec requiresAction, ConfirmStatusSpec processing, ConfirmStatusSpec succeeded,
            ConfirmStatusSpec canceled) {
        this.requiresPaymentMethod = requiresPaymentMethod;
        this.requiresConfirmation = requiresConfirmation;
        this.requiresAction = requiresAction;
        this.processing = processing;
        this.succeeded = succeeded;
        this.canceled = canceled;
    }

    // Bits of the mask select the default value of the matching parameter
    public ConfirmStatusSpecAssociation(ConfirmStatusSpec requiresPaymentMethod, ConfirmStatusSpec requiresConfirmation,
            ConfirmStatusSpec requiresAction, ConfirmStatusSpec processing, ConfirmStatusSpec succeeded,
            ConfirmStatusSpec canceled, int mask, DefaultsMarker marker) {
        // Here a set bit means use the default, the opposite of the serialization constructor. For
        // example, mask 0x11 replaces requiresPaymentMethod with null and succeeded with
        // Finished.INSTANCE, and keeps the other four arguments.
        this((mask & 1) != 0 ? null : requiresPaymentMethod, (mask & 2) != 0 ? null : requiresConfirmation,
                (mask & 4) != 0 ? null : requiresAction,
                (mask & 8) != 0 ? null : processing,
                (mask & 0x10) != 0 ? (ConfirmStatusSpec) ConfirmStatusSpec.Finished.INSTANCE : succeeded,
                (mask & 0x20) != 0 ? null : canceled);
    }

    public ConfirmStatusSpecAssociation() {
        // 63 is 0x3F with all six bits set, so every field takes its default: five nulls and
        // succeeded = Finished.INSTANCE.
        this(null, null, null, null, null, null, 63, null);
    }

    public final Map<StripeIntent.Status, ConfirmStatusSpec> toStatusMap() {
        // Pairs each status with its field and then removes pairs whose value is null. A no-arg
        // instance therefore yields only Succeeded mapped to Finished.
        return MapFilters.filterNotNullValues(MapBuilders.mapOf(
                Pairs.of(StripeIntent.Status.RequiresPaymentMethod, requiresPaymentMethod),
                Pairs.of(StripeIntent.Status.RequiresConfirmation, requiresConfirmation),
                Pairs.of(StripeIntent.Status.RequiresAction, requiresAction),
                Pairs.of(StripeIntent.Status.Processing, processing),
                Pairs.of(StripeIntent.Status.Succeeded, succeeded),
                Pairs.of(StripeIntent.Status.Canceled, canceled)));
    }

    @Override
    public String toString() {
        ConfirmStatusSpec requiresPaymentMethod = this.requiresPaymentMethod;
        ConfirmStatusSpec requiresConfirmation = this.requiresConfirmation;
        ConfirmStatusSpec requiresAction = this.requiresAction;
        ConfirmStatusSpec processing = this.processing;
        ConfirmStatusSpec succeeded = this.succeeded;
        ConfirmStatusSpec canceled = this.canceled;
        // Prints all six fields, nulls included, in declaration order.
        return "ConfirmStatusSpecAssociation(requiresPaymentMethod=" + requiresPaymentMethod + ", requiresConfirmation="
                + requiresConfirmation + ", requiresAction=" + requiresAction + ", processing=" + processing
                + ", succeeded=" + succeeded + ", canceled=" + canceled + ")";
    }

    @Override
    public int hashCode() {
        ConfirmStatusSpec requiresPaymentMethod = this.requiresPaymentMethod;
        // A null field contributes 0. The six hashes are folded with multiplier 31 in declaration
        // order, over the same fields that equals compares.
        int paymentMethodHash = requiresPaymentMethod == null ? 0 : requiresPaymentMethod.hashCode();
        ConfirmStatusSpec requiresConfirmation = this.requiresConfirmation;
        int confirmationHash = requiresConfirmation == null ? 0 : requiresConfirmation.hashCode();
        ConfirmStatusSpec requiresAction = this.requiresAction;
        int actionHash = requiresAction == null ? 0 : requiresAction.hashCode();
        ConfirmStatusSpec processing = this.processing;
        int processingHash = processing == null ? 0 : processing.hashCode();
        ConfirmStatusSpec succeeded = this.succeeded;
        int succeededHash = succeeded == null ? 0 : succeeded.hashCode();
        ConfirmStatusSpec canceled = this.canceled;
        return ((((paymentMethodHash * 31 + confirmationHash) * 31 + actionHash) * 31 + processingHash) * 31
                + succeededHash) * 31 + (canceled != null ? canceled.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type gives false, and so does null, since instanceof is false for null.
        if (!(other instanceof ConfirmStatusSpecAssociation)) {
            return false;
        }
        ConfirmStatusSpecAssociation association = (ConfirmStatusSpecAssociation) other;
        // Fields are compared one at a time with a null-aware check, returning at the first
        // difference.
        if (!Equality.areEqual(requiresPaymentMethod, association.requiresPaymentMethod)) {
            return false;
        }
        if (!Equality.areEqual(requiresConfirmation, association.requiresConfirmation)) {
            return false;
        }
        if (!Equality.areEqual(requiresAction, association.requiresAction)) {
            return false;
        }
        if (!Equality.areEqual(processing, association.processing)) {
            return false;
        }
        if (!Equality.areEqual(succeeded, association.succeeded)) {
            return false;
        }
        if (!Equality.areEqual(canceled, association.canceled)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton built in the static block. It describes six elements, each handled by a nullable
     * ConfirmStatusSpecSerializer.
     */
    public static final class Serializer implements GeneratedModelSerializer {
        public static final ConfirmStatusSpecAssociation.Serializer INSTANCE;

        private static final GeneratedDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return (TypeDescriptor) descriptor;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            // One nullable spec serializer per element, in the same index order 0 to 5 as the
            // descriptor elements and the cases in decode.
            return new ValueSerializer[]{NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE), NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE), NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE), NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE), NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE), NullableSerializers.nullable((ValueSerializer) ConfirmStatusSpecSerializer.INSTANCE)};
        }

        @Override
        public ValueSerializer<?>[] typeParametersSerializers() {
            return GeneratedModelSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public ConfirmStatusSpecAssociation decode(ValueDecoder decoder) {
            TypeDescriptor typeDescriptor = getDescriptor();
            StructureDecoder structure = decoder.beginStructure(typeDescriptor);
            // Bit n records that element n was read; the mask becomes the first argument of the
            // serialization constructor.
            int mask = 0;
            Object requiresPaymentMethod = null;
            Object requiresConfirmation = null;
            Object requiresAction = null;
            Object processing = null;
            Object succeeded = null;
            Object canceled = null;
            // Sequential mode reads all six elements in index order with no previous value and
            // sets mask to 63. No defaults then apply, and succeeded keeps whatever was decoded,
            // even null.
            if (structure.decodeSequentially()) {
                requiresPaymentMethod = structure.decodeNullableElement(typeDescriptor, 0, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                requiresConfirmation = structure.decodeNullableElement(typeDescriptor, 1, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                requiresAction = structure.decodeNullableElement(typeDescriptor, 2, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                processing = structure.decodeNullableElement(typeDescriptor, 3, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                succeeded = structure.decodeNullableElement(typeDescriptor, 4, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                canceled = structure.decodeNullableElement(typeDescriptor, 5, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, (Object)null);
                mask = 63;
            } else {
                boolean reading = true;

                // Read elements in any order until the decoder reports the end (-1)
                while(reading) {
                    // The decoder names the next element present in the input, so elements may
                    // arrive in any order or be missing.
                    int index = structure.decodeElementIndex(typeDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passes the value already read as the previous value, so a repeated
                            // element is decoded again with it at hand.
                            requiresPaymentMethod = structure.decodeNullableElement(typeDescriptor, 0, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, requiresPaymentMethod);
                            mask |= 1;
                            break;
                        case 1:
                            requiresConfirmation = structure.decodeNullableElement(typeDescriptor, 1, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, requiresConfirmation);
                            mask |= 2;
                            break;
                        case 2:
                            requiresAction = structure.decodeNullableElement(typeDescriptor, 2, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, requiresAction);
                            mask |= 4;
                            break;
                        case 3:
                            processing = structure.decodeNullableElement(typeDescriptor, 3, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, processing);
                            mask |= 8;
                            break;
                        case 4:
                            succeeded = structure.decodeNullableElement(typeDescriptor, 4, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, succeeded);
                            mask |= 16;
                            break;
                        case 5:
                            canceled = structure.decodeNullableElement(typeDescriptor, 5, (DecodingStrategy) ConfirmStatusSpecSerializer.INSTANCE, canceled);
                            mask |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 aborts decoding with an exception before
                            // endStructure is reached.
                            throw new UnknownFieldIndexException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure, after the last element has been read.
            structure.endStructure(typeDescriptor);
            // Example: input holding only requires_action gives mask 4. requiresAction is then
            // set, succeeded becomes Finished.INSTANCE and the other four fields are null.
            return new ConfirmStatusSpecAssociation(mask, (ConfirmStatusSpec)requiresPaymentMethod, (ConfirmStatusSpec)requiresConfirmation, (ConfirmStatusSpec)requiresAction, (ConfirmStatusSpec)processing, (ConfirmStatusSpec)succeeded, (ConfirmStatusSpec)canceled, (SerializationMarker)null);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            // Generic entry point that forwards to decode.
            return this.decode(decoder);
        }

        static {
            ConfirmStatusSpecAssociation.Serializer serializer = new ConfirmStatusSpecAssociation.Serializer();
            INSTANCE = serializer;
            // Declares six elements; their order sets the indices used by decode and
            // childSerializers, so all three must change together.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.stripe.android.ui.core.elements.ConfirmStatusSpecAssociation", (GeneratedModelSerializer)serializer, 6);
            // Each element is added with true, consistent with every field having a default when
            // absent; serial names are in snake case.
            generatedDescriptor.addElement("requires_payment_method", true);
            generatedDescriptor.addElement("requires_confirmation", true);
            generatedDescriptor.addElement("requires_action", true);
            generatedDescriptor.addElement("processing", true);
            generatedDescriptor.addElement("succeeded", true);
            generatedDescriptor.addElement("canceled", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
     private Companion() {
        }

     public Companion(DefaultsMarker marker) {
            this();
        }
   }
}
