/*
 * Serializes a ParcelParams into an Android Parcel as a sequence of tagged fields and exposes the
 * bytes as Base64 text. write(ParcelParams) emits tag bytes 1 to 12 in a fixed order, each
 * followed by its value, and skips fields that are null or match their default. The typed helpers
 * turn enum-like values into small byte codes and numbers into raw parcel primitives. The writer
 * holds one Parcel at a time: reset recycles it and obtains a fresh one, and toBase64 reads what
 * has been written since the last reset.
 */
package o;

import android.os.Parcel;
import android.util.Base64;

public final class ParcelWriter {
    /**
     * A pooled Parcel from Parcel.obtain; it must not be used after recycle, which is why reset
     * replaces it at once.
     */
    private Parcel parcel;

    public ParcelWriter() {
        super();
        Parcel obtain = Parcel.obtain();
        this.parcel = obtain;
    }

    public final void reset() {
        this.parcel.recycle();
        Parcel obtain = Parcel.obtain();
        this.parcel = obtain;
    }

    public final String toBase64() {
        // Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks in long results.
        String encodeToString = Base64.encodeToString(this.parcel.marshall(), 0);
        return encodeToString;
    }

    // Each field that is set is written as a tag byte followed by its value.
    public final void write(ParcelParams parcelParams) {
        // Name and tag follow the same rule: each is written only when it does not match
        // Flags.Presets.all(), so an absent tag 1 or 10 stands for that preset.
        if (!Flags.matches(parcelParams.getName(), Flags.Presets.all())) {
            // The cast is required: a plain int literal would select write(int), which maps module
            // types to codes instead of writing the tag.
            this.write((byte)1);
            this.writeField(parcelParams.getName());
        }
        // Size and count are omitted when they match the default kind; when present they go
        // through writeValue, which writes a code byte rather than the raw number.
        if (!ValueComparator.matches(parcelParams.getSize(), ValueComparator.Kind.defaultKind())) {
            this.write((byte)2);
            this.writeValue(parcelParams.getSize());
        }
        final BinderInfo metadata = parcelParams.getMetadata();
        if (metadata != null) {
            this.write((byte)3);
            this.writeObject(metadata);
        }
        final ExtraLoader loader = parcelParams.getLoader();
        if (loader != null) {
            // The loader contributes only its index, which writeFlag reduces to a 0 or 1 byte.
            int index = loader.getIndex();
            this.write((byte)4);
            this.writeFlag(index);
        }
        final ModuleInfo module = parcelParams.getModule();
        if (module != null) {
            // write(int) reduces the module type to a byte code from 0 to 3.
            int type = module.getType();
            this.write((byte)5);
            this.write(type);
        }
        final String description = parcelParams.getDescription();
        if (description != null) {
            this.write((byte)6);
            this.writeField(description);
        }
        if (!ValueComparator.matches(parcelParams.getCount(), ValueComparator.Kind.defaultKind())) {
            this.write((byte)7);
            this.writeValue(parcelParams.getCount());
        }
        final FloatValue ratio = parcelParams.getRatio();
        if (ratio != null) {
            this.write((byte)8);
            this.writeField(ratio.getValue());
        }
        final RangeValue range = parcelParams.getRange();
        if (range != null) {
            this.write((byte)9);
            this.writeField(range);
        }
        if (!Flags.matches(parcelParams.getTag(), Flags.Presets.all())) {
            this.write((byte)10);
            this.writeField(parcelParams.getTag());
        }
        final ItemValue item = parcelParams.getItem();
        if (item != null) {
            this.write((byte)11);
            this.write(item);
        }
        final LoggingInfo logging = parcelParams.getLogging();
        if (logging != null) {
            this.write((byte)12);
            this.writeObject(logging);
        }
    }

    public final void writeField(final float n) {
        this.writeValue(n);
    }

    /**
     * Writes the raw eight-byte long, unlike writeValue(long), which writes a code byte.
     */
    public final void writeField(final long n) {
        this.write(n);
    }

    public final void writeField(final RangeValue rangeValue) {
        // Min is written before max, and a reader must take them in that order.
        this.writeValue(rangeValue.getMin());
        this.writeValue(rangeValue.getMax());
    }

    public final void writeField(final String s) {
        this.parcel.writeString(s);
    }

    public final void writeValue(final long n) {
        // The byte comes from the normalized value: 1 for small, 2 for large, and 0 for none or
        // anything unmatched, so those two share a code.
        final long normalize = ValueComparator.normalize(n);
        byte b;
        if (!Bits.has(normalize, Bits.Mode.none())) {
            if (Bits.has(normalize, Bits.Mode.small())) {
                b = 1;
            }
            else if (Bits.has(normalize, Bits.Mode.large())) {
                b = 2;
            }
            else {
                b = 0;
            }
        }
        else {
            b = 0;
        }
        this.write(b);
        // Only a value that is not none is followed by its remainder, which goes through the
        // writeValue overload that fits its type; a none value takes exactly one byte.
        if (!Bits.has(ValueComparator.normalize(n), Bits.Mode.none())) {
            this.writeValue(ValueComparator.remainder(n));
        }
    }

    public final void writeFlag(final int n) {
        byte b;
        // 1 is written only for a value that matches the second kind and not the first; everything
        // else, including a match on both, becomes 0.
        if (!ExtraLoader.matches(n, ExtraLoader.Kind.first()) && ExtraLoader.matches(n, ExtraLoader.Kind.second())) {
            b = 1;
        }
        else {
            b = 0;
        }
        this.write(b);
    }

    public final void write(final int n) {
        byte b;
        // The checks run first, second, third, fourth, so a value matching several takes the
        // earliest; the first type and unmatched values both become 0.
        if (!ModuleInfo.matches(n, ModuleInfo.Type.first())) {
            if (ModuleInfo.matches(n, ModuleInfo.Type.second())) {
                b = 1;
            }
            else if (ModuleInfo.matches(n, ModuleInfo.Type.third())) {
                b = 2;
            }
            else if (ModuleInfo.matches(n, ModuleInfo.Type.fourth())) {
                b = 3;
            }
            else {
                b = 0;
            }
        }
        else {
            b = 0;
        }
        this.write(b);
    }

    public final void write(final ItemValue itemValue) {
        this.writeValue(itemValue.getId());
    }

    public final void write(final byte b) {
        this.parcel.writeByte(b);
    }

    public final void write(final long n) {
        this.parcel.writeLong(n);
    }

    public final void writeObject(final BinderInfo binderInfo) {
        this.writeValue(binderInfo.getValue());
    }

    public final void writeObject(final LoggingInfo loggingInfo) {
        // A logging entry is written as its timestamp, then the id in two converted forms, then
        // the flags.
        this.writeField(loggingInfo.getTimestamp());
        this.writeValue(Converters.toIntBits(loggingInfo.getId()));
        this.writeValue(Converters.toLongBits(loggingInfo.getId()));
        this.writeValue(loggingInfo.getFlags());
    }

    public final void writeValue(final float n) {
        this.parcel.writeFloat(n);
    }

    public final void writeValue(final int n) {
        this.parcel.writeInt(n);
    }
}
