/*
 * Value type holding one optional map of string keys to integer values, named used, which can be
 * moved in two ways. As a Parcelable, writeToParcel and Creator write and read a presence flag, a
 * count and the entries. Through Serializer, a decoder yields the single field "used" and a mask
 * telling whether it was present, and the mask constructor turns that into the object. equals,
 * hashCode and toString depend only on the map.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreditBalance implements getDirectoryokio, Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int descriptorId = 8;
    /**
     * Android reads this static field to rebuild instances from a Parcel; it delegates to
     * Creator.readCreditBalance.
     */
    public static final Parcelable.Creator<CreditBalance> CREATOR = (Parcelable.Creator) new Creator();
    /**
     * May be null, and null stays distinct from an empty map in the parcel: flag 0 versus flag 1
     * with count 0.
     */
    private final Map<String, Integer> used;

    // Bit 0 of the mask tells whether used was decoded.
    public CreditBalance(int i, Map map, isUnresolved unresolved) {
        // For example i = 0 gives a null map even if map is non-null, while i = 1 keeps map as
        // given.
        if ((i & 1) == 0) {
            this.used = null;
        } else {
            this.used = map;
        }
    }

    public CreditBalance(Map<String, Integer> used) {
        this.used = used;
    }

    /**
     * Bit 0 has the opposite sense here: when set, the supplied map is replaced by null, so (m, 1,
     * null) gives a null map and (m, 0, null) keeps m.
     */
    public CreditBalance(Map map, int i, setProgressTintList marker) {
        this((i & 1) != 0 ? null : map);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.values(dest, "");
        Map<String, Integer> used = this.used;
        if (used == null) {
            // Layout is an int flag, then the entry count, then each key and value in the map's
            // iteration order; readCreditBalance must read in exactly this order, so {a=2} becomes
            // 1, 1, "a", 2.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(used.size());
            for (Map.Entry<String, Integer> entry : used.entrySet()) {
                dest.writeString(entry.getKey());
                // Each value must be non-null, since it is unboxed to an int here.
                dest.writeInt(((Number) entry.getValue()).intValue());
            }
        }
    }

    @Override
    public String toString() {
        return "CreditBalance(used=" + this.used + ")";
    }

    @Override
    public int hashCode() {
        // A null map hashes to 0.
        return this.used == null ? 0 : this.used.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreditBalance)) {
            return false;
        } else {
            CreditBalance balance = (CreditBalance) other;
            // Only the two maps are compared, through KotlinIntrinsics.values.
            return KotlinIntrinsics.values(this.used, balance.used);
        }
    }

    public CreditBalance() {
        // Bit 0 is set, so the delegating constructor drops the map and used starts as null.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Describes CreditBalance as a structure with one element and rebuilds it from a decoder.
     */
    public static final class Serializer implements getLowestSetBit {
        public static final Serializer INSTANCE = new Serializer();
        private static final createUnresolved descriptor;

        static {
            createUnresolved unresolved = new createUnresolved(
                    "com.stripe.android.financialconnections.model.CreditBalance",
                    (getLowestSetBit) INSTANCE,
                    1
            );
            // Registers the single element "used" at index 0, the index deserialize reads it by.
            unresolved.invoke("used", true);
            descriptor = unresolved;
        }

        private Serializer() {}

        @Override
        public divideToIntegralValue create() {
            return (divideToIntegralValue) descriptor;
        }

        public CreditBalance deserialize(SerialDecoder decoder) {
            KotlinIntrinsics.values(decoder, "");
            divideToIntegralValue serialDescriptor = create();
            movePointLeft composite = decoder.invokeSuspend(serialDescriptor);
            // Starts at 1 for the direct path, where field 0 is read without checking for its
            // presence.
            int seenMask = 1;
            Object used;
            // When RemoteActionCompatParcelizer returns true, index 0 is read once directly;
            // otherwise indices are requested one by one until -1.
            if (composite.RemoteActionCompatParcelizer()) {
                used = composite.values(serialDescriptor, 0,
                        (DeserializationStrategy) new LinkedHashMapSerializer((getDouble) getRawSchemeSpecificPart.invokeSuspend,
                        (getDouble) isLinkLocalAddress.invoke), null);
            } else {
                used = null;
                // Cleared so that input without "used" leaves bit 0 at 0 and the constructor
                // stores null.
                seenMask = 0;
                boolean reading = true;

                while (reading) {
                    int index = composite.MediaBrowserCompatCustomActionResultReceiver(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The map read so far is passed in as the prior value when index 0
                            // comes again.
                            used = composite.values(serialDescriptor, 0,
                                    (DeserializationStrategy) new LinkedHashMapSerializer((getDouble) getRawSchemeSpecificPart.invokeSuspend,
                                    (getDouble) isLinkLocalAddress.invoke), used);
                            seenMask = 1;
                            break;
                        default:
                            // Any index other than 0 or -1 is rejected with setFloat carrying that
                            // index.
                            throw new setFloat(index);
                    }
                }
            }

            // Ends the composite read; it must follow the last field read and come before the
            // object is built.
            composite.values(serialDescriptor);
            // Input containing "used" gives mask 1 and the decoded map; input without it gives
            // mask 0 and a null map.
            return new CreditBalance(seenMask, (Map) used, null);
        }

        @Override
        public getDouble<?>[] invokeSuspend() {
            // Lists the one child serializer, for index 0: a LinkedHashMapSerializer of the key
            // and value serializers, wrapped by setInt.create.
            return new getDouble[]{setInt.create((getDouble) new LinkedHashMapSerializer((getDouble) getRawSchemeSpecificPart.invokeSuspend,
                    (getDouble) isLinkLocalAddress.invoke))};
        }

        @Override
        public getDouble<?>[] valueOf() {
            return getLowestSetBit.invokeSuspend.values(this);
        }

        @Override
        public Object values(SerialDecoder decoder) {
            return deserialize(decoder);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(setProgressTintList marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }

        public final CreditBalance[] createArray(int size) {
            return new CreditBalance[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return this.readCreditBalance(parcel);
        }

        public final CreditBalance readCreditBalance(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            LinkedHashMap<String, Integer> map;
            // Mirrors writeToParcel: flag 0 means a null map, otherwise a count followed by that
            // many key and value pairs.
            if (parcel.readInt() == 0) {
                map = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the order in which entries were written, with the count as
                // initial capacity.
                map = new LinkedHashMap<>(size);
                for (int i = 0; i != size; i++) {
                    map.put(parcel.readString(), parcel.readInt());
                }
            }
            return new CreditBalance((Map) map);
        }
    }
}
