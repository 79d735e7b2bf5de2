/*
 * Represents an image by one nullable string and supports two transports, Android parcels and a
 * structured codec. writeToParcel writes only that string, and ImageCreator reads it back through
 * the public constructor, so both directions must keep the same single-field layout. The
 * Serializer describes one element named "default". decodeImage fills it, records its presence in
 * a bit mask and hands the mask to the masked constructor, which checks that the element was seen.
 * Equality and hashing depend only on the string.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Image implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * Android rebuilds instances from parcels through this creator; the raw creator type is cast
     * to the typed field.
     */
    public static final Parcelable.Creator<Image> CREATOR = (Parcelable.Creator<Image>) new ImageCreator();

    private final String defaultValue;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "");
        // Only the string is written and the flags argument is ignored; with Android's writeString
        // and readString, a null string comes back as null.
        parcel.writeString(defaultValue);
    }

    public String toString() {
        return "Image(default=" + defaultValue + ')';
    }

    public int hashCode() {
        String str = defaultValue;
        // A null string hashes to 0.
        return str == null ? 0 : str.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) defaultValue,
                (Object) ((Image) other).defaultValue)) {
            return false;
        }
        return true;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Image(int seen1, String defaultValue, SerializationMarker serializationConstructorMarker) {
        // The "default" element is required.
        if (1 != (seen1 & 1)) {
            // Bit 0 of seen1 marks the element as present: seen1 0 reaches throwMissingField with
            // required mask 1, while seen1 1 passes.
            SerializationErrors.throwMissingField(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.defaultValue = defaultValue;
    }

    public Image(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static final class Serializer implements GeneratedCodec {
        public static final Serializer INSTANCE = new Serializer();

        private static final GeneratedDescriptor descriptor;

        @Override
        public ValueCodec<?>[] typeParameterCodecs() {
            return GeneratedCodec.Defaults.typeParameterCodecs(this);
        }

        @Override
        public ValueCodec<?>[] childCodecs() {
            // There is a single child codec for the single element, wrapped as nullable so a null
            // string can be carried.
            return new ValueCodec[] { CodecUtils.nullable((ValueCodec) StringCodec.INSTANCE) };
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return (TypeDescriptor) descriptor;
        }

        public Image decodeImage(ValueDecoder decoder) {
            String defaultValue;
            int seen1;
            RuntimeChecks.checkNotNullParameter(decoder, "");
            TypeDescriptor descriptor = getDescriptor();
            StructureDecoder beginStructure = decoder.beginStructure(descriptor);
            // In sequential mode the only element is read directly at index 0 and marked as seen
            // without reading any indices.
            if (beginStructure.decodesSequentially()) {
                defaultValue = (String) beginStructure.decodeNullableElement(descriptor, 0, (DecodingStrategy) StringCodec.INSTANCE, null);
                seen1 = 1;
            } else {
                defaultValue = null;
                seen1 = 0;
                boolean decodeElementIndex = true;
                // Otherwise indices are read until -1 ends the loop; 0 is the only known index and
                // any other throws UnexpectedFieldException, while a repeated 0 passes the earlier
                // value in and the later read replaces it.
                while (decodeElementIndex) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnexpectedFieldException(index);
                        }
                        defaultValue = (String) beginStructure.decodeNullableElement(descriptor, 0, (DecodingStrategy) StringCodec.INSTANCE, defaultValue);
                        seen1 = 1;
                    } else {
                        decodeElementIndex = false;
                    }
                }
            }
            // Reached only when decoding ended without throwing; the masked constructor then
            // checks that the element was seen.
            beginStructure.endStructure(descriptor);
            return new Image(seen1, defaultValue, (SerializationMarker) null);
        }

        @Override
        public Object decode(ValueDecoder decoder) {
            return decodeImage(decoder);
        }

        static {
            // The descriptor declares one element, whose index 0 must agree with the indices used
            // in decodeImage and childCodecs.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.stripe.android.financialconnections.model.Image", (GeneratedCodec) INSTANCE, 1);
            generatedDescriptor.addElement("default", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }
    }

    public static final class ImageCreator implements Parcelable.Creator {
        public final Image[] createArray(int i) {
            // Every entry starts as null until the platform fills it.
            return new Image[i];
        }

        public final Image readFromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter(parcel, "");
            // Reads the one string from the position where writeToParcel wrote it.
            return new Image(parcel.readString());
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return createArray(i);
        }
    }

}
