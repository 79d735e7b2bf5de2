/*
 * Holds a list of consent bullets and moves it through two formats: an Android Parcel and a
 * descriptor-driven serial decoder. Parceling writes the bullet count and then each bullet in
 * order. BodyCreator reads that count and rebuilds the same number of bullets, so both sides must
 * keep this layout in step. The Serializer walks the decoder's element indices, collects the list
 * at index 0 and passes a presence mask to the masked constructor. Equality and hashing depend
 * only on the list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentPaneBody implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ConsentPaneBody> CREATOR = new BodyCreator();
    private final List<ConsentBullet> bullets;

    /**
     * The deserializer calls this with i as the presence mask, where bit 0 means the list was
     * decoded. A mask of 0 fails the check and passes the required mask 1 and the descriptor to
     * getCanonicalHostName.values before the list is stored as given.
     */
    public ConsentPaneBody(int i, List list, isUnresolved serializationConstructorMarker) {
        // bit 0 of the mask is set when "bullets" was present in the input
        if (1 != (i & 1)) {
            getCanonicalHostName.values(i, 1, Serializer.INSTANCE.create());
        }
        this.bullets = list;
    }

    public ConsentPaneBody(List<ConsentBullet> list) {
        KotlinIntrinsics.values(list, "");
        this.bullets = list;
    }

    public final List<ConsentBullet> getBullets() {
        return this.bullets;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        List<ConsentBullet> list = this.bullets;
        // The count goes first so createFromParcel knows how many bullets to read and can size its
        // ArrayList. Each bullet then writes its own fields with the same flags.
        parcel.writeInt(list.size());
        Iterator<ConsentBullet> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    public String toString() {
        return "ConsentPaneBody(bullets=" + this.bullets + ")";
    }

    public int hashCode() {
        // Only the list takes part, which keeps hashCode consistent with equals below.
        return this.bullets.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentPaneBody)) {
            return false;
        }
        ConsentPaneBody consentPaneBody = (ConsentPaneBody) obj;
        // Two bodies are equal when their bullet lists compare equal through
        // KotlinIntrinsics.values.
        if (!KotlinIntrinsics.values(this.bullets, consentPaneBody.bullets)) {
            return false;
        }
        return true;
    }

    public static final class BodyCreator implements Parcelable.Creator<ConsentPaneBody> {
        @Override // android.os.Parcelable.Creator
        public ConsentPaneBody createFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Reads back the count that writeToParcel wrote first. A count of 0 gives an empty
            // list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            int i = parcel.readInt();
            ArrayList arrayList = new ArrayList(i);
            for (int i2 = 0; i2 != i; i2++) {
                arrayList.add(ConsentBullet.CREATOR.createFromParcel(parcel));
            }
            return new ConsentPaneBody(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public ConsentPaneBody[] newArray(int i) {
            return new ConsentPaneBody[i];
        }
    }

    public static final class Serializer implements getLowestSetBit {
        public static final Serializer INSTANCE = new Serializer();
        private static final createUnresolved descriptor;

        private Serializer() {
        }

        static {
            // The descriptor declares exactly one element, so 0 is the only index deserialize
            // accepts.
            createUnresolved pluginGeneratedSerialDescriptor = new createUnresolved("com.stripe.android.financialconnections.model.ConsentPaneBody", INSTANCE, 1);
            // Registers the single element, at index 0, under the name "bullets".
            pluginGeneratedSerialDescriptor.invoke("bullets", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public divideToIntegralValue create() {
            return descriptor;
        }

        @Override
        public getDouble<?>[] valueOf() {
            return getLowestSetBit.invokeSuspend.values(this);
        }

        public ConsentPaneBody deserialize(SerialDecoder decoder) {
            int iDecodeElementIndex;
            KotlinIntrinsics.values(decoder, "");
            divideToIntegralValue descriptor2 = create();
            movePointLeft compositeDecoderBeginStructure = decoder.invokeSuspend(descriptor2);
            Object objDecodeSerializableElement = null;
            // When this returns true, the list is read directly at index 0 and the mask is set to
            // 1 without running the index loop.
            if (compositeDecoderBeginStructure.RemoteActionCompatParcelizer()) {
                objDecodeSerializableElement = compositeDecoderBeginStructure.invokeSuspend(descriptor2, 0, new ArrayListSerializer(ConsentBullet.Serializer.INSTANCE), null);
                iDecodeElementIndex = 1;
            } else {
                iDecodeElementIndex = 0;
                boolean z = true;
                while (z) {
                    // An index of -1 ends the loop, and an index of 0 decodes the list. The
                    // previous value is passed along, so a repeated index 0 receives the list read
                    // earlier. Any other index throws setFloat carrying that index.
                    int iDecodeElementIndex2 = compositeDecoderBeginStructure.MediaBrowserCompatCustomActionResultReceiver(descriptor2);
                    if (iDecodeElementIndex2 == -1) {
                        z = false;
                    } else {
                        if (iDecodeElementIndex2 != 0) {
                            throw new setFloat(iDecodeElementIndex2);
                        }
                        objDecodeSerializableElement = compositeDecoderBeginStructure.invokeSuspend(descriptor2, 0, new ArrayListSerializer(ConsentBullet.Serializer.INSTANCE), objDecodeSerializableElement);
                        iDecodeElementIndex = 1;
                    }
                }
            }
            // The structure is closed before the body is built. The mask is 1 if index 0 was seen
            // and 0 otherwise.
            compositeDecoderBeginStructure.values(descriptor2);
            return new ConsentPaneBody(iDecodeElementIndex, (List) objDecodeSerializableElement, null);
        }

        @Override
        public Object values(SerialDecoder decoder) {
            return deserialize(decoder);
        }

        @Override
        public getDouble<?>[] invokeSuspend() {
            // One list serializer for the bullets, matching element 0 of the descriptor.
            return new getDouble[]{new ArrayListSerializer(ConsentBullet.Serializer.INSTANCE)};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(setProgressTintList defaultConstructorMarker) {
            this();
        }
    }
}
