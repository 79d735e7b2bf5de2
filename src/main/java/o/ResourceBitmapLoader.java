/*
 * Loads bitmaps for requests that point at Android resources. invokeSuspend accepts a request when
 * its RemoteActionCompatParcelizer field is nonzero, or when a method looked up by reflection and
 * called on its Uri returns "android.resource". invoke then resolves Resources and a resource id
 * through isLazy and decodes the bitmap. The class and method names for these reflective calls
 * come from decryptName and buildName, and decryptName caches the Method objects it resolves in
 * ReflectiveLookupCache.PlaybackStateCompat. Reflection failures are rethrown unwrapped through
 * sneakyThrow.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

class ResourceBitmapLoader extends matchesAt {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Each of these three key parts is XORed with the same 64-bit mask and folded into every
     * character that decryptName produces.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    /**
     * Supplies the Resources that invoke resolves for each request.
     */
    private final Context context;

    static {
        NAME_SEED = 162;
        longKey = 497570008775634591L;
        intKey = 1829193140;
        charKey = '\u45b4';
    }

    ResourceBitmapLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean invokeSuspend(replaceFirst dataRequest) {
        // A nonzero value accepts the request without reading the Uri, so no reflection runs.
        if (dataRequest.RemoteActionCompatParcelizer != 0) {
            return true;
        }
        Uri uri = dataRequest.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        Object result;
        try {
            // The class and method names are decoded at runtime and called reflectively.
            Object[] className = new Object[1];
            decryptName(new char[]{}, new char[]{}, (char) ((android.os.Process.myPid() >> 22) + 11596),
                    (KeyEvent.getMaxKeyCode() >> 16) + 185592902, new char[]{}, className);
            // Class.forName and getMethod run on every call here; unlike the helper methods inside
            // decryptName, these lookups are not cached.
            Class<?> ownerClass = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            decryptName(new char[]{}, new char[]{}, (char) Color.argb(0, 0, 0, 0),
                    -757212022 - TextUtils.indexOf("", '0', 0, 0), new char[]{}, methodName);
            // Null parameter types and null arguments select and call a method with no parameters
            // on the Uri.
            result = ownerClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when there is one, keeping the original exception type.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Putting the constant first makes equals return false for a null result instead of
        // throwing.
        return "android.resource".equals(result);
    }

    @Override
    public matchesAt.invokeSuspend invoke(replaceFirst dataRequest, int priority) throws IOException {
        Resources res = isLazy.getResources(context, dataRequest);
        int id = isLazy.getResourceId(res, dataRequest);
        // The decoded bitmap is returned with the DISK value of splitToSequencedefault.invoke.
        return new matchesAt.invokeSuspend(decodeBitmap(res, id, dataRequest), splitToSequencedefault.invoke.DISK);
    }

    private static Bitmap decodeBitmap(Resources res, int id,
                                       replaceFirst dataRequest) {
        final BitmapFactory.Options options = createBitmapOptions(dataRequest);
        // When sampling is needed, a first decode with the same options fills outWidth and
        // outHeight. This lets calculateInSampleSize set the sample from the two request fields,
        // and the second decode then uses the adjusted options.
        if (requiresInSampleSize(options)) {
            BitmapFactory.decodeResource(res, id, options);
            calculateInSampleSize(dataRequest.MediaSessionCompatResultReceiverWrapper,
                    dataRequest.MediaMetadataCompat, options, dataRequest);
        }
        return BitmapFactory.decodeResource(res, id, options);
    }

    // Decodes an obfuscated identifier from the given character tables into out[0].
    private static void decryptName(char[] table, char[] state, char stateMask, int tableOffset, char[] input, Object[] out) {
        CharIndexCursor cursor = new CharIndexCursor();
        // Working copies are made because both arrays are rewritten while characters are produced,
        // which leaves the caller's arrays as they were.
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        stateCopy[0] ^= stateMask;
        tableCopy[2] += (char) tableOffset;
        int length = input.length;
        char[] output = new char[length];
        // cursor.invokeSuspend is the output position, and the same cursor is handed to every
        // reflective helper in each iteration.
        cursor.invokeSuspend = 0;
        while (cursor.invokeSuspend < length) {
            try {
                // Each Method is resolved once and cached under a fixed int key, so later
                // characters and later calls skip the class lookup and getMethod.
                Object tableIndexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                if (tableIndexMethod == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign tests reduce uptimeMillis, the fraction and the packed position to
                    // -1, 0 or 1, and these values then offset the lookup arguments.
                    tableIndexMethod = ((Class<?>) ReflectiveLookupCache.values((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 130,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20))
                            .getMethod("", Object.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, tableIndexMethod);
                }
                int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, new Object[]{cursor});

                Object stateIndexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                if (stateIndexMethod == null) {
                    int classId = TextUtils.lastIndexOf("", '0', 0) + 1188;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> ownerClass = (Class<?>) ReflectiveLookupCache.values(classId,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            27 - Drawable.resolveOpacity(0, 0));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildName(zero, zero, zero, name);
                    stateIndexMethod = ownerClass.getMethod((String) name[0], Object.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, stateIndexMethod);
                }
                // tableIndex picks the table character used by both the step and the mix below,
                // and stateIndex picks the slot that the mix result and cursor.invoke overwrite.
                int stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, new Object[]{cursor});

                // The step reads the state character at position mod 4, so only the first four
                // state entries feed this product.
                int stepValue = stateCopy[cursor.invokeSuspend % 4] * 32718;
                char stepChar = tableCopy[tableIndex];
                Object stepMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                if (stepMethod == null) {
                    Class<?> ownerClass = (Class<?>) ReflectiveLookupCache.values(Color.alpha(0) + 847,
                            (char) (10020 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildName(zero, (byte) (zero | 0x37), zero, name);
                    stepMethod = ownerClass.getMethod((String) name[0], Object.class, int.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, stepMethod);
                }
                ((Method) stepMethod).invoke(null, new Object[]{cursor, stepValue, (int) stepChar});

                int mixValue = stateCopy[stateIndex] * 32718;
                char mixChar = tableCopy[tableIndex];
                Object mixMethod = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                if (mixMethod == null) {
                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1291;
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> ownerClass = (Class<?>) ReflectiveLookupCache.values(classId, classKey,
                            45 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    buildName(zero, one, (byte) (one - 1), name);
                    mixMethod = ownerClass.getMethod((String) name[0], int.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(577561178, mixMethod);
                }
                char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixValue, (int) mixChar});

                // Both copies change before the output character is computed, and later iterations
                // read them, so later characters can depend on earlier ones.
                tableCopy[stateIndex] = mixed;
                stateCopy[stateIndex] = cursor.invoke;
                int position = cursor.invokeSuspend;
                char inputChar = input[cursor.invokeSuspend];
                // Each key field is XORed with the mask and narrowed to long, int or char, then
                // XORed with the state character and the input character. The final char cast
                // keeps only the low 16 bits.
                output[position] = (char) (int) (stateCopy[stateIndex] ^ inputChar ^ (longKey ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (intKey ^ 0xb0ccbd616d0745b4L) ^ (char) (int) (charKey ^ 0xb0ccbd616d0745b4L));
                cursor.invokeSuspend++;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // The result always has exactly input.length characters.
        out[0] = new String(output);
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void buildName(byte lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        // length is 1 - 4 * lengthSeed and index starts at 3 - 3 * indexSeed. With lengthSeed 0,
        // as in each call here, length is 1, so the loop stores the single byte valueSeed + 67 and
        // returns before data is read.
        byte[] data = NAME_BYTES;
        int value = valueSeed + 67;
        int length = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 3;
        byte[] bytes = new byte[length];
        int count;
        if (data == null) {
            value = length + value;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // The hibyte constructor gives each char a high byte of 0 and the byte as its low
                // 8 bits, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // For longer names, each further byte is the previous value plus the next data entry,
            // starting just after the initial index.
            index++;
            value += data[index];
            count = next;
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so checked exceptions pass through without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * so the compiler sees the path end, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
