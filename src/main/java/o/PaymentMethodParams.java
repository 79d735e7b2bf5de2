/*
 * Turns payment-method parameters into request maps and Android parcels. The base class
 * contributes only a "type" entry taken from its type code, and CardParams adds a billing email
 * and a filtered copy of the nested "card" map, combining both in write(). CardParamsCreator
 * rebuilds CardParams from a Parcel by reading back exactly the layout that writeToParcel
 * produces. Companion.toCvcMap extracts only the cvc from another params object's output.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PaymentMethodParams implements forZone, Parcelable {
    /**
     * Supplies the code written under the "type" key; subclasses fix it through the super call, as
     * CardParams does with Card.
     */
    private final getOffsetToAdd.MediaMetadataCompat type;

    private PaymentMethodParams(getOffsetToAdd.MediaMetadataCompat type) {
        this.type = type;
    }

    public PaymentMethodParams(getOffsetToAdd.MediaMetadataCompat type, setProgressTintList marker) {
        this(type);
    }

    @Override // o.forZone
    public Map<String, Object> write() {
        return setOnItemClickListener.valueOf(TuplesKt.create("type", this.type.code));
    }

    public static final class CardParams extends PaymentMethodParams {
        private final String billingEmail;
        public static final Companion Companion = new Companion(null);
        public static final int VERSION = 8;
        public static final Parcelable.Creator<CardParams> CREATOR = (Parcelable.Creator) new CardParamsCreator();
        /**
         * Raw field map as passed to the constructor; this whole map is parcelled, while write()
         * sends only a filtered view of it.
         */
        private final Map<String, Object> fields;

        public static final class CardParamsCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                return arrayOf(i);
            }

            public final CardParams[] arrayOf(int i) {
                return new CardParams[i];
            }

            /**
             * Reads the entry count, then that many key/value pairs in order, then the billing
             * email; the LinkedHashMap keeps the parcelled key order. This must stay in step with
             * writeToParcel, or fields and email shift out of place.
             */
            public final CardParams readCardParams(Parcel parcel) {
                KotlinIntrinsics.values(parcel, "");
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i != readInt; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readValue(CardParams.class.getClassLoader()));
                }
                return new CardParams(linkedHashMap, parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                return readCardParams(parcel);
            }
        }

        public static final class Companion {
            public Companion(setProgressTintList marker) {
                this();
            }

            private Companion() {
            }

            /**
             * Looks up "card" in the given params' write() output and, if it is a map, returns
             * {"card": {"cvc": its cvc}}; a missing or non-map card gives null, and a card map
             * without cvc yields a null cvc inside the result.
             */
            public final Map<String, Map<String, Object>> toCvcMap(getOffsetFromLocalToSubtract params) {
                KotlinIntrinsics.values(params, "");
                Object obj = params.write().get("card");
                Map map = obj instanceof Map ? (Map) obj : null;
                if (map != null) {
                    return setOnItemClickListener.valueOf(TuplesKt.create("card", setOnItemClickListener.valueOf(TuplesKt.create("cvc", map.get("cvc")))));
                }
                return null;
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        /**
         * The type is fixed to Card; the field map is kept by reference through a cast, not
         * copied, so later changes by the caller show through in write() and in parcelling.
         */
        public CardParams(Map<String, ? extends Object> fields, String billingEmail) {
            super(getOffsetToAdd.MediaMetadataCompat.Card, null);
            KotlinIntrinsics.values(fields, "");
            KotlinIntrinsics.values(billingEmail, "");
            this.fields = (Map<String, Object>) fields;
            this.billingEmail = billingEmail;
        }

        @Override // o.PaymentMethodParams, o.forZone
        public final Map<String, Object> write() {
            return setOnItemClickListener.invokeSuspend(super.write(), buildParams());
        }

        private final Map<String, Object> buildParams() {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("billing_email_address", this.billingEmail);
            // An optional extra pair derived from the fields is added only when the lookup returns
            // one; null means nothing is added.
            setMotionEventSplittingEnabled remove = getTotalMillisByYearMonth.valueOf.create_4.invokeSuspend(this.fields);
            if (remove != null) {
                linkedHashMap.put(remove.getFirst(), remove.getSecond());
            }
            // Only a nested map under "card" is used; any other value type, or no entry, leaves
            // "card" out of the output.
            Object obj = this.fields.get("card");
            Map map = obj instanceof Map ? (Map) obj : null;
            if (map != null) {
                Map cardCopy = setOnItemClickListener.create(map);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator it = cardCopy.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Keeps just number, exp_month and exp_year; a card of {number, exp_month,
                    // exp_year, cvc} is sent without cvc, which toCvcMap extracts on its own.
                    if (setSmoothScrollbarEnabled.values((Iterable) setDropDownHeight.invoke(new String[]{"number", "exp_month", "exp_year"}), entry.getKey())) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                linkedHashMap.put("card", linkedHashMap2);
            }
            return linkedHashMap;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            KotlinIntrinsics.values(parcel, "");
            Map<String, Object> map = this.fields;
            // Layout is entry count, each key followed by its value, then the billing email;
            // readCardParams depends on this exact order, and values must be of types
            // Parcel.writeValue supports or it throws.
            parcel.writeInt(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeValue(entry.getValue());
            }
            parcel.writeString(this.billingEmail);
        }
    }
}
