/*
 * Holds a legal notice made of a body and three strings (title, title suffix and learn-more text),
 * and converts it to and from two forms. One form is an Android Parcel, handled by writeToParcel
 * and the nested Creator. The other is a structured decoder, handled by the nested Serializer. The
 * Parcel path writes the body first and then the three strings, and Creator reads them back in the
 * same order. The Serializer's descriptor lists four elements whose indices 0 to 3 follow the
 * constructor's parameter order. Deserialize records each element it reads as one bit of a mask,
 * which the synthetic constructor checks before it assigns the fields.
 */
package o;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Every field is final and is set once in a constructor, so an instance never changes after it is
 * built; equals and hashCode both cover all four fields.
 */
public final class LegalDetailsNotice implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this factory to rebuild instances from a Parcel; the raw cast lets the untyped
     * Creator class serve as the typed creator.
     */
    public static final Parcelable.Creator<LegalDetailsNotice> CREATOR = (Parcelable.Creator) new Creator();

    /**
     * Element 0 in the serial form and the first value written to a Parcel; it is serialized by
     * its own type's serializer rather than as text.
     */
    private final NoticeBody body;

    /**
     * Element 1 in the serial form and the second value in a Parcel.
     */
    private final String title;

    /**
     * Element 2 in the serial form and the third value in a Parcel.
     */
    private final String titleSuffix;

    /**
     * Element 3 in the serial form and the last value in a Parcel.
     */
    private final String learnMore;

    /**
     * Called by the Serializer after decoding. Seen is a bitmask in which bit 0 marks body, bit 1
     * title, bit 2 titleSuffix and bit 3 learnMore. The trailing marker parameter only separates
     * this signature from the public constructor, and it is passed as null.
     */
    public LegalDetailsNotice(int seen, NoticeBody body, String title, String titleSuffix, String learnMore,
            ConstructorMarker marker) {
        // All four fields must have been read
        if (15 != (seen & 0xf)) {
            // For example, if only body, title and learnMore were read, seen is 1|2|8 = 11, and 11
            // & 0xf is not 15. The failure is then reported with the seen mask, the expected mask
            // 15 and the serializer's descriptor.
            SerializationErrors.throwMissingFields(seen, 15, Serializer.INSTANCE.descriptor());
        }
        this.body = body;
        this.title = title;
        this.titleSuffix = titleSuffix;
        this.learnMore = learnMore;
    }

    public LegalDetailsNotice(NoticeBody body, String title, String titleSuffix, String learnMore) {
        // Each argument is checked for null before any field is assigned.
        Checks.checkNotNullParameter(body, "");
        Checks.checkNotNullParameter(title, "");
        Checks.checkNotNullParameter(titleSuffix, "");
        Checks.checkNotNullParameter(learnMore, "");
        this.body = body;
        this.title = title;
        this.titleSuffix = titleSuffix;
        this.learnMore = learnMore;
    }

    public final NoticeBody getBody() {
        return body;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitleSuffix() {
        return titleSuffix;
    }

    public final String getLearnMore() {
        return learnMore;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "");
        // The write order must match Creator.fromParcel: body through its own writeToParcel, then
        // title, titleSuffix and learnMore. Reordering these lines would put strings into the
        // wrong fields on read.
        body.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(titleSuffix);
        parcel.writeString(learnMore);
    }

    @Override
    public String toString() {
        NoticeBody body = this.body;
        String title = this.title;
        String titleSuffix = this.titleSuffix;
        String learnMore = this.learnMore;
        return "LegalDetailsNotice(body=" + body + ", title=" + title + "" + titleSuffix
                + ", learnMore=" + learnMore + ")";
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with the usual multiplier of 31, in field order; it calls
        // hashCode directly, so it relies on every field being non-null.
        return ((body.hashCode() * 31 + title.hashCode()) * 31 + titleSuffix.hashCode()) * 31
                + learnMore.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDetailsNotice)) {
            return false;
        }
        LegalDetailsNotice notice = (LegalDetailsNotice) other;
        // Fields are compared one at a time with Checks.areEqual, in declaration order, and the
        // method returns false at the first mismatch.
        if (!Checks.areEqual(body, notice.body)) {
            return false;
        }
        if (!Checks.areEqual((Object) title, (Object) notice.title)) {
            return false;
        }
        if (!Checks.areEqual((Object) titleSuffix, (Object) notice.titleSuffix)) {
            return false;
        }
        if (!Checks.areEqual((Object) learnMore, (Object) notice.learnMore)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents, such as file descriptors, in the parcelled
        // form.
        return 0;
    }

    /**
     * Its static fields are shared by every call: initKeys sets the keys and data arrays read by
     * decryptString, and the token counters are rewritten on each call to the public methods.
     */
    public static final class Serializer implements StructSerializer {
        private static byte[] bytesData;
        private static short[] shortsData;
        private static int keyC;
        private static int keyA;
        private static int keyB;
        private static final byte[] NAME_DATA = {};
        private static final int DATA_LEN;
        private static int counter1;
        private static int counter2;
        private static int tokenWrite;
        private static int tokenRead;
        public static final Serializer INSTANCE;
        private static final GeneratedDescriptor descriptor;

        static {
            DATA_LEN = 202;
            counter1 = 0;
            counter2 = 1;
            tokenWrite = 0;
            tokenRead = 1;
            // The keys must be set before decryptString runs a few lines below, because that
            // method reads keyA, keyB, keyC and bytesData.
            initKeys();
            INSTANCE = new Serializer();
            // Declares four elements; the order of the addElement calls below fixes the indices 0
            // to 3 that deserialize and childSerializers rely on.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.stripe.android.financialconnections.model.LegalDetailsNotice",
                    (StructSerializer) INSTANCE, 4);
            generated.addElement("body", false);
            // Each argument for decryptString is a constant adjusted by the result of a platform
            // query; each complexToFraction result is reduced to its sign, -1, 0 or 1, before use.
            int lengthKey = -24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset = 1195025340 - (ViewConfiguration.getEdgeSlop() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short shift = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte mask = (byte) (-110 - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1));
            int salt = 1317955778 - Color.blue(0);
            Object[] decrypted = new Object[1];
            decryptString(lengthKey, offset, shift, mask, salt, decrypted);
            // The name of element 1 comes from decryptString's output slot and is interned before
            // it is added.
            generated.addElement(((String) decrypted[0]).intern(), false);
            generated.addElement("", false);
            generated.addElement("learn_more", false);
            descriptor = generated;
            int step = tokenWrite + 51;
            tokenRead = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private Serializer() {}

        @Override
        public Descriptor descriptor() {
            int step = tokenRead + 83;
            int current = tokenWrite = step % 128;
            // Returns the same descriptor instance built in the static block, cast to the
            // Descriptor interface.
            Descriptor result = (Descriptor) descriptor;
            int next = current + 3;
            tokenRead = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Reads the four elements, either in fixed order or by index, and builds the seen mask as
         * it goes. It then closes the structure and passes everything to the mask-checking
         * constructor.
         */
        public LegalDetailsNotice deserialize(ValueDecoder decoder) {
            int step = tokenRead + 3;
            tokenWrite = step % 128;
            int parity = step % 2;
            Object titleSuffix = null;
            if (parity != 0) {
                Checks.checkNotNullParameter(decoder, "");
                decoder.beginStructure(descriptor()).decodeSequentially();
                ((Object) null).hashCode();
                throw null;
            }
            Checks.checkNotNullParameter(decoder, "");
            Descriptor desc = descriptor();
            StructureDecoder structure = decoder.beginStructure(desc);
            Object body;
            Object learnMore;
            Object title;
            int seen;
            // When the decoder promises sequential order, all four elements are read by index 0 to
            // 3 and the mask is set straight to 15, so the constructor's check passes.
            if (structure.decodeSequentially()) {
                body = structure.decodeElement(desc, 0, (ValueReader) NoticeBody.Serializer.INSTANCE, null);
                title = structure.decodeElement(desc, 1, (ValueReader) TextSerializer.INSTANCE, null);
                titleSuffix = structure.decodeElement(desc, 2, (ValueReader) TextSerializer.INSTANCE, null);
                learnMore = structure.decodeElement(desc, 3, (ValueReader) TextSerializer.INSTANCE, null);
                seen = 15;
            } else {
                // Otherwise elements may arrive in any order or be absent, so each value starts as
                // null and the mask starts at 0.
                body = null;
                title = null;
                learnMore = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // An index of -1 ends the loop, indices 0 to 3 each read one element, and any
                    // other index raises UnexpectedFieldException.
                    int index = structure.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnexpectedFieldException(index);
                                    }
                                    // The value read so far is passed back in, so if an index
                                    // repeats, the decoder receives the earlier result as the
                                    // previous value.
                                    learnMore = structure.decodeElement(desc, 3, (ValueReader) TextSerializer.INSTANCE, learnMore);
                                    // Bits accumulate with OR, so a repeated index leaves the mask
                                    // unchanged. For example, reading only body and learnMore
                                    // gives 1|8 = 9, which the constructor rejects.
                                    seen |= 8;
                                    int step2 = tokenRead + 27;
                                    tokenWrite = step2 % 128;
                                    int parity2 = step2 % 2;
                                    continue;
                                }
                                titleSuffix = structure.decodeElement(desc, 2, (ValueReader) TextSerializer.INSTANCE, titleSuffix);
                                seen |= 4;
                                continue;
                            }
                            title = structure.decodeElement(desc, 1, (ValueReader) TextSerializer.INSTANCE, title);
                            seen |= 2;
                            continue;
                        }
                        body = structure.decodeElement(desc, 0, (ValueReader) NoticeBody.Serializer.INSTANCE, body);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
                int tail = tokenWrite + 17;
                tokenRead = tail % 128;
                int tailParity = tail % 2;
            }
            // The structure is closed after all reads and before construction, so the decoder
            // finishes even when the mask check then fails.
            structure.endStructure(desc);
            // Elements that were never read are passed as null; the mask check catches them, not
            // the public constructor's null checks.
            return new LegalDetailsNotice(seen, (NoticeBody) body, (String) title, (String) titleSuffix, (String) learnMore, null);
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            int step = tokenRead + 45;
            tokenWrite = step % 128;
            // The serializers are listed in element order, body's own serializer first and then
            // the text serializer for each of the three strings, so their positions must match the
            // descriptor indices.
            ValueSerializer[] serializers = {(ValueSerializer) NoticeBody.Serializer.INSTANCE, (ValueSerializer) TextSerializer.INSTANCE,
                    (ValueSerializer) TextSerializer.INSTANCE, (ValueSerializer) TextSerializer.INSTANCE};
            int next = tokenWrite + 31;
            tokenRead = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return serializers;
        }

        @Override
        public ValueSerializer<?>[] typeParameterSerializers() {
            int step = tokenRead + 1;
            tokenWrite = step % 128;
            // Delegates to the interface's default, since this type takes no type parameters of
            // its own.
            ValueSerializer[] serializers = StructSerializer.Defaults.typeParameterSerializers(this);
            int next = tokenWrite + 113;
            tokenRead = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return serializers;
        }

        @Override
        public Object decode(ValueDecoder decoder) {
            int step = tokenRead + 67;
            tokenWrite = step % 128;
            int parity = step % 2;
            // Decoding simply delegates to deserialize; the counter updates around it do not
            // change the returned notice.
            LegalDetailsNotice notice = deserialize(decoder);
            int next = tokenWrite + 23;
            tokenRead = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return notice;
        }

        // Decodes an obfuscated string into out[0]
        private static void decryptString(int lengthKey, int offset, short shift, byte mask, int salt, Object[] out) {
            try {
                CharCursor cursor = new CharCursor();
                StringBuilder builder = new StringBuilder();
                int keyCValue = keyC;
                Throwable error;
                decrypt: {
                    int length;
                    // A static method taking two ints is looked up by reflection only once and
                    // cached under a fixed key. It is called with lengthKey and keyC to produce
                    // the initial length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyCValue;
                        args[0] = lengthKey;
                        Object method = ReflectionCache.methods.get(1893880554);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(664 - TextUtils.indexOf("", ""),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    24 - TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1893880554, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decrypt;
                    }
                    int usesBytes;
                    // A result of -1 switches to reading the length from the data arrays; any
                    // other value is used directly as the length.
                    if (length == -1) {
                        int step = counter2 + 59;
                        counter1 = step % 128;
                        int parity = step % 2;
                        usesBytes = 1;
                    } else {
                        usesBytes = 0;
                    }
                    if (usesBytes != 0) {
                        // Each byte of bytesData is passed through a second cached reflective
                        // method into a new array, and bytesData itself is not modified.
                        byte[] data = bytesData;
                        if (data != null) {
                            int dataLength = data.length;
                            byte[] copy = new byte[dataLength];
                            for (int j = 0; j < dataLength; j++) {
                                byte value = data[j];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-1439763724);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 303,
                                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 51628),
                                                18 - Color.blue(0));
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] name = new Object[1];
                                        buildName(zero, one, (byte) (one - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1439763724, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decrypt;
                                }
                                copy[j] = converted;
                            }
                            data = copy;
                        }
                        // With byte data, the two-int method turns offset and keyB into an index
                        // into the original bytesData, and the length is that byte XOR-masked plus
                        // the masked keyC. Without byte data, the length is read from shortsData
                        // at offset plus the masked keyB.
                        if (data != null) {
                            byte[] source = bytesData;
                            int keyBValue = keyB;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyBValue;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(1893880554);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int classKey = 664 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    char classChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classChar,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1893880554, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            length = (byte) ((byte) (int) (source[sourceIndex] ^ 0xd87365a511cbe8d0L)
                                    + (int) (keyC ^ 0xd87365a511cbe8d0L));
                        } else {
                            length = (short) ((short) (int) (shortsData[offset
                                    + (int) (keyB ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                    + (int) (keyC ^ 0xd87365a511cbe8d0L));
                        }
                    }
                    // A length of zero or less skips decoding, so out[0] receives an empty string.
                    if (length > 0) {
                        int start = offset + length - 2 + (int) (keyB ^ 0xd87365a511cbe8d0L);
                        int extra;
                        if (usesBytes != 0) {
                            int step = counter1 + 33;
                            counter2 = step % 128;
                            if (step % 2 == 0) {
                                int ignored = 5 % 4;
                            }
                            extra = 1;
                        } else {
                            int step = counter2 + 85;
                            counter1 = step % 128;
                            int parity = step % 2;
                            extra = 0;
                        }
                        // Decoding starts at the end of the encoded run and walks backward; the
                        // byte path starts one slot further along.
                        cursor.position = start + extra;
                        int keyAValue = keyA;
                        Object appended;
                        // A third cached reflective method receives the cursor, salt, keyA and the
                        // builder. Its result is treated as the builder, and the cursor's current
                        // char, which this call can set, is appended to it.
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = keyAValue;
                            args[1] = salt;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(259316430);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(102 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        28 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(259316430, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        ((StringBuilder) appended).append(cursor.current);
                        cursor.previous = cursor.current;
                        // bytesData is XOR-masked into a fresh copy; when the counter sum is odd,
                        // the copy's first slot is skipped and stays zero.
                        byte[] data = bytesData;
                        if (data != null) {
                            int step = counter2 + 63;
                            counter1 = step % 128;
                            int dataLength;
                            byte[] copy;
                            int j;
                            if (step % 2 != 0) {
                                dataLength = data.length;
                                copy = new byte[dataLength];
                                j = 1;
                            } else {
                                dataLength = data.length;
                                copy = new byte[dataLength];
                                j = 0;
                            }
                            for (; j < dataLength; j++) {
                                copy[j] = (byte) (int) (data[j] ^ 0xd87365a511cbe8d0L);
                            }
                            data = copy;
                        }
                        int hasBytes = data != null ? 1 : 0;
                        // The count starts at 1 because the first char has already been appended
                        // from the reflective call.
                        cursor.count = 1;
                        int loopStep = counter2 + 3;
                        counter1 = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Each further char is the previous char plus (value + shift) ^ mask, with
                        // values read backward from cursor.position. For example, previous 97,
                        // value 2, shift 0 and mask 1 give 97 + 3 = 100.
                        while (cursor.count < length) {
                            if (hasBytes != 0) {
                                byte value = (byte) (int) (bytesData[cursor.position--]
                                        ^ 0xd87365a511cbe8d0L);
                                cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (shortsData[cursor.position--]
                                        ^ 0xd87365a511cbe8d0L);
                                cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(cursor.current);
                            cursor.previous = cursor.current;
                            cursor.count++;
                        }
                    }
                    // The result is returned through the one-slot array because the method itself
                    // returns void.
                    out[0] = builder.toString();
                    return;
                }
                // Reflective calls wrap their failures in an outer exception, so the cause is
                // rethrown when present to surface the underlying error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the three keys and makes bytesData an empty array rather than null, which means the
         * byte-array branches that test for non-null data are taken.
         */
        static void initKeys() {
            keyB = -1458654060;
            keyC = 298576077;
            keyA = -1598390430;
            bytesData = new byte[]{};
        }

        // Builds a reflective member name from NAME_DATA into out[0]
        private static void buildName(byte count, int start, int offset, Object[] out) {
            byte[] source = NAME_DATA;
            // Fills last + 1 chars: the first is start * 3 + 103, and each later one adds the next
            // NAME_DATA entry, beginning after index 3 - offset * 2. With count 0, only the first
            // char is written, and the loop returns before it reads NAME_DATA.
            int last = count * 3;
            int value = start * 3 + 103;
            int index = 3 - offset * 2;
            byte[] chars = new byte[last + 1];
            int position = -1;
            // The starting value is shifted by last only when NAME_DATA is null.
            if (source == null) {
                value = last + value;
            }
            while (true) {
                position++;
                chars[position] = (byte) value;
                if (position == last) {
                    // This String constructor uses 0 as the high byte, so each stored byte becomes
                    // one char in the range 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                index++;
                value += source[index];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked Throwable escape without a throws clause, and
            // the RuntimeException return type lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Holds no state; the public constructor that takes a DefaultMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            // Delegates to the typed method so that the array's element type is
            // LegalDetailsNotice.
            return newNoticeArray(size);
        }

        public final LegalDetailsNotice[] newNoticeArray(int size) {
            return new LegalDetailsNotice[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public final LegalDetailsNotice fromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "");
            // Reads in the order writeToParcel writes: body through NoticeBody.CREATOR, then
            // title, titleSuffix and learnMore. Each readString result goes to the public
            // constructor's non-null checks.
            return new LegalDetailsNotice(NoticeBody.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }
    }
}
