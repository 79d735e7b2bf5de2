/*
 * Click handler for a HomeActivity button that decides which order screen to open. When the
 * order_type_mode integer resource is 1, it reads a stored order type through a reflectively
 * called static method. If that value is "Delivery", it calls HomeActivity.dispatch with false.
 * Otherwise it stores two key/value pairs through another static method and then dispatches with
 * true. It then starts either NewOrderActivity or an activity chosen from the package name and a
 * resource flag. Each reflective Method is cached in ReflectionCache.methods under an int key, so
 * a lookup runs only on the first miss for that key. The two static helpers turn the tables
 * textChars and encodedBytes into strings for those calls.
 */
package app;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

class HomeActivity$1 implements View.OnClickListener {
   /**
    * Byte table read by buildLookupName; its reads start at index offset + 5 and step by one per
    * output byte.
    */
   private static final byte[] encodedBytes = {};
   private static final int baseOffset;
   // Counters mixed into the control flow of the methods below.
   private static int recentIndex;
   private static int recentCount;
   /**
    * savedIndex and savedCount are rewritten in onClick as (other + k) % 128, so each stays in
    * 0..127; no branch in onClick reads their parity.
    */
   private static int savedIndex;
   private static int savedCount;
   /**
    * Source text for decodeString; the whole array is mapped char by char before any slice is
    * taken from it.
    */
   private static char[] textChars;
   /**
    * Enclosing activity whose resources, package name and context every step of onClick uses.
    */
   final HomeActivity outer;

   static {
      baseOffset = 43;
      recentIndex = 0;
      recentCount = 1;
      savedIndex = 0;
      savedCount = 1;
      textChars = new char[]{};
   }

