/*
 * Immutable pair of two optional fields, consent and networkingLinkSignupPane. The pair can be
 * read from a structured decoder through the nested $serializer and passed between Android
 * components as a Parcelable. The serializer and the masked constructor share a bit mask: bit 1
 * marks consent as present and bit 2 marks the pane, and a cleared bit leaves that field null.
 * Each parcelled field is preceded by a 0/1 int flag, written by writeToParcel and read back in
 * the same order by Creator. Equality and hashing use both fields, and either may be null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextUpdate implements Parcelable {

    private final fromDateFields consent;
    private final getMillisOfDay networkingLinkSignupPane;

    /**
     * Stateless singleton: its descriptor is set once in the static block and shared by every
     * deserialize call.
     */
    public static final class $serializer implements getLowestSetBit {
        public static final $serializer INSTANCE = new $serializer();
        private static final createUnresolved descriptor;

        private $serializer() {
        }

        @Override
        public divideToIntegralValue create() {
            return (divideToIntegralValue) descriptor;
        }

        /**
         * Returns one entry per field in element order, 0 for consent and 1 for the pane, each
         * built by setInt.create from that field type's invokeSuspend_4.
         */
        @Override
        public getDouble<?>[] invokeSuspend() {
            return new getDouble[]{
                    setInt.create((getDouble) fromDateFields.valueOf.invokeSuspend_4),
                    setInt.create((getDouble) getMillisOfDay.invoke.invokeSuspend_4)
            };
        }

        public TextUpdate deserialize(SerialDecoder decoder) {
            KotlinIntrinsics.values(decoder, "");
            divideToIntegralValue descriptor2 = create();
            movePointLeft beginStructure = decoder.invokeSuspend(descriptor2);
            Object obj;
            Object obj2;
            int i;
            // When beginStructure.RemoteActionCompatParcelizer() is true, both elements are read
            // in index order without asking for indices, and the mask is set to 3 so both count as
            // present.
            if (beginStructure.RemoteActionCompatParcelizer()) {
                obj = beginStructure.values(descriptor2, 0, (DeserializationStrategy) fromDateFields.valueOf.invokeSuspend_4, null);
                obj2 = beginStructure.values(descriptor2, 1, (DeserializationStrategy) getMillisOfDay.invoke.invokeSuspend_4, null);
                i = 3;
            } else {
                obj = null;
                obj2 = null;
                boolean decoding = true;
                i = 0;
                // Otherwise indices are requested until -1 arrives. Each element read ORs its bit
                // into the mask and passes the earlier value as the last argument, and any index
                // other than 0, 1 or -1 throws setFloat. For example, indices 1 then -1 give mask
                // 2, so consent ends up null.
                while (decoding) {
                    int decodeElementIndex = beginStructure.MediaBrowserCompatCustomActionResultReceiver(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        obj = beginStructure.values(descriptor2, 0, (DeserializationStrategy) fromDateFields.valueOf.invokeSuspend_4, obj);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj2 = beginStructure.values(descriptor2, 1, (DeserializationStrategy) getMillisOfDay.invoke.invokeSuspend_4, obj2);
                        i |= 2;
                    } else {
                        throw new setFloat(decodeElementIndex);
                    }
                }
            }
            // The structure is closed with the same descriptor before the object is built. The
            // null last argument only selects the masked constructor.
            beginStructure.values(descriptor2);
            return new TextUpdate(i, (fromDateFields) obj, (getMillisOfDay) obj2, (isUnresolved) null);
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
            // The descriptor declares two elements, named in index order 0 and 1, each registered
            // with the flag true.
            createUnresolved pluginGeneratedSerialDescriptor = new createUnresolved("com.stripe.android.financialconnections.model.TextUpdate", (getLowestSetBit) INSTANCE, 2);
            pluginGeneratedSerialDescriptor.invoke("consent_pane", true);
            pluginGeneratedSerialDescriptor.invoke("networking_link_signup_pane", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Shared Creator used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TextUpdate> CREATOR = (Parcelable.Creator) new Creator();

    /**
     * A clear bit forces the field to null even when a value is passed. For example, mask 1 keeps
     * consent and drops networkingLinkSignupPane.
     */
    public TextUpdate(int i, fromDateFields consent, getMillisOfDay networkingLinkSignupPane, isUnresolved marker) {
        if ((i & 1) == 0) {
            this.consent = null;
        } else {
            this.consent = consent;
        }
        if ((i & 2) == 0) {
            this.networkingLinkSignupPane = null;
        } else {
            this.networkingLinkSignupPane = networkingLinkSignupPane;
        }
    }

    public TextUpdate(fromDateFields consent, getMillisOfDay networkingLinkSignupPane) {
        this.consent = consent;
        this.networkingLinkSignupPane = networkingLinkSignupPane;
    }

    /**
     * Here a set bit means the field falls back to null: mask 2 keeps consent and nulls the pane.
     * This is the reverse of the masked constructor above.
     */
    public TextUpdate(fromDateFields consent, getMillisOfDay networkingLinkSignupPane, int i, setProgressTintList marker) {
        this((i & 1) != 0 ? null : consent, (i & 2) != 0 ? null : networkingLinkSignupPane);
    }

    public final fromDateFields getConsent() {
        return this.consent;
    }

    public final getMillisOfDay getNetworkingLinkSignupPane() {
        return this.networkingLinkSignupPane;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return createFromParcelTyped(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayTyped(i);
        }

        public final TextUpdate createFromParcelTyped(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Reads the consent flag and body before the pane flag and body, matching the order of
            // writeToParcel. A zero flag gives null and reads no body for that field.
            return new TextUpdate((fromDateFields) (parcel.readInt() != 0 ? fromDateFields.CREATOR.createFromParcel(parcel) : null), (getMillisOfDay) (parcel.readInt() != 0 ? getMillisOfDay.CREATOR.createFromParcel(parcel) : null));
        }

        public final TextUpdate[] newArrayTyped(int i) {
            return new TextUpdate[i];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        fromDateFields consent = this.consent;
        // Each field is preceded by 0 when null and by 1 when present, so Creator knows whether a
        // nested body follows.
        if (consent == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            consent.writeToParcel(parcel, i);
        }
        getMillisOfDay networkingLinkSignupPane = this.networkingLinkSignupPane;
        if (networkingLinkSignupPane == null) {
            parcel.writeInt(0);
            // The early return skips only the pane body; its 0 flag is already written.
            return;
        }
        parcel.writeInt(1);
        networkingLinkSignupPane.writeToParcel(parcel, i);
    }

    public String toString() {
        return "TextUpdate(consent=" + this.consent + ", networkingLinkSignupPane=" + this.networkingLinkSignupPane + ")";
    }

    /**
     * Computes 31 * hash(consent) + hash(pane), where a null field hashes to 0. For example, a
     * null consent and a pane hashing to 7 give 7.
     */
    public int hashCode() {
        fromDateFields consent = this.consent;
        int i = 0;
        int hashCode = (consent == null ? 0 : consent.hashCode()) * 31;
        getMillisOfDay networkingLinkSignupPane = this.networkingLinkSignupPane;
        if (networkingLinkSignupPane != null) {
            i = networkingLinkSignupPane.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextUpdate)) {
            return false;
        }
        TextUpdate textUpdate = (TextUpdate) obj;
        // Each field must pass KotlinIntrinsics.values against the other object's field, and the
        // first mismatch returns false.
        if (!KotlinIntrinsics.values(this.consent, textUpdate.consent)) {
            return false;
        }
        if (!KotlinIntrinsics.values(this.networkingLinkSignupPane, textUpdate.networkingLinkSignupPane)) {
            return false;
        }
        return true;
    }

    /**
     * Passes mask 3 to the defaulting constructor, so both fields start as null.
     */
    public TextUpdate() {
        this(null, null, 3, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList marker) {
            this();
        }
    }
}
