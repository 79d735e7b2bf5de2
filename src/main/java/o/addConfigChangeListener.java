/*
 * Runs a two-round check when the activity's base context is attached, and throws out of
 * attachBaseContext when a step fails. Each round reads a stored long stamp and a stored results
 * array from static fields found by reflection. It reuses the stored results while a freshly read
 * value stays within a window of the stamp; otherwise it recomputes the results, writes them back
 * and refreshes the stamp. In the first round the two leading int slots of the results must match,
 * or the method ends in an ArithmeticException. Resolved methods and constructors are cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed integer keys, and every throwable leaves
 * through rethrow$ so the override needs no throws clause.
 */
package o;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import app.BaseDrawerActivity;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity whose only override is attachBaseContext; all its state is static and shared across
 * instances.
 */
public class addConfigChangeListener extends BaseDrawerActivity {

   /**
    * Supplies the byte arguments for decodeStringA: the call sites read only indexes 4 and 20 and
    * derive all three arguments from them by negation and small offsets.
    */
   private static final byte[] encodedBytes = {};
   /**
    * Step counter advanced mod 128 from removeOnTrimMemoryListener; it starts at 0 and, since each
    * step adds a positive number before the modulo, stays in 0..127.
    */
   private static int removeOnPictureInPictureModeChangedListener;
   /**
    * Partner counter to removeOnPictureInPictureModeChangedListener, set mod 128 at method entry;
    * the two counters feed each other in turn.
    */
   private static int removeOnTrimMemoryListener;

