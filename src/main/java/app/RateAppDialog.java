/*
 * Shows a rating dialog from a layout with an OK and a cancel button, and the dialog can close
 * only through the cancel button. The OK listener builds a market details URL for this app's
 * package. It turns the URL into a Uri through a static method whose class and method names are
 * rebuilt at run time by decode, then opens the link or shows a toast. The cancel listener
 * dismisses the dialog and calls a loaded create method with a key and value. Loaded methods are
 * kept in ReflectionCache.methodCache under fixed integer keys, so later clicks reuse them.
 */
package app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.Toast;

import java.lang.reflect.Method;

public class RateAppDialog {

   /**
    * Static and shared by every dialog: each showDialog call overwrites it before its listeners
    * can run, and the OK listener reads whatever value was written last.
    */
   static String packageName;
   public static void showDialog(final Context context) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
      final View view = LayoutInflater
         .from(context)
         .inflate(R.layout.rate_dialog,
            null);
      final Button okButton = (Button) view.findViewById(R.id.ok_button);
      final Button cancelButton = (Button) view
         .findViewById(R.id.cancel_button);
      // With setCancelable(false) the back key and outside taps cannot close the dialog, and the
      // OK handler never dismisses it.
      builder.setCancelable(false).setView(view).create();
      final AlertDialog dialog = builder.create();

      // The application context's package name goes into the market URL.
      packageName = context.getApplicationContext().getPackageName();

