/*
 * Holds a single Mode value and moves it across two formats. In an Android Parcel it is written as
 * the mode's name string and rebuilt with Mode.valueOf. The other format is a field-based decoder
 * driven by the nested Serializer, whose descriptor lists one field, "mode", at index 0.
 * decodeModel reads that field and passes a presence bit mask to the mask constructor, which
 * rejects input lacking it. Equality and hash depend only on mode.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryMode implements Parcelable
{
    private final Mode mode;
    public static final Factory Companion;

    /**
     * Decoder-side constructor. Bit 0 of mask records whether the mode field was read; when it is
     * clear, throwMissingField is called with the descriptor before mode is assigned.
     */
    public EntryMode(int mask, Mode mode, SerializationMarker marker) {
        if (1 != (mask & 1)) {
            PluginExceptions.throwMissingField(mask, 1, Serializer.INSTANCE.descriptor());
        }
        this.mode = mode;
    }

    public EntryMode(Mode mode) {
        Checks.checkParameter(mode, "");
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        EntryMode date;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryMode)) {
            return false;
        }
        date = (EntryMode) obj;
        // Compared by reference, so two entries are equal only when they hold the same Mode
        // instance.
        return mode == date.mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "ManualEntry(mode=" + mode + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter(parcel, "");
        // Only the name is written, so createFromParcelMode must read it back as the single string
        // at the same position.
        parcel.writeString(mode.name());
    }

    static {
        Companion = new Factory(null);
        CREATOR = new ParcelCreator();
    }

    public static final class Serializer implements ModelSerializer {
        /**
         * This initialiser runs before the static block below, so the descriptor is created with a
         * non-null INSTANCE.
         */
        public static final Serializer INSTANCE = new Serializer();

        private static final GeneratedDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("com.stripe.android.financialconnections.model.ManualEntry",
                    (ModelSerializer) INSTANCE, 1);
            generated.addField("mode", false);
            descriptor = generated;
        }

        private Serializer() {
        }

        @Override
        public TypeDescriptor descriptor() {
            return (TypeDescriptor) descriptor;
        }

        @Override
        public ValueSerializer<?>[] elementSerializers() {
            return new ValueSerializer[]{(ValueSerializer) Mode.Serializer.INSTANCE};
        }

        public EntryMode decodeModel(ValueDecoder decoder) {
            Checks.checkParameter(decoder, "");
            final TypeDescriptor typeDescriptor = this.descriptor();
            final StructureDecoder structure = decoder.beginRead(typeDescriptor);
            Object o = null;
            int n = 1;
            // A sequential decoder supplies the single element directly, so n stays 1 without any
            // index lookup.
            if (structure.readsSequentially()) {
                o = structure.readElement(typeDescriptor, 0, (ReadStrategy) Mode.Serializer.INSTANCE, null);
            } else {
                n = 0;
                int i = 1;
                int elementIndex = 0;
                // Reads indices until -1. Any index other than 0 throws, and each read of index 0
                // sets n to 1. For input with no fields the loop ends with n at 0, and the
                // constructor then reports the missing field.
                while (i != 0) {
                    elementIndex = structure.nextIndex(typeDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            throw new UnexpectedFieldException(elementIndex);
                        }
                        o = structure.readElement(typeDescriptor, 0, (ReadStrategy) Mode.Serializer.INSTANCE, o);
                        n = 1;
                    } else {
                        i = 0;
                    }
                }
            }
            // endRead is reached only after all reads succeed; if a read throws, it is skipped.
            structure.endRead(typeDescriptor);
            return new EntryMode(n, (Mode) o, null);
        }

        @Override
        public ValueSerializer<?>[] typeParameterSerializers() {
            return ModelSerializer.Defaults.typeParameters(this);
        }

        @Override
        public Object decode(ValueDecoder decoder) {
            return decodeModel(decoder);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(ConstructorMarker marker) {
            this();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<EntryMode>
    {
        @Override
        public EntryMode createFromParcel(Parcel parcel) {
            return this.createFromParcelMode(parcel);
        }

        public final EntryMode createFromParcelMode(final Parcel parcel) {
            Checks.checkParameter(parcel, "");
            // Rebuilds the mode from the name string written by writeToParcel.
            return new EntryMode(Mode.valueOf(parcel.readString()));
        }

        @Override
        public EntryMode[] newArray(int n) {
            return this.newArrayOf(n);
        }

        public final EntryMode[] newArrayOf(final int i) {
            return new EntryMode[i];
        }
    }

    public static final Parcelable.Creator<EntryMode> CREATOR;

}
