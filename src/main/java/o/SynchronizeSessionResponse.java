/*
 * Immutable value holding a manifest, an optional text and a visual. It can be decoded through its
 * nested Serializer and passed between Android components as a Parcelable. The Serializer reads
 * the three elements in sequential or indexed mode, records which ones arrived in a bitmask, and
 * hands that mask to the serialization constructor, which requires manifest and visual. The
 * Creator reads a parcel in the same order writeToParcel writes it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SynchronizeSessionResponse implements Parcelable {
    public static final Companion Companion;
    public static final Parcelable.Creator<SynchronizeSessionResponse> CREATOR;
    private final Manifest manifest;
    private final Text text;
    private final Visual visual;

    static {
        Companion = new Companion(null);
        CREATOR = (Parcelable.Creator) new Creator();
    }

    // Used by the generated serializer; seen holds one bit per decoded property.
    public SynchronizeSessionResponse(int seen, Manifest manifest, Text text, Visual visual,
            SerializationConstructorMarker marker) {
        // Mask 5 is manifest (1) plus visual (4), and text (2) is optional. For example seen = 3
        // gives 3 & 5 = 1, so the missing-field error is raised for visual.
        if (5 != (seen & 5)) {
            PluginExceptions.throwMissingFieldException(seen, 5, Serializer.INSTANCE.getDescriptor());
        }
        this.manifest = manifest;
        // An absent text becomes null.
        if ((seen & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        this.visual = visual;
    }

    /**
     * Only manifest and visual are checked; text may be null.
     */
    public SynchronizeSessionResponse(Manifest manifest, Text text, Visual visual) {
        Intrinsics.checkNotNullParameter(manifest, "");
        Intrinsics.checkNotNullParameter(visual, "");
        this.manifest = manifest;
        this.text = text;
        this.visual = visual;
    }

    public final Manifest getManifest() {
        return this.manifest;
    }

    /**
     * Returns text, which may be null; component3 below returns visual.
     */
    public final Text component2() {
        return this.text;
    }

    public final Visual component3() {
        return this.visual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SynchronizeSessionResponse)) {
            return false;
        }

        SynchronizeSessionResponse response = (SynchronizeSessionResponse) other;
        if (!Intrinsics.areEqual(this.manifest, response.manifest)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, response.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.visual, response.visual)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null text contributes 0, so the result is (manifest hash * 31 + text hash) * 31 +
        // visual hash.
        int hashCode = this.manifest.hashCode();
        Text text = this.text;
        return (hashCode * 31 + (text == null ? 0 : text.hashCode())) * 31 + this.visual.hashCode();
    }

    public final SynchronizeSessionResponse copy(Manifest manifest, Text text, Visual visual) {
        Intrinsics.checkNotNullParameter(manifest, "");
        Intrinsics.checkNotNullParameter(visual, "");
        return new SynchronizeSessionResponse(manifest, text, visual);
    }

    // Bits in mask select which arguments are replaced by this instance's values.
    public static SynchronizeSessionResponse copy$default(SynchronizeSessionResponse response, Manifest manifest,
            Text text, Visual visual, int mask, Object marker) {
        // For example, mask 5 keeps this instance's manifest and visual and takes the text
        // argument.
        return response.copy((mask & 1) != 0 ? response.manifest : manifest,
                (mask & 2) != 0 ? response.text : text,
                (mask & 4) != 0 ? response.visual : visual);
    }

    @Override
    public String toString() {
        return "SynchronizeSessionResponse(manifest=" + this.manifest + ", text=" + this.text + ", visual=" + this.visual + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        this.manifest.writeToParcel(parcel, flags);
        Text text = this.text;
        if (text == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            text.writeToParcel(parcel, flags);
        }

        this.visual.writeToParcel(parcel, flags);
    }

    public static final class Serializer implements GeneratedSerializer<SynchronizeSessionResponse> {
        public static final SynchronizeSessionResponse.Serializer INSTANCE = new SynchronizeSessionResponse.Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.stripe.android.financialconnections.model.SynchronizeSessionResponse",
                    (GeneratedSerializer) INSTANCE, 3);
            // Element indices follow addElement order and must match childSerializers and the
            // index branches in deserialize; only text is optional.
            serialDescriptor.addElement("manifest", false);
            serialDescriptor.addElement("text", true);
            serialDescriptor.addElement("visual", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor; text's serializer is wrapped to accept null.
            return new KSerializer[]{(KSerializer) Manifest.Serializer.INSTANCE,
                    BuiltinSerializers.getNullable((KSerializer) Text.Serializer.INSTANCE),
                    (KSerializer) Visual.Serializer.INSTANCE};
        }

        @Override
        public SynchronizeSessionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure and endStructure bracket every element read.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object manifest = null;
            Object text;
            Object visual;
            int seen;
            // Sequential mode reads all three elements in index order and marks them all seen (7 =
            // 1 | 2 | 4).
            if (composite.decodeSequentially()) {
                manifest = composite.decodeSerializableElement(serialDescriptor, 0,
                        (DeserializationStrategy) Manifest.Serializer.INSTANCE, null);
                text = composite.decodeNullableSerializableElement(serialDescriptor, 1,
                        (DeserializationStrategy) Text.Serializer.INSTANCE, null);
                visual = composite.decodeSerializableElement(serialDescriptor, 2,
                        (DeserializationStrategy) Visual.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                seen = 0;
                boolean decoding = true;
                text = null;
                visual = null;
                while (decoding) {
                    // In indexed mode, elements may arrive in any order until -1 ends the loop.
                    // Each element sets its bit in seen, and a repeated element receives the
                    // previous value as its old value.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        manifest = composite.decodeSerializableElement(serialDescriptor, 0,
                                (DeserializationStrategy) Manifest.Serializer.INSTANCE, manifest);
                        seen |= 1;
                    } else if (index == 1) {
                        text = composite.decodeNullableSerializableElement(serialDescriptor, 1,
                                (DeserializationStrategy) Text.Serializer.INSTANCE, text);
                        seen |= 2;
                    } else if (index == 2) {
                        visual = composite.decodeSerializableElement(serialDescriptor, 2,
                                (DeserializationStrategy) Visual.Serializer.INSTANCE, visual);
                        seen |= 4;
                    } else {
                        // Any index outside 0-2 fails decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required elements are reported by this constructor, not by the loop.
            return new SynchronizeSessionResponse(seen, (Manifest) manifest, (Text) text, (Visual) visual, null);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the Serializer singleton.
         */
        public final KSerializer<SynchronizeSessionResponse> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public final SynchronizeSessionResponse[] createArray(int size) {
            return new SynchronizeSessionResponse[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        /**
         * Reads manifest, then the text flag, then visual, mirroring writeToParcel; any nonzero
         * flag means a text follows.
         */
        public final SynchronizeSessionResponse fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            Manifest manifest = Manifest.CREATOR.createFromParcel(parcel);
            Object text = parcel.readInt() == 0 ? null : Text.CREATOR.createFromParcel(parcel);
            return new SynchronizeSessionResponse(manifest, (Text) text, Visual.CREATOR.createFromParcel(parcel));
        }
    }
}