   // Decodes a string out of textChars; the result is stored in out[0].
   private static void decodeString(int[] spec, boolean reverse, byte[] mask, Object[] out) {
      try {
         // cursor.position is the loop index for the mask and reverse passes. In the mask loop,
         // nothing but the reflective call that receives cursor changes it.
         IndexHolder cursor = new IndexHolder();
         // spec must hold at least four ints: [0] is the start offset into the mapped text, [1]
         // the output length, [2] the amount subtracted from each char, and [3] the left-rotation
         // count.
         int start = spec[0];
         int length = spec[1];
         int shift = spec[2];
         int rotation = spec[3];
         char[] source = textChars;
         // Every char of textChars goes through a cached static int-to-Character method, and only
         // then is the slice copied out. start + length must therefore fit the array length, or
         // the arraycopy below throws IndexOutOfBoundsException.
         if(source != null) {
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            for(int i = 0; i < sourceLength; i++) {
               // These counter updates only touch the static counters; the decoded chars do not
               // depend on them.
               int counter = recentCount + 115;
               recentIndex = counter % 128;
               int parity = counter % 2;
               char current = source[i];
               char value;
               try {
                  Object[] args = {(int) current};
                  Object method = ReflectionCache.methods.get(-1563397367);
                  if(method == null) {
                     // On a cache miss, the class comes from ReflectionCache.resolve with three
                     // arguments built from platform calls. For example, TextUtils.indexOf on an
                     // empty string returns -1, so the first argument is 76.
                     int classId = TextUtils.indexOf("", '0') + 77;
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     long cpuTime = android.os.Process.getElapsedCpuTime();
                     method = ((Class) ReflectionCache.resolve(classId,
                           (char) (26905 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                           28 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                           .getMethod("", int.class);
                     ReflectionCache.methods.put(-1563397367, method);
                  }
                  // A null receiver works only because the resolved method is static.
                  value = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // An InvocationTargetException from invoke is replaced by its cause, so callers
                  // see the exception the target itself threw. Throwables without a cause are
                  // rethrown as they are.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decoded[i] = value;
            }
            source = decoded;
         }

         char[] chars = new char[length];
         System.arraycopy(source, start, chars, 0, length);
         // When mask is present, mask[i] == 1 sends position i through the method cached under
         // 1775548813, and any other value uses the method under -601661733. Both methods get the
         // current char plus the previous output char, so each output depends on the one before
         // it. mask must be at least length long.
         if(mask != null) {
            char[] masked = new char[length];
            cursor.position = 0;
            char previous = '\0';
            while(cursor.position < length) {
               if(mask[cursor.position] == 1) {
                  int index = cursor.position;
                  char current = chars[cursor.position];
                  char value;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methods.get(1775548813);
                     if(method == null) {
                        Class target = (Class) ReflectionCache.resolve(1337 - View.MeasureSpec.getSize(0),
                              (char) TextUtils.getOffsetBefore("", 0), 13 - KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // The name argument comes from buildLookupName with offset -1 and half 0.
                        // Only base differs between the three lookups: 2 here, 3 below, 0 for the
                        // cursor method.
                        buildLookupName(first, second, (byte) (second + 2), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1775548813, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  masked[index] = value;
               } else {
                  int index = cursor.position;
                  char current = chars[cursor.position];
                  char value;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methods.get(-601661733);
                     if(method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classId = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1571;
                        char marker = (char) (21069 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class target = (Class) ReflectionCache.resolve(classId, marker,
                              (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 27);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildLookupName(first, second, (byte) (second + 3), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-601661733, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  masked[index] = value;
                  int counter = recentIndex + 93;
                  recentCount = counter % 128;
                  int parity = counter % 2;
               }
               // The char just written becomes the second argument for the next position. For
               // position 0 it is '\0'.
               previous = masked[cursor.position];
               try {
                  // The same IndexHolder is passed as both arguments. The loop can only end if
                  // this call moves cursor.position forward.
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-1694209110);
                  if(method == null) {
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class target = (Class) ReflectionCache.resolve((degrees > 0.0 ? 1
                           : degrees == 0.0 ? 0 : -1) + 1617,
                           (char) TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getSize(0) + 28);
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     buildLookupName(first, second, (byte) second, name);
                     method = target.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(-1694209110, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            chars = masked;
         }

         // Rotates the slice left by rotation places. For length 5 and rotation 2, "abcde" becomes
         // "cdeab": copy[0..1] goes to 3..4 and copy[2..4] goes to 0..2. rotation must not exceed
         // length.
         if(rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            int counter = recentCount + 77;
            recentIndex = counter % 128;
            int parity = counter % 2;
         }

         // On the even-step path, position i receives chars[length - i - 1], so "abc" becomes
         // "cba".
         if(reverse) {
            int counter = recentCount + 37;
            recentIndex = counter % 128;
            int parity = counter % 2;
            char[] reversed = new char[length];
            cursor.position = 0;
            while(cursor.position < length) {
               int step = recentCount + 49;
               recentIndex = step % 128;
               int next;
               if(step % 2 != 0) {
                  reversed[cursor.position] = chars[length % cursor.position + 1];
                  next = cursor.position / 0;
               } else {
                  reversed[cursor.position] = chars[length - cursor.position - 1];
                  next = cursor.position + 1;
               }
               cursor.position = next;
            }
            chars = reversed;
         }

         // Subtracts spec[2] from each char, e.g. shift 4 turns 'e' (101) into 'a' (97). The
         // parity of the counter decides whether index 0 is included.
         if(shift > 0) {
            int counter = recentCount + 13;
            recentIndex = counter % 128;
            if(counter % 2 != 0) {
               cursor.position = 1;
            } else {
               cursor.position = 0;
            }
            while(cursor.position < length) {
               chars[cursor.position] = (char) (chars[cursor.position] - spec[2]);
               cursor.position++;
            }
         }
         // The result goes back through out[0]; callers cast it to String and intern it.
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, including checked ones, through the unchecked helper.
         throw rethrow(thrown);
      }
   }

   HomeActivity$1(HomeActivity activity) {
      this.outer = activity;
   }

   /**
    * The order_type_mode resource chooses whether the stored order type is read and acted on. The
    * activity launch at the end runs in both cases.
    */
   @Override
   public void onClick(View view) {
      try {
         int counter = savedCount + 25;
         savedIndex = counter % 128;
         int parity = counter % 2;
         int orderTypeMode = this.outer.getResources().getInteger(R.integer.order_type_mode);
         // entryPoint is set before any branch, so it holds for either order route.
         NavigationState.entryPoint = "locationdetail_guest";
         if(orderTypeMode == 1) {
            int step = savedCount + 5;
            savedIndex = step % 128;
            int stepParity = step % 2;
            HomeActivity activity = this.outer;
            int[] spec = {};
            byte[] mask = {};
            Object[] decoded = new Object[1];
            // The decoded string is interned and used as the String argument of the cached
            // invokeSuspend(Context, String) call below.
            decodeString(spec, false, mask, decoded);
            String lookupKey = ((String) decoded[0]).intern();
            List list;
            try {
               Object[] args = {activity, lookupKey};
               Object method = ReflectionCache.methods.get(465813938);
               if(method == null) {
                  method = ((Class) ReflectionCache.resolve(2083 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                        .getMethod("invokeSuspend", android.content.Context.class, String.class);
                  ReflectionCache.methods.put(465813938, method);
               }
               // The returned List's first element is cast to TypedArray, and getString(0)
               // supplies the stored order type. That value must be non-null, because equals is
               // called on it.
               list = (List) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            String orderType = ((TypedArray) list.get(0)).getString(0);
            // For "Delivery" the dispatch result is unboxed and discarded. The arguments are the
            // activity, a Boolean flag, two fixed int keys, and the current time truncated to int.
            if(orderType.equals("Delivery")) {
               ((Boolean) HomeActivity.dispatch(new Object[]{this.outer, false}, 1737112342,
                     -1737112338, (int) System.currentTimeMillis())).booleanValue();
            } else {
               HomeActivity target = this.outer;
               int[] valueSpec = {};
               byte[] valueMask = {};
               Object[] decodedValue = new Object[1];
               // This call passes reverse = true, unlike the lookupKey decode above, so the slice
               // is reversed before the shift.
               decodeString(valueSpec, true, valueMask, decodedValue);
               String value = ((String) decodedValue[0]).intern();
               try {
                  // Stores the decoded value under "ODOrderType". The next block stores the order
                  // type read above under "configuredOrderType". Both use cache key 430135304, so
                  // the second call reuses the Method resolved by the first.
                  Object[] args = {target, "ODOrderType", value};
                  Object method = ReflectionCache.methods.get(430135304);
                  if(method == null) {
                     long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     int classId = 2082
                           - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                     char marker = (char) View.resolveSize(0, 0);
                     long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                     method = ((Class) ReflectionCache.resolve(classId, marker,
                           16 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))
                           .getMethod("create", android.content.Context.class, String.class, String.class);
                     ReflectionCache.methods.put(430135304, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               HomeActivity configured = this.outer;
               try {
                  Object[] args = {configured, "configuredOrderType", orderType};
                  Object method = ReflectionCache.methods.get(430135304);
                  if(method == null) {
                     method = ((Class) ReflectionCache.resolve(2083 - KeyEvent.normalizeMetaState(0),
                           (char) View.MeasureSpec.getSize(0), 15 - (android.os.Process.myTid() >> 22)))
                           .getMethod("create", android.content.Context.class, String.class, String.class);
                     ReflectionCache.methods.put(430135304, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               ((Boolean) HomeActivity.dispatch(new Object[]{this.outer, true}, 1737112342,
                     -1737112338, (int) System.currentTimeMillis())).booleanValue();
            }
         }

         // When access$3800 returns true, NewOrderActivity opens directly and the resource flag
         // below is not consulted.
         boolean directOrder = HomeActivity.access$3800(this.outer);
         String target = ".NewOrderActivity";
         if(!directOrder) {
            new Intent();
            StringBuilder action = new StringBuilder().append(this.outer.getPackageName());
            // The action string is the package name plus a suffix. With skip_order_type_selection
            // false and package "app", the action becomes "app.ODOrderTypeActivity"; otherwise the
            // suffix stays ".NewOrderActivity".
            if(!this.outer.getResources().getBoolean(R.bool.skip_order_type_selection)) {
               int branch = savedIndex + 39;
               savedCount = branch % 128;
               int branchParity = branch % 2;
               target = ".ODOrderTypeActivity";
            }
            // Intent(String) sets only an action, so startActivity needs an activity that declares
            // a matching intent filter. If none does, it throws ActivityNotFoundException.
            Intent intent = new Intent(action.append(target).toString());
            this.outer.startActivity(intent);
         } else {
            new Intent();
            Intent intent = new Intent(this.outer.getPackageName() + ".NewOrderActivity");
            this.outer.startActivity(intent);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a reflective method name from encodedBytes; the result is stored in out[0].
   private static void buildLookupName(byte offset, byte half, int base, Object[] out) {
      // Output length is 1 - 2 * half, and the loop stops when i reaches last = -2 * half. With
      // half 0, it writes one byte, 112 - base, and returns on its first pass without reading
      // source.
      int position = offset + 4;
      int value = 112 - base;
      byte[] source = encodedBytes;
      int doubled = half * 2;
      byte[] result = new byte[1 - doubled];
      int last = 0 - doubled;
      int i;
      if(source == null) {
         i = 0;
         value = position + -last;
      } else {
         i = 0;
      }

      while(true) {
         position++;
         result[i] = (byte) value;
         if(i == last) {
            // String(byte[], int) builds each char from its byte with the given high byte, here 0.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = source[position];
         i++;
         value += -delta;
      }
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
    * The RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
