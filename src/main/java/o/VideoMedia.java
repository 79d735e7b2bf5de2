/*
 * Parcelable media item of type VIDEO that adds a Uri to the state kept by setCountry, built
 * through its Builder or read back from a Parcel. writeToParcel writes the superclass data and
 * then the uri, and the parcel constructor reads them in the same order. To read the uri it uses
 * the class loader of a class whose name decodeName produces at run time from a lookup table, an
 * integer key and reflectively found helper methods. The static block fills that decoder state
 * before any instance is created.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class VideoMedia extends setCountry<VideoMedia, VideoMedia.Builder> {
    /**
     * Source bytes read by decodeMethodName, one for each output byte after the first.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed = 60;
    public static final Companion Companion = new Companion((setProgressTintList) null);
    /**
     * Parcel factory used by Parcelable readers; both overrides delegate to typed helpers, and
     * reading goes through the VideoMedia(Parcel) constructor.
     */
    public static final Parcelable.Creator<VideoMedia> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return create(size);
        }

        public VideoMedia fromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            return new VideoMedia(parcel);
        }

        public VideoMedia[] create(int size) {
            return new VideoMedia[size];
        }
    };
    /**
     * These defaults are assigned first, and initDecoder then fills them from the static block,
     * because static initialization follows textual order; moving the block above these
     * declarations would let the defaults overwrite it.
     */
    private static char[] decodeTable = null;
    private static boolean decodeFromChars = false;
    private static int decodeKey = 0;
    private static boolean decodeFromBytes = false;
    /**
     * Always VIDEO, since both constructors set it and values() returns it.
     */
    private final setCountry.valueOf mediaType;
    private final Uri uri;

    static {
        initDecoder();
    }

    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Builder path: the superclass takes the builder first, then only the uri is copied from it.
     */
    private VideoMedia(Builder builder) {
        super((setCountry.values) builder);
        this.mediaType = setCountry.valueOf.VIDEO;
        this.uri = builder.getUri();
    }

    public VideoMedia(Parcel parcel) {
        super(parcel);
        this.mediaType = setCountry.valueOf.VIDEO;
        KotlinIntrinsics.values(parcel, "");
        // Any failure here, including ClassNotFoundException for the decoded name, is rethrown
        // unchecked, so a bad parcel surfaces as a thrown exception and never as a half-built
        // object.
        try {
            byte[] bytes = {};
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            Object[] decoded = new Object[1];
            decodeName(null, bytes, null, offset, decoded);
            this.uri = (Uri) parcel.readParcelable(Class.forName((String) decoded[0]).getClassLoader());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry used by Builder.create; the marker argument is ignored and only selects this
     * overload.
     */
    public VideoMedia(Builder builder, setProgressTintList marker) {
        this(builder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.values(parcel, "");
        super.writeToParcel(parcel, flags);
        // Written after the superclass data, which is the order the parcel constructor reads it
        // back.
        parcel.writeParcelable(this.uri, 0);
    }

    @Override
    public setCountry.valueOf values() {
        return this.mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends setCountry.values<VideoMedia, Builder> {
        private Uri uri;

        public final Uri getUri() {
            return this.uri;
        }

        public final Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public VideoMedia create() {
            return new VideoMedia(this, null);
        }

        /**
         * Reads a whole nested VideoMedia with VideoMedia's own loader and copies its uri in; a
         * null read leaves the builder unchanged through create(VideoMedia).
         */
        public final Builder readFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            return create((VideoMedia) parcel.readParcelable(VideoMedia.class.getClassLoader()));
        }

        @Override
        public Builder create(VideoMedia media) {
            if (media == null) {
                return this;
            }
            return setUri(media.getUri());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(setProgressTintList marker) {
            this();
        }
    }

    /**
     * Runs once, from the static block. It sets the lookup table, the key and both flags, and
     * because decodeFromBytes is true, decodeName takes its byte-array branch.
     */
    static void initDecoder() {
        decodeTable = new char[]{};
        decodeKey = -767117878;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Decodes a string through the lookup table and reflectively loaded helpers; the result is stored in out[0].
    private static void decodeName(char[] chars, byte[] bytes, int[] codes, int offset, Object[] out) {
        try {
            // The cursor holds the output length in valueOf and the current output index in
            // values.
            TableDecodeCursor cursor = new TableDecodeCursor();
            char[] table = VideoMedia.decodeTable;
            Throwable error;
            failed: {
                // First pass: each table char is replaced by the char returned from a static
                // int-argument method found by reflection, written into a copy, so the static
                // decodeTable itself is left as it is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is looked up once and cached in
                            // RuntimeClassLoader.methodCache under a fixed integer key, so later
                            // calls skip class loading and name decoding.
                            Object cached = RuntimeClassLoader.methodCache.get(-1050885821);
                            if (cached == null) {
                                int classId = 1385 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class loadedClass = (Class) RuntimeClassLoader.loadClass(classId,
                                        (char) (21334
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, one, (byte) (one - 1), name);
                                cached = loadedClass.getMethod((String) name[0], int.class);
                                RuntimeClassLoader.methodCache.put(-1050885821, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the labeled block with the error kept for
                            // unwrapping below.
                            error = thrown;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The key passes through a second reflected static method, and its result is
                // subtracted from every output char.
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object cached = RuntimeClassLoader.methodCache.get(-604909866);
                    if (cached == null) {
                        Class loadedClass = (Class) RuntimeClassLoader.loadClass(1522 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (41318 - TextUtils.indexOf("", '0', 0, 0)),
                                13 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        cached = loadedClass.getMethod((String) name[0], int.class);
                        RuntimeClassLoader.methodCache.put(-604909866, cached);
                    }
                    keyValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                if (decodeFromBytes) {
                    // Byte branch: output is built from the input in reverse, so result[i] uses
                    // bytes[length-1-i]; for length 3, result[0] comes from bytes[2] and result[2]
                    // from bytes[0]. The byte plus offset indexes the mapped table, and keyValue
                    // is subtracted from the entry found there.
                    cursor.valueOf = bytes.length;
                    char[] result = new char[cursor.valueOf];
                    cursor.values = 0;
                    // The loop body never changes cursor.values itself, so it relies on the
                    // reflected two-argument call, given the cursor twice, to move it forward.
                    while (cursor.values < cursor.valueOf) {
                        result[cursor.values] = (char) (table[bytes[cursor.valueOf - 1 - cursor.values] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            // The char branch caches under the same key, so whichever branch runs
                            // first supplies the method for both.
                            Object cached = RuntimeClassLoader.methodCache.get(-1778998400);
                            if (cached == null) {
                                cached = ((Class) RuntimeClassLoader.loadClass(-16777140 - Color.rgb(0, 0, 0),
                                        (char) (KeyEvent.normalizeMetaState(0) + 26904),
                                        27 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                RuntimeClassLoader.methodCache.put(-1778998400, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (decodeFromChars) {
                    // Char branch: the same reverse walk, except that offset is subtracted from
                    // each input char before it indexes the table.
                    cursor.valueOf = chars.length;
                    char[] result = new char[cursor.valueOf];
                    cursor.values = 0;
                    while (cursor.values < cursor.valueOf) {
                        result[cursor.values] = (char) (table[chars[cursor.valueOf - 1 - cursor.values] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object cached = RuntimeClassLoader.methodCache.get(-1778998400);
                            if (cached == null) {
                                cached = ((Class) RuntimeClassLoader.loadClass(Color.blue(0) + 76,
                                        (char) (26952 - AndroidCharacter.getMirror('0')),
                                        27 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeClassLoader.methodCache.put(-1778998400, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int-code branch, used when neither flag is set; here the loop advances
                // cursor.values directly instead of through reflection.
                cursor.valueOf = codes.length;
                char[] result = new char[cursor.valueOf];
                cursor.values = 0;
                while (cursor.values < cursor.valueOf) {
                    result[cursor.values] = (char) (table[codes[cursor.valueOf - 1 - cursor.values] - offset] - keyValue);
                    cursor.values++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present and the raw error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The outer catch sends every throwable, including the rethrown cause, through
            // rethrow, so it leaves without a checked declaration.
            throw rethrow(thrown);
        }
    }

    private static void decodeMethodName(short base, int start, int count, Object[] out) {
        // Produces count*2+1 bytes. The first byte is start*3+113, and each later byte is the
        // previous one minus the next byte of methodNameData, read from index 4-base*3 onward
        // because position is incremented before each read.
        int current = start * 3 + 113;
        int position = 3 - base * 3;
        int length = count * 2 + 1;
        byte[] source = methodNameData;
        byte[] result = new byte[length];
        int written;
        // With no source, the starting value becomes length minus position instead; the first byte
        // is written before any read, so a length of 1 never touches the source.
        if (source == null) {
            written = 0;
            current = -position + length;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            position++;
            if (next == length) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            current = -delta + current;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
