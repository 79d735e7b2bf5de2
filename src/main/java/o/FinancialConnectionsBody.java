/*
 * Holds a list of minusHours entries and moves it in two ways: Android Parcel writing and reading
 * through CREATOR, and structured decoding through Serializer, whose descriptor names a single
 * "entries" element. Both paths end in a constructor that stores the list. The decoding path also
 * passes a bitmask of the elements it saw, so that a missing entries bit can be handed to
 * getCanonicalHostName.values. Equality, hashing and toString all derive from the list alone.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FinancialConnectionsBody implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Creator<FinancialConnectionsBody> CREATOR = (Creator) new CreatorImpl();
    /**
     * The given list object is stored as is, without a copy, and values() returns that same
     * object.
     */
    private final List<minusHours> entries;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(setProgressTintList marker) {
            this();
        }
    }

    public static final class CreatorImpl implements Parcelable.Creator {
        /**
         * Reads the layout that writeToParcel writes: an int count, then that many parcelables,
         * each loaded with this class's class loader. A count of 0 gives an empty list, and a
         * negative count makes the ArrayList constructor throw.
         */
        public final FinancialConnectionsBody readFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(parcel.readParcelable(FinancialConnectionsBody.class.getClassLoader()));
            }
            return new FinancialConnectionsBody((List) arrayList);
        }

        public final FinancialConnectionsBody[] invoke(int size) {
            return new FinancialConnectionsBody[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return invoke(size);
        }
    }

    public static final class Serializer implements getLowestSetBit {
        public static final Serializer INSTANCE = new Serializer();
        private static final createUnresolved descriptor;

        static {
            // Built once when the class loads, with INSTANCE as its serializer and room for one
            // element. "entries" is that element, at index 0.
            createUnresolved elementDescriptor = new createUnresolved("com.stripe.android.financialconnections.domain.Body", (getLowestSetBit) INSTANCE, 1);
            elementDescriptor.invoke("entries", false);
            descriptor = elementDescriptor;
        }

        private Serializer() {
        }

        @Override
        public divideToIntegralValue create() {
            return descriptor;
        }

        @Override
        public getDouble<?>[] valueOf() {
            return getLowestSetBit.invokeSuspend.values(this);
        }

        @Override
        public getDouble<?>[] invokeSuspend() {
            // There is one child serializer per element: a list serializer over
            // TextOrImageEntrySerializer.invoke_3 for entries.
            return new getDouble[]{new ArrayListSerializer((getDouble) TextOrImageEntrySerializer.invoke_3)};
        }

        public FinancialConnectionsBody valueOf(SerialDecoder decoder) {
            KotlinIntrinsics.values(decoder, "");
            divideToIntegralValue desc = create();
            movePointLeft composite = decoder.invokeSuspend(desc);
            // Bit 0 of seen records that entries was read. If -1 arrives before any index 0, seen
            // stays 0 and readEntries stays null.
            int seen = 1;
            Object readEntries = null;
            // In sequential mode index 0 is read directly. Otherwise indices are pulled until -1,
            // each 0 rereads entries given the previous value, and any other index throws
            // setFloat.
            if (composite.RemoteActionCompatParcelizer()) {
                readEntries = composite.invokeSuspend(desc, 0, new ArrayListSerializer((getDouble) TextOrImageEntrySerializer.invoke_3), null);
            } else {
                seen = 0;
                boolean running = true;
                while (running) {
                    int index = composite.MediaBrowserCompatCustomActionResultReceiver(desc);
                    switch (index) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            readEntries = composite.invokeSuspend(desc, 0, new ArrayListSerializer((getDouble) TextOrImageEntrySerializer.invoke_3), readEntries);
                            seen = 1;
                            break;
                        default:
                            throw new setFloat(index);
                    }
                }
            }
            // The composite decoder is closed only after every read has finished.
            composite.values(desc);
            return new FinancialConnectionsBody(seen, (List) readEntries, null);
        }

        @Override
        public Object values(SerialDecoder decoder) {
            return valueOf(decoder);
        }
    }

    public FinancialConnectionsBody(int seen1, List entries, isUnresolved serializationConstructorMarker) {
        // Example: a seen1 of 0 gives 0 & 1 = 0, so getCanonicalHostName.values receives the seen
        // mask, the required mask 1 and the descriptor. entries is still assigned if that call
        // returns.
        if ((seen1 & 1) != 1) {
            getCanonicalHostName.values(seen1, 1, Serializer.INSTANCE.create());
        }
        this.entries = entries;
    }

    public FinancialConnectionsBody(List<? extends minusHours> list) {
        KotlinIntrinsics.values(list, "");
        this.entries = (List<minusHours>) list;
    }

    public final List<minusHours> values() {
        return this.entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.values(out, "");
        List<minusHours> list = this.entries;
        // The count goes first so that readFromParcel knows how many entries follow.
        out.writeInt(list.size());
        for (Parcelable entry : list) {
            out.writeParcelable(entry, flags);
        }
    }

    @Override
    public String toString() {
        return "Body(entries=" + this.entries + ")";
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinancialConnectionsBody)) {
            return false;
        }
        // Bodies are equal when KotlinIntrinsics.values reports their lists equal, which keeps
        // equals consistent with hashCode.
        if (KotlinIntrinsics.values(this.entries, ((FinancialConnectionsBody) other).entries)) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
