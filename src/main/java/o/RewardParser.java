/*
 * Fills a new setErrorMessagepayments_core_release from one JSON record, choosing between two key
 * layouts. Before reading any field, values calls two static no-argument methods that it resolves
 * by reflection and caches in ReflectiveLookupCache.PlaybackStateCompat, and the second call's
 * result picks the layout. One key in the first layout is built at runtime by decrypt, which
 * resolves its per-character routines through the same cache and gets one method name from
 * buildName. Every throwable is passed on unchanged through rethrow.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class RewardParser {
   /**
    * Source table that buildName reads; when buildName gets all-zero arguments it returns before
    * indexing this array.
    */
   private static final byte[] EMPTY_BYTES;
   private static final int SEED;
   /**
    * counterA is only ever read, so with it at 0 each update in decrypt stores a fixed value in
    * counterB (13, 5 or 23).
    */
   private static int counterA;
   private static int counterB;
   /**
    * values and invoke are updated in turn by values(): each new value is the other one plus an
    * offset, modulo 128.
    */
   private static int values;
   private static int invoke;
   /**
    * XORed with a fixed long in decrypt to form the mask applied to every decoded value.
    */
   private static long key;

   static {
      EMPTY_BYTES = new byte[]{};
      SEED = 58;
      counterA = 0;
      counterB = 1;
      values = 0;
      invoke = 1;
      key = 6076616896097738744L;
   }

   /**
    * Missing keys take org.json defaults: 0 for optLong, "" for optString, false for optBoolean
    * and NaN for optDouble. A null json fails at the first field read, and rethrow passes that
    * failure on.
    */
   public static setErrorMessagepayments_core_release values(JSONObject json) {
      try {
         setErrorMessagepayments_core_release offer = new setErrorMessagepayments_core_release();
         Object mode;
         try {
            // The cache is checked first by a fixed integer id, so reflective resolution runs only
            // when no entry is stored yet.
            Object prepare = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
            if (prepare == null) {
               // combineMeasuredStates(0, 0) is 0, so the id is 1965; the last argument is 31
               // because indexOf on an empty string returns -1.
               int classId = 1965 - View.combineMeasuredStates(0, 0);
               long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
               prepare = ((Class) ReflectiveLookupCache.values(classId,
                       (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                       30 - TextUtils.indexOf("", '0', 0, 0))).getMethod("values", null);
               ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, prepare);
            }
            ((Method) prepare).invoke(null, null);
            Object modeGetter = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
            if (modeGetter == null) {
               float scrollFriction = ViewConfiguration.getScrollFriction();
               modeGetter = ((Class) ReflectiveLookupCache.values(1966 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                       (char) ExpandableListView.getPackedPositionGroup(0L),
                       ExpandableListView.getPackedPositionChild(0L) + 32)).getMethod("invokeSuspend", null);
               ReflectiveLookupCache.PlaybackStateCompat.put(617146369, modeGetter);
            }
            mode = ((Method) modeGetter).invoke(null, null);
         } catch (Throwable e) {
            // Reflection wraps callee exceptions in InvocationTargetException, so throwing the
            // cause surfaces the callee's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // This is an identity check against the enum constant, so any other value, null included,
         // takes the second layout.
         if (mode == decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING) {
            // Worked example: with invoke at its initial 1, j is 82 and values becomes 82.
            int j = invoke + 81;
            values = j % 128;
            int i = j % 2;
            float complexValue = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so seed is 1481, and decrypt uses it as the cursor's
            // starting state.
            int seed = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1481;
            offer.setRewardId(json.optLong(decrypt(new char[]{'\u3dc2', '\u3806'}, seed).intern()));
            // "amount" is read twice, as a long into value here and as a double into amount below,
            // so any fraction survives only in amount.
            offer.setValue(json.optLong("amount"));
            offer.setQuantityApplied(json.optLong("quantity_discounted"));
            // quantity_redeemed is read as a string, while quantity_discounted is read as a long.
            offer.setQuantityRedeemed(json.optString("quantity_redeemed"));
            offer.setLabel(json.optString("name"));
            offer.setKey(json.optString("key"));
            offer.setAmount(json.optDouble("amount"));
         } else {
            // This layout uses lower-case keys with no separators, and it also sets label and
            // rewardId under its own keys.
            offer.setApplied(json.optBoolean("applied"));
            offer.setAvailableOffline(json.optBoolean("availableoffline"));
            offer.setAvailableOnline(json.optBoolean("availableonline"));
            offer.setCategories(json.optString("categories"));
            offer.setDescription(json.optString("description"));
            offer.setExpirationDate(json.optString("expirationdate"));
            offer.setExternalReference(json.optString("externalreference"));
            offer.setFinePrint(json.optString("fineprint"));
            offer.setImageUrl(json.optString("imageurl"));
            offer.setItems(json.optString("items"));
            offer.setLabel(json.optString("label"));
            offer.setMembershipId(json.optLong("membershipid"));
            offer.setQuantityApplied(json.optLong("quantityapplied"));
            // quantityavailable is read as a double, while quantityapplied is read as a long.
            offer.setQuantityAvailable(json.optDouble("quantityavailable"));
            offer.setReference(json.optLong("reference"));
            offer.setRewardId(json.optLong("rewardid"));
            offer.setType(json.optString("type"));
            offer.setValidMinutes(json.optString("validminutes"));
            offer.setValue(json.optLong("value"));
            offer.setVendorRefs(json.optString("vendorrefs"));
         }

         // Uses the values just updated, modulo 128; on the first branch from initial state, 82 +
         // 91 = 173 gives invoke 45.
         int j = values + 91;
         invoke = j % 128;
         if (j % 2 == 0) {
            int i = 28 / 0;
         }
         return offer;
      } catch (Throwable throwable) {
         // rethrow never returns; the throw here only tells the compiler that the path ends.
         throw rethrow(throwable);
      }
   }

   // Decodes each character through a reflectively resolved routine; the shared
   // state's index is advanced by a second reflectively resolved routine.
   private static String decrypt(char[] encrypted, int invoke) {
      // Makes two passes with state.create as the shared index, resetting it to 0 before each
      // pass. Both loops depend on the reflective advance call to move create forward.
      try {
         KeyedDecodeCursor state = new KeyedDecodeCursor();
         state.invoke = invoke;
         int length = encrypted.length;
         long[] decrypted = new long[length];
         state.create = 0;

         while (state.create < encrypted.length) {
            int j = counterA + 13;
            counterB = j % 128;
            int i = j % 2;
            // The index is saved before the calls because the advance call changes state.create.
            int index = state.create;
            char c = encrypted[state.create];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               // The char is passed as a boxed int, and state fills both Object parameters,
               // matching the (int, Object, Object) signature looked up below.
               args[0] = (int) c;
               Object decoder = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
               if (decoder == null) {
                  int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1509;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class decoderClass = (Class) ReflectiveLookupCache.values(classId,
                          (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                          (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13);
                  byte zero = (byte) 0;
                  byte start = (byte) zero;
                  Object[] name = new Object[1];
                  // All-zero arguments make buildName write a single byte and return without
                  // reading EMPTY_BYTES.
                  buildName(zero, start, (byte) start, name);
                  decoder = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                  ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, decoder);
               }
               value = (Long) ((Method) decoder).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The mask is recomputed from key on every character, so any change to key changes
            // every decoded value from then on.
            decrypted[index] = value ^ (key ^ 0xb5bbf1db1dbee253L);
            try {
               Object[] args = {state, state};
               Object advance = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
               if (advance == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1965;
                  char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  advance = ((Class) ReflectiveLookupCache.values(classId, capsMode,
                          (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30))
                          .getMethod("", Object.class, Object.class);
                  ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, advance);
               }
               ((Method) advance).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // The second pass only narrows the stored longs to chars; it makes no more decoder calls.
         char[] chars = new char[length];
         state.create = 0;
         int j = counterA + 5;
         counterB = j % 128;
         if (j % 2 == 0) {
            int i = 5 % 2;
         }

         while (state.create < encrypted.length) {
            int k = counterA + 23;
            counterB = k % 128;
            int i = k % 2;
            // The cast keeps the low 16 bits of each decoded long.
            chars[state.create] = (char) (int) decrypted[state.create];
            try {
               Object[] args = {state, state};
               // Same cache id as in the first pass, so the method resolved there is reused.
               Object advance = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
               if (advance == null) {
                  advance = ((Class) ReflectiveLookupCache.values(View.combineMeasuredStates(0, 0) + 1965,
                          (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                          31 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                  ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, advance);
               }
               ((Method) advance).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         return new String(chars);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Writes length * 2 + 1 bytes. The first byte is start * 3 + 119, and each later byte adds
    * source[index] to the running value. The bytes become a String with hibyte 0, so each char is
    * the byte's unsigned value. With all-zero arguments, current is 119 and last is 0, so one byte
    * is stored.
    */
   private static void buildName(byte offset, int start, short length, Object[] out) {
      int current = start * 3 + 119;
      byte[] source = EMPTY_BYTES;
      int index = 3 - offset * 2;
      int last = length * 2;
      byte[] bytes = new byte[last + 1];
      int position;
      if (source == null) {
         position = 0;
         current = index + current;
      } else {
         position = 0;
      }

      while (true) {
         bytes[position] = (byte) current;
         index++;
         int next = position + 1;
         // The check runs after the store, so the byte at position last is written before
         // returning.
         if (position == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = source[index];
         position = next;
         current = delta + current;
      }
   }

   /**
    * The cast to the erased type T is unchecked, so checked throwables leave unwrapped without a
    * throws clause, and callers write throw rethrow(t) to end the path.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
