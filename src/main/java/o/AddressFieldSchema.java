/*
 * Holds one address field's schema (a numeric flag, a list of example strings and a name type) and
 * builds it from serialized data. Serializer.deserialize reads the three fields and records each
 * one it sees as a bit in seen1: 1 for isNumeric, 2 for examples, 4 for nameType. It then passes
 * that mask to the bit-checking constructor, which fills in defaults for absent fields. The static
 * descriptor registers the fields in index order 0 to 2, which matches the element indices used by
 * the decoder and by the serializer array.
 */
package o;

import java.util.ArrayList;

public final class AddressFieldSchema {
   public static final Companion Companion = new Companion(null);
   public static final int MASK = 8;
   private final boolean isNumeric;
   private final ArrayList<String> examples;
   private final getMinusSign nameType;

   public AddressFieldSchema(int seen1, boolean isNumeric, ArrayList examples, getMinusSign nameType, isUnresolved serializationConstructorMarker) {
      // Bit 4 marks "nameType", the only required field
      if (4 != (seen1 & 4)) {
         // When the nameType bit is missing, the mask, the expected bits and the descriptor go to
         // getCanonicalHostName.values. If that returns, construction continues with whatever
         // nameType was passed.
         getCanonicalHostName.values(seen1, 4, Serializer.INSTANCE.create());
      }

      // An absent isNumeric becomes false. For example, seen1 = 4 yields false and an empty
      // examples list.
      this.isNumeric = (seen1 & 1) == 0 ? false : isNumeric;
      if ((seen1 & 2) == 0) {
         // Each instance that lacks examples gets its own new list rather than a shared one.
         this.examples = new ArrayList<>();
      } else {
         this.examples = examples;
      }

      this.nameType = nameType;
   }

   public final boolean isNumeric() {
      return this.isNumeric;
   }

   public final getMinusSign getNameType() {
      return this.nameType;
   }

   public static final class Serializer implements getLowestSetBit {
      public static final Serializer INSTANCE = new Serializer();
      private static final createUnresolved descriptor;

      private Serializer() {
      }

      @Override
      public divideToIntegralValue create() {
         return (divideToIntegralValue) descriptor;
      }

      public AddressFieldSchema deserialize(SerialDecoder decoder) {
         KotlinIntrinsics.values(decoder, "");
         divideToIntegralValue descriptor = this.create();
         movePointLeft compositeDecoder = decoder.invokeSuspend(descriptor);
         boolean isNumeric = false;
         Object examples = null;
         Object nameType = null;
         int seen1;
         // In sequential mode, indices 0, 1 and 2 are read in order with no index lookup. seen1 is
         // then 7 (1|2|4), so every field counts as present.
         if (compositeDecoder.RemoteActionCompatParcelizer()) {
            isNumeric = compositeDecoder.invoke(descriptor, 0);
            // The previous value (null here) is passed as the old value for the list decoder.
            examples = compositeDecoder.invokeSuspend(descriptor, 1, new ArrayListSerializer((getDouble)getRawSchemeSpecificPart.invokeSuspend), examples);
            nameType = compositeDecoder.invokeSuspend(descriptor, 2, getMinusSign.Companion.invokeSuspend(), nameType);
            seen1 = 7;
         } else {
            int reading = 1;
            seen1 = 0;

            while (reading != 0) {
               // This returns the next element index to read; -1 ends the loop. If an index
               // repeats, the later value overwrites the earlier one.
               int index = compositeDecoder.MediaBrowserCompatCustomActionResultReceiver(descriptor);
               switch (index) {
                  case -1:
                     reading = 0;
                     break;
                  case 0:
                     isNumeric = compositeDecoder.invoke(descriptor, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     examples = compositeDecoder.invokeSuspend(descriptor, 1, new ArrayListSerializer((getDouble)getRawSchemeSpecificPart.invokeSuspend), examples);
                     seen1 |= 2;
                     break;
                  case 2:
                     nameType = compositeDecoder.invokeSuspend(descriptor, 2, getMinusSign.Companion.invokeSuspend(), nameType);
                     seen1 |= 4;
                     break;
                  default:
                     // Any index outside 0 to 2 aborts decoding with setFloat carrying that index.
                     throw new setFloat(index);
               }
            }
         }

         // The structure is ended before the object is built, so the decoder is released even when
         // fields were skipped.
         compositeDecoder.values(descriptor);
         return new AddressFieldSchema(seen1, isNumeric, (ArrayList)examples, (getMinusSign)nameType, (isUnresolved)null);
      }

      @Override
      public getDouble<?>[] invokeSuspend() {
         // Element serializers are listed in descriptor order: the boolean, the examples list,
         // then the name type's serializer.
         return new getDouble[]{(getDouble)intValueExact.values_3, (getDouble)(new ArrayListSerializer((getDouble)getRawSchemeSpecificPart.invokeSuspend)), getMinusSign.Companion.invokeSuspend()};
      }

      @Override
      public getDouble<?>[] valueOf() {
         return getLowestSetBit.invokeSuspend.values(this);
      }

      @Override
      public Object values(SerialDecoder decoder) {
         return deserialize(decoder);
      }

      static {
         // The serial name and element count of 3 must stay in line with the switch cases and with
         // invokeSuspend's array.
         createUnresolved serialDescriptor = new createUnresolved("com.stripe.android.uicore.address.FieldSchema", (getLowestSetBit)INSTANCE, 3);
         // isNumeric and examples get a true flag because the constructor has defaults for them.
         // nameType, at 113, gets false.
         serialDescriptor.invoke("isNumeric", true);
         serialDescriptor.invoke("examples", true);
         serialDescriptor.invoke("nameType", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(setProgressTintList marker) {
         this();
      }
   }
}