      okButton.setOnClickListener(new View.OnClickListener() {
         // Key bytes that decodeName adds, one per step, to build a method name.
         private static final byte[] NAME_KEY = {};
         private static final int NAME_SEED;
         // Character table that decode maps through a loaded char method before indexing into it.
         private static char[] alphabet;
         // Passed to a loaded int method, whose result is the shift that decode subtracts from
         // every table character.
         private static int alphabetKey;
         // The two flags pick the input array for decode: bytes when useByteInput is set, chars
         // when only useCharInput is set, and the int array otherwise.
         private static boolean useCharInput;
         private static boolean useByteInput;

         static {
            NAME_SEED = 155;
            alphabet = new char[]{};
            alphabetKey = -767117902;
            useCharInput = true;
            useByteInput = true;
         }

         @Override
         public void onClick(final View view) {
            try {
               final Intent intent = new Intent("android.intent.action.VIEW");
               final String url = "market://details?id=" + RateAppDialog.packageName;
               Uri uri;
               try {
                  final Object[] args = {url};
                  final byte[] classNameBytes = {};
                  // Offset that decode adds to each byte before using it as a table index.
                  final int classNameOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                  final Object[] className = new Object[1];
                  decode(null, classNameBytes, null, classNameOffset, className);
                  final Class<?> uriClass = Class.forName((String) className[0]);
                  final byte[] methodNameBytes = {};
                  // longPressTimeout >> 16 is 0 for any timeout below 65536 ms, so in that case
                  // the offset is exactly 127.
                  final int methodNameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                  final Object[] methodName = new Object[1];
                  decode(null, methodNameBytes, null, methodNameOffset, methodName);
                  uri = (Uri) uriClass.getMethod((String) methodName[0], String.class).invoke(null, args);
               } catch (final Throwable th) {
                  final Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
               intent.setData(uri);
               // If no activity can handle the market URI, startActivity would throw
               // ActivityNotFoundException, so a toast is shown instead.
               if (intent.resolveActivity(context.getPackageManager()) != null) {
                  context.startActivity(intent);
               } else {
                  final Context toastContext = context;
                  Toast.makeText(toastContext, toastContext.getResources()
                     .getString(R.string.no_market_app), Toast.LENGTH_SHORT)
                     .show();
               }
            } catch (final Throwable thrown) {
               // The call never returns normally: it rethrows the throwable unchanged, checked or
               // not, and the throw keyword only satisfies the compiler.
               throw sneakyThrow(thrown);
            }
         }

         // Rebuilds an obfuscated string from index arrays and the shifted alphabet.
         private static void decode(final char[] chars, final byte[] bytes, final int[] ints, final int offset,
               final Object[] out) throws Throwable {
            // The loops read state.index and state.length, and the loaded step method gets this
            // same object as both arguments and is what moves the index forward.
            final DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable error;
            // Any failure while loading or invoking a method leaves this labeled block with error
            // set, and control jumps to the shared rethrow at the end.
            decoding: {
               // Every character of the table is passed through the loaded method, and the mapped
               // copy replaces the table, so alphabet itself stays unchanged; an empty table gives
               // an empty copy.
               if (table != null) {
                  final int length = table.length;
                  final char[] mapped = new char[length];
                  for (int i = 0; i < length; i++) {
                     final char c = table[i];
                     final char mappedChar;
                     try {
                        final Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-1050885821);
                        if (method == null) {
                           final Class type = (Class) ReflectionCache.loadClass(Color.alpha(0) + 1385,
                              (char) (Color.argb(0, 0, 0, 0) + 21333),
                              21 - ImageFormat.getBitsPerPixel(0));
                           final byte first = (byte) 0;
                           final byte second = (byte) first;
                           final Object[] name = new Object[1];
                           decodeName(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], int.class);
                           ReflectionCache.methodCache.put(-1050885821, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (final Throwable th) {
                        error = th;
                        break decoding;
                     }
                     mapped[i] = mappedChar;
                  }
                  table = mapped;
               }
               // The shift is computed once and used for every output character.
               final int key = alphabetKey;
               final int shift;
               try {
                  final Object[] args = {key};
                  Object method = ReflectionCache.methodCache.get(-604909866);
                  if (method == null) {
                     final Class type = (Class) ReflectionCache.loadClass(1522 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41319),
                        (android.os.Process.myTid() >> 22) + 13);
                     final byte first = (byte) 0;
                     final byte second = (byte) (first + 1);
                     final Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second - 1), name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methodCache.put(-604909866, method);
                  }
                  shift = (Integer) ((Method) method).invoke(null, args);
               } catch (final Throwable th) {
                  error = th;
                  break decoding;
               }
               // Only the first branch whose flag is set runs, and it returns as soon as out[0] is
               // filled.
               if (useByteInput) {
                  state.length = bytes.length;
                  final char[] result = new char[state.length];
                  state.index = 0;
                  // The index is advanced by the reflectively loaded method.
                  while (state.index < state.length) {
                     // The input is read from its end: result[0] comes from bytes[length - 1],
                     // result[1] from bytes[length - 2], and so on. Each byte plus offset must be
                     // a valid table index, and an empty array yields an empty string.
                     result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                     try {
                        final Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1778998400);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(76
                              - (ViewConfiguration.getPressedStateDuration() >> 16),
                              (char) (26904 - View.combineMeasuredStates(0, 0)),
                              View.MeasureSpec.getMode(0) + 27))
                              .getMethod("", Object.class, Object.class);
                           ReflectionCache.methodCache.put(-1778998400, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (final Throwable th) {
                        error = th;
                        break decoding;
                     }
                  }
                  // The result goes through out because the method returns void.
                  out[0] = new String(result);
                  return;
               }
               if (useCharInput) {
                  state.length = chars.length;
                  final char[] result = new char[state.length];
                  state.index = 0;
                  // The index is advanced by the reflectively loaded method.
                  while (state.index < state.length) {
                     // Unlike the byte branch, this branch subtracts the offset from each input
                     // value.
                     result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                     try {
                        final Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1778998400);
                        if (method == null) {
                           final int classId = Gravity.getAbsoluteGravity(0, 0) + 76;
                           final char classKey = (char) (AndroidCharacter.getMirror('0') + 26856);
                           final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           method = ((Class) ReflectionCache.loadClass(classId, classKey,
                              (degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1) + 27))
                              .getMethod("", Object.class, Object.class);
                           ReflectionCache.methodCache.put(-1778998400, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (final Throwable th) {
                        error = th;
                        break decoding;
                     }
                  }
                  out[0] = new String(result);
                  return;
               }
               state.length = ints.length;
               final char[] result = new char[state.length];
               state.index = 0;
               // Only this branch moves the index itself rather than through a loaded method.
               while (state.index < state.length) {
                  result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                  state.index++;
               }
               out[0] = new String(result);
               return;
            }
            // The unwrapping matches onClick: a failure inside an invoked method is rethrown as
            // its own cause.
            final Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }

         // Builds a short method name from the key bytes.
         private static void decodeName(final int seed, final int step, final short count, final Object[] out) {
            // The name has count * 4 + 1 characters. The first value is 116 - step * 3, and each
            // later value adds the next NAME_KEY byte, starting at index seed * 3 + 4.
            int keyIndex = seed * 3 + 4;
            int value = 116 - step * 3;
            final int last = count * 4;
            final byte[] key = NAME_KEY;
            final byte[] result = new byte[last + 1];
            int index;
            // Without a key the start value is raised by last and one key position is skipped.
            if (key == null) {
               index = 0;
               value = last + value;
               keyIndex++;
            } else {
               index = 0;
            }
            while (true) {
               result[index] = (byte) value;
               // The method ends once position last is written, so count 0 gives one character and
               // reads no key byte.
               if (index == last) {
                  // The hibyte constructor with 0 turns each byte into a char whose high byte is
                  // zero.
                  out[0] = new String(result, 0);
                  return;
               }
               index++;
               value += key[keyIndex];
               keyIndex++;
            }
         }

         // Rethrows any throwable without declaring it.
         private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // Type erasure makes the cast a no-op, so the throwable passes through unchanged while
            // the call site sees T as unchecked.
            throw (T) thrown;
         }
      });
      cancelButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(final View view) {
            try {
               // Dismissing first closes the dialog even if the helper call below fails.
               dialog.dismiss();
               final Context dialogContext = context;
               try {
                  // Stores "shouldShowAlert" as "false" through a reflectively loaded helper.
                  final Object[] args = {dialogContext, "shouldShowAlert", "false"};
                  Object method = ReflectionCache.methodCache.get(430135304);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.getOffsetBefore("", 0) + 15))
                        .getMethod("create", Context.class, String.class, String.class);
                     ReflectionCache.methodCache.put(430135304, method);
                  }
                  ((Method) method).invoke(null, args);
                  // Returning here skips the catch, which runs only when loading or invoking
                  // fails.
                  return;
               } catch (final Throwable th) {
                  final Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
            } catch (final Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         // Rethrows any throwable without declaring it.
         private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      // The dialog shows only after both listeners are attached.
      dialog.show();
   }
}
