package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Phenotype {

   /**
    * keyInt, keyLong and keyChar are XORed into every character that decode produces, so all three
    * must be set before the first decode.
    */
   private static int keyInt;
   private static long keyLong;
   private static char keyChar;
   /**
    * decodeName reads this array from index start*-3+4 onward, but only when the requested length
    * exceeds one.
    */
   private static final byte[] encodedNameBytes = {};
   private static final int encodedNameSeed;
   /**
    * Maps each key to its built Uri and is read and written only while holding the lock on
    * Phenotype.class.
    */
   private static final setSwitchTypeface<String, Uri> uriCache;

   static {
      encodedNameSeed = 24;
      // initKeys runs here, before uriCache is created and before any caller can reach decode.
      initKeys();
      uriCache = new setSwitchTypeface<>();
   }

   // Builds the phenotype content URI for the given key through reflectively resolved helpers and caches it.
   public static Uri getContentProviderUri(String key) {
      try {
         Uri uri;
         // The lookup, both reflective calls and the put share one lock, so concurrent misses on
         // the same key do not build the Uri twice.
         synchronized (Phenotype.class) {
            setSwitchTypeface<String, Uri> cache = Phenotype.uriCache;
            uri = cache.get(key);
            if (uri == null) {
               Object suffix;
               try {
                  Object[] args = {key};
                  char[] classTable = {};
                  char[] classState = {};
                  // Mask and offset combine constants with platform call results, and decode's
                  // output depends on both, so editing either expression changes the resolved
                  // class name.
                  char classMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23135);
                  int classOffset = 1445189054 - View.MeasureSpec.makeMeasureSpec(0, 0);
                  char[] classEncoded = {};
                  Object[] classResult;
                  Object[] className = classResult = new Object[1];
                  decode(classTable, classState, classMask, classOffset, classEncoded, classResult);
                  Class<?> ownerClass = Class.forName((String) className[0]);
                  char[] methodTable = {};
                  char[] methodState = {};
                  long uptimeMillis = SystemClock.uptimeMillis();
                  char methodMask = (char) (44447 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                  char[] methodEncoded = {};
                  Object[] methodName = new Object[1];
                  decode(methodTable, methodState, methodMask, methodOffset, methodEncoded, methodName);
                  // invoke(null, ...) needs the resolved method to be static and take one String;
                  // String.valueOf below turns a null return into the text "null".
                  suffix = ownerClass.getMethod((String) methodName[0], String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               String suffixText = String.valueOf(suffix);
               // With a suffix of "abc" the result is the prefix followed by "abc"; an empty
               // suffix leaves just the prefix.
               String uriString = suffixText.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(suffixText)
                     : new String("content://com.google.android.gms.phenotype/");
               try {
                  Object[] args = {uriString};
                  char[] classTable = {};
                  char[] classState = {};
                  char classMask = (char) (TextUtils.getCapsMode("", 0, 0) + 23135);
                  int classOffset = TextUtils.indexOf("", "", 0, 0) + 1445189054;
                  char[] classEncoded = {};
                  Object[] classResult;
                  Object[] className = classResult = new Object[1];
                  decode(classTable, classState, classMask, classOffset, classEncoded, classResult);
                  Class<?> ownerClass = Class.forName((String) className[0]);
                  char[] methodTable = {};
                  char[] methodState = {};
                  char methodMask = (char) (59814 - Drawable.resolveOpacity(0, 0));
                  float minVolume = AudioTrack.getMinVolume();
                  int methodOffset = -856103581 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  char[] methodEncoded = {};
                  Object[] methodName = new Object[1];
                  decode(methodTable, methodState, methodMask, methodOffset, methodEncoded, methodName);
                  // A return value that is not a Uri fails this cast, which has no cause and so is
                  // rethrown unchanged.
                  uri = (Uri) ownerClass.getMethod((String) methodName[0], String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The put happens only after both calls succeed, so any failure leaves the cache
               // without an entry for this key.
               cache.put(key, uri);
            }
         }
         return uri;
      } catch (Throwable undeclared) {
         // Lets any checked Throwable from the body leave this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   // Decodes an obfuscated string and stores it in result[0].
   private static void decode(char[] table, char[] state, char mask, int offset, char[] encoded, Object[] result) {
      try {
         CharIndexCursor cursor = new CharIndexCursor();
         // The state and table arrays are copied before being changed, so the caller's arrays stay
         // intact and every call starts from the same input.
         int stateLength = state.length;
         char[] stateCopy = new char[stateLength];
         int tableLength = table.length;
         char[] tableCopy = new char[tableLength];
         System.arraycopy(state, 0, stateCopy, 0, stateLength);
         System.arraycopy(table, 0, tableCopy, 0, tableLength);
         // stateCopy[0] and tableCopy[2] are written before the loop, so state needs at least one
         // element and table at least three.
         stateCopy[0] ^= mask;
         tableCopy[2] += (char) offset;
         int encodedLength = encoded.length;
         char[] decoded = new char[encodedLength];
         cursor.invokeSuspend = 0;
         // Each pass yields one output char. The cursor's invokeSuspend field is the position, and
         // each reflective call receives the cursor.
         while (cursor.invokeSuspend < encodedLength) {
            Throwable failure;
            // Any failure inside this block breaks out to the code after it, which throws the
            // failure's cause if present, else the failure itself. The success path uses continue
            // to skip that.
            failed: {
               int tableIndex;
               int stateIndex;
               try {
                  Object[] args = {cursor};
                  // Each of the four Method objects is looked up once and then read from
                  // ReflectiveLookupCache.PlaybackStateCompat under its fixed int key.
                  Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                  if (method == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     method = ((Class) ReflectiveLookupCache.values(131
                           - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                           (char) (KeyEvent.getMaxKeyCode() >> 16),
                           (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19)).getMethod("", Object.class);
                     ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, method);
                  }
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] stateArgs = {cursor};
                  Object stateMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                  if (stateMethod == null) {
                     Class ownerClass = (Class) ReflectiveLookupCache.values(1187 - KeyEvent.normalizeMetaState(0),
                           (char) KeyEvent.getDeadChar(0, 0),
                           (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27);
                     byte nameStart = (byte) 0;
                     byte nameLength = (byte) nameStart;
                     Object[] methodName = new Object[1];
                     // Every decodeName call here passes start and lengthSeed of 0, which gives a
                     // one-character name.
                     decodeName(nameStart, nameLength, (byte) nameLength, methodName);
                     stateMethod = ownerClass.getMethod((String) methodName[0], Object.class);
                     ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, stateMethod);
                  }
                  stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
               } catch (Throwable t) {
                  failure = t;
                  break failed;
               }
               // Position modulo 4 picks the state slot, so stateCopy needs at least four entries
               // once the loop runs.
               int mixed = stateCopy[cursor.invokeSuspend % 4] * 32718;
               char tableChar = tableCopy[tableIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) tableChar;
                  args[1] = mixed;
                  args[0] = cursor;
                  Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                  if (method == null) {
                     long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                     int classIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 846;
                     char classMask = (char) (10020 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     Class ownerClass = (Class) ReflectiveLookupCache.values(classIndex, classMask,
                           28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                     byte nameStart = (byte) 0;
                     byte nameLength = (byte) nameStart;
                     Object[] methodName = new Object[1];
                     decodeName(nameStart, nameLength, (byte) (nameLength | 0x37), methodName);
                     method = ownerClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                     ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break failed;
               }
               int mixedState = stateCopy[stateIndex] * 32718;
               char nextTableChar = tableCopy[tableIndex];
               char charValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) nextTableChar;
                  args[0] = mixedState;
                  Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                  if (method == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     Class ownerClass = (Class) ReflectiveLookupCache.values((packedPositionForChild < 0L ? -1
                           : packedPositionForChild == 0L ? 0 : 1) + 1292,
                           (char) (-1 - TextUtils.indexOf("", '0')),
                           46 - ExpandableListView.getPackedPositionType(0L));
                     byte nameStart = (byte) 0;
                     byte nameLength = (byte) nameStart;
                     Object[] methodName = new Object[1];
                     decodeName(nameStart, nameLength, (byte) (nameLength + 1), methodName);
                     method = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                     ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  failure = t;
                  break failed;
               }
               // Table and state are overwritten each pass, so each char depends on all earlier
               // ones and positions must be decoded in order from 0.
               tableCopy[stateIndex] = charValue;
               stateCopy[stateIndex] = cursor.invoke;
               int position = cursor.invokeSuspend;
               char encodedChar = encoded[cursor.invokeSuspend];
               // After XOR, the long is cast to int and then char, so only the low 16 bits of the
               // combined value reach the output.
               decoded[position] = (char) (int) (stateCopy[stateIndex] ^ encodedChar ^ (keyLong ^ 0xb0ccbd616d0745b4L)
                     ^ (int) (keyInt ^ 0xb0ccbd616d0745b4L)
                     ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
               cursor.invokeSuspend++;
               continue;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // The output string has exactly encoded.length chars.
         result[0] = new String(decoded);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Sets the three key fields that decode mixes into every char; the static block calls it before
    * any decode.
    */
   static void initKeys() {
      keyLong = -5706978401646590540L;
      keyInt = 1829193140;
      keyChar = '\u42ec';
   }

   // Decodes a short obfuscated name from encodedNameBytes and stores it in result[0].
   private static void decodeName(short start, byte lengthSeed, byte valueSeed, Object[] result) {
      // With start 0 and lengthSeed 0, index starts at 3 and length is 1. The loop then stores
      // only value and returns before reading source. Larger lengths read source from index 4
      // upward, each byte subtracted from the running value.
      int index = 3 - start * 3;
      int length = 1 - lengthSeed * 2;
      byte[] source = encodedNameBytes;
      int value = valueSeed + 67;
      byte[] out = new byte[length];
      int pos;
      // With no source the first value becomes length minus index, for example 1 - 3 = -2 for the
      // zero seeds.
      if (source == null) {
         pos = 0;
         value = -index + length;
      } else {
         pos = 0;
      }
      while (true) {
         int next = pos + 1;
         index++;
         out[pos] = (byte) value;
         if (next == length) {
            // This String constructor uses 0 as the high byte, so each char is the byte's value
            // masked to 0 through 255.
            result[0] = new String(out, 0);
            return;
         }
         byte delta = source[index];
         pos = next;
         value = -delta + value;
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged. The declared return
    * type only lets callers write throw rethrow(...), and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
