/*
 * Holds an ordered list of Bullet items and moves it across two formats. In an Android Parcel it
 * is written as a count followed by each bullet's own writeToParcel output. ParcelCreator reads
 * the count back and then that many bullets through Bullet.CREATOR, so both sides must keep the
 * same order. The other format is a field-based decoder driven by the nested Serializer, whose
 * descriptor has one field, "bullets", at index 0. Equality and hash are delegated to the list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoticeBody implements Parcelable
{
    private final List<Bullet> bullets;
    public static final Companion Companion;
    public static final Parcelable.Creator<NoticeBody> CREATOR;

    /**
     * Decoder-side constructor. When bit 0 of n is clear the bullets field was not read, and
     * throwMissingField is called before the list is stored.
     */
    public NoticeBody(final int n, final List<Bullet> list, final SerializationMarker marker) {
        if (0x1 != (n & 0x1)) {
            PluginExceptions.throwMissingField(n, 1, Serializer.INSTANCE.descriptor());
        }
        this.bullets = list;
    }

    public NoticeBody(final List<Bullet> bullets) {
        Checks.checkParameter(bullets, "");
        // The list is stored as passed, with no copy, so later changes to it show through
        // getBullets, equals and hashCode.
        this.bullets = bullets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoticeBody)) {
            return false;
        }
        final NoticeBody noticeBody = (NoticeBody)o;
        return Checks.areEqual(this.bullets, noticeBody.bullets);
    }

    public List<Bullet> getBullets() {
        return this.bullets;
    }

    @Override
    public int hashCode() {
        return this.bullets.hashCode();
    }

    @Override
    public String toString() {
        return "DataAccessNoticeBody(bullets=" + this.bullets + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Checks.checkParameter(parcel, "");
        final List<Bullet> bullets = this.bullets;
        // The size is written first because the reader needs it to know how many bullets follow.
        parcel.writeInt(bullets.size());
        final Iterator<Bullet> iterator = bullets.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, n);
        }
    }

    static {
        Companion = new Companion(null);
        CREATOR = (Parcelable.Creator)new ParcelCreator();
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements ModelSerializer
    {
        public static final Serializer INSTANCE;
        private static final GeneratedDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public ValueSerializer<?>[] elementSerializers() {
            // The single element is a list, so its serializer wraps Bullet's serializer in a
            // ListValueSerializer.
            return new ValueSerializer[] { (ValueSerializer)new ListValueSerializer<>((ValueSerializer)Bullet.Serializer.INSTANCE) };
        }

        public NoticeBody decodeModel(final ValueDecoder decoder) {
            Checks.checkParameter(decoder, "");
            final TypeDescriptor typeDescriptor = this.descriptor();
            final StructureDecoder structure = decoder.beginRead(typeDescriptor);
            Object o = null;
            int n;
            if (structure.readsSequentially()) {
                // A sequential decoder hands over element 0 directly, and the field counts as
                // present.
                o = structure.readElement(typeDescriptor, 0, (ReadStrategy)new ListValueSerializer((ValueSerializer)Bullet.Serializer.INSTANCE), (Object)null);
                n = 1;
            }
            else {
                boolean b = true;
                n = 0;
                // Loops until nextIndex returns -1 and rejects any index other than 0. Each read
                // passes the previous value o and sets bit 0 of n. With no fields n stays 0, and
                // the constructor then throws for the missing field.
                while (b) {
                    final int elementIndex = structure.nextIndex(typeDescriptor);
                    if (elementIndex == -1) {
                        b = false;
                    }
                    else {
                        if (elementIndex != 0) {
                            throw new UnexpectedFieldException(elementIndex);
                        }
                        o = structure.readElement(typeDescriptor, 0, (ReadStrategy)new ListValueSerializer((ValueSerializer)Bullet.Serializer.INSTANCE), o);
                        n |= 0x1;
                    }
                }
            }
            structure.endRead(typeDescriptor);
            return new NoticeBody(n, (List<Bullet>)o, null);
        }

        @Override
        public TypeDescriptor descriptor() {
            return (TypeDescriptor)NoticeBody.Serializer.descriptor;
        }

        @Override
        public ValueSerializer<?>[] typeParameterSerializers() {
            return ModelSerializer.Defaults.typeParameters(this);
        }

        @Override
        public Object decode(final ValueDecoder decoder) {
            return decodeModel(decoder);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built with a reference to it.
            final Serializer i = INSTANCE = new Serializer();
            final GeneratedDescriptor generated = new GeneratedDescriptor("com.stripe.android.financialconnections.model.DataAccessNoticeBody", (ModelSerializer)i, 1);
            generated.addField("bullets", false);
            descriptor = generated;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator
    {
        @Override
        public Object createFromParcel(final Parcel parcel) {
            return this.createFromParcelList(parcel);
        }

        public final NoticeBody createFromParcelList(final Parcel parcel) {
            Checks.checkParameter(parcel, "");
            final int count;
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before any bullet is read. A count of 0 yields an empty list.
            final ArrayList list = new ArrayList(count = parcel.readInt());
            // Reads exactly count bullets in order, matching the order writeToParcel used.
            for (int i = 0; i != count; ++i) {
                list.add((Object)Bullet.CREATOR.createFromParcel(parcel));
            }
            return new NoticeBody((List)list);
        }

        @Override
        public Object[] newArray(final int n) {
            return this.newArrayOf(n);
        }

        public final NoticeBody[] newArrayOf(final int n) {
            return new NoticeBody[n];
        }
    }
}
