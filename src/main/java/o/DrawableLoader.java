/*
 * Loads drawable resources and content URIs into an ImageView as AnimatedResourceDrawable
 * instances, and reads a view's XML attributes to work out which src and background resource ids
 * still need loading. readAttributes builds ResolvedAttributes, whose constructor checks each id's
 * resource type against resourceTypes and, through dispatchLoad and loadResource, tries to set
 * that drawable directly; an id is kept only when that direct load returned false. A non-negative
 * styled mode is then passed to applyFrame for both the image and the background drawable. The
 * static initializer fills resourceTypes, which both the resolve path and the load path consult.
 */
package o;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class DrawableLoader {
    /**
     * Key used by decryptString, set by initKey; decryptString XORs it with a fixed constant
     * before preparing the characters.
     */
    private static long cipherKey;
    /**
     * Byte data that unpackString walks when it builds method names.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_OFFSET;
    // Counters advanced by the string decoder.
    private static int cipherRound;
    private static int cipherStep;
    // Counters advanced on every call; their parity steers the guarded branches below.
    private static int callSeed;
    private static int callState;
    /**
     * Accepted resource type names: three entries filled in the static initializer, "raw" first
     * and "mipmap" last; List.contains compares them with String.equals.
     */
    static final List<String> resourceTypes;

    /**
     * Styled attributes plus the src and background ids still to be handled; an id is 0 when the
     * attribute is absent, its type is not accepted, or it was already applied directly.
     */
    public static class ResolvedAttributes extends BaseAttributes {
        public final int bgResId;
        public final int srcResId;

        /**
         * The base attributes are read first, then src, then background; each resolveResId call
         * may already set a drawable on the view as a side effect.
         */
        ResolvedAttributes(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(view, attrs, defStyleAttr, defStyleRes);
            this.srcResId = resolveResId(view, attrs, true);
            this.bgResId = resolveResId(view, attrs, false);
        }

        /**
         * Empty result for null attributes or edit mode: both ids 0, enabled false, mode -1.
         */
        ResolvedAttributes() {
            this.bgResId = 0;
            this.srcResId = 0;
        }

        /**
         * Reads android:src or android:background as a resource id with default 0. For example, a
         * mipmap background that loads returns 0, because dispatchLoad sets it on the view and
         * reports true; if loadResource catches IOException or NotFoundException it reports false
         * and the id is returned.
         */
        private static int resolveResId(ImageView owner, AttributeSet attrs, boolean src) {
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", src ? "src" : "background", 0);
            // Only positive ids are looked up; getAttributeResourceValue yields the default 0 when
            // the attribute is missing or not a reference.
            if (resId > 0) {
                String typeName = owner.getResources().getResourceTypeName(resId);
                if (DrawableLoader.resourceTypes.contains(typeName) && !((Boolean) DrawableLoader.dispatchLoad(new Object[]{owner, Boolean.valueOf(src), Integer.valueOf(resId)}, 84483861, -84483861, resId)).booleanValue()) {
                    return resId;
                }
            }
            return 0;
        }
    }

    /**
     * Holds the styled enabled flag and mode, defaulting to false and -1 when they are not set.
     */
    public static class BaseAttributes {
        public boolean enabled;
        final int mode;

        BaseAttributes(View owner, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            // The TypedArray is recycled right after both values have been copied into fields, so
            // it is not read again.
            TypedArray ta = owner.getContext().obtainStyledAttributes(attrs, ViewResources.Styleable.attrs, defStyleAttr, defStyleRes);
            this.enabled = ta.getBoolean(ViewResources.Styleable.enabledIndex, false);
            this.mode = ta.getInt(ViewResources.Styleable.modeIndex, -1);
            ta.recycle();
        }

        BaseAttributes() {
            this.enabled = false;
            this.mode = -1;
        }
    }

    /**
     * Sets the drawable for resId as the source or the background. It returns true only when the
     * type is accepted and the drawable could be built; dispatchLoad ignores the two seed numbers.
     */
    static boolean applyResource(ImageView view, boolean setSrc, int resId) {
        return ((Boolean) dispatchLoad(new Object[]{view, Boolean.valueOf(setSrc), Integer.valueOf(resId)}, 84483861, -84483861, resId)).booleanValue();
    }

    /**
     * Builds an AnimatedResourceDrawable from the uri through the view's ContentResolver and sets
     * it as the image. It returns false for a null uri or when construction throws IOException,
     * and the current image is then left as it was.
     */
    public static boolean setImageUri(ImageView view, Uri uri) {
        callSeed = (callState + 33) % 128;
        if (uri == null) {
            return false;
        }
        try {
            view.setImageDrawable(new AnimatedResourceDrawable(view.getContext().getContentResolver(), uri));
        } catch (IOException e) {
            return false;
        }
        int check = callSeed + 3;
        callState = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    public static ResolvedAttributes readAttributes(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Returns the empty result for null attrs or in edit mode, so layout previews load no
        // resources.
        if (attrs == null || view.isInEditMode()) {
            return new ResolvedAttributes();
        }
        ResolvedAttributes resolved = new ResolvedAttributes(view, attrs, defStyleAttr, defStyleRes);
        // The default mode of -1 leaves both drawables alone; null or non-animated drawables are
        // skipped inside applyFrame.
        if (resolved.mode >= 0) {
            Drawable drawable = view.getDrawable();
            applyFrame(resolved.mode, drawable);
            applyFrame(resolved.mode, view.getBackground());
            callSeed = (callState + 41) % 128;
        }
        int check = callState + 87;
        callSeed = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return resolved;
    }

    /**
     * Calls get(frame) only on an AnimatedResourceDrawable; null and other drawables fail the
     * instanceof check and are ignored.
     */
    static void applyFrame(int frame, Drawable drawable) {
        callSeed = (callState + 33) % 128;
        if (drawable instanceof AnimatedResourceDrawable) {
            ((AnimatedResourceDrawable) drawable).get(frame);
            callSeed = (callState + 47) % 128;
        }
    }

    /**
     * Returns the scale from a resource's density to the display density. For example, a 240 dpi
     * resource on a 480 dpi screen gives 480 / 240 = 2.0.
     */
    static float getDensity(Resources res, int resId) {
        TypedValue outValue = new TypedValue();
        res.getValue(resId, outValue, true);
        int densityDpi = outValue.density;
        if (densityDpi == 0) {
            int check = callSeed + 15;
            callState = check % 128;
            if (check % 2 == 0) {
                densityDpi = 8269;
            } else {
                // 0 is TypedValue.DENSITY_DEFAULT, read here as the 160 dpi baseline.
                densityDpi = 160;
            }
        } else if (densityDpi == 65535) {
            // 65535 is TypedValue.DENSITY_NONE; mapping it to 0 makes the method return 1.0, which
            // means no scaling.
            densityDpi = 0;
        }
        int deviceDpi = res.getDisplayMetrics().densityDpi;
        // A non-positive density on either side gives no scaling.
        if (densityDpi <= 0 || deviceDpi <= 0) {
            int check = callSeed + 29;
            callState = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 1.0f;
        }
        callSeed = (callState + 105) % 128;
        return ((float) deviceDpi) / ((float) densityDpi);
    }

    /**
     * Forwards args to loadResource; seed, negatedSeed and resId are not used here.
     */
    public static Object dispatchLoad(Object[] args, int seed, int negatedSeed, int resId) {
        return loadResource(args);
    }

    // args: the ImageView, whether to set the source (true) or the background (false), and the resource id.
    private static Object loadResource(Object[] args) {
        // The result is a boxed Boolean because dispatchLoad returns Object, and callers unbox it.
        ImageView view = (ImageView) args[0];
        boolean isSrc = ((Boolean) args[1]).booleanValue();
        int resId = ((Number) args[2]).intValue();
        Resources res = view.getResources();
        if (res == null) {
            callSeed = (callState + 7) % 128;
            return Boolean.valueOf(false);
        }
        callState = (callSeed + 53) % 128;
        try {
            // The type is checked again because applyResource reaches this path without
            // resolveResId's check. An unknown id throws Resources.NotFoundException, which is
            // caught below and reported as false.
            if (!resourceTypes.contains(res.getResourceTypeName(resId))) {
                callState = (callSeed + 121) % 128;
                return Boolean.valueOf(false);
            }
            // The drawable is built before a target is chosen, so a failure leaves both the image
            // and the background untouched.
            Drawable drawable = new AnimatedResourceDrawable(res, resId);
            if (isSrc) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
                callState = (callSeed + 101) % 128;
            }
            return Boolean.valueOf(true);
        } catch (IOException | Resources.NotFoundException e) {
            callSeed = (callState + 7) % 128;
            return Boolean.valueOf(false);
        }
    }

    /**
     * Must run before decryptString; the static initializer calls it first.
     */
    static void initKey() {
        cipherKey = 7857657374287223L;
    }

    // Decodes an encoded string; every character goes through reflectively resolved helpers.
    private static void decryptString(char[] encoded, int offset, Object[] result) {
        try {
            CipherCursor cursor = new CipherCursor();
            // The first four characters of the prepared array form a header: decoding starts at
            // position 4, and the returned string leaves the header out.
            char[] chars = CipherCursor.prepare(cipherKey ^ 0x991ed151d4324387L, encoded, offset);
            cursor.position = 4;
            cipherStep = (cipherRound + 73) % 128;
            while (cursor.position < chars.length) {
                cipherStep = (cipherRound + 27) % 128;
                cursor.index = cursor.position - 4;
                int position = cursor.position;
                // Each character is XORed with one of the four header characters, chosen by
                // position modulo 4. The decode method then transforms it using its index past the
                // header and the key.
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long index = cursor.index;
                long key = cipherKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = index;
                    charArgs[0] = mixed;
                    // Resolved Method objects are cached in ReflectionCache.methods under fixed
                    // keys, so loadClass and the name lookup run only on first use.
                    Object decodeMethod = ReflectionCache.methods.get(692804793);
                    if (decodeMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 1337,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                61 - AndroidCharacter.getMirror('0'));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameHolder = new Object[1];
                        unpackString(zero, one, (byte) (one - 1), nameHolder);
                        decodeMethod = type.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(692804793, decodeMethod);
                    }
                    chars[position] = (Character) ((Method) decodeMethod).invoke(null, charArgs);

                    // The loop itself never changes cursor.position; it relies on this reflective
                    // call to move it forward.
                    Object[] cursorArgs = {cursor, cursor};
                    Object advanceMethod = ReflectionCache.methods.get(1712411853);
                    if (advanceMethod == null) {
                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 396;
                        char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        unpackString(zero, same, (byte) same, nameHolder);
                        advanceMethod = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1712411853, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, cursorArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cipherRound = (cipherStep + 5) % 128;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of length 1 - 4 * lengthKey. The first byte is seed + 107, and each later
     * byte is the previous one minus the next data byte, starting at index 4 - 2 * start; with
     * lengthKey 0, no data byte is read. new String(out, 0) gives each char a zero high byte.
     */
    private static void unpackString(int start, int seed, byte lengthKey, Object[] result) {
        byte[] data = NAME_BYTES;
        int value = seed + 107;
        int length = 1 - lengthKey * 4;
        int position = 3 - start * 2;
        byte[] out = new byte[length];
        int count;
        if (data == null) {
            count = 0;
            value = position + -length;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            out[count] = (byte) value;
            if (++count == length) {
                result[0] = new String(out, 0);
                return;
            }
            value += -data[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        NAME_OFFSET = 134;
        cipherRound = 0;
        cipherStep = 1;
        callSeed = 0;
        callState = 1;
        // The key must be set before decryptString runs below.
        initKey();
        char[] encoded = {};
        // Shifting right by 16 gives 0 for any timeout under 65536 ms.
        int offset = ViewConfiguration.getLongPressTimeout() >> 16;
        String[] types = new String[3];
        types[0] = "raw";
        Object[] decoded = new Object[1];
        // The middle type name is decoded while the class initializes; if this throws, class
        // initialization fails.
        decryptString(encoded, offset, decoded);
        types[1] = ((String) decoded[0]).intern();
        types[2] = "mipmap";
        // Arrays.asList returns a fixed-size list backed by types.
        resourceTypes = Arrays.asList(types);
        callSeed = (callState + 121) % 128;
    }
}