   @Override
   public void attachBaseContext(Context context) {
      // Everything sits inside a catch of Throwable so checked throwables from reflection and the
      // rethrown causes can leave an override that declares none.
      try {
         // On the first call the counter is 0, so step is 29, removeOnTrimMemoryListener becomes
         // 29 and the odd step skips the branch below.
         int step = removeOnPictureInPictureModeChangedListener + 29;
         removeOnTrimMemoryListener = step % 128;
         if (step % 2 == 0) {
            // The base context is attached in both branches before anything else can throw.
            super.attachBaseContext(context);
            // throw null raises a NullPointerException, which the outer catch passes on unchanged
            // through rethrow$.
            throw null;
         }
         super.attachBaseContext(context);
         // Two reflective checks follow; looked-up members are cached in ReflectiveLookupCache.PlaybackStateCompat by key.
         Throwable failure;
         // Breaking out of this block jumps to the final unwrap step with failure set.
         rethrowCause: {
            // Breaking out of this block builds a new RuntimeException and throws it; the
            // exception that caused the break is not kept.
            firstCheckFailed: {
               byte[] bytes;
               long storedValue;
               Exception checkError;
               try {
                  // The holder arguments reduce to constants: TextUtils.indexOf("", "") is 0 and
                  // TextUtils.lastIndexOf("", '0', 0) is -1, giving 425 and char 0, and a fling
                  // velocity below 65536 shifted right by 16 is 0, giving 21.
                  Class holder = (Class) ReflectiveLookupCache.values(425 - TextUtils.indexOf("", ""),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                  bytes = encodedBytes;
                  // decodeStringA gets (b + 1, b, b + 1) from b = bytes[4]; the same triple is
                  // used wherever the stamp field is read or written.
                  byte first = bytes[4];
                  byte second = (byte) first;
                  Object[] fieldName = new Object[1];
                  decodeStringA((byte) (first + 1), second, (byte) (second + 1), fieldName);
                  // The stamp is a static long; -1 marks that no results have been stored yet.
                  storedValue = holder.getField((String) fieldName[0]).getLong(null);
               } catch (Exception ex) {
                  checkError = ex;
                  break firstCheckFailed;
               }
               Throwable invocationError;
               invocationFailed: {
                  Object[] results;
                  firstResultReady: {
                     // With no stamp (-1) the reuse path is skipped and the results are
                     // recomputed.
                     if (storedValue != -1L) {
                        // The counter moves on: from 29 on the first call, 29 + 77 = 106, which is
                        // stored since 106 mod 128 is 106.
                        int nextStep = removeOnTrimMemoryListener + 77;
                        removeOnPictureInPictureModeChangedListener = nextStep % 128;
                        int parity = nextStep % 2;
                        // The stored results are reused while the current value is at most 1960
                        // above the stamp; for example, a stamp of 10000 gives a limit of 11960,
                        // so a current value of 11000 reuses and 12000 recomputes.
                        long limit = storedValue + 1960L;
                        long current;
                        try {
                           // MeasureSpec.getMode(0) is 0, so the class key is 100, and 22 -
                           // (timeout >> 16) is 22 for any timeout below 65536; the refresh step
                           // later builds the same 100/22 pair.
                           byte classKey = (byte) (View.MeasureSpec.getMode(0) + 100);
                           int classCount = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                           char[] classChars = {};
                           Object[] className = new Object[1];
                           decode(classKey, classCount, classChars, className);
                           Class<?> targetClass = Class.forName((String) className[0]);
                           // View.getDefaultSize(0, 0) is 0, so the method key is 122, and
                           // getCapsMode on an empty string gives 0, making the count 15.
                           byte methodKey = (byte) (View.getDefaultSize(0, 0) + 122);
                           int methodCount = 15 - TextUtils.getCapsMode("", 0, 0);
                           char[] methodChars = {};
                           Object[] methodName = new Object[1];
                           decode(methodKey, methodCount, methodChars, methodName);
                           // The named method is static, takes no arguments and must return a
                           // Long; the cast fails otherwise and the failure is treated like any
                           // other failed read.
                           current = (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                        } catch (Exception ex) {
                           checkError = ex;
                           break firstCheckFailed;
                        }
                        // Within the window: read the stored results and pass them through the
                        // index and valueOf calls instead of recomputing.
                        if (limit >= current) {
                           int holderIndex = View.MeasureSpec.getSize(0) + 425;
                           char holderKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                           long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                           // The third argument is 22 - 1 = 21 because currentThreadTimeMillis is
                           // never below zero, so the comparison with -1 yields 1.
                           Class holder = (Class) ReflectiveLookupCache.values(holderIndex, holderKey,
                                 22 - (currentThreadTimeMillis < -1L ? -1
                                 : currentThreadTimeMillis == -1L ? 0 : 1));
                           // For b = bytes[4] the triple is (-b, -b + 3, -b - 1); the same triple
                           // names the results field that the recompute path writes, so this reads
                           // what that store wrote.
                           byte first = (byte) -bytes[4];
                           byte second = (byte) (first + 3);
                           Object[] fieldName = new Object[1];
                           decodeStringA(first, second, (byte) (second - 4), fieldName);
                           Object cached = holder.getField((String) fieldName[0]).get(null);
                           try {
                              // The two-int index method is called with (-2088887130, 0); the same
                              // constant is the last argument of the three-int lookup on the
                              // recompute path.
                              Object[] indexArgs = new Object[2];
                              indexArgs[1] = 0;
                              indexArgs[0] = -2088887130;
                              // Cache lookup by key: on a miss the method is resolved and stored,
                              // so later calls, including the other sites using this key, reuse
                              // it.
                              Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                              if (indexMethod == null) {
                                 // getPackedPositionChild(0L) is -1 because position 0 is a group
                                 // position, so the index is 424 - (-1) = 425, the same holder as
                                 // the other sites using this key.
                                 int methodHolderIndex = 424 - ExpandableListView.getPackedPositionChild(0L);
                                 long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                 Class methodHolder = (Class) ReflectiveLookupCache.values(methodHolderIndex,
                                       (char) (packedPositionForGroup < 0L ? -1
                                       : packedPositionForGroup == 0L ? 0 : 1),
                                       (ViewConfiguration.getEdgeSlop() >> 16) + 21);
                                 byte nameFirst = bytes[4];
                                 // The second name byte here comes from bytes[20] negated, unlike
                                 // the stamp and results triples, which use only bytes[4].
                                 byte nameSecond = (byte) -bytes[20];
                                 Object[] methodName = new Object[1];
                                 decodeStringA((byte) (nameFirst + 1), nameSecond, (byte) -nameFirst, methodName);
                                 indexMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class);
                                 ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                              }
                              // An exception thrown inside the invoked method arrives wrapped in
                              // InvocationTargetException; the catch below keeps it so its cause
                              // can be rethrown at the end.
                              int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                              Object[] valueOfArgs = new Object[2];
                              valueOfArgs[1] = index;
                              // The valueOf method's first parameter is Object[], so the stored
                              // results must be an array or the invocation fails with
                              // IllegalArgumentException.
                              valueOfArgs[0] = cached;
                              Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                              if (valueOfMethod == null) {
                                 // The holder arguments come to 1760, char 53466 and 13 for a
                                 // window touch slop below 256, since the shift then yields 0 and
                                 // Color.green(0) is 0.
                                 valueOfMethod = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getWindowTouchSlop() >> 8)
                                       + 1760,
                                       (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53466),
                                       13 - Color.green(0)))
                                       .getMethod("valueOf", Object[].class, int.class);
                                 ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueOfMethod);
                              }
                              results = (Object[]) ((Method) valueOfMethod).invoke(null, valueOfArgs);
                              // Skips the recompute block and goes straight to the comparison of
                              // the two int slots.
                              break firstResultReady;
                           } catch (Throwable ex) {
                              invocationError = ex;
                              break invocationFailed;
                           }
                        }
                     }
                     // Recompute path, reached with no stamp or with the window passed. A packed
                     // child position has its top bit set and is negative, so the sign test gives
                     // -1 and the class key is 120.
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     byte classKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                           + 121);
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     // The packed group position for group 0 is 0, so the count is 16.
                     int classCount = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                     char[] classChars = {};
                     Object[] className = new Object[1];
                     decode(classKey, classCount, classChars, className);
                     Class<?> targetClass = Class.forName((String) className[0]);
                     // Color.argb(0, 0, 0, 0) is 0, so the method key is 13, and lastIndexOf on an
                     // empty string gives -1, making the count 16.
                     byte methodKey = (byte) (13 - Color.argb(0, 0, 0, 0));
                     int methodCount = TextUtils.lastIndexOf("", '0', 0) + 17;
                     char[] methodChars = {};
                     Object[] methodName = new Object[1];
                     decode(methodKey, methodCount, methodChars, methodName);
                     // The static method takes this activity as an Object and returns an Integer
                     // that seeds the lookup below.
                     int ownValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                     try {
                        // The arguments run (ownValue, 0, -2088887130), matching the int, int, int
                        // signature resolved for this key.
                        Object[] lookupArgs = new Object[3];
                        lookupArgs[2] = -2088887130;
                        lookupArgs[1] = 0;
                        lookupArgs[0] = ownValue;
                        Object lookupMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                        if (lookupMethod == null) {
                           // makeMeasureSpec(0, 0) is 0 and lastIndexOf("", '0') is -1, giving
                           // holder arguments 425, char 0 and 21.
                           Class methodHolder = (Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 425,
                                 (char) TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 22);
                           byte nameFirst = bytes[4];
                           byte nameSecond = (byte) nameFirst;
                           Object[] lookupName = new Object[1];
                           decodeStringA((byte) (nameFirst + 1), nameSecond, (byte) (nameSecond + 1), lookupName);
                           lookupMethod = methodHolder.getMethod((String) lookupName[0], int.class, int.class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(331232104, lookupMethod);
                        }
                        results = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                     } catch (Throwable ex) {
                        invocationError = ex;
                        break invocationFailed;
                     }
                     // Color.blue(0) is 0 and indexOf("", '0', 0, 0) is -1, giving 425, 0 and 21:
                     // the same holder the reuse path reads the results from.
                     Class holder = (Class) ReflectiveLookupCache.values(425 - Color.blue(0),
                           (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                           TextUtils.indexOf("", '0', 0, 0) + 22);
                     byte first = (byte) -bytes[4];
                     byte second = (byte) (first + 3);
                     Object[] fieldName = new Object[1];
                     decodeStringA(first, second, (byte) (second - 4), fieldName);
                     // The results are written before the stamp, so a failure while reading the
                     // new stamp leaves fresh results paired with the old stamp.
                     holder.getField((String) fieldName[0]).set(null, results);
                     long current;
                     try {
                        // 99 - (-1) is 100 and a group position of 0 gives a count of 22, so this
                        // reads the same class as the value read before the window test.
                        byte valueClassKey = (byte) (99 - ExpandableListView.getPackedPositionChild(0L));
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int valueClassCount = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)
                              + 22;
                        char[] valueClassChars = {};
                        Object[] valueClassName = new Object[1];
                        decode(valueClassKey, valueClassCount, valueClassChars, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        byte valueMethodKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 122);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive, so the count is 16 - 1 = 15, matching the
                        // method key 122 and count 15 used before the window test.
                        int valueMethodCount = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] valueMethodChars = {};
                        Object[] valueMethodName = new Object[1];
                        decode(valueMethodKey, valueMethodCount, valueMethodChars, valueMethodName);
                        current = (Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null);
                     } catch (Exception ex) {
                        // A failure here is replaced by a new RuntimeException without a cause, so
                        // the caller never sees the original exception.
                        try {
                           throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                 .newInstance(null);
                        } catch (Throwable wrapped) {
                           failure = wrapped;
                           break rethrowCause;
                        }
                     }
                     Long boxedValue = current;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     // uptimeMillis is positive, so the index is 426 - 1 = 425, and indexOf("",
                     // '0', 0, 0) + 1 is 0, giving the stamp field's holder.
                     Class valueHolder = (Class) ReflectiveLookupCache.values(426
                           - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                           (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                           21 - View.combineMeasuredStates(0, 0));
                     byte valueFirst = bytes[4];
                     byte valueSecond = (byte) valueFirst;
                     Object[] valueFieldName = new Object[1];
                     decodeStringA((byte) (valueFirst + 1), valueSecond, (byte) (valueSecond + 1), valueFieldName);
                     valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
                  }
                  // Slots 0 and 1 of the results each hold a one-element int array; only their
                  // first elements are compared.
                  int expected = ((int[]) results[1])[0];
                  int actual = ((int[]) results[0])[0];
                  if (actual == expected) {
                     // Slot 9 holds a one-element int array whose value goes through the same
                     // two-int index method, key 1069438919, as the reuse path.
                     int slot = ((int[]) results[9])[0];
                     try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                        if (indexMethod == null) {
                           Class methodHolder = (Class) ReflectiveLookupCache.values(TextUtils.getOffsetBefore("", 0) + 425,
                                 (char) TextUtils.getOffsetBefore("", 0), 21 - Color.green(0));
                           byte nameFirst = bytes[4];
                           byte nameSecond = (byte) -bytes[20];
                           Object[] methodName = new Object[1];
                           decodeStringA((byte) (nameFirst + 1), nameSecond, (byte) -nameFirst, methodName);
                           indexMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                        }
                        // The valueOf call gets the whole results array and the computed index;
                        // its return value is not kept here.
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] valueOfArgs = new Object[2];
                        valueOfArgs[1] = index;
                        valueOfArgs[0] = results;
                        Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                        if (valueOfMethod == null) {
                           // For a positive zoom timeout this is 1761 - 1 = 1760, with char 53466
                           // and 13, the same holder as the other valueOf sites.
                           long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                           valueOfMethod = ((Class) ReflectiveLookupCache.values(1761
                                 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                 (char) (Color.green(0) + 53466), (KeyEvent.getMaxKeyCode() >> 16) + 13))
                                 .getMethod("valueOf", Object[].class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueOfMethod);
                        }
                        ((Method) valueOfMethod).invoke(null, valueOfArgs);
                     } catch (Throwable ex) {
                        invocationError = ex;
                        break invocationFailed;
                     }
                  } else {
                     // Gathers the seven String slots, 2 through 8; each cast throws
                     // ClassCastException if a slot holds another type.
                     List list = new ArrayList<>();
                     list.add((String) results[2]);
                     list.add((String) results[3]);
                     list.add((String) results[4]);
                     list.add((String) results[5]);
                     list.add((String) results[6]);
                     list.add((String) results[7]);
                     list.add((String) results[8]);
                     // (actual - 1) * actual is always even, so the divisor is zero.
                     Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                     // Same slot pass-through as the equal branch, with the same cache keys.
                     int slot = ((int[]) results[9])[0];
                     try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                        if (indexMethod == null) {
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           // The group position 0 gives 425 - 0 = 425, and indexOf("", '0') + 1 is
                           // 0.
                           Class methodHolder = (Class) ReflectiveLookupCache.values(425
                                 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                 (char) (TextUtils.indexOf("", '0') + 1), 21 - KeyEvent.getDeadChar(0, 0));
                           byte nameFirst = bytes[4];
                           byte nameSecond = (byte) -bytes[20];
                           Object[] methodName = new Object[1];
                           decodeStringA((byte) (nameFirst + 1), nameSecond, (byte) -nameFirst, methodName);
                           indexMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] valueOfArgs = new Object[2];
                        valueOfArgs[1] = index;
                        valueOfArgs[0] = results;
                        Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                        if (valueOfMethod == null) {
                           int valueOfHolderIndex = 1760 - TextUtils.indexOf("", "");
                           long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           // The timeout and friction are both positive, so the arguments come to
                           // 1760, char 1 + 53465 = 53466 and 14 - 1 = 13, matching the other
                           // valueOf sites.
                           valueOfMethod = ((Class) ReflectiveLookupCache.values(valueOfHolderIndex,
                                 (char) ((globalActionKeyTimeout < 0L ? -1
                                 : globalActionKeyTimeout == 0L ? 0 : 1) + 53465),
                                 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                 .getMethod("valueOf", Object[].class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueOfMethod);
                        }
                        ((Method) valueOfMethod).invoke(null, valueOfArgs);
                     } catch (Throwable ex) {
                        invocationError = ex;
                        break invocationFailed;
                     }
                  }
                  // Second round, with the same shape as the first but a different holder (549,
                  // char 40169, 11), different cache keys and different constants.
                  secondCheckFailed: {
                     long secondStored;
                     Exception secondError;
                     try {
                        // Gravity.getAbsoluteGravity(0, 0) is 0 and indexOf("", '0', 0) is -1, so
                        // the arguments come to 549, char 40169 and 11.
                        Class holder = (Class) ReflectiveLookupCache.values(Gravity.getAbsoluteGravity(0, 0) + 549,
                              (char) (View.combineMeasuredStates(0, 0) + 40169),
                              10 - TextUtils.indexOf("", '0', 0));
                        byte first = bytes[4];
                        byte second = (byte) first;
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) (first + 1), second, (byte) (second + 1), fieldName);
                        secondStored = holder.getField((String) fieldName[0]).getLong(null);
                     } catch (Exception ex) {
                        secondError = ex;
                        break secondCheckFailed;
                     }
                     Object[] secondResults;
                     secondResultReady: {
                        if (secondStored != -1L) {
                           int nextStep = removeOnTrimMemoryListener + 89;
                           removeOnPictureInPictureModeChangedListener = nextStep % 128;
                           int parity = nextStep % 2;
                           // The window here is the stamp plus 4611686018427387855 instead of
                           // 1960; the comparison below is the same.
                           long limit = secondStored + 4611686018427387855L;
                           long current;
                           try {
                              // Color.rgb(0, 0, 0) is the int -16777216, so adding 16777316 gives
                              // a class key of 100, the same key as the first round's value read.
                              byte classKey = (byte) (Color.rgb(0, 0, 0) + 16777316);
                              int classCount = 22 - Drawable.resolveOpacity(0, 0);
                              char[] classChars = {};
                              Object[] className = new Object[1];
                              decode(classKey, classCount, classChars, className);
                              Class<?> targetClass = Class.forName((String) className[0]);
                              byte methodKey = (byte) (122 - KeyEvent.normalizeMetaState(0));
                              int methodCount = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                              char[] methodChars = {};
                              Object[] methodName = new Object[1];
                              decode(methodKey, methodCount, methodChars, methodName);
                              current = (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                           } catch (Exception ex) {
                              secondError = ex;
                              break secondCheckFailed;
                           }
                           if (limit >= current) {
                              int holderIndex = 548 - (byte) KeyEvent.getModifierMetaStateMask();
                              float scrollFriction = ViewConfiguration.getScrollFriction();
                              // A positive scroll friction gives 40170 - 1 = 40169 and indexOf("",
                              // "") gives 0, so the third argument is 11: the holder this round
                              // stores its results in.
                              Class holder = (Class) ReflectiveLookupCache.values(holderIndex,
                                    (char) (40170
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    11 - TextUtils.indexOf("", ""));
                              byte first = (byte) -bytes[4];
                              byte second = (byte) (first + 3);
                              Object[] fieldName = new Object[1];
                              decodeStringA(first, second, (byte) (second - 4), fieldName);
                              Object cached = holder.getField((String) fieldName[0]).get(null);
                              try {
                                 // The three-int index method takes (-1173578494, 0, 11);
                                 // -1173578494 is also the last argument of buildEntries on the
                                 // recompute path.
                                 Object[] indexArgs = new Object[3];
                                 indexArgs[2] = 11;
                                 indexArgs[1] = 0;
                                 indexArgs[0] = -1173578494;
                                 Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                 if (indexMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // elapsedRealtimeNanos is positive, so the first argument is
                                    // 549, and a positive zoom timeout gives char 40169.
                                    Class methodHolder = (Class) ReflectiveLookupCache.values(550 - (elapsedRealtimeNanos < 0L
                                          ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                          (char) ((zoomControlsTimeout < 0L ? -1
                                          : zoomControlsTimeout == 0L ? 0 : 1) + 40168),
                                          12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte nameFirst = bytes[4];
                                    byte nameSecond = (byte) -bytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeStringA((byte) (nameFirst + 1), nameSecond, (byte) -nameFirst, methodName);
                                    indexMethod = methodHolder.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, indexMethod);
                                 }
                                 int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                 Object[] invokeArgs = new Object[2];
                                 invokeArgs[1] = index;
                                 invokeArgs[0] = cached;
                                 Object invokeMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                 if (invokeMethod == null) {
                                    int invokeHolderIndex = TextUtils.getOffsetBefore("", 0) + 1785;
                                    char invokeHolderKey = (char) (17475 - TextUtils.getCapsMode("", 0, 0));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // TypedValue.complexToFloat(0) is 0.0, so the sign test adds 0
                                    // and the holder arguments are 1785, char 17475 and 24.
                                    invokeMethod = ((Class) ReflectiveLookupCache.values(invokeHolderIndex, invokeHolderKey,
                                          (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                          + 24)).getMethod("invoke", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, invokeMethod);
                                 }
                                 // The method named invoke takes the stored results and the index
                                 // and returns this round's results array.
                                 secondResults = (Object[]) ((Method) invokeMethod).invoke(null, invokeArgs);
                                 break secondResultReady;
                              } catch (Throwable ex) {
                                 invocationError = ex;
                                 break invocationFailed;
                              }
                           }
                        }
                        // getSize(0) is 0, so the key is 120, as in the first round's recompute
                        // path; the class found here supplies the Integer taken from this
                        // activity.
                        byte classKey = (byte) (View.MeasureSpec.getSize(0) + 120);
                        int classCount = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decode(classKey, classCount, classChars, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        float length = PointF.length(0.0F, 0.0F);
                        byte methodKey = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13);
                        int methodCount = 16 - TextUtils.getOffsetAfter("", 0);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decode(methodKey, methodCount, methodChars, methodName);
                        int ownValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                           // The constructor takes a single int; it is resolved once per key and
                           // cached like the methods.
                           Object[] constructorArgs = {-1227598533};
                           Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                           if (constructor == null) {
                              constructor = ((Class) ReflectiveLookupCache.values(TextUtils.getCapsMode("", 0, 0) + 512,
                                    (char) View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 37))
                                    .getDeclaredConstructor(int.class);
                              ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, constructor);
                           }
                           instance = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable ex) {
                           invocationError = ex;
                           break invocationFailed;
                        }
                        // The recomputed results come from buildEntries, given the activity's
                        // value, 512, the constructed instance and -1173578494.
                        secondResults = HomeActivityMEB$29.buildEntries(ownValue, 512, instance, -1173578494);
                        int holderIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 549;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectiveLookupCache.values(holderIndex,
                              (char) (40170
                              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                              KeyEvent.getDeadChar(0, 0) + 11);
                        byte first = (byte) -bytes[4];
                        byte second = (byte) (first + 3);
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) (second - 4), fieldName);
                        // The results are written before the stamp, as in the first round.
                        holder.getField((String) fieldName[0]).set(null, secondResults);
                        long current;
                        try {
                           // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so the
                           // class key is 100, matching the value source read earlier in this
                           // round.
                           byte valueClassKey = (byte) (ImageFormat.getBitsPerPixel(0) + 101);
                           int valueClassCount = 22 - TextUtils.indexOf("", "", 0, 0);
                           char[] valueClassChars = {};
                           Object[] valueClassName = new Object[1];
                           decode(valueClassKey, valueClassCount, valueClassChars, valueClassName);
                           Class<?> valueClass = Class.forName((String) valueClassName[0]);
                           byte valueMethodKey = (byte) (122 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                           int valueMethodCount = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                           char[] valueMethodChars = {};
                           Object[] valueMethodName = new Object[1];
                           decode(valueMethodKey, valueMethodCount, valueMethodChars, valueMethodName);
                           current = (Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null);
                        } catch (Exception ex) {
                           // As in the first round, the read failure is dropped and replaced by a
                           // cause-less RuntimeException.
                           try {
                              throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                    .newInstance(null);
                           } catch (Throwable wrapped) {
                              failure = wrapped;
                              break rethrowCause;
                           }
                        }
                        Long boxedValue = current;
                        // For a pressed-state duration below 65536, a touch slop below 256 and a
                        // scroll bar size below 256, the shifts give 0 and the holder is 549, char
                        // 40169 and 11, the stamp field's holder in this round.
                        Class valueHolder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getPressedStateDuration() >> 16)
                              + 549, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40169),
                              (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                        byte valueFirst = bytes[4];
                        byte valueSecond = (byte) valueFirst;
                        Object[] valueFieldName = new Object[1];
                        decodeStringA((byte) (valueFirst + 1), valueSecond, (byte) (valueSecond + 1), valueFieldName);
                        valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
                     }
                     // Both reads cast their slot to int[], so a results array of another shape
                     // throws here instead of reaching the return.
                     int secondExpected = ((int[]) secondResults[1])[0];
                     int secondActual = ((int[]) secondResults[0])[0];
                     // The only normal exit from the method.
                     return;
                  }
                  // Reached when a step of the second round breaks out; its exception is replaced
                  // by a cause-less RuntimeException.
                  try {
                     throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                  } catch (Throwable ex) {
                     failure = ex;
                     break rethrowCause;
                  }
               }
               // For a wrapped exception from a reflective call the cause is the exception the
               // target threw, so that is rethrown; failures without a cause, such as a missing
               // method, are thrown as they are.
               Throwable cause = invocationError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw invocationError;
            }
            // Reached when a first-round read breaks out; checkError is dropped and a cause-less
            // RuntimeException is thrown and caught into failure.
            try {
               throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable ex) {
               failure = ex;
            }
         }
         // failure normally comes from the no-argument RuntimeException constructor and has no
         // cause, so it is thrown itself; if building it failed, that exception is used instead.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // rethrow$ never returns; writing throw here lets the compiler treat the catch as ending
         // the method.
         throw rethrow$(undeclared);
      }
   }

   // The name decoders over this class's encoded tables (encodedBytes and the callers' char tables),
   // which no file holds: they decode nothing and fail as the lookups by number do.
   private static void decode(byte key, int count, char[] chars, Object[] out) {
      // The key and count go into the exception message, so a failure shows which arguments
      // reached it; key 100 with count 22 gives "#100/22".
      throw new TypeNotPresentException("#" + key + "/" + count, null);
   }

   private static void decodeStringA(byte first, byte second, byte third, Object[] out) {
      // The three bytes appear in the message, so arguments 5, 4 and 5 give "#5/4/5".
      throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // After type erasure the cast to T does no check, so any Throwable, checked or not, leaves
      // unchanged; the RuntimeException return type exists only so callers can write throw before
      // the call.
      throw (T) thrown;
   }
}
