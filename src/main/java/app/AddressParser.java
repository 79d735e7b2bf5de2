/*
 * Builds an AddressInfo from a JSON object by copying named string fields, with the id key
 * produced at run time by decodeString. decodeString turns a slice of encodedChars into text in
 * fixed stages: a per-character pass through a reflective helper, a masked pass that chains each
 * character to the previous output, then optional left rotation, reversal and a shift subtraction.
 * Each reflective helper is looked up once, cached in ReflectionCache.methods under an int key and
 * reused, and most of their method names come from decodeBytes. Errors raised while decoding are
 * unwrapped to their cause where they have one and rethrown unchecked through sneakyThrow.
 */
package app;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class AddressParser {
   /**
    * Each setter gets the value JsonFields.readString returns for its field; only the id goes
    * through JsonFields.readValue, and its key is computed rather than written out.
    */
   public static AddressInfo parse(JSONObject json) {
      AddressInfo address = new AddressInfo();
      address.setBuilding(JsonFields.readString(json, "building"));
      address.setCity(JsonFields.readString(json, "city"));
      int[] params = {};
      byte[] mask = { 1, 1 };
      Object[] out = new Object[1];
      // decodeString writes its String into out[0] instead of returning it, and the cast below
      // relies on that one slot being filled.
      decodeString(params, false, mask, out);
      String key = (String) out[0];
      // The decoded key is interned before it is used for the lookup.
      address.setId(JsonFields.readValue(json, key.intern()));
      address.setPhonenumber(JsonFields.readString(json, "phonenumber"));
      address.setSpecialinstructions(JsonFields.readString(json, "specialinstructions"));
      address.setStreetaddress(JsonFields.readString(json, "streetaddress"));
      address.setZipcode(JsonFields.readString(json, "zipcode"));
      int next = 101 + parseCounter;
      parseFlag = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return address;
   }

   // Restores a string from the encoded character table, decoding characters through reflectively loaded helpers.
   private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
      try {
         IndexHolder position = new IndexHolder();
         // params holds four ints in fixed order: start offset into encodedChars, result length, a
         // shift subtracted from each character and a left-rotation count; offset plus length must
         // stay within the character table or arraycopy throws.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] chars = encodedChars;
         Throwable failure;
         // A failure caught in most of the reflective steps below sets failure and breaks out of
         // this labeled block, skipping every later stage and going straight to the rethrow after
         // it.
         decode: {
            if (chars != null) {
               int count = chars.length;
               char[] decoded = new char[count];
               int counter = counterB + 45;
               counterA = counter % 128;
               int parity = counter % 2;
               // First stage: every character of the table, not just the requested slice, is
               // replaced by what the cached one-int helper returns for its code.
               for (int index = 0; index < count; index++) {
                  char current = chars[index];
                  char value;
                  try {
                     Object[] args = {(int) current};
                     // The lookup happens only while the cache has no entry; after the put below,
                     // later characters and later calls reuse the same Method.
                     Object method = ReflectionCache.methods.get(-1563397367);
                     if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 76;
                        float zero = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classId,
                              (char) (26904 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)),
                              TextUtils.lastIndexOf("", '0', 0) + 28)).getMethod("", int.class);
                        ReflectionCache.methods.put(-1563397367, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
                  decoded[index] = value;
               }
               chars = decoded;
            }
            char[] result = new char[length];
            // Only length characters starting at offset are kept; for example offset 3 and length
            // 4 take table positions 3 to 6.
            System.arraycopy(chars, offset, result, 0, length);
            // With a mask, each position is transformed together with previous, the character this
            // pass produced just before it, so the output at one position depends on all earlier
            // ones; previous starts at '\0', and mask needs at least length entries.
            if (mask != null) {
               char[] masked = new char[length];
               position.index = 0;
               char previous = '\0';
               while (true) {
                  if (position.index >= length) {
                     result = masked;
                     break;
                  }
                  int step = counterB + 19;
                  counterA = step % 128;
                  int stepParity = step % 2;
                  // A mask bit of 1 selects the helper cached under 1775548813 and any other value
                  // the one under -601661733; both take the current and the previous character
                  // codes.
                  if (mask[position.index] == 1) {
                     int branch = counterA + 39;
                     counterB = branch % 128;
                     if (branch % 2 == 0) {
                        int target = position.index;
                        char current = result[position.index];
                        char value;
                        try {
                           Object[] args = new Object[2];
                           args[1] = (int) previous;
                           args[0] = (int) current;
                           Object method = ReflectionCache.methods.get(1775548813);
                           if (method == null) {
                              float zero = PointF.length(0.0F, 0.0F);
                              Class type = (Class) ReflectionCache.resolveClass(1337
                                    - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    android.os.Process.getGidForName("") + 14);
                              // The helper's method name is written by decodeBytes into name[0]
                              // before getMethod looks it up with two int parameters.
                              byte key = (byte) (KEY & 1);
                              byte first = (byte) ENCODED_BYTES[0];
                              Object[] name = new Object[1];
                              decodeBytes(key, first, (byte) first, name);
                              method = type.getMethod((String) name[0], int.class, int.class);
                              ReflectionCache.methods.put(1775548813, method);
                           }
                           value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                        masked[target] = value;
                        throw null;
                     }
                     int target = position.index;
                     char current = result[position.index];
                     char value;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(1775548813);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.resolveClass(1337
                                 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                 (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                 13 - KeyEvent.normalizeMetaState(0));
                           byte key = (byte) (KEY & 1);
                           byte first = (byte) ENCODED_BYTES[0];
                           Object[] name = new Object[1];
                           decodeBytes(key, first, (byte) first, name);
                           method = type.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methods.put(1775548813, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        // An InvocationTargetException from invoke carries the helper's own
                        // exception as its cause, and that cause is rethrown in its place.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }
                     masked[target] = value;
                  } else {
                     int target = position.index;
                     char current = result[position.index];
                     char value;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(-601661733);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.resolveClass(1571
                                 - (byte) KeyEvent.getModifierMetaStateMask(),
                                 (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21069),
                                 KeyEvent.normalizeMetaState(0) + 28);
                           byte key = (byte) ENCODED_BYTES[0];
                           byte first = (byte) key;
                           Object[] name = new Object[1];
                           decodeBytes(key, first, (byte) first, name);
                           method = type.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methods.put(-601661733, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }
                     masked[target] = value;
                  }
                  // previous is read back from masked after the store, so the next position chains
                  // on the transformed value rather than on the input.
                  previous = masked[position.index];
                  // The reflective helper advances the shared index.
                  try {
                     // position is passed as both arguments; the loop ends only because this call
                     // moves position.index forward, since nothing else in this pass increments
                     // it.
                     Object[] args = {position, position};
                     Object method = ReflectionCache.methods.get(-1694209110);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 1618,
                              (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              ExpandableListView.getPackedPositionChild(0L) + 29);
                        byte key = (byte) (KEY & 11);
                        byte first = (byte) ENCODED_BYTES[0];
                        Object[] name = new Object[1];
                        decodeBytes(key, first, (byte) first, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1694209110, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab"; rotation larger than length makes split negative and
            // arraycopy throws.
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(result, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, result, split, rotation);
               System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
               int step = counterB + 83;
               counterA = step % 128;
               int stepParity = step % 2;
               // Writes the characters back to front, so "abc" becomes "cba".
               char[] reversed = new char[length];
               position.index = 0;
               while (position.index < length) {
                  int before = counterB + 5;
                  counterA = before % 128;
                  int beforeParity = before % 2;
                  reversed[position.index] = result[length - position.index - 1];
                  position.index++;
                  int after = counterB + 97;
                  counterA = after % 128;
                  int afterParity = after % 2;
               }
               result = reversed;
            }
            if (shift > 0) {
               position.index = 0;
               while (position.index < length) {
                  // Subtracts the shift from every character code, so with shift 3 a 'd' becomes
                  // 'a'; the result is cast back to char, wrapping within its range.
                  result[position.index] = (char) (result[position.index] - params[2]);
                  position.index++;
               }
            }
            out[0] = new String(result);
            return;
         }
         // Reached only through break decode; one level of cause is unwrapped before rethrowing.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves this method as is and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   private static void decodeBytes(int seed, short start, int count, Object[] out) {
      // Produces count * 3 + 1 bytes: the first is seed + 109, and each following one is the
      // previous value minus the next source byte, read forward from index 5 - start * 3; count 1,
      // for example, yields four bytes.
      int current = seed + 109;
      int last = count * 3;
      byte[] source = ENCODED_BYTES;
      int sourceIndex = 5 - start * 3;
      byte[] decoded = new byte[last + 1];
      int index = 0;
      // Without a source table the first byte is mirrored against last and reading starts one
      // position later.
      if (source == null) {
         current = -current + last;
         sourceIndex++;
      }

      while(true) {
         decoded[index] = (byte)current;
         if (index == last) {
            // The String constructor taking a high byte of 0 maps each byte to the char with the
            // same unsigned value, 0 to 255.
            out[0] = new String(decoded, 0);
            return;
         }

         index++;
         current = current + -source[sourceIndex];
         sourceIndex++;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * counterA and counterB are rewritten during decoding with values reduced modulo 128.
    */
   private static int counterA = 0;
   private static int counterB = 1;
   private static char[] encodedChars = new char[]{'\ufe94', '\ufe65'};
   /**
    * KEY enters decoding only after masking, as KEY & 1 or KEY & 11, as the seed handed to
    * decodeBytes.
    */
   private static final int KEY = 231;
   private static final byte[] ENCODED_BYTES = {};
   private static int parseCounter = 0;
   private static int parseFlag = 1;
}
