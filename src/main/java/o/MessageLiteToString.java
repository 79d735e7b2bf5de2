/*
 * Builds a text dump of a message object. create writes a header, then appendFields collects
 * zero-argument methods by reflection, takes the get-prefixed names in sorted order and passes
 * each list, map or non-default value to valueOf. valueOf prints one indented line per value and
 * recurses for nested messages and map entries. Field names pass through toSnakeCase, whose
 * separator comes from decodeString. decodeString finds helper methods by reflection, caches them
 * in ReflectiveLookupCache and gets their names from buildKey. Static counters are shared by all
 * these methods and updated on every call, so concurrent calls interleave their updates.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class MessageLiteToString {
   /**
    * Delta table read by buildKey; every caller here passes a zero count, so no entry is ever
    * read.
    */
   private static final byte[] EMPTY_BYTES = new byte[0];
   private static final int STRING_KEY_LENGTH = 76;
   /**
    * Counters shared by the methods here; each update adds a fixed step and keeps the result in 0
    * to 127 with modulo 128.
    */
   private static int tokenOffset = 0;
   private static int tokenIndex = 1;
   private static int sequence = 0;
   private static int sequenceBase = 1;
   /**
    * Key characters mixed into each decodeString round, two for each half of the pair.
    */
   private static char keyCharA = '\u4713';
   private static char keyCharB = '\uc3e0';
   private static char keyCharC = '\uce2a';
   private static char keyCharD = '\ua1e7';

   /**
    * Output starts with "# " and the header, and every field that follows begins on a new line;
    * the top-level message prints at indent 0.
    */
   static String create(getPumpAuthCode message, String header) {
      StringBuilder builder = new StringBuilder();
      builder.append("# ");
      builder.append(header);
      appendFields(message, builder, 0);
      String result = builder.toString();
      int counter = sequenceBase + 71;
      sequence = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
      return result;
   }

   // Walks the message's getters reflectively and prints every non-default field.
   private static void appendFields(getPumpAuthCode message, StringBuilder builder, int indent) {
      try {
         // getters holds every zero-argument method by name, has-methods included; allMethods
         // holds every declared method so that setters can be checked; getterNames is a TreeSet,
         // so fields print in alphabetical getter order, not declaration order.
         Map getters = new HashMap();
         Map allMethods = new HashMap();
         Set getterNames = new TreeSet();
         // getDeclaredMethods covers only the message's own class, so inherited getters are not
         // printed; when overloads share a name, the one that comes last wins.
         for (Method method : message.getClass().getDeclaredMethods()) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
               int counter = sequenceBase + 43;
               sequence = counter % 128;
               if (counter % 2 != 0) {
                  getters.put(method.getName(), method);
                  method.getName().startsWith("get");
                  ((Object) null).hashCode();
                  throw null;
               }
               getters.put(method.getName(), method);
               if (method.getName().startsWith("get")) {
                  getterNames.add(method.getName());
               }
            }
         }

         Iterator names = getterNames.iterator();
         while (true) {
            boolean hasNext = names.hasNext();
            boolean isDefault = true;
            // Once every getter name is handled, extra fields are appended and the method returns.
            if (!hasNext) {
               if (message instanceof setMainDisplayText.valueOf) {
                  Iterator entryIterator = ((setMainDisplayText.valueOf) message).entries.valueOf();
                  if (entryIterator.hasNext()) {
                     setMainDisplayText.values key = (setMainDisplayText.values) ((Map.Entry) entryIterator.next())
                           .getKey();
                     throw new NoSuchMethodError();
                  }
               }
               setMainDisplayText text = (setMainDisplayText) message;
               if (text.extraFields != null) {
                  int counter = sequence + 99;
                  sequenceBase = counter % 128;
                  // extraFields writes itself at the current indent, after every named field.
                  text.extraFields.valueOf(builder, indent);
               }
               return;
            }

            String getterName = (String) names.next();
            // Removes the first "get", so getTagsList gives TagsList.
            String fieldName = getterName.replaceFirst("get", "");
            // Repeated fields: TagsList has length 8, substring(1, 4) is "ags", and with the
            // lower-cased first letter that makes "tags". OrBuilderList and a bare List are
            // excluded. If the getter's declared return type is not exactly List, the name falls
            // through to the checks below.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
               String listFirst = String.valueOf(fieldName.substring(0, 1).toLowerCase());
               String listRest = String.valueOf(fieldName.substring(1, fieldName.length() - 4));
               String listName = listRest.length() != 0 ? listFirst.concat(listRest) : new String(listFirst);
               Method listGetter = (Method) getters.get(getterName);
               if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                  valueOf(builder, indent, toSnakeCase(listName), setMainDisplayText.invoke(listGetter, message));
                  continue;
               }
            }

            // Map fields work the same way with a three-letter suffix, so LabelsMap becomes
            // "labels"; the getter must declare Map, lack @Deprecated and be public.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
               String mapFirst = String.valueOf(fieldName.substring(0, 1).toLowerCase());
               String mapRest = String.valueOf(fieldName.substring(1, fieldName.length() - 3));
               String mapName = mapRest.length() != 0 ? mapFirst.concat(mapRest) : new String(mapFirst);
               Method mapGetter = (Method) getters.get(getterName);
               if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                     && !mapGetter.isAnnotationPresent(Deprecated.class)) {
                  int counter = sequenceBase + 65;
                  sequence = counter % 128;
                  if (Modifier.isPublic(mapGetter.getModifiers())) {
                     valueOf(builder, indent, toSnakeCase(mapName), setMainDisplayText.invoke(mapGetter, message));
                     continue;
                  }
               }
            }

            String setSuffix = String.valueOf(fieldName);
            // Only names that have a matching setX method reach printing, so read-only getters are
            // skipped.
            if (allMethods.get(setSuffix.length() != 0 ? "set".concat(setSuffix) : new String("set")) != null) {
               // A NameBytes accessor is dropped when getName exists, so a string field prints
               // once and not a second time as bytes.
               if (fieldName.endsWith("Bytes")) {
                  String baseName = String.valueOf(fieldName.substring(0, fieldName.length() - 5));
                  if (getters.containsKey(baseName.length() != 0 ? "get".concat(baseName) : new String("get"))) {
                     continue;
                  }
               }

               // Lower-cases only the first letter: Name becomes name, and a one-letter field
               // keeps just that letter.
               String first = String.valueOf(fieldName.substring(0, 1).toLowerCase());
               String rest = String.valueOf(fieldName.substring(1));
               String propertyName;
               if (rest.length() != 0) {
                  propertyName = first.concat(rest);
               } else {
                  propertyName = new String(first);
               }

               String getSuffix = String.valueOf(fieldName);
               Method getter = (Method) getters.get(getSuffix.length() != 0 ? "get".concat(getSuffix) : new String("get"));
               String hasSuffix = String.valueOf(fieldName);
               Method hasMethod = (Method) getters.get(hasSuffix.length() != 0 ? "has".concat(hasSuffix) : new String("has"));
               // Without a getX method, nothing is printed for this name.
               if (getter != null) {
                  Object value = setMainDisplayText.invoke(getter, message);
                  // With no has-method, presence is inferred: false, zero, 0.0, the empty string,
                  // setSecurityData.EMPTY and enum ordinal 0 count as default and are skipped, and
                  // any other type always prints. -0.0F != 0.0F is false, so negative zero is
                  // skipped as well.
                  if (hasMethod == null) {
                     if (value instanceof Boolean) {
                        int counter = sequenceBase + 125;
                        sequence = counter % 128;
                        if ((Boolean) value) {
                           isDefault = false;
                        }
                     } else if (value instanceof Integer) {
                        if (((Integer) value).intValue() != 0) {
                           isDefault = false;
                        }
                     } else if (value instanceof Float) {
                        if (((Float) value).floatValue() != 0.0F) {
                           isDefault = false;
                        }
                     } else if (value instanceof Double) {
                        if (((Double) value).doubleValue() != 0.0) {
                           isDefault = false;
                        }
                     } else if (value instanceof String) {
                        int counter = sequenceBase + 61;
                        sequence = counter % 128;
                        isDefault = value.equals("");
                     } else if (value instanceof setSecurityData) {
                        int counter = sequenceBase + 9;
                        sequence = counter % 128;
                        isDefault = value.equals(setSecurityData.EMPTY);
                     } else if (value instanceof getPumpAuthCode) {
                        // A nested message counts as default only when it is the very object that
                        // setContentView returns; the test is by reference, not equals.
                        if (value != ((getPumpAuthCode) value).setContentView()) {
                           isDefault = false;
                        }
                     } else if (value instanceof Enum) {
                        int counter = sequenceBase + 11;
                        sequence = counter % 128;
                        Enum enumValue = (Enum) value;
                        int ordinal;
                        try {
                           // The ordinal is read reflectively; on failure the cause is rethrown
                           // when one exists, so the underlying exception surfaces instead of the
                           // reflection wrapper.
                           ordinal = (Integer) Enum.class.getMethod("ordinal", null).invoke(enumValue, null);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        if (ordinal != 0) {
                           isDefault = false;
                        }
                     } else {
                        isDefault = false;
                     }

                     if (isDefault) {
                        continue;
                     }
                  } else if (!(Boolean) setMainDisplayText.invoke(hasMethod, message)) {
                     continue;
                  }

                  int counter = sequence + 9;
                  sequenceBase = counter % 128;
                  if (counter % 2 == 0) {
                     valueOf(builder, indent, toSnakeCase(propertyName), value);
                     int trap = 20 / 0;
                     continue;
                  }
                  // Prints under the snake-case form of the property name.
                  valueOf(builder, indent, toSnakeCase(propertyName), value);
               }
            }
         }
      } catch (Throwable undeclared) {
         // Every throwable, checked reflection exceptions included, leaves the method unwrapped.
         throw throwUnchecked(undeclared);
      }
   }

   // Decodes an obfuscated char array two characters at a time through reflectively resolved helpers.
   private static void decodeString(char[] encoded, int length, Object[] out) {
      try {
         CharPairDecodeCursor cursor = new CharPairDecodeCursor();
         // The buffer has the input's size, but only the first length chars become the string, so
         // length must not exceed encoded.length.
         char[] decoded = new char[encoded.length];
         cursor.invoke = 0;
         char[] pair = new char[2];
         // Two chars are read per step, so encoded must have even length, or the read at
         // cursor.invoke + 1 runs past the end.
         while (cursor.invoke < encoded.length) {
            int counter = tokenOffset + 111;
            tokenIndex = counter % 128;
            int parity = counter % 2;
            pair[0] = encoded[cursor.invoke];
            pair[1] = encoded[cursor.invoke + 1];
            // Each pair goes through 16 rounds; sum starts at 58224 and drops by 40503 per round,
            // and both halves mix it in.
            int sum = 58224;
            int round = 0;
            while (true) {
               Throwable failure;
               rounds: {
                  if (round < 16) {
                     char high = pair[1];
                     char low = pair[0];
                     // The high half is updated from the low half, the running sum and keyCharC;
                     // the reflected four-int helper combines these with keyCharD.
                     int mixedHigh = low + sum ^ (low << 4) + (char) (int) (keyCharC ^ 0x724bc21acd276b1bL);
                     int shiftedHigh = low >>> 5;
                     char keyHigh = keyCharD;
                     char resultHigh;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyHigh;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) high;
                        // The lookup is cached under a fixed integer id, so reflection runs only
                        // on first use; both halves share this id and so share one method.
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (cached == null) {
                           // The class id, key and third argument come from platform calls and go
                           // to ReflectiveLookupCache.values, which returns the class that owns
                           // the helper.
                           int classId = -16776963 - Color.rgb(0, 0, 0);
                           char classKey = (char) TextUtils.getOffsetAfter("", 0);
                           long nanos = SystemClock.elapsedRealtimeNanos();
                           Class owner = (Class) ReflectiveLookupCache.values(classId, classKey,
                                 40 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           Object[] nameOut = new Object[1];
                           // buildKey fills nameOut with the helper's method name.
                           buildKey(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                           cached = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, cached);
                        }
                        // The helper is static, so the receiver is null; its result is unboxed as
                        // a Character.
                        resultHigh = (Character) ((Method) cached).invoke(null, args);
                     } catch (Throwable e) {
                        // A failure leaves the round loop and is rethrown below after unwrapping.
                        failure = e;
                        break rounds;
                     }

                     pair[1] = resultHigh;
                     char lowAgain = pair[0];
                     // The low half is then updated in the same way, from the new high half,
                     // keyCharA and keyCharB.
                     int mixedLow = resultHigh + sum
                           ^ (resultHigh << 4) + (char) (int) (keyCharA ^ 0x724bc21acd276b1bL);
                     int shiftedLow = resultHigh >>> 5;
                     char keyLow = keyCharB;
                     char resultLow;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyLow;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) lowAgain;
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (cached == null) {
                           long threadMillis = SystemClock.currentThreadTimeMillis();
                           // Same cached helper as above; these arguments matter only if this half
                           // performs the first lookup.
                           Class owner = (Class) ReflectiveLookupCache.values((threadMillis < -1L ? -1
                                 : threadMillis == -1L ? 0 : 1) + 252,
                                 (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                 39 - Gravity.getAbsoluteGravity(0, 0));
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           Object[] nameOut = new Object[1];
                           buildKey(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                           cached = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                           ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, cached);
                        }
                        resultLow = (Character) ((Method) cached).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break rounds;
                     }

                     pair[0] = resultLow;
                     sum -= 40503;
                     round++;
                     continue;
                  }

                  // After 16 rounds the pair is stored at the cursor's position.
                  decoded[cursor.invoke] = pair[0];
                  decoded[cursor.invoke + 1] = pair[1];
                  try {
                     // cursor.invoke is advanced only by this reflected call, which gets the
                     // cursor twice; the outer loop depends on it to reach the next pair and to
                     // end.
                     Object[] args = {cursor, cursor};
                     Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                     if (cached == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = 76 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        char classKey = (char) (26904 - TextUtils.getOffsetAfter("", 0));
                        long packedAgain = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                              27 - (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1)))
                              .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, cached);
                     }
                     ((Method) cached).invoke(null, args);
                     // Success ends this pair's round loop.
                     break;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }

               // Reflection wraps exceptions thrown by the helper, so the cause is rethrown when
               // there is one.
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
         }

         // Keeps the first length decoded chars; a negative length throws.
         String text = new String(decoded, 0, length);
         int counter = tokenIndex + 91;
         tokenOffset = counter % 128;
         if (counter % 2 != 0) {
            throw null;
         }
         // The result is handed back through out[0].
         out[0] = text;
      } catch (Throwable undeclared) {
         throw throwUnchecked(undeclared);
      }
   }

   static final void valueOf(StringBuilder builder, int indent, String name, Object value) {
      // Each list element prints as its own line under the same name, so a repeated field with
      // three items gives three lines, and an empty list prints nothing.
      if (value instanceof List) {
         Iterator items = ((List) value).iterator();
         while (items.hasNext()) {
            int counter = sequence + 37;
            sequenceBase = counter % 128;
            valueOf(builder, indent, name, items.next());
         }
         return;
      }

      boolean isMap = value instanceof Map;
      int pad = 0;
      // Each map entry prints as a block under the field name through the Map.Entry branch; an
      // empty map prints nothing.
      if (isMap) {
         Iterator entries = ((Map) value).entrySet().iterator();
         while (entries.hasNext()) {
            int counter = sequenceBase + 63;
            sequence = counter % 128;
            if (counter % 2 != 0) {
               valueOf(builder, indent, name, (Map.Entry) entries.next());
               ((Object) null).hashCode();
               throw null;
            }
            valueOf(builder, indent, name, (Map.Entry) entries.next());
         }
         int counter = sequenceBase + 37;
         sequence = counter % 128;
         if (counter % 2 != 0) {
            int trap = 44 / 0;
         }
         return;
      }

      // Every printed value starts a new line indented by indent spaces.
      builder.append('\n');
      for (int i = 0; i < indent; i++) {
         builder.append(' ');
      }
      builder.append(name);
      // A String is turned into setSecurityData and formatted by PostRequest.create, the same path
      // byte values take below, then wrapped in quotes.
      if (value instanceof String) {
         builder.append(": \"");
         builder.append(PostRequest.create(setSecurityData.fromString((String) value)));
         builder.append('"');
         return;
      }

      if (value instanceof setSecurityData) {
         int counter = sequenceBase + 13;
         sequence = counter % 128;
         builder.append(": \"");
         builder.append(PostRequest.create((setSecurityData) value));
         builder.append('"');
         return;
      }

      // For a nested message, its fields print two spaces deeper and the closing brace sits on its
      // own line at the original indent: with indent 0 and name inner, this gives "inner {", the
      // fields at two spaces, then "}".
      if (value instanceof setMainDisplayText) {
         int counter = sequenceBase + 109;
         sequence = counter % 128;
         builder.append(" {");
         appendFields((setMainDisplayText) value, builder, indent + 2);
         builder.append("\n");
         int nextCounter = sequence + 87;
         sequenceBase = nextCounter % 128;
         // pad starts at 0 and is used only once per call, so it counts up to indent.
         for (; pad < indent; pad++) {
            builder.append(' ');
         }
         builder.append("}");
         return;
      }

      // Key and value print two spaces deeper, each through this method, so lists, maps or
      // messages inside them expand too.
      if (value instanceof Map.Entry) {
         builder.append(" {");
         Map.Entry entry = (Map.Entry) value;
         int childIndent = indent + 2;
         valueOf(builder, childIndent, "key", entry.getKey());
         valueOf(builder, childIndent, "value", entry.getValue());
         builder.append("\n");
         for (; pad < indent; pad++) {
            builder.append(' ');
         }
         builder.append("}");
         return;
      }

      // Any other value is written as a colon, a space and its toString.
      builder.append(": ");
      builder.append(value.toString());
   }

   // Lower-cases the name and puts a decoded separator before each former upper-case letter.
   private static final String toSnakeCase(String name) {
      StringBuilder builder = new StringBuilder();
      int index = 0;
      while (index < name.length()) {
         int counter = sequenceBase + 3;
         sequence = counter % 128;
         char current;
         separator: {
            if (counter % 2 != 0) {
               current = name.charAt(index);
               boolean upperCase = Character.isUpperCase(current);
               int trap = 0 / 0;
               if (!upperCase) {
                  break separator;
               }
            } else {
               current = name.charAt(index);
               if (!Character.isUpperCase(current)) {
                  break separator;
               }
            }
            // The separator comes from decodeString with length 1 when AudioTrack.getMaxVolume is
            // positive; when it is zero the length is 0 and nothing is added.
            char[] encoded = {'\u5b0b', '\ue343'};
            float maxVolume = AudioTrack.getMaxVolume();
            int length = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString(encoded, length, out);
            // intern hands back one shared instance of the separator text.
            builder.append(((String) out[0]).intern());
         }
         // Every char is appended lower-cased, so fooBar gives foo, the separator, then bar; a
         // leading capital gets a separator too.
         builder.append(Character.toLowerCase(current));
         index++;
         int nextCounter = sequenceBase + 117;
         sequence = nextCounter % 128;
         int parity = nextCounter % 2;
      }
      return builder.toString();
   }

   /**
    * Writes count*4+1 bytes: the first comes from seed, and each later one adds the next delta,
    * read from index offset+5 on. String(byte[], hibyte) with hibyte 0 turns each byte into a char
    * whose high byte is zero. With count 0 only the first byte is written and no delta is read.
    */
   private static void buildKey(short count, byte seed, int offset, Object[] out) {
      int index = offset + 4;
      int current = 105 - seed * 2;
      int size = count * 4 + 1;
      byte[] deltas = EMPTY_BYTES;
      byte[] bytes = new byte[size];
      int position;
      if (deltas == null) {
         current = index + size;
         position = 0;
      } else {
         position = 0;
      }

      while (true) {
         int next = position + 1;
         bytes[position] = (byte) current;
         if (next == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         index++;
         current += deltas[index];
         position = next;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked throwables pass through; the
      // RuntimeException return type lets callers write throw throwUnchecked(e) to end a code
      // path.
      throw (T) thrown;
   }
}
